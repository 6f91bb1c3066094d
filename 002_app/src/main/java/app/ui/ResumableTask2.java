/*
 * Runs one of many unrelated coroutine bodies, chosen by the integer id fixed at construction:
 * saving a payment card, loading a track or carousel media under a lock, driving sheet and reveal
 * animations, copying pixels into a bitmap, reading and flushing settings, resolving an avatar,
 * restoring a list anchor, fetching keyed values in parallel, reading a file, and racing three
 * jobs. A constructor fills the slot fields with captured values. create copies those slots into a
 * fresh instance and, for some ids, stores the invoke argument in a further slot. invoke then runs
 * that instance's invokeSuspend from the start. Inside invokeSuspend, label records where to
 * resume, and the slots hold locals across each suspension.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.browser.lite.extensions.autofill.base.model.data.vault.VaultAutofillPaymentItem;
import com.facebook.browser.lite.extensions.autofill.base.model.data.vault.VaultAutofillPaymentMetadata;
import com.facebook.browser.lite.extensions.autofill.base.model.data.vault.VaultAutofillPaymentSecret;
import com.bratetor.w3c.CardDetails;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.creation.drafts.data.DraftsPreviewRepository;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.CircularImageView;
import com.dalnera.nux.viewmodel.SessionlessNuxRegistrationViewModel;
import com.dalnera.settings2.core.session.SettingsSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.compose.material.bottomsheet.ModalBottomSheetStateExtensionsKt;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.ui.chat.markdown.render.reveal.WordRevealController;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.ConversationRestoreAnchor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import redex.$StoreFenceHelper;

/**
 * Suspend lambda shared by several call sites; {@code $id$c} selects which body runs.
 * The slot fields carry the captured values and the locals kept across suspension points.
 */
public final class ResumableTask2 extends SuspendLambda implements Function2 {
    /**
     * Fixed for the life of the instance. create and invokeSuspend both switch on it, and create
     * passes it on so that a copied task runs the same body. Ids 0 to 21 have their own cases; any
     * other value, such as the 22 set by the HostWindowInfo constructor, runs the default body.
     */
    public final int $id$c;
    /**
     * Set only by constructors and never reassigned, so it holds the same captured value for the
     * whole run of a body.
     */
    public final Object  slot6;
    /**
     * Slots 1 to 5 are mutable because several bodies overwrite them with locals before a
     * suspension and set them to null once those locals are no longer read, so which value a slot
     * holds depends on both the id and the current label.
     */
    public Object        slot3;
    public Object        slot1;
    public Object        slot2;
    public Object        slot5;
    public Object        slot4;
    /**
     * Resumption point of the state machine. It is 0 on the first call, and each body sets it just
     * before a suspending call so that the next invokeSuspend takes the matching branch. Ids 10
     * and 15 use values up to 4 and 3.
     */
    public int label;


    /**
     * Used for id 17. slot4 is left empty because create fills it with the pair that carries the
     * anchor key, and slot5 later holds that key across the wait.
     */
    public ResumableTask2(LazyListState listState, StateSource itemsState, StateSource pendingState, ConversationRestoreAnchor conversationRestoreAnchor, Continuation continuation) {
        this.$id$c = 17;
        this.slot6 = conversationRestoreAnchor;
        this.slot3 = listState;
        this.slot1 = itemsState;
        this.slot2 = pendingState;
        // Arity 2 matches Function2: invoke receives the lambda argument and the completion
        // continuation.
        super(2, continuation);
    }

    /**
     * Six-slot constructor. create uses it for ids 0, 2, 4, 6, 8, 11, 12, 15 and 20, and case 9
     * uses it to build the id 8 child it launches. Each argument lands in the slot of the same
     * name.
     */
    public ResumableTask2(Object slot6, Object slot3, Object slot1, Object slot2, Object slot4, Object slot5, Continuation continuation, int i) {
        this.$id$c = i;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot3 = slot3;
        this.slot1 = slot1;
        this.slot2 = slot2;
        super(2, continuation);
    }

    /**
     * Used for ids 1, 7 and 21. Slots 2 to 4 start null and are filled only while the body runs,
     * as saved locals.
     */
    public ResumableTask2(Object slot6, Object slot5, Continuation continuation, Object slot1, int i) {
        this.$id$c = i;
        this.slot1 = slot1;
        this.slot5 = slot5;
        this.slot6 = slot6;
        super(2, continuation);
    }

    /**
     * Used for id 10. checkSettings may be null, which the body treats as no gating check. context
     * is the extra coroutine context that the body adds to the background dispatcher for both the
     * write and the flush.
     */
    public ResumableTask2(ItemSettings checkSettings, ItemSettings settings, SettingsSession settingsSession, java.util.Map map, Continuation continuation, CoroutineContext context) {
        this.$id$c = 10;
        this.slot2 = checkSettings;
        this.slot5 = settingsSession;
        this.slot6 = map;
        this.slot3 = settings;
        this.slot1 = context;
        super(2, continuation);
    }

    /**
     * Used for ids 3, 5, 13, 16 and 18. Slots 3 to 5 stay empty until the body saves locals there;
     * for id 18, create puts the coroutine scope into slot3.
     */
    public ResumableTask2(Object slot6, Object slot1, Object slot2, Continuation continuation, int i) {
        this.$id$c = i;
        this.slot6 = slot6;
        this.slot1 = slot1;
        this.slot2 = slot2;
        super(2, continuation);
    }

    /**
     * Id 22 runs the default body of invokeSuspend, and create stores the launch scope in slot1.
     */
    public ResumableTask2(HostWindowInfo hostWindowInfo, AnalyticsLogger5 analyticsLogger5, Continuation continuation) {
        this.$id$c = 22;
        this.slot4 = analyticsLogger5;
        this.slot6 = hostWindowInfo;
        super(2, continuation);
    }

    /**
     * Used for id 14. slot6 is the holder of the cached key and avatar pair, and create puts the
     * requested avatar key into slot1.
     */
    public ResumableTask2(HatchSession hatchSession, Continuation continuation, ValueHolder4 valueHolder4) {
        this.$id$c = 14;
        this.slot6 = valueHolder4;
        this.slot5 = hatchSession;
        super(2, continuation);
    }

    /**
     * Used for ids 9 and 19. The parameter order differs from the field order, but create passes
     * its fields back in that same order, so every value returns to the slot it came from.
     */
    public ResumableTask2(Object slot3, Object slot2, Object slot4, Object slot6, Object slot1, Continuation continuation, int i) {
        this.$id$c = i;
        this.slot1 = slot1;
        this.slot4 = slot4;
        this.slot6 = slot6;
        this.slot3 = slot3;
        this.slot2 = slot2;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$id$c) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 11:
            case 12:
            case 15:
            case 20:
                // Passes slot6, slot3, slot1, slot2, slot4 and slot5 to the six-slot constructor
                // in its parameter order, so each value keeps its slot.
                return new ResumableTask2(this.slot6, this.slot3, this.slot1, this.slot2, this.slot4, this.slot5, continuation, this.$id$c);
            case 1:
            case 7:
            case 21:
                // Matches the (slot6, slot5, continuation, slot1, id) constructor, so the three
                // captured slots are copied unchanged.
                return new ResumableTask2(this.slot6, this.slot5, continuation, this.slot1, this.$id$c);
            case 3:
            case 5:
            case 13:
            case 16:
                return new ResumableTask2(this.slot6, this.slot1, this.slot2, continuation, this.$id$c);
            case 9: {
                // Arguments follow the (slot3, slot2, slot4, slot6, slot1) constructor order. The
                // invoke argument becomes slot5, which case 9 reads as the process coroutine
                // scope.
                ResumableTask2 task = new ResumableTask2(this.slot3, this.slot2, this.slot4, this.slot6, this.slot1, continuation, 9);
                task.slot5 = obj;
                return task;
            }
            case 10:
                // The casts restore the typed constructor, and checkSettings and settings come
                // back from slot2 and slot3 in their original roles.
                return new ResumableTask2((ItemSettings) this.slot2, (ItemSettings) this.slot3, (SettingsSession) this.slot5, (java.util.Map) this.slot6, continuation, (CoroutineContext) this.slot1);
            case 14: {
                ValueHolder4 valueHolder43 = (ValueHolder4) this.slot6;
                HatchSession hatchSession = (HatchSession) this.slot5;
                ResumableTask2 task = new ResumableTask2(hatchSession, continuation, valueHolder43);
                // The invoke argument becomes slot1, which case 14 reads as the avatar key string.
                task.slot1 = obj;
                return task;
            }
            case 17: {
                ConversationRestoreAnchor conversationRestoreAnchor = (ConversationRestoreAnchor) this.slot6;
                LazyListState listState = (LazyListState) this.slot3;
                StateSource itemsState = (StateSource) this.slot1;
                StateSource pendingState = (StateSource) this.slot2;
                ResumableTask2 task = new ResumableTask2(listState, itemsState, pendingState, conversationRestoreAnchor, continuation);
                // The invoke argument becomes slot4, which case 17 reads as a pair whose first
                // element is the anchor key.
                task.slot4 = obj;
                return task;
            }
            case 18: {
                ResumableTask2 task = new ResumableTask2(this.slot6, this.slot1, this.slot2, continuation, 18);
                // The invoke argument becomes slot3, which case 18 reads as the scope in which it
                // starts its fetches.
                task.slot3 = obj;
                return task;
            }
            case 19:
                return new ResumableTask2(this.slot3, this.slot2, this.slot4, this.slot6, this.slot1, continuation, 19);
            // Reached by id 22 and any other unlisted id. The invoke argument becomes slot1, which
            // the default body casts to the CoroutineScope that owns its three jobs.
            default: {
                AnalyticsLogger5 analyticsLogger5 = (AnalyticsLogger5) this.slot4;
                HostWindowInfo hostWindowInfo = (HostWindowInfo) this.slot6;
                ResumableTask2 task = new ResumableTask2(hostWindowInfo, analyticsLogger5, continuation);
                task.slot1 = obj;
                return task;
            }
        }
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        // The instance returned by ComposerUtils.recreate is cast back to this class and run with
        // Unit as its first resume value, so its body always enters at label 0.
        return ((ResumableTask2) ComposerUtils.recreate(completion, arg, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any throwable that leaves a case passes through rethrow$, which throws it unchanged, so
        // checked exceptions are neither wrapped nor declared.
        try {
            switch (this.$id$c) {
                case 0: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        // slot6 is the inspector state. Its emitter supplies the messenger that
                        // performs the save, and the state is also handed to the result collector
                        // below.
                        InspectorState inspectorState = (InspectorState) this.slot6;
                        Messenger messenger = inspectorState.emitter.get();
                        CardDetails cardDetails = (CardDetails) this.slot1;
                        Preconditions.checkParameter(cardDetails, 0);
                        // lastFourDigits is used first. When it is null, a value is taken from
                        // cardNumber through takeLast with 4, and when both are null the vendor
                        // stays null and is rejected below.
                        String cardVendor = cardDetails.lastFourDigits;
                        if (cardVendor == null) {
                            String cardNumber = cardDetails.cardNumber;
                            if (cardNumber != null) {
                                cardVendor = StringTruncator.takeLast(cardNumber, 4);
                            } else {
                                cardVendor = null;
                            }
                        }
                        // credentialId is checked before the vendor, so a card missing both fails
                        // on the credential. Either failure throws an IllegalStateException before
                        // any save is attempted.
                        String credentialId = cardDetails.credentialId;
                        if (credentialId == null) {
                            throw ComposerUtils.illegalState("Required value was null.");
                        }
                        if (cardVendor == null) {
                            throw ComposerUtils.illegalState("Required value was null.");
                        }
                        // credentialId serves as both the card label and the record id, and the
                        // vendor field receives the last-four value worked out above.
                        VaultAutofillPaymentMetadata vaultAutofill = new VaultAutofillPaymentMetadata();
                        vaultAutofill.cardLabel = credentialId;
                        vaultAutofill.cardVendor = cardVendor;
                        vaultAutofill.timeLastUpdatedMs = 0;
                        vaultAutofill.recordId = credentialId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The card number is required for the secret, while the security code and
                        // both expiry fields may be null and are copied as they are.
                        String cardNumber = cardDetails.cardNumber;
                        if (cardNumber == null) {
                            throw ComposerUtils.illegalState("Required value was null.");
                        }
                        String securityCode = cardDetails.securityCode;
                        Integer expirationMonth = cardDetails.expirationMonth;
                        Integer expirationYear = cardDetails.expirationYear;
                        VaultAutofillPaymentSecret vaultAutofill3 = new VaultAutofillPaymentSecret();
                        vaultAutofill3.cardNumber = cardNumber;
                        vaultAutofill3.securityCode = securityCode;
                        vaultAutofill3.cardExpiryMonth = expirationMonth;
                        vaultAutofill3.cardExpiryYear = expirationYear;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        VaultAutofillPaymentItem vaultAutofill4 = new VaultAutofillPaymentItem();
                        vaultAutofill4.metadata = vaultAutofill;
                        vaultAutofill4.secret = vaultAutofill3;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The item is saved together with the Integer from slot2. The returned
                        // state is then collected, and the collector receives slots 4, 5 and 3
                        // along with the inspector state and the card.
                        BooleanState saveResults = messenger.save(vaultAutofill4, (Integer) this.slot2);
                        PaymentResultCollector collector = new PaymentResultCollector(0, this.slot4, inspectorState, cardDetails, this.slot5, this.slot3);
                        this.label = 1;
                        // label is set to 1 first, so a resume after suspension skips the save and
                        // goes straight to the throw below.
                        if (saveResults.collect(collector, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // Reached only if the collection returns normally, which this body treats as
                    // impossible. The body therefore has no normal result and ends only by failure
                    // or cancellation.
                    throw BundleUtils2.unreachable();
                }

                case 1: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Labels: 0 is the first run, 1 is after the limiter lock was acquired, and 2
                    // is after the track load finished.
                    int label = this.label;
                    Object result = obj;
                    // A failed resume value on the first entry is rethrown inside the outer
                    // Exception handler below, so it also yields null unless it is a cancellation.
                    if (label == 0) {
                        ResultKt.throwOnFailure(obj);
                    }
                    try {
                        ActionLimiter actionLimiter;
                        // Label 2 resume: only the limiter is restored, because slot3 and slot4
                        // were cleared before the load. A failure still releases the lock before
                        // propagating.
                        if (label != 0 && label != 1) {
                            actionLimiter = (ActionLimiter) this.slot2;
                            try {
                                ResultKt.throwOnFailure(obj);
                            } catch (Throwable t) {
                                actionLimiter.unlock();
                                throw t;
                            }
                        } else {
                            Object musicTrackModel;
                            Object draftsPreviewRepository;
                            // Label 1 resume: restores the track and repository saved before
                            // lock() suspended.
                            if (label == 1) {
                                musicTrackModel = this.slot4;
                                draftsPreviewRepository = this.slot3;
                                actionLimiter = (ActionLimiter) this.slot2;
                                ResultKt.throwOnFailure(obj);
                            } else {
                                // First run: the limiter, repository and track are copied from
                                // their captured slots into slots 2 to 4, so they survive the
                                // suspension inside lock().
                                actionLimiter = (SerialLimiter) this.slot1;
                                draftsPreviewRepository = (DraftsPreviewRepository) this.slot5;
                                musicTrackModel = (MusicTrackModel) this.slot6;
                                this.slot2 = actionLimiter;
                                this.slot3 = draftsPreviewRepository;
                                this.slot4 = musicTrackModel;
                                this.label = 1;
                                if (actionLimiter.lock(this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            // From here on the lock is held. Every path releases it exactly once:
                            // the catch blocks unlock before rethrowing, and the normal path
                            // unlocks after the cast.
                            try {
                                TrackLoadTask task = new TrackLoadTask(musicTrackModel, draftsPreviewRepository, null, 4);
                                this.slot2 = actionLimiter;
                                // After the load, only the limiter is read, so the track and
                                // repository slots are cleared. The result comes back as the new
                                // resume value.
                                this.slot3 = null;
                                this.slot4 = null;
                                this.label = 2;
                                // Await.run executes the TrackLoadTask built from the track and
                                // repository. Its value is either a loaded MusicTrackModel or
                                // null.
                                result = Await.run(this, task);
                            } catch (Throwable t) {
                                actionLimiter.unlock();
                                throw t;
                            }
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        MusicTrackModel musicTrackModel3;
                        try {
                            musicTrackModel3 = (MusicTrackModel) result;
                        } catch (Throwable t) {
                            actionLimiter.unlock();
                            throw t;
                        }
                        actionLimiter.unlock();
                        // Pairs the id of the originally requested track (slot6) with the loaded
                        // model. A null load result gives null rather than a pair.
                        if (musicTrackModel3 != null) {
                            return ComposerUtils.pairOf(((MusicTrackModel) this.slot6).id, musicTrackModel3);
                        }
                        return null;
                    } catch (Exception e) {
                        // Any failure other than cancellation yields no track.
                        if (e instanceof CancellationException) {
                            // Cancellation is rethrown so that the caller's cancellation still
                            // propagates instead of being turned into a null result.
                            throw e;
                        }
                        return null;
                    }
                }

                case 2: {
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        // Springs the slot2 animatable to ComposeFactory.initialFloat(), using the
                        // spec that AnimationHelper.spring builds from its two arguments. The body
                        // continues only after that animation ends.
                        Animatable3 animatable3 = (Animatable3) this.slot2;
                        Float res1 = ComposeFactory.initialFloat();
                        SpringSpec2 springSpec = AnimationHelper.spring(0.12F, 550);
                        this.label = 1;
                        if (Animatable3.animateTo(animatable3, springSpec, res1, this) == coroutineSingletons2) {
                            return coroutineSingletons2;
                        }
                    }
                    // Once the spring animation has ended, the creation animation starts only
                    // while the sheet's creation state is CREATING. It uses the slot1 and slot4
                    // animatables, the slot5 state and the slot3 scope.
                    SheetState2 sheetState2 = (SheetState2) this.slot6;
                    if (sheetState2.creationState.getValue() == CreationState2.CREATING) {
                        CoroutineScope coroutineScope = (CoroutineScope) this.slot3;
                        MutableState mutableState = (MutableState) this.slot5;
                        AnimationHelper.runCreationAnimation((Animatable3) this.slot1, (Animatable3) this.slot4, mutableState, sheetState2, coroutineScope);
                    }
                    return Unit.INSTANCE;
                }

                case 3: {
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Labels: 0 is the first run, 1 is after Tracker5.lock, and 2 is after the
                    // sheet fraction animation.
                    int label = this.label;
                    Tracker5 tracker5;
                    if (label != 0 && label != 1) {
                        // Label 2 resume: only the tracker is restored, because slots 4 and 5 were
                        // cleared before animating. A failure still unlocks.
                        tracker5 = (Tracker5) this.slot3;
                        try {
                            ResultKt.throwOnFailure(obj);
                        } catch (Throwable t) {
                            tracker5.unlock(null);
                            throw t;
                        }
                    } else {
                        ModalBottomSheetState modalBottomSheetState;
                        MutableState snVar2;
                        if (label == 1) {
                            modalBottomSheetState = (ModalBottomSheetState) this.slot5;
                            snVar2 = (MutableState) this.slot4;
                            tracker5 = (Tracker5) this.slot3;
                            ResultKt.throwOnFailure(obj);
                        } else {
                            ResultKt.throwOnFailure(obj);
                            // First run: the tracker, the pending-fraction state and the sheet
                            // state are saved into slots 3 to 5 before lock(null, this) can
                            // suspend.
                            tracker5 = (Tracker5) this.slot6;
                            snVar2 = (MutableState) this.slot1;
                            modalBottomSheetState = (ModalBottomSheetState) this.slot2;
                            this.slot3 = tracker5;
                            this.slot4 = snVar2;
                            this.slot5 = modalBottomSheetState;
                            this.label = 1;
                            if (tracker5.lock(null, this) == coroutineSingletons3) {
                                return coroutineSingletons3;
                            }
                        }
                        // The lock stays held until the pending fraction has been applied.
                        try {
                            java.util.Set anchors = SheetDefaults.ANCHORS;
                            // The pending fraction is read and then cleared before any animation,
                            // so a given value is applied at most once. A null value means there
                            // is nothing to apply, and the lock is simply released.
                            Number f2 = (Float) snVar2.getValue();
                            if (f2 != null) {
                                float targetOffset = f2.floatValue();
                                snVar2.setValue(null);
                                this.slot3 = tracker5;
                                this.slot4 = null;
                                this.slot5 = null;
                                // label becomes 2 before the checks. If animateToFraction
                                // suspends, the resume takes the label 2 branch, and if the
                                // animation is skipped the code falls through to unlock.
                                this.label = 2;
                                // The fraction must lie in the range from 0 to 1 inclusive. For
                                // example, 1.2 throws IllegalArgumentException, and the catch
                                // block releases the lock before rethrowing it.
                                if (!(0.0F <= targetOffset) || !(targetOffset <= 1.0F)) {
                                    throw ComposerUtils.illegalArgument("Failed requirement.");
                                }
                                Number res = modalBottomSheetState.targetFraction;
                                // Animates only when the sheet has a target fraction, the request
                                // is below it, the sheet can animate, and the sheet is not Hidden.
                                // With a target of 0.8, a request of 0.5 animates and a request of
                                // 0.9 is skipped.
                                if (res != null && !(targetOffset >= res.floatValue())
                                        && modalBottomSheetState.canAnimate() && modalBottomSheetState.getCurrentValue() != SheetVisibility.Hidden
                                        && ModalBottomSheetStateExtensionsKt.animateToFraction(modalBottomSheetState,
                                        this, new SheetLambda(modalBottomSheetState, 38), targetOffset) == coroutineSingletons3) {
                                    return coroutineSingletons3;
                                }
                            }
                        } catch (Throwable t) {
                            tracker5.unlock(null);
                            throw t;
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                    // Reached both after an animation and when nothing was animated, so the
                    // tracker is released on every normal completion.
                    tracker5.unlock(null);
                    return unit;
                }

                case 4: {
                    CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultKt.throwOnFailure(obj);
                        // Uses the lifecycle of the slot4 owner with RESUMED as the target state.
                        // It runs a PaymentFlowState block built from slots 6, 3, 1, 2 and 5, and
                        // returns Unit once repeatOnLifecycle completes.
                        Lifecycle lifecycle = ((LifecycleOwner) this.slot4).getLifecycle();
                        Lifecycle.State resumed = Lifecycle.State.RESUMED;
                        PaymentFlowState czuVar = new PaymentFlowState(this.slot6, this.slot3, this.slot1, this.slot2, this.slot5, null, 9);
                        this.label = 1;
                        Object flowStateFlow = LifecycleFlows.repeatOnLifecycle(resumed, lifecycle, this, czuVar);
                        if (flowStateFlow == coroutineSingletons4) {
                            return coroutineSingletons4;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }

                case 5: {
                    CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultKt.throwOnFailure(obj);
                        // Copies the activity window into the slot1 bitmap, with callbacks
                        // delivered on the slot2 handler. The body suspends on a cancellable
                        // continuation until CopyResultListener resumes it.
                        Activity activity = (Activity) this.slot6;
                        Bitmap bitmap = (Bitmap) this.slot1;
                        Handler handler = (Handler) this.slot2;
                        // The activity, bitmap and handler are stored in slots 3 to 5, so they
                        // stay referenced while the copy is pending.
                        this.slot3 = activity;
                        this.slot4 = bitmap;
                        this.slot5 = handler;
                        this.label = 1;
                        ContinuationSt cCRSWithCallback = StringJoiner.cancellableContinuation(this);
                        PixelCopy.request(activity.getWindow(), bitmap, new CopyResultListener(cCRSWithCallback, 1), handler);
                        // getResult returns COROUTINE_SUSPENDED if the listener has not yet
                        // resumed the continuation. Otherwise it returns the value at once, and
                        // that value becomes the result of this body.
                        Object returnVal = cCRSWithCallback.getResult();
                        if (returnVal == coroutineSingletons5) {
                            return coroutineSingletons5;
                        }
                        return returnVal;
                    }
                    ResultKt.throwOnFailure(obj);
                    // Label 1 resume: the value the listener resumed with is returned as the
                    // result.
                    return obj;
                }

                case 6: {
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        LeadGenViewModel viewModel = (LeadGenViewModel) this.slot5;
                        // The profile updates flow is taken from the view model's current UI state
                        // when the body starts. A later change to uiState does not switch it to a
                        // different flow.
                        UpdatesFlow stateFlow = ((LeadGenUiState) viewModel.uiState.getValue()).profileUpdates;
                        IgTextView titleView = (IgTextView) this.slot3;
                        IgTextView subtitleView = (IgTextView) this.slot1;
                        IgTextView detailView = (IgTextView) this.slot2;
                        CircularImageView imageView = (CircularImageView) this.slot6;
                        View rootView = (View) this.slot4;
                        // The binder receives the root view, the three text views, the circular
                        // image and the view model. It applies each profile update collected from
                        // the flow to these views.
                        LeadGenProfileBinder r2 = new LeadGenProfileBinder(rootView, titleView, subtitleView, detailView, imageView, viewModel);
                        this.label = 1;
                        if (stateFlow.collect(r2, this) == coroutineSingletons2) {
                            return coroutineSingletons2;
                        }
                    }
                    // Reached only if collection returns normally, which this body treats as
                    // impossible.
                    throw BundleUtils2.unreachable();
                }

                case 7: {
                    CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultKt.throwOnFailure(obj);
                        SessionlessNuxRegistrationViewModel viewModel = (SessionlessNuxRegistrationViewModel) this.slot5;
                        java.util.Map params = (java.util.Map) this.slot1;
                        // The callback from slot6, the view model and the params are kept in slots
                        // 2 to 4 while the request is outstanding.
                        Object callback = this.slot6;
                        this.slot2 = viewModel;
                        this.slot3 = params;
                        this.slot4 = callback;
                        this.label = 1;
                        ContinuationSt ev5 = StringJoiner.cancellableContinuation(this);
                        // The same ValueHolder30 goes to both the cancellation handler and the
                        // request, so cancelling the continuation acts on the holder that the
                        // scheduled request was created with.
                        ValueHolder30 ch4 = new ValueHolder30();
                        ev5.invokeOnCancellation(new CancelHandler(ch4, 86));
                        FlowHolder flowHolder = (FlowHolder) FlowHolder.instance.getValue();
                        // The request is built from the view model's user session, the holder, a
                        // fixed request name and the params. Its result handler receives the
                        // continuation, so the handler is what resumes this body.
                        EventBus4 param3 = FeatureBridge.createRequest(viewModel.userSession, ch4,
                                "com.garvoria.www.garvoria.caa.reg.ig_welcome_screen_interception_redirection.async",
                                params);
                        param3.setCallback(new GarvoriaResultHandler(8, ev5, callback, viewModel));
                        // The request is scheduled before getResult, so the handler can resume the
                        // continuation either synchronously or later.
                        flowHolder.schedule(param3);
                        Object returnVal = ev5.getResult();
                        if (returnVal == coroutineSingletons8) {
                            return coroutineSingletons8;
                        }
                        // Whatever value the handler resumes with is ignored; the body completes
                        // with Unit.
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }

                case 8: {
                    CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultKt.throwOnFailure(obj);
                        // Looks up the effect session for the slot3 bus and the slot1 class. When
                        // this task is started by case 9, these are case 9's slot1 and slot6.
                        EffectSession tailEt = Dispatcher6.lookup((EventBus6) this.slot3, (Class) this.slot1);
                        Object target = this.slot2;
                        Object source = this.slot4;
                        // Builds the pipeline: a FetchRequest over source, target and the session,
                        // combined with a PresenceHelper on slot5 and target through
                        // FlowTransform. A DelayedCollector holding the slot6 scope and target
                        // collects it.
                        FetchRequest fiv = new FetchRequest(0, source, target, tailEt);
                        PresenceHelper cyv = new PresenceHelper(this.slot5, target, null, 13);
                        FlowTransform flowTransform = new FlowTransform(cyv, fiv, 12);
                        DelayedCollector delayedCollector = new DelayedCollector(25, this.slot6, target);
                        this.label = 1;
                        // The body finishes when the transformed flow completes.
                        Object flowStateFlow2 = flowTransform.collect(delayedCollector, this);
                        if (flowStateFlow2 == coroutineSingletons9) {
                            return coroutineSingletons9;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }

                case 9: {
                    // slot5 holds the scope that create stored, and it is read before the label
                    // check because both the launch and the collector use it.
                    CoroutineScope processCoroutineScope = (CoroutineScope) this.slot5;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        // Wraps the first resume value in a holder. This holder is shared by the
                        // launched child, as its target, and by the collector below, so both work
                        // on the same value.
                        ValueHolder4 valueHolder5 = DeferredAwaiter.newHolder(obj);
                        // Starts an id 8 task in the process scope. It receives the scope as
                        // slot6, this slot1 as slot3, this slot6 as slot1, the holder as slot2,
                        // this slot2 as slot4 and this slot3 as slot5, which matches the roles
                        // case 8 reads from those slots.
                        ComposerUtils.launchIn(new ResumableTask2(processCoroutineScope, this.slot1, this.slot6, valueHolder5, this.slot2, this.slot3, null, 8), processCoroutineScope);
                        FlowSource aoq = (FlowSource) this.slot4;
                        DelayedCollector delayedCollector = new DelayedCollector(26, processCoroutineScope, valueHolder5);
                        // slot5 is cleared before suspending because the scope is already held by
                        // the collector and the child.
                        this.slot5 = null;
                        this.label = 1;
                        // Collects the slot4 flow into the shared holder and finishes when that
                        // flow completes.
                        if (aoq.collect(delayedCollector, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }

                case 10: {
                    CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Labels: 0 is the first run, 1 is after the background write, 2 is a flush
                    // after success, 3 is a flush after a logged read failure, and 4 is a flush
                    // after a thrown failure stored in slot4.
                    int label = this.label;
                    if (label != 0 && label != 1) {
                        // Label 4 resume: the failure saved before the flush is rethrown only
                        // after the flush has finished. If the flush itself failed, that failure
                        // is thrown instead.
                        if (label != 2 && label != 3) {
                            Throwable pending = (Throwable) this.slot4;
                            ResultKt.throwOnFailure(obj);
                            throw pending;
                        }
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    if (label == 0) {
                        ResultKt.throwOnFailure(obj);
                    }
                    Exception readFailure = null;
                    try {
                        try {
                            if (label == 1) {
                                ResultKt.throwOnFailure(obj);
                            } else {
                                ItemSettings checkSettings = (ItemSettings) this.slot2;
                                // A null checkSettings means the write always runs. Otherwise it
                                // runs only when reading checkSettings for the session's user
                                // gives true.
                                if (checkSettings == null
                                        || ComposerUtils.isTrue(checkSettings.read(((SettingsSession) this.slot5).userSession))) {
                                    SettingsSession settingsSession = (SettingsSession) this.slot5;
                                    java.util.Map map2 = (java.util.Map) this.slot6;
                                    ItemSettings itemSettings2 = (ItemSettings) this.slot3;
                                    // Snapshots the settings read for the session's user, then
                                    // writes that snapshot and the slot6 map through
                                    // SettingsWriteTask on the background dispatcher combined with
                                    // the slot1 context.
                                    java.util.Map snapshot = SettingsMaps.snapshot(itemSettings2,
                                            itemSettings2.read(settingsSession.userSession));
                                    CoroutineContext context = (CoroutineContext) this.slot1;
                                    this.label = 1;
                                    Object written = CoroutineLauncher.withContext(this,
                                            ContextCombiner.plus(DispatchersHolder.BACKGROUND, context),
                                            new SettingsWriteTask(map2, snapshot, settingsSession, null, 4));
                                    // Suspends only when withContext itself suspended; any other
                                    // return value counts as a completed write.
                                    if ((written != coroutineSingletons10 ? Unit.INSTANCE : written) == coroutineSingletons10) {
                                        return coroutineSingletons10;
                                    }
                                }
                            }
                        } catch (CancellationException e) {
                            // Rethrown here, the cancellation is caught by the enclosing Throwable
                            // handler, so the map is still flushed before the cancellation
                            // propagates.
                            throw e;
                        } catch (Exception e) {
                            // Any other failure of the read or write is kept, logged below, and
                            // does not stop the flush.
                            readFailure = e;
                        }
                        if (readFailure != null) {
                            // The message combines the slot3 settings with an "Off-main read of "
                            // prefix and a " failed" suffix, and the exception is attached.
                            old_log.error(StringTable2.get(2746),
                                    ComposerUtils.appendSuffix(" failed",
                                            ComposerUtils.withPrefix((ItemSettings) this.slot3, "Off-main read of ")),
                                    readFailure);
                        }
                    } catch (Throwable t) {
                        // Flush anyway, then rethrow the failure once the flush has finished.
                        SettingsSession settingsSession = (SettingsSession) this.slot5;
                        java.util.Map map = (java.util.Map) this.slot6;
                        CoroutineContext context = (CoroutineContext) this.slot1;
                        // The throwable is stored in slot4 so that the label 4 resume can rethrow
                        // it after the flush completes.
                        this.slot4 = t;
                        this.label = 4;
                        // If the flush finishes without suspending, the original failure is thrown
                        // at once. Otherwise the body suspends and rethrows it on resume.
                        if (SettingsSession.flush(settingsSession, map, this, context) != coroutineSingletons10) {
                            throw t;
                        }
                        return coroutineSingletons10;
                    }
                    SettingsSession settingsSession = (SettingsSession) this.slot5;
                    java.util.Map map = (java.util.Map) this.slot6;
                    CoroutineContext context = (CoroutineContext) this.slot1;
                    // The label records whether a read failure was logged. Both labels 2 and 3
                    // simply return Unit on resume.
                    if (readFailure != null) {
                        this.label = 3;
                    } else {
                        this.label = 2;
                    }
                    // The flush runs on both the success path and the logged-failure path, with
                    // the same map and context as the write.
                    Object flushed = SettingsSession.flush(settingsSession, map, this, context);
                    if (flushed == coroutineSingletons10) {
                        return coroutineSingletons10;
                    }
                    return Unit.INSTANCE;
                }

                case 11: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    if (label != 0 && label != 1) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        if (label == 1) {
                            ResultKt.throwOnFailure(obj);
                        } else {
                            ResultKt.throwOnFailure(obj);
                            // Snaps the slot5 animatable to the initial value first, so the
                            // animation below always starts from the same point whatever value was
                            // showing before.
                            Animatable3 lqfInstance = (Animatable3) this.slot5;
                            Float deviceInfoAdapter5 = ComposeFactory.initialFloat();
                            this.label = 1;
                            if (lqfInstance.snapTo(deviceInfoAdapter5, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        Animatable3 lqfInstance2 = (Animatable3) this.slot5;
                        Float deviceInfoAdapter6 = ComposeFactory.targetFloat();
                        EasingCurve colorDefaults12 = ColorDefaults2.easing;
                        // The tween spec combines the shared easing curve with the two integer
                        // arguments. The animation moves the value to
                        // ComposeFactory.targetFloat().
                        AnimationSpec2 animationSpec2 = new AnimationSpec2(colorDefaults12, 300, 0);
                        this.label = 2;
                        if (Animatable3.animateTo(lqfInstance2, animationSpec2, deviceInfoAdapter6, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    ((Function1) this.slot4).invoke(this.slot2);
                    ComposerUtils.setBoolean((MutableState) this.slot3, false);
                    ((MutableState) this.slot1).setValue(null);
                    ((MutableState) this.slot6).setValue(new PackedOffset(0L));
                    return Unit.INSTANCE;
                }

                case 12: {
                    CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    if (label != 0 && label != 1) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        if (label == 1) {
                            ResultKt.throwOnFailure(obj);
                        } else {
                            ResultKt.throwOnFailure(obj);
                            // Runs the same snap, animate and reset sequence as id 11, reading the
                            // same slots.
                            Animatable3 lqfInstance = (Animatable3) this.slot5;
                            Float deviceInfoAdapter5 = ComposeFactory.initialFloat();
                            this.label = 1;
                            if (lqfInstance.snapTo(deviceInfoAdapter5, this) == coroutineSingletons11) {
                                return coroutineSingletons11;
                            }
                        }
                        Animatable3 lqfInstance2 = (Animatable3) this.slot5;
                        Float deviceInfoAdapter6 = ComposeFactory.targetFloat();
                        EasingCurve colorDefaults12 = ColorDefaults2.easing;
                        AnimationSpec2 animationSpec2 = new AnimationSpec2(colorDefaults12, 300, 0);
                        this.label = 2;
                        if (Animatable3.animateTo(lqfInstance2, animationSpec2, deviceInfoAdapter6, this) == coroutineSingletons11) {
                            return coroutineSingletons11;
                        }
                    }
                    ((Function1) this.slot4).invoke(this.slot2);
                    ComposerUtils.setBoolean((MutableState) this.slot3, false);
                    ((MutableState) this.slot1).setValue(null);
                    ((MutableState) this.slot6).setValue(new PackedOffset(0L));
                    return Unit.INSTANCE;
                }

                case 13: {
                    CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultKt.throwOnFailure(obj);
                        // Copies the slot2 surface into the bitmap held by the slot6 holder, with
                        // callbacks on the slot1 handler. HolderCopyListener receives both the
                        // holder and the continuation.
                        Surface surface2 = (Surface) this.slot2;
                        ValueHolder4 ch6 = (ValueHolder4) this.slot6;
                        Handler handler = (Handler) this.slot1;
                        // The surface, holder and handler are kept in slots 3 to 5 while the copy
                        // is pending.
                        this.slot3 = surface2;
                        this.slot4 = ch6;
                        this.slot5 = handler;
                        this.label = 1;
                        ContinuationSt cVar2 = StringJoiner.cancellableContinuation(this);
                        PixelCopy.request(surface2, (Bitmap) ch6.value, new HolderCopyListener(2, ch6, cVar2), handler);
                        // Returns the listener's value directly if the copy finished
                        // synchronously, and otherwise suspends until the listener resumes.
                        Object returnVal = cVar2.getResult();
                        if (returnVal == coroutineSingletons13) {
                            return coroutineSingletons13;
                        }
                        return returnVal;
                    }
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }

                case 14: {
                    // slot1 holds the avatar key. A null key stores a pair of two nulls into the
                    // holder without any lookup.
                    String avatarKey = (String) this.slot1;
                    Object key = avatarKey;
                    CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ValueHolder4 valueHolder4;
                    Object resolved;
                    if (this.label == 0) {
                        ResultKt.throwOnFailure(obj);
                        valueHolder4 = (ValueHolder4) this.slot6;
                        if (key == null) {
                            resolved = new Pair2(null, null);
                        } else {
                            // Cache check: the current pair matches if the key equals its first
                            // element, or equals the string form of its second. For example, a
                            // current pair ("a", x) with key "a" is reused without a lookup.
                            Pair2 current = (Pair2) valueHolder4.value;
                            boolean matches = avatarKey.equals(current.first);
                            if (!matches) {
                                Object second = current.second;
                                matches = avatarKey.equals(second != null ? second.toString() : null);
                            }
                            if (matches) {
                                resolved = valueHolder4.value;
                            } else {
                                try {
                                    // On a cache miss, the avatar is resolved through the
                                    // session's media store. slot1 is cleared, the holder goes
                                    // into slots 2 and 3, and the key into slot4 for the resume.
                                    HatchMediaStore hatchMediaStore = ((HatchSession) this.slot5).components.mediaStore;
                                    this.slot1 = null;
                                    this.slot2 = valueHolder4;
                                    this.slot3 = valueHolder4;
                                    this.slot4 = key;
                                    this.label = 1;
                                    Object avatar = hatchMediaStore.resolve(avatarKey, this);
                                    if (avatar == coroutineSingletons14) {
                                        return coroutineSingletons14;
                                    }
                                    // A synchronous result is paired with its key, exactly as the
                                    // label 1 resume does.
                                    resolved = ComposerUtils.pairOf(key, avatar);
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception exception) {
                                    // A failed lookup is logged, and the holder's previous value
                                    // is kept, so the last good avatar stays in place.
                                    old_log.error(StringTable.get(39), "Failed to resolve the agent avatar", exception);
                                    resolved = ((ValueHolder4) this.slot6).value;
                                }
                            }
                        }
                    } else {
                        // Label 1 resume: the key and holder are restored from slots 4 and 3, and
                        // the resolved avatar arrives as obj.
                        key = this.slot4;
                        ValueHolder4 resumedHolder = (ValueHolder4) this.slot3;
                        valueHolder4 = (ValueHolder4) this.slot2;
                        try {
                            ResultKt.throwOnFailure(obj);
                            resolved = ComposerUtils.pairOf(key, obj);
                            valueHolder4 = resumedHolder;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception exception) {
                            old_log.error(StringTable.get(39), "Failed to resolve the agent avatar", exception);
                            resolved = ((ValueHolder4) this.slot6).value;
                        }
                    }
                    // slot6 and the holder written here are the same object, so the method returns
                    // exactly the value it just stored.
                    valueHolder4.value = resolved;
                    return ((ValueHolder4) this.slot6).value;
                }

                case 15: {
                    CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Labels: 0 is the first run, 1 is after the first snapshot wait, 2 is after
                    // the second wait, and 3 is after the reveal.
                    int label = this.label;
                    if (label != 0 && label != 1 && label != 2) {
                        try {
                            // Label 3 resume: a failure from the reveal still resets the slot3
                            // flag and finishes the slot6 state against slot2 before rethrowing.
                            ResultKt.throwOnFailure(obj);
                        } catch (Throwable t) {
                            ComposerFlags.resetFlag(this.slot3);
                            StateSource target = (StateSource) this.slot2;
                            RevealHelper.finish((MutableState) this.slot6, target);
                            throw t;
                        }
                    } else {
                        if (label == 2) {
                            ResultKt.throwOnFailure(obj);
                        } else {
                            if (label == 1) {
                                ResultKt.throwOnFailure(obj);
                                // Label 1 resume: marks the slot3 flag once the first wait has
                                // completed.
                                ComposerUtils.setBoolean((MutableState) this.slot3, true);
                            } else {
                                ResultKt.throwOnFailure(obj);
                                // Waits on the first snapshot flow only while the slot3 flag is
                                // unset. Once the flag is set, later runs skip directly to the
                                // second wait.
                                if (!ChangeTracker.isSet((MutableState) this.slot3)) {
                                    SnapshotSource aoq6 = FlowFactory2.snapshotFlow(new FlowCollector4(this.slot4, 11));
                                    StatePredicate predicate = StatePredicate.create(null, 53);
                                    this.label = 1;
                                    if (FlowOps.first(this, predicate, aoq6) == coroutineSingletons12) {
                                        return coroutineSingletons12;
                                    }
                                    ComposerUtils.setBoolean((MutableState) this.slot3, true);
                                }
                            }
                            // Waits until the snapshot flow built over the slot1 controller
                            // produces a value accepted by RevealPredicate.
                            SnapshotSource aoq6 = FlowFactory2.snapshotFlow(new FlowCollector4(this.slot1, 12));
                            RevealPredicate predicate = new RevealPredicate(17, null);
                            this.label = 2;
                            if (FlowOps.first(this, predicate, aoq6) == coroutineSingletons12) {
                                return coroutineSingletons12;
                            }
                        }
                        // Cleanup covers the reveal step and its resumption. Whether the reveal
                        // ends normally or throws, the flag is reset and RevealHelper.finish runs
                        // with the slot6 state and the slot2 target.
                        try {
                            WordRevealController controller = (WordRevealController) this.slot1;
                            StateSource source = (StateSource) this.slot5;
                            this.label = 3;
                            if (controller.reveal(source, this) == coroutineSingletons12) {
                                return coroutineSingletons12;
                            }
                        } catch (Throwable t) {
                            ComposerFlags.resetFlag(this.slot3);
                            StateSource target = (StateSource) this.slot2;
                            RevealHelper.finish((MutableState) this.slot6, target);
                            throw t;
                        }
                    }
                    // Normal completion performs the same cleanup as the failure paths before
                    // returning Unit.
                    ComposerFlags.resetFlag(this.slot3);
                    StateSource target = (StateSource) this.slot2;
                    RevealHelper.finish((MutableState) this.slot6, target);
                    return Unit.INSTANCE;
                }

                case 16: {
                    CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultKt.throwOnFailure(obj);
                        // Copies the slot2 SurfaceView into the slot6 bitmap, with callbacks on
                        // the main handler. The slot1 flag holder lets the listener or the catch
                        // below record a failure.
                        SurfaceView surfaceView = (SurfaceView) this.slot2;
                        Bitmap bitmap2 = (Bitmap) this.slot6;
                        FlagHolder failed = (FlagHolder) this.slot1;
                        // The view, bitmap and flag are kept in slots 3 to 5 while the copy is
                        // pending.
                        this.slot3 = surfaceView;
                        this.slot4 = bitmap2;
                        this.slot5 = failed;
                        this.label = 1;
                        ContinuationSt cont = StringJoiner.cancellableContinuation(this);
                        try {
                            PixelCopy.request(surfaceView, bitmap2, new FlaggedCopyListener(0, cont, failed, bitmap2),
                                    DeferredAwaiter.mainHandler());
                        } catch (IllegalArgumentException e) {
                            // The copy could not be started; resume right away and flag the failure.
                            failed.value = true;
                            // Resumes the continuation with the boxed value 1 immediately, so
                            // getResult below returns without suspending.
                            cont.resumeWith(BundleUtils2.box(1));
                        }
                        Object returnVal = cont.getResult();
                        if (returnVal == coroutineSingletons14) {
                            return coroutineSingletons14;
                        }
                        return returnVal;
                    }
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }

                case 17: {
                    // slot4 is the pair that create stored, and its first element is the anchor
                    // key.
                    Pair2 anchorEntry = (Pair2) this.slot4;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object key;
                    if (this.label != 0) {
                        key = this.slot5;
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        String anchorKey = (String) anchorEntry.first;
                        key = anchorKey;
                        // With no anchor key there is nothing to restore, and the body ends at
                        // once.
                        if (key == null) {
                            return Unit.INSTANCE;
                        }
                        // Waits until the snapshot reader over the slot3 list state and the slot1
                        // items produces a value that KeyPredicate accepts for this key.
                        SnapshotSource flow = FlowFactory2.snapshotFlow(new AnchorReader(55, this.slot3, this.slot1));
                        KeyPredicate predicate = new KeyPredicate(anchorKey, null, 9);
                        // The pair is no longer needed, so slot4 is cleared and only the key is
                        // kept in slot5 for the resume.
                        this.slot4 = null;
                        this.slot5 = key;
                        this.label = 1;
                        if (FlowOps.first(this, predicate, flow) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    ((ConversationRestoreAnchor) this.slot6).restoreKey.setValue(null);
                    Iterable iterable = (Iterable) ((Function0) ComposerUtils.stateValue(this.slot1)).invoke();
                    // An empty Collection skips the search and goes straight to marking the flag.
                    // Any other iterable is walked until its keys run out or a match is found.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            // A match means the anchored item is still present, and the body
                            // returns without marking slot2. For example, with items a and b and
                            // key c, the loop ends and the flag is marked.
                            if (Preconditions.areEqual(((ListEntry) iterator.next()).getKey(), key)) {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    // The anchored item is no longer in the list.
                    ComposerFlags.markFlag(this.slot2);
                    return Unit.INSTANCE;
                }

                case 18: {
                    // slot3 is the scope from create, and the fetch tasks are started in it. It is
                    // read before the label check.
                    CoroutineScope coroutineScope = (CoroutineScope) this.slot3;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Iterator iterator;
                    Collection collection;
                    if (this.label != 0) {
                        iterator = (Iterator) this.slot4;
                        collection = (Collection) this.slot5;
                        ResultKt.throwOnFailure(obj);
                        Pair2 pair = (Pair2) obj;
                        Object first = pair.first;
                        Object second = pair.second;
                        // Label 1 resume: the awaited pair arrives as obj, and it is added only
                        // when its second element is non-null.
                        if (second != null) {
                            collection.add(ComposerUtils.pairOf(first, second));
                        }
                    } else {
                        ResultKt.throwOnFailure(obj);
                        KeyRequest keyRequest = (KeyRequest) this.slot1;
                        java.util.Map knownKeys = KeyCollector.KNOWN_KEYS;
                        Preconditions.requireNotNull(keyRequest);
                        LinkedHashSet keys = BundleUtils2.newLinkedHashSet();
                        // Keys go into a LinkedHashSet, which drops repeats while keeping
                        // first-seen order, before take with 4 limits the list that is fetched.
                        KeyCollector.collect(keys, keyRequest.entries);
                        List list = CollectionOps.toList(CollectionOps.take(keys, 4));
                        Object owner = this.slot6;
                        Object source = this.slot2;
                        ArrayList tasks = ListFactory.sized(list);
                        Iterator keyIterator = list.iterator();
                        while (keyIterator.hasNext()) {
                            String key = ComposerUtils.nextString(keyIterator);
                            // Every fetch is started before any is awaited, so they run
                            // concurrently. They are then awaited one by one in the order they
                            // were started.
                            DeferredAwaiter.addAsync(tasks, new KeyedFetchTask(owner, source, key, null, 13, 42), coroutineScope);
                        }
                        collection = ComposerUtils.newArrayList();
                        iterator = tasks.iterator();
                    }
                    while (iterator.hasNext()) {
                        DeferredValue deferred = (DeferredValue) iterator.next();
                        // slot3 is cleared because the scope is no longer needed. The iterator and
                        // the result collection are saved so the loop can continue after each
                        // await.
                        this.slot3 = null;
                        this.slot5 = collection;
                        this.slot4 = iterator;
                        this.label = 1;
                        Object awaited = BundleUtils2.await(deferred, this);
                        if (awaited == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        Pair2 pair = (Pair2) awaited;
                        Object first = pair.first;
                        Object second = pair.second;
                        // Results with a null second element are dropped. For example, (a, x) and
                        // (b, null) produce a map containing only a mapped to x.
                        if (second != null) {
                            collection.add(ComposerUtils.pairOf(first, second));
                        }
                    }
                    // The collected pairs become the map that this body returns.
                    return MapOps.toMap(collection);
                }

                case 19: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.label;
                    Object result = obj;
                    if (label == 0) {
                        ResultKt.throwOnFailure(obj);
                    }
                    try {
                        MutableState entriesState;
                        // Label 1 resume: the entries state saved in slot5 is restored, and obj
                        // carries the parsed list.
                        if (label != 0) {
                            entriesState = (MutableState) this.slot5;
                            ResultKt.throwOnFailure(obj);
                        } else {
                            entriesState = (MutableState) this.slot3;
                            // Reads the slot6 file with the slot4 parser on the slot1 dispatcher.
                            // The slot3 entries state is saved in slot5 so it survives the switch.
                            WorkDispatcher dispatcher = (WorkDispatcher) this.slot1;
                            EntryParser parser = (EntryParser) this.slot4;
                            File file = (File) this.slot6;
                            FileReadTask task = new FileReadTask(file, parser, null, 17);
                            this.slot5 = entriesState;
                            this.label = 1;
                            result = CoroutineLauncher.withContext(this, dispatcher, task);
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        // On success, the parsed list replaces the value of the entries state.
                        entriesState.setValue((List) result);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // Any failure other than cancellation sets the slot2 error flag and leaves
                        // the entries state as it was.
                        ComposerUtils.setBoolean((MutableState) this.slot2, true);
                    }
                    return Unit.INSTANCE;
                }

                case 20: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultKt.throwOnFailure(obj);
                        // Collects a snapshot flow read from the slot3 scroll state into a
                        // StateCollector built from slots 6, 5, 4, 2 and 1, and finishes when that
                        // flow completes.
                        FlowSource flow = ComposeFactory.snapshotFlowOf(new ScrollReader(this.slot3, 65));
                        StateCollector collector = new StateCollector(5, this.slot6, this.slot5, this.slot4, this.slot2, this.slot1);
                        this.label = 1;
                        if (flow.collect(collector, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }

                case 21: {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Labels: 0 is the first run, 1 is after the limiter lock, and 2 is after the
                    // media load.
                    int label2 = this.label;
                    Object result = obj;
                    ActionLimiter actionLimiter;
                    if (label2 != 0 && label2 != 1) {
                        // Label 2 resume: only the limiter is restored, and a failure releases it
                        // before propagating.
                        actionLimiter = (ActionLimiter) this.slot2;
                        try {
                            ResultKt.throwOnFailure(obj);
                        } catch (Throwable t) {
                            actionLimiter.unlock();
                            throw t;
                        }
                    } else {
                        MediaEntry2 mediaEntry;
                        CarouselViewState carouselViewState;
                        if (label2 == 1) {
                            mediaEntry = (MediaEntry2) this.slot4;
                            carouselViewState = (CarouselViewState) this.slot3;
                            actionLimiter = (ActionLimiter) this.slot2;
                            ResultKt.throwOnFailure(obj);
                        } else {
                            ResultKt.throwOnFailure(obj);
                            // First run: the limiter, carousel state and media entry are saved
                            // into slots 2 to 4 before lock() can suspend.
                            actionLimiter = (ActionLimiter) this.slot1;
                            carouselViewState = (CarouselViewState) this.slot5;
                            mediaEntry = (MediaEntry2) this.slot6;
                            this.slot2 = actionLimiter;
                            this.slot3 = carouselViewState;
                            this.slot4 = mediaEntry;
                            this.label = 1;
                            if (actionLimiter.lock(this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        // With the lock held, the media entry is loaded into the carousel state.
                        // Slots 3 and 4 are cleared because only the limiter is read afterwards.
                        try {
                            this.slot2 = actionLimiter;
                            this.slot3 = null;
                            this.slot4 = null;
                            this.label = 2;
                            result = CarouselViewState.load(mediaEntry, carouselViewState, this);
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Throwable t) {
                            actionLimiter.unlock();
                            throw t;
                        }
                    }
                    IOException failure;
                    try {
                        // The load result is returned as an IOException, which may be null. The
                        // lock is released first on both the normal and the failing path.
                        failure = (IOException) result;
                    } catch (Throwable t) {
                        actionLimiter.unlock();
                        throw t;
                    }
                    actionLimiter.unlock();
                    return failure;
                }

                default: {
                    // slot1 is the scope from create, and the three jobs are launched in it.
                    CoroutineScope coroutineScope = (CoroutineScope) this.slot1;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object result = obj;
                    JobHandle firstJob;
                    JobHandle secondJob;
                    JobHandle thirdJob;
                    if (this.label != 0) {
                        thirdJob = (JobHandle) this.slot5;
                        secondJob = (JobHandle) this.slot3;
                        firstJob = (JobHandle) this.slot2;
                        try {
                            ResultKt.throwOnFailure(obj);
                        } catch (Throwable t) {
                            firstJob.cancel(null);
                            secondJob.cancel(null);
                            thirdJob.cancel(null);
                            throw t;
                        }
                    } else {
                        ResultKt.throwOnFailure(obj);
                        // UNDISPATCHED makes each job start running on the current thread until
                        // its first suspension, before launch returns.
                        CoroutineStart start = CoroutineStart.UNDISPATCHED;
                        Object host = this.slot6;
                        AwaitTask hostTask = new AwaitTask(host, null, 57);
                        EmptyContext emptyContext = EmptyContext.INSTANCE;
                        LaunchedJob hostJob = CoroutineLauncher.launch(emptyContext, hostTask, coroutineScope, start);
                        firstJob = hostJob;
                        AnalyticsLogger5 analyticsLogger5 = (AnalyticsLogger5) this.slot4;
                        LaunchedJob loggerJob = CoroutineLauncher.launch(emptyContext, new AwaitTask(analyticsLogger5, null, 56), coroutineScope, start);
                        secondJob = loggerJob;
                        // The value is read from the logger's provider once, before the third job
                        // starts, and is passed to ValueTask together with the host.
                        Object value = analyticsLogger5.valueProvider.invoke();
                        LaunchedJob valueJob = CoroutineLauncher.launch(emptyContext, new ValueTask(value, host, null, 32), coroutineScope,
                                start);
                        thirdJob = valueJob;
                        // Waits for whichever of the three jobs completes first.
                        try {
                            AtomicReferenceFieldUpdater updater = SelectBuilder.stateUpdater;
                            CoroutineContext context = getContext();
                            SelectBuilder selectBuilder = new SelectBuilder(context);
                            // Each job's join clause is registered with its own result lambda.
                            // doSelect resumes with the result of whichever clause completes
                            // first.
                            SelectClause hostClause = hostJob.getOnJoin();
                            selectBuilder.onClause(new SelectResultLambda(46, null), hostClause);
                            SelectClause loggerClause = loggerJob.getOnJoin();
                            selectBuilder.onClause(new SelectResultLambda(47, null), loggerClause);
                            SelectClause valueClause = valueJob.getOnJoin();
                            selectBuilder.onClause(new SelectResultLambda(48, null), valueClause);
                            // slot1 is cleared, and the three job handles go into slots 2, 3 and
                            // 5, so that any later exit can cancel them.
                            this.slot1 = null;
                            this.slot2 = firstJob;
                            this.slot3 = secondJob;
                            this.slot5 = thirdJob;
                            this.label = 1;
                            // The selected value is later cast to String. If doSelect throws, the
                            // catch block cancels all three jobs before rethrowing.
                            result = SelectBuilder.doSelect(this, selectBuilder);
                            if (result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Throwable t) {
                            firstJob.cancel(null);
                            secondJob.cancel(null);
                            thirdJob.cancel(null);
                            throw t;
                        }
                    }
                    String selected;
                    try {
                        selected = (String) result;
                    } catch (Throwable t) {
                        firstJob.cancel(null);
                        secondJob.cancel(null);
                        thirdJob.cancel(null);
                        throw t;
                    }
                    // After a winner is chosen, all three jobs are cancelled, including the one
                    // that already completed, so no job outlives this body on any exit path.
                    firstJob.cancel(null);
                    secondJob.cancel(null);
                    thirdJob.cancel(null);
                    return selected;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Declaring T as the thrown type and casting to it lets a checked throwable leave without
     * being declared or wrapped. The RuntimeException return type only lets callers write throw
     * rethrow$(t); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
