/*
 * Defines an armor piece that reports itself as never damageable, is drawn by a GeckoLib renderer
 * playing a looping idle animation, shows a name whose colour cycles over time, and adds spell
 * attributes when another mod has registered them. The three attribute lookups run once at class
 * load and are shared by every piece. getAttributeModifiers combines them with the slot fixed in
 * the constructor. The client extension hands the game one lazily created renderer, while
 * registerControllers and the singleton cache give GeckoLib one animation state for the item.
 */
package net.landatro.mce2lib.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class AmethystArmorItem extends ArmorItem implements GeoItem {
    // Attributes from Iron's Spellbooks; null when that mod is absent
    private static final Attribute SPELL_POWER =
            ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "spell_power"));

    private static final Attribute MAX_MANA =
            ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "max_mana"));

    private static final Attribute MANA_REGEN =
            ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "mana_regen"));

    /**
     * One animation cache for the item as a whole, not one per stack; getAnimatableInstanceCache
     * hands it to GeckoLib.
     */
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    private final EquipmentSlot armorSlot; // Store slot type

    public AmethystArmorItem(ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
        this.armorSlot = pType.m_266308_(); // Get slot type once in constructor
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private AmethystArmorRenderer renderer;

            @Override
            public @NotNull HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity,
                                                                   ItemStack itemStack,
                                                                   EquipmentSlot equipmentSlot,
                                                                   HumanoidModel<?> original) {
                // Built on the first request and then reused, so one renderer serves every wearer
                // of this item. prepForRender must run before each return so that it draws the
                // current entity, stack and slot rather than the previous ones.
                if (renderer == null) {
                    renderer = new AmethystArmorRenderer();
                }
                renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return renderer;
            }
        });
    }

    /**
     * Reassigns the looping idle animation on every call without reading the state, and returns
     * CONTINUE so it never stops; every wearer shows the same animation.
     */
    private PlayState predicate(AnimationState state) {
        state.getController().setAnimation(
                RawAnimation.begin().then("idle", Animation.LoopType.LOOP)
        );
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // A transition length of 0 means predicate's animation starts without blending.
        controllerRegistrar.add(new AnimationController<>(
                this,
                "controller",
                0,
                this::predicate
        ));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        // Adds a single lore line from the item's key plus .desc, using a gray style built from
        // the empty style; the stack, level and flag arguments are ignored.
        Style loreStyle = Style.f_131099_.m_131140_(ChatFormatting.GRAY).m_131155_(true);
        tooltip.add(Component.m_237115_(this.m_5524_() + ".desc").m_6270_(loreStyle));
    }

    @Override
    public Component m_7626_(ItemStack pStack) {
        // The colour comes from the clock on every call, so the name keeps shifting while shown;
        // sin(time * 0.002) completes one cycle every 2π / 0.002 ≈ 3142 ms.
        long time = System.currentTimeMillis(); // Get current time

        // Oscillate a value (e.g., between 0 and 1) over time
        double colorValue = (Math.sin(time * 0.002) + 1) / 2; // Oscillates between 0 and 1

        // Map this value to RGB components for purple/pink range
        int r = (int) (0x4B + (0x8D * colorValue)); // Oscillates between 0x4B (75) and 0xD8 (216)
        int g = (int) (0x00 + (0xB2 * colorValue)); // Oscillates between 0x00 (0) and 0xB2 (178)
        int b = (int) (0x82 + (0x7D * colorValue)); // Oscillates between 0x82 (130) and 0xFF (255)

        // Combine RGB components to form the color
        int color = (r << 16) | (g << 8) | b;

        // Worked example: at colorValue 0.5, truncation gives r = 75 + 70.5 → 145, g = 89 and b =
        // 130 + 62.5 → 192, which pack to 0x9159C0.
        TextColor textColor = TextColor.m_131266_(color);
        Style style = Style.f_131099_.m_131148_(textColor);

        // Return the translated name with the applied color
        return Component.m_237115_(this.m_5524_()).m_6270_(style);
    }

    /**
     * Returns false for every stack, whatever durability the material defines.
     */
    @Override
    public boolean isDamageable(ItemStack stack) {
        return false;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // Extra modifiers apply only when asked about this piece's own slot; any other slot gets
        // the parent's modifiers unchanged.
        if (slot == this.armorSlot) { // Use cached slot instead of getEquipmentSlot
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();

            // Copies the parent's modifiers first, so the material's armor values stay alongside
            // the added ones.
            builder.putAll(super.getAttributeModifiers(slot, stack));

            // Use cached attributes and pre-generated UUIDs, ending in the slot so worn pieces stack
            if (SPELL_POWER != null) {
                // Each UUID string is one hex digit short, and the slot ordinal supplies it; for
                // example, ordinal 4 ends the string in ...555c72fca1e4. MULTIPLY_BASE with 0.5
                // adds half of the attribute's base value.
                builder.put(SPELL_POWER, new AttributeModifier(
                        UUID.fromString("5c3f96aa-b6c9-4c7e-9c8c-555c72fca1e" + this.armorSlot.ordinal()),
                        "max_mana_bonus",
                        0.5,
                        AttributeModifier.Operation.MULTIPLY_BASE
                ));
            }

            // Adds a flat 500 for each piece worn.
            if (MAX_MANA != null) {
                builder.put(MAX_MANA, new AttributeModifier(
                        UUID.fromString("5c3f96aa-b6c9-4c7e-9c8c-555c72fca1f" + this.armorSlot.ordinal()),
                        "max_mana_bonus",
                        500.0,
                        AttributeModifier.Operation.ADDITION
                ));
            }

            // Adds 0.8 times the base value for each piece worn, under a UUID prefix that differs
            // from the other two.
            if (MANA_REGEN != null) {
                builder.put(MANA_REGEN, new AttributeModifier(
                        UUID.fromString("6f3d2f2b-7bca-4a92-b42f-8a2bdb6791a" + this.armorSlot.ordinal()),
                        "mana_regen_bonus",
                        0.8,
                        AttributeModifier.Operation.MULTIPLY_BASE
                ));
            }

            return builder.build();
        }
        return super.getAttributeModifiers(slot, stack);
    }
}
