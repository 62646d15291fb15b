// Stand-in for Minecraft 1.20.1
package net.minecraft.world.item;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public record CreativeModeTab(Component title, Supplier<ItemStack> icon, DisplayItemsGenerator generator) {
    public static Builder builder() { return new Builder(); }
    public List<ItemStack> buildContents() {
        List<ItemStack> items = new ArrayList<>();
        // Repeated items are kept here and the parameters carry nothing; Minecraft rejects a stack
        // added twice and passes feature flags and permissions.
        generator.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return items;
    }
    public record ItemDisplayParameters() {
    }
    public interface Output {
        void m_246326_(ItemLike item);
    }
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }
    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private DisplayItemsGenerator generator;
        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }
        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }
        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.generator = generator;
            return this;
        }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(title, icon, generator); }
    }
}
