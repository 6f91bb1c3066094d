/*
 * Value key over ten request fields. equals and hashCode both cover every field, so equal keys
 * hash alike. The fields are public and mutable, so changing one on a key already stored in a
 * hash-based collection changes its hash.
 */
package app.ui;

public final class RequestKey2 {
    public String pageCursor;
    public String requestId;
    public boolean isPinned;
    public SortMode sortMode;
    public MediaType mediaType;
    public String userId;
    public String threadId;
    public String queryText;
    public String sessionToken;
    public String surface;

    @Override
    public final boolean equals(Object data) {

        if (this != data) {

            if (data instanceof RequestKey2) {
                RequestKey2 requestKey2 = (RequestKey2) data;

                boolean threadEquality = Preconditions.areEqual(this.threadId, requestKey2.threadId);
                boolean requestEqual = threadEquality
                        && Preconditions.areEqual(this.queryText, requestKey2.queryText)
                        && Preconditions.areEqual(this.sessionToken, requestKey2.sessionToken)
                        && Preconditions.areEqual(this.surface, requestKey2.surface)
                        && Preconditions.areEqual(this.pageCursor, requestKey2.pageCursor)
                        && Preconditions.areEqual(this.requestId, requestKey2.requestId)
                        && this.isPinned == requestKey2.isPinned
                        && Preconditions.areEqual(this.sortMode, requestKey2.sortMode);

                // The last two fields, mediaType and userId, are folded into the same result.
                if (!(requestEqual && Preconditions.areEqual(this.mediaType, requestKey2.mediaType)
                        && Preconditions.areEqual(this.userId, requestKey2.userId))) {
                    requestEqual = false;
                }
                if (requestEqual) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int coco = HashUtils3.combineHash(this.queryText, CollectionUtils4.stringHash(this.threadId));
        int result = (((HashUtils3.combineHash(this.sessionToken, coco) + HashUtils3.hashString(this.surface)) * 31 + HashUtils3.hashString(this.pageCursor)) * 31 + HashUtils3.hashString(this.requestId)) * 31;
        int combineBoolean = HashUtils3.combineBoolean(this.isPinned, result);
        return ((combineBoolean + HashUtils3.hashObject(this.sortMode)) * 31 + HashUtils3.hashObject(this.mediaType)) * 31 + HashUtils3.hashNullableString(this.userId);
    }
}
