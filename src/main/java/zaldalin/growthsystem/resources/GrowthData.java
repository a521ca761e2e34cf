package zaldalin.growthsystem.resources;

import net.minecraft.class_2960;

import java.util.Map;

/**
 * A block's growth data; its modifiers are keyed by biome id.
 */
public record GrowthData(boolean requireSunlight, Map<class_2960, GrowthDataBiomeModifier> modifiers) {

    public record GrowthDataBiomeModifier(float growthModifier) {
    }
}
