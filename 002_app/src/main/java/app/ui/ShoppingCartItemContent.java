/*
 * Renders one shopping cart row. The index picks a ShoppingCartItem from items, and
 * SectionWithTitle draws it with a CartItemContent body built from the item, the captured
 * callbacks, cart params, excluded ids, suspend action, the index and cartSize. Only row 0 gets
 * the seller id as its section title. Unchanged rows are skipped through Erx.
 */
package app.ui;

import com.meta.hatch.shopping.model.ShoppingCartItem;

import java.util.List;

import X._0VN;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShoppingCartItemContent implements QuadFunction {

    public final List items;
    public final String sellerId;
    public final Function1 onUpdate;
    public final Function1 onRemove;
    public final Function1 onSave;
    public final Function1 onCompareToggle;
    public final Function1 bundle;
    public final CartParams cartSource;
    public final Integer excludedItemIds;
    public final SuspendFunction2 suspendAction;
    /**
     * Passed unchanged, with the row index, to every CartItemContent.
     */
    public final int cartSize;

    public ShoppingCartItemContent(CartParams cartParams, Integer num, String str,
            List list, Function1 function1, Function1 function12,
            Function1 function13, Function1 function14, Function1 function15, SuspendFunction2 suspendFunction2, int i) {
        this.items = list;
        this.sellerId = str;
        this.onUpdate = function1;
        this.onRemove = function12;
        this.onSave = function13;
        this.onCompareToggle = function14;
        this.bundle = function15;
        this.cartSource = cartParams;
        this.excludedItemIds = num;
        this.suspendAction = suspendFunction2;
        this.cartSize = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int i;
        int intValue = CollectionUtils4.unboxIndex(p1);
        _0VN composer = (_0VN) p2;
        int intValue2 = CollectionUtils4.unboxIndex(p3);
        // Collect the change flags for the item and its index.
        if ((intValue2 & 6) == 0) {
            // The item is checked only when the caller left the bits of mask 6 clear, and the
            // index below only when mask 48 is clear.
            i = intValue2 | HashUtils3.changedValue(composer, p0);
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= ComposeHelpers.intChangeFlag16(composer, intValue);
        }
        // Unlike the chat and folder rows, the skip test here comes from isChangedBitsDifferentD
        // on the flags.
        if (CollectionUtils4.shouldRecompose(composer, i, ComposeChangeBits.isChangedBitsDifferentD(i))) {
            if (ComposerTracing.isTracingActive()) ComposerTracing.startTracing(1682790377);
            // An index outside items throws from List.get, and an element that is not a
            // ShoppingCartItem fails the cast.
            ShoppingCartItem shoppingCartItem = (ShoppingCartItem) this.items.get(intValue);
            composer.EtM(250663814);
            // Only the first item shows the seller title.
            String sellerId = (this.sellerId == null || intValue != 0) ? null : this.sellerId;
            Function1 onUpdate = this.onUpdate;
            Function1 onRemove = this.onRemove;
            Function1 onSave = this.onSave;
            Function1 onCompareToggle = this.onCompareToggle;
            Function1 bundle = this.bundle;
            CartParams cartSource = this.cartSource;
            Integer excludedItemIds = this.excludedItemIds;
            SuspendFunction2 suspendAction = this.suspendAction;
            int i2 = this.cartSize;
            // With three items and sellerId s, rows 0, 1 and 2 get titles s, null and null; a null
            // sellerId gives no title on any row.
            ShoppingCartComposables.SectionWithTitle(composer, null, sellerId, ComposableLambdaFactory.create(composer,
                    new CartItemContent(shoppingCartItem, cartSource, excludedItemIds, onUpdate, onRemove, onSave, onCompareToggle, bundle, suspendAction, intValue, i2),
                    -1425257791), 384, 2);
            if (ChangeTracker2.hasRestartGroup(composer)) ComposerTracing.endTracing(801426567);
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
