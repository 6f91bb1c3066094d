/*
 * Provides read-only access to a link preview held in JSON. Besides caption, eyebrow, header,
 * subtitle and title texts, it exposes an overlay glyph, a title icon type, a target expiry, and
 * quoted, shareable and hide-body flags. Nested assets are wrapped as StickerAssetImpl for the
 * favicon, GifAssetImpl for the header icon and PreviewImageV1 for the preview image.
 */
package app.ui;

import org.json.JSONObject;

public final class LinkPreviewCard extends JsonBackedModel implements LinkPreviewSource {
    @Override
    public final String getCaptionBodyText() {
        return this.getStringField("caption_body_text");
    }
    @Override
    public final String getEyebrowText() {
        return this.getStringField("eyebrow_text");
    }
    @Override
    public final FaviconAsset getFavicon() {
        // The FaviconAsset cast holds because StickerAssetImpl implements that interface;
        // getModelField receives the concrete class, not the interface.
        return (FaviconAsset) this.getModelField(StickerAssetImpl.class, "favicon");
    }
    @Override
    public final GifAsset getHeaderIcon() {
        return (GifAsset)this.getModelField(GifAssetImpl.class, "header_icon");
    }
    @Override
    public final String getHeaderSubtitleText() {
        return this.getStringField("header_subtitle_text");
    }
    @Override
    public final String getHeaderTitleText() {
        return this.getStringField("header_title_text");
    }
    @Override
    public final String getOverlayIconGlyph() {
        return this.getStringField("overlay_icon_glyph");
    }
    @Override
    public final PreviewImage getPreviewImage() {
        return (PreviewImage)this.getModelField(PreviewImageV1.class, "preview_image");
    }
    @Override
    public final boolean shouldHideTextBody() {
        return this.getBooleanField("should_hide_text_body");
    }
    @Override
    public final String getSubtitleText() {
        return this.getStringField("subtitle_text");
    }
    @Override
    public final int getTargetExpiryTimestampMs() {
        // target_expiry_timestamp_ms is returned as an int through getIntField, whereas URL expiry
        // timestamps in the image models are returned as strings.
        return JsonBackedModel.getIntField(this, "target_expiry_timestamp_ms");
    }
    @Override
    public final String getTargetId() {
        return this.getStringField("target_id");
    }
    @Override
    public final String getTargetUrl() {
        return this.getStringField("target_url");
    }
    @Override
    public final TitleIconType getTitleIconType() {
        // Both enum getters in this class pass their type's UNSET_OR_UNRECOGNIZED_ENUM_VALUE
        // constant alongside the key.
        return (TitleIconType)this.getEnumField("title_icon_type", TitleIconType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
    @Override
    public final String getTitleText() {
        return this.getStringField("title_text");
    }
    @Override
    public final VerifiedType getVerifiedType() {
        return (VerifiedType)this.getEnumField("verified_type", VerifiedType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
    @Override
    public final boolean isQuoted() {
        return this.getBooleanField("is_quoted");
    }
    @Override
    public final boolean isShareable() {
        return this.getBooleanField("is_shareable");
    }
    public LinkPreviewCard(JSONObject backingJson) {
        super(backingJson);
    }
}
