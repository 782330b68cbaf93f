package cylatec.api;

import java.util.List;

import javax.annotation.Nullable;

import cylatec.api.data.LockType;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

/**
 * Any item/block which implements this interface can be locked onto by most MC3 items/blocks
 */
public interface ILockable
{
	/**
	 * Called when a MC3 item/block tries to lock onto/unlock from this object
	 * <p>
	 * @param player the player which is attempting the lock on<br>
	 * @param visor the visor type of the lock on
	 * @param logLocked whether or not a locked logbook entry was shown
	 * @param pos the block coordinates of the lock on
	 * @return this tells the caller on the MC3 item/block what to do
	 */
	public LockType onLock(EntityPlayer player, VisorType visor, boolean logLocked, BlockPos pos);
	/**
	 * Called when the object is scanned by something
	 * <p>
	 * @param player the player scanning this object
	 * @return a list of scan data to be shown to the player, or null
	 */
	@Nullable public List<String> scanData(EntityPlayer player);
	/**
	 * @param player the player scanning this object
	 * @return The logbook entry to be sent to the player on this being scanned, or null
	 */
	public @Nullable String logbook(EntityPlayer player);
}
