/*
 * Holds one shared ComponentHandleMap, built with argument 0, as a static instance.
 */
package app.ui;

public abstract class SentinelHolder2 {
    public static final ComponentHandleMap instance = new ComponentHandleMap(0);
}
