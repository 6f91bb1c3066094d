/*
 * Reads a suggested user's title, description, avatar URL, thread key, subtitle and action label
 * from wrapped GraphQL data. Each is read by numeric key, except the label, which comes from a
 * helper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SuggestedUserModel extends PluginDataWrapper implements ShareTarget6 {
    public SuggestedUserModel(GraphQLData data) {
        super(data);
    }


    @Override
    public final String getTitleText() {
        // Uses the same key, 469211141, that MediaSuggestionModel.getId reads.
        return innerData.CPc(469211141);
    }

    @Override
    public final String getDescription() {
        return innerData.C51(-1887190918);
    }

    @Override
    public final String getAvatarUrl() {
        return innerData.CPc(-877823861);
    }

    @Override
    public final String getThreadKey() {
        return innerData.CPc(79864418);
    }

    @Override
    public final String getSubtitleText() {
        return innerData.C51(80261686);
    }

    @Override
    public final String getActionLabel() {
        return InteropUtils.readRemoteStringAlt(this);
    }
}
