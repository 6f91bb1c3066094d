/*
 * Contract that reports a count, transforms keys and records timed entries.
 */
package app.ui;

public interface CountRecorder {
    int getCount();

    String transformKey(String str);

    void record(CountEntry entry, String str, String str2, long j);
}
