/*
 * Mutable set of three flags for completion, failure and loading.
 */
package app.ui;

public final class LoadingFlags {
    public boolean isComplete;
    public boolean isFailed;
    public boolean isLoading;
}
