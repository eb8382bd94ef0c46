// Stand-in for the game's GameRules: rule types registered once for all worlds, boolean values kept per world.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    private static final Map<String, class_4314<?>> TYPES = new HashMap<>();
    private final Map<String, Boolean> values = new HashMap<>();

    public enum class_5198 { field_24094 }
    public record class_4313<T>(String name) {}
    public static final class class_4310 {}
    public record class_4314<T>(boolean initial) {}

    public class_1928() { TYPES.forEach((name, type) -> values.put(name, type.initial())); }
    public static <T> class_4313<T> register(String name, class_4314<T> type) { TYPES.put(name, type); return new class_4313<>(name); }
    public boolean method_8355(class_4313<class_4310> key) { return values.get(key.name()); }
    /** As the gamerule command: false for an unknown rule name. */
    public boolean set(String name, boolean value) { return values.replace(name, value) != null; }
}
