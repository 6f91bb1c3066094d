/*
 * Adapter for type id 9. It reads a request holding only a priority from JSON, then turns that
 * request into a PriorityTask that carries the priority and a pair made from false and 0.
 */
package app.ui;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class PriorityAdapter extends TypeAdapterBase {
    public PriorityAdapter() {}

    public PriorityAdapter(int i) {}

    @Override
    public final PerfRequest parseRequest(JSONObject json, int arg) {
        // optInt returns 0 when "priority" is missing, so {} produces a request with priority 0.
        int priority = json.optInt("priority");
        PerfRequest req = new PerfRequest();
        req.priority = priority;
        return req;
    }

    @Override
    public final DelayedTask createTask(PerfRequest request, int rc) {
        // A null request gets the shared ImmediateTask and no PriorityTask.
        if (request == null) {
            return ImmediateTask.INSTANCE;
        }
        int priority = request.priority;
        PriorityTask task = new PriorityTask();
        // Each task receives a freshly made pair, not a shared one.
        Object holder = MediaHelpers.makePair(false, 0);
        task.value = holder;
        task.priority = priority;
        // store fence so the task's fields are published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return task;
    }

    @Override
    public final int getTypeId() {
        return 9;
    }
}
