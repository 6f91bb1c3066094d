package app.ui;

/**
 * Simple runnable task that resets its pending flag.
 * When executed, sets this task's pending state to false.
 */
public final class ResettableFlagTask implements Runnable {

  @Override
  public final void run() {
    // Running only clears the flag; this class never sets pending to true.
    pending = false;
  }

  public ResettableFlagTask(FlagOwner owner) {
    this.owner = owner;
  }

  public boolean pending;
  public final FlagOwner owner;
}
