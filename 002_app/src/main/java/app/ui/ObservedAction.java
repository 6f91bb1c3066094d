/*
 * Adapts a gallery item and a tray handler set to ActionGate. canPerform tests the item against
 * onItemClick through HashUtils3.matchesArgument, while perform passes the item to
 * onItemLongClick.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ObservedAction implements ActionGate {
    public final ReelsTrayBinder handlers;
    public final GalleryItemKey argument;

    public ObservedAction(GalleryItemKey argument, ReelsTrayBinder handlers) {
        this.handlers = handlers;
        this.argument = argument;
    }

    @Override
    public final boolean canPerform() {
        Function1 predicate = this.handlers.onItemClick;
        // galleryItem is read on every call rather than fixed in the constructor.
        return HashUtils3.matchesArgument(this.argument.galleryItem, predicate);
    }

    @Override
    public final void perform() {
        this.handlers.onItemLongClick.invoke(this.argument.galleryItem);
    }
}
