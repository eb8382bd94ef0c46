package net.selreren.double_jump.client;

import net.selreren.double_jump.common.DoubleJumpHandler;
import net.selreren.double_jump.common.Keybinds;
import net.selreren.double_jump.network.DoubleJumpNetworking;
import net.selreren.double_jump.network.DoubleJumpPacket;
import net.minecraft.class_746;

/**
 * Minimal, server-authoritative double jump (client side).
 * <p>
 * Call {@link #tick(class_746)} once per client tick.
 * Sends a tiny trigger packet when conditions are valid.
 */
public final class DoubleJumpClient {
    /**
     * Single shared instance, since the client tracks one local player's airtime state.
     */
    public static final DoubleJumpClient INSTANCE = new DoubleJumpClient();

    private boolean prevJumping = false;
    private boolean wasOnGround = true;
    private int airTicks = 0;

    private DoubleJumpClient() {}

    /** Per-tick client update: decrements the cooldown and sends a trigger on a fresh key press in the air. */
    public void tick(class_746 self) {
        DoubleJumpHandler.tickCooldown();

        // Water and ladders count as ground, so airtime and the double jump reset there too.
        boolean grounded = self.method_24828() || self.method_5799() || self.method_6101();

        if (grounded) {
            DoubleJumpHandler.onGroundReset();
            prevJumping = false;
            wasOnGround = true;
            airTicks = 0;
            return;
        }

        // First airborne tick after leaving ground arms the handler and restarts the air tick
        // count.
        if (wasOnGround) {
            DoubleJumpHandler.prepare();
            airTicks = 0;
        }
        wasOnGround = false;
        airTicks++;

        // Read the mod keybind state.
        boolean jumpingNow = Keybinds.DOUBLE_JUMP_KEY != null && Keybinds.DOUBLE_JUMP_KEY.method_1434();

        // Fires only on the press edge, and only after two airborne ticks, so the jump that left
        // the ground is not also read as the double jump.
        if (DoubleJumpHandler.canTrigger() && jumpingNow && !prevJumping && airTicks >= 2) {
            // Tiny, fixed payload -> server
            DoubleJumpNetworking.send(new DoubleJumpPacket());
        }
        // Kept after the send check so that holding the key down never sends a second trigger.
        prevJumping = jumpingNow;
    }
}
