/*
 * Replaces bone-meal use on a class_2256 block: the handler marks the block as fertilized and
 * spends one item, and calls no growth method itself. Each path sets a return value on a
 * cancellable HEAD injection, so the original method body never runs.
 */
package zaldalin.growthsystem.mixin;

import zaldalin.growthsystem.GrowthSystem;

import net.minecraft.class_1752;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1752.class)
public class BoneMealMixin {
    @Inject(
            method = "method_7720(Lnet/minecraft/class_1799;Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;)Z",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void useOnFertilizableMixin(class_1799 stack, class_1937 world, class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        class_2680 blockState = world.method_8320(pos);

        // A block that is not a class_2256, or that fails its method_9651 check, reports false and
        // consumes nothing.
        if (blockState.method_26204() instanceof class_2256 fertilizable && fertilizable.method_9651(world, pos, blockState)) {
            // The state and the stack change only on the server; the client still reports success.
            if (world instanceof class_3218) {
                // A state without the property yields an empty Optional, which counts as already
                // fertilized, so that block is left unchanged while the item is still used.
                boolean wasFertilized = blockState.method_28500(GrowthSystem.WAS_FERTILIZED).orElse(true);

                if (!wasFertilized) {
                    world.method_8501(pos, blockState.method_11657(GrowthSystem.WAS_FERTILIZED, true));
                }

                stack.method_7934(1);
            }

            cir.setReturnValue(true);
        } else {
            cir.setReturnValue(false);
        }
    }
}
