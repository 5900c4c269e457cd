// Stand-in for Minecraft's DataSerializers, written from the mod's calls: the value kinds data parameters use.
package net.minecraft.network.datasync;

import java.util.Optional;
import java.util.UUID;

public class DataSerializers {
    public static final IDataSerializer<Byte> field_187191_a = new IDataSerializer<Byte>() {
    };
    public static final IDataSerializer<Integer> field_187192_b = new IDataSerializer<Integer>() {
    };
    public static final IDataSerializer<Float> field_187193_c = new IDataSerializer<Float>() {
    };
    public static final IDataSerializer<Optional<UUID>> field_187203_m = new IDataSerializer<Optional<UUID>>() {
    };
}
