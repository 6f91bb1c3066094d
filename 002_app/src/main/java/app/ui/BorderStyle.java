/*
 * Plain mutable holder pairing a BorderShape and float thickness with an Animator4.
 */
package app.ui;

public final class BorderStyle {
    public BorderShape shape;
    public float thickness;
    public Animator4 colors;
}
