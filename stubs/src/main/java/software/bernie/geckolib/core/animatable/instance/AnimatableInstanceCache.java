// Stand-in for GeckoLib 4
package software.bernie.geckolib.core.animatable.instance;
import com.google.common.base.Suppliers;
import java.util.function.*;
import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.animation.*;

public class AnimatableInstanceCache {
    private final Supplier<AnimatableManager> manager;
    public AnimatableInstanceCache(GeoAnimatable animatable) { manager = Suppliers.memoize(() -> new AnimatableManager(animatable)); }
    /**
     * Ignores uniqueId; GeckoLib's instanced cache keeps one manager per id.
     */
    public AnimatableManager getManagerForId(long uniqueId) { return manager.get(); }
}
