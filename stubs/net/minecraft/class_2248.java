// Stand-in for Minecraft's Block.
package net.minecraft;

import java.util.*;

public class class_2248 extends class_4970 {
	protected final class_2689<class_2248, class_2680> field_10647;
	private class_2680 defaultState;

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		var builder = new class_2689.class_2690<class_2248, class_2680>();
		method_9515(builder);
		Map<class_2769<?>, Object> values = new HashMap<>();
		builder.forEach(property -> values.put(property, property.values.get(0)));
		field_10647 = new class_2689<>(builder, defaultState = new class_2680(this, values));
	}

	public class_2680 method_9564() { return defaultState; }
	protected final void method_9590(class_2680 state) { defaultState = state; }
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
}
