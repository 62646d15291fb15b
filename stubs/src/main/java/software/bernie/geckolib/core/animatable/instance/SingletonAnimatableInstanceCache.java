// Stand-in for GeckoLib 4
package software.bernie.geckolib.core.animatable.instance;
import software.bernie.geckolib.core.animatable.*;

public class SingletonAnimatableInstanceCache extends AnimatableInstanceCache {
    public SingletonAnimatableInstanceCache(GeoAnimatable animatable) { super(animatable); }
}
