/*
 * Supplies the values of one amethyst armor material. Protection per armor type comes from a
 * constant map, and durability is a per-type base times the material's multiplier. It also
 * provides enchantability, equip sound, toughness, knockback resistance and a repair ingredient
 * that is built lazily. Each overridden getter returns a field set in the constructor, except
 * durability, which multiplies two values.
 */
package net.landatro.mce2lib.item;

import java.util.EnumMap;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * Multiplier 500 against HEALTH_FUNCTION_FOR_TYPE gives boots 13 × 500 = 6500, leggings 7500,
     * chestplate 8000 and helmet 5500; protection is 3, 6, 8 and 8, and enchantability is 19.
     */
    AMETHYST("amethyst",
            500,
            Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (map) -> {
                map.put(ArmorItem.Type.BOOTS, 3);
                map.put(ArmorItem.Type.LEGGINGS, 6);
                map.put(ArmorItem.Type.CHESTPLATE, 8);
                map.put(ArmorItem.Type.HELMET, 8);
            }), 19, SoundEvents.f_11679_, 3.0F, 0.1F,
            () -> Ingredient.m_43929_(Items.f_151049_));

    public static final StringRepresentable.EnumCodec<ArmorMaterials> CODEC = StringRepresentable.m_216439_(ArmorMaterials::values);
    /**
     * Base durability per armor type, shared by every constant and scaled in m_266425_ by
     * durabilityMultiplier.
     */
    private static final EnumMap<ArmorItem.Type, Integer> HEALTH_FUNCTION_FOR_TYPE = Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (map) -> {
        map.put(ArmorItem.Type.BOOTS, 13);
        map.put(ArmorItem.Type.LEGGINGS, 15);
        map.put(ArmorItem.Type.CHESTPLATE, 16);
        map.put(ArmorItem.Type.HELMET, 11);
    });
    private final String name;
    private final int durabilityMultiplier;
    private final EnumMap<ArmorItem.Type, Integer> protectionFunctionForType;
    private final int enchantmentValue;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;
    private final LazyLoadedValue<Ingredient> repairIngredient;

    ModArmorMaterials(String pName, int pDurabilityMultiplier, EnumMap<ArmorItem.Type, Integer> pProtectionFunctionForType, int pEnchantmentValue, SoundEvent pSound, float pToughness, float pKnockbackResistance, Supplier<Ingredient> pRepairIngredient) {
        this.name = pName;
        this.durabilityMultiplier = pDurabilityMultiplier;
        this.protectionFunctionForType = pProtectionFunctionForType;
        this.enchantmentValue = pEnchantmentValue;
        this.sound = pSound;
        this.toughness = pToughness;
        this.knockbackResistance = pKnockbackResistance;
        // Wrapping the supplier defers building the ingredient until it is first requested; after
        // that the built value is reused.
        this.repairIngredient = new LazyLoadedValue<>(pRepairIngredient);
    }

    @Override
    public int m_266425_(ArmorItem.Type pType) {
        // A type missing from HEALTH_FUNCTION_FOR_TYPE makes get return null, and unboxing that
        // null throws a NullPointerException.
        return HEALTH_FUNCTION_FOR_TYPE.get(pType) * durabilityMultiplier;
    }


    @Override
    public int m_7366_(ArmorItem.Type pType) {
        // Same rule here: only the four types put into the constant's map are safe to pass.
        return this.protectionFunctionForType.get(pType);
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.sound;
    }

    @Override
    public Ingredient m_6230_() {
        return this.repairIngredient.m_13971_();
    }

    @Override
    public String m_6082_() {
        return this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }

    /**
     * Returns the same string as m_6082_.
     */
    public String getSerializedName() {
        return this.name;
    }

    /**
     * Sets the Unbreakable boolean on the given stack in place and returns that same stack, so a
     * call can wrap a stack expression.
     */
    public static ItemStack makeUnbreakable(ItemStack stack) {
        stack.m_41784_().m_128379_("Unbreakable", true);
        return stack;
    }
}
