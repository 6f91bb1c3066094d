/*
 * A stateless profile menu action; its instances are interchangeable, and INSTANCE is a shared
 * one.
 */
package app.ui;

public final class RequestCommunityNotes implements ProfileMenuAction {
    public static final RequestCommunityNotes INSTANCE = new RequestCommunityNotes(0);

    public RequestCommunityNotes() {
    }

    /**
     * The int argument is ignored.
     */
    public RequestCommunityNotes(int i) {
    }

    @Override
    public final String toString() {
        return "RequestCommunityNotes";
    }

    @Override
    public final int hashCode() {
        return 1495510223;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality by type alone keeps it consistent with the fixed hash code.
        return this == obj || (obj instanceof RequestCommunityNotes);
    }
}
