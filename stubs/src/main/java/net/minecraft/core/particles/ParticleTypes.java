// Stand-in for Minecraft's net.minecraft.core.particles.ParticleTypes: the vanilla particles the mod shows.
package net.minecraft.core.particles;

public class ParticleTypes {

    public static final SimpleParticleType f_123744_ = new SimpleParticleType("minecraft:flame");
    public static final SimpleParticleType f_123750_ = new SimpleParticleType("minecraft:heart");
    public static final SimpleParticleType f_123760_ = new SimpleParticleType("minecraft:portal");
    public static final SimpleParticleType f_123792_ = new SimpleParticleType("minecraft:angry_villager");
    public static final SimpleParticleType f_123797_ = new SimpleParticleType("minecraft:crit");
    public static final SimpleParticleType f_123798_ = new SimpleParticleType("minecraft:damage_indicator");
    public static final SimpleParticleType f_123809_ = new SimpleParticleType("minecraft:enchant");
    public static final SimpleParticleType f_123810_ = new SimpleParticleType("minecraft:end_rod");
    public static final SimpleParticleType f_175821_ = new SimpleParticleType("minecraft:snowflake");
    public static final SimpleParticleType f_175833_ = new SimpleParticleType("minecraft:spore_blossom_air");
}
