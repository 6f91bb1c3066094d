/*
 * Appends a media owner's username to a spannable text with a click span, then logs a
 * viewed-on-feed event for that owner and post. The username, owner id, optional product and post
 * id are read from the owner's and the media's tree data. A missing owner or username throws
 * IllegalStateException before any text is appended. A missing post id throws after the username
 * is appended but before anything is logged.
 */
package app.ui;

import android.text.SpannableStringBuilder;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public abstract class AuthenticityEventLogger {
    public static final void logAuthenticityEvent(SpannableStringBuilder spannableStringBuilder, UserSession userSession, MediaModel4 media, EventLogger7 eventLogger7, int sessionId) {
        GraphQLData mediaData = media.getTreeData(-2040061980, "itas-android");
        // The start offset is taken before the append, so the span covers exactly the username.
        int start = spannableStringBuilder.length();
        LinkedAccount user = MediaUtils.getOwner(userSession, media);
        if (user == null) {
            throw CollectionUtils4.newIllegalStateException("Required value was null.");
        }
        TreeNode4 userData = user.getTreeNode(-1133187633, "itas-android");

        String userName = userData.getStringObject(99306317);

        if (userName == null) {
            throw CollectionUtils4.newIllegalStateException("Required value was null.");
        }
        spannableStringBuilder.append(userName);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
        // username is not pulled into the span.
        spannableStringBuilder.setSpan(new UsernameClickSpan(media, eventLogger7, sessionId), start, spannableStringBuilder.length(), 33);

        AuthenticityLogger eventHelper = new AuthenticityLogger();
        eventHelper.logger = EventLoggerFactory.create(eventHelper, userSession);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        String viewerId = ViewUtils.getUserId(userData);
        String vpvd = userData.getStringObject(697820936);
        String postId = FalcoMediaUtils.getString(mediaData, 405);

        if (postId == null) {
            throw CollectionUtils4.newIllegalStateException("Required value was null.");
        }
        ParamChecks.requireNonNull(viewerId);
        AnalyticsEvent3 event = eventHelper.logger.newEvent("ig_authenticity_consumer");
        ActionType eventType = ActionType.VIEWED;
        event.addEnum(eventType, "action");


        ScreenType feedOrigin = ScreenType.FEED;
        event.addEnum(feedOrigin, "screen");
        event.addLong("target_user_id", NumberParser.toLong(viewerId));

        // The product field is optional and is left out of the event when the owner has no value
        // for it.
        if (vpvd != null) {
            event.addString("product", vpvd);
        }

        // The post id is parsed as a base-10 long, while the target user id goes through
        // NumberParser.toLong.
        event.addLong("post_id", NumberParser.toLongWithRadix(postId, 10));
        event.log();
    }
}
