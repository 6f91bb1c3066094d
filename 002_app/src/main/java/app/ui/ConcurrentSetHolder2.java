/*
 * Abstract listener type that carries two shared static copy-on-write sets, named registered and
 * active.
 */
package app.ui;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class ConcurrentSetHolder2 implements EventListener6 {
    public static final Set registeredSet = new CopyOnWriteArraySet();
    public static final Set activeSet = new CopyOnWriteArraySet();
}
