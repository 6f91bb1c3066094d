/*
 * Holds one final MutableIntHolder built with the argument 4.
 */
package app.ui;

public final class CacheHolder7 {
    public final MutableIntHolder cache = new MutableIntHolder(4);
}
