/*
 * A marker LyricsModel that stands for an error, exposed as the shared ERROR instance; any two
 * ErrorSentinel objects are equal and share one fixed hash code.
 */
package app.ui;

public final class ErrorSentinel implements LyricsModel {
    public static final ErrorSentinel ERROR;

    public ErrorSentinel() {
    }

    static {
        ErrorSentinel errorSentinel = new ErrorSentinel(0);
        ERROR = errorSentinel;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ErrorSentinel);
    }

    public final int hashCode() {
        return 1430719602;
    }

    public final String toString() {
        return "Error";
    }

    public ErrorSentinel(int i) {
    }
}
