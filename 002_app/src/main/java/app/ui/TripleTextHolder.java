package app.ui;

/**
 * Exposes two strings plus a boolean flagged state.
 */
public interface TripleTextHolder extends PluginMarker {
    String getFirst();

    String getSecond();

    boolean isFlagged();
}
