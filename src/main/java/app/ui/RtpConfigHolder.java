/*
 * Empty holder type with no fields; its int constructor ignores the argument and behaves like the
 * no-argument one.
 */
package app.ui;

public final class RtpConfigHolder {
    public RtpConfigHolder() {}

    public RtpConfigHolder(int i) {}
}
