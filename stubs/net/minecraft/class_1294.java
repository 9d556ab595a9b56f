// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public final class class_1294 {
	public static final class_6880<class_1291> field_5902 = of("levitation"), field_5906 = of("slow_falling"),
		field_5907 = of("resistance"), field_5910 = of("strength"), field_5913 = of("jump_boost"),
		field_5905 = of("invisibility"), field_5904 = of("speed"), field_5925 = of("night_vision");

	/**
	 * Wraps without registering, unlike Minecraft's registered effects.
	 */
	private static class_6880<class_1291> of(String id) {
		return new class_6880<>(new class_1291(id));
	}
}
