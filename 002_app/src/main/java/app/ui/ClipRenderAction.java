/*
 * Captures the arguments of one action-icon draw so the call can be replayed later. invoke turns
 * its two arguments into a composer, hands it and every stored field to
 * PodcastOnboardingUi.drawActionIcon, and returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class ClipRenderAction extends LambdaBase implements SuspendFunction2 {
    public final int iconRes;
    public final float width;
    public final float height;
    public final long color;
    public final boolean enabled;
    public final int descriptionRes;
    public final ClipRenderState state;
    public final int changed;
    public final int defaults;

    public ClipRenderAction(ClipRenderState clipRenderState, float width, float height, int iconRes, int descriptionRes, int changed, int defaults, long color, boolean enabled) {
        this.iconRes = iconRes;
        this.width = width;
        this.height = height;
        this.color = color;
        this.enabled = enabled;
        this.descriptionRes = descriptionRes;
        this.state = clipRenderState;
        this.changed = changed;
        this.defaults = defaults;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = CollectionUtils4.asComposer(obj, obj2);
        
        // The changed mask goes through ChangedFlags.update instead of being passed as stored,
        // while defaults and the other fields pass through unchanged; the draw's own result is
        // discarded.
        PodcastOnboardingUi.drawActionIcon(composer, this.state, this.width, this.height, this.iconRes, this.descriptionRes, ChangedFlags.update(this.changed), this.defaults, this.color, this.enabled);
        return Unit.INSTANCE;
    }
}
