/*
 * Wraps the shared DefaultMapSource instance in a NamedMapAdapter held in a public final field.
 */
package app.ui;

public final class ContextHolder8 {
    public final NamedMapAdapter _privateMap;

    public ContextHolder8() {
        DefaultMapSource exported = DefaultMapSource.INSTANCE;
        this._privateMap = new NamedMapAdapter(exported);
    }
}
