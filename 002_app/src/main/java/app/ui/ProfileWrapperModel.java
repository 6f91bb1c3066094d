/*
 * Wrapper over GraphQL data that lazily builds and caches two child models, a profile link and a
 * media attribution, each under its own numeric field key, and reports its kind through a shared
 * label helper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProfileWrapperModel extends PluginDataWrapper implements ConfigSource4 {
    public ProfileWrapperModel(GraphQLData data) {
        super(data);
    }

    @Override
    public final ConfigItem getProfileLink() {
        GraphQLData data = this.innerData;
        Class cls = getClass();
        // A cache hit returns at once: the sentinel stands for a stored null, and anything else is
        // the cached model.
        Object obj = data.getObjectOfType(954925063, cls);
        if (obj != null) {
            return obj == NullSentinel.INSTANCE ? null : (ProfileLinkModel3) obj;
        }
        GraphQLData obj2 = data.getNodeObject(954925063);
        ProfileLinkModel3 profileLinkModel3 = null;
        if (obj2 != null) {
            profileLinkModel3 = new ProfileLinkModel3(obj2);
        }
        // The result is stored, null included, under the same key and class that the lookup above
        // reads.
        data.storeValue(cls, profileLinkModel3, 954925063);
        return (ProfileLinkModel3) profileLinkModel3;
    }

    @Override
    public final ConfigValue getMediaAttribution() {
        GraphQLData data = this.innerData;
        Class cls = getClass();
        Object obj = data.getObjectOfType(-874443254, cls);
        if (obj != null) {
            return obj == NullSentinel.INSTANCE ? null : (MediaAttributionModel) obj;
        }
        GraphQLData obj2 = data.getNodeObject(-874443254);
        MediaAttributionModel mediaAttributionModel = null;
        if (obj2 != null) {
            mediaAttributionModel = new MediaAttributionModel(obj2);
        }
        // Same cache-or-build pattern as getProfileLink, under the media attribution key.
        data.storeValue(cls, mediaAttributionModel, -874443254);
        return (MediaAttributionModel) mediaAttributionModel;
    }

    @Override
    public final String configKind() {
        return CanvasDrawUtils2.getLabelString(this);
    }
}
