/*
 * Five-argument callback that forwards to the owner's api.notifyChanged. invoke casts four
 * arguments to String, converts the third to int, and computes a CommonOps.checkPair flag on the
 * two media strings. notifyChanged receives them reordered: the media strings, showId, title, the
 * int, and then the flag.
 */
package app.ui;

import X._6jZ;

import kotlin.Unit;

public final class ForwardingInvoker extends _6jZ implements AnimatedContent2 {
    public final int kind;
    public final Object owner;

    public ForwardingInvoker(PostActionHandler post, int i) {
        super(5);

        this.kind = i;
        this.owner = post;
    }

    @Override
    public final Object invoke(Object primary, Object secondary, Object extra, Object id, Object type) {
        String primaryMedia = (String) primary;
        String secondaryMedia = (String) secondary;
        int extraInt = CommonOps.toInt(extra);
        String showId = (String) id;
        String title = (String) type;

        boolean pairFlag = CommonOps.checkPair(primaryMedia, secondaryMedia);

        ((PostActionHandler) this.owner).api.notifyChanged(
                primaryMedia,
                secondaryMedia,
                showId,
                title,
                extraInt,
                pairFlag
        );

        return Unit.INSTANCE;
    }
}
