/*
 * onSampleRead receives sample data with a long offset and timestamp, and shouldSkip answers per
 * StreamReader2.
 */
package app.ui;

public interface SampleListener {
    void onSampleRead(SampleData sample, long offset, long timestampUs);

    boolean shouldSkip(StreamReader2 reader);
}
