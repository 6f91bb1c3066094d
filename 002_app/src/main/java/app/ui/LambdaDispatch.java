/*
 * Packs many one-argument callbacks into a single Function1 class: each instance stores an integer
 * kind and one captured object, and invoke switches on kind to pick a body. Each body casts
 * captured, and usually the argument, to the types it expects. Some branches act only for their
 * side effect and fall through to return Unit.INSTANCE. Others return a value directly, such as
 * the captured object itself, a new wrapper built around it, or a request builder. Four static
 * helpers hold longer bodies, and invoke calls them with this and the argument. If a kind is
 * paired with a captured value or argument of the wrong runtime type, the cast fails with
 * ClassCastException, so whoever creates an instance must match kind and captured.
 */
package app.ui;

import android.content.BroadcastReceiver;

import com.facebook.quicklog.EventBuilder;
import com.dalnera.commercepage.fragment.MiniPdpItemBuilder;
import com.dalnera.common.session.UserSession;
import com.dalnera.newsfeed.data.ActivityFeedRepository;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// One class for many single-argument lambdas: kind selects the body, captured is the lambda's captured value.
public final class LambdaDispatch extends LambdaBase implements Function1 {

    /**
     * Set once in the constructor, so an instance always takes the same branch. Values 0 to 104
     * have their own branch in invoke; any other value, including a negative one, runs the default
     * branch.
     */
    public final int kind;

    /**
     * Its runtime type must match what the branch for kind casts it to; for example, kind 12 needs
     * a QueryListener and kind 40 a CacheHolder. Kind 30 and the default branch accept null here,
     * while many other branches dereference it without a check.
     */
    public final Object captured;

    /**
     * Takes captured first and kind second. The 1 passed to LambdaBase matches the single argument
     * that invoke accepts.
     */
    public LambdaDispatch(Object captured, int kind) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Body for kind 67. The selected value comes from the captured SourceSelection and goes to
     * both the primary and secondary value sinks. The two ranges come from state.selection, not
     * from the captured selection, so the sinks can get a value and ranges from different
     * selections. A null state fails the check before any sink is touched.
     */
    public static Object bindSources(Object o, Object o1) {
        LambdaDispatch dispatch = (LambdaDispatch) o;
        SourceBindingState state = (SourceBindingState) o1;
        Checks.checkNotNull(state);
        ValueSink valueSink = state.primaryValueSink;
        SelectedValue value = ((SourceSelection) dispatch.captured).value;
        valueSink.setValue(value);
        state.secondaryValueSink.setValue(value);
        RangeSink rangeSink = state.primaryRangeSink;
        SourceSelection selection = state.selection;
        // The primary and secondary range sinks each get their own range, and both ranges come
        // from the same state selection.
        rangeSink.setRange(selection.primaryRange);
        state.secondaryRangeSink.setRange(selection.secondaryRange);
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 89. Only BubbleTapEvent arguments are handled; any other ClipsEventArg passes
     * the null check and returns Unit with nothing done.
     */
    @NeverInline
    public static Object onClipsEvent(Object o, Object o1) {
        LambdaDispatch dispatch = (LambdaDispatch) o;
        ClipsEventArg clipsEventArg = (ClipsEventArg) o1;
        Checks.checkNotNull(clipsEventArg);
        if (clipsEventArg instanceof BubbleTapEvent) {
            MediaUpdater mediaUpdater = (MediaUpdater) dispatch.captured;
            // The handler gets the tap together with the UI state, the sender info and the
            // lifecycle from ComposerUtils.asLifecycle. All of these are read from the captured
            // MediaUpdater at call time.
            mediaUpdater.bubbleEventHandler.handle((BubbleTapEvent) clipsEventArg, mediaUpdater.uiState, mediaUpdater.senderInfo, ComposerUtils.asLifecycle(mediaUpdater.lifecycleOwner));
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 91. It builds a fetcher on EndpointA for the captured session, lets
     * RequestParams.populate copy the section config in, then sets the path and adds the query
     * text under q. It returns the builder rather than Unit. Kinds 92 and 93 use EndpointB and add
     * no q parameter.
     */
    @NeverInline
    public static Object buildSearchRequest(Object o, Object o1) {
        LambdaDispatch dispatch = (LambdaDispatch) o;
        SearchSectionConfig config2 = (SearchSectionConfig) o1;
        Checks.checkNotNull(config2);
        RequestFactory2 requestFactory2 = GraphQLClientHolder.factory;
        UserSession session = (UserSession) dispatch.captured;
        GraphQLRequestBuilder requestBuilder7 = requestFactory2.createDefaultFetcher(EndpointA.endpoint, session);
        // The path is assigned after populate, so it replaces any path that populate may have set.
        RequestParams.populate(requestBuilder7, config2);
        requestBuilder7.path = StringTable.get(2567);
        requestBuilder7.putParam("q", config2.queryText);
        return requestBuilder7;
    }

    /**
     * Body for kind 75, which is kind 74 plus an is_loaded annotation. The boolean is written as
     * an int: isLoaded true gives is_loaded 1, and false gives 0.
     */
    @NeverInline
    public static Object annotatePoolEvent(Object o, Object o1) {
        LambdaDispatch dispatch = (LambdaDispatch) o;
        EventBuilder eventBuilder2 = (EventBuilder) o1;
        Checks.checkNotNull(eventBuilder2);
        PoolState poolState2 = (PoolState) dispatch.captured;
        eventBuilder2.annotate("trigger", poolState2.trigger);
        eventBuilder2.annotate("pool_size", poolState2.poolSize);
        eventBuilder2.annotate("is_loaded", poolState2.isLoaded ? 1 : 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        // Branches that break reach the final return of Unit.INSTANCE. Branches that return exit
        // with their own value instead.
        switch (kind) {
            // Kinds 0 and 3 make the same two calls with the same string, submitQuery first and
            // submitSearch second.
            case 0: {
                String str = (String) arg;
                Checks.checkNotNull(str);
                ((ActionDispatcher4) captured).submitQuery(str);
                ((ActionDispatcher4) captured).submitSearch(str);
                break;
            }
            case 1: {
                String str = (String) arg;
                Checks.checkNotNull(str);
                ((ActionDispatcher4) captured).confirmSearch(str);
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                String str = (String) arg;
                Checks.checkNotNull(str);
                ((ActionDispatcher4) captured).submitQuery(str);
                ((ActionDispatcher4) captured).submitSearch(str);
                break;
            }
            case 4: {
                // Calls the static release on the captured ResourceHolder; the argument is
                // ignored.
                ResourceHolder.release((ResourceHolder) captured);
                break;
            }
            case 5: {
                // Kinds 5, 9, 19 and 22 wrap captured in a ConsumerWrapper, each with a different
                // second number, and never read the argument.
                return new ConsumerWrapper(captured, 1);
            }
            case 6: {
                EventHolder2 eventHolder2 = (EventHolder2) arg;
                LocationHider locationHider = (LocationHider) captured;
                // A non-null event shows the location for that event; a null argument hides it.
                // Null is therefore an expected input here, not an error. Kind 7 behaves the same
                // way.
                if (eventHolder2 != null) {
                    locationHider.showLocation(eventHolder2);
                    break;
                } else {
                    locationHider.hideLocation(null);
                    break;
                }
            }
            case 7: {
                EventHolder2 eventHolder2 = (EventHolder2) arg;
                LocationHider locationHider = (LocationHider) captured;
                if (eventHolder2 != null) {
                    locationHider.showLocation(eventHolder2);
                    break;
                } else {
                    locationHider.hideLocation(null);
                    break;
                }
            }
            case 8: {
                // Returns a new object built around captured without reading the argument. The
                // same holds for each later branch that only constructs an IndexedCallback,
                // ScopedCallback, DisposeDispatcher or TaggedDisposable.
                return new IndexedDisposable(captured, 1);
            }
            case 9: {
                return new ConsumerWrapper(captured, 2);
            }
            case 10: {
                // Kinds 10 and 14 forward the anchor to the controller inside the captured
                // holder's inner object. Kinds 11 and 15 pass it to that inner object's onItem
                // instead.
                TooltipAnchor tooltipAnchor = (TooltipAnchor) arg;
                Checks.checkNotNull(tooltipAnchor);
                ((PagerHolder2) captured).inner.controller.onEvent(tooltipAnchor);
                break;
            }
            case 11: {
                TooltipAnchor tooltipAnchor = (TooltipAnchor) arg;
                Checks.checkNotNull(tooltipAnchor);
                ((PagerHolder2) captured).inner.onItem(tooltipAnchor);
                break;
            }
            case 12: {
                String str = (String) arg;
                // Kind 12 reports a changed query and kind 13 a cleared one to the same listener
                // type; both reject a null string first.
                Checks.checkNotNull(str);
                ((QueryListener) captured).onQueryChanged(str);
                break;
            }
            case 13: {
                String str = (String) arg;
                Checks.checkNotNull(str);
                ((QueryListener) captured).onQueryCleared(str);
                break;
            }
            case 14: {
                TooltipAnchor anchor = (TooltipAnchor) arg;
                Checks.checkNotNull(anchor);
                ((PagerHolder2) captured).inner.controller.onEvent(anchor);
                break;
            }
            case 15: {
                TooltipAnchor anchor = (TooltipAnchor) arg;
                Checks.checkNotNull(anchor);
                ((PagerHolder2) captured).inner.onItem(anchor);
                break;
            }
            case 16: {
                return new IndexedCallback(captured, 28);
            }
            case 17: {
                return new DisposeDispatcher(captured, 3);
            }
            case 18: {
                return new IndexedCallback(captured, 29);
            }
            case 19: {
                return new ConsumerWrapper(captured, 3);
            }
            case 20: {
                // The function passed in is handed to showSheet and is not invoked here.
                Function0 function0 = (Function0) arg;
                Checks.checkNotNull(function0);
                ((BottomSheetController) captured).showSheet(function0);
                break;
            }
            case 21: {
                // Kinds 21, 46, 51, 77 and 94 return captured unchanged, acting as constant
                // functions that ignore their argument.
                return captured;
            }
            case 22: {
                return new ConsumerWrapper(captured, 6);
            }
            case 23: {
                return new IndexedCallback(captured, 38);
            }
            case 24: {
                // Kind 24 registers the captured function on the action and kind 25 removes it.
                // Two instances built around the same function therefore act as an add and remove
                // pair.
                RefreshAction refreshAction = (RefreshAction) arg;
                Checks.checkNotNull(refreshAction);
                refreshAction.addListener((Function0) captured);
                break;
            }
            case 25: {
                RefreshAction refreshAction = (RefreshAction) arg;
                Checks.checkNotNull(refreshAction);
                refreshAction.removeListener((Function0) captured);
                break;
            }
            case 26: {
                return new IndexedCallback(captured, 44);
            }
            case 27: {
                String str = (String) arg;
                Checks.checkNotNull(str);
                // Logs the string with the media id and session from the controller's action
                // source and a fixed reply_bar label. Kind 29 does the same.
                PermalinkController permalinkController = ((ConfigHolderC) captured).controller;
                Checks.checkNotNull(str);
                PermalinkHeaderState permalinkHeaderState = permalinkController.actionSource;
                AdActionLogger adActionLogger = AdActionLogger.instance;
                adActionLogger.logItasEvent(permalinkHeaderState.mediaId, permalinkHeaderState.userSession, str, "reply_bar");
                break;
            }
            case 28: {
                // Stores the incoming function as the holder's callback with no null check, so a
                // null argument replaces any earlier callback with null. Kind 33 does the same on
                // a Function0Holder2.
                Function0 function02 = (Function0) arg;
                ((CallbackHolder) captured).callback = function02;
                break;
            }
            case 29: {
                String str = (String) arg;
                Checks.checkNotNull(str);
                PermalinkController permalinkController2 = ((ConfigHolderC) captured).controller;
                Checks.checkNotNull(str);
                PermalinkHeaderState permalinkHeaderState2 = permalinkController2.actionSource;
                AdActionLogger adActionLogger2 = AdActionLogger.instance;
                adActionLogger2.logItasEvent(permalinkHeaderState2.mediaId, permalinkHeaderState2.userSession, str, "reply_bar");
                break;
            }
            case 30: {
                // Releases the captured manager only when one is present, but returns a new
                // CodeTable(53) in both cases.
                PromotionManager manager = (PromotionManager) captured;
                if (manager != null) {
                    PromotionManager.release(manager);
                }
                return new CodeTable(53);
            }
            case 31: {
                // The array serves as a one-slot mutable cell and must have at least one element.
                // Dismiss runs before reset, and the slot is cleared afterwards. A second invoke
                // therefore finds null and only clears the slot again.
                GarvoriaScreenController[] garvoriaScreenControllers = (GarvoriaScreenController[]) captured;
                GarvoriaScreenController controller = garvoriaScreenControllers[0];
                if (controller != null) {
                    controller.dismiss();
                    controller.reset();
                }
                garvoriaScreenControllers[0] = null;
                break;
            }
            case 32: {
                return new IndexedCallback(captured, 54);
            }
            case 33: {
                Function0 function03 = (Function0) arg;
                ((Function0Holder2) captured).callback = function03;
                break;
            }
            case 34: {
                return new TaggedDisposable(captured, 4);
            }
            case 35: {
                return new IndexedCallback(captured, 57);
            }
            case 36: {
                // Kinds 36 and 37 both pass the event to the dispatcher of the captured holder.
                AnalyticsEvent6 analyticsEvent = (AnalyticsEvent6) arg;
                Checks.checkNotNull(analyticsEvent);
                ((ActionHolder3) captured).dispatcher.dispatch(analyticsEvent);
                break;
            }
            case 37: {
                AnalyticsEvent6 analyticsEvent2 = (AnalyticsEvent6) arg;
                Checks.checkNotNull(analyticsEvent2);
                ((ActionHolder3) captured).dispatcher.dispatch(analyticsEvent2);
                break;
            }
            case 38: {
                return new IndexedCallback(captured, 60);
            }
            case 39: {
                return new IndexedCallback(captured, 61);
            }
            case 40: {
                // Lists the directory through a CacheFileFilter built with true and deletes each
                // match; kind 41 repeats this, and kind 42 passes false. File.listFiles returns
                // null when the path is not a readable directory, and that case just ends the
                // branch.
                File[] files = ((CacheHolder) captured).directory.listFiles(new CacheFileFilter((CacheHolder) captured, true));
                if (files != null) {
                    for (File file : files) {
                        file.delete();
                    }
                    break;
                }
                break;
            }
            case 41: {
                File[] files2 = ((CacheHolder) captured).directory.listFiles(new CacheFileFilter((CacheHolder) captured, true));
                if (files2 != null) {
                    for (File file2 : files2) {
                        file2.delete();
                    }
                    break;
                }
                break;
            }
            case 42: {
                File[] files3 = ((CacheHolder) captured).directory.listFiles(new CacheFileFilter((CacheHolder) captured, false));
                if (files3 != null) {
                    for (File file3 : files3) {
                        file3.delete();
                    }
                    break;
                }
                break;
            }
            case 43: {
                // Kind 43 adds the flag to the owner's store and kind 44 removes it.
                NamedFlag2 namedFlag2 = (NamedFlag2) arg;
                Checks.checkNotNull(namedFlag2);
                ((FlagStoreOwner) captured).store.add(namedFlag2);
                break;
            }
            case 44: {
                NamedFlag2 namedFlag3 = (NamedFlag2) arg;
                Checks.checkNotNull(namedFlag3);
                ((FlagStoreOwner) captured).store.remove(namedFlag3);
                break;
            }
            case 45: {
                return new IndexedCallback(captured, 63);
            }
            case 46: {
                return captured;
            }
            case 47: {
                // Kinds 47 and 48 both dismiss with ButtonAction3.Dismissed as the fixed action,
                // whatever the event holds.
                DismissEvent dismissEvent2 = (DismissEvent) arg;
                Checks.checkNotNull(dismissEvent2);
                DismissController dismissController = (DismissController) captured;
                dismissController.dismiss(dismissEvent2, ButtonAction3.Dismissed);
                break;
            }
            case 48: {
                DismissEvent dismissEvent3 = (DismissEvent) arg;
                Checks.checkNotNull(dismissEvent3);
                DismissController dismissController2 = (DismissController) captured;
                dismissController2.dismiss(dismissEvent3, ButtonAction3.Dismissed);
                break;
            }
            case 49: {
                return new IndexedCallback(captured, 64);
            }
            // Notifies the captured listener and ignores the argument.
            case 50: {
                ((SessionListener) captured).onSessionWillEnd();
                break;
            }
            case 51: {
                return captured;
            }
            case 52: {
                return new IndexedCallback(captured, 65);
            }
            case 53: {
                return new IndexedCallback(captured, 66);
            }
            // Runs the task on the calling thread, then returns Result3(19).
            case 54: {
                ((RunnableTask) captured).run();
                return new Result3(19);
            }
            case 55: {
                // The null check is the only effect: a null argument fails it, and any other
                // argument gets null back instead of Unit.
                Checks.checkNotNull(arg);
                return null;
            }
            case 56: {
                // Unboxing the argument throws NullPointerException if it is null, before the
                // reporter is read. When the builder has no reporter, nothing is logged. For
                // example, a true argument with a reporter logs basic_info_fetch_success and
                // basic_info_fetch_end with true.
                boolean bool1 = (Boolean) arg;
                FetchStepReporter reporter = ((MiniPdpItemBuilder) captured).reportStep;
                if (reporter != null) {
                    FetchStepReporter.logStage(reporter, "basic_info_fetch_success", "basic_info_fetch_end", bool1);
                }
                break;
            }
            // Kinds 57 to 63 follow the same pattern with other stage names. Kind 58 repeats the
            // names of kind 56, and kind 59 repeats those of kind 57.
            case 57: {
                boolean bool2 = (Boolean) arg;
                FetchStepReporter reporter = ((MiniPdpItemBuilder) captured).reportStep;
                if (reporter != null) {
                    FetchStepReporter.logStage(reporter, "comparison_fetch_success", "comparison_fetch_end", bool2);
                }
                break;
            }
            case 58: {
                boolean bool3 = (Boolean) arg;
                FetchStepReporter reporter = ((MiniPdpItemBuilder) captured).reportStep;
                if (reporter != null) {
                    FetchStepReporter.logStage(reporter, "basic_info_fetch_success", "basic_info_fetch_end", bool3);
                }
                break;
            }
            case 59: {
                boolean bool4 = (Boolean) arg;
                FetchStepReporter reporter = ((MiniPdpItemBuilder) captured).reportStep;
                if (reporter != null) {
                    FetchStepReporter.logStage(reporter, "comparison_fetch_success", "comparison_fetch_end", bool4);
                }
                break;
            }
            case 60: {
                boolean bool1 = (Boolean) arg;
                FetchStepReporter reporter = ((MiniPdpItemBuilder) captured).reportStep;
                if (reporter != null) {
                    FetchStepReporter.logStage(reporter, "above_the_fold_fetch_success", "above_the_fold_fetch_end", bool1);
                }
                break;
            }
            case 61: {
                boolean bool5 = (Boolean) arg;
                FetchStepReporter reporter = ((MiniPdpItemBuilder) captured).reportStep;
                if (reporter != null) {
                    FetchStepReporter.logStage(reporter, "remainder_fetch_success", "remainder_fetch_end", bool5);
                }
                break;
            }
            case 62: {
                boolean bool6 = (Boolean) arg;
                FetchStepReporter reporter = ((MiniPdpItemBuilder) captured).reportStep;
                if (reporter != null) {
                    FetchStepReporter.logStage(reporter, "promo_fetch_success", "promo_fetch_end", bool6);
                }
                break;
            }
            case 63: {
                boolean bool1 = (Boolean) arg;
                FetchStepReporter reporter = ((MiniPdpItemBuilder) captured).reportStep;
                if (reporter != null) {
                    FetchStepReporter.logStage(reporter, "reviews_fetch_success", "reviews_fetch_end", bool1);
                }
                break;
            }
            case 64: {
                return new IndexedCallback(captured, 67);
            }
            case 65: {
                // Stops the animation first, then returns a DisposableAction that holds the same
                // animation.
                StoppableAnimation animation = (StoppableAnimation) captured;
                animation.stop();
                return new DisposableAction(animation, 2);
            }
            case 66: {
                // Calls play only when the player is not already playing, so repeated invokes do
                // not call play again. Result3(25) is returned either way.
                ClipPlayer player = ((PlayerHolder) captured).player;
                if (!player.isPlaying()) {
                    player.play();
                }
                return new Result3(25);
            }
            case 67: {
                // Delegates to bindSources and returns its Unit result directly.
                return bindSources(this, arg);
            }
            case 68: {
                ((ResourceCloser) captured).close();
                break;
            }
            case 69: {
                // Kinds 69 and 70 both set the non-null string as the binder's query.
                String str = (String) arg;
                Checks.checkNotNull(str);
                ((QueryBinder) captured).setQuery(str);
                break;
            }
            case 70: {
                String str2 = (String) arg;
                Checks.checkNotNull(str2);
                ((QueryBinder) captured).setQuery(str2);
                break;
            }
            // Kinds 71 and 72 forward the background and foreground transitions to the listener,
            // ignoring the argument.
            case 71: {
                ((AppStateListener) captured).onAppBackgrounded();
                break;
            }
            case 72: {
                ((AppStateListener) captured).onAppForegrounded();
                break;
            }
            case 73: {
                break;
            }
            case 74: {
                // Annotates only trigger and pool size; kind 75 adds is_loaded.
                EventBuilder eventBuilder = (EventBuilder) arg;
                Checks.checkNotNull(eventBuilder);
                PoolState poolState = (PoolState) captured;
                eventBuilder.annotate("trigger", poolState.trigger);
                eventBuilder.annotate("pool_size", poolState.poolSize);
                break;
            }
            case 75: {
                return annotatePoolEvent(this, arg);
            }
            case 76: {
                // Kinds 76 and 90 both pass the non-null argument to the holder's handle.
                Checks.checkNotNull(arg);
                ((RequestBuilderHolder) captured).handle(arg);
                break;
            }
            case 77: {
                return captured;
            }
            case 78: {
                return new ScopedCallback(captured, 3);
            }
            case 79: {
                return new ScopedCallback(captured, 5);
            }
            case 80: {
                // markStarted runs before the returned ScopedCallback is built. Kind 81 is the
                // matching markEnded step and returns Result3(44).
                Analytics2 analytics = (Analytics2) captured;
                analytics.getState().markStarted();
                return new ScopedCallback(analytics, 7);
            }
            case 81: {
                ((Analytics2) captured).getState().markEnded();
                return new Result3(44);
            }
            // Sets the flag to true; repeated calls leave it true.
            case 82: {
                ((FlagHolder) captured).enabled = true;
                break;
            }
            case 83: {
                ConfigBuilder builder = (ConfigBuilder) arg;
                // The builder must be non-null. It then gets the captured JsonConfig, ready set to
                // true and active set to false, whatever those fields held before.
                Checks.checkNotNullParam(builder, 0);
                builder.config = (JsonConfig) captured;
                builder.ready = true;
                builder.active = false;
                break;
            }
            // PendingResult.finish ends the broadcast work that was kept open with goAsync.
            // Android rejects a second finish on the same pending result.
            case 84: {
                ((BroadcastReceiver.PendingResult) captured).finish();
                break;
            }
            case 85: {
                Checks.checkNotNull(arg);
                synchronized (((ActivityFeedRepository) captured).lock) {
                    break;
                }
            }
            // Cancels the captured timeout state; the argument is unused.
            case 86: {
                ((TimeoutState2) captured).cancel();
                break;
            }
            // Refreshes the navigator, then returns Result3(55).
            case 87: {
                ((ActivityNavigator) captured).refresh();
                return new Result3(55);
            }
            case 88: {
                return new ScopedCallback(captured, 9);
            }
            case 89: {
                return onClipsEvent(this, arg);
            }
            case 90: {
                Checks.checkNotNull(arg);
                ((RequestBuilderHolder) captured).handle(arg);
                break;
            }
            case 91: {
                return buildSearchRequest(this, arg);
            }
            case 92: {
                // Follows the same steps as buildSearchRequest but on EndpointB, with a literal
                // path and no q parameter. Kind 93 differs from 92 only in taking its path from
                // StringTable.
                SearchSectionConfig config3 = (SearchSectionConfig) arg;
                Checks.checkNotNull(config3);
                RequestFactory2 requestFactory3 = GraphQLClientHolder.factory;
                UserSession session2 = (UserSession) captured;
                GraphQLRequestBuilder requestBuilder8 = requestFactory3.createDefaultFetcher(EndpointB.endpoint, session2);
                RequestParams.populate(requestBuilder8, config3);
                requestBuilder8.path = "fbsearch/non_profiled_serp/";
                return requestBuilder8;
            }
            case 93: {
                SearchSectionConfig config = (SearchSectionConfig) arg;
                Checks.checkNotNull(config);
                RequestFactory2 requestFactory = GraphQLClientHolder.factory;
                UserSession session = (UserSession) captured;
                GraphQLRequestBuilder requestBuilder3 = requestFactory.createDefaultFetcher(EndpointB.endpoint, session);
                RequestParams.populate(requestBuilder3, config);
                requestBuilder3.path = StringTable.get(2129);
                return requestBuilder3;
            }
            case 94: {
                return captured;
            }
            // Kinds 95 and 96 both run the refresher.
            case 95: {
                ((Refresher) captured).run();
                break;
            }
            case 96: {
                ((Refresher) captured).run();
                break;
            }
            // Clears the captured store through the static SessionStore3.clear.
            case 97: {
                SessionStore3.clear((SessionStore3) captured);
                break;
            }
            // Kinds 98 and 99 notify the provider with state 1 and state 2 respectively.
            case 98: {
                ((ProviderHolder) captured).provider.notifyStateChange(1);
                break;
            }
            case 99: {
                ((ProviderHolder) captured).provider.notifyStateChange(2);
                break;
            }
            // Kinds 100 and 101 start the delegate of a ControllerHolderA, and kind 102 stops it.
            // Kind 103 stops the delegate of a ControllerHolderB. Kind 104 reaches a
            // ControllerHolderB through a ControllerHolderC first.
            case 100: {
                ControllerHolderA holderA = (ControllerHolderA) captured;
                PlaybackDelegate delegate1 = holderA.delegate;
                delegate1.start();
                break;
            }
            case 101: {
                ControllerHolderA holderA2 = (ControllerHolderA) captured;
                PlaybackDelegate delegate = holderA2.delegate;
                delegate.start();
                break;
            }
            case 102: {
                ControllerHolderA holderA3 = (ControllerHolderA) captured;
                PlaybackDelegate delegate2 = holderA3.delegate;
                delegate2.stop();
                break;
            }
            case 103: {
                ControllerHolderB holderB = (ControllerHolderB) captured;
                PlaybackDelegate delegate3 = holderB.delegate;
                delegate3.stop();
                break;
            }
            case 104: {
                ControllerHolderB holderB2 = ((ControllerHolderC) captured).holder;
                PlaybackDelegate delegate4 = holderB2.delegate;
                delegate4.stop();
                break;
            }
            // Handles every kind not listed above, including negative values. A null captured is
            // accepted and does nothing.
            default: {
                ControllerHolderD holderD = (ControllerHolderD) captured;
                if (holderD != null) {
                    PlaybackDelegate delegate5 = holderD.delegate;
                    delegate5.start();
                }
                break;
            }
        }
        // Shared return for every branch that breaks, so those kinds yield Unit whatever they did.
        return Unit.INSTANCE;
    }
}
