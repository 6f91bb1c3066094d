/*
 * Builds the bookmark component for an in-app browser page from the ads context's bookmark
 * experience and a set of per-session config values, or returns null when it can't. create first
 * looks for the bookmark data extension and the session holder. If either is missing or the
 * enabling flag is off, it logs a reason only for feed destination-info entry points and returns
 * null. Otherwise it reads each tuning value through getBookmarkSession and copies them into a new
 * BookmarkContext. It then stamps a start time and id, and logs an attempt when a logger was
 * granted.
 */
package app.ui;

import android.net.Uri;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.browser.iabcontext.IabExperience;
import com.facebook.browser.iabcontext.extensions.bookmark.IABBookmarkDataExtension;
import com.dalnera.common.session.UserSession;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class BookmarkContextProvider implements ContextProvider {
    public BookmarkContextProvider() {}

    public BookmarkContextProvider(int i) {}

    /**
     * Returns the config reader for the holder's user session, and requireNonNullAt rejects a null
     * session before the lookup. create calls it once per value, so every read goes through
     * forSession again instead of using a cached reader.
     */
    public static ConfigReader getBookmarkSession(SessionHolder11 sessionHolder11) {
        UserSession userSession = sessionHolder11.userSession;
        NullChecks.requireNonNullAt(userSession, 0);
        return MobileConfigProvider.forSession(userSession, false);
    }

    /**
     * Registers for the DEFAULT trigger only. The singleton set is immutable, so callers can't add
     * triggers to it.
     */
    @Override
    public Set getTriggers() {
        return Collections.singleton(TriggerType.DEFAULT);
    }

    @Override
    public ContextComponent create(BrowserContext context) {
        NullChecks.requireNonNullAt(context, 0);
        IABAdsContext adsContext = context.getAdsContext();
        // The experience can be missing at two levels, with no ads context or no experience map.
        // Either case leaves the experience null instead of throwing.
        IabExperience iabExperience = null;
        if (adsContext != null) {
            Map map = adsContext.experiences;
            if (map != null) {
                iabExperience = (IabExperience) map.get(TraitType.BOOKMARK);
            }
        }
        // Only a bookmark data extension counts, so any other experience type stored under the
        // BOOKMARK key is treated as absent.
        IABBookmarkDataExtension iABBookmarkDataExtension = iabExperience instanceof IABBookmarkDataExtension ? (IABBookmarkDataExtension) iabExperience : null;
        SessionState sessionState = context.sessionState;
        // The holder is taken from the session state's holder value. A null session state leaves
        // it null, which sends create down the no-component branch below.
        SessionHolder11 sessionHolder11 = sessionState != null ? (SessionHolder11) ((ComponentWrapperB) sessionState).sessionHolderState.getValue() : null;
        // There are three ways to fail: no extension, no holder, or the enabling flag being false.
        // The order of the checks matters, because getBookmarkSession is only reached once the
        // holder is known to be non-null.
        if (iABBookmarkDataExtension == null || sessionHolder11 == null || !CollectionUtils4.getBoolean(getBookmarkSession(sessionHolder11), 36322169055100721L)) {
            IABAdsContext adsContext2 = context.getAdsContext();
            String str = adsContext2 != null ? adsContext2.entryPoint : null;
            // Failures are logged only when the entry point equals FEED_DESTINATION_INFO. Any
            // other entry point returns null without logging.
            if (!CollectionUtils4.isEqual(AiTermsType.FEED_DESTINATION_INFO, str)) {
                return null;
            }
            ValuePair reason;
            // The reason is picked in priority order. A missing extension wins. If the extension
            // exists and the flag now reads true, the cause is reported as unknown. Otherwise the
            // holder is missing or the flag is off, and both are reported under the
            // config-disabled reason.
            if (iABBookmarkDataExtension == null) {
                reason = CollectionUtils4.makePair("plugin_bookmark_data_extension_nil", "destination info click but bookmarkDataExtension is nil (server did not attach bookmark data)");
            } else if (sessionHolder11 != null && CollectionUtils4.getBoolean(getBookmarkSession(sessionHolder11), 36322169055100721L)) {
                reason = CollectionUtils4.makePair("plugin_unknown", "destination info click but bookmark could not start for an unknown reason");
            } else {
                reason = CollectionUtils4.makePair("plugin_mc_enable_feature_false", "destination info click with bookmark data but IAB bookmark is disabled via MobileConfig");
            }
            String str2 = (String) reason.first;
            String str3 = (String) reason.second;
            HostCallbacks hostCallbacks = context.hostCallbacks;
            String str4 = adsContext2.adId;
            String str5 = null;
            String format = null;
            // With an extension, the log also carries its formatted kind, item id, item name and
            // formatted code. Without one, those slots stay null. Both paths use the same
            // string-table label and return null.
            if (iABBookmarkDataExtension != null) {
                Integer num = iABBookmarkDataExtension.kind;
                if (num != null) {
                    format = KindFormatter.format(num);
                }
                str5 = iABBookmarkDataExtension.itemId;
                String str6 = iABBookmarkDataExtension.itemName;
                Integer num2 = iABBookmarkDataExtension.code;
                hostCallbacks.logSubmission(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "", "", StringTable.getString(621), str4, str2, str3, null, format, str5, str6, num2 != null ? CodeFormatter.format(num2) : null, null, null, null, null, 0);
                return null;
            }
            hostCallbacks.logSubmission(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, "", "", StringTable.getString(621), str4, str2, str3, null, null, null, null, null, null, null, null, null, 0);
            return null;
        }
        // The ads context is read a second time here. The extension found earlier came from a
        // non-null one, so a null here is raised as an illegal state instead of being handled.
        IABAdsContext adsContext3 = context.getAdsContext();
        if (adsContext3 == null) {
            throw ViewUtils.newIllegalState();
        }
        boolean openedViaTapFeedback = Unboxing.isTrue(context.openedViaTapFeedback);
        boolean animationEnabled = CollectionUtils4.getBoolean(getBookmarkSession(sessionHolder11), 36322169057197886L);
        int showDelayMs = CollectionUtils4.getInt(getBookmarkSession(sessionHolder11), 36603644031932111L);
        int hideDelayMs = CollectionUtils4.getInt(getBookmarkSession(sessionHolder11), 36603644031997648L);
        Uri url = context.intent.getData();
        String adId = adsContext3.adId;
        boolean persistEnabled = CollectionUtils4.getBoolean(getBookmarkSession(sessionHolder11), 36322169055559476L);
        Integer kind = iABBookmarkDataExtension.kind;
        boolean isDefaultKind = kind == Constants2.DEFAULT_KIND;
        // The toast, tooltip, badge and nudge flags are forced false for non-default kinds without
        // reading config, because && short-circuits.
        boolean toastEnabled = isDefaultKind && CollectionUtils4.getBoolean(getBookmarkSession(sessionHolder11), 36322169056542520L);
        boolean tooltipEnabled = isDefaultKind && ConfigHelpers.isMobileConfigEnabled(getBookmarkSession(sessionHolder11), 36322169056608057L);
        boolean badgeEnabled = isDefaultKind && CollectionUtils4.getBoolean(getBookmarkSession(sessionHolder11), 36322169056870204L);
        boolean nudgeEnabled = isDefaultKind && CollectionUtils4.getBoolean(getBookmarkSession(sessionHolder11), 36322169056804667L);
        String promptText = StringResolver2.getConfigString(getBookmarkSession(sessionHolder11), 36885119010342121L);
        int maxImpressions = CollectionUtils4.getInt(getBookmarkSession(sessionHolder11), 36603644032653010L);
        // Display duration reads one of two config keys depending on the kind. Initial delay on
        // the next lines is fixed at 0 for the default kind and is read from config only for other
        // kinds.
        int displayDurationMs = CollectionUtils4.getInt(getBookmarkSession(sessionHolder11), isDefaultKind ? 36603644033767131L : 36603644033701594L);
        int cooldownDays = CollectionUtils4.getInt(getBookmarkSession(sessionHolder11), 36603644032718547L);
        int scrollThreshold = CollectionUtils4.getInt(getBookmarkSession(sessionHolder11), 36603644032980695L);
        int minDwellSeconds = CollectionUtils4.getInt(getBookmarkSession(sessionHolder11), 36603644032849621L);
        int initialDelayMs = isDefaultKind ? 0 : CollectionUtils4.getInt(getBookmarkSession(sessionHolder11), 36603644033963740L);
        int maxDailyImpressions = CollectionUtils4.getInt(getBookmarkSession(sessionHolder11), 36603644032915158L);
        int animationDurationMs = CollectionUtils4.getInt(getBookmarkSession(sessionHolder11), 36603644033046232L);
        boolean loggingEnabled = CollectionUtils4.getBoolean(getBookmarkSession(sessionHolder11), 2342165178270105399L);
        int retryCount = CollectionUtils4.getInt(getBookmarkSession(sessionHolder11), 36603644033177305L);
        // The host callbacks become the component's logger only when this flag is on. A null
        // logger is stored as null and skips the attempt log below.
        HostCallbacks logger = CollectionUtils4.getBoolean(getBookmarkSession(sessionHolder11), 36322169055493939L) ? context.hostCallbacks : null;
        Dispatcher dispatcher = PaintFactory.getDispatcher(sessionHolder11, 5);
        BookmarkContext bookmarkContext = new BookmarkContext();
        bookmarkContext.extension = iABBookmarkDataExtension;
        bookmarkContext.openedViaTapFeedback = openedViaTapFeedback;
        bookmarkContext.animationEnabled = animationEnabled;
        bookmarkContext.showDelayMs = showDelayMs;
        bookmarkContext.hideDelayMs = hideDelayMs;
        bookmarkContext.url = url;
        bookmarkContext.adId = adId;
        bookmarkContext.persistEnabled = persistEnabled;
        bookmarkContext.toastEnabled = toastEnabled;
        bookmarkContext.tooltipEnabled = tooltipEnabled;
        bookmarkContext.badgeEnabled = badgeEnabled;
        bookmarkContext.nudgeEnabled = nudgeEnabled;
        bookmarkContext.promptText = promptText;
        bookmarkContext.maxImpressions = maxImpressions;
        bookmarkContext.displayDurationMs = displayDurationMs;
        bookmarkContext.cooldownDays = cooldownDays;
        bookmarkContext.scrollThreshold = scrollThreshold;
        bookmarkContext.minDwellSeconds = minDwellSeconds;
        bookmarkContext.initialDelayMs = initialDelayMs;
        bookmarkContext.maxDailyImpressions = maxDailyImpressions;
        bookmarkContext.animationDurationMs = animationDurationMs;
        bookmarkContext.loggingEnabled = loggingEnabled;
        bookmarkContext.retryCount = retryCount;
        bookmarkContext.logger = logger;
        bookmarkContext.dispatcher = dispatcher;
        // Start time and session id are set after all config reads. The id is also passed into the
        // attempt log.
        bookmarkContext.startTimeMs = System.currentTimeMillis();
        bookmarkContext.sessionId = CollectionUtils4.newId();
        HostCallbacks attemptLogger = bookmarkContext.logger;
        if (attemptLogger != null) {
            // The URL and the domain fall back to empty strings when the intent has no data URI or
            // no domain can be taken from it, so the log gets "" in those slots, never null.
            Uri uri = bookmarkContext.url;
            String urlString = null;
            if (uri != null) {
                urlString = uri.toString();
            }
            if (urlString == null) {
                urlString = "";
            }
            String domain;
            if (uri == null || (domain = UriUtils.getDomain(uri)) == null) {
                domain = "";
            }
            String loggedAdId = bookmarkContext.adId;
            IABBookmarkDataExtension extension = bookmarkContext.extension;
            // The extension is non-null on this path, so its fields are read without checks. A
            // null code is logged as the text "null" here, while the failure log passes null.
            String kindText = KindFormatter.format(extension.kind);
            String itemId = extension.itemId;
            String itemName = extension.itemName;
            Integer code = extension.code;
            attemptLogger.logSubmission(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, urlString, domain, "attempt", loggedAdId, null, null, null, kindText, itemId, itemName, code != null ? CodeFormatter.format(code) : "null", null, bookmarkContext.sessionId, null, null, 0);
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return bookmarkContext;
    }
}
