/*
 * Adapts a gallery medium and a handler set to ActionController. canPerform tests the medium
 * against the onItemClick function through HashUtils3.matchesArgument, while perform passes the
 * medium to onItemLongClick.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class HandlerBinding2 implements ActionController {
    public final LocalGalleryMediaKey argument;
    public final CollabInviteBinder handlers;

    public HandlerBinding2(LocalGalleryMediaKey argument, CollabInviteBinder handlers) {
        this.handlers = handlers;
        this.argument = argument;
    }

    @Override
    public final boolean canPerform() {
        Function1 predicate = this.handlers.onItemClick;
        // galleryMedium is read on every call, so the key's current value is used.
        return HashUtils3.matchesArgument(this.argument.galleryMedium, predicate);
    }

    @Override
    public final void perform() {
        this.handlers.onItemLongClick.invoke(this.argument.galleryMedium);
    }
}
