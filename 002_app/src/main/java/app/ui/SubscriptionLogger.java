/*
 * Logs subscription management clicks and bulk updates as analytics events made by
 * analyticsLogger2. Each method first requires an entrypoint and creates the event. It fills and
 * sends the event only when the event is sampled, so unsampled calls do no further work. logClick
 * also turns the card type and the tab name into the enum values the event expects.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.profile.notificationsettings.logging.SubscriptionManagementSurfaceEntrypoint;

import java.util.Locale;

public final class SubscriptionLogger {
    public AnalyticsLogger10 analyticsLogger;
    public EventLoggerFactory analyticsLogger2;
    public UserSession userSession;

    /**
     * cardType and tabName may be null; each null is logged as a null value for its field rather
     * than skipped.
     */
    public final void logClick(ContentKind cardType, SubscriptionAction action, SubscriptionManagementSurfaceEntrypoint entrypoint, String tabName) {
        Preconditions.requireNonNullValue(entrypoint);
        LoggingEvent event = this.analyticsLogger2.createEvent("ig_subscription_management_click");
        if (event.isSampled()) {
            event.setValue(entrypoint.toAnalyticsValue(), "entrypoint");
            event.setValue(action.getValue(), "action");
            SubscriptionContentType contentType;
            if (cardType != null) {
                // Maps the five card kinds by ordinal; any ordinal of 5 or more throws
                // UnexpectedBranchException.
                switch (cardType.ordinal()) {
                    case -1:
                        contentType = null;
                        break;
                    case 0:
                        contentType = SubscriptionContentType.POSTS;
                        break;
                    case 1:
                        contentType = SubscriptionContentType.STORIES;
                        break;
                    case 2:
                        contentType = SubscriptionContentType.REELS;
                        break;
                    case 3:
                        contentType = SubscriptionContentType.LIVE_VIDEOS;
                        break;
                    case 4:
                        contentType = SubscriptionContentType.LONGFORM;
                        break;
                    default:
                        throw new UnexpectedBranchException(0);
                }
            } else {
                contentType = null;
            }
            event.setValue(contentType, StringTable.get(2554));
            SubscriptionTab tab = null;
            if (tabName != null) {
                // Lowercased with Locale.ROOT so matching does not depend on the device locale;
                // for example, Reels matches reels.
                String normalizedTab = tabName.toLowerCase(Locale.ROOT);
                // Switches on the hash first and confirms with equals. A name whose hash or text
                // matches no known tab is logged as DEFAULT.
                switch (normalizedTab.hashCode()) {
                    case -2073873088:
                        if (normalizedTab.equals(StringTable.get(1295))) {
                            tab = SubscriptionTab.LONGFORM;
                            break;
                        }
                        tab = SubscriptionTab.DEFAULT;
                        break;
                    case -1884266413:
                        if (normalizedTab.equals("stories")) {
                            tab = SubscriptionTab.STORIES;
                            break;
                        }
                        tab = SubscriptionTab.DEFAULT;
                        break;
                    case -960551413:
                        if (normalizedTab.equals(ContentTypeStrings.get(140))) {
                            tab = SubscriptionTab.LIVE_VIDEOS;
                            break;
                        }
                        tab = SubscriptionTab.DEFAULT;
                        break;
                    case 106855379:
                        if (normalizedTab.equals("posts")) {
                            tab = SubscriptionTab.POSTS;
                            break;
                        }
                        tab = SubscriptionTab.DEFAULT;
                        break;
                    case 108390809:
                        if (normalizedTab.equals("reels")) {
                            tab = SubscriptionTab.REELS;
                            break;
                        }
                        tab = SubscriptionTab.DEFAULT;
                        break;
                    default:
                        tab = SubscriptionTab.DEFAULT;
                        break;
                }
            }
            event.setValue(tab, LoggingKeyStrings.get(203));
            event.send();
        }
    }

    /**
     * Logs the bulk action with the subscription count widened to a long.
     */
    public final void logBulkUpdate(SubscriptionAction action, SubscriptionManagementSurfaceEntrypoint entrypoint, int subscriptionCount) {
        Preconditions.requireNonNullValue(entrypoint);
        LoggingEvent event = this.analyticsLogger2.createEvent("ig_subscription_management_bulk_update");
        if (event.isSampled()) {
            event.setValue(entrypoint.toAnalyticsValue(), "entrypoint");
            event.setValue(action.getValue(), "action");
            event.setLong("count", (long) subscriptionCount);
            event.send();
        }
    }
}
