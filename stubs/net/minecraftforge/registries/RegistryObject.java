// Stand-in for Forge's handle on a registered entry.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    final String name;
    T value;

    RegistryObject(String name) { this.name = name; }

    public T get() { return value; }
}
