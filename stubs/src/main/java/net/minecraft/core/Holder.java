// Stand-in for Minecraft's net.minecraft.core.Holder: holds a registry value.
package net.minecraft.core;

public interface Holder<T> {

    T m_203334_();
}
