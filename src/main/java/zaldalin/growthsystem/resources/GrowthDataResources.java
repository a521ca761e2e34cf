/*
 * On each data reload, rebuilds the shared GROWTH_DATA map from the growth_data JSON files the
 * resource manager lists. Each file's sunlight flag and per-biome modifiers are stored under a
 * block id taken from the file's path. A file that fails to open or parse is logged and skipped
 * while the others still load.
 */
package zaldalin.growthsystem.resources;

import zaldalin.growthsystem.GrowthSystem;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3300;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads data/<namespace>/growth_data/<path>.json as the growth data of block <namespace>:<path>.
 */
public class GrowthDataResources implements SimpleSynchronousResourceReloadListener {

    /**
     * Emptied and refilled in place by every reload, so anyone holding this reference sees the new
     * data.
     */
    public static final Map<class_2960, GrowthData> GROWTH_DATA = new HashMap<>();

    @Override
    public class_2960 getFabricId() {
        return new class_2960(GrowthSystem.MOD_ID, "growth_data");
    }

    @Override
    public void method_14491(class_3300 manager) {
        // Without this, blocks whose files were removed would keep their old data.
        GROWTH_DATA.clear();

        manager.method_14488("growth_data", id -> id.method_12832().endsWith(".json")).forEach((id, resource) -> {
            try (var reader = new InputStreamReader(resource.method_14482())) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                Map<class_2960, GrowthData.GrowthDataBiomeModifier> modifiers = new HashMap<>();

                // A missing key throws here and skips the file.
                json.getAsJsonObject("modifiers").asMap().forEach((biome, modifier) -> modifiers.put(new class_2960(biome),
                        new GrowthData.GrowthDataBiomeModifier(modifier.getAsJsonObject().get("growth_modifier").getAsFloat())));
                // Stored only after both keys parse, so a failing file leaves no partial entry;
                // minecraft:growth_data/wheat.json becomes minecraft:wheat.
                GROWTH_DATA.put(new class_2960(id.method_12836(), id.method_12832().replaceAll("^growth_data/|\\.json$", "")),
                        new GrowthData(json.get("require_sunlight").getAsBoolean(), modifiers));
            } catch (Exception e) {
                GrowthSystem.LOGGER.error("Skipped growth data file {}: {}", id, e.toString());
            }
        });

        GrowthSystem.LOGGER.info("Loaded growth data for {} blocks", GROWTH_DATA.size());
    }
}
