/*
 * Immutable holder that pairs a spec descriptor with a parameter map and a MapHandler. The map is
 * kept by reference, exactly as passed in.
 */
package app.ui;

public final class ResolvedSpec {
    public final MapHandler context;
    public final SpecDescriptor descriptor;
    public final java.util.Map params;

    public ResolvedSpec(final MapHandler mapHandler, final SpecDescriptor specDescriptor, final java.util.Map map) {
        this.descriptor = specDescriptor;
        this.params = map;
        this.context = mapHandler;
    }
}
