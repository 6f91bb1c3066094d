/*
 * Throws an exception built by ExceptionHelpers when its argument is null.
 */
package app.ui;

public abstract class ArgumentsKt {
    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw ExceptionHelpers.forMessage("Argument must not be null");
        }
    }
}
