// Stand-in for Minecraft's net.minecraft.world.level.biome.Biome: a biome with its base temperature.
package net.minecraft.world.level.biome;

public record Biome(float baseTemperature) {

    public float m_47554_() {
        return baseTemperature;
    }
}
