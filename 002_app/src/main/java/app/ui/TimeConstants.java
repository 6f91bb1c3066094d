/*
 * Holds a sixty-second duration and a timestamp captured once, when the class is initialized.
 */
package app.ui;

public abstract class TimeConstants {
   public static final long sixtySecondTtl = TimeValues.seconds(60);
   public static final long currentTimeStamp = TimeValues.current();
}
