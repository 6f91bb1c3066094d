/*
 * Runs one of three callback actions, chosen by the integer kind fixed at construction, and casts
 * the shared target to the type that action expects. Kind 0 runs an optional Runnable. Kind 1
 * takes one of two paths: it animates the composer views, restores focus and shows the
 * placeholder, or it clears and dismisses a composer whose text is empty. Kind 2 scrolls the
 * composer back to position 0. The progress and event callbacks do nothing.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.ui.base.IgTextView;

public final class CallbackDispatcher5 extends CallbackBase {
    /**
     * Its runtime type must match kind: a Runnable or null for kind 0, and a ComposerState4 for
     * kinds 1 and 2.
     */
    public final Object target;
    public final int kind;

    public CallbackDispatcher5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Runnable onClear = (Runnable)this.target;
                if (onClear != null) {
                    onClear.run();
                }

                return;
            }
            case 1: {
                final ComposerState4 state = (ComposerState4)this.target;
                ChatHostView host = state.chatHostView;
                // Both conditions must hold for the animate-and-refocus path, which returns early;
                // otherwise only the empty-text check below runs.
                if (host.isAttached(state.targetKey) && state.canDismiss) {
                    View main = (View)state.rootViewState.getValue();
                    ScaleAnim
                            .animateViews(ScaleAnim.DEFAULT_CURVE, new View[]{
                                    main,
                                    host.getHolder().getView(),
                            }, false);

                    FocusHolder focusHolder = (FocusHolder) state.focusHolderState.getValue();
                    View focusView = focusHolder.view;
                    // Pending is cleared before focus is requested, even when there is no focus
                    // view to request it on.
                    focusHolder.pending = false;
                    if (focusView != null) {
                        focusView.requestFocus();
                    }

                    IgTextView placeholder = state.textView;
                    if (placeholder != null) {
                        ViewUtils4.setVisibility(
                                placeholder,
                                View.VISIBLE,
                                -760526463
                        );
                    }

                    return;
                }

                // This is reached only when the host check fails; an empty text is cleared first
                // and then dismissed, in that order.
                if (state.text.length() == 0) {
                    ComposerController2 controller = state.controller;
                    controller.clear();
                    controller.dismiss();
                }

                return;
            }
            case 2: {
                final ComposerState4 state = (ComposerState4)this.target;
                state.scroller.scroll(new ScrollRequest(0));
                return;
            }
            // Any other kind value does nothing.
            default: {
                return;
            }
        }
    }

    @Override
    public final void onProgress(float progress) {
    }

    @Override
    public final void onEvent(AutoMode mode, Position2 position) {
    }

}
