/*
 * Record of a finished publish: request id, status code, stream count and reason phrase, with
 * value equality, a hash and a labelled text form.
 */
package app.ui;

public final class MoqPublishDone {

    public long requestId;

    public long statusCode;

    public long streamCount;

    public String reasonPhrase;

    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other instanceof MoqPublishDone)
                && (requestId == ((MoqPublishDone) other).requestId)
                && (statusCode == ((MoqPublishDone) other).statusCode)
                && (streamCount == ((MoqPublishDone) other).streamCount)
                && Preconditions.areEqual(reasonPhrase, ((MoqPublishDone) other).reasonPhrase));
    }

    @Override
    public int hashCode() {
        // The three longs are chained first, and reasonPhrase is folded in last through the string
        // combiner.
        int result = UiHelpers.hashLong(requestId);
        result = (ModelHelpers.hashLongCombine(statusCode, (result)));
        result = (ModelHelpers.hashLongCombine(streamCount, (result)));
        return CollectionUtils4.combineStringHashFinal(reasonPhrase, result);
    }

    @Override
    public String toString() {
        // The label before statusCode comes from StringTable2 entry 77. buildCallString gets the
        // reasonPhrase label and value together with the builder that holds the numeric fields.
        return ModelHelpers.buildCallString(
            ", reasonPhrase=",
            reasonPhrase,
            InteropHelpers.appendLong("MoqPublishDone(requestId=", requestId).append(
                StringTable2.getString(77))
                .append(statusCode).append(", streamCount=").append(streamCount)
        );
    }
}
