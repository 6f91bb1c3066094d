/*
 * Captures the arguments of one BrowserStateFactory.render call, so the same model, callbacks,
 * modifier and flags can be rendered again whenever the lambda runs.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeActionLambda extends LambdaBase implements SuspendFunction2 {
  public ComposeActionLambda(
      Modifier3 local,
      AnalyticsLogger5 callback,
      MessageSender2 listener,
      ChallengeSender state,
      BrowserState model,
      Function0 onAction,
      int flags,
      int changed) {
    super(2);
    this.model = model;
    this.callback = callback;
    this.listener = listener;
    this.state = state;
    this.onAction = onAction;
    this.local = local;
    this.flags = flags;
    this.changed = changed;
  }

  /**
   * The first argument must be the UiComposer; the second is unboxed and discarded. The stored
   * flags get their lowest bit set before going through BitSpreader.spreadBits, so render always
   * receives that bit, while changed is passed unaltered.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    ((Number) obj2).intValue();
    BrowserStateFactory.render(
        (UiComposer) obj,
        this.local,
        this.callback,
        this.listener,
        this.state,
        this.model,
        this.onAction,
        BitSpreader.spreadBits(this.flags | 1),
        this.changed);
    return Unit.INSTANCE;
  }

    public final BrowserState model;
    public final AnalyticsLogger5 callback;
    public final MessageSender2 listener;
    public final ChallengeSender state;
    public final Function0 onAction;
    public final Modifier3 local;
    public final int flags;
    public final int changed;
}
