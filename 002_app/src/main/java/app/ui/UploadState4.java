/*
 * Plain holder of an upload's name, timestamp, items, uploader, encoder, header and parameter
 * maps, pause flag, completion callback and tags.
 */
package app.ui;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UploadState4 {
    public String name;
    public long timestamp;
    public List items;
    public Uploader uploader;
    public Encoder encoder;
    public Map headers;
    public Map params;
    public boolean isPaused;
    public Runnable onComplete;
    public Set tags;
}
