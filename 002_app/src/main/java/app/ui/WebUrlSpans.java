/*
 * Finds web URLs in plain text by linkifying a SpannableString, then turns each resulting URLSpan
 * into a UrlMatch holding the url and its span bounds. It also annotates a TextBuilder range with
 * a URL, and runs an action on each found URL that a filter accepts.
 */
package app.ui;

import android.text.SpannableString;
import android.text.style.URLSpan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class WebUrlSpans {
   public static final List findWebUrls(String text) {
      SpannableString spannable = new SpannableString(text);
      // Linkifier swallows its own runtime failures, so a failed pass just leaves fewer or no
      // spans to collect.
      Linkifier.linkifyUrls(spannable);
      int length = spannable.length();
      int index = 0;
      Object[] spans = spannable.getSpans(0, length, URLSpan.class);
      Preconditions.assertNotNull(spans);
      int count = spans.length;
      ArrayList matches = new ArrayList<>(count);

      for (; index < count; ++index) {
         URLSpan span = (URLSpan)spans[index];
         String url = span.getURL();
         Preconditions.assertNotNull(url);
         int start = spannable.getSpanStart(span);
         int end = spannable.getSpanEnd(span);
         UrlMatch match = new UrlMatch();
         match.url = url;
         match.start = start;
         match.end = end;
         // Writes a volatile field after the match's fields are filled and before the match is
         // added to the list.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         matches.add(match);
      }

      return matches;
   }

   public static final void addUrlSpan(TextBuilder builder, SpanStyle style, String url, int start, int end) {
      // Tags the range with the url under a key taken from StringTable2, then styles the same
      // range and attaches a UrlItem to it.
      builder.addAttribute(start, end, StringTable2.getString(475), url);
      builder.addSpanStyle(style, start, end);
      builder.addItem(new UrlItem(url), start, end);
   }

   /**
    * Runs in two passes: every match is filtered before any action call, and action then receives
    * url, start and end for each accepted match in found order.
    */
   public static final void forEachFilteredUrl(String text, Function1 filter, Function1 finder, Function3 action) {
      Iterable found = (Iterable)finder.invoke(text);
      ArrayList filtered = new ArrayList();
      Iterator foundIterator = found.iterator();

      while(foundIterator.hasNext()) {
         UrlMatch match = (UrlMatch)foundIterator.next();
         String url = match.url;
         if ((Boolean)filter.invoke(url)) {
            filtered.add(match);
         }
      }

      Iterator filteredIterator = filtered.iterator();

      while(filteredIterator.hasNext()) {
         UrlMatch match = (UrlMatch)filteredIterator.next();
         action.invoke(match.url, match.start, match.end);
      }
   }
}
