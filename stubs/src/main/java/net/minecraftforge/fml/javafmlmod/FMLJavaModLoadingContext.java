// Stand-in for Forge's net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext: the mod being loaded and its event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {

    /**
     * One static slot here; Forge keeps the loading context per thread.
     */
    private static FMLJavaModLoadingContext current;

    private final IEventBus modEventBus = new EventBus();

    public static FMLJavaModLoadingContext get() {
        return current;
    }

    public static IEventBus begin() {
        current = new FMLJavaModLoadingContext();
        return current.modEventBus;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
