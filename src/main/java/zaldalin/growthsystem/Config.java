/*
 * Holds the MidnightConfig settings that FertilizablesMixin falls back on for any block without an
 * entry in GrowthDataResources.GROWTH_DATA.
 */
package zaldalin.growthsystem;

import eu.midnightdust.lib.config.MidnightConfig;

public class Config extends MidnightConfig {

    /**
     * Exactly 1 skips the random roll entirely, while 0.5 by day lets only rolls at or below 0.5
     * proceed.
     */
    @Entry(category = "numbers", name = "Global modifier for all crops (1 - vanilla speed, <1 - slower, >1 - faster")
    public static float GLOBAL_MODIFIER = 1.0f;

    @Entry(category = "booleans", name = "Do crops require sunlight by default")
    public static boolean REQUIRE_SUNLIGHT = true;

    @Entry(category = "booleans", name = "Do crops grow slower in the night")
    public static boolean REQUIRE_DAY = true;
}
