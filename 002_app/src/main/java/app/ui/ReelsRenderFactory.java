/*
 * Creates a ReelsMediaDemuxer for each request and passes along cachedSource, which starts null.
 */
package app.ui;

public final class ReelsRenderFactory implements DemuxerFactory {
    public UriSourceFactory cachedSource = null;

    public ReelsRenderFactory() {
    }

    @Override
    public final MediaDemuxer createRenderer(RendererFactory rendererFactory, StateSource stateSource, ComponentBundle2 componentBundle2, String str, boolean z, boolean z2, boolean z3) {
        // The three collaborators go to CollectionUtils4.checkNotNull first, and the string and
        // flags pass through unchanged.
        CollectionUtils4.checkNotNull(rendererFactory, stateSource, componentBundle2);
        return new ReelsMediaDemuxer(rendererFactory, stateSource, componentBundle2, this.cachedSource, str, z, z2, z3);
    }

    public ReelsRenderFactory(int i) {
    }
}
