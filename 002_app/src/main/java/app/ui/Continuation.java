/*
 * Contract for a resumable computation: its context plus result-accepting resume.
 */
package app.ui;

public interface Continuation {
    CoroutineScope5 getContext();

    void resumeWith(Object result);
}
