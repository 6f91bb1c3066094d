package app.ui;

/** Marker interface for key objects. */
public interface CacheKeyMarker {}
