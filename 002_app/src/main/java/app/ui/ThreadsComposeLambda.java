/*
 * Renders one of thirteen small pieces of Compose UI, chosen by the tag field: a button bound to a
 * Uri, a line of text, an action sheet, a labelled row with a button, a topic card, a share card,
 * a message debug panel, an account card, fragment-hosted screen content, a list item and a styled
 * label. Each instance holds two untyped payload slots and a label string, and invoke casts the
 * slots differently in each branch, so the constructor arguments must match what the chosen tag
 * expects. Every branch reads change flags from the second argument, then either emits its content
 * or skips its group, and opens and closes a trace section around the work. Tag 10 builds a new
 * instance with tag 9 from the same payloads, so those two branches share one payload layout.
 */
package app.ui;

import android.net.Uri;
import android.os.BaseBundle;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A two-argument composable lambda whose behaviour is picked at construction time by tag. Both
 * call arguments arrive as Object: the first is cast to ComposerHandle and the second is only read
 * for change flags.
 */
public final class ThreadsComposeLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the branch in invoke. Values 0 through 11 each have their own case, and any other
     * value falls through to the default label renderer.
     */
    public final int tag;
    /**
     * Its meaning depends on the tag. It is a Uri for 0, a remember key for 1, a Function0 for 2
     * and for 9's close button, a Modifier3 for 3, 6 and the default branch, TopicCardData for 4,
     * MutableState for 5, a List of AccountInfo for 7, an IconPainter for 8 and the content object
     * for 11. A value of the wrong type fails with ClassCastException when invoke runs.
     */
    public final Object primary;
    /**
     * Text shown by most branches. In tags 0 and 9 a null label takes a different path instead of
     * being shown.
     */
    public final String label;
    /**
     * Cast per tag: Function1 for 0, ActionSheetModel for 2, the click callback Function0 for 3
     * and 5, TextContent for 4, a ValueHolder of MessageDetails for 6, the selected AccountInfo
     * for 7, a semantics value for 8, HostFragment for 9, ListItemModel for 11 and TextStyle5 for
     * the default branch.
     */
    public final Object secondary;

    /**
     * The argument order differs from the field order: obj goes to primary, obj2 to secondary, str
     * to label and i to tag. The 2 passed to super matches the two parameters of invoke.
     */
    public ThreadsComposeLambda(Object obj, Object obj2, String str, int i) {
        super(2);
        this.tag = i;
        this.primary = obj;
        this.label = str;
        this.secondary = obj2;
    }

    /**
     * Runs the branch for tag and always returns Unit.INSTANCE, unless a branch throws. In every
     * branch, when skipIfUnchanged returns false, skipToGroupEnd is called instead of emitting
     * anything. This keeps the composer positioned past content it did not redraw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Assigned only inside case 0's null check, and read only on that case's non-null path.
        String textEmojiOrBlank;
        int i = this.tag;
        ComposerHandle composer = (ComposerHandle) obj;
        switch (i) {
            case 0: {
                // The skip decision gets both the raw flags and a value derived from them by
                // HashUtils3.computeHash. The same three-step shape repeats in each case with a
                // different derivation.
                int changedFlagsOf = CollectionUtils4.changedFlagsOf(obj2);
                if (CollectionUtils4.skipIfUnchanged(composer, changedFlagsOf, HashUtils3.computeHash(changedFlagsOf))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1218891334);
                    }
                    Uri uri = (Uri) this.primary;
                    // Both the Uri and the label are needed to draw the button. When either is
                    // null, only a replace group with a different key is started and nothing is
                    // drawn, so switching between the two states replaces the group rather than
                    // reusing the previous content.
                    if (uri == null || (textEmojiOrBlank = this.label) == null) {
                        composer.startReplaceGroup(-1727872489);
                    } else {
                        composer.startReplaceGroup(-1728092217);
                        ActionButtonColors colors = ActionButtonsKt.primaryColors(composer);
                        Function1 function1 = (Function1) this.secondary;
                        // The click action is rebuilt when either the Function1 or the Uri has
                        // changed, or when the cache slot still holds EmptyMarker19.EMPTY on first
                        // composition. Otherwise the stored ActionWithArgs from an earlier pass is
                        // reused.
                        boolean changed = CollectionUtils4.changedEither(composer, function1, uri);
                        Object nextSlotForCache = composer.nextSlotForCache();
                        if (changed || nextSlotForCache == EmptyMarker19.EMPTY) {
                            nextSlotForCache = new ActionWithArgs(uri, function1, 6);
                            // Stores the new action in the slot just read by nextSlotForCache, so
                            // the next pass finds it there.
                            composer.updateRememberedValue(nextSlotForCache);
                        }
                        // The remembered object is cast to Function0 and used as the button's
                        // click handler, with the primary button colors and the label as text.
                        ActionButton4.renderButton(composer, colors, textEmojiOrBlank, (Function0) nextSlotForCache, 32732);
                    }
                    if (ComposerHelpers.isInserting(composer)) {
                        ComposerTracing.endTrace(-1464529805);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            }
            case 1: {
                int changedFlagsOf2 = CollectionUtils4.changedFlagsOf(obj2);
                // Only the low two bits of the flags feed the skip check. For example, flags of 7
                // become 7 & 3 = 3 before combineFlags is applied with 2.
                if (CollectionUtils4.skipIfUnchanged(composer, changedFlagsOf2, CollectionUtils4.combineFlags(changedFlagsOf2 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1359888374);
                    }
                    // The text comes from a string resource, not from the label. The label only
                    // takes part in the remembered modifier key below.
                    String textEmojiOrBlank2 = StringResources3.stringResource(composer, 2131956425);
                    TextStyle5 textStyle5 = BannerTokens.current(composer).textStyle;
                    long currentColorValue = ImageUrlFactory.currentColorValue(composer);
                    ModifierCompanion modifierCompanion = Modifier3.Companion;
                    // Each changed check takes the previous result, so a change in any of primary,
                    // secondary or label makes changed5 true. When changed5 is true, or the slot
                    // is empty, rememberKeyed rebuilds the modifier from all three values.
                    boolean changed3 = composer.changed(this.primary);
                    boolean changed4 = CollectionUtils4.changedOrPrevious(composer, this.secondary, changed3);
                    boolean changed5 = CollectionUtils4.stringChangedOrPrevious(composer, this.label, changed4);
                    Object nextSlotForCache2 = composer.nextSlotForCache();
                    // Shows the resource string in the banner text style and the current color,
                    // with the remembered modifier attached.
                    TextComposable.renderText(composer, ImageUrlFactory.withModifier(modifierCompanion, changed5 || nextSlotForCache2 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberKeyed(composer, this.primary, this.secondary, this.label, 0) : nextSlotForCache2), textStyle5, textEmojiOrBlank2, currentColorValue);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1375869228);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            }
            case 2: {
                int changedFlagsOf3 = CollectionUtils4.changedFlagsOf(obj2);
                // Action sheet branch: secondary holds the sheet model, primary the callback, and
                // the label is passed along with them.
                if (CollectionUtils4.skipIfUnchanged(composer, changedFlagsOf3, HashUtils3.computeHash(changedFlagsOf3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1239704680);
                    }
                    ActionSheetModel actionSheetModel = (ActionSheetModel) this.secondary;
                    Function0 function0 = (Function0) this.primary;
                    ModifierCompanion modifierCompanion2 = Modifier3.Companion;
                    Object nextSlotForCache3 = composer.nextSlotForCache();
                    // The modifier key is created only when the slot is empty, because no change
                    // check guards it. After the first pass the same key is reused for the whole
                    // lifetime of the group.
                    AudienceSelectorOptionTraySheetKt.OpenArrowActionSheet(composer, ImageUrlFactory.attachModifier(modifierCompanion2, nextSlotForCache3 == EmptyMarker19.EMPTY ? ComposeUtils.rememberComposeKey(composer, 210) : nextSlotForCache3), actionSheetModel, this.label, function0, null, 0, 112, false, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1218938902);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            }
            case 3: {
                int changedFlagsOf4 = CollectionUtils4.changedFlagsOf(obj2);
                // This branch derives its skip value with ComposeUtils3.computeFlags from the
                // masked low two bits.
                if (CollectionUtils4.skipIfUnchanged(composer, changedFlagsOf4, ComposeUtils3.computeFlags(3 & changedFlagsOf4))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(867390697);
                    }
                    // The value named horizontalPadding is applied through paddingVertical. Row
                    // content then gets space4 through paddingHorizontal.
                    float horizontalPadding = Dimensions.horizontalPadding(composer);
                    Modifier3 modifier = (Modifier3) this.primary;
                    long surfaceColor = ThemeColors.current(composer).surfaceColor;
                    ShapeToken defaultShape = ShapeTokens.DEFAULT;
                    // Background with the theme surface color and default shape goes on the
                    // caller's modifier, followed by the interaction wrapper and then the vertical
                    // padding.
                    Modifier3 paddedModifier = PaddingModifiers.paddingVertical(ComposeExtensions.withInteraction(composer, BackgroundModifiers.background(modifier, defaultShape, surfaceColor)), horizontalPadding);
                    float space4 = TdsSpacing.space4;
                    Modifier3 rowModifier = PaddingModifiers.paddingHorizontal(paddedModifier, space4);
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    Function0 onClick = (Function0) this.secondary;
                    String labelText = this.label;
                    // The row spaces its children evenly and centres them vertically. The value 48
                    // is passed unchanged to rowMeasurePolicy.
                    LayoutPolicy rowMeasurePolicy = AnimationState6.rowMeasurePolicy(ArrangementKt.spaceEvenly, composer, centerVertically, 48);
                    int keyHash = ImageUrlFactory.getKeyHash(ComposeNodes.compoundKeyHash(composer));
                    TrackingComposer trackingComposer = (TrackingComposer) composer;
                    CompositionLocals currentLocals = TrackingComposer.currentLocals(trackingComposer);
                    Modifier3 materialized = ChainedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 constructor = NodeSetters.constructor;
                    // A composer without an applier cannot create layout nodes, so the branch
                    // throws before any node is emitted and nothing after this point runs.
                    if (trackingComposer.applier == null) {
                        ComposeNodes.throwApplierCastException();
                        throw ThrowHelpers.createAndThrow();
                    }
                    // The node must be created before its properties are set. Each setter call
                    // returns the next setter in the chain: the measure policy, then the locals,
                    // the key hash and the modifier. The child box below reuses these same setter
                    // objects, so they must exist before any child node.
                    NodeHelpers.createOrReuseNode(composer, trackingComposer, constructor);
                    SuspendFunction2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    SuspendFunction2 setLocals = ImageUrlFactory.applyMeasurePolicy(composer, rowMeasurePolicy, setMeasurePolicy);
                    SuspendFunction2 setKeyHash = NodeUpdates.applyLocals(composer, currentLocals, setLocals, keyHash);
                    Function1 nodeCallback = NodeSetters.nodeCallback;
                    SuspendFunction2 setModifier = ComposerHelpers.prepareModifierSetter(composer, materialized, nodeCallback);
                    ModifierCompanion modifierCompanion3 = Modifier3.Companion;
                    // The inner box fills the row width, is clipped to the medium shape, gets a
                    // surface with the default shape, and is padded by space4 and space3.
                    Modifier3 boxModifier = PaddingModifiers.paddingSymmetric(SurfaceModifiers.surface(composer, ClipModifiers.clip(SizeModifiers.FILL_MAX_WIDTH, TdsShape.medium), defaultShape), space4, TdsSpacing.space3);
                    LayoutPolicy boxMeasurePolicy = ImageUrlFactory.boxMeasurePolicy(false);
                    int boxKeyHash = ComposerHelpers.nextKeyHash(composer);
                    CompositionLocals boxLocals = TrackingComposer.currentLocals(trackingComposer);
                    Modifier3 materializedBox = ChainedModifierKt.materializeModifier(composer, boxModifier);
                    NodeHelpers.createOrReuseNode(composer, trackingComposer, constructor);
                    // Sets the child node's properties in the same order as the row's: measure
                    // policy, locals, key hash and then modifier.
                    NodeValueSetter.set(composer, boxMeasurePolicy, setMeasurePolicy);
                    NodeValueSetter.set(composer, boxLocals, setLocals);
                    ComposerHelpers.updateKeyHash(composer, nodeCallback, setKeyHash, boxKeyHash);
                    NodeValueSetter.set(composer, materializedBox, setModifier);
                    // The label text becomes the box content through a composable lambda, with key
                    // 8 given to StringComposableLambda.
                    ContentWrappers.wrap(composer, null, ComposableLambdaFactory.createLambda(composer, new StringComposableLambda(labelText, 8), -621860907), 48, 1);
                    // Closes the box node. The spacer and button that follow are therefore
                    // siblings of the box inside the row, not children of it.
                    TrackingComposer.end(trackingComposer, true);
                    ImageUrlFactory.addSpacer(composer, modifierCompanion3, space4);
                    String buttonText = StringResources3.stringResource(composer, 2131953363);
                    ActionButtonColors secondaryColors = ActionButtonsKt.secondaryColors(composer);
                    // The button uses secondary colors and a resource string, and calls the
                    // Function0 taken from secondary when clicked.
                    ActionButton4.renderButtonWithModifier(composer, ButtonModifiers.defaultModifier(composer, null, modifierCompanion3, 1), secondaryColors, buttonText, onClick);
                    // Closes the row node. The trace section is ended only when endNodeTraced
                    // reports it should be.
                    if (ComposerTracing.endNodeTraced(trackingComposer, true)) {
                        ComposerTracing.endTrace(-373531869);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            }
            case 4: {
                int changedFlagsOf5 = CollectionUtils4.changedFlagsOf(obj2);
                if (CollectionUtils4.skipIfUnchanged(composer, changedFlagsOf5, CollectionUtils4.combineFlags(3 & changedFlagsOf5, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1443992240);
                    }
                    ModifierCompanion modifierCompanion4 = Modifier3.Companion;
                    String labelText = this.label;
                    // The semantics modifier depends on the label, so it is rebuilt when the label
                    // instance changes or the slot is empty. The false passed to withSemantics is
                    // forwarded unchanged.
                    boolean changed7 = composer.changedInstance(labelText);
                    Object nextSlotForCache4 = composer.nextSlotForCache();
                    Modifier3 semanticsModifier = ImageUrlFactory.withSemantics(modifierCompanion4, changed7 || nextSlotForCache4 == EmptyMarker19.EMPTY ? ComposerHelpers.rememberKey(composer, labelText, 37) : nextSlotForCache4, false);
                    TopicCardData card = (TopicCardData) this.primary;
                    TextContent textContent = (TextContent) this.secondary;
                    LayoutArrangement defaultArrangement = ArrangementKt.defaultArrangement;
                    // The outer column holds two children: the header box, and the image added
                    // after the header is closed.
                    LayoutPolicy columnPolicy = LayoutHelpers.defaultColumnPolicy(defaultArrangement, composer, 0);
                    int keyHash = ImageUrlFactory.getKeyHash(ComposeNodes.compoundKeyHash(composer));
                    TrackingComposer trackingComposer = (TrackingComposer) composer;
                    CompositionLocals currentLocals = TrackingComposer.currentLocals(trackingComposer);
                    Modifier3 materialized = ChainedModifierKt.materializeModifier(composer, semanticsModifier);
                    Function0 constructor = NodeSetters.constructor;
                    if (trackingComposer.applier == null) {
                        ComposeNodes.throwApplierCastException();
                        throw ThrowHelpers.createAndThrow();
                    }
                    NodeHelpers.createOrReuseNode(composer, trackingComposer, constructor);
                    SuspendFunction2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    SuspendFunction2 setLocals = ImageUrlFactory.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
                    SuspendFunction2 setKeyHash = NodeUpdates.applyLocals(composer, currentLocals, setLocals, keyHash);
                    Function1 nodeCallback = NodeSetters.nodeCallback;
                    SuspendFunction2 setModifier = ComposerHelpers.prepareModifierSetter(composer, materialized, nodeCallback);
                    // The header box is 190 wide and padded 16, 16, 0 and 16 in the order the
                    // arguments are given.
                    Modifier3 headerModifier = PaddingModifiers.paddingEach(SizeModifiers.width(modifierCompanion4, 190.0F), 16.0F, 16.0F, 0.0F, 16.0F);
                    LayoutPolicy boxPolicy = ComposeUtils.boxPolicy(composer, 0);
                    int headerKeyHash = ComposerHelpers.nextKeyHash(composer);
                    CompositionLocals headerLocals = TrackingComposer.currentLocals(trackingComposer);
                    Modifier3 materializedHeader = ChainedModifierKt.materializeModifier(composer, headerModifier);
                    NodeHelpers.createOrReuseNode(composer, trackingComposer, constructor);
                    NodeValueSetter.set(composer, boxPolicy, setMeasurePolicy);
                    NodeValueSetter.set(composer, headerLocals, setLocals);
                    ComposerHelpers.updateKeyHash(composer, nodeCallback, setKeyHash, headerKeyHash);
                    NodeValueSetter.set(composer, materializedHeader, setModifier);
                    CrossAxisAlignment center = Alignments.CENTER;
                    // The title row is padded only by space1 on its last side, and its children
                    // are centred on the cross axis.
                    Modifier3 titleRowModifier = PaddingModifiers.paddingEach(modifierCompanion4, 0.0F, 0.0F, 0.0F, TdsSpacing.space1);
                    LayoutPolicy titleRowPolicy = LinearPolicies.alignedPolicy(defaultArrangement, composer, center);
                    int titleKeyHash = ComposerHelpers.nextKeyHash(composer);
                    CompositionLocals titleLocals = TrackingComposer.currentLocals(trackingComposer);
                    Modifier3 materializedTitle = ChainedModifierKt.materializeModifier(composer, titleRowModifier);
                    NodeHelpers.createOrReuseNode(composer, trackingComposer, constructor);
                    NodeValueSetter.set(composer, titleRowPolicy, setMeasurePolicy);
                    NodeValueSetter.set(composer, titleLocals, setLocals);
                    ComposerHelpers.updateKeyHash(composer, nodeCallback, setKeyHash, titleKeyHash);
                    NodeValueSetter.set(composer, materializedTitle, setModifier);
                    // The trend icon is tinted with the secondary text color and gets space1_5 of
                    // padding as the third padding argument.
                    IconPainter trendIcon = IconPainters.painterFor(composer, R.drawable.threads_icons_cotton_arrow_trend_outline_24, 0, 2, false);
                    long trendIconColor = ImageUrlFactory.secondaryTextColor(composer);
                    IconViews.tintedIcon(composer, LayoutHelpers.iconModifier(PaddingModifiers.paddingEach(modifierCompanion4, 0.0F, 0.0F, TdsSpacing.space1_5, 0.0F)), trendIcon, trendIconColor);
                    String title = card.title;
                    // The card title appears in the body style beside the icon, in the secondary
                    // text color.
                    TextComposable.renderCaption(composer, ImageUrlFactory.bodyStyle(composer), title, ImageUrlFactory.secondaryTextColor(composer));
                    // Ends the title row. The TextContent below is then placed in the header box
                    // under the row.
                    TrackingComposer.end(trackingComposer, true);
                    TextViews.render(composer, null, textContent, ImageUrlFactory.titleStyle(composer), null, null, null, null, null, 0.0F, 5.0F, 4, 2, 0,
                            12804096, 0, 32586, 0L, 0L);
                    // Closes the header box, so the image that follows is the column's second
                    // child.
                    TrackingComposer.end(trackingComposer, true);
                    SimpleImageUrl imageUrl = ImageUrlFactory.toImageUrl(card.imageUri);
                    String contentDescription = card.contentDescription;
                    // The third padding value is 16 - 6 = 10, so the image is padded 6, 16, 10 and
                    // 16.
                    Modifier3 imageModifier = PaddingModifiers.paddingEach(modifierCompanion4, 6.0F, 16.0F, 16.0F - 6.0F, 16.0F);
                    IconPainter plusIcon = IconPainters.painterFor(composer, R.drawable.threads_icons_cotton_plus_outline_24, 0, 2, false);
                    long iconColor = ImageUrlFactory.iconColor(composer);
                    long placeholderColor = ThemeHelpers.placeholderColor(composer);
                    long overlayColor = ImageUrlFactory.overlayColor(composer);
                    // The overlay drawer paints the plus icon over the image content using the
                    // overlay, placeholder and icon colors. The result is clipped to the medium
                    // shape and sized 72 by 103 + 6 * 2 = 115.
                    Modifier3 sizedImageModifier = SizeModifiers.size(ClipModifiers.clip(DrawModifiers.drawWithContent(imageModifier, new IconOverlayDrawer(plusIcon, 1, overlayColor, placeholderColor, iconColor)), TdsShape.medium),
                            72.0F, 103.0F + 6.0F * 2.0F);
                    long imageBackground = ThemeHelpers.placeholderColor(composer);
                    ShapeToken defaultShape = ShapeTokens.DEFAULT;
                    // Under the image sit the placeholder background and a zero-width border, both
                    // using the default shape. The image is loaded from card.imageUri and cropped
                    // to fill.
                    RemoteImages.render(composer, ShapeModifiers.border(composer, BackgroundModifiers.background(sizedImageModifier, defaultShape, imageBackground), defaultShape, 0.0F), ContentScales.CROP, imageUrl, contentDescription);
                    if (ComposerTracing.endNodeTraced(trackingComposer, true)) {
                        ComposerTracing.endTrace(1052187749);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            }
            case 5: {
                int changedFlagsOf6 = CollectionUtils4.changedFlagsOf(obj2);
                if (CollectionUtils4.skipIfUnchanged(composer, changedFlagsOf6, CollectionUtils4.combineFlags(3 & changedFlagsOf6, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1077045823);
                    }
                    Modifier3 widthModifier = SizeModifiers.width(Modifier3.Companion, 220.0F);
                    ShapeToken large = TdsShape.large;
                    // The share card is 220 wide, with a large-shape shadow, the card color as
                    // background, and space1 of padding.
                    Modifier3 cardModifier = PaddingModifiers.paddingAll(BackgroundModifiers.background(ShadowModifiers.shadow(widthModifier, large), large, ThemeHelpers.cardColor(composer)), TdsSpacing.space1);
                    Function0 onShare = (Function0) this.secondary;
                    String shareText = this.label;
                    MutableState state = (MutableState) this.primary;
                    LayoutPolicy boxPolicy = ComposeUtils.boxPolicy(composer, 0);
                    // This branch reads the key hash with currentKeyHash. The other node-building
                    // branches use getKeyHash over compoundKeyHash.
                    int keyHash = ComposeNodes.currentKeyHash(composer);
                    TrackingComposer trackingComposer = (TrackingComposer) composer;
                    CompositionLocals currentLocals = TrackingComposer.currentLocals(trackingComposer);
                    Modifier3 materialized = ChainedModifierKt.materializeModifier(composer, cardModifier);
                    Function0 constructor = NodeSetters.constructor;
                    if (trackingComposer.applier == null) {
                        ComposeNodes.throwApplierCastException();
                        throw ThrowHelpers.createAndThrow();
                    }
                    NodeHelpers.createOrReuseNode(composer, trackingComposer, constructor);
                    // Sets the measure policy, locals, modifier and key hash in a single call,
                    // instead of the step-by-step setter chain used by other branches.
                    NodeValueSetter.applyAll(composer, boxPolicy, currentLocals, materialized, keyHash);
                    // Only the onShare instance is checked for changes. The MutableState is
                    // captured when the action is built and is not part of the key.
                    boolean changed8 = composer.changedInstance(onShare);
                    Object nextSlotForCache5 = composer.nextSlotForCache();
                    Function0 shareAction = (Function0) (changed8 || nextSlotForCache5 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberStateAction(composer, state, onShare, 84) : nextSlotForCache5);
                    int share = TdsIcons.share;
                    // An icon button with the share icon, labelled with shareText, that runs the
                    // remembered share action.
                    ShareButtons.iconButton(composer, new IconSpec(share), shareText, shareAction);
                    if (ComposerTracing.endTraced(trackingComposer)) {
                        ComposerTracing.endTrace(-1723745982);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            }
            case 6: {
                int changedFlagsOf7 = CollectionUtils4.changedFlagsOf(obj2);
                if (CollectionUtils4.skipIfUnchanged(composer, changedFlagsOf7, CollectionUtils4.combineFlags(3 & changedFlagsOf7, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(626701972);
                    }
                    Modifier3 modifier = (Modifier3) this.primary;
                    // Stands in when there is no replied-to message. String.valueOf on a null
                    // String shows the row value as the text "null".
                    String missingReplyId = null;
                    FillModifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
                    // The column fills the width, scrolls vertically and gets content padding,
                    // with space1_5 between rows.
                    Modifier3 columnModifier = ThemeHelpers.contentPadding(ShapeModifiers.verticalScroll(composer, modifier.then(fillMaxWidth)));
                    SpacedArrangement spacing = ArrangementKt.spacedBy(TdsSpacing.space1_5);
                    String threadId = this.label;
                    ValueHolder detailsHolder = (ValueHolder) this.secondary;
                    LayoutPolicy columnPolicy = ThemeHelpers.columnPolicy(spacing, composer, 0);
                    int keyHash = ImageUrlFactory.getKeyHash(ComposeNodes.compoundKeyHash(composer));
                    TrackingComposer trackingComposer = (TrackingComposer) composer;
                    CompositionLocals currentLocals = TrackingComposer.currentLocals(trackingComposer);
                    Modifier3 materialized = ChainedModifierKt.materializeModifier(composer, columnModifier);
                    Function0 constructor = NodeSetters.constructor;
                    if (trackingComposer.applier == null) {
                        ComposeNodes.throwApplierCastException();
                        throw ThrowHelpers.createAndThrow();
                    }
                    NodeHelpers.createOrReuseNode(composer, trackingComposer, constructor);
                    SuspendFunction2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    SuspendFunction2 setLocals = ImageUrlFactory.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
                    SuspendFunction2 setKeyHash = NodeUpdates.applyLocals(composer, currentLocals, setLocals, keyHash);
                    Function1 nodeCallback = NodeSetters.nodeCallback;
                    SuspendFunction2 setModifier = ComposerHelpers.prepareModifierSetter(composer, materialized, nodeCallback);
                    // The details are read from the holder on every pass. A null value shows the
                    // loading box instead of the rows.
                    MessageDetails details = (MessageDetails) detailsHolder.getValue();
                    if (details != null) {
                        // The rows path and the loading path use separate replace-group keys, so
                        // switching between them replaces the group content.
                        composer.startReplaceGroup(-2001544353);
                        DebugRows.row(composer, "Thread ID", threadId, 6);
                        MessageRecord message = details.message;
                        // Every row below reads either the message record or the details wrapper.
                        // message must not be null here, or reading messageId throws.
                        DebugRows.row(composer, "Message ID", message.messageId, 6);
                        DebugRows.row(composer, "offline Thread ID", message.offlineThreadId, 6);
                        DebugRows.row(composer, "Sender ID", message.senderId, 6);
                        DebugRows.row(composer, "Send status", details.sendStatus.toString(), 6);
                        DebugRows.row(composer, "Is optimistic message", String.valueOf(details.isOptimistic), 6);
                        DebugRows.row(composer, "timestampMs", String.valueOf(message.timestampMs), 6);
                        DebugRows.row(composer, "lastActivityTimestampMs", String.valueOf(details.lastActivityTimestampMs), 6);
                        MessageDetails repliedTo = details.repliedTo;
                        // For a reply, the replied message's id is shown. Without one, the row
                        // shows "null".
                        DebugRows.row(composer, "Replied to Message Id", String.valueOf(repliedTo != null ? repliedTo.message.messageId : missingReplyId), 6);
                        List reactions = details.reactions;
                        Object nextSlotForCache6 = composer.nextSlotForCache();
                        // The transform for each reaction is created once, when the slot is empty,
                        // and then reused. The results are joined with ", ".
                        DebugRows.row(composer, "Reactions",
                                ComposeExtensions.joinToString(", ", reactions, (Function1) (nextSlotForCache6 == EmptyMarker19.EMPTY ? ComposeUtils.rememberTransform(composer, 125) : nextSlotForCache6)), 6);
                    } else {
                        composer.startReplaceGroup(-2000305221);
                        // The loading box reuses the caller's modifier with full width but without
                        // the scroll and padding. It holds only the loading indicator and is
                        // closed right after it.
                        Modifier3 loadingModifier = modifier.then(fillMaxWidth);
                        LayoutPolicy loadingPolicy = ImageUrlFactory.startBoxMeasurePolicy(false);
                        int loadingKeyHash = ComposerHelpers.nextKeyHash(composer);
                        CompositionLocals loadingLocals = TrackingComposer.currentLocals(trackingComposer);
                        Modifier3 materializedLoading = ChainedModifierKt.materializeModifier(composer, loadingModifier);
                        NodeHelpers.createOrReuseNode(composer, trackingComposer, constructor);
                        NodeValueSetter.set(composer, loadingPolicy, setMeasurePolicy);
                        NodeValueSetter.set(composer, loadingLocals, setLocals);
                        ComposerHelpers.updateKeyHash(composer, nodeCallback, setKeyHash, loadingKeyHash);
                        NodeValueSetter.set(composer, materializedLoading, setModifier);
                        LoadingIndicator.show(composer);
                        TrackingComposer.end(trackingComposer, true);
                    }
                    // Closes the column node and decides whether to end the trace section.
                    if (NodeUpdates.closeNodeTraced(trackingComposer, false)) {
                        ComposerTracing.endTrace(984427539);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            }
            case 7: {
                int changedFlagsOf8 = CollectionUtils4.changedFlagsOf(obj2);
                if (CollectionUtils4.skipIfUnchanged(composer, changedFlagsOf8, CollectionUtils4.combineFlags(3 & changedFlagsOf8, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-57189469);
                    }
                    ModifierCompanion modifierCompanion7 = Modifier3.Companion;
                    float sectionSpacing = AccountCard.sectionSpacing;
                    Modifier3 columnModifier = PaddingModifiers.defaultPadding(modifierCompanion7);
                    CrossAxisAlignment center = Alignments.CENTER;
                    AccountInfo selected = (AccountInfo) this.secondary;
                    List accounts = (List) this.primary;
                    String title = this.label;
                    // The column centres its children on the cross axis and uses the default
                    // padding modifier.
                    LayoutPolicy columnPolicy = ImageUrlFactory.columnMeasurePolicy(composer, center);
                    int keyHash = ImageUrlFactory.getKeyHash(ComposeNodes.compoundKeyHash(composer));
                    TrackingComposer trackingComposer = (TrackingComposer) composer;
                    CompositionLocals currentLocals = TrackingComposer.currentLocals(trackingComposer);
                    Modifier3 materialized = ChainedModifierKt.materializeModifier(composer, columnModifier);
                    Function0 constructor = NodeSetters.constructor;
                    if (trackingComposer.applier == null) {
                        ComposeNodes.throwApplierCastException();
                        throw ThrowHelpers.createAndThrow();
                    }
                    NodeHelpers.createOrReuseNode(composer, trackingComposer, constructor);
                    SuspendFunction2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    SuspendFunction2 setLocals = ImageUrlFactory.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
                    SuspendFunction2 setKeyHash = NodeUpdates.applyLocals(composer, currentLocals, setLocals, keyHash);
                    Function1 nodeCallback = NodeSetters.nodeCallback;
                    SuspendFunction2 setModifier = ComposerHelpers.prepareModifierSetter(composer, materialized, nodeCallback);
                    ColumnItemScope itemScope = ColumnItemScope.INSTANCE;
                    IconPainter logo = IconPainters.painterFor(composer, R.drawable.instagram_meta_logo_outline_24, 0, 2, false);
                    // Draws the logo from the drawable at the default size, tinted with the icon
                    // color, with a spacer of AccountCard.iconSpacing after it.
                    ComposeUtils3.drawIcon(composer, SizeModifiers.defaultSize(modifierCompanion7), logo, LayoutHelpers.iconColor(composer));
                    ImageUrlFactory.addHeightSpacer(composer, modifierCompanion7, AccountCard.iconSpacing);
                    // The title box uses the column item scope's fillItem. It holds the emphasized
                    // title, the spacer and the subtitle.
                    Modifier3 titleBoxModifier = itemScope.fillItem(modifierCompanion7);
                    LayoutPolicy boxPolicy = ComposeUtils.boxPolicy(composer, 0);
                    int boxKeyHash = ComposerHelpers.nextKeyHash(composer);
                    CompositionLocals boxLocals = TrackingComposer.currentLocals(trackingComposer);
                    Modifier3 materializedBox = ChainedModifierKt.materializeModifier(composer, titleBoxModifier);
                    NodeHelpers.createOrReuseNode(composer, trackingComposer, constructor);
                    NodeValueSetter.set(composer, boxPolicy, setMeasurePolicy);
                    NodeValueSetter.set(composer, boxLocals, setLocals);
                    ComposerHelpers.updateKeyHash(composer, nodeCallback, setKeyHash, boxKeyHash);
                    NodeValueSetter.set(composer, materializedBox, setModifier);
                    TextComposable.renderStyledText(composer, null, ImageUrlFactory.titleStyle(composer), FontWeights.EMPHASIZED, title, 0, 1, 196608, 6, 48094, 0L);
                    ImageUrlFactory.addSpacer(composer, modifierCompanion7, AccountCard.sectionSpacing);
                    if (ImageUrlFactory.startGroupTraced(composer, -1845729165)) {
                        ComposerTracing.startTrace(-495974552);
                    }
                    String subtitle;
                    // The subtitle falls back in steps: the selected account's displayName, then
                    // the first account's displayName, then "". The list must be non-empty
                    // whenever the fallback is reached, otherwise get(0) throws
                    // IndexOutOfBoundsException.
                    if (selected == null || (subtitle = selected.displayName) == null) {
                        subtitle = ((AccountInfo) accounts.get(0)).displayName;
                        if (subtitle == null) {
                            subtitle = "";
                        }
                    }
                    int traceKey;
                    // With one account or fewer, the subtitle stays as the plain name. With more,
                    // it is replaced by a plural string formatted with the name and the count from
                    // countAfter(accounts, 1).
                    if (accounts.size() <= 1) {
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -1896200102;
                            ComposerTracing.endTrace(traceKey);
                        }
                    } else {
                        int othersCount = LayoutHelpers.countAfter(accounts, 1);
                        subtitle = StringResources3.pluralResource(composer, FormatArgs.of(subtitle, othersCount),
                                R.plurals.barcelona_onboarding_meta_account_card_subtitle_and_others, othersCount);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -1354753620;
                            ComposerTracing.endTrace(traceKey);
                        }
                    }
                    // Ends the group opened by startGroupTraced. The subtitle is then drawn, still
                    // inside the title box.
                    TrackingComposer.end(trackingComposer, false);
                    TextComposable.renderSubtitle(composer, ImageUrlFactory.captionStyle(composer), subtitle, ImageUrlFactory.secondaryTextColor(composer));
                    // Closes the title box. The avatar spacing and avatars that follow are
                    // children of the column.
                    TrackingComposer.end(trackingComposer, true);
                    ImageUrlFactory.addHeightSpacer(composer, modifierCompanion7, AccountCard.avatarSpacing);
                    String avatarUrl;
                    // The avatar URL falls back to the first account but, unlike the subtitle, has
                    // no final default, so it can be null.
                    if (selected == null || (avatarUrl = selected.avatarUrl) == null) {
                        avatarUrl = ((AccountInfo) accounts.get(0)).avatarUrl;
                    }
                    // Exactly one account gives a single avatar. Any other size takes the stacked
                    // path, which receives the value from startGroupForList minus one.
                    if (accounts.size() == 1) {
                        composer.startReplaceGroup(-751203887);
                        AccountCard.singleAvatar(composer, avatarUrl, 0);
                    } else {
                        AccountCard.stackedAvatars(composer, avatarUrl, ComposeUtils.startGroupForList(composer, accounts, -751122047) - 1, 0);
                    }
                    // Closes the column node and decides whether to end the trace section.
                    if (ComposerHelpers.endNodesTraced(trackingComposer, false, true)) {
                        ComposerTracing.endTrace(1145135924);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            }
            case 8: {
                int changedFlagsOf9 = CollectionUtils4.changedFlagsOf(obj2);
                if (CollectionUtils4.skipIfUnchanged(composer, changedFlagsOf9, HashUtils3.computeHash(changedFlagsOf9))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1844207339);
                    }
                    IconPainter icon = (IconPainter) this.primary;
                    String description = this.label;
                    // The icon gets a semantics modifier built from roleOf(0) and the secondary
                    // value, and the label is used as its description.
                    IconViews.describedIcon(composer, LayoutHelpers.semanticsFor(Modifier3.Companion, ImageUrlFactory.roleOf(0), this.secondary), icon, description);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1442685428);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            }
            case 9: {
                int changedFlagsOf10 = CollectionUtils4.changedFlagsOf(obj2);
                if (CollectionUtils4.skipIfUnchanged(composer, changedFlagsOf10, CollectionUtils4.combineFlags(3 & changedFlagsOf10, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(575824126);
                    }
                    String labelText = this.label;
                    String argumentValue = null;
                    // A null label shows the plain screen plus a close button wired to primary. A
                    // non-null label shows the labelled screen variant.
                    if (labelText == null) {
                        composer.startReplaceGroup(-918714871);
                        HostFragment fragment = (HostFragment) this.secondary;
                        // The view model and screen state are read from the fragment on every
                        // pass, not remembered here.
                        ScreenContent.render(composer, fragment.getSessionContext(), (ScreenViewModel) fragment.screenViewModel.getValue(), (ScreenState) fragment.screenState.getValue(), 0);
                        CloseButton.render(composer, null, (Function0) this.primary, 0, 2);
                    } else {
                        composer.startReplaceGroup(-918423843);
                        HostFragment fragment = (HostFragment) this.secondary;
                        SessionContext session = fragment.getSessionContext();
                        BaseBundle mArguments = fragment.mArguments;
                        // Without an arguments bundle, argumentValue stays null and is passed on
                        // as null. The bundle key comes from StringPool.
                        if (mArguments != null) {
                            argumentValue = mArguments.getString(StringPool.get(164));
                        }
                        Navigator navigator = fragment.navigator;
                        boolean changed9 = composer.changed(fragment);
                        Object nextSlotForCache7 = composer.nextSlotForCache();
                        // The callback is tied to the fragment instance. It is rebuilt when the
                        // fragment changes or the slot is empty, and reused otherwise.
                        if (changed9 || nextSlotForCache7 == EmptyMarker19.EMPTY) {
                            nextSlotForCache7 = new FragmentActionLambda(fragment, 49);
                            composer.updateRememberedValue(nextSlotForCache7);
                        }
                        SuspendFunction2 callback = (SuspendFunction2) (BoundCallback) nextSlotForCache7;
                        ScreenState screenState = (ScreenState) fragment.screenState.getValue();
                        // The labelled variant also gets the bundle argument, the remembered
                        // callback and the fragment's navigator.
                        ScreenContent.renderWithLabel(composer, session, (ScreenViewModel) fragment.screenViewModel.getValue(), screenState, labelText, argumentValue, callback, navigator, 0, 64, false);
                    }
                    if (ComposerHelpers.endGroupTraced(composer, false)) {
                        ComposerTracing.endTrace(892160313);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            }
            case 10: {
                int changedFlagsOf11 = CollectionUtils4.changedFlagsOf(obj2);
                if (CollectionUtils4.skipIfUnchanged(composer, changedFlagsOf11, HashUtils3.computeHash(changedFlagsOf11))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1871017220);
                    }
                    String labelText = this.label;
                    Object secondaryValue = this.secondary;
                    Object primaryValue = this.primary;
                    // Wraps a new instance with tag 9 and the same primary, secondary and label,
                    // so the fragment content is drawn inside whatever provideContent sets up.
                    // Trace ending depends on its return value.
                    if (ComposeUtils3.provideContent(composer, new ThreadsComposeLambda(primaryValue, secondaryValue, labelText, 9), -714392995)) {
                        ComposerTracing.endTrace(1037504865);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            }
            case 11: {
                int changedFlagsOf12 = CollectionUtils4.changedFlagsOf(obj2);
                if (CollectionUtils4.skipIfUnchanged(composer, changedFlagsOf12, HashUtils3.computeHash(changedFlagsOf12))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1805125567);
                    }
                    String labelText = this.label;
                    ListItemModel item = (ListItemModel) this.secondary;
                    Object content = this.primary;
                    // The primary object is wrapped with ObjectComposableLambda using key 49 and
                    // becomes the item's slot content. The item model and label are passed
                    // directly.
                    ListItems.render(composer, item, labelText, ComposableLambdaFactory.createLambda(composer, new ObjectComposableLambda(content, 49), 1410000902));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(2035631360);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            }
            default: {
                int changedFlagsOf13 = CollectionUtils4.changedFlagsOf(obj2);
                if (CollectionUtils4.skipIfUnchanged(composer, changedFlagsOf13, HashUtils3.computeHash(changedFlagsOf13))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1997813010);
                    }
                    String labelText = this.label;
                    // The fallback for any tag outside 0 to 11 draws the label with primary as a
                    // Modifier3 and secondary as a TextStyle5.
                    TextLabel.render(composer, (Modifier3) this.primary, (TextStyle5) this.secondary, labelText, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1817546309);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            }
        }
        // Skipped and drawn paths both end here. Output is produced only through calls on the
        // composer.
        return Unit.INSTANCE;
    }
}
