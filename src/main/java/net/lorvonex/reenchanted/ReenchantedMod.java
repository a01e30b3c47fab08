/*
 * Attaches the enchantment DeferredRegister to the mod event bus when Forge constructs the
 * reenchanted mod, so each listed enchantment gets registered.
 */
package net.lorvonex.reenchanted;

import net.lorvonex.reenchanted.init.ReenchantedModEnchantments;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("reenchanted")
public class ReenchantedMod {

    public static final String MODID = "reenchanted";

    public ReenchantedMod() {
        ReenchantedModEnchantments.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
