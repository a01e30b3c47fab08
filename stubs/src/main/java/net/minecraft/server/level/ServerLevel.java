// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel: the server side of a level.
package net.minecraft.server.level;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level {

    public ServerLevel() {
        super(false);
    }

    public int m_8767_(SimpleParticleType type, double x, double y, double z, int count,
                       double xDist, double yDist, double zDist, double speed) {
        particlesAndSounds.add(type);
        // Counts players in a ±32 box; Minecraft uses a 32-block radius.
        return m_45976_(Player.class, new AABB(x - 32, y - 32, z - 32, x + 32, y + 32, z + 32)).size();
    }
}
