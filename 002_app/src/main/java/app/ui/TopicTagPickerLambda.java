/*
 * Routes a two-argument UI callback to one of 15 actions, chosen by the kind fixed at
 * construction, and casts the shared receiver to the holder that case needs. Cases 0 to 6 serve
 * editor holders: they either pass two strings to navigateWith or open the topic tag picker under
 * a new session id. Case 7 queues a media preload for a user session. Cases 8 to 14 open a message
 * thread in an inbox folder. Handled kinds return Unit.INSTANCE; any other kind returns null.
 */
package app.ui;

import com.dalnera.barcelona.creation.navigation.key.TopicTagPickerKey;
import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class TopicTagPickerLambda extends LambdaBase implements TwoArgFunction {
    /**
     * Must lie in 0 to 14 and match the receiver type: EditorHolderA for 0–1, EditorHolderB for
     * 2–3, EditorHolderD for 4, EditorHolderC for 5–6, UserSession for 7, HiddenRequestsScreen for
     * 8, InboxScreen for 9–10, InboxPaneState for 11–12 and FolderScreen for 13–14.
     */
    public final int kind;
    public final Object receiver;

    public TopicTagPickerLambda(Object receiver, int kind) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            // Cases 0, 2 and 5 take the second string from LambdaBase.checkedString, applied with
            // the first, then pass both to the navigator's navigateWith.
            case 0: {
                String first = (String) obj;
                String second = LambdaBase.checkedString(obj2, first);
                ((EditorHolderA) receiver).navigator.navigateWith(first, second);
                break;
            }
            // Cases 1, 3, 4 and 6 create a fresh session id on every call, so each opening of the
            // picker gets its own session. The key is filled completely before it is dispatched on
            // the navigator's host.
            case 1: {
                String tagName = (String) obj;
                String entryPoint = (String) obj2;
                CloseThreadsEditorNavigator navigator = ((EditorHolderA) receiver).navigator;
                NavigationHost host = navigator.host;
                String sessionId = SessionIds.newSessionId(IntConstants.TOPIC_TAG_SESSION);
                TopicTagPickerKey key = new TopicTagPickerKey();
                key.sessionId = sessionId;
                key.tagName = tagName;
                key.entryPoint = entryPoint;
                // The volatile write comes after the key's fields are set, ordering those stores
                // before the dispatch.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                NavigationDispatcher.dispatch(host, key);
                break;
            }
            case 2: {
                String first = (String) obj;
                String second = LambdaBase.checkedString(obj2, first);
                ((EditorHolderB) receiver).navigator.navigateWith(first, second);
                break;
            }
            case 3: {
                String tagName = (String) obj;
                String entryPoint = (String) obj2;
                CloseThreadsEditorNavigator navigator = ((EditorHolderB) receiver).navigator;
                NavigationHost host = navigator.host;
                String sessionId = SessionIds.newSessionId(IntConstants.TOPIC_TAG_SESSION);
                TopicTagPickerKey key = new TopicTagPickerKey();
                key.sessionId = sessionId;
                key.tagName = tagName;
                key.entryPoint = entryPoint;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                NavigationDispatcher.dispatch(host, key);
                break;
            }
            case 4: {
                String tagName = (String) obj;
                String entryPoint = (String) obj2;
                CloseThreadsEditorNavigator navigator = ((EditorHolderD) receiver).navigator;
                NavigationHost host = navigator.host;
                String sessionId = SessionIds.newSessionId(IntConstants.TOPIC_TAG_SESSION);
                TopicTagPickerKey key = new TopicTagPickerKey();
                key.sessionId = sessionId;
                key.tagName = tagName;
                key.entryPoint = entryPoint;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                NavigationDispatcher.dispatch(host, key);
                break;
            }
            case 5: {
                String first = (String) obj;
                String second = LambdaBase.checkedString(obj2, first);
                ((EditorHolderC) receiver).navigator.navigateWith(first, second);
                break;
            }
            case 6: {
                String tagName = (String) obj;
                String entryPoint = (String) obj2;
                CloseThreadsEditorNavigator navigator = ((EditorHolderC) receiver).navigator;
                NavigationHost host = navigator.host;
                String sessionId = SessionIds.newSessionId(IntConstants.TOPIC_TAG_SESSION);
                TopicTagPickerKey key = new TopicTagPickerKey();
                key.sessionId = sessionId;
                key.tagName = tagName;
                key.entryPoint = entryPoint;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                NavigationDispatcher.dispatch(host, key);
                break;
            }
            // Case 7 tags every preload request with the same source string. A positive size in
            // kilobytes sets maxBytes, so 512 gives 524288; zero or a negative size leaves
            // maxBytes as PreloadRequest set it. The multiplication is int arithmetic, so sizes
            // above 2097151 wrap around.
            case 7: {
                PreloadMedia media = (PreloadMedia) obj;
                int sizeKb = ObjectUtils.toInt(obj2);
                ArgChecks.checkFirst(media);
                UserSession session = (UserSession) receiver;
                PreloadRequest request = new PreloadRequest(media, "tail_load_cache_media_preload");
                if (sizeKb > 0) {
                    request.maxBytes = sizeKb * 1024;
                }
                // The request is queued on the preloader obtained for the receiver's session.
                MediaPreloader.forSession(session).enqueue(request);
                break;
            }
            // Case 8 always opens in the hidden request inbox, using the caller's participant
            // list.
            case 8: {
                String threadId = (String) obj;
                List participants = (List) obj2;
                ArgChecks.checkFirst(threadId);
                ArgChecks.checkSecond(participants);
                ((HiddenRequestsScreen) receiver).threadNavigator.openThread(InboxFolder.HIDDEN_REQUEST_INBOX, threadId, participants);
                break;
            }
            // Cases 9, 11 and 13 take the folder from the caller and open with the shared empty
            // participant list. Cases 10 and 12 fix the folder to the main inbox and pass the
            // caller's participants.
            case 9: {
                String threadId = (String) obj;
                InboxFolder folder = (InboxFolder) obj2;
                ArgChecks.checkFirst(threadId);
                ArgChecks.checkSecond(folder);
                ((InboxScreen) receiver).threadNavigator.openThread(folder, threadId, EmptyLists.EMPTY);
                break;
            }
            // Cases 10, 12 and 14 run ArgChecks only on the participant list, not on threadId.
            case 10: {
                String threadId = (String) obj;
                List participants = (List) obj2;
                ArgChecks.checkSecond(participants);
                ((InboxScreen) receiver).threadNavigator.openThread(InboxFolder.INBOX, threadId, participants);
                break;
            }
            case 11: {
                String threadId = (String) obj;
                InboxFolder folder = (InboxFolder) obj2;
                ArgChecks.checkFirst(threadId);
                ArgChecks.checkSecond(folder);
                ((InboxPaneState) receiver).threadNavigator.openThread(folder, threadId, EmptyLists.EMPTY);
                break;
            }
            case 12: {
                String threadId = (String) obj;
                List participants = (List) obj2;
                ArgChecks.checkSecond(participants);
                ((InboxPaneState) receiver).threadNavigator.openThread(InboxFolder.INBOX, threadId, participants);
                break;
            }
            case 13: {
                String threadId = (String) obj;
                InboxFolder folder = (InboxFolder) obj2;
                ArgChecks.checkFirst(threadId);
                ArgChecks.checkSecond(folder);
                ((FolderScreen) receiver).threadNavigator.openThread(folder, threadId, EmptyLists.EMPTY);
                break;
            }
            // Case 14 uses the folder stored on the FolderScreen instead of a fixed inbox.
            case 14: {
                String threadId = (String) obj;
                List participants = (List) obj2;
                ArgChecks.checkSecond(participants);
                FolderScreen screen = (FolderScreen) receiver;
                screen.threadNavigator.openThread(screen.folder, threadId, participants);
                break;
            }
            // Unknown kinds return null and take no action.
            default:
                return null;
        }
        return Unit.INSTANCE;
    }
}
