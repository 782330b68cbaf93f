// Stand-in of Tinkers' Construct's API, not the real library: only what this mod calls, doing the real work.
package slimeknights.tconstruct.library.client;

/** How a material's tool parts are drawn (client only; nothing is drawn here). */
public interface MaterialRenderInfo
{
    /** Parts drawn with a block's texture. */
    class BlockTexture implements MaterialRenderInfo
    {
        public final String texturePath;

        public BlockTexture(String texturePath)
        {
            this.texturePath = texturePath;
        }
    }
}
