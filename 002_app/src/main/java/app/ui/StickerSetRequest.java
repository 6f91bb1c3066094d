/*
 * Defaults to an empty item list and an empty id. create checks the list with
 * ArgumentChecks.requireNonNull, then sets a fixed id, the EMOJIS_AND_STICKER_SET type and the
 * given list itself.
 */
package app.ui;

import java.util.List;

public final class StickerSetRequest {
    public List items = EmptyList2.INSTANCE;
    public String id = "";
    public StickerSetType type;

    public static final StickerSetRequest create(List list) {
        ArgumentChecks.requireNonNull(list);
        StickerSetRequest stickerSetRequest = new StickerSetRequest();
        stickerSetRequest.id = "default_sticker_set_id";
        stickerSetRequest.type = StickerSetType.EMOJIS_AND_STICKER_SET;
        stickerSetRequest.items = list;
        return stickerSetRequest;
    }
}
