/*
 * Exposes three typed children of a content item, each found under a fixed integer key through the
 * inherited fieldReader. Each getter first asks for a cached object under its key and the runtime
 * class. On a miss it fetches the raw node under the same key, wraps it if present, and stores the
 * outcome, including a null one. All three getters share this shape and differ only in key and
 * wrapper type.
 */
package app.ui;

public final class SectionContentItem extends ContentItem {
    /** Looks the child up once per class and caches it; a cached sentinel stands for a missing child. */
    public final ListSectionAdapterF getListSectionAdapterF() {
        FieldReader2 fieldReader2 = fieldReader;
        Class<?> cls = getClass();
        Object objectOfType = fieldReader2.getObjectOfType(365373826, cls);
        ListSectionAdapterF listSectionAdapterF = null;
        if (objectOfType != null) {
            // A stored NullSentinel.INSTANCE is turned back into null, so callers never see the
            // sentinel itself.
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            FieldReader2 nodeObject = fieldReader2.getNodeObject(365373826);
            if (nodeObject != null) {
                // Only a node that is present gets wrapped; when getNodeObject returns null, null
                // is both stored and returned.
                listSectionAdapterF = new ListSectionAdapterF(null, nodeObject);
            }
            objectOfType = listSectionAdapterF;
            // Uses the same key and class as the lookup at the top of the method; changing the key
            // literal in only one of its three uses in a getter would make the read and the write
            // disagree.
            fieldReader2.storeValue(cls, objectOfType, 365373826);
        }
        return (ListSectionAdapterF) objectOfType;
    }

    /**
     * Follows the same lookup-then-cache steps as getListSectionAdapterF, under key -1198382791,
     * wrapping the node in FeedItemViewHolderR.
     */
    public final FeedItemViewHolderR getFeedItemViewHolderR() {
        FieldReader2 fieldReader2 = fieldReader;
        Class<?> cls = getClass();
        Object objectOfType = fieldReader2.getObjectOfType(-1198382791, cls);
        FeedItemViewHolderR feedItemViewHolderR = null;
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            FieldReader2 nodeObject = fieldReader2.getNodeObject(-1198382791);
            if (nodeObject != null) {
                feedItemViewHolderR = new FeedItemViewHolderR(null, nodeObject);
            }
            objectOfType = feedItemViewHolderR;
            fieldReader2.storeValue(cls, objectOfType, -1198382791);
        }
        return (FeedItemViewHolderR) objectOfType;
    }

    /**
     * Follows the same steps again under key 3599307, wrapping the node in FeedItemViewHolderT.
     */
    public final FeedItemViewHolderT getFeedItemViewHolderT() {
        FieldReader2 fieldReader2 = fieldReader;
        Class<?> cls = getClass();
        Object objectOfType = fieldReader2.getObjectOfType(3599307, cls);
        FeedItemViewHolderT feedItemViewHolderT = null;
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            FieldReader2 nodeObject = fieldReader2.getNodeObject(3599307);
            if (nodeObject != null) {
                feedItemViewHolderT = new FeedItemViewHolderT(null, nodeObject);
            }
            objectOfType = feedItemViewHolderT;
            fieldReader2.storeValue(cls, objectOfType, 3599307);
        }
        return (FeedItemViewHolderT) objectOfType;
    }

    /**
     * Both arguments go to ContentItem; the fieldReader used by the getters is not declared in
     * this class.
     */
    public SectionContentItem(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
