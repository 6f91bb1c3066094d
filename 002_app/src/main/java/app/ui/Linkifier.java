/*
 * Replaces every URLSpan on a spannable with new ones for the web URLs that
 * LinkifyHelper.gatherLinks finds. Before the spans are set, each match's tail is trimmed after
 * its first path slash and the matches are deduplicated. Any RuntimeException stops the work
 * silently.
 */
package app.ui;

import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import java.util.ArrayList;
import java.util.regex.Pattern;

public abstract class Linkifier {
   public static void linkifyUrls(Spannable spannable) {
      try {
         ClickableSpan[] existing = spannable.getSpans(0, spannable.length(), URLSpan.class);

         for (int i = existing.length - 1; i >= 0; i--) {
            spannable.removeSpan(existing[i]);
         }

         ArrayList candidates = new ArrayList<>();
         Pattern pattern = WebUrlPatterns.WEB_URL;
         // index starts at the list's current size, so the loop below walks exactly the candidates
         // gatherLinks adds.
         int index = candidates.size();
         String[] schemes = LinkifyHelper.SCHEMES;
         LinkifyHelper.gatherLinks(spannable, Linkify.sUrlMatchFilter, null, candidates, pattern, schemes);

         // trim trailing punctuation and unbalanced parentheses after the first path slash
         for (; index < candidates.size(); index++) {
            LinkCandidate candidate = (LinkCandidate)candidates.get(index);
            int end = candidate.end;
            int start = candidate.start;
            String text = spannable.subSequence(start, end).toString();
            int schemeIndex = text.indexOf("://");
            int depth = 0;
            int searchFrom = 0;
            if (schemeIndex >= 0) {
               // The search for the path slash starts after "://", so the scheme's own slashes are
               // not taken as the start of the path.
               searchFrom = schemeIndex + 3;
            }

            // 47 is '/'. With no path slash the whole match is kept.
            int slashIndex = text.indexOf(47, searchFrom);
            int keepEnd;
            if (slashIndex < 0) {
               keepEnd = end;
            } else {
               // keepEnd starts just past the slash and only moves forward over characters that
               // may end a URL.
               int position = slashIndex + start + 1;
               keepEnd = position;

               for (; position < end; position++) {
                  char c = spannable.charAt(position);
                  if (c != '(') {
                     if (c != ')') {
                        if (depth != 0 || c != '/' && c != '#' && c != '?'
                              && (Character.isWhitespace(c) || c >= '\u2000' && c <= '\u206f'
                              || "!\"#%&'()*,./:;<>?@[\\]^`{|}\u00ab\u00bb\uff08\uff09".indexOf(c) >= 0)) {
                           continue;
                        }
                     } else {
                        // An unmatched ')' ends the scan, so it and everything after it are
                        // trimmed.
                        if (depth == 0) {
                           break;
                        }

                        // A ')' that closes the outermost '(' is kept, together with the text
                        // inside the pair.
                        if (--depth != 0) {
                           continue;
                        }
                     }

                     keepEnd = position + 1;
                  } else {
                     depth++;
                  }
               }
            }

            // The url string is cut by the same number of characters that the span end moves back.
            int trimmed = end - keepEnd;
            candidate.end -= trimmed;
            String url = candidate.url;
            candidate.url = url.substring(0, url.length() - trimmed);
         }

         LinkifyHelper.dedupe(candidates);
         if (!candidates.isEmpty()) {
            for (LinkCandidate candidate : (ArrayList<LinkCandidate>)candidates) {
               String url = candidate.url;
               int start = candidate.start;
               int end = candidate.end;
               // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not added
               // to the link.
               spannable.setSpan(new URLSpan(url), start, end, 33);
            }
         }
      } catch (RuntimeException e) {
         // The exception is swallowed; spans already removed above stay removed.
         e.getMessage();
      }
   }
}
