/*
 * Stateless marker value: any two instances are equal, the hash is a constant and the string form
 * is the class name, so INSTANCE matches any other copy by equality.
 */
package app.ui;

public final class RenderAllMediaPreview extends AbstractSeedHolder {
    public static final RenderAllMediaPreview INSTANCE = new RenderAllMediaPreview(0);

    public RenderAllMediaPreview() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RenderAllMediaPreview);
    }

    @Override
    public final int hashCode() {
        return 1084694986;
    }

    @Override
    public final String toString() {
        return "RenderAllMediaPreview";
    }

    /**
     * The argument is ignored.
     */
    public RenderAllMediaPreview(int i) {
    }
}
