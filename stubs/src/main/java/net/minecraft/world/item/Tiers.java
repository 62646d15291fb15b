// Stand-in for Minecraft 1.20.1
package net.minecraft.world.item;

public enum Tiers implements Tier {
    /**
     * Only the attack damage bonus is kept.
     */
    NETHERITE(4.0F);
    private final float attackDamageBonus;
    Tiers(float attackDamageBonus) { this.attackDamageBonus = attackDamageBonus; }
    public float m_6631_() { return attackDamageBonus; }
}
