/*
 * Builds chart legends, with the behavior chosen by the index given at construction. Index 0
 * passes the stored painter, integer, labels and colors to LegendRenderer. Index 1 picks one of
 * three lists from ColorLegendData by the ordinal of a mode entry and turns each entry into a
 * LegendItem with a label, color and value. It then turns those items into styled LegendRow
 * objects sized from the Context's display metrics and theme. The rows end up in a remembered
 * drawing lambda shown inside an animated-visibility container. Other indexes do nothing and
 * return null.
 */
package app.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColorLegendContent extends LambdaBase implements TwoArgLambda {
    /**
     * Set once at construction; invoke switches on it, so only 0 and 1 render anything.
     */
    public final int $$index;
    public final Object host;
    public final Object data;
    public final String accentLabel;
    public final String defaultLabel;
    public final int defaultColor;
    public final int textColor;
    public final int modeIndex;
    public final int accentColor;

    /**
     * Arguments map to fields out of order: str is the accent label, str2 the default label, i the
     * mode index, i2 the default color, i3 the text color, i4 the accent color and i5 the index.
     */
    public ColorLegendContent(Object obj, Object obj2, String str, String str2, int i, int i2, int i3, int i4, int i5) {
        super(2);
        this.$$index = i5;
        switch (i5) {
            case 0:
                this.host = obj;
                this.data = obj2;
                this.modeIndex = i;
                this.defaultColor = i2;
                this.textColor = i3;
                this.accentLabel = str;
                this.defaultLabel = str2;
                this.accentColor = i4;
                return;
            default:
                this.host = obj;
                this.data = obj2;
                this.modeIndex = i;
                this.defaultColor = i2;
                this.textColor = i3;
                this.accentLabel = str;
                this.defaultLabel = str2;
                this.accentColor = i4;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context context;
        ComposerHost composer;
        int labelColor;
        ArrayList items;
        switch (this.$$index) {
            case 0:
                // Branch 0 expects host to be a Painter3 and data an Integer; other types throw
                // ClassCastException at these casts. The default color passes through BitSpreader
                // before being handed on.
                ComposerHost castComposer = CollectionUtils4.castComposer(obj, obj2);
                String str = this.accentLabel;
                LegendRenderer.renderLegend(castComposer, (Painter3) this.host, (Integer) this.data, str, this.defaultLabel, this.accentColor, this.textColor, BitSpreader.spreadOddBits(this.defaultColor), this.modeIndex);
                return Unit.INSTANCE;
            case 1:
                composer = (ComposerHost) obj;
                int changedFlags = CollectionUtils4.unboxInt(obj2);
                // When this check on the changed flags returns false, no legend is built and the
                // composer skips the group instead.
                if (CollectionUtils4.canSkip(composer, changedFlags, CollectionUtils4.maskedEquals(changedFlags & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1568998373);
                    }
                    // The mode entry's ordinal, not modeIndex itself, chooses the source list; any
                    // ordinal other than 0, 1 or 2 throws the exception built by
                    // CollectionUtils4.illegalState.
                    switch (TimeZoneData.MODES[this.modeIndex].ordinal()) {
                        case 0:
                            context = (Context) this.host;
                            List categoryItems = ((ColorLegendData) this.data).categoryItems;
                            int i = this.defaultColor;
                            labelColor = this.textColor;
                            // Category items keep their original order, and all of them use the
                            // default color.
                            items = ListHelpers.newSizedList(categoryItems);
                            Iterator it = categoryItems.iterator();
                            while (it.hasNext()) {
                                CategoryItem categoryItem = (CategoryItem) it.next();
                                items.add(new LegendItem(categoryItem.label, i, categoryItem.value));
                            }
                            break;
                        case 1:
                            context = (Context) this.host;
                            List rankedItems = ((ColorLegendData) this.data).rankedItems;
                            int i3 = this.defaultColor;
                            labelColor = this.textColor;
                            ArrayList positiveItems = CollectionUtils4.newArrayList();
                            for (Object item : rankedItems) {
                                // Only strictly positive values are kept: values 3, 0, -1 and 5
                                // leave 3 and 5, which are then sorted by SortComparator before
                                // becoming items.
                                if (((RankedItem) item).value > 0.0f) {
                                    positiveItems.add(item);
                                }
                            }
                            List sortedItems = SortComparator.sortedBy(positiveItems, 31);
                            items = ListHelpers.newSizedList(sortedItems);
                            Iterator it2 = sortedItems.iterator();
                            while (it2.hasNext()) {
                                RankedItem rankedItem = (RankedItem) it2.next();
                                items.add(new LegendItem(rankedItem.label, i3, rankedItem.value));
                            }
                            break;
                        case 2:
                            context = (Context) this.host;
                            List comparisonItems = ((ColorLegendData) this.data).comparisonItems;
                            int i5 = this.defaultColor;
                            int i6 = this.accentColor;
                            labelColor = this.textColor;
                            String str3 = this.accentLabel;
                            String str4 = this.defaultLabel;
                            items = CollectionUtils4.newArrayList();
                            // Comparison entries of kind A get the accent label and color, and
                            // entries of kind B get the default label and color; entries of any
                            // other kind add no item.
                            Iterator it3 = comparisonItems.iterator();
                            while (it3.hasNext()) {
                                LegendEntry legendEntry = (LegendEntry) it3.next();
                                Integer num = legendEntry.kind;
                                if (num == Constants2.KIND_A) {
                                    items.add(new LegendItem(str3, i6, legendEntry.value));
                                } else if (num == Constants2.KIND_B) {
                                    items.add(new LegendItem(str4, i5, legendEntry.value));
                                }
                            }
                            break;
                        default:
                            throw CollectionUtils4.illegalState();
                    }
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    // The pixel sizes are truncated to int: at a density of 2.625, the 12, 8 and 2
                    // dp values give 31.5, 21 and 5.25, which become 31, 21 and 5 px.
                    int applyDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, displayMetrics);
                    int applyDimension2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, displayMetrics);
                    int applyDimension3 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, displayMetrics);
                    TypedValue typedValue = new TypedValue();
                    // With resolveRefs set to true, references are followed, so typedValue.data
                    // holds the theme background color itself, which is used as each row's
                    // background.
                    context.getTheme().resolveAttribute(android.R.attr.colorBackground, typedValue, true);
                    int backgroundColor = typedValue.data;
                    // The label size is in sp, so it scales with the user's font size setting,
                    // unlike the dp spacing above.
                    float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0f, displayMetrics);
                    ArrayList rows = ListHelpers.newSizedList(items);
                    Iterator it4 = items.iterator();
                    int position = 0;
                    while (it4.hasNext()) {
                        Object next = it4.next();
                        int nextPosition = position + 1;
                        // position numbers the rows from 0 and is stored in each row; if it wraps
                        // past Integer.MAX_VALUE to a negative value, the loop throws instead of
                        // storing a negative index.
                        if (position < 0) {
                            SingleAssign.throwIndexOverflow();
                            throw SetBuilder.createAndThrow();
                        }
                        LegendItem legendItem = (LegendItem) next;
                        float f = legendItem.value;
                        int color = legendItem.color;
                        // Each row carries exactly one value with its color, in a single-element
                        // list.
                        List values = Collections.singletonList(new LegendValue(f, color));
                        String itemLabel = legendItem.label;
                        String formattedValue = LabelFormatter.format(context, f, 1);
                        Float size = textSize;
                        Integer weight = 600;
                        // Only the primary text style is set, with the 14 sp size and weight 600;
                        // the secondary style leaves both fields null.
                        SizeValue2 primarySize = new SizeValue2(size, weight);
                        SizeValue2 secondarySize = new SizeValue2((Float) null, (Integer) null);
                        EmptyList2 emptyList = EmptyList2.INSTANCE;
                        rows.add(new LegendRow(primarySize, secondarySize, itemLabel, formattedValue, values, emptyList, 2.5f, position, labelColor, backgroundColor, applyDimension, applyDimension2, applyDimension3, true, false));
                        position = nextPosition;
                    }
                    WeightFilter weightFilter = new WeightFilter(rows, 8);
                    boolean changedKey = composer.hasInstanceChanged(weightFilter);
                    Object rememberedValue = composer.rememberedSlot();
                    // The drawing lambda lives in the composer's remembered slot. It is rebuilt
                    // only when the composer reports a different WeightFilter instance or the slot
                    // is still empty; otherwise the stored lambda is reused.
                    if (changedKey || rememberedValue == EmptyMarker19.EMPTY) {
                        rememberedValue = new ChartDrawLambda(weightFilter, 21);
                        composer.storeSlot(rememberedValue);
                    }
                    Function1 function12 = (Function1) rememberedValue;
                    ChoiceClickable.animatedVisibility(composer, HashUtils3.padding(RoundedCornerShape4.scaleLarge, 16.0f, 12.0f, 16.0f), function12);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-149836472);
                    }
                } else {
                    composer.skipGroup();
                }
                break;
            default:
                // Any index other than 0 or 1 returns null instead of Unit.
                return null;
        }
        return Unit.INSTANCE;
    }
}
