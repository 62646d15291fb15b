// Stand-in for Minecraft 1.20.1
package net.minecraft.network.chat;

/**
 * All 32 bits are kept, while Minecraft masks the value to 24-bit RGB.
 */
public record TextColor(int value) {
    public static TextColor m_131266_(int rgb) { return new TextColor(rgb); }
}
