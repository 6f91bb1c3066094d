/*
 * Runs one of two suspendable jobs chosen by kind. Kind 1 checks that the host activity is still
 * open, starts a linking launcher with callbacks, then suspends until a flow bound to the caller's
 * job completes. Kind 0 prepares a launcher repository, emits a session start event, then resets
 * its linked, upsell and error state. The constructors fill shared untyped fields whose meaning
 * depends on kind. create copies them into a fresh instance for a new continuation, and invoke
 * runs that copy.
 */
package app.ui;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.meta.foa.xegrowth.uul.FxFoaUnifiedWhatsappUpsellApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class UpsellLinkCoroutine extends SuspendLambda implements Function2 {
    public final Object source;
    public final Object callback;
    public final Object anchor;
    public final Object linkTarget;
    public final String targetNumber;
    public final boolean invokeImmediately;
    public final boolean hasCallback;
    public final int kind;
    /**
     * Holds the coroutine scope in kind 1, set by create and cleared before suspending, and the
     * ComposeVccHolder in kind 0.
     */
    public Object pending;
    /**
     * Starts at 0 and becomes 1 at the single suspension point, so a resumed invokeSuspend skips
     * the start-up work.
     */
    public int state;
    public final Object context;

    /**
     * autoLaunch is stored in hasCallback and unusedFlag in invokeImmediately, and invokeSuspend
     * reads those fields.
     */
    public UpsellLinkCoroutine(FragmentActivity hostActivity, FoaGate flowMetadata, FxFoaUnifiedWhatsappUpsellApi self, String targetNumber,
            Continuation completion, Function0 launchFn, WaLinkingInfo result, boolean autoLaunch, boolean unusedFlag) {
        super(2, completion);
        kind = 1;
        hasCallback = autoLaunch;
        callback = launchFn;
        anchor = hostActivity;
        linkTarget = self;
        this.targetNumber = targetNumber;
        invokeImmediately = unusedFlag;
        source = flowMetadata;
        context = result;
    }

    /**
     * byteReader goes into pending and selfHeight into anchor, so create can pass them back in the
     * same positions.
     */
    public UpsellLinkCoroutine(LinkContext linkContext, TextStyle7 transitionSpec, LauncherRepository launcherRepository, TextDrawable initial,
            ComposeVccHolder byteReader, Boolean selfHeight, String targetNumber, Continuation completion, boolean messageText,
            boolean messageAttempts) {
        super(2, completion);
        kind = 0;
        linkTarget = launcherRepository;
        source = initial;
        callback = transitionSpec;
        anchor = selfHeight;
        pending = byteReader;
        this.targetNumber = targetNumber;
        invokeImmediately = messageText;
        hasCallback = messageAttempts;
        context = linkContext;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // In the kind 1 copy, the value argument becomes pending, which invokeSuspend later casts
        // to the coroutine scope.
        if (kind != 0) {
            UpsellLinkCoroutine coroutine = new UpsellLinkCoroutine((FragmentActivity) anchor, (FoaGate) source, (FxFoaUnifiedWhatsappUpsellApi) linkTarget, targetNumber, completion,
                    (Function0) callback, (WaLinkingInfo) context, hasCallback, invokeImmediately);
            coroutine.pending = value;
            return coroutine;
        }
        // The kind 0 copy ignores value and forwards the holder that pending already carries.
        UpsellLinkCoroutine coroutine = new UpsellLinkCoroutine((LinkContext) context, (TextStyle7) callback, (LauncherRepository) linkTarget, (TextDrawable) source, (ComposeVccHolder) pending, (Boolean) anchor, targetNumber, completion,
                invokeImmediately, hasCallback);
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create binds a fresh copy to continuation p2 with p1 as its value, and the copy is
        // started with Unit as its first result.
        return ((UpsellLinkCoroutine) CoroutineHelpers.createFromLambda(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // kind 1 runs the WhatsApp linking upsell; kind 0 resets the launcher state.
        if (kind != 0) {
            CoroutineScope scope = (CoroutineScope) pending;
            CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A nonzero state means a resume after awaitCompletion, so a failure is rethrown and
            // otherwise the awaited value is returned.
            if (state != 0) {
                ResultKt.throwOnFailure(result);
                return result;
            }
            ResultKt.throwOnFailure(result);
            UpsellError unusedError = new UpsellError("linking upsell failed", IntConstants.FAILED);
            boolean shouldOnlyRemeasure = hasCallback;
            // The host check runs only when hasCallback is true or a callback exists. With
            // hasCallback false and no callback, a finishing activity still reaches the launch.
            if (shouldOnlyRemeasure || callback != null) {
                Activity activity = (Activity) anchor;
                // A finishing or destroyed host gets a marker and an event for this number, and
                // the result is a HOST_CLOSED error with no launch.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    FxFoaUnifiedWhatsappUpsellApi self = (FxFoaUnifiedWhatsappUpsellApi) linkTarget;
                    self.markers.mark(758980481);
                    AccountSelectorHolder selector = self.accountSelector;
                    new CrosspostCallbackAlt(selector).sendEvent(EventSource2.UPSELL_LINK, targetNumber, null);
                    return new UpsellError("linking upsell host closed before it opened", IntConstants.HOST_CLOSED);
                }
            }
            // The flow is bound to the first job taken from the scope, and its completion is what
            // this coroutine waits on below.
            Flow2 flow = AtomicFactory2.createFlow((ActiveJob) AnalyticsUtils.getFirstAccessor(scope));
            Object onCompleteCallback = callback;
            boolean allowMeasure = invokeImmediately;
            FxFoaUnifiedWhatsappUpsellApi self2 = (FxFoaUnifiedWhatsappUpsellApi) linkTarget;
            Activity activity2 = (Activity) anchor;
            Object fragmentActivity = source;
            String targetNumber = this.targetNumber;
            // The same holder goes to both the link task and the success action, so they share one
            // flag.
            FlagHolder3 flagHolder = BundleUtils2.newZeroHolder();
            ProfileEditCallbackE nullableLaunch = onCompleteCallback != null ? new ProfileEditCallbackE(onCompleteCallback, 39) : null;
            // Either run the callback right away or hand it over to run once linking succeeds.
            if (!allowMeasure && nullableLaunch != null) {
                nullableLaunch.invoke();
            }
            AccountSelectorHolder callbacks = self2.accountSelector;
            FeedMultiTaskThunk actionCallbacks = new FeedMultiTaskThunk(flow, self2, targetNumber, 25);
            UpsellLinkTask launchParams = new UpsellLinkTask(self2, flow, unusedError, flagHolder, targetNumber, 1, shouldOnlyRemeasure);
            // When invokeImmediately is true, the callback has not run yet and becomes the success
            // hook. Otherwise it already ran above, and null is passed.
            ProfileEditCallbackE nullableOnLinkingSuccess = allowMeasure ? nullableLaunch : null;
            UpsellFlagAction onSuccess = new UpsellFlagAction(flagHolder, 28);
            Preconditions.checkIndex(activity2, 1);
            Preconditions.checkNotNull(fragmentActivity);
            ((FxLinkingLauncherFactory) ServiceLocator4.get(145)).createForActivity(activity2, (DeviceConfig) callbacks,
                    new UpsellActionCallbacks(launchParams, onSuccess, nullableOnLinkingSuccess, actionCallbacks))
                    .launch(BundleUtils2.toLowerCaseLocale(fragmentActivity.toString()), null);
            // The scope is dropped and state set to 1 before suspending, so a resume takes the
            // early-return branch above.
            this.pending = null;
            this.state = 1;
            Object frameBase = flow.awaitCompletion(this);
            // If the flow is unfinished, the suspended sentinel is returned and the value arrives
            // on resume. Otherwise it is returned directly.
            if (frameBase == singleton) {
                return singleton;
            }
            return frameBase;
        }
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On resume after emit, a failure is rethrown; on success the reset below still runs.
        if (state != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            LauncherRepository launcherRepository = (LauncherRepository) linkTarget;
            SourceEmitter sourceEmitter = launcherRepository.emitter;
            launcherRepository.prepare();
            SessionStartEvent sourceAddon = new SessionStartEvent(0);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // State is set before emit, so a suspended emit resumes straight into the reset rather
            // than preparing again.
            this.state = 1;
            Object emitResult = sourceEmitter.emit(sourceAddon, this);
            if (emitResult == singleton) {
                return singleton;
            }
        }
        // Whether emit finished at once or after a resume, both state flows get the same idle
        // flag, and the error state is cleared.
        LauncherRepository launcherRepository = (LauncherRepository) linkTarget;
        MutableStateFlow mutableState = launcherRepository.linkedState;
        Boolean initialFlag = ComposeFactory.newIdleFlag();
        mutableState.publish(initialFlag);
        launcherRepository.upsellState.publish(initialFlag);
        launcherRepository.errorState.publish(null);
        return Unit.INSTANCE;
    }
}
