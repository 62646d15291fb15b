// Stand-in for Forge 47
package net.minecraftforge.registries;
import com.google.common.base.Suppliers;
import java.util.function.*;
import net.minecraft.resources.*;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final Supplier<T> value;
    public RegistryObject(ResourceLocation id, Supplier<? extends T> supplier) {
        this.id = id;
        this.value = Suppliers.memoize(supplier::get);
    }
    public ResourceLocation getId() { return id; }
    /**
     * Unlike Forge, works before registration by running the supplier.
     */
    public T get() { return value.get(); }
}
