/*
 * Renders one shopping-cart row as a three-argument composable lambda: invoke receives a modifier,
 * the composer and packed change bits, and either skips the group or rebuilds the row. The item
 * and callbacks captured at construction become remembered handlers, an optional badge modifier is
 * chained onto the incoming modifier, and everything is handed to
 * ShoppingCartComposables.CartItemRow. The remembered values are read from the composer by
 * position, so the sequence of rememberedValue calls has to stay the same on every pass.
 */
package app.ui;

import com.meta.hatch.shopping.model.ShoppingCartItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CartItemContent extends LambdaBase implements Function3 {
    /**
     * Despite its name, this callback is invoked with the item on every recomposition, and its
     * result is the CartItemState given to the row.
     */
    public final Function1 onRemove;
    public final ShoppingCartItem item;
    public final Function1 onQuantityChange;
    public final Function1 onSaveForLater;
    public final Function1 onSelect;
    public final Function1 onMove;
    /**
     * Zero selects the badge modifier built from styleSet and badgeCount; any other value uses an
     * empty slot modifier instead.
     */
    public final int mode;
    public final CartCardData styleSet;
    public final Integer badgeCount;
    public final ContentCallback onItemClick;
    /**
     * Forwarded unchanged as the flags argument of CartItemRow.
     */
    public final int flags;

    public CartItemContent(final ShoppingCartItem item, final CartCardData cartCardData, final Integer n, final Function1 onRemove, final Function1 onQuantityChange, final Function1 onSaveForLater, final Function1 onSelect, final Function1 onMove, final ContentCallback onItemClick, final int i, final int i2) {
        // Arity 3 matches the modifier, composer and change-bits arguments of invoke.
        super(3);
        this.onRemove = onRemove;
        this.item = item;
        this.onQuantityChange = onQuantityChange;
        this.onSaveForLater = onSaveForLater;
        this.onSelect = onSelect;
        this.onMove = onMove;
        this.mode = i;
        this.styleSet = cartCardData;
        this.badgeCount = n;
        this.onItemClick = onItemClick;
        this.flags = i2;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final Modifier2 modifier2 = (Modifier2) obj;
        final Composer composer = (Composer) obj2;
        int changed = ComposerUtils.readChangedBits(obj3);
        Preconditions.checkIndex(modifier2, 0);
        // Bits 0x6 carry the modifier's change state; when the caller left them zero, the composer
        // is asked whether the modifier changed, and the answer is merged into the bits.
        if ((changed & 6) == 0) {
            changed = ChangeTracker.changedOrFlag(composer, modifier2) | changed;
        }
        if (ComposerUtils.shouldRecompose(composer, changed, ChangeTracker.anyChanged(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(651873680);
            }
            final Function1 removeHandler = onRemove;
            final ShoppingCartItem item = this.item;
            final CartItemState cartItemState = (CartItemState) removeHandler.invoke(item);
            final Function1 function1 = onQuantityChange;
            final boolean changedWith = ComposerUtils.changedWith(composer, function1, item);
            final Object rememberedValue = composer.rememberedValue();
            // The quantity handler is reused from the slot unless onQuantityChange or the item
            // changed, or the slot is still empty.
            final Function0 function2 = (Function0) (changedWith || rememberedValue == ComposerEmpty.EMPTY
                    ? LambdaFactory.createItemFunction0(composer, item, function1, 73) : rememberedValue);
            final Function1 function3 = onSelect;
            final boolean selectable = ChangeTracker.isSelectable(item, function3);
            Function0 function5 = null;
            Function0 function4 = null;
            // The quantity handler reaches the row only when ChangeTracker.isSelectable accepts
            // the item together with onSelect; otherwise the row gets null for it.
            if (selectable) {
                function4 = function2;
            }
            // The move handler is built only when onSaveForLater qualifies and onSelect does not;
            // the two branches open groups with different keys so the composer can tell which path
            // filled the slots.
            if (ChangeTracker.isSelectable(item, onSaveForLater) && !ChangeTracker.isSelectable(item, function3)) {
                composer.startReplaceableGroup(192293269);
                final Function1 function6 = onMove;
                final boolean changedWith2 = ComposerUtils.changedWith(composer, function6, item);
                final Object rememberedValue2 = composer.rememberedValue();
                function5 = (Function0) (changedWith2 || rememberedValue2 == ComposerEmpty.EMPTY
                        ? LambdaFactory.createItemFunction0(composer, item, function6, 74) : rememberedValue2);
            } else {
                composer.startReplaceableGroup(192373807);
            }
            final ComposerImpl rememberHolder2 = ImageUrlFactory.rememberHolder(composer, false);
            Modifier2 modifier3;
            if (mode == 0) {
                composer.startReplaceableGroup(421853574);
                modifier3 = BadgeFactory.createBadge(composer, styleSet, null, badgeCount, 0, 2);
                ComposerImpl.closeGroup(rememberHolder2, false);
            } else {
                modifier3 = ComposeFactory.createSlot(composer, rememberHolder2, 421856681, false);
            }
            // The badge or slot modifier is appended after the caller's modifier in the chain.
            final Modifier2 then = modifier2.then(modifier3);
            final ContentCallback function7 = onItemClick;
            final boolean changedWith3 = ComposerUtils.changedWith(composer, function7, item);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedWith3 || rememberedValue3 == ComposerEmpty.EMPTY) {
                // The click handler binds the item to onItemClick and is written back into the
                // slot, so later passes reuse it until either input changes.
                rememberedValue3 = new ActionFactory(55, item, function7);
                composer.updateRememberedValue(rememberedValue3);
            }
            ShoppingCartComposables.CartItemRow(composer, then, item, cartItemState, function4, function5, (Function1) rememberedValue3, flags, 0, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1203122135);
            }
        } else {
            // Nothing relevant changed, so the composer keeps the previous output of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
