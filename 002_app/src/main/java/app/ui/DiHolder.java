/*
 * Holds a single DiProvider reference in a final field that is set once at construction.
 */
package app.ui;

public final class DiHolder {
    public final DiProvider di;

    public DiHolder(final DiProvider diProvider) {
        this.di = diProvider;
    }
}
