// Stand-in for Minecraft's SaplingBlock.
package net.minecraft;

public class class_2473 extends class_2248 implements class_2256 {
	public static final class_2758 STAGE = new class_2758("stage", 1);
	private final class_8813 generator;

	public class_2473(class_8813 generator, class_2251 settings) { super(settings); this.generator = generator; }
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(STAGE); }
	/**
	 * Advances on every tick; Minecraft's sapling needs light and a 1-in-7 chance.
	 */
	public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { generate(world, pos, state); }
	public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) { return true; }
	/**
	 * Always true; Minecraft's succeeds 45% of the time.
	 */
	public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) { return true; }
	public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) { generate(world, pos, state); }

	private void generate(class_3218 world, class_2338 pos, class_2680 state) {
		world.method_8501(pos, state.method_11654(STAGE) == 0 ? state.method_11657(STAGE, 1) : generator.tree().method_9564());
	}
}
