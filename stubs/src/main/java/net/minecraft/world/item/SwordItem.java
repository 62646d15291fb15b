// Stand-in for Minecraft 1.20.1
package net.minecraft.world.item;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class SwordItem extends Item {
    private final Tier tier;
    private final float attackDamage, attackSpeed;
    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(properties);
        this.tier = tier;
        this.attackDamage = attackDamage + tier.m_6631_();
        this.attackSpeed = attackSpeed;
    }
    public Tier getTier() { return tier; }
    @Override
    public Multimap<Attribute, AttributeModifier> getDefaultAttributeModifiers(EquipmentSlot slot) {
        // Modifiers here have a null UUID; Minecraft uses fixed UUIDs for base attack damage and
        // speed.
        return slot != EquipmentSlot.MAINHAND ? super.getDefaultAttributeModifiers(slot) : ImmutableMultimap.of(
                Attributes.f_22281_, new AttributeModifier(null, "Weapon modifier", attackDamage, AttributeModifier.Operation.ADDITION),
                Attributes.f_22283_, new AttributeModifier(null, "Weapon modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
    }
}
