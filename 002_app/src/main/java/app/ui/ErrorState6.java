/*
 * Stateless list state for the error case. Every instance equals every other, shares one fixed
 * hash code and prints as "Error".
 */
package app.ui;

public final class ErrorState6 implements ListState {
    public static final ErrorState6 INSTANCE = new ErrorState6(0);

    public ErrorState6() {
    }

    public ErrorState6(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ErrorState6);
    }

    @Override
    public final int hashCode() {
        return -250787716;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
