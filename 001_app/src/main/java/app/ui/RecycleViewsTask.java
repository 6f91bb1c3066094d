/*
 * Drains the first pendingLimit slots of the loader's spareDrawables. Each slot is nulled, and
 * each cached item whose request points at a different render target from the one resolved from
 * the loader config is re-activated and redrawn. After the drain, pendingLimit is reset to 0.
 */
package app.ui;

public final class RecycleViewsTask implements Runnable {
    public final DrawableLoader2 host;

    public RecycleViewsTask(DrawableLoader2 drawableLoader2) {
        this.host = drawableLoader2;
    }

    @Override
    public final void run() {
        DrawableLoader2 drawableLoader2 = this.host;
        // If no target resolves, every slot is still cleared but nothing is refreshed.
        RenderTarget2 resolve = ToastState.resolve(drawableLoader2.config);
        int i = 0;
        while (true) {
            CachedItem[] cachedItemArr = drawableLoader2.spareDrawables;
            // pendingLimit must not exceed the array length, since slots 0 to pendingLimit-1 are
            // read.
            if (i < drawableLoader2.pendingLimit) {
                CachedItem imageRequestState = cachedItemArr[i];
                cachedItemArr[i] = null;
                i++;
                if (imageRequestState != null && resolve != null) {
                    ImageRequestState state = imageRequestState.requestState;
                    // Items already bound to the resolved target need no refresh.
                    if (state.renderTarget != resolve) {
                        CallbackHost drawableHolder = state.drawableHolder;
                        // Only items still current for their holder are refreshed, so a holder
                        // rebound to another item is left alone.
                        if (drawableHolder != null && DrawableLoader2.isCurrent(drawableHolder, imageRequestState)) {
                            DrawableLoader2.addToActive(imageRequestState, drawableLoader2);
                            DrawableLoader2.refreshDrawable(drawableHolder, resolve, imageRequestState, drawableLoader2);
                        }
                    }
                }
            } else {
                drawableLoader2.pendingLimit = 0;
                return;
            }
        }
    }
}
