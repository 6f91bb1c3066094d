package app.ui;

/**
 * Two independent flags, both false until set.
 */
public final class ReactionFlags {
    public boolean isEnabled;
    public boolean isSelected;
}
