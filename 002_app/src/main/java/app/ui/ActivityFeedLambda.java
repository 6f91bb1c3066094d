/*
 * Adapts many small UI callbacks to one Function1 class: each instance holds an integer kind and
 * one captured target, and invoke chooses what to do with its argument from that kind. invoke
 * handles the common kinds inline or through the static helpers below, and passes any kind it does
 * not list to dispatch, which returns null for kinds it does not list either. The work covers
 * drawing-layer alpha, scale and translation, packed offset and constraint values, feed pause,
 * resume and prefetch, impression and overflow-menu logging, sort-option mapping, and config
 * lookups. A kind and target are fixed at construction, so an instance always runs the same branch
 * against the same object, and the target must have the type that branch casts it to.
 */
package app.ui;

import android.graphics.Path;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Constraints;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.creation.ui.ComposerTextFieldKt;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Single-argument lambda whose behaviour is selected by {@link #kind}. */
public final class ActivityFeedLambda extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke and dispatch. Kinds listed in neither switch make invoke return
     * null rather than throw.
     */
    public final int kind;
    /**
     * Captured object that the chosen branch acts on. Its required type depends on kind: a state
     * holder, a view model, a callback, a session and so on.
     */
    public final Object target;

    /**
     * Returns Unit.INSTANCE for side-effect branches, a Boolean, Float, String or wrapper object
     * for value branches, or null from dispatch for unknown kinds.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // Yields true when the argument differs from the holder's current value and false
                // when they are equal, so a caller can tell whether a new value would change
                // anything.
                return !NullChecks.areEqual(arg, ((ViewConfig3) target).valueState.getValue());
            case 1:
                ((DrawScope3) arg).setAlpha(((Number) ((StateHolder31) target).getValue()).floatValue());
                return Unit.INSTANCE;
            case 2:
            case 3:
                // Kinds 2 and 3 behave identically and refresh the captured view holder. The
                // argument is ignored.
                ViewHolder4.refresh((ViewHolder4) target);
                return Unit.INSTANCE;
            case 4: {
                CheckedItem item = (CheckedItem) arg;
                NullChecks.requireNonNull(item);
                // Passes the checked item and the captured session to a shared singleton check and
                // returns its Boolean result unchanged.
                return UserFeatureCheck.INSTANCE.isEnabled(item, (UserSession) target);
            }
            case 5:
                // The argument is checked only for null before it is stored, so this kind never
                // writes null into the state. Kind 62 skips that check.
                NullChecks.requireNonNull(arg);
                ((MutableState) target).setValue(arg);
                return Unit.INSTANCE;
            case 6: {
                DrawScope3 drawScope = (DrawScope3) arg;
                NullChecks.requireNonNullParam(drawScope, 0);
                // Invokes the provider on every draw pass, so the alpha comes from the provider's
                // current result.
                drawScope.setAlpha(((Number) ((Source3) target).alphaProvider.invoke()).floatValue());
                return Unit.INSTANCE;
            }
            case 9:
                return onResumeFeed(this, arg);
            case 11:
                return ActivityFeedLambda.logAction2(this, arg);
            case 12:
                return ActivityFeedLambda.logAction3(this, arg);
            case 13:
                return ActivityFeedLambda.logAction4(this, arg);
            case 14:
                return ActivityFeedLambda.reportOverflowMenuAction(this, arg);
            case 15: {
                String selection = (String) arg;
                NullChecks.requireNonNull(selection);
                ((ActivityFeedViewModel) target).updateSelection(null, selection);
                return Unit.INSTANCE;
            }
            case 16:
                return ActivityFeedLambda.onPauseFeed(this, arg);
            case 21:
                NullChecks.requireNonNull(arg);
                ((Function0) target).invoke();
                // Kinds 21, 37, 41, 50 and 60 share this shape. They run the captured action, then
                // wrap a fresh ActionLambda built from a kind-specific number in a SuspendResult.
                // They differ only in that number.
                return new SuspendResult(new ActionLambda(70));
            case 25: {
                // Example: a packed value whose low word is 5 stores 5.0f. The low half is read as
                // an int and converted numerically; its bits are not reinterpreted as a float, and
                // the high half is discarded.
                long packed = ((LongPair6) arg).packedValue;
                // Stores the low 32 bits as a float.
                ((MutableState) target).setValue((float) (int) (packed & 0xffffffffL));
                return Unit.INSTANCE;
            }
            case 26: {
                ThreadItem2 threadItem = (ThreadItem2) arg;
                NullChecks.requireNonNullParam(threadItem, 0);
                // Returns whatever the static match between the captured metadata kind and the
                // thread item reports.
                return ThreadItem2.matches((AiMetadataKind) target, threadItem);
            }
            case 27:
                NullChecks.requireNonNull(arg);
                // Compares by reference, not equals, so an equal but distinct object yields false.
                return arg == target;
            case 28: {
                long packed = ((Constraints) arg).value;
                MutableState state = (MutableState) target;
                // Rewraps the packed constraint bits in a new Constraints instance before storing
                // it in the state.
                Object constraints = new Constraints(packed);
                // Loads the composer text field defaults before storing the constraints.
                ComposerFieldConfig config = ComposerTextFieldKt.defaultConfig;
                state.setValue(constraints);
                return Unit.INSTANCE;
            }
            case 29:
            case 30:
                // Kinds 29 and 30 ignore the argument and return a new wrapper holding a copy of
                // the target's packed value on each call.
                return new LongValue2(((LongValue2) target).packedValue);
            case 31:
            case 49:
            case 58:
            case 59: {
                // Kinds 31, 49, 58 and 59 require a non-null argument but tolerate a null
                // callback, in which case nothing is forwarded. Kind 36 in dispatch behaves the
                // same way.
                NullChecks.requireNonNull(arg);
                Function1 callback = (Function1) target;
                if (callback != null) {
                    callback.invoke(arg);
                }
                return Unit.INSTANCE;
            }
            case 32:
                ((Function1) target).invoke(arg != null);
                return Unit.INSTANCE;
            case 33:
                NullChecks.requireNonNull(arg);
                // Anything that is not a RemovableItem is dropped silently, so the callback only
                // ever sees removable items.
                if (arg instanceof RemovableItem) {
                    ((Function1) target).invoke(arg);
                }
                return Unit.INSTANCE;
            case 34:
                return fadeGradientBottom(this, arg);
            case 35:
                return applyScale(this, arg);
            case 37:
                NullChecks.requireNonNull(arg);
                ((Function0) target).invoke();
                return new SuspendResult(new ActionLambda(217));
            case 38:
            case 39:
            case 40:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 41:
                NullChecks.requireNonNull(arg);
                ((Function0) target).invoke();
                return new SuspendResult(new ActionLambda(218));
            case 42:
                // The argument is not used. Prefetch depends only on the captured session.
                return prefetchFeed(this);
            case 43: {
                long packed = ((LongPair6) arg).packedValue;
                ((Function1) target).invoke((int) (packed & 0xffffffffL));
                return Unit.INSTANCE;
            }
            case 46: {
                int intValue = ((Number) arg).intValue();
                FlowSource3 flowSource = (FlowSource3) target;
                // The Number argument is truncated to int before it is written, so 2.9 writes 2.
                flowSource.setIntValue(intValue);
                return Unit.INSTANCE;
            }
            case 48:
                ((AnimationState4) target).resume();
                // Paired with kind 47: this kind resumes the animation state, while 47 cancels it,
                // and each returns a disposable built with its own code.
                return new NoOpDisposable3(4);
            case 50:
                NullChecks.requireNonNull(arg);
                ((Function0) target).invoke();
                return new SuspendResult(new ActionLambda(242));
            case 51:
                ((AttachmentOptionLogger) target).log();
                return Unit.INSTANCE;
            case 53: {
                String text = (String) arg;
                NullChecks.requireNonNull(text);
                ((ActionHandler15) target).handle(text);
                return Unit.INSTANCE;
            }
            case 54: {
                String caption = (String) arg;
                NullChecks.requireNonNull(caption);
                ((AmaCaptionHandler) target).onCaptionChanged(caption);
                return Unit.INSTANCE;
            }
            // Kind 55 is a no-op that ignores its argument.
            case 55:
                return Unit.INSTANCE;
            case 56:
                return setAlphaFromProgress(this, arg);
            case 57:
                return hasMatchingItem(this);
            case 60:
                NullChecks.requireNonNull(arg);
                ((Function0) target).invoke();
                return new SuspendResult(new ActionLambda(381));
            case 61:
                return getOffsetDelta(this, arg);
            case 62:
                ((MutableState) target).setValue(arg);
                return Unit.INSTANCE;
            case 63:
                return ActivityFeedLambda.mapSortOption(this, arg);
            case 64:
                // Kind 64 produces the same mapping as kind 63.
                return ActivityFeedLambda.mapSortOptionDuplicate(this, arg);
            case 69: {
                long packed = ((LongPair6) arg).packedValue;
                IntStateHolder holder = (IntStateHolder) target;
                // Same low-32-bit extraction as kind 43, but the value goes into the holder's int
                // state instead of a callback.
                int intValue = (int) (packed & 0xffffffffL);
                FlowSource3 flowSource = holder.state;
                flowSource.setIntValue(intValue);
                return Unit.INSTANCE;
            }
            default:
                // Kinds this switch does not handle go to the static dispatch, which takes the
                // instance as self so it can read target.
                return dispatch(this.kind, this, arg);
        }
    }

    /**
     * Second half of the kind switch. It is static and takes self as Object, so each branch first
     * casts back to ActivityFeedLambda to reach target. It returns null for any kind not listed,
     * including kinds that invoke already handled.
     */
    public static Object dispatch(int kind, Object self, Object arg) {
        switch (kind) {
            case 7: {
                // Packs the negated, rounded offset into the high 32 bits.
                long packed = (long) -MathUtils.roundToInt(((AnchoredDraggableState) ((ActivityFeedLambda) self).target).requireOffset()) << 32;
                // Example: an offset of 12.6 rounds to 13 and becomes -13 in the high word with a
                // zero low word. The int is widened to long before the shift, so its sign fills
                // the high word correctly.
                return new LongValue2(packed);
            }
            case 8: {
                ActivityFeedLambda lambda = (ActivityFeedLambda) self;
                DrawScope3 drawScope = (DrawScope3) arg;
                NullChecks.requireNonNullParam(drawScope, 0);
                // Translation is the negated current progress, so a progress of 24 moves the layer
                // up by 24.
                drawScope.setTranslationY(-((Number) ((Animator4) lambda.target).progress.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 10: {
                ActivityFeedLambda lambda = (ActivityFeedLambda) self;
                TextBlock2 textBlock = (TextBlock2) arg;
                NullChecks.requireNonNull(textBlock);
                ActivityFeedViewModel viewModel = (ActivityFeedViewModel) lambda.target;
                int notifType = textBlock.notifType;
                String aggregationId = textBlock.aggregationId;
                String itemId = textBlock.qualityControlId;
                String mediaId = textBlock.mediaId;
                String mediaAuthorId = textBlock.mediaAuthorId;
                String notifName = textBlock.notifName;
                SubListableList primaryData = textBlock.primaryLoggingData;
                SubListableList secondaryData = textBlock.secondaryLoggingData;
                Long notifTimestamp = textBlock.notifTimestamp;
                String notifSubtype = textBlock.notifSubtype;
                FeedLoggingHelper feedLoggingHelper = viewModel.loggingHelper;
                SeenKeys seenKeys = feedLoggingHelper.seenTracker;
                // Builds the per-item key that the seen set uses to remove duplicates. Two blocks
                // with the same quality-control id share one key and therefore log once.
                String seenKey = StringUtils.concat("activity_feed_quality_control_", itemId);
                // Logs the impression only the first time the item is seen.
                if (seenKeys.keys.add(seenKey)) {
                    FeedItemContext feedItemContext = feedLoggingHelper.itemContext;
                    String normalizedMediaId;
                    if (mediaId != null) {
                        // The media id is normalized before it is parsed into a number further
                        // down; a null id stays null.
                        normalizedMediaId = IdUtils.normalizeId(mediaId);
                    } else {
                        normalizedMediaId = null;
                    }
                    UserSession userSession = feedItemContext.session;
                    NullChecks.requireNonNull(userSession);
                    EventChannel channel = EventChannel.DEFAULT;
                    AnalyticsModule module = feedItemContext.analyticsModule;
                    AnalyticsEvent analyticsEvent = new AnalyticsLogger(module, channel, userSession).createEvent("threads_activity_feed_quality_control_impression");
                    LoggedEvent event = new LoggedEvent(analyticsEvent, 709);
                    // Fields are added and the event is logged only when the event is sampled. The
                    // impression-store write after this block happens whether or not it is
                    // sampled.
                    if (event.event.isSampled()) {
                        event.addString("module_name", module.getModuleName());
                        String sessionId = SessionIdProvider2.INSTANCE.currentId();
                        // A missing session id is logged as an empty string rather than omitted.
                        event.setSessionId(sessionId == null ? "" : sessionId);
                        event.addString("af_agg_id", aggregationId);
                        // Both ids are parsed in base 10 and passed as nullable longs, so a null
                        // id reaches the event as null.
                        event.setMediaId(normalizedMediaId != null ? NumberParser.toLongOrNull(normalizedMediaId, 10) : null);
                        event.addLong("media_author_id", mediaAuthorId != null ? NumberParser.toLongOrNull(mediaAuthorId, 10) : null);
                        event.addStruct(FeedItemContext.buildLoggingData(feedItemContext, notifTimestamp, notifName, notifSubtype, primaryData, secondaryData), "notif_logging_data");
                        // The notification name is optional here, although the logging-data struct
                        // above also receives it, possibly null.
                        if (notifName != null) {
                            event.addString("notif_name", notifName);
                        }
                        event.addLong("notif_type", (long) notifType);
                        event.log();
                    }
                    // Records the impression time in whole seconds, truncated to int. The
                    // aggregation id, item id and notification type are passed along so the store
                    // keeps the same keys as the event.
                    feedLoggingHelper.impressionStore.recordEvent((int) (System.currentTimeMillis() / 1000L), aggregationId, itemId, "impression", notifType);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ActivityFeedLambda lambda = (ActivityFeedLambda) self;
                NullChecks.requireNonNull(arg);
                ((Function0) lambda.target).invoke();
                // Same run-then-wrap pattern as the SuspendResult kinds in invoke, with this
                // branch's own number.
                return new SuspendResult(new ActionLambda(31));
            }
            case 18: {
                ActivityFeedLambda lambda = (ActivityFeedLambda) self;
                AudioItemType audioItemType = (AudioItemType) arg;
                NullChecks.requireNonNull(audioItemType);
                SessionContext6 sessionContext = (SessionContext6) lambda.target;
                // Only ordinals 0 and 1 are handled: 0 returns false without a config lookup, 1
                // reads a boolean from the session's config, and any other ordinal throws.
                int ordinal = audioItemType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoBranchMatchedException(0);
                    }
                    NullChecks.requireNonNullParam(sessionContext, 0);
                    return ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(sessionContext, false)).getBoolean(36321894179487101L);
                }
                return false;
            }
            case 19: {
                ActivityFeedLambda lambda = (ActivityFeedLambda) self;
                DrawScope3 drawScope = (DrawScope3) arg;
                NullChecks.requireNonNull(drawScope);
                // The alpha is whatever Number the captured provider returns when the draw block
                // runs.
                drawScope.setAlpha(((Number) ((Function0) lambda.target).invoke()).floatValue());
                return Unit.INSTANCE;
            }
            case 20: {
                ActivityFeedLambda lambda = (ActivityFeedLambda) self;
                PlacementScope2 placementScope = (PlacementScope2) arg;
                NullChecks.requireNonNullParam(placementScope, 0);
                // Both offsets scale with density and are truncated toward zero. At density 2.0
                // they are 18 and -15, and at density 3.0 they are 27 and -22, since 22.5
                // truncates to 22.
                placementScope.place((PlaceableItem) lambda.target, 0.0F, (int) (9.0F * placementScope.getDensity()), -(int) (7.5F * placementScope.getDensity()));
                return Unit.INSTANCE;
            }
            case 22: {
                ActivityFeedLambda lambda = (ActivityFeedLambda) self;
                DrawScope2 drawScope = (DrawScope2) arg;
                NullChecks.requireNonNull(drawScope);
                // Content is drawn first so that the brush is painted over it rather than under
                // it.
                drawScope.drawContent();
                DrawHelper.drawBrush((BrushFactory) lambda.target, drawScope);
                return Unit.INSTANCE;
            }
            case 23: {
                ActivityFeedLambda lambda = (ActivityFeedLambda) self;
                NullChecks.requireNonNull(arg);
                ResettableAnimation resettableAnimation = (ResettableAnimation) lambda.target;
                // Snaps the animation before the result is built, so its value has already changed
                // when the caller receives the SuspendResult.
                resettableAnimation.snapTo(1.0, true);
                DeferredValueFunction deferredValueFunction = new DeferredValueFunction(resettableAnimation, 34);
                return new SuspendResult(deferredValueFunction);
            }
            case 24: {
                ActivityFeedLambda lambda = (ActivityFeedLambda) self;
                DrawScope3 drawScope = (DrawScope3) arg;
                NullChecks.requireNonNullParam(drawScope, 0);
                AnimatedFloat progress = ((Animator4) lambda.target).progress;
                drawScope.setScaleX(((Number) progress.getValue()).floatValue());
                drawScope.setScaleY(((Number) progress.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 36: {
                ActivityFeedLambda lambda = (ActivityFeedLambda) self;
                // Matches kinds 31, 49, 58 and 59: the argument must be non-null, and a null
                // callback skips the call.
                NullChecks.requireNonNull(arg);
                Function1 callback = (Function1) lambda.target;
                if (callback != null) {
                    callback.invoke(arg);
                }
                return Unit.INSTANCE;
            }
            case 44: {
                ActivityFeedLambda lambda = (ActivityFeedLambda) self;
                AttachableView attachableView = (AttachableView) arg;
                NullChecks.requireNonNullParam(attachableView, 0);
                ScrollController2 scrollController = (ScrollController2) lambda.target;
                // A detached view clears the stored bounds to null, so readers of boundsState see
                // no bounds instead of a stale rectangle.
                Attachment2 bounds = attachableView.isAttached() ? InsetsFactory.boundsOf(attachableView, true) : null;
                scrollController.boundsState.setValue(bounds);
                return Unit.INSTANCE;
            }
            case 45: {
                ActivityFeedLambda lambda = (ActivityFeedLambda) self;
                NullChecks.requireNonNullParam(arg, 0);
                ((ScrollController2) lambda.target).contentState.setValue(arg);
                return Unit.INSTANCE;
            }
            case 47:
                ((AnimationState4) ((ActivityFeedLambda) self).target).cancel(true);
                return new NoOpDisposable3(3);
            case 52: {
                ActivityFeedLambda lambda = (ActivityFeedLambda) self;
                WeakHolder weakHolder = (WeakHolder) arg;
                NullChecks.requireNonNull(weakHolder);
                // Returns true when the weak reference has been cleared or still points at the
                // target, and false only when it points at some other live object.
                Object referent = weakHolder.reference.get();
                if (referent != null && referent != lambda.target) {
                    return false;
                }
                return true;
            }
            case 65: {
                ActivityFeedLambda lambda = (ActivityFeedLambda) self;
                DrawScope5 drawScope5 = (DrawScope5) arg;
                NullChecks.requireNonNullParam(drawScope5, 0);
                long fallbackColor = DefaultColors.FALLBACK;
                // The radius is half of 8 density units, so 4 × density. At density 2.0 the radius
                // is 8 and the control distance is 2.
                float radius = 8.0F * drawScope5.getDensity() / 2.0F;
                float control = 0.25F * radius;
                // Four-pointed star outline centred on the origin.
                PathHolder star = PathFactory.create();
                float negRadius = -radius;
                star.moveTo(0.0F, negRadius);
                float negControl = -control;
                Path path = star.path;
                // Each quadratic segment runs between adjacent tips at (r,0), (0,r), (-r,0) and
                // (0,-r), with control points only a quarter radius from the centre. This pulls
                // the sides inward and gives the star shape.
                path.quadTo(control, negControl, radius, 0.0F);
                path.quadTo(control, control, 0.0F, radius);
                path.quadTo(negControl, control, negRadius, 0.0F);
                path.quadTo(negControl, negControl, 0.0F, negRadius);
                star.close();
                IndicatorState indicatorState = (IndicatorState) lambda.target;
                Attachment2 bounds = IndicatorState.computeBounds(drawScope5, indicatorState, drawScope5.drawScope.getSize());
                LayoutDirectionKind layoutDirection = drawScope5.drawScope.getLayoutDirection();
                LayoutDirectionKind rtl = LayoutDirectionKind.Rtl;
                boolean isRtl = false;
                long firstCorner;
                // Right-to-left layout swaps which corner comes first, so the sparkle with angle
                // 90 and no delay always starts on the leading side.
                if (layoutDirection == rtl) {
                    isRtl = true;
                    firstCorner = bounds.getRightCorner();
                } else {
                    firstCorner = bounds.getLeftCorner();
                }
                OffsetValue firstOffset = new OffsetValue(firstCorner);
                Float firstAngle = 90.0F;
                Integer firstDelay = 0;
                // Each pending item holds a corner offset, a rotation angle and a start delay. The
                // second item starts 150 later with the opposite angle.
                PendingItem2 firstItem = new PendingItem2(firstOffset, firstAngle, firstDelay);
                long secondCorner = isRtl ? bounds.getLeftCorner() : bounds.getRightCorner();
                PendingItem2[] items = new PendingItem2[2];
                items[0] = firstItem;
                OffsetValue secondOffset = new OffsetValue(secondCorner);
                Float secondAngle = -90.0F;
                Integer secondDelay = 150;
                items[1] = new PendingItem2(secondOffset, secondAngle, secondDelay);
                List itemList = Arrays.asList(items);
                // Presizes the result list to the input size, which is 2 here.
                int size = CollectionUtils5.collectionSizeOrDefault(itemList, 10);
                AbstractCollection arcs = new ArrayList<>(size);
                for (PendingItem2 item : (List<PendingItem2>) itemList) {
                    long position = ((OffsetValue) item.first).packedValue;
                    float angle = ((Number) item.second).floatValue();
                    int delay = ((Number) item.third).intValue();
                    // Measures the vector from the bounds centre to the corner, so each arc moves
                    // outward, away from the centre.
                    long fromCenter = OffsetValue.minus(position, bounds.getCenter());
                    float distance = OffsetValue.getDistance(fromCenter);
                    long travel;
                    // A corner at the centre has distance 0 and gets no travel, which avoids
                    // dividing by zero when normalizing.
                    if (distance > 0.0F) {
                        long direction = OffsetValue.divide(distance, fromCenter);
                        // Scales the unit direction to 4 density units. At density 2.0 a corner
                        // straight right of the centre travels 8 pixels in x.
                        travel = OffsetValue.times(4.0F * drawScope5.getDensity(), direction);
                    } else {
                        travel = 0L;
                    }
                    arcs.add(new ArcSpec(position, angle, delay, travel));
                }
                // Hands the star path, the indicator state and the per-corner arc specs to the
                // actual draw lambda, and returns the draw scope's result.
                return drawScope5.drawWith(new ProfileLambda(6, star, indicatorState, arcs));
            }
            case 66: {
                ActivityFeedLambda lambda = (ActivityFeedLambda) self;
                DrawScope3 drawScope = (DrawScope3) arg;
                NullChecks.requireNonNullParam(drawScope, 0);
                // Clipping is on only while the indicator animator is active.
                drawScope.setClip(((IndicatorState) lambda.target).animator.isActive() ? 1 : 0);
                return Unit.INSTANCE;
            }
            case 67: {
                ActivityFeedLambda lambda = (ActivityFeedLambda) self;
                DrawScope2 drawScope = (DrawScope2) arg;
                NullChecks.requireNonNullParam(drawScope, 0);
                // Content is drawn first. The gradient sweep is added on top only while the
                // animator is active.
                drawScope.drawContent();
                IndicatorState indicatorState = (IndicatorState) lambda.target;
                Animator4 animator = indicatorState.animator;
                if (animator.isActive()) {
                    LayoutDirectionKind layoutDirection = drawScope.getLayoutDirection();
                    LayoutDirectionKind rtl = LayoutDirectionKind.Rtl;
                    boolean isRtl = false;
                    if (layoutDirection == rtl) {
                        isRtl = true;
                    }
                    Attachment2 bounds = IndicatorState.computeBounds(drawScope, indicatorState, drawScope.getSize());
                    // Right-to-left layout mirrors the sweep, starting at the right edge and
                    // ending at the left.
                    float startX = isRtl ? bounds.right : bounds.left;
                    float top = bounds.top;
                    float height = bounds.bottom - top;
                    // The start point is at 20% of the height and the end point at 90%. Example,
                    // left-to-right bounds 0 to 100 wide and 0 to 50 tall: start (0,10), end
                    // (100,45), span (100,35).
                    long startXBits = Float.floatToRawIntBits(startX);
                    // Offsets pack x into the high and y into the low 32 bits.
                    long start = Float.floatToRawIntBits(top + 0.2F * height) & 0xffffffffL | startXBits << 32;
                    float endX = isRtl ? bounds.left : bounds.right;
                    float endY = top + height * 0.9F;
                    long span = OffsetValue.minus((long) Float.floatToRawIntBits(endX) << 32
                            | Float.floatToRawIntBits(endY) & 0xffffffffL, start);
                    // The gradient origin is start + (1 − 2p) × span. At p=0 it sits at the end
                    // point, at p=0.5 at the start point, and at p=1 one span before the start, so
                    // the band sweeps back across the bounds as progress rises.
                    long gradientStart = OffsetValue.plus(start,
                            OffsetValue.times(1.0F - ((Number) animator.progress.getValue()).floatValue() * 2.0F, span));
                    Float firstStop = 0.0F;
                    MutableState highlighted = indicatorState.highlighted;
                    // Both outer stops use transparent versions of their colours, so the band
                    // fades out at each edge. The first two stops follow the highlighted flag, and
                    // the last two use the fallback colour when the item is not highlighted.
                    long firstColor = ColorValue3.toTransparent(((Boolean) highlighted.getValue()).booleanValue() ? indicatorState.activeColor : indicatorState.inactiveColor);
                    Pair2 first = new Pair2(firstStop, new ColorValue3(firstColor));
                    Float secondStop = 0.4F;
                    long secondColor = ((Boolean) highlighted.getValue()).booleanValue() ? indicatorState.activeColor : indicatorState.inactiveColor;
                    Pair2 second = new Pair2(secondStop, new ColorValue3(secondColor));
                    Float thirdStop = 0.81F;
                    long thirdColor = ((Boolean) highlighted.getValue()).booleanValue() ? indicatorState.activeColor : DefaultColors.FALLBACK;
                    Pair2 third = new Pair2(thirdStop, new ColorValue3(thirdColor));
                    Float lastStop = 1.0F;
                    long lastBaseColor = ((Boolean) highlighted.getValue()).booleanValue() ? indicatorState.activeColor : DefaultColors.FALLBACK;
                    Pair2[] stops = new Pair2[4];
                    stops[0] = first;
                    stops[1] = second;
                    stops[2] = third;
                    long lastColor = ColorValue3.toTransparent(lastBaseColor);
                    stops[3] = new Pair2(lastStop, new ColorValue3(lastColor));
                    // The brush spans one span from its moving origin and is drawn at full alpha
                    // when highlighted, or at half alpha otherwise.
                    DrawHelper.drawBrushWithAlpha(BrushFactory.createBrush(stops, gradientStart, OffsetValue.plus(gradientStart, span)), drawScope,
                            ((Boolean) highlighted.getValue()).booleanValue() ? 1.0F : 0.5F, 9, 54);
                }
                return Unit.INSTANCE;
            }
            case 68: {
                ActivityFeedLambda lambda = (ActivityFeedLambda) self;
                ConfigKey configKey = (ConfigKey) arg;
                NullChecks.requireNonNullParam(configKey, 0);
                ConfigContext configContext;
                long paramId;
                // Ordinals 0, 1, 2 and 4 each read a string from the session's config with their
                // own parameter id. Ordinal 3 returns null without a lookup, and any other ordinal
                // throws.
                switch (configKey.ordinal()) {
                    case 0: {
                        SessionContext6 sessionContext = (SessionContext6) lambda.target;
                        NullChecks.requireNonNullParam(sessionContext, 0);
                        configContext = MobileConfigProvider.forSession(sessionContext, false);
                        paramId = 36893631634671341L;
                        break;
                    }
                    case 1: {
                        SessionContext6 sessionContext = (SessionContext6) lambda.target;
                        NullChecks.requireNonNullParam(sessionContext, 0);
                        configContext = MobileConfigProvider.forSession(sessionContext, false);
                        paramId = 36893631635130094L;
                        break;
                    }
                    case 2: {
                        SessionContext6 sessionContext = (SessionContext6) lambda.target;
                        NullChecks.requireNonNullParam(sessionContext, 0);
                        configContext = MobileConfigProvider.forSession(sessionContext, false);
                        paramId = 36893631634605804L;
                        break;
                    }
                    case 3:
                        return null;
                    case 4: {
                        SessionContext6 sessionContext = (SessionContext6) lambda.target;
                        NullChecks.requireNonNullParam(sessionContext, 0);
                        configContext = MobileConfigProvider.forSession(sessionContext, false);
                        paramId = 36893631635457775L;
                        break;
                    }
                    default:
                        throw new NoBranchMatchedException(0);
                }
                return ((MobileConfigUnsafeContext) configContext).getString(paramId);
            }
            case 70: {
                ActivityFeedLambda lambda = (ActivityFeedLambda) self;
                NullChecks.requireNonNull(arg);
                Function1 callback = (Function1) lambda.target;
                // Unlike kind 36, the callback is not checked for null before the call.
                callback.invoke(arg);
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    /**
     * Fetches or creates one FeedHolder for each session and class, and starts its loading task at
     * most once.
     */
    public static Object prefetchFeed(Object self) {
        Class<FeedHolder> holderClass = FeedHolder.class;
        SessionContext6 sessionContext = (SessionContext6) ((ActivityFeedLambda) self).target;
        FeedHolder feedHolder = (FeedHolder) CollectionUtils4.getOrCreate(sessionContext, holderClass, new ThunkDispatcher(sessionContext, 36));
        // Starts the holder only once.
        if (feedHolder.started.compareAndSet(false, true)) {
            TaskLauncher.submit(feedHolder, DataSourceFactory4.create(feedHolder.source), 33);
        }
        return new NoOpDisposable3(2);
    }

    @NeverInline
    public static Object hasMatchingItem(Object self) {
        // An empty list gives a null first item, and so false.
        AvatarSpec firstItem = (AvatarSpec) ListUtils4.getOrNull(((ListItem9) (ListItemBase) ((ActivityFeedLambda) self).target).items, 0);
        // A null content fails instanceof, so a first item with no content also yields false.
        return (firstItem != null ? firstItem.content : null) instanceof MatchingContent;
    }

    @NeverInline
    public static Object setAlphaFromProgress(Object self, Object arg) {
        ActivityFeedLambda lambda = (ActivityFeedLambda) self;
        DrawScope3 drawScope = (DrawScope3) arg;
        NullChecks.requireNonNull(drawScope);
        drawScope.setAlpha(!(HashUtils3.floatValueOf((Function0) lambda.target) >= 1.0F) ? 0.0F : 1.0F);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object getOffsetDelta(Object self, Object arg) {
        ActivityFeedLambda lambda = (ActivityFeedLambda) self;
        DensityProvider density = (DensityProvider) arg;
        NullChecks.requireNonNull(density);
        long packed = (long) density.roundToPx(-((AttachmentState) lambda.target).dragOffset.amount) << 32;
        return new LongValue2(packed);
    }

    @NeverInline
    public static Object onResumeFeed(Object self, Object arg) {
        ActivityFeedLambda lambda = (ActivityFeedLambda) self;
        NullChecks.requireNonNull(arg);
        ((ActivityFeedViewModel) lambda.target).feedHost.controller.resume();
        return ResultFactory.of(24);
    }

    @NeverInline
    public static Object onPauseFeed(Object self, Object arg) {
        ActivityFeedLambda lambda = (ActivityFeedLambda) self;
        NullChecks.requireNonNull(arg);
        ((ActivityFeedViewModel) lambda.target).feedHost.controller.pause();
        return ResultFactory.of(28);
    }

    /**
     * logAction2, logAction3 and logAction4 differ only in the last number passed to
     * FeedActionJob: 2, 3 or 4.
     */
    public static Object logAction2(Object self, Object arg) {
        ActivityFeedLambda lambda = (ActivityFeedLambda) self;
        TextBlock2 textBlock = (TextBlock2) arg;
        NullChecks.requireNonNull(textBlock);
        FeedActionViewModel viewModel = (FeedActionViewModel) lambda.target;
        String aggregationId = textBlock.aggregationId;
        PostInfo postInfo = textBlock.postInfo;
        String ownerId = null;
        String postId;
        if (postInfo != null) {
            postId = postInfo.postId;
        } else {
            postId = null;
        }
        OwnerInfo ownerInfo = textBlock.ownerInfo;
        if (ownerInfo != null) {
            ownerId = ownerInfo.ownerId;
        }
        // The job is launched only when both the post id and the owner id are present. Otherwise
        // the call does nothing and returns Unit. A null aggregation id does not block the launch.
        if (postId != null && ownerId != null) {
            LaunchScope scope = ViewModelScopes.scopeOf(viewModel);
            // Launches in the view model's own scope, so the job runs asynchronously and this
            // method returns before the job finishes.
            CollectionUtils4.launch(new FeedActionJob(viewModel, aggregationId, postId, ownerId, null, 2), scope);
        }
        return Unit.INSTANCE;
    }

    public static Object logAction3(Object self, Object arg) {
        ActivityFeedLambda lambda = (ActivityFeedLambda) self;
        TextBlock2 textBlock = (TextBlock2) arg;
        NullChecks.requireNonNull(textBlock);
        FeedActionViewModel viewModel = (FeedActionViewModel) lambda.target;
        String aggregationId = textBlock.aggregationId;
        PostInfo postInfo = textBlock.postInfo;
        String ownerId = null;
        String postId;
        if (postInfo != null) {
            postId = postInfo.postId;
        } else {
            postId = null;
        }
        OwnerInfo ownerInfo = textBlock.ownerInfo;
        if (ownerInfo != null) {
            ownerId = ownerInfo.ownerId;
        }
        if (postId != null && ownerId != null) {
            LaunchScope scope = ViewModelScopes.scopeOf(viewModel);
            // Same guard as logAction2: a block missing either the post or the owner id launches
            // nothing.
            CollectionUtils4.launch(new FeedActionJob(viewModel, aggregationId, postId, ownerId, null, 3), scope);
        }
        return Unit.INSTANCE;
    }

    public static Object logAction4(Object self, Object arg) {
        ActivityFeedLambda lambda = (ActivityFeedLambda) self;
        TextBlock2 textBlock = (TextBlock2) arg;
        NullChecks.requireNonNull(textBlock);
        FeedActionViewModel viewModel = (FeedActionViewModel) lambda.target;
        String aggregationId = textBlock.aggregationId;
        PostInfo postInfo = textBlock.postInfo;
        String ownerId = null;
        String postId;
        if (postInfo != null) {
            postId = postInfo.postId;
        } else {
            postId = null;
        }
        OwnerInfo ownerInfo = textBlock.ownerInfo;
        if (ownerInfo != null) {
            ownerId = ownerInfo.ownerId;
        }
        if (postId != null && ownerId != null) {
            LaunchScope scope = ViewModelScopes.scopeOf(viewModel);
            // Same flow as logAction2, with 4 as the final job argument.
            CollectionUtils4.launch(new FeedActionJob(viewModel, aggregationId, postId, ownerId, null, 4), scope);
        }
        return Unit.INSTANCE;
    }

    public static Object mapSortOption(Object self, Object arg) {
        ActivityFeedLambda lambda = (ActivityFeedLambda) self;
        SortChoice sortChoice = (SortChoice) arg;
        NullChecks.requireNonNullParam(sortChoice, 0);
        Function1 onSortSelected = (Function1) lambda.target;
        SortOrder sortOrder;
        // Choices 0 and 2 both map to TOP. Any ordinal beyond 4 throws instead of picking a
        // default.
        switch (sortChoice.ordinal()) {
            case 0:
            case 2:
                sortOrder = SortOrder.TOP;
                break;
            case 1:
                sortOrder = SortOrder.RECENT;
                break;
            case 3:
                sortOrder = SortOrder.MOST_LIKED;
                break;
            case 4:
                sortOrder = SortOrder.PRIORITY;
                break;
            default:
                throw CollectionUtils4.noWhenBranchMatched();
        }
        // Only the mapped sort order reaches the callback, never the original choice.
        onSortSelected.invoke(sortOrder);
        return Unit.INSTANCE;
    }

    public static Object mapSortOptionDuplicate(Object self, Object arg) {
        ActivityFeedLambda lambda = (ActivityFeedLambda) self;
        SortChoice sortChoice = (SortChoice) arg;
        NullChecks.requireNonNullParam(sortChoice, 0);
        Function1 onSortSelected = (Function1) lambda.target;
        SortOrder sortOrder;
        // Mapping identical to mapSortOption: ordinals 0 and 2 map to TOP, 1 to RECENT, 3 to
        // MOST_LIKED and 4 to PRIORITY.
        switch (sortChoice.ordinal()) {
            case 0:
            case 2:
                sortOrder = SortOrder.TOP;
                break;
            case 1:
                sortOrder = SortOrder.RECENT;
                break;
            case 3:
                sortOrder = SortOrder.MOST_LIKED;
                break;
            case 4:
                sortOrder = SortOrder.PRIORITY;
                break;
            default:
                throw CollectionUtils4.noWhenBranchMatched();
        }
        onSortSelected.invoke(sortOrder);
        return Unit.INSTANCE;
    }

    public static Object reportOverflowMenuAction(Object self, Object arg) {
        ActivityFeedLambda lambda = (ActivityFeedLambda) self;
        TextBlock2 textBlock = (TextBlock2) arg;
        NullChecks.requireNonNull(textBlock);
        OverflowMenuLogger overflowMenuLogger = (OverflowMenuLogger) lambda.target;
        String aggregationId = textBlock.aggregationId;
        String mediaId = textBlock.mediaId;
        String mediaAuthorId = textBlock.mediaAuthorId;
        String itemId = textBlock.qualityControlId;
        String notifName = textBlock.notifName;
        Integer notifType = textBlock.notifType;
        SubListableList overflowPayload = textBlock.overflowPayload;
        String overflowLabel = textBlock.overflowLabel;
        String overflowToken = textBlock.overflowToken();
        // Always reports the source as the overflow menu and forwards the block's fields as they
        // are, including nulls.
        overflowMenuLogger.logAction(ActionSource.OVERFLOW_MENU, notifType, aggregationId, mediaId, mediaAuthorId, itemId, notifName, overflowLabel, overflowToken, overflowPayload);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object applyScale(Object self, Object arg) {
        ActivityFeedLambda lambda = (ActivityFeedLambda) self;
        DrawScope3 drawScope = (DrawScope3) arg;
        NullChecks.requireNonNull(drawScope);
        AnimatedValueHolder holder = (AnimatedValueHolder) lambda.target;
        float scale;
        // A null holder leaves the layer at its natural size, scale 1.
        if (holder != null) {
            scale = Animator4.currentValue(holder.animator);
        } else {
            scale = 1.0F;
        }
        // The same value is applied to both axes, so scaling stays uniform.
        drawScope.setScaleX(scale);
        drawScope.setScaleY(scale);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object fadeGradientBottom(Object self, Object arg) {
        ActivityFeedLambda lambda = (ActivityFeedLambda) self;
        Item2 item = (Item2) arg;
        NullChecks.requireNonNull(item);
        // Returns -1 when the item's id is in the state's current set and 0 otherwise, reading the
        // set afresh on each call.
        return ((java.util.Set) ((MutableState) lambda.target).getValue()).contains(item.getId()) ? -1.0F : 0.0F;
    }

    @NeverInline
    public ActivityFeedLambda(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
