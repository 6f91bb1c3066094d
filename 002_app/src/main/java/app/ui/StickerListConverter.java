/*
 * Converts sticker entries into input objects for a server request, mapping each entry together
 * with its optional details, logging data, style and options. Numeric or enum codes become server
 * strings through the various Names mappers, and each input object is tagged with a type name. A
 * missing nested part becomes a null field on its parent rather than causing the entry to be
 * skipped, so each entry yields exactly one entry input.
 */
package app.ui;

import instagram.core.typedurl.directlogging.DirectImageLoggingData;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class StickerListConverter {
   public static final List convertStickerList(List entries) {
      // The result list comes from ListFactory2.copyOf on the input, and each converted entry is
      // appended to it in input order.
      ArrayList converted = ListFactory2.copyOf(entries);
      for (StickerEntry entry : (List<StickerEntry>) entries) {
         ArrayList convertedOptions = null;
         String name = entry.name;
         Integer index = entry.index;
         Boolean enabled = entry.enabled;
         String label = entry.label;
         StickerDetails details = entry.details;
         StickerDetailsInput detailsInput;
         // Without details the entry's details input stays null, and no style or logging fields
         // are read.
         if (details != null) {
            // styleEnabled and secondaryStyle start null and are only set when the details carry a
            // style.
            Boolean styleEnabled = null;
            Boolean detailsEnabled = details.enabled;
            String title = details.title;
            String subtitle = details.subtitle;
            // The category is always passed to the mapper, even when null, while the kind below is
            // only mapped when a code is present.
            String category = CategoryNames.toServerValue(details.category);
            Integer kindCode = details.kindCode;
            String secondaryStyle = null;
            String kind = kindCode != null ? KindNames.toServerValue(kindCode) : null;
            DirectImageLoggingData loggingData = details.loggingData;
            StickerDirectImageLoggingInput loggingInput;
            // Logging data is copied field by field into a fresh input. Only its category is
            // mapped to a server string, and the ids, keys and flags pass through unchanged.
            if (loggingData != null) {
               Boolean secondaryFlag = loggingData.secondaryFlag;
               Long primaryId = loggingData.primaryId;
               String loggingCategory = LoggingCategoryNames.toServerValue(loggingData.loggingCategory);
               String primaryKey = loggingData.primaryKey;
               String tertiaryKey = loggingData.tertiaryKey;
               Boolean tertiaryFlag = loggingData.tertiaryFlag;
               String secondaryKey = loggingData.secondaryKey;
               Long secondaryId = loggingData.secondaryId;
               Boolean quaternaryFlag = loggingData.quaternaryFlag;
               Boolean primaryFlag = loggingData.primaryFlag;
               loggingInput = new StickerDirectImageLoggingInput("XDTStoryStickerDirectImageLoggingData");
               loggingInput.primaryId = primaryId;
               loggingInput.primaryFlag = primaryFlag;
               loggingInput.secondaryFlag = secondaryFlag;
               loggingInput.tertiaryFlag = tertiaryFlag;
               loggingInput.quaternaryFlag = quaternaryFlag;
               loggingInput.loggingCategory = loggingCategory;
               loggingInput.primaryKey = primaryKey;
               loggingInput.secondaryKey = secondaryKey;
               loggingInput.tertiaryKey = tertiaryKey;
               loggingInput.secondaryId = secondaryId;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
               loggingInput = null;
            }

            StickerStyle style = details.style;
            String primaryStyle;
            readStyle: {
               Integer primaryCode;
               // The primary style is mapped only when a style exists and has a primary code. For
               // example, a style whose primaryCode is null still goes on to read its enabled flag
               // and secondary code.
               if (style != null && (primaryCode = style.primaryCode) != null) {
                  primaryStyle = PrimaryStyleNames.toServerValue(primaryCode);
               } else {
                  primaryStyle = null;
                  // Only a missing style leaves the block early, keeping styleEnabled and
                  // secondaryStyle null.
                  if (style == null) {
                     break readStyle;
                  }
               }
               styleEnabled = style.enabled;
               Integer secondaryCode = style.secondaryCode;
               if (secondaryCode != null) {
                  secondaryStyle = SecondaryStyleNames.toServerValue(secondaryCode);
               }
            }

            // The type name is looked up in a shared string table. Entries, details and options
            // each use their own index.
            String detailsTypeName = StringTable.get(965);
            detailsInput = new StickerDetailsInput(detailsTypeName);
            detailsInput.title = title;
            detailsInput.category = category;
            detailsInput.loggingData = loggingInput;
            detailsInput.subtitle = subtitle;
            detailsInput.enabled = detailsEnabled;
            detailsInput.secondaryStyle = secondaryStyle;
            detailsInput.primaryStyle = primaryStyle;
            detailsInput.styleEnabled = styleEnabled;
            detailsInput.kind = kind;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         } else {
            detailsInput = null;
         }

         // A missing options list gives null options, while a present list, even an empty one,
         // gives a list built from copyOf.
         List options = entry.options;
         if (options != null) {
            convertedOptions = ListFactory2.copyOf(options);
            for (StickerOption option : (List<StickerOption>) options) {
               String optionTitle = option.title;
               String value = option.value;
               Integer secondaryNumber = option.secondaryNumber;
               Integer primaryNumber = option.primaryNumber;
               // The option type is always passed to the mapper, even when null, and both numbers
               // are copied as they are.
               String type = OptionTypeNames.toServerValue(option.type);
               String optionTypeName = StringTable.get(963);
               StickerOptionInput optionInput = new StickerOptionInput(optionTypeName);
               optionInput.title = optionTitle;
               optionInput.type = type;
               optionInput.value = value;
               optionInput.primaryNumber = primaryNumber;
               optionInput.secondaryNumber = secondaryNumber;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               convertedOptions.add(optionInput);
            }
         }

         // The entry input is built last so it can take the already converted details and options.
         String entryTypeName = StringTable.get(964);
         StickerEntryInput entryInput = new StickerEntryInput(entryTypeName);
         entryInput.name = name;
         entryInput.index = index;
         entryInput.enabled = enabled;
         entryInput.details = detailsInput;
         entryInput.label = label;
         entryInput.options = convertedOptions;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         converted.add(entryInput);
      }

      return converted;
   }
}
