package app.ui;

/**
 * Text paired with a badge reference. Both fields start null.
 */
public final class TextAndBadge {
    public String text;
    public ContentRef3 badge;
}
