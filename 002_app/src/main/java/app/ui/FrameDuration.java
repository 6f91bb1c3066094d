/*
 * Stores one thirtieth of TimeConstants.getMicrosPerSecond(), truncated to a long.
 */
package app.ui;

public abstract class FrameDuration {
   public static final long frameDurationSeconds = (long)(TimeConstants.getMicrosPerSecond() / 30.0);
}
