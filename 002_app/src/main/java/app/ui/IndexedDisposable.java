/*
 * Releases a handle in one of two ways chosen by kind: kind 0 clears the visible flag of a
 * VisibilityState4, and any other kind goes to ComposerUtils.disposeHandle.
 */
package app.ui;

public final class IndexedDisposable implements Disposable2 {

    public final Object handle;
    public final int kind;

    public IndexedDisposable(Object handle, int kind) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final void dispose() {
        if (kind == 0) {
            VisibilityState4 vs = (VisibilityState4) handle;
            ComposerUtils.setVisibleFlag(vs.visible, false);
        } else {
            ComposerUtils.disposeHandle(handle);
        }
    }
}
