/*
 * Drives the mod end to end on the stub world. start() writes or deletes the config, runs the
 * loader's entry points and reloads the given packs. defaults() calls it before each test with all
 * three config keys and no packs, which resets the shared static state. grows() ticks POS with a
 * fixed roll and counts any change of state as growth.
 */
package zaldalin.growthsystem;

import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.loader.Loader;
import net.minecraft.*;

import org.junit.jupiter.api.*;

import java.nio.file.*;
import java.util.*;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.class_2246.*;
import static zaldalin.growthsystem.GrowthSystem.WAS_FERTILIZED;
import static zaldalin.growthsystem.resources.GrowthDataResources.GROWTH_DATA;

class GrowthSystemTest {
	static final Path CONFIG = Path.of("config/growth_system.json"), PACK = Path.of("../stubs/example-pack");
	static final class_2338 POS = new class_2338(0, 0, 0);
	final class_3218 world = new class_3218();
	/**
	 * Overrides method_9515 without calling super, so its states hold only age and lack
	 * WAS_FERTILIZED.
	 */
	final class_2302 beetroots = new class_2302(null) { protected void method_9515(class_2689.class_2690 builder) { builder.method_11667(field_10835); } };

	static void start(String config, Path... packs) throws Exception {
		Files.createDirectories(CONFIG.getParent());
		// With the file gone, the start() test expects it rewritten with default values;
		// Files.delete needs defaults() to have created the file first.
		if (config == null) Files.delete(CONFIG);
		else Files.writeString(CONFIG, config);
		Loader.start();
		ResourceManagerHelper.get(class_3264.field_14190).reload(class_3300.of(List.of(packs)));
	}

	@BeforeEach
	void defaults() throws Exception {
		start("{GLOBAL_MODIFIER: 1, REQUIRE_SUNLIGHT: true, REQUIRE_DAY: true}");
	}

	// Places block (unless null), ticks it with this roll: true if it grew.
	boolean grows(class_2248 block, boolean fertilized, float roll) {
		if (block != null) world.method_8501(POS, block.method_9564().method_11657(WAS_FERTILIZED, fertilized));
		class_2680 before = world.method_8320(POS);
		// Every float drawn from world.random during the tick returns this roll.
		world.random = () -> roll;
		world.randomTick(POS);
		return !before.equals(world.method_8320(POS));
	}

	@Test
	void start() throws Exception {
		// A stray entry that start() must clear, since reloading with no packs should leave the
		// map empty.
		GROWTH_DATA.put(null, null);
		start(null);
		assertEquals("{\"GLOBAL_MODIFIER\":1.0,\"REQUIRE_SUNLIGHT\":true,\"REQUIRE_DAY\":true}", Files.readString(CONFIG));
		assertTrue(GROWTH_DATA.isEmpty());
	}

	@Test
	void config() throws Exception {
		start("{GLOBAL_MODIFIER: 0, REQUIRE_SUNLIGHT: false}");
		world.skyVisible = false;
		// With sunlight not required, a hidden sky is expected not to block growth: at global
		// modifier 0, roll 0.1 fails but roll 0 grows the same wheat.
		assertFalse(grows(WHEAT, true, 0.1f));
		assertTrue(grows(null, true, 0));
	}

	@Test
	void growthData() throws Exception {
		start("{}", PACK);
		assertEquals(Set.of(new class_2960("wheat")), GROWTH_DATA.keySet()); // carrots.json is broken
		assertEquals(0.5f, GROWTH_DATA.get(new class_2960("wheat")).modifiers().get(new class_2960("desert")).growthModifier());
	}

	@Test
	void fertilizedFlag() {
		for (class_2248 block : List.of(WHEAT, PUMPKIN_STEM, OAK_SAPLING)) assertFalse(block.method_9564().method_11654(WAS_FERTILIZED));
	}

	@Test
	void boneMeal() {
		class_1799 stack = new class_1799(9);
		for (class_2248 block : List.of(WHEAT, PUMPKIN_STEM, OAK_SAPLING)) {
			world.method_8501(POS, block.method_9564());
			assertTrue(class_1752.method_7720(stack, world, POS));
			assertEquals(block.method_9564().method_11657(WAS_FERTILIZED, true), world.method_8320(POS));
		}
		assertTrue(class_1752.method_7720(stack, world, POS));
		world.method_8501(POS, beetroots.method_9564());
		// Bone meal is still accepted on a state without WAS_FERTILIZED, and a following tick must
		// still change that state.
		assertTrue(class_1752.method_7720(stack, world, POS) && grows(null, false, 0));
		world.method_8501(POS, STONE.method_9564());
		assertFalse(class_1752.method_7720(stack, world, POS));
		// Five accepted uses: three in the loop, the repeat on the sapling and the beetroots;
		// stone costs nothing, so 9 - 5 = 4.
		assertEquals(4, stack.count);
	}

	@Test
	void withAge() {
		assertTrue(WHEAT.method_9828(1).method_11654(WAS_FERTILIZED));
		assertFalse(WHEAT.method_9828(0).method_11654(WAS_FERTILIZED));
	}

	@Test
	void growthWithoutData() {
		for (class_2248 block : List.of(WHEAT, PUMPKIN_STEM, OAK_SAPLING)) assertTrue(!grows(block, false, 0) && grows(block, true, 0));
		world.night = true;
		assertTrue(grows(WHEAT, true, 0.9f)); // no roll at a modifier of exactly 1
		// Config fields are static, so these changes outlast this test until defaults() rewrites
		// all three keys.
		Config.GLOBAL_MODIFIER = 0.8f;
		assertFalse(grows(null, true, 0.5f));
		Config.REQUIRE_DAY = false;
		assertTrue(grows(null, true, 0.5f));
	}

	@Test
	void growthWithData() throws Exception {
		start("{REQUIRE_SUNLIGHT: false}", PACK);
		world.skyVisible = false;
		world.biome = new class_2960("desert");
		assertFalse(grows(WHEAT, true, 0)); // the data's require_sunlight holds
		world.skyVisible = world.night = true;
		// Desert (modifier 0.5 in the pack) at night: the expected threshold lies between rolls
		// 0.2 and 0.3.
		assertFalse(grows(null, true, 0.3f));
		assertTrue(grows(null, true, 0.2f));
		world.biome = new class_2960("plains");
		assertFalse(WHEAT.method_9650(world, world.random, POS, world.method_8320(POS)));
	}
}
