// Stand-in for Minecraft's ArrowEntity: keeps how it was shot and its damage.
package net.minecraft;

public class class_1667 extends class_1297 {
	public float speed;
	public double damage;

	public class_1667(class_1937 world, class_1309 owner, class_1799 stack, class_1799 shotFrom) {
		super(world);
	}

	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
		this.pitch = pitch;
		this.yaw = yaw;
		this.speed = speed;
	}

	public void method_7438(double damage) {
		this.damage = damage;
	}
}
