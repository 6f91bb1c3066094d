package app.ui;

import java.io.IOException;

/**
 * Runnable task that reports an I/O error event to the recording session.
 */
public final class IoErrorReportTask
  implements Runnable {

  /**
   * Creates a task that reports the given I/O exception for the specified controller.
   */
  public IoErrorReportTask(SyncController owner, IOException error) {
    this.owner = owner;
    this.error = error;
  }

  /**
   * Dispatches an error event containing the stored I/O exception.
   */
  @Override
  public final void run() {
    // The session is read when the task runs. Only an error event is dispatched; no recording
    // start event follows.
    RecordingSession3 recordingSession = owner.recordingSession;
    IOException error = this.error;
    ActionDispatcher31.dispatch(new ErrorEvent(recordingSession, error));
  }

  public final SyncController owner;
  public final IOException error;
}
