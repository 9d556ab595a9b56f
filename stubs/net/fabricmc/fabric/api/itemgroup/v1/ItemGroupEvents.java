// Stand-in for Fabric API's ItemGroupEvents: keeps each group's listeners until the host builds the group.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
	private static final Map<class_5321<class_1761>, Event> EVENTS = new HashMap<>();

	public static Event modifyEntriesEvent(class_5321<class_1761> group) {
		return EVENTS.computeIfAbsent(group, g -> new Event(new ArrayList<>()));
	}

	public record Event(List<Consumer<FabricItemGroupEntries>> listeners) {
		public void register(Consumer<FabricItemGroupEntries> listener) {
			listeners.add(listener);
		}

		/** The host's part: builds the group's entries through its listeners. */
		public List<class_1792> build() {
			var entries = new FabricItemGroupEntries(new ArrayList<>());
			listeners.forEach(listener -> listener.accept(entries));
			return entries.items();
		}
	}
}
