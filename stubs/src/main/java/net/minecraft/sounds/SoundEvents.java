// Stand-in for Minecraft's net.minecraft.sounds.SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {

    public static final SoundEvent f_11852_ = new SoundEvent("minecraft:entity.enderman.teleport");
    public static final SoundEvent f_11874_ = new SoundEvent("minecraft:item.firecharge.use");
    public static final SoundEvent f_11983_ = new SoundEvent("minecraft:block.glass.break");
    public static final SoundEvent f_12313_ = new SoundEvent("minecraft:entity.player.attack.crit");
    public static final SoundEvent f_12323_ = new SoundEvent("minecraft:entity.player.hurt");
    public static final SoundEvent f_12432_ = new SoundEvent("minecraft:entity.spider.ambient");
    public static final SoundEvent f_12513_ = new SoundEvent("minecraft:item.totem.use");
    public static final SoundEvent f_144243_ = new SoundEvent("minecraft:block.amethyst_block.chime");
}
