package cylatec.utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cylatec.Main;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * A Wavefront .obj model read from the mod's assets: its vertices, texture coordinates and normals,
 * and its faces by group ("g" or "o"), so that parts can be drawn one at a time.
 */
@SideOnly(Side.CLIENT)
public class OBJModel
{
	/**
	 * Every entry has three floats; missing components stay 0 and components past the third are
	 * dropped, so "vt u v" gives {u, v, 0}.
	 */
	private final List<float[]> vertices = new ArrayList<float[]>(), texCoords = new ArrayList<float[]>(), normals = new ArrayList<float[]>();
	/** Faces by group name; each face holds, per corner, the vertex, texture and normal indices (-1 when absent). */
	public final Map<String, List<int[][]>> groups = new HashMap<String, List<int[][]>>();

	public OBJModel(InputStream in) throws Exception
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		List<int[][]> group = null;
		String line;
		while ((line = reader.readLine()) != null)
		{
			// A blank line splits to one empty part, which matches no keyword and is skipped like
			// a comment line.
			String[] parts = line.trim().split("\\s+");
			if (parts[0].equals("v")) vertices.add(floats(parts));
			else if (parts[0].equals("vt")) texCoords.add(floats(parts));
			else if (parts[0].equals("vn")) normals.add(floats(parts));
			else if (parts[0].equals("g") || parts[0].equals("o"))
			{
				// A bare "g" or "o" names the group ""; a repeated name adds its faces to the
				// existing group.
				String name = parts.length > 1 ? parts[1] : "";
				group = groups.get(name);
				if (group == null) groups.put(name, group = new ArrayList<int[][]>());
			}
			else if (parts[0].equals("f"))
			{
				// Faces that come before any group line go to the group "".
				if (group == null) groups.put("", group = new ArrayList<int[][]>());
				int[][] face = new int[parts.length - 1][];
				for (int i = 1; i < parts.length; i++)
				{
					// A limit of -1 keeps empty fields, so "3//5" gives vertex 3, no texture and
					// normal 5, and "3/4/" still has three fields.
					String[] ind = parts[i].split("/", -1);
					// Relative indices resolve against the counts read so far, so a face must
					// follow what it refers to. Indices are not range-checked here; a bad one
					// throws only when drawn.
					face[i - 1] = new int[] {index(ind, 0, vertices.size()), index(ind, 1, texCoords.size()), index(ind, 2, normals.size())};
				}
				group.add(face);
			}
		}
	}

	private static float[] floats(String[] parts)
	{
		float[] values = new float[3];
		for (int i = 1; i < parts.length && i <= 3; i++) values[i - 1] = Float.parseFloat(parts[i]);
		return values;
	}

	/** OBJ indices count from 1; negative ones count back from the last element read so far. */
	private static int index(String[] ind, int i, int size)
	{
		if (i >= ind.length || ind[i].isEmpty()) return -1;
		int n = Integer.parseInt(ind[i]);
		// 1 gives 0, and -1 with 8 vertices read gives 7, the last one.
		return n < 0 ? size + n : n - 1;
	}

	/**
	 * Reads the model at assets/&lt;domain&gt;/&lt;path&gt;, or gives null (and logs why) when it is missing or
	 * unreadable.
	 */
	public static OBJModel tryLoadModel(ResourceLocation location)
	{
		// A location with domain "mymod" and path "models/x.obj" reads
		// "/assets/mymod/models/x.obj" from the classpath root.
		String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		try (InputStream in = OBJModel.class.getResourceAsStream(path))
		{
			// A missing resource is thrown so that it takes the same log-and-null path as a parse
			// error.
			if (in == null) throw new java.io.FileNotFoundException(path);
			return new OBJModel(in);
		}
		catch (Exception e)
		{
			// Any failure, a bad number included, gives null, so callers must check for null.
			Main.logger.error("Could not load the model " + location, e);
			return null;
		}
	}

	/**
	 * Draws the faces of the named groups with the bound texture, each face as a fan of triangles.
	 * Names the model lacks are skipped.
	 */
	public void renderParts(String... names)
	{
		Tessellator tessellator = Tessellator.func_178181_a();
		VertexBuffer buf = tessellator.func_178180_c();
		// One batch holds every requested part; vertex() must add exactly the elements this format
		// expects, in order.
		buf.func_181668_a(GL11.GL_TRIANGLES, DefaultVertexFormats.field_181710_j);
		for (String name : names)
		{
			List<int[][]> faces = groups.get(name);
			if (faces == null) continue;
			for (int[][] face : faces)
				for (int i = 1; i + 1 < face.length; i++)
				{
					vertex(buf, face[0]);
					vertex(buf, face[i]);
					vertex(buf, face[i + 1]);
				}
		}
		// Everything is drawn in this one call, so the texture bound beforehand applies to every
		// part.
		tessellator.func_78381_a();
	}

	private void vertex(VertexBuffer buf, int[] corner)
	{
		float[] v = vertices.get(corner[0]);
		// A missing texture index draws at (0, 0), which becomes v = 1 after the flip; a missing
		// normal points straight up.
		float[] t = corner[1] < 0 ? new float[2] : texCoords.get(corner[1]);
		float[] n = corner[2] < 0 ? new float[] {0F, 1F, 0F} : normals.get(corner[2]);
		// OBJ texture coordinates start at the bottom of the image, Minecraft's at the top.
		buf.func_181662_b(v[0], v[1], v[2]).func_187315_a(t[0], 1F - t[1]).func_181663_c(n[0], n[1], n[2]).func_181675_d();
	}
}
