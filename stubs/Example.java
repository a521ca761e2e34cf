// The example: plays the game's part around the mod. Arguments: [data pack folder] [biome id] [night]
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.loader.Loader;
import net.minecraft.*;

import java.nio.file.Path;
import java.util.*;

public class Example {
	public static void main(String[] args) throws Exception {
		Loader.start();
		ResourceManagerHelper.get(class_3264.field_14190).reload(class_3300.of(Arrays.stream(args).limit(1).map(Path::of).toList()));
		class_3218 world = new class_3218();
		world.biome = new class_2960(args.length > 1 ? args[1] : "plains");
		world.night = args.length > 2;
		class_1799 boneMeal = new class_1799(5);
		class_2338 pos = new class_2338(0, 0, 0);
		for (class_2248 block : List.of(class_2246.WHEAT, class_2246.PUMPKIN_STEM, class_2246.OAK_SAPLING, class_2246.STONE)) {
			world.method_8501(pos, block.method_9564());
			for (int tick = 1; tick <= 6; tick++) {
				if (tick == 4) System.out.println("bone meal: " + class_1752.method_7720(boneMeal, world, pos) + ", " + boneMeal.count + " left");
				world.randomTick(pos);
				System.out.println("random tick: " + world.method_8320(pos));
			}
		}
	}
}
