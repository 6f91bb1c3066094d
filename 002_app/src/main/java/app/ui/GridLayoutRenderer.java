/*
 * Adds one group of lazy-list items to a list scope, each rendered by a single themed section
 * lambda. That lambda captures all seven handlers, both click handlers, the item content renderer
 * and the item size. This object only stores those values and forwards them unchanged to the
 * section content when invoked.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class GridLayoutRenderer extends BaseLambda implements Function1 {
    public final ItemList items;
    public final float itemSize;
    public final Function3 itemContent;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final ClickHandler firstClickHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    public final Function1 sixthHandler;
    public final Function1 seventhHandler;
    public final ClickHandler secondClickHandler;

    public GridLayoutRenderer(Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler,
            Function1 fourthHandler, Function1 fifthHandler, Function1 sixthHandler, Function1 seventhHandler,
            ClickHandler firstClickHandler, ClickHandler secondClickHandler, Function3 itemContent, ItemList items,
            float itemSize) {
        super(1);
        this.items = items;
        this.itemSize = itemSize;
        this.itemContent = itemContent;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.firstClickHandler = firstClickHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.seventhHandler = seventhHandler;
        this.secondClickHandler = secondClickHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ListScope; any other type fails here with ClassCastException.
        ListScope scope = (ListScope) obj;
        ItemList list = this.items;
        // A fixed content type value, shared by every item this group emits.
        Constant contentType = new Constant(45);
        // The same numeric key goes with the lambda on every call, while the captured handlers are
        // read from the fields at each invocation.
        ComposableContent content = ComposableLambdaFactory.create(new ThemedSectionContent(this.firstHandler,
                this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler,
                this.seventhHandler, this.firstClickHandler, this.secondClickHandler, this.itemContent, this.itemSize),
                -1592313271);
        // All entries of the item list are emitted in one call under a section key taken from the
        // string table, together with a BooleanMapper(5) and the content type above.
        scope.items(ComposeStrings.get(747), new BooleanMapper(5), contentType, content, list);
        return Unit.INSTANCE;
    }
}
