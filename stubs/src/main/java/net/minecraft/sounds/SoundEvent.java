// Stand-in for Minecraft's net.minecraft.sounds.SoundEvent: a sound.
package net.minecraft.sounds;

public record SoundEvent(String location) {
}
