/*
 * Captures the arguments of one ActionButton call so it can be rerun later with a Composer: the
 * constructor stores them, and invoke turns its two arguments into a Composer and replays
 * ConnectorScreens.ActionButton with the stored values.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionButtonLambda extends LambdaBase implements SuspendFunction2 {
    public final String label;
    public final Modifier3 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final float alpha;
    public final Function0 onClick;
    public final int spacing;
    public final int variant;

    /**
     * Parameters arrive in a different order than invoke passes them on: f becomes alpha, i
     * becomes spacing and i1 becomes variant, while the three flags keep their order.
     */
    public ActionButtonLambda(Modifier3 modifier, String label, Function0 function, float f, int i, int i1, boolean enabledFlag, boolean selectedFlag, boolean loadingFlag) {
        super(2);
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabledFlag;
        this.selected = selectedFlag;
        this.loading = loadingFlag;
        this.alpha = f;
        this.onClick = function;
        this.spacing = i;
        this.variant = i1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = CollectionUtils4.asComposer(object, object2);
        ConnectorScreens.ActionButton(composer, this.modifier, this.label, this.onClick, this.alpha, BitSpreader.spreadOddBits(this.spacing), this.variant, this.enabled, this.selected, this.loading);
        return Unit.INSTANCE;
    }
}
