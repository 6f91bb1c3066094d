/*
 * Two-argument function that branches on the index fixed at construction, casting the target and
 * both arguments to what that branch expects. Cases 0 to 2 forward load timeouts, failures and
 * progress to a player slot's callbacks. Cases 3 and 5 start a size measurement, 4 and the default
 * write into an AtomicReference, and 6, 7 and 9 return strings or a cache holder. Case 8 binds a
 * pill view, 10 to 14 are composable render bodies, and 15, 16 and 19 log analytics events. A
 * mismatched index and target fail at the first cast with ClassCastException.
 */
package app.ui;

import android.view.View;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MultiCaseLambda2 extends LambdaBase implements TwoArgFunction {
    public final int index;
    public final Object target;

    /**
     * Arity 2 goes to the base class; index selects the branch and target is the receiver every
     * branch casts.
     */
    public MultiCaseLambda2(Object target, int index) {
        super(2);
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These locals are shared across branches; i holds the trace-end id of whichever
        // composable branch ran.
        PlayerCallbacks callbacks;
        AnalyticsEvent5 event;
        Composer composer;
        int i;
        switch (this.index) {
            case 0:
                String str = (String) obj;
                long longValue = ComposerUtils.toLongValue(obj2);
                Preconditions.checkNotNullValue(str);
                PlayerSlot slot = ((PlayerHolder) this.target).slot;
                // When the holder has no slot or the slot has no callbacks, the timeout is dropped
                // and Unit is still returned.
                if (slot != null && (callbacks = ((SlotImpl) slot).callbacks) != null) {
                    String timeoutMessage = StringUtils2.joinWithLong("Load timed out after ", "ms: ", str, longValue);
                    LoadTimeoutException e = new LoadTimeoutException(timeoutMessage, null);
                    // The raw millisecond value is stored on the exception's timeout field as well
                    // as being embedded in the message text.
                    e.timeout = longValue;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    callbacks.onError(e);
                    Unit unit = Unit.INSTANCE;
                    return unit;
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 1:
                String str2 = (String) obj;
                Integer num = (Integer) obj2;
                Preconditions.checkNotNullValue(str2);
                PlayerSlot slot2 = ((PlayerHolder) this.target).slot;
                if (slot2 != null && (callbacks = ((SlotImpl) slot2).callbacks) != null) {
                    // The message is built from "Failed to load: " plus the string, then joined
                    // with " (status=" and the status. The status is a boxed Integer and may be
                    // null.
                    String joinWithStatus = ChangeTracker.joinWithStatus(num, " (status=", ComposerUtils.concatPrefix("Failed to load: ", str2));
                    LoadFailedException failure = new LoadFailedException(joinWithStatus, null);
                    failure.status = num;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    callbacks.onError(failure);
                    Unit unit3 = Unit.INSTANCE;
                    return unit3;
                }
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            case 2:
                String str3 = (String) obj;
                int intArg = ChangeTracker2.toIntArg(obj2, str3);
                PlayerSlot slot3 = ((PlayerHolder) this.target).slot;
                // This uses the same slot and callbacks guard as cases 0 and 1, so progress is
                // silently dropped when either is missing.
                if (slot3 != null && (callbacks = ((SlotImpl) slot3).callbacks) != null) {
                    callbacks.onProgress(str3, intArg);
                    Unit unit5 = Unit.INSTANCE;
                    return unit5;
                }
                Unit unit6 = Unit.INSTANCE;
                return unit6;
            case 3:
                MathUtil.discard(obj);
                Function1 function1 = (Function1) obj2;
                Preconditions.requireNonNullValue(function1);
                SurfaceSession session = (SurfaceSession) this.target;
                RenderParams2 params = session.config;
                // The first argument is ignored. The Kotlin callback is wrapped in a SizeCallback,
                // and measure receives the session config's width and height unchanged.
                session.measure(new SizeCallback(function1), params.width, params.height);
                Unit unit7 = Unit.INSTANCE;
                return unit7;
            case 4:
                Preconditions.checkNotNullValue(obj);
                ((AtomicReference) this.target).set(obj);
                // Unlike the other branches, this one returns the stored value itself rather than
                // Unit.
                return obj;
            case 5:
                MathUtil.discard(obj);
                Function1 function12 = (Function1) obj2;
                Preconditions.requireNonNullValue(function12);
                SurfaceSession2 session2 = (SurfaceSession2) this.target;
                RenderParams2 params2 = session2.config;
                session2.measure(new SizeCallback2(function12), params2.width, params2.height);
                Unit unit8 = Unit.INSTANCE;
                return unit8;
            case 6:
                IteratorUtils.consumeInt(obj);
                HeaderData header = (HeaderData) obj2;
                Preconditions.requireNonNullValue(header);
                // The int argument is only consumed. The result joins the unwrapped view state's
                // range key with the header title.
                return MathUtil.joinWithColon(PresetLabels.buildRangeKey(((ViewStateHolder) ComposerUtils.unwrap(this.target)).state), header.title);
            case 7:
                String str4 = (String) obj;
                long longValue2 = ComposerUtils.toLongValue(obj2);
                Preconditions.checkIndex(str4, 0);
                PermalinkCache cache = (PermalinkCache) this.target;
                // Replies are requested with fixed positional flags before the holder is looked
                // up. The lookup uses the first part of the key and the key mapped through
                // keyMapper.
                cache.loadReplies(str4, null, longValue2, false, false, true, true, false);
                return PermalinkCache.cacheHolder(cache, AudienceMapper.getFirstPart(str4), CollectionUtils.applyToString(str4, cache.keyMapper));
            case 8:
                PillModel pill = (PillModel) obj;
                View view = (View) obj2;
                Preconditions.checkNotNullValue(pill);
                Preconditions.requireNonNullValue(view);
                MiniPdpAdapter adapter = (MiniPdpAdapter) this.target;
                Pair2 match = MiniPdpAdapter.findPillTarget(pill);
                // When findPillTarget finds nothing, the view is left unbound.
                if (match != null) {
                    PillAction action = (PillAction) match.first;
                    String str5 = (String) match.second;
                    String name;
                    Function1 function13;
                    // With no second value, the bound name is the action's name and the callback
                    // is built from the action. Otherwise the name joins the action name with the
                    // value, and the callback is bound to that value.
                    if (str5 == null) {
                        name = action.name();
                        function13 = new CallbackDispatcher4(action, 23);
                    } else {
                        name = MathUtil.joinWithColon(action.name(), str5);
                        function13 = new StringBoundFunction(str5, 17);
                    }
                    MiniPdpAdapter.bindPill(view, adapter, name, function13);
                    Unit unit9 = Unit.INSTANCE;
                    return unit9;
                }
                Unit unit10 = Unit.INSTANCE;
                return unit10;
            case 9:
                int intArg2 = ComposerUtils.toIntArg(obj);
                // Returns the string from joinWithSeparator over the stage name, ":" and the int
                // argument, not Unit.
                return StringUtils2.joinWithSeparator(((Stage) this.target).name(), ":", intArg2);
            case 10:
                composer = (Composer) obj;
                int intArg3 = ComposerUtils.toIntArg(obj2);
                // Cases 10, 12 and 13 test the low two bits of the changed mask against 2. When
                // needsRestart returns true, the body renders between optional trace markers;
                // otherwise only composer.finish() runs.
                if (ComposerUtils.needsRestart(composer, intArg3, ComposerUtils.maskMatches(intArg3 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1851425446);
                    }
                    StateHolder5 stateHolder5 = (StateHolder5) this.target;
                    ChartColorSet colors = ProductDetailsSheetComponent.defaults;
                    ProductDetailsSheetComponent.render(composer, null, ((ProductDetailsValue) stateHolder5.getValue()).details, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        i = 1066223022;
                        ComposerTracing.traceEnd(i);
                    }
                    Unit unit11 = Unit.INSTANCE;
                    return unit11;
                }
                composer.finish();
                Unit unit12 = Unit.INSTANCE;
                return unit12;
            case 11:
                composer = (Composer) obj;
                int intArg4 = ComposerUtils.toIntArg(obj2);
                // Cases 11 and 14 have the same shape as case 10, but the flag comes from
                // ChangeTracker.changed on the whole mask.
                if (ComposerUtils.needsRestart(composer, intArg4, ChangeTracker.changed(intArg4))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1408022154);
                    }
                    StateHolder5 stateHolder52 = (StateHolder5) this.target;
                    ChartColorSet colors2 = ProductDetailsSheetComponent.defaults;
                    ProductDetails details = ((ProductDetailsValue) stateHolder52.getValue()).details;
                    ComponentRunner.render(composer, null, MenuEnum.PRODUCT_SHEET, details, 48, 4);
                    if (ComposerTracing.isTracingActive()) {
                        i = 720958694;
                        ComposerTracing.traceEnd(i);
                    }
                    Unit unit13 = Unit.INSTANCE;
                    return unit13;
                }
                composer.finish();
                Unit unit122 = Unit.INSTANCE;
                return unit122;
            case 12:
                composer = (Composer) obj;
                int intArg5 = ComposerUtils.toIntArg(obj2);
                if (ComposerUtils.needsRestart(composer, intArg5, ComposerUtils.maskMatches(intArg5 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(7108424);
                    }
                    // Renders the sheet with the target as the modifier and fixed trailing ints.
                    ProductDetailsSheetComponent.renderSheet(composer, (Modifier2) this.target, null, 2, 384, 2);
                    if (ComposerTracing.isTracingActive()) {
                        i = -830916827;
                        ComposerTracing.traceEnd(i);
                    }
                    Unit unit14 = Unit.INSTANCE;
                    return unit14;
                }
                composer.finish();
                Unit unit132 = Unit.INSTANCE;
                return unit132;
            case 13:
                composer = (Composer) obj;
                int intArg6 = ComposerUtils.toIntArg(obj2);
                if (ComposerUtils.needsRestart(composer, intArg6, ComposerUtils.maskMatches(intArg6 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-282132365);
                    }
                    Modifier2 modifier = (Modifier2) this.target;
                    int i2 = 0;
                    // The do-while renders the pill exactly twice with the same modifier, as i2
                    // goes 0, 1, 2 and stops.
                    do {
                        ProductDetailsSheetComponent.renderPill(composer, modifier, null, 0, 2);
                        i2++;
                    } while (i2 < 2);
                    if (ComposerTracing.isTracingActive()) {
                        i = -1237036903;
                        ComposerTracing.traceEnd(i);
                    }
                    Unit unit15 = Unit.INSTANCE;
                    return unit15;
                }
                composer.finish();
                Unit unit142 = Unit.INSTANCE;
                return unit142;
            case 14:
                composer = (Composer) obj;
                int intArg7 = ComposerUtils.toIntArg(obj2);
                if (ComposerUtils.needsRestart(composer, intArg7, ChangeTracker.changed(intArg7))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1823531542);
                    }
                    // This renders the same sheet as case 12 but with different trailing int
                    // arguments.
                    ProductDetailsSheetComponent.renderSheet(composer, (Modifier2) this.target, null, 0, 0, 6);
                    if (ComposerTracing.isTracingActive()) {
                        i = -627992246;
                        ComposerTracing.traceEnd(i);
                    }
                    Unit unit152 = Unit.INSTANCE;
                    return unit152;
                }
                composer.finish();
                Unit unit16 = Unit.INSTANCE;
                return unit16;
            case 15:
                List list = (List) obj;
                List list2 = (List) obj2;
                // The first list is logged as the before snapshot and the second as the after
                // snapshot; both are null-checked.
                Preconditions.checkNotNullValue(list);
                Preconditions.requireNonNullValue(list2);
                event = AnalyticsFactory2.create((AccountInfo) this.target).newEvent("ig_badge_client_change");
                // Fields are filled and the event is logged only when it is sampled; unsampled
                // calls just return Unit.
                if (event.isSampled()) {
                    event.putString("badge_position", "UNKNOWN");
                    event.putString("use_case", "UNKNOWN");
                    event.putString("display_type", "UNKNOWN");
                    event.putString("badge_surface", BadgeSurface.resolve(IntConstants.BADGE_SURFACE));
                    event.putList(CollectionUtils4.toSnapshot(list2), "after_badge_snapshot");
                    event.putList(CollectionUtils4.toSnapshot(list), "before_badge_snapshot");
                    long j = 0;
                    // Only the after list is summed. Entries with counts 2, 0 and 5 log 7, and an
                    // empty list logs 0.
                    for (BadgeEntry entry : (List<BadgeEntry>) list2) {
                        j += entry.count;
                    }
                    event.putLong(StringLookup.get(4), j);
                    event.putString("canonical_nav_chain", NavChainConstants.value);
                    event.logEvent();
                }
                Unit unit17 = Unit.INSTANCE;
                return unit17;
            case 16:
                boolean success = ComposerUtils.toBoolean(obj);
                int intArg8 = ComposerUtils.toIntArg(obj2);
                ReelsTuningFragment fragment = (ReelsTuningFragment) this.target;
                // impressionCount never decreases: current 4 with argument 7 becomes 7, while
                // argument 2 keeps it at 4. This runs before the sampling check, so it updates
                // even when nothing is logged.
                fragment.impressionCount = Math.max(fragment.impressionCount, intArg8);
                event = AnalyticsFactory2.create(fragment.getUserSession()).newEvent(StringTable.get(2223));
                if (event.isSampled()) {
                    event.putString("screen", "reels_tuner");
                    String str6 = StringTable.get(2134);
                    event.putString(StringTable.get(466), str6);
                    event.putString("ui_variant", ReelsTuningFragment.uiVariant(fragment));
                    event.putString("waterfall_id", ViewModel2.newWaterfallId());
                    // The boolean argument is recorded as the literal "success" or "failure".
                    event.putString("entry_point", success ? "success" : "failure");
                    event.putLong(StringTable.get(1389), BundleUtils2.boxLong(intArg8));
                    event.logEvent();
                }
                Unit unit18 = Unit.INSTANCE;
                return unit18;
            // Indices 17, 18 and any value without its own case land here. The first argument as a
            // long and the second as a double are boxed into a pair and stored in the
            // AtomicReference.
            default:
                long longValue3 = ComposerUtils.toLongValue(obj);
                double d = MathUtil.toDouble(obj2);
                ((AtomicReference) this.target).set(ComposerUtils.boxPair(longValue3, d));
                Unit unit19 = Unit.INSTANCE;
                return unit19;
            case 19:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                FeedComposerState state = ((ClickToMessagingOnFeedBottomSheetFragment) this.target).composerState;
                TelemetryOwner telemetry = (TelemetryOwner) state.telemetryProvider.invoke();
                // The telemetry provider may return null, in which case nothing is logged and Unit
                // is returned.
                if (telemetry != null) {
                    String destination = FeedComposerState.getTitle(state);
                    long longValue4 = MapFactory.invokeForLong(state.adIdSource);
                    String label = FeedComposerState.getDestination(state);
                    event = telemetry.analytics.newEvent("ctd_bottomsheet_trust_signal_subtitle_impression");
                    if (event.isSampled()) {
                        // The getTitle value is parsed to a long and passed with the long derived
                        // from adIdSource.
                        ApiParamsBuilder.logAdAndPageIds(event, MapFactory.parseLongValue(destination), longValue4);
                        event.putBoolean("has_chat_trust_signal", bool);
                        event.putBoolean("has_follower_trust_signal", bool2);
                        String sessionId = telemetry.sessionId;
                        event.putString(LoggingKeys.idKey(), sessionId);
                        event.putTypedString(telemetry.surface, "on_feed_messaging_surface");
                        event.putTypedString(TelemetryOwner.destinationOf(label), "message_destination");
                        event.putTypedString(telemetry.entryPoint, "entry_point");
                        event.logEvent();
                    }
                }
                Unit unit20 = Unit.INSTANCE;
                return unit20;
        }
    }
}
