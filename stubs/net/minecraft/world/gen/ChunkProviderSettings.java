// Stand-in of Minecraft 1.10.2 (the host), not the real game: only the members the mod calls, keeping the state it reads back.
package net.minecraft.world.gen;

/** The generator's ore settings: the stand-in always gives the default generator's (vein size, count, height range). */
public class ChunkProviderSettings
{
    public final int field_177789_I = 33, field_177790_J = 10, field_177791_K = 0, field_177784_L = 256;
    public final int field_177785_M = 33, field_177786_N = 8, field_177787_O = 0, field_177797_P = 256;
    public final int field_177844_ac = 17, field_177845_ad = 20, field_177851_ae = 0, field_177853_af = 128;
    public final int field_177848_ag = 9, field_177849_ah = 20, field_177832_ai = 0, field_177834_aj = 64;
    public final int field_177828_ak = 9, field_177830_al = 2, field_177840_am = 0, field_177842_an = 32;
    public final int field_177836_ao = 8, field_177838_ap = 8, field_177818_aq = 0, field_177816_ar = 16;
    public final int field_177814_as = 8, field_177812_at = 1, field_177826_au = 0, field_177824_av = 16;
    public final int field_177822_aw = 7, field_177820_ax = 1, field_177807_ay = 16, field_177805_az = 16;

    public static class Factory
    {
        /**
         * Ignores the text; the host parses it as JSON over these defaults.
         */
        public static Factory func_177865_a(String json) { return new Factory(); }

        public ChunkProviderSettings func_177864_b() { return new ChunkProviderSettings(); }
    }
}
