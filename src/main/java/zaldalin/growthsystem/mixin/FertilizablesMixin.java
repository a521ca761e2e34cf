/*
 * Gates growth of class_2302, class_2513 and class_2473 blocks on the was_fertilized flag, a
 * method_8311 test, and per-biome or global growth rates. Each hook looks up the block's registry
 * id in GrowthDataResources.GROWTH_DATA, and an entry's sunlight flag and biome modifiers then
 * decide the result. Blocks without an entry fall back to Config in growMixin and randomTickMixin,
 * but canGrowMixin leaves them alone. A hook blocks growth by cancelling or returning false;
 * otherwise the original method runs. appendProperties has to add the flag, because every other
 * hook reads it from the state.
 */
package zaldalin.growthsystem.mixin;

import zaldalin.growthsystem.Config;
import zaldalin.growthsystem.GrowthSystem;
import zaldalin.growthsystem.resources.GrowthData;
import zaldalin.growthsystem.resources.GrowthDataResources;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2473;
import net.minecraft.class_2513;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({
        class_2302.class,
        class_2513.class,
        class_2473.class
})
public abstract class FertilizablesMixin extends class_2248 implements class_2256 {

    public FertilizablesMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    @Inject(
            method = "method_9515(Lnet/minecraft/class_2689$class_2690;)V",
            at = @At("HEAD"),
            remap = false
    )
    protected void appendProperties(
            class_2689.class_2690<class_2248, class_2680> builder,
            CallbackInfo ci
    ) {
        // Every state of the three target classes then carries the flag that the hooks below read.
        builder.method_11667(GrowthSystem.WAS_FERTILIZED);
    }

    @Inject(
            method = "method_9650(Lnet/minecraft/class_1937;Lnet/minecraft/class_5819;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;)Z",
            at = @At("HEAD"),
            cancellable = true
    )
    public void canGrowMixin(
            class_1937 world,
            class_5819 random,
            class_2338 pos,
            class_2680 state,
            CallbackInfoReturnable<Boolean> cir
    ) {
        // The block's registry id, used as the key into GROWTH_DATA.
        var blockId = class_7923.field_41175.method_10221(state.method_26204());
        // orElseThrow throws if method_40230 yields an empty Optional, which aborts this call.
        var biomeId = world.method_23753(pos).method_40230().orElseThrow().method_29177();

        if (GrowthDataResources.GROWTH_DATA.containsKey(blockId)) {
            GrowthData growthData = GrowthDataResources.GROWTH_DATA.get(blockId);

            // When sunlight is required, failing the method_8311 test gives false, and so does an
            // unfertilized state. The flag is read with method_11654, without the orElse default
            // that randomTickMixin uses.
            if ((growthData.requireSunlight() && !world.method_8311(pos)) ||
                    !state.method_11654(GrowthSystem.WAS_FERTILIZED)) {
                cir.setReturnValue(false);
            } else if (growthData.modifiers().containsKey(biomeId)) {
                GrowthData.GrowthDataBiomeModifier growthDataBiomeModifier = growthData.modifiers().get(biomeId);

                if (growthDataBiomeModifier.growthModifier() == 0) {
                    cir.setReturnValue(false);
                }
            }
        }
    }

    @Inject(
            method = "method_9652(Lnet/minecraft/class_3218;Lnet/minecraft/class_5819;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;)V",
            at = @At("HEAD"),
            cancellable = true
    )
    public void growMixin(
            class_3218 world,
            class_5819 random,
            class_2338 pos,
            class_2680 state,
            CallbackInfo ci
    ) {
        var blockId = class_7923.field_41175.method_10221(state.method_26204());
        var biomeId = world.method_23753(pos).method_40230().orElseThrow().method_29177();

        if (GrowthDataResources.GROWTH_DATA.containsKey(blockId)) {
            GrowthData growthData = GrowthDataResources.GROWTH_DATA.get(blockId);

            if ((growthData.requireSunlight() && !world.method_8311(pos)) ||
                    !state.method_11654(GrowthSystem.WAS_FERTILIZED)) {
                ci.cancel();
            } else if (growthData.modifiers().containsKey(biomeId)) {
                GrowthData.GrowthDataBiomeModifier growthDataBiomeModifier = growthData.modifiers().get(biomeId);

                if (growthDataBiomeModifier.growthModifier() == 0) {
                    ci.cancel();
                } else {
                    // At night the threshold is halved. A modifier of 0.5 becomes 0.25, so a roll
                    // of 0.3 cancels and 0.2 proceeds. Growth data ignores
                    // Config.REQUIRE_DAY.
                    float modifier = world.method_23886() ? 2.0f : 1.0f;
                    float rand = random.method_43057();

                    // By day with modifier 0.7 the divisor is 1, so a roll of 0.75 cancels, while
                    // a roll of exactly 0.7 proceeds because only rolls strictly above the
                    // threshold cancel.
                    if (rand > growthDataBiomeModifier.growthModifier() / modifier) {
                        ci.cancel();
                    }
                }
            }
        } else {
            // Without growth data, REQUIRE_SUNLIGHT replaces requireSunlight, and the fertilized
            // flag is still required.
            if ((Config.REQUIRE_SUNLIGHT && !world.method_8311(pos)) ||
                    !state.method_11654(GrowthSystem.WAS_FERTILIZED)) {
                ci.cancel();
            } else if (Config.GLOBAL_MODIFIER != 1) {
                // Unlike the growth-data branch, halving here depends on REQUIRE_DAY.
                // GLOBAL_MODIFIER 0.8 with it on and method_23886 true gives 0.4, so a roll of 0.5
                // cancels.
                float modifier = (world.method_23886() && Config.REQUIRE_DAY) ? 2.0f : 1.0f;
                float rand = random.method_43057();

                if (rand > Config.GLOBAL_MODIFIER / modifier) {
                    ci.cancel();
                }
            }
        }
    }

    @Inject(
            method = "method_9514(Lnet/minecraft/class_2680;Lnet/minecraft/class_3218;Lnet/minecraft/class_2338;Lnet/minecraft/class_5819;)V",
            at = @At("HEAD"),
            cancellable = true
    )
    public void randomTickMixin(
            class_2680 state,
            class_3218 world,
            class_2338 pos,
            class_5819 random,
            CallbackInfo ci
    ) {
        var blockId = class_7923.field_41175.method_10221(state.method_26204());
        var biomeId = world.method_23753(pos).method_40230().orElseThrow().method_29177();

        if (GrowthDataResources.GROWTH_DATA.containsKey(blockId)) {
            GrowthData growthData = GrowthDataResources.GROWTH_DATA.get(blockId);

            // method_28500 with orElse(true) lets a state lacking the flag pass this check, unlike
            // canGrowMixin and growMixin.
            if ((growthData.requireSunlight() && !world.method_8311(pos)) ||
                    !state.method_28500(GrowthSystem.WAS_FERTILIZED).orElse(true)) {
                ci.cancel();
            } else if (growthData.modifiers().containsKey(biomeId)) {
                GrowthData.GrowthDataBiomeModifier growthDataBiomeModifier = growthData.modifiers().get(biomeId);

                // As in growMixin, the halving when method_23886 is true ignores REQUIRE_DAY.
                float modifier = world.method_23886() ? 2.0f : 1.0f;
                float rand = random.method_43057();

                if (rand > growthDataBiomeModifier.growthModifier() / modifier) {
                    ci.cancel();
                }
            }
        } else {
            // The Config fallback matches growMixin's. With REQUIRE_DAY off, a 0.6 modifier passes
            // rolls up to 0.6 whatever method_23886 returns.
            if ((Config.REQUIRE_SUNLIGHT && !world.method_8311(pos)) ||
                    !state.method_28500(GrowthSystem.WAS_FERTILIZED).orElse(true)) {
                ci.cancel();
            } else if (Config.GLOBAL_MODIFIER != 1) {
                float modifier = (world.method_23886() && Config.REQUIRE_DAY) ? 2.0f : 1.0f;
                float rand = random.method_43057();

                if (rand > Config.GLOBAL_MODIFIER / modifier) {
                    ci.cancel();
                }
            }
        }
    }
}
