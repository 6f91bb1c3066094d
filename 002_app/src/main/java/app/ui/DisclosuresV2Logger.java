/*
 * Logs disclosure-screen events under v2 event names, always using the screen name as the source
 * and ignoring the sign-up flag each method receives. Unlike DisclosuresLogger, it logs nothing on
 * back navigation and decides all-content-fits from isAllContentFit alone. The scroll-to-bottom
 * check reads pages.get(0), so content.pages must not be empty.
 */
package app.ui;

public final class DisclosuresV2Logger extends BaseDisclosuresLogger {
    public DisclosuresV2Logger(SessionContext6 session, DisclosureContent content, String screenName) {
        super(session, content, screenName);
    }

    @Override
    public final void logScrolled() {
        SessionContext6 session = super.session;
        String screenName = super.screenName;
        Preconditions.requireNonNullValue(screenName);
        ShareLogger.logEvent(session, "disclosures_v2_screen_scrolled", screenName);
    }

    @Override
    public final void logScrolledToBottom() {
        // Logs only while the first page's isAtBottom flag is false.
        if (!((DisclosurePage) super.content.pages.get(0)).isAtBottom) {
            SessionContext6 session = super.session;
            String screenName = super.screenName;
            Preconditions.requireNonNullValue(screenName);
            ShareLogger.logEvent(session, "disclosures_v2_screen_scrolled_to_bottom", screenName);
        }
    }

    /**
     * Back navigation produces no event in this logger, whatever the flag.
     */
    @Override
    public final void onNavigateBack(boolean navigatedBack) {
    }

    @Override
    public final void logClosed(boolean signUpFlow) {
        SessionContext6 session = super.session;
        String screenName = super.screenName;
        Preconditions.requireNonNullValue(screenName);
        ShareLogger.logEvent(session, "disclosures_v2_screen_closed", screenName);
    }

    @Override
    public final void logShown(boolean signUpFlow) {
        SessionContext6 session = super.session;
        String screenName = super.screenName;
        Preconditions.requireNonNullValue(screenName);
        ShareLogger.logEvent(session, "disclosures_v2_screen_shown", screenName);
    }

    @Override
    public final void logAgreed(boolean signUpFlow) {
        SessionContext6 session = super.session;
        String screenName = super.screenName;
        Preconditions.requireNonNullValue(screenName);
        ShareLogger.logEvent(session, "disclosures_v2_screen_agreed", screenName);
    }

    /**
     * Decides through the inherited isAllContentFit with both flags, with no extra page check of
     * its own.
     */
    @Override
    public final void logAllContentFits(boolean contentFits, boolean laidOut) {
        if (isAllContentFit(contentFits, laidOut)) {
            SessionContext6 session = super.session;
            String screenName = super.screenName;
            Preconditions.requireNonNullValue(screenName);
            ShareLogger.logEvent(session, "disclosures_v2_screen_all_content_fits", screenName);
        }
    }
}
