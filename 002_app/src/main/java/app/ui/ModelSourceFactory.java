/*
 * Source factory that resolves each source in its ModelParams against the given context and
 * bundles the six results into a ResolvedModel.
 */
package app.ui;

public final class ModelSourceFactory implements SourceFactory {
    public final ModelParams params;

    public ModelSourceFactory(ModelParams params) {
        this.params = params;
    }

    @Override
    public final Object createSource(ServiceContext2 ctx) {
        Object resolved = null;
        ArgChecks.checkIndex(ctx, 0);

        ModelParams params = this.params;
        DeferredValue primary = SourceResolver.resolve(ctx, params.primarySource);
        DeferredValue secondary = SourceResolver.resolve(ctx, params.secondarySource);

        // optionalSource may be null, and then the third slot of the ResolvedModel is null; the
        // other five sources are always resolved.
        SourceFactory optional = params.optionalSource;
        if (optional != null) {
            resolved = SourceResolver.resolve(ctx, optional);
        }

        DeferredValue body = SourceResolver.resolve(ctx, params.bodySource);
        DeferredValue footer = SourceResolver.resolve(ctx, params.footerSource);
        DeferredValue header = SourceResolver.resolve(ctx, params.headerSource);

        return new ResolvedModel(primary, secondary, (DeferredValue) resolved, body, footer, header);
    }
}
