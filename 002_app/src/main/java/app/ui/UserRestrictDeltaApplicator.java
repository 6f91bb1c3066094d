/*
 * Sets a contact's restricted state. applyDelta finds the contact by the delta's contact id,
 * builds an edited copy with the delta's Boolean value, and returns one ContactUpdate in a
 * FencedHolder. A null payload or unknown contact yields a failure outcome instead.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.AbstractCollection;

/** This class applies user restricted state delta */
public final class UserRestrictDeltaApplicator extends DeltaApplicator {
  /**
   * Carries the contact id and a value that applyDelta casts to Boolean.
   */
  public ContactDeltaRequest delta;

  @Override
  public @NonNull String getName() {
    return "BcnUserRestrictDeltaApplicator";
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
    // Filled with at most one ContactUpdate before being returned.
    AbstractCollection actions = CollectionUtils4.newArrayList();
    if (payload != null) {
      String contactId = delta.contactId;
      @Nullable
      Contact contact = (Contact) payload.contacts.getOrDefault(contactId, null);
      if (contact != null) {
        actions.add(
            new ContactUpdate(
                contactId,
                ContactEditFactory.applyEdit(null, contact, null, (Boolean) delta.value, null, 8388479)
            ));
        return new FencedHolder(actions);
      }
    }
    // Returned both when the payload is null and when the contact is not found.
    return ProcessingOutcome.failure("Contact is null", "BcnUserRestrictDeltaApplicator");
  }
}
