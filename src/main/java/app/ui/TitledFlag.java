/*
 * Holds a title, subtitle and enabled flag as public mutable fields.
 */
package app.ui;

public final class TitledFlag {

    public String title;

    public boolean enabled;

    public String subtitle;
}
