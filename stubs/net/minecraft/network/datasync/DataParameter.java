// Stand-in for Minecraft's DataParameter, written from the mod's calls: a key of the entity data manager (an id per class and a value kind).
package net.minecraft.network.datasync;

public class DataParameter<T> {
    private final int id;
    private final IDataSerializer<T> serializer;

    public DataParameter(int id, IDataSerializer<T> serializer) {
        this.id = id;
        this.serializer = serializer;
    }

    public int func_187155_a() {
        return this.id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataParameter && ((DataParameter<?>) o).id == this.id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }
}
