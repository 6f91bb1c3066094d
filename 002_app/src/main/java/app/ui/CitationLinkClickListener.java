/*
 * Handles taps on links in a chat message. Phone links log a phone-click event, navigate to a
 * phone actions screen and are not forwarded. Every other link logs a citation-click event with
 * analytics built from the message's citation summary, then goes to the delegate listener.
 */
package app.ui;

import com.meta.hatch.ui.chat.actions.HatchPhoneNumberActionsKey;

import redex.$StoreFenceHelper;

public final class CitationLinkClickListener implements UrlClickListener {
    public final EventLogger10 logger;
    public final NavigationController navigator;
    public final UrlClickListener delegate;
    public final StateHolder5 messageState;

    public CitationLinkClickListener(StateHolder5 messageState, UrlClickListener delegate, EventLogger10 logger, NavigationController navigator) {
        this.logger = logger;
        this.navigator = navigator;
        this.delegate = delegate;
        this.messageState = messageState;
    }

    @Override
    public final void onUrlClicked(String str) {
        Preconditions.checkIndex(str, 0);
        // The early return means the delegate never sees tel: links.
        if (str.startsWith("tel:")) {
            logger.logEvent(ActionType7.PHONE_CLICK);
            HatchPhoneNumberActionsKey key = new HatchPhoneNumberActionsKey();
            key.url = str;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            navigator.navigate(key, false);
            return;
        }
        ActionType7 event = ActionType7.CITATION_CLICK;
        RendererCategory linkCategory = ChatMessageRenderer2.CATEGORY_LINK;
        CitationSummary citationSummary = CitationParser.buildCitationSummary((AgentPresentation) messageState.getValue());
        // Stays null when no citation summary can be built, so the event is then logged without
        // parameters.
        AnalyticsParamsCollector analyticsParams = null;
        if (citationSummary != null) {
            AnalyticsParamsCollector params = IteratorUtils.newCollector();
            String messageId = citationSummary.messageId;
            if (messageId != null) {
                params.put("message_id", messageId);
            }
            int index = citationSummary.citations.indexOf(str);
            Integer citationIndex = Integer.valueOf(index);
            // indexOf gives -1 for a link that is not in the citation list, and that case becomes
            // null.
            if (index < 0) {
                citationIndex = null;
            }
            // key and value start as the no-match pair and are switched to the count pair on a
            // match, so the single put below records either citation_match=none or citation_count.
            // For citations [a, b, c] and a tap on b, this yields citation_match=resource,
            // citation_index=1 and citation_count=3.
            String key = "citation_match";
            String value = "none";
            if (citationIndex != null) {
                params.put("citation_match", "resource");
                MapUtils.putIntAsString("citation_index", params, citationIndex.intValue());
                key = "citation_count";
                value = String.valueOf(citationSummary.citations.size());
            }
            params.put(key, value);
            analyticsParams = params.build();
        }
        logger.logEventWithParams(event, analyticsParams);
        delegate.onUrlClicked(str);
    }
}
