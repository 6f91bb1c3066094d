/*
 * Stateless marker value: any two instances are equal, the hash is a constant and the string form
 * is the class name, so INSTANCE matches any copy.
 */
package app.ui;

public final class RenderMediaPreview extends AbstractSeedHolder {
    public static final RenderMediaPreview INSTANCE = new RenderMediaPreview(0);

    public RenderMediaPreview() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RenderMediaPreview);
    }

    @Override
    public final int hashCode() {
        return -51628257;
    }

    @Override
    public final String toString() {
        return "RenderMediaPreview";
    }

    /**
     * The argument is ignored.
     */
    public RenderMediaPreview(int i) {
    }
}
