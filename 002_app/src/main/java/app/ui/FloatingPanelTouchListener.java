/*
 * Lets a floating panel be dragged, either freely within its parent or, in sheet mode, only
 * vertically between limits computed at touch down. Each event first looks up the activity's
 * overlay holder in ServiceController's map and is ignored when none is registered. The down event
 * records start positions and vertical limits in holders shared with the caller. Moves past the
 * touch slop set the moved flag, after which translations follow the finger. An up without
 * movement counts as a click, and a free-mode drag ends by writing the panel position to
 * preferences.
 */
package app.ui;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.util.AbstractMap;

public final class FloatingPanelTouchListener implements View.OnTouchListener {
    public final Activity activity;
    public final FlagHolder moved;
    public final FloatHolder startRawX;
    public final FloatHolder startRawY;
    public final FloatHolder startPanelX;
    public final View panel;
    public final FloatHolder startPanelY;
    public final FloatHolder startOffset;
    public final FloatHolder minY;
    public final FloatHolder maxY;
    public final int touchSlop;

    public FloatingPanelTouchListener(Activity activity, View panel, FlagHolder moved, FloatHolder startRawX, FloatHolder startRawY, FloatHolder startPanelX, FloatHolder startPanelY, FloatHolder startOffset, FloatHolder minY, FloatHolder maxY, int touchSlop) {
        this.activity = activity;
        this.moved = moved;
        this.startRawX = startRawX;
        this.startRawY = startRawY;
        this.startPanelX = startPanelX;
        this.panel = panel;
        this.startPanelY = startPanelY;
        this.startOffset = startOffset;
        this.minY = minY;
        this.maxY = maxY;
        this.touchSlop = touchSlop;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The lookup runs on every event, so if the activity's entry disappears mid-gesture, later
        // events return false.
        AbstractMap map = ServiceController.overlaysByActivity;
        OverlayHolder holder = (OverlayHolder) map.get(this.activity);
        if (holder == null) {
            return false;
        }
        boolean sheetMode = ComposerUtils.unboxBoolean(holder.sheetMode);
        View contentView = holder.contentView;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                this.moved.value = false;
                this.startRawX.value = event.getRawX();
                this.startRawY.value = event.getRawY();
                this.startPanelX.value = this.panel.getTranslationX();
                this.startPanelY.value = this.panel.getTranslationY();
                // The content view's current offset is kept so that in sheet mode it can move by
                // the same dy as the panel.
                this.startOffset.value = contentView != null ? contentView.getTranslationY() : 0.0f;
                // The bottom edge of what is dragged, in translated position: the content view's
                // bottom plus its offset, or else the panel's bottom plus its translation.
                float bottom = contentView != null ? contentView.getBottom() + this.startOffset.value : this.panel.getBottom() + this.startPanelY.value;
                // Top inset of the container, or 0 when no insets are available.
                RootInsets insets = InsetsHelper.getRootInsets(holder.container);
                InsetBounds bounds;
                int topInset;
                if (insets != null && (bounds = ExperimentReader.getInsets(insets, 1)) != null) {
                    topInset = bounds.top;
                } else {
                    topInset = 0;
                }
                // minY is the most negative dy allowed, so the translated panel top cannot pass
                // the top inset. Example: inset 24, top 200 and translation 50 give -226.
                this.minY.value = topInset - (this.panel.getTop() + this.startPanelY.value);
                // maxY is the room left between the dragged bottom edge and the container's
                // height.
                this.maxY.value = MathUtil.getViewHeight(holder.container) - bottom;
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - this.startRawX.value;
                float dy = event.getRawY() - this.startRawY.value;
                // Once set, moved stays true for the rest of the gesture. Comparing squared
                // distances avoids a square root. Example: slop 8, dx 5 and dy 6 give 61, not
                // above 64, so the panel has not moved yet.
                this.moved.value = this.moved.value || ((dx * dx) + (dy * dy) > this.touchSlop * this.touchSlop);
                if (this.moved.value) {
                    if (sheetMode) {
                        // Sheet mode clamps dy alone and ignores dx, so the panel and content only
                        // slide vertically.
                        dy = Math.max(this.minY.value, Math.min(dy, this.maxY.value));
                        ViewVisibilityHelper.setTranslationY(this.panel, this.startPanelY.value + dy, 824072470);
                        if (contentView == null) {
                            return true;
                        }
                        ViewVisibilityHelper.setTranslationY(contentView, this.startOffset.value + dy, 445381735);
                        return true;
                    }
                    // Free mode clamps the combined target position to the parent and then applies
                    // both axes.
                    FloatPair clamped = ServiceController.clampToParent(this.panel, this.startPanelX.value + dx, this.startPanelY.value + dy);
                    float panelX = NumberUtils.firstOf(clamped);
                    float panelY = PairUtils.secondOf(clamped);
                    ViewVisibilityHelper.setTranslationX(this.panel, panelX, 1245068299);
                    ViewVisibilityHelper.setTranslationY(this.panel, panelY, -41298067);
                    return true;
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // A cancel without movement performs no click; only a real up (action 1) does.
                if (!this.moved.value) {
                    if (event.getActionMasked() == 1) {
                        view.performClick();
                    }
                } else if (!sheetMode) {
                    boolean alwaysSave = CacheRegistry.paused;
                    float x = this.panel.getTranslationX();
                    float y = this.panel.getTranslationY();
                    // Only free-mode drags persist their position, under panel_x and panel_y;
                    // sheet-mode offsets are not saved.
                    CacheRegistry.prefs(this.activity).edit().putFloat("panel_x", x).putFloat("panel_y", y).apply();
                }
                break;
            }
        }
        // Once a holder was found, every action returns true, including actions the switch does
        // not list.
        return true;
    }
}
