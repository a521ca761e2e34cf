// Stand-in for Minecraft's BoneMealItem.
package net.minecraft;

public class class_1752 {
	public static boolean method_7720(class_1799 stack, class_1937 world, class_2338 pos) {
		class_2680 state = world.method_8320(pos);
		if (state.method_26204() instanceof class_2256 fertilizable && fertilizable.method_9651(world, pos, state)) {
			if (world instanceof class_3218 serverWorld) {
				if (fertilizable.method_9650(world, world.random, pos, state))
					fertilizable.method_9652(serverWorld, world.random, pos, state);
				stack.method_7934(1);
			}
			return true;
		}
		return false;
	}
}
