// Stand-in of Forge/FML for Minecraft 1.10.2 (the host), not the real library: only what the mod calls.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Calls the @SubscribeEvent methods of the registered objects (static ones of registered classes) whose parameter takes the posted event. */
public class EventBus
{
    private final List<Listener> listeners = new ArrayList<Listener>();

    private static class Listener
    {
        final Object target;
        final Method method;
        final SubscribeEvent info;

        Listener(Object target, Method method)
        {
            this.target = target;
            this.method = method;
            this.info = method.getAnnotation(SubscribeEvent.class);
        }
    }

    /**
     * Registering the same object twice adds its listeners twice here, so each is then called
     * twice per post; Forge ignores a second registration of an object.
     */
    public void register(Object target)
    {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods())
        {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || method.getParameterTypes().length != 1)
                continue;
            if (isClass != Modifier.isStatic(method.getModifiers()))
                continue;
            if (!Event.class.isAssignableFrom(method.getParameterTypes()[0]))
                throw new IllegalArgumentException(method + " does not take an Event");
            listeners.add(new Listener(isClass ? null : target, method));
        }
        listeners.sort(Comparator.comparing(l -> l.info.priority()));
    }

    public void unregister(Object target)
    {
        listeners.removeIf(l -> l.target == target || (l.target == null && l.method.getDeclaringClass() == target));
    }

    /** Returns true when the event was canceled. */
    public boolean post(Event event)
    {
        for (Listener listener : new ArrayList<Listener>(listeners))
        {
            if (!listener.method.getParameterTypes()[0].isInstance(event))
                continue;
            if (event.isCancelable() && event.isCanceled() && !listener.info.receiveCanceled())
                continue;
            try
            {
                listener.method.invoke(listener.target, event);
            }
            catch (InvocationTargetException e)
            {
                if (e.getCause() instanceof RuntimeException)
                    throw (RuntimeException) e.getCause();
                if (e.getCause() instanceof Error)
                    throw (Error) e.getCause();
                throw new RuntimeException(e.getCause());
            }
            catch (IllegalAccessException e)
            {
                throw new RuntimeException(e);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }
}
