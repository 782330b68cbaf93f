package cylatec.api;

import java.util.ArrayList;

/**
 * The top-level elements of the ship's map: planets and galaxies, in registration order. Every
 * method and field here is static.
 */
public class MetroidGalaxyRegistry
{
	private static final ArrayList<MetroidShipGuiElement> elements = new ArrayList<MetroidShipGuiElement>();

	public static void registerElement(MetroidShipGuiElement element)
	{
		// No duplicate check; getElement(String) returns the first one registered with an id.
		elements.add(element);
	}

	public static int registeredElements()
	{
		return elements.size();
	}

	public static MetroidShipGuiElement getElement(int index)
	{
		// index must be from 0 to registeredElements() - 1, or it throws.
		return elements.get(index);
	}

	/**
	 * The element with that id, or null when none is registered under it.
	 */
	public static MetroidShipGuiElement getElement(String id)
	{
		for(MetroidShipGuiElement element : elements)
			if(element.id.equals(id))
				return element;
		return null;
	}

	public static boolean hasElement(MetroidShipGuiElement element)
	{
		return elements.contains(element);
	}
}
