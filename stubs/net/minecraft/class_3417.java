// Stand-in for Minecraft's SoundEvents, each named by its field.
package net.minecraft;

public final class class_3417 {
	/**
	 * Ids are the field names, not Minecraft's sound ids.
	 */
	public static final class_3414 field_14702 = new class_3414("field_14702"), field_14865 = new class_3414("field_14865"),
		field_14879 = new class_3414("field_14879"), field_14600 = new class_3414("field_14600");
	public static final class_6880<class_3414> field_14725 = entry("field_14725"),
		field_15150 = entry("field_15150"), field_15152 = entry("field_15152");

	private static class_6880<class_3414> entry(String id) {
		return new class_6880<>(new class_3414(id));
	}
}
