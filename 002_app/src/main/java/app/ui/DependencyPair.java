/*
 * Immutable pairing of a ServiceDependency with a SearchJob, stored exactly as passed and
 * implementing MarkerInterfaceK.
 */
package app.ui;

public final class DependencyPair implements MarkerInterfaceK {
    public final ServiceDependency primaryDependency;
    public final SearchJob secondaryDependency;

    public DependencyPair(ServiceDependency serviceDependency, SearchJob searchJob) {
        this.primaryDependency = serviceDependency;
        this.secondaryDependency = searchJob;
    }
}
