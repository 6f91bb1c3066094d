/*
 * Runs one of two resumable suspend routines, chosen by classId. With classId 1 it fetches a
 * permalink, starts one ShareRetryCoroutine per sticker style in the captured scope, awaits them
 * through ListFetcher.fetch and returns them only when exactly three arrive. With classId 0 it
 * shares an image through the holder's share invoker, falling back to a composable or placeholder
 * loader when that is declined or fails with the retry flag set, then logs the outcome and sets
 * the holder's state flow to ready or error. Locals survive suspension in the shared mutable
 * fields; label marks the resume point.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.share.usecase.CreateWAStatusOrIGStoryUseCase;
import com.dalnera.barcelona.share.usecase.ShareToInstagramStoryOrReelUseCase;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Suspend lambda for two flows chosen by {@link #classId}: 1 fetches a permalink and shares
 * the stickers, 0 shares an image and reports the outcome.
 */
public final class StoryStickerFetchCoroutine extends SuspendLambda2 implements BinaryFunction {
    /**
     * Resume point of the state machine: 0 on the first run, then 1, 2 or, in mode 0 only, 3 for
     * the call that suspended; it is set just before each suspending call so a resumed run jumps
     * past the work already done.
     */
    public int label;
    /**
     * In mode 1 the coroutine scope handed to create, kept across the permalink fetch so the
     * sticker jobs can join it; in mode 0 the holder for the callback argument, parked here before
     * the share call.
     */
    public Object scopeOrValueRef;
    /**
     * Set only by the constructors: 1 selects the sticker fetch flow and 0 the image share flow;
     * create and invokeSuspend both test it against 0.
     */
    public final int classId;
    /**
     * Each Or-named field lists its mode 1 role first and its mode 0 role second, and
     * invokeSuspend casts it back according to classId.
     */
    public final Object primaryArgOrMedia;
    public final Object contextOrImageUrl;
    public final boolean enabled;
    public final Object markerContextOrHolder;
    public final Object mediaOrFlagState;
    public final Object argsOrLazyValue;
    /**
     * In mode 1 these mutable slots carry constructor inputs; in mode 0 they start empty and
     * receive the holders and retry flag that must outlive the share, composable or placeholder
     * suspension.
     */
    public Object useCaseOrCallbackRef;
    public Object callbackOrStageRef;
    public int attemptOrFlag;
    public Object stickersOrFlagRef;

    /**
     * Mode 1 constructor; arity 2 goes to the base, completion is the continuation resumed when
     * this routine ends, and scopeOrValueRef stays unset until create supplies the scope.
     */
    public StoryStickerFetchCoroutine(Context context, ShareToInstagramStoryOrReelUseCase useCase,
            StickerMarkerContext markerContext, StickerCallback callback, StoryStickerShareStartArgs args,
            MediaModel4 media, PrimaryArg primaryArg, List stickers, ContinuationHandle completion, int attempt,
            boolean enabled) {
        super(2, completion);
        this.classId = 1;
        this.useCaseOrCallbackRef = useCase;
        this.mediaOrFlagState = media;
        this.argsOrLazyValue = args;
        this.primaryArgOrMedia = primaryArg;
        this.callbackOrStageRef = callback;
        this.markerContextOrHolder = markerContext;
        this.attemptOrFlag = attempt;
        this.stickersOrFlagRef = stickers;
        this.enabled = enabled;
        this.contextOrImageUrl = context;
    }

    /**
     * Mode 0 constructor; the four mutable slots stay null or 0 here because invokeSuspend creates
     * their holders at state 0.
     */
    public StoryStickerFetchCoroutine(FlagState3 flagState, ImageHolder5 holder, ImageUrl url, MediaModel4 media,
            LazyValue3 lazyValue, ContinuationHandle completion, boolean enabled) {
        super(2, completion);
        this.classId = 0;
        this.primaryArgOrMedia = media;
        this.contextOrImageUrl = url;
        this.enabled = enabled;
        this.markerContextOrHolder = holder;
        this.mediaOrFlagState = flagState;
        this.argsOrLazyValue = lazyValue;
    }

    /**
     * Builds a fresh instance from this one's inputs with the new completion. Mode 1 also stores
     * value in scopeOrValueRef, where invokeSuspend reads it as the CoroutineScopeHolder; mode 0
     * drops value.
     */
    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        if (classId != 0) {
            ShareToInstagramStoryOrReelUseCase useCase = (ShareToInstagramStoryOrReelUseCase) useCaseOrCallbackRef;
            MediaModel4 media = (MediaModel4) mediaOrFlagState;
            StoryStickerShareStartArgs args = (StoryStickerShareStartArgs) argsOrLazyValue;
            PrimaryArg primaryArg = (PrimaryArg) primaryArgOrMedia;
            StickerCallback callback = (StickerCallback) callbackOrStageRef;
            StickerMarkerContext markerContext = (StickerMarkerContext) markerContextOrHolder;
            int attempt = attemptOrFlag;
            List stickers = (List) stickersOrFlagRef;
            boolean enabled = this.enabled;
            Context context = (Context) contextOrImageUrl;
            StoryStickerFetchCoroutine coroutine = new StoryStickerFetchCoroutine(context, useCase, markerContext,
                    callback, args, media, primaryArg, stickers, completion, attempt, enabled);
            coroutine.scopeOrValueRef = value;
            return coroutine;
        }
        MediaModel4 media = (MediaModel4) primaryArgOrMedia;
        ImageUrl url = (ImageUrl) contextOrImageUrl;
        boolean enabled = this.enabled;
        ImageHolder5 holder = (ImageHolder5) markerContextOrHolder;
        FlagState3 flagState = (FlagState3) mediaOrFlagState;
        LazyValue3 lazyValue = (LazyValue3) argsOrLazyValue;
        return new StoryStickerFetchCoroutine(flagState, holder, url, media, lazyValue, completion, enabled);
    }

    /**
     * Called with a value and a completion: obtains an instance through
     * MemoInstrumenter.createCoroutine and starts it by running invokeSuspend with Unit, returning
     * either the final result or the suspension marker.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((StoryStickerFetchCoroutine) MemoInstrumenter.createCoroutine(completion, value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Dispatches first on classId, then on label. Each suspending call returns COROUTINE_SUSPENDED
     * to pause; on resume result holds the awaited value or a failure, which throwOnFailure raises
     * before the value is used.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object outcome = result;
            if (classId != 0) {
                // On the first run this is the scope from create and at state 1 the copy saved
                // before the fetch; state 2 does not use it, as the slot has been cleared by then.
                CoroutineScopeHolder scope = (CoroutineScopeHolder) scopeOrValueRef;
                SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
                int state = label;
                permalinkStep: {
                    // State 1 resumes with the permalink in result and falls through to the
                    // permalink handling; any other nonzero state resumes with the fetched list
                    // and skips straight past this block.
                    if (state != 0) {
                        if (state != 1) {
                            UtilityFunctions.throwOnFailure(result);
                            break permalinkStep;
                        }
                        UtilityFunctions.throwOnFailure(result);
                    } else {
                        UtilityFunctions.throwOnFailure(result);
                        CreateWAStatusOrIGStoryUseCase createUseCase =
                                ((ShareToInstagramStoryOrReelUseCase) useCaseOrCallbackRef).createStatusOrStoryUseCase;
                        MediaModel4 media = (MediaModel4) mediaOrFlagState;
                        StoryStickerShareStartArgs args = (StoryStickerShareStartArgs) argsOrLazyValue;
                        PrimaryArg primaryArg = (PrimaryArg) primaryArgOrMedia;
                        // A null primary argument is replaced by PrimaryArg.DEFAULT before the
                        // fetch, and the session passed along is null when there is no marker
                        // context.
                        PrimaryArg resolvedArg = primaryArg == null ? PrimaryArg.DEFAULT : primaryArg;
                        StickerCallback callback = (StickerCallback) callbackOrStageRef;
                        StickerMarkerContext markerContext = (StickerMarkerContext) markerContextOrHolder;
                        MarkerSession session = markerContext != null ? markerContext.getSession() : null;
                        // The scope is written back before label becomes 1 so the resumed run can
                        // read it again when launching the sticker jobs; if fetchPermalink returns
                        // without suspending, its value is used at once.
                        scopeOrValueRef = scope;
                        label = 1;
                        outcome = createUseCase.fetchPermalink(session, callback, args, media, resolvedArg, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    // A null permalink ends the flow with null. With a marker context it also logs
                    // a permalink_retry point carrying the attempt as text, so attempt 2 becomes
                    // "2"; a non-null permalink logs permalink_success instead.
                    String permalink = (String) outcome;
                    StickerMarkerContext markerContext = (StickerMarkerContext) markerContextOrHolder;
                    if (markerContext != null) {
                        int attempt = attemptOrFlag;
                        MarkerLogger logger = markerContext.logger;
                        int markerId = markerContext.markerId;
                        if (permalink == null) {
                            logger.markerPoint(509230300, markerId, "permalink_retry", String.valueOf(attempt));
                            return null;
                        }
                        logger.markerPoint(509230300, markerId, "permalink_success");
                    } else if (permalink == null) {
                        return null;
                    }
                    List stickers = (List) stickersOrFlagRef;
                    ShareToInstagramStoryOrReelUseCase useCase = (ShareToInstagramStoryOrReelUseCase) useCaseOrCallbackRef;
                    MediaModel4 media = (MediaModel4) mediaOrFlagState;
                    boolean enabled = this.enabled;
                    Context context = (Context) contextOrImageUrl;
                    StickerCallback callback = (StickerCallback) callbackOrStageRef;
                    // jobs starts from ListFactory2.newArrayList(stickers), and LineBlock.addJob
                    // adds one ShareRetryCoroutine per sticker style in the scope, each given the
                    // same permalink, media, callback, marker context and enabled flag.
                    ArrayList jobs = ListFactory2.newArrayList(stickers);
                    for (StickerStyle style : (List<StickerStyle>) stickers) {
                        LineBlock.addJob(jobs, new ShareRetryCoroutine(context, style, useCase, markerContext, callback,
                                media, permalink, null, enabled), scope);
                    }
                    // The scope slot is cleared before suspending on ListFetcher.fetch, since
                    // state 2 needs only the marker context, which is a final field.
                    scopeOrValueRef = null;
                    label = 2;
                    outcome = ListFetcher.fetch(jobs, this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                // A null result gives null. Otherwise the results are copied to a list and
                // accepted only at size 3; any other size, two for example, logs too_few_stickers
                // when a marker context exists and returns null.
                Iterable fetched = (Iterable) outcome;
                if (fetched != null) {
                    List stickers = InteropHelpers.toArrayList(fetched);
                    StickerMarkerContext markerContext = (StickerMarkerContext) markerContextOrHolder;
                    if (stickers.size() != 3 && markerContext != null) {
                        markerContext.logger.markerPoint(509230300, markerContext.markerId, "too_few_stickers");
                    }
                    if (stickers.size() == 3) {
                        return stickers;
                    }
                }
                return null;
            }
            // Mode 0 uses nested labeled blocks as jumps, a break continuing right after its
            // block: shareFailed leads to the retry decision, shareDeclined to a zero success
            // flag, shareChecked to the success test, fallback to the handled-flag and loader
            // path, placeholderDone and composableDone to taking the loader result, resultReady to
            // outcome logging, rethrow to throwing failure, and failed and cancelled to the final
            // logging and rethrow.
            SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
            int state = label;
            Exception error;
            ImageHolder5 endHolder;
            FlagState3 endFlagState;
            ShareOutcome endOutcome;
            FailureReason endReason;
            cancelled: {
                failed: {
                    Exception failure;
                    rethrow: {
                        ValueHolder30 stageRef;
                        ApiResult apiResult;
                        resultReady: {
                            composableDone: {
                                placeholderDone: {
                                    int retryFlag;
                                    ValueHolder30 callbackRef;
                                    ValueHolder30 argumentRef;
                                    FlagHolder20 handledFlag;
                                    fallback: {
                                        int shareSucceeded;
                                        shareChecked: {
                                            shareDeclined: {
                                                shareFailed: {
                                                    // State 2 resumes from the composable loader and
                                                    // state 3 or higher from the placeholder loader;
                                                    // both restore only stageRef, the one holder the
                                                    // outcome code reads. A failure raised here skips
                                                    // the retry logic and goes straight to the failed or
                                                    // cancelled logging.
                                                    if (state != 0) {
                                                        if (state != 1) {
                                                            stageRef = (ValueHolder30) callbackOrStageRef;
                                                            try {
                                                                if (state != 2) {
                                                                    UtilityFunctions.throwOnFailure(result);
                                                                    break placeholderDone;
                                                                }
                                                                UtilityFunctions.throwOnFailure(result);
                                                                break composableDone;
                                                            } catch (CancellationException e) {
                                                                error = e;
                                                                break cancelled;
                                                            } catch (Exception e) {
                                                                error = e;
                                                                break failed;
                                                            }
                                                        }
                                                        // State 1 resumes after the share call: locals are
                                                        // reloaded from the slots they were parked in, and a
                                                        // failed share result is handled like a share that
                                                        // threw, going to the retry decision.
                                                        retryFlag = attemptOrFlag;
                                                        callbackRef = (ValueHolder30) useCaseOrCallbackRef;
                                                        argumentRef = (ValueHolder30) scopeOrValueRef;
                                                        handledFlag = (FlagHolder20) stickersOrFlagRef;
                                                        stageRef = (ValueHolder30) callbackOrStageRef;
                                                        try {
                                                            try {
                                                                UtilityFunctions.throwOnFailure(result);
                                                            } catch (Exception e) {
                                                                failure = e;
                                                                break shareFailed;
                                                            }
                                                        } catch (CancellationException e) {
                                                            error = e;
                                                            break cancelled;
                                                        } catch (Exception e) {
                                                            error = e;
                                                            break failed;
                                                        }
                                                    } else {
                                                        // State 0 setup: a stage holder made from the
                                                        // incoming result, a handled flag and two empty
                                                        // holders are shared with the progress action, which
                                                        // also gets the coroutine context and holder; the
                                                        // export action gets the lazy value, holder and
                                                        // context.
                                                        stageRef = LineBlock.newValueHolder(result);
                                                        CoroutineContextHandle coroutineContext = getContext();
                                                        handledFlag = LayoutInflaterUtils.newFlagHolder();
                                                        argumentRef = LayoutInflaterUtils.newValueHolder();
                                                        callbackRef = LayoutInflaterUtils.newValueHolder();
                                                        ImageHolder5 imageHolder = (ImageHolder5) markerContextOrHolder;
                                                        ActionLambda12 progressAction = new ActionLambda12(7, argumentRef,
                                                                callbackRef, handledFlag, coroutineContext, imageHolder);
                                                        Object lazyValue = argsOrLazyValue;
                                                        PhotoExportLambda exportAction = new PhotoExportLambda(14, lazyValue,
                                                                imageHolder, coroutineContext);
                                                        Object rawMedia;
                                                        try {
                                                            rawMedia = primaryArgOrMedia;
                                                        } catch (CancellationException e) {
                                                            error = e;
                                                            break cancelled;
                                                        } catch (Exception e) {
                                                            error = e;
                                                            break failed;
                                                        }
                                                        MediaModel4 media = (MediaModel4) rawMedia;
                                                        try {
                                                            String permalink;
                                                            // The permalink comes from the media's metadata and
                                                            // is null when there is no media, which later counts
                                                            // as a declined share.
                                                            if (media != null) {
                                                                permalink = media.metadata.permalink;
                                                            } else {
                                                                permalink = null;
                                                            }
                                                            String url = ((ImageUrl) contextOrImageUrl).getUrl();
                                                            boolean enabled = this.enabled;
                                                            String imageUrlArg = null;
                                                            // With enabled set, the image URL is passed to the
                                                            // share call and retryFlag becomes 1 or 0 from the
                                                            // experiment check for the user session; with
                                                            // enabled clear the URL argument is null and
                                                            // retryFlag is 0, so a share that throws is rethrown
                                                            // rather than retried.
                                                            if (enabled) {
                                                                imageUrlArg = url;
                                                                boolean experimentEnabled = MemoInstrumenter.isEnabled(
                                                                        MemoInstrumenter.toSession(imageHolder.userSession),
                                                                        36330256478857672L);
                                                                retryFlag = 1;
                                                                if (!experimentEnabled) {
                                                                    retryFlag = 0;
                                                                }
                                                            } else {
                                                                retryFlag = 0;
                                                            }
                                                            // Without a permalink the share call is skipped and
                                                            // the run takes the fallback path as a declined
                                                            // share.
                                                            if (permalink == null) {
                                                                break shareDeclined;
                                                            }
                                                            try {
                                                                StickerShareInvoker shareInvoker = imageHolder.animatedContent;
                                                                // Every local needed after the share call is parked
                                                                // in a slot before label becomes 1, because a
                                                                // suspended call resumes in a new invokeSuspend run
                                                                // where only fields survive.
                                                                callbackOrStageRef = stageRef;
                                                                stickersOrFlagRef = handledFlag;
                                                                scopeOrValueRef = argumentRef;
                                                                useCaseOrCallbackRef = callbackRef;
                                                                attemptOrFlag = retryFlag;
                                                                label = 1;
                                                                outcome = shareInvoker.invoke(permalink, imageUrlArg,
                                                                        exportAction, progressAction, this);
                                                                if (outcome == suspended) {
                                                                    return suspended;
                                                                }
                                                            } catch (Exception e) {
                                                                failure = e;
                                                                break shareFailed;
                                                            }
                                                        } catch (CancellationException e) {
                                                            error = e;
                                                            break cancelled;
                                                        } catch (Exception e) {
                                                            error = e;
                                                            break failed;
                                                        }
                                                    }
                                                    // Reached from state 0 when the share returned
                                                    // without suspending, or from state 1 with the
                                                    // resumed value: a result MemoInstrumenter.isTrue
                                                    // accepts is success, anything else a declined
                                                    // share.
                                                    try {
                                                        boolean shared;
                                                        try {
                                                            shared = MemoInstrumenter.isTrue(outcome);
                                                        } catch (Exception e) {
                                                            failure = e;
                                                            break shareFailed;
                                                        }
                                                        if (shared) {
                                                            shareSucceeded = 1;
                                                            break shareChecked;
                                                        }
                                                        break shareDeclined;
                                                    } catch (CancellationException e) {
                                                        error = e;
                                                        break cancelled;
                                                    } catch (Exception e) {
                                                        error = e;
                                                        break failed;
                                                    }
                                                }
                                                // The share threw: with retryFlag set the run waits
                                                // through ViewUtils.yieldForDelay and then takes the
                                                // fallback path; otherwise the exception is thrown
                                                // on and logged as a failure.
                                                try {
                                                    if (retryFlag != 0) {
                                                        ViewUtils.yieldForDelay(this);
                                                        break fallback;
                                                    }
                                                    break rethrow;
                                                } catch (CancellationException e) {
                                                    error = e;
                                                    break cancelled;
                                                } catch (Exception e) {
                                                    error = e;
                                                    break failed;
                                                }
                                            }
                                            // A declined share sets the success flag to 0, so the
                                            // test below falls through to the fallback path.
                                            try {
                                                shareSucceeded = 0;
                                            } catch (CancellationException e) {
                                                error = e;
                                                break cancelled;
                                            } catch (Exception e) {
                                                error = e;
                                                break failed;
                                            }
                                        }
                                        // Only a successful share yields a success result with
                                        // Unit here and goes straight to outcome logging.
                                        try {
                                            if (shareSucceeded != 0) {
                                                apiResult = ResultFactory.success(Unit.INSTANCE);
                                                break resultReady;
                                            }
                                        } catch (CancellationException e) {
                                            error = e;
                                            break cancelled;
                                        } catch (Exception e) {
                                            error = e;
                                            break failed;
                                        }
                                    }
                                    Object flagStateValue;
                                    try {
                                        // When the handled flag, shared with the progress action,
                                        // is set, the stored callback if any is called with the
                                        // stored argument and the run ends with a default success
                                        // result; a callback with a null argument instead throws
                                        // and is logged as a failure.
                                        if (handledFlag.flag) {
                                            ViewUtils.yieldForDelay(this);
                                            Function1 function = (Function1) callbackRef.value;
                                            if (function != null) {
                                                Object argument = argumentRef.value;
                                                if (argument == null) {
                                                    failure = ViewUtils.createNullValueException();
                                                    break rethrow;
                                                }
                                                function.invoke(argument);
                                            }
                                            apiResult = ResultFactory.successDefault(Unit.INSTANCE);
                                            break resultReady;
                                        }
                                        // Not handled: after another yield the holder's onRetry
                                        // hook runs when retryFlag is set, and the flag state then
                                        // chooses the loader below.
                                        ViewUtils.yieldForDelay(this);
                                        if (retryFlag != 0) {
                                            ((ImageHolder5) markerContextOrHolder).onRetry.invoke();
                                        }
                                        flagStateValue = mediaOrFlagState;
                                    } catch (CancellationException e) {
                                        error = e;
                                        break cancelled;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                    ImageHolder5 imageHolder = (ImageHolder5) markerContextOrHolder;
                                    try {
                                        // A non-null flag state loads through the holder's
                                        // composable with a CacheTimeout built from stageRef and
                                        // 30, suspending as state 2; a null one uses the
                                        // placeholder, suspending as state 3. Both get the image
                                        // URL and the lazy value, and the unused slots are cleared
                                        // first.
                                        if (flagStateValue != null) {
                                            ComposableFunction4 composable = imageHolder.composable;
                                            ImageUrl url = (ImageUrl) contextOrImageUrl;
                                            Function1 value = (Function1) ((LazyValue3) argsOrLazyValue).getValue();
                                            CacheTimeout cacheTimeout = new CacheTimeout(stageRef, 30);
                                            callbackOrStageRef = stageRef;
                                            stickersOrFlagRef = null;
                                            scopeOrValueRef = null;
                                            useCaseOrCallbackRef = null;
                                            attemptOrFlag = retryFlag;
                                            label = 2;
                                            outcome = composable.invoke(url, value, cacheTimeout, this);
                                            if (outcome == suspended) {
                                                return suspended;
                                            }
                                            break composableDone;
                                        }
                                        Function3 placeholder = imageHolder.placeholder;
                                        ImageUrl url = (ImageUrl) contextOrImageUrl;
                                        Function1 value = (Function1) ((LazyValue3) argsOrLazyValue).getValue();
                                        callbackOrStageRef = stageRef;
                                        stickersOrFlagRef = null;
                                        scopeOrValueRef = null;
                                        useCaseOrCallbackRef = null;
                                        attemptOrFlag = retryFlag;
                                        label = 3;
                                        outcome = placeholder.invoke(url, value, this);
                                        if (outcome == suspended) {
                                            return suspended;
                                        }
                                    } catch (CancellationException e) {
                                        error = e;
                                        break cancelled;
                                    } catch (Exception e) {
                                        error = e;
                                        break failed;
                                    }
                                }
                                // The placeholder's result, returned directly or resumed at state
                                // 3, is taken as the ApiResult.
                                try {
                                    apiResult = (ApiResult) outcome;
                                    break resultReady;
                                } catch (CancellationException e) {
                                    error = e;
                                    break cancelled;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                            // The composable's result, returned directly or resumed at state 2, is
                            // taken as the ApiResult.
                            try {
                                apiResult = (ApiResult) outcome;
                            } catch (CancellationException e) {
                                error = e;
                                break cancelled;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            ImageHolder5 imageHolder = (ImageHolder5) markerContextOrHolder;
                            FlagState3 flagState = (FlagState3) mediaOrFlagState;
                            // SUCCESS needs both a success result and an empty stage holder; a
                            // success result with a stage recorded in stageRef still logs FAILURE.
                            boolean succeeded = apiResult instanceof ApiSuccess2;
                            ShareOutcome shareOutcome = succeeded && stageRef.value == null
                                    ? ShareOutcome.SUCCESS : ShareOutcome.FAILURE;
                            FailureStage stage = (FailureStage) stageRef.value;
                            FailureReason reason;
                            // A recorded stage sets the reason: ordinal 0 gives FETCH_FAILED, 1
                            // gives WRITE_FAILED and any other throws a no-branch error. With no
                            // stage, or ordinal -1, the reason is UNKNOWN for a failure result and
                            // null otherwise, so a plain success logs no reason.
                            if (stage != null) {
                                int ordinal = stage.ordinal();
                                if (ordinal != -1) {
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            failure = MemoInstrumenter.noWhenBranchMatched();
                                            break rethrow;
                                        }
                                        reason = FailureReason.WRITE_FAILED;
                                    } else {
                                        reason = FailureReason.FETCH_FAILED;
                                    }
                                } else {
                                    reason = apiResult instanceof ApiFailure ? FailureReason.UNKNOWN : null;
                                }
                            } else {
                                reason = apiResult instanceof ApiFailure ? FailureReason.UNKNOWN : null;
                            }
                            ImageHolder5.logOutcome(reason, shareOutcome, flagState, imageHolder);
                            // On success a MediaShareEvent is posted when the holder has a media
                            // item, carrying the gate check for the user session, and the state
                            // flow then moves to READY_STATE.
                            if (succeeded) {
                                MediaModel4 media = imageHolder.mediaItem;
                                if (media != null) {
                                    EventBus4 eventBus = imageHolder.eventBus;
                                    String moduleName = imageHolder.moduleInfo.getModuleName();
                                    ShareOrigin origin = ShareOrigin.instance;
                                    String sessionId = imageHolder.sessionId;
                                    String entryPoint = imageHolder.entryPoint;
                                    ShareContext shareContext = imageHolder.shareContext;
                                    boolean gateEnabled = FeatureGate.INSTANCE.isEnabled(imageHolder.userSession);
                                    eventBus.post(new MediaShareEvent(origin, media, shareContext, null, null, moduleName,
                                            sessionId, entryPoint, null, null, null, gateEnabled, true));
                                }
                                StateFlowHolder stateFlow = imageHolder.stateFlow;
                                Object expected;
                                Object current;
                                // Repeats reading the state flow and calling
                                // TranscodeStatus.matches until it returns true, each pass using
                                // the latest value as both current and expected.
                                do {
                                    expected = current = stateFlow.getValue();
                                } while (!TranscodeStatus.matches((TranscodeStatus) current, Constants2.READY_STATE,
                                        expected, stateFlow));
                            } else {
                                // A result that is neither success nor failure is thrown as a
                                // no-branch error; a failure result moves the state flow to
                                // ERROR_STATE through the same repeat loop.
                                if (!(apiResult instanceof ApiFailure)) {
                                    failure = MemoInstrumenter.noWhenBranchMatched();
                                    break rethrow;
                                }
                                StateFlowHolder stateFlow = imageHolder.stateFlow;
                                Object expected;
                                Object current;
                                do {
                                    expected = current = stateFlow.getValue();
                                } while (!TranscodeStatus.matches((TranscodeStatus) current, Constants2.ERROR_STATE,
                                        expected, stateFlow));
                            }
                        } catch (CancellationException e) {
                            error = e;
                            break cancelled;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        // The share flow completes with Unit once the outcome is logged and the
                        // state flow updated.
                        return Unit.INSTANCE;
                    }
                    // Throwing failure inside a try sorts it: a cancellation goes to the cancelled
                    // exit, any other exception to the failed exit.
                    try {
                        throw failure;
                    } catch (CancellationException e) {
                        error = e;
                        break cancelled;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // Failed exit: logs FAILURE with reason UNKNOWN, then rethrows the original
                // exception so the caller still sees it.
                endHolder = (ImageHolder5) markerContextOrHolder;
                endFlagState = (FlagState3) mediaOrFlagState;
                endOutcome = ShareOutcome.FAILURE;
                endReason = FailureReason.UNKNOWN;
                ImageHolder5.logOutcome(endReason, endOutcome, endFlagState, endHolder);
                throw error;
            }
            // Cancelled exit: logs CANCELLED with no reason and rethrows the cancellation so it
            // keeps propagating.
            endHolder = (ImageHolder5) markerContextOrHolder;
            endFlagState = (FlagState3) mediaOrFlagState;
            endOutcome = ShareOutcome.CANCELLED;
            endReason = null;
            ImageHolder5.logOutcome(endReason, endOutcome, endFlagState, endHolder);
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
