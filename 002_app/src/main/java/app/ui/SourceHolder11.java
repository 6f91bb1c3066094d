/*
 * Holds a badge storage source and rejects null when it is constructed.
 */
package app.ui;

public final class SourceHolder11 {
    public final BadgeStorage source;

    public SourceHolder11(BadgeStorage badgeStorage) {
        Preconditions.requireNonNull(badgeStorage);
        this.source = badgeStorage;
    }
}
