/*
 * Singleton PageLoadRequest whose constructor arguments are all null or false. Any PreviousPage
 * instance equals any other, and the hash and string are fixed constants.
 */
package app.ui;

public final class PreviousPage extends PageLoadRequest {
    public static final PreviousPage INSTANCE = new PreviousPage();

    public PreviousPage() {
        super(null, false, false, null, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PreviousPage;
    }

    @Override
    public final int hashCode() {
        return 727066705;
    }

    @Override
    public final String toString() {
        return "PreviousPage";
    }
}
