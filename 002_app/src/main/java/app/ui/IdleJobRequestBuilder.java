/*
 * Builds an IdleJobRequest from the inherited spec, tags and id, and refuses backoff criteria when
 * the job's constraints require device idle.
 */
package app.ui;

public final class IdleJobRequestBuilder extends JobRequestBuilder {
    public IdleJobRequestBuilder(Class cls) {
        super(cls);
    }

    @Override
    public final JobRequest build() {
        if (backoffCriteriaSet && spec.constraints.requiresDeviceIdle) {
            throw CollectionUtils4.newIllegalStateException("Cannot set backoff criteria on an idle mode job");
        }
        return new IdleJobRequest(spec, tags, id);
    }
}
