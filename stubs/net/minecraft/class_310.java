// Stand-in for the game's MinecraftClient: the one client, its window, its open screen and its local player.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    private final class_1041 window;
    public class_746 field_1724;
    public class_437 field_1755;
    public class_310(class_1041 window) { this.window = window; instance = this; }
    public static class_310 method_1551() { return instance; }
    public class_1041 method_22683() { return window; }
}
