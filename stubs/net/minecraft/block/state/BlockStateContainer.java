// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/** Every combination of the block's property values, each one state object. */
public class BlockStateContainer
{
    private final Block block;
    private final List<IProperty<?>> properties;
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new HashMap<Map<IProperty<?>, Comparable<?>>, StateImplementation>();
    private final ImmutableList<IBlockState> validStates;

    /**
     * Unlike the real class, which checks each property and sorts them by name, this stub keeps
     * the properties in the given order, so func_177623_d and the state list follow that order.
     */
    public BlockStateContainer(Block block, IProperty<?>... properties)
    {
        this.block = block;
        this.properties = Arrays.asList(properties);
        List<Map<IProperty<?>, Comparable<?>>> combinations = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
        combinations.add(new LinkedHashMap<IProperty<?>, Comparable<?>>());
        for (IProperty<?> property : properties)
        {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
            for (Map<IProperty<?>, Comparable<?>> combination : combinations)
                for (Comparable<?> value : property.func_177700_c())
                {
                    Map<IProperty<?>, Comparable<?>> map = new LinkedHashMap<IProperty<?>, Comparable<?>>(combination);
                    map.put(property, value);
                    next.add(map);
                }
            combinations = next;
        }
        ImmutableList.Builder<IBlockState> list = ImmutableList.builder();
        for (Map<IProperty<?>, Comparable<?>> combination : combinations)
        {
            StateImplementation state = new StateImplementation(block, ImmutableMap.copyOf(combination));
            states.put(combination, state);
            list.add(state);
        }
        validStates = list.build();
    }

    public ImmutableList<IBlockState> func_177619_a() { return validStates; }

    public IBlockState func_177621_b() { return validStates.get(0); }

    public Block func_177622_c() { return block; }

    public Collection<IProperty<?>> func_177623_d() { return properties; }

    public class StateImplementation implements IBlockState
    {
        private final Block block;
        private final ImmutableMap<IProperty<?>, Comparable<?>> values;

        StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values)
        {
            this.block = block;
            this.values = values;
        }

        @Override
        public Block func_177230_c() { return block; }

        @Override
        public Collection<IProperty<?>> func_177227_a() { return values.keySet(); }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
        {
            if (!values.containsKey(property))
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
            return (T) values.get(property);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
        {
            if (!values.containsKey(property))
                throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
            if (!property.func_177700_c().contains(value))
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block);
            Map<IProperty<?>, Comparable<?>> map = new LinkedHashMap<IProperty<?>, Comparable<?>>(values);
            map.put(property, value);
            return states.get(map);
        }

        @Override
        public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property)
        {
            List<T> allowed = new ArrayList<T>(property.func_177700_c());
            return func_177226_a(property, allowed.get((allowed.indexOf(func_177229_b(property)) + 1) % allowed.size()));
        }

        @Override
        public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() { return values; }

        /**
         * The real state prints the block's registry name and its values in brackets; this stub
         * prints the block's toString and the map.
         */
        @Override
        public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
    }
}
