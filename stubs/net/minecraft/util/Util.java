// Stand-in for Minecraft's Util, written from the mod's calls: make an object and fill it in one expression.
package net.minecraft.util;

import java.util.function.Consumer;

public class Util {
    public static <T> T func_200696_a(T object, Consumer<T> consumer) {
        consumer.accept(object);
        return object;
    }
}
