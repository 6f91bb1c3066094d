/*
 * Holds an int kind and an input object, and on invoke() uses kind to pick one of many
 * computations on that input. Most kinds cast the input to a specific model type and return
 * ProtoSizeCalculator.computeSerializedSize for it. The other kinds build a configured
 * ProtoModelD, read a grid or widget state, collect entries from a tracker into a flagged holder,
 * group entries by code and tag, or size a Boolean array. kind and value are set once in the
 * constructor, so an instance always takes the same branch. The caller must pair each kind with an
 * input of the type that branch casts to, or the cast throws ClassCastException. createLazy hands
 * a new instance to LazyFactory.create to obtain a DeferredValue.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.glance.appwidget.AppWidgetSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import X.NQQ;
import X._232;
import X._6lZ;

public final class LazyFactory4 implements BinaryInvoker, Function0 {
    /**
     * Branch selector for invoke(). Kinds 8 and 9 have no case of their own and reach the default
     * branch, as does any value below 0 or above 70.
     */
    public final int kind;
    /**
     * Input for the chosen branch, whose required type depends on kind: StateHolder5 for 0,
     * LazyGridState for 1, _6lZ for 2 and 3, EntryGroup for 4, and ToggleItem[] for the default.
     */
    public final Object value;

    /**
     * Argument order is input first, kind second, the reverse of the field declarations.
     */
    public LazyFactory4(Object o, int i) {
        kind = i;
        value = o;
    }

    /**
     * Takes the same (input, kind) order as the constructor and returns whatever DeferredValue
     * LazyFactory.create builds around the new instance.
     */
    public static DeferredValue createLazy(Object o, int i) {
        return LazyFactory.create(new LazyFactory4(o, i));
    }

    /**
     * The result type differs per branch: a ProtoModelD, the grid's A06, a ListFlagHolder2 or
     * null, a MultiMapOps, Unit, a Boolean array, or a model's serialized size. Callers must cast
     * according to the kind they passed.
     */
    @Override
    public final Object invoke() {
        // Only cases 6 to 70 assign this, and it is read only after the switch. Every other case
        // returns directly, so it is never read unassigned.
        ScreenState3 model;
        switch (kind) {
            case 0:
                {
                    // The holder's value is the configuration callback. It runs at the end of this
                    // case on the fully built model, so it sees the default content and state and
                    // may overwrite them.
                    Function1 configure = (Function1)((StateHolder5)value).getValue();
                    ProtoModelD result = new ProtoModelD();
                    ProtoModelDContent content = new ProtoModelDContent();
                    // content is linked back to result before result.content is set further down.
                    content.owner = result;
                    ArrayList list = ComposerUtils.newArrayList();
                    // The initial entry list holds one SortableItem whose first and second are
                    // both 0.
                    SortableItem item = new SortableItem();
                    item.first = 0;
                    item.second = 0;
                    // This store sits between setting the item's fields and adding the item to the
                    // list. Similar stores follow the content setup and the callback, so keep each
                    // one in its place when reordering these steps.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    list.add(item);
                    content.entries = list;
                    // selectedIndex starts at -1, which lies outside entries; that list has a
                    // single element at index 0.
                    content.selectedIndex = -1;
                    content.extraEntries = ComposerUtils.newArrayList();
                    // baseEntries starts as the shared _232.A00 value, the same one the tracker
                    // branch uses when its table has nothing to walk.
                    content.baseEntries = _232.A00;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    result.content = content;
                    result.state = new ProtoModelE();
                    configure.invoke(result);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return result;
                }
            // Reads the current value of the grid state's A0I holder, casts it to NQQ and returns
            // its A06 field. A value of any other type throws ClassCastException.
            case 1: return ((NQQ)((LazyGridState)value).A0I.getValue()).A06;
            case 2:
            case 3:
                {
                    // Kinds 2 and 3 run exactly the same code.
                    _6lZ tracker = (_6lZ)value;
                    // When A0C is not active, nothing is read and the result is null, so callers
                    // using kinds 2 and 3 must handle null.
                    if (tracker.A0C.isActive()) {
                        EntryList entries = ComposeFactory.newEntryList();
                        EntrySource source = tracker.A0R;
                        // The combined list is built in a fixed order: entries collected from A0R
                        // first, then those walked out of A0O, then tracker.A0V().
                        entries.addAll(EntryCollector.collect(source, null, source.entries));
                        LinkedEntryTable table = tracker.A0O;
                        Collection collection;
                        // A closed table, or one with count 0, contributes the shared _232.A00
                        // collection instead of being walked.
                        if (!table.closed && table.count != 0) {
                            ArrayList list = ComposerUtils.newArrayList();
                            collection = list;
                            int offset;
                            // Each slot takes five ints of the links array; the next slot sits at offset + 2.
                            for (int slot = table.head; slot >= 0; slot = table.links[offset + 2]) {
                                // A slot without a value contributes ComposerEmpty.INSTANCE, so
                                // every visited slot is still passed to addEnumByName together
                                // with its key.
                                Object o = table.hasValue(slot) ? LinkedEntryTable.valueAt(table, table.links, slot) : ComposerEmpty.INSTANCE;
                                int[] links = table.links;
                                // Example: slot 3 gives offset 15, so the key is links[15] and the
                                // walk continues at links[17]. A negative next slot ends the loop.
                                offset = slot * 5;
                                int key = links[offset];
                                // The value and the key are read before the slot goes to
                                // slotPool.release and removeAt. Keep those reads ahead of these
                                // two calls.
                                table.slotPool.release(slot);
                                ParcelListReader.addEnumByName(o, list, key);
                                table.removeAt(slot);
                            }
                        } else {
                            collection = _232.A00;
                        }
                        entries.addAll(collection);
                        entries.addAll(tracker.A0V());
                        // ListFactory5.create receives the assembled entries, and the holder pairs
                        // its result with tracker.A0h_2 as read at this moment.
                        EntryList combined = ListFactory5.create(entries);
                        boolean flag = tracker.A0h_2;
                        ListFlagHolder2 holder = new ListFlagHolder2();
                        holder.entries = combined;
                        holder.flag = flag;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return holder;
                    }
                    return null;
                }
            case 4:
                {
                    // Groups the EntryGroup's entries by key into an ArrayLayout sized to the
                    // entry count.
                    List list = ((EntryGroup)value).entries;
                    int size = list.size();
                    ArrayLayout layout = new ArrayLayout(size);
                    int count = list.size();
                    for (int i = 0; i < count; ++i) {
                        GroupEntry entry = (GroupEntry)list.get(i);
                        Object o = entry.tag;
                        int code = entry.code;
                        Object key;
                        // Tagged entries are keyed by CompositeKey(code, tag) and untagged ones by
                        // the boxed code alone. For example, code 7 with a null tag gives key 7,
                        // while code 7 with a tag gives a composite key, so the two are added
                        // under different keys.
                        if (o != null) {
                            Integer integer = code;
                            key = new CompositeKey(integer, o);
                        } else {
                            key = code;
                        }
                        MultiMapOps.add(layout, key, entry);
                    }
                    // The filled layout is wrapped in a new MultiMapOps, which becomes the result.
                    return new MultiMapOps(layout);
                }
            // Reads A01's value only for the effect of reading it, discards that value and returns
            // Unit.
            case 5: ((AppWidgetSession)value).A01.getValue(); return Unit.INSTANCE;
            // Kinds 6 to 70, except 8 and 9, cast value to the listed model type, read that type's
            // CREATOR or ADAPTER static field, and break to the shared size computation after the
            // switch.
            case 6: { model = (ProtoModelP4d)value; ProtoModelP4dCreator creator = ProtoModelP4d.CREATOR; break; }
            case 7: { model = (ProtoModelBnu)value; ProtoModelBnuCreator creator = ProtoModelBnu.CREATOR; break; }
            case 10: { model = (ProtoModelOt5)value; ProtoModelOt5Creator creator = ProtoModelOt5.CREATOR; break; }
            case 11: { model = (ProtoModelOt6)value; ProtoModelOt6Creator creator = ProtoModelOt6.CREATOR; break; }
            case 12: { model = (ProtoModelOt8)value; ProtoModelOt8Creator creator = ProtoModelOt8.CREATOR; break; }
            case 13: { model = (ProtoModelOs8)value; ProtoModelOs8Creator creator = ProtoModelOs8.CREATOR; break; }
            case 14: { model = (ProtoModelOtH)value; ProtoModelOtHCreator creator = ProtoModelOtH.CREATOR; break; }
            case 15: { model = (ProtoModelOy9)value; ProtoModelOy9Creator creator = ProtoModelOy9.CREATOR; break; }
            case 16: { model = (ProtoModelOz0)value; ProtoModelOz0Creator creator = ProtoModelOz0.CREATOR; break; }
            case 17: { model = (ProtoModelP0h)value; ProtoModelP0hCreator creator = ProtoModelP0h.CREATOR; break; }
            case 18: { model = (ProtoModelOu0)value; ProtoModelOu0Creator creator = ProtoModelOu0.CREATOR; break; }
            case 19: { model = (ProtoModelP0i)value; ProtoModelP0iCreator creator = ProtoModelP0i.CREATOR; break; }
            // Some types, such as this one, are read through ADAPTER instead of CREATOR; the
            // sizing step after the switch is the same.
            case 20: { model = (CarouselComposition)value; CarouselCompositionAdapter creator = CarouselComposition.ADAPTER; break; }
            case 21: { model = (CarouselFrameContent)value; CarouselFrameContentCreator creator = CarouselFrameContent.CREATOR; break; }
            case 22: { model = (ProtoModelP7d)value; ProtoModelP7dCreator creator = ProtoModelP7d.CREATOR; break; }
            case 23: { model = (ProtoModelP0j)value; ProtoModelP0jCreator creator = ProtoModelP0j.CREATOR; break; }
            case 24: { model = (ProtoModelP1j)value; ProtoModelP1jCreator creator = ProtoModelP1j.CREATOR; break; }
            case 25: { model = (CarouselLayoutContent)value; CarouselLayoutContentAdapter creator = CarouselLayoutContent.ADAPTER; break; }
            case 26: { model = (ProtoModelP4h)value; ProtoModelP4hCreator creator = ProtoModelP4h.CREATOR; break; }
            case 27: { model = (CarouselMediaContent)value; CarouselMediaContentCreator creator = CarouselMediaContent.CREATOR; break; }
            case 28: { model = (ProtoModelOu1)value; ProtoModelOu1Creator creator = ProtoModelOu1.CREATOR; break; }
            case 29: { model = (CarouselVideoEditState)value; CarouselVideoEditStateCreator creator = CarouselVideoEditState.CREATOR; break; }
            case 30: { model = (ProtoModelOu2)value; ProtoModelOu2Creator creator = ProtoModelOu2.CREATOR; break; }
            case 31: { model = (ProtoModelOwY)value; ProtoModelOwYCreator creator = ProtoModelOwY.CREATOR; break; }
            case 32: { model = (ProtoModelOu3)value; ProtoModelOu3Creator creator = ProtoModelOu3.CREATOR; break; }
            case 33: { model = (AudioTranscriptToken)value; AudioTranscriptTokenCreator creator = AudioTranscriptToken.CREATOR; break; }
            case 34: { model = (ProtoModelP1l)value; ProtoModelP1lCreator creator = ProtoModelP1l.CREATOR; break; }
            case 35: { model = (ProtoModelOu4)value; ProtoModelOu4Creator creator = ProtoModelOu4.CREATOR; break; }
            case 36: { model = (Clip)value; ClipCreator creator = Clip.CREATOR; break; }
            case 37: { model = (ProtoModelBnq)value; ProtoModelBnqCreator creator = ProtoModelBnq.CREATOR; break; }
            case 38: { model = (ProtoModelOx1)value; ProtoModelOx1Creator creator = ProtoModelOx1.CREATOR; break; }
            case 39: { model = (ProtoModelP0m)value; ProtoModelP0mCreator creator = ProtoModelP0m.CREATOR; break; }
            case 40: { model = (ProtoModelOx2)value; ProtoModelOx2Creator creator = ProtoModelOx2.CREATOR; break; }
            case 41: { model = (GenerationSource)value; GenerationSourceCreator creator = GenerationSource.CREATOR; break; }
            case 42: { model = (ProtoModelBns)value; ProtoModelBnsCreator creator = ProtoModelBns.CREATOR; break; }
            case 43: { model = (ProtoModelBnv)value; ProtoModelBnvCreator creator = ProtoModelBnv.CREATOR; break; }
            // ProtoModelBnx exposes a CREATOR of type SharedModelCreator rather than a
            // type-specific creator class.
            case 44: { model = (ProtoModelBnx)value; SharedModelCreator creator = ProtoModelBnx.CREATOR; break; }
            case 45: { model = (CarouselCompositionHolder)value; CarouselCompositionHolderCreator creator = CarouselCompositionHolder.CREATOR; break; }
            case 46: { model = (ProtoModelOu5)value; ProtoModelOu5Creator creator = ProtoModelOu5.CREATOR; break; }
            case 47: { model = (SpeedCurve)value; SpeedCurveAdapter creator = SpeedCurve.ADAPTER; break; }
            case 48: { model = (SpeedCurvePoint)value; SpeedCurvePointCreator creator = SpeedCurvePoint.CREATOR; break; }
            case 49: { model = (Stabilization)value; StabilizationAdapter creator = Stabilization.ADAPTER; break; }
            case 50: { model = (ProtoModelP0y)value; ProtoModelP0yCreator creator = ProtoModelP0y.CREATOR; break; }
            case 51: { model = (CanvasBackground)value; CanvasBackgroundCreator creator = CanvasBackground.CREATOR; break; }
            case 52: { model = (CanvasBackgroundBlur)value; CanvasBackgroundBlurCreator creator = CanvasBackgroundBlur.CREATOR; break; }
            case 53: { model = (CanvasBackgroundEllipseGradient)value; CanvasBackgroundEllipseGradientAdapter creator = CanvasBackgroundEllipseGradient.ADAPTER; break; }
            case 54: { model = (ColorGradient)value; ColorGradientCreator creator = ColorGradient.CREATOR; break; }
            case 55: { model = (CanvasBackgroundGradientStop)value; CanvasBackgroundGradientStopCreator creator = CanvasBackgroundGradientStop.CREATOR; break; }
            case 56: { model = (ProtoModelOx4)value; ProtoModelOx4Creator creator = ProtoModelOx4.CREATOR; break; }
            case 57: { model = (ProtoModel2e)value; ProtoModel2eCreator creator = ProtoModel2e.CREATOR; break; }
            case 58: { model = (ProtoModelOv0)value; ProtoModelOv0Creator creator = ProtoModelOv0.CREATOR; break; }
            case 59: { model = (ProtoModel1m)value; ProtoModel1mCreator creator = ProtoModel1m.CREATOR; break; }
            case 60: { model = (ProtoModel1a)value; ProtoModel1aCreator creator = ProtoModel1a.CREATOR; break; }
            case 61: { model = (ProtoModelBny)value; ProtoModelBnyCreator creator = ProtoModelBny.CREATOR; break; }
            case 62: { model = (ProtoModelOv1)value; ProtoModelOv1Creator creator = ProtoModelOv1.CREATOR; break; }
            case 63: { model = (AudioContent)value; AudioContentCreator creator = AudioContent.CREATOR; break; }
            case 64: { model = (CaptionLineBreakConfig)value; CaptionLineBreakConfigCreator creator = CaptionLineBreakConfig.CREATOR; break; }
            case 65: { model = (CaptionPhraseState)value; CaptionPhraseStateAdapter creator = CaptionPhraseState.ADAPTER; break; }
            case 66: { model = (ProtoModelBo0)value; ProtoModelBo0Creator creator = ProtoModelBo0.CREATOR; break; }
            case 67: { model = (CaptionStyleParam)value; CaptionStyleParamCreator creator = CaptionStyleParam.CREATOR; break; }
            case 68: { model = (ProtoModelP5g)value; ProtoModelP5gCreator creator = ProtoModelP5g.CREATOR; break; }
            case 69: { model = (ProtoModelOs9)value; ProtoModelOs9Creator creator = ProtoModelOs9.CREATOR; break; }
            case 70: { model = (ProtoModelP6e)value; ProtoModelP6eCreator creator = ProtoModelP6e.CREATOR; break; }
            // Any kind without a case, including 8, 9, negatives and values above 70, treats value
            // as ToggleItem[]. It returns a Boolean array of the same length whose elements are
            // all null; for example, three items give a Boolean[3] of nulls. A null array throws
            // NullPointerException.
            default: return new Boolean[((ToggleItem[])value).length];
        }
        // All model branches end here, and the model's serialized size becomes the return value. A
        // null value passes the cast and arrives here as null.
        return ProtoSizeCalculator.computeSerializedSize(model);
    }
}
