/*
 * Bundles many small debug and internal-settings actions into one zero-argument function. Each
 * instance pairs a target object with an integer action id, and invoke switches on that id, casts
 * the target to the type the branch expects, and performs that one action. Most branches return
 * Unit after a side effect: finishing an activity, reloading an account switcher, dispatching a
 * navigation key or starting a fetch. A few return a real value, such as a Boolean, a toast result
 * or a HapticConfig. The static factories build an instance and record it on a Composer, so the id
 * chosen at creation fixes what later calls to invoke do. The caller must pass a target whose type
 * matches the branch for that id, or the cast throws ClassCastException when invoke runs.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.facebook.screentime.inspector.ScreenTimeServiceInspectorActivity;
import com.dalnera.barcelona.login.navigation.key.InternalWebViewKey;
import com.dalnera.barcelona.onboarding.navigation.key.OnboardingSetUpKey;
import com.dalnera.barcelona.settings.navigation.key.Base64BitmapTesterKey;
import com.dalnera.barcelona.settings.navigation.key.InternalActivityFeedRowShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalBdsBannerShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalBdsButtonShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalBootstrapCacheShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalLinkButtonShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalProfilePicturesShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalSettingsLoginKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsButtonShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsChipShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsHeaderCellShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsIconShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsMenuShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsRadioCheckboxShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsSpinnerShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsSwitchShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsTextShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsToastShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsTooltipShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTombstonesShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalUiShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.MetaAIConsentNuxDebugKey;
import com.dalnera.barcelona.settings.navigation.key.ResetNuxesKey;
import com.dalnera.barcelona.settings.navigation.key.XeGrowthInternalSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.XeToolsInternalSettingsKey;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DebugActionRunnable extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke. Ids with no case of their own, such as 2 or 3, reach the
     * default branch.
     */
    public final int actionId;
    /**
     * Receiver of the action, stored untyped. Each branch casts it to its own type, and the
     * default branch passes it to CollectionUtils4.consume.
     */
    public final Object target;

    public DebugActionRunnable(Object target, int actionId) {
        // Passes zero to LambdaBase, matching the zero-argument invoke this class implements.
        super(0);
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Creates the action and records it with the composer before returning it, so the caller holds
     * the same instance the composer recorded.
     */
    public static DebugActionRunnable schedule(Composer composer, Object target, int actionId) {
        DebugActionRunnable action = new DebugActionRunnable(target, actionId);
        composer.record(action);
        return action;
    }

    /**
     * Builds and records an action exactly as schedule does; the two factories differ only in
     * name.
     */
    public static DebugActionRunnable scheduleDuplicate(Composer composer, Object target, int actionId) {
        DebugActionRunnable action = new DebugActionRunnable(target, actionId);
        composer.record(action);
        return action;
    }

    @Override
    public final Object invoke() {
        // Every branch ends in a return, so no case falls through into the next. Ids 10 and 12
        // share one body because they share its labels.
        switch (actionId) {
            case 0: {
                ((Activity) target).finish();
                return Unit.INSTANCE;
            }
            case 1: {
                ScreenTimeServiceInspectorActivity activity = (ScreenTimeServiceInspectorActivity) target;
                ScreenTimeStore store = activity.A00;
                // When the activity has no store, the launch is skipped and the branch only
                // returns Unit.
                if (store != null) {
                    ActivityScope scope = ExecutorFactory3.scopeOf(activity);
                    // Runs InitialPromptsAction in the scope that ExecutorFactory3 derives from
                    // the activity, not directly on the calling thread.
                    CollectionUtils4.launch(new InitialPromptsAction(store, activity, null, 1), scope);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UserSessionFragment userSessionFragment = (UserSessionFragment) target;
                ListFooterHolder listFooterHolder = ListFooterFactory.create(userSessionFragment.getUserSession2());
                ((Fragment) userSessionFragment).requireContext();
                FetchPolicy fetchPolicy = FetchPolicy.DEFAULT;
                // Four callbacks with distinct ids. The submit pair goes to OnceSubmitLambda, one
                // guarded callback to GuardedLambda and the other to GuardedCallback.
                ResultCallback submitResultCallback = new ResultCallback(17);
                DoneCallback guardedDoneCallback = new DoneCallback(13);
                ResultCallback guardedResultCallback = new ResultCallback(18);
                DoneCallback submitDoneCallback = new DoneCallback(14);
                // A holder that already reports itself fetched skips the whole fetch and logging
                // block, but the toast below is still shown.
                if (!ListFooterHolder.isFetched(listFooterHolder)) {
                    ListFooterHolder.markStarted(listFooterHolder);
                    // Starts the performance marker for this fetch and tags it as manually
                    // triggered. The catch path below ends the same marker id with a failure
                    // reason.
                    QuickPerformanceLoggerProvider.A00().markerStart(711593859);
                    QuickPerformanceLoggerProvider.A00().markerAnnotate(711593859, "fetch_source", "MANUAL");
                    // Records both clocks in TimingInfo, which all three callbacks receive.
                    // elapsedRealtime is monotonic, while currentTimeMillis follows the wall clock
                    // and can jump if it is changed.
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    TimingInfo timingInfo = new TimingInfo();
                    timingInfo.wallClockMs = currentTimeMillis;
                    timingInfo.elapsedMs = elapsedRealtime;
                    // Two writes to a shared volatile field are placed after the TimingInfo fields
                    // are set and before that object is handed to the callbacks. Removing or
                    // moving them changes the ordering those stores get.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Reads and clears the skip count in one atomic step, so a skip counted
                    // between a separate read and reset cannot be lost. For example, 3 pending
                    // skips give one annotation of 3 and leave 0. A count of 0 adds no annotation.
                    int skipped = listFooterHolder.skipCount.getAndSet(0);
                    if (skipped > 0) {
                        QuickPerformanceLoggerProvider.A00().markerAnnotate(711593859, "pre_native_skips", skipped);
                    }
                    // Completion flag shared by the three callbacks and the catch block below. The
                    // catch block reports failure only if it flips this flag from false to true
                    // itself.
                    AtomicBoolean completed = new AtomicBoolean(false);
                    OnceSubmitLambda onceSubmitLambda = new OnceSubmitLambda(timingInfo, listFooterHolder, completed, submitDoneCallback, submitResultCallback);
                    GuardedLambda guardedLambda = new GuardedLambda(8, completed, guardedDoneCallback, listFooterHolder, timingInfo);
                    GuardedCallback guardedCallback = new GuardedCallback(2, completed, listFooterHolder, timingInfo, guardedResultCallback);
                    try {
                        // A fresh Object is created for each fetch call and passed alongside the
                        // policy and the three callbacks.
                        ListFooterHolder.fetch(listFooterHolder, fetchPolicy, new Object(), guardedLambda, guardedCallback, onceSubmitLambda);
                    } catch (Throwable throwable) {
                        // If a callback has already set the flag, the exception is swallowed with
                        // no annotation, logging or cancel.
                        if (completed.compareAndSet(false, true)) {
                            try {
                                QuickPerformanceLoggerProvider.A00().markerAnnotate(711593859, "fail_reason", "fetch_exception");
                                // Ends the marker with status 3 after tagging the reason, then
                                // logs the throwable and cancels the holder.
                                QuickPerformanceLoggerProvider.A00().markerEnd(711593859, (short) 3);
                                Logger9.logError("SUBSBenefitDataProvider", "fetchActiveBenefitsFromServer: exception during fetch setup", throwable);
                                ListFooterHolder.cancel(listFooterHolder);
                            } catch (Throwable inner) {
                                throw inner;
                            }
                        }
                    }
                }
                // Shown whether or not the fetch above was started, and regardless of how it
                // ended.
                UiHelpers3.showToast(((Fragment) userSessionFragment).requireContext(), "Fetching benefits...", 0);
                return Unit.INSTANCE;
            }
            case 5: {
                UserSessionFragment userSessionFragment2 = (UserSessionFragment) target;
                // Opens the internal tool for the fragment's activity and user session under a
                // fixed tool name.
                InternalToolLauncher.launch(((Fragment) userSessionFragment2).requireActivity(), userSessionFragment2.getUserSession2(), "NME_DEBUG_INTERNAL_TOOL");
                return Unit.INSTANCE;
            }
            case 6: {
                // Saves through the search source's own scope with 0 as the last argument, where
                // cases 10 and 12 pass 9.
                BaseFeedJob feedJob = ((ItemSearchViewModel) target).searchSource;
                PickerSaveAction.save(feedJob, feedJob.scope, 0);
                return Unit.INSTANCE;
            }
            case 10:
            case 12: {
                SessionViewModel2 viewModel = (SessionViewModel2) target;
                // The state is set to loading before the save is started, so the holder already
                // reads as loading when save is called.
                viewModel.stateHolder.setState(LoadingState22.INSTANCE);
                PickerSaveAction.save(viewModel, ScopeProvider2.of(viewModel), 9);
                return Unit.INSTANCE;
            }
            case 11:
                // Returns a Boolean rather than Unit: true only when the holder's current value is
                // a LoadingState22.
                return Boolean.valueOf(((StateHolder31) target).getValue() instanceof LoadingState22);
            case 15: {
                Context context = (Context) target;
                // Letters a through z are the bounds the random picks are drawn from.
                CharRangeBounds letters = new CharRangeBounds('a', 'z');
                IntStepRange range = new IntRange3(1, 20);
                // The list is sized from the range before it is filled.
                AbstractCollection collection = CollectionSizing.newListFor(range);
                Iterator iterator = range.iterator();
                // One random lowercase letter per step of the range
                while (iterator.hasNext()) {
                    ((IntRangeIterator) iterator).nextInt();
                    collection.add(RandomChars.pick(RandomSource.DEFAULT, letters));
                }
                // Joins with empty separator, prefix and postfix, so the letters appear as one
                // unbroken word. The toast call's result is returned instead of Unit.
                return ToastUtils.show(context, ListUtils4.join("", "", "", collection), null, 0);
            }
            // Cases 17, 18, 26 and 27 each pass a different NuxRequestHelper constant to the
            // target callback.
            case 17: {
                ((Function1) target).invoke(NuxRequestHelper.FOURTH);
                return Unit.INSTANCE;
            }
            case 18: {
                ((Function1) target).invoke(NuxRequestHelper.SIXTH);
                return Unit.INSTANCE;
            }
            case 26: {
                ((Function1) target).invoke(NuxRequestHelper.SEVENTH);
                return Unit.INSTANCE;
            }
            case 27: {
                ((Function1) target).invoke(NuxRequestHelper.FIFTH);
                return Unit.INSTANCE;
            }
            case 28: {
                Set set = (Set) target;
                // The set must be non-null before it is searched.
                Preconditions.requireNonNull(set);
                HapticPrimitive click = HapticPrimitive.Click;
                HapticPrimitive primary;
                // Click wins whenever it is present; otherwise the set's first element is used,
                // with Click as the fallback. For example, {Tick} gives primary Tick, {Click,
                // Tick} gives Click, and a set for which firstOrNull yields null gives Click.
                if (set.contains(click) || (primary = (HapticPrimitive) ListUtils4.firstOrNull(set)) == null) {
                    primary = click;
                }
                HapticPrimitive tick = HapticPrimitive.Tick;
                // Tick is kept only if the set contains it. Otherwise that slot is null, so
                // {Click} yields primary Click and no tick.
                if (!set.contains(tick)) {
                    tick = null;
                }
                // The remaining fields are fixed for every set: system source, heavy click effect,
                // long-press gesture, the floats 1.0f and 0.5f, and 100.
                return new HapticConfig(HapticSource.System, HapticEffect.HeavyClick, primary, tick, HapticGesture.LongPress, 1.0f, 0.5f, 100);
            }
            case 29:
                // Sets the target's state to true through BooleanHelper.
                BooleanHelper.setStateTrue(target);
                return Unit.INSTANCE;
            case 30:
                ((AccountSwitcher2) target).reload();
                return Unit.INSTANCE;
            case 31: {
                // Ids 31 to 35, 39 to 41, 43 to 49, 51 to 62 and 68 each dispatch one navigation
                // key through ContextActions with the switcher.
                ContextActions.dispatch((AccountSwitcher2) target, XeGrowthInternalSettingsKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 32: {
                ContextActions.dispatch((AccountSwitcher2) target, XeToolsInternalSettingsKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 33: {
                ContextActions.dispatch((AccountSwitcher2) target, ResetNuxesKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 34: {
                ContextActions.dispatch((AccountSwitcher2) target, Base64BitmapTesterKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 35: {
                ContextActions.dispatch((AccountSwitcher2) target, MetaAIConsentNuxDebugKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 36:
                // Unlike the key branches, this opens through Router with CardSource.FOURTH and
                // null for the other three arguments.
                Router.INSTANCE.open((AccountSwitcher2) target, null, null, CardSource.FOURTH, null);
                return Unit.INSTANCE;
            case 37:
                ((AccountSwitcher2) target).reload();
                return Unit.INSTANCE;
            case 38:
                // Uses dispatchToHolder rather than ContextActions.dispatch for this route.
                DispatchHelpers.dispatchToHolder((AccountSwitcher2) target, GetReadyRoute.INSTANCE);
                return Unit.INSTANCE;
            case 39: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalSettingsLoginKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 40: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalWebViewKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 41: {
                ContextActions.dispatch((AccountSwitcher2) target, OnboardingSetUpKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 42:
                ((AccountSwitcher2) target).reload();
                return Unit.INSTANCE;
            case 43: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalLinkButtonShowcaseKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 44: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalBdsBannerShowcaseKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 45: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalBdsButtonShowcaseKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 46: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalTombstonesShowcaseKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 47: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalActivityFeedRowShowcaseKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 48: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalProfilePicturesShowcaseKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 49: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalBootstrapCacheShowcaseKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 50:
                ((AccountSwitcher2) target).reload();
                return Unit.INSTANCE;
            case 51: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalTdsButtonShowcaseKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 52: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalTdsChipShowcaseKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 53: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalTdsHeaderCellShowcaseKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 54: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalTdsIconShowcaseKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 55: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalTdsMenuShowcaseKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 56: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalTdsRadioCheckboxShowcaseKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 57: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalUiShowcaseKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 58: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalTdsSpinnerShowcaseKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 59: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalTdsSwitchShowcaseKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 60: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalTdsTextShowcaseKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 61: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalTdsToastShowcaseKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 62: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalTdsTooltipShowcaseKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 63:
                ((AccountSwitcher2) target).reload();
                return Unit.INSTANCE;
            case 64:
                ((AccountSwitcher2) target).reload();
                return Unit.INSTANCE;
            case 65:
                ((AccountSwitcher2) target).reload();
                return Unit.INSTANCE;
            case 66:
                ((AccountSwitcher2) target).reload();
                return Unit.INSTANCE;
            case 67:
                ((AccountSwitcher2) target).reload();
                return Unit.INSTANCE;
            case 68: {
                ContextActions.dispatch((AccountSwitcher2) target, InternalTdsShowcaseKey.INSTANCE);
                return Unit.INSTANCE;
            }
            case 69:
                ((AccountSwitcher2) target).reload();
                return Unit.INSTANCE;
            // Ids with no case, such as 2, 3, 7 to 9 and 13, hand the target to
            // CollectionUtils4.consume and return Unit.
            default: {
                CollectionUtils4.consume(target);
                return Unit.INSTANCE;
            }
            // Matched by its label like any other case; its place after default does not change
            // which branch id 70 takes.
            case 70:
                ((AccountSwitcher2) target).reload();
                return Unit.INSTANCE;
        }
    }
}
