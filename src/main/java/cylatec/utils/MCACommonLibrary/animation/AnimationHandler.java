package cylatec.utils.MCACommonLibrary.animation;

import cylatec.utils.MCACommonLibrary.IMCAnimatedEntity;

/**
 * Holds the animation state of one animated entity.
 */
public abstract class AnimationHandler
{
	/**
	 * Fixed when the handler is built, so a handler serves only the entity it was given.
	 */
	protected final IMCAnimatedEntity animatedEntity;

	public AnimationHandler(IMCAnimatedEntity entity)
	{
		this.animatedEntity = entity;
	}
}
