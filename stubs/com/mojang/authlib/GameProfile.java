// Stand-in of Mojang's authlib (the host's sign-in library), not the real one: a name and an id, no sign-in.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile
{
    private final UUID id;
    private final String name;

    /**
     * No check here; authlib's constructor throws when the id is null and the name blank.
     */
    public GameProfile(UUID id, String name)
    {
        this.id = id;
        this.name = name;
    }

    public UUID getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }
}
