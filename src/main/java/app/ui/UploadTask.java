/*
 * Holds an upload's path, id and its start and end times.
 */
package app.ui;

public final class UploadTask {
    public String path;
    public String uploadId;
    public long startTime;
    public long endTime;
}
