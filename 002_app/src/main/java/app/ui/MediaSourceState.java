/*
 * Holds a source configuration and its source name as mutable public fields.
 */
package app.ui;

public final class MediaSourceState {
    public SourceConfig config;
    public String sourceName;
}
