// Host example: plays Fabric Loader and the game for the mod. It calls the entrypoints that fabric.mod.json names,
// joins a single-player world, and plays game ticks from commands on standard input.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1041;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;
import org.lwjgl.glfw.GLFW;

public final class HostExample {
    public final class_310 client = new class_310(new class_1041(1L));
    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 world;
    public final class_3222 serverPlayer;
    private int ticks;

    public HostExample() throws Exception {
        // Like the loader: every main entrypoint, then every client entrypoint.
        JsonObject entrypoints;
        try (Reader in = new InputStreamReader(HostExample.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Each entry is read as a plain class name and built through its no-argument constructor;
        // Fabric Loader also accepts entries given as objects with a value and an adapter, and
        // references to static fields or methods.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        // Like joining a single-player world.
        world = new class_3218();
        serverPlayer = new class_3222(world);
        world.method_18456().add(serverPlayer);
        client.field_1724 = new class_746();
        ClientPlayNetworking.connection = new ServerPlayNetworking.Context(server, serverPlayer);
    }

    private static Object create(JsonElement name) throws ReflectiveOperationException {
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    /** Runs one command and returns what it prints. */
    public String command(String line) {
        line = line.trim();
        if (line.equals("press")) client.method_22683().held.add(GLFW.GLFW_KEY_SPACE);
        else if (line.equals("release")) client.method_22683().held.remove(GLFW.GLFW_KEY_SPACE);
        else if (line.matches("tick( \\d{1,6})?")) {
            StringBuilder out = new StringBuilder();
            for (int n = line.length() > 4 ? Integer.parseInt(line.substring(5)) : 1; n > 0; n--) out.append(tick()).append('\n');
            return out.toString().strip();
        } else if (line.matches("gamerule \\S+ (true|false)")) {
            String[] words = line.split(" ");
            return world.method_64395().set(words[1], Boolean.parseBoolean(words[2]))
                    ? "Game rule " + words[1] + " is now set to: " + words[2] : "Unknown game rule: " + words[1];
        } else return "Unknown command: " + line;
        return "";
    }

    /** One game tick, in the game's order. */
    private String tick() {
        class_746 player = client.field_1724;
        ClientTickEvents.START_CLIENT_TICK.listeners.forEach(listener -> listener.onStartTick(client));
        // The client player moves: a jump from the ground while space is held, else gravity; the ground is height 0.
        double vy = player.onGround ? (client.method_22683().held.contains(GLFW.GLFW_KEY_SPACE) ? 0.42 : 0) : (player.method_18798().field_1351 - 0.08) * 0.98;
        player.y = Math.max(0, player.y + vy);
        player.onGround = player.y == 0;
        player.method_18800(0, player.onGround ? 0 : vy, 0);
        // The server player takes the client's height and ground state, gaining fall distance while it falls.
        serverPlayer.field_6017 = player.onGround ? 0 : serverPlayer.field_6017 + Math.max(0, serverPlayer.y - player.y);
        serverPlayer.y = player.y;
        serverPlayer.onGround = player.onGround;
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
        server.runTasks();
        ServerTickEvents.END_WORLD_TICK.listeners.forEach(listener -> listener.onEndTick(world));
        // The server-set velocity reaches the client player within this same tick here; in the
        // game the flag makes the server send a velocity update that the client applies when it
        // arrives.
        if (serverPlayer.field_6037) {
            class_243 v = serverPlayer.method_18798();
            player.method_18800(v.field_1352, v.field_1351, v.field_1350);
            serverPlayer.field_6037 = false;
        }
        return String.format(Locale.ROOT, "tick %d: height %.3f, vertical speed %.3f, on ground %b, fall distance %.3f",
                ++ticks, player.y, player.method_18798().field_1351, player.onGround, serverPlayer.field_6017);
    }

    public static void main(String[] args) throws Exception {
        HostExample host = new HostExample();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String out = line.isBlank() ? "" : host.command(line);
            if (!out.isEmpty()) System.out.println(out);
        }
    }
}
