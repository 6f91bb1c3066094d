/*
 * Serves as one resumable continuation object shared by many suspend calls, with the final kind
 * field choosing in invokeSuspend which call is re-entered. A constructor or the create factory
 * stores the call's receiver or argument in one of four generic slots, and the slot depends on the
 * overload and sometimes on kind. When resumed, invokeSuspend saves the value it was given into
 * another slot, sets the sign bit of label, and calls the matching suspend function again with
 * this object as its continuation. That function's return, including the suspension marker, goes
 * back to the caller; only kinds 18 to 20 wrap a completed result first.
 */
package app.ui;

import androidx.work.multiprocess.RemoteExecuteKt;

import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkEngine;
import com.facebook.arctextaisdk.mdcore.aisdk.AISDKLiveTap;
import com.facebook.arctextaisdk.mdcore.aisdk.AISDKNetworkFetcher;
import com.facebook.arctextaisdk.sdk.ARCTextAiSdk;
import com.facebook.oxygen.preloads.integration.install.ig4a.igxmeta.deviceaccounts.IGXMetaDeviceAccountsReader;
import com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2.RetriableApiExecutor;
import com.facebook.payments.dcp.xapp.controller.purchase.ServerAttributedFulfillment;
import com.facebook.xccu.businesslogic.DeviceContactsUpdaterAsync;
import com.dalnera.ar.core.effectcollection.persistence.room.EffectCollectionDao;
import com.dalnera.barcelona.countdown.DotCountdownKt;
import com.dalnera.barcelona.hatch.BcnHatchAccessTokens;
import com.dalnera.barcelona.login.sessionswap.SessionTypeSwapper;
import com.dalnera.barcelona.login.sessionswap.UpdateSessionToThreadsForSwapTask;
import com.dalnera.barcelona.login.viewmodel.LoginUseCase;
import com.dalnera.barcelona.login.viewmodel.ToaAddProfileCreationViewModel;
import com.dalnera.barcelona.messaging.livechat.inappnotification.TextAppMessagingLiveChatInAppNotificationManager;
import com.dalnera.barcelona.messaging.slidesend.api.BcnGQLMessageSender;
import com.dalnera.barcelona.replyapprovals.data.ReplyApprovalsRepository;
import com.dalnera.barcelona.share.data.BcnMuseCache;
import com.dalnera.barcelona.teenwarninglabel.controller.TeenWarningLabelUseCase;
import com.dalnera.basel.text.data.remote.RemoteFontAvailabilityResolver;
import com.dalnera.basel.text.data.remote.RemoteFontInventoryRepository;
import com.dalnera.garvoria.extensions.plugins.product.fx.bkfxactionfetchallavailablenativeauthdata.FxGarvoriaMessengerAuthDataReader;
import com.dalnera.creation.capture.quickcapture.assetpicker.plugins.data.ems.iglu.EmsIgluEffectCatalogLoader;
import com.dalnera.creation.drafts.asset.migrations.ClipsDraftAssetMigrations;
import com.dalnera.debug.devoptions.sandboxselector.DevServerDao;
import com.dalnera.direct.realtime.modularsync.IGDThreadStateUpdater;
import com.dalnera.direct.realtime.modularsync.networkfetcher.IGDGraphQLNetworkFetcher;
import com.dalnera.explore.flashcache.invalidation.ExploreFlashCacheInvalidation;
import com.dalnera.hatch.IgHatchSession;
import com.dalnera.nme.metaoneupsell.IGMetaOneConsolidatedEligibilityHelper;
import com.dalnera.nux.reelstuning.data.NuxReelsTuningInterestsCache;
import com.dalnera.projects.data.ProjectsDataSource;
import com.dalnera.projects.data.SharedPreferencesWatchedStateStore;
import com.dalnera.quicksends.ui.QuickSendsShareSheetIntegration;
import com.dalnera.quicksnap.data.repository.QuickSnapFetcher;
import com.dalnera.quicksnap.data.repository.QuickSnapRepository;
import com.dalnera.security.attestation.keystore.worker.KeyAttestationUtils;
import com.dalnera.security.attestation.playintegrity.worker.PlayIntegrityAttestationUtils;
import com.dalnera.settings2.core.session.AbstractValueResolverImpl;
import com.dalnera.settings2.core.session.SettingsSession;
import com.dalnera.settings2.core.viewmodel.ScreenModelExtensionsKt;
import com.dalnera.settings2.core.viewmodel.ScreenModelExtensionsKt$toUiState$12$1;
import com.dalnera.settings2.core.viewmodel.SettingsValueIsolationKt;
import com.dalnera.share.facebook.upsell.manager.CLNoticeManager;
import com.dalnera.zero.headers.IGZeroHeadersSideEffects;

// Shared continuation for many suspend functions; 'kind' selects which call is resumed.
public final class DispatchingContinuation extends ContinuationImpl3 {

  /**
   * Fixed at construction and read only by the switch in invokeSuspend. Kinds 0 to 69 each have
   * their own case, and any other value, negative ones included, falls to the default branch. The
   * kind must agree with the slot the constructor filled, or the cast in that case fails or finds
   * null.
   */
  public final int kind;

  /**
   * The four slots are untyped, so each case in invokeSuspend casts whichever one it reads. Within
   * every case the slot receiving the resumed value differs from the slot read as receiver or
   * argument, so saving the result never overwrites the object about to be called.
   */
  public Object firstArg;

  public Object secondArg;

  public Object thirdArg;

  public Object fourthArg;

  /**
   * Starts at zero. setFirstArgs and setSecondArgs replace it outright, while setThirdArg,
   * setFourthArg and setFlag only OR in the sign bit and keep the lower 31 bits.
   */
  public int label;

  /**
   * Fills no slot. Cases whose receiver comes from a field then see null unless a setter fills it
   * before resumption.
   */
  public DispatchingContinuation(int kind, Continuation continuation) {
    super(continuation);
    this.kind = kind;
  }

  /**
   * Puts arg0 in fourthArg, the slot read as receiver by cases such as 1, 9, 11, 17 and 25 to 30.
   */
  public DispatchingContinuation(Object arg0, Continuation continuation, int kind) {
    super(continuation);
    this.kind = kind;
    this.fourthArg = arg0;
  }

  /**
   * The two trailing ints are never read. They only give this overload a distinct signature, and
   * it is the one that puts arg0 in thirdArg.
   */
  public DispatchingContinuation(Object arg0, Continuation continuation, int kind, int ignored1, int ignored2) {
    super(continuation);
    this.kind = kind;
    this.thirdArg = arg0;
  }

  /**
   * The trailing int is never read and only selects this overload, which puts arg0 in firstArg.
   * create relies on it.
   */
  public DispatchingContinuation(Object arg0, Continuation continuation, int kind, int ignored) {
    super(continuation);
    this.kind = kind;
    this.firstArg = arg0;
  }

  /**
   * The three trailing ints are never read. They select the overload that stores arg0 in
   * secondArg, which cases 7, 13, 51 and 69 read.
   */
  public DispatchingContinuation(Object arg0, Continuation continuation, int kind, int ignored1,
      int ignored2, int ignored3) {
    super(continuation);
    this.kind = kind;
    this.secondArg = arg0;
  }

  public DispatchingContinuation(ClipsDraftAssetMigrations migrations, Continuation continuation, int kind) {
    super(continuation);
    this.kind = kind;
    // The slot follows what invokeSuspend reads for that kind. Kinds 35, 36, 37, 39, 40 and 41
    // cast firstArg, and kind 38 casts thirdArg. Any other kind also lands in thirdArg.
    switch (kind) {
      case 35:
      case 36:
      case 37:
      case 39:
      case 40:
      case 41:
        this.firstArg = migrations;
        break;
      default:
        this.thirdArg = migrations;
        break;
    }
  }

  public DispatchingContinuation(BcnGQLMessageSender sender, Continuation continuation, int kind) {
    super(continuation);
    this.kind = kind;
    // Kind 18 calls sendMessage on firstArg. Kinds 19 and 20 read the sender from fourthArg, and
    // every kind other than 18 gets that slot.
    if (kind != 18) {
      this.fourthArg = sender;
    } else {
      this.firstArg = sender;
    }
  }

  public DispatchingContinuation(ReplyApprovalsRepository repository, Continuation continuation, int kind) {
    super(continuation);
    this.kind = kind;
    // Kind 21 reads the repository from thirdArg. Kinds 22 and 23 read firstArg, which every kind
    // other than 21 gets.
    if (kind != 21) {
      this.firstArg = repository;
    } else {
      this.thirdArg = repository;
    }
  }

  public DispatchingContinuation(RemoteFontInventoryRepository repository, Continuation continuation, int kind) {
    super(continuation);
    this.kind = kind;
    // Kind 30 passes fourthArg to fetchFont. Kind 31 passes firstArg to fetchInventory, the slot
    // used for every kind but 30.
    if (kind != 30) {
      this.firstArg = repository;
    } else {
      this.fourthArg = repository;
    }
  }

  public DispatchingContinuation(SessionTypeSwapper swapper, Continuation continuation, int kind) {
    super(continuation);
    this.kind = kind;
    // Kind 12 calls swapSession on firstArg. Kind 13 hands secondArg to performSwap, which every
    // kind other than 12 gets.
    if (kind != 12) {
      this.secondArg = swapper;
    } else {
      this.firstArg = swapper;
    }
  }

  /**
   * The literal 42 is only the unused overload selector, not the kind. arg0 always lands in
   * firstArg, whatever kind is passed.
   */
  public static DispatchingContinuation create(Object arg0, Continuation continuation, int kind) {
    return new DispatchingContinuation(arg0, continuation, kind, 42);
  }

  /**
   * Unlike the single-slot setters, this assigns labelFlags to label directly. Any sign bit set
   * earlier is kept only if labelFlags carries it. For example, labelFlags 1 leaves label at 1
   * with the sign bit clear.
   */
  public static void setFirstArgs(Object arg0, Object arg1, DispatchingContinuation holder, int labelFlags) {
    holder.firstArg = arg0;
    holder.secondArg = arg1;
    holder.label = labelFlags;
  }

  /**
   * Fills secondArg and thirdArg and, like setFirstArgs, overwrites label rather than OR-ing into
   * it.
   */
  public static void setSecondArgs(Object arg0, Object arg1, DispatchingContinuation holder, int labelFlags) {
    holder.secondArg = arg0;
    holder.thirdArg = arg1;
    holder.label = labelFlags;
  }

  public static void setThirdArg(Object arg, DispatchingContinuation holder) {
    holder.thirdArg = arg;
    // OR with Integer.MIN_VALUE sets only the sign bit. For example, a label of 2 becomes
    // -2147483646, and its low bits still read 2. In the usual Kotlin coroutine pattern, the
    // re-entered suspend function checks this bit to reuse this continuation rather than wrapping
    // a new one.
    holder.label |= Integer.MIN_VALUE;
  }

  /**
   * Same bit handling as setThirdArg, applied after the value goes into fourthArg.
   */
  public static void setFourthArg(Object arg, DispatchingContinuation holder) {
    holder.fourthArg = arg;
    holder.label |= Integer.MIN_VALUE;
  }

  /**
   * Used by cases that assign the resumed value to firstArg or secondArg inline. The end state
   * matches the two single-slot setters.
   */
  public static void setFlag(DispatchingContinuation holder) {
    holder.label |= Integer.MIN_VALUE;
  }

  @Override
  public final Object invokeSuspend(Object lastResult) {
    // Each case stores lastResult, marks label, and returns the re-entered call's result
    // unchanged, whether it is a value or the suspension marker. Apart from the receiver taken
    // from a slot and this object, the arguments passed are only null, false or 0L.
    switch (kind) {
      case 0:
      {
        setFourthArg(lastResult, this);
        // Kind 0 takes no receiver from a slot. It passes only this continuation to
        // RemoteExecuteKt.A01, and fourthArg keeps the resumed value.
        return RemoteExecuteKt.A01(null, null, this, false);
      }
      case 1:
      {
        setThirdArg(lastResult, this);
        return ARCTextAiSdkEngine.processConversation(null, (ARCTextAiSdkEngine) fourthArg, this);
      }
      case 2:
      {
        setFourthArg(lastResult, this);
        return ((AISDKLiveTap) firstArg).observe(null, null, this);
      }
      case 3:
      {
        setFourthArg(lastResult, this);
        return AISDKNetworkFetcher.fetchInternal((AISDKNetworkFetcher) thirdArg, null, null, this);
      }
      case 4:
      {
        setThirdArg(lastResult, this);
        return ARCTextAiSdk.sendRequest((ARCTextAiSdk) firstArg, null, null, null, this);
      }
      case 5:
      {
        setThirdArg(lastResult, this);
        return ((IGXMetaDeviceAccountsReader) firstArg).readAccounts(null, this, null, 0L);
      }
      case 6:
      {
        setFourthArg(lastResult, this);
        return RetriableApiExecutor.executeWithRetry((RetriableApiExecutor) firstArg, null, null, this);
      }
      case 7:
      {
        setThirdArg(lastResult, this);
        return ((ServerAttributedFulfillment) secondArg).fulfill(null, null, null, null, this);
      }
      case 8:
      {
        setFourthArg(lastResult, this);
        return ((DeviceContactsUpdaterAsync) thirdArg).updateContacts(null, null, null, this);
      }
      case 9:
      {
        setThirdArg(lastResult, this);
        return EffectCollectionDao.queryCollection((EffectCollectionDao) fourthArg, null, this);
      }
      case 10:
      {
        // Kind 10 calls a static function with no receiver, so overwriting firstArg here loses
        // nothing the call needs.
        this.firstArg = lastResult;
        setFlag(this);
        return DotCountdownKt.runCountdown(null, this);
      }
      case 11:
      {
        setThirdArg(lastResult, this);
        return BcnHatchAccessTokens.fetchTokens((BcnHatchAccessTokens) fourthArg, null, null, this);
      }
      case 12:
      {
        setThirdArg(lastResult, this);
        return ((SessionTypeSwapper) firstArg).swapSession(null, null, null, this, null);
      }
      case 13:
      {
        setFourthArg(lastResult, this);
        return SessionTypeSwapper.performSwap(null, (SessionTypeSwapper) secondArg, null, this);
      }
      case 14:
      {
        setFourthArg(lastResult, this);
        return ((UpdateSessionToThreadsForSwapTask) thirdArg).run(null, this);
      }
      case 15:
      {
        setFourthArg(lastResult, this);
        return ((LoginUseCase) firstArg).login(null, this, null, null);
      }
      case 16:
      {
        setFourthArg(lastResult, this);
        return ToaAddProfileCreationViewModel.createProfile((ToaAddProfileCreationViewModel) thirdArg, this);
      }
      case 17:
      {
        setThirdArg(lastResult, this);
        return TextAppMessagingLiveChatInAppNotificationManager.showNotification(
            (TextAppMessagingLiveChatInAppNotificationManager) fourthArg, null, this);
      }
      case 18:
      {
        setThirdArg(lastResult, this);
        Object result = ((BcnGQLMessageSender) firstArg).sendMessage(null, null, null, this);
        // The suspension marker must go back unchanged so the caller suspends too. Only a
        // completed result is passed through ComposeUtils2.newCell, and an unwrapped value would
        // reach the caller in a different form.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result :
                (Object) ComposeUtils2.newCell(result);
      }
      case 19:
      {
        this.firstArg = lastResult;
        setFlag(this);
        // The result is stored in firstArg while the sender is read from fourthArg, so the value
        // cannot replace the receiver. The marker check that follows works the same way as in kind
        // 18.
        Object result = ((BcnGQLMessageSender) fourthArg)
            .sendComposedMessage(null, null, null, null, null, null, null, null, null, null, null, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result :
                (Object) ComposeUtils2.newCell(result);
      }
      case 20:
      {
        this.firstArg = lastResult;
        setFlag(this);
        // Shares the pattern of kind 19: firstArg holds the resumed value, fourthArg the sender,
        // and only a completed result is wrapped.
        Object result = ((BcnGQLMessageSender) fourthArg).sendSimpleMessage(null, null, null, null, null, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result :
                (Object) ComposeUtils2.newCell(result);
      }
      case 21:
      {
        setFourthArg(lastResult, this);
        return ((ReplyApprovalsRepository) thirdArg).fetchApprovals(null, null, this);
      }
      case 22:
      {
        setThirdArg(lastResult, this);
        return ((ReplyApprovalsRepository) firstArg).refreshApprovals(null, null, this);
      }
      case 23:
      {
        setFourthArg(lastResult, this);
        return ((ReplyApprovalsRepository) firstArg).updateApproval(null, null, this);
      }
      case 24:
      {
        setFourthArg(lastResult, this);
        return ((BcnMuseCache) thirdArg).load(this);
      }
      case 25:
      {
        setThirdArg(lastResult, this);
        return ((TeenWarningLabelUseCase) fourthArg).evaluate(null, this);
      }
      case 26:
      {
        setThirdArg(lastResult, this);
        return ((TeenWarningLabelUseCase) fourthArg).fetchLabel(null, this);
      }
      case 27:
      {
        setThirdArg(lastResult, this);
        return ((TeenWarningLabelUseCase) fourthArg).markSeen(null, this);
      }
      case 28:
      {
        setThirdArg(lastResult, this);
        return ((TeenWarningLabelUseCase) fourthArg).markDismissed(null, this);
      }
      case 29:
      {
        setThirdArg(lastResult, this);
        return ((RemoteFontAvailabilityResolver) fourthArg).resolve(null, null, this);
      }
      case 30:
      {
        setThirdArg(lastResult, this);
        return RemoteFontInventoryRepository.fetchFont((RemoteFontInventoryRepository) fourthArg, null, null, this);
      }
      case 31:
      {
        setFourthArg(lastResult, this);
        return RemoteFontInventoryRepository.fetchInventory((RemoteFontInventoryRepository) firstArg, this);
      }
      case 32:
      {
        // The value goes in secondArg because firstArg still holds the reader about to be called.
        this.secondArg = lastResult;
        setFlag(this);
        return ((FxGarvoriaMessengerAuthDataReader) firstArg).readAuthData(null, null, null, null, this);
      }
      case 33:
      {
        setFourthArg(lastResult, this);
        return ((EmsIgluEffectCatalogLoader) firstArg).loadCatalog(null, this);
      }
      case 34:
      {
        setThirdArg(lastResult, this);
        return EmsIgluEffectCatalogLoader.loadEffects((EmsIgluEffectCatalogLoader) firstArg, null, this, null, null);
      }
      case 35:
      {
        setThirdArg(lastResult, this);
        return ClipsDraftAssetMigrations.migrateAssets(null, (ClipsDraftAssetMigrations) firstArg, null, null, this);
      }
      case 36:
      {
        // Kinds 36, 37 and 39 to 41 keep the migrations object in firstArg, as the
        // ClipsDraftAssetMigrations constructor arranged, so the resumed value goes in secondArg.
        this.secondArg = lastResult;
        setFlag(this);
        return ClipsDraftAssetMigrations.migrateDraft(null, (ClipsDraftAssetMigrations) firstArg, null, this);
      }
      case 37:
      {
        this.secondArg = lastResult;
        setFlag(this);
        return ((ClipsDraftAssetMigrations) firstArg).migrate(null, null, this, false);
      }
      case 38:
      {
        setFourthArg(lastResult, this);
        // Kind 38 alone reads the migrations object from thirdArg, matching that constructor's
        // default branch, so fourthArg takes the result.
        return ClipsDraftAssetMigrations.migrateClips(null, (ClipsDraftAssetMigrations) thirdArg, null, this);
      }
      case 39:
      {
        this.secondArg = lastResult;
        setFlag(this);
        return ClipsDraftAssetMigrations.migrateSegments(null, (ClipsDraftAssetMigrations) firstArg, null, null, this);
      }
      case 40:
      {
        this.secondArg = lastResult;
        setFlag(this);
        return ClipsDraftAssetMigrations.migrateAudio(null, null, (ClipsDraftAssetMigrations) firstArg, this);
      }
      case 41:
      {
        this.secondArg = lastResult;
        setFlag(this);
        return ClipsDraftAssetMigrations.migrateCover(null, (ClipsDraftAssetMigrations) firstArg, null, this);
      }
      case 42:
      {
        setThirdArg(lastResult, this);
        return DevServerDao.loadServers((DevServerDao) fourthArg, null, this);
      }
      case 43:
      {
        this.secondArg = lastResult;
        setFlag(this);
        // firstArg holds the collector whose emit is re-entered, and the resumed value is kept
        // apart in secondArg.
        return ((PendingFlowCollector) firstArg).emit(null, this);
      }
      case 44:
      {
        setThirdArg(lastResult, this);
        return ((IGDThreadStateUpdater) fourthArg).updateThreadState(null, this);
      }
      case 45:
      {
        this.secondArg = lastResult;
        setFlag(this);
        return ((IGDGraphQLNetworkFetcher) firstArg).fetch(null, null, this);
      }
      case 46:
      {
        this.secondArg = lastResult;
        setFlag(this);
        return ((IGDGraphQLNetworkFetcher) firstArg).fetchWithVariables(null, null, null, this);
      }
      case 47:
      {
        setFourthArg(lastResult, this);
        return ExploreFlashCacheInvalidation.invalidate((ExploreFlashCacheInvalidation) firstArg, this, null);
      }
      case 48:
      {
        setFourthArg(lastResult, this);
        return IgHatchSession.start((IgHatchSession) thirdArg, this, null);
      }
      case 49:
      {
        setThirdArg(lastResult, this);
        return ((IGMetaOneConsolidatedEligibilityHelper) fourthArg).checkEligibility(null, null, this, null, false, false);
      }
      case 50:
      {
        setFourthArg(lastResult, this);
        return NuxReelsTuningInterestsCache.loadInterests((NuxReelsTuningInterestsCache) firstArg, null, this, null);
      }
      case 51:
      {
        setThirdArg(lastResult, this);
        return ((ProjectsDataSource) secondArg).fetchProjects(null, null, null, null, null, null, null, this, false);
      }
      case 52:
      {
        setThirdArg(lastResult, this);
        return ((SharedPreferencesWatchedStateStore) fourthArg).markWatched(null, this);
      }
      case 53:
      {
        setFourthArg(lastResult, this);
        return QuickSendsShareSheetIntegration.send(null, null, (QuickSendsShareSheetIntegration) thirdArg, this);
      }
      case 54:
      {
        setFourthArg(lastResult, this);
        return ((QuickSnapFetcher) thirdArg).fetch(null, this);
      }
      case 55:
      {
        setThirdArg(lastResult, this);
        return ((QuickSnapRepository) fourthArg).load(null, null, this);
      }
      case 56:
      {
        setThirdArg(lastResult, this);
        return SuspendSourceLoader.load((SuspendSource) fourthArg, null, this);
      }
      case 57:
      {
        this.firstArg = lastResult;
        // The attestation call takes no receiver from the slots, so firstArg is free to hold the
        // resumed value.
        setFlag(this);
        return KeyAttestationUtils.attest(null, null, null, null, null, this, null);
      }
      case 58:
      {
        this.firstArg = lastResult;
        setFlag(this);
        return PlayIntegrityAttestationUtils.requestToken(null, null, null, null, null, this, null);
      }
      case 59:
      {
        setThirdArg(lastResult, this);
        // Kinds 59 to 63 all pass firstArg to SuspendCalls.awaitValue. They differ only in whether
        // the resumed value goes to thirdArg (59, 63) or fourthArg (60 to 62).
        return SuspendCalls.awaitValue(firstArg, this);
      }
      case 60:
      {
        setFourthArg(lastResult, this);
        return SuspendCalls.awaitValue(firstArg, this);
      }
      case 61:
      {
        setFourthArg(lastResult, this);
        return SuspendCalls.awaitValue(firstArg, this);
      }
      case 62:
      {
        setFourthArg(lastResult, this);
        return SuspendCalls.awaitValue(firstArg, this);
      }
      case 63:
      {
        setThirdArg(lastResult, this);
        return SuspendCalls.awaitValue(firstArg, this);
      }
      case 64:
      {
        setThirdArg(lastResult, this);
        return ((AbstractValueResolverImpl) fourthArg).resolveValue(null, this, null);
      }
      case 65:
      {
        setFourthArg(lastResult, this);
        return SettingsSession.loadSettings((SettingsSession) firstArg, null, this);
      }
      case 66:
      {
        this.secondArg = lastResult;
        setFlag(this);
        // buildUiState is called with no slot argument at all, so the value saved in secondArg is
        // not passed to it here.
        return ScreenModelExtensionsKt.buildUiState(null, null, null, null, null, this, false);
      }
      case 67:
      {
        setThirdArg(lastResult, this);
        return ScreenModelExtensionsKt$toUiState$12$1.transform(null, null, null, null, null, this, false);
      }
      case 68:
      {
        setFourthArg(lastResult, this);
        return SettingsValueIsolationKt.isolateValue(null, this, null, null, null);
      }
      case 69:
      {
        setThirdArg(lastResult, this);
        return CLNoticeManager.showNotice(null, (CLNoticeManager) secondArg, null, this);
      }
      default: {
        this.firstArg = lastResult;
        setFlag(this);
        // Every kind outside 0 to 69 ends here and casts thirdArg to IGZeroHeadersSideEffects. A
        // wrong or unset kind shows up as a cast failure or a null receiver rather than being
        // skipped.
        return ((IGZeroHeadersSideEffects) thirdArg).apply(null, null, this);
      }
    }
  }
}
