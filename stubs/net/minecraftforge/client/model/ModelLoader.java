// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.item.Item;

/** Keeps the custom model mappings the mod registers (the stand-in loads no models). */
public class ModelLoader extends ModelBakery
{
    public static final Map<Item, ItemMeshDefinition> meshDefinitions = new HashMap<Item, ItemMeshDefinition>();
    public static final Map<Block, IStateMapper> stateMappers = new HashMap<Block, IStateMapper>();

    public static void setCustomMeshDefinition(Item item, ItemMeshDefinition definition) { meshDefinitions.put(item, definition); }

    public static void setCustomStateMapper(Block block, IStateMapper mapper) { stateMappers.put(block, mapper); }
}
