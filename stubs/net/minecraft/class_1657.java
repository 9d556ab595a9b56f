// Stand-in for Minecraft's PlayerEntity: keeps the messages sent to it and its game mode.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
	public final List<Message> messages = new ArrayList<>();
	public boolean creative;

	public class_1657(class_1937 world) {
		super(world);
	}

	public void method_7353(class_2561 text, boolean actionBar) {
		messages.add(new Message(text, actionBar));
	}

	public boolean method_68878() {
		return creative;
	}

	public record Message(class_2561 text, boolean actionBar) {
	}
}
