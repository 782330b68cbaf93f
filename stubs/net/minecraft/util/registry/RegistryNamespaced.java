// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> implements Iterable<V>
{
    private final Map<K, V> byKey = new java.util.LinkedHashMap<K, V>();
    private final Map<V, K> keyOf = new HashMap<V, K>();

    /**
     * Id ignored here; Minecraft's registry stores it.
     */
    public void func_177775_a(int id, K key, V value) { byKey.put(key, value); keyOf.put(value, key); }

    public V func_82594_a(K key) { return byKey.get(key); }

    public K func_177774_c(V value) { return keyOf.get(value); }

    public boolean func_148741_d(K key) { return byKey.containsKey(key); }

    @Override
    public java.util.Iterator<V> iterator() { return byKey.values().iterator(); }
}
