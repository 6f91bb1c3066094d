/*
 * Captures a RenderModel, one text, thirteen Function0 actions, eleven flags and the four ints
 * changed, changed1, changed2 and defaults, and on invoke hands them to
 * ParameterizedRenderer.render with the composer inserted after the model. The call follows the
 * constructor's parameter order, not the field declaration order, so adding an argument means a
 * new constructor parameter, field and call slot in matching positions.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Composable lambda that forwards its captured arguments to ParameterizedRenderer.render.
public final class ParameterizedRenderAction extends LambdaBase implements SuspendFunction2 {
    public final boolean flag0;
    public final RenderModel model;
    public final Function0 action0;
    public final Function0 action1;
    public final Function0 action2;
    public final Function0 action3;
    public final Function0 action4;
    public final Function0 action5;
    public final Function0 action6;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;
    public final boolean flag6;
    public final boolean flag7;
    public final boolean flag8;
    /**
     * The only String, passed right after the composer.
     */
    public final String text;
    public final Function0 action7;
    public final Function0 action8;
    public final Function0 action9;
    public final boolean flag9;
    public final boolean flag10;
    public final Function0 action10;
    public final Function0 action11;
    public final Function0 action12;
    /**
     * changed goes through BitSpreader.spreadOddBits and changed1 and changed2 through
     * BitSpreader.spreadBits on each invoke, while defaults is forwarded unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    public ParameterizedRenderAction(RenderModel model, String text, Function0 action0, Function0 action1, Function0 action2,
                                     Function0 action3, Function0 action4, Function0 action5, Function0 action6,
                                     Function0 action7, Function0 action8, Function0 action9, Function0 action10,
                                     Function0 action11, Function0 action12, int changed, int changed1, int changed2,
                                     int defaults, boolean flag0, boolean flag1, boolean flag2, boolean flag3, boolean flag4,
                                     boolean flag5, boolean flag6, boolean flag7, boolean flag8, boolean flag9, boolean flag10) {
        // Passes 2 to LambdaBase, the number of arguments invoke takes.
        super(2);
        // flag0 is stored first here, yet the call passes it after defaults, ahead of flag1 to
        // flag10.
        this.flag0 = flag0;
        this.model = model;
        this.action0 = action0;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
        this.flag7 = flag7;
        this.flag8 = flag8;
        this.text = text;
        this.action7 = action7;
        this.action8 = action8;
        this.action9 = action9;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.action10 = action10;
        this.action11 = action11;
        this.action12 = action12;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = CollectionUtils4.asComposer(p1, p2);
        // Thirteen Function0 arguments and eleven booleans in a row mean that swapping two of them
        // still compiles and passes wrong values.
        ParameterizedRenderer.render(this.model, composer, this.text, this.action0, this.action1, this.action2, this.action3,
                this.action4, this.action5, this.action6, this.action7, this.action8, this.action9, this.action10,
                this.action11, this.action12, BitSpreader.spreadOddBits(this.changed), BitSpreader.spreadBits(this.changed1),
                BitSpreader.spreadBits(this.changed2), this.defaults, this.flag0, this.flag1, this.flag2, this.flag3,
                this.flag4, this.flag5, this.flag6, this.flag7, this.flag8, this.flag9, this.flag10);
        // Yields Unit.INSTANCE; callers get no value back.
        return Unit.INSTANCE;
    }
}
