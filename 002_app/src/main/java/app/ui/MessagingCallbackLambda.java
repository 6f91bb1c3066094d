/*
 * Serves four callbacks chosen by tag, each casting the shared payload to the type its branch
 * expects. Tag 0 builds a string key from the payload's state key and an analytics event label and
 * returns it. Tags 1 and 2 navigate to the live-chat participant or cohost picker, then attach
 * optional analytics extras to the host's logger. Every other tag forwards a key and a list to the
 * inbox requester; all but tag 0 return Unit.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.CreateLiveChatAddCohostsKey;
import com.dalnera.barcelona.messaging.navigation.key.CreateLiveChatAddParticipantsKey;

import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

// Two-argument callback lambda; {@code tag} selects which body runs.
public final class MessagingCallbackLambda extends LambdaBase implements Function2 {

    public final int tag;
    public final Object payload;

    /**
     * The payload must match the tag: a CardLayoutWrapper castable to ComposerInner for 0, a
     * V2CreateLiveChatDestination for 1 and 2, and an InboxRequestHolder otherwise; a mismatch
     * fails with ClassCastException inside invoke.
     */
    public MessagingCallbackLambda(Object p, int t) {
        super(2);
        this.tag = t;
        this.payload = p;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                // The first argument only goes to consumeInt and does not feed the result. For a
                // state key of "feed" and a label of "tap", the returned string is "feed_tap".
                IteratorUtils.consumeInt(obj);
                AnalyticsEvent6 event = (AnalyticsEvent6) obj2;
                Preconditions.requireNonNullValue(event);
                return StringUtils2.concat(((ComposerInner) (CardLayoutWrapper) this.payload).state.key, "_", event.getLabel());
            case 1:
                List userIds = (List) obj;
                Preconditions.requireNonNull(userIds);
                NavigationHost host = ((V2CreateLiveChatDestination) this.payload).session.host;
                // Navigation is dispatched before any extra is logged. Each extra re-reads the
                // host's reader and logger, and a null at either step drops that extra without
                // error.
                NavigationDispatcher.dispatch(host, CreateLiveChatAddParticipantsKey.INSTANCE);
                // An empty id list adds no pre_selected_user_ids extra, and the community tag from
                // the second argument is added only when it is non-null.
                if (!userIds.isEmpty()) {
                    InstagramNavigator dispatcher = host.getReader();
                    if (dispatcher != null) {
                        AnalyticsLogger5 logger = dispatcher.getLogger();
                        if (logger != null) {
                            logger.addExtra("pre_selected_user_ids", userIds);
                        }
                    }
                }
                if (obj2 != null) {
                    InstagramNavigator dispatcher2 = host.getReader();
                    if (dispatcher2 != null) {
                        AnalyticsLogger5 logger2 = dispatcher2.getLogger();
                        if (logger2 != null) {
                            logger2.addExtra("community_tag_fbid", (Object) obj2);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                List cohostIds = (List) obj;
                Preconditions.requireNonNull(cohostIds);
                NavigationHost host2 = ((V2CreateLiveChatDestination) this.payload).session.host;
                // The key is built with 0 and its extra cleared, and the volatile write after
                // these stores orders them before the key is dispatched.
                CreateLiveChatAddCohostsKey cohostsKey = new CreateLiveChatAddCohostsKey(0);
                cohostsKey.extra = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                NavigationDispatcher.dispatch(host2, cohostsKey);
                InstagramNavigator dispatcher3 = host2.getReader();
                if (dispatcher3 != null) {
                    AnalyticsLogger5 logger3 = dispatcher3.getLogger();
                    if (logger3 != null) {
                        // is_cohost_selection is added whatever the arguments hold, provided a
                        // reader and logger exist.
                        logger3.addExtra("is_cohost_selection", true);
                    }
                }
                if (!cohostIds.isEmpty()) {
                    InstagramNavigator dispatcher4 = host2.getReader();
                    if (dispatcher4 != null) {
                        AnalyticsLogger5 logger4 = dispatcher4.getLogger();
                        if (logger4 != null) {
                            logger4.addExtra("pre_selected_user_ids", cohostIds);
                        }
                    }
                }
                if (obj2 != null) {
                    InstagramNavigator dispatcher5 = host2.getReader();
                    if (dispatcher5 != null) {
                        AnalyticsLogger5 logger5 = dispatcher5.getLogger();
                        if (logger5 != null) {
                            logger5.addExtra("community_tag_fbid", (Object) obj2);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                String key3 = (String) obj;
                List values = (List) obj2;
                // Both the key and the value list must be non-null before they go with
                // REQUEST_INBOX to the holder's requester.
                Preconditions.requireNonNull(key3);
                Preconditions.requireNonNullValue(values);
                InboxRequestHolder holder = (InboxRequestHolder) this.payload;
                MessagingNodeRequester requester = holder.requester;
                requester.request(MessagingNode.REQUEST_INBOX, key3, values);
                return Unit.INSTANCE;
        }
    }
}
