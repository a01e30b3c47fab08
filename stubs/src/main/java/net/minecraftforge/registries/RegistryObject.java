// Stand-in for Forge's net.minecraftforge.registries.RegistryObject: a registry entry, present once registration has run.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {

    private final ResourceLocation id;
    private final ForgeRegistry<? super T> registry;

    RegistryObject(ResourceLocation id, ForgeRegistry<? super T> registry) {
        this.id = id;
        this.registry = registry;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Looks up the registry on each call; Forge caches the value once registered.
        T value = (T) registry.getValue(id);
        if (value == null)
            throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }
}
