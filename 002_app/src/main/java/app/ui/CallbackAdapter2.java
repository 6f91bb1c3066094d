/*
 * Keeps one linked account's relationship event builder in step with an update flow. A first
 * update puts the default label in the primary slot and an empty label in the secondary slot, and
 * a failure swaps the two. Each change is re-attached to the account, and completion changes
 * nothing. Every handler returns Unit so it fits the continuation-style interface.
 */
package app.ui;

import kotlin.Unit;

import X._2cf;

public final class CallbackAdapter2 implements UpdateCallback {
  public final LinkedAccount frame;

  public CallbackAdapter2(LinkedAccount frame) {
    this.frame = frame;
  }

  /** Returns {@link Unit}. */
  @Override
  public Object onFirstUpdate(String string, _2cf continuation) {
    LinkedAccount account =
        frame;
    EventBuilder4 builder =
        ViewHelpers2.getRelationshipInfo(account).getBuilder();
    builder.primaryLabel = ComposeUtils.defaultLabel();
    builder.secondaryLabel = CollectionUtils4.emptyLabel();
    LayoutInflaterUtils.attach(builder, account);
    return Unit.INSTANCE;
  }

  /** Returns {@link Unit}. */
  @Override
  public Object onFailureUpdate(ApiResponse response, _2cf continuation) {
    LinkedAccount account =
        frame;
    EventBuilder4 builder =
        ViewHelpers2.getRelationshipInfo(account).getBuilder();
    builder.primaryLabel = CollectionUtils4.emptyLabel();
    builder.secondaryLabel = ComposeUtils.defaultLabel();
    LayoutInflaterUtils.attach(builder, account);
    return Unit.INSTANCE;
  }

  /** Returns {@link Unit}. */
  @Override
  public Object onCompleteUpdate(CompletionResult result, _2cf continuation) {
    // Completion leaves whatever labels the first or failure update attached.
    return Unit.INSTANCE;
  }
}
