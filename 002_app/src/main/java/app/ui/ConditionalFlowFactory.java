package app.ui;

import java.util.List;

/**
 * {@link ComponentFactory2} that handles {@link StageBlockHolderB} inputs by
 * wrapping their items in a composable lambda; other inputs get
 * {@link CachedValueHolder3#CACHED_VALUE}.
 */
public final class ConditionalFlowFactory implements ComponentFactory2 {
    public ConditionalFlowFactory() {
    }

    @Override
    public final boolean accepts(ComponentInput input) {
        // A null input fails here instead of being reported as not accepted.
        Intrinsics.checkNotNull(input);
        return input instanceof StageBlockHolderB;
    }

    @Override
    public final ContextWrappingFlowFn createFlow(AccountSelectorHolder baseForm, ComponentInput input) {
        boolean composer = CollectionUtils4.checkArgs(baseForm, input);
        // The type is checked again, so a call without accepts still falls back to the cached
        // value instead of failing a cast.
        if (input instanceof StageBlockHolderB) {
            List items = ((StageBlockHolderB) input).value.items;
            return ComposableLambdaFactory.create(new ItemListContent(10, items, baseForm), 462136418, composer);
        }
        return CachedValueHolder3.CACHED_VALUE;
    }

    public ConditionalFlowFactory(int variant) {
    }
}
