/*
 * Wraps a Runnable as a tracked task with start and end times, source and output info, a result
 * guarded by the object lock, and an optional trace section that can be closed or rewrapped.
 */
package app.ui;

public final class RunnableTask implements TrackedTask {
    public String cachedName;
    public volatile TraceSection closeable;
    public long endTime;
    public RuntimeException fatalError;
    public TaskOutput outputInfo;
    public TaskResult result;
    public TaskSource sourceInfo;
    public long startTime;
    public Runnable task;

    @Override
    public synchronized TaskResult getResult() {
        return this.result;
    }

    @Override
    public void close() {
        // The volatile field is read once, so the check and close act on one section; it is
        // cleared before closing, so a repeated close finds null.
        TraceSection section = this.closeable;
        if (section != null) {
            this.closeable = null;
            section.close();
        }
    }

    @Override
    public void rewrap() {
        TraceSection section = this.closeable;
        if (section != null) {
            int type = section.getType();
            // The section is replaced by a wrapper built from the same section and its type.
            this.closeable = TraceSectionFactory.wrap(section, section.getSection(), type);
        }
    }

    @Override
    public TaskOutput getOutputInfo() {
        return this.outputInfo;
    }

    @Override
    public TaskSource getSourceInfo() {
        return this.sourceInfo;
    }

    @Override
    public Object getTask() {
        return this.task;
    }

    @Override
    public synchronized String getName() {
        String str;
        str = this.cachedName;
        if (str == null) {
            // The name is derived from the task's class on first use and cached under the same
            // lock that guards the result.
            str = ClassNames.nameOf(this.task);
            this.cachedName = str;
        }
        NullChecks.requireNonNullString(str);
        return str;
    }

    @Override
    public Integer getPriority() {
        return IntConstants.DEFAULT;
    }

    @Override
    public long getStartTime() {
        return this.startTime;
    }

    @Override
    public long getEndTime() {
        return this.endTime;
    }

    @Override
    public synchronized void setResult(TaskResult taskResult) {
        this.result = taskResult;
    }

    @Override
    public void run() {
        try {
            this.task.run();
        } catch (NullPointerException e) {
            // A NullPointerException from the task is replaced by fatalError when one has been
            // set; other exceptions pass through unchanged.
            if (this.fatalError != null) {
                throw this.fatalError;
            }
            throw e;
        }
    }

    @Override
    public String toString() {
        return TaskFormatter.describe(this);
    }
}
