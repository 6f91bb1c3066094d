/*
 * Packs many small feed-screen coroutine bodies into one two-argument suspend lambda and picks the
 * body by switchIndex. Callers reach a body through create or invoke, which build a fresh instance
 * bound to the given continuation, and then invokeSuspend runs the branch for that index against
 * captured. For most indexes captured is fixed when the lambda is built. For the predicate indexes
 * it is replaced by the argument passed at call time. Bodies return Unit, a Boolean test result,
 * an object they create or fetch, or, for index 58, the suspension marker while the clock loop
 * waits.
 */
package app.ui;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;

import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.activityfeed.usecase.ActivityFeedUseCase;
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.MediaHighlightNuxViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeedSuspendLambda extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Chooses the branch in create, invoke and invokeSuspend; every new instance those methods
     * build keeps the same index.
     */
    public final int switchIndex;
    /**
     * Holds the single input a branch works on: a view model, callback, state or other receiver
     * set at construction, or the call argument for the predicate indexes. Each branch casts it to
     * the type it expects.
     */
    public Object captured;

    /**
     * Builds a variant with its input already bound; the 2 passed to the superclass is the
     * lambda's arity.
     */
    @NeverInline
    public FeedSuspendLambda(Object captured, Continuation continuation, int i) {
        super(2, continuation);
        this.switchIndex = i;
        this.captured = captured;
    }

    /**
     * Leaves captured null; callers of this constructor set it right after building the instance,
     * as create and invoke do for the argument-capturing indexes.
     */
    public FeedSuspendLambda(int i, Continuation continuation) {
        super(2, continuation);
        this.switchIndex = i;
    }

    /**
     * Returns a new instance tied to the given continuation, so each coroutine run gets its own
     * copy instead of sharing this one.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.switchIndex) {
            case 6:
            case 14:
            case 15:
            case 23:
            case 28:
            case 32:
            case 37:
            case 38:
            case 47:
            case 52: {
                // these variants capture the argument instead of the current value
                FeedSuspendLambda lambda = new FeedSuspendLambda(this.switchIndex, continuation);
                // For these indexes the passed value is the thing being tested, so it replaces
                // captured rather than inheriting it.
                lambda.captured = value;
                return lambda;
            }
            // For example, switchIndex 60 or -1 yields an instance with index 58, the
            // minute-ticking clock branch, and keeps captured.
            default:
                // indexes past the known cases fall back to the last one
                return new FeedSuspendLambda(this.captured, continuation,
                        this.switchIndex >= 0 && this.switchIndex <= 57 ? this.switchIndex : 58);
        }
    }

    /**
     * Starts one run of the lambda with value as its argument and completion as its continuation,
     * returning the branch's result or the suspension marker.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.switchIndex) {
            case 1:
            case 2:
            case 3:
            case 7:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 17:
            case 18:
            case 20:
            case 22:
            case 24:
            case 25:
            case 26:
            case 27:
            case 29:
            case 33:
            case 34:
            case 36:
            case 39:
            case 40:
            case 41:
            case 42:
            case 44:
            case 45:
            case 46:
            case 48:
            case 49:
            case 50:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
                // These branches ignore value and run on a fresh copy holding the same captured,
                // with Unit standing in for the resume result.
                return new FeedSuspendLambda(this.captured, (Continuation) completion, this.switchIndex)
                        .invokeSuspend(Unit.INSTANCE);
            case 4:
            case 5: {
                Continuation continuation = (Continuation) completion;
                ActivityFeedViewModel viewModel = (ActivityFeedViewModel) this.captured;
                if (continuation != null) {
                    continuation.getContext();
                }
                // Indexes 4 and 5 refresh the view model right here instead of going through a new
                // instance and invokeSuspend.
                Unit unit = Unit.INSTANCE;
                ResultChecks.throwOnFailure(unit);
                ActivityFeedViewModel.refresh(viewModel);
                return unit;
            }
            case 6:
            case 14:
            case 15:
            case 23:
            case 28:
            case 32:
            case 37:
            case 38:
            case 47:
            case 52: {
                // Same pattern as create: the call argument becomes captured on a new instance
                // before the body runs.
                FeedSuspendLambda lambda = new FeedSuspendLambda(this.switchIndex, (Continuation) completion);
                lambda.captured = value;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            // The instance comes from a helper given completion, value and this; its invokeSuspend
            // branch only checks the result and returns Unit.
            case 53:
                return ((FeedSuspendLambda) CoroutineHelpers.createFor(completion, value, this))
                        .invokeSuspend(Unit.INSTANCE);
            default: {
                Continuation continuation = (Continuation) completion;
                // Any index without its own invoke case, including 51, takes this path, so
                // captured must be a Function0 for it to work.
                Function0 function = (Function0) this.captured;
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit = Unit.INSTANCE;
                ResultChecks.throwOnFailure(unit);
                function.invoke();
                return unit;
            }
        }
    }

    /**
     * Runs the body for switchIndex; most branches first let ResultChecks.throwOnFailure rethrow a
     * failed resume result before doing any work.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.switchIndex) {
            case 1: {
                ResultChecks.throwOnFailure(result);
                PlatformSelectionBehaviorsImpl impl = (PlatformSelectionBehaviorsImpl) this.captured;
                Context context = impl.A01;
                TextWidgetKind widgetKind = impl.A02;
                TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                // Maps the widget kind ordinal to the classification widget type: 0 gives
                // "edittext", 1 gives "textview", and any other ordinal throws.
                int ordinal = widgetKind.ordinal();
                String widgetType;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw CoroutineHelpers.noWhenBranchMatched();
                    }
                    widgetType = "textview";
                } else {
                    widgetType = "edittext";
                }
                String packageName = context.getPackageName();
                // The new session is both kept in impl.A00 and returned as this run's result.
                return impl.A00 = systemService.createTextClassificationSession(
                        new TextClassificationContext.Builder(packageName, widgetType).build());
            }
            // Posts one FeedEvent built with 27 to the use case's events and finishes.
            case 2:
                ResultChecks.throwOnFailure(result);
                ((ActivityFeedUseCase) this.captured).events.post(new FeedEvent(27));
                return Unit.INSTANCE;
            case 3:
                // only a failed result is checked here
                if (result instanceof ResultFailure) {
                    ResultChecks.throwOnFailure(result);
                }
                ActivityFeedViewModel.refresh((ActivityFeedViewModel) this.captured);
                return Unit.INSTANCE;
            case 4:
            case 5:
                ResultChecks.throwOnFailure(result);
                ActivityFeedViewModel.refresh((ActivityFeedViewModel) this.captured);
                return Unit.INSTANCE;
            case 6: {
                LoadStateHolder holder = (LoadStateHolder) this.captured;
                CoroutineHelpers.checkResult(result);
                LoadStatus status = holder.status;
                // True only for the three settled states, so a loading or failed status makes the
                // predicate false.
                return status == LoadStatus.LOADED || status == LoadStatus.REFRESHED
                        || status == LoadStatus.SILENT_REFRESHED;
            }
            case 7:
                if (result instanceof ResultFailure) {
                    ResultChecks.throwOnFailure(result);
                }
                ((Function0) this.captured).invoke();
                return Unit.INSTANCE;
            case 9:
            case 12:
            case 34: {
                ResultChecks.throwOnFailure(result);
                Hideable hideable = (Hideable) this.captured;
                // A null receiver is tolerated and simply skips the hide call.
                if (hideable != null) {
                    hideable.hide();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ResultChecks.throwOnFailure(result);
                PreferencesEditor editor = ((LocationConsentStore) this.captured).preferences.edit();
                // Marks the location consent screen as seen; apply writes the change in the
                // background instead of blocking this coroutine.
                editor.putBoolean("has_seen_location_consent_screen", true);
                editor.apply();
                return Unit.INSTANCE;
            }
            case 11:
            case 22:
            case 26:
            case 33:
            case 39:
            case 54:
            case 55:
                ResultChecks.throwOnFailure(result);
                ((PendingAction) this.captured).execute();
                return Unit.INSTANCE;
            case 13: {
                ResultChecks.throwOnFailure(result);
                PendingAction action = (PendingAction) this.captured;
                try {
                    action.execute();
                } catch (Exception ignored) {
                    // failures of the action are ignored
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Object status = this.captured;
                ResultChecks.throwOnFailure(result);
                // Compared by identity against LOADING, so every other status, including null,
                // yields true.
                return status != FeedLoadStatus.LOADING;
            }
            case 15:
            case 38: {
                LifecycleStage stage = (LifecycleStage) this.captured;
                ResultChecks.throwOnFailure(result);
                // True once the stage has reached RESUMED or later; index 37 below returns the
                // opposite test.
                return stage.isAtLeast(LifecycleStage.RESUMED);
            }
            case 17: {
                ResultChecks.throwOnFailure(result);
                MediaHighlightNuxViewModel viewModel = (MediaHighlightNuxViewModel) this.captured;
                CoroutineJob job = viewModel.highlightJob;
                // Skips a second launch while the previous highlight job is still active or the
                // NUX state is already shown, so at most one such job runs at a time.
                if (job != null && job.isActive()
                        || viewModel.uiState.getValue() instanceof NuxShownState) {
                    return Unit.INSTANCE;
                }
                ScopeHandle scope = ViewModelScopes.of(viewModel);
                ViewModelLambda block = new ViewModelLambda(viewModel, null, 49);
                // Stores the job so the next call can see it is active.
                viewModel.highlightJob = CoroutineLaunch.launch(LaunchContexts.EMPTY, block, scope);
                return Unit.INSTANCE;
            }
            case 18: {
                ResultChecks.throwOnFailure(result);
                MediaHighlightNuxViewModel viewModel = (MediaHighlightNuxViewModel) this.captured;
                if (viewModel.nuxJob == null
                        && !viewModel.nuxPreferences.preferences.getBoolean("has_seen_media_highlight_nux", false)) {
                    ScopeHandle scope = ViewModelScopes.of(viewModel);
                    NuxDisplayLambda block = new NuxDisplayLambda(viewModel, null);
                    viewModel.nuxJob = CoroutineLaunch.launch(LaunchContexts.EMPTY, block, scope);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ResultChecks.throwOnFailure(result);
                CallbackTrigger trigger = (CallbackTrigger) this.captured;
                // Fires the current item's callback only while the trigger is unconsumed; a null
                // item or null callback does nothing.
                if (!trigger.isConsumed()) {
                    CallbackItem item = (CallbackItem) trigger.current.getValue();
                    if (item != null) {
                        Function0 callback = item.onTrigger;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Object status = this.captured;
                ResultChecks.throwOnFailure(result);
                return status != ContentLoadStatus.LOADING;
            }
            case 24:
            case 27:
            case 29:
                ResultChecks.throwOnFailure(result);
                ((Function0) CoroutineHelpers.unwrap(this.captured)).invoke();
                return Unit.INSTANCE;
            case 25: {
                ResultChecks.throwOnFailure(result);
                MutableState state = (MutableState) this.captured;
                float defaultSize = UiDimensions.defaultSize;
                // Clears the boolean state to false; defaultSize is read but not used.
                CoroutineHelpers.setBoolean(state, false);
                return Unit.INSTANCE;
            }
            case 28: {
                Object value = this.captured;
                ResultChecks.throwOnFailure(result);
                // Non-null test on the call argument; index 32 below is its negation.
                return value != null;
            }
            case 32: {
                Object value = this.captured;
                ResultChecks.throwOnFailure(result);
                return value == null;
            }
            case 36:
                ResultChecks.throwOnFailure(result);
                // Hands the captured submission to the service registered under the DEFAULT key.
                ServiceRegistry.get(ServiceKeys.DEFAULT).submit((Submission) this.captured);
                return Unit.INSTANCE;
            case 37: {
                LifecycleStage stage = (LifecycleStage) this.captured;
                ResultChecks.throwOnFailure(result);
                return !stage.isAtLeast(LifecycleStage.RESUMED);
            }
            case 40:
            case 42:
            case 44:
            case 49:
            case 50: {
                ResultChecks.throwOnFailure(result);
                Function0 function = (Function0) this.captured;
                if (function != null) {
                    function.invoke();
                }
                return Unit.INSTANCE;
            }
            case 41:
                ResultChecks.throwOnFailure(result);
                // Returns whatever the context's components fetch for the default request, rather
                // than Unit.
                return ContextComponents.from((Context) this.captured).fetch(DefaultRequest.INSTANCE);
            case 45: {
                ResultChecks.throwOnFailure(result);
                ReplyControlsController controller = (ReplyControlsController) this.captured;
                MutableOptionList options = ListFactory.newList();
                ReplyAudience anyone = ReplyAudience.Anyone;
                // Options are added in a fixed display order and all start unselected (false).
                // Example: a private account gets Anyone, AccountsYouFollow and MentionedOnly,
                // three entries; a public account also gets YourFollowers, making four.
                options.add(new AudienceOption(anyone, false));
                // followers only make sense as an audience for non-private accounts
                if (controller.privacyStatus != PrivacyStatus.PrivacyStatusPrivate) {
                    ReplyAudience followers = ReplyAudience.YourFollowers;
                    options.add(new AudienceOption(followers, false));
                }
                ReplyAudience followed = ReplyAudience.AccountsYouFollow;
                options.add(new AudienceOption(followed, false));
                ReplyAudience mentioned = ReplyAudience.MentionedOnly;
                options.add(new AudienceOption(mentioned, false));
                MutableOptionList builtOptions = ListOps.seal(options);
                StateHolder stateHolder = controller.state;
                ReplyControlsState current = (ReplyControlsState) stateHolder.getValue();
                ImmutableOptionList immutableOptions = ImmutableLists.copyOf(builtOptions);
                // Only the option list is replaced; the selected audience, extras and metadata are
                // copied from the current state.
                stateHolder.setValue(ReplyControlsState.of(current.selectedAudience, immutableOptions,
                        current.extras, current.metadata));
                return Unit.INSTANCE;
            }
            case 46:
                if (result instanceof ResultFailure) {
                    ResultChecks.throwOnFailure(result);
                }
                ((PendingAction) this.captured).execute();
                return Unit.INSTANCE;
            case 47: {
                String text = (String) this.captured;
                ResultChecks.throwOnFailure(result);
                // True for any non-empty string.
                return text.length() > 0;
            }
            case 48: {
                CoroutineHelpers.checkResult(result);
                LinkOpener opener = (LinkOpener) this.captured;
                String id = opener.pendingId;
                // Prefers pendingId, falls back to fallbackId, and opens nothing when both are
                // null.
                if (id == null) {
                    id = opener.fallbackId;
                    if (id == null) {
                        return Unit.INSTANCE;
                    }
                }
                LinkOpener.open(opener, opener.session, id);
                return Unit.INSTANCE;
            }
            case 52: {
                List list = (List) this.captured;
                ResultChecks.throwOnFailure(result);
                // True when the captured list has at least one element.
                return !list.isEmpty();
            }
            case 53:
                ResultChecks.throwOnFailure(result);
                return Unit.INSTANCE;
            case 56:
                ResultChecks.throwOnFailure(result);
                ((Function1) this.captured).invoke(CoroutineHelpers.defaultValue());
                return Unit.INSTANCE;
            case 57: {
                ResultChecks.throwOnFailure(result);
                LifecycleTask task = (LifecycleTask) this.captured;
                task.onStart();
                // Runs in the order onStart, run, onFinish; if run throws, onFinish is skipped.
                task.run();
                task.onFinish();
                return Unit.INSTANCE;
            }
            case 58: {
                // Each resumption re-enters this branch from the top, so the loop restarts with a
                // fresh timestamp after every delay.
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                MutableState state;
                // publishes the current time, then waits until the next whole minute
                do {
                    state = (MutableState) this.captured;
                    long currentTimeMillis = System.currentTimeMillis();
                    state.setValue(new Long(currentTimeMillis));
                } while (Delays.delay(this,
                        60000L - ((Number) state.getValue()).longValue() % 60000L) != suspended);
                return suspended;
            }
            // Any other index, including those that fall back here from invoke, runs captured as a
            // plain Function0.
            default:
                ResultChecks.throwOnFailure(result);
                ((Function0) this.captured).invoke();
                return Unit.INSTANCE;
        }
    }
}
