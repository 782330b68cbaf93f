// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.common.util;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;

/** Makes new constants of an enum at run time, through the enum's own constructor. */
public class EnumHelper
{
	@SuppressWarnings("unchecked")
	public static <T extends Enum<?>> T addEnum(Class<T> enumType, String enumName, Class<?>[] paramTypes, Object[] paramValues)
	{
		try
		{
			Class<?>[] types = new Class<?>[paramTypes.length + 2];
			types[0] = String.class;
			types[1] = int.class;
			System.arraycopy(paramTypes, 0, types, 2, paramTypes.length);
			Constructor<T> ctor = enumType.getDeclaredConstructor(types);
			ctor.setAccessible(true);
			Object[] args = new Object[types.length];
			args[0] = enumName;
			// Unlike Forge, which appends the new constant to the enum's values, this stub never
			// adds it there, so every constant added here gets the same ordinal.
			args[1] = enumType.getEnumConstants().length;
			System.arraycopy(paramValues, 0, args, 2, paramValues.length);
			return (T) MethodHandles.lookup().unreflectConstructor(ctor).invokeWithArguments(args);
		}
		catch (Throwable e)
		{
			throw new RuntimeException("Could not add " + enumName + " to " + enumType, e);
		}
	}

	public static net.minecraft.item.ItemArmor.ArmorMaterial addArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts, int enchantability, net.minecraft.util.SoundEvent soundOnEquip, float toughness)
	{
		return addEnum(net.minecraft.item.ItemArmor.ArmorMaterial.class, name, new Class<?>[] {String.class, int.class, int[].class, int.class, net.minecraft.util.SoundEvent.class, float.class}, new Object[] {textureName, durability, reductionAmounts, enchantability, soundOnEquip, toughness});
	}
}
