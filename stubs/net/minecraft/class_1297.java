// Stand-in for the game's Entity: position height, ground/water/ladder state, velocity and fall distance.
package net.minecraft;

public class class_1297 {
    public boolean onGround = true, touchingWater, climbing;
    public double y;
    public boolean field_6037;
    public double field_6017;
    private class_243 velocity = new class_243(0, 0, 0);
    public boolean method_24828() { return onGround; }
    public boolean method_5799() { return touchingWater; }
    public boolean method_6101() { return climbing; }
    public class_243 method_18798() { return velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
}
