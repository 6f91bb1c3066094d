/*
 * Logs disclosure-screen events to ShareLogger, each tagged with a source string. The source is
 * the screen name, or the sign-up disclosure source when the caller's flag marks the sign-up flow.
 * The scroll-to-bottom and content-fit checks read pages.get(0), so content must hold at least one
 * DisclosurePage or List.get throws. Each path passes the source to
 * Preconditions.requireNonNullValue before logging.
 */
package app.ui;

public final class DisclosuresLogger extends BaseDisclosuresLogger {
    public DisclosuresLogger(SessionContext6 session, DisclosureContent content, String screenName) {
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
        // Logs only when the first page's isAtBottom flag is false.
        if (!((DisclosurePage) super.content.pages.get(0)).isAtBottom) {
            SessionContext6 session = super.session;
            String screenName = super.screenName;
            Preconditions.requireNonNullValue(screenName);
            ShareLogger.logEvent(session, "disclosures_v2_screen_scrolled_to_bottom", screenName);
        }
    }

    @Override
    public final void onNavigateBack(boolean navigatedBack) {
        // Back navigation is logged only when the flag is true; false logs nothing.
        if (navigatedBack) {
            SessionContext6 session = super.session;
            String screenName = super.screenName;
            Preconditions.requireNonNullValue(screenName);
            ShareLogger.logEvent(session, "disclosures_screen_navigate_back", screenName);
        }
    }

    /**
     * In the sign-up flow, the closed event drops the v2 prefix and its source is the sign-up
     * enum's string rather than the screen name. Otherwise the v2 closed event is logged with the
     * screen name.
     */
    @Override
    public final void logClosed(boolean signUpFlow) {
        SessionContext6 session = super.session;
        if (signUpFlow) {
            String source = DisclosureSource.IG_SAC_SIGN_UP.toString();
            Preconditions.requireNonNullValue(source);
            ShareLogger.logEvent(session, "disclosures_screen_closed", source);
            return;
        }
        String screenName = super.screenName;
        Preconditions.requireNonNullValue(screenName);
        ShareLogger.logEvent(session, "disclosures_v2_screen_closed", screenName);
    }

    /**
     * Both flows log the same shown event name; only the source string differs.
     */
    @Override
    public final void logShown(boolean signUpFlow) {
        SessionContext6 session = super.session;
        String source = signUpFlow ? DisclosureSource.IG_SAC_SIGN_UP.toString() : super.screenName;
        Preconditions.requireNonNullValue(source);
        ShareLogger.logEvent(session, "disclosures_screen_shown", source);
    }

    @Override
    public final void logAgreed(boolean signUpFlow) {
        SessionContext6 session = super.session;
        String source = signUpFlow ? DisclosureSource.IG_SAC_SIGN_UP.toString() : super.screenName;
        Preconditions.requireNonNullValue(source);
        ShareLogger.logEvent(session, "disclosures_agreed_button_pressed", source);
    }

    @Override
    public final void logAllContentFits(boolean contentFits, boolean laidOut) {
        // Logs only when content fits and the first page is not scrollable; laidOut is passed on
        // but never read.
        if (isAllContentFit(contentFits, laidOut) && !((DisclosurePage) super.content.pages.get(0)).isScrollable) {
            SessionContext6 session = super.session;
            String screenName = super.screenName;
            Preconditions.requireNonNullValue(screenName);
            ShareLogger.logEvent(session, "disclosures_v2_screen_all_content_fits", screenName);
        }
    }

    /**
     * Ignores laidOut and returns true only when contentFits is true and the first page is not
     * scrollable. Example: contentFits=true with a scrollable first page gives false, and
     * contentFits=false always gives false.
     */
    @Override
    public final boolean isAllContentFit(boolean contentFits, boolean laidOut) {
        return contentFits && !((DisclosurePage) super.content.pages.get(0)).isScrollable;
    }
}
