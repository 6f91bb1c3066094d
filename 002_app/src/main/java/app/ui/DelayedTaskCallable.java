/*
 * Zero-argument function that, each time it is invoked, asks the owner's scheduler to schedule the
 * owner's key after the stored delay and then returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Schedules the owner's key with the given delay when invoked.
 */
public final class DelayedTaskCallable extends LambdaBase implements Function0 {

  public final RequestScope owner;
  public final long delay;

  public DelayedTaskCallable(RequestScope owner, long delay) {
    this.owner = owner;
    this.delay = delay;
    super(0);
  }

  @Override
  public final Object invoke() {
    RequestScope scope = this.owner;
    scope.scheduler.schedule(scope.key, this.delay);
    return Unit.INSTANCE;
  }
}
