/*
 * Mutable holder for a count and an optional last time; both constructors leave the defaults of
 * zero and null.
 */
package app.ui;

public final class RetryState3 {
    public int count;
    public Long lastTime;

    public RetryState3() {}

    public RetryState3(int i) {}
}
