/*
 * Holds every argument of a CommunityCardContent.render call, so that the same call can run again
 * later as a two-argument callback. Each invoke rebuilds a Composer from its two arguments and
 * calls render with the stored lists, styles, flags, callbacks, text and modifier. The stored
 * change masks are updated before each call, and the defaults mask is passed as it was stored. The
 * fields are final and are set only by the constructor, so each replay uses exactly the values
 * captured at creation.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommunityCardContentRestart extends LambdaBase implements ComposableCallback {
    public final SubListableList primaryItems;
    public final SubListableList secondaryItems;
    public final CardStyle primaryStyle;
    public final CardStyle secondaryStyle;
    public final boolean firstFlag;
    public final int count;
    public final boolean secondFlag;
    public final Function0 action;
    public final Function1 itemAction;
    public final Function0 secondaryAction;
    public final Function1 secondaryItemAction;
    public final boolean thirdFlag;
    public final String text;
    public final Modifier3 modifier;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public CommunityCardContentRestart(Modifier3 modifier3, String str, Function0 function0, Function0 function01,
            Function1 function1, Function1 function11, SubListableList list, SubListableList list1,
            CardStyle style, CardStyle style1, int i, int i1, int i2, int i3, boolean z, boolean z1, boolean z2) {
        // The argument to LambdaBase is 2, which matches the two-argument invoke below.
        super(2);
        primaryItems = list;
        secondaryItems = list1;
        primaryStyle = style;
        secondaryStyle = style1;
        firstFlag = z;
        count = i;
        secondFlag = z1;
        action = function0;
        itemAction = function1;
        secondaryAction = function01;
        secondaryItemAction = function11;
        thirdFlag = z2;
        text = str;
        modifier = modifier3;
        changed = i1;
        changed1 = i2;
        defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = CommonUtils.composerFrom(obj, obj2);
        SubListableList primary = primaryItems;
        SubListableList secondary = secondaryItems;
        CardStyle style = primaryStyle;
        CardStyle style1 = secondaryStyle;
        boolean z = firstFlag;
        int i = count;
        boolean z1 = secondFlag;
        Function0 function0 = action;
        Function1 function1 = itemAction;
        Function0 function01 = secondaryAction;
        Function1 function11 = secondaryItemAction;
        boolean z2 = thirdFlag;
        String str = text;
        // The argument order here differs from the order of the fields, so both must be kept in
        // step with render's signature.
        CommunityCardContent.render(composer, modifier, str, function0, function01, function1, function11, primary,
                secondary, style, style1, i, ChangedFlagUpdates.updateChangedFlags(changed),
                ChangedFlagUpdates.updateChangedFlagsHigh(changed1), defaults, z, z1, z2);
        return Unit.INSTANCE;
    }
}
