/*
 * Holds one CountdownTimer built with argument 5 when the class loads.
 */
package app.ui;

public abstract class TimerHolder {
    public static final CountdownTimer timer = new CountdownTimer(5);

}
