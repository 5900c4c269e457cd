// Stand-in for GeckoLib's AnimationBuilder, written from the mod's calls: the animations to play, in order.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final List<RawAnimation> animationList = new ArrayList<>();

    public AnimationBuilder addAnimation(String animationName, Boolean shouldLoop) {
        animationList.add(new RawAnimation(animationName));
        return this;
    }

    public List<RawAnimation> getRawAnimationList() {
        return animationList;
    }
}
