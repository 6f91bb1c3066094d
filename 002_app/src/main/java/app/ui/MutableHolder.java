package app.ui;

/** Combines a {@code SampleEntry} with a {@code StreamReaderAlt} */
public final class MutableHolder {
  public SampleEntry pendingState;
  public StreamReaderAlt pendingCallback;

  public MutableHolder() {}

  /**
   * The int argument is ignored. Both constructors leave the fields null.
   */
  public MutableHolder(int i) {}
}
