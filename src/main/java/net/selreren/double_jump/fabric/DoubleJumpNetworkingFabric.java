/*
 * Fabric client transport for the trigger packet. Client init installs it through
 * DoubleJumpNetworking.set, and each send goes straight to ClientPlayNetworking.
 */
package net.selreren.double_jump.fabric;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.selreren.double_jump.network.DoubleJumpNetworking;
import net.selreren.double_jump.network.DoubleJumpPacket;

public final class DoubleJumpNetworkingFabric implements DoubleJumpNetworking {
    @Override
    public void sendToServer(DoubleJumpPacket pkt) {
        ClientPlayNetworking.send(pkt);
    }
}
