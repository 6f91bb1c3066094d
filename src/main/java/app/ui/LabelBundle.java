/*
 * Five label strings, from primary through quinary, all nullable and mutable.
 */
package app.ui;

public final class LabelBundle {
    public String primaryLabel;

    public String secondaryLabel;

    public String tertiaryLabel;

    public String quaternaryLabel;

    public String quinaryLabel;
}
