// Stand-in for Forge 47
package net.minecraftforge.common;
import java.util.*;
import java.util.function.*;

public class ForgeConfigSpec {
    public final List<ConfigValue<?>> values;
    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }
    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<String> comments = new ArrayList<>();
        public Builder comment(String comment) {
            comments.add(comment);
            return this;
        }
        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            ConfigValue<List<? extends T>> value = new ConfigValue<>(path, defaultValue);
            value.comment = String.join("\n", comments);
            value.elementValidator = elementValidator;
            comments.clear();
            values.add(value);
            return value;
        }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }
    }
    public static class ConfigValue<T> implements Supplier<T> {
        public final String path;
        public final T defaultValue;
        public String comment;
        public Predicate<Object> elementValidator;
        private T value;
        public ConfigValue(String path, T defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }
        /**
         * Gives the default until set; Forge throws before the config loads.
         */
        public T get() { return value == null ? defaultValue : value; }
        /**
         * Stores only here; Forge also writes to the config.
         */
        public void set(T value) { this.value = value; }
    }
    public static class IntValue extends ConfigValue<Integer> {
        public IntValue(String path, int defaultValue) { super(path, defaultValue); }
    }
}
