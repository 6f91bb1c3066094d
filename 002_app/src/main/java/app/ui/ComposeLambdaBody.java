/*
 * Renders one of a set of small UI fragments, or forwards a call, depending on switchId, using up
 * to two captured objects that each body casts to the types it needs. Most bodies read arg1 as a
 * Composer and arg2 as an int change mask. They ask ComposerUtils.shouldRecompose whether to run,
 * wrap the rendering in trace groups that open only while tracing is active, and otherwise just
 * close the replaceable group. Callbacks and modifiers handed to renderers are cached through
 * rememberedValue and rebuilt only when a checked capture changed or the slot holds the
 * ComposerEmpty.EMPTY marker. Ids 16, 17 and 37 instead pass all three arguments to a captured
 * Function3, and an unknown id makes invoke return null.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.model.AltTextMediaPreview;
import com.dalnera.barcelona.creation.model.AltTextMediaPreview$Image;
import com.dalnera.barcelona.messaging.livechat.viewmodel.CreateLiveChatViewModel;
import com.dalnera.barcelona.profile.cards.model.ProfileCard;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.settings2.core.model.FbtModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Several three-argument Compose content lambdas merged into one class; switchId selects the body that
 * {@link #invoke} runs.
 */
public final class ComposeLambdaBody extends LambdaBase implements Function3 {
    /**
     * Chooses the body that invoke runs. Ids 0 to 37 are handled, with 16 and 17 sharing one body;
     * any other value makes invoke return null without reading its arguments.
     */
    public final int switchId;
    /**
     * Second captured object. Its type depends on switchId and is fixed only by the cast each case
     * applies: a CreateLiveChatViewModel in cases 5 and 6, a nullable Function3 in case 15, and
     * the fallback Function3 in case 37. A capture of the wrong type throws ClassCastException
     * when invoke runs, not when the object is built.
     */
    public final Object capture1;
    /**
     * First captured object, typed by the case that reads it: an FbtModel in cases 23 and 31 to
     * 33, a FollowButtonKind in 21 and 24, and the delegate or evaluator Function3 in 16, 17 and
     * 37. It may be null only where a case tests for null before using it.
     */
    public final Object capture0;

    /**
     * Stores both captures exactly as given. The caller must order them the way the chosen case
     * reads them, because nothing checks their types until invoke casts them.
     */
    public ComposeLambdaBody(int switchId, Object capture0, Object capture1) {
        // The 3 handed to LambdaBase matches the three parameters of Function3.invoke.
        super(3);
        this.switchId = switchId;
        this.capture1 = capture1;
        this.capture0 = capture0;
    }

    /**
     * This constructor swaps its two Function0 arguments into the fields for every id except 12.
     * For example, (f, g, 12) gives capture0 = f and capture1 = g, while (f, g, 20) gives capture0
     * = g and capture1 = f.
     */
    public ComposeLambdaBody(Function0 capture0, Function0 capture1, int switchId) {
        super(3);
        this.switchId = switchId;
        // Only id 12 keeps the argument order. Case 12 later passes the fields on to a nested
        // ComposeLambda as (capture1, capture0), so reordering here changes which Function0 that
        // lambda receives first.
        if (switchId != 12) {
            this.capture1 = capture0;
            this.capture0 = capture1;
        } else {
            this.capture0 = capture0;
            this.capture1 = capture1;
        }
    }

    /**
     * Every handled id returns Unit.INSTANCE. Rendering cases require arg1 to be a Composer and
     * arg2 to be accepted by ComposerUtils.asInt. arg0 is read as a Modifier2 only in cases 3 and
     * 9. Elsewhere it is passed to the skip-mask helpers or, in cases 16, 17 and 37, forwarded
     * unchanged.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (this.switchId) {
            case 0:
                Composer $composer = (Composer) arg1;
                int $changed = ComposerUtils.asInt(arg2);
                // Case 0 decides whether to skip from the change mask alone through
                // LambdaBase.changedMask; arg0 plays no part.
                if (ComposerUtils.shouldRecompose($composer, $changed, LambdaBase.changedMask($changed))) {
                    // Tracing is tested separately at start and end, so the start and end checks
                    // can disagree if the flag changes while the body runs.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-66470738);
                    }
                    // capture1 is checked first, then capture0 is folded in by changedAndSetTrue.
                    // The Function0 is rebuilt when either check reports a change, or when the
                    // slot still holds ComposerEmpty.EMPTY because nothing has been stored there
                    // yet.
                    boolean invalid$iv = $composer.changed(this.capture1);
                    boolean invalidBoth$iv = ComposerUtils.changedAndSetTrue($composer, this.capture0, invalid$iv);
                    Object it$iv = $composer.rememberedValue();
                    // On rebuild, TabContentFactory.rememberContent receives capture0 then
                    // capture1 and the constant 3. Otherwise the cached object is cast to
                    // Function0. In both cases the Function0 goes to renderAnimatedBadge along
                    // with IntConstants.badgeIcon.
                    CheckmarkKt.renderAnimatedBadge(null, $composer, null, IntConstants.badgeIcon, (Function0) ((invalidBoth$iv || it$iv == ComposerEmpty.EMPTY) ? TabContentFactory.rememberContent($composer, this.capture0, this.capture1, 3) : it$iv), 0.0f, 196656, 89, true, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(-1668987279);
                    }
                } else {
                    // When shouldRecompose returns false, the fragment is not rendered, and only
                    // endReplaceableGroup is called on the composer. Every rendering case below
                    // ends its skip branch the same way.
                    $composer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) arg1;
                int $changed2 = ComposerUtils.asInt(arg2);
                // Case 1 also passes arg0 into the skip test through MapUtils.isNotFlagSet16,
                // unlike case 0.
                if (ComposerUtils.shouldRecompose($composer2, $changed2, MapUtils.isNotFlagSet16($changed2, arg0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(1196556410);
                    }
                    // The close drawable and the long returned by ImageUrlFactory.defaultSize are
                    // loaded on each run and are not part of the cached value.
                    Painter2 painterResId = IconResources.loadPainter($composer2, R.drawable.close);
                    long color = ImageUrlFactory.defaultSize($composer2);
                    ModifierCompanion modifier = Modifier2.Companion;
                    ThemeDefaults themeDefaults = ThemeDefaults.DEFAULT;
                    // Here capture0 is checked before capture1, the reverse of case 0.
                    // ActionStateHelper.rememberPairRef also takes capture0 first when the pair
                    // has to be rebuilt.
                    boolean invalid$iv2 = $composer2.changed(this.capture0);
                    boolean invalidBoth$iv2 = ComposerUtils.changedAndSetTrue($composer2, this.capture1, invalid$iv2);
                    Object it$iv2 = $composer2.rememberedValue();
                    // The cached or rebuilt pair reference is combined with Modifier2.Companion
                    // and ThemeDefaults.DEFAULT by applyTheme. The resulting modifier, the painter
                    // and the color then go to renderIcon.
                    IconRenderer3.renderIcon($composer2, ImageUrlFactory.applyTheme(themeDefaults, modifier, ((invalidBoth$iv2 || it$iv2 == ComposerEmpty.EMPTY) ? ActionStateHelper.rememberPairRef($composer2, this.capture0, this.capture1, 3) : it$iv2)), painterResId, color);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(1809158113);
                    }
                } else {
                    $composer2.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 2:
                Composer $composer3 = (Composer) arg1;
                int $changed3 = ComposerUtils.asInt(arg2);
                // Case 2 skips on the change mask alone, like case 0.
                if (ComposerUtils.shouldRecompose($composer3, $changed3, LambdaBase.changedMask($changed3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-704003963);
                    }
                    // capture1 must be the AltTextMediaPreview$Image kind of preview; any other
                    // value throws ClassCastException at this cast. Only its imageUrl is read.
                    ImageUrl it = ((AltTextMediaPreview$Image) ((AltTextMediaPreview) this.capture1)).imageUrl;
                    // The content description is looked up through the composer on every run and
                    // is not cached.
                    String contentDescription = StringResources.getString($composer3, 2131953655);
                    // capture0 supplies the Modifier2 for the image, and AlignmentChoice.DEFAULT
                    // is passed as the alignment.
                    ImageRenderer3.renderImage($composer3, (Modifier2) this.capture0, AlignmentChoice.DEFAULT, it, contentDescription);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(-2057899413);
                    }
                } else {
                    $composer3.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 3:
                // Case 3 takes the incoming Modifier2 from arg0, so this body is meant to be
                // called with a modifier argument.
                Modifier2 modifier2 = (Modifier2) arg0;
                Composer $composer4 = (Composer) arg1;
                int $changed4 = ComposerUtils.asInt(arg2);
                // The modifier is passed through Preconditions.checkIndex with 0 before it is used
                // anywhere.
                Preconditions.checkIndex(modifier2, 0);
                // If neither bit of mask 6 is set, ChangeTracker.changedModifier computes the
                // modifier's change bits, which are ORed into the mask before the skip test. A
                // mask of 2 or 4 is used as it arrived.
                if (($changed4 & 6) == 0) {
                    $changed4 |= ChangeTracker.changedModifier($composer4, modifier2);
                }
                // The skip test uses the possibly updated mask, so a modifier change found just
                // above can force this body to run.
                if (ComposerUtils.shouldRecompose($composer4, $changed4, ChangeTracker.changedMaskFor($changed4))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(863445989);
                    }
                    // The 16-size chevron painter is loaded with 0 and false as its extra
                    // arguments.
                    Painter2 painterResId2 = IconResources.loadPainterSized($composer4, R.drawable.instagram_chevron_down_outline_16, 0, false);
                    // capture0 is read as a boolean. true gives the label "Collapse" and false
                    // gives "Expand", so the text follows the current state on every run.
                    boolean isExpanded = BooleanHelper.isTrue(this.capture0);
                    String state = isExpanded ? "Collapse" : "Expand";
                    // The incoming modifier, not Modifier2.Companion, is padded by
                    // TdsSpacing.space5 before the cached value is attached.
                    Modifier2 modifierPadAll = SizeModifiers.padAllRounded(modifier2, TdsSpacing.space5);
                    // Only capture1 feeds the change check and ComposeFactory.rememberValue (given
                    // 36). capture0 is read fresh each run and does not invalidate the cache.
                    boolean invalid$iv3 = $composer4.changed(this.capture1);
                    Object it$iv3 = $composer4.rememberedValue();
                    IconRenderer3.renderLabeledIcon($composer4, ImageUrlFactory.applyModifier(modifierPadAll, (invalid$iv3 || it$iv3 == ComposerEmpty.EMPTY) ? ComposeFactory.rememberValue($composer4, this.capture1, 36) : it$iv3), painterResId2, state, ImageUrlFactory.defaultTintColor($composer4));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(-714178810);
                    }
                } else {
                    $composer4.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 4:
                Composer $composer5 = (Composer) arg1;
                int $changed5 = ComposerUtils.asInt(arg2);
                // Case 4 passes arg0 into its skip test through MapUtils.isNotFlagSet16Copy.
                if (ComposerUtils.shouldRecompose($composer5, $changed5, MapUtils.isNotFlagSet16Copy($changed5, arg0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(567839168);
                    }
                    // capture1 must be a ToggleSettingsItem; its followKind decides which follow
                    // button is shown.
                    FollowButtonKind followButtonKindResolveFollowState = ((ToggleSettingsItem) this.capture1).followKind;
                    // Only capture0 is checked. When it changes, or the slot is empty,
                    // ChangeTracker2.rememberLambda builds the click Function0 from it with 373.
                    boolean invalid$iv4 = $composer5.changed(this.capture0);
                    Object it$iv4 = $composer5.rememberedValue();
                    // The button is sized at width 110 with Float.NaN as the second size value,
                    // and true is passed as the final flag.
                    ChipRenderer.FollowButtonCompact($composer5, SizeModifiers.sized(Modifier2.Companion, 110.0f, Float.NaN), followButtonKindResolveFollowState, (Function0) ((invalid$iv4 || it$iv4 == ComposerEmpty.EMPTY) ? ChangeTracker2.rememberLambda($composer5, this.capture0, 373) : it$iv4), 0.0f, 196992, 8152, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(1062720191);
                    }
                } else {
                    $composer5.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 5:
                Composer $composer6 = (Composer) arg1;
                int $changed6 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer6, $changed6, LambdaBase.changedMask($changed6))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-967814086);
                    }
                    // Case 5 expects capture1 to be a CreateLiveChatViewModel and capture0 to be a
                    // ContactRecord.
                    CreateLiveChatViewModel createLiveChatViewModel = (CreateLiveChatViewModel) this.capture1;
                    ContactRecord contactRecord = (ContactRecord) this.capture0;
                    // Whether the view model contains the record's id is evaluated on every run
                    // and passed as the badge's final boolean, so it is never taken from the
                    // cache.
                    boolean zContainsContact = createLiveChatViewModel.containsContact(contactRecord.getId());
                    // changedTwo checks both the view model and the record. A change in either
                    // rebuilds the cached Function0 through rememberLambdaTriple, given 48.
                    boolean invalid$iv5 = ComposerUtils.changedTwo($composer6, createLiveChatViewModel, contactRecord);
                    Object it$iv5 = $composer6.rememberedValue();
                    CheckmarkKt.renderDefaultBadge($composer6, IntConstants.badgeIcon, (Function0) ((invalid$iv5 || it$iv5 == ComposerEmpty.EMPTY) ? ChangeTracker2.rememberLambdaTriple($composer6, createLiveChatViewModel, contactRecord, 48) : it$iv5), zContainsContact);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(-2013952248);
                    }
                } else {
                    $composer6.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 6:
                Composer $composer7 = (Composer) arg1;
                int $changed7 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer7, $changed7, LambdaBase.changedMask($changed7))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(1949568670);
                    }
                    CreateLiveChatViewModel createLiveChatViewModel2 = (CreateLiveChatViewModel) this.capture1;
                    // Case 6 mirrors case 5, but capture0 arrives as an Identifiable and must be a
                    // ContactEntry for the id lookup below.
                    Identifiable identifiable = (Identifiable) this.capture0;
                    // The id comes from the entry's item. The cache check below compares the
                    // Identifiable object itself, not the extracted id.
                    boolean zContainsContact2 = createLiveChatViewModel2.containsContact(((ContactEntry) identifiable).item.getId());
                    boolean invalid$iv6 = ComposerUtils.changedTwo($composer7, createLiveChatViewModel2, identifiable);
                    Object it$iv6 = $composer7.rememberedValue();
                    // Both this case and case 5 pass the same badge icon; they differ in the
                    // constant handed to rememberLambdaTriple, 50 here and 48 there.
                    CheckmarkKt.renderDefaultBadge($composer7, IntConstants.badgeIcon, (Function0) ((invalid$iv6 || it$iv6 == ComposerEmpty.EMPTY) ? ChangeTracker2.rememberLambdaTriple($composer7, createLiveChatViewModel2, identifiable, 50) : it$iv6), zContainsContact2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(2108169503);
                    }
                } else {
                    $composer7.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 7:
                Composer $composer8 = (Composer) arg1;
                int $changed8 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer8, $changed8, MapUtils.isNotFlagSet16($changed8, arg0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(1305627072);
                    }
                    // Case 7 uses the placeholder painter instead of a named drawable, together
                    // with the same defaultSize color as case 1.
                    Painter2 painterResId3 = IconResources.loadPlaceholderPainter($composer8);
                    long color2 = ImageUrlFactory.defaultSize($composer8);
                    // Padding starts from Modifier2.Companion with TdsSpacing.space2_5, not from
                    // any caller modifier.
                    Modifier2 modifierPadding7 = SizeModifiers.padAllRounded(Modifier2.Companion, TdsSpacing.space2_5);
                    // The checks run capture1 then capture0, but on rebuild rememberContent
                    // receives capture0 first, with 17.
                    boolean invalid$iv7 = $composer8.changed(this.capture1);
                    boolean invalidBoth$iv7 = ComposerUtils.changedAndSetTrue($composer8, this.capture0, invalid$iv7);
                    Object it$iv7 = $composer8.rememberedValue();
                    IconRenderer3.renderIcon($composer8, ImageUrlFactory.applyPadding(modifierPadding7, (invalidBoth$iv7 || it$iv7 == ComposerEmpty.EMPTY) ? TabContentFactory.rememberContent($composer8, this.capture0, this.capture1, 17) : it$iv7), painterResId3, color2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(-489314741);
                    }
                } else {
                    $composer8.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 8:
                Composer $composer9 = (Composer) arg1;
                int $changed9 = ComposerUtils.asInt(arg2);
                // The mask is reduced with & 17, which keeps only bits 0 and 4, before combineMask
                // with 16. For example, 19 & 17 = 17 and 6 & 17 = 0. Cases 28 and 30 use the same
                // reduction.
                if (ComposerUtils.shouldRecompose($composer9, $changed9, ComposerUtils.combineMask($changed9 & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(129398547);
                    }
                    Painter2 painterResId4 = IconResources.loadDefaultPainter($composer9);
                    // Padding is TdsSpacing.space3, and ImageUrlFactory.spacerOf(0) supplies the
                    // arrangement that clickable receives.
                    Modifier2 modifierPadding8 = SizeModifiers.padAllRounded(Modifier2.Companion, TdsSpacing.space3);
                    Arrangement5 arrangement5SpacerOf = ImageUrlFactory.spacerOf(0);
                    // capture0 is checked before capture1, but rememberLambdaTriple takes capture1
                    // first, with 52. The resulting Function0 becomes the click action wrapped
                    // into the padded modifier.
                    boolean invalid$iv8 = $composer9.changed(this.capture0);
                    boolean invalidBoth$iv8 = ComposerUtils.changedAndSetTrue($composer9, this.capture1, invalid$iv8);
                    Object it$iv8 = $composer9.rememberedValue();
                    LambdaFactory.renderClickableIcon($composer9, ClickableModifier2.clickable(modifierPadding8, arrangement5SpacerOf, (Function0) ((invalidBoth$iv8 || it$iv8 == ComposerEmpty.EMPTY) ? ChangeTracker2.rememberLambdaTriple($composer9, this.capture1, this.capture0, 52) : it$iv8)), painterResId4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(88330182);
                    }
                } else {
                    $composer9.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 9:
                Modifier2 modifier3 = (Modifier2) arg0;
                Composer $composer10 = (Composer) arg1;
                int $changed10 = ComposerUtils.asInt(arg2);
                // Case 9 prepares arg0 the same way as case 3: it is passed through checkIndex,
                // and its change bits are filled in when mask 6 is clear.
                Preconditions.checkIndex(modifier3, 0);
                if (($changed10 & 6) == 0) {
                    $changed10 |= ChangeTracker.changedModifier($composer10, modifier3);
                }
                if (ComposerUtils.shouldRecompose($composer10, $changed10, ChangeTracker.changedMaskFor($changed10))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-138554199);
                    }
                    // capture1 is read as a boolean on every run and passed as the last argument
                    // of renderSearch. capture0 must be a Function1.
                    boolean isSearchEmpty = ComposerUtils.asBoolean(this.capture1);
                    // ($changed10 << 6) & 896 moves bits 1 to 3 of the mask to bits 7 to 9 for
                    // renderSearch. For example, 4 << 6 = 256 and 256 & 896 = 256, while bit 0
                    // becomes 64 and is masked away.
                    SearchFieldRenderer.renderSearch($composer10, modifier3, (Function1) this.capture0, ($changed10 << 6) & 896, 0, isSearchEmpty);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(1635117351);
                    }
                } else {
                    $composer10.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 10:
                Composer $composer11 = (Composer) arg1;
                int $changed11 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer11, $changed11, LambdaBase.changedMask($changed11))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(1711913123);
                    }
                    // Case 10 caches nothing. capture0 must be a ProfileCard and capture1 an
                    // ImageUrl, and both are forwarded with null in the other object slots.
                    ProfileCardDefaults.renderProfileCard($composer11, null, (ProfileCard) this.capture0, (ImageUrl) this.capture1, null, null, 0.0f, 384, 120, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(-1695031303);
                    }
                } else {
                    $composer11.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 11:
                Composer $composer12 = (Composer) arg1;
                int $changed12 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer12, $changed12, MapUtils.isNotFlagSet16Copy($changed12, arg0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-1730552063);
                    }
                    // Case 11 always shows the REMOVE kind, whatever the captures hold.
                    FollowButtonKind followButtonKind = FollowButtonKind.REMOVE;
                    // capture0 is checked, then capture1. On rebuild, LambdaFactory.createCallback
                    // gets them in that order with 23, and the result is cast to Function0 for the
                    // sized button.
                    boolean invalid$iv9 = $composer12.changed(this.capture0);
                    boolean invalidBoth$iv9 = ComposerUtils.changedAndSetTrue($composer12, this.capture1, invalid$iv9);
                    Object it$iv9 = $composer12.rememberedValue();
                    ChipRenderer.FollowButtonSized($composer12, followButtonKind, (Function0) ((invalidBoth$iv9 || it$iv9 == ComposerEmpty.EMPTY) ? LambdaFactory.createCallback($composer12, this.capture0, this.capture1, 23) : it$iv9), 6, 8188, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(1919465682);
                    }
                } else {
                    $composer12.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 12:
                Composer $composer13 = (Composer) arg1;
                int $changed13 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer13, $changed13, MapUtils.isNotFlagSet16($changed13, arg0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-1299545299);
                    }
                    // The same color value is passed twice to createBorder, together with
                    // TdsShape.small, 8.0f and 4.
                    long backgroundColor = ColorResourcesKt.colorResource($composer13, R.color.bds_black_20_transparent);
                    Modifier2 modifierCreateBorder = BorderFactory.createBorder(Modifier2.Companion, TdsShape.small, 8.0f, 4, backgroundColor, backgroundColor);
                    // ImageUrlFactory.defaultBorderWidth supplies the long that renderWithColor
                    // receives as its final argument.
                    long borderColor = ImageUrlFactory.defaultBorderWidth($composer13);
                    // A new ComposeLambda with id 17 is built on every run from (capture1,
                    // capture0). It is not cached through rememberedValue, and composableLambda
                    // receives it under a fixed key. Given the constructor rule for id 12,
                    // capture0 is the first Function0 the caller passed.
                    ComposeContainer.renderWithColor($composer13, modifierCreateBorder, TdsShape.small, ComposableLambdaFactory.composableLambda($composer13, new ComposeLambda(17, this.capture1, this.capture0), -286466448), borderColor);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(1253069102);
                    }
                } else {
                    $composer13.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 13:
                Composer $composer14 = (Composer) arg1;
                int $changed14 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer14, $changed14, LambdaBase.changedMask($changed14))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-1960286943);
                    }
                    // capture1 is unwrapped through ComposerUtils.unwrapObject and cast to
                    // ImageUrl.
                    ImageUrl imageUrl = (ImageUrl) ComposerUtils.unwrapObject(this.capture1);
                    long boxcolor = ColorConstants.DEFAULT;
                    // The image is padded by 250 from Modifier2.Companion, given a rounded clip,
                    // and then clipped to shape.
                    Modifier2 modifierClipShape = ImageUrlFactory.clipShape(ShapeHelper.roundedClip(SizeModifiers.padAllRounded(Modifier2.Companion, 250.0f)));
                    // Unlike most cases, nothing is checked for change here. A stored value is
                    // reused whenever the slot is not EMPTY, so capture0 is read only when the
                    // slot is still empty and rememberValueAlt builds the Function0 with 279.
                    Object it$iv10 = $composer14.rememberedValue();
                    ImageRenderer3.renderImageFull($composer14, modifierClipShape, null, imageUrl, null, (Function0) (it$iv10 != ComposerEmpty.EMPTY ? it$iv10 : ComposeFactory.rememberValueAlt($composer14, this.capture0, 279)), 100663344, 6, 64248, boxcolor);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(1861661060);
                    }
                } else {
                    $composer14.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 14:
                Composer $composer15 = (Composer) arg1;
                int $changed15 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer15, $changed15, MapUtils.isNotFlagSet16Copy($changed15, arg0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-580254322);
                    }
                    // reportPlaceholderSettled runs on every execution of this body, before the
                    // feed action. It gets capture1 as a ComposerState6 and
                    // FooterMessage.PROFILE_PRIVATE.
                    FooterRenderer.reportPlaceholderSettled($composer15, (ComposerState6) this.capture1, FooterMessage.PROFILE_PRIVATE);
                    ComposeAlignment2 composeAlignment2 = SizeModifiers.scaleLarge;
                    // Only capture0 keys the cached value. rememberLambdaPair builds it with 155,
                    // and it is combined with SizeModifiers.scaleLarge by applyAlignment.
                    boolean invalid$iv11 = $composer15.changed(this.capture0);
                    Object it$iv11 = $composer15.rememberedValue();
                    FeedActionRunner.runFeedAction($composer15, ImageUrlFactory.applyAlignment(composeAlignment2, (invalid$iv11 || it$iv11 == ComposerEmpty.EMPTY) ? ChangeTracker2.rememberLambdaPair($composer15, this.capture0, 155) : it$iv11), 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(-1362334961);
                    }
                } else {
                    $composer15.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 15:
                Composer $composer16 = (Composer) arg1;
                int $changed16 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer16, $changed16, MapUtils.isNotFlagSet16Copy($changed16, arg0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(1863390226);
                    }
                    // capture1 is a Function3 that may be null. With null, only a replaceable
                    // group with a fixed key is started and nothing is drawn.
                    Function3 function3 = (Function3) this.capture1;
                    if (function3 == null) {
                        $composer16.startReplaceableGroup(871052015);
                    } else {
                        // With a function present, getDismissAction is called with a fixed key.
                        // The result is combined with the value cached from capture0 (built with
                        // 158), and renderFunctionContent then draws the captured Function3 with
                        // the composer.
                        ComposeAlignment2 composeAlignment22 = IteratorUtils.getDismissAction($composer16, 2106308434);
                        boolean invalid$iv12 = $composer16.changed(this.capture0);
                        Object it$iv12 = $composer16.rememberedValue();
                        ImageUrlFactory.renderFunctionContent(ImageUrlFactory.applyAlignment(composeAlignment22, (invalid$iv12 || it$iv12 == ComposerEmpty.EMPTY) ? ChangeTracker2.rememberLambdaPair($composer16, this.capture0, 158) : it$iv12), $composer16, function3, 0);
                    }
                    // In this case the trace group is closed only when ChangeTracker2.isChanged
                    // returns true, not by the tracing flag used elsewhere. Cases 26 and 27 follow
                    // the same pattern.
                    if (ChangeTracker2.isChanged($composer16, false)) {
                        ComposerTracing.endGroup(1442296440);
                    }
                } else {
                    $composer16.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 16:
            case 17:
                // Ids 16 and 17 share this body. arg0 and arg1 must be non-null, capture1 is
                // checked by requireCapture, and then all three arguments go unchanged to capture0
                // as a Function3. That call's result is discarded, and Unit.INSTANCE is returned
                // instead.
                Preconditions.requireNonNull(arg0);
                Preconditions.requireNonNullValue(arg1);
                ComposerUtils.requireCapture(this.capture1);
                ((Function3) this.capture0).invoke(arg0, arg1, arg2);
                return Unit.INSTANCE;

            case 18:
                Composer $composer18 = (Composer) arg1;
                int $changed18 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer18, $changed18, MapUtils.isNotFlagSet16Copy($changed18, arg0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-1924272201);
                    }
                    // Case 18 expects capture1 to be a CardDetailModel and capture0 to be a
                    // Function0.
                    CardDetailModel cardDetailModel = (CardDetailModel) this.capture1;
                    Function0 function0 = (Function0) this.capture0;
                    // The button kind is derived from followState and hasPendingRequest with false
                    // as the third argument. capture0 is passed straight through as the click
                    // action, without any caching.
                    FollowButtonKind followButtonKindResolveFollowState2 = FollowStateFactory.resolveFollowState(cardDetailModel.followState, cardDetailModel.hasPendingRequest, false);
                    // ButtonSize2.SMALL and a null modifier are passed, with true then false as
                    // the final two flags.
                    ChipRenderer.FollowButtonStyled($composer18, null, ButtonSize2.SMALL, followButtonKindResolveFollowState2, function0, 0.0f, 196608, 6, 7132, true, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(-149468010);
                    }
                } else {
                    $composer18.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 19:
                Composer $composer19 = (Composer) arg1;
                int $changed19 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer19, $changed19, MapUtils.isNotFlagSet16($changed19, arg0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-465843768);
                    }
                    // Case 19 reads its label from a string resource and builds colors and a text
                    // style on every run; none of them are cached.
                    String state2 = StringResources.getString($composer19, 2131955006);
                    ButtonColors2 buttonColors = ButtonColorFactory.createColors($composer19);
                    TextStyle3 textStyle = ImageUrlFactory.defaultTextStyle($composer19);
                    ModifierCompanion companion = Modifier2.Companion;
                    // There are two separate cache sites. capture1 keys the modifier built by
                    // rememberLambdaPair with 178. capture0 keys the click Function0 built by
                    // rememberLambda with 609. A change in one capture rebuilds only its own
                    // value.
                    boolean invalid = $composer19.changed(this.capture1);
                    Object it2 = $composer19.rememberedValue();
                    Modifier2 modifier19 = ImageUrlFactory.applyAlignment(companion, (invalid || it2 == ComposerEmpty.EMPTY) ? ChangeTracker2.rememberLambdaPair($composer19, this.capture1, 178) : it2);
                    // This second check and rememberedValue read come after the modifier site, and
                    // the value read here becomes the button's click action.
                    boolean invalid$iv13 = $composer19.changed(this.capture0);
                    Object it$iv13 = $composer19.rememberedValue();
                    ButtonComposable4.renderButton($composer19, modifier19, textStyle, buttonColors, state2, (Function0) ((invalid$iv13 || it$iv13 == ComposerEmpty.EMPTY) ? ChangeTracker2.rememberLambda($composer19, this.capture0, 609) : it$iv13));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(-1895660048);
                    }
                } else {
                    $composer19.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 20:
                Composer $composer20 = (Composer) arg1;
                int $changed20 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer20, $changed20, MapUtils.isNotFlagSet16($changed20, arg0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-293993355);
                    }
                    // Case 20 derives the kind from visibility, isFollowing and isPrivate, all
                    // taken from the CardMenuModel in capture1. Cases 18 and 27 instead pass false
                    // as the last argument.
                    CardMenuModel menuState = (CardMenuModel) this.capture1;
                    FollowButtonKind followButtonKindResolveFollowState3 = FollowStateFactory.resolveFollowState(menuState.visibility, menuState.isFollowing, menuState.isPrivate);
                    // capture0 keys the click Function0 built by rememberLambda with 610.
                    boolean invalid$iv14 = $composer20.changed(this.capture0);
                    Object it$iv14 = $composer20.rememberedValue();
                    ChipRenderer.FollowButtonDefault($composer20, followButtonKindResolveFollowState3, (Function0) ((invalid$iv14 || it$iv14 == ComposerEmpty.EMPTY) ? ChangeTracker2.rememberLambda($composer20, this.capture0, 610) : it$iv14));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(-1670206944);
                    }
                } else {
                    $composer20.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 21:
                Composer $composer21 = (Composer) arg1;
                int $changed21 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer21, $changed21, MapUtils.isNotFlagSet16Copy($changed21, arg0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-1266000384);
                    }
                    // capture0 is the FollowButtonKind to show. capture1 keys the click Function0
                    // built with 625.
                    FollowButtonKind state3 = (FollowButtonKind) this.capture0;
                    boolean invalid$iv15 = $composer21.changed(this.capture1);
                    Object it$iv15 = $composer21.rememberedValue();
                    Modifier2 modifierSized = SizeModifiers.sized(Modifier2.Companion, 110.0f, Float.NaN);
                    // The two calls differ only in the final flag, which is true just for RESTRICT
                    // or BLOCK. For example, BLOCK passes true and REMOVE passes false. Both
                    // branches use the same cache site.
                    if (state3 == FollowButtonKind.RESTRICT || state3 == FollowButtonKind.BLOCK) {
                        ChipRenderer.FollowButtonCompact($composer21, modifierSized, state3, (Function0) ((invalid$iv15 || it$iv15 == ComposerEmpty.EMPTY) ? ChangeTracker2.rememberLambda($composer21, this.capture1, 625) : it$iv15), 0.0f, 384, 8152, true);
                    } else {
                        ChipRenderer.FollowButtonCompact($composer21, modifierSized, state3, (Function0) ((invalid$iv15 || it$iv15 == ComposerEmpty.EMPTY) ? ChangeTracker2.rememberLambda($composer21, this.capture1, 625) : it$iv15), 0.0f, 384, 8152, false);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(1420379547);
                    }
                } else {
                    $composer21.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 22:
                Composer $composer22 = (Composer) arg1;
                int $changed22 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer22, $changed22, LambdaBase.changedMask($changed22))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-489960422);
                    }
                    // Case 22 renders the itemList held by the ComposeSkeletonsState in capture1,
                    // with capture0 as the Function1 and 0 and 4 as trailing ints.
                    ItemList2 itemList = ((ComposeSkeletonsState) this.capture1).itemList;
                    SettingsComposables3.renderSettingItems($composer22, null, (Function1) this.capture0, itemList, 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(1942463265);
                    }
                } else {
                    $composer22.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 23:
                Composer $composer23 = (Composer) arg1;
                int $changed23 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer23, $changed23, LambdaBase.changedMask($changed23))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-1380844005);
                    }
                    // Case 23 forwards capture0 as an FbtModel and capture1 as a Function1 to
                    // renderSettingItem, with 48, 8 and false. Nothing is cached.
                    SettingsComposables3.renderSettingItem($composer23, null, (FbtModel) this.capture0, (Function1) this.capture1, 48, 8, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(-738140086);
                    }
                } else {
                    $composer23.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 24:
                Composer $composer24 = (Composer) arg1;
                int $changed24 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer24, $changed24, MapUtils.isNotFlagSet16Copy($changed24, arg0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-768604427);
                    }
                    // capture0 is the kind and capture1 keys the click Function0 built with 661.
                    FollowButtonKind followKind = (FollowButtonKind) this.capture0;
                    boolean invalid$iv16 = $composer24.changed(this.capture1);
                    Object it$iv16 = $composer24.rememberedValue();
                    // Unlike cases 4 and 21, the modifier is null and the 110 width is passed as a
                    // float argument. The int arguments also differ.
                    ChipRenderer.FollowButtonCompact($composer24, null, followKind, (Function0) ((invalid$iv16 || it$iv16 == ComposerEmpty.EMPTY) ? ChangeTracker2.rememberLambda($composer24, this.capture1, 661) : it$iv16), 110.0f, 199680, 8148, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(327844593);
                    }
                } else {
                    $composer24.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 25:
                Composer $composer25 = (Composer) arg1;
                int $changed25 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer25, $changed25, MapUtils.isNotFlagSet16Copy($changed25, arg0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(771186774);
                    }
                    // Case 25 expects capture0 to be an AvatarState and reads its imageUrl and
                    // username on every run. Neither value is cached.
                    AvatarState avatarState = (AvatarState) this.capture0;
                    ImageUrl imageUrl2 = avatarState.imageUrl;
                    String str = avatarState.username;
                    // Horizontal padding of 36 is applied to Modifier2.Companion, and capture1
                    // supplies the ItemStyle for renderMedia.
                    Modifier2 modifierPadHorizontal36 = SizeModifiers.padHorizontal36(Modifier2.Companion);
                    ItemStyle itemStyle = (ItemStyle) this.capture1;
                    UiComponentsKt.renderMedia($composer25, modifierPadHorizontal36, null, null, null, itemStyle, null, null, imageUrl2, str, null, null, 0.0f, 0.0f, 6, 0, 8160);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(644029009);
                    }
                } else {
                    $composer25.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 26:
                Composer $composer26 = (Composer) arg1;
                int $changed26 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer26, $changed26, MapUtils.isNotFlagSet16Copy($changed26, arg0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-293511293);
                    }
                    // Case 26 reads followKind from the AvatarState in capture1. When it is null,
                    // only a replaceable group is started and no button is drawn.
                    AvatarState follow = (AvatarState) this.capture1;
                    FollowButtonKind followKind2 = follow.followKind;
                    if (followKind2 == null) {
                        $composer26.startReplaceableGroup(-396218696);
                    } else {
                        // When a kind is present, a different group key is used and the button is
                        // drawn with capture0 as its Function0, passed straight through.
                        $composer26.startReplaceableGroup(-396414740);
                        ChipRenderer.FollowButtonStyled($composer26, null, null, followKind2, (Function0) this.capture0, 0.0f, 196608, 48, 6108, true, true);
                    }
                    if (ChangeTracker2.isChanged($composer26, false)) {
                        ComposerTracing.endGroup(-1282332922);
                    }
                } else {
                    $composer26.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 27:
                Composer $composer27 = (Composer) arg1;
                int $changed27 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer27, $changed27, MapUtils.isNotFlagSet16Copy($changed27, arg0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(581348658);
                    }
                    ThreadSummary2 threadSummary = (ThreadSummary2) this.capture1;
                    // Case 27 draws a button only when the ThreadSummary2 in capture1 has a follow
                    // state; otherwise it opens an empty group under another key.
                    if (threadSummary.hasFollowState) {
                        $composer27.startReplaceableGroup(-1506312609);
                        // isLoading takes precedence. When it is true, the kind is LOADING
                        // whatever followState and isPending hold. When it is false, the kind is
                        // resolved from those two with false.
                        FollowButtonKind followButtonKindResolveFollowState4 = threadSummary.isLoading ? FollowButtonKind.LOADING : FollowStateFactory.resolveFollowState(threadSummary.followState, threadSummary.isPending, false);
                        // The cached listener depends on both the summary and the Function1 in
                        // capture0. A new instance of either builds a fresh Listener7 (given 181)
                        // and stores it with updateRememberedValue.
                        boolean threadChanged = $composer27.changed(threadSummary);
                        Function1 callback = (Function1) this.capture0;
                        boolean invalid27 = ComposerUtils.changedAndSetTrue($composer27, callback, threadChanged);
                        Object onFollowClick = $composer27.rememberedValue();
                        if (invalid27 || onFollowClick == ComposerEmpty.EMPTY) {
                            onFollowClick = new Listener7(threadSummary, callback, 181);
                            $composer27.updateRememberedValue(onFollowClick);
                        }
                        ChipRenderer.FollowButtonDefault($composer27, followButtonKindResolveFollowState4, (Function0) onFollowClick);
                    } else {
                        $composer27.startReplaceableGroup(-1505614427);
                    }
                    if (ChangeTracker2.isChanged($composer27, false)) {
                        ComposerTracing.endGroup(1917339597);
                    }
                } else {
                    $composer27.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 28:
                Composer $composer28 = (Composer) arg1;
                int $changed28 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer28, $changed28, ComposerUtils.combineMask($changed28 & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-1269832624);
                    }
                    // Case 28 passes capture1, the composer and the Function3 in capture0 to
                    // renderTwoBool. The boolean it returns decides whether the trace group is
                    // closed.
                    Function3 function3_0 = (Function3) this.capture0;
                    if (BooleanHelper.renderTwoBool(this.capture1, $composer28, function3_0, 0)) {
                        ComposerTracing.endGroup(1694002366);
                    }
                } else {
                    $composer28.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 29:
                Composer $composer29 = (Composer) arg1;
                int $changed29 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer29, $changed29, MapUtils.isNotFlagSet16($changed29, arg0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-804280845);
                    }
                    // Case 29 expects capture0 to be the ProfilePictureOptions and capture1 to be
                    // a DeviceInfo2, whose imageUrl is drawn without caching.
                    ProfilePictureOptions options = (ProfilePictureOptions) this.capture0;
                    ImageUrl imageUrl3 = ((DeviceInfo2) this.capture1).imageUrl;
                    ProfilePictureKt.ProfilePictureUrlDefault($composer29, imageUrl3, options);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(-358551408);
                    }
                } else {
                    $composer29.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 30:
                Composer $composer30 = (Composer) arg1;
                int $changed30 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer30, $changed30, ComposerUtils.combineMask($changed30 & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-814028147);
                    }
                    // Case 30 compares the captures with changedInstance rather than changed.
                    // capture0 is checked first, and createCallback receives both with 60.
                    boolean invalid$iv17 = $composer30.changedInstance(this.capture0);
                    boolean invalidBoth$iv17 = ComposerUtils.changedInstanceAndSetTrue($composer30, this.capture1, invalid$iv17);
                    Object it$iv17 = $composer30.rememberedValue();
                    // The resulting Function0 goes to searchEmptyState, with a null modifier and 0
                    // and 2 as trailing ints.
                    ComposeSkeletons.searchEmptyState($composer30, null, (Function0) ((invalidBoth$iv17 || it$iv17 == ComposerEmpty.EMPTY) ? LambdaFactory.createCallback($composer30, this.capture0, this.capture1, 60) : it$iv17), 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(-188531437);
                    }
                } else {
                    $composer30.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 31:
                Composer $composer31 = (Composer) arg1;
                int $changed31 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer31, $changed31, LambdaBase.changedMask($changed31))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(993987001);
                    }
                    // Case 31 expects capture0 to be an FbtModel and capture1 a BrandLockupState,
                    // and passes the state's brand first.
                    FbtModel model = (FbtModel) this.capture0;
                    BrandLockupState brandModel = (BrandLockupState) this.capture1;
                    SettingsComposables2.renderBrandLockup($composer31, brandModel.brand, model, 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(416011543);
                    }
                } else {
                    $composer31.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 32:
                Composer $composer32 = (Composer) arg1;
                int $changed32 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer32, $changed32, LambdaBase.changedMask($changed32))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-670923288);
                    }
                    // Cases 32 and 33 make the same renderSettingItemFlagged call with the same
                    // arguments and differ only in their trace group keys.
                    SettingsRenderer.renderSettingItemFlagged($composer32, null, (FbtModel) this.capture0, (Function1) this.capture1, 48, 8, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(-1889364265);
                    }
                } else {
                    $composer32.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 33:
                Composer $composer33 = (Composer) arg1;
                int $changed33 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer33, $changed33, LambdaBase.changedMask($changed33))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(910760713);
                    }
                    SettingsRenderer.renderSettingItemFlagged($composer33, null, (FbtModel) this.capture0, (Function1) this.capture1, 48, 8, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(-821411097);
                    }
                } else {
                    $composer33.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 34:
                Composer $composer34 = (Composer) arg1;
                int $changed34 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer34, $changed34, LambdaBase.changedMask($changed34))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(2110233255);
                    }
                    // Case 34 takes the same ComposeSkeletonsState input as case 22 but renders
                    // through SettingsRenderer.renderSettingModels.
                    ItemList2 itemList2 = ((ComposeSkeletonsState) this.capture1).itemList;
                    SettingsRenderer.renderSettingModels($composer34, null, (Function1) this.capture0, itemList2, 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(-236852518);
                    }
                } else {
                    $composer34.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 35:
                Composer $composer35 = (Composer) arg1;
                int $changed35 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer35, $changed35, MapUtils.isNotFlagSet16($changed35, arg0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-948209941);
                    }
                    // Case 35 builds a setting row from a string resource and the 24-size search
                    // drawable.
                    String state4 = StringResources.getString($composer35, 2131967043);
                    Painter2 painterResId5 = IconResources.loadPainter($composer35, R.drawable.instagram_search_pano_outline_24);
                    ModifierCompanion companion2 = Modifier2.Companion;
                    // Both captures are compared with changedInstance. When either changed, or the
                    // slot is empty, a new AudienceFilter with 11 is built from capture0 and
                    // capture1 and stored with updateRememberedValue.
                    boolean changedInstance2 = $composer35.changedInstance(this.capture0);
                    boolean invalid35 = ComposerUtils.changedInstanceAndSetTrue($composer35, this.capture1, changedInstance2);
                    Object it3 = $composer35.rememberedValue();
                    if (invalid35 || it3 == ComposerEmpty.EMPTY) {
                        it3 = new AudienceFilter(11, this.capture0, this.capture1);
                        $composer35.updateRememberedValue(it3);
                    }
                    // The remembered AudienceFilter is attached to Modifier2.Companion by
                    // applyClickable, so the whole row carries it.
                    SettingRowLayout.renderSettingRow($composer35, ImageUrlFactory.applyClickable(companion2, it3), painterResId5, state4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(-940568941);
                    }
                } else {
                    $composer35.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 36:
                Composer $composer36 = (Composer) arg1;
                int $changed36 = ComposerUtils.asInt(arg2);
                if (ComposerUtils.shouldRecompose($composer36, $changed36, MapUtils.isNotFlagSet16($changed36, arg0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startGroup(-152375182);
                    }
                    // Case 36 repeats case 35 step for step. The only differences are the
                    // AudienceFilter constant, 12 here, and the trace group keys.
                    String state5 = StringResources.getString($composer36, 2131967043);
                    Painter2 painterResId6 = IconResources.loadPainter($composer36, R.drawable.instagram_search_pano_outline_24);
                    ModifierCompanion companion3 = Modifier2.Companion;
                    boolean changedInstance3 = $composer36.changedInstance(this.capture0);
                    boolean invalid36 = ComposerUtils.changedInstanceAndSetTrue($composer36, this.capture1, changedInstance3);
                    Object it4 = $composer36.rememberedValue();
                    if (invalid36 || it4 == ComposerEmpty.EMPTY) {
                        it4 = new AudienceFilter(12, this.capture0, this.capture1);
                        $composer36.updateRememberedValue(it4);
                    }
                    SettingRowLayout.renderSettingRow($composer36, ImageUrlFactory.applyClickable(companion3, it4), painterResId6, state5);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endGroup(315083363);
                    }
                } else {
                    $composer36.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            case 37:
                // Case 37 combines arg0 and arg1 into the current flag through unpackFlag, and
                // arg2 must be non-null. For example, if the flag is true and capture0 returns
                // true, the case returns at once. If capture0 is null or returns false, capture1
                // receives the same three arguments.
                boolean current$iv = ComposerUtils.unpackFlag(arg0, arg1);
                Preconditions.requireNonNullArgument(arg2);
                // capture0 may be null. capture1 is cast and invoked without a null check, so it
                // must be present whenever the fallback can run.
                Function3 definedEvaluator = (Function3) this.capture0;
                // The fallback runs unless the evaluator exists and agrees with the current flag.
                if (definedEvaluator != null && ComposerUtils.asBoolean(definedEvaluator.invoke(arg0, arg1, arg2)) == current$iv) {
                    return Unit.INSTANCE;
                }
                ((Function3) this.capture1).invoke(arg0, arg1, arg2);
                return Unit.INSTANCE;
            // An id outside 0 to 37 returns null rather than Unit.INSTANCE, and none of the
            // arguments are read.
            default:
                return null;
        }
    }
}
