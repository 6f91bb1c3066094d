/*
 * Page state with a single isFollowing flag; equality, hashing and the string form all derive from
 * that flag alone.
 */
package app.ui;

public final class PageState2 implements PageStateMarker {
    public boolean isFollowing;

    @Override
    public final boolean equals(Object object) {
        boolean result;
        // Identity returns true. A different type or a different flag returns false, and any other
        // PageState2 with the same flag is equal.
        if (this != object) {
            result = false;
            if (!(object instanceof PageState2)) {
                return result;
            }
            if (this.isFollowing != ((PageState2) object).isFollowing) {
                return result;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFollowing);
    }

    @Override
    public final String toString() {
        return StringUtils.wrapBoolean("Page(isFollowing=", ")", this.isFollowing);
    }
}
