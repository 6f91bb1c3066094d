package app.ui;

/**
 * Implementing this adds no behaviour; only the type itself matters.
 */
public interface ContentMarker {
    // Marker interface; no methods declared.
}
