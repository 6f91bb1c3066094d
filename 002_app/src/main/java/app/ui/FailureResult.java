/*
 * A WorkResult for failure that carries a ResultPayload3, with equality based solely on that
 * payload.
 */
package app.ui;

public final class FailureResult extends WorkResult {
    public final ResultPayload3 outputData;

    public FailureResult() {
        // The no-arg form uses ResultPayload3.EMPTY, so the payload is not null when built this
        // way.
        this(ResultPayload3.EMPTY);
    }

    public FailureResult(ResultPayload3 outputData) {
        this.outputData = outputData;
    }

    @Override
    public ResultPayload3 getOutputData() {
        return outputData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FailureResult that = (FailureResult) o;
        return outputData.equals(that.outputData);
    }

    @Override
    public int hashCode() {
        // Adds a fixed constant to the payload hash, so two failures with equal payloads hash
        // alike, which matches equals.
        return 846803280 + outputData.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = ImageUrlFactory.newStringBuilder("Failure {mOutputData=");
        sb.append(outputData);
        return ClassUtils.toDebugString(sb);
    }
}
