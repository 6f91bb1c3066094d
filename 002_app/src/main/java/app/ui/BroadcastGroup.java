package app.ui;

import java.util.Arrays;

/**
 * Generic Broadcast implementation that can have its receivers defined as
 * broadcast delegates passed into its constructor.
 */
public class BroadcastGroup extends BroadcastBase implements PendingBroadcast {

  public static final UriOptions defaultScope = new UriOptions(0);
  public static final StateHolder28 defaultState = new StateHolder28();

  public BroadcastGroup(final BroadcastDelegate... delegates) {
    // The base class gets a copy, so later writes to the caller's array do not reach it.
    super(Arrays.copyOf(delegates, delegates.length));

    NullChecks.checkNotNullParameter(delegates, 0);

    // Every group shares the same static state and scope objects.
    this.scope = new BroadcastScope(defaultState, defaultScope);
  }

  }
