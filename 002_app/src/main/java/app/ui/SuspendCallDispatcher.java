/*
 * Re-enters one of many suspend calls through a single continuation object, with the call chosen
 * by an integer fixed at construction. Construction and resumption must agree. Each constructor
 * parks the object that the later call works on in one of three untyped slots (receiver, target or
 * result). invokeSuspend then writes the incoming value into a different slot and casts the parked
 * one back. Every resume path ORs the sign bit into resultFlags and passes this object as the
 * continuation, so the callee can suspend again and be resumed through the same instance.
 */
package app.ui;

import com.dalnera.screentime.IGScreenTimeApi;
import com.dalnera.settings2.core.data.repository.SettingsRepository;
import com.dalnera.settings2.core.session.AbstractValueResolverImpl;
import com.dalnera.settings2.core.session.SettingsSession;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.dalnera.share.facebook.upsell.api.CLNoticeApi;
import com.dalnera.wellbeing.timetools.reminder.blockingscreenstate.BlockingScreenBaseState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.SendingNearLimitNotificationKt;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.FocusWindowBaseState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingEndNotificationState;
import com.dalnera.wellbeing.timetools.reminder.nightmode.migration.SleepModeComparisonService;
import com.dalnera.wellbeing.timetools.reminder.util.ReminderUtilKt;
import com.dalnera.youralgo.data.YourAlgoPreferencesRepository;
import com.dalnera.zero.headers.IGZeroHeadersStorage;
import com.meta.arfx.ems.core.EMSHostBinding;
import com.meta.arfx.emsclient.EmsEnvelopeElementSource;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.discovery.HatchMuseEligibilityCache;
import com.meta.hatch.discovery.HatchRefreshingAccessTokens;
import com.meta.hatch.network.CloudflareImageFetcher;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.network.HatchVmHttpClient;
import com.meta.hatch.network.connection.ConnectionEngine;
import com.meta.hatch.onboarding.HatchEntryContextTokenStore;
import com.meta.hatch.ui.chat.richmedia.HatchKatexRenderer;
import com.meta.hatch.ui.chat.view.HatchChatLinkPreviews;
import com.meta.mdcore.intf.MDCoreNetworkFetcher;
import com.meta.mdcore.liveness.MDCoreSyncLivenessWatchdog;
import com.meta.mdcore.subscriptionservice.impl.MDCoreLoadThreadFromNetworkUtil;
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl;
import com.meta.mdcore.subscriptionservice.impl.MDCoreThreadListSyncGroupPager;
import com.meta.timetools.core.reminder.Reminder;
import com.meta.timetools.core.reminder.ReminderFSM;
import com.meta.timetools.core.reminder.RemindersService;

/* Shared continuation for many suspend calls; switchingField selects which call is resumed. */
public final class SuspendCallDispatcher extends ContinuationImpl3 {
    /**
     * Shown code only ever sets the sign bit here, by ORing Integer.MIN_VALUE. The field starts at
     * 0, so after the first resume it reads -2147483648 (0x80000000). Later resumes leave it
     * unchanged because the OR is idempotent.
     */
    public int resultFlags;
    /**
     * Fixed for the object's lifetime. Values 0 to 69 select named branches in invokeSuspend; any
     * other value, negatives included, falls to the default branch.
     */
    public final int switchingField;
    /**
     * receiver, target and result have no fixed roles. In each branch one slot holds the object
     * the resumed call is made on and another receives the resume value, so the same slot means
     * different things in different branches.
     */
    public Object receiver;
    public Object target;
    public Object result;

    /**
     * Parks obj in receiver, the slot read by branches such as 0, 3 to 5, 9, 21 and 36. Putting
     * the continuation first is what separates this overload from the one that parks in result.
     */
    public SuspendCallDispatcher(Continuation continuation, Object obj, int i) {
        super(continuation);
        this.switchingField = i;
        this.receiver = obj;
    }

    /**
     * Parks obj in result, matching branches that read result, such as 12, 20, 22 or 35. Beware
     * overload resolution: an argument whose static type matches one of the typed parameters below
     * selects that typed constructor instead, which may choose a different slot.
     */
    public SuspendCallDispatcher(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.switchingField = i;
        this.result = obj;
    }

    /**
     * Parks nothing, which suits branches 13, 18 and 62, whose calls read no slot.
     */
    public SuspendCallDispatcher(int i, Continuation continuation) {
        super(continuation);
        this.switchingField = i;
    }

    /**
     * Parks obj in target. The trailing int is not stored; it only gives this overload a signature
     * distinct from the three-argument (Object, Continuation, int) one.
     */
    public SuspendCallDispatcher(Object obj, Continuation continuation, int i, int i2) {
        super(continuation);
        this.switchingField = i;
        this.target = obj;
    }

    /**
     * Branches 10 and 11 call enter and exit on target and write the resume value into result,
     * while branch 12 does the reverse. So the state must go to target for 10 or 11 and to result
     * otherwise.
     */
    public SuspendCallDispatcher(BlockingScreenBaseState blockingScreenBaseState, Continuation continuation, int i) {
        super(continuation);
        this.switchingField = i;
        if (i == 10 || i == 11) {
            this.target = blockingScreenBaseState;
        } else {
            this.result = blockingScreenBaseState;
        }
    }

    /**
     * Branches 45 and 47 read target, while branch 46 reads result and writes the resume value
     * into target. Branch 46 is therefore the case that lands in the else branch.
     */
    public SuspendCallDispatcher(MDCoreMessageListSubscriptionImpl mDCoreMessageListSubscriptionImpl, Continuation continuation, int i) {
        super(continuation);
        this.switchingField = i;
        if (i == 45 || i == 47) {
            this.target = mDCoreMessageListSubscriptionImpl;
        } else {
            this.result = mDCoreMessageListSubscriptionImpl;
        }
    }

    /**
     * Branches 51 and 52 read the state machine from receiver. Branch 53 reads it from result, and
     * any other selector also leaves it in result.
     */
    public SuspendCallDispatcher(ReminderFSM reminderFSM, Continuation continuation, int i) {
        super(continuation);
        this.switchingField = i;
        if (i == 51 || i == 52) {
            this.receiver = reminderFSM;
        } else {
            this.result = reminderFSM;
        }
    }

    /**
     * Only branch 1 reads target; branch 2 calls load on result, so the repository must be parked
     * there for 2. For example, i = 2 stores it in result, and resuming with v then sets target =
     * v and calls load on the repository.
     */
    public SuspendCallDispatcher(SettingsRepository settingsRepository, Continuation continuation, int i) {
        super(continuation);
        this.switchingField = i;
        if (i == 1) {
            this.target = settingsRepository;
        } else {
            this.result = settingsRepository;
        }
    }

    /**
     * Branch 31 refreshes through target, while branch 32 fetches a token through result and
     * records the resume value in target.
     */
    public SuspendCallDispatcher(HatchRefreshingAccessTokens hatchRefreshingAccessTokens, Continuation continuation, int i) {
        super(continuation);
        this.switchingField = i;
        if (i == 31) {
            this.target = hatchRefreshingAccessTokens;
        } else {
            this.result = hatchRefreshingAccessTokens;
        }
    }

    /**
     * The split is inverted compared with most constructors here. Branch 57 reads result while 58
     * reads receiver, so the worker goes to result only for 57.
     */
    public SuspendCallDispatcher(SuspendWorker suspendWorker, Continuation continuation, int i) {
        super(continuation);
        this.switchingField = i;
        if (i == 57) {
            this.result = suspendWorker;
        } else {
            this.receiver = suspendWorker;
        }
    }

    /**
     * Branch 41 reads the fetcher from result and writes the resume value into receiver. Branch 42
     * reads receiver, so the else branch serves 42.
     */
    public SuspendCallDispatcher(MDCoreNetworkFetcher mDCoreNetworkFetcher, Continuation continuation, int i) {
        super(continuation);
        this.switchingField = i;
        if (i == 41) {
            this.result = mDCoreNetworkFetcher;
        } else {
            this.receiver = mDCoreNetworkFetcher;
        }
    }

    /**
     * Branch 25 reads result and writes into target; branches 26 and 27 read target and write into
     * result.
     */
    public SuspendCallDispatcher(HatchVmRepository hatchVmRepository, Continuation continuation, int i) {
        super(continuation);
        this.switchingField = i;
        if (i == 25) {
            this.result = hatchVmRepository;
        } else {
            this.target = hatchVmRepository;
        }
    }

    /**
     * Branch 60 reads receiver and branch 61 reads target; both record the resume value in result.
     */
    public SuspendCallDispatcher(SuspendController suspendController, Continuation continuation, int i) {
        super(continuation);
        this.switchingField = i;
        if (i == 60) {
            this.receiver = suspendController;
        } else {
            this.target = suspendController;
        }
    }

    /**
     * Branch 23 calls create on receiver and branch 24 calls get on target. The nested companion
     * is its own parameter type, so this overload does not collide with the repository overload
     * above.
     */
    public SuspendCallDispatcher(HatchVmRepository.Companion companion, Continuation continuation, int i) {
        super(continuation);
        this.switchingField = i;
        if (i == 23) {
            this.receiver = companion;
        } else {
            this.target = companion;
        }
    }

    /**
     * Returns a dispatcher with obj parked in target, built through the four-argument constructor.
     * The 42 passed there is not stored and does not become the selector; the selector is i.
     */
    public static SuspendCallDispatcher create(Object obj, Continuation continuation, int i) {
        return new SuspendCallDispatcher(obj, continuation, i, 42);
    }

    /**
     * Performs a branch's record-and-mark step for branches that keep the resume value in result,
     * without re-entering any call. The sign bit is set even when obj is null.
     */
    public static void storeResult(Object obj, SuspendCallDispatcher dispatcher) {
        dispatcher.result = obj;
        dispatcher.resultFlags |= Integer.MIN_VALUE;
    }

    /**
     * Counterpart of storeResult for branches that keep the resume value in target, such as 2, 12
     * or 25; result is left untouched.
     */
    public static void storeTarget(Object obj, SuspendCallDispatcher dispatcher) {
        dispatcher.target = obj;
        dispatcher.resultFlags |= Integer.MIN_VALUE;
    }

    /**
     * Each branch overwrites one slot with obj, sets the sign bit, and then returns whatever the
     * re-entered suspend call returns, with this as its continuation. The slot written is never
     * the slot read in the same branch, so the parked object survives. For example, branch 12
     * writes obj to target and then reads the state from result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.switchingField;
        switch (i) {
            case 0:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((IGScreenTimeApi) this.receiver).fetch(null, this);
            case 1:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((SettingsRepository) this.target).save(null, this);
            case 2:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((SettingsRepository) this.result).load(this);
            // Branches 3, 4 and 5 all await the same receiver through ContinuationSink. They
            // differ only in where they record obj: 3 and 5 use result, while 4 uses target.
            case 3:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ContinuationSink.await(this.receiver, this);
            case 4:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ContinuationSink.await(this.receiver, this);
            case 5:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ContinuationSink.await(this.receiver, this);
            case 6:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((AbstractValueResolverImpl) this.target).resolve(null, this);
            case 7:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return SettingsSession.update((SettingsSession) this.receiver, null, this);
            case 8:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return SettingsScreenViewModel.loadScreen(null, (SettingsScreenViewModel) this.target, this);
            case 9:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((CLNoticeApi) this.receiver).sendNotice(null, null, null, this);
            case 10:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return BlockingScreenBaseState.enter((BlockingScreenBaseState) this.target, this);
            case 11:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return BlockingScreenBaseState.exit((BlockingScreenBaseState) this.target, this);
            case 12:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return BlockingScreenBaseState.update((BlockingScreenBaseState) this.result, this);
            // Branch 13 overwrites receiver with obj and reads no slot, passing only nulls and
            // this.
            case 13:
                this.receiver = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return SendingNearLimitNotificationKt.sendNearLimitNotification(null, null, this, null);
            case 14:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return FocusWindowBaseState.checkWindow((FocusWindowBaseState) this.target, this);
            case 15:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((FocusWindowStep) this.target).run(this);
            case 16:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ShowingEndNotificationState.showEndNotification((ShowingEndNotificationState) this.target, this);
            case 17:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return SleepModeComparisonService.compare(null, (SleepModeComparisonService) this.target, this);
            // Branch 18, like 13, reads no slot; it records obj in target.
            case 18:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ReminderUtilKt.scheduleReminder(null, null, this, null, null);
            case 19:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((YourAlgoPreferencesRepository) this.target).loadPreferences(this);
            case 20:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return IGZeroHeadersStorage.store((IGZeroHeadersStorage) this.result, null, this);
            case 21:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return EMSHostBinding.bind((EMSHostBinding) this.receiver, null, this, null);
            case 22:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((EmsEnvelopeElementSource) this.result).loadElements(null, null, this);
            // Branches 23 and 24 work on the same companion object from opposite slots, as the
            // companion-typed constructor arranges.
            case 23:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((HatchVmRepository.Companion) this.receiver).create(null, null, this);
            case 24:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((HatchVmRepository.Companion) this.target).get(null, this);
            case 25:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return HatchVmRepository.update((HatchVmRepository) this.result, null, this);
            case 26:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((HatchVmRepository) this.target).refresh(this);
            case 27:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return HatchVmRepository.activate((HatchVmRepository) this.target, this, null);
            case 28:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return HatchMuseEligibilityCache.Companion.check(null, (HatchMuseEligibilityCache.Companion) this.receiver, this);
            case 29:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((HatchMuseEligibilityCache) this.target).load(this);
            case 30:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((HatchMuseEligibilityCache) this.target).refresh(this);
            case 31:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return HatchRefreshingAccessTokens.refresh((HatchRefreshingAccessTokens) this.target, this);
            case 32:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return HatchRefreshingAccessTokens.fetchToken((HatchRefreshingAccessTokens) this.result, null, this);
            case 33:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((ImageLoader2) this.target).loadImage(null, this);
            case 34:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return CloudflareImageFetcher.fetchImage((CloudflareImageFetcher) this.result, null, this);
            case 35:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((HatchNoiseNetworkClient) this.result).send(null, this);
            case 36:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((HatchVmHttpClient) this.receiver).request(null, null, this);
            // Branch 37 stores obj in receiver and reads target, passing this first and two false
            // flags after it.
            case 37:
                this.receiver = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((ConnectionEngine) this.target).connect(this, false, false);
            case 38:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return HatchEntryContextTokenStore.getToken(null, (HatchEntryContextTokenStore) this.target, this);
            case 39:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return HatchKatexRenderer.render(null, (HatchKatexRenderer) this.target, this);
            case 40:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return HatchChatLinkPreviews.loadPreview((HatchChatLinkPreviews) this.receiver, null, this);
            // Branch 41 writes receiver and reads result, the layout the fetcher constructor gives
            // for 41. Branch 42 reads receiver and writes result.
            case 41:
                this.receiver = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return NetworkFetcherHelper.fetch((MDCoreNetworkFetcher) this.result, null, null, null, this, null, false);
            case 42:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return NetworkFetcherHelper.fetchPage((MDCoreNetworkFetcher) this.receiver, null, null, null, this, null);
            case 43:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return MDCoreSyncLivenessWatchdog.check((MDCoreSyncLivenessWatchdog) this.target, this);
            case 44:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return MDCoreLoadThreadFromNetworkUtil.loadThread(null, (MDCoreLoadThreadFromNetworkUtil) this.result, this, null);
            case 45:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return MDCoreMessageListSubscriptionImpl.subscribe((MDCoreMessageListSubscriptionImpl) this.target, this);
            case 46:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return MDCoreMessageListSubscriptionImpl.loadMessages((MDCoreMessageListSubscriptionImpl) this.result, null, this);
            case 47:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return MDCoreMessageListSubscriptionImpl.refresh((MDCoreMessageListSubscriptionImpl) this.target, this);
            case 48:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((MDCoreThreadListSyncGroupPager) this.target).loadNextPage(this);
            case 49:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((Reminder) this.receiver).recheck(null, null, this);
            case 50:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((Reminder) this.receiver).start(null, this);
            case 51:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ReminderFSM.transition((ReminderFSM) this.receiver, null, this);
            case 52:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ReminderFSM.handleEvent(null, (ReminderFSM) this.receiver, null, this);
            case 53:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ReminderFSM.enterState((ReminderFSM) this.result, null, this);
            case 54:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return RemindersService.addReminder(null, (RemindersService) this.target, this);
            case 55:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return RemindersService.removeReminder(null, (RemindersService) this.target, this);
            case 56:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((RemindersService) this.target).restore(this);
            // Branches 57 and 58 take the worker from different slots. Branch 57 reads result and
            // puts obj in target; branch 58 reads receiver, puts obj in result and passes a
            // trailing 0.
            case 57:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return SuspendWorker.process(null, (SuspendWorker) this.result, null, this);
            case 58:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return SuspendWorker.processWith(null, (SuspendWorker) this.receiver, null, this, 0);
            case 59:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((SuspendAction) this.target).execute(null, this);
            case 60:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return SuspendController.start(null, (SuspendController) this.receiver, null, this);
            case 61:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((SuspendController) this.target).run(null, this);
            case 62:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return SuspendCalls.execute(null, null, this);
            // Branch 62 reads no slot; its call receives only nulls and this.
            case 63:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((SuspendHandler) this.target).handle(null, this);
            case 64:
                this.target = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((EventEmitter) this.receiver).emit(null, this);
            // Branches 65 to 67 pass the receiver last, after this, among the null arguments.
            // Where this sits in each argument list differs per callee and must stay as written.
            case 65:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return SuspendRunner.run(null, null, null, null, null, null, this, null, null, (SuspendRunner) this.receiver);
            case 66:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return MuseLoaderUtils.load(null, null, null, null, null, null, null, this, null, null, (MuseLoaderUtils) this.receiver);
            case 67:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return MuseLoaderUtils.loadMore(null, null, null, null, null, null, null, this, null, null, (MuseLoaderUtils) this.receiver);
            case 68:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((BrireNexTokenFetcher) this.receiver).fetchSuspend(null, null, null, this, null);
            // Branch 68 reads receiver, while branch 69 and the default branch both read a
            // DataSource4 from target.
            case 69:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((DataSource4) this.target).load(this);
            // Every selector outside 0 to 69, negatives included, lands here and refreshes the
            // data source held in target. A stray selector such as 99 or -1 is not rejected; it is
            // handled exactly like this branch.
            default:
                this.result = obj;
                this.resultFlags |= Integer.MIN_VALUE;
                return ((DataSource4) this.target).refresh(this);
        }
    }
}
