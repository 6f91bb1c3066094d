/*
 * Normalizes and validates community card answers whose text holds placeholder characters that
 * stickers attach to. trimAnswer rewrites the text one code point at a time, remaps each sticker's
 * startIndex into the new text and can drop leading whitespace, then runs isValidAnswer again on
 * the result. isValidAnswer checks the sticker start positions, the placeholder under each
 * sticker, the sticker metadata and the grapheme boundaries. A failed check gives null from
 * trimAnswer and false from isValidAnswer.
 */
package app.ui;

import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAnswer;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardSticker;

import java.text.BreakIterator;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CommunityCardAnswerUtil {
   public static final CommunityCardAnswerUtil INSTANCE = new CommunityCardAnswerUtil(0);

   public CommunityCardAnswerUtil() {
   }

   /**
    * Returns null for an invalid input and also for a result that is no longer valid after
    * normalization, so callers must handle null.
    */
   public final CommunityTemplateCardAnswer trimAnswer(CommunityTemplateCardAnswer answer, boolean cropLeadingWhitespace) {
      Preconditions.requireNonNull(answer);
      if (!isValidAnswer(answer)) {
         return null;
      } else {
         String text = answer.text;
         int length = text.length();
         // maps each char offset of the original text to its offset in the normalized text
         int[] offsetMap = new int[length + 1];
         StringBuilder stringBuilder = new StringBuilder(length);
         int trimOffset = 0;
         int offset = 0;
         int normalizedLength;
         // Walks the text by code point, so a surrogate pair advances offset by two and only the
         // first of its two slots in offsetMap is written.
         while (true) {
            normalizedLength = stringBuilder.length();
            if (offset >= length) {
               break;
            }
            offsetMap[offset] = normalizedLength;
            int codePoint = text.codePointAt(offset);
            char[] chars = Character.toChars(codePoint);
            Preconditions.checkResultNotNull(chars);
            stringBuilder.append(GraphemeUtils.normalizeCodePoints(new String(chars)));
            offset += Character.charCount(codePoint);
         }

         // The end slot maps the text length to the normalized length, so an index equal to the
         // length still has a target.
         offsetMap[length] = normalizedLength;
         String normalizedText = stringBuilder.toString();
         String newText = normalizedText;
         if (cropLeadingWhitespace) {
            newText = ComposeUtils.trimLeading(normalizedText);
            // trimOffset is the number of normalized chars removed from the front; it stays 0 when
            // cropping is off.
            trimOffset = normalizedText.length() - StringUtils3.trimLeading(normalizedText).length();
         }

         List stickers = answer.stickers;
         AbstractCollection stickerCollection = ListFactory2.newArrayListFrom(stickers);
         for (CommunityTemplateCardSticker sticker : (List<CommunityTemplateCardSticker>) stickers) {
            // Example, assuming normalization leaves every char unchanged: the text " □x" with
            // cropping gives offsetMap [0,1,2,3] and trimOffset 1, so a sticker at 1 moves to 1 -
            // 1 = 0.
            stickerCollection.add(SharedHelpers2.copyWithIndex(sticker, offsetMap[sticker.startIndex] - trimOffset));
         }

         SubListableList newStickers = ImmutableListFactory.fromCollection(stickerCollection);
         String id = answer.id;
         Preconditions.requireNonNullValue(newText);
         Preconditions.checkNotNull(newStickers);
         CommunityTemplateCardAnswer trimmedAnswer = new CommunityTemplateCardAnswer(id, newText, newStickers);
         // Validating again catches stickers whose remapped index no longer lands on a placeholder
         // or on a grapheme boundary in the new text.
         return isValidAnswer(trimmedAnswer) ? trimmedAnswer : null;
      }
   }

   /**
    * An answer with no stickers skips every loop below and is valid.
    */
   public static final boolean isValidAnswer(CommunityTemplateCardAnswer answer) {
      SubListableList stickers = answer.stickers;
      ArrayList stickerStartIndices = ListFactory2.newArrayListFrom(stickers);
      Iterator stickerIterator = stickers.iterator();
      while (stickerIterator.hasNext()) {
         ComposeUtils.addIndex(stickerStartIndices, ((CommunityTemplateCardSticker) stickerIterator.next()).startIndex);
      }

      List indexPairs = ListUtils4.immutableCopy(stickerStartIndices);
      if (!(indexPairs instanceof Collection) || !indexPairs.isEmpty()) {
         Iterator pairIterator = indexPairs.iterator();
         while (pairIterator.hasNext()) {
            Entry pair = ObjectHelpers.nextEntry(pairIterator);
            // Rejects the answer as soon as an entry's pairIntValue is not below its unboxInt
            // value.
            if (InteropUtils.pairIntValue(pair) >= InteropHelpers.unboxInt(pair)) {
               return false;
            }
         }
      }

      // every sticker must sit on a '\u25a1' placeholder in the text
      if (!(stickerStartIndices instanceof Collection) || !stickerStartIndices.isEmpty()) {
         Iterator indexIterator = stickerStartIndices.iterator();
         while (indexIterator.hasNext()) {
            int startIndex = ComposerHelpers.nextInt(indexIterator);
            // A null result from charOrNullAt also fails this check.
            Character character = StringTruncator.charOrNullAt(answer.text, startIndex);
            if (character == null || character.charValue() != '\u25a1') {
               return false;
            }
         }
      }

      // Character breaks follow user-perceived characters, so a placeholder joined to a combining
      // mark or similar fails the boundary test below.
      BreakIterator characterBreakIterator = BreakIterator.getCharacterInstance();
      characterBreakIterator.setText(answer.text);
      if (!(stickers instanceof Collection) || !stickers.isEmpty()) {
         for (CommunityTemplateCardSticker sticker : (Iterable<CommunityTemplateCardSticker>) stickers) {
            // Every sticker needs a non-empty id and URL and a positive width and height; a single
            // sticker failing this or the boundary test makes the whole answer invalid.
            if (!StringUtils3.isNullOrEmpty(sticker.stickerId) && !StringUtils3.isNullOrEmpty(sticker.stickerUrl) && sticker.width > 0 && sticker.height > 0) {
               int currentStart = sticker.startIndex;
               // Requiring boundaries at both startIndex and startIndex + 1 means the placeholder
               // must form a single grapheme of its own.
               if (characterBreakIterator.isBoundary(currentStart) && characterBreakIterator.isBoundary(currentStart + 1)) {
                  continue;
               }
            }
            return false;
         }
      }

      return true;
   }

   public CommunityCardAnswerUtil(int i) {
   }
}
