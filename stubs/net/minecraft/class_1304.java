// Stand-in for Minecraft's EquipmentSlot: a type only.
package net.minecraft;

public enum class_1304 {
}
