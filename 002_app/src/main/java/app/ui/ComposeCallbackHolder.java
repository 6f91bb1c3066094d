/*
 * Immutable carrier for a feed item, its click and long-click callbacks, a badge state and an
 * enabled flag.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class ComposeCallbackHolder {

  public final FeedItemInfo model;
  public final Function0 onClick;
  public final Function0 onLongClick;
  public final BadgeContent state;
  public final boolean enabled;

  @NeverInline
  public ComposeCallbackHolder(FeedItemInfo model, Function0 onClick, Function0 onLongClick, BadgeContent state, boolean enabled) {
    // Only model goes through C4S.A0Y; the callbacks and state are stored exactly as given.
    C4S.A0Y(model);
    this.model = model;
    this.enabled = enabled;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
    this.state = state;
  }
}
