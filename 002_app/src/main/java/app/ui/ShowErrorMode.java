/*
 * Stateless Moded value; every instance equals every other and toString is "ShowError".
 */
package app.ui;

public final class ShowErrorMode implements Moded {
    public static final ShowErrorMode DEFAULT = new ShowErrorMode(0);

    public ShowErrorMode() {
    }

    public ShowErrorMode(int i) {
        this();
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowErrorMode);
    }

    public final int hashCode() {
        // Fixed constant shared by all instances, consistent with equals.
        return 193753862;
    }

    public final String toString() {
        return "ShowError";
    }
}
