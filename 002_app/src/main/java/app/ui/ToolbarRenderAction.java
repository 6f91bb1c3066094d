/*
 * Captures the arguments of a typeahead screen, namely model, style, config, three strings, three
 * Function0 actions, three Function1 handlers, five content lambdas, two Function3 slots, the
 * items and a size, plus three int change values and six flags, and replays them when invoked with
 * a composer. The field set is that of LazyListRenderAction without a LazyListState. The call puts
 * the composer first and then follows the constructor's order, which differs from the field
 * declaration order, so an added argument needs matching constructor, field and call positions.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Composable lambda that forwards its captured arguments to TypeaheadScreenContent.TypeaheadContent.
public final class ToolbarRenderAction extends LambdaBase implements SuspendFunction2 {
    public final SubListableList items;
    public final TypeaheadStyle style;
    /**
     * Declared early, but passed first of the six flags, after the converted ints.
     */
    public final boolean flag1;
    public final SuspendFunction2 content1;
    public final SuspendFunction2 content2;
    public final Function3 slot1;
    public final TypeaheadModel model;
    public final SuspendFunction2 content3;
    public final Function3 slot2;
    public final Function1 handler1;
    public final Function1 handler2;
    public final Function0 action1;
    public final Function1 handler3;
    public final Function0 action2;
    public final Function0 action3;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final TypeaheadConfig config;
    public final boolean flag5;
    public final String text1;
    public final String text2;
    public final String text3;
    public final boolean flag6;
    public final float size;
    public final SuspendFunction2 content4;
    public final SuspendFunction2 content5;
    /**
     * The three ints are never passed raw: changed goes through BitSpreader.spreadOddBits and
     * changed1 and changed2 through BitSpreader.spreadBits on each invoke.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public ToolbarRenderAction(TypeaheadModel model, TypeaheadStyle style, TypeaheadConfig config, String text1, String text2,
                               String text3, Function0 action1, Function0 action2, Function0 action3, Function1 handler1,
                               Function1 handler2, Function1 handler3, SuspendFunction2 content1, SuspendFunction2 content2,
                               SuspendFunction2 content3, SuspendFunction2 content4, SuspendFunction2 content5, Function3 slot1,
                               Function3 slot2, SubListableList items, float size, int changed, int changed1, int changed2,
                               boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6) {
        // Passes 2 to LambdaBase, the number of arguments invoke takes.
        super(2);
        this.items = items;
        this.style = style;
        this.flag1 = flag1;
        this.content1 = content1;
        this.content2 = content2;
        this.slot1 = slot1;
        this.model = model;
        this.content3 = content3;
        this.slot2 = slot2;
        this.handler1 = handler1;
        this.handler2 = handler2;
        this.action1 = action1;
        this.handler3 = handler3;
        this.action2 = action2;
        this.action3 = action3;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.config = config;
        this.flag5 = flag5;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.flag6 = flag6;
        this.size = size;
        this.content4 = content4;
        this.content5 = content5;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = CollectionUtils4.asComposer(p1, p2);
        // Long positional call where neighbouring arguments share a type, such as the five content
        // lambdas and the six flags, so a swapped pair still compiles and passes wrong values.
        TypeaheadScreenContent.TypeaheadContent(composer, this.model, this.style, this.config, this.text1, this.text2,
                this.text3, this.action1, this.action2, this.action3, this.handler1, this.handler2, this.handler3,
                this.content1, this.content2, this.content3, this.content4, this.content5, this.slot1, this.slot2,
                this.items, this.size, BitSpreader.spreadOddBits(this.changed), BitSpreader.spreadBits(this.changed1),
                BitSpreader.spreadBits(this.changed2), this.flag1, this.flag2, this.flag3, this.flag4, this.flag5,
                this.flag6);
        // Yields Unit.INSTANCE; callers get no value back.
        return Unit.INSTANCE;
    }
}
