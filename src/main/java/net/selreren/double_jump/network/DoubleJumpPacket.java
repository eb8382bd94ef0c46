/*
 * Empty client-to-server trigger packet. It carries no fields, and handle passes only the sending
 * player to DoubleJumpHandler, which re-checks the rule, ground state and per-airtime use itself.
 */
package net.selreren.double_jump.network;

import net.selreren.double_jump.DoubleJump;
import net.selreren.double_jump.common.DoubleJumpHandler;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record DoubleJumpPacket() implements class_8710 {
    /**
     * The channel identifier is the path "trigger" under the mod id namespace.
     */
    public static final class_2960 ID = class_2960.method_60655(DoubleJump.MOD_ID, "trigger");
    public static final class_8710.class_9154 <DoubleJumpPacket> TYPE = new class_8710.class_9154 <> (ID);

    /**
     * The buffer is ignored in both directions, so the payload is zero bytes and decoding just
     * builds a new instance.
     */
    public static final class_9139<class_9129, DoubleJumpPacket> STREAM_CODEC = class_9139.method_56438((pkt, buf) -> {}, buf -> new DoubleJumpPacket(buf));

    public DoubleJumpPacket(class_9129 buf) {
        this();
    }

    @Override
	public class_8710.class_9154 <? extends class_8710> method_56479() {
        return TYPE;
    }

	public static void handle(class_3222 player, @SuppressWarnings("unused") DoubleJumpPacket pkt) {
        // Server is authoritative: re-validate and apply impulse
        DoubleJumpHandler.triggerDoubleJump(player);
    }
}
