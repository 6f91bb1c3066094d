/*
 * Provides read-only access to a link card held in JSON. Strings, booleans and a verified type are
 * read by key. The nested favicon, header_icon and preview_image objects are wrapped as
 * ImageAsset, IconImage and PreviewImageV2, then cast to the interface types that LinkCardSource
 * returns.
 */
package app.ui;

import org.json.JSONObject;

public final class LinkCardWithIcons extends JsonBackedModel implements LinkCardSource {
    @Override
    public final String getEyebrowText() {
        return this.getStringField("eyebrow_text");
    }
    @Override
    public final AvatarAsset getFavicon() {
        // getModelField is given the concrete class to build. The cast to AvatarAsset holds
        // because ImageAsset implements that interface.
        return (AvatarAsset)this.getModelField(ImageAsset.class, "favicon");
    }
    @Override
    public final CoverAsset getHeaderIcon() {
        return (CoverAsset)this.getModelField(IconImage.class, "header_icon");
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
    public final PreviewImageAlt getPreviewImage() {
        return (PreviewImageAlt)this.getModelField(PreviewImageV2.class, "preview_image");
    }
    @Override
    public final boolean shouldHideTextBody() {
        return this.getBooleanField("should_hide_text_body");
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
    public final VerifiedType getVerifiedType() {
        // verified_type is read with the UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant passed
        // alongside the key.
        return (VerifiedType)this.getEnumField("verified_type", VerifiedType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
    @Override
    public final boolean isQuoted() {
        return this.getBooleanField("is_quoted");
    }
    public LinkCardWithIcons(JSONObject backingJson) {
        super(backingJson);
    }
}
