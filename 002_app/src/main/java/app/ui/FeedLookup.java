/*
 * Gives typed, cached access to two required child nodes of the wrapped FieldReader2. Each getter
 * first asks the reader for a value cached under its integer key and this runtime class, and
 * unwraps it on a hit. On a miss it reads the node, throws through requireNonNull if it is absent,
 * wraps it and stores the wrapper, so later calls return the same instance.
 */
package app.ui;

public final class FeedLookup extends ContentItem {
    public final FeedPrimary getFeedPrimary() {
        FieldReader2 reader = this.reader;
        Class<?> clazz = getClass();
        Object cached = reader.getObjectOfType(541071095, clazz);

        FeedPrimary feedPrimary;
        if (cached != null) {
            feedPrimary = (FeedPrimary) ComposerUtils.unwrapValue(cached);
        } else {
            FieldReader2 node = reader.getNodeField(541071095);
            ParamChecks.requireNonNull(node);
            feedPrimary = new FeedPrimary(null, node);
            reader.storeValue(clazz, feedPrimary, 541071095);
        }

        return feedPrimary;
    }

    public final FeedSecondary getFeedSecondary() {
        FieldReader2 reader = this.reader;
        Class<?> clazz = getClass();
        Object cached = reader.getObjectOfType(228267436, clazz);

        FeedSecondary feedSecondary;
        if (cached != null) {
            feedSecondary = (FeedSecondary) ComposerUtils.unwrapValue(cached);
        } else {
            FieldReader2 node = reader.getNodeField(228267436);
            ParamChecks.requireNonNull(node);
            feedSecondary = new FeedSecondary(null, node);
            reader.storeValue(clazz, feedSecondary, 228267436);
        }

        return feedSecondary;
    }

    public FeedLookup(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
