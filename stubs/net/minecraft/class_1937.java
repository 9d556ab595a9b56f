// Stand-in for Minecraft's World: keeps the sounds, spawned entities and explosions.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
	public boolean field_9236;
	public final List<Sound> sounds = new ArrayList<>();
	public final List<class_1297> entities = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();

	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(new Sound(sound, volume, pitch));
	}

	public void method_60511(class_1297 except, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {
		sounds.add(new Sound(sound.comp_349(), volume, pitch));
	}

	public void method_8649(class_1297 entity) {
		entities.add(entity);
	}

	/**
	 * Only records it; nothing is damaged or destroyed, unlike Minecraft.
	 */
	public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 type) {
		explosions.add(new Explosion(x, y, z, power));
	}

	public record Sound(class_3414 event, float volume, float pitch) {
	}

	public record Explosion(double x, double y, double z, float power) {
	}

	public enum class_7867 { field_40891 }
}
