/*
 * Handles the like click. It reports FeedAction.LIKE to onLike when one is set. Only when
 * animateLike is true does it also call setLiked(0) on the controller and set likedState to true,
 * the state FeedPostUfiBar reads to decide whether to show the likers popup. It returns Unit in
 * every case.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LikeClickAction extends LambdaBase implements Function0 {
    public final Function1 onLike;
    public final boolean animateLike;
    public final ChatSession2 likeController;
    public final MutableState likedState;

    public LikeClickAction(MutableState likedState, ChatSession2 likeController, Function1 onLike,
            boolean animateLike) {
        super(0);
        this.onLike = onLike;
        this.animateLike = animateLike;
        this.likeController = likeController;
        this.likedState = likedState;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.onLike;
        if (function1 != null) {
            function1.invoke(FeedAction.LIKE);
        }
        if (this.animateLike) {
            this.likeController.setLiked(0);
            this.likedState.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
