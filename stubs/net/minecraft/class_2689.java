// Stand-in for Minecraft's StateManager.
package net.minecraft;

import java.util.*;

public record class_2689<O, S>(List<class_2769<?>> properties, S defaultState) {
	public class_2769<?> method_11663(String name) { return properties.stream().filter(p -> p.name.equals(name)).findFirst().orElse(null); }
	public S method_11664() { return defaultState; }

	public static class class_2690<O, S> extends ArrayList<class_2769<?>> {
		/**
		 * No duplicate or name checks; Minecraft's builder rejects both.
		 */
		public class_2690<O, S> method_11667(class_2769<?>... properties) {
			addAll(List.of(properties));
			return this;
		}
	}
}
