/*
 * Captures every argument of a suggested users list, namely a modifier, text style and info,
 * config, an Integer, text, four Function0 actions, two handlers, eight content lambdas, two
 * lists, a size, a long and three flags, together with three int change values and a defaults int,
 * and replays them when invoked with a composer. The call puts the composer first and then follows
 * the constructor's parameter order, not the field declaration order, so a new argument needs a
 * constructor parameter, a field and a call slot in matching positions.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Composable lambda that forwards its captured arguments to SuggestedUsersRowKt.SuggestedUsersList.
public final class ListLayoutAction extends LambdaBase implements SuspendFunction2 {
    public final SubListableList items;
    public final Function1 handler1;
    public final SuspendFunction2 content1;
    public final SuspendFunction2 content2;
    public final SuspendFunction2 content3;
    public final SuspendFunction2 content4;
    public final SuspendFunction2 content5;
    public final SuspendFunction2 content6;
    public final Modifier3 modifier;
    public final boolean flag1;
    public final SuggestedUsersConfig config;
    public final String text;
    /**
     * The only long, passed after defaults and before the three flags.
     */
    public final long value;
    public final TextStyle5 style;
    public final UserTextInfo textInfo;
    /**
     * A boxed Integer, so null can be captured and is forwarded as is.
     */
    public final Integer number;
    public final SubListableList secondaryItems;
    public final Function1 handler2;
    public final Function0 action1;
    public final Function0 action2;
    public final Function0 action3;
    public final SuspendFunction2 content7;
    public final SuspendFunction2 content8;
    public final Function0 action4;
    public final boolean flag2;
    public final boolean flag3;
    public final float size;
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * Forwarded unchanged, unlike the three changed ints: changed goes through
     * BitSpreader.spreadOddBits and changed1 and changed2 through BitSpreader.spreadBits.
     */
    public final int defaults;

    public ListLayoutAction(Modifier3 modifier, TextStyle5 style, UserTextInfo textInfo, SuggestedUsersConfig config,
                            Integer number, String text, Function0 action1, Function0 action2, Function0 action3,
                            Function0 action4, Function1 handler1, Function1 handler2, SuspendFunction2 content1,
                            SuspendFunction2 content2, SuspendFunction2 content3, SuspendFunction2 content4,
                            SuspendFunction2 content5, SuspendFunction2 content6, SuspendFunction2 content7,
                            SuspendFunction2 content8, SubListableList items, SubListableList secondaryItems, float size,
                            int changed, int changed1, int changed2, int defaults, long value, boolean flag1,
                            boolean flag2, boolean flag3) {
        // Passes 2 to LambdaBase, the number of arguments invoke takes.
        super(2);
        this.items = items;
        this.handler1 = handler1;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.content5 = content5;
        this.content6 = content6;
        this.modifier = modifier;
        this.flag1 = flag1;
        this.config = config;
        this.text = text;
        this.value = value;
        this.style = style;
        this.textInfo = textInfo;
        this.number = number;
        this.secondaryItems = secondaryItems;
        this.handler2 = handler2;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.content7 = content7;
        this.content8 = content8;
        this.action4 = action4;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.size = size;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = CollectionUtils4.asComposer(p1, p2);
        // The eight content lambdas sit side by side, as do the four actions, so swapping two of
        // them still compiles and passes wrong values.
        SuggestedUsersRowKt.SuggestedUsersList(composer, this.modifier, this.style, this.textInfo, this.config, this.number,
                this.text, this.action1, this.action2, this.action3, this.action4, this.handler1, this.handler2,
                this.content1, this.content2, this.content3, this.content4, this.content5, this.content6, this.content7,
                this.content8, this.items, this.secondaryItems, this.size, BitSpreader.spreadOddBits(this.changed),
                BitSpreader.spreadBits(this.changed1), BitSpreader.spreadBits(this.changed2), this.defaults, this.value,
                this.flag1, this.flag2, this.flag3);
        // Yields Unit.INSTANCE; callers get no value back.
        return Unit.INSTANCE;
    }
}
