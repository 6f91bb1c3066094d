/*
 * A frame layout that hosts a WebView as its first child and shuts down focus, drawing, layout and
 * invalidation while it is suspended, detaching, removing children or unattached. detaching, the
 * window-focus paths and temporary detach call suspendWebView, which pauses and hides the WebView.
 * Attaching clears every flag except focusBlocked, while finishing a temporary detach clears only
 * suspended and removingViews. Focus requests are always refused, and clearing focus through this
 * layout does nothing.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class FocusBlockingFrameLayout extends FrameLayout {
    /**
     * Set only by the detach and window-focus paths and cleared only on attach.
     */
    public volatile boolean detaching;
    public volatile boolean suspended;
    /**
     * Set from outside through setFocusBlocked; it affects focus only, never drawing or layout.
     */
    public volatile boolean focusBlocked;
    public volatile boolean removingViews;

    public FocusBlockingFrameLayout(Context context) {
        super(context);
    }

    private final boolean shouldBlockFocus() {
        return this.suspended || this.removingViews || this.detaching || this.focusBlocked || !this.isAttachedToWindow();
    }

    /**
     * Unlike shouldBlockFocus, focusBlocked does not stop drawing.
     */
    private final boolean shouldSkipDraw() {
        return this.suspended || this.removingViews || this.detaching || !this.isAttachedToWindow();
    }

    private final void updateDescendantFocusability() {
        // These are ViewGroup.FOCUS_BLOCK_DESCENDANTS and FOCUS_BEFORE_DESCENDANTS, so children
        // cannot take focus while any blocking condition holds.
        setDescendantFocusability(this.shouldBlockFocus() ? 393216 : 131072);
    }

    @Override
    public final void addFocusables(ArrayList views, int direction, int focusableMode) {
        if (this.shouldBlockFocus()) {
            return;
        }
        super.addFocusables(views, direction, focusableMode);
    }

    /**
     * Left empty, so a child losing focus is not reported to ancestors.
     */
    @Override
    public final void clearChildFocus(View view) {
    }

    @Override
    public final void clearFocus() {
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        if (this.shouldSkipDraw()) {
            return;
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public final void dispatchWindowFocusChanged(boolean hasFocus) {
        // A window focus change that arrives while unattached is treated as a detach.
        if (!isAttachedToWindow()) {
            detaching = true;
            suspendWebView(this);
        }
        super.dispatchWindowFocusChanged(hasFocus);
    }

    /**
     * Only the first child is checked. The flags it sets stay set until an attach or the end of a
     * temporary detach clears them, and a WebView there is paused, set GONE and has its hardware
     * layer dropped.
     */
    public static final void suspendWebView(FocusBlockingFrameLayout layout) {
        layout.suspended = true;
        layout.removingViews = true;
        layout.updateDescendantFocusability();
        View child = layout.getChildAt(0);
        if (child instanceof WebView) {
            WebView webView = (WebView) child;
            webView.onPause();
            webView.setVisibility(8);
            webView.setLayerType(0, null);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // Each exit ends the trace with its own token, so skipped and completed draws can be told
        // apart.
        int token = ViewUtils.beginDraw(canvas, 15885160);
        if (this.shouldSkipDraw()) {
            TraceTokens.end(3286871, token);
            return;
        }
        super.draw(canvas);
        TraceTokens.end(-68625778, token);
    }

    @Override
    public final View findFocus() {
        if (this.shouldBlockFocus()) {
            return null;
        }
        return super.findFocus();
    }

    @Override
    public final boolean hasFocus() {
        if (this.shouldBlockFocus()) {
            return false;
        }
        return super.hasFocus();
    }

    @Override
    public final boolean hasFocusable() {
        if (this.shouldBlockFocus()) {
            return false;
        }
        return super.hasFocusable();
    }

    @Override
    public final void invalidate() {
        int token = TraceTokens.begin(-1426509902);
        // Unlike drawing, invalidation is still allowed while children are being removed.
        if (this.suspended || this.detaching || !isAttachedToWindow()) {
            TraceTokens.end(751108809, token);
            return;
        }
        super.invalidate();
        TraceTokens.end(1879136478, token);
    }

    @Override
    public final boolean isFocused() {
        if (this.shouldBlockFocus()) {
            return false;
        }
        return super.isFocused();
    }

    @Override
    public final void onAttachedToWindow() {
        int token = TraceTokens.beginLifecycle(1164634679);
        // Flags are cleared before super so focusability is restored by the time children attach.
        this.suspended = false;
        this.removingViews = false;
        this.detaching = false;
        updateDescendantFocusability();
        super.onAttachedToWindow();
        TraceTokens.endLifecycle(791730087, token);
    }

    @Override
    public final void onDetachedFromWindow() {
        int token = TraceTokens.beginLifecycle(-38781090);
        // detaching is set before suspension so every draw, layout and focus check fails from this
        // point on.
        detaching = true;
        suspendWebView(this);
        super.onDetachedFromWindow();
        TraceTokens.endLifecycle(399053532, token);
    }

    @Override
    public final void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        // detaching is left as it was, so a layout that truly detached stays blocked until it
        // attaches again.
        if (isAttachedToWindow()) {
            suspended = false;
            removingViews = false;
            updateDescendantFocusability();
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (this.shouldSkipDraw()) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onStartTemporaryDetach() {
        // Does not set detaching, so the end of the temporary detach can lift the block.
        suspendWebView(this);
        super.onStartTemporaryDetach();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        int token = TraceTokens.beginLifecycle(-1453880276);
        // Only a focus loss while unattached counts as detaching.
        if (!hasFocus && !isAttachedToWindow()) {
            detaching = true;
            suspendWebView(this);
        }
        super.onWindowFocusChanged(hasFocus);
        TraceTokens.endLifecycle(-1368046883, token);
    }

    @Override
    public final void postInvalidate() {
        if (this.suspended || this.detaching || !isAttachedToWindow()) {
            return;
        }
        super.postInvalidate();
    }

    @Override
    public final void removeAllViews() {
        // Blocks focus during removal so focus does not move into departing children; afterwards
        // removingViews is false even if a suspension had set it, leaving suspended to cover that
        // case.
        removingViews = true;
        updateDescendantFocusability();
        super.removeAllViews();
        removingViews = false;
        updateDescendantFocusability();
    }

    @Override
    public final void removeView(View view) {
        removingViews = true;
        updateDescendantFocusability();
        super.removeView(view);
        removingViews = false;
        updateDescendantFocusability();
    }

    @Override
    public final void removeViewAt(int index) {
        removingViews = true;
        updateDescendantFocusability();
        super.removeViewAt(index);
        removingViews = false;
        updateDescendantFocusability();
    }

    @Override
    public final void removeViewInLayout(View view) {
        removingViews = true;
        updateDescendantFocusability();
        super.removeViewInLayout(view);
        removingViews = false;
        updateDescendantFocusability();
    }

    @Override
    public final void requestChildFocus(View child, View focused) {
    }

    @Override
    public final boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Always refuses focus, in every state.
        return false;
    }

    @Override
    public final void requestLayout() {
        if (this.suspended || this.detaching || !isAttachedToWindow()) {
            return;
        }
        super.requestLayout();
    }

    public final void setFocusBlocked(boolean blocked) {
        // Skips the update when the value is unchanged.
        if (this.focusBlocked == blocked) {
            return;
        }
        this.focusBlocked = blocked;
        updateDescendantFocusability();
    }
}
