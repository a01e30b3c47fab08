// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSource: damage and what caused it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {

    private final Entity entity;

    public DamageSource(Entity entity) {
        this.entity = entity;
    }

    public Entity m_7639_() {
        return entity;
    }

    /** The stand-in makes no projectile sources, so what caused the damage also dealt it. */
    public Entity m_7640_() {
        return entity;
    }
}
