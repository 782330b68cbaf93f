package cylatec.api;

import java.util.ArrayList;

/**
 * A galaxy on the ship's map. Its planets are one static list, as the ship screen and the travel
 * packet read them through the class.
 */
public abstract class MetroidGalaxy extends MetroidShipGuiElement
{
	private static final ArrayList<MetroidPlanet> planets = new ArrayList<MetroidPlanet>();

	public MetroidGalaxy(String id, String name)
	{
		super(id, name);
	}

	public static void registerPlanet(MetroidPlanet planet)
	{
		// Shared by all galaxies; there is no duplicate check, and order is registration order.
		planets.add(planet);
	}

	public static int registeredPlanets()
	{
		return planets.size();
	}

	public static MetroidPlanet getPlanet(int index)
	{
		// index must be from 0 to registeredPlanets() - 1.
		return planets.get(index);
	}

	/**
	 * The planet with that id, or null when none is registered under it.
	 */
	public static MetroidPlanet getPlanet(String id)
	{
		// The first match wins when ids repeat.
		for(MetroidPlanet planet : planets)
			if(planet.id.equals(id))
				return planet;
		return null;
	}

	public static boolean hasPlanet(MetroidPlanet planet)
	{
		return planets.contains(planet);
	}
}
