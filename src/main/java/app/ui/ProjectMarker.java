package app.ui;

/**
 * Implementing this adds no behaviour; only the type itself matters.
 */
public interface ProjectMarker {
    // Marker interface; no methods declared.
}
