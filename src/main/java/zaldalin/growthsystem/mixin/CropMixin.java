/*
 * Makes class_2302 blocks start unfertilized and treats states built from an age as fertilized.
 * Both hooks act only when the block's state container has a was_fertilized property, which
 * FertilizablesMixin adds.
 */
package zaldalin.growthsystem.mixin;

import zaldalin.growthsystem.GrowthSystem;

import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2302;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2302.class)
public abstract class CropMixin extends class_2248 implements class_2256 {

    public CropMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    @Inject(
            method = "<init>(Lnet/minecraft/class_4970$class_2251;)V",
            at = @At("TAIL")
    )
    protected void init(CallbackInfo ci) {
        // Runs at the constructor's end, so this default with the flag false replaces any default
        // set earlier; FertilizablesMixin then blocks growth until BoneMealMixin flips the flag.
        if (this.field_10647.method_11663("was_fertilized") != null)
            this.method_9590(
                    this.field_10647.method_11664().method_11657(GrowthSystem.WAS_FERTILIZED, false));
    }

    @Inject(
            method = "method_9828(I)Lnet/minecraft/class_2680;",
            at = @At("HEAD"),
            cancellable = true
    )
    public void withAgeMixin(int age, CallbackInfoReturnable<class_2680> cir) {
        if (this.field_10647.method_11663("was_fertilized") == null) return;
        // Builds the result from method_9564() rather than an incoming state. Age 3 gives
        // field_10835 set to 3 with the flag true, while age 0 keeps the default flag, which init
        // left false.
        cir.setReturnValue(age > 0 ?
                this.method_9564().method_11657(class_2302.field_10835, age).method_11657(GrowthSystem.WAS_FERTILIZED, true) :
                this.method_9564().method_11657(class_2302.field_10835, age)
        );
    }
}
