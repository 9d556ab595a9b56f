// Example host: does the game's part on the stand-ins, so that every job of the mod can be run here.
package example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Main {
	/** Creates the entrypoints that fabric.mod.json names and runs them, as the loader does. */
	public static void loadMod() throws Exception {
		JsonObject entrypoints;
		try (var reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		// A missing main or client array throws here, whereas Fabric Loader treats a missing list
		// as no entrypoints.
		for (var name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
		}
		// These run on either side, while Fabric Loader runs client entrypoints only on the
		// client. Object-form entries with an adapter, which Fabric accepts, fail getAsString
		// here.
		for (var name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
		}
	}

	public static class_1792 item(String id) {
		var parts = id.split(":");
		var key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(parts[0], parts[1]));
		return class_7923.field_41178.entries().get(key);
	}

	/** A player standing in a new server world, holding the stack in the main hand. */
	public static class_1657 player(class_1799 stack) {
		var player = new class_1657(new class_3218(new MinecraftServer()));
		player.x = 0.5;
		player.y = 64;
		player.z = 0.5;
		player.hands.put(class_1268.MAIN_HAND, stack);
		return player;
	}

	public static List<String> tooltip(class_1799 stack, boolean advanced) {
		var lines = new ArrayList<String>();
		stack.item.method_67187(stack, null, null, text -> lines.add(text.string()), new class_1836(advanced));
		return lines;
	}

	public static void main(String[] args) throws Exception {
		loadMod();
		for (var item : ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).build()) {
			System.out.println("Combat group holds: " + item.settings.key.value());
		}
		var stack = new class_1799(item("avengers-hearts-kxdp5qy5:miribex"));
		boolean creative = false;
		for (String word : args) {
			System.out.println("> " + word);
			switch (word) {
				case "use", "sneak" -> {
					var player = player(stack);
					player.creative = creative;
					player.sneaking = word.equals("sneak");
					stack.item.method_7836(player.method_37908(), player, class_1268.MAIN_HAND);
					((class_3218) player.method_37908()).method_8503().runTasks();
					report(player, stack);
				}
				case "creative" -> creative = true;
				case "tooltip", "advanced" -> {
					System.out.println("  name: " + stack.item.method_7864(stack).string());
					tooltip(stack, word.equals("advanced")).forEach(line -> System.out.println("  | " + line));
				}
				default -> System.out.println("  unknown word, skipped");
			}
		}
	}

	private static void report(class_1657 player, class_1799 stack) {
		var world = player.method_37908();
		player.messages.forEach(m -> System.out.println("  message" + (m.actionBar() ? " (action bar): " : ": ") + m.text().string()));
		player.effects.forEach(e -> System.out.println("  effect " + e.effect().comp_349().id() + ", " + e.duration() + " ticks, amplifier " + e.amplifier()));
		if (player.field_6007) {
			System.out.printf("  velocity added: %s, %s, %s%n", player.velocity[0], player.velocity[1], player.velocity[2]);
		}
		world.sounds.forEach(s -> System.out.println("  sound " + s.event().id() + ", volume " + s.volume() + ", pitch " + s.pitch()));
		world.explosions.forEach(e -> System.out.println("  explosion at " + e.x() + ", " + e.y() + ", " + e.z() + ", power " + e.power()));
		for (var entity : world.entities) {
			var arrow = (class_1667) entity;
			System.out.println("  arrow: pitch " + arrow.pitch + ", yaw " + arrow.yaw + ", speed " + arrow.speed + ", damage " + arrow.damage);
		}
		System.out.println("  name: " + stack.item.method_7864(stack).string() + "; durability "
			+ (stack.method_7936() - stack.method_7919()) + "/" + stack.method_7936() + "; glint " + stack.item.method_7886(stack));
	}
}
