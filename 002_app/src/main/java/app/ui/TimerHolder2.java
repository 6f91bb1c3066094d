package app.ui;

import redex.$StoreFenceHelper;

public final class TimerHolder2 {
  public TickTimer timer;

  public TimerHolder2() {
    timer = new TickTimerImpl(this, 250L);
    // Publishes the field write before the object escapes
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  /**
   * With this constructor the timer stays null until it is assigned.
   */
  public TimerHolder2(int unused) {
  }
}
