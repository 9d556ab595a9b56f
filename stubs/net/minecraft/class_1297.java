// Stand-in for Minecraft's Entity: keeps its place, look, added velocity and world.
package net.minecraft;

public class class_1297 {
	private final class_1937 world;
	private final class_5819 random = new class_5819();
	public double x, y, z;
	public float pitch, yaw;
	public boolean sneaking, field_6007;
	public final double[] velocity = new double[3];

	public class_1297(class_1937 world) {
		this.world = world;
	}

	public class_1937 method_37908() {
		return world;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	/**
	 * Only adds to the array; Minecraft's entity also marks its velocity as changed.
	 */
	public void method_5762(double dx, double dy, double dz) {
		velocity[0] += dx;
		velocity[1] += dy;
		velocity[2] += dz;
	}

	public boolean method_5715() {
		return sneaking;
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public class_5819 method_59922() {
		return random;
	}

	public float method_36455() {
		return pitch;
	}

	public float method_36454() {
		return yaw;
	}
}
