// Stand-in for Minecraft's CropBlock.
package net.minecraft;

public class class_2302 extends class_2248 implements class_2256 {
	public static final class_2758 field_10835 = new class_2758("age", 7);

	public class_2302(class_2251 settings) { super(settings); }
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_10835); }
	public class_2680 method_9828(int age) { return method_9564().method_11657(field_10835, age); }
	public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) { return state.method_11654(field_10835) < 7; }
	public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) { return true; }

	/**
	 * Ages on every tick; Minecraft's crop needs light and a random chance.
	 */
	public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		if (method_9651(world, pos, state)) world.method_8501(pos, method_9828(state.method_11654(field_10835) + 1));
	}

	/**
	 * Fixed +2; Minecraft's crop adds a random 2 to 5.
	 */
	public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
		world.method_8501(pos, method_9828(Math.min(7, state.method_11654(field_10835) + 2)));
	}
}
