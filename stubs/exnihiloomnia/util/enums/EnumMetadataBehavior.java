// Stand-in of Ex Nihilo Omnia's API, not the real library: only what this mod calls, doing the real work.
package exnihiloomnia.util.enums;

/** How a registry entry matches a block state: IGNORED matches every state of the block. */
public enum EnumMetadataBehavior
{
    IGNORED
}
