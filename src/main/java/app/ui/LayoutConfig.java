/*
 * Immutable set of layout options: title and subtitle, comment and sharing permissions, count and
 * offset, and pinned, muted and hidden flags.
 */
package app.ui;

public final class LayoutConfig {
    public final boolean allowComments;
    public final boolean allowSharing;
    public final String title;
    public final int count;
    public final int offset;
    public final String subtitle;
    public final boolean pinned;
    public final boolean muted;
    public final boolean hidden;

    /**
     * Shorthand that sets count and offset to 0 and pinned, muted and hidden to false.
     */
    public LayoutConfig(String title, String subtitle, boolean allowComments, boolean allowSharing) {
        this(title, subtitle, 0, 0, allowComments, allowSharing, false, false, false);
    }

    /**
     * Parameters run in a different order from the fields, with title and subtitle first.
     */
    public LayoutConfig(String title, String subtitle, int count, int offset, boolean allowComments, boolean allowSharing, boolean pinned, boolean muted, boolean hidden) {
        this.allowComments = allowComments;
        this.allowSharing = allowSharing;
        this.title = title;
        this.count = count;
        this.offset = offset;
        this.subtitle = subtitle;
        this.pinned = pinned;
        this.muted = muted;
        this.hidden = hidden;
    }
}
