// Stand-in for Minecraft's LivingEntity: keeps its hands and the status effects added to it.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
	public final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
	public final List<class_1293> effects = new ArrayList<>();

	public class_1309(class_1937 world) {
		super(world);
	}

	public class_1799 method_5998(class_1268 hand) {
		return hands.get(hand);
	}

	public void method_6092(class_1293 effect) {
		effects.add(effect);
	}

	/** No equipment slots are modelled here. */
	public class_1304 method_32326(class_1799 stack) {
		return null;
	}
}
