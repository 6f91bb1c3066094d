/*
 * One Function1 whose invoke runs one of nine branches chosen by kind: kinds 0 to 7 and a default
 * for any other value. The branches cover checking a clip sequence before dispatching a value,
 * creating a sticker disposer, updating a frame from clocks, drawing per-line boxes for
 * transcription tokens, building a section layout, building a product row, brush drawing, fading
 * items, and adding a section to a sink. The four Object slots and the long time mean something
 * different in each branch, and each branch casts them, so the caller must pass the types that
 * kind expects or invoke throws ClassCastException. Branches that only have effects return
 * Unit.INSTANCE; the others return what they build.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import androidx.compose.runtime.MutableState;

import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.StickerCreationCoordinator;
import com.dalnera.barcelona.postmedia.model.TranscriptionToken;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class OverlayLambda3 extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 7 runs the default branch.
     */
    public final int kind;
    /**
     * context, owner, extra and value are untyped slots whose meaning is fixed only by kind; each
     * branch casts them to the types it needs.
     */
    public final Object context;
    public final Object owner;
    public final Object extra;
    public final Object value;
    /**
     * Its meaning varies by branch: kind 7 compares it as a cutoff against the current time, kinds
     * 4 and 5 turn it into padding and spacing, and other kinds pass it straight on.
     */
    public final long time;

    /**
     * super(1) records an arity of one, matching Function1. The parameter order differs from the
     * field order: the first object argument becomes value, and the next three become context,
     * owner and extra.
     */
    public OverlayLambda3(int i, long j, Object obj, Object obj2, Object obj3, Object obj4) {
        super(1);
        this.kind = i;
        this.time = j;
        this.context = obj2;
        this.owner = obj3;
        this.extra = obj4;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Reads the argument as a boolean and dispatches extra when true or value when false,
            // but only when AutofillSession2.isCurrentSequence returns true for the session, the
            // owner item and time; otherwise nothing is dispatched.
            case 0: {
                boolean zAsBoolean = CollectionUtils4.asBoolean(obj);
                AutofillSession2 session = (AutofillSession2) this.context;
                long time = this.time;
                if (AutofillSession2.isCurrentSequence(session, (ClipsItemBase) this.owner, time)) {
                    CollectionUtils4.dispatchValue(zAsBoolean ? this.extra : this.value);
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Ignores the argument and returns a new StickerCreationDisposer built from all
                // five captured values; each call creates a fresh one.
                return new StickerCreationDisposer((DisplayLcaContainer) this.value, (StickerCreationCoordinator) this.owner, (UserSession) this.context, (AtomicBoolean) this.extra, this.time);
            case 2: {
                // The argument is read as a long and passed, together with the frame target, the
                // three Clock2 slots and the captured time, to FrameUtils.update.
                long jAsLong = CollectionUtils4.asLong(obj);
                FrameUtils.update((FrameTarget) this.value, (Clock2) this.context, (Clock2) this.owner, (Clock2) this.extra, this.time, jAsLong);
                return Unit.INSTANCE;
            }
            case 3: {
                // Lays the tokens from context end to end over the text layout in extra, builds
                // one box per line that each token spans, and hands the collected boxes to a
                // SegmentDrawLambda along with owner, value, time and the direction flag.
                DrawScope5 drawScope5 = (DrawScope5) obj;
                Checks.checkIndex(drawScope5, 0);
                TextLayoutInfo textLayoutResult = (TextLayoutInfo) this.extra;
                // A null layout gives a null direction here. The loop below throws as soon as
                // there is one token, so a null layout gets through only with an empty token list,
                // and then no boxes are built.
                WritingDirection layoutDirection = textLayoutResult != null ? textLayoutResult.params.direction : null;
                WritingDirection layoutDirection2 = WritingDirection.Rtl;
                int i = 0;
                boolean zIsSameDirection = CollectionUtils4.isSameDirection(layoutDirection, layoutDirection2);
                // Each token is followed by one separator character in the laid-out text, so the
                // running position i advances by the token length plus this 1. Example: tokens
                // "hi" and "there" start at characters 0 and 3.
                int length = " ".length();
                List list4 = (List) this.context;
                AbstractCollection abstractCollectionMutableCopy = ListFactory2.mutableCopy(list4);
                // Splits each token's text range into per-line boxes, spreading the token's offsets across the lines
                for (TranscriptionToken transcriptionToken : (List<TranscriptionToken>) list4) {
                    int length2 = transcriptionToken.text.length();
                    if (textLayoutResult == null) {
                        // Reached only when a token exists but no layout was supplied.
                        throw CollectionUtils4.newIllegalState();
                    }
                    int i8 = i;
                    // i8 is the token's first character and i7 its last; with i = 3 and a
                    // 5-character token, the range runs from 3 to 7.
                    int i7 = i + length2 - 1;
                    LineIndex2 lineIndex2 = textLayoutResult.lines;
                    int i3;
                    // i3 holds the offset where the current line's share of the token begins and
                    // moves forward per line; i4 keeps the token's original start so the
                    // proportional split below uses the full span.
                    int i4 = i3 = transcriptionToken.startOffset;
                    int iLineOf = lineIndex2.lineOf(i8);
                    int iLineOf2 = lineIndex2.lineOf(i7);
                    ArrayList arrayListNewArrayList4 = CollectionUtils4.newArrayList();
                    int lineCount = lineIndex2.lineCount;
                    // End of the last line, or 0 when the layout has no lines; in that case the
                    // loop never runs and the token gets an empty box list.
                    int iLineEnd = lineCount == 0 ? 0 : lineIndex2.lineEnd(lineCount - 1, false);
                    // Walks from the token's first line to its last, stopping early once the
                    // character position passes the end of the laid-out text.
                    while (iLineOf <= iLineOf2 && i8 < iLineEnd) {
                        // Last character of the current line; on the token's final line it is
                        // clipped to the token's last character so the box does not run past the
                        // token.
                        int iLineEnd2 = lineIndex2.lineEnd(iLineOf, false) - 1;
                        if (iLineOf == iLineOf2 && iLineEnd2 > i7) {
                            iLineEnd2 = i7;
                        }
                        // Gives each line a share of the token's offset span in proportion to its
                        // characters, added to where the previous line ended. Example: a
                        // 10-character token with offsets 1000 to 2000 and 4 characters on the
                        // first line gives 4/10 × 1000 + 1000 = 1400; the remaining 6 characters
                        // then give 6/10 × 1000 + 1400 = 2000.
                        float f = (float) (iLineEnd2 - i8 + 1) / length2 * (transcriptionToken.endOffset - i4) + i3;
                        BoundsRect charBounds = textLayoutResult.getCharBounds(i8);
                        BoundsRect charBounds2 = textLayoutResult.getCharBounds(iLineEnd2);
                        float left;
                        // Each edge combines the bounds of the segment's first and last
                        // characters, taking the minimum for left and top and the maximum for
                        // right and bottom, so the box covers both ends of the segment on that
                        // line.
                        float fMin = Math.min(UiHelpers2.packFloats(charBounds.left, left = charBounds2.left, 2, 1)[0], left);
                        float right;
                        float fMax = Math.max(UiHelpers2.packFloats(charBounds.right, right = charBounds2.right, 2, 1)[0], right);
                        float top;
                        float fMin2 = Math.min(UiHelpers2.packFloats(charBounds.top, top = charBounds2.top, 2, 1)[0], top);
                        float bottom = charBounds.bottom;
                        float bottom2 = charBounds2.bottom;
                        BoundsRect lineBounds = ViewMathUtils.newRect(fMin, fMin2, fMax, Math.max(UiHelpers2.packFloats(bottom, bottom2, 2, 1)[0], bottom2));
                        // The float end is truncated to an int, and the next segment starts from
                        // this same truncated value, so the segments stay contiguous with no gaps
                        // or overlaps.
                        int i10 = (int) f;
                        PositionKey positionKey = new PositionKey();
                        positionKey.bounds = lineBounds;
                        positionKey.start = i3;
                        positionKey.end = i10;
                        // The key is stored in this token's list, and the returned value becomes
                        // the line index for the next pass of the loop.
                        iLineOf = InteropHelpers.addAndIncrement(positionKey, arrayListNewArrayList4, iLineOf);
                        // The next segment starts right after this line's last character.
                        i8 = iLineEnd2 + 1;
                        i3 = i10;
                    }
                    i += length2 + length;
                    abstractCollectionMutableCopy.add(arrayListNewArrayList4);
                }
                // The collected box lists are made into an immutable list before the draw lambda
                // receives them.
                ImmutableItems segments = ImmutableListFactory.of(CollectionUtils5.asList(abstractCollectionMutableCopy));
                Function0 function0 = (Function0) this.owner;
                long time = this.time;
                Function1 function1 = (Function1) this.value;
                return drawScope5.draw(new SegmentDrawLambda(function0, function1, segments, time, zIsSameDirection));
            }
            case 4: {
                // Builds a column for one section: a header row with an optional label, a text and
                // an icon; a body text layout; an optional product section; an optional ad button;
                // title and subtitle; and, outside compact mode, an optional pill button. time is
                // converted with ViewMathUtils.newTimestamp and reused as padding or margin in
                // several modifiers.
                ProviderSource2 providerSource2 = (ProviderSource2) obj;
                Checks.checkIndex(providerSource2, 0);
                long jInvoke3 = this.time;
                SectionData sectionData = (SectionData) this.context;
                AnimTarget animTarget = (AnimTarget) this.extra;
                Object obj11 = this.value;
                Object obj12 = this.owner;
                DefaultCoordinator defaultCoordinator = Modifier2.DEFAULT;
                ComponentBuilder componentBuilder = new ComponentBuilder();
                Alignment2 alignment2 = Alignment2.CENTER;
                DimensionValue dimensionValueNewTimestamp = ViewMathUtils.newTimestamp(jInvoke3);
                long jResolveDimen = ResourceResolver.resolveDimen(providerSource2, R.dimen.abc_button_padding_horizontal_material);
                String spanText = null;
                Modifier2 modifier2WithPaddingValues = ModifierFactory3.withPaddingValues(defaultCoordinator, dimensionValueNewTimestamp, null, ViewMathUtils.newTimestamp(jResolveDimen));
                ComponentBuilder componentBuilder2 = new ComponentBuilder();
                String str2 = sectionData.label;
                // The label entry is skipped when the label is null or empty.
                if (str2 != null && str2.length() != 0) {
                    ComponentBuilder.addWithPadding(SharedHelpers2.buildPaddedLayout(providerSource2, str2), componentBuilder2, providerSource2, R.dimen.abc_select_dialog_padding_start_material);
                }
                String stringValue2 = ResourceResolver.resolveString(providerSource2, 2131957147);
                TextVariant textVariant = TextVariant.Body2;
                long jDefaultDuration = CoreUtils.defaultDuration();
                Modifier2 modifier2WithDimensions = ModifierFactory3.withDimensions(defaultCoordinator, null, null, null, null, null, null, null, ViewMathUtils.newTimestamp(jDefaultDuration), null);
                TextColorToken textColorToken = TextComponent2.DEFAULT_COLOR;
                componentBuilder2.add(new TextComponent2(null, null, modifier2WithDimensions, null, textColorToken, textVariant, null, null, stringValue2, null, null, null, null));
                Modifier2 modifier2WithWidth = ModifierFactory3.withWidth(defaultCoordinator, ViewMathUtils.newTimestamp(jDefaultDuration));
                ColorStateList colorStateListValueOf = ColorStateList.valueOf(ResourceResolver.resolveColor(providerSource2, R.attr.igds_color_text_and_icon_secondary));
                ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER;
                Drawable drawable = ResourceResolver.resolveDrawable(providerSource2, R.drawable.instagram_gen_ai_filled_12);
                componentBuilder2.add(new ImageComponent(colorStateListValueOf, drawable, scaleType, modifier2WithWidth, false));
                componentBuilder.add(new FlexRowContainer(modifier2WithPaddingValues, null, null, alignment2, null, null, componentBuilder2.components, false));
                ItemData itemData = sectionData.item;
                // spanText stays null when there is no item and becomes the empty string below, so
                // TextSpanFactory never receives null text.
                if (itemData != null) {
                    spanText = itemData.node.getStringObject(1554463932);
                }
                String stringObject2 = "";
                String spanTextOrEmpty = spanText == null ? "" : spanText;
                StyleProvider provider = providerSource2.getProvider();
                boolean compact = sectionData.compact;
                SpannableStringBuilder spannableStringBuilderBuild = TextSpanFactory.build(provider, spanTextOrEmpty, compact);
                // The body modifier carries two BranchedInvokeFunction handlers, one built with
                // the AnimTarget from extra and one with the value slot, each alongside the
                // section data.
                Modifier2 modifier2ApplyModifier = ModifierWrapper.applyModifier(ModifierExt.withHandler(ModifierExt.wrap(ModifierFactory3.withMargin(defaultCoordinator, ViewMathUtils.newTimestamp(jInvoke3))), new BranchedInvokeFunction(6, animTarget, sectionData)),
                        new BranchedInvokeFunction(7, obj11, sectionData), 0.0F);
                String stringObject;
                // Picks which node string the non-compact layout shows, one field when showAltText
                // is set and another otherwise; a missing item or a null string becomes empty. The
                // compact branch does not use this value.
                if (sectionData.showAltText) {
                    if (itemData != null) {
                        stringObject = itemData.node.getStringObject(-1537373049);
                        if (stringObject == null) {
                            stringObject = "";
                        }
                    } else {
                        stringObject = "";
                    }
                } else if (itemData != null) {
                    stringObject = itemData.node.getStringObject(1561923207);
                    if (stringObject == null) {
                        stringObject = "";
                    }
                } else {
                    stringObject = "";
                }
                TextLayoutComponent textLayoutComponent;
                // Compact sections add an emphasized label, then a subtitle layout with a typeface
                // from the provider's appearance and a resolved item spacing. Other sections add a
                // centered 22 dp text, then a subtitle layout with the default typeface and
                // default spacing.
                if (compact) {
                    if (itemData != null) {
                        String altText = itemData.node.getStringObject(-1537373049);
                        if (altText != null) {
                            stringObject2 = altText;
                        }
                    }
                    TextVariant textVariant2 = TextVariant.LabelEmphasized;
                    Integer primaryColor = InteropHelpers.getIntegerFor(providerSource2, R.attr.igds_color_text_and_icon_primary);
                    Modifier2 clampedModifier = SharedHelpers2.clampToRange(defaultCoordinator, providerSource2, jInvoke3);
                    componentBuilder.add(new TextComponent2(null, null, clampedModifier, null, textColorToken, textVariant2, null, null, stringObject2, primaryColor, null, null, null));
                    long jResolveDimen2 = ResourceResolver.resolveDimen(providerSource2, R.dimen.action_bar_item_spacing_right);
                    Typeface typeface = ExperimentStore.typefaces.getTypeface(provider.appearance);
                    SpannableStringBuilder spannableStringBuilderBuildHighlightedText = SharedHelpers2.buildHighlightedText(provider);
                    int lines = TargetUtils.getLines(animTarget);
                    int iResolveColor = ResourceResolver.resolveColor(providerSource2, R.attr.igds_color_text_and_icon_primary);
                    long unspecifiedSize = InteropHelpers.unspecifiedSize();
                    textLayoutComponent = TextLayoutFactory.createSubtitleLayout(typeface, providerSource2, modifier2ApplyModifier, spannableStringBuilderBuild, spannableStringBuilderBuildHighlightedText, IntEnums.FIRST, iResolveColor, lines, jResolveDimen2, unspecifiedSize, unspecifiedSize, unspecifiedSize, unspecifiedSize, unspecifiedSize);
                } else {
                    Modifier2 clampedModifier = SharedHelpers2.clampToRange(defaultCoordinator, providerSource2, jInvoke3);
                    long textSize = SpacingFactory.dp(22);
                    int iResolveColor = ResourceResolver.resolveColor(providerSource2, R.attr.igds_color_text_and_icon_primary);
                    Typeface defaultTypeface = Typeface.DEFAULT;
                    long unspecifiedSize = InteropHelpers.unspecifiedSize();
                    Integer mode = IntEnums.FIRST;
                    componentBuilder.add(TextLayoutFactory.createCenteredLayout(defaultTypeface, providerSource2, clampedModifier, stringObject, mode, iResolveColor, textSize, unspecifiedSize, unspecifiedSize, unspecifiedSize, unspecifiedSize, unspecifiedSize));
                    SpannableStringBuilder spannableStringBuilderBuildHighlightedText2 = SharedHelpers2.buildHighlightedText(provider);
                    int lines2 = TargetUtils.getLines(animTarget);
                    textLayoutComponent = TextLayoutFactory.createSubtitleLayout(defaultTypeface, providerSource2, modifier2ApplyModifier, spannableStringBuilderBuild, spannableStringBuilderBuildHighlightedText2, mode,
                            ResourceResolver.resolveColor(providerSource2, R.attr.igds_color_text_and_icon_primary), lines2, SpacingFactory.getDefaultSpacing(), unspecifiedSize, unspecifiedSize, unspecifiedSize, unspecifiedSize,
                            unspecifiedSize);
                }
                componentBuilder.add(textLayoutComponent);
                Enum ctaValue;
                // The product list and CTA type are read only when an item exists; without one,
                // ctaValue is null, so neither the product section nor the ad button is added.
                if (itemData != null) {
                    ImmutableList items = itemData.items();
                    // The product section is added only when the item has at least one entry.
                    if (items != null && ListUtils4.isNonEmpty(items)) {
                        AbstractCollection abstractCollectionItems = itemData.items();
                        ArrayList list2;
                        if (abstractCollectionItems != null) {
                            list2 = ListFactory2.mutableCopy(abstractCollectionItems);
                            Iterator it3 = abstractCollectionItems.iterator();
                            while (it3.hasNext()) {
                                // For each entry, the nested node at one field is wrapped with a
                                // schema context into a ProductItemModel.
                                TreeNode4 treeNode4 = ViewUtils.nextNode(it3).withFieldAt(-1070851707);
                                Checks.requireNonNull(treeNode4);
                                ComponentContext3 componentContext3 = CollectionUtils4.getSchema("ig4a-instagram-schema", 410869914);
                                list2.add(new ProductItemModel(componentContext3, treeNode4));
                            }
                        } else {
                            list2 = null;
                        }
                        SuspendFunction2 suspendFunction2 = sectionData.action;
                        HeavyweightMarker heavyweightMarker = sectionData.marker;
                        BottomSheetLogger bottomSheetLogger = sectionData.logger;
                        String stringValue3 = SharedHelpers2.getStringValue(itemData);
                        Checks.requireNonNullValue(suspendFunction2);
                        ProductSectionComponent productSectionComponent = new ProductSectionComponent();
                        productSectionComponent.items = list2;
                        productSectionComponent.action = suspendFunction2;
                        productSectionComponent.marker = heavyweightMarker;
                        productSectionComponent.logger = bottomSheetLogger;
                        productSectionComponent.header = stringValue3;
                        productSectionComponent.compact = compact;
                        // Writing the volatile field after the component's fields are set acts as
                        // a memory barrier, so those writes are ordered before the component is
                        // added.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        componentBuilder.add(productSectionComponent);
                    }
                    // The CTA type is read whether or not products were shown, with
                    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the fallback.
                    ctaValue = itemData.node.getEnumObject(CtaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1634479413);
                } else {
                    ctaValue = null;
                }
                CtaType adCta = CtaType.AD_CTA;
                // Only ad CTAs get a large primary button, with a 96 dp minimum size and the
                // section's scale; clicks go to a SectionClickHandler.
                if (ctaValue == adCta) {
                    IgdsButtonStyle2 buttonStyle = IgdsButtonStyle2.PRIMARY;
                    IgdsButtonSize2 buttonSize = IgdsButtonSize2.LARGE;
                    String stringValue4 = ResourceResolver.resolveString(providerSource2, 2131963199);
                    Modifier2 modifier2WithStartPadding = ModifierFactory3.withStartPadding(defaultCoordinator,
                            ResourceResolver.resolveDimen(providerSource2, R.dimen.account_group_management_title_text_horizontal_padding));
                    long jResolveDimen3 = ResourceResolver.resolveDimen(providerSource2, R.dimen.abc_edit_text_inset_top_material);
                    long zeroSpacing = SpacingFactory.getZeroSpacing();
                    Modifier2 modifier2WithScale = ModifierExt.withHandler(ModifierFactory3.withScale(ModifierFactory3.withMinSize(ModifierFactory3.withPaddingValues(modifier2WithStartPadding, ViewMathUtils.newTimestamp(jInvoke3), ViewMathUtils.newTimestamp(zeroSpacing), ViewMathUtils.newTimestamp(jResolveDimen3)),
                            SpacingFactory.dp(96)), (float) sectionData.scale), new SectionClickHandler(sectionData, 8));
                    componentBuilder.add(new ClickableComponent(null, modifier2WithScale, buttonStyle, buttonSize, stringValue4, true));
                }
                // Compact sections put the title before the subtitle; other sections reverse that
                // order and may add a pill-shaped button.
                if (compact) {
                    SectionData.addTitle(componentBuilder, sectionData);
                    SectionData.addSubtitle(componentBuilder, sectionData, itemData != null ? SharedHelpers2.getStringValue(itemData) : null);
                } else {
                    SectionData.addSubtitle(componentBuilder, sectionData, itemData != null ? SharedHelpers2.getStringValue(itemData) : null);
                    SectionData.addTitle(componentBuilder, sectionData);
                    // The pill appears only when showButton is set and the item is not an ad CTA,
                    // so a non-compact section never shows both the ad button and the pill.
                    if ((itemData == null || itemData.node.getEnumObject(CtaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1634479413) != adCta) && sectionData.showButton) {
                        Alignment3 alignment3 = Alignment3.CENTER;
                        Modifier2 modifier2WithBounds = ModifierFactory3.withBounds(ModifierFactory3.withStartPadding(ModifierFactory3.withOffset(ModifierWrapper.applyModifier(ModifierExt.wrap(ModifierFactory3.withPadding(ModifierExt.withHandler(ModifierExt.withBackground(ResourceResolver.resolveDrawable(providerSource2,
                                R.drawable.igds_prism_pill_background), defaultCoordinator), new AudienceCallback(sectionData, 51)), ViewMathUtils.newTimestamp(jInvoke3))),
                                new BranchedInvokeFunction(5, obj12, sectionData), 0.0F), InteropHelpers.createZeroLong()), SpacingFactory.dp(46)), ViewMathUtils.newTimestamp(SpacingFactory.getSmallSpacing()),
                                InteropHelpers.newTimerFromRealtime());
                        ComponentBuilder componentBuilder3 = new ComponentBuilder();
                        String str4 = ResourceResolver.resolveString(providerSource2, 2131957148);
                        TextVariant textVariant3 = TextVariant.Body1Emphasized;
                        Integer primaryColor = InteropHelpers.getIntegerFor(providerSource2, R.attr.igds_color_text_and_icon_primary);
                        Modifier2 modifier2FillAlign = SizeFactory.fillAlign(defaultCoordinator, alignment2);
                        componentBuilder3.add(new TextComponent2(null, null, modifier2FillAlign, null, textColorToken, textVariant3, null, null, str4, primaryColor, null, null,
                                null));
                        componentBuilder.add(new FlexRowContainer(modifier2WithBounds, null, null, alignment2, alignment3, null, componentBuilder3.components, false));
                    }
                }
                // All children are stacked in one column in the order they were added.
                return new FlexColumnContainer(defaultCoordinator, null, null, null, null, componentBuilder.components, false);
            }
            case 5: {
                // Builds a horizontal row for the product section in context: a spacer column, one
                // card column per product item, then a second spacer. Both spacers are sized from
                // time through withSpacing.
                ProviderSource2 providerSource22 = (ProviderSource2) obj;
                Checks.checkIndex(providerSource22, 0);
                DimensionValue dimensionValueNewTimestamp2 = ViewMathUtils.newTimestamp(ResourceResolver.resolveDimen(providerSource22, R.dimen.abc_button_padding_horizontal_material));
                DefaultCoordinator defaultCoordinator = Modifier2.DEFAULT;
                Modifier2 modifier2WrapDefaultCoordinator = ModifierExt.wrap(defaultCoordinator);
                long jLongValue = this.time;
                ProductSectionComponent productSectionComponent2 = (ProductSectionComponent) this.context;
                Object obj14 = this.value;
                AnimTarget animTarget2 = (AnimTarget) this.extra;
                AnimTarget animTarget3 = (AnimTarget) this.owner;
                ArrayList arrayListNewArrayList6 = CollectionUtils4.newArrayList();
                Modifier2 modifier2WithSpacing = ModifierFactory3.withSpacing(defaultCoordinator, jLongValue);
                ArrayList arrayListNewArrayList7 = CollectionUtils4.newArrayList();
                arrayListNewArrayList6.add(new FlexColumnContainer(modifier2WithSpacing, null, null, null, null, arrayListNewArrayList7, false));
                List list5 = productSectionComponent2.items;
                // A null item list is treated as empty, which leaves only the two spacers.
                Iterator it4 = (list5 == null ? EmptyList2.EMPTY : list5).iterator();
                int i13 = 0;
                while (it4.hasNext()) {
                    // i13 is the item's zero-based position and is passed to PagerLambda, so each
                    // card handler receives its own index.
                    int nextIndex = i13 + 1;
                    ProductItemModel productItemModel = (ProductItemModel) it4.next();
                    // Each card is sized by the product card dimension and gets an ItemProvider3
                    // handler that holds the item and the value slot.
                    Modifier2 modifier2WithHandler2 = ModifierExt.withHandler(ModifierFactory3.withSpacing(ModifierWrapper.applyModifier(ModifierExt.wrap(defaultCoordinator), new PagerLambda(productSectionComponent2, i13, 66), 0.0F),
                            ResourceResolver.resolveDimen(providerSource22, R.dimen.biz_agents_answer_sheet_product_card_length)), new ItemProvider3(12, productItemModel, obj14));
                    ComponentBuilder componentBuilder4 = new ComponentBuilder();
                    ImageBuilder imageBuilderCreate = ImageBuilderFactory.create(providerSource22.getProvider());
                    TreeNode4 node = productItemModel.node;
                    // The image, title and subtitle come from three node fields; a null title or
                    // subtitle becomes an empty string, so each card always adds both texts.
                    String stringObject3 = node.getStringObject(-877823861);
                    imageBuilderCreate.params.text = stringObject3;
                    DefaultLayout defaultLayout = DefaultLayout.DEFAULT;
                    ImageTargetRequestBuilderImpl imageTargetRequestBuilderImpl = new ImageTargetRequestBuilderImpl(defaultLayout);
                    imageTargetRequestBuilderImpl.cornerRadius = DpValues.of(16.0F);
                    SharedHelpers2.applyBorderStyle(imageBuilderCreate, imageTargetRequestBuilderImpl, 0.5F, ResourceResolver.resolveColor(providerSource22, R.attr.igds_color_creation_tools_grey_02));
                    // The image listener receives both AnimTargets, the section and the item.
                    ImageClickListener imageClickListener = new ImageClickListener(animTarget2, animTarget3, productSectionComponent2, productItemModel);
                    imageBuilderCreate.params.listener = imageClickListener;
                    ComponentBuilder.addWithPadding(imageBuilderCreate, componentBuilder4, providerSource22, R.dimen.biz_agents_answer_sheet_product_card_length);
                    Modifier2 modifier2WithOffset = ModifierFactory3.withOffset(defaultCoordinator, ViewMathUtils.newTimestamp(SpacingFactory.getSmallSpacing()));
                    String stringObject4 = node.getStringObject(110371416);
                    String subtitleText = "";
                    if (stringObject4 == null) {
                        stringObject4 = "";
                    }
                    int primaryColor = ResourceResolver.resolveColor(providerSource22, R.attr.igds_color_text_and_icon_primary);
                    TextColorToken textColorToken = TextComponent2.DEFAULT_COLOR;
                    // The title uses Body1 in the primary color; the subtitle below uses Body2
                    // with the default color token and a 4-unit offset.
                    componentBuilder4.add(new TextComponent2(null, null, modifier2WithOffset, null, textColorToken, TextVariant.Body1, false, null, stringObject4, primaryColor, 100, null, null));
                    String stringObject5 = node.getStringObject(-2060497896);
                    if (stringObject5 != null) {
                        subtitleText = stringObject5;
                    }
                    Modifier2 modifier2WithOffset2 = ModifierFactory3.withOffset(defaultCoordinator, InteropUtils.createIntAsDouble(4));
                    componentBuilder4.add(new TextComponent2(null, null, modifier2WithOffset2, null, textColorToken, TextVariant.Body2, false, null, subtitleText, null, 100, null, null));
                    arrayListNewArrayList6.add(new FlexColumnContainer(modifier2WithHandler2, null, null, null, null, componentBuilder4.components, false));
                    i13 = nextIndex;
                }
                Modifier2 modifier2WithSpacing2 = ModifierFactory3.withSpacing(defaultCoordinator, jLongValue);
                ArrayList arrayListNewArrayList9 = CollectionUtils4.newArrayList();
                // The trailing spacer uses the same time-based spacing as the leading one, so the
                // cards get equal space at both ends.
                arrayListNewArrayList6.add(new FlexColumnContainer(modifier2WithSpacing2, null, null, null, null, arrayListNewArrayList9, false));
                return new FlexRowContainer(modifier2WrapDefaultCoordinator, dimensionValueNewTimestamp2, null, null, null, null, arrayListNewArrayList6, false);
            }
            case 6: {
                // Draws twice in a fixed order: first with the brush factory in owner and the
                // style in extra, using SRC_OVER at full alpha; then with the style in value and
                // the paint in context, using time.
                RenderScope drawScopeAsRenderer = ViewMathUtils.asRenderer(obj);
                BrushStyle brushStyle = (BrushStyle) this.extra;
                drawScopeAsRenderer.drawWithBrush((BrushFactory) this.owner, null, brushStyle, BlendModes.SRC_OVER, 1.0F, 3);
                BrushStyle brushStyle2 = (BrushStyle) this.value;
                long time = this.time;
                drawScopeAsRenderer.drawWithPaint(brushStyle2, (PaintStyle) this.context, 1.0F, 3, time);
                return Unit.INSTANCE;
            }
            case 7: {
                DrawScope2 drawScope2 = (DrawScope2) obj;
                Checks.requireNonNull(drawScope2);
                SearchInputState searchInputState = (SearchInputState) this.context;
                // Draws the fading items only while the state's current time is still before the
                // captured time; from then on it only ends the layer.
                long jCurrentTime = searchInputState.lastUpdated.currentTime();
                if (jCurrentTime < this.time) {
                    CanvasRef rootLayout = UiHelpers2.getRootLayout(drawScope2);
                    BoundsRect bounds = (BoundsRect) this.owner;
                    StrokeStyle2 strokeStyle = (StrokeStyle2) this.extra;
                    List animations = (List) this.value;
                    // The try/finally releases the root layout even if drawing an item throws.
                    try {
                        rootLayout.applyBounds(bounds, strokeStyle);
                        drawScope2.endLayer();
                        Iterator itIterator = animations.iterator();
                        while (itIterator.hasNext()) {
                            Pair2 next = ObjectHelpers.nextEntry(itIterator);
                            ItemAnimation itemAnimation = (ItemAnimation) next.first;
                            BrushStyle brushStyle2 = (BrushStyle) next.second;
                            // Fades each item out over 300 ms from its start time
                            float fCoerceToUnitFloat = CoerceKt.coerceToUnitFloat((jCurrentTime - itemAnimation.startTime) / 300.0F);
                            // Items whose fade has completed are skipped. Example: 150 ms after an
                            // item's start the fraction is 0.5, so it is drawn at alpha 0.5.
                            if (fCoerceToUnitFloat < 1.0F) {
                                long j7 = ColorValue3.DEFAULT_COLOR;
                                drawScope2.drawWithPaint(brushStyle2, BlendModes.SRC_OVER, 1.0F - fCoerceToUnitFloat, 8, j7);
                            }
                        }
                    } finally {
                        rootLayout.release();
                    }
                } else {
                    drawScope2.endLayer();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind outside 0 to 7 lands here. It takes the current list from the value
                // state and registers one section with the sink: keys come from a
                // SwitchFunction12, per-index handling from an IndexedInvoker2, and content from a
                // ContentLambda that holds the other captured values.
                SerpSectionBuilderSink serpSectionBuilderSink = (SerpSectionBuilderSink) obj;
                Checks.requireNonNull(serpSectionBuilderSink);
                MutableState mutableState = (MutableState) this.value;
                List list6 = ComposeModifierHelpers.getListState(mutableState);
                SwitchFunction12 keyFunction = new SwitchFunction12(123);
                long time = this.time;
                ContentState contentState = (ContentState) this.context;
                Dispatcher7 dispatcher = (Dispatcher7) this.owner;
                MutableState mutableState2 = (MutableState) this.extra;
                NullCallback1 nullCallback = NullCallback1.INSTANCE;
                // The size comes from the same list instance passed to the key, index and content
                // lambdas, so all four agree on the items.
                int size = list6.size();
                serpSectionBuilderSink.addSection(new DispatchLambda7(37, keyFunction, list6), new IndexedInvoker2(15, list6, nullCallback),
                        ComposableLambdas.create(new ContentLambda(mutableState2, mutableState, contentState, list6, dispatcher, time), 802480018), size);
                return Unit.INSTANCE;
            }
        }
    }
}
