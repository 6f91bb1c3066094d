/*
 * Routes a click on a message according to the message's runtime type. Reshare messages log a
 * sampled navigation event and then take one of three paths. If a reactor profile is present, it
 * opens that profile. If a config flag is off, it sends the title. Otherwise it builds a thread
 * from the shared media, hands it to DirectTransferFeedLoader when it can, and opens a main-feed
 * URL. MuteState and GenericMessage call quadFunction with the display name and sender id.
 * GarvoriaMessage passes its payload to garvoriaHost. Any other type, including null, does
 * nothing.
 */
package app.ui;

import com.dalnera.api.schemas.ThreadIntf;
import com.dalnera.api.schemas.ThreadItem;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class MessageClickHandler {
    public static final void handleMessageClick(ActionHandler15 actionHandler15, Authenticated authenticated, AnalyticsLogger10 analyticsLogger10, UserSession userSession, String str, QuadFunction quadFunction, GarvoriaHost garvoriaHost) {
        List listFromArray;
        boolean isSessionModule = ComposerHelpers.isSessionModule(userSession, analyticsLogger10);
        // num mirrors isSessionModule as 1 or 0 for quadFunction's integer argument.
        Integer num = isSessionModule ? 1 : 0;
        if (authenticated instanceof ReshareMessage) {
            ReshareMessage reshareMessage = (ReshareMessage) authenticated;
            String str4 = reshareMessage.messageId;
            Preconditions.requireNonNullArg(str4);
            NavigationEventBuilder navigationEventBuilderCreateEvent = SessionProvider5.createEvent(analyticsLogger10, userSession);
            // The event is filled and logged only when sampled; the steps after it run either way.
            if (BundleUtils2.isSampled(navigationEventBuilderCreateEvent)) {
                navigationEventBuilderCreateEvent.setNavChain(UiHelpers.setModuleNameAndGetSession(navigationEventBuilderCreateEvent, analyticsLogger10));
                SessionProvider5.setEventFields(EventType3.MESSAGE_EVENT, navigationEventBuilderCreateEvent, str);
                navigationEventBuilderCreateEvent.putString("message_id", str4);
                navigationEventBuilderCreateEvent.putEnum(MessageType.RESHARE, "message_type");
                navigationEventBuilderCreateEvent.logEvent();
            }
            MessageAttachments messageAttachments = reshareMessage.attachments;
            ProfileCard2 profileCard2 = messageAttachments.reactors;
            // A reactor profile takes precedence and ends handling before the config flag is read.
            if (profileCard2 != null) {
                actionHandler15.openProfile(profileCard2.profileId, messageAttachments.title, null, null, analyticsLogger10.getModuleName());
                return;
            }
            boolean boolean1 = CollectionUtils4.getBoolean(MobileConfigProvider.forSessionFlag(userSession, isSessionModule), 36327494814751908L);
            String str5 = reshareMessage.attachments.title;
            String str6 = messageAttachments.caption;
            // With the flag off, only the title is sent and no URL is opened.
            if (!boolean1) {
                actionHandler15.sendMessage(str5, null, null, null, null, null, null, null, isSessionModule, isSessionModule, isSessionModule, isSessionModule, isSessionModule, isSessionModule);
                return;
            }
            boolean transferred = false;
            String str7 = reshareMessage.attachments.title;
            // The media is looked up by the full title first. Failing that, it is loaded using
            // MediaUtils.getPrefixBeforeUnderscore of the title.
            MediaModel4 mediaModel4FindMedia = CollectionUtils4.findMedia(userSession, str7);
            if (mediaModel4FindMedia == null) {
                mediaModel4FindMedia = ExperimentHelper.loadMedia(userSession, "MessageClickDelegateUtils", MediaUtils.getPrefixBeforeUnderscore(str7));
            }
            // The labelled block lets a missing replied-to media break out without transferring.
            // The URL below is still opened, just without the transfer parameter.
            transfer:
            if (mediaModel4FindMedia != null) {
                MessageAttachments messageAttachments2 = reshareMessage.repliedTo;
                if (messageAttachments2 != null) {
                    String str8 = messageAttachments2.title;
                    MediaModel4 mediaModel4FindMedia2 = CollectionUtils4.findMedia(userSession, str8);
                    if (mediaModel4FindMedia2 == null) {
                        mediaModel4FindMedia2 = ExperimentHelper.loadMedia(userSession, "MessageClickDelegateUtils", MediaUtils.getPrefixBeforeUnderscore(str8));
                        if (mediaModel4FindMedia2 == null) {
                            break transfer;
                        }
                    }
                    // The replied-to media comes first in the list, followed by the shared media.
                    listFromArray = Arrays.asList(mediaModel4FindMedia2, mediaModel4FindMedia);
                } else {
                    listFromArray = Collections.singletonList(mediaModel4FindMedia);
                }
                ArrayList arrayListNewArrayList = ListFactory2.newArrayList(listFromArray);
                int i = 0;
                for (Object obj : listFromArray) {
                    int i2 = i + 1;
                    // The index can only go negative after the int counter overflows, in which
                    // case this throws.
                    if (i < 0) {
                        ListFactory4.throwOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    MediaModel4 mediaModel4 = (MediaModel4) obj;
                    ContentSlot contentSlot = i < ImageUrlFactory.sizeOf(listFromArray) ? ContentSlot.LINE : ContentSlot.NONE;
                    List ownerProfiles = ListFactory4.singletonOf(MediaUtils.getOwnerProfile(userSession, mediaModel4));
                    Preconditions.requireNonNullArg(ownerProfiles);
                    arrayListNewArrayList.add(new ThreadItem(contentSlot, null, null, ItemSource.DEFAULT, null, mediaModel4, null, isSessionModule, null, null, null, null, null, ownerProfiles, null, isSessionModule, isSessionModule));
                    i = i2;
                }
                // The thread's URL string comes from the shared media, not the replied-to one.
                String urlString = ListFactory3.getUrlString(mediaModel4FindMedia);
                ItemBuilder2 itemBuilder2A00 = ThreadIntf.A00(ThreadType.THREAD, urlString, arrayListNewArrayList);
                itemBuilder2A00.name = null;
                itemBuilder2A00.avatar = null;
                itemBuilder2A00.subtitle = null;
                itemBuilder2A00.extra = null;
                List listSingletonList = Collections.singletonList(ItemMapper.map(itemBuilder2A00.build()));
                String str9 = reshareMessage.attachments.title;
                DirectTransferFeedLoader directTransferFeedLoader = DirectTransferFeedLoader.INSTANCE;
                // Once the items are stored and the composer task dispatched, transferred is set,
                // which adds slide_direct_transfer=1 to the URL.
                if (!listSingletonList.isEmpty()) {
                    userSession.A04(SessionEvent.class, SessionEventHandler.INSTANCE);
                    DirectTransferFeedLoader.sharedItems.set(listSingletonList);
                    DirectTransferFeedLoader.logger.dispatch(new ThreadComposerTask(str9, listSingletonList, isSessionModule ? 1 : 0));
                    transferred = true;
                }
            }
            // The caption is wrapped in brackets as injected_media_ids: a caption of 42 becomes
            // [42].
            android.net.Uri.Builder builder = new android.net.Uri.Builder().scheme("http").authority("www.threads.com").path("mainfeed").appendQueryParameter("injected_media_ids", StringUtils.wrapWith("[", str6, "]"));
            if (transferred) {
                builder.appendQueryParameter("slide_direct_transfer", "1");
            }
            actionHandler15.openUrl(ViewUtils.build(builder));
            return;
        }
        if (authenticated instanceof MuteState) {
            MuteState muteState = (MuteState) authenticated;
            // Passes str, the display name, num and the sender's user id, then stops.
            quadFunction.invoke(str, muteState.displayName, num, muteState.senderInfo.userId);
            return;
        }
        if (authenticated instanceof GenericMessage) {
            GenericMessage genericMessage = (GenericMessage) authenticated;
            quadFunction.invoke(str, genericMessage.displayName, num, genericMessage.senderInfo.userId);
        } else if (authenticated instanceof GarvoriaMessage) {
            GarvoriaMessage garvoriaMessage = (GarvoriaMessage) authenticated;
            String str10 = garvoriaMessage.payload;
            // A Garvoria message without a payload does nothing.
            if (str10 != null) {
                garvoriaHost.invoke(str10, analyticsLogger10, analyticsLogger10.getModuleName(), userSession, str, garvoriaMessage.entryId);
            }
        }
    }
}
