/*
 * Shared semaphore with one permit, so at most one caller holds it at a time.
 */
package app.ui;

import java.util.concurrent.Semaphore;

public abstract class SemaphoreHolder {
    public static final Semaphore lock = new Semaphore(1);
}
