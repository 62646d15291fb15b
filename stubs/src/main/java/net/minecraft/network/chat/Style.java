// Stand-in for Minecraft 1.20.1
package net.minecraft.network.chat;
import net.minecraft.*;

/**
 * Only color and italic are kept, unlike Minecraft's fuller style.
 */
public record Style(TextColor color, Boolean italic) {
    public static final Style f_131099_ = new Style(null, null);
    public Style m_131148_(TextColor color) { return new Style(color, italic); }
    public Style m_131140_(ChatFormatting format) { return m_178520_(format.color); }
    public Style m_178520_(int rgb) { return m_131148_(TextColor.m_131266_(rgb)); }
    public Style m_131155_(Boolean italic) { return new Style(color, italic); }
}
