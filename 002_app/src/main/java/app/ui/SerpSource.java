/*
 * The contract for a source that exposes a StateFlow2 repository and accepts SerpEvent inputs.
 */
package app.ui;

public interface SerpSource {
    SerpSourceKeys Companion = SerpSourceKeys.INSTANCE;

    StateFlow2 getRepository();

    void onEvent(SerpEvent event);
}
