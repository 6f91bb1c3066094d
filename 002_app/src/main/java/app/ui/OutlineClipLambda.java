/*
 * Applies captured outline settings to a clip target in one call. It copies the model, shadow and
 * clip flags and corner radius onto the target, installs an outline provider built with the shadow
 * flag, and turns clipping to the outline off whatever clipEnabled holds. It then redraws the
 * target.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OutlineClipLambda extends LambdaBase implements Function1 {
    public final SubListableList model;
    public final boolean shadowEnabled;
    public final boolean clipEnabled;
    public final float cornerRadius;

    /**
     * The corner radius comes second, before the shadow and clip flags.
     */
    public OutlineClipLambda(SubListableList i, float f, boolean z, boolean z1) {
        super(1);
        this.model = i;
        this.shadowEnabled = z;
        this.clipEnabled = z1;
        this.cornerRadius = f;
    }

    @Override
    public final Object invoke(Object arg) {
        ClipTarget y = (ClipTarget) arg;
        Preconditions.checkIndex(y, 0);
        y.model = this.model;
        y.shadowEnabled = this.shadowEnabled;
        y.clipEnabled = this.clipEnabled;
        y.cornerRadius = this.cornerRadius;
        y.setOutlineProvider(new ClipOutlineProvider(y, this.shadowEnabled));
        y.setClipToOutline(false);
        y.invalidate();
        return Unit.INSTANCE;
    }
}
