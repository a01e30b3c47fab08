// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attribute: a kind of attribute with its default.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {
}
