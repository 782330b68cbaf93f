package cylatec.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import cylatec.McRunner;
import cylatec.client.renderers.entity.RenderShip;

import net.minecraft.util.ResourceLocation;

@RunWith(McRunner.class)
public class OBJModelTest
{
	/** The ship's model loads with the parts its renderer asks for; a model's faces keep their corners by group. */
	@Test
	public void modelsLoadTheirPartsByGroup()
	{
		assertTrue(RenderShip.model.groups.keySet().containsAll(java.util.Arrays.asList("ship0", "ship1", "ship2", "ship4", "ship5")));

		OBJModel model = OBJModel.tryLoadModel(new ResourceLocation("mc3", "models/test/parts.obj"));
		assertEquals(1, model.groups.get("Base").size());
		// Each corner holds vertex, texture and normal indices; this is the fourth corner of the
		// one Base face.
		assertArrayEquals(new int[] {3, 0, 0}, model.groups.get("Base").get(0)[3]);
		// Negative indices count back from the vertices read so far; absent texture and normal are -1.
		assertArrayEquals(new int[] {0, -1, -1}, model.groups.get("Joint").get(0)[0]);
		assertArrayEquals(new int[] {2, -1, -1}, model.groups.get("Joint").get(0)[2]);
		// Passes only if drawing these groups throws nothing; no output is checked.
		model.renderParts("Base", "Joint", "Cannon");
	}

	@Test
	public void missingModelGivesNull()
	{
		// A missing file gives null rather than an exception.
		assertNull(OBJModel.tryLoadModel(new ResourceLocation("mc3", "models/test/none.obj")));
	}
}
