/*
 * Bundles many small UI callbacks into one no-argument function object: an integer type picks the
 * behaviour, and up to three captured values sit in the slots first, second and third. invoke()
 * switches on type, casts the slots to what that branch expects and runs it. Most branches log an
 * analytics or screen event and then register an action, flip or clear a piece of state, or call a
 * captured callback, returning Unit. A few build and return a value instead: a snapshot, a cache,
 * a guarded object or a check result. Because each slot's meaning differs per type, callers must
 * put values in exactly the slots the chosen branch reads, or the casts in invoke() throw
 * ClassCastException.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.dalnera.mainfeed.network.ColdStartFeedCache;
import com.meta.hatch.common.offlinesnapshot.HatchSavedPage;
import com.meta.hatch.model.AvatarSharePresentationData;
import com.meta.hatch.model.GenericListCta;
import com.meta.hatch.model.HatchPresentationData;
import com.meta.hatch.model.NavigationUiControl;
import com.meta.hatch.shopping.model.ShoppingFormat;
import com.meta.mdcore.consistency.MDCoreConsistencyCheckRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class HatchActionTask extends LambdaBase implements Function0 {
    /**
     * Selects the branch run by invoke(); any value without its own case goes to the navigation
     * branch at the end.
     */
    public final int type;
    /**
     * The three captured values are held as Object because their types and roles change with type;
     * each branch casts them itself.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public HatchActionTask(int i, Object obj, Object obj2, Object obj3) {
        super(0);
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Builds the task and passes it to the store's updateRememberedValue before returning that
     * same instance. The type is the last argument here but the first in the constructor.
     */
    public static HatchActionTask createAndRemember(RememberedValueStore store, Object obj, Object obj2, Object obj3, int i) {
        HatchActionTask hatchActionTask = new HatchActionTask(i, obj, obj2, obj3);
        store.updateRememberedValue(hatchActionTask);
        return hatchActionTask;
    }

    /**
     * Constructor for the library item actions, where the same three values land in different
     * slots depending on type. For example, type 28 puts the state in first and the logger in
     * second, and case 28 then logs with second and clears first.
     */
    public HatchActionTask(MutableState mutableState, AnalyticsLogger6 analyticsLogger6, FolderEvent folderEvent, int i) {
        super(0);
        this.type = i;
        // The slot order of the captured values depends on the action type.
        switch (i) {
            case 26:
            case 27:
                this.first = analyticsLogger6;
                this.third = folderEvent;
                this.second = mutableState;
                return;
            case 28:
            case 29:
                this.second = analyticsLogger6;
                this.third = folderEvent;
                this.first = mutableState;
                return;
            // Any other type, such as 30 or 31, stores the logger, event and state in that order,
            // which is the order those branches read.
            default:
                this.first = analyticsLogger6;
                this.second = folderEvent;
                this.third = mutableState;
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Each branch returns Unit unless it produces a value; types with no case of their own,
        // such as 20 and 21, run the default branch.
        switch (this.type) {
            // Copies every field of the captured media group, plus the results list from first,
            // into a new snapshot stamped with wall-clock time. It then installs the snapshot on
            // the lookup in second and clears that lookup's pending snapshot.
            case 0:
                List list = (List) this.first;
                MediaGroup mediaGroup = (MediaGroup) this.third;
                List list2 = mediaGroup.items;
                String str = mediaGroup.id;
                String str2 = mediaGroup.cursor;
                String str3 = mediaGroup.description;
                String str4 = mediaGroup.subtitle;
                String str5 = mediaGroup.title;
                List list3 = mediaGroup.headerItems;
                List list4 = mediaGroup.footerItems;
                long currentTimeMillis = System.currentTimeMillis();
                MediaGroupSnapshot snapshot = new MediaGroupSnapshot();
                snapshot.results = list;
                snapshot.items = list2;
                snapshot.id = str;
                snapshot.cursor = str2;
                snapshot.description = str3;
                snapshot.subtitle = str4;
                snapshot.title = str5;
                snapshot.headerItems = list3;
                snapshot.footerItems = list4;
                snapshot.createdAtMs = currentTimeMillis;
                // This volatile write comes after all snapshot fields are set, so those stores are
                // ordered before the snapshot is published to other threads.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                UserLookup userLookup = (UserLookup) this.second;
                // Both fields change under the lookup's monitor, so a reader synchronized on it
                // never sees the new snapshot while a pending one is still set.
                synchronized (userLookup) {
                    userLookup.snapshot = snapshot;
                    userLookup.pendingSnapshot = null;
                }
                return snapshot;
            case 1:
                // Logs that the two-factor screen was shown, with the factor type as an extra,
                // then passes the info to the callback in second.
                TwoFactorInfo twoFactorInfo = (TwoFactorInfo) this.first;
                ((SessionStateFactory) this.third).logEvent(ScreenEvent.TWO_FACTOR_SHOWN, OnboardingDestination.LOGIN_OTP, KotlinCollectionsHelpers.toLowercaseMap("two_factor_type", twoFactorInfo.details.type));
                ObjectHelpers.invokeFunction1(this.second, twoFactorInfo);
                return Unit.INSTANCE;
            // Cases 2 to 5 share one shape: log a screen event with no extras for the destination
            // in second, then pass first to consume. They differ only in the event name, and case
            // 2 derives the destination from an action state.
            case 2:
                ((SessionStateFactory) this.third).logEvent(ScreenEvent.NEXT_TAPPED, ComposerStateUtils.toScreenState((ActionState2) this.second), EmptyExtras.INSTANCE);
                CollectionUtils4.consume(this.first);
                return Unit.INSTANCE;
            case 3:
                ((SessionStateFactory) this.third).logEvent(ScreenEvent.SKIP_TAPPED, (OnboardingDestination) this.second, EmptyExtras.INSTANCE);
                CollectionUtils4.consume(this.first);
                return Unit.INSTANCE;
            case 4:
                ((SessionStateFactory) this.third).logEvent(ScreenEvent.BACK_TAPPED, (OnboardingDestination) this.second, EmptyExtras.INSTANCE);
                CollectionUtils4.consume(this.first);
                return Unit.INSTANCE;
            case 5:
                ((SessionStateFactory) this.third).logEvent(ScreenEvent.ACTION_TAPPED, (OnboardingDestination) this.second, EmptyExtras.INSTANCE);
                CollectionUtils4.consume(this.first);
                return Unit.INSTANCE;
            case 6:
                SessionStateFactory sessionStateFactory = (SessionStateFactory) this.third;
                ActionState2 actionState2 = (ActionState2) CollectionUtils4.unwrapState(this.second);
                OnboardingDestination onboardingDestination;
                ScreenEvent screenEvent;
                // Only an available or deferred action state is logged as an action tap on its own
                // screen. Any other state, including null, is logged as a next tap on the account
                // onboarding screen.
                if (!(actionState2 instanceof ActionAvailable) && !(actionState2 instanceof ActionDeferred)) {
                    onboardingDestination = OnboardingDestination.ONBOARDING_ACCOUNT;
                    screenEvent = ScreenEvent.NEXT_TAPPED;
                } else {
                    NullChecks.requireNonNull(sessionStateFactory);
                    NullChecks.requireNonNullValue(actionState2);
                    onboardingDestination = ComposerStateUtils.toScreenState(actionState2);
                    screenEvent = ScreenEvent.ACTION_TAPPED;
                }
                sessionStateFactory.logEvent(screenEvent, onboardingDestination, EmptyExtras.INSTANCE);
                CollectionUtils4.consume(this.first);
                return Unit.INSTANCE;
            case 7:
                // Role logging runs only for the manage-people action and only while the expiry
                // time, in seconds, is still ahead. With expiry 1000, a current time of 999 logs,
                // but 1000 does not. A null expiry skips the logging, and third is consumed in
                // every outcome.
                if (this.first == ThreadActionType2.MANAGE_PEOPLE) {
                    SharedContentLogger sharedContentLogger = (SharedContentLogger) this.second;
                    ThreadUiState threadUiState = (ThreadUiState) sharedContentLogger.uiState.getValue();
                    Number expirySeconds = threadUiState.expirySeconds;
                    if (expirySeconds != null) {
                        long longValue = expirySeconds.longValue();
                        if (ComposeHelpers.currentTimeSeconds() < longValue) {
                            RoleLogger create = RoleLogger.create(sharedContentLogger.session);
                            String id2 = threadUiState.id;
                            create.log(RoleEventName.PARTICIPANT_ROLES, id2);
                        }
                    }
                }
                CollectionUtils4.consume(this.third);
                return Unit.INSTANCE;
            case 8:
                // For a muted thread, the unmute duration goes to setCount, and nothing happens if
                // that lookup gives null. For an unmuted thread, the state in third is set to true
                // instead.
                if (((ThreadUiState) CollectionUtils4.unwrapState(this.first)).isMuted) {
                    Number muteDurationSeconds = MuteOptions.muteDurationSeconds(MuteOption.UNMUTE);
                    if (muteDurationSeconds != null) {
                        ((SharedContentLogger) this.second).setCount(muteDurationSeconds.intValue());
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                ComposeUtils3.setStateTrue(this.third);
                return Unit.INSTANCE;
            case 9:
                // The state in third is cleared before the inbox-open event is logged, and second
                // is consumed last.
                ComposeHelpers.setStateFalse(this.third);
                ((SessionStateFactory) this.first).logEventFull(ScreenEvent.INBOX_OPENED, null, null, InboxType.DM_INBOX, null, EmptyExtras.INSTANCE);
                CollectionUtils4.consume(this.second);
                return Unit.INSTANCE;
            case 10:
                MuteOption muteOption = (MuteOption) this.second;
                // Cancel, or an option with no duration, skips the callback, but third is consumed
                // in every outcome.
                if (muteOption != MuteOption.CANCEL) {
                    Integer muteDurationSeconds2 = MuteOptions.muteDurationSeconds(muteOption);
                    if (muteDurationSeconds2 != null) {
                        ObjectHelpers.invokeFunction1(this.first, muteDurationSeconds2);
                    }
                }
                CollectionUtils4.consume(this.third);
                return Unit.INSTANCE;
            case 11:
                // Wires the cold-start cache to the context, session and shared pending-load
                // counter. The volatile write after these stores orders them before the cache is
                // returned.
                ColdStartFeedCache cache = new ColdStartFeedCache();
                Context context = (Context) this.first;
                cache.context = context;
                UserSession userSession = (UserSession) this.second;
                cache.userSession = userSession;
                AtomicInteger atomicInteger = (AtomicInteger) this.third;
                cache.pendingLoads = atomicInteger;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return cache;
            case 12:
                // The shared counter tracks outstanding loads, and only the call that brings it to
                // exactly 0 records the nanosecond timestamp (when a timer is present) and
                // releases third. With 3 pending loads, only the third call does this. A counter
                // already at 0 drops to -1 and does nothing.
                if (((AtomicInteger) this.first).decrementAndGet() == 0) {
                    NanoTimer nanoTimer = (NanoTimer) this.second;
                    if (nanoTimer != null) {
                        nanoTimer.setTimestamp(System.nanoTime());
                    }
                    ComposeUtils.release(this.third);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 13:
                // third is consumed on every call, but first only on the call that takes the
                // counter in second to 0.
                CollectionUtils4.consume(this.third);
                if (((AtomicInteger) this.second).decrementAndGet() == 0) {
                    CollectionUtils4.consume(this.first);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 14:
                Object obj = this.first;
                PageGuard pageGuard = (PageGuard) this.third;
                // Returns the captured object only while the guard's expected id still equals the
                // page's current id. Once the page has moved to another id, the stale object
                // yields null.
                if (pageGuard.expectedId != ((HatchSavedPage) this.second).currentId.get()) {
                    return null;
                }
                return obj;
            case 15:
                ShoppingActionParams shoppingActionParams = (ShoppingActionParams) this.first;
                SessionRegistry2 sessionRegistry2 = (SessionRegistry2) this.third;
                AnalyticsLogger6 analyticsLogger6 = (AnalyticsLogger6) this.second;
                // Logs the product tap with its source id and extras, then registers a lightbox
                // request built from the same params, with the unused fields passed as null.
                NullChecks.requireNonNullValue(sessionRegistry2);
                NullChecks.checkNotNull(analyticsLogger6);
                analyticsLogger6.logDetailedEvent(AnalyticsEventName.SHOPPING_PRODUCT_TAP, ChatEntryPoint.SHOPPING_LIGHTBOX, null, ChatScreenName.SHOPPING, shoppingActionParams.sourceId, null, shoppingActionParams.extra);
                sessionRegistry2.register(new ActionRequest(ShoppingFormat.LIGHTBOX, shoppingActionParams.source, shoppingActionParams.product, shoppingActionParams.title, shoppingActionParams.token, null, shoppingActionParams.sessionId, null));
                return Unit.INSTANCE;
            case 16:
                AnalyticsLogger6 analyticsLogger62 = (AnalyticsLogger6) this.second;
                ChatEntryPoint chatEntryPoint = ChatEntryPoint.CODE_BLOCK;
                AnalyticsEventName analyticsEventName = AnalyticsEventName.COPY_CODE;
                String str6 = ((ShareRequest) this.third).language;
                // A missing language is logged as an empty string, so the extras map never holds
                // null.
                if (str6 == null) {
                    str6 = "";
                }
                analyticsLogger62.logEventWithExtras(analyticsEventName, chatEntryPoint, KotlinCollectionsHelpers.toLowercaseMap("code_language", str6));
                Object systemService = ((Context) this.first).getSystemService("clipboard");
                // If the clipboard service is absent or of another type, the copy is skipped, but
                // the event has already been logged.
                if (!(systemService instanceof ClipboardManager)) {
                    return Unit.INSTANCE;
                }
                ClipboardManager clipboardManager = (ClipboardManager) systemService;
                if (clipboardManager == null) {
                    return Unit.INSTANCE;
                }
                clipboardManager.setPrimaryClip(ClipData.newPlainText("code text", ((ShareRequest) this.third).code));
                return Unit.INSTANCE;
            // Follows the same copy flow as case 16 for a diagram block, but reads the context
            // from third and the source from first, and logs no language extra.
            case 17:
                ((AnalyticsLogger6) this.second).logEvent(AnalyticsEventName.COPY_CODE, ChatEntryPoint.MERMAID_BLOCK);
                Object systemService2 = ((Context) this.third).getSystemService("clipboard");
                if (!(systemService2 instanceof ClipboardManager)) {
                    return Unit.INSTANCE;
                }
                ClipboardManager clipboardManager2 = (ClipboardManager) systemService2;
                if (clipboardManager2 == null) {
                    return Unit.INSTANCE;
                }
                clipboardManager2.setPrimaryClip(ClipData.newPlainText("mermaid source", ((DiagramPayload) this.first).source));
                return Unit.INSTANCE;
            // The attachment tap is logged before the attachment reference in third is registered.
            case 18:
                ((AnalyticsLogger6) this.second).logEventName(AnalyticsEventName.ATTACHMENT_TAP);
                ((SessionRegistry2) this.first).register((AttachmentRef) this.third);
                return Unit.INSTANCE;
            case 19:
                PermissionPromptState promptState = (PermissionPromptState) this.second;
                // When permission is not yet granted, the request is started and both flags are
                // set. The link action is still registered right away in either case, not after
                // the user answers.
                if (promptState.permissionStatus.getValue() != PermissionStatus.GRANTED) {
                    PermissionPromptState.requestPermission(promptState);
                    promptState.awaitingPermission = true;
                    promptState.promptRequested = true;
                }
                ((SessionRegistry2) this.first).register((InternalLinkAction) this.third);
                return Unit.INSTANCE;
            // The CTA's action URL is wrapped in a request and registered after the tap is logged.
            case 22:
                ((AnalyticsLogger6) this.second).logEventName(AnalyticsEventName.GENERIC_LIST_CTA_TAP);
                SessionRegistry2 sessionRegistry22 = (SessionRegistry2) this.third;
                String str7 = ((GenericListCta) this.first).actionUrl;
                sessionRegistry22.register(new ActionRequestImpl(str7));
                return Unit.INSTANCE;
            case 23:
                ((AnalyticsLogger6) this.second).logEventWithParams(AnalyticsEventName.AVATAR_SHARE_TAP, ThreadParams.threadParams);
                SessionRegistry2 sessionRegistry23 = (SessionRegistry2) this.third;
                // first must be the avatar-share subtype of presentation data; any other subtype
                // fails here with ClassCastException. As in case 24, a volatile write orders the
                // field store before the action is registered.
                AvatarSharePresentationData avatarSharePresentationData = (AvatarSharePresentationData) ((HatchPresentationData) this.first);
                NullChecks.requireNonNull(avatarSharePresentationData);
                HelpAction helpAction = new HelpAction();
                helpAction.presentationData = avatarSharePresentationData;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                sessionRegistry23.register(helpAction);
                return Unit.INSTANCE;
            case 24:
                ((AnalyticsLogger6) this.second).logEventWithParams(AnalyticsEventName.NODE_TAP, ThreadParams.threadParams);
                SessionRegistry2 sessionRegistry24 = (SessionRegistry2) this.third;
                NodeInfo nodeInfo = (NodeInfo) this.first;
                NodeAction nodeAction = new NodeAction();
                nodeAction.node = nodeInfo;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                sessionRegistry24.register(nodeAction);
                return Unit.INSTANCE;
            // Logs the open with file-type data through the shared helper, then passes the folder
            // event to the callback in second.
            case 25:
                AnalyticsLogger6 analyticsLogger63 = (AnalyticsLogger6) this.first;
                FolderEvent folderEvent = (FolderEvent) this.third;
                FileViewerUtils.logFileTypeEvent(AnalyticsEventName.LIBRARY_ITEM_OPEN, analyticsLogger63, folderEvent);
                ObjectHelpers.invokeFunction1(this.second, folderEvent);
                return Unit.INSTANCE;
            // Logs through logSurfaceEvent with the file-type params built directly, then sets the
            // boolean state in second to true.
            case 26:
                AnalyticsLogger6 analyticsLogger64 = (AnalyticsLogger6) this.first;
                FolderEvent folderEvent2 = (FolderEvent) this.third;
                NullChecks.requireNonNull(analyticsLogger64);
                analyticsLogger64.logSurfaceEvent(AnalyticsEventName.LIBRARY_ITEM_OPEN, ChatEntryPoint.LIBRARY, null, ChatScreenName.LIBRARY, null, FileViewerUtils.fileTypeParams(folderEvent2));
                ComposeLambdaFactory.setBoolean(this.second, true);
                return Unit.INSTANCE;
            case 27:
                FileViewerUtils.logFileTypeEvent(AnalyticsEventName.LIBRARY_ITEM_MENU, (AnalyticsLogger6) this.first, (FolderEvent) this.third);
                ComposeUtils3.setStateTrue(this.second);
                return Unit.INSTANCE;
            // Cases 28 and 30 log through the shared helper and clear the state. Cases 29 and 31
            // log through logScreenEvent and write null into it. Which slot holds the state
            // follows the constructor's slot order for each type.
            case 28:
                FileViewerUtils.logFileTypeEvent(AnalyticsEventName.LIBRARY_ITEM_RENAME, (AnalyticsLogger6) this.second, (FolderEvent) this.third);
                ComposeStateUtils.clearState(this.first);
                return Unit.INSTANCE;
            case 29:
                ((AnalyticsLogger6) this.second).logScreenEvent(AnalyticsEventName.LIBRARY_ITEM_RENAME, ChatEntryPoint.LIBRARY, null, ChatScreenName.LIBRARY, null, FileViewerUtils.fileTypeParams((FolderEvent) this.third));
                ComposeUtils2.setMutableState(this.first, null);
                return Unit.INSTANCE;
            case 30:
                FileViewerUtils.logFileTypeEvent(AnalyticsEventName.LIBRARY_ITEM_DELETE, (AnalyticsLogger6) this.first, (FolderEvent) this.second);
                ComposeStateUtils.clearState(this.third);
                return Unit.INSTANCE;
            case 31:
                ((AnalyticsLogger6) this.first).logScreenEvent(AnalyticsEventName.LIBRARY_ITEM_DELETE, ChatEntryPoint.LIBRARY, null, ChatScreenName.LIBRARY, null, FileViewerUtils.fileTypeParams((FolderEvent) this.second));
                ComposeUtils2.setMutableState(this.third, null);
                return Unit.INSTANCE;
            case 32:
                ConsistencyCheck consistencyCheck = ((MDCoreConsistencyCheckRunner) this.second).consistencyCheck;
                StickerSource stickerSource = (StickerSource) this.first;
                // Builds a check request from the numeric value in third and the sticker source's
                // version, then runs the runner's consistency check against the state read at this
                // moment.
                long longValue2 = CollectionUtils4.toLongValue(this.third);
                NullChecks.requireNonNull(stickerSource);
                long j = stickerSource.version;
                CheckRequest checkRequest = new CheckRequest();
                checkRequest.value = longValue2;
                checkRequest.version = j;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return ConsistencyCheck.check(consistencyCheck, checkRequest, consistencyCheck.currentState.get());
            default:
                NavigationAction navigationAction = (NavigationAction) this.third;
                // A null navigation action does nothing and logs nothing.
                if (navigationAction == null) {
                    return Unit.INSTANCE;
                }
                AnalyticsLogger6 analyticsLogger65 = (AnalyticsLogger6) this.second;
                SessionRegistry2 sessionRegistry25 = (SessionRegistry2) this.first;
                NavigationUiControl navigationUiControl = navigationAction.control;
                String stringField = JsonFieldUtils.getStringField("task_id", navigationUiControl.params);
                // A task id is kept only for a navigate to the single-task target with a non-empty
                // id; otherwise it is set to null so that no id is logged.
                boolean isTaskLink = stringField != null && "navigate".equals(navigationUiControl.action) && "scheduled.task".equals(navigationUiControl.target) && stringField.length() > 0;
                if (!isTaskLink) {
                    stringField = null;
                }
                AnalyticsEventName analyticsEventName2 = AnalyticsEventName.CHAT_NAVIGATE;
                // A single-task link, or a navigate to the task list target, logs the
                // scheduled-task event. For example, action navigate with target scheduled.tasks
                // and no id logs that event with a null id, while any other control logs the plain
                // chat navigate event.
                if (stringField != null || ("navigate".equals(navigationUiControl.action) && "scheduled.tasks".equals(navigationUiControl.target))) {
                    analyticsEventName2 = AnalyticsEventName.SCHEDULED_TASK_NAVIGATE;
                }
                analyticsLogger65.logDetailedEvent(analyticsEventName2, ChatEntryPoint.CHAT_MESSAGE, ChatActionSource.NAVIGATION_CONTROL, ChatScreenName.CHAT, stringField, null, ThreadParams.threadParams);
                sessionRegistry25.register(navigationAction);
                return Unit.INSTANCE;
        }
    }
}
