package app.ui;

/**
 * Exposes a first string and a second string as an ordered pair.
 */
public interface PairHolder5 extends PluginMarker {
    String getFirst();

    String getSecond();
}
