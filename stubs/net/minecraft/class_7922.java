// Stand-in for Minecraft's DefaultedRegistry.
package net.minecraft;

public interface class_7922<T> {
	class_2960 method_10221(T value);
}
