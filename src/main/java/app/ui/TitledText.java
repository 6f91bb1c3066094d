/*
 * Plain mutable holder of three strings: title, subtitle and body.
 */
package app.ui;

public final class TitledText {
    public String title;
    public String subtitle;
    public String body;
}
