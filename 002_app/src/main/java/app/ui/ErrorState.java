/*
 * Stateless Error view state: all instances are equal, with a fixed hash and name.
 */
package app.ui;

public final class ErrorState implements ViewState7 {
    public static final ErrorState instance = new ErrorState(0);

    public ErrorState() {
    }

    /**
     * The int argument is ignored; it only backs the shared instance.
     */
    public ErrorState(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ErrorState);
    }

    @Override
    public final int hashCode() {
        return -1389098982;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
