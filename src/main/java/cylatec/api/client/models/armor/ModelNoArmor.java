package cylatec.api.client.models.armor;

import net.minecraft.client.model.ModelBiped;

/**
 * A model that stands for "draw no armour": a suit's getArmorModel hands it back as it is.
 */
public class ModelNoArmor extends ModelBiped {}
