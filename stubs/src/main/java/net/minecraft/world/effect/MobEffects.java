// Stand-in for Minecraft's net.minecraft.world.effect.MobEffects: the vanilla effects the mod gives.
package net.minecraft.world.effect;

public class MobEffects {

    public static final MobEffect f_19591_ = new MobEffect("minecraft:slow_falling");
    public static final MobEffect f_19596_ = new MobEffect("minecraft:speed");
    public static final MobEffect f_19597_ = new MobEffect("minecraft:slowness");
    public static final MobEffect f_19600_ = new MobEffect("minecraft:strength");
    public static final MobEffect f_19611_ = new MobEffect("minecraft:night_vision");
    public static final MobEffect f_19614_ = new MobEffect("minecraft:poison");
}
