/*
 * Picks the value range and number formatter for an axis chart with one or two series, converts
 * each series to keyed weight entries, and passes everything to AxisChartRenderer.renderAxis.
 * AxisChart first folds per-parameter change bits into a dirty mask. It then recomputes each
 * cached value (primary entries, secondary entries, range, formatter, label source) only when the
 * bits of its inputs say so or nothing is cached yet. Each cached value is read with a bare
 * rememberedValue call and stored with updateRememberedValue, so the order of these calls decides
 * which cached object each read sees. The range comes from a tick search through niceTicks when
 * auto range applies; otherwise the largest value is rounded up with niceBase.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ChartScaleKt {
   /**
    * Formatter used when the lower axis bound is zero or when all three checked axis values are
    * whole multiples of their niceBase.
    */
   public static final DoubleFormatter defaultScale = DefaultFormatters.INSTANCE;
   public static final double[] niceSteps = {1.0, 2.0, 2.5, 5.0};

   // Largest of 1e9, 1e6, 1e3 and 1 that is not above the value.
   public static final double niceBase(double value) {
      // Bounds are inclusive, and anything under 1000, including zero, negatives and NaN, falls to
      // 1; for example 2500 gives 1000 and 999999 also gives 1000.
      double base;
      if (value >= 1.0E9D) {
         base = 1.0E9D;
      } else if (value >= 1.0E6D) {
         base = 1.0E6D;
      } else if (value >= 1000.0D) {
         base = 1000.0D;
      } else {
         base = 1.0D;
      }

      return base;
   }

   /**
    * Reads the score of the next element, which must be a LongDoubleIntTriple, and counts a null
    * score as 0. Callers check hasNext first, because Iterator.next fails on an exhausted
    * iterator.
    */
   public static double nextValue(Iterator iterator) {
      Number score = ((LongDoubleIntTriple)iterator.next()).score;
      if (score != null) {
         return score.doubleValue();
      }
      return 0.0D;
   }

   /**
    * Seeds the sequence with the power of ten at or below value, treating anything under 1 as 1,
    * so 350 seeds 100 and 0.2 seeds 1. Further terms come from the step function returned by
    * lambdaFor(116), and only the first three are kept. These are mapped with SwitchLambda4 and
    * then filtered against value with NumericOperator.
    */
   public static final FilteredResults niceTicks(double value) {
      return SequenceUtils.filterBy(new NumericOperator(3, value), SequenceUtils.mapWith(new SwitchLambda4(1), SequenceUtils.takeSeq(IteratorUtils.iterate(Math.pow(10.0D, Math.floor(Math.log10(Math.max(value, 1.0D)))), ImageUrlFactory.lambdaFor(116)), 3)));
   }

   /**
    * Each parameter owns a three-bit slot in changed and dirty: primary under mask 0xe, modifier
    * at 0x30, and each later parameter three bits higher, up to autoRange at 0x30000000. Bits 2
    * through 0x200 of defaults mark parameters the caller left at their default. The chart type
    * must resolve to 0 or 1; any other value throws the error built by ErrorThrower.create.
    */
   public static final void AxisChart(Composer composer, Modifier3 modifier, Integer chartType, String title, String subtitle, StableList primary, StableList secondary, int changed, int defaults, boolean absoluteValues, boolean fixedRange, boolean compact, boolean autoRange) {
      Modifier3 currentModifier = modifier;
      Number type = chartType;
      String currentTitle = title;
      List secondarySeries = secondary;
      String currentSubtitle = subtitle;
      Preconditions.checkIndex(primary, 0);
      composer.startRestartGroup(-576461970);
      int dirty;
      // A zero slot in changed means the caller does not know whether the argument changed, so the
      // composer compares it; a nonzero slot is taken as given.
      if ((changed & 6) == 0) {
         dirty = ChangedFlags.objectBitsSlot0(composer, primary) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      // A defaulted parameter gets its slot filled with fixed bits and is not compared, and its
      // real default value is substituted later, inside the execute branch.
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= ChangedFlags.objectBitsSlot1(composer, modifier);
      }
      int absoluteDefault = defaults & 4;
      if (absoluteDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= ComposeHelpers.booleanBitsSlot2(composer, absoluteValues);
      }
      int fixedDefault = defaults & 8;
      if (fixedDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ComposeHelpers.booleanBitsSlot3(composer, fixedRange);
      }
      int secondaryDefault = defaults & 0x10;
      if (secondaryDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= ComposeChangeBits.objectBitsSlot4(composer, secondary);
      }
      int titleDefault = defaults & 0x20;
      // The same pattern repeats from here on, with each slot constant written in decimal: 196608
      // is 0x30000, 1572864 is 0x180000, 12582912 is 0xc00000, 100663296 is 0x6000000 and
      // 805306368 is 0x30000000.
      int titleBits = 196608;
      if (titleDefault == 0) {
         if ((changed & 0x30000) == 0) {
            titleBits = ComposeChangeBits.objectBitsSlot5(composer, title);
            dirty |= titleBits;
         }
      } else {
         dirty |= titleBits;
      }
      int subtitleDefault = defaults & 0x40;
      int subtitleBits = 1572864;
      if (subtitleDefault == 0) {
         if ((changed & 0x180000) == 0) {
            subtitleBits = ComposeChangeBits.objectBitsSlot6(composer, subtitle);
            dirty |= subtitleBits;
         }
      } else {
         dirty |= subtitleBits;
      }
      int compactDefault = defaults & 0x80;
      int compactBits = 12582912;
      if (compactDefault == 0) {
         if ((changed & 0xc00000) == 0) {
            compactBits = ComposeHelpers.booleanBitsSlot7(composer, compact);
            dirty |= compactBits;
         }
      } else {
         dirty |= compactBits;
      }
      int typeDefault = defaults & 0x100;
      int typeFlagBits = 100663296;
      if (typeDefault == 0) {
         if ((changed & 0x6000000) == 0) {
            // A null chartType is compared as -1.
            typeFlagBits = ComposeHelpers.intBitsSlot8(composer, chartType == null ? -1 : chartType.intValue());
            dirty |= typeFlagBits;
         }
      } else {
         dirty |= typeFlagBits;
      }
      int autoRangeDefault = defaults & 0x200;
      int autoRangeBits = 805306368;
      if (autoRangeDefault == 0) {
         if ((changed & 0x30000000) == 0) {
            autoRangeDefault = 0;
            autoRangeBits = ComposeChangeBits.booleanBitsSlot9(composer, autoRange);
            dirty |= autoRangeBits;
         }
      } else {
         dirty |= autoRangeBits;
      }
      // Everything below runs only when shouldExecute accepts the dirty mask; otherwise endGroup
      // is called and no cached value is touched.
      if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.hasChangedParams(dirty))) {
         if (modifierDefault != 0) {
            // Defaults are the empty Modifier3.Companion, null for the secondary series, title and
            // subtitle, and IntConstants.DEFAULT_INDEX for the chart type; the boolean defaults
            // come from defaultBoolean.
            currentModifier = Modifier3.Companion;
         }
         absoluteValues = ImageUrlFactory.defaultBoolean(absoluteDefault, absoluteValues);
         fixedRange = ImageUrlFactory.defaultBoolean(fixedDefault, fixedRange);
         if (secondaryDefault != 0) {
            secondarySeries = null;
         }
         if (titleDefault != 0) {
            currentTitle = null;
         }
         currentSubtitle = ImageUrlFactory.defaultNullable(subtitle, subtitleDefault);
         compact = ImageUrlFactory.defaultBoolean(compactDefault, compact);
         if (typeDefault != 0) {
            type = IntConstants.DEFAULT_INDEX;
         }
         autoRange = ImageUrlFactory.defaultBoolean(autoRangeDefault, autoRange);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(436734970);
         }
         // The string resource is fetched on every run so the type 1 label holder below can be
         // rebuilt whenever the string changes.
         String description = StringResources3.stringResource(composer, 2131954376);
         int typeValue = type.intValue();
         Object empty;
         Function1 keyOf;
         GroupComposer group;
         // Types 0 and 1 each take their own cached key function, stored under a different group
         // id, and that function builds the key of every entry.
         if (typeValue != 0) {
            if (typeValue != 1) {
               throw ErrorThrower.create(composer, 70854074, false);
            }
            Object cachedKey = ImageUrlFactory.cachedValue(composer, -2098341332);
            empty = EmptyMarker19.EMPTY;
            keyOf = (Function1) (cachedKey == empty ? SessionProvider5.sessionFor(composer, 115) : cachedKey);
            group = ImageUrlFactory.createScope(composer, false);
         } else {
            Object cachedKey = ImageUrlFactory.cachedValue(composer, -2098446980);
            empty = EmptyMarker19.EMPTY;
            keyOf = (Function1) (cachedKey == empty ? SessionProvider5.sessionFor(composer, 114) : cachedKey);
            group = ImageUrlFactory.createScope(composer, false);
         }
         // Primary entries are rebuilt when the primary slot or the chart type slot reports a
         // change, because the key function depends on the type.
         int primaryBits = dirty & 0xe;
         boolean primaryChanged = ComposeHelpers.isFlagFour(primaryBits);
         int typeBits = dirty & 0xe000000;
         boolean primaryEntriesChanged = CollectionUtils4.andEquals(typeBits, 67108864) | primaryChanged;
         Object primaryCached = composer.rememberedValue();
         if (primaryEntriesChanged || primaryCached == empty) {
            AbstractCollection entries = ListFactory2.copyList(primary);
            // Each point becomes a DoubleKeyPair of its key and its score, which may be null, and
            // the entries keep the input order.
            for (LongDoubleIntTriple point : (Iterable<LongDoubleIntTriple>) primary) {
               Object key = keyOf.invoke(point);
               Double weight = point.score;
               DoubleKeyPair entry = new DoubleKeyPair();
               entry.key = key;
               entry.weight = weight;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               entries.add(entry);
            }
            primaryCached = ComposeUtils.toItemList(composer, entries);
         }
         StableList primaryEntries = (StableList) primaryCached;
         int secondaryBits = dirty & 0xe000;
         boolean secondaryChanged = ComposeHelpers.isFlag16384(secondaryBits);
         boolean secondaryEntriesChanged = CollectionUtils4.andEquals(typeBits, 67108864) | secondaryChanged;
         Object secondaryCached = composer.rememberedValue();
         if (secondaryEntriesChanged || secondaryCached == empty) {
            // A missing secondary series is cached as null, and renderAxis then receives null for
            // it.
            if (secondarySeries != null) {
               AbstractCollection entries = ListFactory2.copyList(secondarySeries);
               for (LongDoubleIntTriple point : (List<LongDoubleIntTriple>) secondarySeries) {
                  Object key = keyOf.invoke(point);
                  Double weight = point.score;
                  DoubleKeyPair entry = new DoubleKeyPair();
                  entry.key = key;
                  entry.weight = weight;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  entries.add(entry);
               }
               secondaryCached = ImmutableList2.copyOf(entries);
            } else {
               secondaryCached = null;
            }
            composer.updateRememberedValue(secondaryCached);
         }
         StableList secondaryEntries = (StableList) secondaryCached;
         // The range is rebuilt when either series slot reports a change or when any of three
         // further checks on the dirty mask is true.
         boolean rangeChanged = ComposeHelpers.isFlagFour(primaryBits) | ComposeHelpers.isFlag16384(secondaryBits) | ComposeChangeBits.isChangedBitsEqualC(dirty) | ComposeChangeBits.isChangedBitsEqualD(dirty) | ComposeChangeBits.isChangedBitsEqualK(dirty);
         Object range = composer.rememberedValue();
         if (rangeChanged || range == empty) {
            // Secondary values, when present, are scanned after the primary ones, and an absent
            // series contributes nothing.
            ValueSequence values = SequenceUtils.concat(new CollectionSequence(primary, 0), secondarySeries != null ? new CollectionSequence(secondarySeries, 0) : EmptySequence.INSTANCE);
            double maxValue;
            // Leaving searchRange falls through to the plain maximum scan below, while leaving
            // computeMax skips that scan with maxValue already set.
            computeMax: {
               double extreme;
               searchRange: {
                  // Auto range applies only when absoluteValues and fixedRange are both off. It
                  // scans the values kept by lambdaFor(113) twice, once for the minimum and once
                  // for the maximum, and uses 0 for each when nothing passes the filter.
                  if (autoRange && !absoluteValues && !fixedRange) {
                     SequenceView filtered = SequenceUtils.filterWith(ImageUrlFactory.lambdaFor(113), values);
                     Iterator lowIterator = filtered.iterator();
                     double low;
                     if (!lowIterator.hasNext()) {
                        low = 0.0;
                     } else {
                        double currentLow = StrandHelper.nextDouble(lowIterator);
                        while (lowIterator.hasNext()) {
                           currentLow = Math.min(currentLow, StrandHelper.nextDouble(lowIterator));
                        }
                        low = Double.valueOf(currentLow).doubleValue();
                     }
                     Iterator highIterator = filtered.iterator();
                     double high;
                     if (!highIterator.hasNext()) {
                        high = 0.0;
                     } else {
                        double currentHigh = StrandHelper.nextDouble(highIterator);
                        while (highIterator.hasNext()) {
                           currentHigh = Math.max(currentHigh, StrandHelper.nextDouble(highIterator));
                        }
                        high = Double.valueOf(currentHigh).doubleValue();
                     }
                     // The tick search runs only when both bounds are finite and the minimum is
                     // positive; otherwise range stays null and the zero-based fallback is used.
                     if (Math.abs(low) <= Double.MAX_VALUE && Math.abs(high) <= Double.MAX_VALUE && !(low <= 0.0)) {
                        Pair2 bounds;
                        if (low != high) {
                           // Half the spread between the lowest and highest values is passed to
                           // niceTicks, and NumericOperator pairs each resulting tick with low to
                           // form a start/step pair.
                           FilteredResults ticks = niceTicks((high - low) / 2.0);
                           MappedSequence candidates = CollectionsHelper.mapSequence(new NumericOperator(1, low), ticks);
                           MappedSequenceIterator candidateIterator = new MappedSequenceIterator(candidates);
                           Object match;
                           Pair2 candidate;
                           // First start/step pair whose two steps reach the highest value.
                           do {
                              if (!candidateIterator.hasNext()) {
                                 match = null;
                                 break;
                              }
                              match = candidateIterator.next();
                              candidate = (Pair2) match;
                           } while (!(Numbers.doubleOf(candidate.first) + Numbers.doubleOf(candidate.second) * 2.0 >= high));
                           Pair2 found = (Pair2) match;
                           if (found == null) {
                              range = null;
                              break searchRange;
                           }
                           double start = Numbers.doubleOf(found.first);
                           double step = Numbers.doubleOf(found.second);
                           // The chosen range spans exactly two steps from start, so its midpoint,
                           // start plus one step, is the middle value checked for the formatter
                           // below.
                           bounds = CollectionUtils4.pairOf(start, start + 2.0 * step);
                           range = bounds;
                        } else {
                           // When all values are equal, the first value niceTicks returns for one
                           // hundredth of that value becomes the half-width, so the range is
                           // centered on the value.
                           Number firstTick = (Number) SequenceUtils.firstOrNull(niceTicks(high / 100.0));
                           if (firstTick == null) {
                              range = null;
                              break searchRange;
                           }
                           double tickValue = firstTick.doubleValue();
                           bounds = CollectionUtils4.pairOf(high - tickValue, high + tickValue);
                           range = bounds;
                        }
                        double lowerBound = Numbers.doubleOf(bounds.first);
                        double upperBound = Numbers.doubleOf(bounds.second);
                        // A search result whose lower bound is at or below zero, or whose upper
                        // bound is not finite, is dropped in favor of the zero-based range.
                        if (!(lowerBound > 0.0) || !(Math.abs(upperBound) <= Double.MAX_VALUE)) {
                           range = null;
                        }
                     } else {
                        range = null;
                     }
                  } else {
                     range = null;
                     // With absoluteValues, the largest magnitude among the unfiltered scores sets
                     // the maximum, and an empty set gives 0.
                     if (absoluteValues) {
                        Iterator iterator = new ValueSequenceIterator(values);
                        if (iterator.hasNext()) {
                           extreme = Math.abs(nextValue(iterator));
                           while (iterator.hasNext()) {
                              extreme = Math.max(extreme, Math.abs(nextValue(iterator)));
                           }
                           maxValue = Double.valueOf(extreme).doubleValue();
                           break computeMax;
                        }
                        maxValue = 0.0;
                        break computeMax;
                     }
                  }
               }
               // This scan is reached whenever computeMax was not left early, including after a
               // failed search; its result only matters when range is still null.
               Iterator iterator = new ValueSequenceIterator(values);
               if (!iterator.hasNext()) {
                  maxValue = 0.0;
               } else {
                  extreme = nextValue(iterator);
                  while (iterator.hasNext()) {
                     extreme = Math.max(extreme, nextValue(iterator));
                  }
                  maxValue = Double.valueOf(extreme).doubleValue();
               }
            }
            // In the zero-based fallback, a maximum at or below zero gives the range 0 to 2;
            // otherwise the top is rounded up to a multiple of twice niceBase. For 3500 the step
            // is 2000 and the top is 4000; for 7 the step is 2 and the top is 8.
            if (range == null) {
               Double zero = 0.0;
               double top;
               if (maxValue <= 0.0) {
                  top = 2.0;
               } else {
                  double step = niceBase(maxValue) * 2.0;
                  top = Math.ceil(maxValue / step) * step;
               }
               range = CollectionUtils4.pairOf(zero, top);
            }
            composer.updateRememberedValue(range);
         }
         Pair2 rangePair = (Pair2) range;
         double minimum = Numbers.doubleOf(rangePair.first);
         double maximum = Numbers.doubleOf(rangePair.second);
         // The formatter depends only on the resolved bounds, so it is rebuilt when either bound
         // differs from the previous run.
         boolean boundsChanged = composer.changed(minimum) | composer.changed(maximum);
         Object formatter = composer.rememberedValue();
         if (boundsChanged || formatter == empty) {
            // The three checked values are the lower bound, the midpoint and the upper bound.
            List ticks = Arrays.asList(new Double[]{minimum, (minimum + maximum) / 2.0, maximum});
            chooseFormatter: {
               useDefault: {
                  // A zero lower bound keeps defaultScale. Otherwise any checked value that is not
                  // a whole multiple of its niceBase switches to IntegerFormatters: the range 1500
                  // to 2500 does, since 1500 % 1000 is 500, while 10 to 30 gives 10, 20 and 30,
                  // all multiples of 1.
                  if (minimum != 0.0 && (!(ticks instanceof Collection) || !ticks.isEmpty())) {
                     Iterator iterator = ticks.iterator();
                     double tick;
                     do {
                        if (!iterator.hasNext()) {
                           break useDefault;
                        }
                        tick = StrandHelper.nextDouble(iterator);
                     } while (tick % niceBase(tick) == 0.0);
                     formatter = IntegerFormatters.INSTANCE;
                     break chooseFormatter;
                  }
               }
               formatter = defaultScale;
            }
            composer.updateRememberedValue(formatter);
         }
         DoubleFormatter scale = (DoubleFormatter) formatter;
         Object labelSource;
         // Type 1 labels come from a TitleHolder wrapping the string resource, cached until the
         // string changes, while type 0 uses NoObjectFormatters.NONE.
         if (typeValue != 0) {
            boolean descriptionChanged = ComposeUtils.changedInGroup(composer, description, -2096316815);
            Object cachedTitle = composer.rememberedValue();
            if (descriptionChanged || cachedTitle == empty) {
               Preconditions.checkIndex(description, 0);
               TitleHolder holder = new TitleHolder();
               cachedTitle = holder;
               holder.title = description;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               ((GroupComposer) composer).updateCachedValue(cachedTitle);
            }
            labelSource = (TitleHolder) cachedTitle;
            GroupComposer.endScope(group, false);
         } else {
            composer.startReplaceableGroup(70921344);
            GroupComposer.endScope(group, false);
            labelSource = NoObjectFormatters.NONE;
         }
         ObjectFormatter labelFormatter = (ObjectFormatter) labelSource;
         IntegerFormatters integerFormatter = IntegerFormatters.INSTANCE;
         ValueFormatters valueFormatter = ValueFormatters.INSTANCE;
         // The flag words for renderAxis are built from dirty by shifts and masks, so adding or
         // reordering AxisChart parameters means reworking them.
         int lowFlags = ComposeChangeBits.mergeBits(dirty << 18, 0xc00c00 | dirty << 9 & 0xe000);
         int shifted = dirty >> 12;
         // The upper bound, maximum, is passed before the lower bound, minimum, in this argument
         // list.
         AxisChartRenderer.renderAxis(composer, currentModifier, labelFormatter, valueFormatter, integerFormatter, scale, currentTitle, currentSubtitle, null, null, null, primaryEntries, secondaryEntries, maximum, minimum, lowFlags,
               shifted & 0x70 | shifted & 0x380 | dirty >> 9 & 0xe000, 237568, absoluteValues, fixedRange, false, compact);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(1166429457);
         }
      } else {
         composer.endGroup();
      }
      // When a restart scope exists, it stores an AxisChartUpdate holding the resolved arguments
      // together with the original changed and defaults words, so the chart can run again with the
      // same inputs.
      ScopeUpdate scope = composer.endRestartScope();
      if (scope != null) {
         scope.updateBlock = new AxisChartUpdate(currentModifier, type, secondarySeries, primary, currentTitle, currentSubtitle, changed, defaults, 0, autoRange, fixedRange, absoluteValues, compact);
      }
   }
}
