// Stand-in for Minecraft 1.20.1
package net.minecraft.util;
import com.google.common.base.Suppliers;
import java.util.function.*;

public class LazyLoadedValue<T> {
    private final Supplier<T> value;
    public LazyLoadedValue(Supplier<T> supplier) { this.value = Suppliers.memoize(supplier::get); }
    public T m_13971_() { return value.get(); }
}
