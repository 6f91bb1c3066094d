/*
 * Two-argument function reference whose invoke builds a filter texture cache config creator around
 * a lazily created value.
 */
package app.ui;

public final class FilterTextureCacheConfigFactory extends FunctionReferenceBase implements SuspendFunction2 {
    public static final FilterTextureCacheConfigFactory INSTANCE = new FilterTextureCacheConfigFactory();

    public FilterTextureCacheConfigFactory() {
        // The arity of 2 passed up here matches the two arguments that invoke accepts.
        super(2, VideoQualityConfig.class, "createIgFilterTextureCacheConfigCreator", "createIgFilterTextureCacheConfigCreator(Lcom/dalnera/common/session/UserSession;Lkotlin/jvm/functions/Function1;)Lcom/facebook/cameracore/litecamera/mediapipeline/iglu/filter/holder/IgluConfigCreator;", 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Preconditions.requireNonNull(obj);
        Preconditions.checkNotNullArgument(obj2);
        // Both arguments are checked first. The lazy value is built from them with the second one
        // first and is handed to the creator without being read here.
        LazyValue3 configLazy = LazyValues.createLazyValue(obj2, obj, 40);
        return new FilterCacheConfigCreator(configLazy);
    }
}
