/*
 * Forwards a toggle change to AmaCaptionHandler.onToggleChanged, adding the stored media id and an
 * id resolved from the held state.
 */
package app.ui;

import kotlin.Unit;

public final class ToggleUpdater extends LambdaBase implements BinaryFunction {
    public final AmaCaptionHandler repository;
    public final ListItem9 stateHolder;
    public final String mediaId;

    public ToggleUpdater(AmaCaptionHandler repository, ListItem9 stateHolder, String mediaId) {
        super(2);
        this.repository = repository;
        this.mediaId = mediaId;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActivitySession2 au = (ActivitySession2) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Preconditions.checkIndex(au, 0);
        // The id is resolved on each call, so it is read from the state holder when the toggle
        // fires, not when the updater was built.
        this.repository.onToggleChanged(au, this.mediaId, ShoppingItemIdResolver.resolve(this.stateHolder), booleanValue);
        return Unit.INSTANCE;
    }
}
