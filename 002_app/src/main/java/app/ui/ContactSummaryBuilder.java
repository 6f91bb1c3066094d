/*
 * Builds a comma-separated summary of the field names held by the first contact entry. The payment
 * entry field is added when any card is visible for the form.
 */
package app.ui;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;

import java.util.Set;

public abstract class ContactSummaryBuilder {
   public static final String buildContactSummary(FormState3 formState, ContactEntryHolder entryHolder, FormState2 formConfig) {
      ContactEntryModel entry = (ContactEntryModel) ListUtils5.getItem(entryHolder.items, 0);
      Set fields;
      // An empty holder gives an empty field set, so the summary can be empty or hold only the
      // entry field.
      if (entry == null) {
         fields = EmptySet2.INSTANCE;
      } else {
         fields = FieldListProvider.fieldsOf(entry).keySet();
      }

      if (!CardDetailPolicy.getVisibleCards(formState, formConfig, true).isEmpty()) {
         return FieldJoiner.joinFields(SetFactory.addToSet(PaymentFieldType.ENTRY, fields));
      }

      return FieldJoiner.joinFields(fields);
   }
}
