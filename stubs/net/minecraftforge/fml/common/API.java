// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a package as an API that other mods may call. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PACKAGE)
public @interface API
{
    String owner();

    String provides();

    String apiVersion();
}
