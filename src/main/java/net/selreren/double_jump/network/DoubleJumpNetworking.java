package net.selreren.double_jump.network;

public interface DoubleJumpNetworking {
    void sendToServer(DoubleJumpPacket pkt);

    // Single place to install the loader-specific impl
    static void set(DoubleJumpNetworking impl) { Holder.impl = impl; }

    // Facade for client code: no need to touch 'impl' from the client
    static void send(DoubleJumpPacket pkt) { Holder.impl.sendToServer(pkt); }

    final class Holder {
        /**
         * Default impl throws so a missing set() call fails loudly on the first send.
         */
        private static DoubleJumpNetworking impl = pkt -> {
            throw new IllegalStateException("DoubleJumpNetworking impl not set (call DoubleJumpNetworking.set(...) at init)");
        };
    }
}
