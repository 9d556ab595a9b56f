/*
 * Loads the mod once through the example host, then checks the registered item by driving its use
 * method with stub players and reading what the stub world and player recorded. Each test builds
 * its own stack, so stored mode and damage never leak between tests. Sneaking uses step the stored
 * mode and wrap after six, and plain uses run the current mode's ability. Registration is static
 * and global, so `log` and `item` are shared by every test.
 */
package miribex;

import static org.junit.jupiter.api.Assertions.*;

import example.Main;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AvengersHeartsTest {
	/**
	 * Standard error from loading, searched for the client initializer's message.
	 */
	private static String log;
	private static class_1792 item;

	/** Registration is global, so the mod is loaded once, as the host loads it. */
	@BeforeAll
	static void loadMod() throws Exception {
		var err = System.err;
		var captured = new ByteArrayOutputStream();
		// The old stream is put back in finally, so later output stays visible even if loading
		// throws.
		System.setErr(new PrintStream(captured, true));
		try {
			Main.loadMod();
		} finally {
			System.setErr(err);
		}
		log = captured.toString();
		// Null if nothing was registered under this id, which would fail every test.
		item = Main.item("avengers-hearts-kxdp5qy5:miribex");
	}

	private static class_1657 click(class_1657 player) {
		// Every call expects field_5812, including the creative and client-side cases.
		assertEquals(class_1269.field_5812, item.method_7836(player.method_37908(), player, class_1268.MAIN_HAND));
		return player;
	}

	private static class_1657 use(class_1799 stack, boolean sneaking) {
		// A new player in a new server world on each call, so messages, sounds, effects,
		// explosions and arrows start empty. Only the stack carries mode and damage between calls.
		var player = Main.player(stack);
		player.sneaking = sneaking;
		return click(player);
	}

	private static List<String> effects(class_1657 player) {
		// For example "levitation 100 1": id, ticks, amplifier.
		return player.effects.stream().map(e -> e.effect().comp_349().id() + " " + e.duration() + " " + e.amplifier()).toList();
	}

	@Test
	void loadingRegistersTheItemInTheCombatGroup() {
		assertEquals(1, item.settings.maxCount);
		assertEquals(500, item.settings.maxDamage);
		assertEquals(List.of(item), ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).build());
		assertTrue(log.contains("Client Initializer loaded"), log);
	}

	@Test
	void sneakCyclesTheModesAndWrapsAtNoCost() {
		var stack = new class_1799(item);
		// A new stack starts in Iron Man mode, so the first sneak reaches Captain America and the
		// sixth wraps back.
		String[] names = {"Captain America", "Thor", "Hulk", "Black Widow", "Hawkeye", "Iron Man"};
		for (int i = 0; i < 6; i++) {
			var player = use(stack, true);
			assertEquals(List.of(new class_1657.Message(class_2561.method_43470("§6Switched to: §e" + names[i] + " Heart"), true)), player.messages);
			// Pitch is one plus a tenth of the new mode number. Thor, mode 2, gives 1.2, and the
			// sixth sneak gives (5 + 1) % 6 = 0, so 1.0.
			assertEquals(1 + (i + 1) % 6 * 0.1f, player.method_37908().sounds.get(0).pitch(), 1e-6);
			assertTrue(player.effects.isEmpty());
		}
		assertEquals(0, stack.method_7919());
	}

	@Test
	void rightClickUsesEachModesAbilityForOneDurability() {
		var stack = new class_1799(item);
		var ironMan = use(stack, false);
		assertEquals(List.of("levitation 100 1", "slow_falling 200 0"), effects(ironMan));
		assertEquals(0.5, ironMan.velocity[1]);
		assertTrue(ironMan.field_6007);
		use(stack, true);
		assertEquals(List.of("resistance 200 2", "strength 200 1"), effects(use(stack, false)));
		use(stack, true);
		var thor = use(stack, false);
		var world = (class_3218) thor.method_37908();
		// Thor's strikes are queued on the server, so none exist until its tasks run. Then there
		// are three, each of power 2 at y 64 and within two blocks of x 0, z 5.
		assertTrue(world.explosions.isEmpty());
		world.method_8503().runTasks();
		assertEquals(3, world.explosions.size());
		for (var explosion : world.explosions) {
			assertTrue(explosion.power() == 2 && explosion.y() == 64, explosion.toString());
			assertTrue(Math.abs(explosion.x()) <= 2 && Math.abs(explosion.z() - 5) <= 2, explosion.toString());
		}
		assertEquals(List.of("resistance 100 4"), effects(thor));
		use(stack, true);
		var hulk = use(stack, false);
		assertEquals(List.of("strength 300 4", "jump_boost 300 2", "resistance 300 1"), effects(hulk));
		// Hulk's one blast is at x 0, z 0, while the player stands at 0.5, 0.5.
		assertEquals(List.of(new class_1937.Explosion(0, 64, 0, 3)), hulk.method_37908().explosions);
		use(stack, true);
		assertEquals(List.of("invisibility 200 0", "speed 300 2", "jump_boost 300 1"), effects(use(stack, false)));
		use(stack, true);
		var hawkeye = use(stack, false);
		assertEquals(5, hawkeye.method_37908().entities.size());
		hawkeye.method_37908().entities.forEach(arrow -> assertEquals(4.0, ((class_1667) arrow).damage));
		assertEquals(List.of("night_vision 300 0"), effects(hawkeye));
		// Six plain uses cost six durability, and the sneaks cost none.
		assertEquals(6, stack.method_7919());
	}

	@Test
	void nameFollowsTheModeFromIronManOnANewStack() {
		var stack = new class_1799(item);
		assertEquals("§6Iron Man Heart", item.method_7864(stack).string());
		use(stack, true);
		assertEquals("§6Captain America Heart", item.method_7864(stack).string());
	}

	@Test
	void tooltipShowsModeAndDurabilityAndIdsOnlyWhenAdvanced() {
		var stack = new class_1799(item);
		use(stack, true);
		use(stack, true);
		// Two sneaks reach Thor, mode 2, and one use leaves 499 of 500.
		use(stack, false);
		var lines = Main.tooltip(stack, false);
		assertTrue(lines.containsAll(List.of("§6Current Mode: §eThor", "§e⚡ Lightning: §7Multiple strikes + invincibility",
			"§a▶ Thor", "§7  Iron Man", "§7Durability: §f499§7/§f500")), lines.toString());
		assertFalse(lines.contains("§8Mode ID: 2"));
		assertTrue(Main.tooltip(stack, true).containsAll(List.of("§8Mode ID: 2", "§8Item ID: avengers-hearts-kxdp5qy5:miribex")));
	}

	@Test
	void creativeAndClientSideTakeNoDurability() {
		var stack = new class_1799(item);
		// Creative still runs the ability but leaves damage at 0, as checked at the end.
		var creative = Main.player(stack);
		creative.creative = true;
		assertFalse(effects(click(creative)).isEmpty());
		var client = new class_1657(new class_1937());
		// A plain world marked client side: no message, effect or damage.
		client.method_37908().field_9236 = true;
		client.hands.put(class_1268.MAIN_HAND, stack);
		assertTrue(click(client).effects.isEmpty() && client.messages.isEmpty());
		assertEquals(0, stack.method_7919());
	}

	@Test
	void aStoredModeOutsideTheSixRunsNoAbilityButCostsDurability() {
		var stack = new class_1799(item);
		var nbt = new class_2487();
		// 6 is one past Hawkeye, mode 5, the highest of modes 0 to 5. The use costs one durability
		// and does nothing else.
		nbt.method_10569("AvengerMode", 6);
		stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
		var player = use(stack, false);
		assertTrue(player.effects.isEmpty() && player.messages.isEmpty() && player.method_37908().sounds.isEmpty());
		assertEquals(1, stack.method_7919());
	}
}
