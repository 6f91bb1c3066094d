/*
 * Draws an interval chart whose height grows with the number of groups, with one color per
 * distinct group label assigned by buildColorMap. drawUsageChart flattens the rows of every group
 * and derives axis bounds aligned to whole hours in the given zone offset. It then caches in the
 * composer an OffsetPair, drag and scroll handlers, and a UsageChartDrawer that receives all the
 * inputs. Each cached object is rebuilt only when its own inputs change.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public abstract class UsageChart {
   public static final List hourSteps = Arrays.asList(1, 2, 5, 10, 15, 30, 60, 120, 180, 240, 360, 720);
   public static final TextStyle5 textStyle = TextStyle5.withSizes(ComposeColors.labelStyle, _0ZM.A0F(9), _0ZM.A0F(10));
   /**
    * buildColorMap cycles through these eight colors in order.
    */
   public static final List chartColors = Arrays.asList(ComposeModifierHelpers.color(4282381055L), ComposeModifierHelpers.color(4293954815L), ComposeModifierHelpers.color(4294945101L), ComposeModifierHelpers.color(4288515327L), ComposeModifierHelpers.color(4284284872L), ComposeModifierHelpers.color(4294934198L), ComposeModifierHelpers.color(4291231565L), ComposeModifierHelpers.color(4294958410L));

   /**
    * Gives each distinct label a color from chartColors by its index modulo 8, so with ten labels
    * the ninth and tenth reuse the first and second colors. Labels repeated across groups share
    * one color.
    */
   public static final java.util.Map buildColorMap(List groups) {
      Preconditions.requireValue(groups);
      AbstractCollection labels = MapUtils.sizedListFor(groups);
      Iterator groupIterator = groups.iterator();

      while(groupIterator.hasNext()) {
         labels.add(((IntervalGroup)groupIterator.next()).label);
      }

      List distinctLabels = ListUtils4.distinct(labels);
      ArrayList pairs = MapUtils.sizedListFor(distinctLabels);
      int index = 0;
      Iterator labelIterator = distinctLabels.iterator();

      while(labelIterator.hasNext()) {
         Object label = labelIterator.next();
         // A negative index means the counter has passed Integer.MAX_VALUE, and this is reported
         // instead of indexing with a negative value.
         if (index < 0) {
            ThrowHelper.indexOverflow();
            throw ExceptionFactory.createAndThrow();
         }

         ComposeUtils.addPair(label, chartColors.get(index % chartColors.size()), pairs);
         ++index;
      }

      return ImmutableMaps.toMap(pairs);
   }

   public static final void drawUsageChart(_0VN composer, List groups, java.util.Map colors, int changed, long rangeStart, long rangeEnd, long zoneOffset, boolean openEnded) {
      Preconditions.requireParameter(colors, 1);
      composer.EtO(450677610);
      int dirty;
      // Each parameter has its own bit group in changed: 6, 48, 384, 3072, 24576 and 196608 belong
      // to groups, colors, rangeStart, rangeEnd, openEnded and zoneOffset. When a group is zero,
      // the composer is asked instead.
      if ((changed & 6) == 0) {
         dirty = ComposerHelpers.changedBitsSlot0(ComposeChangeBits.changedList(composer, groups, changed) ? 1 : 0) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= CollectionUtils4.changedBitsSlot1(ComposeChangeBits.changedMap(composer, colors, changed) ? 1 : 0);
      }

      if ((changed & 384) == 0) {
         dirty |= ComposeHelpers.changedBitsSlot2(composer, rangeStart);
      }

      if ((changed & 3072) == 0) {
         dirty |= ComposeHelpers.changedBitsSlot3(composer, rangeEnd);
      }

      if ((changed & 24576) == 0) {
         dirty |= ComposeHelpers.changedBitsSlot4(composer, openEnded);
      }

      if ((196608 & changed) == 0) {
         dirty |= ComposerHelpers.changedBitsSlot5(composer.ALh(zoneOffset) ? 1 : 0);
      }

      if (CollectionUtils4.shouldRender(composer, dirty, ComposeChangeBits.isSkippable(dirty))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1269517741);
         }

         BadgeMeasure measure = TextLayoutFactory.rememberMeasure(composer, 0, 0, 1);
         List rows = CollectionUtils4.newArrayList();
         // All rows are flattened into one list; with no rows at all, the start search below
         // throws NoSuchElementException, so at least one row is required.
         for (IntervalGroup group : (List<IntervalGroup>) groups) {
            MutableCollectionUtilsKt.addAllFrom(group.rows, rows);
         }

         Iterator startIterator = rows.iterator();
         if (!startIterator.hasNext()) {
            throw new NoSuchElementException();
         }

         // Each start is raised to rangeStart before the minimum is taken. With offset 1,800,000,
         // an earliestStart of 5,400,000 gives floorDiv(7,200,000, 3,600,000) = 2, so axisStart is
         // 5,400,000, which is already a whole local hour.
         long earliestStart = Math.max(((IntervalRow)startIterator.next()).start, rangeStart);
         while(startIterator.hasNext()) {
            long start = Math.max(((IntervalRow)startIterator.next()).start, rangeStart);
            if (earliestStart > start) {
               earliestStart = start;
            }
         }

         // Axis bounds are aligned to whole hours in the given zone offset.
         long axisStart = FloorDivision.floorDiv(earliestStart + zoneOffset, 3600000L) * 3600000L - zoneOffset;
         long latestEnd;
         // When openEnded is set, row ends are ignored and the axis runs one hour past rangeEnd.
         // Otherwise the loop keeps the larger of the running value and each end capped at
         // rangeEnd, which yields the maximum.
         if (openEnded) {
            latestEnd = rangeEnd + 3600000L;
         } else {
            Iterator endIterator = rows.iterator();
            if (!endIterator.hasNext()) {
               throw new NoSuchElementException();
            }

            latestEnd = Math.min(((IntervalRow)endIterator.next()).end, rangeEnd);
            while(endIterator.hasNext()) {
               IntervalRow row = (IntervalRow)endIterator.next();
               long previous = latestEnd;
               latestEnd = Math.min(row.end, rangeEnd);
               if (previous >= latestEnd) {
                  latestEnd = previous;
               }
            }
         }

         // Adding 3,599,999 before flooring rounds up to a whole local hour: with offset 0,
         // latestEnd 7,200,001 becomes 10,800,000, while 7,200,000 stays as it is. The axis always
         // spans at least one hour.
         long axisEnd = Math.max(axisStart + 3600000L, FloorDivision.floorDiv(latestEnd + 3599999L + zoneOffset, 3600000L) * 3600000L - zoneOffset);
         MutableState spanState = MutableStateFactory.rememberState(composer, axisEnd - axisStart);
         int startBits = dirty & 896;
         boolean startChanged = ComposeUtils3.isChangedBits(startBits);
         Object remembered = composer.EUR();
         // A check on the rangeStart bits (dirty & 896) or an empty slot creates a fresh
         // OffsetPair, which replaces the previous one and its stored offsets.
         if (startChanged || remembered == EmptyMarker19.EMPTY) {
            remembered = new OffsetPair();
            ((_6lZ)composer).A0a(remembered);
         }

         OffsetPair offsets = (OffsetPair)remembered;
         Object cached = composer.EUR();
         Object empty = EmptyMarker19.EMPTY;
         Object scrollHolder = ComposeHelpers.rememberHolder(composer, cached, empty);
         // hourWidth is 84 passed through Ew0 of the current density; the path block and the
         // scroll handler are rebuilt when it changes.
         float hourWidth = SessionProvider5.currentDensity(composer).Ew0(84.0F);
         MutableDurationScale scale = (MutableDurationScale)ComposeChangeBits.rememberScale(composer, composer.EUR(), empty);
         // The height adds 16 per group to 18 fixed units, so three groups give 14 + 48 + 4 = 66.
         float height = 14.0F + (12.0F + 4.0F) * groups.size() + 4.0F;
         Modifier3 baseModifier = PaddingModifiers.padded(SheetModifiers.withHeight(SheetModifiers.BASE, height), 6.0F);
         boolean dragChanged = CollectionUtils4.changedEither(composer, offsets, scrollHolder);
         Object dragHandler = composer.EUR();
         if (dragChanged || dragHandler == empty) {
            dragHandler = new DragOffsetLambda(1, scrollHolder, offsets);
            composer.EzV(dragHandler);
         }

         Modifier3 dragModifier = ComposeModifierHelpers.withInput(baseModifier, dragHandler, offsets);
         boolean widthChanged = composer.ALf(hourWidth);
         Object pathBlock = composer.EUR();
         if (widthChanged || pathBlock == empty) {
            pathBlock = new PathOp(scale, hourWidth, 1);
            composer.EzV(pathBlock);
         }

         Modifier3 layoutModifier = ImageUrlFactory.withLayout(dragModifier, pathBlock);
         boolean offsetsChanged = composer.ALi(offsets);
         Object stateUpdater = composer.EUR();
         if (offsetsChanged || stateUpdater == empty) {
            stateUpdater = new DragStateUpdater(1, scale, offsets);
            composer.EzV(stateUpdater);
         }

         Modifier3 scrollModifier = ScrollableModifiers.draggable(ScrollableModifiers.rememberDragState(composer, (Function1)stateUpdater), layoutModifier, ScrollableModifiers.ORIENTATION, ScrollableModifiers.BEHAVIOR, true);
         boolean scrollChanged = ComposeUtils.changedWithBoth(composer, spanState, composer.ALi(offsets), composer.ALf(hourWidth));
         Object scrollHandler = composer.EUR();
         if (scrollChanged || scrollHandler == empty) {
            scrollHandler = new ScrollOffsetLambda(offsets, scale, spanState, hourWidth, 0);
            composer.EzV(scrollHandler);
         }

         Modifier3 chartModifier = ComposeModifierHelpers.withInput(scrollModifier, scrollHandler, offsets);
         // The drawer is rebuilt when measure, offsets or either axis bound changes, or when any
         // parameter's bits report a change. For groups and colors, the values 4 and 32 mean
         // changed, while the 8 and 64 bits defer to a comparison through ALk.
         boolean drawChanged = ComposeUtils.changedWithBoth(composer, measure, CollectionUtils4.changedOr(composer, offsets, composer.ALh(axisStart)), composer.ALh(axisEnd)) | ComposeChangeBits.slot3Changed(dirty)
               | ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.ALk(groups))
               | ((dirty & 112) == 32 || (dirty & 64) != 0 && composer.ALk(colors)) | ComposeUtils3.isChangedBits(startBits) | ComposeChangeBits.slot4Changed(dirty)
               | ComposeChangeBits.slot5Changed(dirty);
         Object drawer = composer.EUR();
         if (drawChanged || drawer == empty) {
            drawer = new UsageChartDrawer(measure, offsets, groups, colors, axisStart, axisEnd, zoneOffset, rangeStart, rangeEnd, openEnded);
            composer.EzV(drawer);
         }

         if (SharedHelpers2.emitCanvas(composer, chartModifier, drawer, 0)) {
            ComposerTracing.traceEnd(1081518514);
         }
      } else {
         composer.Erx();
      }

      ScopeUpdate scope = composer.AYy();
      if (scope != null) {
         // The restart block captures every argument so that this function can be called again
         // with the same inputs.
         scope.block = new UsageChartRestart(groups, colors, changed, rangeStart, rangeEnd, zoneOffset, openEnded);
      }

   }
}
