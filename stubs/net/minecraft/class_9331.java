// Stand-in for Minecraft's ComponentType: compared by identity.
package net.minecraft;

public final class class_9331<T> {
}
