/*
 * Reports whether something is ready and registers observers given as Result6 callbacks.
 */
package app.ui;

public interface Readiness {
    void addObserver(Result6 callback);

    boolean isReady();
}
