/*
 * Logging contract keyed by name: start, stop, pause, resume, end and cancel points, plus entries
 * with a count, a payload or three strings, and block and record additions.
 */
package app.ui;

public interface EventReporter2 {
    void logWithCount(String name, String key, int count);

    void logWithPayload(String name, String key, String payload);

    void onBlockAdded(MarkerBaseG block, String name);

    void onRecordAdded(MarkerBaseF record, String name);

    void logTriple(String first, String second, String third);

    void logStart(String name);

    void logStop(String name);

    void logPause(String name);

    void logResume(String name);

    void logEnd(String name);

    void logCancel(String name);
}
