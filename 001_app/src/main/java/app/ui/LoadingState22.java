/*
 * Stateless marker for the loading content state. Any two instances are equal, share one constant
 * hash code and print as "Loading".
 */
package app.ui;

public final class LoadingState22 implements ContentState {

    public static final LoadingState22 INSTANCE = new LoadingState22(0);

    public LoadingState22() {
    }

    public LoadingState22(int unused) {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoadingState22;
    }

    public int hashCode() {
        return 1610409992;
    }

    public String toString() {
        return "Loading";
    }
}
