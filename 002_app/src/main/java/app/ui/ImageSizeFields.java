/*
 * Reads image and media size details from the wrapped GraphQLData. Most getters read one field by
 * its integer key. getAuthorName, getHeight and getWidth go through shared helpers instead, which
 * receive this wrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ImageSizeFields extends PluginDataWrapper implements ImageSizeDetails {
    public ImageSizeFields(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public String getAuthorName() {
        // Delegates to a helper that takes this wrapper, so the field it reads is chosen there,
        // not here.
        return CanvasDrawUtils2.getSubtitleString(this);
    }

    @Override
    public String getMimeType() {
        return this.innerData.C51(26804852);
    }

    @Override
    public String getSourceUrl() {
        return this.innerData.C51(1211087649);
    }

    @Override
    public int getBitrate() {
        return this.innerData.B0t(89479550);
    }

    @Override
    public String getEncoding() {
        return this.innerData.C51(-1290881928);
    }

    @Override
    public int getDuration() {
        return this.innerData.B0t(709590671);
    }

    @Override
    public String getProfile() {
        return this.innerData.C51(-703371700);
    }

    @Override
    public boolean isEnabled() {
        return this.innerData.B0p(-389942488);
    }

    @Override
    public int getHeight() {
        // Height and width both come from UiHelpers2 helpers rather than from direct key reads in
        // this class.
        return UiHelpers2.getFieldIntA(this);
    }

    @Override
    public int getWidth() {
        return UiHelpers2.getFieldIntB(this);
    }
}
