// Stand-in for Minecraft's net.minecraft.world.item.enchantment.EnchantmentCategory, with Forge's create(name, predicate).
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public class EnchantmentCategory {

    public static final EnchantmentCategory ARMOR = create("ARMOR", item -> item instanceof ArmorItem);
    public static final EnchantmentCategory ARMOR_FEET = create("ARMOR_FEET",
            item -> item instanceof ArmorItem armor && armor.getEquipmentSlot() == EquipmentSlot.FEET);
    public static final EnchantmentCategory WEAPON = create("WEAPON", item -> item instanceof SwordItem);
    public static final EnchantmentCategory DIGGER = create("DIGGER", item -> item instanceof DiggerItem);

    private final Predicate<Item> delegate;

    private EnchantmentCategory(Predicate<Item> delegate) {
        this.delegate = delegate;
    }

    /**
     * The name is ignored here; Forge's create adds an enum constant under it.
     */
    public static EnchantmentCategory create(String name, Predicate<Item> delegate) {
        return new EnchantmentCategory(delegate);
    }

    public boolean m_7454_(Item item) {
        return delegate.test(item);
    }
}
