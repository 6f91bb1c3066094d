/*
 * Forwards an appointment-booking event to the analytics logger under a fixed event name,
 * attaching the holder's module name and extra data along with the two caller strings.
 */
package app.ui;

public final class LeadGenAppointmentLogger {
    public AnalyticsLogger12 analyticsLogger;
    public java.util.Map extraData;
    public String moduleName;

    public static final void logAppointmentBookingEvent(LeadGenAppointmentLogger leadGenAppointmentLogger, String str, String str2) {
        leadGenAppointmentLogger.analyticsLogger.logEvent(null, leadGenAppointmentLogger.moduleName, "lead_gen_embedded_appointment_booking", str, str2, leadGenAppointmentLogger.extraData);
    }
}
