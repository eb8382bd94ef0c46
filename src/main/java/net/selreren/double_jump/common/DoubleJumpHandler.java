package net.selreren.double_jump.common;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_3222;

public final class DoubleJumpHandler {
    private static boolean used = false;     // consumed this airtime
    private static boolean ready = false;    // armed when we leave ground
    private static int cooldownTicks = 0;    // small lockout between jumps
    /**
     * Weak keys let disconnected players drop out without an explicit remove; add() returning
     * false is what blocks a second jump in one airtime.
     */
    private static final Set<class_3222> USED_IN_AIR = Collections.newSetFromMap(new WeakHashMap<>()); // server: players that jumped this airtime

    private DoubleJumpHandler() {}

    public static boolean canDoubleJump(class_3222 player) {
        // Reads the allowDoubleJump game rule from the player's level; the rule must be registered
        // first or the static is null.
        return player.method_51469().method_64395().method_8355(ModGameRules.ALLOW_DOUBLE_JUMP);
    }

    /** Call when the player is on the ground/liquid/ladder to reset airtime state. */
    public static void onGroundReset() {
        used = false;
        ready = false;
        cooldownTicks = 0;
    }

    /** Server-side: call when the given player is on the ground/liquid/ladder to reset airtime state. */
    public static void onGroundReset(class_3222 player) {
        // Server reset clears only this player's entry; the shared static fields are the local
        // client's, which resets them itself when it lands.
        USED_IN_AIR.remove(player);
    }

    /** Call the moment you just left the ground (client-side is fine). */
    public static void prepare() {
        ready = true;
        used = false;
    }

    /** Query used by the client to decide whether to send a packet this frame. */
    public static boolean canTrigger() {
        // All three conditions are needed: armed on takeoff, not yet used, and a zero cooldown.
        return ready && !used && cooldownTicks == 0;
    }

    /** Server-side application of the second jump (authoritative). */
    public static void triggerDoubleJump(class_3222 player) {
        if (!canDoubleJump(player)) return;
        if (player.method_24828() || player.method_5799() || player.method_6101()) return;
        // The set's membership is the server's real one-per-airtime guard, independent of client
        // state.
        if (!USED_IN_AIR.add(player)) return;

        // Apply a single consistent vertical boost
        player.method_18800(
                player.method_18798().field_1352,
                0.42D,
                player.method_18798().field_1350
        );

        // Multiplayer sync helpers
        player.field_6037 = true;        // send velocity to all clients
        // Clearing fall distance means the fall damage counter restarts from the boost.
        player.field_6017 = 0.0D;        // reset fall distance

        // Lock + lightweight cooldown
        used = true;
        ready = false;
        // Ten ticks of lockout counted down by tickCooldown; these shared fields are written from
        // the server thread.
        cooldownTicks = 10;
    }

    /** Call on the server/client each tick if you want a cooldown to heal. */
    public static void tickCooldown() {
        // Never goes below zero, so canTrigger can test for exactly zero.
        if (cooldownTicks > 0) cooldownTicks--;
    }
}
