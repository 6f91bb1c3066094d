/*
 * Turns a contact's values into a title and subtitle pair for display. Each line type adds an
 * entry when it yields a value, and the entries are gathered into a map keyed by type. With
 * several entries the first becomes the title and the rest, joined by newlines, the subtitle. A
 * single entry is shown under a label chosen by its type.
 */
package app.ui;

import android.content.Context;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactValuesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ContactTitleBuilder {
   public static final Pair2 buildDisplayTitle(ContactValuesModel model, AutofillSession session) {
      ContactLineType[] lineTypes = ContactLineType.values();
      ArrayList entries = CollectionUtils4.newArrayList();

      for (ContactLineType lineType : lineTypes) {
         String value;
         if (lineType instanceof PrimaryLine) {
            value = model.primaryValue;
         } else if (lineType instanceof SecondaryLine) {
            value = model.secondaryValue;
         } else if (lineType instanceof TertiaryLine) {
            value = model.tertiaryValue;
         } else if (lineType instanceof FullNameLine) {
            String prefix = model.prefix;
            List names = NullableLists.listOfTwo(model.givenNames, model.familyNames);
            String joinedNames = null;
            if (!names.isEmpty()) {
               joinedNames = JoinHelpers.joinToString(" ", names);
            }

            List parts = NullableLists.listOfTwo(prefix, joinedNames);
            // An empty list means neither a prefix nor any name parts exist, so this line type
            // adds no entry.
            if (parts.isEmpty()) {
               continue;
            }

            value = JoinHelpers.joinToString(", ", parts);
         } else {
            List addressParts = NullableLists.listOfTwo(model.streetLine, model.cityLine);
            if (addressParts.isEmpty()) {
               continue;
            }

            value = JoinHelpers.joinToString(" ", addressParts);
         }

         if (value != null) {
            ComposeUtils.addEntry(lineType, value, entries);
         }
      }

      Map valuesByType = MapFactory.mapFromEntries(entries);
      int size = valuesByType.size();
      if (size != 0) {
         Object title;
         Object subtitle;
         if (size != 1) {
            // Several lines: the first one is the title, the others form the subtitle.
            title = ListUtils5.firstOf(valuesByType.values());
            subtitle = ComposeUtils.wrapValue(ListUtils5.joinWith("\n", "", "", new ArrayList(valuesByType.values()).subList(1, size)));
            return CollectionUtils4.newPair(title, subtitle);
         }

         // With exactly one entry, its type selects the string resource used as the title, and the
         // value itself becomes the subtitle.
         ContactLineType onlyType = (ContactLineType) ListUtils5.firstOf(valuesByType.keySet());
         Context context = session.context;
         // Without a context no label can be loaded, so control falls through to the empty pair.
         if (context != null) {
            title = context.getString(onlyType instanceof PrimaryLine ? 2131951948
                  : onlyType instanceof SecondaryLine ? 2131951771 : onlyType instanceof TertiaryLine ? 2131951705 : 2131951620);
            subtitle = ListUtils5.firstOf(valuesByType.values());
            return CollectionUtils4.newPair(title, subtitle);
         }
      }

      // Reached when no line produced a value, or when a single value has no context to label it.
      return new Pair2("", "");
   }
}
