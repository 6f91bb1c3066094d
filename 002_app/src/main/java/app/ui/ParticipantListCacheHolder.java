/*
 * Gives lazy, cached access to one nested node of the shared FieldReader2 as a
 * ParticipantListHolder; the first getParticipantListCache call reads and wraps the node and
 * stores the result, and later calls reuse it.
 */
package app.ui;

public final class ParticipantListCacheHolder extends ContentItem {
    public final ParticipantListHolder getParticipantListCache() {
        FieldReader2 fieldReader = this.fieldReader;
        Class<?> cls = getClass();
        Object objectOfType = fieldReader.getObjectOfType(-513833797, cls);
        ParticipantListHolder participantListHolder = null;
        // A stored object is returned directly; NullSentinel.INSTANCE marks a stored missing node
        // and is returned as null.
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            FieldReader2 readNodeObject = fieldReader.getNodeObject(-513833797);
            if (readNodeObject != null) {
                participantListHolder = new ParticipantListHolder(null, readNodeObject);
            }
            objectOfType = participantListHolder;
            // Example: node present on first call, so one ParticipantListHolder is built, stored
            // and returned; the second call takes the stored one.
            fieldReader.storeValue(cls, participantListHolder, -513833797);
        }
        return (ParticipantListHolder) objectOfType;
    }

    public ParticipantListCacheHolder(ConfigKey2 configKey, FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
