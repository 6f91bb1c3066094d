/*
 * After the base handling, the payload is read as a MediaEvent and, when present, its position is
 * dispatched through the dispatcher's animator provider with a null target and -1.
 */
package app.ui;

public final class MediaEventHandler extends EventHandlerBase {

    @Override
    public void handleEvent(EventData event) {
        super.handleEvent(event);
        // A non-null payload of another type throws ClassCastException.
        MediaEvent mediaEvent = (MediaEvent) event.payload;

        if (mediaEvent != null) {
            BinderContext ctx = this.dispatcher;
            int position = mediaEvent.position;

            AnimatorProvider.forContext(ctx)
                    .dispatch(null, position, -1);
        }
    }

    public BinderContext dispatcher;
}
