/*
 * Immutable event holding a label and a value string; the session is passed to BaseEvent and also
 * kept here.
 */
package app.ui;

public final class TwoStringEvent extends BaseEvent {
    public final String label;
    public final String value;
    public final EventSession session;

    public TwoStringEvent(final EventSession session, final String label, final String value) {
        super(session);
        this.label = label;
        this.value = value;
        this.session = session;
    }
}
