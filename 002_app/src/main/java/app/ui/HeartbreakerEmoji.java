/*
 * Stateless font style bound to FontCatalog.HEARTBREAKER, passing null for the remaining four base
 * arguments.
 */
package app.ui;

public final class HeartbreakerEmoji extends DiagrammFontStyle {
    public static final HeartbreakerEmoji INSTANCE = new HeartbreakerEmoji();

    public HeartbreakerEmoji() {
        super(FontCatalog.HEARTBREAKER, null, null, null, null);
    }

    /**
     * Equality is by type only, which is consistent with the fixed hash code.
     */
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HeartbreakerEmoji);
    }

    public final int hashCode() {
        return -2137337698;
    }

    public final String toString() {
        return "HEARTBREAKER";
    }
}
