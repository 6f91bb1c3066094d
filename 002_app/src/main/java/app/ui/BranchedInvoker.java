/*
 * Runs one of many UI actions chosen by caseIndex, and each branch casts five untyped captured
 * slots to the types it expects. Most branches log an analytics event, give haptic feedback,
 * update Compose state holders or launch coroutines, and then return Unit. Three branches return a
 * real value: the sheet-anchor branch returns a pair or null, the dismiss branch returns a
 * Boolean, and the chat-status branch can return a callback's result. The first branch measures
 * how much of a text block shows in the window and writes the results into holders passed in
 * through the slots. Slot meanings are fixed per index, so whoever builds an instance must put the
 * matching objects in the matching slots.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.AnchoredDraggableState;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.ui.chat.appearance.HatchChatThemeOption;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthViewModel;
import com.meta.hatch.ui.settings.connectors.HatchConnectorPageViewModel;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.status.upcoming.HatchTaskDeleteDialogKey;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class BranchedInvoker extends LambdaBase implements Function0 {
    /**
     * The meaning of each slot changes with caseIndex. For example, captured4 is the FrameState in
     * branch 0 but the label callback in branches 2 and 3.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    /**
     * Values 0 to 19 select their own branch in invoke. Any other value, including a negative one,
     * falls to the task-delete default.
     */
    public final int caseIndex;

    /**
     * The fifth argument is stored in captured4 and the sixth in captured3, so callers must pass
     * those two in this swapped order.
     */
    public BranchedInvoker(int caseIndex, Object captured0, Object captured1, Object captured2, Object captured4, Object captured3) {
        super(0);
        this.caseIndex = caseIndex;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // FrameState supplies both the view-side state and the measured item layout. Slots
                // captured0 to captured3 are output holders written near the end of this branch.
                FrameState frameState = (FrameState) this.captured4;
                TextLayout textLayout = frameState.viewState.bindingState;
                ItemLayout itemLayout = frameState.itemLayout;
                long packedSize = frameState.viewState.listener.getPackedSize();
                ViewStateHolder6 viewStateHolder6 = frameState.viewState;
                // Results are computed only when isAttached is false, the frame is enabled, both
                // layouts exist, the lifecycle is at least RESUMED and the listener is active.
                // Otherwise every output holder keeps its old value.
                if (!viewStateHolder6.isAttached && frameState.enabled && textLayout != null && itemLayout != null && viewStateHolder6.observer.getCurrentState().isAtLeast(LifecycleState.RESUMED) && frameState.viewState.listener.isActive()) {
                    // The packed size holds the width in its high 32 bits and the height in its
                    // low 32 bits. For example, (100L << 32) | 50 gives width 100 and height 50,
                    // and both must be positive to continue.
                    int i = (int) (packedSize >> 32);
                    if (i > 0) {
                        int i2 = (int) (packedSize & 4294967295L);
                        if (i2 > 0) {
                            DensityScope densityScope = textLayout.layoutInput.density;
                            // The branch continues only when the text layout used the same density
                            // and font scale as the current view state and its paragraph did not
                            // overflow.
                            if (densityScope.getDensity() == frameState.viewState.density.getDensity() && densityScope.getFontScale() == frameState.viewState.density.getFontScale() && !textLayout.result.paragraph.didOverflow()) {
                                NodeCoordinator nodeCoordinator = LayoutStyles.requireCoordinator(frameState);
                                long origin = nodeCoordinator.toWindowOffset(0L);
                                long unitBits = ImageUrlFactory.floatBits(1.0f);
                                long zeroBits = ImageUrlFactory.floatBits(0.0f);
                                // Maps the unit vector (1, 0), packed with x in the high half and
                                // y in the low half, into window space and subtracts the mapped
                                // origin to get the transformed x axis. The next statement does
                                // the same for (0, 1).
                                long xAxis = OffsetValue.subtract(nodeCoordinator.toWindowOffset((zeroBits & 4294967295L) | (unitBits << 32)), origin);
                                long yAxis = OffsetValue.subtract(nodeCoordinator.toWindowOffset((zeroBits << 32) | (unitBits & 4294967295L)), origin);
                                // For a pure translation, xAxis is (1, 0) and yAxis is (0, 1). The
                                // four checks below therefore compare the diagonal terms with 1
                                // and the cross terms with 0, each within 0.001.
                                float scaleX = ComposerUtils.unpackHigh(xAxis);
                                // Only an unrotated, unscaled layout is handled.
                                if (Math.abs(scaleX - 1.0f) < 0.001f) {
                                    float scaleY = ComposerUtils.unpackMasked(yAxis, 4294967295L);
                                    if (Math.abs(scaleY - 1.0f) < 0.001f) {
                                        float skewY = ComposerUtils.unpackMasked(xAxis, 4294967295L);
                                        if (Math.abs(skewY) < 0.001f) {
                                            float skewX = ComposerUtils.unpackHigh(yAxis);
                                            if (Math.abs(skewX) < 0.001f) {
                                                View view = frameState.viewState.view;
                                                int[] location = frameState.location;
                                                // getLocationInWindow fills the reused location
                                                // array with the view's window x and y. The frame
                                                // rectangle starts from that point and is shrunk on
                                                // each side by the amount the owner reports for the
                                                // current density and layout direction.
                                                view.getLocationInWindow(location);
                                                float left = location[0] + frameState.viewState.owner.getLeft(frameState.viewState.density, frameState.viewState.layoutDirection);
                                                float top = location[1] + frameState.viewState.owner.getTop(frameState.viewState.density);
                                                float right = ((float) location[0] + frameState.viewState.view.getWidth()) - frameState.viewState.owner.getRight(frameState.viewState.density, frameState.viewState.layoutDirection);
                                                float bottom = ((float) location[1] + frameState.viewState.view.getHeight()) - frameState.viewState.owner.getBottom(frameState.viewState.density);
                                                BoundsRect frameBounds = new BoundsRect(left, top, right, bottom);
                                                ViewHost3 viewHost3 = frameState.viewState.host;
                                                BoundsRect clipBounds = null;
                                                // The host is kept only when it belongs to this
                                                // exact view. Any other host, or none, leaves
                                                // viewHost3 null, so its clip and anchor data are
                                                // ignored.
                                                if (viewHost3 != null) {
                                                    View view2 = frameState.viewState.view;
                                                    Preconditions.checkIndex(view2, 0);
                                                    if (viewHost3.view != view2) {
                                                        viewHost3 = null;
                                                    }
                                                } else {
                                                    viewHost3 = null;
                                                }
                                                BoundsRect windowBounds = MeasureHelper.boundsInWindow(nodeCoordinator, true);
                                                if (viewHost3 != null) {
                                                    boolean shown = ChangeTracker.isTrue(viewHost3.shownState);
                                                    clipBounds = (BoundsRect) viewHost3.obscuredBounds.getValue();
                                                    // A host that exists but is not shown ends the
                                                    // branch here, and none of the four output holders
                                                    // is written.
                                                    if (!shown) {
                                                        break;
                                                    }
                                                }
                                                // Every rectangle used below must be finite; a
                                                // non-finite edge skips the update entirely.
                                                if (BoundsChecks.isFinite(windowBounds) && BoundsChecks.isFinite(frameBounds)) {
                                                    if (clipBounds == null || BoundsChecks.isFinite(clipBounds)) {
                                                        // visibleBounds is the part of the node that lies
                                                        // inside the inset view frame. An empty intersection
                                                        // publishes nothing.
                                                        BoundsRect visibleBounds = windowBounds.intersect(frameBounds);
                                                        if (!visibleBounds.isEmpty()) {
                                                            // When an obscuring rectangle overlaps, only the
                                                            // bottom edge is cut back to the obscuring
                                                            // rectangle's top. With a visible bottom of 800 and
                                                            // a clip top of 600 the bottom becomes 600, while a
                                                            // clip top of 900 leaves it at 800.
                                                            if (clipBounds != null && !clipBounds.isEmpty() && visibleBounds.overlaps(clipBounds)) {
                                                                float f = visibleBounds.left;
                                                                float f2 = visibleBounds.top;
                                                                float f3 = visibleBounds.right;
                                                                float f4 = visibleBounds.bottom;
                                                                float f5 = clipBounds.top;
                                                                if (f4 > f5) {
                                                                    f4 = f5;
                                                                }
                                                                visibleBounds = new BoundsRect(f, f2, f3, f4);
                                                            }
                                                            // Cutting the bottom can shrink the area to nothing,
                                                            // so emptiness is checked again.
                                                            if (!visibleBounds.isEmpty()) {
                                                                float originX = ComposerUtils.unpackHigh(origin);
                                                                float originY = ComposerUtils.unpackMasked(origin, 4294967295L);
                                                                // Content extends from the window origin by the text
                                                                // width (high half of textLayout.size) and by the
                                                                // item layout height, each scaled. Both scales
                                                                // already passed the checks above, so they are
                                                                // within 0.001 of 1.
                                                                float contentRight = originX + ((int) (textLayout.size >> 32)) * scaleX;
                                                                float contentBottom = itemLayout.height * scaleY + originY;
                                                                BoundsRect contentBounds = new BoundsRect(originX, originY, contentRight, contentBottom);
                                                                // An empty intersection is turned into null, and
                                                                // null is the value published when no content shows.
                                                                BoundsRect visibleContent = contentBounds.intersect(visibleBounds);
                                                                if (visibleContent.isEmpty()) {
                                                                    visibleContent = null;
                                                                }
                                                                FloatHolder progressHolder = (FloatHolder) this.captured2;
                                                                float visibleBottom = visibleBounds.bottom;
                                                                float progress;
                                                                if (BoundsChecks.isFinite(contentBounds) && !contentBounds.isEmpty() && Math.abs(visibleBottom) <= Float.MAX_VALUE) {
                                                                    // Progress measures how far down the content the
                                                                    // visible bottom reaches, then clampUnit bounds it.
                                                                    // For content top 100, content bottom 500 and
                                                                    // visible bottom 300, (300 - 100) / 400 gives 0.5.
                                                                    // Empty or non-finite content, or an infinite
                                                                    // bottom, gives 0.
                                                                    progress = MathUtils.clampUnit((visibleBottom - contentBounds.top) / (contentBounds.bottom - contentBounds.top));
                                                                } else {
                                                                    progress = 0.0f;
                                                                }
                                                                progressHolder.value = progress;
                                                                FlagHolder3 fullyVisible = (FlagHolder3) this.captured3;
                                                                // The content counts as fully visible only when some
                                                                // of it shows and progress has reached 1, so a null
                                                                // visibleContent always yields false.
                                                                fullyVisible.value = visibleContent != null && progress >= 1.0f;
                                                                FloatHolder anchorHolder = (FloatHolder) this.captured1;
                                                                float anchorY;
                                                                BoundsRect anchorBounds;
                                                                // An anchor is reported only while the host is
                                                                // shown, has no obscured rectangle and has anchor
                                                                // bounds. Its y comes from the low half of the
                                                                // packed top-left point, and NaN means no anchor
                                                                // applies.
                                                                if (viewHost3 != null && ChangeTracker.isTrue(viewHost3.shownState) && viewHost3.obscuredBounds.getValue() == null && (anchorBounds = (BoundsRect) viewHost3.anchorBounds.getValue()) != null) {
                                                                    anchorY = ComposerUtils.unpackMasked(anchorBounds.topLeft(), 4294967295L);
                                                                } else {
                                                                    anchorY = Float.NaN;
                                                                }
                                                                anchorHolder.value = anchorY;
                                                                // The visible content is not published while one of the item rects overlaps it.
                                                                boolean coveredByItem = false;
                                                                // The item scan is skipped once the content is fully
                                                                // visible, so fully visible content is always
                                                                // published.
                                                                if (!fullyVisible.value) {
                                                                    List rects = itemLayout.rects;
                                                                    // scaleX and scaleY are packed into one long. Each
                                                                    // item rect is then mapped into window space by
                                                                    // scaling it and adding the origin before the
                                                                    // overlap test.
                                                                    long scale = ChangeTracker.packFloats(scaleX, scaleY);
                                                                    if (!(rects instanceof Collection) || !rects.isEmpty()) {
                                                                        for (BoundsRect item : (List<BoundsRect>) rects) {
                                                                            float itemScaleX = ComposerUtils.unpackHigh(scale);
                                                                            // Overlap is strict on both axes, so an item whose
                                                                            // mapped right edge equals visibleBounds.left does
                                                                            // not count. The first overlapping item stops the
                                                                            // scan.
                                                                            if (originX + (item.right * itemScaleX) > visibleBounds.left && originX + (item.left * itemScaleX) < visibleBounds.right) {
                                                                                float itemScaleY = ComposerUtils.unpackMasked(4294967295L, scale);
                                                                                if (originY + (item.bottom * itemScaleY) > visibleBounds.top && (item.top * itemScaleY) + originY < visibleBottom) {
                                                                                    coveredByItem = true;
                                                                                    break;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // When no item covers the content, the holder
                                                                // receives visibleContent, which may be null. The
                                                                // progress, flag and anchor holders above were
                                                                // already written either way.
                                                                if (!coveredByItem) {
                                                                    ((ValueHolder4) this.captured0).value = visibleContent;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 1:
                // This branch computes the sheet's half-expanded anchor from two bottom insets,
                // the container height and the current anchor positions. It returns a pair of the
                // fraction and either a new AnchorSet or null.
                ContextScope contextScope = (ContextScope) this.captured3;
                DensityScope densityScope2 = (DensityScope) this.captured0;
                int bottomInset = contextScope.getBottom(densityScope2);
                int contentInset = ((ContextScope) this.captured2).getBottom(densityScope2);
                int containerHeight = ComposeFactory.heightOf(((ColorProvider) this.captured4).getPackedSize());
                ScalarConverter anchors = ((AnchoredDraggableState) this.captured1).A05();
                float hiddenOffset = anchors.positionOf(SheetVisibility.Hidden);
                float expandedOffset = anchors.positionOf(SheetVisibility.Expanded);
                float halfExpandedOffset = anchors.positionOf(SheetVisibility.HalfExpanded);
                // A missing anchor shows up as NaN. If any of the three positions is missing, or
                // hidden is not more than 1.0 beyond expanded, the branch returns null instead of
                // a pair.
                if (!Float.isNaN(hiddenOffset) && !Float.isNaN(expandedOffset) && !Float.isNaN(halfExpandedOffset)) {
                    float minOffset = expandedOffset + 1.0f;
                    if (hiddenOffset > minOffset) {
                        // Both differences are clamped at zero, so a bottom inset larger than the
                        // content inset or the container height cannot make the fraction negative.
                        int i3 = contentInset - bottomInset;
                        if (i3 < 0) {
                            i3 = 0;
                        }
                        int i4 = containerHeight - bottomInset;
                        if (i4 < 0) {
                            i4 = 0;
                        }
                        float fraction = 0.6f;
                        // The fraction starts at 0.6 and grows by the content inset's share of the
                        // usable height, capped at 0.99. For example, 150 over 1000 gives 0.75. A
                        // zero on either side keeps 0.6, which also avoids dividing by zero.
                        if (i3 != 0 && i4 != 0) {
                            fraction = ((float) i3 / i4) + 0.6f;
                            if (fraction > 0.99f) {
                                fraction = 0.99f;
                            }
                        }
                        // available is the hidden offset minus the bottom inset, clamped so it is
                        // never below zero.
                        float available = hiddenOffset - bottomInset;
                        if (available < 0.0f) {
                            available = 0.0f;
                        }
                        float maxOffset = 0.39999998f * available;
                        // Since the fraction is at least 0.6, available * (1 - fraction) is at
                        // most about 40% of available, so coerceIn mainly enforces the lower bound
                        // of expanded plus 1. The upper bound is raised to minOffset when 40%
                        // falls below it. Worked example: available 1000 and fraction 0.75 give
                        // 250, which stays within [1, 400] when the expanded offset is 0.
                        float target = MathUtils.coerceIn(available * (1.0f - fraction), minOffset, maxOffset < minOffset ? minOffset : maxOffset);
                        Object anchorSet = null;
                        // New anchors are only built when the half-expanded position really moves.
                        if (!(Math.abs(target - halfExpandedOffset) < 0.5f)) {
                            AnchorEntry hiddenEntry = AnchorEntries.entry(SheetVisibility.Hidden, hiddenOffset);
                            AnchorEntry halfExpandedEntry = AnchorEntries.entry(SheetVisibility.HalfExpanded, target);
                            // The new map keeps the expanded and hidden positions and replaces
                            // only the half-expanded one with the target.
                            Map anchorMap = AnchorMaps.of(SheetVisibility.Expanded, expandedOffset, hiddenEntry, halfExpandedEntry);
                            AnchorSet newAnchors = new AnchorSet();
                            anchorSet = newAnchors;
                            newAnchors.anchors = anchorMap;
                            // This volatile write follows the anchors store, ordering that store
                            // before the new AnchorSet is handed out.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                        return ComposerUtils.pairOf(Float.valueOf(fraction), anchorSet);
                    }
                }
                return null;
            // Branches 2 and 3 mirror each other. Both pass PresentationMode.CARD to the captured2
            // callback and run captured3. Branch 2 then clears the captured1 flag and reports the
            // label CARD, while branch 3 sets the flag and reports PILL.
            case 2:
                ((ActivityHolder) this.captured0).performHapticFeedback(0);
                ((Function1) this.captured2).invoke(PresentationMode.CARD);
                ComposeFactory.run(this.captured3);
                float sheetSize = SheetDefaults.size;
                ComposerUtils.setBoolean((MutableState) this.captured1, false);
                ((Function1) this.captured4).invoke("CARD");
                break;
            case 3:
                // Unlike branch 2, this branch gives no haptic feedback; SessionProvider2.run on
                // captured0 takes its place at the start.
                SessionProvider2.run(this.captured0);
                ((Function1) this.captured2).invoke(PresentationMode.CARD);
                ComposeFactory.run(this.captured3);
                float sheetSize2 = SheetDefaults.size;
                ComposerUtils.setBoolean((MutableState) this.captured1, true);
                ((Function1) this.captured4).invoke("PILL");
                break;
            case 4:
                ((ActivityHolder) this.captured1).performHapticFeedback(16);
                // When the captured4 state is true, the captured3 action runs at once. Otherwise a
                // coroutine built from captured2 is launched on the captured0 scope.
                if (BooleanHelper.isStateTrue(this.captured4)) {
                    ComposerUtils.run(this.captured3);
                    break;
                } else {
                    ComposerUtils.launch(new SuspendWrapper(this.captured2, null, 55), (TaskScope) this.captured0);
                    break;
                }
            case 5:
                DirectShareSearchViewModel directShareSearchViewModel = (DirectShareSearchViewModel) this.captured4;
                ProductDetailsSelectionAction productDetailsSelectionAction = new ProductDetailsSelectionAction(12, this.captured1, this.captured3, this.captured2, directShareSearchViewModel);
                Context context = (Context) this.captured0;
                Preconditions.requireNonNull(context);
                ItemList2 items = ((SheetState2) directShareSearchViewModel.viewState.getValue()).items;
                boolean anyFlagged = false;
                // The scan stops at the first flagged item, and an empty list leaves anyFlagged
                // false.
                if (!(items instanceof Collection) || !items.isEmpty()) {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        if (((ShareItem2) iterator.next()).isFlagged()) {
                            anyFlagged = true;
                            break;
                        }
                    }
                }
                // If any item is flagged, the selection action is wrapped and passed to
                // ShareLauncher with the view model's session and scope instead of running here.
                // Otherwise it runs at once below.
                if (anyFlagged) {
                    UserSession userSession = directShareSearchViewModel.userSession;
                    ShareLauncher.INSTANCE.launch(context, userSession, IntegerConstants.shareMode, new FloatBlock(productDetailsSelectionAction, 130), ScopeProvider.scopeOf(directShareSearchViewModel));
                    break;
                }
                productDetailsSelectionAction.invoke();
                break;
            // This branch returns a Boolean telling the caller whether the event was consumed.
            case 6:
                ValueHolder4 jobHolder = (ValueHolder4) this.captured2;
                boolean handled = true;
                ActiveJob activeJob = (ActiveJob) jobHolder.value;
                // While a previous notifier job is still active, the event is consumed with no
                // further work, so repeated calls cannot start overlapping jobs.
                if (activeJob == null || !activeJob.isActive()) {
                    ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.captured3;
                    // A sheet that is Hidden while A05.A0A() is true also counts as handled with
                    // no action. Otherwise the result depends on A09().
                    if (modalBottomSheetState.A02() != SheetVisibility.Hidden || !modalBottomSheetState.A05.A0A()) {
                        if (!modalBottomSheetState.A09()) {
                            handled = false;
                        } else {
                            Function0 function0 = ((SheetHolder) this.captured4).dismissCallback;
                            // The captured1 flag is set before the dismiss callback runs, so code
                            // inside the callback already sees it. With no callback, only the job
                            // below is launched.
                            if (function0 != null) {
                                ((FlagHolder3) this.captured1).value = true;
                                function0.invoke();
                            }
                            // The job is stored back in the holder, and the active check above
                            // reads it on the next call.
                            jobHolder.value = BundleUtils2.launchJob(new StateNotifier(modalBottomSheetState, null, 3), (TaskScope) this.captured0);
                        }
                    }
                }
                return handled;
            // Branches 7 and 8 build an event carrying the current query. The captured3 flag makes
            // passing it to the captured2 callback one-shot: after the first call the flag stays
            // true and later calls skip the callback, but the coroutine is still launched every
            // time.
            case 7:
                FlagHolder3 flagHolder32 = (FlagHolder3) this.captured3;
                Function1 function1 = (Function1) this.captured2;
                String query = ((StringHolder) this.captured1).value;
                Preconditions.requireNonNull(query);
                SearchEvent searchEvent = new SearchEvent();
                searchEvent.query = query;
                // The volatile write orders the query store before the event reaches the callback.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                if (!flagHolder32.value) {
                    flagHolder32.value = true;
                    function1.invoke(searchEvent);
                }
                ComposerUtils.launch(new CoroutineStateMachine3(this.captured0, null, 41), (TaskScope) this.captured4);
                break;
            case 8:
                FlagHolder3 flagHolder33 = (FlagHolder3) this.captured3;
                Function1 function12 = (Function1) this.captured2;
                String query2 = ((StringHolder) this.captured1).value;
                Preconditions.requireNonNull(query2);
                ClearEvent clearEvent = new ClearEvent();
                clearEvent.query = query2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                if (!flagHolder33.value) {
                    flagHolder33.value = true;
                    function12.invoke(clearEvent);
                }
                ComposerUtils.launch(new CoroutineStateMachine3(this.captured0, null, 42), (TaskScope) this.captured4);
                break;
            case 9:
                MutableState mutableState = (MutableState) this.captured1;
                LayoutHandle layoutHandle = ((ValueHolder7) this.captured0).value;
                // The stored bounds come from the layout handle's window position only while the
                // handle exists and is attached. Otherwise the state is cleared to null.
                mutableState.setValue((layoutHandle == null || !layoutHandle.isAttached()) ? null : MeasureHelper.boundsInWindow(layoutHandle, true));
                // After the bounds, the captured3 flag is set and a product impression is logged,
                // in that order, on every call.
                ComposerUtils.setBoolean((MutableState) this.captured3, true);
                EventLogger2.logProductImpression(null, (EventLogger10) this.captured4, (Metadata) this.captured2, true);
                break;
            case 10:
                ChatStatus chatStatus = (ChatStatus) this.captured3;
                // A null status short-circuits: the captured4 callback receives an empty result,
                // and its return value becomes this call's result instead of Unit.
                if (chatStatus == null) {
                    return ((Function1) this.captured4).invoke(ComposeFactory.emptyResult());
                }
                // Only a shown status is handled. An accepted one is logged, any other gets haptic
                // feedback, and both are then acknowledged on the view model.
                if (chatStatus.shown) {
                    if (chatStatus.accepted) {
                        ChatScreens.applyStyles(ActionType7.CHAT_STATUS_ACTION, (EventLogger10) this.captured1, EmptyMap.INSTANCE);
                    } else {
                        ((ActivityHolder) this.captured0).performHapticFeedback(16);
                    }
                    ((HatchChatViewModel) this.captured2).acknowledgeStatus();
                }
                break;
            case 11:
                ((ActivityHolder) this.captured2).performHapticFeedback(1);
                MutableState mutableState2 = (MutableState) this.captured1;
                ContentSlot contentSlot = ThreadToggleUi.content;
                // If the captured1 state is already true, the captured0 action runs. Otherwise the
                // toggle is logged and the state set true, but only when the captured4 state is
                // not yet set.
                if (ChangeTracker.isTrue(mutableState2)) {
                    ComposerUtils.run(this.captured0);
                    break;
                } else {
                    if (!BooleanHelper.isStateSet(this.captured4)) {
                        ((EventLogger10) this.captured3).logAction(ActionType7.PRIMARY_THREAD_TOGGLE, MapUtils2.mapOf("is_primary_thread", "true"));
                        ComposerUtils.setBoolean(mutableState2, true);
                    }
                    break;
                }
            case 12:
                AppearanceMode appearanceMode = (AppearanceMode) this.captured3;
                // Haptic feedback fires only when the chosen mode differs from the current one,
                // while the interaction is logged either way.
                if (appearanceMode != ComposerUtils.readValue(this.captured4)) {
                    ((ActivityHolder) this.captured1).performHapticFeedback(26);
                }
                ((EventLogger10) this.captured2).logInteraction(ActionType7.APPEARANCE_MODE_CHANGE, Action4.APPEARANCE, Audience3.CHAT_SETTINGS, ChatViewModelProvider.toLowercaseMap("appearance_mode", appearanceMode.name()));
                HatchChatClient hatchChatClient = (HatchChatClient) this.captured0;
                // The closed check and the three updates happen as one step under the client's
                // lock. Breaking out releases the lock and also skips the upload start below.
                synchronized (hatchChatClient.lock) {
                    if (hatchChatClient.closed) {
                        break;
                    }
                    hatchChatClient.appearanceOverridden = true;
                    hatchChatClient.appearanceModeState.setValue(appearanceMode);
                    HatchChatClient.notifyStateChanged(hatchChatClient);
                }
                // FileUploadAction.start runs after the lock is released, and only when the client
                // was not closed.
                FileUploadAction.start(appearanceMode, hatchChatClient, hatchChatClient.scope, 61);
                break;
            case 13:
                ChatModeEnum chatModeEnum = (ChatModeEnum) this.captured4;
                // The new mode is compared with captured2 by reference, and haptic feedback fires
                // only on a change. The log entry and the onSelect call always run.
                if (chatModeEnum != this.captured2) {
                    ((ActivityHolder) this.captured0).performHapticFeedback(26);
                }
                ((EventLogger10) this.captured1).logInteraction(ActionType7.CHAT_MODE_CHANGE, Action4.APPEARANCE, Audience3.CHAT_SETTINGS, ChatViewModelProvider.toLowercaseMap("appearance_mode", chatModeEnum.name()));
                ((ReloadHandler) this.captured3).onSelect.invoke(chatModeEnum);
                break;
            case 14:
                HatchChatThemeOption hatchChatThemeOption = (HatchChatThemeOption) this.captured3;
                String themeId = hatchChatThemeOption.themeId;
                // Theme ids are compared with Preconditions.areEqual, so feedback fires only when
                // a different theme is picked.
                if (!Preconditions.areEqual(themeId, ((ThemeState) this.captured4).selectedThemeId)) {
                    ((ActivityHolder) this.captured0).performHapticFeedback(26);
                }
                ((EventLogger10) this.captured1).logInteraction(ActionType7.THEME_SELECT, Action4.APPEARANCE, Audience3.CHAT_SETTINGS, MapUtils2.mapOf("theme_id", themeId));
                ViewModelBase viewModelBase = (ViewModelBase) this.captured2;
                Preconditions.requireNonNull(themeId);
                // The theme change runs as a task launched on the view model's scope after the
                // interaction is logged.
                SuspendTask7.launchTaskDetached(viewModelBase, themeId, ScopeProvider.scopeOf(viewModelBase), 57);
                break;
            case 15:
                EventLogger10 eventLogger10 = (EventLogger10) this.captured3;
                Source3 source3 = (Source3) this.captured1;
                eventLogger10.logSourcedInteraction(ActionType7.ITEM_CLICK, Action4.GENERAL, (Audience3) this.captured0, source3, (Map) this.captured2);
                // The captured4 state is set true only after the click is logged.
                BooleanHelper.setStateTrue(this.captured4);
                break;
            case 16:
                AnimatedMediaResults animatedMediaResults = HatchConnectorCatalogUi.catalogTabTags;
                MutableState mutableState3 = (MutableState) this.captured1;
                // The impression is logged only while the captured1 state is false. The same state
                // also picks which view model refreshes: true refreshes the connector page, false
                // refreshes the ConnectorRefreshViewModel.
                if (!ChangeTracker.isTrue(mutableState3)) {
                    ((EventLogger10) this.captured3).logImpression(Action4.CONNECTORS, Audience3.CONNECTORS_PAGE, Source3.SETTINGS);
                }
                if (ChangeTracker.isTrue(mutableState3)) {
                    HatchConnectorPageViewModel.refresh((HatchConnectorPageViewModel) this.captured0, true);
                    break;
                } else {
                    ConnectorRefreshViewModel.refresh((ConnectorRefreshViewModel) this.captured4, true);
                    break;
                }
            // The continue event is logged first, then the auth-in-progress flag is set, and only
            // then does the accounts center open.
            case 17:
                ((EventLogger10) this.captured1).logOAuthEvent(ActionType7.OAUTH_CONTINUE, (HatchSkillOAuthOrigin) this.captured4, MapUtils2.mapOf("provider", ((HatchConnectorNativeAuthSheetKey) this.captured2).provider));
                ((HatchConnectorNativeAuthViewModel) this.captured3).authInProgress = true;
                ((HatchConnectorState) this.captured0).openAccountsCenter();
                break;
            // The reset-pin click is logged with a provider entry merged into the captured2 map. A
            // fixed deep link then opens with the given context, and finally captured3 is
            // dismissed.
            case 18:
                ((EventLogger10) this.captured1).logOAuthEvent(ActionType7.RESET_PIN_CLICK, (HatchSkillOAuthOrigin) this.captured4, ImmutableMaps.merge(MapUtils2.mapOf("provider", "messenger"), (Map) this.captured2));
                DeepLinks.open((Context) this.captured0, StringPool.get(256), "fb-messenger://encrypted_backups_reset_pin_from_hatch", new SwitchLambda16(47));
                ActionRef.dismiss(this.captured3);
                break;
            case 19:
                HatchConnectorRepository hatchConnectorRepository = ((HatchConnectorCatalogRepository) this.captured0).connectorRepository;
                ConnectorRequest connectorRequest = (ConnectorRequest) this.captured4;
                String provider = connectorRequest.provider;
                // Clicks on a provider that is being updated are ignored. A connected provider
                // goes to the captured3 manage callback and any other status to the captured2
                // connect callback, each after its own log event.
                if (!hatchConnectorRepository.isUpdating(provider)) {
                    if (connectorRequest.status == ConnectionStatus.CONNECTED) {
                        ((EventLogger10) this.captured1).logInteraction(ActionType7.CONNECTOR_MANAGE, Action4.CONNECTOR_CATALOG, Audience3.CONNECTOR_LIST, MapUtils2.mapOf("provider", provider));
                        BundleUtils2.invokeFunction1(this.captured3, provider);
                    } else {
                        ((EventLogger10) this.captured1).logInteraction(ActionType7.CONNECTOR_CONNECT, Action4.CONNECTOR_CATALOG, Audience3.CONNECTOR_LIST, MapUtils2.mapOf("provider", provider));
                        BundleUtils2.invokeFunction1(this.captured2, provider);
                    }
                }
                break;
            // The default covers every index outside 0 to 19 and deletes a task. It logs with the
            // task's section when a task event exists (otherwise a null map), updates the
            // presenter state, launches the delete on the presenter's scope and closes the dialog.
            default:
                ActionType7 actionType7 = ActionType7.TASK_DELETE;
                TaskEvent taskEvent = (TaskEvent) this.captured4;
                ((EventLogger10) this.captured0).logTaskAction(actionType7, taskEvent != null ? ChatViewModelProvider.toLowercaseMap("section", TaskSection.label(taskEvent.section)) : null);
                UpcomingTasksPresenter upcomingTasksPresenter = (UpcomingTasksPresenter) this.captured2;
                upcomingTasksPresenter.updateState();
                String taskId = ((HatchTaskDeleteDialogKey) this.captured1).taskId;
                Preconditions.requireNonNull(taskId);
                ComposerUtils.launch(new ActionHandler7(upcomingTasksPresenter, taskId, null, 46), ScopeProvider.scopeOf(upcomingTasksPresenter));
                ((ActionRef) this.captured3).close(2);
                break;
        }
        // Branches that have no return of their own end here with Unit.
        return Unit.INSTANCE;
    }
}
