/*
 * Wraps a golden ticket number as a graph model key. The number is exposed through one numeric
 * field id and as a single-entry immutable map, and equality and hashing depend on the number
 * alone.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.Map;

public final class GoldenTicketKey extends GraphModelBase implements GoldenTicketFields {
    public String ticketNumber;

    @Override
    public final Object getField(int i) {
        // Only this one field id is recognised; any other id throws an illegal-argument exception.
        if (i == 439741222) {
            return getSubtitle();
        }
        throw ExceptionFactory.newIllegalArgument(i);
    }

    @Override
    public final Map getFieldValues() {
        AbstractMap fields = ComposerUtils.newHashMap();
        // The map key "golden_ticket_number" is the external name of the ticketNumber field.
        fields.put("golden_ticket_number", this.ticketNumber);
        return ImmutableMaps.of(fields);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GoldenTicketKey) {
                if (Checks.areEqual(this.ticketNumber, ((GoldenTicketKey) obj).ticketNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ticketNumber.hashCode();
    }

    @Override
    public final String getSubtitle() {
        return this.ticketNumber;
    }

    /**
     * The constructor passes the string to the base class only; ticketNumber is not assigned here.
     */
    public GoldenTicketKey(String str) {
        super(str, 0);
    }
}
