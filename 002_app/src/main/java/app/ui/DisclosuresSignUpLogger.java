/*
 * DisclosuresFlowLogger subclass that only forwards session, content and screen name to its
 * parent.
 */
package app.ui;

public final class DisclosuresSignUpLogger extends DisclosuresFlowLogger {
    public DisclosuresSignUpLogger(SessionContext6 session, DisclosureContent content, String screenName) {
        super(session, content, screenName);
    }
}
