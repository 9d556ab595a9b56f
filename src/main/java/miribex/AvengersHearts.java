/*
 * Mod entry point that builds an identifier from MOD_ID and the path "miribex", turns it into a
 * registry key, and hands that key, a factory creating AvengersHeartsItem and a settings object to
 * registerItem. The returned item is stored in a static field. A Fabric item-group listener then
 * adds it to the group named by class_7706.field_40202, reading that field only when the event
 * fires.
 */
package miribex;

import miribex.item.AvengersHeartsItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AvengersHearts implements ModInitializer {
	/**
	 * The same string is hard-coded in the advanced tooltip of AvengersHeartsItem, so a change
	 * here must be made there too.
	 */
	public static final String MOD_ID = "avengers-hearts-kxdp5qy5";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Null until onInitialize assigns it; the item-group listener reads it later, when the group
	 * is built.
	 */
	public static class_1792 AvengersHearts_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Avengers Hearts Mod!");

		// Create item ID and registry key
		var itemId = class_2960.method_60655(MOD_ID, "miribex");
		var itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		// Register the Avengers Hearts item
		AvengersHearts_ITEM = registerItem(
			itemKey,
			properties -> new AvengersHeartsItem(properties),
			new class_1792.class_1793()
				.method_63686(itemKey)
				.method_7889(1)
				.method_7895(500) // Durability for multiple ability uses
		);

		// Add item to its item group
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			entries.method_45421(AvengersHearts_ITEM);
		});

		LOGGER.info("Avengers Hearts item registered successfully!");
	}

	/**
	 * Helper method to register items with custom settings
	 */
	private static <T extends class_1792> T registerItem(
			class_5321<class_1792> key,
			Function<class_1792.class_1793, T> factory,
			class_1792.class_1793 baseSettings
	) {

		// The key is applied here, before the factory runs, so the item is constructed from
		// settings that carry it, whatever the caller passed.
		var settings = baseSettings.method_63686(key);
		T item = factory.apply(settings);
		// The registry call's result is typed T, so callers get the concrete item type back
		// without a cast.
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
