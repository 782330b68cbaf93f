package cylatec.utils.MCACommonLibrary;

import cylatec.utils.MCACommonLibrary.animation.AnimationHandler;

/**
 * An entity whose model is driven by an animation handler.
 */
public interface IMCAnimatedEntity
{
	/**
	 * The handler that holds this entity's animation state.
	 */
	public AnimationHandler getAnimationHandler();
}
