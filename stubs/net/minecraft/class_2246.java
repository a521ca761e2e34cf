// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
	public static final class_2248 AIR = register("air", new class_2248(null)), STONE = register("stone", new class_2248(null)),
			OAK_LOG = register("oak_log", new class_2248(null));
	public static final class_2302 WHEAT = register("wheat", new class_2302(null));
	public static final class_2513 PUMPKIN_STEM = register("pumpkin_stem", new class_2513(null, null, null, null));
	/**
	 * This sapling generator only names a log block, while Minecraft's SaplingGenerator holds keys
	 * to tree features.
	 */
	public static final class_2473 OAK_SAPLING = register("oak_sapling", new class_2473(new class_8813(OAK_LOG), null));

	private static <B extends class_2248> B register(String id, B block) {
		class_7923.BLOCK_IDS.put(block, new class_2960(id));
		return block;
	}
}
