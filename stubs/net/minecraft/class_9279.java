// Stand-in for Minecraft's NbtComponent: holds its own copy of a compound.
package net.minecraft;

public record class_9279(class_2487 nbt) {
	public class_2487 method_57461() {
		return (class_2487) nbt.clone();
	}

	public static class_9279 method_57456(class_2487 nbt) {
		return new class_9279((class_2487) nbt.clone());
	}
}
