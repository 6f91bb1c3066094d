/*
 * Holds one SentinelValue, created at class initialization and shared by all users.
 */
package app.ui;

public abstract class SentinelHolder3 {

    public static final SentinelValue sentinel = new SentinelValue();
}
