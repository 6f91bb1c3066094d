/*
 * A layout node that keeps its latest bounds registered in the container's observers map. The
 * attach method registers it with a null value. The scheduleUpdate method replaces any pending job
 * with a kind-0 MultiActionLambda6 that records fresh bounds, while detach and recycle cancel the
 * job, clear the tracker and unregister. The container must be set before attach.
 */
package app.ui;

public final class ObservedNode extends Node2 implements NodeObserver {
    public BoundsRect tracker;
    public NullableFloatHolder container;
    public Job2 pendingJob;

    @Override
    public final void detach() {
        Job2 job = this.pendingJob;
        if (job != null) {
            job.dispose();
        }
        this.pendingJob = null;
        this.tracker = null;
        this.container.observers.remove(this);
    }

    @Override
    public final void scheduleUpdate() {
        Job2 job = this.pendingJob;
        if (job != null) {
            job.dispose();
        }
        // Any earlier job is disposed first, so at most one bounds callback per node is pending at
        // a time.
        this.pendingJob = ModifierMapper.schedule(this, new MultiActionLambda6(this, 0), 0L, 0L);
    }

    @Override
    public final void recycle() {
        Job2 job = this.pendingJob;
        if (job != null) {
            job.dispose();
        }
        this.pendingJob = null;
        this.tracker = null;
        this.container.observers.remove(this);
    }

    @Override
    public final void attach() {
        this.container.observers.put(this, null);
    }
}
