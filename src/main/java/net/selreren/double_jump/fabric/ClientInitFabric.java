package net.selreren.double_jump.fabric;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.selreren.double_jump.client.DoubleJumpClient;
import net.selreren.double_jump.common.Keybinds;
import net.selreren.double_jump.network.DoubleJumpNetworking;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class ClientInitFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        DoubleJumpNetworking.set(new DoubleJumpNetworkingFabric());

        // Defaults to the space key under the movement category; the player can rebind it.
        Keybinds.DOUBLE_JUMP_KEY = KeyBindingHelper.registerKeyBinding(new class_304("key.double_jump", class_3675.class_307.field_1668, GLFW.GLFW_KEY_SPACE, "key.categories.movement"));

        // Sync the key's pressed state directly from the window each tick
        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            if (Keybinds.DOUBLE_JUMP_KEY != null) {
                // The returned key is used without a null check here.
                class_3675.class_306 key = KeyBindingHelper.getBoundKeyOf(Keybinds.DOUBLE_JUMP_KEY);
                // Only probe if it's a keyboard key
                if (key.method_1442() == class_3675.class_307.field_1668) {
                    long window = class_310.method_1551().method_22683().method_4490();
                    boolean down = client.field_1755 == null && class_3675.method_15987(window, key.method_1444());
                    // Pressed state is forced from the raw window key so it matches the physical
                    // key every tick, and stays released while a screen such as chat is open.
                    Keybinds.DOUBLE_JUMP_KEY.method_23481(down);
                }
            }
        });

        // Main client loop
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // No local player exists outside a world, so the tick is skipped.
            if (client.field_1724 != null) {
                DoubleJumpClient.INSTANCE.tick(client.field_1724);
            }
        });
    }
}
