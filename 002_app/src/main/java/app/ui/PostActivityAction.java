/*
 * A stateless profile menu action; its instances carry no data, and INSTANCE is a shared one.
 */
package app.ui;

public final class PostActivityAction implements ProfileMenuAction {
    public static final PostActivityAction INSTANCE = new PostActivityAction(0);

    public PostActivityAction() {
    }

    /**
     * The int argument is unused.
     */
    public PostActivityAction(int i) {
    }

    @Override
    public final String toString() {
        return "PostActivityAction";
    }

    @Override
    public final int hashCode() {
        return 1481622493;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type only, matching the fixed hash code.
        return this == obj || (obj instanceof PostActivityAction);
    }
}
