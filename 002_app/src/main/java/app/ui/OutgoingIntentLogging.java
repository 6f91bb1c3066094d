/*
 * Wraps the outgoing-intent logging config id in a long-valued ExperimentParam for lookups.
 */
package app.ui;

public abstract class OutgoingIntentLogging {
    public static final ExperimentParam LOGGER = MapFactory.newLongWrapper(ConfigIds.android_secure_outgoingintentlogger_android_security_fb4a_intent_logging_outgoing);
}
