// Stand-in for Minecraft's AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
	/**
	 * Settings are dropped here, while Minecraft's AbstractBlock keeps them.
	 */
	public class_4970(class_2251 settings) {}
	public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}
	public static class class_2251 {}
}
