// Stand-in of Extended Shaders' API, not the real library: only what this mod calls, doing the real work.
package extendedshaders.api;

import java.util.ArrayList;
import java.util.List;

/** The post processors in use, in the order they were added. */
public class PostProcessorRegistry
{
	public static final List<PostProcessor> postProcessors = new ArrayList<PostProcessor>();

	public static void addPostProcessor(PostProcessor processor) { postProcessors.add(processor); }
	public static void removePostProcessor(PostProcessor processor) { postProcessors.remove(processor); }
}
