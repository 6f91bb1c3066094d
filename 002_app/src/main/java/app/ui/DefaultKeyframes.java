/*
 * Shares one KeyframeData built from an empty string, the empty-list instance and 0L.
 */
package app.ui;

public abstract class DefaultKeyframes {
    public static final KeyframeData defaultKeyframe = new KeyframeData("", EmptyList2.INSTANCE, 0L);
}
