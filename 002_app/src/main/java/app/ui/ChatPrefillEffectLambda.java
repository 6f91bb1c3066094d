/*
 * Packs nine unrelated coroutine bodies into one suspend lambda of two arguments, and the kind
 * fixed at construction decides which body invokeSuspend runs. The constructors put captured
 * values into the generic fields arg1 to arg4 and enabled. create copies them into a new instance
 * for each run, and kinds 1 and 8 also keep the first invoke argument. Each body is a resumable
 * state machine: label records the suspension point to continue from, and values needed after a
 * suspension are written back to fields before the call that may suspend. The bodies cover a timed
 * fling then an alpha animation, a reaction cycle, a fetch flow collection, a checkout submission,
 * a network ping, a lifecycle-bound prefill, a share-image export, a spring animation then a
 * callback, and a library refresh with two parallel loads.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.runtime.MutableState;

import com.facebook.tigon.iface.TigonPropertyContainer;
import com.dalnera.barcelona.feed.post.ufi.ui.ReactionCycleState;
import com.dalnera.commercepage.fragment.ShopLabBizAiPdpCheckout;
import com.dalnera.common.session.UserSession;
import com.dalnera.zero.headers.IGZeroHeadersPing;
import com.meta.hatch.model.HatchComposerPrefill;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchMessageShareKt;
import com.meta.hatch.ui.chat.view.HatchMessageShareKt$renderHatchMessageShareImage$2;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Coroutine body shared by several unrelated call sites; {@code kind} selects which one runs.
 */
public final class ChatPrefillEffectLambda extends SuspendLambda implements SuspendFunction2 {
    /**
     * Selects the body invokeSuspend runs. Kinds 1, 4, 7 and 8 have their own constructors, while
     * 0, 2, 3, 5 and 6 come in through the general constructor's tag.
     */
    public final int kind;
    /**
     * Per-kind flag. Kind 1 reuses it to keep the unboxed pair value across its suspension, and
     * kind 4 hands it to the PingHandler.
     */
    public boolean enabled;
    /**
     * arg1 to arg4 hold captured values whose type depends on kind. Bodies cast them back and null
     * some of them before suspending, so the continuation no longer keeps those values reachable.
     */
    public Object arg3;
    public Object arg2;
    public Object arg1;
    public Object arg4;
    /**
     * Resume point: 0 on the first run, otherwise the number set just before the call that
     * suspended, which tells each body where to continue.
     */
    public int label;

    /**
     * General constructor for kinds 0, 2, 3, 5 and 6. The mapping is crossed: first goes to arg1,
     * second to arg4, third to arg2 and fourth to arg3. create mirrors this by passing arg1, arg4,
     * arg2, arg3 in that order, so every field keeps its slot.
     */
    public ChatPrefillEffectLambda(Object first, Object second, Object third, Object fourth, Continuation completion, int tag, boolean flag) {
        super(2, completion);
        this.kind = tag;
        this.arg1 = first;
        this.arg3 = fourth;
        this.arg2 = third;
        this.enabled = flag;
        this.arg4 = second;
    }

    /**
     * Kind 1: the reaction state goes to arg4, the scope later used to launch the animation job to
     * arg1, and the state holder to arg2. arg3 is filled in by create.
     */
    public ChatPrefillEffectLambda(StateHolder31 stateHolder, ReactionCycleState state, Continuation completion, CoroutineScope scope) {
        super(2, completion);
        this.kind = 1;
        this.arg4 = state;
        this.arg1 = scope;
        this.arg2 = stateHolder;
    }

    /**
     * Kind 4: the ping config goes to arg1 and the ping object to arg4. enabled is passed to the
     * PingHandler when the request is sent.
     */
    public ChatPrefillEffectLambda(IGZeroHeadersPing ping, Continuation completion, PingConfig pingConfig, boolean flag) {
        super(2, completion);
        this.kind = 4;
        this.arg1 = pingConfig;
        this.arg4 = ping;
        this.enabled = flag;
    }

    /**
     * Kind 7: the animatable goes to arg3, the observed state to arg2, and the holder that is
     * turned into the item callback to arg1.
     */
    public ChatPrefillEffectLambda(Animatable3 animatable, MutableState state, StateHolder31 stateHolder, Continuation completion, boolean flag) {
        super(2, completion);
        this.kind = 7;
        this.enabled = flag;
        this.arg3 = animatable;
        this.arg2 = state;
        this.arg1 = stateHolder;
    }

    /**
     * Kind 8: only the repository and the flag are captured here. The coroutine scope arrives
     * later through create's value argument.
     */
    public ChatPrefillEffectLambda(HatchLibraryRepository repository, Continuation completion, boolean flag) {
        super(2, completion);
        this.kind = 8;
        this.enabled = flag;
        this.arg4 = repository;
    }

    /**
     * Builds the instance that one run executes, copying every captured field. Kind 1 also stores
     * value in arg3 as the pair it unboxes. The default branch, reached by kind 8, stores value in
     * arg1 as the scope its async loads run in. Other kinds ignore value.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new ChatPrefillEffectLambda(this.arg1, this.arg4, this.arg2, this.arg3, completion, 0, this.enabled);
            case 1: {
                ChatPrefillEffectLambda lambda = new ChatPrefillEffectLambda((StateHolder31) this.arg2, (ReactionCycleState) this.arg4, completion, (CoroutineScope) this.arg1);
                lambda.arg3 = value;
                return lambda;
            }
            case 2:
                return new ChatPrefillEffectLambda(this.arg1, this.arg4, this.arg2, this.arg3, completion, 2, this.enabled);
            case 3:
                return new ChatPrefillEffectLambda(this.arg1, this.arg4, this.arg2, this.arg3, completion, 3, this.enabled);
            case 4:
                return new ChatPrefillEffectLambda((IGZeroHeadersPing) this.arg4, completion, (PingConfig) this.arg1, this.enabled);
            case 5:
                return new ChatPrefillEffectLambda(this.arg1, this.arg4, this.arg2, this.arg3, completion, 5, this.enabled);
            case 6:
                return new ChatPrefillEffectLambda(this.arg1, this.arg4, this.arg2, this.arg3, completion, 6, this.enabled);
            case 7:
                return new ChatPrefillEffectLambda((Animatable3) this.arg3, (MutableState) this.arg2, (StateHolder31) this.arg1, completion, this.enabled);
            default: {
                ChatPrefillEffectLambda lambda = new ChatPrefillEffectLambda((HatchLibraryRepository) this.arg4, completion, this.enabled);
                lambda.arg1 = value;
                return lambda;
            }
        }
    }

    /**
     * Casts what ComposerUtils.createContinuation returns for these arguments back to this class,
     * then starts it with Unit as the initial result.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ChatPrefillEffectLambda) ComposerUtils.createContinuation(continuation, coroutineScope, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the body for kind, which ends in one of three ways. It can return COROUTINE_SUSPENDED
     * from a call that suspended, or exit through break done to return Unit. It can also store a
     * possibly suspending result in callResult and break out of the switch to the shared check
     * below. Kind 4 instead returns the ping result itself.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        try {
            Object result = value;
            done: {
                Object suspended;
                Object callResult;
                switch (this.kind) {
                    case 0: {
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = this.label;
                        animate: {
                            if (state != 0) {
                                if (state != 1) {
                                    ResultKt.throwOnFailure(value);
                                    break animate;
                                }
                                ResultKt.throwOnFailure(value);
                            } else {
                                ResultKt.throwOnFailure(value);
                                // When disabled there is no fling, no animation and no shadow
                                // reset, and the body just returns Unit.
                                if (!this.enabled) {
                                    break done;
                                }
                                FlingController flingController = (FlingController) this.arg4;
                                // Prepares the fling controller before the timed wait. The wait
                                // then runs a lambda built from the target and the controller for
                                // at most 1000 ms.
                                flingController.prepare();
                                Object target = this.arg3;
                                BarcelonaSuspendLambda lambda = new BarcelonaSuspendLambda(target, flingController, null, 27);
                                // label is set to 1 before the wait, so resuming skips straight to
                                // the alpha animation.
                                this.label = 1;
                                if (Await.withTimeout(this, lambda, 1000L) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            // Reached both on a direct run and on resumption at label 1. Animates
                            // arg2 toward the boxed 2050.0F using a tween built from
                            // ColorDefaults2.DEFAULT and 2050.
                            Animatable3 animatableAlpha = (Animatable3) this.arg2;
                            Float targetValue = ImageUrlFactory.boxFloat(2050.0F);
                            ThreadsStarAlphaSpec threadsStarAlphaSpec = ComposeFactory.tweenSpec(ColorDefaults2.DEFAULT, 2050);
                            this.label = 2;
                            if (Animatable3.animateTo(animatableAlpha, threadsStarAlphaSpec, targetValue, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        // Reached after the animation, either directly or, when resuming at label
                        // 2, through break animate. Resets the state of the holder in arg1.
                        StateHolder31 shadowLayer = (StateHolder31) this.arg1;
                        ShadowOffset shadowOffset = ThreadsStarsKt.offsetShadow;
                        ChangeTracker2.resetState(shadowLayer);
                        break done;
                    }
                    case 1: {
                        // arg3 holds the pair that create received. It is read only on the first
                        // run and cleared before suspending.
                        ValuePair pair = (ValuePair) this.arg3;
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = this.label;
                        boolean unboxBoolean;
                        if (state != 0) {
                            if (state != 1) {
                                ResultKt.throwOnFailure(value);
                                break done;
                            }
                            // On resumption at label 1 the pair has already been cleared, so the
                            // unboxed first value comes back from enabled, where it was saved.
                            unboxBoolean = this.enabled;
                            ResultKt.throwOnFailure(value);
                        } else {
                            ResultKt.throwOnFailure(value);
                            // Saves the pair's first value in enabled and drops the pair before
                            // awaiting the cycle, because the local would not survive the
                            // suspension.
                            unboxBoolean = ComposerUtils.unboxBoolean(pair.first);
                            ReactionCycleState reactionCycleState = (ReactionCycleState) this.arg4;
                            this.arg3 = null;
                            this.enabled = unboxBoolean;
                            this.label = 1;
                            result = ReactionCycleState.awaitCycle(reactionCycleState, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        // The animation job is launched only when the awaited cycle result unboxes
                        // to true and system animators are enabled. It is stored on the reaction
                        // state's animationJob.
                        if (ComposerUtils.unboxBoolean(result) && ValueAnimator.areAnimatorsEnabled()) {
                            ReactionCycleState reactionCycleState2 = (ReactionCycleState) this.arg4;
                            CoroutineScope coroutineScope = (CoroutineScope) this.arg1;
                            Object stateHolder = this.arg2;
                            reactionCycleState2.animationJob = ObjectHelpers.launchCoroutine(new BarcelonaSuspendLambda(stateHolder, reactionCycleState2, null, 58), coroutineScope);
                        }
                        // With the saved flag set and more than one reaction, one more step runs
                        // through withContext at label 2. For example, true with three reactions
                        // takes this step, while a single reaction ends the body here. Resuming at
                        // label 2 only rethrows a failure.
                        if (unboxBoolean) {
                            ReactionCycleState reactionCycleState3 = (ReactionCycleState) this.arg4;
                            if (reactionCycleState3.reactions.size() > 1) {
                                this.arg3 = null;
                                this.enabled = unboxBoolean;
                                this.label = 2;
                                callResult = CoroutineContextCombiner.withContext(this, new BarcelonaSuspendLambda(reactionCycleState3, null, 57));
                                break;
                            }
                        }
                        break done;
                    }
                    case 2: {
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // Only label 0 does work. Resuming at label 1 just rethrows any failure
                        // from the collection.
                        if (this.label == 0) {
                            // The flag holder is set to true and handed to the collector, together
                            // with the state, the lifecycle holder, the item list and the flag,
                            // for the whole collection.
                            FlagHolder3 isOpening = ContextUtils.flagHolderOf(value);
                            isOpening.value = true;
                            BackgroundJob backgroundJob = ParcelObjectReader.fetchRequestFor(this.arg4, 27);
                            // Wraps the job from ParcelObjectReader.fetchRequestFor(arg4, 27) in a
                            // FetchFlow. collect may suspend, so its result goes through the
                            // shared check.
                            FetchFlow flow = new FetchFlow(backgroundJob, 10);
                            ItemList2 itemList = (ItemList2) this.arg3;
                            boolean z = this.enabled;
                            MutableState state = (MutableState) this.arg2;
                            StateHolder31 lifecycle = (StateHolder31) this.arg1;
                            FetchCollector collector = new FetchCollector(state, lifecycle, isOpening, itemList, z);
                            this.label = 1;
                            callResult = flow.collect(collector, this);
                            break;
                        }
                        ResultKt.throwOnFailure(value);
                        break done;
                    }
                    case 3: {
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.label == 0) {
                            ResultKt.throwOnFailure(value);
                            ShopLabBizAiPdpCheckout shopLabBizAiPdpCheckout = (ShopLabBizAiPdpCheckout) this.arg4;
                            UserSession userSession = (UserSession) this.arg3;
                            BizAiContext bizAiContext = (BizAiContext) this.arg1;
                            MenuItem2 menuItem2 = (MenuItem2) this.arg2;
                            boolean z2 = this.enabled;
                            this.label = 1;
                            // label is already 1 here. When any guard below fails, the body still
                            // exits with Unit without suspending.
                            if (z2) {
                                ValueStore checkoutState = shopLabBizAiPdpCheckout.checkoutState;
                                // Submits only when all of these hold: the flag is set, the status
                                // is neither SUBMITTING nor SUCCEEDED, and the menu item exists
                                // and is enabled. Its variant id must also be non-null and match
                                // VARIANT_PATTERN.
                                if (checkoutState.getValue() != CheckoutStatus.SUBMITTING && checkoutState.getValue() != CheckoutStatus.SUCCEEDED
                                        && menuItem2 != null && menuItem2.enabled) {
                                    String variantId = menuItem2.variantId;
                                    if (variantId != null && ShopLabBizAiPdpCheckout.VARIANT_PATTERN.matches(variantId)) {
                                        AnalyticsLogger5 analyticsLogger = shopLabBizAiPdpCheckout.stateStore;
                                        String productId = StringTable3.lookupString(60);
                                        String storedProductId = (String) analyticsLogger.get(productId);
                                        // Goes ahead when no product id is stored yet or the
                                        // stored one equals this variant. A different stored
                                        // variant blocks submission.
                                        if (storedProductId == null || storedProductId.equals(variantId)) {
                                            AnalyticsLogger5 analyticsLogger2 = shopLabBizAiPdpCheckout.stateStore;
                                            String trackingTokenKey = StringTable3.lookupString(153);
                                            String trackingToken = (String) analyticsLogger2.get(trackingTokenKey);
                                            // A token is created, and stored together with the
                                            // variant, only when none exists. For example, the
                                            // first submit of variant V stores V and a new token.
                                            // A retry with V reuses that token, while variant W is
                                            // then stopped by the stored-id check.
                                            if (trackingToken == null) {
                                                trackingToken = ComposerUtils.newTrackingToken();
                                                analyticsLogger2.put(productId, variantId);
                                                analyticsLogger2.put(trackingTokenKey, trackingToken);
                                            }
                                            // submitCheckout may suspend, so its result goes
                                            // through the shared check. Resuming at label 1 only
                                            // rethrows a failure.
                                            callResult = ShopLabBizAiPdpCheckout.submitCheckout(shopLabBizAiPdpCheckout, userSession, bizAiContext, variantId, trackingToken, this);
                                            break;
                                        }
                                    }
                                }
                            }
                            break done;
                        }
                        ResultKt.throwOnFailure(value);
                        break done;
                    }
                    case 4: {
                        CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // On resumption at label 1, the delivered value becomes this body's result
                        // once the failure check passes.
                        if (this.label != 0) {
                            ResultKt.throwOnFailure(value);
                            return value;
                        }
                        ResultKt.throwOnFailure(value);
                        PingConfig config = (PingConfig) this.arg1;
                        IGZeroHeadersPing ping = (IGZeroHeadersPing) this.arg4;
                        boolean z3 = this.enabled;
                        // Config and ping are also kept in arg2 and arg3 across the suspension.
                        this.arg2 = config;
                        this.arg3 = ping;
                        this.label = 1;
                        // Links the callback-based request to this coroutine. The
                        // SafeResultContinuation wraps the intercepted continuation and the
                        // PingHandler receives it. The value read from it below is either returned
                        // directly or, when it is COROUTINE_SUSPENDED, passed up.
                        AtomicReferenceFieldUpdater updater = SafeResultContinuation.RESULT_UPDATER;
                        Continuation intercepted = ContinuationUtils.intercepted(this);
                        SafeResultContinuation safeContinuation = new SafeResultContinuation(intercepted);
                        Number isBackgroundPing;
                        // Headwind configs map to IntConstants.ONE and all others to
                        // IntConstants.ZERO. This marker later picks the tag, the header flag and
                        // the sync flag.
                        if (config.isHeadwind) {
                            isBackgroundPing = IntConstants.ONE;
                        } else {
                            isBackgroundPing = IntConstants.ZERO;
                        }
                        String url = config.url;
                        String method = ObjectHelpers.toUpperCaseLocale(config.method);
                        // After upper-casing, only POST maps to IntConstants.ONE, while GET and
                        // every other method map to IntConstants.OTHER. For example, "post"
                        // becomes "POST" and gives ONE, and "get" gives OTHER.
                        Integer requestMethod = !method.equals("GET") && method.equals("POST") ? IntConstants.ONE : IntConstants.OTHER;
                        java.util.Map map = config.headers;
                        String body = config.body;
                        Number savedTimeoutMs = config.timeoutMs;
                        // A timeout set on the config wins. A null one falls back to the ping's
                        // default timeout.
                        long timeoutMs = savedTimeoutMs != null ? savedTimeoutMs.longValue() : ping.defaultTimeoutMs;
                        boolean retryEnabled = ping.retryEnabled;
                        PingHandler pingHandler = new PingHandler(ping, safeContinuation, z3);
                        // Request fields are validated before any headers are copied.
                        ComposerUtils.validateRequest(url, map, body);
                        // Copies each map entry into a list sized to the map. This list then
                        // replaces the builder's headers.
                        ArrayList headerList = ImageUrlFactory.newArrayList(map.size());
                        Iterator iterator = ComposerUtils.iteratorOf(map);
                        while (iterator.hasNext()) {
                            ActionBarUtils.collectNext(headerList, iterator);
                        }
                        boolean syncDefault = true;
                        RequestBuilder headerBuilder = new RequestBuilder(null);
                        headerBuilder.method = requestMethod;
                        List headers = headerBuilder.headers;
                        headers.clear();
                        headers.addAll(headerList);
                        // An empty body string is sent as no body, not as an empty StringBody.
                        headerBuilder.body = body.length() == 0 ? null : new StringBody(body);
                        headerBuilder.url = url;
                        headerBuilder.retryEnabled = retryEnabled;
                        BindingSource requestSource = headerBuilder.build();
                        // The header flag is true only for non-headwind pings, whose marker equals
                        // IntConstants.ZERO.
                        boolean headerCache = ComposerUtils.isEqual(isBackgroundPing, IntConstants.ZERO);
                        ImageConfigBuilder configBuilder = new ImageConfigBuilder();
                        configBuilder.serviceType = ServiceType2.CriticalAPI;
                        configBuilder.prefetchTrigger = PrefetchTrigger.OnScreen;
                        Integer priority = configBuilder.priority = IntConstants.ONE;
                        // The tag is HEADWIND_PING for headwind configs and HEADERS_PING
                        // otherwise.
                        configBuilder.tag = isBackgroundPing.intValue() != 0 ? "HEADWIND_PING" : "HEADERS_PING";
                        TigonPropertyContainer tigonProperties = configBuilder.properties;
                        tigonProperties.setProperty(TigonPropertyKeys.HEADER_FLAG, headerCache, true);
                        if ("Example App Android".length() > 0) {
                            tigonProperties.setProperty(TigonPropertyKeys.APP_NAME, "Example App Android", true);
                        }
                        configBuilder.timeoutMs = timeoutMs;
                        // Compares references. The flag stays true only when the marker is the
                        // same IntConstants.ONE object also used as priority, which is the case
                        // for headwind pings.
                        boolean syncFlag = isBackgroundPing != priority ? false : syncDefault;
                        tigonProperties.setProperty(TigonPropertyKeys.SYNC_FLAG, syncFlag, true);
                        ImageConfig2 imageConfig2 = configBuilder.build();
                        ContentFactory2 requestor = ContentFactory2.PROVIDER.get();
                        RequestHolder requestHolder = new RequestHolder();
                        requestHolder.handler = pingHandler;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Sends through the ContentFactory2 provider's instance with the handler
                        // attached, then reads the continuation's result.
                        requestor.send(requestHolder, requestSource, imageConfig2);
                        Object pingResult = safeContinuation.getOrThrow();
                        if (pingResult == coroutineSingletons5) {
                            return coroutineSingletons5;
                        }
                        return pingResult;
                    }
                    case 5: {
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.label == 0) {
                            ResultKt.throwOnFailure(value);
                            String str4 = ((HatchComposerPrefill) this.arg4).text;
                            // Runs only for non-null, non-blank prefill text with the flag set.
                            // Otherwise it returns Unit at once.
                            if (str4 != null && !StringUtils3.isBlankString(str4) && this.enabled) {
                                Lifecycle lifecycle2 = (Lifecycle) this.arg2;
                                LifecycleState lifecycleState = LifecycleState.STARTED;
                                Object first = this.arg3;
                                Object second = this.arg1;
                                HatchSuspendLambda prefillJob = new HatchSuspendLambda(first, second, str4, null, 12);
                                this.label = 1;
                                // Runs the prefill lambda, built from arg3, arg1 and the text,
                                // through repeatOnLifecycle with STARTED and the lifecycle in
                                // arg2. Resuming at label 1 only rethrows a failure.
                                callResult = LifecycleFlows.repeatOnLifecycle(lifecycleState, lifecycle2, this, prefillJob);
                                break;
                            }
                            break done;
                        }
                        ResultKt.throwOnFailure(value);
                        break done;
                    }
                    case 6: {
                        CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // Every non-cancellation exception leads to onShareFailed, whether it
                        // comes from rendering, from the resumed result or from sharing.
                        // CancellationException is always rethrown, so cancellation still
                        // propagates.
                        shareFailed: {
                            if (this.label != 0) {
                                try {
                                    ResultKt.throwOnFailure(value);
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                    break shareFailed;
                                }
                            } else {
                                ResultKt.throwOnFailure(value);
                                try {
                                    Context context = (Context) this.arg1;
                                    HatchChatViewModel viewModel = (HatchChatViewModel) this.arg3;
                                    ShareMessage shareMessage = (ShareMessage) this.arg2;
                                    boolean isCompressEnabled = this.enabled;
                                    Typeface typeface = (Typeface) this.arg4;
                                    // The typeface check runs inside the try, so anything it
                                    // throws other than CancellationException ends in
                                    // onShareFailed.
                                    NullChecks.requireNonNull(typeface);
                                    this.label = 1;
                                    // Renders the image in the context taken from the view model's
                                    // chat session. The resulting File is what gets shared below.
                                    result = CoroutineLauncher.runWithContext(this, ObjectHelpers.getChatSession(viewModel.chatSession),
                                            new HatchMessageShareKt$renderHatchMessageShareImage$2(context, typeface, shareMessage,
                                            viewModel, null, isCompressEnabled));
                                    if (result == coroutineSingletons7) {
                                        return coroutineSingletons7;
                                    }
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                    break shareFailed;
                                }
                            }
                            try {
                                File file = (File) result;
                                // Shares the rendered file as image/png. A successful share
                                // finishes with Unit.
                                HatchMessageShareKt.shareFile((Context) this.arg1, file, "image/png", false);
                                break done;
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                                // falls through to the failure callback
                            }
                        }
                        ((HatchChatViewModel) this.arg3).onShareFailed();
                        break done;
                    }
                    case 7: {
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = this.label;
                        Object item;
                        if (state != 0) {
                            if (state == 1) {
                                ResultKt.throwOnFailure(value);
                                break done;
                            }
                            // On resumption at label 2, the item saved in arg4 before the
                            // animation is passed to the callback.
                            item = this.arg4;
                            ResultKt.throwOnFailure(value);
                        } else {
                            ResultKt.throwOnFailure(value);
                            // Reads the current item from the state in arg2. Whether the item is
                            // null, together with the flag, chooses one of four paths.
                            item = ObjectHelpers.getStateValue(this.arg2);
                            boolean isOpening2 = this.enabled;
                            // With no item and the flag set, springs the animatable to the default
                            // start value with a spec built from 0.6F and 400.0F, then finishes
                            // without a callback. With no item and no flag, nothing happens.
                            if (item == null) {
                                if (isOpening2) {
                                    Animatable3 animatableAlpha2 = (Animatable3) this.arg3;
                                    Float targetValue2 = ComposeFactory.defaultStartValue();
                                    SpringAnimationSpec springSpec = ImageUrlFactory.springSpec(null, 0.6F, 400.0F);
                                    this.arg4 = null;
                                    this.label = 1;
                                    callResult = Animatable3.animateTo(animatableAlpha2, springSpec, targetValue2, this);
                                    break;
                                }
                                break done;
                            }
                            // Item present but flag clear: the callback from arg1 receives the
                            // item at once, without animating.
                            if (!isOpening2) {
                                ComposeFactory.callbackOf(this.arg1).invoke(item);
                                break done;
                            }
                            // Item present and flag set: springs to the default end value with a
                            // spec built from 0.9F and 400.0F. The item is saved in arg4 so the
                            // callback still has it after resuming.
                            Animatable3 animatableAlpha3 = (Animatable3) this.arg3;
                            Float targetValue3 = ComposeFactory.defaultEndValue();
                            SpringAnimationSpec springSpec2 = ImageUrlFactory.springSpec(null, 0.9F, 400.0F);
                            this.arg4 = item;
                            this.label = 2;
                            if (Animatable3.animateTo(animatableAlpha3, springSpec2, targetValue3, this) == suspended) {
                                return suspended;
                            }
                        }
                        ComposeFactory.callbackOf(this.arg1).invoke(item);
                        break done;
                    }
                    default: {
                        // arg1 is the scope that create stored. It is nulled before the first
                        // suspension, since the later states do not need it.
                        CoroutineScope scope = (CoroutineScope) this.arg1;
                        CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = this.label;
                        Throwable failure;
                        failed: {
                            awaitedAll: {
                                SubListableDeferred directGroups;
                                awaitedFirst: {
                                    SubListableDeferred groupChat;
                                    // State 1 resumes after loadLibrary, state 2 after the first
                                    // await and state 3 after the second. Each one restores the
                                    // deferreds it still needs from arg2 and arg3.
                                    if (state != 0) {
                                        if (state != 1) {
                                            if (state != 2) {
                                                try {
                                                    ResultKt.throwOnFailure(value);
                                                    break awaitedAll;
                                                } catch (Throwable t) {
                                                    failure = t;
                                                    break failed;
                                                }
                                            }
                                            directGroups = (SubListableDeferred) this.arg3;
                                            try {
                                                ResultKt.throwOnFailure(value);
                                                break awaitedFirst;
                                            } catch (Throwable t) {
                                                failure = t;
                                                break failed;
                                            }
                                        }
                                        directGroups = (SubListableDeferred) this.arg3;
                                        groupChat = (SubListableDeferred) this.arg2;
                                        try {
                                            ResultKt.throwOnFailure(value);
                                        } catch (Throwable t) {
                                            failure = t;
                                            break failed;
                                        }
                                    } else {
                                        ResultKt.throwOnFailure(value);
                                        boolean isOpening3 = this.enabled;
                                        // An opening refresh is skipped entirely while search is
                                        // active in the current UI state.
                                        if (isOpening3 && ((ItemsState2) ((HatchLibraryRepository) this.arg4).uiState.getValue()).searchActive) {
                                            break done;
                                        }
                                        if (isOpening3) {
                                            ValueStore uiState = ((HatchLibraryRepository) this.arg4).uiState;
                                            Object current;
                                            // Retries the compare-and-set until a copy built from
                                            // the value just read is installed, so an update made
                                            // in between is not lost.
                                            while (!uiState.compareAndSet(current = uiState.getValue(),
                                                    ItemsState2.copy(null, (ItemsState2) current, null, null, null, null, 523263, 0L,
                                                    0L, false, false, false, false, false, false, true, false,
                                                    false, false, false, false))) {}
                                        }
                                        HatchLibraryRepository repository = (HatchLibraryRepository) this.arg4;
                                        StateSyncController stateBus = repository.syncController;
                                        // Syncs the controller first, when one is present.
                                        if (stateBus != null) {
                                            stateBus.syncValue();
                                        }
                                        try {
                                            // Starts library tasks 19 and 20 on the default
                                            // dispatcher in the captured scope before loadLibrary
                                            // runs, so both overlap with the load.
                                            LibraryTask chatTask = new LibraryTask(repository, null, 19, isOpening3);
                                            DispatchersHolder dispatcher = DispatchersHolder.defaultDispatcher;
                                            groupChat = CoroutineLauncher.async(dispatcher, chatTask, scope);
                                            directGroups = CoroutineLauncher.async(dispatcher, new LibraryTask(repository, null, 20, isOpening3), scope);
                                            this.arg1 = null;
                                            this.arg2 = groupChat;
                                            this.arg3 = directGroups;
                                            this.label = 1;
                                            if (HatchLibraryRepository.loadLibrary(repository, this) == coroutineSingletons9) {
                                                return coroutineSingletons9;
                                            }
                                        } catch (Throwable t) {
                                            failure = t;
                                            break failed;
                                        }
                                    }
                                    try {
                                        this.arg1 = null;
                                        this.arg2 = null;
                                        this.arg3 = directGroups;
                                        this.label = 2;
                                        // Awaits groupChat first, keeping only directGroups in
                                        // arg3 for the next state.
                                        if (ObjectHelpers.invokeWith(groupChat, this) == coroutineSingletons9) {
                                            return coroutineSingletons9;
                                        }
                                    } catch (Throwable t) {
                                        failure = t;
                                        break failed;
                                    }
                                }
                                try {
                                    this.arg1 = null;
                                    this.arg2 = null;
                                    this.arg3 = null;
                                    this.label = 3;
                                    if (ObjectHelpers.invokeWith(directGroups, this) == coroutineSingletons9) {
                                        return coroutineSingletons9;
                                    }
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                            }
                            HatchLibraryRepository repository;
                            try {
                                repository = (HatchLibraryRepository) this.arg4;
                                // After both awaits succeed, onLoadComplete runs and the refresh
                                // state is finished with another compare-and-set loop.
                                HatchLibraryRepository.onLoadComplete(repository);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            ValueStore uiState = repository.uiState;
                            Object current;
                            while (!uiState.compareAndSet(current = uiState.getValue(), ItemsState2.finishRefresh((ItemsState2) current))) {}
                            break done;
                        }
                        // Restores the state on failure before rethrowing.
                        ValueStore uiState = ((HatchLibraryRepository) this.arg4).uiState;
                        // Any throwable from the load, either await or onLoadComplete lands here,
                        // so finishRefresh runs on success and on failure alike.
                        Object current;
                        while (!uiState.compareAndSet(current = uiState.getValue(), ItemsState2.finishRefresh((ItemsState2) current))) {}
                        throw failure;
                    }
                }
                // Shared check for bodies that stored a call result. A suspended marker is passed
                // up, and anything else ends the body with Unit.
                if (callResult == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Every throwable is passed on unchanged through rethrow.
            throw rethrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
