// Stand-in for Minecraft's net.minecraft.world.level.Level: blocks, entities, time and biome of a world; particles and sounds are recorded, as there is no renderer.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {

    public final boolean f_46443_;
    public final List<Object> particlesAndSounds = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private Biome biome = new Biome(0.8F);
    private long dayTime;

    public Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (state.m_60734_() == Blocks.f_50016_)
            blocks.remove(pos);
        else
            blocks.put(pos, state);
        // Always true here; Minecraft gives false for unchanged states or out-of-bounds positions.
        return true;
    }

    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        return m_46953_(pos, dropBlock, null);
    }

    /**
     * Drops sit at the exact centre and air always replaces the block; Minecraft scatters drops
     * and keeps fluids.
     */
    public boolean m_46953_(BlockPos pos, boolean dropBlock, Entity breaker) {
        BlockState state = m_8055_(pos);
        if (state.m_60734_() == Blocks.f_50016_)
            return false;
        if (dropBlock)
            for (ItemStack drop : state.m_60734_().getDrops(state))
                addFreshEntity(new ItemEntity(this, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, drop));
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /**
     * Any block above, glass included, hides the sky here; Minecraft reads sky light.
     */
    public boolean m_45527_(BlockPos pos) {
        return blocks.keySet().stream().noneMatch(block -> block.x() == pos.x() && block.z() == pos.z() && block.y() > pos.y());
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.m_20191_().intersects(area)).toList();
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    /**
     * Minecraft reads sky darkness, so thunderstorms and fixed-time dimensions also give false.
     */
    public boolean m_46461_() {
        return dayTime % 24000 < 12000;
    }

    public void setBiome(Biome biome) {
        this.biome = biome;
    }

    public Holder<Biome> m_204166_(BlockPos pos) {
        return () -> biome;
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        particlesAndSounds.add(sound);
    }

    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        particlesAndSounds.add(sound);
    }

    public void m_7106_(SimpleParticleType particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particlesAndSounds.add(particle);
    }
}
