package app.ui;

/**
 * Task that dispatches an error event followed by a voice recording start event.
 */
public final class ErrorReportTask3
  implements Runnable {

  /** Creates a task for reporting the given error through the owner controller. */
  public ErrorReportTask3(SyncController owner, Exception error) {
    this.owner = owner;
    this.error = error;
  }

  /** Dispatches the error event, then a voice recording start event with a false flag. */
  @Override
  public final void run() {
    // The session is read from the owner when the task runs, and both events receive that same
    // instance.
    RecordingSession3 recordingSession = this.owner.recordingSession;
    Exception error = this.error;
    ActionDispatcher31.dispatch(new ErrorEvent(recordingSession, error));
    ActionDispatcher31.dispatch(new VoiceRecordingStartTask(recordingSession, false));
  }

  public final SyncController owner;
  public final Exception error;
}
