/*
 * Mutable pair of a timestamp and a boolean, zero and false until set.
 */
package app.ui;

public final class TimedFlag {

    public TimedFlag() {
    }

    public long timestamp;
    public boolean enabled;
}
