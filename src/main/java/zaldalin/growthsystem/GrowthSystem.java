/*
 * On initialization, registers GrowthDataResources as a reload listener for class_3264.field_14190
 * resources, then registers Config with MidnightConfig under MOD_ID.
 */
package zaldalin.growthsystem;

import eu.midnightdust.lib.config.MidnightConfig;

import zaldalin.growthsystem.resources.GrowthDataResources;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3264;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GrowthSystem implements ModInitializer {

    public static final String MOD_ID = "growth_system";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    /**
     * Boolean property named was_fertilized that FertilizablesMixin adds to three block classes.
     * The init mixins start it false, and bone meal or a nonzero-age state sets it true.
     */
    public static final class_2769<Boolean> WAS_FERTILIZED = class_2746.method_11825("was_fertilized");

    @Override
    public void onInitialize() {
        ResourceManagerHelper.get(class_3264.field_14190)
                .registerReloadListener(new GrowthDataResources());

        MidnightConfig.init(MOD_ID, Config.class);
    }
}
