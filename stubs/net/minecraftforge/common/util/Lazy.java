// Stand-in for Forge's Lazy, written from the mod's calls: a supplier that builds its value once, on first get.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public interface Lazy<T> extends Supplier<T> {
    static <T> Lazy<T> of(Supplier<T> supplier) {
        return new Lazy<T>() {
            private boolean built;
            private T value;

            @Override
            public synchronized T get() {
                if (!built) {
                    value = supplier.get();
                    built = true;
                }
                return value;
            }
        };
    }
}
