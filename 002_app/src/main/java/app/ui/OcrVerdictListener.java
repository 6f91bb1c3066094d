/*
 * Turns one batch of OCR text blocks into an outcome and hands it to a waiting continuation at
 * most once. onTextBlocks filters blocks by character make-up, counts how many pass confidence
 * thresholds and gathers block statistics. It then scans the joined, upper-cased text with a
 * series of date patterns and counts the separate date ranges found. The counts and the request's
 * strict flag go into a capture verdict, which together with the statistics forms the outcome.
 * Both callbacks clear the shared atomic reference with getAndSet, so whichever runs first resumes
 * the continuation and the other does nothing.
 */
package app.ui;

import com.facebook.smartcapture.ocr.OcrCaptureVerdict;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class OcrVerdictListener implements OcrListener {
   /**
    * Request whose settings drive block filtering and thresholds, and whose options supply the
    * strict flag.
    */
   public final OcrRequest config;
   /**
    * Holds the pending continuation until a callback takes it; it is null afterwards, which marks
    * the result as delivered.
    */
   public final AtomicReference continuation;

   public OcrVerdictListener(OcrRequest config, Continuation2 continuation) {
      this.config = config;
      this.continuation = new AtomicReference(continuation);
   }

   /**
    * Adds the match's result only when isValidDate accepts day, month and year in that order; used
    * by patterns whose groups already fix which part is which.
    */
   public static void addIfValid(AbstractCollection results, RegexMatch match, int day, int month, int year) {
      if (DateRules.isValidDate(day, month, year)) {
         results.add(match.toResult());
      }

   }

   @Override
   public final void onCancelled() {
      // getAndSet(null) claims the continuation, so a later onTextBlocks finds null and skips all
      // work; an inactive continuation is dropped without being resumed.
      Continuation2 pending = (Continuation2)this.continuation.getAndSet((Continuation2)null);
      if (pending != null && pending.isActive()) {
         // A null result tells the waiter that no verdict was produced, the same value a failed
         // scan delivers.
         pending.resumeWith((Object)null);
      }

   }

   @Override
   public final void onTextBlocks(List blocks) {
      AtomicReference reference = this.continuation;
      // Exits early when cancellation or an earlier batch already took the continuation; the
      // getAndSet at the end still decides the race between the two callbacks.
      if (reference.get() != null) {
         OcrOutcome outcome;
         // Labelled blocks route control: normal completion leaves done with an outcome, while any
         // Throwable or a counter overflow leaves failed, which sets outcome to null.
         done: {
            failed: {
               overflow: {
                  OcrRequest request;
                  ArrayList validBlocks;
                  boolean isCollection;
                  int strongCount;
                  int minBlocks;
                  try {
                     request = this.config;
                     OcrSettings settings = request.settings;
                     validBlocks = CollectionUtils4.newArrayList();
                     for (Object item : blocks) {
                        String text = ((OcrBlock)item).text;
                        int alphanumeric = 0;
                        int angleBrackets = 0;
                        boolean hasNonAscii = false;
                        int codePoint;
                        // Steps by code point, so a character outside the Basic Multilingual Plane
                        // counts once rather than as two surrogate halves.
                        for (int index = 0; index < text.length(); index += Character.charCount(codePoint)) {
                           codePoint = text.codePointAt(index);
                           if (Character.isLetterOrDigit(codePoint)) {
                              ++alphanumeric;
                              // Any letter or digit above 127 marks the block as non-ASCII, which
                              // waives the minLength requirement.
                              if (codePoint > 127) {
                                 hasNonAscii = true;
                              }
                           } else if (codePoint == '<') {
                              ++angleBrackets;
                           }
                        }

                        // Keep blocks with letters or digits, fewer '<' than those, and either non-ASCII text or enough characters
                        if (alphanumeric != 0 && angleBrackets < alphanumeric && (hasNonAscii || alphanumeric >= settings.minLength)) {
                           // For example "AB<<<" has 2 letters and 3 '<' and is dropped, while
                           // "P<UTO<<" has 4 letters and 3 '<' and is kept when minLength is 4 or
                           // less.
                           validBlocks.add(item);
                        }
                     }

                     isCollection = validBlocks instanceof Collection;
                     strongCount = 0;
                     if (!isCollection || !validBlocks.isEmpty()) {
                        for (Object item : validBlocks) {
                           // Strong blocks are valid blocks whose confidence reaches
                           // minConfidence; the ++strongCount < 0 test catches int overflow and
                           // abandons the batch.
                           if (((OcrBlock)item).confidence >= settings.minConfidence && ++strongCount < 0) {
                              break overflow;
                           }
                        }
                     }

                     minBlocks = settings.minBlocks;
                  } catch (Throwable e) {
                     // Any exception while filtering, such as a block with null text, sends
                     // control to failed and the waiter receives null.
                     break failed;
                  }

                  boolean meetsMinBlocks = InteropUtils.isAtLeast(strongCount, minBlocks);

                  try {
                     int validCount = validBlocks.size();
                     int totalCount = blocks.size();
                     Iterator iterator = blocks.iterator();
                     float maxConfidence;
                     // Maximum confidence covers every block, not only valid ones, and is 0.0 for
                     // an empty batch; confidences 0.4, 0.9 and 0.7 give 0.9.
                     if (!iterator.hasNext()) {
                        maxConfidence = 0.0F;
                     } else {
                        float max = ((OcrBlock)iterator.next()).confidence;

                        while(iterator.hasNext()) {
                           max = Math.max(max, ((OcrBlock)iterator.next()).confidence);
                        }

                        maxConfidence = UiHelpers2.unboxFloat(max);
                     }

                     List thresholds = OcrSettings.thresholds;
                     int capacity = ViewUtils.sizeOf(thresholds);
                     // Capacity is the threshold count, raised to 16 when smaller; the
                     // LinkedHashMap keeps thresholds in their listed order.
                     LinkedHashMap thresholdCounts = ObjectHelpers.newLinkedHashMap(capacity < 16 ? 16 : capacity);
                     for (Object threshold : thresholds) {
                        float minimum = CollectionUtils4.toFloat(threshold);
                        int count = 0;
                        if (!isCollection || !validBlocks.isEmpty()) {
                           for (Object item : validBlocks) {
                              // Each count uses valid blocks only: valid confidences 0.5, 0.8 and
                              // 0.95 with thresholds 0.7 and 0.9 record 2 and 1.
                              if (((OcrBlock)item).confidence >= minimum && ++count < 0) {
                                 break overflow;
                              }
                           }
                        }

                        ViewUtils.putInt(threshold, thresholdCounts, count);
                     }

                     AbstractCollection distinctConfidences = ObjectHelpers.newHashSet();
                     // Distinct confidences come from all blocks; the set of boxed floats makes
                     // 0.8, 0.8 and 0.6 count as 2.
                     for (Object item : blocks) {
                        BoxingHelpers.addFloat(distinctConfidences, ((OcrBlock)item).confidence);
                     }

                     int distinctCount = distinctConfidences.size();
                     OcrStats stats = new OcrStats();
                     stats.meetsMinBlocks = meetsMinBlocks;
                     stats.strongBlockCount = strongCount;
                     stats.validBlockCount = validCount;
                     stats.totalBlockCount = totalCount;
                     stats.maxConfidence = maxConfidence;
                     stats.thresholdCounts = thresholdCounts;
                     stats.distinctConfidenceCount = distinctCount;
                     // The volatile write after filling stats acts as a store fence for those
                     // field writes.
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     RegexPattern fullPattern = DateRules.patternFull;
                     String joined = SessionProvider5.joinWithSeparator(" ", blocks, new TextSelector(102));
                     int dateCount = 0;
                     Preconditions.checkIndex(joined, 0);
                     // An empty joined text skips every pattern and leaves dateCount at 0.
                     if (joined.length() != 0) {
                        // Matching runs on upper-cased text, so month names reach the monthNames
                        // lookup in upper case.
                        String upper = ObjectHelpers.toUpperCaseLocale(joined);
                        AbstractCollection matches = CollectionUtils4.newArrayList();
                        Iterator found;

                        // Numeric dates checked in several day, month and year orders
                        Iterator patterns = MediaHelpers.iterateArray(new RegexPattern[]{DateRules.patternFull, DateRules.patternAlternate});
                        while(patterns.hasNext()) {
                           found = ViewUtils3.iterateMatches(upper, (RegexPattern)patterns.next());

                           while(found.hasNext()) {
                              RegexMatch match = (RegexMatch)found.next();
                              String first = InteropUtils.getStringAt(match, 1);
                              String second = InteropUtils.getStringAt(match, 2);
                              String third = ObjectHelpers.elementAsString(match.getGroups(), 3);
                              // parseInt throws on a non-numeric group, which ends the whole batch
                              // with a null outcome.
                              int firstValue = Integer.parseInt(first);
                              int secondValue = Integer.parseInt(second);
                              int thirdValue = Integer.parseInt(third);
                              int year = DateRules.expandYear(thirdValue);
                              // Tries three readings: first as day and second as month, the
                              // reverse, and a year-first reading with third as day and first
                              // expanded into the year; groups 03, 12, 25 are tried as (3, 12),
                              // (12, 3) with expandYear(25) and (25, 12) with expandYear(3).
                              if (DateRules.isValidDate(firstValue, secondValue, year) || DateRules.isValidDate(secondValue, firstValue, year)
                                    || DateRules.isValidDate(thirdValue, secondValue, DateRules.expandYear(firstValue))) {
                                 matches.add(match.toResult());
                              }
                           }
                        }

                        found = ViewUtils3.iterateMatches(upper, DateRules.patternPair1);

                        while(found.hasNext()) {
                           RegexMatch match = (RegexMatch)found.next();
                           String value = match.getValue();
                           // The first two readings take leadingChars(value, 2) and substring(2,
                           // 4) as day and month in either order with trailingChars(value, 4) as
                           // year; the third takes trailingChars(value, 2) as day, substring(4, 6)
                           // as month and leadingChars(value, 4) as year; fewer than six
                           // characters make substring throw and the batch ends with null.
                           boolean firstOrder = DateRules.isValidDate(Integer.parseInt(StringTruncator.leadingChars(value, 2)),
                                 Integer.parseInt(value.substring(2, 4)), Integer.parseInt(StringTruncator.trailingChars(value, 4)));
                           boolean secondOrder = DateRules.isValidDate(Integer.parseInt(value.substring(2, 4)),
                                 Integer.parseInt(StringTruncator.leadingChars(value, 2)), Integer.parseInt(StringTruncator.trailingChars(value, 4)));
                           boolean thirdOrder = DateRules.isValidDate(Integer.parseInt(StringTruncator.trailingChars(value, 2)),
                                 Integer.parseInt(value.substring(4, 6)), Integer.parseInt(StringTruncator.leadingChars(value, 4)));
                           if (firstOrder || secondOrder || thirdOrder) {
                              matches.add(match.toResult());
                           }
                        }

                        found = ViewUtils3.iterateMatches(upper, DateRules.patternPair2);

                        while(found.hasNext()) {
                           RegexMatch match = (RegexMatch)found.next();
                           String value = match.getValue();
                           int head = Integer.parseInt(StringTruncator.leadingChars(value, 2));
                           int middle = Integer.parseInt(value.substring(2, 4));
                           // isValidMonthDay is tried as (middle, trailing pair), (middle, head)
                           // and (head, middle); any success keeps the match.
                           boolean firstOrder = DateRules.isValidMonthDay(middle, Integer.parseInt(StringTruncator.trailingChars(value, 2)));
                           boolean secondOrder = DateRules.isValidMonthDay(middle, head);
                           boolean thirdOrder = DateRules.isValidMonthDay(head, middle);
                           if (firstOrder || secondOrder || thirdOrder) {
                              matches.add(match.toResult());
                           }
                        }

                        found = ViewUtils3.iterateMatches(upper, DateRules.patternPair3);

                        while(found.hasNext()) {
                           RegexMatch match = (RegexMatch)found.next();
                           String day = InteropUtils.getStringAt(match, 1);
                           Object monthName = match.getGroups().get(2);
                           String year = InteropUtils.getStringAt(match, 3);
                           // A month name missing from monthNames leaves month null and the match
                           // is skipped without error.
                           Number month = (Integer)DateRules.monthNames.get(monthName);
                           if (month != null) {
                              int monthValue = month.intValue();
                              addIfValid(matches, match, Integer.parseInt(day), monthValue, DateRules.expandYear(Integer.parseInt(year)));
                           }
                        }

                        found = ViewUtils3.iterateMatches(upper, DateRules.patternPair4);

                        while(found.hasNext()) {
                           RegexMatch match = (RegexMatch)found.next();
                           // Same handling as the previous pattern, but with the month name in
                           // group 1 and the day in group 2.
                           Object monthName = match.getGroups().get(1);
                           String day = InteropUtils.getStringAt(match, 2);
                           String year = InteropUtils.getStringAt(match, 3);
                           Number month = (Integer)DateRules.monthNames.get(monthName);
                           if (month != null) {
                              int monthValue = month.intValue();
                              addIfValid(matches, match, Integer.parseInt(day), monthValue, DateRules.expandYear(Integer.parseInt(year)));
                           }
                        }

                        found = ViewUtils3.iterateMatches(upper, DateRules.patternPair5);

                        while(found.hasNext()) {
                           RegexMatch match = (RegexMatch)found.next();
                           Object monthName = match.getGroups().get(1);
                           String year = InteropUtils.getStringAt(match, 2);
                           Number month = (Integer)DateRules.monthNames.get(monthName);
                           if (month != null) {
                              int monthValue = month.intValue();
                              int yearValue = DateRules.expandYear(Integer.parseInt(year));
                              // Month-and-year matches have no day to check, so they pass when the
                              // expanded year lies in 1900 to 2100 and the month in 1 to 12; month
                              // 13 is rejected.
                              if (1900 <= yearValue && yearValue < 2101 && 1 <= monthValue && monthValue < 13) {
                                 matches.add(match.toResult());
                              }
                           }
                        }

                        // Years counted from 1911 are converted before validation
                        found = ViewUtils3.iterateMatches(upper, DateRules.patternPair7);

                        while(found.hasNext()) {
                           RegexMatch match = (RegexMatch)found.next();
                           String year = InteropUtils.getStringAt(match, 1);
                           String month = InteropUtils.getStringAt(match, 2);
                           String day = InteropUtils.getStringAt(match, 3);
                           // parseNumber returning null for any of the three groups skips the
                           // match instead of throwing.
                           Number yearNumber = DateRules.parseNumber(year);
                           if (yearNumber != null) {
                              int yearValue = yearNumber.intValue();
                              Number monthNumber = DateRules.parseNumber(month);
                              if (monthNumber != null) {
                                 int monthValue = monthNumber.intValue();
                                 Number dayNumber = DateRules.parseNumber(day);
                                 if (dayNumber != null) {
                                    int dayValue = dayNumber.intValue();
                                    // Year 113 becomes 2024; values outside 1 to 200 are skipped.
                                    if (1 <= yearValue && yearValue < 201) {
                                       addIfValid(matches, match, dayValue, monthValue, yearValue + 1911);
                                    }
                                 }
                              }
                           }
                        }

                        found = ViewUtils3.iterateMatches(upper, DateRules.patternPair8);

                        while(found.hasNext()) {
                           RegexMatch match = (RegexMatch)found.next();
                           String year = InteropUtils.getStringAt(match, 1);
                           String month = InteropUtils.getStringAt(match, 2);
                           String day = InteropUtils.getStringAt(match, 3);
                           int yearValue = Integer.parseInt(year);
                           // Same conversion as the previous pattern but with parseInt, so a
                           // non-numeric group ends the batch with a null outcome rather than
                           // skipping the match.
                           if (1 <= yearValue && yearValue < 201) {
                              int dayValue = Integer.parseInt(day);
                              int monthValue = Integer.parseInt(month);
                              yearValue += 1911;
                              addIfValid(matches, match, dayValue, monthValue, yearValue);
                           }
                        }

                        found = ViewUtils3.iterateMatches(upper, DateRules.patternPair6);

                        while(found.hasNext()) {
                           RegexMatch match = (RegexMatch)found.next();
                           String year = InteropUtils.getStringAt(match, 1);
                           String month = InteropUtils.getStringAt(match, 2);
                           // Groups run year, month, day, and the year passes through expandYear
                           // before the check.
                           addIfValid(matches, match, Integer.parseInt(InteropUtils.getStringAt(match, 3)), Integer.parseInt(month),
                                 DateRules.expandYear(Integer.parseInt(year)));
                        }

                        // Count the sorted ranges that do not overlap an earlier one
                        if (!matches.isEmpty()) {
                           // Matches are sorted before counting, so the order in which the
                           // patterns ran does not change dateCount.
                           Function1[] selectors = {new ResultFormatter(12), new ResultFormatter(13)};
                           Iterator sorted = ListUtils4.sortedCopy(matches, new FunctionChainComparator(selectors)).iterator();
                           int lastEnd = -1;

                           while(sorted.hasNext()) {
                              IntRange4 range = (IntRange4)sorted.next();
                              // In sorted order, a range starting past the furthest end so far
                              // opens a new date, one inside it is skipped, and an overlapping one
                              // that reaches further extends the end; ranges 0-9, 5-12, 20-25 in
                              // that order give a count of 2.
                              if (range.start > lastEnd) {
                                 ++dateCount;
                              } else if (range.end <= lastEnd) {
                                 continue;
                              }

                              lastEnd = range.end;
                           }
                        }
                     }

                     boolean strict = request.options.strict;
                     boolean enoughBlocks = stats.meetsMinBlocks;
                     int strongBlocks = stats.strongBlockCount;
                     OcrCaptureVerdict verdict = new OcrCaptureVerdict();
                     verdict.A03 = enoughBlocks;
                     verdict.A01 = strongBlocks;
                     verdict.A00 = dateCount;
                     verdict.A02 = strict;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     outcome = new OcrOutcome();
                     outcome.verdict = verdict;
                     outcome.stats = stats;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     break done;
                  } catch (Throwable e) {
                     break failed;
                  }
               }

               try {
                  // Reached only through break overflow: the thrown exception is caught at once
                  // and control falls through to the null outcome.
                  ThrowHelper.markUnreachable();
                  throw ExceptionFactory.createAndThrow();
               } catch (Throwable e) {
               }
            }

            outcome = null;
         }

         // Claims the continuation with getAndSet so a concurrent onCancelled cannot resume it a
         // second time; an inactive continuation receives nothing.
         Continuation2 pending = (Continuation2)reference.getAndSet((Continuation2)null);
         if (pending != null && pending.isActive()) {
            pending.resumeWith(outcome);
         }
      }

   }
}
