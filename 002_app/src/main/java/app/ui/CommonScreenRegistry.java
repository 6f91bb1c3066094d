/*
 * Registers the four podcast navigation providers with the given controller in a fixed order, each
 * built around the same PresenterHolder3.
 */
package app.ui;

public abstract class CommonScreenRegistry {
    public static final void registerAll(NavContext controller, PresenterHolder3 t) {
        ModuleRegistry.register(controller, new AddPodcastLinkKeyFactory(t));
        ModuleRegistry.register(controller, new PodcastEpisodeIndexKeyFactory(t));
        ModuleRegistry.register(controller, new PodcastWizardKeyFactory(t));
        ModuleRegistry.register(controller, new PodcastWizardCustomLinkKeyFactory(t));
    }
}
