/*
 * Server-side mod entry. It registers the allowDoubleJump game rule first, so the rule key is set
 * before any packet handler reads it. It then registers the trigger payload type and its receiver,
 * and clears each grounded player's airtime mark at the end of every world tick.
 */
package net.selreren.double_jump.fabric;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.selreren.double_jump.DoubleJump;
import net.selreren.double_jump.common.DoubleJumpHandler;
import net.selreren.double_jump.network.DoubleJumpPacket;
import net.minecraft.class_3222;

public final class DoubleJumpFabric implements ModInitializer {

		@Override
    public void onInitialize() {
				/// GAME RULES START
        ModGameRulesFabric.init();
				/// GAME RULES END

				DoubleJump.init();

				/// NETWORK CHANNEL START
        PayloadTypeRegistry.playC2S().register(DoubleJumpPacket.TYPE, DoubleJumpPacket.STREAM_CODEC);
				// Each payload is passed to DoubleJumpPacket.handle through the server's executor,
				// together with the player who sent it.
				ServerPlayNetworking.registerGlobalReceiver(
						DoubleJumpPacket.TYPE,
						(payload, context) -> context.server().execute(() -> DoubleJumpPacket.handle(context.player(), payload))
				);
				/// NETWORK CHANNEL END

        ServerTickEvents.END_WORLD_TICK.register(world -> {
            for (class_3222 player : world.method_18456()) {
                // Standing on ground, in liquid or on a ladder clears that player's used mark, so
                // the next airtime allows one more boost.
                if (player.method_24828() || player.method_5799() || player.method_6101())
                    DoubleJumpHandler.onGroundReset(player);
            }
        });
    }


}
