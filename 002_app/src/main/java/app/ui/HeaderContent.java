/*
 * Composable lambda that renders HeaderRow with a modifier, four strings, two callbacks, two ints
 * and three flags captured at construction. invoke obtains the Composer from its two arguments and
 * forwards every field unchanged except paddingDp, which first goes through
 * BitSpreader.spreadOddBits.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HeaderContent extends LambdaBase implements SuspendFunction2 {
    public final String heading;
    public final String bodyText;
    public final String footer;
    public final String caption;
    public final boolean isVisible;
    public final boolean isLoading;
    public final Function0 onRetry;
    public final Function0 onDismissed;
    public final Modifier3 rowModifier;
    public final boolean isExpanded;
    public final int paddingDp;
    public final int widthDp;

    /**
     * The constructor order differs from HeaderRow.render: the modifier comes first and the three
     * booleans last, mapped to isVisible, isLoading and isExpanded in that order.
     */
    public HeaderContent(Modifier3 modifier3, String str, String str2, String str3, String str4, Function0 function0, Function0 function02, int i, int i2, boolean z, boolean z2, boolean z3) {
        super(2);
        this.heading = str;
        this.bodyText = str2;
        this.footer = str3;
        this.caption = str4;
        this.isVisible = z;
        this.isLoading = z2;
        this.onRetry = function0;
        this.onDismissed = function02;
        this.rowModifier = modifier3;
        this.isExpanded = z3;
        this.paddingDp = i;
        this.widthDp = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = CollectionUtils4.asComposer(obj, obj2);
        String str = this.heading;
        String str2 = this.bodyText;
        String str3 = this.footer;
        String str4 = this.caption;
        boolean z = this.isVisible;
        boolean z2 = this.isLoading;
        Function0 function0 = this.onRetry;
        Function0 function02 = this.onDismissed;
        Modifier3 modifier3 = this.rowModifier;
        boolean z3 = this.isExpanded;
        // Only paddingDp is transformed, while widthDp is passed as is. Keep this distinction if
        // the arguments are reordered, since both are plain ints and the compiler will not catch a
        // swap.
        HeaderRow.render(composer, modifier3, str, str2, str3, str4, function0, function02, BitSpreader.spreadOddBits(this.paddingDp), this.widthDp, z, z2, z3);
        return Unit.INSTANCE;
    }
}
