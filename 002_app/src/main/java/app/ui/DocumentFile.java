/*
 * Presents a JSON-backed document as image-section info. Per the code, count is file_length, index
 * is page_count and subtitle is the raw id. The preview becomes an AssetLink only when a
 * preview_image model is present, and null otherwise.
 */
package app.ui;

import org.json.JSONObject;

public final class DocumentFile extends JsonBackedModel implements ImageSectionInfo {
    public DocumentFile(JSONObject object) {
        super(Preconditions.requireNonNull(object));
    }

    @Override
    public final String getTitle() {
        // The title key comes from the string table rather than a literal, and the field may be
        // absent.
        return this.getOptionalStringField(StringTable3.lookupString(571));
    }

    @Override
    public final int getCount() {
        return JsonBackedModel.getIntField(this, "file_length");
    }

    @Override
    public final int getIndex() {
        return JsonBackedModel.getIntField(this, "page_count");
    }

    @Override
    public final AssetLink getState() {
        JsonBackedModel preview = this.getNestedModel(PreviewImage.class, "preview_image");
        return preview == null ? null : JsonBackedModel.toAssetLink(preview);
    }

    @Override
    public final String getSubtitle() {
        return JsonBackedModel.rawIdOf(this);
    }

    @Override
    public final String getUrl() {
        return this.getStringField("url");
    }
}
