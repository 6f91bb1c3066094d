/*
 * Adapter for type id 26. It parses a request with AnalyticsEventFactory, then builds a Type26Task
 * that copies the request's priority and holds a boxed value made from false and 0.
 */
package app.ui;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class Type26Adapter extends TypeAdapterBase {
    public Type26Adapter() {}

    public Type26Adapter(int i) {}

    @Override
    public final PerfRequest parseRequest(JSONObject json, int arg) {
        // The JSON parsing is shared with the type 29, 30, 6 and 8 adapters.
        return AnalyticsEventFactory.fromJson(json);
    }

    @Override
    public final DelayedTask createTask(PerfRequest request, int rc) {
        // A null request gets the shared ImmediateTask.
        if (request == null) {
            return ImmediateTask.INSTANCE;
        }
        int priority = request.priority;
        Type26Task task = new Type26Task();
        task.priority = priority;
        // A new boxed value is created for each task.
        Object boxed = SnapshotValueHelper.boxWithInt(false, 0);
        task.value = boxed;
        // store fence so the task's fields are published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return task;
    }

    @Override
    public final int getTypeId() {
        return 26;
    }
}
