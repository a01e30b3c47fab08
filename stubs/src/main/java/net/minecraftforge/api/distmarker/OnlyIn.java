// Stand-in for Forge's net.minecraftforge.api.distmarker.OnlyIn: marks code of one side only.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {

    Dist value();
}
