/*
 * Exposes one shared Map, a SelectorMap built with the argument 1.
 */
package app.ui;

import java.util.Map;

public abstract class InitialMap {
    public static final Map instance = new SelectorMap(1);
}
