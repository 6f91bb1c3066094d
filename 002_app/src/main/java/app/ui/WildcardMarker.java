/*
 * Holds one text pattern, compiled once from a fixed expression through CommonFactories.
 */
package app.ui;

public abstract class WildcardMarker {
    public static final TextPattern WILDCARD_PATTERN = CommonFactories.compilePattern("\"*\"*");
}
