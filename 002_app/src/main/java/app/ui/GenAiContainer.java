/*
 * Exposes a GraphQLData record as a GenAiInterface with three optional children: image, post and
 * reel. Each child is fetched by a numeric field key plus a type-name string and wrapped in its
 * own node class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GenAiContainer extends PluginDataWrapper implements GenAiInterface {
    public GenAiContainer(final GraphQLData p) {
        super(p);
        Checks.requireNonNull(p);
    }

    @Override
    public final GenAiImagePrimitive getGenAiImage() {
        GraphQLData data = this.innerData.ETd(1506934596, "GenAIImagePrimitive");
        // A missing child comes back as null rather than as an empty node, so callers must
        // null-check each of these getters.
        if (data != null) {
            return new GenAiImageNode(data);
        }
        return null;
    }

    @Override
    public final GenAiPostPrimitive getGenAiPost() {
        GraphQLData data = this.innerData.ETd(-97676369, "GenAIPostPrimitive");
        if (data != null) {
            return new GenAiPostNode(data);
        }
        return null;
    }

    @Override
    public final GenAiReelPrimitive getGenAiReel() {
        GraphQLData data = this.innerData.ETd(-1015686283, "GenAIReelPrimitive");
        if (data != null) {
            return new GenAiReelNode(data);
        }
        return null;
    }
}
