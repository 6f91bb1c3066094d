/*
 * Argument object carrying a session context and a widget payload; it reports
 * Constants2.WIDGET_TYPE as its type, and equality and hashing cover both fields.
 */
package app.ui;

public final class WidgetFullViewArgs extends ArgsBase {
    public ServiceContext2 foaUserSession;
    public WidgetPayload payload;

    @Override
    public final Integer getType() {
        return Constants2.WIDGET_TYPE;
    }

    @Override
    public final ServiceContext2 getUserSession() {
        return this.foaUserSession;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WidgetFullViewArgs) {
                WidgetFullViewArgs widgetFullViewArgs = (WidgetFullViewArgs) obj;
                // Both fields go through NullChecks.areEqual; the type comes from a per-class
                // constant and is not compared.
                if (NullChecks.areEqual(this.foaUserSession, widgetFullViewArgs.foaUserSession) && NullChecks.areEqual(this.payload, widgetFullViewArgs.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = CommonHelpers.hashOf(this.foaUserSession);
        // The session's hash seeds CommonHelpers.hashWithNullable for the payload, covering the
        // same two fields that equals compares.
        return CommonHelpers.hashWithNullable(this.payload, hash);
    }

    @Override
    public final String toString() {
        ServiceContext2 session = this.foaUserSession;
        // The printed prefix is "WidgetFullViewIntentParams(foaUserSession=" rather than this
        // class's name, so log searches need that text.
        return ObjectHelpers.appendAndClose(this.payload, ", payload=", CommonHelpers.builderWith(session, "WidgetFullViewIntentParams(foaUserSession="));
    }
}
