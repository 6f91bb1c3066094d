/*
 * Stores the arguments of one SpacerRenderer.render call and replays them with the composer on
 * every invocation, returning Unit. These are two sizes, two int values, two colors and a
 * modifier.
 */
package app.ui;

import kotlin.Unit;

public final class SizedModifierLambda extends LambdaBase implements SuspendFunction2 {
    public final int primaryValue;
    public final int secondaryValue;
    public final Modifier3 modifier;
    public final float primarySize;
    public final long primaryColor;
    public final float secondarySize;
    public final long secondaryColor;
    public final int changed;
    public final int defaults;

    /**
     * After the floats come four ints: primaryValue, secondaryValue, changed, defaults. The longs
     * follow as primaryColor then secondaryColor. Same-typed neighbours swap silently if
     * misordered.
     */
    public SizedModifierLambda(Modifier3 modifier, float f, float f2, int i, int i2, int i3, int i4, long j, long j2) {
        super(2);
        this.primaryValue = i;
        this.secondaryValue = i2;
        this.modifier = modifier;
        this.primarySize = f;
        this.primaryColor = j;
        this.secondarySize = f2;
        this.secondaryColor = j2;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        _0VN composer = CollectionUtils4.composerArg(obj, obj2);
        int i = this.primaryValue;
        int i2 = this.secondaryValue;
        Modifier3 modifier = this.modifier;
        float f = this.primarySize;
        long j = this.primaryColor;
        float f2 = this.secondarySize;
        long j2 = this.secondaryColor;
        SpacerRenderer.render(composer, modifier, f, f2, i, i2, RecomposeFlags.update(this.changed), this.defaults, j, j2);
        return Unit.INSTANCE;
    }
}
