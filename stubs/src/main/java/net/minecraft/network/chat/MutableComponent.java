// Stand-in for Minecraft 1.20.1
package net.minecraft.network.chat;
import com.google.gson.Gson;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

public class MutableComponent implements Component {
    private static final Map<String, Map<String, String>> LANGUAGES = new ConcurrentHashMap<>();
    private final String key;
    private Style style = Style.f_131099_;
    MutableComponent(String key) { this.key = key; }
    public MutableComponent m_6270_(Style style) {
        this.style = style;
        return this;
    }
    public MutableComponent m_130938_(UnaryOperator<Style> operator) { return m_6270_(operator.apply(style)); }
    public Style getStyle() { return style; }
    public String getString() {
        String[] parts = key.split("\\.");
        // Looks the key up only in the en_us file of the namespace taken from its second dot
        // segment; Minecraft uses its loaded language.
        return parts.length < 2 ? key : LANGUAGES.computeIfAbsent(parts[1], MutableComponent::language).getOrDefault(key, key);
    }
    @SuppressWarnings("unchecked")
    private static Map<String, String> language(String namespace) {
        try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
            return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
