/*
 * Sends an emoji photo into a direct thread and keeps the thread's image URLs in view state.
 * sendEmojiPhoto checks isSelfInThread and the pending state in pendingStateFlow. It logs sampled
 * analytics events, may enqueue a thread or private send request, and then enqueues an emoji photo
 * request built from stateFlow. The static updateParticipantPhoto builds primary and secondary
 * image URLs from a thread's participants and writes them into stateFlow with a compare-and-set
 * loop. Both rely on the public fields, such as threadId, userSession, sourceHolder and viewerId,
 * being set before they run.
 */
package app.ui;

import android.app.Application;

import com.dalnera.barcelona.messaging.emojiphoto.model.LocalEmojiPhoto;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.model.direct.DirectThreadKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EmojiPhotoViewModel extends ViewModelBase2 {
    /**
     * Pending state: its photo and isDummy flags decide whether the secondary event is logged and
     * whether sending proceeds at all.
     */
    public StateFlow2 pendingStateFlow;
    /**
     * Current state: it supplies selfId for isSelfInThread and the photo or isDummy flag that
     * picks the emoji request, and updateParticipantPhoto replaces it.
     */
    public StateCell stateFlow;
    public Application application;
    /**
     * Compared with Constants2.DEFAULT_MODE to choose the notify flag of a thread send request.
     */
    public Integer mode;
    public BannerStateHolder sourceHolder;
    public SessionWorkerFactoryD navigator;
    public String threadId;
    public Alignment5 repository;
    public String viewerId;
    public Cancellable7 cancellable;
    public UserSession userSession;

    public EmojiPhotoViewModel(Application application) {
        super(application);
    }

    /**
     * Compares the state's selfId with a key built from the user id that SessionProvider5 resolves
     * from sourceHolder, and returns the result of notEqualsString. Each call rereads stateFlow.
     */
    private final boolean isSelfInThread() {
        String nodeID = ((FlagState2) this.stateFlow.getValue()).selfId;
        String uid = SessionProvider5.resolveUserId(this.sourceHolder);
        String key = ComposeUtils.toKey(uid);
        return ComposeModifierHelpers.notEqualsString(nodeID, key);
    }

    public final void sendEmojiPhoto(EntryPoint10 entryPoint, AnalyticsLogger10 moduleInfo, boolean isBlocked) {
        RuntimeChecks.requireNonNull(moduleInfo);
        // Nothing happens unless at least one of isSelfInThread, a pending photo or a pending
        // dummy flag holds; with none of them the method returns silently.
        if (this.isSelfInThread() || ((FlagState2) this.pendingStateFlow.getValue()).photo != null || ((FlagState2) this.pendingStateFlow.getValue()).isDummy) {
            // The primary and secondary events are independent, so one call may log both, and each
            // is logged only when the built event is sampled.
            if (this.isSelfInThread()) {
                UserSession event = this.userSession;
                NavigationEventBuilder primary = ComposeUtils3.createEvent(moduleInfo, event);
                if (ObjectHelpers.isSampled(primary)) {
                    AnalyticsSessionHelper.logModuleName(primary, moduleInfo);
                    primary.putField(ActionName2.PRIMARY, "action");
                    primary.putField(entryPoint, "entry_point");
                    primary.logEvent();
                }
            }
            if (((FlagState2) this.pendingStateFlow.getValue()).photo != null || ((FlagState2) this.pendingStateFlow.getValue()).isDummy) {
                UserSession neh = this.userSession;
                NavigationEventBuilder secondary = ComposeUtils3.createEvent(moduleInfo, neh);
                if (ObjectHelpers.isSampled(secondary)) {
                    AnalyticsSessionHelper.logModuleName(secondary, moduleInfo);
                    secondary.putField(ActionName2.SECONDARY, "action");
                    secondary.putField(entryPoint, "entry_point");
                    secondary.logEvent();
                }
            }
            String id = this.threadId;
            // A null threadId throws here; an empty one stops after the analytics events without
            // queuing any request.
            if (id.length() > 0) {
                DirectThreadKey key = ComposeUtils2.newThreadKey(id, null);
                if (this.isSelfInThread()) {
                    Boolean defaultEntryPoint;
                    // A blocked send with a blank resolved user id takes the private path: a
                    // PrivateSendRequest with PRIVATE visibility and notify set to true, on a
                    // queue built only from the session.
                    if (isBlocked && StringUtils2.isBlank(SessionProvider5.resolveUserId(this.sourceHolder))) {
                        SendQueue privateData = ComposeLambdaFactory.createSendQueue(this.userSession);
                        QueueToken auItems = ContextProvider2.getContext();
                        PrivateSendRequest authModel = new PrivateSendRequest(auItems, key);
                        authModel.visibility = "PRIVATE";
                        authModel.notify = true;
                        privateData.enqueue(authModel);
                    } else {
                        UserSession userProfile = this.userSession;
                        String recipientId = SessionProvider5.resolveUserId(this.sourceHolder);
                        // notify is true only when mode matches DEFAULT_MODE and the resolved user
                        // id is not blank; a default mode with id "u1" gives true, while any other
                        // mode or a blank id gives false.
                        if (this.mode != Constants2.DEFAULT_MODE || StringUtils2.isBlank(SessionProvider5.resolveUserId(this.sourceHolder))) {
                            defaultEntryPoint = Boolean.valueOf(false);
                        } else {
                            defaultEntryPoint = Boolean.valueOf(true);
                        }
                        SendQueue providesAuthData = ComposeUtils3.createSendQueueFor(userProfile, recipientId);
                        QueueToken request = ContextProvider2.getContext();
                        boolean notify = defaultEntryPoint.booleanValue();
                        ThreadSendRequest threadSendRequest = new ThreadSendRequest(request, key);
                        threadSendRequest.userId = recipientId;
                        threadSendRequest.notify = notify;
                        providesAuthData.enqueue(threadSendRequest);
                    }
                }
                // The photo sent is read from stateFlow, not from the pendingStateFlow used in the
                // guard, so when stateFlow holds neither a photo nor isDummy, no emoji photo
                // request is queued.
                LocalEmojiPhoto pendingPhoto = ((FlagState2) this.stateFlow.getValue()).photo;
                FlagState2 photo = (FlagState2) this.stateFlow.getValue();
                if (pendingPhoto != null) {
                    LocalEmojiPhoto screenName = photo.photo;
                    // stateFlow is read twice, and if the second read has no photo the method
                    // returns without sending.
                    if (screenName == null) {
                        return;
                    }
                    UserSession navigator = this.userSession;
                    RuntimeChecks.requireNonNull(navigator);
                    String annotation4 = id;
                    DirectThreadKey threadKey = ComposeUtils2.newThreadKey(annotation4, null);
                    ImageHolder imageHolder = DeliveryHelper.buildImage(screenName, navigator);
                    String photoId = screenName.photoId;
                    String photoPath = screenName.photoPath;
                    String aaid = photoId;
                    String photo2 = photoPath;
                    SendQueue userId = ComposeLambdaFactory.createSendQueue(navigator);
                    QueueToken moduleCategory = ContextProvider2.getContext();
                    EmojiPhotoSendRequest stickerRequest = new EmojiPhotoSendRequest(moduleCategory, threadKey);
                    stickerRequest.image = imageHolder;
                    stickerRequest.photoId = aaid;
                    stickerRequest.photoPath = photo2;
                    userId.enqueue(stickerRequest);
                } else if (photo.isDummy) {
                    UserSession displayName = this.userSession;
                    DirectThreadKey dummyThreadKey = ComposeUtils2.newThreadKey(id, null);
                    SendQueue provider = ComposeLambdaFactory.createSendQueue(displayName);
                    QueueToken streamId = ContextProvider2.getContext();
                    EmojiPhotoSendRequest dummyRequest = new EmojiPhotoSendRequest(streamId, dummyThreadKey);
                    dummyRequest.image = null;
                    dummyRequest.photoId = null;
                    dummyRequest.photoPath = null;
                    provider.enqueue(dummyRequest);
                }
            }
        }
    }

    public static final void updateParticipantPhoto(EmojiPhotoViewModel emojiPhotoVm, InboxThread thread, ImageUrl selfImageUrl) {
        List allParticipants = thread.participants;
        List selected = allParticipants;
        // A one-participant list is used as is, so its only entry is kept. Larger lists are
        // rebuilt through addIfNotEqual, which receives each element together with its identifier
        // and viewerId.
        if (allParticipants.size() != 1) {
            ArrayList filtered = CollectionUtils4.newArrayList();
            selected = filtered;
            for (Object element : allParticipants) {
                ComposeHelpers2.addIfNotEqual(ComposeModifierHelpers.getModuleIdentifier(element), emojiPhotoVm.viewerId, element, filtered);
            }
        }
        ChannelRepository participants = ImmutableListFactory.fromIterable(selected);
        // 在完整名單（未過濾）中尋找自己
        Iterator iterator = allParticipants.iterator();
        Object obj;
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            Object self = iterator.next();
            if (RuntimeChecks.areEqual(ComposeModifierHelpers.getModuleIdentifier(self), emojiPhotoVm.viewerId)) {
                obj = self;
                break;
            }
        }
        DraftState5 vm = (DraftState5) obj;
        // The display name is null when no participant's identifier equals viewerId, and the URL
        // builders receive that null.
        String name = (vm == null) ? null : vm.displayName();
        // 以 CAS 重試直到狀態更新成功
        while (true) {
            Object prev = emojiPhotoVm.stateFlow.getValue();
            FlagState2 currentState = (FlagState2) prev;
            // The new state is copied from the snapshot read in this pass, so a failed accept
            // retries on the newer value instead of overwriting it.
            SimpleImageUrl primary = ThreadTitleBuilder.buildPrimaryUrl(thread.threadType, selfImageUrl, name, participants, thread.members);
            SimpleImageUrl secondary = ThreadTitleBuilder.buildSecondaryUrl(thread.threadType, selfImageUrl, name, participants, thread.members);
            Screen participantSettings = SingletonItem.instance;
            SubListableList instance = (SubListableList) Screen.colorStops.getValue();
            // accept succeeds only against the exact prev snapshot, and the constant 8131 and the
            // boolean flags go to copyWith unchanged on every retry.
            if (emojiPhotoVm.stateFlow.accept(prev, FlagState2.copyWith(currentState, null, null, null, primary, secondary, null, instance, 8131, true, false, false, false, false))) {
                return;
            }
        }
    }
}
