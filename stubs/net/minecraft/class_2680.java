// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.*;

public record class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
	public class_2248 method_26204() { return block; }
	public <T> Optional<T> method_28500(class_2769<T> property) { return Optional.ofNullable((T) values.get(property)); }
	public String toString() { return class_7923.field_41175.method_10221(block) + "" + values; }

	public <T> T method_11654(class_2769<T> property) {
		return method_28500(property).orElseThrow(() -> new IllegalArgumentException(property + " is not in " + this));
	}

	/**
	 * Accepts any value, even age 8; Minecraft's rejects values outside the property's list.
	 */
	public <T, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
		method_11654(property);
		var copy = new HashMap<>(values);
		copy.put(property, value);
		return new class_2680(block, copy);
	}
}
