// Stand-in for Minecraft 1.20.1
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only GRAY exists here; Minecraft's enum has every chat colour and style.
     */
    GRAY(0xAAAAAA);
    public final int color;
    ChatFormatting(int color) { this.color = color; }
}
