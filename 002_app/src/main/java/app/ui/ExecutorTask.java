/*
 * Runnable that submits the stored work item to the owner's executor, reading the executor field
 * at run time.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ExecutorTask implements Runnable {
  @NeverInline
  public ExecutorTask(WorkItem task, TaskOwner owner) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void run() {
    TaskOwner owner = this.owner;
    owner.executor.execute(this.task);
  }

    public final TaskOwner owner;
    public final WorkItem task;
}
