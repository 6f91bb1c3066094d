/*
 * Finds, checks and filters stock-ticker tags ("$" plus one to five letters and an optional dot
 * suffix of one or two letters), and formats single instants and currency amounts. The static
 * block builds the regex holders once. findCashtags is the shared matcher, filterCashtags
 * validates, upper-cases and caps a list, and excludeKnownCashtags runs both against the tags
 * already in a text. hasCashtag decodes a feed item's entity list once and caches it on the item's
 * reader.
 */
package app.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.format.DateUtils;

import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.text.NumberFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.Formatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public final class CashtagUtils {
  public static final CashtagUtils DEFAULT = new CashtagUtils(0);
  public static final TimeZone UTC;
  public static final TimeZone NEW_YORK;
  public static final RegexPattern CASHTAG_PATTERN;
  public static final RegexPattern DOLLAR_CASHTAG_PATTERN;
  public static final RegexPattern CASHTAG_IN_TEXT_PATTERN;

  static {
    TimeZone utc = TimeZone.getTimeZone("UTC");
    NullChecks.checkNotNull(utc);
    UTC = utc;
    TimeZone newYork = TimeZone.getTimeZone("America/New_York");
    NullChecks.checkNotNull(newYork);
    NEW_YORK = newYork;
    CASHTAG_PATTERN = BundleUtils2.newNamedHolder("[A-Za-z]{1,5}(?:\\.[A-Za-z]{1,2})?");
    // The dollar form is built from CASHTAG_PATTERN's source, so that field must be assigned
    // first, and both patterns share one ticker rule.
    String cashtagRegex = CASHTAG_PATTERN.pattern.pattern();
    NullChecks.checkNotNull(cashtagRegex);
    DOLLAR_CASHTAG_PATTERN =
        BundleUtils2.newNamedHolder(StringUtils2.joinStrings("\\$", cashtagRegex));
    // Group 1 holds the ticker without "$". The lookahead rejects a match followed by a letter,
    // digit, underscore, "$" or a dot plus letter. So "$BRK.BC" yields "BRK.BC", but "$ABCDEF"
    // yields nothing, because every shorter backtracked match is still followed by a letter.
    CASHTAG_IN_TEXT_PATTERN =
        BundleUtils2.newNamedHolder(
            "\\$([A-Za-z]{1,5}(?:\\.[A-Za-z]{1,2})?)(?![0-9A-Za-z_$]|\\.[A-Za-z])");
  }

  public CashtagUtils() {}

  /**
   * Start and end are both j, so DateUtils renders one moment rather than a span, using flags i,
   * the given zone's ID and LocaleProvider2's locale.
   */
  public static final String formatDateRange(
      Context context, TimeZone timeZone, int i, long j) {
    StringBuilder sb = BundleUtils2.newStringBuilder();
    Formatter formatter = new Formatter(sb, LocaleProvider2.getLocale());
    Formatter formatDateRange =
        DateUtils.formatDateRange(context, formatter, j, j, i, timeZone.getID());
    String formattedString = ComposerUtils.toFormattedString(formatDateRange);
    return formattedString;
  }

  public static final String formatCurrency(Currency currency, Locale locale, double d) {
    NullChecks.ensureNotNull(currency);
    NullChecks.checkArgNotNull(locale);
    NumberFormat instance = NumberFormat.getCurrencyInstance(locale);
    instance.setCurrency(currency);
    // Both fraction-digit limits are pinned to the currency's default. So in Locale.US, 1234.5 in
    // USD prints "$1,234.50", and a JPY amount prints with no decimal places.
    int defaultFractionDigits = currency.getDefaultFractionDigits();
    instance.setMinimumFractionDigits(defaultFractionDigits);
    instance.setMaximumFractionDigits(currency.getDefaultFractionDigits());
    String formatted = instance.format(d);
    NullChecks.checkNotNull(formatted);
    return formatted;
  }

  /**
   * The regex runs on the plain text while URL spans are added to a SpannableString copy. The
   * matches and a SpanRange over that copy feed the filter chain, whose output
   * GroupKeyFunction(22) maps into a list.
   */
  public static final List findCashtags(String text, RegexPattern regexPattern) {
    SpannableString spannableString;
    spannableString = new SpannableString(text);
    SpanUtils.linkifyUrls(spannableString);
    MatchResult2 matches;
    matches = regexPattern.match(text);

    FilterChain3 filterChain = FlowUtils.filterChain(new SpanRange(spannableString, 3), matches);
    List list = FlowUtils.toList(ListFactory3.createChannel(new GroupKeyFunction(22), filterChain));
    return list;
  }

  public static final List filterCashtags(List list) {
    ArrayList newList;
    newList = ListFactory3.newEmptyList(list);
    for (final Object next : list) {
      // A non-String element throws ClassCastException here.
      final String string = (String) next;
      if (CASHTAG_PATTERN.matches(string)) {
        newList.add(next);
      }
    }

    // Kept entries are upper-cased into the collection that ListHelpers.wrapCollection returns for
    // the filtered list. At most the first 10 entries of a copy of that collection are returned.
    final AbstractCollection upperCased = ListHelpers.wrapCollection(newList);
    Iterator iterator = newList.iterator();
    while (iterator.hasNext()) {
      upperCased.add(BundleUtils2.toUpperCaseLocale(ComposerUtils.nextItem(iterator)));
    }

    int n = 10;
    List takeFirst = ListUtils5.takeFirst(ListUtils5.copyOf(upperCased), n);
    return takeFirst;
  }

  public static final boolean hasCashtag(FeedItem feedItem) {
    if (feedItem != null) {
      final FieldReader2 reader = feedItem.reader;
      final Class clazz = feedItem.getClass();
      // The reader caches one decoded value per key and class. A stored NullSentinel marks an
      // earlier miss and is read back as null.
      int cashtagsDispatch = 381249571;
      Object cached = reader.getObjectOfType(cashtagsDispatch, clazz);
      if (cached != null) {
        if (cached == NullSentinel.VALUE) {
          cached = null;
        }
      } else {
        // On a cache miss, the raw nodes become CashtagEntry objects in an ImmutableList, which is
        // passed to storeValue even when it is null, so later calls skip decoding.
        AbstractCollection cashtagNodes = reader.getNodeList(cashtagsDispatch);
        if (cashtagNodes != null) {
          AbstractCollection copyList = ListFactory5.copyList(cashtagNodes);
          Iterator nodeIterator = cashtagNodes.iterator();
          while (nodeIterator.hasNext()) {
            FieldReader2 nextNode = ParcelObjectReader.readObject(nodeIterator, 0);
            CashtagEntry cashtagEntry = new CashtagEntry(null, nextNode);
            copyList.add(cashtagEntry);
          }
          cached = ImmutableList.copyOf(copyList);
        } else {
          cached = null;
        }
        reader.storeValue(clazz, cached, cashtagsDispatch);
      }

      AbstractCollection list = (AbstractCollection) cached;
      // A missing or empty list gives false. Otherwise the first entry typed CASHTAG gives true,
      // and entries of any other type, including the UNSET_OR_UNRECOGNIZED_ENUM_VALUE fallback,
      // never match.
      if (list != null && (!(list instanceof Collection) || !list.isEmpty())) {
        Iterator entryIterator = list.iterator();
        while (entryIterator.hasNext()) {
          if (ContextUtils.nextNode(entryIterator)
                  .getEnumObject(EntityType3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -858826807)
              == EntityType3.CASHTAG) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public static final boolean isCashtagEnabled(UserSession userSession) {
    long j = 36333108336882927L;
    boolean isEnabled = ComposerUtils.isFlagEnabled(ComposerUtils.getConfig(userSession), j);
    return isEnabled;
  }

  public final String getCashtagAt(String text, String cashtag, long offsetStart, long offsetEnd) {
    NullChecks.requireNonNull(text);
    NullChecks.checkArgNotNull(cashtag);
    // Both offsets carry an int index in their upper 32 bits, and the candidate position comes
    // from offsetEnd's.
    int startIndex = (int) (offsetEnd >> 32);
    Number start;
    start = startIndex;

    // The position survives only if all of these hold: both offsets pass isValidRange,
    // offsetStart's index is exactly one past it, text is one character longer than cashtag, and
    // the substring from the position to one past it equals cashtag. Otherwise null is returned.
    // For example, index 4 in offsetEnd needs 5 in offsetStart.
    if (ComposeFontSize.isValidRange(offsetStart) && ComposeFontSize.isValidRange(offsetEnd)) {
      int index1 = startIndex + 1;
      if ((int) (offsetStart >> 32) != index1
          || text.length() != cashtag.length() + 1
          || !cashtag.equals(StringUtils3.substringOf(text, startIndex, index1))) {
        start = null;
      }
    } else {
      start = null;
    }

    if (start != null) {
      int position = start.intValue();
      // Returns the first element of the first CASHTAG_TOKEN match whose int value is position + 1
      // (5 in that example), or null if no match has it.
      Iterator iterate = findCashtags(text, TextPatterns.CASHTAG_TOKEN).iterator();
      Object item;
      do {
        if (!iterate.hasNext()) {
          item = null;
          break;
        }
        item = iterate.next();
      } while (ListFactory3.unboxInt((Pair2) item) != position + 1);

      Pair2 pair = (Pair2) item;
      if (pair != null) {
        return (String) pair.first;
      }
      return null;
    }

    return null;
  }

  public final List excludeKnownCashtags(List cashtags, String text) {
    // An empty input is returned as the same list without scanning the text. Otherwise, tags
    // already in the text are matched with CASHTAG_IN_TEXT_PATTERN, moved one by one into a list
    // and turned into a set.
    if (!cashtags.isEmpty()) {
      List existingCashtags =
          findCashtags(text, CASHTAG_IN_TEXT_PATTERN);
      ArrayList existingCashtagsList = ListFactory5.copyList(existingCashtags);
      Iterator existingIterator = existingCashtags.iterator();
      while (existingIterator.hasNext()) {
        BooleanHelper2.addFromIterator(existingCashtagsList, existingIterator);
      }

      Set cashtagsSet = ListUtils5.toSet(existingCashtagsList);
      // filterCashtags validates, upper-cases and caps the input at 10 before addIfInSet checks
      // each element against that set.
      List filteredCashtags = filterCashtags(cashtags);
      ArrayList newList = ComposerUtils.newList();
      Iterator filteredIterator = filteredCashtags.iterator();
      while (filteredIterator.hasNext()) {
        ChatViewModelProvider.addIfInSet(newList, filteredIterator, cashtagsSet);
      }

      cashtags = newList;
    }
    return cashtags;
  }

  public CashtagUtils(int i) {}
}
