package app.ui;

/**
 * Marker subtype of ImpressionData that declares no members of its own.
 */
public interface VideoImpressionData extends ImpressionData {
}
