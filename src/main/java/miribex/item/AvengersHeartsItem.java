/*
 * Item whose behavior is chosen by a mode index kept in the stack's custom data under
 * "AvengerMode". Sneak plus right-click advances the index modulo six. A plain right-click runs
 * the ability for the stored index, but only when world.field_9236 is false, and then costs one
 * point of stack damage. The display name and tooltip read the same index. Every read and write
 * goes through getOrCreateNbt and setNbt, each defaulting to 0 when the key is absent, so the mode
 * lives on each stack and the item object holds no per-stack state.
 */
package miribex.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class AvengersHeartsItem extends class_1792 {
	private static final String MODE_KEY = "AvengerMode";
	/**
	 * Array order defines indices 0 to 5, which the switches in useAvengerAbility and the tooltip
	 * map to abilities; its length is also the cycle modulus, so reordering or adding names must
	 * be matched in both switches.
	 */
	private static final String[] AVENGER_NAMES = {
		"Iron Man", "Captain America", "Thor", "Hulk", "Black Widow", "Hawkeye"
	};

	public AvengersHeartsItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);

		// Sneaking takes priority, so a sneaking click only cycles and never fires an ability.
		if (user.method_5715()) {
			// Cycle through modes
			cycleMode(stack, user);
			return class_1269.field_5812;
		} else {
			// Use ability based on current mode
			useAvengerAbility(world, user, stack);
			return class_1269.field_5812;
		}
	}

	/**
	 * No side check here, unlike useAvengerAbility, so the index change, message and sound run on
	 * whichever side calls it.
	 */
	private void cycleMode(class_1799 stack, class_1657 user) {
		class_2487 nbt = getOrCreateNbt(stack);
		// A missing key reads as 0, and orElse(0) also covers an empty result from method_10550.
		int currentMode = nbt.method_10545(MODE_KEY) ? nbt.method_10550(MODE_KEY).orElse(0) : 0;
		// Wraps after the last name: from 5, (5 + 1) % 6 = 0, the first entry.
		int nextMode = (currentMode + 1) % AVENGER_NAMES.length;
		nbt.method_10569(MODE_KEY, nextMode);
		// Storing the compound back means the name, tooltip and ability code all see the new index
		// on their next read.
		setNbt(stack, nbt);

		user.method_7353(class_2561.method_43470("§6Switched to: §e" + AVENGER_NAMES[nextMode] + " Heart"), true);
		// Pitch rises with the index: mode 3 plays at 1 + 0.3 = 1.3, while mode 0 plays at 1.0.
		user.method_37908().method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
			class_3417.field_14725.comp_349(), class_3419.field_15248, 0.5f, 1f + (nextMode * 0.1f));
	}

	private void useAvengerAbility(class_1937 world, class_1657 user, class_1799 stack) {
		// Exits before reading the mode or charging damage, so effects, messages and damage happen
		// only when field_9236 is false.
		if (world.field_9236) return;

		class_2487 nbt = getOrCreateNbt(stack);
		int mode = nbt.method_10545(MODE_KEY) ? nbt.method_10550(MODE_KEY).orElse(0) : 0;

		// An index outside 0 to 5 matches no case, yet the damage below is still charged.
		switch (mode) {
			case 0 -> useIronManAbility(world, user);
			case 1 -> useCaptainAmericaAbility(world, user);
			case 2 -> useThorAbility(world, user);
			case 3 -> useHulkAbility(world, user);
			case 4 -> useBlackWidowAbility(world, user);
			case 5 -> useHawkeyeAbility(world, user);
		}

		// Item takes durability damage (allows multiple uses)
		if (!user.method_68878()) {
			// Exactly one point per plain use, whichever mode ran, and skipped when
			// user.method_68878() is true.
			stack.method_7970(1, user, user.method_32326(stack));
		}
	}

	// Iron Man - Repulsor Blast (Flight effects + upward boost)
	private void useIronManAbility(class_1937 world, class_1657 user) {
		// Give flight effects
		user.method_6092(new class_1293(class_1294.field_5902, 100, 1));
		user.method_6092(new class_1293(class_1294.field_5906, 200, 0));

		// Flight "jump"
		user.method_5762(0, 0.5, 0);
		// The flag is set right after the upward push, which changes only the middle axis by 0.5.
		user.field_6007 = true;

		// Repulsor blast sound
		world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
			class_3417.field_14702, class_3419.field_15248, 1f, 1.2f);

		user.method_7353(class_2561.method_43470("§cIron Man: Repulsors activated!"), true);
	}

	// Captain America - Shield (Damage resistance + Strength)
	private void useCaptainAmericaAbility(class_1937 world, class_1657 user) {
		user.method_6092(new class_1293(class_1294.field_5907, 200, 2));
		user.method_6092(new class_1293(class_1294.field_5910, 200, 1));

		world.method_60511(null, user.method_23317(), user.method_23318(), user.method_23321(),
			class_3417.field_15150, class_3419.field_15248, 1f, 0.8f);

		user.method_7353(class_2561.method_43470("§9Captain America: Shield deployed!"), true);
	}

	// Thor - Lightning Storm (Multiple explosions + brief Resistance)
	private void useThorAbility(class_1937 world, class_1657 user) {
		if (world instanceof class_3218 serverWorld) {
			// Multiple explosions around a point offset from the player
			class_2338 targetPos = user.method_24515().method_10069(0, 0, 5);
			for (int i = 0; i < 3; i++) {
				// Subtracting 2 centers the range of method_43048(5) on targetPos for the first
				// and third axes; the three draws are independent and can repeat a spot.
				class_2338 strikePos = targetPos.method_10069(
					user.method_59922().method_43048(5) - 2,
					0,
					user.method_59922().method_43048(5) - 2
				);
				// Each explosion is handed to method_8503().execute instead of being called
				// directly; strikePos is a fresh local on each pass, so each lambda keeps its own
				// position.
				serverWorld.method_8503().execute(() -> {
					serverWorld.method_8437(user, strikePos.method_10263(), strikePos.method_10264(), strikePos.method_10260(),
						2.0f, class_1937.class_7867.field_40891);
				});
			}
			// Given only in the class_3218 branch, with arguments 100 and 4; the sound and message
			// below run for any world.
			user.method_6092(new class_1293(class_1294.field_5907, 100, 4));
		}
		world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
			class_3417.field_14865, class_3419.field_15248, 1f, 1f);
		user.method_7353(class_2561.method_43470("§eThor: Lightning strikes!"), true);
	}

	// Hulk - Ground Pound (Explosion + Strength + Jump Boost + Resistance)
	private void useHulkAbility(class_1937 world, class_1657 user) {
		// Massive strength boost
		user.method_6092(new class_1293(class_1294.field_5910, 300, 4));
		// All three effects are applied before the ground blast below, so they are already on the
		// user when it goes off.
		user.method_6092(new class_1293(class_1294.field_5913, 300, 2));
		user.method_6092(new class_1293(class_1294.field_5907, 300, 1));

		// Ground pound effect
		if (world instanceof class_3218 serverWorld) {
			class_2338 userPos = user.method_24515();
			// Centered on the user's own block with 3.0, larger than the 2.0 used for each Thor
			// strike.
			serverWorld.method_8437(user, userPos.method_10263(), userPos.method_10264(), userPos.method_10260(),
				3.0f, class_1937.class_7867.field_40891);
		}

		world.method_60511(null, user.method_23317(), user.method_23318(), user.method_23321(),
			class_3417.field_15152, class_3419.field_15248, 1f, 0.6f);

		user.method_7353(class_2561.method_43470("§2Hulk: HULK SMASH!"), true);
	}

	// Black Widow - Stealth Mode (Invisibility + Speed + Jump Boost)
	private void useBlackWidowAbility(class_1937 world, class_1657 user) {
		user.method_6092(new class_1293(class_1294.field_5905, 200, 0));
		user.method_6092(new class_1293(class_1294.field_5904, 300, 2));
		user.method_6092(new class_1293(class_1294.field_5913, 300, 1));

		world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
			class_3417.field_14879, class_3419.field_15248, 0.5f, 1.5f);

		user.method_7353(class_2561.method_43470("§8Black Widow: Stealth mode activated!"), true);
	}

	// Hawkeye - Trick Arrow Volley (Multiple arrows + Night Vision)
	private void useHawkeyeAbility(class_1937 world, class_1657 user) {
		// Multiple arrow shots
		if (world instanceof class_3218 serverWorld) {
			for (int i = 0; i < 5; i++) {
				class_1667 arrow =
					new class_1667(world, user,
						new class_1799(class_1802.field_8107), null);

				// Arrow i is offset by (i − 2) × 5 on method_36455 and (i − 2) × 10 on
				// method_36454; for i = 0..4 that gives −10, −5, 0, 5, 10 and −20, −10, 0, 10, 20,
				// so the middle arrow keeps the user's current angles.
				arrow.method_24919(user, user.method_36455() + (i - 2) * 5, user.method_36454() + (i - 2) * 10,
					0.0f, 3.0f, 1.0f);
				// Each arrow is set to 4.0 before method_8649 adds it to the world.
				arrow.method_7438(4.0);
				world.method_8649(arrow);
			}
		}

		user.method_6092(new class_1293(class_1294.field_5925, 300, 0));

		world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
			class_3417.field_14600, class_3419.field_15248, 1f, 1.2f);

		user.method_7353(class_2561.method_43470("§dHawkeye: Perfect aim!"), true);
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		return true; // Always glowing
	}

	@Override
	public class_2561 method_7864(class_1799 stack) {
		class_2487 nbt = getOrCreateNbt(stack);
		int mode = nbt.method_10545(MODE_KEY) ? nbt.method_10550(MODE_KEY).orElse(0) : 0;
		// Built from the same stored index as the ability, so a fresh stack with no key shows the
		// first name.
		return class_2561.method_43470("§6" + AVENGER_NAMES[mode] + " Heart");
	}

	@Override
	public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
		// Superclass lines come first; the lines below are appended after them in order.
		super.method_67187(stack, context, displayComponent, textConsumer, type);

		class_2487 nbt = getOrCreateNbt(stack);
		int mode = nbt.method_10545(MODE_KEY) ? nbt.method_10550(MODE_KEY).orElse(0) : 0;

		textConsumer.accept(class_2561.method_43470("Harness the power of the Avengers!").method_27692(class_124.field_1080));
		textConsumer.accept(class_2561.method_43470(""));
		textConsumer.accept(class_2561.method_43470("§6Current Mode: §e" + AVENGER_NAMES[mode]).method_27692(class_124.field_1065));

		// Show current mode abilities
		switch (mode) {
			case 0 -> textConsumer.accept(class_2561.method_43470("§c⚡ Repulsors: §7Flight boost + energy blast").method_27692(class_124.field_1061));
			case 1 -> textConsumer.accept(class_2561.method_43470("§9🛡 Shield: §7Damage resistance + strength").method_27692(class_124.field_1078));
			case 2 -> textConsumer.accept(class_2561.method_43470("§e⚡ Lightning: §7Multiple strikes + invincibility").method_27692(class_124.field_1054));
			case 3 -> textConsumer.accept(class_2561.method_43470("§2👊 Smash: §7Massive strength + ground pound").method_27692(class_124.field_1077));
			case 4 -> textConsumer.accept(class_2561.method_43470("§8🕷 Stealth: §7Invisibility + enhanced speed").method_27692(class_124.field_1063));
			case 5 -> textConsumer.accept(class_2561.method_43470("§d🏹 Marksman: §7Arrow volley + night vision").method_27692(class_124.field_1076));
		}

		textConsumer.accept(class_2561.method_43470(""));
		textConsumer.accept(class_2561.method_43470("§6Available Hearts:").method_27692(class_124.field_1065));
		for (int i = 0; i < AVENGER_NAMES.length; i++) {
			// The active entry gets an arrow prefix and a different format; the others get two
			// spaces so the names stay aligned.
			String prefix = (i == mode) ? "§a▶ " : "§7  ";
			textConsumer.accept(class_2561.method_43470(prefix + AVENGER_NAMES[i]).method_27692(i == mode ? class_124.field_1060 : class_124.field_1080));
		}

		textConsumer.accept(class_2561.method_43470(""));
		// Remaining equals method_7936() minus method_7919(); for example 500 and 3 gives
		// "497/500".
		textConsumer.accept(class_2561.method_43470("§7Durability: §f" + (stack.method_7936() - stack.method_7919()) + "§7/§f" + stack.method_7936()).method_27692(class_124.field_1080));
		textConsumer.accept(class_2561.method_43470(""));
		textConsumer.accept(class_2561.method_43470("§7Sneak + Right-click: §eCycle modes").method_27692(class_124.field_1080));
		textConsumer.accept(class_2561.method_43470("§7Right-click: §eUse ability").method_27692(class_124.field_1080));
		// Extra lines appear only when type.method_8035() is true; the hard-coded ID must match
		// MOD_ID and the path used in AvengersHearts.
		if (type.method_8035()) {
			textConsumer.accept(class_2561.method_43470(""));
			textConsumer.accept(class_2561.method_43470("§8Mode ID: " + mode).method_27692(class_124.field_1063));
			textConsumer.accept(class_2561.method_43470("§8Item ID: avengers-hearts-kxdp5qy5:miribex").method_27692(class_124.field_1063));
		}
	}

	/**
	 * Returns the compound from field_49628 when the stack has one, or a new empty compound that
	 * stays unattached until setNbt stores it, so read-only callers never add data to a stack
	 * without it.
	 */
	private class_2487 getOrCreateNbt(class_1799 stack) {
		class_9279 component = stack.method_58694(class_9334.field_49628);
		if (component != null) {
			return component.method_57461();
		}
		return new class_2487();
	}

	/**
	 * Wraps the compound in a new class_9279 and sets it on field_49628, replacing the stack's
	 * previous custom data; only cycleMode calls this.
	 */
	private void setNbt(class_1799 stack, class_2487 nbt) {
		stack.method_57379(class_9334.field_49628,
			class_9279.method_57456(nbt));
	}
}
