package app.ui;

/**
 * Mutable pair of a SourceModel and a label string, with no logic.
 */
public final class NamedValueHolder {
    public SourceModel source;
    public String label;
}
