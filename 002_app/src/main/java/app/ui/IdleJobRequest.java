/*
 * JobRequest subtype returned by IdleJobRequestBuilder.build; it adds nothing to its superclass.
 */
package app.ui;

import java.util.Set;
import java.util.UUID;

public final class IdleJobRequest extends JobRequest {
    public IdleJobRequest(JobSpec jobSpec, Set set, UUID uuid) {
        super(jobSpec, set, uuid);
    }
}
