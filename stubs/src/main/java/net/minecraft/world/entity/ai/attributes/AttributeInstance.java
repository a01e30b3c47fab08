// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.AttributeInstance: an entity's attribute with its modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {

    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public AttributeInstance(Attribute attribute) {
        baseValue = attribute.defaultValue();
    }

    public double m_22115_() {
        return baseValue;
    }

    public void m_22100_(double value) {
        baseValue = value;
    }

    public AttributeModifier m_22111_(UUID id) {
        return modifiers.get(id);
    }

    public void m_22118_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null)
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    public void m_22120_(UUID id) {
        modifiers.remove(id);
    }

    public double m_22135_() {
        double base = baseValue;
        for (AttributeModifier modifier : modifiers.values())
            if (modifier.operation() == AttributeModifier.Operation.ADDITION) base += modifier.amount();
        double value = base;
        for (AttributeModifier modifier : modifiers.values())
            if (modifier.operation() == AttributeModifier.Operation.MULTIPLY_BASE) value += base * modifier.amount();
        for (AttributeModifier modifier : modifiers.values())
            if (modifier.operation() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1.0 + modifier.amount();
        // Unlike Minecraft, the result is not clamped to the attribute's range, so large negative
        // modifiers can push it below the minimum.
        return value;
    }
}
