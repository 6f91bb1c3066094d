/*
 * Adapter for type id 29. It parses a request with AnalyticsEventFactory and builds a Type29Task
 * that copies the request's priority and holds a label in place of a boxed value.
 */
package app.ui;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class Type29Adapter extends TypeAdapterBase {
    public Type29Adapter() {}

    public Type29Adapter(int i) {}

    @Override
    public final PerfRequest parseRequest(JSONObject json, int arg) {
        return AnalyticsEventFactory.fromJson(json);
    }

    @Override
    public final DelayedTask createTask(PerfRequest request, int rc) {
        // A null request gets the shared ImmediateTask and no new task.
        if (request == null) {
            return ImmediateTask.INSTANCE;
        }
        int priority = request.priority;
        Type29Task task = new Type29Task();
        task.priority = priority;
        // The label comes from ComposeUtils, routed through CollectionHelpers.defaultIfNull.
        String label = CollectionHelpers.defaultIfNull(ComposeUtils.createDefaultLabel(), "");
        task.label = label;
        // store fence so the task's fields are published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return task;
    }

    @Override
    public final int getTypeId() {
        return 29;
    }
}
