/*
 * Once construction finishes, gives class_2473 blocks a default state with was_fertilized false,
 * so states built from that default start unfertilized and FertilizablesMixin holds them back
 * until BoneMealMixin sets the flag.
 */
package zaldalin.growthsystem.mixin;

import zaldalin.growthsystem.GrowthSystem;

import net.minecraft.class_2248;
import net.minecraft.class_2473;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2473.class)
public abstract class SaplingBlockMixin extends class_2248 {

    public SaplingBlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    @Inject(
            method = "<init>(Lnet/minecraft/class_8813;Lnet/minecraft/class_4970$class_2251;)V",
            at = @At("TAIL")
    )
    protected void init(CallbackInfo ci) {
        // If the name lookup finds no such property, the default state is left untouched.
        if (this.field_10647.method_11663("was_fertilized") != null)
            this.method_9590(
                    this.field_10647.method_11664().method_11657(GrowthSystem.WAS_FERTILIZED, false));
    }
}
