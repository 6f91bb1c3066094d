/*
 * A Disposable2 whose dispose() does nothing, carrying only a final int tag.
 */
package app.ui;

public final class NoOpDisposable implements Disposable2 {

    public final int tag;

    public NoOpDisposable(int tag) {
        this.tag = tag;
    }

    @Override
    public final void dispose() {}
}
