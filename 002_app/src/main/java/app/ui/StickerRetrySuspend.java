/*
 * Runs one of two suspend bodies, chosen by kind. Kind 1 retries a media fetch for a sticker key:
 * it waits with a growing delay, fetches through HatchMediaStore on the store's background
 * dispatcher, and logs any failure. It then clears two flags and bumps a retry counter held in
 * Compose states. Kind 0 checks the avatar status and builds a sticker key. It then either emits a
 * single on-demand sticker result to an emitter or collects a flow built around
 * AvatarStickerCoroutine into it. create copies the captured values into a new instance, invoke
 * starts it, and retryLabel marks where invokeSuspend resumes.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.avatars.store.AvatarStore;
import com.dalnera.common.session.UserSession;
import com.dalnera.stickersearch.AvatarStickerInteractor;
import com.dalnera.stickersearch.api.ODRAvatarStickerRepository;
import com.meta.hatch.ui.chat.media.HatchMediaStore;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class StickerRetrySuspend extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * For kind 1, this together with the interactorRef flag permits another delayed attempt. For
     * kind 0 it is passed on to AvatarStickerCoroutine.
     */
    public final boolean allowRetry;
    /**
     * For kind 0 this is the emitter given to create. For kind 1 it is a MutableState set to false
     * after each attempt.
     */
    public Object collectorState;
    /**
     * For kind 1 this is the HatchMediaStore. For kind 0 it holds the sticker key saved across the
     * on-demand fetch.
     */
    public Object storeRef;
    public final String stickerKey;
    /**
     * For kind 1 this is the MutableState holding the attempt count. For kind 0 it is an Integer
     * passed on unchanged.
     */
    public final Object retryCountState;
    /**
     * For kind 1 this is a StateHolder31 holding an optional Function0. For kind 0 it is the
     * AvatarStickerType.
     */
    public final Object onSuccessHolder;
    /**
     * For kind 1 this is a boolean MutableState read as a retry switch. For kind 0 it is the
     * AvatarStickerInteractor.
     */
    public final Object interactorRef;
    public final boolean forceLoad;
    /**
     * For kind 1 this is a StateHolder31 holding an optional Function0. For kind 0 it is an
     * Integer passed on.
     */
    public final Object onFailureHolder;
    /**
     * For kind 1 this is the boolean MutableState that gates the whole attempt. For kind 0 it is
     * the AvatarQuestSurface.
     */
    public final Object isVisibleState;
    /**
     * Resume point. Kind 1 uses 1 after the delay and 2 after the fetch; kind 0 uses 1 to 5.
     */
    public int retryLabel;
    /**
     * Only 0 and 1 are handled. Any other value throws in create and returns null from invoke and
     * invokeSuspend.
     */
    public final int kind;

    public StickerRetrySuspend(AvatarStickerType stickerType, AvatarQuestSurface questSurface, AvatarStickerInteractor interactor, Integer retryCount, Integer initialRetry, String stickerKey, Continuation completion, boolean allowRetry, boolean forceLoad) {
        super(2, completion);
        this.kind = 0;
        this.interactorRef = interactor;
        this.onSuccessHolder = stickerType;
        this.isVisibleState = questSurface;
        this.allowRetry = allowRetry;
        this.retryCountState = retryCount;
        this.onFailureHolder = initialRetry;
        this.stickerKey = stickerKey;
        this.forceLoad = forceLoad;
    }

    public StickerRetrySuspend(MutableState isVisible, MutableState interactorState, MutableState retryState, MutableState mutableState, StateHolder31 onFailureHolder, StateHolder31 onSuccessHolder, HatchMediaStore hatchMediaStore, String stickerKey, Continuation completion, int kind, boolean forceLoad, boolean allowRetry) {
        super(2, completion);
        this.kind = kind;
        this.forceLoad = forceLoad;
        this.allowRetry = allowRetry;
        this.storeRef = hatchMediaStore;
        this.stickerKey = stickerKey;
        this.isVisibleState = isVisible;
        this.interactorRef = interactorState;
        this.retryCountState = retryState;
        this.collectorState = mutableState;
        this.onFailureHolder = onFailureHolder;
        this.onSuccessHolder = onSuccessHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            default: {
                super.create(value, completion);
                throw ExceptionFactory.createAndThrow();
            }
            case 1: {
                boolean forceLoad = this.forceLoad;
                boolean allowRetry = this.allowRetry;
                HatchMediaStore store = (HatchMediaStore) this.storeRef;
                String stickerKey = this.stickerKey;
                MutableState isVisible = (MutableState) this.isVisibleState;
                MutableState interactorState = (MutableState) this.interactorRef;
                MutableState retryState = (MutableState) this.retryCountState;
                MutableState mutableState = (MutableState) this.collectorState;
                StateHolder31 onFailureHolder = (StateHolder31) this.onFailureHolder;
                StateHolder31 onSuccessHolder = (StateHolder31) this.onSuccessHolder;
                return new StickerRetrySuspend(isVisible, interactorState, retryState, mutableState, onFailureHolder, onSuccessHolder, store, stickerKey, completion, 1, forceLoad, allowRetry);
            }
            case 0: {
                AvatarStickerInteractor interactor = (AvatarStickerInteractor) this.interactorRef;
                AvatarStickerType stickerType = (AvatarStickerType) this.onSuccessHolder;
                AvatarQuestSurface questSurface = (AvatarQuestSurface) this.isVisibleState;
                boolean allowRetry = this.allowRetry;
                Integer retryCount = (Integer) this.retryCountState;
                Integer initialRetry = (Integer) this.onFailureHolder;
                String stickerKey = this.stickerKey;
                boolean forceLoad = this.forceLoad;
                StickerRetrySuspend retrySuspend = new StickerRetrySuspend(stickerType, questSurface, interactor, retryCount, initialRetry, stickerKey, completion, allowRetry, forceLoad);
                retrySuspend.collectorState = value;
                return retrySuspend;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        switch (this.kind) {
            default: {
                return null;
            }
            case 1:
            case 0: {
                break;
            }
        }
        return ((StickerRetrySuspend) CollectionUtils4.createCoroutine(value1, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object result = value;
        switch (this.kind) {
            default: {
                return null;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.retryLabel;
                resetState: {
                    Exception failure;
                    logFailure: {
                        fetchMedia: {
                            if (label == 0) {
                                ResultKt.throwOnFailure(value);
                                // When the isVisibleState flag is false or forceLoad is set, the
                                // body returns at once without touching any state.
                                if (StateReads.readBooleanState(this.isVisibleState) && !this.forceLoad) {
                                    // A delayed attempt needs allowRetry, a true interactorRef
                                    // flag and fewer than six earlier attempts.
                                    if (this.allowRetry && StateReads.readBooleanState(this.interactorRef)) {
                                        MutableState retryState = (MutableState) this.retryCountState;
                                        if (CollectionUtils4.asInt(retryState.getValue()) < 6) {
                                            // Exponential backoff, capped at 30 seconds
                                            long delay = 2000L << CollectionUtils4.asInt(retryState.getValue());
                                            // Attempt counts 0 to 3 wait 2, 4, 8 and 16 seconds.
                                            // Counts 4 and 5 would give 32 and 64 seconds and are
                                            // capped at 30000 ms. Counts past 5 never reach the
                                            // shift.
                                            long maxDelay = delay > 30000L ? 30000L : delay;
                                            this.retryLabel = 1;
                                            if (DelayHelper.delay(this, maxDelay) == suspended) {
                                                return suspended;
                                            }
                                            break fetchMedia;
                                        }
                                    }
                                    // When no further attempt is allowed, the onFailureHolder
                                    // callback runs if set, and the onSuccessHolder callback also
                                    // runs when the interactorRef flag is false. No state is reset
                                    // on this path.
                                    Function0 onFailure = (Function0) ((StateHolder31) this.onFailureHolder).getValue();
                                    if (onFailure != null) {
                                        onFailure.invoke();
                                    }
                                    if (!StateReads.readBooleanState(this.interactorRef)) {
                                        Function0 onSuccess = (Function0) ((StateHolder31) this.onSuccessHolder).getValue();
                                        if (onSuccess != null) {
                                            onSuccess.invoke();
                                        }
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                            // Label 2 resumes after the fetch. A failed result is rethrown by
                            // throwOnFailure and caught here, so it is logged like an immediate
                            // failure.
                            if (label != 1) {
                                try {
                                    ResultKt.throwOnFailure(value);
                                    break resetState;
                                } catch (CancellationException e) {
                                    // Cancellation is rethrown, so it is neither logged nor
                                    // counted as an attempt.
                                    throw e;
                                } catch (Exception exception) {
                                    failure = exception;
                                    break logFailure;
                                }
                            }
                            ResultKt.throwOnFailure(value);
                        }
                        try {
                            HatchMediaStore store = (HatchMediaStore) this.storeRef;
                            String stickerKey = this.stickerKey;
                            // Label 2 is stored before the fetch so a suspended call resumes in
                            // the result check above.
                            this.retryLabel = 2;
                            if (CoroutineLauncher.runWithContext(this, store.dispatchers.background(), new HatchMediaFetchBlock(store, stickerKey, null, null)) == suspended) {
                                return suspended;
                            }
                            break resetState;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception exception) {
                            failure = exception;
                        }
                    }
                    // Only the exception's simple class name is logged, under the HatchMedia tag,
                    // using the format from StringTable.lookup(1764).
                    Object[] objectArray = {failure.getClass().getSimpleName()};
                    Logger9.logFormatted("HatchMedia", StringTable.lookup(1764), objectArray);
                }
                // Success and a logged failure both end here. Both flags are set to false and the
                // attempt count grows by one, which doubles the next delay until the cap.
                MutableState visibleState = (MutableState) this.isVisibleState;
                Boolean cleared = false;
                visibleState.setValue(cleared);
                ((MutableState) this.collectorState).setValue(cleared);
                MutableState retryState = (MutableState) this.retryCountState;
                retryState.setValue(CollectionUtils4.asInt(retryState.getValue()) + 1);
                return Unit.INSTANCE;
            }
            case 0: {
                // Kind 0 reads the emitter given to create from collectorState.
                Emitter emitter = (Emitter) this.collectorState;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.retryLabel;
                Object emitResult;
                emitDone: {
                    Flow5 collectorFlow;
                    TaskCollector emitCollector;
                    collectFlow: {
                        String stickerKey;
                        fallbackFlow: {
                            odrLoaded: {
                                if (label != 0) {
                                    if (label != 1) {
                                        // Labels 3, 4 and 5 mean the emit or collection has
                                        // already finished.
                                        if (label != 2) {
                                            ResultKt.throwOnFailure(value);
                                            return Unit.INSTANCE;
                                        }
                                        // Label 2 resumes after the on-demand fetch, with the
                                        // sticker key restored from storeRef.
                                        stickerKey = (String) this.storeRef;
                                        ResultKt.throwOnFailure(value);
                                        break odrLoaded;
                                    }
                                    ResultKt.throwOnFailure(value);
                                } else {
                                    ResultKt.throwOnFailure(value);
                                    AvatarStore avatarStore = ((AvatarStickerInteractor) this.interactorRef).avatarStore;
                                    this.collectorState = emitter;
                                    this.retryLabel = 1;
                                    result = avatarStore.getAvatarStatus(this);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                }
                                // Work continues only when the avatar status equals
                                // DefaultAvatar.DEFAULT or the type is
                                // POST_AVATAR_CREATION_STICKERS; otherwise nothing is emitted.
                                if (!Preconditions.areEqual(result, DefaultAvatar.DEFAULT) && this.onSuccessHolder != AvatarStickerType.POST_AVATAR_CREATION_STICKERS) {
                                    return Unit.INSTANCE;
                                }
                                AvatarStickerInteractor interactor = (AvatarStickerInteractor) this.interactorRef;
                                UserSession session = interactor.userSession;
                                AvatarQuestSurface questSurface = (AvatarQuestSurface) this.isVisibleState;
                                AvatarStickerType stickerType = (AvatarStickerType) this.onSuccessHolder;
                                // The key is built from type, surface and session. It is passed
                                // into the flow or kept for the on-demand path.
                                stickerKey = AvatarStickerType.buildStickerKey(stickerType, questSurface, session);
                                ConfigSource configSource = SessionConfig.of(session);
                                ConfigFetchMode fetchMode = ConfigFetchMode.DEFAULT;
                                // On-demand stickers are only used for the listed types when either flag is on
                                if (!ConfigChecks.isEnabled(fetchMode, configSource, 36318106016098174L)
                                        && !ConfigChecks.isEnabled(fetchMode, SessionConfig.of(session), 36318106016425857L) || stickerType
                                        != AvatarStickerType.MUSIC_AVATAR_STICKERS_ANIMATED_DEFAULT_STICKER
                                        && stickerType != AvatarStickerType.MUSIC_AVATAR_STICKERS_ICON && stickerType != AvatarStickerType.AVATAR_QR_ANIMATED_STICKERS) {
                                    // Reached when both flags are off or the type is not one of
                                    // the three listed. The flow is then collected directly, with
                                    // a TaskCollector built with 48 and label 5.
                                    boolean allowRetry = this.allowRetry;
                                    Integer retryCount = (Integer) this.retryCountState;
                                    Integer initialRetry = (Integer) this.onFailureHolder;
                                    String question = this.stickerKey;
                                    boolean forceLoad = this.forceLoad;
                                    AvatarStickerCoroutine stickerCoroutine = new AvatarStickerCoroutine(stickerType, questSurface, interactor, retryCount, initialRetry, stickerKey, question, null, allowRetry, forceLoad);
                                    collectorFlow = new Flow4(stickerCoroutine);
                                    emitCollector = new TaskCollector(emitter, 48);
                                    this.collectorState = null;
                                    this.storeRef = null;
                                    this.retryLabel = 5;
                                    break collectFlow;
                                }
                                ODRAvatarStickerRepository odrRepository = interactor.odrRepository;
                                // A missing on-demand repository falls through to the flow built
                                // below, collected with 47 and label 4.
                                if (odrRepository == null) {
                                    break fallbackFlow;
                                }
                                AvatarStickerType.buildStickerKey(stickerType, questSurface, session);
                                // The emitter and sticker key are saved before fetching so label 2
                                // can resume with them.
                                this.collectorState = emitter;
                                this.storeRef = stickerKey;
                                this.retryLabel = 2;
                                result = odrRepository.fetchSticker(this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            OdrStickerResult odrSticker = (OdrStickerResult) result;
                            // A non-null on-demand result is wrapped in a SuccessResult and
                            // emitted once under label 3. A null result falls through to the flow.
                            if (odrSticker != null) {
                                SuccessResult initialState = new SuccessResult();
                                initialState.payload = odrSticker;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                this.collectorState = emitter;
                                this.storeRef = stickerKey;
                                this.retryLabel = 3;
                                emitResult = emitter.emit(initialState, this);
                                break emitDone;
                            }
                        }
                        // Reached from a missing repository or a null on-demand result.
                        // AvatarStickerCoroutine is wrapped in Flow4 and collected into the
                        // emitter.
                        AvatarStickerInteractor interactor = (AvatarStickerInteractor) this.interactorRef;
                        AvatarQuestSurface avatarQuestSurface = (AvatarQuestSurface) this.isVisibleState;
                        AvatarStickerType stickerType = (AvatarStickerType) this.onSuccessHolder;
                        boolean useMotion = this.allowRetry;
                        Integer retryCount = (Integer) this.retryCountState;
                        Integer initialRetry = (Integer) this.onFailureHolder;
                        String question = this.stickerKey;
                        boolean forceLoad = this.forceLoad;
                        AvatarStickerCoroutine coroutine = new AvatarStickerCoroutine(stickerType, avatarQuestSurface, interactor, retryCount, initialRetry, stickerKey, question, null, useMotion, forceLoad);
                        collectorFlow = new Flow4(coroutine);
                        emitCollector = new TaskCollector(emitter, 47);
                        // Fields no longer needed after this point are cleared before collecting.
                        this.collectorState = null;
                        this.storeRef = null;
                        this.retryLabel = 4;
                    }
                    // Both flow paths collect here. The single emit and the collect share the
                    // suspension check below.
                    emitResult = collectorFlow.collect(emitCollector, this);
                }
                if (emitResult == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
