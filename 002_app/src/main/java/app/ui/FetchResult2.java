/*
 * Mutable holder of a LazyValue3 error and a SessionContext6 result.
 */
package app.ui;

public final class FetchResult2 {

    public LazyValue3 error;
    public SessionContext6 result;
}
