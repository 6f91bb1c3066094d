/*
 * Loading this class forces the ReachabilityTrigger and PacingMode enum values to initialize.
 */
package app.ui;

public abstract class EnumInitHolder4 {

    public static final EnumInitHolder4 initHolder = null;

    static {
        ReachabilityTrigger.values();
        PacingMode.values();
    }
}
