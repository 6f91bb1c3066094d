/*
 * Holds the arguments for one ActionRowRenderer.render call and replays them each time it is
 * invoked with a composer, so the row is redrawn with the same inputs. The constructor captures
 * everything once; invoke only unpacks the fields, forwards them and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRowLambda extends LambdaBase implements SuspendFunction2 {
    public final boolean primaryFlag;
    public final String label;
    public final Modifier3 modifier;
    public final boolean secondaryFlag;
    public final long color;
    public final Function0 action;
    public final boolean tertiaryFlag;
    public final int changed;
    public final int defaults;

    /**
     * Parameter order differs from field order: modifier, label, action, changed, defaults, color,
     * then the flags as primary, secondary, tertiary. Same-typed neighbours would swap silently if
     * misordered.
     */
    public ActionRowLambda(Modifier3 modifier, String str, Function0 function0, int i, int i2, long j, boolean z, boolean z2, boolean z3) {
        super(2);
        this.primaryFlag = z;
        this.label = str;
        this.modifier = modifier;
        this.secondaryFlag = z2;
        this.color = j;
        this.action = function0;
        this.tertiaryFlag = z3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        _0VN composer = CollectionUtils4.composerArg(obj, obj2);
        boolean z = this.primaryFlag;
        String str = this.label;
        Modifier3 modifier = this.modifier;
        boolean z2 = this.secondaryFlag;
        long j = this.color;
        Function0 function0 = this.action;
        boolean z3 = this.tertiaryFlag;
        // changed passes through RecomposeFlags.update on every call, while defaults is forwarded
        // as stored.
        ActionRowRenderer.render(composer, modifier, str, function0, RecomposeFlags.update(this.changed), this.defaults, j, z, z2, z3);
        return Unit.INSTANCE;
    }
}
