/*
 * Resumes suspend calls from one continuation class, with types 0 to 69 plus a default. A
 * constructor records the type and puts the object whose suspend method is to be re-entered into
 * one of two slots, payload or receiver. invokeSuspend later stores the delivered result in the
 * other slot, sets the sign bit of label and calls that method again with this as its
 * continuation. The setPayload or setReceiver call in each case must therefore match the slot the
 * constructor left free. Most cases return the callee's value unchanged; types 3, 48 and 63 wrap a
 * non-suspended result.
 */
package app.ui;

import com.dalnera.bugreporter.upload.BugReportUploadWorker;
import com.dalnera.common.api.base.CoroutineHttpService$ChannelHttpResponse;
import com.dalnera.common.mvvm.MutableUiEffect;
import com.dalnera.consent.ucf.IGUCFLauncher;
import com.dalnera.flashcache.FlashMediaPrivacyValidator;
import com.dalnera.friendmap.locationsheet.data.LocationSheetPlaceDetailsApiImpl;
import com.dalnera.gaming.gamehub.data.PandoCatalogGraphQLQueryRunner;
import com.dalnera.hatch.IgHatchBatchDictationServices;
import com.dalnera.knots.signals.DataPrivacyRulesValidator;
import com.dalnera.knots.signals.KnotsPixelDataReceiver;
import com.dalnera.metaai.searcheverywhere.IgSearchEverywhereApi;
import com.dalnera.monetization.repository.MonetizationRepository;
import com.dalnera.nux.hybridlogin.viewmodel.HybridLoginWithQRViewModel;
import com.dalnera.nux.viewmodel.QuickPermissionsPostRegActions;
import com.dalnera.nux.viewmodel.SessionlessNuxRegistrationViewModel;
import com.dalnera.preferences.device.AppRestartLoggerPrefs;
import com.dalnera.profile.api.PfpLikeMutationSender;
import com.dalnera.search.typeahead.domain.SearchTypeaheadUtil;
import com.dalnera.service.onetaphelper.BlockStoreHelper;
import com.dalnera.zero.main.IgZeroMain$runListenToEndOfAllFUP$2;
import com.dalnera.zero.minidt.IgZeroMiniDistributedTestsImpl;
import com.dalnera.zero.notifications.ZeroBalanceBackgroundNotif;
import com.meta.hatch.network.HatchNetworkRetry;
import com.meta.hatch.ui.chat.actions.HatchAvatarStoryImageRenderer;
import com.meta.hatch.ui.chat.media.HatchAvatarClipPosters;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.productactions.PreparedProductShare;
import com.meta.hatch.ui.chat.view.HatchHighlightGlowKt;
import com.meta.hatch.ui.chat.view.HatchMediaRepository;

import java.io.IOException;

// Continuation shared by many suspend functions; "type" selects which one is resumed.
public final class MultiCallContinuation extends ContinuationImpl3 {
   /**
    * State label of the resumed function. setPayload and setReceiver OR its sign bit on, so the
    * value they leave is always negative.
    */
   public int label;
   /**
    * Fixed at construction and switched on by invokeSuspend. Any value outside 0 to 69 reaches the
    * default HatchMediaRepository case.
    */
   public final int type;
   /**
    * Target object for types 1, 2, 3, 9, 12, 26 and 29. For every other type it is where the
    * delivered result is stored.
    */
   public Object payload;
   /**
    * Target object for every type except 1, 2, 3, 9, 12, 26, 29 and 69. For the first seven of
    * those it receives the delivered result instead.
    */
   public Object receiver;

    /**
     * Shared by types 43, 45, 47, 51, 56, 58, 60 and 62. It casts receiver to DogfoodingCollector
     * and re-enters emit with a null value and this continuation; a receiver of another class
     * throws ClassCastException.
     */
    public static Object emitFromState(final MultiCallContinuation self) {
        return ((DogfoodingCollector) self.receiver).emit(null, self);
    }

    /**
     * Shared by types 4, 33, 50, 55, 57, 59 and 61. It casts receiver to CollectableFlow and
     * re-enters collect with a null collector argument.
     */
    public static Object collectFromState(final MultiCallContinuation self) {
        return ((CollectableFlow) self.receiver).collect(null, self);
    }

   /**
    * variant is never read, and value goes to payload. That fits only the types whose target is
    * read from payload: 1, 2, 3, 9, 12, 26 and 29.
    */
   public MultiCallContinuation(final Object value, final Continuation completion, final int type, final int variant) {
      super(completion);
      this.type = type;
      this.payload = value;
   }

    /**
     * Puts the view model in the slot its type reads. Types 19 to 25 cast receiver, so the model
     * goes there; any other type, such as 26, which casts payload, keeps it in payload.
     */
    public MultiCallContinuation(final SessionlessNuxRegistrationViewModel model, final Continuation completion, final int type) {
        super(completion);
        this.type = type;
        switch(type) {
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                this.receiver = model;
                break;
            default:
                this.payload = model;
                break;
        }
    }

    /**
     * Puts value in receiver, the target slot for every type whose case stores the result with
     * setPayload.
     */
    public MultiCallContinuation(final Object value, final Continuation completion, final int type) {
        super(completion);
        this.type = type;
        this.receiver = value;
    }

    /**
     * Stores no target object, since case 69 calls the static HatchHighlightGlowKt.animateGlow
     * with only this continuation.
     */
    public MultiCallContinuation(final Continuation completion) {
        super(completion);
        this.type = 69;
    }

    /**
     * Static factory equivalent to the three-argument constructor, so value becomes receiver.
     */
    public static MultiCallContinuation create(final Object value, final Continuation completion, final int type) {
        return new MultiCallContinuation(value, completion, type);
    }

    /**
     * Used by the payload-target types. Storing the result in receiver leaves the target held in
     * payload untouched.
     */
    public static void setReceiver(final Object result, final MultiCallContinuation self) {
        self.receiver = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the low bits: label 1 becomes
        // -2147483647 (0x80000001). By Kotlin coroutine convention, the callee reads this bit as a
        // resumption rather than a fresh call.
        self.label |= Integer.MIN_VALUE;
    }

    /**
     * Counterpart of setReceiver for the receiver-target types. The result lands in payload and
     * the sign bit is set the same way.
     */
    public static void setPayload(final Object result, final MultiCallContinuation self) {
        self.payload = result;
        self.label |= Integer.MIN_VALUE;
    }

    /**
     * Called with the value the awaited call produced. Each case first saves that value and then
     * calls the same suspend method again with this as its continuation. Only this continuation
     * carries state into that call; the other arguments are null, zero or false.
     */
    @Override
    public final Object invokeSuspend(final Object result) throws IOException {
        // Assigned only by types 48 and 63, the two cases that leave the switch instead of
        // returning. It is checked after the switch.
        Object resolve;

        switch (type) {
            case 0 -> {
                // Type 0 is a setPayload case: the result goes to payload, and the
                // BugReportUploadWorker target is read from receiver.
                MultiCallContinuation.setPayload(result, this);
                return BugReportUploadWorker.uploadReport(null, null, null, (BugReportUploadWorker) receiver, null, null, this, 0L, false);
            }

            case 1 -> {
                // Types 1 and 2 reverse the slots: the result goes to receiver and the response
                // object is read from payload. Type 1 resumes readBody and type 2 resumes
                // readStream.
                MultiCallContinuation.setReceiver(result, this);
                return ((CoroutineHttpService$ChannelHttpResponse) payload).readBody(this);
            }

            case 2 -> {
                MultiCallContinuation.setReceiver(result, this);
                return ((CoroutineHttpService$ChannelHttpResponse) payload).readStream(this);
            }

            case 3 -> {
                MultiCallContinuation.setReceiver(result, this);

                // receiveEffect may suspend, and only a ready effect is wrapped. The caller
                // therefore sees either COROUTINE_SUSPENDED itself or an EffectResult around the
                // effect.
                final Object effect = ((MutableUiEffect) this.payload).receiveEffect(this);
                if (effect != SuspendState.COROUTINE_SUSPENDED) {
                    return new EffectResult(effect);

                }

                return effect;
            }

            case 4 -> {
                // Type 4 goes through collectFromState, which reads receiver, so receiver must
                // hold a CollectableFlow.
                MultiCallContinuation.setPayload(result, this);
                return MultiCallContinuation.collectFromState(this);
            }

            case 5 -> {
                MultiCallContinuation.setPayload(result, this);
                // Type 5 resumes an EffectCollector's emit. As in the other collector cases, the
                // emitted-value argument is null.
                return ((EffectCollector) receiver).emit( null, this);
            }

            case 6 -> {
                MultiCallContinuation.setPayload(result, this);
                return ((IGUCFLauncher) receiver).launch(null, null, null, this);

            }

            case 7 -> {
                MultiCallContinuation.setPayload(result, this);
                return ((FlashMediaPrivacyValidator) receiver).validate(null, this);

            }

            case 8 -> {
                MultiCallContinuation.setPayload(result, this);
                return ((LocationSheetPlaceDetailsApiImpl) receiver).fetchPlaceDetails(null, this);

            }

            case 9 -> {
                // Type 9 is a payload-target case, like 1 and 2. The query runner comes from
                // payload and both trailing flags are false.
                MultiCallContinuation.setReceiver(result, this);
                return ((PandoCatalogGraphQLQueryRunner) payload).runQuery(null, null, this, false, false);
            }

            case 10 -> {
                MultiCallContinuation.setPayload(result, this);
                return ((IgHatchBatchDictationServices) receiver).transcribe(null, this);
            }

            case 11 -> {
                MultiCallContinuation.setPayload(result, this);

                return ((DataPrivacyRulesValidator) receiver).validateRules(null, this);

            }

            case 12 -> {
                // receivePixelData is static, so the instance taken from payload is passed as its
                // first argument.
                MultiCallContinuation.setReceiver(result, this);
                return KnotsPixelDataReceiver.receivePixelData((KnotsPixelDataReceiver) payload, null, this);
            }

            case 13 -> {
                MultiCallContinuation.setPayload(result, this);

                return ((IgSearchEverywhereApi) receiver).search(null, this);

            }

            case 14 -> {
                MultiCallContinuation.setPayload(result, this);

                // ChainedFlow.collect is resumed alike by types 14, 35, 38 and 52. They differ
                // only in the number chosen when the continuation was built.
                return ((ChainedFlow) receiver).collect(null, this);

            }

            case 15 -> {
                MultiCallContinuation.setPayload(result, this);

                // Types 15, 36, 39, 53 and 54 share this call. The object in receiver is passed to
                // emitTo without a cast.
                return ZeroStateCollector.emitTo(receiver, this);

            }

            case 16 -> {
                MultiCallContinuation.setPayload(result, this);

                return ((MonetizationRepository) receiver).fetchMonetizationData(null, this);

            }

            case 17 -> {
                MultiCallContinuation.setPayload(result, this);

                return ((HybridLoginWithQRViewModel) receiver).completeQrLogin(null, null, this);

            }

            case 18 -> {
                MultiCallContinuation.setPayload(result, this);

                return ((QuickPermissionsPostRegActions) receiver).runPostRegActions(null, null, null, null, null, this);

            }

            case 19 -> {
                MultiCallContinuation.setPayload(result, this);

                // Types 19 to 25 each call a static SessionlessNuxRegistrationViewModel step with
                // the model from receiver, where the model constructor put it. Type 25 is the only
                // one without a leading null argument.
                return SessionlessNuxRegistrationViewModel.runRegistrationStep(null, (SessionlessNuxRegistrationViewModel) receiver, this);

            }

            case 20 -> {
                MultiCallContinuation.setPayload(result, this);

                return SessionlessNuxRegistrationViewModel.submitRegistrationField(null, (SessionlessNuxRegistrationViewModel) receiver, this);

            }

            case 21 -> {
                MultiCallContinuation.setPayload(result, this);

                return SessionlessNuxRegistrationViewModel.validateRegistrationField(null, (SessionlessNuxRegistrationViewModel) receiver, this);

            }

            case 22 -> {
                MultiCallContinuation.setPayload(result, this);

                return SessionlessNuxRegistrationViewModel.checkRegistrationAvailability(null, (SessionlessNuxRegistrationViewModel) receiver, this);

            }

            case 23 -> {
                MultiCallContinuation.setPayload(result, this);

                return SessionlessNuxRegistrationViewModel.sendRegistrationCode(null, (SessionlessNuxRegistrationViewModel) receiver, this);

            }

            case 24 -> {
                MultiCallContinuation.setPayload(result, this);

                return SessionlessNuxRegistrationViewModel.confirmRegistrationCode(null, (SessionlessNuxRegistrationViewModel) receiver, this);

            }

            case 25 -> {
                MultiCallContinuation.setPayload(result, this);

                return SessionlessNuxRegistrationViewModel.finishRegistration((SessionlessNuxRegistrationViewModel) receiver, this);

            }

            case 26 -> {
                MultiCallContinuation.setReceiver(result, this);

                // Type 26 is the one registration step whose model comes from payload, with its
                // result going to receiver. The model constructor arranges this by sending type 26
                // to its default branch.
                return SessionlessNuxRegistrationViewModel.prepareRegistration((SessionlessNuxRegistrationViewModel) payload, this);

            }

            case 27 -> {
                MultiCallContinuation.setPayload(result, this);
                return ((ForwardingCollector) receiver).emit(null, this);
            }

            case 28 -> {
                MultiCallContinuation.setPayload(result, this);

                return ((AppRestartLoggerPrefs) receiver).saveRestartInfo(null, this);

            }

            case 29 -> {
                MultiCallContinuation.setReceiver(result, this);
                // sendLike takes this continuation as its third argument and false as its last.
                return ((PfpLikeMutationSender) payload).sendLike(null, null, this, false);

            }

            case 30 -> {
                MultiCallContinuation.setPayload(result, this);

                return ((SuspendingHandler) receiver).handle(null, this);

            }

            case 31 -> {
                MultiCallContinuation.setPayload(result, this);

                return SearchTypeaheadUtil.loadTypeaheadResults((SearchTypeaheadUtil) receiver, null, this);

            }

            case 32 -> {
                MultiCallContinuation.setPayload(result, this);

                return BlockStoreHelper.storeCredentials(null, null, (BlockStoreHelper) receiver, null, this);

            }

            case 33 -> {
                MultiCallContinuation.setPayload(result, this);

                return MultiCallContinuation.collectFromState(this);

            }

            case 34 -> {
                MultiCallContinuation.setPayload(result, this);

                return ((DogfoodingCollector) receiver).collectState(this);

            }

            case 35 -> {
                MultiCallContinuation.setPayload(result, this);

                return ((ChainedFlow) receiver).collect(null, this);

            }

            case 36 -> {
                MultiCallContinuation.setPayload(result, this);

                return ZeroStateCollector.emitTo(receiver, this);

            }

            case 37 -> {
                MultiCallContinuation.setPayload(result, this);
                return ((ContentLoader) receiver).loadPage(0, this);
            }


            case 38 -> {
                MultiCallContinuation.setPayload(result, this);

                return ((ChainedFlow) receiver).collect(null, this);

            }

            case 39 -> {
                MultiCallContinuation.setPayload(result, this);

                return ZeroStateCollector.emitTo(receiver, this);

            }

            case 40 -> {
                MultiCallContinuation.setPayload(result, this);

                return ((RelayCollector) receiver).emit(null, this);

            }

            case 41 -> {
                MultiCallContinuation.setPayload(result, this);

                // listen takes the continuation first and false second, with no null placeholders.
                return ((IgZeroMain$runListenToEndOfAllFUP$2) receiver).listen(this, false);

            }

            case 42 -> {
                MultiCallContinuation.setPayload(result, this);

                return ((FilteredFlow) receiver).collect(null, this);

            }

            case 43 -> {
                MultiCallContinuation.setPayload(result, this);

                return MultiCallContinuation.emitFromState(this);

            }

            case 44 -> {
                MultiCallContinuation.setPayload(result, this);
                return ((FilteredFlow) receiver).collect(null, this);
            }

            case 45 -> {
                MultiCallContinuation.setPayload(result, this);

                return MultiCallContinuation.emitFromState(this);

            }

            case 46 -> {
                MultiCallContinuation.setPayload(result, this);

                return ((FilteredFlow) receiver).collect(null, this);

            }

            case 47 -> {
                MultiCallContinuation.setPayload(result, this);

                return MultiCallContinuation.emitFromState(this);

            }

            case 48 -> {
                MultiCallContinuation.setPayload(result, this);

                // The call's value is kept in resolve and the block falls out of the switch. If
                // fetchTests returns X without suspending, the method returns new Result4(X).
                resolve = IgZeroMiniDistributedTestsImpl.fetchTests((IgZeroMiniDistributedTestsImpl) receiver, null, this);

            }

            case 49 -> {
                MultiCallContinuation.setPayload(result, this);

                return ((ZeroBalanceBackgroundNotif) receiver).showNotification(null, null, null, this);

            }

            case 50 -> {
                MultiCallContinuation.setPayload(result, this);

                return MultiCallContinuation.collectFromState(this);

            }

            case 51 -> {
                MultiCallContinuation.setPayload(result, this);
                return MultiCallContinuation.emitFromState(this);
            }

            case 52 -> {
                MultiCallContinuation.setPayload(result, this);

                return ((ChainedFlow) receiver).collect(null, this);

            }

            case 53 -> {
                MultiCallContinuation.setPayload(result, this);

                return ZeroStateCollector.emitTo(receiver, this);

            }

            case 54 -> {
                MultiCallContinuation.setPayload(result, this);

                return ZeroStateCollector.emitTo(receiver, this);

            }

            case 55 -> {
                MultiCallContinuation.setPayload(result, this);
                return MultiCallContinuation.collectFromState(this);
            }

            case 56 -> {
                MultiCallContinuation.setPayload(result, this);

                return MultiCallContinuation.emitFromState(this);

            }

            case 57 -> {
                MultiCallContinuation.setPayload(result, this);

                return MultiCallContinuation.collectFromState(this);

            }

            case 58 -> {
                MultiCallContinuation.setPayload(result, this);

                return MultiCallContinuation.emitFromState(this);

            }

            case 59 -> {
                MultiCallContinuation.setPayload(result, this);

                return MultiCallContinuation.collectFromState(this);

            }

            case 60 -> {
                MultiCallContinuation.setPayload(result, this);

                return MultiCallContinuation.emitFromState(this);

            }

            case 61 -> {
                MultiCallContinuation.setPayload(result, this);

                return MultiCallContinuation.collectFromState(this);

            }

            case 62 -> {
                MultiCallContinuation.setPayload(result, this);

                return MultiCallContinuation.emitFromState(this);

            }

            case 63 -> {
                MultiCallContinuation.setPayload(result, this);

                // Handled like type 48: a non-suspended retry value is wrapped in Result4 after
                // the switch.
                resolve = ((HatchNetworkRetry) receiver).retry(null, this);

            }

            case 64 -> {
                MultiCallContinuation.setPayload(result, this);

                return ((HatchAvatarStoryImageRenderer) receiver).render(null, null, null, this, null, 0);

            }

            case 65 -> {
                MultiCallContinuation.setPayload(result, this);

                return ((HatchAvatarClipPosters) receiver).loadPoster(null, null, this);

            }

            case 66 -> {
                MultiCallContinuation.setPayload(result, this);

                return ((HatchMediaStore) receiver).saveMedia(null, null, this, null);

            }

            case 67 -> {
                MultiCallContinuation.setPayload(result, this);

                return ((HatchMediaStore) receiver).saveMediaBatch(null, this, null);

            }

            case 68 -> {
                MultiCallContinuation.setPayload(result, this);

                return ((PreparedProductShare) receiver).prepare(this);

            }

            case 69 -> {
                MultiCallContinuation.setPayload(result, this);
                // Reached when the completion-only constructor was used. The result is still saved
                // to payload even though no slot is read afterwards.
                return HatchHighlightGlowKt.animateGlow(null, this);
            }

            default -> {
                MultiCallContinuation.setPayload(result, this);

                // Any type not listed, including negative values and values above 69, resumes
                // HatchMediaRepository.fetchMedia with the object in receiver.
                return ((HatchMediaRepository) receiver).fetchMedia(null, null, this);
            }
        }

        // SuspendState.COROUTINE_SUSPENDED is compared by identity and passed through unchanged so
        // the caller waits. Any other value is wrapped.
        if (resolve != SuspendState.COROUTINE_SUSPENDED) {
            return new Result4(resolve);
        }
        return resolve;
    }
}
