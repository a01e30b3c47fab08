// Stand-in for Minecraft's net.minecraft.util.RandomSource: a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {

    double m_188500_();

    static RandomSource create() {
        return new Random()::nextDouble;
    }
}
