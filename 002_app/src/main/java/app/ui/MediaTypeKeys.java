/*
 * Holds two shared property keys, each built once from a fixed id.
 */
package app.ui;

public abstract class MediaTypeKeys {
    public static final TigonPropertyKey primaryKey = new TigonPropertyKey(378);
    public static final TigonPropertyKey secondaryKey = new TigonPropertyKey(380);
}
