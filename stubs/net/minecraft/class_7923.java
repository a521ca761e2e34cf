// Stand-in for Minecraft's Registries.
package net.minecraft;

import java.util.*;

public class class_7923 {
	static final Map<class_2248, class_2960> BLOCK_IDS = new HashMap<>();
	/**
	 * Unregistered blocks give null here; Minecraft's defaulted registry gives its default id.
	 */
	public static final class_7922<class_2248> field_41175 = BLOCK_IDS::get;
}
