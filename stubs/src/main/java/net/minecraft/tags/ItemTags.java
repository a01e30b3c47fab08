// Stand-in for Minecraft's net.minecraft.tags.ItemTags: item tag keys.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {

    public static TagKey<Item> create(ResourceLocation name) {
        return new TagKey<>(name);
    }
}
