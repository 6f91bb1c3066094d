/*
 * Builds a set of normalized hashtags from a comma-separated, Base64-encoded config value read
 * through the session's config source. hasMobileConfigValue gates the work, so getHashtags reads
 * the same config key twice: once to check that it is non-empty and once to decode it.
 */
package app.ui;

import android.util.Base64;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.HashSet;

public final class HashtagAllowlistLoader {
   public UserSession userSession;
   public java.util.Set cachedSet;

   public final HashSet getHashtags() {
      HashSet hashtags = BundleUtils2.newHashSet();
      UserSession session = this.userSession;
      // With no value, or an empty one, the returned set stays empty.
      if (this.hasMobileConfigValue(session)) {
         byte[] decoded;
         try {
            MobileConfigSource config = ComposerUtils.getConfigSource(session, false);
            Checks.checkIndex(config, 0);
            ConfigScope scope = ConfigScope.DEFAULT;
            decoded = Base64.decode(((MobileConfigUnsafeContext)config).CjR(scope, 36875004360720484L), 0);
            Checks.checkNotNull(decoded);
         } catch (IllegalArgumentException e) {
            // Base64.decode throws IllegalArgumentException on malformed input; the empty set is
            // returned in that case.
            return hashtags;
         }

         for (String entry : ListUtils.subListFrom(ParcelObjectReader.split(ErrorFactory.decodeUtf8(decoded), ",", 0), 0)) {
            // Trim whitespace from both ends of the entry
            int end = entry.length() - 1;
            int start = 0;
            int startFound = 0;
            // Example: the entry " Tag " (length 5) moves start from 0 to 1 and end from 4 to 3,
            // which leaves just the letters. An all-blank entry pushes start past end, and the
            // loop stops.
            while (start <= end) {
               int index = end;
               if (startFound == 0) {
                  index = start;
               }

               boolean whitespace = ActionBarUtils.isWhitespaceAt(entry, index);
               if (startFound == 0) {
                  if (!whitespace) {
                     startFound = 1;
                     continue;
                  }

                  start++;
                  continue;
               }

               if (!whitespace) {
                  break;
               }

               end--;
            }

            // The text is lowercased and gets a leading # if it lacks one, so "Tag" and "#tag"
            // both give "#tag", and the set keeps one copy.
            String hashtag = BitmapScaler.toLowerLocale(ActionBarUtils.slice(entry, end, start));
            if (!hashtag.startsWith("#")) {
               hashtag = TextConcat.concat("#", hashtag);
            }

            hashtags.add(hashtag);
         }
      }

      return hashtags;
   }

   public final boolean hasMobileConfigValue(UserSession session) {
      MobileConfigSource config = ComposerUtils.getConfigSource(session, false);
      Checks.checkIndex(config, 0);
      ConfigScope scope = ConfigScope.DEFAULT;
      String value = ((MobileConfigUnsafeContext)config).CjR(scope, 36875004360720484L);
      boolean empty;
      if (value != null && value.length() != 0) {
         empty = false;
      } else {
         empty = true;
      }

      // True only when the value is non-null and non-empty.
      return empty ^ true;
   }
}
