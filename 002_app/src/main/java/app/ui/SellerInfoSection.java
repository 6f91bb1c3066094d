/*
 * Draws a seller block: a header, then a column holding an optional avatar and a weighted row with
 * the seller's name. The row can also show a star rating with styled text and an item count. When
 * the seller has a non-blank profile URL, the column is clickable and runs a remembered
 * QuoteAction built from the arguments. Change bits for six arguments let the composer skip
 * unchanged calls. Each optional part opens a replace group in both of its branches, so the group
 * structure matches whichever branch runs. The restart scope is given the original arguments and
 * masks.
 */
package app.ui;

import com.meta.hatch.shopping.model.PdpRating;
import com.meta.hatch.shopping.model.PdpSeller;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SellerInfoSection {
    /**
     * Change fields in i use the masks 6 (pdpSeller), 48 (function1), 384 (str), 3072
     * (productSearchKey), 24576 (str2) and 196608 (modifier3). In i2, 32 marks modifier3 as
     * omitted.
     */
    public static final void renderSellerInfo(UiComposer composer, Modifier3 modifier3, PdpSeller pdpSeller, ProductSearchKey productSearchKey, String str, String str2, Function1 function1, int i, int i2) {
        try {
            Modifier3 modifier32 = modifier3;
            Checks.checkParameterNotNull(function1, 1);
            composer.startRestartGroup(6576653);
            int i3;
            if ((i & 6) == 0) {
                // pdpSeller is checked through changedWithFlags, and its boolean result is
                // converted to change bits before being merged with i.
                i3 = GroupHelpers.toChangedBits(ComposeSupport.changedWithFlags(composer, pdpSeller, i) ? 1 : 0) | i;
            } else {
                i3 = i;
            }
            if ((i & 48) == 0) {
                i3 |= ComposeSupport.changedFunctionSlot1(composer, function1);
            }
            if ((i & 384) == 0) {
                i3 |= ComposeSupport.changedSlot2(composer, str);
            }
            if ((i & 3072) == 0) {
                i3 |= ComposeSupport.changedSlot3(composer, productSearchKey);
            }
            if ((i & 24576) == 0) {
                i3 |= ComposeSupport.changedSlot4(composer, str2);
            }
            int i4 = i2 & 32;
            if (i4 != 0) {
                // An omitted modifier sets its whole field so it is not compared, and
                // Modifier3.Companion replaces it once the body runs.
                i3 |= 196608;
            } else if ((i & 196608) == 0) {
                i3 |= ComposeSupport.changedSlot5(composer, modifier3);
            }
            if (CollectionUtils4.shouldExecute(composer, i3, ComposeSupport.changedSixArgs(i3))) {
                if (i4 != 0) {
                    modifier32 = Modifier3.Companion;
                }
                if (TraceHelper.isTraceInProgress()) {
                    TraceHelper.traceEventStart(-1014417936);
                }
                Object context = ContextLocals.currentContext(composer);
                ColorPalette colors = ComposeAccessors.currentColors(composer);
                TypeScale typeScale = TypeScaleLocals.current(composer);
                String profileUrl = pdpSeller.profileUrl;
                // A blank profile URL counts as none, which turns off the click handling below.
                if (profileUrl == null || StringUtils2.isBlank(profileUrl)) {
                    profileUrl = null;
                }
                Modifier3 rowModifier = LayoutHelpers.wrapModifier(modifier32);
                Arrangement2 arrangement = Arrangements.defaultArrangement();
                VerticalAlignment centerVertically = Alignments.centerVertically;
                MeasurePolicy2 rowPolicy = RowPolicies.rowPolicy(arrangement, composer, centerVertically);
                int compoundKeyHash = LayoutHelpers.keyHash(ComposeNodeHelper.currentCompositeKey(composer));
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                LocalMap locals = UiComposerImpl.currentLocals(composerImpl);
                Modifier3 materialized = ModifierMaterializer.materialize(composer, rowModifier);
                Function0 constructor = NodeUpdaters.constructor;
                // A node can only be emitted while an applier is present; without one the method
                // throws.
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.checkNodeSet();
                    throw ExceptionFactory.createAndThrow();
                }
                NodeCreation.createOrReuseNode(composer, composerImpl, constructor);
                NodeUpdater setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
                NodeUpdater setLocals = LayoutHelpers.applyPolicy(composer, rowPolicy, setMeasurePolicy);
                NodeUpdater setKeyHash = ComposeSupport.applyLocals(composer, locals, setLocals, compoundKeyHash);
                Function1 keyHashBlock = NodeUpdaters.applyOnKeyHash;
                NodeUpdater setModifier = GroupHelpers.applyModifier(composer, materialized, keyHashBlock);
                String title = StringResources3.getString(composer, 2131962224);
                Modifier3Companion companion = Modifier3.Companion;
                Object rememberedValue = composer.rememberedValue();
                Object empty = RememberSentinel.EMPTY;
                long labelColor = colors.labelColor;
                // The header's semantics block has no inputs, so it is remembered once and reused
                // on later passes.
                TextRenderers.renderHeader(composer, LayoutHelpers.withSemantics(companion, rememberedValue == empty ? CommonHelpers.rememberSemanticsBlock(composer, 362) : rememberedValue, false), typeScale.titleStyle, title, labelColor);
                Modifier3 clickableModifier;
                if (profileUrl != null) {
                    composer.startReplaceGroup(-748013574);
                    InteractionState interactionState = LayoutHelpers.newInteractionState(0);
                    // The click action is rebuilt when any of these changed: context instance,
                    // str2, str, productSearchKey, function1, profileUrl or pdpSeller. For
                    // pdpSeller, a field value of 4 decides directly, and the instance comparison
                    // runs only when bit 8 is set.
                    boolean changed = CommonHelpers.changedWith(composer, profileUrl,
                            composer.changedInstance(context) | ComposeExtras.slot4Changed(i3) | ComposeSupport.slot2Changed(i3) | ComposeSupport.slot3Changed(i3)
                            | ((i3 & 14) == 4 || (i3 & 8) != 0 && composer.changedInstance(pdpSeller)), FlagChecks.slot1Changed(i3));
                    Object clickAction = composer.rememberedValue();
                    if (changed || clickAction == empty) {
                        clickAction = new QuoteAction(productSearchKey, function1, pdpSeller, context, str, profileUrl, str2, 4);
                        composer.updateRememberedValue(clickAction);
                    }
                    clickableModifier = ModifierShortcuts.clickable(companion, interactionState, clickAction);
                    UiComposerImpl.end(composerImpl, false);
                } else {
                    // Without a profile URL, an empty group with its own key takes the place of
                    // the clickable branch's group, and the column gets no click handling.
                    clickableModifier = ModifierShortcuts.emptyGroupModifier(composer, composerImpl, companion, -747252059, false);
                }
                HorizontalAlignment start = Alignments.start;
                MeasurePolicy2 columnPolicy = ColumnPolicies.columnPolicy(Arrangements.defaultArrangement(), composer, start);
                int columnKeyHash = GroupHelpers.currentKeyHash(composer);
                LocalMap columnLocals = UiComposerImpl.currentLocals(composerImpl);
                Modifier3 columnMaterialized = ModifierMaterializer.materialize(composer, clickableModifier);
                NodeCreation.createOrReuseNode(composer, composerImpl, constructor);
                Updater3.update(composer, columnPolicy, setMeasurePolicy);
                Updater3.update(composer, columnLocals, setLocals);
                GroupHelpers.applyKeyHash(composer, keyHashBlock, setKeyHash, columnKeyHash);
                LayoutScope layoutScope = LayoutHelpers.applyModifierInScope(composer, columnMaterialized, setModifier);
                String imageUrl = pdpSeller.imageUrl;
                // The avatar is drawn only for a non-blank image URL, clipped and rounded at
                // avatar size over the image background color. Otherwise an empty replace group
                // keeps both branches matched before the shared end.
                if (imageUrl != null && !StringUtils2.isBlank(imageUrl)) {
                    ImageLoaders.imagePainter(composer, 246368899).render(composer, LayoutHelpers.background(ClipModifiers.clipRounded(SizeModifiers.avatarSize(companion)), colors.imageBackgroundColor), ImageContentScaleDefault.defaultScale, imageUrl, 27696);
                } else {
                    composer.startReplaceGroup(246368898);
                }
                UiComposerImpl.end(composerImpl, false);
                // The text row's modifier gets a weight through the scope returned for the column.
                Modifier3 textModifier = layoutScope.weighted(companion);
                MeasurePolicy2 textPolicy = RowPolicies.rowPolicy(Arrangements.centeredArrangement(), composer, centerVertically);
                int textKeyHash = GroupHelpers.currentKeyHash(composer);
                LocalMap textLocals = UiComposerImpl.currentLocals(composerImpl);
                Modifier3 textMaterialized = ModifierMaterializer.materialize(composer, textModifier);
                NodeCreation.createOrReuseNode(composer, composerImpl, constructor);
                Updater3.update(composer, textPolicy, setMeasurePolicy);
                Updater3.update(composer, textLocals, setLocals);
                GroupHelpers.applyKeyHash(composer, keyHashBlock, setKeyHash, textKeyHash);
                Updater3.update(composer, textMaterialized, setModifier);
                String name = pdpSeller.name;
                // A missing or blank name is replaced by a fallback string resource, and each
                // branch opens a replace group with its own key.
                if (name != null && !StringUtils2.isBlank(name)) {
                    composer.startReplaceGroup(732588348);
                } else {
                    composer.startReplaceGroup(732590301);
                    name = StringResources3.getString(composer, 2131962215);
                }
                UiComposerImpl.end(composerImpl, false);
                TextRenderers.renderSubtext(composer, ModifierShortcuts.adjustStyle(typeScale.bodyStyle), name, labelColor);
                PdpRating pdpRating = pdpSeller.rating;
                double d;
                // The rating part appears only for a value above zero. Assigning d inside the
                // condition keeps the value for both the formatting and the stars.
                if (pdpRating != null && (d = pdpRating.value) > 0.0d) {
                    composer.startReplaceGroup(1235861575);
                    // Formats to one decimal in the default locale: 4.16 becomes 4.2, or 4,2 in a
                    // locale that uses a comma.
                    String format = String.format(Locale.getDefault(), "%.1f", VarArgs.of(d));
                    int i5 = pdpRating.count;
                    Integer count = i5;
                    String description;
                    String countText;
                    // With a positive count, the description comes from a resource taking both
                    // rating and count, and a separate count text is shown. Otherwise the
                    // description has only the rating and countText stays null; for example, 4.2
                    // with a count of 0 shows no count text.
                    if (i5 > 0) {
                        composer.startReplaceGroup(652174671);
                        description = ComposeExtras.formatTwoArgs(composer, format, count, 2131962220);
                        UiComposerImpl.end(composerImpl, false);
                        composer.startReplaceGroup(652568464);
                        countText = StringFormatting.formatOneArg(composer, composerImpl, count, 2131962212);
                    } else {
                        composer.startReplaceGroup(652409248);
                        description = StringFormatting.formatOneArg(composer, composerImpl, format, 2131962219);
                        composer.startReplaceGroup(652568463);
                        UiComposerImpl.end(composerImpl, false);
                        countText = null;
                    }
                    AnnotatedBuilder annotatedBuilder = CommonHelpers.newAnnotatedBuilder();
                    long emphasisColor = colors.emphasisColor;
                    long unspecified = TextUnits2.UNSPECIFIED;
                    long transparent = ColorValue3.transparent;
                    // Only the color is set, to the emphasis color; the other style properties are
                    // left unset or unspecified.
                    int pushStyle = annotatedBuilder.pushStyle(new TextSpanStyle(null, null, null, null, null, null, null, null, null, null, emphasisColor, unspecified, unspecified, transparent));
                    // Popping the style both in the catch and after the append keeps the builder's
                    // style stack balanced whether or not append throws.
                    try {
                        annotatedBuilder.append(format);
                    } catch (Throwable th) {
                        annotatedBuilder.pop(pushStyle);
                        throw th;
                    }
                    annotatedBuilder.pop(pushStyle);
                    // The count text follows a space, in the secondary color, with the same push
                    // and pop pairing.
                    if (countText != null) {
                        LayoutHelpers.appendSpace(annotatedBuilder);
                        long secondaryColor = colors.secondaryColor;
                        pushStyle = annotatedBuilder.pushStyle(new TextSpanStyle(null, null, null, null, null, null, null, null, null, null, secondaryColor, unspecified, unspecified, transparent));
                        try {
                            annotatedBuilder.append(countText);
                        } catch (Throwable th) {
                            annotatedBuilder.pop(pushStyle);
                            throw th;
                        }
                        annotatedBuilder.pop(pushStyle);
                    }
                    AnnotatedText annotatedText = annotatedBuilder.build();
                    boolean changedDescription = composer.changed(description);
                    Object semantics = composer.rememberedValue();
                    // The semantics block carries the description and is rebuilt only when the
                    // description changes; true is passed here where the header passed false.
                    Modifier3 ratingModifier = LayoutHelpers.withSemantics(companion, changedDescription || semantics == empty ? GroupHelpers.rememberSemanticsFor(composer, description, 198) : semantics, true);
                    MeasurePolicy2 ratingPolicy = ColumnPolicies.columnPolicy(Arrangements.centeredArrangement(), composer, start);
                    int ratingKeyHash = GroupHelpers.currentKeyHash(composer);
                    LocalMap ratingLocals = UiComposerImpl.currentLocals(composerImpl);
                    Modifier3 ratingMaterialized = ModifierMaterializer.materialize(composer, ratingModifier);
                    NodeCreation.createOrReuseNode(composer, composerImpl, constructor);
                    Updater3.update(composer, ratingPolicy, setMeasurePolicy);
                    Updater3.update(composer, ratingLocals, setLocals);
                    GroupHelpers.applyKeyHash(composer, keyHashBlock, setKeyHash, ratingKeyHash);
                    Updater3.update(composer, ratingMaterialized, setModifier);
                    // The stars are drawn from the same d at size 14, above the styled caption
                    // text.
                    RatingStars.WaveDots(composer, null, d, 14.0f, 384, 2);
                    TextComposables3.renderText(composer, annotatedText, typeScale.captionStyle);
                    // Closes the rating column node; the end after the if closes the replace group
                    // that either branch opened.
                    UiComposerImpl.end(composerImpl, true);
                } else {
                    composer.startReplaceGroup(1235861574);
                }
                UiComposerImpl.end(composerImpl, false);
                Number itemCount = pdpSeller.itemCount;
                // The item count line appears only for a positive count. Its int value is read
                // inside its own group and formatted into a string resource.
                if (itemCount != null && itemCount.intValue() > 0) {
                    String countLabel = CommonHelpers.formatString(composer, String.valueOf(ModifierShortcuts.intValueInGroup(composer, itemCount, 1237543728)), 2131962216);
                    TextRenderers.renderSubtext(composer, typeScale.captionStyle, countLabel, colors.emphasisColor);
                } else {
                    composer.startReplaceGroup(1237543727);
                }
                GroupEnders.endNode(composerImpl, false, true);
                if (TraceHelper.endGroupAndCheckTrace(composerImpl, true)) {
                    TraceHelper.traceEventEnd(1035829986);
                }
            } else {
                composer.skipToGroupEnd();
            }
            // A non-null restart scope is given a PhotoTileLambda holding the original arguments
            // and masks, with modifier32 already resolved.
            RestartScope restartScope = composer.endRestartGroup();
            if (restartScope != null) {
                restartScope.block = new PhotoTileLambda(pdpSeller, modifier32, function1, productSearchKey, str2, str, i, i2, 24);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
