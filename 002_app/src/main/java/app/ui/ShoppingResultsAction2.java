/*
 * Captures every argument needed to show the shopping results panel and replays them on
 * invocation. invoke converts its two arguments into a composer, then calls
 * PasswordField.showResultsPanel with the captured values and returns Unit, so every invocation
 * shows the panel with the same inputs.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShoppingResultsAction2 extends LambdaBase implements BinaryFunction {
    public final String $artifactName;
    public final boolean $canDismiss;
    public final int $columnCount;
    public final int $containerHeight;
    public final int $containerPadding;
    public final ClickHandler5 $content;
    public final int $containerWidth;
    public final String $header;
    public final ShoppingModule $loadingFooter;
    public final Function0 $loading;
    public final BinaryFunction $onClose;
    public final Function1 $onLayoutWithThemeSupport;
    public final boolean $isBook;
    public final boolean $showHeader;
    public final String $subtitle;
    public final boolean $verticalOverflow;
    public final int $verticalSpacing;
    public final BackgroundColor $body;

    /**
     * Arity 2 matches invoke. The ShoppingModule goes to $loadingFooter and the ClickHandler5 to
     * $content; the ints map in order to column count, vertical spacing, container width, height
     * and padding, and z to z4 to isBook, verticalOverflow, showHeader and canDismiss.
     */
    public ShoppingResultsAction2(ShoppingModule shoppingModule, ClickHandler5 clickHandler5, BackgroundColor body, String str, String str2, String str3, Function0 function0, Function1 function1, BinaryFunction function2, int i, int i2, int i3, int i4, int i5, boolean z, boolean z2, boolean z3, boolean z4) {
        super(2);
        this.$loadingFooter = shoppingModule;
        this.$content = clickHandler5;
        this.$body = body;
        this.$artifactName = str;
        this.$subtitle = str2;
        this.$header = str3;
        this.$loading = function0;
        this.$onLayoutWithThemeSupport = function1;
        this.$onClose = function2;
        this.$columnCount = i;
        this.$verticalSpacing = i2;
        this.$containerWidth = i3;
        this.$containerHeight = i4;
        this.$containerPadding = i5;
        this.$isBook = z;
        this.$verticalOverflow = z2;
        this.$showHeader = z3;
        this.$canDismiss = z4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = CollectionUtils4.asComposer(obj, obj2);
        // Only container width and height are transformed, by spreadOddBits and spreadBits;
        // everything else is forwarded unchanged, in the order showResultsPanel expects.
        PasswordField.showResultsPanel(composer, this.$loadingFooter, this.$content, this.$body, this.$artifactName, this.$subtitle, this.$header, this.$loading, this.$onLayoutWithThemeSupport, this.$onClose, this.$columnCount, this.$verticalSpacing, BitSpreader.spreadOddBits(this.$containerWidth), BitSpreader.spreadBits(this.$containerHeight), this.$containerPadding, this.$isBook, this.$verticalOverflow, this.$showHeader, this.$canDismiss);
        return Unit.INSTANCE;
    }
}
