/*
 * Writes the network string and two flags onto an event, either as strings or as null.
 */
package app.ui;

public abstract class NetworkParamsLogger {
    public static final void addNetworkParams(AutofillEvent event, Boolean z, Boolean z2, String str) {
        String sanitize;

        // A null or blank string logs null. Any other string is sanitized first.
        if (str != null && !StringUtils3.isBlank(str)) {
            {
                sanitize = ParcelObjectReader.sanitize(str);
            }
        } else {
            sanitize = null;
        }

        event.putParam("network_type", sanitize);
        // Each flag becomes "true" or "false", and a null flag stays null.
        event.putParam("is_pre_provisioned", z != null ? String.valueOf(z.booleanValue()) : null);
        event.putParam("has_cardholder_attempted_bind", z2 != null ? String.valueOf(z2.booleanValue()) : null);
    }
}
