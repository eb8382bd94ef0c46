// Stand-in for the game's Window: a handle and the keys held down on it.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_1041 {
    private static final Map<Long, class_1041> OPEN = new HashMap<>();
    private final long handle;
    public final Set<Integer> held = new HashSet<>();
    public class_1041(long handle) { this.handle = handle; OPEN.put(handle, this); }
    public static class_1041 byHandle(long handle) { return OPEN.get(handle); }
    public long method_4490() { return handle; }
}
