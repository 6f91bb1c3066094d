/*
 * Captures every argument needed to bind one shopping result row and replays them on invocation.
 * The object is a two-argument function: invoke turns its arguments into a composer and calls
 * ShoppingRow.bind with the captured values, then returns Unit. Because the values are fixed at
 * construction, every invocation binds the same inputs.
 */
package app.ui;

import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingResultsAttribution;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShoppingProductAction extends LambdaBase implements BinaryFunction {
    public final ShoppingResultsAttribution $attribution;
    public final boolean $enabled;
    public final boolean $expanded;
    public final ShoppingResultProduct $product;
    public final int $rowIndex;
    public final String $selectedId;
    public final Integer $sourceType;
    public final int $spanCount;
    public final ShoppingViewState $state;
    public final FilterKey $tracker;
    public final Function1 $onSelect;
    public final Modifier3 $module;
    public final Modifier3 $sourceModule;
    public final String $queryText;
    public final String $sourceLabel;
    public final ResultsLayoutState $layoutState;
    public final int $position;
    public final int $columnIndex;

    /**
     * Arity 2 matches invoke. Note the mapping differs from field order: i is the position, i2 the
     * row index, i3 the column index, i4 the span count, z enabled and z2 expanded, so reordering
     * arguments at a call site silently swaps them.
     */
    public ShoppingProductAction(Modifier3 sourceModule, Modifier3 module, ShoppingViewState state, ShoppingResultProduct shoppingResultProduct, ShoppingResultsAttribution shoppingResultsAttribution, ResultsLayoutState layoutState, FilterKey tracker, Integer num, String str, String str2, String str3, Function1 function1, int i, int i2, int i3, int i4, boolean z, boolean z2) {
        super(2);
        this.$sourceModule = sourceModule;
        this.$module = module;
        this.$state = state;
        this.$product = shoppingResultProduct;
        this.$attribution = shoppingResultsAttribution;
        this.$layoutState = layoutState;
        this.$tracker = tracker;
        this.$sourceType = num;
        this.$queryText = str;
        this.$selectedId = str2;
        this.$sourceLabel = str3;
        this.$onSelect = function1;
        this.$position = i;
        this.$rowIndex = i2;
        this.$columnIndex = i3;
        this.$spanCount = i4;
        this.$enabled = z;
        this.$expanded = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = CollectionUtils4.asComposer(obj, obj2);
        // Values are passed through unchanged except the row and column indices, which go through
        // BitSpreader.spreadOddBits and spreadBits respectively; the argument order here must
        // match ShoppingRow.bind's parameter order exactly.
        ShoppingRow.bind(composer, this.$sourceModule, this.$module, this.$state, this.$product, this.$attribution, this.$layoutState, this.$tracker, this.$sourceType, this.$queryText, this.$selectedId, this.$sourceLabel, this.$onSelect, this.$position, BitSpreader.spreadOddBits(this.$rowIndex), BitSpreader.spreadBits(this.$columnIndex), this.$spanCount, this.$enabled, this.$expanded);
        return Unit.INSTANCE;
    }
}
