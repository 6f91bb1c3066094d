/*
 * Classifies an incoming deeplink into three flags packed in a DeeplinkRouteResult: whether it
 * targets a slide thread other than the current one, whether it is a chat entry route, and whether
 * a flagged intent matches DeeplinkMatcher's pattern.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import redex.$StoreFenceHelper;

public abstract class DeeplinkRouteResolver {
    public static final DeeplinkRouteResult resolveRoute(Intent intent, Uri uri, String route, String currentThreadId, boolean allowSlideThread) {
        ChatRouteBuilder chatRoute = ChatRouteBuilder.INSTANCE;
        boolean otherThread;
        // True only for the chat route template on host "slide" whose thread_id differs from
        // currentThreadId; for example, thread_id "42" with current "7" gives true, while
        // thread_id "7" gives false.
        if ("chat?threadId={threadId}&recipientIds={recipientIds}&entryPoint={entryPoint}&threadName={threadName}&messageId={messageId}&contextual_post_id={contextual_post_id}&captionText={captionText}&prefillText={prefillText}&promptSessionId={promptSessionId}&trendAttachmentTitle={trendAttachmentTitle}&trendAttachmentSummaryId={trendAttachmentSummaryId}&trendAttachmentSummary={trendAttachmentSummary}&trendAttachmentTargetUrl={trendAttachmentTargetUrl}"
                .equals(route) && "slide".equals(uri.getHost())) {
            boolean sameThread = Preconditions.areEqual(uri.getQueryParameter("thread_id"), currentThreadId);
            otherThread = true;
            if (sameThread) {
                otherThread = false;
            }
        } else {
            otherThread = false;
        }
        boolean isCreateChat = "slide_create_chat".equals(uri.getHost());
        boolean chatEntryRoute = true;
        // Host slide_create_chat or approval_queue always counts; host slide counts only when
        // allowSlideThread is set and a thread_id is present.
        if (!isCreateChat && !"approval_queue".equals(uri.getHost())
                && (!allowSlideThread || !"slide".equals(uri.getHost()) || uri.getQueryParameter("thread_id") == null)) {
            chatEntryRoute = false;
        }
        String extraKey = StringTable.getString(2949);
        boolean deeplinkMatch = false;
        // The extra defaults to false when absent, so the matcher runs only for intents that set
        // it.
        if (intent.getBooleanExtra(extraKey, false)) {
            DeeplinkMatcher matcher = DeeplinkMatcher.INSTANCE;
            if (DeeplinkMatcher.matches(uri, matcher, matcher.pattern)) {
                deeplinkMatch = true;
            }
        }
        DeeplinkRouteResult result = new DeeplinkRouteResult();
        result.isOtherThread = otherThread;
        result.isChatEntryRoute = chatEntryRoute;
        result.isDeeplinkMatch = deeplinkMatch;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
