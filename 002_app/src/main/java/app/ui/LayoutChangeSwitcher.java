/*
 * Layout listener that dispatches on kind to one of nine numbered reactions plus a default, each
 * casting target to its own type. Kinds two, three, six and seven remove themselves after running;
 * kind eight does so once it finds a height. The others keep reacting on every layout pass. Kind
 * eight and the default case leave the switch through a shared tail. That tail applies a pending
 * resize to a resize controller when it has a pending index and is idle and ready.
 */
package app.ui;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.barcelona.R;
import com.dalnera.common.ui.widget.draggable.DraggableContainer;
import com.dalnera.creation.capture.quickcapture.cameradestinationpicker.ui.LegacyCameraDestinationScrollView;

import instagram.features.creation.base.ui.degreelabel.PillDegreeLabelManager;

import java.util.Iterator;

public final class LayoutChangeSwitcher implements View.OnLayoutChangeListener {
    // Selects which of the listener bodies below runs
    public final int kind;
    public final Object target;

    public LayoutChangeSwitcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only kind eight and the default case assign this; every other case returns inside the
        // switch.
        ResizeController resizeController;
        switch (this.kind) {
            case 0:
                // For example, a move from left 0, right 100 to left 20, right 120 keeps width
                // 100. If the height is also unchanged, it returns early.
                ViewPortHolder viewPortHolder = (ViewPortHolder) this.target;
                // Only react when the size actually changed
                if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
                    return;
                }
                // The view port is updated before the change is announced; the value returned by
                // getViewPort is not used here.
                viewPortHolder.updateViewPort();
                ViewPortUtils.notifyViewPortChanged();
                viewPortHolder.getViewPort();
                return;
            case 1:
                // Views that are not RecyclerViews, and widths of zero or less, are ignored.
                if (view instanceof RecyclerView) {
                    RecyclerView recyclerView = (RecyclerView) view;
                    int contentWidth = EventAttributes.getContentWidth(recyclerView);
                    if (contentWidth > 0) {
                        ScrollState scrollState = (ScrollState) this.target;
                        Number number = scrollState.cachedWidth;
                        // A scroll is posted only when the width changes. For example, cached 300
                        // with new 300 returns, while new 320 stores 320 and posts.
                        if (number != null && contentWidth == number.intValue()) {
                            return;
                        }
                        scrollState.cachedWidth = Integer.valueOf(contentWidth);
                        // The scroll runs after the current layout callback via post, not inside
                        // it.
                        recyclerView.post(new ScrollRunnable(recyclerView, scrollState));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Preconditions.requireNonNull(view);
                ScopeRegistry scopeRegistry = DefaultInstances.defaults;
                DraggableContainer draggableContainer = (DraggableContainer) this.target;
                // Position and scale are reset before the registry check, so they reset even if
                // the check below throws.
                DraggableContainer.resetPosition(draggableContainer);
                DraggableContainer.resetScale(draggableContainer);
                // The registry stays locked while its current registration is read and searched.
                synchronized (scopeRegistry) {
                    Registration registration = scopeRegistry.current;
                    if (registration != null) {
                        Iterator iterator = ScopeRegistry.findAll(scopeRegistry, registration.getClass()).iterator();
                        if (iterator.hasNext()) {
                            iterator.next();
                            // If findAll returns any match for the current registration's class,
                            // this throws one of two errors, depending on whether the factory
                            // yields a value.
                            throw registration.getFactory().get() != null ? ResultFactory.failure("onDragStart") : ContextUtils.createError();
                        }
                    }
                }
                // Removal is reached only when nothing was thrown, so a failing check leaves the
                // listener attached.
                view.removeOnLayoutChangeListener(this);
                return;
            case 3:
                Preconditions.requireNonNull(view);
                // Unregistering first makes this a one-time adjustment.
                view.removeOnLayoutChangeListener(this);
                View paddedView = (View) this.target;
                // End padding becomes the laid-out view's width, while start, top and bottom
                // padding are kept.
                paddedView.setPaddingRelative(paddedView.getPaddingStart(), paddedView.getPaddingTop(), view.getWidth(), paddedView.getPaddingBottom());
                return;
            case 4:
                LegacyCameraDestinationScrollView legacyCameraDestinationScrollView = (LegacyCameraDestinationScrollView) this.target;
                ViewGroup viewGroup = legacyCameraDestinationScrollView.contentGroup;
                int childCount = viewGroup.getChildCount();
                int totalWidth = 0;
                // Sums the widths of every child of the content group.
                for (int index = 0; index < childCount; index++) {
                    totalWidth += viewGroup.getChildAt(index).getWidth();
                }
                Resources resources = legacyCameraDestinationScrollView.getResources();
                // Target width is the children's total plus one dimension's pixel size. For
                // example, children 40, 60 and 80 with a dimension of 16 give 196.
                int targetWidth = resources.getDimensionPixelSize(R.dimen.abc_select_dialog_padding_start_material) + totalWidth;
                int targetHeight = resources.getDimensionPixelSize(R.dimen.add_to_story_dual_destination_share_sheet_avatar_icon_size);
                View avatarView = legacyCameraDestinationScrollView.avatarView;
                // Width and height are set only when they differ from the current values, so
                // passes with unchanged sizes leave the avatar view untouched.
                if (avatarView.getWidth() != targetWidth) {
                    DimenUtils.setWidth(avatarView, targetWidth);
                }
                if (avatarView.getHeight() != targetHeight) {
                    DimenUtils.setHeight(avatarView, targetHeight);
                    return;
                }
                return;
            case 5:
                PillDegreeLabelManager pillDegreeLabelManager = (PillDegreeLabelManager) this.target;
                // pendingUpdate is set before applyPending runs.
                pillDegreeLabelManager.pendingUpdate = true;
                PillDegreeLabelManager.applyPending(pillDegreeLabelManager);
                float f = pillDegreeLabelManager.pendingDegree;
                // NaN marks that no degree is waiting. A stored degree is applied once and then
                // reset to NaN, so later layouts do not reapply it.
                if (!Float.isNaN(f)) {
                    pillDegreeLabelManager.setDegree(f);
                    pillDegreeLabelManager.pendingDegree = Float.NaN;
                    return;
                }
                return;
            case 6:
                Preconditions.requireNonNull(view);
                view.removeOnLayoutChangeListener(this);
                CarouselFragment2 carousel = (CarouselFragment2) this.target;
                // With elements enabled, only the height is applied; otherwise both height and
                // width go to applySize.
                boolean areElementsEnabled = ComposerUtils.areElementsEnabled(carousel.showHeader);
                int height = carousel.getHeight();
                if (areElementsEnabled) {
                    CarouselFragment2.resizeHeight(carousel, height);
                    return;
                } else {
                    CarouselFragment2.applySize(carousel, height, carousel.getWidth());
                    return;
                }
            case 7:
                Preconditions.requireNonNull(view);
                view.removeOnLayoutChangeListener(this);
                FeedController feedController = (FeedController) this.target;
                // State is updated before layout, once, after the listener has been removed.
                FeedController.updateState(feedController);
                FeedController.updateLayout(feedController);
                return;
            case 8:
                resizeController = (ResizeController) this.target;
                View anchorView = resizeController.anchorView;
                int measuredHeight = anchorView.getMeasuredHeight();
                // A measured height of zero or less returns without removing the listener or
                // reaching the resize tail, so it waits for a later pass.
                if (measuredHeight <= 0) {
                    return;
                }
                // Remember the first real height and stop listening
                resizeController.cachedHeight = measuredHeight;
                anchorView.removeOnLayoutChangeListener(this);
                // Using break rather than return continues into the resize tail after the switch.
                break;
            default:
                // Every kind not matched above refreshes the controller on each layout pass and
                // then reaches the resize tail.
                resizeController = (ResizeController) this.target;
                ResizeController.refresh(resizeController);
                break;
        }
        // The resize is skipped when the pending index is not above zero, when a resize is running
        // or paused, or when the reporter is not ready.
        if (resizeController.pendingIndex <= 0 || resizeController.isRunning || resizeController.isPaused || !resizeController.reporter.isReady()) {
            return;
        }
        // computeSize uses the pending index and mode, and its result is applied to the same
        // controller.
        ResizeController.applyResize(resizeController, ResizeController.computeSize(resizeController, resizeController.pendingIndex, resizeController.mode));
    }
}
