/*
 * Updates one contact's reachability status. applyDelta looks up the contact named by the delta,
 * applies the delta's value as a ClickAction14 to it, and returns the resulting ContactUpdate
 * inside a FencedHolder. With no payload or no such contact it returns an empty action list rather
 * than a failure.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * This class applies user reachability status delta.
 */
public final class UserReachabilityStatusDeltaApplicator extends DeltaApplicator {
  /**
   * Carries the contact id and a value that applyDelta casts to ClickAction14.
   */
  public ContactDeltaRequest delta;

  @Override
  public @NonNull String getName() {
    return "BcnUserReachabilityStatusDeltaApplicator";
  }

  @Override
  public @NonNull DeltaKey getDeltaKey() {
    return ContactDeltaKeyFactory.create(delta);
  }

  @Override
  public @NonNull DeltaSource getSource() {
    return delta;
  }

  @Override
  public @NonNull ProcessingOutcome applyDelta(
      @Nullable DeltaPayload payload,
      @Nullable String taskKey) {
    ArrayList actions = CollectionUtils4.newArrayList();
    // Starts as the mutable list and is swapped for EmptyList2.EMPTY on either miss, so the holder
    // always gets a list.
    Object result = actions;
    if (payload != null) {
      String contactId = delta.contactId;
      @Nullable
      Contact contact = (Contact) payload.contacts.getOrDefault(contactId, null);
      if (contact != null) {
        actions.add(
            new ContactUpdate(
                contactId,
                ContactEditFactory.applyAction((ClickAction14) delta.value, contact)));
      } else {
        result = EmptyList2.EMPTY;
      }
    } else {
      result = EmptyList2.EMPTY;
    }
    // Success and no-op cases are both wrapped the same way; callers see at most one update
    // action.
    return new FencedHolder(result);
  }
}
