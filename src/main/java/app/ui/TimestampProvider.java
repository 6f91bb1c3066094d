/*
 * Exposes long time values (uptime, elapsed, create, start, end, frame, delay, idle and duration)
 * and string category, target, source, tag and label.
 */
package app.ui;

public interface TimestampProvider {
    long getUptime();

    long getElapsedTime();

    long getCreateTime();

    String getCategory();

    long getDuration();

    String getTarget();

    long getFrameTime();

    long getStartTime();

    String getSource();

    long getEndTime();

    long getDelayTime();

    long getIdleTime();

    String getTag();

    String getLabel();
}
