/*
 * Plain mutable holder for a title, a subtitle and a float weight.
 */
package app.ui;

public final class StatusLabel {
    public String subtitle;
    public String title;
    public float weight;
}
