package app.ui;

/**
 * Wraps a Runnable with timing, a result and an optional trace section.
 */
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

    @Override // X.TrackedTask
    public synchronized TaskResult getResult() {
        return this.result;
    }

    @Override // X.TrackedTask
    public void close() {
        // The volatile field is read once and cleared before closing, so a later close or rewrap
        // finds nothing to act on.
        TraceSection section = this.closeable;
        if (section != null) {
            this.closeable = null;
            section.close();
        }
    }

    @Override // X.TrackedTask
    public void rewrap() {
        TraceSection section = this.closeable;
        if (section != null) {
            int type = section.getType();
            // Replaces the section with a wrapper that keeps the same section and type.
            this.closeable = TraceSectionFactory.wrap(section, section.getSection(), type);
        }
    }

    @Override // X.TrackedTask
    public TaskOutput getOutputInfo() {
        return this.outputInfo;
    }

    @Override // X.TrackedTask
    public TaskSource getSourceInfo() {
        return this.sourceInfo;
    }

    @Override // X.TrackedTask
    public Object getTask() {
        return this.task;
    }

    @Override // X.TrackedTask
    public synchronized String getName() {
        String str;
        str = this.cachedName;
        if (str == null) {
            str = ClassNames.nameOf(this.task);
            this.cachedName = str;
        }
        NullChecks.requireNonNullString(str);
        return str;
    }

    @Override // X.TrackedTask
    public Integer getPriority() {
        // This always returns the same default priority.
        return IntConstants.DEFAULT;
    }

    @Override // X.TrackedTask
    public long getStartTime() {
        return this.startTime;
    }

    @Override // X.TrackedTask
    public long getEndTime() {
        return this.endTime;
    }

    @Override // X.TrackedTask
    public synchronized void setResult(TaskResult taskResult) {
        this.result = taskResult;
    }

    @Override // X.TrackedTask
    public void run() {
        try {
            this.task.run();
        } catch (NullPointerException e) {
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
