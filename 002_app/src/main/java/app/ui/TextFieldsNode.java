/*
 * Exposes a GraphQLData record as a GenAiSearchAdPrimitive. Seven strings are read through C51 by
 * numeric field key, the image URL comes from InteropHelpers applied to this node, and the aspect
 * ratio comes from B0s.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TextFieldsNode extends PluginDataWrapper implements GenAiSearchAdPrimitive {

    public TextFieldsNode(final GraphQLData p) {
        super(p);
        Checks.requireNonNull(p);
    }


    @Override
    public final String getDisplayName() {
        // Each string getter returns C51's result unchanged; none supplies a default.
        return this.innerData.C51(954925063);
    }


    @Override
    public final String getDescription() {
        return this.innerData.C51(1661853540);
    }


    @Override
    public final String getFooterText() {
        return this.innerData.C51(1717754021);
    }


    @Override
    public final String getCaptionText() {
        return this.innerData.C51(-1894519103);
    }


    @Override
    public final String getSubtitleText() {
        return this.innerData.C51(-1340245355);
    }


    @Override
    public final String getLinkUrl() {
        return this.innerData.C51(92655287);
    }


    @Override
    public final String getActionText() {
        return this.innerData.C51(-1541495193);
    }


    @Override
    public final String getImageUrl() {
        return InteropHelpers.readImageUrl(this);
    }


    @Override
    public final double getAspectRatio() {
        // Returns a primitive double, so an absent field cannot be reported as null; whatever B0s
        // yields for a missing key is returned.
        return this.innerData.B0s(-1914105377);
    }

}
