/*
 * Shares one click listener between two kinds of target, chosen by kind. Zero means the target is
 * a StateHolderWrapper, and any other value means a SwipeStateImpl. Each branch runs inside a
 * trace section opened by TraceUtils.begin and closed by TraceUtils.end with a code unique to that
 * branch.
 */
package app.ui;

import android.view.View;

public final class ClickHandler3 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int token;
        int code;
        if (kind != 0) {
            token = TraceUtils.begin(-55262438);
            // This cast throws ClassCastException if kind and target do not match.
            SwipeStateImpl state = (SwipeStateImpl) target;
            if (state.clickableOnEnter && state.animatingOut()) {
                BackgroundTapListener listener = state.resultListener;
                if (listener != null) {
                    listener.onBackgroundTap();
                }
                // With dimming on, the drag handler closes with BACKGROUND_TAP. With it off,
                // lastCloseReason is set to BACKGROUND_TAP and then passed to
                // accessibilityHideOthers.
                if (state.backgroundDimEnabled) {
                    AutoMode mode = AutoMode.BACKGROUND_TAP;
                    SheetDragState dragState = state.dragHandler;
                    if (dragState != null) {
                        dragState.close(mode, true);
                    }
                } else {
                    state.accessibilityHideOthers(state.lastCloseReason = DismissReason.BACKGROUND_TAP);
                }
                code = 922362990;
            } else {
                // The listener is still told about the tap here, but no close happens.
                BackgroundTapListener listener = state.resultListener;
                if (listener != null) {
                    listener.onBackgroundTap();
                }
                code = -1033095109;
            }
        } else {
            token = TraceUtils.begin(685784696);
            StateHolderWrapper holder = (StateHolderWrapper) target;
            // The handled flag makes activation run only once, so later clicks only record the
            // trace.
            if (!holder.handled) {
                holder.handled = true;
                StateHolderWrapper.refresh(holder);
                holder.callback.onActivated();
            }
            code = -1009787617;
        }
        TraceUtils.end(code, token);
    }
}
