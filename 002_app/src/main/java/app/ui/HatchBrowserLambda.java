/*
 * Captures the arguments of a HatchBrowserDestination call and replays it when invoked, after
 * turning the two invoke arguments into a Composer.
 */
package app.ui;

import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HatchBrowserLambda extends LambdaBase implements SuspendFunction2 {
    public final int first;
    public final int second;
    public final Modifier3 modifier;
    public final String label;
    public final boolean flag;
    public final Boolean enabled;
    public final Function0 onClick;
    public final int spacing;
    public final int flags;

    /**
     * Integer parameters map by position: i to first, i1 to second, i2 to spacing, i3 to flags,
     * and bl becomes flag, which is passed last. The boxed Boolean goes on to the destination as
     * it is, so it may be null.
     */
    public HatchBrowserLambda(Modifier3 modifier, Boolean bool, String label, Function0 function, int i, int i1, int i2, int i3, boolean bl) {
        super(2);
        this.first = i;
        this.second = i1;
        this.modifier = modifier;
        this.label = label;
        this.flag = bl;
        this.enabled = bool;
        this.onClick = function;
        this.spacing = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = CollectionUtils4.asComposer(object, object2);
        HatchBrowserDestinationKt.HatchBrowserDestination(composer, this.modifier, this.enabled, this.label, this.onClick, this.first, this.second, BitSpreader.spreadOddBits(this.spacing), this.flags, this.flag);
        return Unit.INSTANCE;
    }
}
