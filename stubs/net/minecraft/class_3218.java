// Stand-in for the game's ServerWorld: its game rules and its players.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 {
    private final class_1928 gameRules = new class_1928();
    private final List<class_3222> players = new ArrayList<>();
    public class_1928 method_64395() { return gameRules; }
    public List<class_3222> method_18456() { return players; }
}
