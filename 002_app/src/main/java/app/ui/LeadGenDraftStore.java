/*
 * Matches and clears a persisted draft task. isSameDraft accepts a task only when its draft id
 * equals the store's nonempty draftId and its session, form and payload are all nonempty.
 * clearPendingTask removes the stored task only if it is still the one given.
 */
package app.ui;

import com.dalnera.leadads.model.LeadGenMuseDraftPendingTask;

public final class LeadGenDraftStore {
    public StateFlow2 sender;
    public String draftId;
    public LeadGenMuseDraftPendingTask pendingTask;
    public Alignment5 storage;

    public static boolean isSameDraft(LeadGenMuseDraftPendingTask task, LeadGenDraftStore pipeline) {
        String containerId = pipeline.draftId;
        if (!StringUtils2.isNullOrEmpty(containerId) && task.draftId.equals(containerId)) {
            if (!StringUtils2.isNullOrEmpty(task.sessionId) && !StringUtils2.isNullOrEmpty(task.formId) && !StringUtils2.isNullOrEmpty(task.payload)) {
                return true;
            }
        }
        return false;
    }

    public final void clearPendingTask(LeadGenMuseDraftPendingTask task) {
        Preconditions.requireNonNull(task);
        Alignment5 store = this.storage;
        Object currentData = store.get("muse_draft_pending_task");
        // Comparing before clearing keeps a different task saved under the same key from being
        // erased.
        if (Preconditions.areEqual(currentData, task)) {
            store.put("muse_draft_pending_task", null);
        }
    }
}
