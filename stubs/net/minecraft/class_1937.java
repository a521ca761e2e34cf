// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public abstract class class_1937 implements class_4538 {
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	public class_5819 random = new Random()::nextFloat;
	public class_2960 biome = new class_2960("plains");
	public boolean skyVisible = true, night;

	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.AIR.method_9564()); }
	public boolean method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); return true; }
	public class_6880<Object> method_23753(class_2338 pos) { return () -> Optional.of(new class_5321<>(biome)); }
	/**
	 * Ignores pos and returns a settable flag; Minecraft's World works out sky visibility at the
	 * position.
	 */
	public boolean method_8311(class_2338 pos) { return skyVisible; }
	public boolean method_23886() { return night; }
}
