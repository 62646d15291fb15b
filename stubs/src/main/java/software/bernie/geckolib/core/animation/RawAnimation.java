// Stand-in for GeckoLib 4
package software.bernie.geckolib.core.animation;
import java.util.*;

public class RawAnimation {
    public final List<Stage> stages = new ArrayList<>();
    public static RawAnimation begin() { return new RawAnimation(); }
    public RawAnimation then(String animationName, Animation.LoopType loopType) {
        stages.add(new Stage(animationName, loopType));
        return this;
    }
    public RawAnimation thenLoop(String animationName) { return then(animationName, Animation.LoopType.LOOP); }
    public record Stage(String animationName, Animation.LoopType loopType) {
    }
}
