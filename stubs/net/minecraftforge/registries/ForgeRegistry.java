// Stand-in for Forge's registry: entries by "namespace:path" name.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keys are plain strings here, where Forge uses ResourceLocation.
 */
public class ForgeRegistry<V> {
    private final Map<String, V> entries = new LinkedHashMap<>();

    void register(String name, V value) { entries.put(name, value); }

    public Set<String> getKeys() { return entries.keySet(); }

    public V getValue(String name) { return entries.get(name); }

    public String getKey(V value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
