// Stand-in for the game's KeyBinding: a named binding to one key, pressed or not.
package net.minecraft;

public class class_304 {
    public final class_3675.class_306 boundKey;
    private boolean pressed;
    /**
     * Name and category are ignored, while the game's KeyBinding records itself by name.
     */
    public class_304(String name, class_3675.class_307 type, int code, String category) { boundKey = new class_3675.class_306(type, code); }
    public boolean method_1434() { return pressed; }
    public void method_23481(boolean pressed) { this.pressed = pressed; }
}
