/*
 * Wraps one journey-logging config id in a long-valued ExperimentParam for lookups.
 */
package app.ui;

public abstract class JourneyLoggingPoints {
    public static final ExperimentParam SKIP_NOOP_JOURNEY = MapFactory.newLongWrapper(JourneyConfigIds.user_journey_logging_points_opt_d132347723_skip_noop_journey_qpl);
}
