/*
 * An animation handler that is bound to the given animated entity and adds nothing to the
 * AnimationHandler base.
 */
package cylatec.entity.mob.tallonmetroid.common;

import cylatec.utils.MCACommonLibrary.IMCAnimatedEntity;
import cylatec.utils.MCACommonLibrary.animation.AnimationHandler;

public class AnimationHandlerMetroid extends AnimationHandler
{
	public AnimationHandlerMetroid(IMCAnimatedEntity entity)
	{
		super(entity);
	}
}
