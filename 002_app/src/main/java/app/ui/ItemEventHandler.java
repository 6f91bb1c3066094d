/*
 * After the base handling, a non-null payload is cast to ItemEvent and handed to the dispatcher's
 * animator provider with a null first argument and -1.
 */
package app.ui;

public final class ItemEventHandler extends EventHandlerBase {
    public BinderContext dispatcher;

    @Override
    public void handleEvent(EventData event) {
        super.handleEvent(event);
        Object payload = event.payload;
        ItemEvent itemEvent = null;
        // A non-null payload of any other type throws ClassCastException here.
        if (payload != null) itemEvent = (ItemEvent) payload;
        if (itemEvent != null) {
            AnimatorProvider provider = AnimatorProvider.forContext(dispatcher);
            provider.dispatchItem(null, itemEvent, -1);
        }
    }
}
