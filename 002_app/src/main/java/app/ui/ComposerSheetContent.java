/*
 * Renders one of four composable bodies, chosen by `variant`, from the same seven captured values.
 * Each call gets a composer and an integer of changed flags. It either skips the group or emits UI
 * between optional trace begin/end markers, then returns `Unit`. Variant 0 delegates to
 * `OnboardingSheet`. Variant 1 lays out a row with an optional avatar or severity icon,
 * title/subtitle text and an optional call-to-action button. Variant 2 lays out a column with an
 * icon box, title/body text and one or two buttons; any other variant renders a text composer
 * sheet whose progress value comes from draft progress.
 */
package app.ui;

import android.text.BidiFormatter;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.basel.text.composer.ui.compose.TextComposerBottomSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A two-argument lambda whose captured fields are cast differently per variant, so the constructor
 * caller must pass objects that match the variant it selects, or the casts in `invoke` throw
 * `ClassCastException`.
 */
public final class ComposerSheetContent extends LambdaBase implements TwoArgFunction {
    /**
     * Receiver captured from the enclosing scope. Variant 1 passes it into the CTA click holder,
     * variant 2 keys a remembered lambda on it, and the default variant casts it to
     * `ChatController` to read draft progress.
     */
    public final Object $$this$AnimatedVisibility;
    /**
     * An `AvatarModel` (nullable) in variant 1 and a `ContentKind` in variant 2. In variant 0 and
     * the default variant it is cast to `Function0` and passed on as a callback.
     */
    public final Object $avatarModel;
    public final boolean $isExpanded;
    public final boolean $isInputSelected;
    /**
     * An `ActionState` in variant 1 and a `Function0` in every other variant. In variant 2 it
     * becomes the secondary button's callback.
     */
    public final Object $model;
    /**
     * A `Function0` in variants 0 and 2, an untyped callback handed to the CTA holder in variant
     * 1, and a `SheetModel` in the default variant.
     */
    public final Object $onActionClicked;
    /**
     * Selects the body in `invoke`: 0, 1 and 2 have explicit cases, and any other value runs the
     * default case.
     */
    public final int variant;

    public ComposerSheetContent(Object receiver, Object avatarModel, Object model, Object onActionClicked, int variant, boolean isInputSelected, boolean isExpanded) {
        // Arity 2 matches `invoke(composer, changed)`.
        super(2);
        this.variant = variant;
        this.$avatarModel = avatarModel;
        this.$model = model;
        this.$isInputSelected = isInputSelected;
        this.$isExpanded = isExpanded;
        this.$onActionClicked = onActionClicked;
        this.$$this$AnimatedVisibility = receiver;
    }

    // The captured fields are shared by all variants; each variant renders a different composable.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case first converts the raw flag argument to an int and decides whether composition
        // can be skipped. Only after that does it cast the captured fields, so a skipped group
        // never touches them.
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = InvokeHelpers.toInt(changedArg);
                // This variant derives the "changed" hint from `FlagHelpers.isChanged`, unlike the
                // other cases, which test the low two bits of `changed`.
                if (!InvokeHelpers.shouldCompose(composer, changed, FlagHelpers.isChanged(changed))) {
                    composer.skipGroup();
                } else {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.begin(1879299704);
                    }
                    // The last argument is true only when the input is selected and the sheet is
                    // expanded; for example, selected but collapsed passes false.
                    DiscoveryViewerComponents.OnboardingSheet(composer, (Function0) this.$onActionClicked, (Function0) this.$model, (Function0) this.$avatarModel, (Function0) this.$$this$AnimatedVisibility, 0, this.$isInputSelected && this.$isExpanded);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.end(-1839321329);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = InvokeHelpers.toInt(changedArg);
                // `changed & 3` keeps the two low flag bits, and `differs` is true unless they
                // equal 2. For example, `changed = 6` gives 2, so false is passed; `changed = 5`
                // gives 1, so true is passed.
                if (!InvokeHelpers.shouldCompose(composer, changed, InvokeHelpers.differs(changed & 3, 2))) {
                    composer.skipGroup();
                    return Unit.INSTANCE;
                }
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.begin(1617330209);
                }
                EmptyModifier companion = UiModifier.EMPTY;
                AvatarModel avatarModel = (AvatarModel) this.$avatarModel;
                float startPadding;
                // An avatar supplies its own start padding. Without one, the padding is 16 when a
                // severity is present (an icon will be drawn) and 20 when none is.
                if (avatarModel != null) {
                    startPadding = avatarModel.startPadding;
                } else {
                    Object severityValue = ((ActionState) this.$model).severity.getValue();
                    startPadding = 20.0F;
                    if (severityValue != null) {
                        startPadding = 16.0F;
                    }
                }
                // The third padding slot is 0 while the input is selected and 20 otherwise; the
                // second and fourth slots are always 0.
                UiModifier rowModifier = ClickModifiers.wrap(null, Paddings.padEach(companion, startPadding, 0.0F, this.$isInputSelected ? 0.0F : 20.0F, 0.0F), true);
                ActionState actionState = (ActionState) this.$model;
                UiModifier clickModifier;
                ComposerState composerState;
                // A click modifier is added only when a click handler exists. Its lambda is stored
                // in the slot table and rebuilt only when `actionState` changed or the slot is
                // still empty. The else branch emits a skipped group with its own key so the group
                // structure stays the same shape across recompositions.
                if (actionState.clickHandler != null) {
                    boolean stateChanged = ComposeExtras.startGroupChanged(composer, actionState, 328775878);
                    Object rememberedClick = composer.remembered();
                    clickModifier = PointerModifiers.onClick(companion, (Function1) (stateChanged || rememberedClick == ComposerEmpty.VALUE ? ComposeNodes.rememberLambda(composer, actionState, 18) : rememberedClick));
                    composerState = ComposeOps.endGroupAndGet(composer, false);
                } else {
                    composerState = ComposeNodes.skipGroup(composer, 328995048, false);
                    clickModifier = companion;
                }
                UiModifier combinedModifier = rowModifier.then(clickModifier);
                // `ComposerEmpty.VALUE` marks a slot never written, as on first composition. In
                // that case the size object is created and remembered, and later passes reuse the
                // stored one.
                Object rememberedSize = composer.remembered();
                Object empty = ComposerEmpty.VALUE;
                UiModifier sizedModifier = ComposeOps.sizeFrom(combinedModifier, rememberedSize == empty ? ComposeExtras.rememberSize(composer, 55) : rememberedSize, true);
                VerticalAlign centerVertically = Alignments.centerVertically;
                boolean isExpanded = this.$isExpanded;
                Object onActionClicked = this.$onActionClicked;
                Object receiver = this.$$this$AnimatedVisibility;
                LayoutPolicy rowPolicy = ComposeOps.boxPolicy(composer, centerVertically);
                int rowHash = ComposeOps.toHash(ComposeRuntime.currentKey(composer));
                LocalMap rowLocals = ComposerState.currentLocalMap(composerState);
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, sizedModifier);
                Function0 nodeFactory = NodeOps.factory;
                // A node can only be started when the composer state has an applier; otherwise an
                // error is raised before any node is emitted.
                if (composerState.applier == null) {
                    ComposeRuntime.invalidApplier();
                    throw ComposeErrors.createAndThrow();
                }
                // Starts the row node, then applies layout policy, local map, composite hash and
                // modifier in that order. Each helper returns the setter for the next step, and
                // these setters are reused for the nested text column below.
                NodeStarter.startNode(composer, composerState, nodeFactory);
                TwoArgFunction setPolicy = NodeOps.setPolicy;
                TwoArgFunction setLocals = ComposeOps.applyPolicy(composer, rowPolicy, setPolicy);
                TwoArgFunction setHash = NodeHelpers.applyLocals(composer, rowLocals, setLocals, rowHash);
                Function1 hashUpdater = NodeOps.hashUpdater;
                TwoArgFunction setModifier = ComposeNodes.applyHashAndModifier(composer, rowMaterialized, hashUpdater);
                ColumnScopeRef scope = ColumnScopeRef.INSTANCE;
                // Both branches open a group, but with different keys, so the avatar and no-avatar
                // layouts occupy distinct slots. Only the avatar branch draws leading content.
                if (avatarModel != null) {
                    composer.startGroup(-1209935623);
                    ComposeOps.drawLeading(composer, companion, avatarModel.content);
                } else {
                    composer.startGroup(-1209869314);
                }
                ComposerState.endGroup(composerState, false);
                AlertSeverity severity = (AlertSeverity) actionState.severity.getValue();
                UiModifier labelModifier;
                // The labeled blocks route three outcomes. Any icon or indicator drawn jumps past
                // `iconDrawn`, which sets `labelModifier` to the empty modifier. With no icon,
                // control reaches the empty group below, which uses the avatar's label modifier
                // when an avatar exists and the empty modifier otherwise.
                resolveModifier:
                {
                    iconDrawn:
                    {
                        noIcon:
                        {
                            // Icons come from the severity only when there is no avatar. If either
                            // condition fails, control falls out of `noIcon` to the empty-group
                            // path.
                            if (avatarModel == null && severity != null) {
                                int iconRes;
                                int tintedIconRes;
                                switch (severity.ordinal()) {
                                    case -1:
                                        break noIcon;
                                    // Ordinal 0 shows a progress indicator, sized and colored from
                                    // defaults, instead of an icon.
                                    case 0:
                                        composer.startGroup(-1209768068);
                                        ProgressIndicators.show(composer, Paddings.padEach(companion, 0.0F, 0.0F, TdsSpacing.space2_5, 0.0F),
                                                IndicatorDefaults.size(composer), Palette.indicatorColor(composer));
                                        ComposerState.endGroup(composerState, false);
                                        break iconDrawn;
                                    // Cases that only assign `iconRes` break out of the switch to
                                    // the shared untinted draw after it. Cases that call
                                    // `drawIcon` themselves end their group and jump straight to
                                    // `iconDrawn`.
                                    case 1:
                                        composer.startGroup(-1701584013);
                                        iconRes = R.drawable.instagram_check_filled_24;
                                        break;
                                    // Ordinals 2, 3, 21 and 22 draw their icon with
                                    // `actionState.tinted` as the last argument, while the shared
                                    // draw always passes false.
                                    case 2:
                                        composer.startGroup(-1209281678);
                                        tintedIconRes = R.drawable.instagram_circle_check_outline_24;
                                        IconComposables.drawIcon(composer, Paddings.padEach(companion, 0.0F, 0.0F, TdsSpacing.space2_5, 0.0F), tintedIconRes, 0, 0,
                                                actionState.tinted);
                                        ComposerState.endGroup(composerState, false);
                                        break iconDrawn;
                                    case 3:
                                        composer.startGroup(-1701566583);
                                        tintedIconRes = R.drawable.threads_icons_cotton_circle_check_outline_24;
                                        IconComposables.drawIcon(composer, Paddings.padEach(companion, 0.0F, 0.0F, TdsSpacing.space2_5, 0.0F), tintedIconRes, 0, 0,
                                                actionState.tinted);
                                        ComposerState.endGroup(composerState, false);
                                        break iconDrawn;
                                    case 4:
                                        composer.startGroup(-1701556820);
                                        iconRes = R.drawable.threads_icons_cotton_circle_exclamation_outline_24;
                                        break;
                                    case 5:
                                        composer.startGroup(-1701548927);
                                        iconRes = R.drawable.threads_icons_cotton_bookmark_filled_24;
                                        break;
                                    case 6:
                                        composer.startGroup(-1701541301);
                                        iconRes = R.drawable.threads_icons_cotton_bookmark_disabled_outline_24;
                                        break;
                                    case 7:
                                        composer.startGroup(-1701533354);
                                        iconRes = R.drawable.barcelona_archive_outline_20;
                                        break;
                                    case 8:
                                        composer.startGroup(-1701525992);
                                        iconRes = R.drawable.barcelona_unarchive_outline_20;
                                        break;
                                    // Ordinal 9 wraps the padded modifier in `Modifiers.fill`
                                    // before drawing, unlike the other icon cases.
                                    case 9:
                                        composer.startGroup(-1701518545);
                                        IconComposables.drawIcon(composer, Modifiers.fill(Paddings.padEach(companion, 0.0F, 0.0F, TdsSpacing.space2_5, 0.0F)),
                                                R.drawable.threads_icons_cotton_post_fold_outline_24, 0, 4, false);
                                        ComposerState.endGroup(composerState, false);
                                        break iconDrawn;
                                    case 10:
                                        composer.startGroup(-1701510433);
                                        iconRes = R.drawable.threads_icons_cotton_clock_outline_24;
                                        break;
                                    case 11:
                                        composer.startGroup(-1701502975);
                                        iconRes = R.drawable.threads_icons_cotton_circle_i_filled_24;
                                        break;
                                    case 12:
                                        composer.startGroup(-1701495325);
                                        iconRes = R.drawable.threads_icons_cotton_dear_algo_outline_24;
                                        break;
                                    case 13:
                                        composer.startGroup(-1701487515);
                                        iconRes = R.drawable.threads_icons_cotton_highlighter_outline_24;
                                        break;
                                    case 14:
                                        composer.startGroup(-1701479874);
                                        iconRes = R.drawable.threads_icons_cotton_user_outline_24;
                                        break;
                                    case 15:
                                        composer.startGroup(-1701472226);
                                        iconRes = R.drawable.threads_icons_cotton_heart_filled_24;
                                        break;
                                    case 16:
                                        composer.startGroup(-1701464412);
                                        iconRes = R.drawable.threads_icons_cotton_thumbs_down_filled_24;
                                        break;
                                    case 17:
                                        composer.startGroup(-1701456644);
                                        iconRes = R.drawable.threads_icons_cotton_gem_filled_24;
                                        break;
                                    case 18:
                                        composer.startGroup(-1701448964);
                                        // The thumbs-down icon flipped vertically.
                                        IconComposables.drawIcon(composer,
                                                OffsetFactory.create(Paddings.padEach(companion, 0.0F, 0.0F, TdsSpacing.space2_5, 0.0F), 1.0F,
                                                -1.0F), R.drawable.threads_icons_cotton_thumbs_down_outline_24, 0,
                                                4, false);
                                        ComposerState.endGroup(composerState, false);
                                        break iconDrawn;
                                    case 19:
                                        composer.startGroup(-1701439387);
                                        iconRes = R.drawable.threads_icons_cotton_thumbs_down_outline_24;
                                        break;
                                    case 20:
                                        composer.startGroup(-1701431675);
                                        iconRes = R.drawable.threads_icons_cotton_soccer_ball_outline_24;
                                        break;
                                    case 21:
                                        composer.startGroup(-1701423743);
                                        tintedIconRes = R.drawable.threads_icons_cotton_bell_outline_24;
                                        IconComposables.drawIcon(composer, Paddings.padEach(companion, 0.0F, 0.0F, TdsSpacing.space2_5, 0.0F), tintedIconRes, 0, 0,
                                                actionState.tinted);
                                        ComposerState.endGroup(composerState, false);
                                        break iconDrawn;
                                    case 22:
                                        composer.startGroup(-1701413984);
                                        IconComposables.drawIcon(composer, Paddings.padEach(companion, 0.0F, 0.0F, TdsSpacing.space2_5, 0.0F),
                                                R.drawable.threads_icons_cotton_bell_filled_24, 0, 0, actionState.tinted);
                                        ComposerState.endGroup(composerState, false);
                                        break iconDrawn;
                                    // Any ordinal above 22 raises an error through
                                    // `IllegalStateError.createWith` instead of drawing.
                                    default:
                                        throw IllegalStateError.createWith(composer, composerState, -1701589783, false);
                                }
                                // Shared draw for every case that only picked a resource: same end
                                // padding `space2_5`, flag 4 and no tint. It then closes the group
                                // opened in that case.
                                IconComposables.drawIcon(composer, Paddings.padEach(companion, 0.0F, 0.0F, TdsSpacing.space2_5, 0.0F), iconRes, 0, 4, false);
                                ComposerState.endGroup(composerState, false);
                                break iconDrawn;
                            }
                        }
                        // An empty group keeps the slot layout consistent when no icon was
                        // emitted.
                        composer.startGroup(-1701405560);
                        ComposerState.endGroup(composerState, false);
                        if (avatarModel != null) {
                            labelModifier = avatarModel.labelModifier;
                            break resolveModifier;
                        }
                    }
                    labelModifier = companion;
                }
                // Vertical padding is 16 when expanded and 12 when collapsed. The scope's modifier
                // is appended only in the expanded state.
                UiModifier textModifier = Paddings.padAxes(labelModifier, 0.0F, isExpanded ? 16.0F : 12.0F).then(isExpanded ? scope.scoped(companion) : companion);
                LayoutPolicy textPolicy = ComposeExtras.columnPolicy(composer, 0);
                int textHash = ComposeNodes.compositeHash(composer);
                LocalMap textLocals = ComposerState.currentLocalMap(composerState);
                UiModifier textMaterialized = ModifierMaterializer.materialize(composer, textModifier);
                // Starts the nested text column inside the row, applying policy, locals, key hash
                // and modifier through the setters obtained while building the row.
                NodeStarter.startNode(composer, composerState, nodeFactory);
                NodeSetters.set(composer, textPolicy, setPolicy);
                NodeSetters.set(composer, textLocals, setLocals);
                ComposeNodes.applyKeyHash(composer, hashUpdater, setHash, textHash);
                NodeSetters.set(composer, textMaterialized, setModifier);
                LineLimit lineLimit = actionState.lineLimit;
                int maxLines;
                // An explicit line limit wins. Otherwise a collapsed sheet allows 3 lines without
                // a severity and 5 with one, and an expanded sheet always allows 5. For example,
                // collapsed with a severity set and no limit gives `maxLines = 5`.
                if (lineLimit != null) {
                    maxLines = lineLimit.value;
                } else if (!isExpanded) {
                    Object currentSeverity = actionState.severity.getValue();
                    maxLines = 3;
                    if (currentSeverity != null) {
                        maxLines = 5;
                    }
                } else {
                    maxLines = 5;
                }
                AlertSeverity titleSeverity = (AlertSeverity) actionState.severity.getValue();
                TypeStyle titleStyle;
                // Severity ordinal 12 takes its style from `startGroupStyle`. Any other severity,
                // or none, uses the action's own style, falling back to the emphasized or regular
                // typography depending on `emphasized`.
                if (titleSeverity != null && titleSeverity.ordinal() == 12) {
                    titleStyle = ComposeNodes.startGroupStyle(composer, -1195302433);
                } else {
                    composer.startGroup(1600387345);
                    titleStyle = actionState.style;
                    if (titleStyle == null) {
                        if (actionState.emphasized) {
                            titleStyle = ComposeExtras.typography(composer, 1600456816).emphasizedStyle;
                        } else {
                            titleStyle = ComposeExtras.typography(composer, 1600549754).regularStyle;
                        }
                        ComposerState.endGroup(composerState, false);
                    }
                }
                ComposerState.endGroup(composerState, false);
                // The subtitle is resolved before the title is drawn, and its null result decides
                // whether a subtitle block is emitted. The title text itself comes from
                // `actionState.title`.
                String subtitle = ComposeSupport.resolveText(actionState.subtitle);
                TextViews.text(composer, null, titleStyle, ComposeSupport.resolveText(actionState.title), maxLines, 49022, 0L);
                // The subtitle reuses the title's `maxLines` and the secondary text color. Without
                // an explicit `subtitleStyle` it reads the style from `TextViews.LOCAL_STYLE`;
                // each branch opens a group with its own key.
                if (subtitle != null) {
                    composer.startGroup(1600872247);
                    UiModifier subtitleModifier = Paddings.padEach(companion, 0.0F, 0.0F, 0.0F, 0.0F);
                    long subtitleColor = ComposeOps.secondaryTextColor(composer);
                    TypeStyle subtitleStyle = actionState.subtitleStyle;
                    if (subtitleStyle == null) {
                        composer.startGroup(-1195276191);
                        subtitleStyle = (TypeStyle) Locals.read(TextViews.LOCAL_STYLE, (ComposerState) composer);
                    } else {
                        composer.startGroup(-1195277617);
                    }
                    ComposerState.endGroup(composerState, false);
                    TextViews.textWithColor(composer, subtitleModifier, subtitleStyle, subtitle, maxLines, subtitleColor);
                } else {
                    composer.startGroup(1601177256);
                }
                ComposerState.endGroup(composerState, false);
                // The second `endGroup` passes true, which closes the text column node opened
                // above rather than a plain group.
                ComposerState.endGroup(composerState, true);
                // The CTA button appears only when the resolved CTA text is non-null. Its click
                // holder captures `actionState`, the receiver and `onActionClicked`, and it is
                // rebuilt and stored only when one of those changed or the slot is empty.
                String cta = ComposeSupport.resolveText(actionState.cta);
                if (cta != null) {
                    composer.startGroup(-1202361486);
                    boolean ctaChanged = SheetWidgets.changedAll(composer, actionState, onActionClicked, receiver);
                    Object onCtaClicked = composer.remembered();
                    if (ctaChanged || onCtaClicked == empty) {
                        onCtaClicked = new BinderComposer(2, actionState, receiver, onActionClicked);
                        composer.updateRemembered(onCtaClicked);
                    }
                    IconComposables.drawActionButton(composer, cta, (Function0) onCtaClicked, 0);
                } else {
                    composer.startGroup(-1201642658);
                }
                // Closes the remaining groups and the row node; the trace end marker runs only
                // when the call returns true.
                if (ComposeNodes.endGroupsTraced(composerState, false, true)) {
                    ComposeTrace.end(-315813931);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = InvokeHelpers.toInt(changedArg);
                if (!InvokeHelpers.shouldCompose(composer, changed, InvokeHelpers.differs(changed & 3, 2))) {
                    composer.skipGroup();
                    return Unit.INSTANCE;
                }
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.begin(-32501432);
                }
                // Here the captured avatar field is a `ContentKind`. Only `TextKind` and
                // `LinkKind` are handled, and any other kind raises an error when the title or
                // body is resolved.
                ContentKind contentKind = (ContentKind) this.$avatarModel;
                boolean isText = contentKind instanceof TextKind;
                int titleRes;
                if (isText) {
                    composer.startGroup(958192068);
                    titleRes = 2131970003;
                } else {
                    if (!(contentKind instanceof LinkKind)) {
                        throw IllegalStateError.create(composer, 958189084, false);
                    }
                    composer.startGroup(958197721);
                    titleRes = 2131970015;
                }
                // The title is looked up inside its kind-specific group, and `endGroupAndGet`
                // closes that group and returns the composer state used for the rest of this
                // variant.
                String text1 = StringLookup.getString(composer, titleRes);
                ComposerState composerState = ComposeOps.endGroupAndGet(composer, false);
                String text2;
                if (isText) {
                    composer.startGroup(958204579);
                    text2 = StringLookup.getString(composer, 2131970002);
                } else {
                    if (!(contentKind instanceof LinkKind)) {
                        throw IllegalStateError.createWith(composer, composerState, 958201712, false);
                    }
                    composer.startGroup(958210318);
                    // For a link, the URL is wrapped with `BidiFormatter.unicodeWrap` so it keeps
                    // its own text direction when formatted into surrounding text of another
                    // direction.
                    text2 = ComposeExtras.formatString(composer, ComposeSupport.unicodeWrap(BidiFormatter.getInstance(), ((LinkKind) contentKind).url), 2131970014);
                }
                ComposerState.endGroup(composerState, false);
                UiModifier base;
                UiModifier sheetModifier;
                // Only links get a modifier with a lambda remembered and keyed on the receiver,
                // rebuilt when the receiver changed or the slot is empty. Text content uses a
                // skipped group, and that result also becomes `base`.
                if (contentKind instanceof LinkKind) {
                    base = ComposeOps.startGroupModifier(composer, -359930424);
                    Object receiver = this.$$this$AnimatedVisibility;
                    boolean receiverChanged = composer.hasChanged(receiver);
                    Object rememberedLambda = composer.remembered();
                    sheetModifier = ComposeOps.thenRemembered(base, receiverChanged || rememberedLambda == ComposerEmpty.VALUE ? ComposeNodes.rememberLambda(composer, receiver, 127) : rememberedLambda);
                    ComposerState.endGroup(composerState, false);
                } else {
                    sheetModifier = ComposeExtras.skipGroupModifier(composer, composerState, -359795605, false);
                    base = sheetModifier;
                }
                HorizontalAlign start = Alignments.start;
                ModifierRoot root = Modifiers.ROOT;
                // The outer column fills the available width and then applies the link-dependent
                // modifier. Its children are laid out start-aligned.
                UiModifier fullWidthModifier = FillModifiers.fillWidth(root).then(sheetModifier);
                boolean isInputSelected = this.$isInputSelected;
                boolean isExpanded = this.$isExpanded;
                Function0 onAction = (Function0) this.$onActionClicked;
                Function0 onSecondaryAction = (Function0) this.$model;
                LayoutPolicy sheetPolicy = ComposeSupport.alignedColumnPolicy(composer, start);
                int sheetHash = ComposeOps.toHash(ComposeRuntime.currentKey(composer));
                LocalMap sheetLocals = ComposerState.currentLocalMap(composerState);
                UiModifier sheetMaterialized = ModifierMaterializer.materialize(composer, fullWidthModifier);
                Function0 nodeFactory = NodeOps.factory;
                // As in variant 1, an applier must exist before the outer column node can be
                // started.
                if (composerState.applier == null) {
                    ComposeRuntime.invalidApplier();
                    throw ComposeErrors.createAndThrow();
                }
                NodeStarter.startNode(composer, composerState, nodeFactory);
                TwoArgFunction setPolicy = NodeOps.setPolicy;
                TwoArgFunction setLocals = ComposeOps.applyPolicy(composer, sheetPolicy, setPolicy);
                TwoArgFunction setHash = NodeHelpers.applyLocals(composer, sheetLocals, setLocals, sheetHash);
                Function1 hashUpdater = NodeOps.hashUpdater;
                TwoArgFunction setModifier = ComposeNodes.applyHashAndModifier(composer, sheetMaterialized, hashUpdater);
                Alignment center = Alignments.center;
                float space6 = TdsSpacing.space6;
                // The icon box takes `base`, pads it by `space6` on every side, sizes it to 64 and
                // decorates it. Its single child is centered.
                UiModifier iconBoxModifier = ModifierDecorations.decorate(composer, Modifiers.size(Paddings.padAll(base, space6), 64.0F));
                LayoutPolicy iconBoxPolicy = BoxPolicies.forAlignment(center, false);
                int iconBoxHash = ComposeNodes.compositeHash(composer);
                LocalMap iconBoxLocals = ComposerState.currentLocalMap(composerState);
                UiModifier iconBoxMaterialized = ModifierMaterializer.materialize(composer, iconBoxModifier);
                NodeStarter.startNode(composer, composerState, nodeFactory);
                NodeSetters.set(composer, iconBoxPolicy, setPolicy);
                NodeSetters.set(composer, iconBoxLocals, setLocals);
                ComposeNodes.applyKeyHash(composer, hashUpdater, setHash, iconBoxHash);
                NodeSetters.set(composer, iconBoxMaterialized, setModifier);
                // The painter is loaded from a drawable resource and drawn filling the box with
                // the icon tint color; the `endGroup(..., true)` after it closes the box node.
                IconPainter painter = Painters.fromResource(composer, R.drawable.instagram_questions_outline_44, 0, 2, false);
                long iconTint = ComposeOps.iconTint(composer);
                IconDrawer.draw(composer, Modifiers.fill(base), painter, iconTint);
                ComposerState.endGroup(composerState, true);
                float space2 = TdsSpacing.space2;
                Spacing textSpacing = Arrangements.spacedBy(space2);
                float space4 = TdsSpacing.space4;
                // Title and body sit in a start-aligned column spaced by `space2`, with `space6`
                // on the sides and `space4` in the middle padding slot.
                UiModifier textModifier = Paddings.padSides(root, space6, space4, space6);
                LayoutPolicy textPolicy = ColumnPolicies.create(textSpacing, composer, start);
                int textHash = ComposeNodes.compositeHash(composer);
                LocalMap textLocals = ComposerState.currentLocalMap(composerState);
                UiModifier textMaterialized = ModifierMaterializer.materialize(composer, textModifier);
                NodeStarter.startNode(composer, composerState, nodeFactory);
                NodeSetters.set(composer, textPolicy, setPolicy);
                NodeSetters.set(composer, textLocals, setLocals);
                ComposeNodes.applyKeyHash(composer, hashUpdater, setHash, textHash);
                NodeSetters.set(composer, textMaterialized, setModifier);
                TextViews.title(composer, TypeScale.current(composer).headline, text1, ComposeOps.textColor(composer));
                SheetWidgets.body(composer, text2);
                ComposerState.endGroup(composerState, true);
                Spacing buttonSpacing = Arrangements.spacedBy(space2);
                // The button column is spaced by `space2`. `applyModifierColumn` returns the
                // column scope used to position the buttons.
                UiModifier buttonsModifier = Paddings.padEach(root, space4, TdsSpacing.space5, space4, space4);
                LayoutPolicy buttonsPolicy = ComposeSupport.spacedColumnPolicy(buttonSpacing, composer, 0);
                int buttonsHash = ComposeNodes.compositeHash(composer);
                LocalMap buttonsLocals = ComposerState.currentLocalMap(composerState);
                UiModifier buttonsMaterialized = ModifierMaterializer.materialize(composer, buttonsModifier);
                NodeStarter.startNode(composer, composerState, nodeFactory);
                NodeSetters.set(composer, buttonsPolicy, setPolicy);
                NodeSetters.set(composer, buttonsLocals, setLocals);
                ComposeNodes.applyKeyHash(composer, hashUpdater, setHash, buttonsHash);
                ColumnScopeRef column = ComposeOps.applyModifierColumn(composer, buttonsMaterialized, setModifier);
                // Input selected and expanded shows a primary button calling `onAction` plus a
                // secondary button calling `onSecondaryAction`. Selected but collapsed shows one
                // button calling `onSecondaryAction`, and not selected shows one button calling
                // `onAction`. Each branch opens a group with its own key.
                if (isInputSelected) {
                    if (isExpanded) {
                        composer.startGroup(1164147677);
                        String primaryLabel = StringLookup.getString(composer, 2131954724);
                        ButtonPalette palette = ButtonPalettes.primary(composer);
                        TypeStyle buttonStyle = ComposeOps.buttonTextStyle(composer);
                        ActionButtons.primary(composer, column.scoped(base), buttonStyle, palette, primaryLabel, onAction);
                        SheetWidgets.button(column, composer, base, onSecondaryAction, 2131954723);
                    } else {
                        composer.startGroup(1165187200);
                        SheetWidgets.button(column, composer, base, onSecondaryAction, 2131954669);
                    }
                } else {
                    composer.startGroup(1165623866);
                    SheetWidgets.button(column, composer, base, onAction, 2131954668);
                }
                // Closes the open groups and nodes of this variant; the trace end marker runs only
                // when the helper returns true.
                if (NodeHelpers.endNodeTraced(composerState, true)) {
                    ComposeTrace.end(-1552056213);
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = InvokeHelpers.toInt(changedArg);
                if (InvokeHelpers.shouldCompose(composer, changed, InvokeHelpers.differs(changed & 3, 2))) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.begin(560584186);
                    }
                    // Reads the current draft progress from the receiver's `draftProgress`, or a
                    // default when there is none.
                    ProgressState progressCurrentDraftOrDefault = ProgressFactory.currentDraftOrDefault(composer, ((ChatController) this.$$this$AnimatedVisibility).draftProgress, 0, 2, false);
                    // Progress stays 0 unless the input is selected and there is at least one
                    // item. Otherwise `totalItemProgress` is mapped from the range 0.6..1.0 onto
                    // 0..1 and passed through `coerceToUnitFloat`. For example, 0.8 gives
                    // (0.8-0.6)/0.4 = 0.5, and 0.6 gives 0.
                    float progress = this.$isInputSelected && progressCurrentDraftOrDefault.totalItemCount > 0 ? CoerceKt.coerceToUnitFloat((progressCurrentDraftOrDefault.totalItemProgress - 0.6F) / (1.0F - 0.6F)) : 0.0F;
                    SheetModel sheetModel = (SheetModel) this.$onActionClicked;
                    boolean isExpanded = this.$isExpanded;
                    // The captured model and avatar fields are passed as the two callbacks,
                    // alongside the sheet model, the computed progress and the expanded flag.
                    TextComposerBottomSheetContentKt.TextComposerBottomSheetContent(composer, (Function0) this.$model, (Function0) this.$avatarModel, sheetModel, progress, 0, isExpanded);
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.end(185092619);
                    }
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
