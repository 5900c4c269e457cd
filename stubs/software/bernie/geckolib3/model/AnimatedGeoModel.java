// Stand-in for GeckoLib's AnimatedGeoModel, written from the mod's calls: where an animatable's geo model, texture and animations are.
package software.bernie.geckolib3.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.exception.GeckoLibException;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
    /** The geo and animation files read so far, by location. */
    private final Map<ResourceLocation, JsonObject> files = new HashMap<>();

    public abstract ResourceLocation getModelLocation(T object);

    public abstract ResourceLocation getTextureLocation(T object);

    public abstract ResourceLocation getAnimationFileLocation(T animatable);

    /** The first geometry of the geo model at the location; fails when the file is missing. */
    public JsonObject getModel(ResourceLocation location) {
        return read(location, "Could not find model.").getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
    }

    /** The clip of that name in the animatable's animation file, null when the file lacks it; fails when the file is missing. */
    public JsonObject getAnimation(String name, T animatable) {
        return read(getAnimationFileLocation(animatable), "Could not find animation file. Please double check name.").getAsJsonObject("animations").getAsJsonObject(name);
    }

    /** One animation step of the animatable's controllers, which play their clips from this model's animation file. */
    @SuppressWarnings("unchecked")
    public void setLivingAnimations(T animatable) {
        for (AnimationController<?> controller : animatable.getFactory().getOrCreateAnimationData().getAnimationControllers().values()) {
            ((AnimationController<T>) controller).process(AnimationEvent.of(animatable), this);
        }
    }

    /** Reads the JSON file at assets/<namespace>/<path> from the classpath the first time it is needed. */
    private JsonObject read(ResourceLocation location, String missing) {
        JsonObject file = files.get(location);
        if (file == null) {
            InputStream in = AnimatedGeoModel.class.getClassLoader().getResourceAsStream("assets/" + location.func_110624_b() + "/" + location.func_110623_a());
            if (in == null) {
                throw new GeckoLibException(location, missing);
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                file = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException e) {
                throw new GeckoLibException(location, e.getMessage());
            }
            files.put(location, file);
        }
        return file;
    }
}
