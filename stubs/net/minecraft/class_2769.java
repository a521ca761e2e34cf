// Stand-in for Minecraft's Property.
package net.minecraft;

import java.util.List;

public abstract class class_2769<T> {
	public final String name;
	public final List<T> values;

	protected class_2769(String name, List<T> values) { this.name = name; this.values = values; }
	/**
	 * Gives only the name, while Minecraft's Property also lists its type and values.
	 */
	public String toString() { return name; }
}
