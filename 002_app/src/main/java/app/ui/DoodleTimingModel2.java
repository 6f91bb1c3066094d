/*
 * Provides a shared INSTANCE of a model key with id 71 and name DOODLE_TIMING_MODEL.
 */
package app.ui;

public final class DoodleTimingModel2 extends ModelKey {
    public static final DoodleTimingModel2 INSTANCE = new DoodleTimingModel2();

    public DoodleTimingModel2() {
        super(71, "DOODLE_TIMING_MODEL");
    }
}
