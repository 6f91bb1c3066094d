/*
 * One pre-draw listener class serving many unrelated views, where kind picks the job and target is
 * cast to the type that job needs. Some jobs run once and unregister themselves, such as cursor
 * placement, header offset, card impressions and text reflow; others stay registered and recheck
 * on every frame, such as position tracking, policy-seen flags and rounded clip refreshes. The
 * largest job, kind 9, tracks which call-to-action spans of a description text are on screen and
 * reports how long each stayed visible. Any kind not listed, including 2 and 3, falls to the
 * default, which enables a toggle controller.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnera.base.activity.BaseFragmentActivity;
import com.dalnera.common.ui.base.IgTextView;

import java.util.AbstractCollection;
import java.util.List;

public final class MultiPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public MultiPreDrawListener(Object holder, int kind) {
        this.kind = kind;
        this.target = holder;
    }

    @Override
    public final boolean onPreDraw() {
        switch (kind) {
            case 0: {
                View v = (View) target;
                Drawable background = v.getBackground();
                // A background that exists with zero alpha leaves visibility untouched; a null or
                // non-transparent background triggers applyVisibility.
                if (background != null && background.getAlpha() == 0) {
                    break;
                }
                ViewUtils4.applyVisibility(v, 0, -398175018);
                return true;
            }
            case 1:
                // Delegates entirely to ActiveSource.refresh on every frame, and this listener
                // does not unregister itself.
                ActiveSource.refresh((ActiveSource) target);
                return true;
            case 4: {
                EditText editText = (EditText) target;
                PaintFactory.removePreDrawListener(editText, this);
                // Places the cursor after the last character once, after layout; an empty field
                // gets selection 0.
                editText.setSelection(editText.length());
                return true;
            }
            case 5: {
                PositionTracker tracker = (PositionTracker) target;
                int[] location = PaintFactory.newLocationBuffer();
                tracker.anchorView.getLocationInWindow(location);
                boolean moved = false;
                // moved is true whenever either coordinate differs from the tracker's last
                // recorded position; the tracker is called every frame either way.
                if (location[0] != tracker.lastX || location[1] != tracker.lastY) {
                    moved = true;
                }
                tracker.onPositionChanged(location[0], location[1], moved);
                return true;
            }
            case 6: {
                View clockHandView = null;
                if (!clockHandView.isShown()) {
                    break;
                }
                PaintFactory.removePreDrawListener(null, this);
                clockHandView.getHeight();
                throw new NullPointerException("clockHandView");
            }
            case 7: {
                ScrollFadeAnimator animator = (ScrollFadeAnimator) target;
                // prepare always runs first, and animate runs only when shouldAnimate approves;
                // the listener stays registered.
                ScrollFadeAnimator.prepare(animator);
                if (ScrollFadeAnimator.shouldAnimate(animator)) {
                    ScrollFadeAnimator.animate(animator);
                }
                return true;
            }
            case 8: {
                BaseSerpFragment fragment = (BaseSerpFragment) target;
                View view = fragment.mView;
                // Without a view the frame proceeds and the listener stays; once the view exists
                // the listener is removed and the frame is skipped by returning false, except when
                // an added fragment's activity is not a BaseFragmentActivity.
                if (view != null) {
                    PaintFactory.removePreDrawListener(view, this);
                    if (fragment.isAdded()) {
                        Activity activity = fragment.getParentActivity();
                        if (!(activity instanceof BaseFragmentActivity)) {
                            break;
                        }
                        BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) activity;
                        fragmentActivity.refreshActionBar();
                        fragmentActivity.refreshSystemBars();
                    }
                    return false;
                }
                break;
            }
            case 9: {
                DescriptionTextBinder binder = (DescriptionTextBinder) target;
                TextView textView = binder.textView;
                // Work waits while the text view is missing or still awaiting layout, since its
                // Layout and position would not be current.
                if (textView == null || textView.isLayoutRequested()) {
                    return true;
                }
                AbstractCollection items = binder.visibleItems;
                Preconditions.checkCollection(items);
                // Span tracking below runs only while visibleItems is empty; otherwise the pass
                // stops here.
                if (!items.isEmpty()) {
                    return true;
                }
                int[] location = binder.locationBuffer;
                textView.getLocationInWindow(location);
                // The value named layoutDirection is used below as a bottom limit for the visible
                // rect and is cached in lastLimit.
                int layoutDirection = LayoutInflaterUtils.getLayoutDirection(binder.source);
                // Snapshot check: when position, height, bottom limit, Layout object, max lines
                // and shown state all match the previous frame, the previous visibility result is
                // kept.
                if (location[0] == binder.lastX && location[1] == binder.lastY
                        && textView.getHeight() == binder.lastHeight && layoutDirection == binder.lastLimit
                        && textView.getLayout() == binder.lastLayout
                        && textView.getMaxLines() == binder.lastMaxLines
                        && textView.isShown() == binder.lastShown) {
                    return true;
                }
                binder.lastX = location[0];
                binder.lastY = location[1];
                binder.lastHeight = textView.getHeight();
                binder.lastLimit = layoutDirection;
                binder.lastLayout = textView.getLayout();
                binder.lastMaxLines = textView.getMaxLines();
                binder.lastShown = textView.isShown();
                // changeCount goes up once per frame whose snapshot differed.
                binder.changeCount++;
                AbstractCollection visibleSet = binder.visibleSet;
                // visibleSet is rebuilt from scratch on each recompute, so a type not added again
                // this time counts as hidden.
                visibleSet.clear();
                Layout layout = textView.getLayout();
                if (layout != null && textView.isShown()) {
                    Rect rect = binder.visibleRect;
                    if (textView.getGlobalVisibleRect(rect)) {
                        // Clamping example: a global rect bottom of 1800 with a limit of 1500
                        // counts only rows above 1500 as visible.
                        rect.bottom = Math.min(rect.bottom, layoutDirection);
                        if (rect.top < rect.bottom && layout.getLineCount() != 0) {
                            // paddingTop turns layout line coordinates into window coordinates:
                            // window y plus total top padding minus scroll.
                            int paddingTop = binder.locationBuffer[1] + textView.getTotalPaddingTop()
                                    - textView.getScrollY();
                            int maxLines = textView.getMaxLines();
                            // maxLines of 0 leaves every span hidden, while a negative value, as
                            // TextView returns when no line limit is set, is treated as unlimited.
                            if (maxLines != 0) {
                                // lineCount is the index of the last shown line, e.g. 5 layout
                                // lines with maxLines 3 gives index 2.
                                int lineCount = Math.min(layout.getLineCount(), maxLines <= 0 ? Integer.MAX_VALUE : maxLines) - 1;
                                int lineStart = layout.getLineStart(lineCount);
                                // When that line is ellipsized, shown text ends at the ellipsis
                                // start, so spans behind the ellipsis are excluded.
                                int lineEnd = layout.getEllipsisCount(lineCount) > 0
                                        ? lineStart + layout.getEllipsisStart(lineCount)
                                        : layout.getLineEnd(lineCount);
                                CtaKind[] types = DescriptionTextBinder.ITEM_TYPES;
                                for (int i = 0, len = types.length; i < len; i++) {
                                    int start = binder.startOffsets[i];
                                    // A span counts only if it starts before the shown text end; a
                                    // negative start is skipped.
                                    if (start >= 0 && start < lineEnd) {
                                        int end = binder.endOffsets[i];
                                        // The span end is clamped to lineEnd - 1 so a cut-off span
                                        // is measured down to the last shown line; the span is
                                        // visible when its vertical extent overlaps the clamped
                                        // rect.
                                        int lineBottom = layout.getLineBottom(layout.getLineForOffset(Math.min(end, lineEnd - 1))) + paddingTop;
                                        int lineTop = layout.getLineTop(layout.getLineForOffset(start)) + paddingTop;
                                        if (lineTop < rect.bottom && lineBottom > rect.top) {
                                            binder.visibleSet.add(types[i]);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                long now = ModelHelpers.invokeForLong(binder.timeSource);
                CtaKind[] types = DescriptionTextBinder.ITEM_TYPES;
                for (CtaKind ctaKind : types) {
                    // Newly visible types get a start timestamp and a callback with null duration;
                    // types already timed are skipped, so each visible stretch reports its start
                    // once.
                    if (visibleSet.contains(ctaKind) && binder.visibleItems.isEmpty()) {
                        if (binder.valueMap.containsKey(ctaKind)) {
                            continue;
                        }
                        ModelHelpers.putLong(ctaKind, binder.valueMap, now);
                        binder.callback.invoke(ctaKind, null);
                    } else {
                        // Types no longer visible drop their start time and report now minus
                        // start, e.g. 12000 - 9500 = 2500; types never timed are skipped.
                        Number startTime = (Number) binder.valueMap.remove(ctaKind);
                        if (startTime == null) {
                            continue;
                        } else {
                            long longValue = startTime.longValue();
                            SuspendFunction2 callback = binder.callback;
                            callback.invoke(ctaKind, now - longValue);
                        }
                    }
                }
                return true;
            }
            case 10: {
                RoundedClipView clipView = (RoundedClipView) target;
                RoundedClipView.refresh(clipView);
                ClipState state = clipView.clipState;
                // Without clip state nothing happens beyond the refresh.
                if (state != null) {
                    boolean changed = false;
                    RadiusHolder radiusHolder = clipView.radiusHolder;
                    CornerRadii radii = radiusHolder == null ? null : radiusHolder.cornerRadii;
                    // Radii are recomputed only when the holder's corner radii differ from the
                    // cached ones; null radii fall back to the spec's min, floored at 0, and max.
                    if (!Preconditions.areEqual(radii, state.cornerRadii)) {
                        state.cornerRadii = radii;
                        float[] values = state.radiiBuffer;
                        if (radii == null) {
                            RadiusSpec spec = state.radiusSpec;
                            Preconditions.checkIndex(values, 0);
                            RadiiMath.fillRadii(values, Math.max(spec.min, 0.0f), spec.max);
                        } else {
                            radii.writeTo(values);
                        }
                        int length = values.length;
                        // hasRadii is true when any corner value is positive, so all zeros means
                        // no rounding.
                        for (int i = 0; i < length; i++) {
                            if (values[i] > 0.0f) {
                                changed = true;
                                break;
                            }
                        }
                        state.hasRadii = changed;
                        state.rebuild();
                        clipView.invalidate();
                        // changed is forced to true after any radii update, whatever the scan
                        // found, so the parent is invalidated below.
                        changed = true;
                    }
                    boolean shouldInvalidate = state.applyTo(clipView);
                    // Nothing more to redraw when applyTo reports no change and the radii were
                    // unchanged.
                    if (!shouldInvalidate && !changed) {
                        return true;
                    }
                    ViewParent parent = clipView.getParent();
                    // Walks up past ancestors that isSkippable accepts and invalidates the first
                    // remaining one if it is a View.
                    while (parent != null && ParentChecks.isSkippable(parent)) {
                        parent = parent.getParent();
                    }
                    if (parent instanceof View) {
                        ((View) parent).invalidate();
                        return true;
                    }
                }
                break;
            }
            case 11: {
                CardBinding card = (CardBinding) target;
                ViewBinder viewBinder = card.viewBinder;
                if (viewBinder == null) {
                    Preconditions.fail("viewBinder");
                    throw ExceptionFactory.createAndThrow();
                }
                // Runs once: the listener is removed from the bound view before the card is marked
                // finished and its impression fires.
                PaintFactory.removePreDrawListener(viewBinder.holder.view, this);
                card.finished = true;
                card.impressionListener.onImpression();
                FilterChain2 chain = card.filterChain;
                DwellEvent event = DwellEvent.DWELL_IAB_SEE_MORE_LESS;
                String str = card.label;
                // Each filter in the chain receives the see-more/less dwell event with the card
                // label, in list order.
                for (FilterItem filterItem : (List<FilterItem>) chain.filters) {
                    filterItem.apply(event, str);
                }
                break;
            }
            case 12: {
                DisclaimerController disclaimer = (DisclaimerController) target;
                // Complex offsite disclaimers keep the seen flag on the controller, others on the
                // view model state; a flag already set ends the check.
                if (DisclaimerController.isComplexOffsiteDisclaimer(disclaimer)) {
                    if (disclaimer.complexPolicySeen) {
                        break;
                    }
                } else if (PaintFactory.getViewModelState(disclaimer.viewModel).hasShownPolicy) {
                    break;
                }
                View view2 = disclaimer.privacyPolicyTextView;
                if (view2 != null) {
                    Rect rect = disclaimer.visibleRect;
                    view2.getLocalVisibleRect(rect);
                    // The policy counts as seen only when the text view's visible rect reaches its
                    // full height, so its bottom edge is on screen; the listener stays registered
                    // either way.
                    if (rect.bottom == view2.getHeight()) {
                        if (DisclaimerController.isComplexOffsiteDisclaimer(disclaimer)) {
                            disclaimer.complexPolicySeen = true;
                        } else {
                            PaintFactory.getViewModelState(disclaimer.viewModel).hasShownPolicy = true;
                        }
                        return true;
                    }
                    break;
                } else {
                    break;
                }
            }
            case 13: {
                LeadFormFooterBinder footerBinder = (LeadFormFooterBinder) target;
                if (footerBinder.footerVisible) {
                    break;
                }
                View titleView = footerBinder.footerTitleView;
                Rect rect2 = ((LeadFormPageBinder) footerBinder).scrollBounds;
                // getLocalVisibleRect writes into scrollBounds; when the title's bottom edge is
                // visible the flag is set and the listener is removed from the title view.
                if (titleView.getLocalVisibleRect(rect2) && rect2.bottom == titleView.getHeight()) {
                    footerBinder.footerVisible = true;
                    PaintFactory.removePreDrawListener(footerBinder.footerTitleView, this);
                    return true;
                }
                break;
            }
            case 14: {
                LeadFormPageBinder pageBinder = (LeadFormPageBinder) target;
                if (pageBinder.isLoaded) {
                    break;
                }

                final IgTextView privacyPolicyText = pageBinder.privacyPolicyText;
                // isLoaded becomes true the first time the privacy policy text is visible within
                // scrollBounds; the listener is not removed here.
                if (privacyPolicyText != null && ViewVisibilityChecker.INSTANCE.isViewVisible(pageBinder.scrollBounds, privacyPolicyText)) {
                    pageBinder.isLoaded = true;
                    return true;
                }
                break;
            }
            case 15: {
                final TextView textView2 = ((ExpandableTextHolder) target).textView;

                PaintFactory.removePreDrawListener(textView2, this);
                // Single-line text needs no change, and because the listener was already removed
                // this job runs once.
                if (textView2.getLineCount() <= 1) {
                    break;
                }
                Layout layout2 = textView2.getLayout();
                if (layout2 == null) {
                    throw ViewUtils.createMissingViewException();
                }
                int lineVisibleEnd = layout2.getLineVisibleEnd(0);
                String firstLine = ViewUtils3.subSequenceToString(textView2.getText(), 0, lineVisibleEnd);
                String remaining = ViewUtils3.subSequenceToString(textView2.getText(), lineVisibleEnd, textView2.getText().length());
                // Trim whitespace from both ends of the remaining text
                int end = remaining.length() - 1;
                int start = 0;
                boolean startFound = false;
                // Start advances past leading whitespace, then end moves back past trailing
                // whitespace; an all-blank remainder leaves start past end.
                while (start <= end) {
                    boolean whitespace = ActionBarBinder.isWhitespaceAt(remaining, startFound ? end : start);
                    if (!startFound) {
                        if (!whitespace) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!whitespace) {
                            break;
                        }
                        end--;
                    }
                }
                String trimmed = ActionBarBinder.substringRange(remaining, end, start);
                Preconditions.checkIndex(firstLine, 0);
                String separator;
                // A middle dot at either side of the line break is dropped: first line "Shop now
                // ·" and rest "Learn more" become "Shop now Learn more"; with no dot on either
                // side the text stays as is.
                if (firstLine.endsWith("\u00b7")) {
                    separator = firstLine.substring(0, firstLine.length() - 1);
                    StringBuilder sb = StringResolver2.newBuilder(separator);
                    sb.append(trimmed);
                    textView2.setText(sb.toString());
                    return true;
                } else {
                    Preconditions.checkIndex(trimmed, 0);
                    if (trimmed.startsWith("\u00b7")) {
                        separator = trimmed.substring(1);
                        StringBuilder sb = StringResolver2.newBuilder(firstLine);
                        sb.append(separator);
                        textView2.setText(sb.toString());
                        return true;
                    }
                }
                break;
            }
            case 16: {
                if (((StickyHeaderHolder) target).headerView == null) {
                    throw ViewUtils.createMissingViewException();
                }
                View view2 = ((StickyHeaderHolder) target).headerView;
                PaintFactory.removePreDrawListener(view2, this);
                // Offsets the header by a quarter of its height using integer division, e.g. 200
                // px gives 50.
                ViewUtils4.setBottomOffset(view2, view2.getHeight() / 4, 750804441);
                return true;
            }
            default: {
                // Every unlisted kind enables the toggle controller on each frame, since this path
                // never removes the listener.
                ToggleController toggleController = (ToggleController) target;
                ToggleController.applyEnabled(toggleController, true);
                return true;
            }
        }
        // Cases that break reach here, so a check that finds nothing to do still lets the frame
        // draw.
        return true;
    }
}
