/*
 * Keeps one static ServiceContext slot that every reader in the process shares.
 */
package app.ui;

public abstract class ServiceContextHolder {
    public static ServiceContext sharedValue;
}
