// Stand-in for Fabric API's ClientPlayNetworking: a payload goes through its registered codec to its receiver on the joined server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    /** The server and player this client joined, set by the host. */
    public static ServerPlayNetworking.Context connection;

    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void send(T payload) {
        class_8710.class_9154<T> id = (class_8710.class_9154<T>) payload.method_56479();
        class_9139<class_9129, T> codec = PayloadTypeRegistry.playC2S().codec(id);
        if (codec == null) throw new IllegalArgumentException("Payload " + id.id() + " is not registered");
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        // The payload is delivered inside this call, while Fabric API sends it over the connection
        // instead.
        ServerPlayNetworking.receiver(id).receive(codec.decode(buf), connection);
    }
}
