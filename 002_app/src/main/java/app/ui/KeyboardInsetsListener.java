/*
 * Reacts to keyboard inset changes by adjusting a target chosen by an integer kind. Depending on
 * kind, onInsetsChanged pads or insets fragment views, with tab bar height taken off or the inset
 * cleared under some window modes. Other kinds store the height in a compose state, a fragment
 * field or a holder, or repost it after a delay. The inset is clamped at zero before it reaches a
 * view's bottom inset.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnera.barcelona.R;
import com.dalnera.music.search.MusicBrowserHomeFragment;

public final class KeyboardInsetsListener implements InsetsListener {
    /**
     * Selects the branch in onInsetsChanged and the type target is cast to; a mismatched pair
     * fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public KeyboardInsetsListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * heightPx is the keyboard's height in pixels; some branches lower or zero it before applying
     * it.
     */
    @Override
    public final void onInsetsChanged(int heightPx, boolean isVisible) {
        switch (this.kind) {
            case 0: {
                KeyboardAwareFragment fragment = (KeyboardAwareFragment) this.target;
                java.util.Set keys = KeyboardAwareFragment.KEYS;
                // Nothing happens until the fragment has a view and its activity has a window.
                if (fragment.mView != null) {
                    Activity activity = fragment.getHostActivity();
                    if (activity != null && activity.getWindow() != null) {
                        Activity hostActivity = fragment.getHostActivity();
                        Checks.checkNotNull(hostActivity);
                        // 16 is SOFT_INPUT_ADJUST_RESIZE
                        boolean adjustResize = CoreHelpers.intsEqual(hostActivity.getWindow().getAttributes().softInputMode & 0xf0, 16);
                        // The bottom inset is set only when the fragment does not ignore insets
                        // and the window's adjust bits, masked with 0xf0, equal adjust-resize.
                        if (!KeyboardAwareFragment.shouldIgnoreInsets(fragment) && adjustResize) {
                            Activity currentActivity = fragment.getHostActivity();
                            if (currentActivity != null && (DisplayModeHelper.isFullScreen(currentActivity) || WindowHelpers.isEdgeToEdge(currentActivity))) {
                                if (FragmentConfigs.configFor(fragment).showsTabBar) {
                                    Activity tabActivity = fragment.getHostActivity();
                                    // The tab bar height is taken off the keyboard height: 900
                                    // minus a 150 bar leaves 750.
                                    heightPx -= tabActivity == null ? 0 : ThemeHelpers.getDimensionFromAttr(tabActivity, R.attr.tabBarHeight);
                                }
                                View view = fragment.mView;
                                if (view == null) {
                                    throw ErrorHelpers.requiredValueNull();
                                }
                                // Clamping stops a bar taller than the keyboard from producing a
                                // negative inset.
                                WindowHelpers.setBottomInset(view, Math.max(heightPx, 0));
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                BottomSheetFragment fragment = (BottomSheetFragment) this.target;
                if (fragment.mView != null) {
                    SheetConfig config = fragment.config;
                    if (config != null) {
                        Activity activity = fragment.getHostActivity();
                        if (activity != null && activity.getWindow() != null) {
                            // Outside full-screen, the sheet returns early unless the window is
                            // edge-to-edge.
                            if (!DisplayModeHelper.isFullScreen(fragment.requireContext())) {
                                Activity hostActivity = fragment.getHostActivity();
                                if (hostActivity == null) {
                                    throw CoreHelpers.illegalState("Required value was null.");
                                }
                                if (!WindowHelpers.isEdgeToEdge(hostActivity)) {
                                    return;
                                }
                            }
                            Number softInputMode = config.softInputMode;
                            // 16 is SOFT_INPUT_ADJUST_RESIZE; other modes get no inset
                            if (softInputMode != null && softInputMode.intValue() == 16) {
                                fragment.getHostActivity();
                            } else {
                                // Any mode other than adjust-resize, or no mode at all, clears the
                                // inset so an earlier one does not remain.
                                heightPx = 0;
                            }
                            int inset = Math.max(heightPx, 0);
                            KeyboardState keyboardState = fragment.keyboardState;
                            View view = fragment.mView;
                            if (view == null) {
                                throw CoreHelpers.illegalState("Required value was null.");
                            }
                            View rootView = view.getRootView();
                            Checks.checkExpressionNotNull(rootView);
                            WindowHelpers.setBottomInset(rootView, inset);
                            // The applied inset is also recorded in the shared keyboard state.
                            keyboardState.height = inset;
                            if (inset > 0) {
                                View currentView = fragment.mView;
                                if (currentView == null) {
                                    throw CoreHelpers.illegalState("Required value was null.");
                                }
                                View focused = currentView.findFocus();
                                if (focused != null) {
                                    // Detach the focus listener while the layout settles, then restore it
                                    View.OnFocusChangeListener onFocusChangeListener = focused.getOnFocusChangeListener();
                                    focused.setOnFocusChangeListener(null);
                                    // The listener is reattached by a runnable posted to the
                                    // focused view, so it is restored only after the current work
                                    // on that view's queue.
                                    focused.post(new FocusRestoreRunnable(onFocusChangeListener, focused));
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 2:
                ((MutableState) this.target).setValue((float) heightPx);
                break;
            case 3: {
                PagerFragment fragment = (PagerFragment) this.target;
                // Padding follows the keyboard only when the pager is neither full-screen nor an
                // overlay.
                if (!fragment.getSettings().isFullScreen && !fragment.getSettings().isOverlay) {
                    View contentView = fragment.contentView;
                    if (contentView != null) {
                        contentView.setPadding(0, 0, 0, heightPx);
                    }
                }
                ViewPager2 viewPager = fragment.viewPager;
                int position;
                View child;
                if (viewPager != null) {
                    // Without a pager, position is 0 and there is no child, so A0X is not called.
                    position = viewPager.A00;
                    child = ViewGroupHelpers.getFirstChild(viewPager);
                } else {
                    position = 0;
                    child = null;
                }
                if (child instanceof RecyclerView) {
                    ((RecyclerView) child).A0X(position);
                }
                break;
            }
            case 4: {
                MusicBrowserHomeFragment fragment = (MusicBrowserHomeFragment) this.target;
                fragment.keyboardHeight = heightPx;
                // The height is stored first because updateBottomInset is given the fragment and
                // works from it.
                MusicBrowserHomeFragment.updateBottomInset(fragment);
                break;
            }
            case 5: {
                DelayedInsetHandler handler = (DelayedInsetHandler) this.target;
                if (handler.delayUpdates) {
                    // Runs only while delayUpdates is set, posting the height 250 ms later;
                    // otherwise the change is dropped.
                    handler.handler.postDelayed(new DelayedInsetRunnable(handler, heightPx), 250L);
                }
                break;
            }
            default:
                ((InsetHolder) this.target).bottomInset = heightPx;
                break;
        }
    }
}
