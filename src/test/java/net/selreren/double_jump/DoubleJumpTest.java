package net.selreren.double_jump;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import host.HostExample;
import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_3222;
import net.selreren.double_jump.network.DoubleJumpPacket;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Drives the mod as the host example loads and ticks it; the mod is loaded once, its state is static. */
class DoubleJumpTest {
    static HostExample host;

    @BeforeAll
    static void load() throws Exception { host = new HostExample(); }

    @BeforeEach
    void standOnGround() {
        // The water and ladder test leaves climbing set on both players, and the host copies
        // neither flag between them.
        for (class_1297 player : new class_1297[] {host.client.field_1724, host.serverPlayer})
            player.touchingWater = player.climbing = false;
        // Forty released ticks are enough to land the player, even after a double jump.
        run("release", "tick 40");
    }

    static void run(String... commands) { for (String command : commands) host.command(command); }

    static double vy() { return host.client.field_1724.method_18798().field_1351; }

    /** Jumps from the ground, lets go, waits the given ticks, then presses again for one tick. */
    static double jumpAndPressAfter(int ticks) {
        // Keep ticks at 9 or below. The press comes on tick ticks + 2, and this host lands a jump
        // on tick 12.
        run("press", "tick", "release", "tick " + ticks, "press", "tick");
        return vy();
    }

    /** The server checks a trigger again: this one must leave the airborne server player's velocity alone. */
    static void serverRefusesTrigger() {
        host.serverPlayer.onGround = false;
        host.serverPlayer.method_18800(0, -0.1, 0);
        DoubleJumpPacket.handle(host.serverPlayer, new DoubleJumpPacket());
        assertEquals(-0.1, host.serverPlayer.method_18798().field_1351);
        // With the flag unset, the host copies no velocity back to the client.
        assertFalse(host.serverPlayer.field_6037);
    }

    @Test
    void doubleJumpGoesThroughTheServerAndClearsFallDistance() {
        assertEquals(0.42, jumpAndPressAfter(7), 1e-9);
        // Pressing after 7 ticks comes past the peak, with about 0.46 fall distance already
        // gathered, so 0 shows that it was cleared.
        assertEquals(0, host.serverPlayer.field_6017);
        // Another player standing on the same server leaves the local player's airtime alone.
        List<class_3222> players = host.serverPlayer.method_51469().method_18456();
        players.add(new class_3222(host.serverPlayer.method_51469()));
        try {
            run("release", "tick 40");
            assertEquals(0.42, jumpAndPressAfter(2), 1e-9);
        } finally {
            // Index 1 is used because the host added its own player first, and this list outlives
            // the test.
            players.remove(1);
        }
    }

    @Test
    void onlyOncePerAirtimeUntilLanding() {
        assertEquals(0.42, jumpAndPressAfter(2), 1e-9);
        run("tick");
        assertNotEquals(0.42, vy(), 1e-9);
        run("release", "tick", "press", "tick");
        assertNotEquals(0.42, vy(), 1e-9);
        serverRefusesTrigger();
        run("release", "tick 40");
        assertEquals(0.42, jumpAndPressAfter(2), 1e-9);
    }

    @Test
    void gameRuleTurnsItOffAndOn() {
        run("gamerule allowDoubleJump false");
        assertNotEquals(0.42, jumpAndPressAfter(2), 1e-9);
        run("gamerule allowDoubleJump true", "release", "tick 40");
        assertEquals(0.42, jumpAndPressAfter(2), 1e-9);
    }

    @Test
    void heldKeyWaterAndLaddersAreNotDoubleJumps() {
        // Held from the ground: no send on the second tick (press edge), none used up on the first (two-tick wait).
        run("press", "tick", "tick");
        assertNotEquals(0.42, vy(), 1e-9);
        run("release", "tick", "press", "tick");
        assertEquals(0.42, vy(), 1e-9);
        for (int branch = 0; branch < 2; branch++) {
            standOnGround();
            host.client.field_1724.touchingWater = branch == 0;
            host.client.field_1724.climbing = branch == 1;
            assertNotEquals(0.42, jumpAndPressAfter(2), 1e-9);
            // The host copies only height and ground state to the server player, so its flags are
            // set by hand.
            host.serverPlayer.touchingWater = branch == 0;
            host.serverPlayer.climbing = branch == 1;
            serverRefusesTrigger();
        }
    }
}
