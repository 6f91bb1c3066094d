/*
 * Builds a Badge3 from a credential type and text fields, choosing between a GemBadge and a
 * TextBadge. resolveIdentity fills missing item fields from the metadata entry found by
 * findMatchingEntry, builds a badge, and keeps it only under set conditions. fromCacheEntry builds
 * one straight from a single entry.
 */
package app.ui;

import java.util.Iterator;

public abstract class IdentityUtils {
   /**
    * Picks by priority. Non-empty gemText gives a GemBadge, with extra as detail only if
    * non-empty. Otherwise non-empty fallbackText gives a TextBadge. Otherwise a non-empty
    * credential value gives a GemBadge of that value. Otherwise the type's displayName becomes a
    * TextBadge. With no type and no text, it returns null.
    */
   public static final Badge3 buildIdentity(CredentialType credentialType, String gemText, String fallbackText, String extra) {
      String value;
      if (credentialType != null) {
         value = credentialType.value;
      } else {
         value = null;
      }

      if (gemText != null && gemText.length() != 0) {
         String detail;
         if (extra != null && extra.length() > 0) {
            detail = extra;
         } else {
            detail = null;
         }

         return new GemBadge(credentialType, gemText, detail);
      }

      if (fallbackText == null || fallbackText.length() == 0) {
         if (value != null && value.length() != 0) {
            return new GemBadge(credentialType, value, null);
         }

         if (credentialType == null) {
            return null;
         }

         fallbackText = credentialType.displayName;
      }

      return new TextBadge(credentialType, fallbackText);
   }

   public static final Badge3 resolveIdentity(ItemEntry3 item, String key) {
      Preconditions.requireNonNullValue(item);
      Preconditions.requireNonNullString(key);
      GifResult match = findMatchingEntry(item, key);
      // Item fields take precedence; the matching entry only fills the ones that are null.
      String hint = item.hint;
      if (hint == null) {
         if (match != null) {
            hint = match.name;
         } else {
            hint = null;
         }
      }

      String summary = item.summary;
      if (summary == null) {
         if (match != null) {
            summary = match.subtitle;
         } else {
            summary = null;
         }
      }

      CredentialType kind = item.kind;
      if (kind == null) {
         if (match != null) {
            kind = match.kind;
         } else {
            kind = null;
         }
      }

      Badge3 badge = buildIdentity(kind, hint, summary, null);
      // The badge is kept only when the item's action equals EmptyMedia.INSTANCE and the badge's
      // type is absent or primary; every other case returns null.
      if (badge != null && item.action.equals(EmptyMedia.INSTANCE)) {
         CredentialType badgeType = badge.getCredentialType();
         if (badgeType == null || badgeType.isPrimary) {
            return badge;
         }
      }

      return null;
   }

   public static final Badge3 fromCacheEntry(GifResult entry) {
      Preconditions.requireNonNullValue(entry);
      String name = entry.name;
      String subtitle = entry.subtitle;
      return buildIdentity(entry.kind, name, subtitle, entry.extra);
   }

   /**
    * Returns the first metadata entry whose nested entry subtitle equals key, or null if none
    * does. key is the receiver, so a null subtitle just fails to match.
    */
   public static final GifResult findMatchingEntry(ItemEntry3 item, String key) {
      Preconditions.requireNonNullValue(item);
      Preconditions.requireNonNullString(key);
      Iterator iterator = item.metadata.iterator();

      GifResult found;
      while(true) {
         if (iterator.hasNext()) {
            GifResult candidate = (GifResult)iterator.next();
            if (!key.equals(candidate.entry.subtitle)) {
               continue;
            }

            found = candidate;
            break;
         }

         found = null;
         break;
      }

      return found;
   }
}
