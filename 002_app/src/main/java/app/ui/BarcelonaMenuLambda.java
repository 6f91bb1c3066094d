/*
 * Packs many small two-argument functions into one Function2 class, with the final type field
 * choosing the variant: invoke handles types 0 to 28 itself and passes every other value to
 * dispatch, which covers 29 to 58 and returns null for anything else. Most variants receive a
 * Composer and change flags. They either draw one small piece of UI (a text, a caption, an icon
 * row, a chip or an icon) or return an immutable list of PickerSection items for an option sheet,
 * always inside paired tracing and group calls. The remaining variants are data transforms: they
 * filter a JsonObject's fields, list keys with truthy values, flatten anchor or registry maps into
 * flat lists, or replace list entries by key. Calls share no state beyond the type fixed at
 * construction and the Composer each call receives.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.feed.post.ui.LongPostScrollAnchors;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

/**
 * Each instance is bound to one variant by its constructor, so a caller that needs several of
 * these functions creates one object per type value. invoke reads type but never changes it.
 */
public final class BarcelonaMenuLambda extends LambdaBase implements Function2 {
    /**
     * Variant selector read by invoke on every call. Values 0 to 28 are decoded in invoke, 29 to
     * 58 in dispatch, and any other value ends in dispatch's default and yields null instead of
     * Unit.INSTANCE.
     */
    public final int type;

    public BarcelonaMenuLambda(int type) {
        super(2);
        this.type = type;
    }

    // Variants 29 and above; most of them take their arguments in swapped order.
    public static Object dispatch(int type, Object first, Object second) {
        // For every Composer variant here, the Composer is invoke's first argument and the flags
        // are its second. These methods declare (changedArg, composerArg), so passing (second,
        // first) lines them up. This is the same effective order the variants in invoke use, where
        // the methods declare (composerArg, changedArg) and receive (first, second).
        switch (type) {
            case 29:
                return buildHideOptionSheet(second, first);
            case 30:
                // Only the second argument is read; the first is ignored, so a caller may pass
                // anything there.
                return dropLongStringFields(second);
            case 31:
                return buildEditDeleteSheet(second, first);
            case 32:
                return singleDestructiveOptionSheet(second, first);
            case 33:
                return headerTextCase33(second, first);
            case 34:
                return headerTextCase34(second, first);
            case 35:
                return plainTextCase35(second, first);
            case 36:
                // Like case 30, this reads just the second argument, which must be a ChatSession3.
                return keysWithTruthyValues(second);
            case 37:
                return headerTextCase37(second, first);
            case 38:
                return headerTextCase38(second, first);
            case 39:
                return headerTextCase39(second, first);
            case 40:
                return headerTextCase40(second, first);
            case 41:
                return headerTextCase41(second, first);
            case 42:
                return headerTextCase42(second, first);
            case 43:
                return headerTextCase43(second, first);
            case 44:
                return renderPaddedText(second, first);
            case 45:
                return plainTextCase45(second, first);
            case 46:
                return plainTextCase46(second, first);
            case 47:
                return plainTextCase47(second, first);
            case 48:
                return plainTextCase48(second, first);
            case 49:
                return headerTextCase49(second, first);
            case 50:
                return cancel(second, first);
            case 51:
                return plainTextCase51(second, first);
            case 52:
                return plainTextCase52(second, first);
            case 53:
                return plainTextCase53(second, first);
            case 54:
                return plainTextCase54(second, first);
            case 55:
                return plainTextCase55(second, first);
            case 56:
                return plainTextCase56(second, first);
            case 57:
                return plainTextCase57(second, first);
            case 58:
                return headerTextCase58(second, first);
            default:
                // An unknown type gets null back, and invoke returns it unchanged, so a caller
                // that expects Unit.INSTANCE or a list gets neither for a type below 0 or above
                // 58.
                return null;
        }
    }

    // Keeps only primitive fields, dropping strings longer than 120 characters.
    public static Object dropLongStringFields(Object input) {
        // The cast throws ClassCastException for anything that is not a JsonObject, including a
        // top-level JsonArray or JsonPrimitive.
        JsonObject object = (JsonObject) input;
        // Surviving fields are put here in the source object's iteration order, and a
        // LinkedHashMap keeps that order in the object returned below.
        LinkedHashMap filtered = ComposeUtils.createLinkedMap(object);
        // Each entry is visited once. The source object is only read; nothing is removed from it.
        Iterator iterator = object.entrySet().iterator();
        while (iterator.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextElement(iterator);
            JsonElement value = (JsonElement) entry.getValue();
            // Nested objects and arrays fail this test and are dropped whatever their size.
            // JsonNull is itself a JsonPrimitive in kotlinx.serialization, so null fields survive.
            if (value instanceof JsonPrimitive) {
                JsonPrimitive primitive = (JsonPrimitive) value;
                // Only string primitives are length-checked: a 121-character string is skipped,
                // while one of exactly 120 characters stays. Numbers and booleans report isString
                // as false, so even a 200-digit number is kept.
                if (primitive.isString() && primitive.getContent().length() > 120) {
                    continue;
                }
                CommonUtils.putEntry(filtered, entry);
            }
        }
        // An empty input, or one with no primitive fields, yields an empty JsonObject rather than
        // null.
        return new JsonObject(filtered);
    }

    /**
     * Treats the ChatSession3 as a map. Entries whose value passes CollectionUtils4.isTruthy are
     * collected in iteration order, and only their keys are returned. For a session holding a→x
     * and b→y where only y passes, the result is [b].
     */
    public static Object keysWithTruthyValues(Object input) {
        ChatSession3 session = (ChatSession3) input;
        AbstractMap filtered = ComposeUtils.createLinkedMap(session);
        Iterator iterator = session.entrySet().iterator();
        while (iterator.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextElement(iterator);
            if (CollectionUtils4.isTruthy(entry.getValue())) {
                CommonUtils.putEntry(filtered, entry);
            }
        }
        // Values serve only the test above; the returned list holds keys alone, in the order the
        // filtered map keeps them.
        return ListUtils4.toList(filtered.keySet());
    }

    /**
     * Draws one caption when the change check passes and otherwise tells the composer to skip its
     * group. Going by the code rather than the name, a true result from shouldSkipRecompose leads
     * to the branch that draws. A false result calls skipToGroupEnd, so the content emitted in the
     * previous pass stays in place.
     */
    public static Object headerTextCase39(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        // getFlags turns the boxed flags argument into the int that both checks on the next
        // statement read.
        int changed = CollectionUtils4.getFlags(changedArg);
        // The caption variants give HashUtils3.changedFlags(changed) as the third argument, while
        // the plain-text variants give CollectionUtils4.compareFlag on the low two bits. Keep the
        // matching check when copying one of these methods.
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, HashUtils3.changedFlags(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-2043787492);
            }
            // showHeaderToast draws first and then reports whether tracing is on. As a result,
            // endTracing runs only while a trace is active, pairing with the conditional
            // startTracing above, while the caption itself is drawn either way.
            if (showHeaderToast(composer, 2131962246)) {
                ComposerTracing.endTracing(1475760449);
            }
        } else {
            // Taken when nothing needs redrawing: no string is resolved and no caption is emitted
            // on this path.
            composer.skipToGroupEnd();
        }
        // Both branches return Unit.INSTANCE, which dispatch and then invoke pass back to the
        // caller.
        return Unit.INSTANCE;
    }

    /**
     * Same caption pattern as headerTextCase39; only the number handed to showHeaderToast and the
     * two trace keys differ.
     */
    public static Object headerTextCase40(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, HashUtils3.changedFlags(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-59563695);
            }
            if (showHeaderToast(composer, 2131962337)) {
                ComposerTracing.endTracing(-912665386);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Caption variant for dispatch type 41, differing from its neighbours only in the
     * showHeaderToast number and its trace keys.
     */
    public static Object headerTextCase41(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, HashUtils3.changedFlags(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-540990961);
            }
            if (showHeaderToast(composer, 2131962330)) {
                ComposerTracing.endTracing(-1031224441);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Caption variant for type 42, with the same flag check and tracing bracket as the other
     * header variants.
     */
    public static Object headerTextCase42(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, HashUtils3.changedFlags(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(2144208232);
            }
            if (showHeaderToast(composer, 2131962301)) {
                ComposerTracing.endTracing(-1764778889);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Caption variant for type 43; like all header variants, the draw and the end-trace test share
     * a single if.
     */
    public static Object headerTextCase43(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, HashUtils3.changedFlags(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1534332928);
            }
            if (showHeaderToast(composer, 2131959612)) {
                ComposerTracing.endTracing(128313287);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Plain-text counterpart of the caption variants: showTextToast draws an unpadded Text instead
     * of a padded Caption.
     */
    public static Object plainTextCase45(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        // Only the low two bits of the flags reach compareFlag. For example, changed = 6 gives 6 &
        // 3 = 2 and changed = 5 gives 1, and each result is compared against 2.
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1661585880);
            }
            // As in the caption variants, the helper returns the tracing state, so the text is
            // always drawn and only the end-trace call is guarded.
            if (showTextToast(composer, 2131959359)) {
                ComposerTracing.endTracing(919970004);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Plain-text variant for type 46; only its text number and trace keys set it apart from
     * plainTextCase45.
     */
    public static Object plainTextCase46(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1369068728);
            }
            if (showTextToast(composer, 2131959363)) {
                ComposerTracing.endTracing(-1857239157);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Plain-text variant for type 47, using the same low-two-bit check and showTextToast.
     */
    public static Object plainTextCase47(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1896294616);
            }
            if (showTextToast(composer, 2131959369)) {
                ComposerTracing.endTracing(614432806);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Plain-text variant for type 48, identical in shape to the other plainTextCase methods.
     */
    public static Object plainTextCase48(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(560161277);
            }
            if (showTextToast(composer, 2131964343)) {
                ComposerTracing.endTracing(-1301013211);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Caption variant for type 49, using the HashUtils3.changedFlags check like the other header
     * variants.
     */
    public static Object headerTextCase49(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, HashUtils3.changedFlags(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1824142941);
            }
            if (showHeaderToast(composer, 2131969268)) {
                ComposerTracing.endTracing(-1996955584);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a two-item sheet: an edit item at position 0 and a delete item at position 1. The
     * delete item has the third boolean after the int set to true, which is the flag every delete
     * item in this class sets and the hide items leave false.
     */
    public static Object buildEditDeleteSheet(Object changedArg, Object composerArg) {
        // toIntOrValue receives (composerArg, changedArg) and returns the Composer used by every
        // call below. The flags are not checked separately here, unlike in the drawing variants.
        Composer composer = CollectionUtils4.toIntOrValue(composerArg, changedArg);
        // startTracing is reached only when shouldStartGroup returns true, but the matching
        // endTracing checks isTracingActive instead, and endCachedGroup runs unconditionally. The
        // open and close group calls must stay paired, with no return between them.
        if (ImageUrlFactory.shouldStartGroup(composer, 1167579941)) {
            ComposerTracing.startTracing(-903031079);
        }
        PickerSection[] items = new PickerSection[2];
        String editLabel = StringResources3.getString(composer, 2131956732);
        Painter3 editIcon = PainterResources.painterFor(composer, R.drawable.basel_icons_svg_edit_24, 0, 2, false);
        Modifier modifier = Modifier3.Companion;
        // The 16 constructor arguments are positional: the Modifier, the icon in the second slot,
        // the string in the fifth, the int 0, and then six booleans.
        items[0] = new PickerSection(modifier, editIcon, null, null, editLabel, null, null, null, null, 0, true, false,
                false, false, false, false);
        String deleteLabel = StringResources3.getString(composer, 2131956729);
        Painter3 deleteIcon = PainterResources.painterFor(composer, R.drawable.basel_icons_svg_delete_24, 0, 2, false);
        // This item differs from the edit item only in its string, its icon, the int 1 and its
        // third boolean being true.
        items[1] = new PickerSection(modifier, deleteIcon, null, null, deleteLabel, null, null, null, null, 1, true,
                false, true, false, false, false);
        // Wraps the array as an immutable list, keeping array order with edit before delete.
        ChannelRepository result = ImmutableListFactory.immutableListOf(items);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-164786535);
        }
        // Closes the group opened by shouldStartGroup; every sheet builder in this class passes
        // false here.
        ImageUrlFactory.endCachedGroup(composer, false);
        return result;
    }

    /**
     * Plain-text variant for dispatch type 50. It has the same shape as the plainTextCase methods,
     * with its own text number and trace keys.
     */
    public static Object cancel(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(294490877);
            }
            if (showTextToast(composer, 2131952886)) {
                ComposerTracing.endTracing(-63902109);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Plain-text variant for type 51, with the same bracket of optional start trace, draw and
     * guarded end trace.
     */
    public static Object plainTextCase51(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1264176397);
            }
            if (showTextToast(composer, 2131959412)) {
                ComposerTracing.endTracing(-374283029);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Plain-text variant for type 52; only its text number and trace keys differ from type 51.
     */
    public static Object plainTextCase52(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(923795336);
            }
            if (showTextToast(composer, 2131959405)) {
                ComposerTracing.endTracing(145097109);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Plain-text variant for type 53, following the same low-two-bit flag check.
     */
    public static Object plainTextCase53(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-2052542568);
            }
            if (showTextToast(composer, 2131959404)) {
                ComposerTracing.endTracing(-364451824);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Plain-text variant for type 54, drawn through showTextToast like its neighbours.
     */
    public static Object plainTextCase54(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(695069238);
            }
            if (showTextToast(composer, 2131963051)) {
                ComposerTracing.endTracing(-1799795984);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Plain-text variant for type 55; the skip branch emits nothing and only calls skipToGroupEnd.
     */
    public static Object plainTextCase55(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1361419960);
            }
            if (showTextToast(composer, 2131963068)) {
                ComposerTracing.endTracing(1231818423);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Plain-text variant for type 56, identical in structure to type 55.
     */
    public static Object plainTextCase56(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1416636947);
            }
            if (showTextToast(composer, 2131963060)) {
                ComposerTracing.endTracing(-1073592115);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Plain-text variant for type 57, the last of the plainTextCase group in dispatch.
     */
    public static Object plainTextCase57(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-347114956);
            }
            if (showTextToast(composer, 2131963058)) {
                ComposerTracing.endTracing(-864108858);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Caption variant for type 58, the highest type dispatch recognises.
     */
    public static Object headerTextCase58(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, HashUtils3.changedFlags(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1550737241);
            }
            if (showHeaderToast(composer, 2131970366)) {
                ComposerTracing.endTracing(2041539252);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * One-item sheet with no icon (both icon slots null), position 0 and the third boolean true.
     * It is built inside the same group and tracing brackets as the other sheet builders.
     */
    public static Object singleDestructiveOptionSheet(Object changedArg, Object composerArg) {
        Composer composer = CollectionUtils4.toIntOrValue(composerArg, changedArg);
        if (ImageUrlFactory.shouldStartGroup(composer, 1695602290)) {
            ComposerTracing.startTracing(1754966026);
        }
        PickerSection[] items = new PickerSection[1];
        String label = StringResources3.getString(composer, 2131966769);
        Modifier modifier = Modifier3.Companion;
        items[0] = new PickerSection(modifier, null, null, null, label, null, null, null, null, 0, true, false, true,
                false, false, false);
        ChannelRepository result = ImmutableListFactory.immutableListOf(items);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(1371814490);
        }
        ImageUrlFactory.endCachedGroup(composer, false);
        return result;
    }

    /**
     * One-item sheet whose item sits at position 1 rather than 0. It takes its icon from painterOf
     * in the second slot, and all six booleans except the first are false.
     */
    public static Object buildHideOptionSheet(Object changedArg, Object composerArg) {
        Composer composer = CollectionUtils4.toIntOrValue(composerArg, changedArg);
        if (ImageUrlFactory.shouldStartGroup(composer, 668702899)) {
            ComposerTracing.startTracing(-714921379);
        }
        // The array is typed SheetItem[] but holds a PickerSection, which compiles only because
        // PickerSection is assignable to SheetItem. immutableListOf receives the array as given.
        SheetItem[] items = new SheetItem[1];
        String label = StringResources3.getString(composer, 2131967116);
        Painter3 icon = PainterResources.painterOf(composer, R.drawable.instagram_eye_off_outline_24);
        Modifier modifier = Modifier3.Companion;
        items[0] = new PickerSection(modifier, icon, null, null, label, null, null, null, null, 1, true, false, false,
                false, false, false);
        ChannelRepository result = ImmutableListFactory.immutableListOf(items);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(1829002094);
        }
        ImageUrlFactory.endCachedGroup(composer, false);
        return result;
    }

    /**
     * Draws Text directly instead of going through showTextToast, so the end-trace check is a
     * separate step after the draw. paddingOfThree receives 16.0F three times, giving each side it
     * pads the same amount.
     */
    public static Object renderPaddedText(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-397397839);
            }
            String text = StringResources3.getString(composer, 2131959618);
            ComposeWidgets.Text(composer, PaddingModifiers.paddingOfThree(Modifier3.Companion, 16.0F, 16.0F, 16.0F),
                    text, 0, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1063718754);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Object headerTextCase33(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, HashUtils3.changedFlags(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1955859058);
            }
            if (showHeaderToast(composer, 2131952524)) {
                ComposerTracing.endTracing(-269882462);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Object headerTextCase34(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, HashUtils3.changedFlags(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(741830602);
            }
            if (showHeaderToast(composer, 2131952506)) {
                ComposerTracing.endTracing(1012897673);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Object plainTextCase35(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-632090728);
            }
            if (showTextToast(composer, 2131961995)) {
                ComposerTracing.endTracing(-218846603);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Object headerTextCase37(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, HashUtils3.changedFlags(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1391141732);
            }
            if (showHeaderToast(composer, 2131962333)) {
                ComposerTracing.endTracing(1449633971);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Object headerTextCase38(Object changedArg, Object composerArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, HashUtils3.changedFlags(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-42382429);
            }
            if (showHeaderToast(composer, 2131962333)) {
                ComposerTracing.endTracing(843193002);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns either delete alone or edit followed by delete, depending on a boolean derived from
     * a remembered slot value. Both items are always constructed, and the edit item is dropped
     * afterwards when showEdit is false.
     */
    public static Object buildOptionalEditDeleteSheet(Object composerArg, Object changedArg) {
        Composer composer = CollectionUtils4.toIntOrValue(composerArg, changedArg);
        if (ImageUrlFactory.shouldStartGroup(composer, 311415494)) {
            ComposerTracing.startTracing(1794004611);
        }
        // rememberedValue reads the composer's current slot. EmptyMarker19.EMPTY means nothing is
        // stored there yet, and in that case ComposeUtils.rememberDefault(composer, 154) supplies
        // the value passed to changedFlag.
        Object remembered = composer.rememberedValue();
        boolean showEdit = ComposerHelpers.changedFlag(composer,
                remembered == EmptyMarker19.EMPTY ? ComposeUtils.rememberDefault(composer, 154) : remembered);
        Painter3 editIcon = PainterResources.painterFor(composer, R.drawable.basel_icons_svg_edit, 0, 2, false);
        String editLabel = StringResources3.getString(composer, 2131956780);
        Modifier modifier = Modifier3.Companion;
        PickerSection editItem = new PickerSection(modifier, editIcon, null, null, editLabel, null, null, null, null, 0,
                true, false, false, false, false, false);
        // Replacing the edit item with null keeps the two-element array below fixed in shape, and
        // filterNonNull then removes the null. With showEdit false the result is [delete]; with
        // showEdit true it is [edit, delete].
        PickerSection visibleEditItem = !showEdit ? null : editItem;
        Painter3 deleteIcon = PainterResources.painterFor(composer, R.drawable.basel_icons_svg_delete, 0, 2, false);
        String deleteLabel = StringResources3.getString(composer, 2131956779);
        // The calls run as immutableListOf, then filterNonNull, then toImmutableList, so the null
        // is present before filtering and the final list is rebuilt after it.
        ChannelRepository result = ImmutableListFactory.toImmutableList(ListUtils4.filterNonNull(
                ImmutableListFactory.immutableListOf(new PickerSection[]{visibleEditItem,
                new PickerSection(modifier, deleteIcon, null, null, deleteLabel, null, null, null, null, 1, true, false,
                        true, false, false, false)})));
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-2067235058);
        }
        ImageUrlFactory.endCachedGroup(composer, false);
        return result;
    }

    /**
     * Draws a button with a check icon and the fixed text Interested in the primary color. Unlike
     * most variants here, the text is a literal rather than one looked up through
     * StringResources3.
     */
    public static Object interestedChip(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-542649857);
            }
            ButtonHelper.renderButton(composer, null,
                    PainterResources.painterFor(composer, R.drawable.instagram_check_outline_12, 0, 2, false), null,
                    "Interested", 56, 52, ImageUrlFactory.getPrimaryColor(composer), false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1662145305);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Counterpart of interestedChip: it draws an x icon and the literal text Not interested
     * through renderLabeledButton, padded by padAllRounded with TdsSpacing.space3.
     */
    public static Object notInterestedChip(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1393120596);
            }
            Painter3 xIcon = PainterResources.painterFor(composer, R.drawable.instagram_x_filled_12, 0, 2, false);
            long primaryColor = ImageUrlFactory.getPrimaryColor(composer);
            ButtonHelper.renderLabeledButton(composer,
                    SheetModifiers.padAllRounded(Modifier3.Companion, TdsSpacing.space3), xIcon, "Not interested",
                    primaryColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-57682066);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws only an icon, in the secondary color, with horizontal padding from padHorizontal20.
     */
    public static Object renderPlusIcon(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1829626170);
            }
            Painter3 plusIcon = PainterResources.painterFor(composer, R.drawable.threads_icons_cotton_plus_outline_24, 0,
                    2, false);
            long secondaryColor = ImageUrlFactory.getSecondaryColor(composer);
            Modifier modifier = Modifier3.Companion;
            float spacing = SheetComponents2.spacing;
            ButtonHelper.renderIconOnly(composer, SheetModifiers.padHorizontal20(modifier), plusIcon, secondaryColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-374049933);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Icon row for type 18 drawn through showIconToast. It uses the same drawable as
     * questionsIconRowCase12, and the trace keys are its only difference.
     */
    public static Object questionsIconRowCase18(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1153696974);
            }
            if (showIconToast(composer, R.drawable.instagram_questions_outline_16)) {
                ComposerTracing.endTracing(2054024922);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * One of three hand-icon rows (types 13, 15 and 17) that pass the same drawable to
     * showIconToast and differ only in their trace keys.
     */
    public static Object handIconRowCase17(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-820061051);
            }
            if (showIconToast(composer, R.drawable.instagram_hand_outline_16)) {
                ComposerTracing.endTracing(479149266);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Hand-icon row for type 15; see handIconRowCase17 for the shared shape.
     */
    public static Object handIconRowCase15(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1805971993);
            }
            if (showIconToast(composer, R.drawable.instagram_hand_outline_16)) {
                ComposerTracing.endTracing(74754367);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Icon row for type 14 with a pencil-pad icon. Like every icon row, it uses the low-two-bit
     * flag check and skips to the group end otherwise.
     */
    public static Object pencilPadIconRowCase14(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1336494600);
            }
            if (showIconToast(composer, R.drawable.threads_icons_cotton_pencil_pad_outline_24)) {
                ComposerTracing.endTracing(-1928925592);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Hand-icon row for type 13, the first of the three that share this drawable.
     */
    public static Object handIconRowCase13(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1126397035);
            }
            if (showIconToast(composer, R.drawable.instagram_hand_outline_16)) {
                ComposerTracing.endTracing(1297678261);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Icon row for type 12 with the questions icon, matching questionsIconRowCase18 except for its
     * trace keys.
     */
    public static Object questionsIconRowCase12(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, changed, CollectionUtils4.compareFlag(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(522382689);
            }
            if (showIconToast(composer, R.drawable.instagram_questions_outline_16)) {
                ComposerTracing.endTracing(146980550);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * One-item sheet built from Collections.singletonList and wrapped by wrapImmutable, so it
     * returns an ImmutableListView rather than the ChannelRepository the array-based builders
     * return. Its icon comes from painterForRaw and goes in the third constructor slot, not the
     * second.
     */
    public static Object buildSingleDeleteSheet(Object composerArg, Object changedArg) {
        Composer composer = CollectionUtils4.toIntOrValue(composerArg, changedArg);
        if (ImageUrlFactory.shouldStartGroup(composer, 2002169706)) {
            ComposerTracing.startTracing(236729218);
        }
        String label = StringResources3.getString(composer, 2131953563);
        Painter3 icon = PainterResources.painterForRaw(composer, R.drawable.threads_icons_cotton_trash_can_outline_24, 0,
                false);
        Modifier modifier = Modifier3.Companion;
        ImmutableListView sheet = ImmutableListFactory.wrapImmutable(Collections.singletonList(new PickerSection(modifier,
                null, icon, null, label, null, null, null, null, 0, true, false, true, false, false, false)));
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(970657417);
        }
        ImageUrlFactory.endCachedGroup(composer, false);
        return sheet;
    }

    /**
     * Resolves both strings and both painters on every pass, but builds the two-item list only
     * when the slot holds EmptyMarker19.EMPTY. Otherwise the slot's existing value is returned as
     * is, so strings or painters resolved in a later pass do not reach the returned list.
     */
    public static Object rememberUserSafetySheet(Object composerArg, Object changedArg) {
        Composer composer = CollectionUtils4.toIntOrValue(composerArg, changedArg);
        if (ImageUrlFactory.shouldStartGroup(composer, 2040039134)) {
            ComposerTracing.startTracing(1502254776);
        }
        String shieldLabel = StringResources3.getString(composer, 2131969744);
        Painter3 shieldIcon = PainterResources.painterFor(composer, R.drawable.threads_icons_cotton_user_shield_outline_24,
                0, 2, false);
        String plusLabel = StringResources3.getString(composer, 2131969728);
        Painter3 plusIcon = PainterResources.painterFor(composer, R.drawable.threads_icons_cotton_user_plus_outline_24, 0,
                2, false);
        Object result = composer.rememberedValue();
        // The check compares references against the shared marker object, so any stored value,
        // even an empty list, counts as present.
        if (result == EmptyMarker19.EMPTY) {
            Modifier modifier = Modifier3.Companion;
            // The shield item takes position 0 and the plus item position 1, and both icons go in
            // the third slot.
            result = ComposeUtils.rememberList(composer,
                    Arrays.asList(new PickerSection[]{new PickerSection(modifier, null, shieldIcon, null, shieldLabel,
                    null, null, null, null, 0, true, false, false, false, false, false),
                    new PickerSection(modifier, null, plusIcon, null, plusLabel, null, null, null, null, 1, true, false,
                    false, false, false, false)}));
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(497866100);
        }
        ImageUrlFactory.endCachedGroup(composer, false);
        return result;
    }

    /**
     * Same item as buildHideSheet (same string number, icon and position 1), but returned through
     * wrapImmutable over a singleton list. The result is therefore an ImmutableListView, not a
     * ChannelRepository.
     */
    public static Object buildSingleHideSheet(Object composerArg, Object changedArg) {
        Composer composer = CollectionUtils4.toIntOrValue(composerArg, changedArg);
        if (ImageUrlFactory.shouldStartGroup(composer, 961560886)) {
            ComposerTracing.startTracing(-2044866427);
        }
        String label = StringResources3.getString(composer, 2131956027);
        Painter3 icon = PainterResources.painterForRaw(composer, R.drawable.threads_icons_cotton_eye_disabled_outline_24,
                0, false);
        Modifier modifier = Modifier3.Companion;
        ImmutableListView sheet = ImmutableListFactory.wrapImmutable(Collections.singletonList(new PickerSection(modifier,
                null, icon, null, label, null, null, null, null, 1, true, false, false, false, false, false)));
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(158704913);
        }
        ImageUrlFactory.endCachedGroup(composer, false);
        return sheet;
    }

    /**
     * Array-based twin of buildSingleHideSheet, whose result is the ChannelRepository from
     * immutableListOf.
     */
    public static Object buildHideSheet(Object composerArg, Object changedArg) {
        Composer composer = CollectionUtils4.toIntOrValue(composerArg, changedArg);
        if (ImageUrlFactory.shouldStartGroup(composer, 1503253602)) {
            ComposerTracing.startTracing(-876996483);
        }
        PickerSection[] items = new PickerSection[1];
        String label = StringResources3.getString(composer, 2131956027);
        Painter3 icon = PainterResources.painterForRaw(composer, R.drawable.threads_icons_cotton_eye_disabled_outline_24,
                0, false);
        Modifier modifier = Modifier3.Companion;
        items[0] = new PickerSection(modifier, null, icon, null, label, null, null, null, null, 1, true, false, false,
                false, false, false);
        ChannelRepository result = ImmutableListFactory.immutableListOf(items);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(361741574);
        }
        ImageUrlFactory.endCachedGroup(composer, false);
        return result;
    }

    /**
     * Icon-less single item at position 0, with every boolean except the first false.
     * singleOptionSheetCase25 is identical apart from its string number, group key and trace keys.
     */
    public static Object singleOptionSheetCase28(Object composerArg, Object changedArg) {
        Composer composer = CollectionUtils4.toIntOrValue(composerArg, changedArg);
        if (ImageUrlFactory.shouldStartGroup(composer, 677535743)) {
            ComposerTracing.startTracing(1628396473);
        }
        PickerSection[] items = new PickerSection[1];
        String label = StringResources3.getString(composer, 2131961533);
        Modifier modifier = Modifier3.Companion;
        items[0] = new PickerSection(modifier, null, null, null, label, null, null, null, null, 0, true, false, false,
                false, false, false);
        ChannelRepository result = ImmutableListFactory.immutableListOf(items);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-1294850658);
        }
        ImageUrlFactory.endCachedGroup(composer, false);
        return result;
    }

    /**
     * Type 25 version of the icon-less single-item sheet, built with the same group and tracing
     * bracket.
     */
    public static Object singleOptionSheetCase25(Object composerArg, Object changedArg) {
        Composer composer = CollectionUtils4.toIntOrValue(composerArg, changedArg);
        if (ImageUrlFactory.shouldStartGroup(composer, 1090598421)) {
            ComposerTracing.startTracing(1605522982);
        }
        PickerSection[] items = new PickerSection[1];
        String label = StringResources3.getString(composer, 2131960920);
        Modifier modifier = Modifier3.Companion;
        items[0] = new PickerSection(modifier, null, null, null, label, null, null, null, null, 0, true, false, false,
                false, false, false);
        ChannelRepository result = ImmutableListFactory.immutableListOf(items);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(354110431);
        }
        ImageUrlFactory.endCachedGroup(composer, false);
        return result;
    }

    // Swaps in the folder's entry wherever an entry with the same key is found.
    public static Object mergeEntryList(Object p0, Object p1) {
        // The casts throw ClassCastException if the first argument is not a List or the second is
        // not a FolderItem.
        List left = (List) p0;
        FolderItem folder = (FolderItem) p1;

        // Both arguments are checked before anything is copied, so a null fails here rather than
        // inside the loop.
        Preconditions.requireNonNull(left);
        Preconditions.requireNonNullValue(folder);
        AbstractCollection target = ListFactory2.newMutableCopy(left);
        // Each element is treated as a MenuEntry, so an element of another type throws
        // ClassCastException in this loop.
        for (MenuEntry item : (List<MenuEntry>) left) {
            String key = item.key;
            MenuEntry replacement = folder.entry;
            // Keys are compared through Preconditions.areEqual, and every matching element is
            // swapped, not just the first. For entries keyed a, b and c with a folder entry keyed
            // b, the appended sequence is a, folder.entry, c; with no match, the entries are
            // appended unchanged.
            if (Preconditions.areEqual(key, replacement.key)) {
                item = replacement;
            }
            target.add(item);
        }
        // The mutable target is converted to an immutable list before it is returned.
        return ImmutableListFactory.toImmutableList(target);
    }

    @NeverInline
    public static Object reorderByAnchor(Object p0, Object p1) {
        // Both casts run before any work: the first argument must be a ChannelRepository and the
        // second a FolderItem.
        ChannelRepository repo = (ChannelRepository) p0;
        FolderItem folder = (FolderItem) p1;

        // The boolean from hasChanged becomes 1 or 0 and is passed to setAt as its second
        // argument.
        int invalidate = CollectionUtils4.hasChanged(repo, folder) ? 1 : 0;
        // The repository is first mapped through an AnyChildLambda built from the folder and the
        // number 38, and folder.entry is then set on the mapped result. setAt acts on what mapWith
        // returns, not on repo, so the order of the two calls matters.
        return repo.mapWith(new AnyChildLambda(folder, 38)).setAt(folder.entry, invalidate);
    }

    /**
     * Two-item sheet at positions 1 and 2 rather than 0 and 1: an item with a sliders icon, and a
     * delete item whose third boolean is true.
     */
    public static Object buildSortSheet(Object composerArg, Object changedArg) {
        Composer composer = CollectionUtils4.toIntOrValue(composerArg, changedArg);
        if (ImageUrlFactory.shouldStartGroup(composer, -1389743530)) {
            ComposerTracing.startTracing(-650161556);
        }

        String topTitle = StringResources3.getString(composer, 2131958709);
        Painter3 topIcon = PainterResources.painterFor(composer, R.drawable.instagram_sliders_outline_24, 0, 2, false);
        Modifier modifier = Modifier3.Companion;
        PickerSection topItem = new PickerSection(modifier, topIcon, null, null, topTitle, null, null, null, null, 1, true, false, false, false, false, false);

        String deleteTitle = StringResources3.getString(composer, 2131968314);
        Painter3 deleteIcon = PainterResources.painterFor(composer, R.drawable.basel_icons_svg_delete_24, 0, 2, false);
        // The delete item is built inside the array literal after the first item is complete, so
        // its string and painter are looked up after the first item's.
        ChannelRepository result = ImmutableListFactory.immutableListOf(new PickerSection[]{topItem,
                new PickerSection(modifier, deleteIcon, null, null, deleteTitle, null, null, null, null, 2, true, false, true, false, false, false)});

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-2119871079);
        }

        ImageUrlFactory.endCachedGroup(composer, false);
        return result;
    }

    /**
     * Two-item sheet whose icons come from TdsIcons and sit in the third constructor slot, whereas
     * buildEditDeleteSheet puts its icons in the second. Positions are 0 and 1, and only the trash
     * item has the third boolean set.
     */
    public static Object buildPencilTrashSheet(Object composerArg, Object changedArg) {
        Composer composer = CollectionUtils4.toIntOrValue(composerArg, changedArg);
        if (ImageUrlFactory.shouldStartGroup(composer, -1016315140)) {
            ComposerTracing.startTracing(501270109);
        }
        PickerSection[] items = new PickerSection[2];
        String editLabel = StringResources3.getString(composer, 2131968706);
        Painter3 editIcon = PainterResources.painterFor(composer, TdsIcons.pencil, 0, 2, false);
        Modifier modifier = Modifier3.Companion;
        items[0] = new PickerSection(modifier, null, editIcon, null, editLabel, null, null, null, null, 0, true, false,
                false, false, false, false);
        String deleteLabel = StringResources3.getString(composer, 2131968699);
        Painter3 deleteIcon = PainterResources.painterFor(composer, TdsIcons.trashCan, 0, 2, false);
        items[1] = new PickerSection(modifier, null, deleteIcon, null, deleteLabel, null, null, null, null, 1, true,
                false, true, false, false, false);
        ChannelRepository result = ImmutableListFactory.immutableListOf(items);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-402597472);
        }
        ImageUrlFactory.endCachedGroup(composer, false);
        return result;
    }

    // Rebuilds the entry matching the new entry's key, keeping the old entry's index.
    public static Object replaceEntry(Object p0, Object p1) {
        // The casts throw ClassCastException if the list or the entry has another type.
        List items = (List) p0;
        MenuEntry newEntry = (MenuEntry) p1;

        // Null checks run before the mutable copy is made.
        Preconditions.requireNonNull(items);
        Preconditions.requireNonNullValue(newEntry);
        AbstractCollection out = ListFactory2.newMutableCopy(items);

        for (MenuEntry existing : (List<MenuEntry>) items) {
            MenuEntry toAdd = existing;
            // Every element with an equal key is rebuilt, so if the list holds duplicate keys, all
            // of them are replaced.
            if (Preconditions.areEqual(existing.key, newEntry.key)) {
                // Only the index is kept from the old entry; key, label, action, style and handler
                // all come from newEntry. For example, an existing entry {key k, index 3} and
                // newEntry {key k, index 7, label L} give a copy with index 3 and label L.
                int idx = existing.index;
                String key = newEntry.key;
                String label = newEntry.label;
                MenuAction handler = newEntry.action;
                MenuStyle style = newEntry.style;
                MenuHandler impl = newEntry.handler;

                // updateFields and checkNotNull run on the new entry's values before the copy is
                // built.
                HashUtils3.updateFields(key, label, handler, style);
                Preconditions.checkNotNull(impl);

                // A fresh MenuEntry is built rather than newEntry being changed, so the caller's
                // object keeps its own index.
                MenuEntry copy = new MenuEntry();
                copy.key = key;
                copy.label = label;
                copy.index = idx;
                copy.action = handler;
                copy.style = style;
                copy.handler = impl;
                // This write comes after all six field stores. Keep it there, so every field is
                // set before the copy is added to out.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                toAdd = copy;
            }
            // Non-matching elements are added as the same objects, so only matched positions
            // change.
            out.add(toAdd);
        }

        return ImmutableListFactory.toImmutableList(out);
    }

    /**
     * Two icon-less items at positions 2 and 3, with every boolean except the first false.
     */
    public static Object buildTwoOptionSheet(Object composerArg, Object changedArg) {
        Composer composer = CollectionUtils4.toIntOrValue(composerArg, changedArg);
        if (ImageUrlFactory.shouldStartGroup(composer, -1986686762)) {
            ComposerTracing.startTracing(-158979270);
        }
        String firstLabel = StringResources3.getString(composer, 2131972873);
        Modifier modifier = Modifier3.Companion;
        PickerSection firstItem = new PickerSection(modifier, null, null, null, firstLabel, null, null, null, null, 2,
                true, false, false, false, false, false);
        String secondLabel = StringResources3.getString(composer, 2131972896);
        ChannelRepository result = ImmutableListFactory.immutableListOf(new PickerSection[]{firstItem,
                new PickerSection(modifier, null, null, null, secondLabel, null, null, null, null, 3, true, false, false,
                        false, false, false)});
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-77424084);
        }
        ImageUrlFactory.endCachedGroup(composer, false);
        return result;
    }

    /**
     * Draws a titled row with the default icon and the theme's primaryText color. Unlike the other
     * icon rows, it uses the HashUtils3.changedFlags check.
     */
    public static Object renderAvatarRow(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, flags, HashUtils3.changedFlags(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-19890084);
            }
            Painter3 painter = PainterResources.getDefaultIcon(composer);
            String label = StringResources3.getString(composer, 2131954122);
            long color = ThemeProvider2.getTheme(composer).primaryText;
            // The vertical padding of 9.0F is applied to SheetModifiers.scaleSmall, not to
            // Modifier3.Companion.
            ButtonHelper.renderTitledRow(composer, PaddingModifiers.padVerticalPlain(SheetModifiers.scaleSmall, 9.0F),
                    painter, label, color);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1357541543);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a single icon sized 26.0F on SheetModifiers.scaleLarge, tinted with the theme's
     * primaryText color.
     */
    public static Object renderThreadsIcon(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = CollectionUtils4.getFlags(changedArg);
        if (CollectionUtils4.shouldSkipRecompose(composer, flags, CollectionUtils4.compareFlag(flags & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-353176952);
            }
            Painter3 icon = PainterResources.painterFor(composer, R.drawable.threads_icons_cotton_threads_outline_24, 0,
                    2, false);
            long color = ThemeProvider2.getTheme(composer).primaryText;
            ButtonHelper.renderIconOnly(composer, SheetModifiers.sized(SheetModifiers.scaleLarge, 26.0F), icon, color);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1526926568);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a labeled row with a post icon in the secondary color, padded by padHorizontal16.
     */
    public static Object renderPostRow(Object composerArg, Object changedArg) {
        Composer composerObj = (Composer) composerArg;

        int flags = CollectionUtils4.getFlags(changedArg);
        // Keeps only the low two bits: flags 7 give 3 and flags 2 give 2, and compareFlag then
        // tests the result against 2.
        int maskedFlags = flags & 3;
        boolean shouldSkip = CollectionUtils4.shouldSkipRecompose(composerObj, flags, CollectionUtils4.compareFlag(maskedFlags, 2));

        if (shouldSkip) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(20563217);
            }

            Painter3 painter = PainterResources.painterFor(composerObj, R.drawable.threads_icons_cotton_post_outline_24, 0, 2, false);
            String label = StringResources3.getString(composerObj, 2131954727);
            long color = ImageUrlFactory.getSecondaryColor(composerObj);

            ButtonHelper.renderLabeledRow(composerObj, SheetModifiers.padHorizontal16(Modifier3.Companion), painter, label, color);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1674895175);
            }
        } else {
            composerObj.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Draws the text for textRes with a null modifier, then returns whether tracing is active so
     * each caller can decide on endTracing in a single if. It never skips drawing; the skip
     * decision belongs to the caller.
     */
    public static boolean showTextToast(Composer $composer, int textRes) {
        ComposeWidgets.Text(
                $composer,
                null, StringResources3.getString($composer, textRes), 0, 2
        );
        return ComposerTracing.isTracingActive();
    }

    /**
     * Caption counterpart of showTextToast, padded with padDefault. It resolves the string before
     * drawing and reports the tracing state afterwards.
     */
    public static boolean showHeaderToast(Composer $composer, int headerRes) {
        String str = StringResources3.getString($composer, headerRes);
        ComposeWidgets.Caption(
                $composer, PaddingModifiers.padDefault(Modifier3.Companion), str);
        return ComposerTracing.isTracingActive();
    }

    /**
     * Draws an icon row for iconRes, tinted with the theme's iconTint and padded by
     * padHorizontal16, then reports the tracing state for the caller's endTracing check.
     */
    public static boolean showIconToast(Composer $composer, int iconRes) {
        Painter3 painter = PainterResources.painterFor($composer, iconRes, 0, 2, false);
        long iconColor = ThemeProvider2.getTheme($composer).iconTint;
        ButtonHelper
                .renderIconRow($composer, SheetModifiers.padHorizontal16(Modifier3.Companion), painter, iconColor);
        return ComposerTracing.isTracingActive();
    }

    /**
     * Single entry point for all variants. It returns Unit.INSTANCE for cases 0 and 1 after the
     * switch, a new ArrayList for cases 5 and 6, and for the other cases whatever the selected
     * method returns, including dispatch's possibly null result above 28.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Read once, so the switch and the default's hand-off to dispatch see the same value.
        int variant = type;
        Object result;
        Composer composer;
        int traceKey;
        ArrayList list;
        switch (variant) {
            case 0:
                {
                    // Cases 0 and 1 draw inline rather than delegating, with the Composer as the
                    // first argument and the flags as the second, as in every Composer variant.
                    composer = (Composer) first;
                    int intValue = ((Number) second).intValue();
                    // Unlike the helpers, this calls composer.shouldSkip directly with the low bit
                    // and whether the low two bits differ from 2. Flags 3 give (1, true), and
                    // flags 2 or 6 give (0, false). A true result draws the button; a false result
                    // skips to the group end.
                    if (composer.shouldSkip(intValue & 1, (intValue & 3) != 2)) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(2041024430);
                        }
                        Painter3 filterIcon = PainterResources.painterFor(composer,
                                R.drawable.threads_icons_cotton_filter_outline_24, 0, 2, false);
                        // The button is inset by TdsSpacing.space1_5 in the third of the four
                        // inset slots, then given padAllRounded with TdsSpacing.space5. The 8, 58,
                        // 0L and false arguments are passed as they are.
                        ButtonHelper.renderButton(composer,
                                SheetModifiers.padAllRounded(PaddingModifiers.paddingInsetsFour(Modifier3.Companion,
                                        0.0F, 0.0F, TdsSpacing.space1_5, 0.0F), TdsSpacing.space5),
                                filterIcon, null, null, 8, 58, 0L, false);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 1163360324;
                            ComposerTracing.endTracing(traceKey);
                        }
                        // break, rather than return, leads to the shared return of Unit.INSTANCE
                        // after the switch.
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            // Identical to case 0 apart from the sort icon and the two trace keys.
            case 1:
                {
                    composer = (Composer) first;
                    int intValue = ((Number) second).intValue();
                    if (composer.shouldSkip(intValue & 1, (intValue & 3) != 2)) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTracing(-1787815421);
                        }
                        Painter3 sortIcon = PainterResources.painterFor(composer, R.drawable.barcelona_sort_outline_20,
                                0, 2, false);
                        ButtonHelper.renderButton(composer,
                                SheetModifiers.padAllRounded(PaddingModifiers.paddingInsetsFour(Modifier3.Companion,
                                        0.0F, 0.0F, TdsSpacing.space1_5, 0.0F), TdsSpacing.space5),
                                sortIcon, null, null, 8, 58, 0L, false);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 1608680853;
                            ComposerTracing.endTracing(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                return notInterestedChip(first, second);
            case 3:
                return interestedChip(first, second);
            case 4:
                return buildTwoOptionSheet(first, second);
            case 5:
                {
                    // The first argument is ignored here, and the second must be a
                    // LongPostScrollAnchors.
                    LongPostScrollAnchors anchors = (LongPostScrollAnchors) second;
                    Preconditions.checkIndex(anchors, 1);
                    StateSaver saver = LongPostScrollAnchors.anchorKey;
                    java.util.Map map = anchors.positions;
                    // Each map entry adds four elements back to back: its key, then the snapshot's
                    // itemKey, itemIndex and scrollOffset. A map of two entries yields a flat list
                    // of eight elements, and an empty map yields an empty list.
                    list = new ArrayList<>();
                    result = list;
                    Iterator iterator = map.entrySet().iterator();
                    while (iterator.hasNext()) {
                        // A fresh array is made for each entry because Arrays.asList is backed by
                        // the array it wraps; reusing one array would let a later entry's values
                        // overwrite an earlier view.
                        Object[] values = new Object[4];
                        java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
                        values[0] = entry.getKey();
                        // Every map value must be a StartupSummarySnapshot, or the cast throws.
                        StartupSummarySnapshot value = (StartupSummarySnapshot) entry.getValue();
                        values[1] = value.itemKey;
                        values[2] = value.itemIndex;
                        values[3] = value.scrollOffset;
                        MutableCollectionUtilsKt.addAllFrom(Arrays.asList(values), list);
                    }
                    return result;
                }
            case 6:
                {
                    // Both arguments are used: the SpanScope feeds the resolve call, and the
                    // LookupRegistry supplies the entries.
                    SpanScope outerScope = (SpanScope) first;
                    LookupRegistry repo = (LookupRegistry) second;
                    Preconditions.checkIndex(outerScope, 0);
                    Preconditions.checkIndex(repo, 1);
                    StateSaver saver = LookupRegistry.stateSaver;
                    java.util.Map map = repo.entries;
                    list = new ArrayList<>();
                    result = list;
                    for (java.util.Map.Entry entry : (java.util.Set<java.util.Map.Entry>) map.entrySet()) {
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        // Each value is resolved through LongPostScrollAnchors.anchorKey with the
                        // outer scope. A null result contributes EmptyList2.EMPTY and adds
                        // nothing, while a non-null result adds the pair key, resolvedKey. Three
                        // entries with one unresolved therefore give four elements.
                        Object resolvedKey = LongPostScrollAnchors.anchorKey.resolve(outerScope, value);
                        MutableCollectionUtilsKt.addAllFrom(
                                resolvedKey == null ? EmptyList2.EMPTY : Arrays.asList(key, resolvedKey), list);
                    }
                    return result;
                }
            case 7:
                return buildHideSheet(first, second);
            case 8:
                return buildSingleHideSheet(first, second);
            case 9:
                return renderAvatarRow(first, second);
            case 10:
                return renderThreadsIcon(first, second);
            case 11:
                return rememberUserSafetySheet(first, second);
            case 12:
                return questionsIconRowCase12(first, second);
            case 13:
                return handIconRowCase13(first, second);
            case 14:
                return pencilPadIconRowCase14(first, second);
            case 15:
                return handIconRowCase15(first, second);
            case 16:
                return renderPostRow(first, second);
            case 17:
                return handIconRowCase17(first, second);
            case 18:
                return questionsIconRowCase18(first, second);
            case 19:
                return renderPlusIcon(first, second);
            case 20:
                return reorderByAnchor(first, second);
            case 21:
                return replaceEntry(first, second);
            case 22:
                return mergeEntryList(first, second);
            case 23:
                return buildPencilTrashSheet(first, second);
            case 24:
                return buildSingleDeleteSheet(first, second);
            case 25:
                return singleOptionSheetCase25(first, second);
            case 26:
                return buildSortSheet(first, second);
            case 27:
                return buildOptionalEditDeleteSheet(first, second);
            case 28:
                return singleOptionSheetCase28(first, second);
            // Types 29 and up, and any unknown value, fall through to dispatch.
            default:
                result = dispatch(variant, first, second);
                return result;
        }
        // Reached only from cases 0 and 1 through their breaks; every other case returns inside
        // the switch.
        return Unit.INSTANCE;
    }
}
