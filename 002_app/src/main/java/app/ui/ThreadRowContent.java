/*
 * Composable lambda that passes its captured modifier, six strings, two click callbacks, two ints
 * and one flag to PasswordField.render. invoke gets the composer from its arguments. style goes
 * through BitSpreader.spreadOddBits, while maxLines and isEnabled are passed unchanged.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThreadRowContent extends LambdaBase implements SuspendFunction2 {
    public final String title;
    public final String description;
    public final String body;
    public final String actionLabel;
    public final String secondaryLabel;
    public final String tertiaryLabel;
    public final boolean isEnabled;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Modifier3 modifier;
    public final int style;
    public final int maxLines;

    /**
     * The six strings map in order to title, description, body, actionLabel, secondaryLabel and
     * tertiaryLabel, and render takes them in that same order.
     */
    public ThreadRowContent(Modifier3 modifier3, String str, String str2, String str3, String str4, String str5, String str6, Function0 function0, Function0 function02, int i, int i2, boolean z) {
        super(2);
        this.title = str;
        this.description = str2;
        this.body = str3;
        this.actionLabel = str4;
        this.secondaryLabel = str5;
        this.tertiaryLabel = str6;
        this.isEnabled = z;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.modifier = modifier3;
        this.style = i;
        this.maxLines = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = CollectionUtils4.asComposer(obj, obj2);
        String str = this.title;
        String str2 = this.description;
        String str3 = this.body;
        String str4 = this.actionLabel;
        String str5 = this.secondaryLabel;
        String str6 = this.tertiaryLabel;
        boolean z = this.isEnabled;
        Function0 function0 = this.onPrimaryClick;
        Function0 function02 = this.onSecondaryClick;
        Modifier3 modifier3 = this.modifier;
        // The composer comes first, the modifier second, and the flag last.
        PasswordField.render(composer, modifier3, str, str2, str3, str4, str5, str6, function0, function02, BitSpreader.spreadOddBits(this.style), this.maxLines, z);
        return Unit.INSTANCE;
    }
}
