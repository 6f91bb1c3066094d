/*
 * Immutable holder of three dependencies that the constructor stores, without checks, as final
 * public fields.
 */
package app.ui;

public final class ProducerDependencies implements DependencyProvider {
    public final BannerState streamFactory;
    public final NavigationHost threadPool;
    public final StateHolder5 clock;

    public ProducerDependencies(StateHolder5 clock, NavigationHost threadPool, BannerState streamFactory) {
        this.streamFactory = streamFactory;
        this.threadPool = threadPool;
        this.clock = clock;
    }
}
