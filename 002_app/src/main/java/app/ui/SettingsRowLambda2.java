/*
 * Turns one integer tag into one of many small two-argument callbacks. Tags 0 to 107 each have a
 * branch, and any other tag uses the default branch. Most branches are UI content callbacks. They
 * take a Composer and a boxed int of change flags, ask the composer whether to run, draw one icon,
 * text or spacer with theme colors, typography and spacing, and then return Unit. Tags 16 to 25
 * are different: they take a SpanScope and a text-related value (a list, a wrapped span item,
 * runs, a paragraph, a shadow, a span style, a color pair, a URL or verbatim item, or a state
 * holding annotated text) and return a list of its parts, passing nested parts through
 * SpanMapper.applyKey with a key chosen per type. The tag is the only state, so the caller must
 * pair each tag with the argument types its branch casts to.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * A single Function2 whose behavior is fixed by the tag given to the constructor. Two instances
 * built with the same tag do exactly the same thing. Because invoke casts both arguments before
 * doing any work, calling an instance with argument types its tag does not expect fails at that
 * first cast with a ClassCastException, not later inside a drawing or mapping call.
 */
public final class SettingsRowLambda2 extends LambdaBase implements Function2 {
    /**
     * Selects the switch branch in invoke. It is final and assigned only in the constructor, so an
     * instance never changes branch after it is built. Tags 0 to 107 map to their own case; every
     * other int, including negative ones and 108 upward, runs the default branch.
     */
    public final int $t;

    /**
     * Dispatches on $t. Composable branches read obj as a Composer and obj2 as a Number of change
     * flags, emit UI or skip, and then fall out of the switch to the shared return of
     * Unit.INSTANCE. Span branches 16 to 25 read obj as a SpanScope and obj2 as the value to
     * convert, and they return their own result straight from the case, so they never reach that
     * shared return.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // No case falls through into the next. Each one ends in a break or a return, so adding a
        // case means ending it the same way.
        switch (this.$t) {
            case 0:
                // The cast runs before the flag check, so a first argument that is not a Composer
                // fails even on passes where the body would have been skipped.
                Composer composer = (Composer) obj;
                // Number.intValue accepts any boxed numeric type. Only the low two bits of the
                // result are read below.
                int intValue = ((Number) obj2).intValue();
                // shouldExecute receives bit 0 of the flags and whether bits 0 and 1 together
                // differ from the value 2. Worked numbers: flags 2 give (0, false), flags 3 give
                // (1, true), flags 0 give (0, true) and flags 6 give (0, false). When it returns
                // false, the body is not emitted and skipToGroupEnd runs instead.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Tracing is asked about separately before the start and before the end. With
                    // tracing off, neither call is made and the drawing still happens. The start
                    // and end keys are different numbers and are passed exactly as written.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1247321593);
                    }
                    // Draws the save-outline drawable tinted with iconColor, which ThemeProvider2
                    // reads through this composer on every executed pass. The null, 0.0f, 0, 28
                    // and 0L arguments are passed through unchanged, so editing any of them
                    // changes the icon call itself.
                    ImageIconKt.ImageIcon(composer, null, 0.0f, R.drawable.instagram_save_outline_24, 0, 28, ThemeProvider2.colors(composer).iconColor, 0L);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1600030703);
                    }
                    // Leaving the switch here sends control to the shared return, so this branch
                    // yields Unit.INSTANCE.
                    break;
                }
                // Runs only when shouldExecute returned false. Nothing is drawn on this pass, and
                // the branch still returns Unit.INSTANCE.
                composer.skipToGroupEnd();
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Same flag test as tag 0. Only the drawable, the color field and the trace keys
                // differ from it.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-71400426);
                    }
                    // Draws the clockwise-arrow drawable, tinted with iconColorSecondary rather
                    // than iconColor. The remaining arguments match tag 0 exactly, so the two
                    // icons differ only in image and tint.
                    ImageIconKt.ImageIcon(composer2, null, 0.0f, R.drawable.instagram_arrow_cw_outline_24, 0, 28, ThemeProvider2.colors(composer2).iconColorSecondary, 0L);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-636333747);
                    }
                    break;
                }
                composer2.skipToGroupEnd();
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                // The test is the same as in the icon branches. A change-flag value whose low two
                // bits are 2 sends this text branch to skipToGroupEnd.
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(371409430);
                    }
                    // The string resource is resolved through StringResources3 with this composer
                    // before the theme textColor is read, because Java evaluates arguments left to
                    // right. Both values are fetched again on every executed pass, not cached in
                    // the instance.
                    TextComposable.textWithColor(composer3, StringResources3.getString(composer3, 2131953301), ThemeProvider2.colors(composer3).textColor);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(901287857);
                        // From here on, each text branch can break in three places: after
                        // endTrace, after skipToGroupEnd, and at the end of the case. All three
                        // lead to the same return, so whether tracing is on never changes the
                        // result.
                        break;
                    }
                } else {
                    // Runs when the flags let the composer skip this group, so no text is drawn on
                    // this pass.
                    composer3.skipToGroupEnd();
                    break;
                }
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-624249375);
                    }
                    // The plainest text form: only the composer and the resolved string are
                    // passed. No color, style or modifier is given, so whatever styling appears
                    // comes from inside TextComposable.text.
                    TextComposable.text(composer4, StringResources3.getString(composer4, 2131953299));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1124948090);
                        break;
                    }
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1598089153);
                    }
                    // The string is resolved into a local first. It is then handed to textExtended
                    // together with the titlePadding modifier that many branches below also share.
                    String string2 = StringResources3.getString(composer5, 2131953352);
                    // Passes null before the string, then the fixed ints 5, 48, 0 and 65404 and
                    // the long 0L. These are kept exactly as written, and their meaning lies
                    // inside textExtended.
                    TextComposable.textExtended(composer5, ConfirmPreview.titlePadding, null, string2, 5, 48, 0, 65404, 0L);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1705714195);
                        break;
                    }
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1598071862);
                    }
                    // Uses the same plain text call as tag 3. Only the resource id and the trace
                    // keys tell the two branches apart, so moving an id between them changes which
                    // tag shows which text.
                    TextComposable.text(composer6, StringResources3.getString(composer6, 2131953445));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1636288563);
                        break;
                    }
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-980498200);
                    }
                    // Another plain text branch. The int resource id is a constant, but the lookup
                    // runs on each executed pass through StringResources3 with the current
                    // composer.
                    TextComposable.text(composer7, StringResources3.getString(composer7, 2131953532));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1001971282);
                        break;
                    }
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1709155967);
                    }
                    // Plain text, like tag 6. The id is passed directly inside the call, so there
                    // is no local to reuse if a second use of the text is added.
                    TextComposable.text(composer8, StringResources3.getString(composer8, 2131956068));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1647168521);
                        break;
                    }
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1533356463);
                    }
                    // Stored in a local before use, but the local is read once, so inlining it
                    // would not change behavior.
                    String string3 = StringResources3.getString(composer9, 2131953784);
                    // textAligned takes the shared titlePadding modifier first and the text
                    // second. Tags 31 to 33, 40, 44 to 47 and others below use this same pairing.
                    TextComposable.textAligned(composer9, ConfirmPreview.titlePadding, string3);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1452481096);
                        break;
                    }
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-475463572);
                    }
                    // Plain text call. The flags value for this branch is unpacked by the same
                    // masks as every other composable branch.
                    TextComposable.text(composer10, StringResources3.getString(composer10, 2131953363));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(771455064);
                        break;
                    }
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
                break;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-305913272);
                    }
                    // Plain text, with the resource id given inline. Skipping and tracing work
                    // exactly as in tag 3.
                    TextComposable.text(composer11, StringResources3.getString(composer11, 2131955552));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-364630891);
                        break;
                    }
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
                break;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-2029436279);
                    }
                    // Plain text call. The only branch-specific inputs are this resource id and
                    // the two trace keys above and below.
                    TextComposable.text(composer12, StringResources3.getString(composer12, 2131954088));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1118757204);
                        break;
                    }
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
                break;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1075829494);
                    }
                    // The resource is resolved first; the color is read afterwards from
                    // typography, not from colors.
                    String string4 = StringResources3.getString(composer13, 2131953634);
                    // The first argument comes from ThemeProvider2.typography rather than
                    // ThemeProvider2.colors. Both are read through this composer, so a theme
                    // change seen by the composer shows up on the next executed pass.
                    TextComposable.textColored(composer13, ThemeProvider2.typography(composer13).bodyColor, string4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(910534844);
                        break;
                    }
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
                break;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(493246795);
                    }
                    // Same pattern as tag 12 with a different resource id. Both read bodyColor
                    // from typography and draw with textColored.
                    String string5 = StringResources3.getString(composer14, 2131956534);
                    // Shares its styling source with tag 12. Editing bodyColor in the typography
                    // changes both of these texts together.
                    TextComposable.textColored(composer14, ThemeProvider2.typography(composer14).bodyColor, string5);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1899037170);
                        break;
                    }
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
                break;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1881720118);
                    }
                    // Plain text with an inline resource id. The break after endTrace and the
                    // break after the if block both reach the same return.
                    TextComposable.text(composer15, StringResources3.getString(composer15, 2131956246));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-990251058);
                        break;
                    }
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
                break;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Number) obj2).intValue();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-997783982);
                    }
                    // Plain text call. The resource id here lies outside the range most other
                    // branches use, but it is resolved the same way through StringResources3.
                    TextComposable.text(composer16, StringResources3.getString(composer16, 2131973842));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1147365600);
                        break;
                    }
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
                break;
            case 16: {
                // Span branch: obj becomes the SpanScope that every applyKey call in this case
                // receives, and obj2 is the list to convert.
                SpanScope spanScope = (SpanScope) obj;
                List list = (List) obj2;
                // Both arguments go to the Trees checks before the list is read or a result is
                // allocated.
                Trees.checkFirstArg(spanScope);
                Trees.checkSecondArg(list);
                // The result is pre-sized to the input and filled in input order, so result.get(i)
                // comes from list.get(i). An empty input gives an empty ArrayList, not null.
                ArrayList result = new ArrayList<>(list.size());
                int size = list.size();
                // The loop runs by index up to a size read once before it starts, and calls
                // list.get for each element.
                for (int i4 = 0; i4 < size; i4++) {
                    Object obj6 = list.get(i4);
                    // Each element is mapped independently with SpanListKey and the same scope.
                    // Nothing in this loop compares or drops elements, so duplicates stay
                    // duplicated.
                    result.add(SpanMapper.applyKey(SpanMapper.SpanListKey, spanScope, obj6));
                }
                // Returns the new list directly, so this branch never reaches the shared Unit
                // return.
                return result;
            }
            case 17: {
                SpanScope spanScope2 = (SpanScope) obj;
                // obj2 must be the wrapper that carries the item together with its rank and its
                // start and end values.
                ResultWrapper7 resultWrapper7 = (ResultWrapper7) obj2;
                // The scope is checked at position 0 and the wrapper at position 1, matching the
                // order in which invoke receives them.
                Trees.checkIndex(spanScope2, 0);
                Trees.checkIndex(resultWrapper7, 1);
                Object obj7 = resultWrapper7.item;
                // The type tests run in a fixed order: ParagraphItem, then SpanStyle, then
                // VerbatimTtsItem, then UrlAnnotation. Anything else becomes SpanKind.String,
                // including a null item, because instanceof is false for null. An object matching
                // more than one of these types takes the first match.
                SpanKind spanKind = obj7 instanceof ParagraphItem ? SpanKind.Paragraph : obj7 instanceof SpanStyle ? SpanKind.Span : obj7 instanceof VerbatimTtsItem ? SpanKind.VerbatimTts : obj7 instanceof UrlAnnotation ? SpanKind.Url : SpanKind.String;
                // The branches below switch on the enum ordinal, not on the constant. They
                // therefore depend on SpanKind declaring Paragraph, Span, VerbatimTts and Url at
                // ordinals 0 to 3 in that order; reordering the enum would route items to the
                // wrong key.
                int iOrdinal = spanKind.ordinal();
                // Ordinal 0 maps the item with ParagraphKey. Any ordinal above 3 matches no branch
                // and leaves obj7 exactly as read from the wrapper.
                if (iOrdinal == 0) {
                    // The message passed to requireNotNull comes from StringTable2 by index. An
                    // item that reaches this branch has already passed instanceof, so it is not
                    // null here.
                    Trees.requireNotNull(obj7, StringTable2.getString(924));
                    obj7 = SpanMapper.applyKey(SpanMapper.ParagraphKey, spanScope2, obj7);
                } else if (iOrdinal == 1) {
                    // The span-style item is mapped with SpanKey, using its own table message for
                    // the null check.
                    Trees.requireNotNull(obj7, StringTable2.getString(925));
                    obj7 = SpanMapper.applyKey(SpanMapper.SpanKey, spanScope2, obj7);
                } else if (iOrdinal == 2) {
                    // For ordinal 2, the table index is 927. The url branch below uses 926, so
                    // each message index stays paired with its kind, not with the order of the
                    // branches.
                    Trees.requireNotNull(obj7, StringTable2.getString(927));
                    obj7 = SpanMapper.applyKey(SpanMapper.VerbatimKey, spanScope2, obj7);
                } else if (iOrdinal == 3) {
                    // A url annotation is mapped with UrlKey. After this chain, obj7 holds either
                    // the mapped value or, for a plain string kind, the original item.
                    Trees.requireNotNull(obj7, StringTable2.getString(926));
                    obj7 = SpanMapper.applyKey(SpanMapper.UrlKey, spanScope2, obj7);
                }
                // rank, startValue and endValue are copied out of the wrapper without mapping.
                // Only the item itself goes through applyKey.
                Integer rank = resultWrapper7.rank;
                Object startValue = resultWrapper7.startValue;
                Object endValue = resultWrapper7.endValue;
                // Builds a five-element list in the order kind, item, rank, start, end. Any code
                // reading it back must use the same positions.
                return CollectionsKt__CollectionsKt.listOf(spanKind, obj7, rank, startValue, endValue);
            }
            case 18: {
                SpanScope spanScope3 = (SpanScope) obj;
                // obj2 is a RunList. Only its runs field is read.
                RunList runList = (RunList) obj2;
                // Same argument checks as tag 16, applied before the runs are touched.
                Trees.checkFirstArg(spanScope3);
                Trees.checkSecondArg(runList);
                List list2 = runList.runs;
                // Same index-preserving conversion as tag 16, but each run is mapped with
                // RunItemsKey instead of SpanListKey. For example, three runs give a three-element
                // list in the same order.
                ArrayList result2 = new ArrayList<>(list2.size());
                int size2 = list2.size();
                for (int i8 = 0; i8 < size2; i8++) {
                    Object obj8 = list2.get(i8);
                    result2.add(SpanMapper.applyKey(SpanMapper.RunItemsKey, spanScope3, obj8));
                }
                // The converted list is returned directly. An empty runs list gives an empty
                // result.
                return result2;
            }
            case 19: {
                SpanScope spanScope4 = (SpanScope) obj;
                // obj2 is the paragraph whose alignment, direction, line height and indent are
                // split out below.
                ParagraphItem paragraphItem = (ParagraphItem) obj2;
                Trees.checkIndex(spanScope4, 0);
                Trees.checkIndex(paragraphItem, 1);
                // The alignment is wrapped in a new ParagraphAlignment but not passed through
                // applyKey, so the list holds the wrapper itself.
                ParagraphAlignment alignment = new ParagraphAlignment(paragraphItem.alignment);
                int directionValue = paragraphItem.direction;
                // direction is built empty and its value is assigned afterwards, not through a
                // constructor argument.
                ParagraphDirection direction = new ParagraphDirection();
                direction.value = directionValue;
                // This volatile write comes after the plain store to direction.value. Under the
                // Java memory model, any thread that later reads DUMMY_VOLATILE also sees that
                // store. The value written carries no meaning of its own.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The line height is wrapped in ColorPalette5 and mapped with ColorPaletteKey.
                // Tags 21 and 22 use the same key for their ColorPalette5 wrappers.
                ColorPalette5 lineHeight = new ColorPalette5(paragraphItem.lineHeight);
                Object lineHeightState = SpanMapper.applyKey(SpanMapper.ColorPaletteKey, spanScope4, lineHeight);
                ColorPair indent = paragraphItem.indent;
                ColorPair defaultPair = ColorPair.Default;
                // The indent is already a ColorPair, so it is mapped as is with ColorPairKey. Tag
                // 22 takes apart a value of this same type.
                Object indentState = SpanMapper.applyKey(SpanMapper.ColorPairKey, spanScope4, indent);
                // Four elements, in the order alignment, direction, mapped line height and mapped
                // indent.
                return CollectionsKt__CollectionsKt.listOf(alignment, direction, lineHeightState, indentState);
            }
            case 20: {
                SpanScope spanScope5 = (SpanScope) obj;
                // obj2 is a ShadowData. Its three fields become the three list entries.
                ShadowData shadowData = (ShadowData) obj2;
                Trees.checkIndex(spanScope5, 0);
                Trees.checkIndex(shadowData, 1);
                // The color is wrapped in ColorValue3 and mapped with ColorValueKey, the same
                // wrapper and key that tag 21 uses for its brush color.
                ColorValue3 colorValue3 = new ColorValue3(shadowData.color);
                Object colorState = SpanMapper.applyKey(SpanMapper.ColorValueKey, spanScope5, colorValue3);
                // The offset gets its own OffsetValue wrapper and OffsetKey, so it is stored
                // separately from the color.
                OffsetValue offsetValue = new OffsetValue(shadowData.offset);
                Object offsetState = SpanMapper.applyKey(SpanMapper.OffsetKey, spanScope5, offsetValue);
                // The blur radius is stored exactly as read, without any wrapping or mapping.
                Object blurRadius = shadowData.blurRadius;
                // Three elements, in the order color, offset, blur radius.
                return CollectionsKt__CollectionsKt.listOf(colorState, offsetState, blurRadius);
            }
            case 21: {
                SpanScope spanScope6 = (SpanScope) obj;
                // obj2 is a SpanStyle. It is split into fourteen list entries in a fixed order.
                SpanStyle spanStyle = (SpanStyle) obj2;
                Trees.checkIndex(spanScope6, 0);
                Trees.checkIndex(spanStyle, 1);
                // The brush's getColor result is wrapped and mapped with ColorValueKey. itemKey3
                // keeps this key for reuse with the palette color further down.
                ColorValue3 colorValue32 = new ColorValue3(spanStyle.brush.getColor());
                ItemKey itemKey3 = SpanMapper.ColorValueKey;
                Object colorState2 = SpanMapper.applyKey(itemKey3, spanScope6, colorValue32);
                // The font size value shares the ColorPalette5 wrapper and ColorPaletteKey with
                // the background below, so both go through the same mapping.
                ColorPalette5 colorPalette5 = new ColorPalette5(spanStyle.fontSizeValue);
                ItemKey itemKey4 = SpanMapper.ColorPaletteKey;
                Object fontSizeState = SpanMapper.applyKey(itemKey4, spanScope6, colorPalette5);
                FontFamily fontFamily = spanStyle.fontFamily;
                // The font family is mapped as is with FontFamilyKey.
                Object fontFamilyState = SpanMapper.applyKey(SpanMapper.FontFamilyKey, spanScope6, fontFamily);
                // The decoration and its mode are read here and placed into the list unmapped.
                TextDecoration textDecoration = spanStyle.textDecoration;
                TextDecorationMode textDecorationMode = spanStyle.textDecorationMode;
                // A fixed -1 takes the sixth slot of the list, so the later entries keep their
                // positions whatever the style holds.
                Integer unsetMarker = -1;
                // The font features string goes into the list as is.
                String str = spanStyle.fontFeatures;
                // The background palette is wrapped in a new ColorPalette5 and mapped with
                // itemKey4, the same key used for the font size.
                Object backgroundState = SpanMapper.applyKey(itemKey4, spanScope6, new ColorPalette5(spanStyle.backgroundPalette));
                TextGeometry textGeometry = spanStyle.textGeometry;
                // The text geometry is mapped with DecorationKey.
                Object geometryState = SpanMapper.applyKey(SpanMapper.DecorationKey, spanScope6, textGeometry);
                LocaleList localeList = spanStyle.localeList;
                // The locale list is mapped with LocaleKey.
                Object localeState = SpanMapper.applyKey(SpanMapper.LocaleKey, spanScope6, localeList);
                RunList runList3 = spanStyle.runList;
                RunList runList2 = RunList.Default;
                // The run list is mapped with RunsKey. Tag 18 takes apart values of this same
                // RunList type.
                Object runsState = SpanMapper.applyKey(SpanMapper.RunsKey, spanScope6, runList3);
                // The color palette is wrapped as a ColorValue3 and mapped with itemKey3, the same
                // key as the brush color.
                Object colorPaletteState = SpanMapper.applyKey(itemKey3, spanScope6, new ColorValue3(spanStyle.colorPalette));
                ColorFilter3 colorFilter3 = spanStyle.colorFilter;
                // The color filter is mapped with ColorFilterKey.
                Object colorFilterState = SpanMapper.applyKey(SpanMapper.ColorFilterKey, spanScope6, colorFilter3);
                ShadowData shadowData2 = spanStyle.shadowSpec;
                ShadowData shadowData3 = ShadowData.Default;
                // The shadow is mapped with ShadowKey. Tag 20 takes apart values of this same
                // ShadowData type.
                Object shadowState = SpanMapper.applyKey(SpanMapper.ShadowKey, spanScope6, shadowData2);
                // Order: color, font size, font family, decoration, decoration mode, -1, font
                // features, background, geometry, locale, runs, palette color, color filter,
                // shadow — fourteen entries, and any reader must match these positions.
                return CollectionsKt__CollectionsKt.listOf(colorState2, fontSizeState, fontFamilyState, textDecoration, textDecorationMode, unsetMarker, str, backgroundState, geometryState, localeState, runsState, colorPaletteState, colorFilterState, shadowState);
            }
            case 22: {
                SpanScope spanScope7 = (SpanScope) obj;
                // obj2 is a ColorPair. Its first and second values are converted the same way.
                ColorPair colorPair = (ColorPair) obj2;
                Trees.checkIndex(spanScope7, 0);
                Trees.checkIndex(colorPair, 1);
                // The first value is wrapped in ColorPalette5 and mapped with ColorPaletteKey, the
                // same key tag 19 uses for line height.
                ColorPalette5 colorPalette53 = new ColorPalette5(colorPair.first);
                ItemKey itemKey12 = SpanMapper.ColorPaletteKey;
                Object firstState = SpanMapper.applyKey(itemKey12, spanScope7, colorPalette53);
                // The second value goes through the same wrapper and key. Swapping the order of
                // these two calls would swap the pair in the result.
                Object secondState = SpanMapper.applyKey(itemKey12, spanScope7, new ColorPalette5(colorPair.second));
                // Two elements, first then second, in the pair's own order.
                return CollectionsKt__CollectionsKt.listOf(firstState, secondState);
            }
            case 23: {
                // Only obj2 is read; obj is never cast, so any first argument is accepted here.
                UrlAnnotation urlAnnotation = (UrlAnnotation) obj2;
                // Only the second argument is checked, since the first is not used.
                Trees.checkSecondArg(urlAnnotation);
                // Returns the url field directly instead of a list, unlike the other span
                // branches.
                return urlAnnotation.url;
            }
            case 24: {
                // Like tag 23, this branch reads only the second argument.
                VerbatimTtsItem verbatimTtsItem = (VerbatimTtsItem) obj2;
                Trees.checkSecondArg(verbatimTtsItem);
                // Returns the verbatim field as is.
                return verbatimTtsItem.verbatim;
            }
            case 25: {
                SpanScope spanScope8 = (SpanScope) obj;
                // obj2 is a MutableState. Its current value is read once, so the rest of the
                // branch works from that single snapshot.
                MutableState state = (MutableState) obj2;
                Trees.checkIndex(spanScope8, 0);
                Trees.checkIndex(state, 1);
                // The state must hold an AnnotatedText; any other value fails at this cast.
                AnnotatedText annotatedText = (AnnotatedText) state.getValue();
                String str2 = annotatedText.text;
                List list3 = annotatedText.paragraphStyles;
                // A null list of paragraph styles is replaced by EmptyList2.Empty, so applyKey
                // always receives a list.
                List paragraphStyles = list3 == null ? EmptyList2.Empty : list3;
                LazyListStateKey lazyListStateKey5 = SpanMapper.ListKey;
                // ListKey is used for all three lists in this branch: paragraph styles, span
                // styles and the range.
                Object paragraphState = SpanMapper.applyKey(lazyListStateKey5, spanScope8, paragraphStyles);
                List list4 = annotatedText.spanStyles;
                // Span styles get the same null-to-empty replacement before mapping.
                Object spanState = SpanMapper.applyKey(lazyListStateKey5, spanScope8, list4 == null ? EmptyList2.Empty : list4);
                // rangeOf is called from 0 to length minus 1. For text "abc" that is rangeOf(0,
                // 2); for empty text it is rangeOf(0, -1), passed through as is.
                Object rangeState = SpanMapper.applyKey(lazyListStateKey5, spanScope8, annotatedText.rangeOf(0, str2.length() - 1));
                // Four elements, in the order text, mapped paragraph styles, mapped span styles
                // and mapped range.
                return CollectionsKt__CollectionsKt.listOf(str2, paragraphState, spanState, rangeState);
            }
            case 26:
                // This branch returns to the composable form: obj is the Composer and obj2 the
                // change flags.
                Composer composer25 = (Composer) obj;
                int intValue17 = ((Number) obj2).intValue();
                if (composer25.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1841000200);
                    }
                    // Draws with textBody, which takes only the composer and the string, the same
                    // arguments as the plain text call.
                    TextComposable.textBody(composer25, StringResources3.getString(composer25, 2131955991));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1788918180);
                        break;
                    }
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
                break;
            case 27:
                Composer composer26 = (Composer) obj;
                int intValue18 = ((Number) obj2).intValue();
                if (composer26.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-76767361);
                    }
                    // The string is resolved first; the style and color are read afterwards.
                    String string5b = StringResources3.getString(composer26, 2131968181);
                    // Takes headlineStyle from typography and textColor from colors, two separate
                    // theme lookups through the same composer.
                    TextComposable.textWithColors(composer26, ThemeProvider2.typography(composer26).headlineStyle, string5b, ThemeProvider2.colors(composer26).textColor);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-729314194);
                        break;
                    }
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
                break;
            case 28:
                Composer composer27 = (Composer) obj;
                int intValue19 = ((Number) obj2).intValue();
                if (composer27.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1028183482);
                    }
                    // Same call and color field as tag 2, with a different resource id, so both
                    // follow the theme textColor.
                    TextComposable.textWithColor(composer27, StringResources3.getString(composer27, 2131964742), ThemeProvider2.colors(composer27).textColor);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1673583617);
                        break;
                    }
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
                break;
            case 29:
                Composer composer28 = (Composer) obj;
                int intValue20 = ((Number) obj2).intValue();
                if (composer28.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1336418548);
                    }
                    // Plain text with the resource id inline.
                    TextComposable.text(composer28, StringResources3.getString(composer28, 2131954140));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-215663781);
                        break;
                    }
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
                break;
            case 30:
                Composer composer29 = (Composer) obj;
                int intValue21 = ((Number) obj2).intValue();
                if (composer29.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1790772306);
                    }
                    // Plain text call. Its trace keys are unique to this branch.
                    TextComposable.text(composer29, StringResources3.getString(composer29, 2131954239));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-453173826);
                        break;
                    }
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
                break;
            case 31:
                Composer composer30 = (Composer) obj;
                int intValue22 = ((Number) obj2).intValue();
                if (composer30.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(809999520);
                    }
                    // The resource id here is the same one tag 32 resolves.
                    String string7 = StringResources3.getString(composer30, 2131954472);
                    // Same call and arguments as tag 32, so the two tags draw the same text with
                    // the same padding.
                    TextComposable.textAligned(composer30, ConfirmPreview.titlePadding, string7);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(414321477);
                        break;
                    }
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
                break;
            case 32:
                Composer composer31 = (Composer) obj;
                int intValue23 = ((Number) obj2).intValue();
                if (composer31.shouldExecute(intValue23 & 1, (intValue23 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1573670802);
                    }
                    // Duplicates tag 31's string and call exactly. Only the trace keys differ.
                    String string8 = StringResources3.getString(composer31, 2131954472);
                    TextComposable.textAligned(composer31, ConfirmPreview.titlePadding, string8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1091105871);
                        break;
                    }
                } else {
                    composer31.skipToGroupEnd();
                    break;
                }
                break;
            case 33:
                Composer composer32 = (Composer) obj;
                int intValue24 = ((Number) obj2).intValue();
                if (composer32.shouldExecute(intValue24 & 1, (intValue24 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(2129270052);
                    }
                    // A different id from tags 31 and 32, drawn through the same aligned call with
                    // titlePadding.
                    String string9 = StringResources3.getString(composer32, 2131954537);
                    TextComposable.textAligned(composer32, ConfirmPreview.titlePadding, string9);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(540331782);
                        break;
                    }
                } else {
                    composer32.skipToGroupEnd();
                    break;
                }
                break;
            case 34:
                Composer composer33 = (Composer) obj;
                int intValue25 = ((Number) obj2).intValue();
                if (composer33.shouldExecute(intValue25 & 1, (intValue25 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-187800131);
                    }
                    // Plain text with an inline id; the masks and the skip path match every other
                    // composable branch.
                    TextComposable.text(composer33, StringResources3.getString(composer33, 2131955808));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(363640920);
                        break;
                    }
                } else {
                    composer33.skipToGroupEnd();
                    break;
                }
                break;
            case 35:
                Composer composer34 = (Composer) obj;
                int intValue26 = ((Number) obj2).intValue();
                if (composer34.shouldExecute(intValue26 & 1, (intValue26 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-436251833);
                    }
                    // Plain text call with an inline id.
                    TextComposable.text(composer34, StringResources3.getString(composer34, 2131972848));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-346862738);
                        break;
                    }
                } else {
                    composer34.skipToGroupEnd();
                    break;
                }
                break;
            case 36:
                Composer composer35 = (Composer) obj;
                int intValue27 = ((Number) obj2).intValue();
                if (composer35.shouldExecute(intValue27 & 1, (intValue27 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(680647752);
                    }
                    // The resource is resolved before secondaryStyle is read from typography.
                    String string10 = StringResources3.getString(composer35, 2131970090);
                    // Uses textColored like tags 12 and 13, but with secondaryStyle instead of a
                    // body color.
                    TextComposable.textColored(composer35, ThemeProvider2.typography(composer35).secondaryStyle, string10);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(36023219);
                        break;
                    }
                } else {
                    composer35.skipToGroupEnd();
                    break;
                }
                break;
            case 37:
                Composer composer36 = (Composer) obj;
                int intValue28 = ((Number) obj2).intValue();
                if (composer36.shouldExecute(intValue28 & 1, (intValue28 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(755354743);
                    }
                    // The string is resolved into a local and passed after the modifier.
                    String string11 = StringResources3.getString(composer36, 2131956829);
                    // Builds a top-padding modifier of TdsSpacing.space1 on
                    // ModifierCompanion.INSTANCE for every executed pass and passes it with the
                    // text.
                    TextComposable.textWithModifier(composer36, PaddingModifiers.padTop(ModifierCompanion.INSTANCE, TdsSpacing.space1), string11);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-2015003528);
                        break;
                    }
                } else {
                    composer36.skipToGroupEnd();
                    break;
                }
                break;
            case 38:
                Composer composer37 = (Composer) obj;
                int intValue29 = ((Number) obj2).intValue();
                if (composer37.shouldExecute(intValue29 & 1, (intValue29 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-2030487342);
                    }
                    // Plain text call with an inline id.
                    TextComposable.text(composer37, StringResources3.getString(composer37, 2131953311));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1878104048);
                        break;
                    }
                } else {
                    composer37.skipToGroupEnd();
                    break;
                }
                break;
            case 39:
                Composer composer38 = (Composer) obj;
                int intValue30 = ((Number) obj2).intValue();
                if (composer38.shouldExecute(intValue30 & 1, (intValue30 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1281868947);
                    }
                    // Same call as tag 2, but colored with textColorAlt instead of textColor.
                    TextComposable.textWithColor(composer38, StringResources3.getString(composer38, 2131959499), ThemeProvider2.colors(composer38).textColorAlt);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-610656551);
                        break;
                    }
                } else {
                    composer38.skipToGroupEnd();
                    break;
                }
                break;
            case 40:
                Composer composer39 = (Composer) obj;
                int intValue31 = ((Number) obj2).intValue();
                if (composer39.shouldExecute(intValue31 & 1, (intValue31 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-823064076);
                    }
                    // Stored in a local and drawn with the shared titlePadding through
                    // textAligned.
                    String string13 = StringResources3.getString(composer39, 2131970179);
                    TextComposable.textAligned(composer39, ConfirmPreview.titlePadding, string13);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1505418158);
                        break;
                    }
                } else {
                    composer39.skipToGroupEnd();
                    break;
                }
                break;
            case 41:
                Composer composer40 = (Composer) obj;
                int intValue32 = ((Number) obj2).intValue();
                if (composer40.shouldExecute(intValue32 & 1, (intValue32 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-662760918);
                    }
                    // Resolved before the merged style is built, though the order does not affect
                    // the result.
                    String string14 = StringResources3.getString(composer40, 2131969817);
                    // headlineStyle is the base style and the new AppTextStyle below is the
                    // argument to merge.
                    AppTextStyle headlineStyle = ThemeProvider2.typography(composer40).headlineStyle;
                    AppTextStyle defaultStyle = AppTextStyle.Default;
                    // The theme text color becomes the color slot of the style passed to merge.
                    long j8 = ThemeProvider2.colors(composer40).textColor;
                    // 12 sp from TextUnitKt fills the size slot next to the color.
                    long j9 = TextUnitKt.getSp12();
                    long j10 = ColorPalette5.Unspecified;
                    long j11 = ColorValue3.Unspecified;
                    // merge is called on the theme headline style with a style whose only values
                    // are the theme text color, 12 sp and Unspecified markers; its other slots are
                    // nulls and zeros.
                    AppTextStyle mergedStyle = headlineStyle.merge(new AppTextStyle(null, null, null, null, null, null, 0, 0, j8, j9, j10, j11, j10));
                    Modifier3 modifier = ModifierCompanion.INSTANCE;
                    // space3 is read once and used for both the first and third inset slots.
                    float space3 = TdsSpacing.space3;
                    // padInsets receives space3, 0, space3 and space1_5 in that order. The merged
                    // style and the string then go to textWithStyleAndModifier.
                    TextComposable.textWithStyleAndModifier(composer40, PaddingModifiers.padInsets(modifier, space3, 0.0f, space3, TdsSpacing.space1_5), mergedStyle, string14);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1215534776);
                        break;
                    }
                } else {
                    composer40.skipToGroupEnd();
                    break;
                }
                break;
            case 42:
                Composer composer41 = (Composer) obj;
                int intValue33 = ((Number) obj2).intValue();
                if (composer41.shouldExecute(intValue33 & 1, (intValue33 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-404608054);
                    }
                    // Tag 42 builds the same merged style and padding as tag 41. Only the resource
                    // id and the trace keys differ.
                    String string15 = StringResources3.getString(composer41, 2131970134);
                    AppTextStyle headlineStyle2 = ThemeProvider2.typography(composer41).headlineStyle;
                    AppTextStyle defaultStyle2 = AppTextStyle.Default;
                    long j12 = ThemeProvider2.colors(composer41).textColor;
                    long j13 = TextUnitKt.getSp12();
                    long j14 = ColorPalette5.Unspecified;
                    long j15 = ColorValue3.Unspecified;
                    // Same merge arguments as tag 41: theme text color, 12 sp and Unspecified
                    // markers over the headline style.
                    AppTextStyle mergedStyle2 = headlineStyle2.merge(new AppTextStyle(null, null, null, null, null, null, 0, 0, j12, j13, j14, j15, j14));
                    Modifier3 modifier2 = ModifierCompanion.INSTANCE;
                    float space3b = TdsSpacing.space3;
                    // Same insets as tag 41. Changing one of the two branches does not change the
                    // other, since each builds its own modifier.
                    TextComposable.textWithStyleAndModifier(composer41, PaddingModifiers.padInsets(modifier2, space3b, 0.0f, space3b, TdsSpacing.space1_5), mergedStyle2, string15);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(482555034);
                        break;
                    }
                } else {
                    composer41.skipToGroupEnd();
                    break;
                }
                break;
            case 43:
                Composer composer42 = (Composer) obj;
                int intValue34 = ((Number) obj2).intValue();
                if (composer42.shouldExecute(intValue34 & 1, (intValue34 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1778713560);
                    }
                    // The resource is resolved before bodyStyle is read.
                    String string16 = StringResources3.getString(composer42, 2131973596);
                    // Uses bodyStyle from typography, where tags 12 and 13 pass bodyColor to the
                    // same textColored call.
                    TextComposable.textColored(composer42, ThemeProvider2.typography(composer42).bodyStyle, string16);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-284419173);
                        break;
                    }
                } else {
                    composer42.skipToGroupEnd();
                    break;
                }
                break;
            case 44:
                Composer composer43 = (Composer) obj;
                int intValue35 = ((Number) obj2).intValue();
                if (composer43.shouldExecute(intValue35 & 1, (intValue35 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(550341459);
                    }
                    // Resolved into a local and drawn through textAligned with titlePadding.
                    String string17 = StringResources3.getString(composer43, 2131969786);
                    // Same aligned call as tag 8; only the resource id differs.
                    TextComposable.textAligned(composer43, ConfirmPreview.titlePadding, string17);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-243516209);
                        break;
                    }
                } else {
                    composer43.skipToGroupEnd();
                    break;
                }
                break;
            case 45:
                Composer composer44 = (Composer) obj;
                int intValue36 = ((Number) obj2).intValue();
                if (composer44.shouldExecute(intValue36 & 1, (intValue36 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-586496816);
                    }
                    // Another aligned title with its own resource id.
                    String string18 = StringResources3.getString(composer44, 2131969774);
                    TextComposable.textAligned(composer44, ConfirmPreview.titlePadding, string18);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(643043891);
                        break;
                    }
                } else {
                    composer44.skipToGroupEnd();
                    break;
                }
                break;
            case 46:
                Composer composer45 = (Composer) obj;
                int intValue37 = ((Number) obj2).intValue();
                if (composer45.shouldExecute(intValue37 & 1, (intValue37 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1578384151);
                    }
                    // Aligned title branch with the same modifier source as its neighbours.
                    String string19 = StringResources3.getString(composer45, 2131969756);
                    TextComposable.textAligned(composer45, ConfirmPreview.titlePadding, string19);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1018540470);
                        break;
                    }
                } else {
                    composer45.skipToGroupEnd();
                    break;
                }
                break;
            case 47:
                Composer composer46 = (Composer) obj;
                int intValue38 = ((Number) obj2).intValue();
                if (composer46.shouldExecute(intValue38 & 1, (intValue38 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-2126545468);
                    }
                    // The last of a run of consecutive tags, 44 to 47, that all use textAligned
                    // with titlePadding.
                    String string20 = StringResources3.getString(composer46, 2131954689);
                    TextComposable.textAligned(composer46, ConfirmPreview.titlePadding, string20);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1400940542);
                        break;
                    }
                } else {
                    composer46.skipToGroupEnd();
                    break;
                }
                break;
            case 48:
                Composer composer47 = (Composer) obj;
                int intValue39 = ((Number) obj2).intValue();
                if (composer47.shouldExecute(intValue39 & 1, (intValue39 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1234062099);
                    }
                    // Plain text with an inline id.
                    TextComposable.text(composer47, StringResources3.getString(composer47, 2131969802));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(649519500);
                        break;
                    }
                } else {
                    composer47.skipToGroupEnd();
                    break;
                }
                break;
            case 49:
                Composer composer48 = (Composer) obj;
                int intValue40 = ((Number) obj2).intValue();
                if (composer48.shouldExecute(intValue40 & 1, (intValue40 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1876775275);
                    }
                    // The resource id here is the same one tag 50 uses.
                    TextComposable.text(composer48, StringResources3.getString(composer48, 2131969872));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1473990193);
                        break;
                    }
                } else {
                    composer48.skipToGroupEnd();
                    break;
                }
                break;
            case 50:
                Composer composer49 = (Composer) obj;
                int intValue41 = ((Number) obj2).intValue();
                if (composer49.shouldExecute(intValue41 & 1, (intValue41 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(2091278005);
                    }
                    // Duplicates tag 49 exactly, apart from the trace keys.
                    TextComposable.text(composer49, StringResources3.getString(composer49, 2131969872));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1236011897);
                        break;
                    }
                } else {
                    composer49.skipToGroupEnd();
                    break;
                }
                break;
            case 51:
                Composer composer50 = (Composer) obj;
                int intValue42 = ((Number) obj2).intValue();
                if (composer50.shouldExecute(intValue42 & 1, (intValue42 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1836953571);
                    }
                    // Plain text call.
                    TextComposable.text(composer50, StringResources3.getString(composer50, 2131970068));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1948168957);
                        break;
                    }
                } else {
                    composer50.skipToGroupEnd();
                    break;
                }
                break;
            case 52:
                Composer composer51 = (Composer) obj;
                int intValue43 = ((Number) obj2).intValue();
                if (composer51.shouldExecute(intValue43 & 1, (intValue43 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-2066148307);
                    }
                    // Plain text call. The skip and trace paths match tag 51.
                    TextComposable.text(composer51, StringResources3.getString(composer51, 2131970165));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1661254884);
                        break;
                    }
                } else {
                    composer51.skipToGroupEnd();
                    break;
                }
                break;
            case 53:
                Composer composer52 = (Composer) obj;
                int intValue44 = ((Number) obj2).intValue();
                if (composer52.shouldExecute(intValue44 & 1, (intValue44 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(2070795712);
                    }
                    // Resolved into a local that is passed as the fourth text argument.
                    String string21 = StringResources3.getString(composer52, 2131954294);
                    // 17 sp from TextUnitKt is passed as the last argument to textWithLongStyle.
                    long sp17 = TextUnitKt.getSp17();
                    FontFamily fontFamily2 = FontFamily.Default;
                    // Passes titlePadding, labelStyle from typography, FontFamily.Default, the
                    // text, the ints 3, 199728 and 48980, 0L and the 17 sp value, all as written.
                    TextComposable.textWithLongStyle(composer52, ConfirmPreview.titlePadding, ThemeProvider2.typography(composer52).labelStyle, fontFamily2, string21, 3, 199728, 48980, 0L, sp17);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-720320934);
                        break;
                    }
                } else {
                    composer52.skipToGroupEnd();
                    break;
                }
                break;
            case 54:
                Composer composer53 = (Composer) obj;
                int intValue45 = ((Number) obj2).intValue();
                if (composer53.shouldExecute(intValue45 & 1, (intValue45 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1615622428);
                    }
                    // Plain text call with an inline id.
                    TextComposable.text(composer53, StringResources3.getString(composer53, 2131955294));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(117848001);
                        break;
                    }
                } else {
                    composer53.skipToGroupEnd();
                    break;
                }
                break;
            case 55:
                Composer composer54 = (Composer) obj;
                int intValue46 = ((Number) obj2).intValue();
                if (composer54.shouldExecute(intValue46 & 1, (intValue46 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1153046821);
                    }
                    // textSmall takes the same two arguments as the plain call; any size
                    // difference is decided inside textSmall.
                    TextComposable.textSmall(composer54, StringResources3.getString(composer54, 2131953210));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-502060237);
                        break;
                    }
                } else {
                    composer54.skipToGroupEnd();
                    break;
                }
                break;
            case 56:
                Composer composer55 = (Composer) obj;
                int intValue47 = ((Number) obj2).intValue();
                if (composer55.shouldExecute(intValue47 & 1, (intValue47 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1079585626);
                    }
                    // Same textSmall call as tag 55 with another resource id.
                    TextComposable.textSmall(composer55, StringResources3.getString(composer55, 2131955374));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(21100013);
                        break;
                    }
                } else {
                    composer55.skipToGroupEnd();
                    break;
                }
                break;
            case 57:
                Composer composer56 = (Composer) obj;
                int intValue48 = ((Number) obj2).intValue();
                if (composer56.shouldExecute(intValue48 & 1, (intValue48 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1972888270);
                    }
                    // Plain text call.
                    TextComposable.text(composer56, StringResources3.getString(composer56, 2131955389));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1052798245);
                        break;
                    }
                } else {
                    composer56.skipToGroupEnd();
                    break;
                }
                break;
            case 58:
                Composer composer58 = (Composer) obj;
                int intValue49 = ((Number) obj2).intValue();
                if (composer58.shouldExecute(intValue49 & 1, (intValue49 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-16764782);
                    }
                    // Plain text call with an inline id.
                    TextComposable.text(composer58, StringResources3.getString(composer58, 2131955691));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(681917146);
                        break;
                    }
                } else {
                    composer58.skipToGroupEnd();
                    break;
                }
                break;
            case 59:
                Composer composer60 = (Composer) obj;
                int intValue50 = ((Number) obj2).intValue();
                if (composer60.shouldExecute(intValue50 & 1, (intValue50 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(532902671);
                    }
                    // Plain text branch. Every executed pass resolves the id again through
                    // StringResources3.
                    TextComposable.text(composer60, StringResources3.getString(composer60, 2131955786));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-526673713);
                        break;
                    }
                } else {
                    composer60.skipToGroupEnd();
                    break;
                }
                break;
            case 60:
                Composer composer62 = (Composer) obj;
                int intValue51 = ((Number) obj2).intValue();
                if (composer62.shouldExecute(intValue51 & 1, (intValue51 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1668928313);
                    }
                    // Plain text call.
                    TextComposable.text(composer62, StringResources3.getString(composer62, 2131955230));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(981491058);
                        break;
                    }
                } else {
                    composer62.skipToGroupEnd();
                    break;
                }
                break;
            case 61:
                Composer composer64 = (Composer) obj;
                int intValue52 = ((Number) obj2).intValue();
                if (composer64.shouldExecute(intValue52 & 1, (intValue52 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1815026124);
                    }
                    // Third textSmall branch after tags 55 and 56.
                    TextComposable.textSmall(composer64, StringResources3.getString(composer64, 2131955842));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-45880813);
                        break;
                    }
                } else {
                    composer64.skipToGroupEnd();
                    break;
                }
                break;
            case 62:
                Composer composer66 = (Composer) obj;
                int intValue53 = ((Number) obj2).intValue();
                if (composer66.shouldExecute(intValue53 & 1, (intValue53 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1512573886);
                    }
                    // Aligned title with the shared titlePadding.
                    String string22 = StringResources3.getString(composer66, 2131955771);
                    TextComposable.textAligned(composer66, ConfirmPreview.titlePadding, string22);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(818528662);
                        break;
                    }
                } else {
                    composer66.skipToGroupEnd();
                    break;
                }
                break;
            case 63:
                Composer composer68 = (Composer) obj;
                int intValue54 = ((Number) obj2).intValue();
                if (composer68.shouldExecute(intValue54 & 1, (intValue54 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-6573273);
                    }
                    // textSmall with its own resource id.
                    TextComposable.textSmall(composer68, StringResources3.getString(composer68, 2131955884));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1691062536);
                        break;
                    }
                } else {
                    composer68.skipToGroupEnd();
                    break;
                }
                break;
            case 64:
                Composer composer70 = (Composer) obj;
                int intValue55 = ((Number) obj2).intValue();
                if (composer70.shouldExecute(intValue55 & 1, (intValue55 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(380156986);
                    }
                    // Aligned title. The id is resolved before the call into a local.
                    String string23 = StringResources3.getString(composer70, 2131954044);
                    TextComposable.textAligned(composer70, ConfirmPreview.titlePadding, string23);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1635714700);
                        break;
                    }
                } else {
                    composer70.skipToGroupEnd();
                    break;
                }
                break;
            case 65:
                Composer composer71 = (Composer) obj;
                int intValue56 = ((Number) obj2).intValue();
                if (composer71.shouldExecute(intValue56 & 1, (intValue56 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1632893487);
                    }
                    // Plain text call with an inline id.
                    TextComposable.text(composer71, StringResources3.getString(composer71, 2131957107));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1052909474);
                        break;
                    }
                } else {
                    composer71.skipToGroupEnd();
                    break;
                }
                break;
            case 66:
                Composer composer72 = (Composer) obj;
                int intValue57 = ((Number) obj2).intValue();
                if (composer72.shouldExecute(intValue57 & 1, (intValue57 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1415765503);
                    }
                    // Plain text call.
                    TextComposable.text(composer72, StringResources3.getString(composer72, 2131955893));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1620035856);
                        break;
                    }
                } else {
                    composer72.skipToGroupEnd();
                    break;
                }
                break;
            case 67:
                Composer composer74 = (Composer) obj;
                int intValue58 = ((Number) obj2).intValue();
                if (composer74.shouldExecute(intValue58 & 1, (intValue58 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1224246010);
                    }
                    String string24 = StringResources3.getString(composer74, 2131956383);
                    // The caption style is copied rather than merged, unlike tags 41 and 42.
                    AppTextStyle captionStyle = ThemeProvider2.typography(composer74).captionStyle;
                    long j16 = ThemeProvider2.colors(composer74).textColor;
                    AppTextStyle defaultStyle3 = AppTextStyle.Default;
                    long j17 = ColorPalette5.Unspecified;
                    // copy keeps the caption style's own values for the null and zero slots and
                    // puts the theme text color in the color slot, with Unspecified in the other
                    // long slots.
                    AppTextStyle captionCopy = captionStyle.copy(null, null, null, null, 0, 0, j16, j17, j17, ColorValue3.Unspecified, j17);
                    // The modifier chain adds top padding of space1 and then appends titlePadding
                    // with then, so the padding comes first in the chain. The remaining nulls,
                    // zeros, 49148, 0L values and false are passed through unchanged.
                    TextComposable.textFull(null, composer74, PaddingModifiers.padInsets(ModifierCompanion.INSTANCE, 0.0f, TdsSpacing.space1, 0.0f, 0.0f).then(ConfirmPreview.titlePadding), captionCopy, null, null, null, string24, null, 0, 0, 0, 0, 0, 0, 49148, 0L, 0L, 0L, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1560960784);
                        break;
                    }
                } else {
                    composer74.skipToGroupEnd();
                    break;
                }
                break;
            case 68:
                Composer composer75 = (Composer) obj;
                int intValue59 = ((Number) obj2).intValue();
                if (composer75.shouldExecute(intValue59 & 1, (intValue59 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(961886094);
                    }
                    String string25 = StringResources3.getString(composer75, 2131955859);
                    // bodyStyle is read once from typography and passed to textWithTypo.
                    AppTextStyle bodyStyle = ThemeProvider2.typography(composer75).bodyStyle;
                    // Padding at the end uses ButtonRow.Spacing. The ints 1, 2, 48, 390 and 44028
                    // and 0L are passed as written.
                    TextComposable.textWithTypo(composer75, PaddingModifiers.padEnd(ModifierCompanion.INSTANCE, ButtonRow.Spacing), bodyStyle, string25, 1, 2, 48, 390, 44028, 0L);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1133703445);
                        break;
                    }
                } else {
                    composer75.skipToGroupEnd();
                    break;
                }
                break;
            case 69:
                Composer composer76 = (Composer) obj;
                int intValue60 = ((Number) obj2).intValue();
                if (composer76.shouldExecute(intValue60 & 1, (intValue60 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1279930289);
                    }
                    // Plain text call.
                    TextComposable.text(composer76, StringResources3.getString(composer76, 2131956012));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1166613164);
                        break;
                    }
                } else {
                    composer76.skipToGroupEnd();
                    break;
                }
                break;
            case 70:
                Composer composer77 = (Composer) obj;
                int intValue61 = ((Number) obj2).intValue();
                if (composer77.shouldExecute(intValue61 & 1, (intValue61 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(483065024);
                    }
                    // Plain text call with an inline id.
                    TextComposable.text(composer77, StringResources3.getString(composer77, 2131956116));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(835299179);
                        break;
                    }
                } else {
                    composer77.skipToGroupEnd();
                    break;
                }
                break;
            case 71:
                Composer composer78 = (Composer) obj;
                int intValue62 = ((Number) obj2).intValue();
                if (composer78.shouldExecute(intValue62 & 1, (intValue62 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-2128007709);
                    }
                    // textBody, as in tag 26, with a different resource id.
                    TextComposable.textBody(composer78, StringResources3.getString(composer78, 2131956166));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1715313100);
                        break;
                    }
                } else {
                    composer78.skipToGroupEnd();
                    break;
                }
                break;
            case 72:
                Composer composer79 = (Composer) obj;
                int intValue63 = ((Number) obj2).intValue();
                if (composer79.shouldExecute(intValue63 & 1, (intValue63 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1711705192);
                    }
                    // Plain text call.
                    TextComposable.text(composer79, StringResources3.getString(composer79, 2131961375));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(263636937);
                        break;
                    }
                } else {
                    composer79.skipToGroupEnd();
                    break;
                }
                break;
            case 73:
                Composer composer80 = (Composer) obj;
                int intValue64 = ((Number) obj2).intValue();
                if (composer80.shouldExecute(intValue64 & 1, (intValue64 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(810215935);
                    }
                    // Plain text. Tags 72 to 82 form a run of consecutive plain text branches that
                    // differ only in resource id and trace keys.
                    TextComposable.text(composer80, StringResources3.getString(composer80, 2131953132));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-563456455);
                        break;
                    }
                } else {
                    composer80.skipToGroupEnd();
                    break;
                }
                break;
            case 74:
                Composer composer81 = (Composer) obj;
                int intValue65 = ((Number) obj2).intValue();
                if (composer81.shouldExecute(intValue65 & 1, (intValue65 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1142315224);
                    }
                    // Plain text call in that run.
                    TextComposable.text(composer81, StringResources3.getString(composer81, 2131953457));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1928192641);
                        break;
                    }
                } else {
                    composer81.skipToGroupEnd();
                    break;
                }
                break;
            case 75:
                Composer composer82 = (Composer) obj;
                int intValue66 = ((Number) obj2).intValue();
                if (composer82.shouldExecute(intValue66 & 1, (intValue66 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1686864482);
                    }
                    // Plain text call.
                    TextComposable.text(composer82, StringResources3.getString(composer82, 2131954029));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-324937593);
                        break;
                    }
                } else {
                    composer82.skipToGroupEnd();
                    break;
                }
                break;
            case 76:
                Composer composer83 = (Composer) obj;
                int intValue67 = ((Number) obj2).intValue();
                if (composer83.shouldExecute(intValue67 & 1, (intValue67 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1021959863);
                    }
                    // Plain text call with an inline id.
                    TextComposable.text(composer83, StringResources3.getString(composer83, 2131954219));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1512753624);
                        break;
                    }
                } else {
                    composer83.skipToGroupEnd();
                    break;
                }
                break;
            case 77:
                Composer composer85 = (Composer) obj;
                int intValue68 = ((Number) obj2).intValue();
                if (composer85.shouldExecute(intValue68 & 1, (intValue68 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-2015317453);
                    }
                    // Plain text call.
                    TextComposable.text(composer85, StringResources3.getString(composer85, 2131955058));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1057870933);
                        break;
                    }
                } else {
                    composer85.skipToGroupEnd();
                    break;
                }
                break;
            case 78:
                Composer composer86 = (Composer) obj;
                int intValue69 = ((Number) obj2).intValue();
                if (composer86.shouldExecute(intValue69 & 1, (intValue69 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-939668946);
                    }
                    // Plain text call.
                    TextComposable.text(composer86, StringResources3.getString(composer86, 2131955369));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1029856148);
                        break;
                    }
                } else {
                    composer86.skipToGroupEnd();
                    break;
                }
                break;
            case 79:
                Composer composer87 = (Composer) obj;
                int intValue70 = ((Number) obj2).intValue();
                if (composer87.shouldExecute(intValue70 & 1, (intValue70 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1783715084);
                    }
                    // Plain text call.
                    TextComposable.text(composer87, StringResources3.getString(composer87, 2131955405));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(525400765);
                        break;
                    }
                } else {
                    composer87.skipToGroupEnd();
                    break;
                }
                break;
            case 80:
                Composer composer88 = (Composer) obj;
                int intValue71 = ((Number) obj2).intValue();
                if (composer88.shouldExecute(intValue71 & 1, (intValue71 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-558704841);
                    }
                    // Plain text call.
                    TextComposable.text(composer88, StringResources3.getString(composer88, 2131955688));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(2355133);
                        break;
                    }
                } else {
                    composer88.skipToGroupEnd();
                    break;
                }
                break;
            case 81:
                Composer composer89 = (Composer) obj;
                int intValue72 = ((Number) obj2).intValue();
                if (composer89.shouldExecute(intValue72 & 1, (intValue72 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(493952281);
                    }
                    // Plain text call.
                    TextComposable.text(composer89, StringResources3.getString(composer89, 2131955697));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-204483787);
                        break;
                    }
                } else {
                    composer89.skipToGroupEnd();
                    break;
                }
                break;
            case 82:
                Composer composer90 = (Composer) obj;
                int intValue73 = ((Number) obj2).intValue();
                if (composer90.shouldExecute(intValue73 & 1, (intValue73 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1122175597);
                    }
                    // The last plain text branch in the run that began at tag 72.
                    TextComposable.text(composer90, StringResources3.getString(composer90, 2131956075));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1103505251);
                        break;
                    }
                } else {
                    composer90.skipToGroupEnd();
                    break;
                }
                break;
            case 83:
                Composer composer91 = (Composer) obj;
                int intValue74 = ((Number) obj2).intValue();
                if (composer91.shouldExecute(intValue74 & 1, (intValue74 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1794175833);
                    }
                    // textAlignedWith takes titlePadding, the resolved string and a trailing 48,
                    // which is passed exactly as written.
                    TextComposable.textAlignedWith(composer91, ConfirmPreview.titlePadding, StringResources3.getString(composer91, 2131953136), 48);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-851136357);
                        break;
                    }
                } else {
                    composer91.skipToGroupEnd();
                    break;
                }
                break;
            case 84:
                Composer composer92 = (Composer) obj;
                int intValue75 = ((Number) obj2).intValue();
                if (composer92.shouldExecute(intValue75 & 1, (intValue75 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1086135948);
                    }
                    // The header text comes from StringTable4 by index rather than from
                    // StringResources3, so it is not resolved through the composer.
                    TextComposable.textHeader(composer92, StringTable4.lookupString(247));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1433127383);
                        break;
                    }
                } else {
                    composer92.skipToGroupEnd();
                    break;
                }
                break;
            case 85:
                Composer composer93 = (Composer) obj;
                int intValue76 = ((Number) obj2).intValue();
                if (composer93.shouldExecute(intValue76 & 1, (intValue76 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1392444161);
                    }
                    // The header text is a fixed literal, not a resource, so it is not resolved
                    // through StringResources3 like most other branches.
                    TextComposable.textHeader(composer93, "Internal settings");
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(2033475797);
                        break;
                    }
                } else {
                    composer93.skipToGroupEnd();
                    break;
                }
                break;
            case 86:
                Composer composer94 = (Composer) obj;
                int intValue77 = ((Number) obj2).intValue();
                if (composer94.shouldExecute(intValue77 & 1, (intValue77 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1802184481);
                    }
                    // Plain text call.
                    TextComposable.text(composer94, StringResources3.getString(composer94, 2131953325));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-2124386902);
                        break;
                    }
                } else {
                    composer94.skipToGroupEnd();
                    break;
                }
                break;
            case 87:
                Composer composer95 = (Composer) obj;
                int intValue78 = ((Number) obj2).intValue();
                if (composer95.shouldExecute(intValue78 & 1, (intValue78 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-198546656);
                    }
                    // Plain text call with an inline id.
                    TextComposable.text(composer95, StringResources3.getString(composer95, 2131955705));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-2134997827);
                        break;
                    }
                } else {
                    composer95.skipToGroupEnd();
                    break;
                }
                break;
            case 88:
                Composer composer96 = (Composer) obj;
                int intValue79 = ((Number) obj2).intValue();
                if (composer96.shouldExecute(intValue79 & 1, (intValue79 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-931152975);
                    }
                    // Same textAlignedWith call and trailing 48 as tag 83, with another resource
                    // id.
                    TextComposable.textAlignedWith(composer96, ConfirmPreview.titlePadding, StringResources3.getString(composer96, 2131956256), 48);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-124254141);
                        break;
                    }
                } else {
                    composer96.skipToGroupEnd();
                    break;
                }
                break;
            case 89:
                Composer composer97 = (Composer) obj;
                int intValue80 = ((Number) obj2).intValue();
                if (composer97.shouldExecute(intValue80 & 1, (intValue80 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-153706095);
                    }
                    // Plain text call.
                    TextComposable.text(composer97, StringResources3.getString(composer97, 2131955002));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1172135947);
                        break;
                    }
                } else {
                    composer97.skipToGroupEnd();
                    break;
                }
                break;
            case 90:
                Composer composer98 = (Composer) obj;
                int intValue81 = ((Number) obj2).intValue();
                if (composer98.shouldExecute(intValue81 & 1, (intValue81 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1148451956);
                    }
                    // Resolved into a local before the padding modifier is built.
                    String string28 = StringResources3.getString(composer98, 2131953972);
                    // Symmetric padding of space4 and space2 is built on
                    // ModifierCompanion.INSTANCE and passed to textPadded.
                    TextComposable.textPadded(composer98, PaddingModifiers.padSymmetric(ModifierCompanion.INSTANCE, TdsSpacing.space4, TdsSpacing.space2), string28);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1814709620);
                        break;
                    }
                } else {
                    composer98.skipToGroupEnd();
                    break;
                }
                break;
            case 91:
                Composer composer99 = (Composer) obj;
                int intValue82 = ((Number) obj2).intValue();
                if (composer99.shouldExecute(intValue82 & 1, (intValue82 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1251495321);
                    }
                    // Same padding and call as tag 90 with a neighbouring resource id.
                    String string29 = StringResources3.getString(composer99, 2131953971);
                    TextComposable.textPadded(composer99, PaddingModifiers.padSymmetric(ModifierCompanion.INSTANCE, TdsSpacing.space4, TdsSpacing.space2), string29);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(204175179);
                        break;
                    }
                } else {
                    composer99.skipToGroupEnd();
                    break;
                }
                break;
            case 92:
                Composer composer100 = (Composer) obj;
                int intValue83 = ((Number) obj2).intValue();
                if (composer100.shouldExecute(intValue83 & 1, (intValue83 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1574304873);
                    }
                    // Third branch using textPadded with space4 and space2 padding.
                    String string30 = StringResources3.getString(composer100, 2131954321);
                    TextComposable.textPadded(composer100, PaddingModifiers.padSymmetric(ModifierCompanion.INSTANCE, TdsSpacing.space4, TdsSpacing.space2), string30);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-162876532);
                        break;
                    }
                } else {
                    composer100.skipToGroupEnd();
                    break;
                }
                break;
            case 93:
                Composer composer101 = (Composer) obj;
                int intValue84 = ((Number) obj2).intValue();
                if (composer101.shouldExecute(intValue84 & 1, (intValue84 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1588490564);
                    }
                    String string31 = StringResources3.getString(composer101, 2131956210);
                    // Builds the same symmetric padding as tags 90 to 92 but draws with
                    // textWithModifier instead of textPadded.
                    TextComposable.textWithModifier(composer101, PaddingModifiers.padSymmetric(ModifierCompanion.INSTANCE, TdsSpacing.space4, TdsSpacing.space2), string31);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1649022610);
                        break;
                    }
                } else {
                    composer101.skipToGroupEnd();
                    break;
                }
                break;
            case 94:
                Composer composer102 = (Composer) obj;
                int intValue85 = ((Number) obj2).intValue();
                if (composer102.shouldExecute(intValue85 & 1, (intValue85 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1542078348);
                    }
                    // The resource is resolved before the style and color are read.
                    String string32 = StringResources3.getString(composer102, 2131956327);
                    // Passes bodyStyle from typography and textColor from colors to
                    // textWithColorAndAlpha, after the string.
                    TextComposable.textWithColorAndAlpha(composer102, ThemeProvider2.typography(composer102).bodyStyle, string32, ThemeProvider2.colors(composer102).textColor);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(594448527);
                        break;
                    }
                } else {
                    composer102.skipToGroupEnd();
                    break;
                }
                break;
            case 95:
                Composer composer103 = (Composer) obj;
                int intValue86 = ((Number) obj2).intValue();
                if (composer103.shouldExecute(intValue86 & 1, (intValue86 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(560625128);
                    }
                    // Aligned title with titlePadding.
                    String string33 = StringResources3.getString(composer103, 2131956333);
                    TextComposable.textAligned(composer103, ConfirmPreview.titlePadding, string33);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(274683363);
                        break;
                    }
                } else {
                    composer103.skipToGroupEnd();
                    break;
                }
                break;
            case 96:
                Composer composer104 = (Composer) obj;
                int intValue87 = ((Number) obj2).intValue();
                if (composer104.shouldExecute(intValue87 & 1, (intValue87 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1566370528);
                    }
                    // textBody call, like tags 26 and 71.
                    TextComposable.textBody(composer104, StringResources3.getString(composer104, 2131956332));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(836742060);
                        break;
                    }
                } else {
                    composer104.skipToGroupEnd();
                    break;
                }
                break;
            case 97:
                Composer composer105 = (Composer) obj;
                int intValue88 = ((Number) obj2).intValue();
                if (composer105.shouldExecute(intValue88 & 1, (intValue88 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1094231600);
                    }
                    // Aligned title. Tags 97 to 100 all use this call with different ids.
                    String string34 = StringResources3.getString(composer105, 2131953475);
                    TextComposable.textAligned(composer105, ConfirmPreview.titlePadding, string34);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(2136598704);
                        break;
                    }
                } else {
                    composer105.skipToGroupEnd();
                    break;
                }
                break;
            case 98:
                Composer composer106 = (Composer) obj;
                int intValue89 = ((Number) obj2).intValue();
                if (composer106.shouldExecute(intValue89 & 1, (intValue89 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-2118466279);
                    }
                    // Aligned title.
                    String string35 = StringResources3.getString(composer106, 2131953538);
                    TextComposable.textAligned(composer106, ConfirmPreview.titlePadding, string35);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1721590943);
                        break;
                    }
                } else {
                    composer106.skipToGroupEnd();
                    break;
                }
                break;
            case 99:
                Composer composer107 = (Composer) obj;
                int intValue90 = ((Number) obj2).intValue();
                if (composer107.shouldExecute(intValue90 & 1, (intValue90 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-762367395);
                    }
                    // Aligned title.
                    String string36 = StringResources3.getString(composer107, 2131953476);
                    TextComposable.textAligned(composer107, ConfirmPreview.titlePadding, string36);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(627576108);
                        break;
                    }
                } else {
                    composer107.skipToGroupEnd();
                    break;
                }
                break;
            case 100:
                Composer composer108 = (Composer) obj;
                int intValue91 = ((Number) obj2).intValue();
                if (composer108.shouldExecute(intValue91 & 1, (intValue91 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1465041091);
                    }
                    // Aligned title, the last in this run.
                    String string37 = StringResources3.getString(composer108, 2131953575);
                    TextComposable.textAligned(composer108, ConfirmPreview.titlePadding, string37);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1647715815);
                        break;
                    }
                } else {
                    composer108.skipToGroupEnd();
                    break;
                }
                break;
            case 101:
                Composer composer109 = (Composer) obj;
                int intValue92 = ((Number) obj2).intValue();
                if (composer109.shouldExecute(intValue92 & 1, (intValue92 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1247250123);
                    }
                    // A fixed literal string drawn with linkColor from typography. It is not
                    // resolved through StringResources3.
                    TextComposable.textColoredPlain(composer109, ThemeProvider2.typography(composer109).linkColor, "Communities");
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-332503951);
                        break;
                    }
                } else {
                    composer109.skipToGroupEnd();
                    break;
                }
                break;
            case 102:
                Composer composer110 = (Composer) obj;
                int intValue93 = ((Number) obj2).intValue();
                if (composer110.shouldExecute(intValue93 & 1, (intValue93 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(140642428);
                    }
                    // The resource id here is the same one tag 103 uses.
                    String string38 = StringResources3.getString(composer110, 2131973892);
                    TextComposable.textAligned(composer110, ConfirmPreview.titlePadding, string38);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-950385328);
                        break;
                    }
                } else {
                    composer110.skipToGroupEnd();
                    break;
                }
                break;
            case 103:
                Composer composer111 = (Composer) obj;
                int intValue94 = ((Number) obj2).intValue();
                if (composer111.shouldExecute(intValue94 & 1, (intValue94 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1780229434);
                    }
                    // Same id and call as tag 102; only the trace keys differ.
                    String string39 = StringResources3.getString(composer111, 2131973892);
                    TextComposable.textAligned(composer111, ConfirmPreview.titlePadding, string39);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1471302216);
                        break;
                    }
                } else {
                    composer111.skipToGroupEnd();
                    break;
                }
                break;
            case 104:
                Composer composer112 = (Composer) obj;
                int intValue95 = ((Number) obj2).intValue();
                if (composer112.shouldExecute(intValue95 & 1, (intValue95 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(113871099);
                    }
                    // Aligned title with its own resource id.
                    String string40 = StringResources3.getString(composer112, 2131961337);
                    TextComposable.textAligned(composer112, ConfirmPreview.titlePadding, string40);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1216016997);
                        break;
                    }
                } else {
                    composer112.skipToGroupEnd();
                    break;
                }
                break;
            case 105:
                Composer composer113 = (Composer) obj;
                int intValue96 = ((Number) obj2).intValue();
                if (composer113.shouldExecute(intValue96 & 1, (intValue96 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1311500082);
                    }
                    String string41 = StringResources3.getString(composer113, 2131966868);
                    // The modifier shifts titlePadding by the negated SpacingDefaults.Inset on x
                    // and 0 on y; for example, an inset of 8 gives an x offset of -8. The null and
                    // the ints 3, 1, 2, 48, 390 and 60284 and 0L are passed as written.
                    TextComposable.textWithFont(composer113, OffsetModifier.offset(ConfirmPreview.titlePadding, -SpacingDefaults.Inset, 0.0f), null, string41, 3, 1, 2, 48, 390, 60284, 0L);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1315968196);
                        break;
                    }
                } else {
                    composer113.skipToGroupEnd();
                    break;
                }
                break;
            case 106:
                Composer composer114 = (Composer) obj;
                int intValue97 = ((Number) obj2).intValue();
                if (composer114.shouldExecute(intValue97 & 1, (intValue97 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(601171137);
                    }
                    // Draws a Spacer with no text. Its modifier is built by gestureModifier from
                    // ModifierCompanion.INSTANCE with this composer, and the two zeros are passed
                    // as written.
                    SpacerKt.Spacer(composer114, HatchMessageGesturesKt.gestureModifier(composer114, ModifierCompanion.INSTANCE), 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-738558063);
                        break;
                    }
                } else {
                    composer114.skipToGroupEnd();
                    break;
                }
                break;
            case 107:
                Composer composer115 = (Composer) obj;
                int intValue98 = ((Number) obj2).intValue();
                if (composer115.shouldExecute(intValue98 & 1, (intValue98 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1366846811);
                    }
                    // The resolved string is the header title passed to TaskPermissionsHeader.
                    String string42 = StringResources3.getString(composer115, 2131970919);
                    // Passes a zero-padding modifier, the title and the ints 48 and 0, as written.
                    TaskPermissionsUi.TaskPermissionsHeader(composer115, PaddingModifiers.padZero(ModifierCompanion.INSTANCE), string42, 48, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1459509273);
                        break;
                    }
                } else {
                    composer115.skipToGroupEnd();
                    break;
                }
                break;
            default:
                // Reached for any tag outside 0 to 107. It still expects a Composer and a Number,
                // like the composable branches.
                Composer composer116 = (Composer) obj;
                int intValue99 = ((Number) obj2).intValue();
                if (composer116.shouldExecute(intValue99 & 1, (intValue99 & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1489409267);
                    }
                    // The text color is read first and passed as the last argument of
                    // renderLearnMoreText.
                    long j21 = ThemeProvider2.colors(composer116).textColor;
                    AppTextStyle bodyStyle3 = ThemeProvider2.typography(composer116).bodyStyle;
                    // The style built below sets the font family to monospace.
                    FontFamily fontFamily3 = FontFamily.Monospace;
                    long j22 = ColorValue3.Unspecified;
                    long j23 = ColorPalette5.Unspecified;
                    // A new SpanStyle with FontFamily.Monospace, nulls in every other object slot,
                    // and Unspecified markers in the long slots.
                    SpanStyle linkStyle = new SpanStyle(null, null, null, null, fontFamily3, null, null, null, null, null, j22, j23, j23, j22);
                    // The resource id 2131959559 is passed as an int rather than resolved here, so
                    // renderLearnMoreText does the lookup. The ints 0, 3456 and 16 are passed as
                    // written.
                    LearnMoreText2.renderLearnMoreText(composer116, ModifierCompanion.INSTANCE, linkStyle, bodyStyle3, 2131959559, 0, 3456, 16, j21);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1482778235);
                        break;
                    }
                } else {
                    composer116.skipToGroupEnd();
                    break;
                }
                break;
        }
        // Reached only by the composable branches, after they draw or skip. Span branches 16 to 25
        // have already returned their own values.
        return Unit.INSTANCE;
    }

    /**
     * The tag is the only constructor input, and no check limits it, so any int is accepted.
     */
    public SettingsRowLambda2(int i) {
        // The 2 given to LambdaBase matches the two parameters that invoke takes.
        super(2);
        // Assigned once. Since $t is final, the branch an instance runs is fixed from here on.
        this.$t = i;
    }
}
