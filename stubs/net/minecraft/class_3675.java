// Stand-in for the game's InputUtil: key types, keys, and whether a window holds a key down.
package net.minecraft;

public class class_3675 {
    public enum class_307 { field_1668 }
    public record class_306(class_307 method_1442, int method_1444) {}
    public static boolean method_15987(long window, int code) { return class_1041.byHandle(window).held.contains(code); }
}
