/*
 * Plain mutable holder pairing a float spacing with ColorToken2 content.
 */
package app.ui;

public final class SizedContent {
    public float spacing;

    public ColorToken2 content;
}
