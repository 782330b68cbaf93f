/*
 * A block entity that counts entities of selected types inside a configurable region and turns the
 * count into the value lastCheck. Each tick, when bit value 2 of the block's state number is set
 * and the world reports a value above zero for this position, updateLogic counts entities in an
 * axis-aligned box, vertical cylinder or sphere depending on mode, optionally offset by the block
 * position. lastCheck becomes count + 1 - min while count lies within [min, max] and 0 otherwise,
 * and a world update is issued only when it changes. All settings and lastCheck are saved to and
 * loaded from the tag.
 */
package cylatec.tileentity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;

public class TileEntityEntityTester extends TileEntity implements ITickable {

	/**
	 * Selects the region: 0 box, 1 cylinder, 2 sphere; any other value counts nothing.
	 */
	public byte mode = 0;
	/**
	 * When true, the coordinates below are offsets from the block position.
	 */
	public boolean relative = true;
	/**
	 * Zero when the count is out of range, otherwise the count's 1-based position within the
	 * range.
	 */
	public int lastCheck = 0;
	/** X, Y, Z */
	public double x = 0, y = 0, z = 0;
	/** X2, Y2, Z2 / Range, Height / Range */
	public double x2r = 0, y2h = 0, z2 = 0;

	public ArrayList<String> enabled = new ArrayList<String>();

	public short min = 1, max = Short.MAX_VALUE;

	/**
	 * Locals below shadow the fields so the relative offset never changes the stored settings.
	 */
	public void updateLogic() {
		int prev = lastCheck;

		double x = this.x;
		double y = this.y;
		double z = this.z;

		if (relative) {
			x += field_174879_c.func_177958_n();
			y += field_174879_c.func_177956_o();
			z += field_174879_c.func_177952_p();
		}

		int count = 0;
		switch (mode) {
		case 0:
			double x2 = x2r;
			double y2 = y2h;
			double z2 = this.z2;

			if (relative) {
				x2 += field_174879_c.func_177958_n();
				y2 += field_174879_c.func_177956_o();
				z2 += field_174879_c.func_177952_p();
			}

			// Mode 0 uses (x, y, z) and (x2r, y2h, z2) as two opposite corners of a box.
			List<Entity> entities = field_145850_b.<Entity> func_72872_a(Entity.class,
					new AxisAlignedBB(x, y, z, x2, y2, z2));
			for (int i = 0; i < entities.size(); i++) {
				if (entityEnabled(entities.get(i))) {
					count++;
				}
			}
			break;
		case 1:
			// Mode 1 is a vertical cylinder of radius x2r and height y2h with its base at y; the
			// box prefilters and the horizontal distance test trims the corners.
			entities = field_145850_b.<Entity> func_72872_a(Entity.class,
					new AxisAlignedBB(x - x2r, y, z - x2r, x + x2r, y + y2h, z + x2r));
			for (int i = 0; i < entities.size(); i++) {
				Entity entity = entities.get(i);
				double ox = entity.field_70165_t - x, oz = entity.field_70161_v - z;
				if (ox * ox + oz * oz <= x2r * x2r) {
					if (entityEnabled(entity))
						count++;
				}
			}
			break;
		case 2:
			// Mode 2 is a sphere of radius x2r; the cube prefilters and the 3D distance test trims
			// it.
			entities = field_145850_b.<Entity> func_72872_a(Entity.class,
					new AxisAlignedBB(x - x2r, y - x2r, z - x2r, x + x2r, y + x2r, z + x2r));
			for (int i = 0; i < entities.size(); i++) {
				Entity entity = entities.get(i);
				double ox = entity.field_70165_t - x, oy = entity.field_70163_u - y, oz = entity.field_70161_v - z;
				if (ox * ox + oy * oy + oz * oz <= x2r * x2r) {
					if (entityEnabled(entity))
						count++;
				}
			}
			break;
		}
		if (count >= min && count <= max) {
			// With min 1 and max 5, a count of 3 gives 3, a count of 1 gives 1 and a count of 0 or
			// 6 gives 0.
			lastCheck = count + 1 - min;
		} else {
			lastCheck = 0;
		}
		if (prev != lastCheck) {
			field_145850_b.func_175685_c(field_174879_c,
					field_145850_b.func_180495_p(field_174879_c).func_177230_c());
		}
	}

	@Override
	public void func_73660_a() {
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		// The count runs only while both conditions hold; otherwise lastCheck keeps its last
		// value.
		if ((state.func_177230_c().func_176201_c(state) & 2) != 0) {
			if (field_145850_b.func_175687_A(field_174879_c) > 0) {
				updateLogic();
			}
		}
	}

	private boolean entityEnabled(Entity entity) {
		if (entity instanceof EntityPlayer) {
			// Players match the entry "Player"; other entities match the string returned by
			// func_70022_Q.
			return enabled.contains("Player");
		} else {
			return this.enabled.contains(entity.func_70022_Q());
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		lastCheck = tag.func_74762_e("lastCheck");
		mode = tag.func_74771_c("mode");
		relative = tag.func_74767_n("relative");

		x = tag.func_74769_h("cx");
		y = tag.func_74769_h("cy");
		z = tag.func_74769_h("cz");
		x2r = tag.func_74769_h("x2r");
		y2h = tag.func_74769_h("y2h");
		z2 = tag.func_74769_h("z2");

		min = tag.func_74765_d("min");
		max = tag.func_74765_d("max");

		// The list is cleared first so the loaded names replace, not extend, the current set.
		NBTTagList list = tag.func_150295_c("enabled", 8);
		this.enabled.clear();
		for (int i = 0; i < list.func_74745_c(); i++) {
			enabled.add(list.func_150307_f(i));
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound tag) {
		tag = super.func_189515_b(tag);
		tag.func_74768_a("lastCheck", lastCheck);
		tag.func_74774_a("mode", mode);
		tag.func_74757_a("relative", relative);

		tag.func_74780_a("cx", x);
		tag.func_74780_a("cy", y);
		tag.func_74780_a("cz", z);
		tag.func_74780_a("x2r", x2r);
		tag.func_74780_a("y2h", y2h);
		tag.func_74780_a("z2", z2);

		tag.func_74777_a("min", min);
		tag.func_74777_a("max", max);

		NBTTagList list = new NBTTagList();
		for (String name : enabled) {
			list.func_74742_a(new NBTTagString(name));
		}
		tag.func_74782_a("enabled", list);

		return tag;
	}
}
