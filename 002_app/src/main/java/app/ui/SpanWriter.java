/*
 * Packs span-description and child-placement callbacks into one Function1 whose invoke switches on
 * kind. Kinds 0 and 1 fill a map with the span's original range and class name, and writeSpanEntry
 * adds the flags kept in size and the length of the SpannableStringBuilder in second. The other
 * kinds place one or two MeasuredItems, or two groups of them, on a placement scope, using start,
 * end and size as coordinates. The two constructors route their arguments to fields differently,
 * so what a field means depends on both the constructor and the kind.
 */
package app.ui;

import android.text.SpannableStringBuilder;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Grouped lambda bodies that either describe a span or place measured items; {@code kind} selects the body.
 */
public final class SpanWriter extends LambdaBase implements Function1 {
   /**
    * Holds the flags for kinds 0 and 1, and a height or x coordinate for the placement kinds.
    */
   public final int size;
   public final int kind;
   public final int start;
   public final int end;
   public final Object first;
   public final Object second;

   @Override
   public final Object invoke(Object arg) {
      int type = kind;
      switch (type) {
         case 0: {
            Map entries = (Map) arg;
            ArgChecks.requireNonNull(entries);
            entries.put("originalStart", this.start);
            entries.put("originalEnd", this.end);
            Object span = this.first;
            String spanClass;
            // A null span is recorded as the string "null" rather than as a null value.
            if (span != null) {
               spanClass = SnapshotValueHelper.getClassName(span);
            } else {
               spanClass = "null";
            }

            // writeSpanEntry casts second to SpannableStringBuilder, so any other object there
            // fails.
            writeSpanEntry(spanClass, entries, this);
            return Unit.INSTANCE;
         }
         // Runs exactly the same steps as kind 0.
         case 1: {
            Map entries = (Map) arg;
            ArgChecks.requireNonNull(entries);
            entries.put("originalStart", this.start);
            entries.put("originalEnd", this.end);
            Object span = this.first;
            String spanClass;
            if (span != null) {
               spanClass = SnapshotValueHelper.getClassName(span);
            } else {
               spanClass = "null";
            }

            writeSpanEntry(spanClass, entries, this);
            return Unit.INSTANCE;
         }
         case 2: {
            DrawScope4 scope = (DrawScope4) arg;
            ArgChecks.checkIndex(scope, 0);
            MeasuredItem leading = (MeasuredItem) this.first;
            if (leading != null) {
               // The leading item goes at x 0 and y end minus start, and second at x size and y
               // minus start. With start 4, end 10 and size 30 they land at (0, 6) and (30, -4).
               scope.placeAt(leading, 0, this.end - this.start);
            }

            scope.placeAt((MeasuredItem) this.second, this.size, -this.start);
            return Unit.INSTANCE;
         }
         case 3: {
            DrawScope4 scope = (DrawScope4) arg;
            ArgChecks.requireNonNull(scope);
            MeasuredItem centered = (MeasuredItem) this.second;
            if (centered != null) {
               // Centers the item in an area start wide and size tall using integer division;
               // start 100 and width 40 give x 30, and odd gaps round toward zero.
               scope.placeAt(centered, (this.start - centered.width) / 2, (this.size - centered.height) / 2);
            }

            MeasuredItem trailing = (MeasuredItem) this.first;
            if (trailing != null) {
               // The trailing item's x is end pixels to the left of start.
               scope.placeAt(trailing, this.start - this.end, (this.size - trailing.height) / 2);
            }

            return Unit.INSTANCE;
         }
         case 4: {
            DrawScope4 scope = (DrawScope4) arg;
            ArgChecks.requireNonNull(scope);
            MeasuredItem trailing = (MeasuredItem) this.first;
            int offset = this.start;
            MeasuredItem main = (MeasuredItem) this.second;
            int mainX;
            // With a trailing item the main item is centered in start; without one its right edge
            // sits at start. Start 100 and width 40 give 30 or 60.
            if (trailing != null) {
               mainX = (offset - main.width) / 2;
            } else {
               mainX = offset - main.width;
            }

            int height = this.size;
            scope.placeAt(main, mainX, (height - main.height) / 2);
            if (trailing != null) {
               // The trailing item starts end pixels past start.
               scope.placeAt(trailing, offset + this.end, (height - trailing.height) / 2);
            }

            return Unit.INSTANCE;
         }
         case 5: {
            DrawScope4 scope = (DrawScope4) arg;
            ArgChecks.checkIndex(scope, 0);
            int x = this.start;
            Iterator iterator = ViewMathUtils.getIterator(this.second);

            // Every item in second gets the same x (start) and y 0, so the items overlap rather
            // than line up.
            while (iterator.hasNext()) {
               MeasuredItem item = (MeasuredItem) iterator.next();
               scope.placeAt(item, x, 0);
            }

            // Every item in first goes at start plus size plus end; start 10, size 50 and end 8
            // give 68.
            int trailingX = x + (this.size + this.end);
            Iterator trailing = ViewMathUtils.getIterator(this.first);

            while (trailing.hasNext()) {
               MeasuredItem item = (MeasuredItem) trailing.next();
               scope.placeAt(item, trailingX, 0);
            }

            return Unit.INSTANCE;
         }
         default: {
            DrawScope4 scope = (DrawScope4) arg;
            ArgChecks.checkIndex(scope, 0);
            scope.placeAt((MeasuredItem) this.second, this.start, 0);
            MeasuredItem other = (MeasuredItem) this.first;
            if (other != null) {
               // The optional item is placed at x end and y size.
               scope.placeAt(other, this.end, this.size);
            }

            return Unit.INSTANCE;
         }
      }
   }

	/**
	 * Takes start, end, size and kind, then second before first.
	 */
	public SpanWriter(int startValue, int endValue, int sizeValue, int type, Object secondValue, Object firstValue) {
		kind = type;
		super(1);
		start = startValue;
		end = endValue;
		first = firstValue;
		size = sizeValue;
		second = secondValue;
	}

	public SpanWriter(MeasuredItem itemA, MeasuredItem itemB, int valueA, int valueB, int valueC, int type) {
		kind = type;
		super(1);
		// Each kind stores the items and values in its own slots.
		switch (type) {
		// For kind 2, itemA becomes the leading item at y valueA minus valueB, and itemB goes to x
		// valueC.
		case 2:
			first = itemA;
			end = valueA;
			start = valueB;
			second = itemB;
			size = valueC;
			break;
		// For kind 3, itemA is centered in an area valueA wide and valueB tall, and itemB trails
		// valueC to the left of valueA.
		case 3:
			second = itemA;
			start = valueA;
			size = valueB;
			first = itemB;
			end = valueC;
			break;
		// For kind 4, itemB is the main item and itemA the trailing item placed valueC past
		// valueA.
		case 4:
			first = itemA;
			start = valueA;
			second = itemB;
			size = valueB;
			end = valueC;
			break;
		// In invoke's default branch this puts itemA at (valueA, 0) and itemB at (valueB, valueC).
		default:
			second = itemA;
			start = valueA;
			first = itemB;
			end = valueB;
			size = valueC;
		}

	}

   /**
    * Adds flags from size and length from second; the callers in invoke put originalStart and
    * originalEnd first.
    */
   public static void writeSpanEntry(Object spanClass, Map entries, SpanWriter writer) {
      entries.put("spanClass", spanClass);
      entries.put("flags", writer.size);
      entries.put("length", ((SpannableStringBuilder) writer.second).length());
   }
}
