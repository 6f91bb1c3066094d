/*
 * Builds one of two composable sections, or updates a stored value, depending on the integer given
 * to the constructor. Branch 0 draws a padded banner with a title, a description chosen from a
 * numeric selection, and a row of two equal-width buttons that call two stored callbacks. Branch 1
 * draws a clickable row with a summary text or an avatar, a heading, a caption that joins tertiary
 * texts with a remainder count, and a trailing chevron. The other branches compare their first
 * argument by identity with a held value or a provided default and, on a match, record it and push
 * the second argument onward. The three Object fields are cast to different types in each branch,
 * and every path returns Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One instance serves exactly one branch of invoke for its whole life, since the selecting field
 * is final and set only in the constructor.
 */
public final class UserNamesSection extends ArityLambda implements Callable2 {
    public final Object $isSensitive;
    public final Object $modifier;
    /**
     * Values 0 and 1 compose UI and 3 drives a duration scale; 2 and every value not listed,
     * including negatives, run the state-updating bodies.
     */
    public final int $r8$classId;
    public final Object $viewModel;

    /**
     * The argument order differs from the field order: modifier comes second and viewModel fourth,
     * so callers must follow the parameter list, not the field list.
     */
    public UserNamesSection(int classId, Object modifier, Object isSensitive, Object viewModel) {
        // Passes 2 to the superclass, matching the two parameters that invoke takes.
        super(2);
        this.$r8$classId = classId;
        this.$viewModel = viewModel;
        this.$isSensitive = isSensitive;
        this.$modifier = modifier;
    }

    /**
     * In branches 0 and 1, first is the composer and second carries change flags that are
     * converted to int. In the other branches, first is a key and second is the new value or null.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int i;
        String str;
        String formatCount;
        // The class id selects which of the merged lambda bodies runs.
        switch (this.$r8$classId) {
            case 0:
                UiComposer composer = (UiComposer) first;
                int intValue = CollectionUtils4.toInt(second);
                // The low two bits of the flags are compared with 2, and when shouldCompose
                // returns false, the whole group is skipped without emitting anything.
                if (!CollectionUtils4.shouldCompose(composer, intValue, CollectionUtils4.notEqual(intValue & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-304158206);
                    }
                    ModifierCompanion companion = Modifier3.Companion;
                    // The remembered background is applied first and padding space3 second, so the
                    // padding sits inside the background.
                    Modifier3 backgroundModifier = BackgroundModifiers.backgroundModifier(BackgroundModifiers.rememberBackground(composer, 0, 1), companion, true);
                    float f = TdsSpacing.space3;
                    Modifier3 padding = PaddingModifiers.padAll(backgroundModifier, f);
                    // In this branch $isSensitive holds the selection number, $modifier is the
                    // first button's click callback and $viewModel is the second button's.
                    Number selection = (Number) this.$isSensitive;
                    Function0 function02 = (Function0) this.$modifier;
                    Function0 function03 = (Function0) this.$viewModel;
                    LayoutPolicy defaultMeasurePolicy = ComposeUtils.defaultMeasurePolicy(composer, 0);
                    int hashCompositeKeyHash = ImageUrlFactory.compositeKeyHash(ComposeNodeHelper.currentCompoundKey(composer));
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    PersistentFeedMap currentLocals = UiComposerImpl.currentLocals(composerImpl);
                    Modifier3 modifierResolveModifier = ModifierChain.resolveModifier(composer, padding);
                    Function0 function0 = EmptyLambda.emptyBlock;
                    // A node can only be emitted with an applier present; the explicit throw ends
                    // the branch so nothing below runs without one.
                    if (composerImpl.applier == null) {
                        ComposeNodeHelper.throwNoNode();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.applyComposer(composer, composerImpl, function0);
                    Callable2 function2 = EmptyLambda.contentBlock;
                    Callable2 function2CreateMeasureNode = ImageUrlFactory.createMeasureNode(composer, defaultMeasurePolicy, function2);
                    Callable2 rememberedNullableMapping = ComposeChangeBits.rememberNullableMapping(composer, currentLocals, function2CreateMeasureNode, hashCompositeKeyHash);
                    Function1 function1 = EmptyLambda.updateFunction;
                    Callable2 rememberedLambda = ComposerHelpers.rememberLambda(composer, modifierResolveModifier, function1);
                    String title = StringResources3.getString(composer, 2131953274);
                    SizeScale alignment4 = SizeModifiers.scaleLarge;
                    Modifier3 modifierPadSymmetric = PaddingModifiers.padSymmetric(alignment4, f, f);
                    // The remembered slot is reused unless it still holds the empty marker, in
                    // which case a default key is created and remembered in its place.
                    Object remembered = composer.rememberedValue();
                    TextComposable.renderBannerText(composer, ImageUrlFactory.withInteraction(modifierPadSymmetric, remembered == ComposerEmpty.VALUE ? ComposeUtils.rememberDefaultKey(composer, 67) : remembered, false), BannerTokens.getBannerStyle(composer).textStyle, title, ImageUrlFactory.subtitleColor(composer));
                    int selectionValue = selection.intValue();
                    // Selection 0 picks one description resource, 1 and 2 share a second one, and
                    // any other value such as 3 or -1 throws before anything more is drawn.
                    if (selectionValue != 0) {
                        if (selectionValue != 1 && selectionValue != 2) {
                            throw CollectionUtils4.illegalState();
                        }
                        i = 2131953272;
                    } else {
                        i = 2131953273;
                    }
                    String description = StringResources3.getString(composer, i);
                    // Unlike the title, the description gets horizontal padding space3 but zero
                    // vertical padding, so it sits directly under the title.
                    TextComposable.renderBannerText(composer, PaddingModifiers.padSymmetric(alignment4, f, 0.0f), BannerTokens.getBannerStyle(composer).contentStyle, description, ImageUrlFactory.descriptionColor(composer));
                    // Only the top edge is padded, by space5, which separates the button row from
                    // the description.
                    Modifier3 buttonRowPadding = PaddingModifiers.padEach(alignment4, 0.0f, TdsSpacing.space5, 0.0f, 0.0f);
                    LayoutPolicy buttonRowPolicy = ComposerHelpers.spacedRowPolicy(composer, TdsSpacing.space2, 0);
                    int buttonRowChangeBits = ComposerHelpers.currentChangeBits(composer);
                    PersistentFeedMap buttonRowLocals = UiComposerImpl.currentLocals(composerImpl);
                    Modifier3 buttonRowModifier = ModifierChain.resolveModifier(composer, buttonRowPadding);
                    ComposerSetter.applyComposer(composer, composerImpl, function0);
                    // The measure policy and locals have to be set on the row node before its
                    // content runs, because the buttons below are placed by that spaced-row policy
                    // with space2 gaps.
                    ComposerUtils.updateNodeForConstructor(composer, buttonRowPolicy, function2);
                    ComposerUtils.updateNodeForConstructor(composer, buttonRowLocals, function2CreateMeasureNode);
                    ComposerHelpers.updateNodeForSet(composer, function1, rememberedNullableMapping, buttonRowChangeBits);
                    Alpha rowScope = ImageUrlFactory.rowScope(composer, buttonRowModifier, rememberedLambda);
                    String primaryLabel = StringResources3.getString(composer, 2131953693);
                    // Each button takes the same weight from the row scope, so the two buttons
                    // split the row width evenly and each is fixed at height 48.
                    Modifier3 primaryModifier = SizeModifiers.sizeHeight48(rowScope.weight(companion));
                    ButtonColorSet primaryColors = ButtonColors2.primaryColors(composer);
                    ButtonAction2 postAction = ButtonAction2.POST_ACTION;
                    BannerTextStyle primaryTextStyle = BannerTokens.getBannerStyle(composer).textStyle;
                    CornerShape full = TdsShape.full;
                    float space4 = TdsSpacing.space4;
                    // Content padding is space4 horizontally and space3 vertically; the only
                    // difference from the second button is the colors, the label and the callback.
                    ActionButton4.render(null, new PaddingValues2(space4, f, space4, f), null, composer, primaryModifier, full, primaryTextStyle, postAction, primaryColors, primaryLabel, null, function02, null, Integer.MAX_VALUE, 1572864, 384, 3480, false, false);
                    String secondaryLabel = StringResources3.getString(composer, 2131953694);
                    Modifier3 secondaryModifier = SizeModifiers.sizeHeight48(rowScope.weight(companion));
                    ButtonColorSet secondaryColors = ButtonColors2.secondaryColors(composer);
                    BannerTextStyle secondaryTextStyle = BannerTokens.getBannerStyle(composer).textStyle;
                    ActionButton4.render(null, new PaddingValues2(space4, f, space4, f), null, composer, secondaryModifier, full, secondaryTextStyle, postAction, secondaryColors, secondaryLabel, null, function03, null, Integer.MAX_VALUE, 1572864, 384, 3480, false, false);
                    // Closes the node opened for the banner container, and the trace is ended only
                    // when tracing is active.
                    if (ComposerHelpers.endNodeAndIsTracing(composerImpl, true)) {
                        ComposerTracing.traceEnd(-526524217);
                    }
                }
                break;
            case 1:
                UiComposer composer2 = (UiComposer) first;
                int intValue2 = CollectionUtils4.toInt(second);
                if (!CollectionUtils4.shouldCompose(composer2, intValue2, CollectionUtils4.notEqual(intValue2 & 3, 2))) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1882824669);
                    }
                    Function0 function04 = (Function0) this.$viewModel;
                    // $modifier is the base modifier here and $viewModel is the click handler, so
                    // tapping anywhere in the padded row calls it.
                    Modifier3 modifierClickable = ClickableModifier2.clickable((Modifier3) this.$modifier, null, null, function04, true);
                    // The summary padding is applied horizontally and 18 vertically, outside the
                    // clickable area's content.
                    Modifier3 modifierPadSymmetric2 = PaddingModifiers.padSymmetric(modifierClickable, SummaryText2.summaryPadding, 18.0f);
                    Alignment4 alignment42 = AlignmentConstants.vertical;
                    // $isSensitive is read as a list of LabelSet entries. The else branch below
                    // reads entry 0, so this list must hold at least one entry.
                    List list = (List) this.$isSensitive;
                    LayoutPolicy measurePolicyRowPolicy = ImageUrlFactory.rowPolicy(composer2, alignment42);
                    int hashCompositeKeyHash2 = ImageUrlFactory.compositeKeyHash(ComposeNodeHelper.currentCompoundKey(composer2));
                    UiComposerImpl composerImpl2 = (UiComposerImpl) composer2;
                    PersistentFeedMap currentLocals2 = UiComposerImpl.currentLocals(composerImpl2);
                    Modifier3 modifierResolveModifier2 = ModifierChain.resolveModifier(composer2, modifierPadSymmetric2);
                    Function0 function05 = EmptyLambda.emptyBlock;
                    if (composerImpl2.applier == null) {
                        ComposeNodeHelper.throwNoNode();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.applyComposer(composer2, composerImpl2, function05);
                    Callable2 function22 = EmptyLambda.contentBlock;
                    Callable2 function2CreateMeasureNode2 = ImageUrlFactory.createMeasureNode(composer2, measurePolicyRowPolicy, function22);
                    Callable2 rememberedNullableMapping2 = ComposeChangeBits.rememberNullableMapping(composer2, currentLocals2, function2CreateMeasureNode2, hashCompositeKeyHash2);
                    Function1 function12 = EmptyLambda.updateFunction;
                    Callable2 rememberedLambda2 = ComposerHelpers.rememberLambda(composer2, modifierResolveModifier2, function12);
                    Alpha alpha = Alpha.INSTANCE;
                    // With two or more entries, the extra texts of the first two feed the summary
                    // text. With exactly one, its extra text becomes an avatar image 60 units
                    // wide.
                    if (list.size() >= 2) {
                        // The two replace groups use distinct keys, so the composer can tell the
                        // summary layout from the avatar layout when the list size crosses 2.
                        composer2.startReplaceGroup(426140124);
                        SummaryText2.renderSummaryText(composer2, null, ((LabelSet) list.get(0)).extraText, ((LabelSet) list.get(1)).extraText, 0, 4);
                        UiComposerImpl.end(composerImpl2, false);
                    } else {
                        composer2.startReplaceGroup(426320172);
                        SimpleImageUrl url = ImageUrlFactory.imageUrlOf(((LabelSet) list.get(0)).extraText);
                        Avatar2.renderAvatar(composer2, new AvatarSize(60.0f), url);
                        UiComposerImpl.end(composerImpl2, false);
                    }
                    // The text column takes the remaining row weight, leaving room for the chevron
                    // that follows it.
                    Modifier3 modifierWithStyle = ComposeUtils.modifierWithStyle(alpha.weight(Modifier3.Companion), SummaryText2.textModifier);
                    LayoutPolicy defaultMeasurePolicy2 = ComposeUtils.defaultMeasurePolicy(composer2, 0);
                    int iCurrentChangeBits = ComposerHelpers.currentChangeBits(composer2);
                    PersistentFeedMap currentLocals3 = UiComposerImpl.currentLocals(composerImpl2);
                    Modifier3 modifierResolveModifier3 = ModifierChain.resolveModifier(composer2, modifierWithStyle);
                    ComposerSetter.applyComposer(composer2, composerImpl2, function05);
                    ComposerUtils.updateNodeForConstructor(composer2, defaultMeasurePolicy2, function22);
                    ComposerUtils.updateNodeForConstructor(composer2, currentLocals3, function2CreateMeasureNode2);
                    ComposerHelpers.updateNodeForSet(composer2, function12, rememberedNullableMapping2, iCurrentChangeBits);
                    ComposerUtils.updateNodeForConstructor(composer2, modifierResolveModifier3, rememberedLambda2);
                    String heading = StringResources3.getString(composer2, 2131955183);
                    TextComposable.renderText(composer2, null, ImageUrlFactory.primaryColor(composer2), FontStyles.defaultFont, heading, 0, 1, 196608, 6, 48094, 0L);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-34684852);
                    }
                    // Gathers one caption string per entry, and a null tertiary text is stored as
                    // an empty string so the joins below never see null.
                    ArrayList arrayListNewArrayList = ListFactory2.newArrayList(list);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        String tertiaryText = ((LabelSet) it.next()).tertiaryText;
                        arrayListNewArrayList.add(tertiaryText == null ? "" : tertiaryText);
                    }
                    // Missing first or second entries fall back to empty strings, so later reads
                    // are safe for any size.
                    String str3 = arrayListNewArrayList.size() > 0 ? (String) arrayListNewArrayList.get(0) : "";
                    String str4 = 1 < arrayListNewArrayList.size() ? (String) arrayListNewArrayList.get(1) : "";
                    // For example, collected texts x and y give "x, y"; five texts a to e give "a,
                    // b, " plus the formatted count 3; x with an empty second entry gives "x, ".
                    switch (arrayListNewArrayList.size()) {
                        case 0:
                            composer2.startReplaceGroup(-2019838887);
                            // The groups for sizes 0, 1 and 2 hold no composable calls, so they
                            // are closed at once. Their keys still keep each case in its own
                            // group.
                            UiComposerImpl.end(composerImpl2, false);
                            str = "";
                            break;
                        case 1:
                            composer2.startReplaceGroup(73391626);
                            UiComposerImpl.end(composerImpl2, false);
                            str = str3;
                            break;
                        case 2:
                            composer2.startReplaceGroup(73392118);
                            UiComposerImpl.end(composerImpl2, false);
                            str = StringConcat.joinTwo(str3, ", ", str4);
                            break;
                        default:
                            composer2.startReplaceGroup(-2019776110);
                            // The count is formatted inside the group, which is why this case ends
                            // its group only after the call.
                            formatCount = ComposeUtils.formatCount(composer2, arrayListNewArrayList.size() - 2, 2131955184);
                            str = StringConcat.joinThree(str3, ", ", str4, ", ", formatCount);
                            UiComposerImpl.end(composerImpl2, false);
                            break;
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1109516697);
                    }
                    TextComposable.renderText2(composer2, ImageUrlFactory.captionColor(composer2), str, 2, 6, 48122, ImageUrlFactory.labelColor(composer2));
                    // Closes the text column before the chevron, so the chevron becomes a sibling
                    // at the end of the row rather than a child of the column.
                    UiComposerImpl.end(composerImpl2, true);
                    ChevronIconComposables.chevronIcon(alpha, composer2);
                    if (ComposerTracing.endNodeAndIsTracing(composerImpl2, true)) {
                        ComposerTracing.traceEnd(-2032652167);
                    }
                }
                break;
            case 2:
                // The key must be non-null because it is compared by identity and stored.
                NullChecks.requireNonNull(first);
                ValueHolder30 value30 = (ValueHolder30) this.$viewModel;
                // A match requires the same instance as the held value or the default derived from
                // $modifier; equal but distinct objects are ignored.
                if (first == value30.value || first == DefaultValueProvider.provide(this.$modifier)) {
                    // A null second argument clears the held key, while any other value keeps
                    // first as the current owner.
                    value30.value = second == null ? null : first;
                    // The state in $isSensitive gets the converted value of second, with true
                    // passed as the second argument of the conversion.
                    CollectionUtils4.setStateValue((MutableState) this.$isSensitive, CollectionUtils4.toStateValue(second, true));
                }
                break;
            case 3:
                // Here second is read as a Number, and $isSensitive is the source of the default
                // key rather than a state.
                Number number = (Number) second;
                NullChecks.requireNonNull(first);
                ValueHolder30 value302 = (ValueHolder30) this.$viewModel;
                if (first == value302.value || first == DefaultValueProvider.provide(this.$isSensitive)) {
                    // On a match, the held key is cleared when number is null, and the scale in
                    // $modifier is set to number's float value or to 0.0 when number is null.
                    value302.value = number == null ? null : first;
                    ((MutableDurationScale) this.$modifier).setDurationScale(number != null ? number.floatValue() : 0.0f);
                }
                break;
            default:
                NullChecks.requireNonNull(first);
                ValueHolder30 value303 = (ValueHolder30) this.$viewModel;
                // Same effect as branch 2, split into two checks: the held value is tried first,
                // and the default from $modifier is tried only when that misses.
                if (first == value303.value) {
                    value303.value = second == null ? null : first;
                    CollectionUtils4.setStateValue((MutableState) this.$isSensitive, CollectionUtils4.toStateValue(second, true));
                    break;
                } else {
                    if (first == DefaultValueProvider.provide(this.$modifier)) {
                        value303.value = second == null ? null : first;
                        CollectionUtils4.setStateValue((MutableState) this.$isSensitive, CollectionUtils4.toStateValue(second, true));
                        break;
                    }
                }
                break;
        }
        // Every branch, including skipped groups and non-matching keys, finishes here with
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
