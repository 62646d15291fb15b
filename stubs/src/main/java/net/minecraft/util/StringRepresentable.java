// Stand-in for Minecraft 1.20.1
package net.minecraft.util;
import java.util.function.*;

public interface StringRepresentable {
    static <E extends Enum<E> & StringRepresentable> EnumCodec<E> m_216439_(Supplier<E[]> values) { return new EnumCodec<>(values); }
    class EnumCodec<E extends Enum<E> & StringRepresentable> {
        public final Supplier<E[]> values;
        public EnumCodec(Supplier<E[]> values) { this.values = values; }
    }
}
