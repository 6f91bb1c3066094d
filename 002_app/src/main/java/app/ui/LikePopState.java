/*
 * Holds a like animation state and a clickable modifier that is built with this instance; both are
 * created once per object.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class LikePopState {
    public final Animator4 likeState = FloatRange3.create();
    public final Modifier3 likeModifier = ClickableModifier.clickable(Modifier3.Companion, new ClickLambda22(this, 68));

    @NeverInline
    public LikePopState() {}
}
