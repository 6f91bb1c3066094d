/*
 * Capture session data read from a JSON list. The permalink is the "list_id" string, the stickers
 * are the "rows" entries parsed as HatchRowItem, and the sticker source wraps the "header" object
 * as a HatchHeader, or is null when getModelField returns none.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import org.json.JSONObject;

public final class HatchList extends JsonBackedModel implements CaptureSessionData {
    public HatchList(JSONObject json) {
        super(json);
    }

    @Override
    public final UserBlock getStickerSource() {
        JsonBackedModel model = getModelField(HatchHeaderModel.class, "header");
        return model != null ? new HatchHeader(model.json) : null;
    }

    @Override
    public final String getPermalink() {
        return getString("list_id");
    }

    @Override
    public final ImmutableList getStickers() {
        return getList("rows", HatchRowItem.class);
    }
}
