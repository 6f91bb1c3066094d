/*
 * Parses the "threads-android" child of a TypeModel into a ThreadsRecord holding an id, an
 * audience type, primary and fallback sources, a key and a terminal flag. ThreadsStateResolver
 * uses this single instance to parse records it finds by key.
 */
package app.ui;

public final class ThreadsRecordFactory implements TreeParser {
    public static final ThreadsRecordFactory INSTANCE = new ThreadsRecordFactory();

    @Override
    public final Object create(TypeModel typeModel) {
        ArgChecks.checkIndex(typeModel, 0);
        TreeNode childNode = typeModel.getChildNode("threads-android", 1213194102);
        ArgChecks.checkIndex(childNode, 0);
        ThreadsRecordReader threadsRecordReader = new ThreadsRecordReader(new ModelContext(EmptyItems.INSTANCE, 1213194102, "threads-android"), childNode);
        BuddiesRecord buddiesRecord = threadsRecordReader.readBuddies();
        TreeNode treeNode = threadsRecordReader.node;
        String id = treeNode.getStringField(3355);
        ThreadsSource fallbackSource = null;
        String key;
        boolean terminal;
        // The key and the terminal flag come only from the buddies record. Without one, the key is
        // null and terminal is false.
        if (buddiesRecord != null) {
            TreeNode buddiesNode = buddiesRecord.node;
            key = buddiesNode.getStringObject(-1428436021);
            Boolean flag = buddiesNode.getBooleanObject(123370389);
            // Comparing with equals makes a null flag count as false instead of failing on
            // unboxing.
            terminal = Boolean.valueOf(true).equals(flag);
        } else {
            key = null;
            terminal = false;
        }
        String audience = treeNode.getStringObject(975628804);
        // A null audience string yields a null type without calling fromString.
        AudienceType audienceType = audience != null ? AudienceType.fromString(audience) : null;
        ModelBase readPrimary = threadsRecordReader.readPrimary();
        ThreadsSource primarySource = readPrimary != null ? new ThreadsSource(readPrimary.reader.getStringField(3355), readPrimary.reader.getStringObject(-265713450)) : null;
        if (buddiesRecord != null) {
            // A fallback source can only come from the buddies record, so it stays null when that
            // record is absent.
            ModelBase fallback = buddiesRecord.fallback();
            if (fallback != null) {
                fallbackSource = new ThreadsSource(fallback.reader.getStringField(3355), fallback.reader.getStringObject(-265713450));
            }
        }
        return new ThreadsRecord(primarySource, fallbackSource, audienceType, id, key, terminal);
    }
}
