package app.ui;

import java.util.Map;

/**
 * Plain mutable record that joins a media list source with a label and extras.
 */
public final class LabeledMediaRecord {
    public Map extras;
    public String label;
    public MediaListRecord source;
}
