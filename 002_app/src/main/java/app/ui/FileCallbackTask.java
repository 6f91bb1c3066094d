/*
 * Runnable that processes one file for its TaskOwner and records the outcome on that owner.
 */
package app.ui;

import java.io.File;

public final class FileCallbackTask implements Runnable {
  public FileCallbackTask(FileRequest request, TaskOwner owner, FileOptions options, File file) {
    this.owner = owner;
    this.file = file;
    this.request = request;
    this.options = options;
  }

  @Override
  public final void run() {
    TaskOwner owner = this.owner;
    File file = this.file;
    FileRequest request = this.request;
    FileOptions options = this.options;
    try {
      TaskOwner.process(request, owner, options, file);
      // The owner's current field is cleared only on success. On failure the error is reported,
      // the owner is given the file's name and the cause, and the throwable is rethrown.
      owner.current = null;
    } catch (Throwable t) {
      ErrorReporter.report();
      TaskOwner.fail(owner, file.getName(), t);
      throw t;
    }
  }

    public final TaskOwner owner;
    public final File file;
    public final FileRequest request;
    public final FileOptions options;
}
