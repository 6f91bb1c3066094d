/*
 * Five-argument callback that reports a carousel item change to an AmaCaptionHandler. It reads the
 * media id from the HighlightInfo argument. Only when that id is non-null does it build a
 * LEGACY/MEDIA LyricsState key from the two indices and wrap it in an AVAILABLE ActivitySession2.
 * It then calls onCarouselItemChange with the captured source name and the item's metadata id.
 */
package app.ui;

import X._6jZ;

import kotlin.Unit;

public final class MediaRowLambda extends _6jZ implements AnimatedContent2 {
    public final AmaCaptionHandler handler;
    public final ListItem9 item;
    public final String sourceName;

    public MediaRowLambda(AmaCaptionHandler handler, ListItem9 item, String source) {
        super(5);

        this.handler = handler;
        this.sourceName = source;
        this.item = item;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        HighlightInfo info = (HighlightInfo) arg0;
        int firstIndex = CommonOps.toInt(arg1);
        int secondIndex = CommonOps.toInt(arg2);
        boolean isBroadcastChannelOwner = CommonOps.toBoolean(arg3);
        ItemState caption = (ItemState) arg4;

        String mediaId = info.mediaId;

        // A null mediaId makes the call a no-op that still returns Unit.INSTANCE.
        if (mediaId != null) {
            AmaCaptionHandler thisHandler = this.handler;

            String sourceName = this.sourceName;

            ListItem9 item = this.item;

            String userId = item.getMetadata().id;
            // The cast requires the captured ListItem9 to also be an ItemSource; otherwise it
            // throws ClassCastException.
            String captionText = ((ItemSource) item).getCaption();

            PersonaSurfaceGroup groupKey = PersonaSurfaceGroup.LEGACY;
            PersonaSurfaceType typeKey = PersonaSurfaceType.MEDIA;

            LyricsState mediaKey =
                    new LyricsState(groupKey, typeKey, mediaId, firstIndex, secondIndex);

            PreviewStatus state = PreviewStatus.AVAILABLE;

            ActivitySession2 session = new ActivitySession2(
                            state, caption, mediaKey, mediaId, captionText, true);

            thisHandler.onCarouselItemChange(session, sourceName, userId, isBroadcastChannelOwner);
        }

        return Unit.INSTANCE;
    }
}
