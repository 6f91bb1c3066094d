/*
 * Picks the display text for a badge model. It requires the nested badge data, which throws when
 * absent. It returns the cached model's string when both that string and a flag on the badge data
 * allow it. Otherwise it falls back to a string stored directly on the badge data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class BadgeTextResolver {
    public static final String resolveText(BadgeModel4 model) {
        GraphQLData text = model.innerData.ETf_2(-1069310849);
        if (text == null) {
            Preconditions.checkNotNull(text);
            throw RuntimeUtil.createAndThrow();
        }

        ComponentContext3 source = new ComponentContext3(EmptyList2.INSTANCE, -1069310849, "itas-android");
        // Wrapping the data in CachedBadgeData lets getCachedModel memoize the cached model on the
        // tree.
        CachedBadgeData factory = new CachedBadgeData(source, text);
        ModelBase4 cache = factory.getCachedModel();
        if (cache != null) {
            String cachedText = cache.tree.getStringObject(-1938614671);
            // Prefer the cached text only when the flag on the badge data allows it
            if (cachedText != null && (Boolean) NullSentinel.readValue(factory.tree, new FieldReader(34), 1898781796)) {
                return cachedText;
            }
        }

        // Reached when there is no cached model, its string is null or the flag is false.
        return factory.tree.getStringObject(-1133964731);
    }
}
