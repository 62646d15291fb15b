// Stand-in for GeckoLib 4
package software.bernie.geckolib.core.animation;
import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.object.*;

public class AnimationController<T extends GeoAnimatable> {
    public final String name;
    private final AnimationStateHandler<T> handler;
    private RawAnimation currentAnimation;
    /**
     * animatable and transitionTicks are ignored; GeckoLib uses transitionTicks to blend between
     * animations.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }
    public PlayState process() { return handler.handle(new AnimationState<>(this)); }
    public void setAnimation(RawAnimation animation) { currentAnimation = animation; }
    public RawAnimation getCurrentRawAnimation() { return currentAnimation; }
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
