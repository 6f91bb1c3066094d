/*
 * Exposes a nested IdRecordHolder value, returned as the record.
 */
package app.ui;

public interface RecordHolder extends PluginMarker {
    IdRecordHolder getRecord();
}
