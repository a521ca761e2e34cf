// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
	/**
	 * Ticks whatever block is at the position, while Minecraft random-ticks only blocks that have
	 * random ticks.
	 */
	public void randomTick(class_2338 pos) {
		class_2680 state = method_8320(pos);
		state.method_26204().method_9514(state, this, pos, random);
	}
}
