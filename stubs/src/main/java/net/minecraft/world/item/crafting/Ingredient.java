// Stand-in for Minecraft's net.minecraft.world.item.crafting.Ingredient: matches stacks of some items; a tag is read as a data pack gives it.
package net.minecraft.world.item.crafting;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {

    private static final Pattern ID = Pattern.compile("\"([^\"]+)\"");

    private final Set<Item> items;

    private Ingredient(Set<Item> items) {
        this.items = items;
    }

    public static Ingredient m_43927_(ItemStack... stacks) {
        // Empty stacks become air here, so an empty stack can match; Minecraft drops empty inputs.
        return new Ingredient(Arrays.stream(stacks).map(ItemStack::m_41720_).collect(Collectors.toSet()));
    }

    /**
     * Merges every matching tag file on the classpath and ignores replace; Minecraft uses tags
     * loaded from data packs.
     */
    public static Ingredient m_204132_(TagKey<Item> tag) {
        ResourceLocation id = tag.location();
        Set<Item> items = new HashSet<>();
        try {
            String file = "data/" + id.namespace() + "/tags/items/" + id.m_135815_() + ".json";
            for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(file))) {
                try (InputStream in = url.openStream()) {
                    String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    Matcher value = ID.matcher(json.substring(json.indexOf("\"values\"") + 8));
                    while (value.find())
                        items.add(ForgeRegistries.ITEMS.getValue(new ResourceLocation(value.group(1))));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Ingredient(items);
    }

    @Override
    public boolean test(ItemStack stack) {
        return items.contains(stack.m_41720_());
    }
}
