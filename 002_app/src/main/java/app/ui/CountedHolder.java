package app.ui;

/**
 * Pairs an OriginSource value with an integer count.
 */
public interface CountedHolder extends PluginMarker {
    OriginSource getSource();

    int getCount();
}
