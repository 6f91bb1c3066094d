/*
 * Abstract ItemModel that copies loader, id and index out of a ValueWrapper once at construction
 * and serves them, together with lazily produced content, through final getters.
 */
package app.ui;

public abstract class BaseItem implements ItemModel {
    public final int index;
    public final ItemLoader loader;
    public final String id;
    public final LazyValue2 lazyValue;

    public BaseItem(ValueWrapper valueWrapper) {
        this.loader = valueWrapper.loader;
        this.id = valueWrapper.id;
        this.index = valueWrapper.index;
        // The lazy holder is built from the same wrapper; getLazyValue casts its value to
        // ItemContent, so a value of any other type throws ClassCastException.
        this.lazyValue = LazyFactory.createLazy(new ClickHandler7(valueWrapper, 126));
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final ItemContent getLazyValue() {
        return (ItemContent) this.lazyValue.getValue();
    }

    @Override
    public final ItemLoader getLoader() {
        return this.loader;
    }

    @Override
    public final String getId() {
        return this.id;
    }
}
