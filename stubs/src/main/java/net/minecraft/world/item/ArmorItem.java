// Stand-in for Minecraft 1.20.1
package net.minecraft.world.item;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class ArmorItem extends Item {
    protected final ArmorMaterial material;
    protected final Type type;
    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties.m_41503_(material.m_266425_(type)));
        this.material = material;
        this.type = type;
    }
    @Override
    public Multimap<Attribute, AttributeModifier> getDefaultAttributeModifiers(EquipmentSlot slot) {
        if (slot != type.m_266308_()) return super.getDefaultAttributeModifiers(slot);
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22284_, modifier("Armor modifier", material.m_7366_(type)));
        builder.put(Attributes.f_22285_, modifier("Armor toughness", material.m_6651_()));
        if (material.m_6649_() > 0) builder.put(Attributes.f_22278_, modifier("Armor knockback resistance", material.m_6649_()));
        return builder.build();
    }
    /**
     * Modifiers here carry a null UUID; Minecraft gives each armour slot its own fixed UUID.
     */
    private static AttributeModifier modifier(String name, double amount) { return new AttributeModifier(null, name, amount, AttributeModifier.Operation.ADDITION); }
    public enum Type {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);
        private final EquipmentSlot slot;
        Type(EquipmentSlot slot) { this.slot = slot; }
        public EquipmentSlot m_266308_() { return slot; }
    }
}
