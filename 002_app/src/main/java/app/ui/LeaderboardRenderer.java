/*
 * Draws the leaderboard screen pieces through a Compose composer: a crown header with a title, the
 * main leaderboard, ranked team rows, a round avatar with an optional crown and team badge, and a
 * footer with clickable link spans and a notice. The renderers share one pattern. Each opens a
 * restartable group and builds a dirty mask, with three bits per parameter, from the caller's
 * change flags and composer comparisons. It then either emits layout nodes or skips to the group
 * end, and hands the restart handle its own arguments so that group can be re-run alone.
 * renderLeaderboard gets a BasketballLeaderboardViewModel and passes its collected uiState to a
 * content lambda. renderLeaderboardRow calls renderTeamLogo, which paints the shared
 * backgroundColor behind both images.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.basketball.model.Team;
import com.dalnera.barcelona.messaging.basketball.viewmodel.BasketballLeaderboardViewModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static rendering functions and one colour constant.
 */
public abstract class LeaderboardRenderer {
    /**
     * Emits one layout node holding the crown image and the leaderboard title. The modifier is
     * parameter slot 0, and bit 1 of defaults asks for the default modifier.
     */
    public static final void renderCrownHeader(UiComposer composer, Modifier3 modifier, int changed, int defaults) {
        int dirty;
        Modifier3 modifier2 = modifier;
        composer.startRestartableGroup(473435832);
        // When the default modifier is used, the caller's value is replaced by the companion, so
        // both bits of slot 0 are set (changed | 6) and no comparison with the stored value is
        // made.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The composer compares the modifier with its stored value only when the caller left
            // slot 0 open, with bits 1 and 2 clear.
            dirty = HashUtils3.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // The body is emitted when this returns true. The flag passed in holds only when dirty & 3
        // equals 2: bit 0 (forced) is clear and slot 0's "same" bit is set. For example, dirty 2
        // matches, while dirty 3 or 4 does not.
        if (CollectionUtils4.shouldRecomposeSkip(composer, dirty, CollectionUtils4.flagsEqual(dirty & 3, 2))) {
            if ((defaults & 1) != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEvent(-812851393);
            }
            // Gathers what the new node needs: the measure policy, the composite key hash, the
            // current composition locals and the modifier resolved against this composer.
            LayoutMeasurePolicy measurePolicy = ComposeUtils.getMeasurePolicy(composer);
            int compositeKey = ComposeNodeHelper.currentCompositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 resolvedModifier = ModifierChain.resolveModifier(composer, modifier2);
            Function0 factory = EmptyLambda.noop;
            // A layout node can only be created while an applier is attached.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The node must exist before updateNode writes the measure policy, locals, modifier
            // and key into it.
            ComposerSetter.createNode(composer, composerImpl, factory);
            NodeUpdater3.updateNode(composer, measurePolicy, locals, resolvedModifier, compositeKey);
            Painter3 painter = PainterResources.painterResource(composer, R.drawable.crown, 0, 2, false);
            ModifierCompanion companion = Modifier3.Companion;
            // The bottom padding of space2_5 separates the crown from the title emitted below it.
            ImageBinder2.bindImage(composer, PaddingModifiers.padEach(ComposeModifierHelpers.withSpace6Margin(companion), 0.0f, 0.0f, 0.0f, TdsSpacing.space2_5), painter);
            String title = StringResources3.stringResource(composer, R.string.leaderboard_title);
            TextStyle5 textStyle = ImageUrlFactory.getTextStyle(composer);
            long textColor = ImageUrlFactory.getTextColor(composer);
            TextComposable2.renderTextWithColor(composer, PaddingModifiers.padAll(companion, TdsSpacing.space3), textStyle, title, textColor);
            if (ComposerTracing.shouldEndTrace(composerImpl)) {
                ComposerTracing.traceEnd(-1818389726);
            }
        } else {
            // Keeps what the previous composition emitted for this group.
            composer.skipToGroupEnd();
        }
        // A non-null handle means this group can be restarted later. It receives the effective
        // modifier together with the original changed and defaults, so the default check runs
        // again on restart.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ImageUrlFactory.updateScope(scopeUpdate, modifier2, changed, defaults, 58);
        }
    }

    /**
     * Starts a remembered loader for the leaderboard data, gets a BasketballLeaderboardViewModel
     * built from session, id, alignment and flag, and passes its collected uiState to a content
     * lambda. Slot order in the masks is leaderboardId 0, leaderboardData 1, alignment5 2,
     * actionHandler15 3, primaryCallback 4, secondaryCallback 5, itemContent 6, modifier 7 and
     * defaultFalse 8. Defaults bits 128 and 256 select the default modifier and the default flag.
     */
    public static final void renderLeaderboard(UiComposer composer, Modifier3 modifier, Alignment5 alignment5, ActionHandler15 actionHandler15, LeaderboardData leaderboardData, String leaderboardId, Function0 primaryCallback, Function0 secondaryCallback, Function3 itemContent, int changed, int defaults, boolean defaultFalse) {
        int dirty;
        Modifier3 modifier2 = modifier;
        // Worked out before the group opens as 1 or 0. The same int goes to checkIndex,
        // collectState and the content lambda.
        int notBlankFlag = ComposerHelpers.notEqualsString(leaderboardId, alignment5) ? 1 : 0;
        LambdaFactory.validateCallbacks(4, primaryCallback, secondaryCallback, itemContent);
        composer.startRestartableGroup(-548604829);
        // Each parameter occupies three bits of the change mask.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedSlot0(composer, leaderboardId) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // leaderboardData is compared through its leaderboardHash as an int. A different
            // object with the same hash therefore counts as unchanged.
            dirty |= ComposeHelpers.intChangeFlag16(composer, ComposerHelpers.leaderboardHash(leaderboardData));
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedSlot2(composer, alignment5);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, actionHandler15);
        }
        if ((changed & 24576) == 0) {
            dirty |= HashUtils3.changedSlot4(composer, primaryCallback);
        }
        if ((196608 & changed) == 0) {
            dirty |= ComposeChangeBits.changedSlot5(composer, secondaryCallback);
        }
        if ((1572864 & changed) == 0) {
            dirty |= ComposeChangeBits.changedSlot6(composer, itemContent);
        }
        // Bit 128 of defaults picks the default modifier. In that case both bits of slot 7
        // (12582912, 0xC00000) are set and no comparison is done.
        int modifierDefault = defaults & 128;
        if (modifierDefault == 0) {
            if ((changed & 12582912) == 0) {
                dirty |= ComposeChangeBits.changedSlot7(composer, modifier);
            }
        } else {
            dirty |= 12582912;
        }
        // The same rule applies to the flag: with bit 256 of defaults set, both bits of slot 8
        // (100663296, 0x6000000) are marked.
        int flagDefault = defaults & 256;
        if (flagDefault == 0) {
            if ((changed & 100663296) == 0) {
                dirty |= ComposeHelpers.boolChangeFlag33554432(composer, defaultFalse);
            }
        } else {
            dirty |= 100663296;
        }
        // Mask 38347923 (0x2492493) selects bit 0 plus the lowest bit of each of the nine
        // three-bit slots. 38347922 is the same pattern without bit 0, so it matches only when all
        // nine slots report "same" and nothing forces recomposition.
        if (CollectionUtils4.shouldRecomposeSkip(composer, dirty, CollectionUtils4.flagsEqual(dirty & 38347923, 38347922))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            // The flag is resolved against its default bit here. That resolved value, not the raw
            // argument, reaches params and the restart block.
            defaultFalse = ImageUrlFactory.effectiveFlag(flagDefault, defaultFalse);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEvent(156496626);
            }
            UserSession session = SessionProvider5.getSessionFromComposer(composer);
            Object scopeOwner = IteratorUtils.currentScopeOwner(composer);
            Unit unit = Unit.INSTANCE;
            // The loader is rebuilt when session or scope owner changed, or when the dirty checks
            // report a change. One of those checks is slot 1 (bits 4 to 6, mask 112) reading 32,
            // the "different" state of leaderboardData.
            boolean changedTwoObjects = ComposeHelpers.changedTwoObjects(composer, session, scopeOwner) | ComposeHelpers.maskEquals(dirty, 4) | ((dirty & 112) == 32 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE).booleanValue();
            // On first composition rememberedValue returns the EMPTY marker. A new
            // LeaderboardLoadLambda is stored only then or when an input changed, so later
            // recompositions pass the same instance to sideEffect.
            Object rememberedValue = composer.rememberedValue();
            if (changedTwoObjects || rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = new LeaderboardLoadLambda(leaderboardData, scopeOwner, session, leaderboardId, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            // The effect gets the constant Unit.INSTANCE as its key, so the key itself never
            // changes between compositions.
            ImageUrlFactory.sideEffect(composer, rememberedValue, unit);
            SessionPreconditions.checkIndex(session, notBlankFlag);
            // These params are what the view model lookup receives. The flag is the resolved
            // defaultFalse.
            LeaderboardViewModelParams params = new LeaderboardViewModelParams();
            params.session = session;
            params.leaderboardId = leaderboardId;
            params.alignment = alignment5;
            params.flag = defaultFalse;
            // The lookup needs an owner from the composer. Without one, the error from
            // newIllegalStateError is thrown and no view model is fetched.
            ViewModelOwner owner = ComposeUtils.getViewModelOwner(composer);
            if (owner == null) {
                throw ImageUrlFactory.newIllegalStateError();
            }
            // The lookup takes params, the owner, the owner's creation extras, a null key and a
            // holder for the BasketballLeaderboardViewModel class. The result is cast to that
            // class.
            BasketballLeaderboardViewModel basketballLeaderboardViewModel = (BasketballLeaderboardViewModel) ViewModelLookup.get(params, owner, ComposeChangeBits.resolveCreationExtras(owner), null, ObjectHelpers.newClassHolder(BasketballLeaderboardViewModel.class));
            // Turns the view model's uiState into a state holder for this composition, and the
            // content lambda below reads it.
            StateHolder31 state = StateCollector2.collectState(composer, null, null, basketballLeaderboardViewModel.uiState, notBlankFlag, 7);
            Object rememberSessionOr = ComposeHelpers.rememberSessionOr(composer, composer.rememberedValue(), EmptyMarker19.EMPTY);
            // TimezoneSettingsLambda bundles the collected state, view model, session, scope
            // owner, action handler, remembered value, both callbacks, itemContent, id and flag.
            // It is run under the resolved modifier with key -2040808237, and tracing ends when
            // the call returns true.
            if (ComposeHelpers.applyModifierAltWithKey(composer, ComposeStateValue.resolve(composer, modifier2), new TimezoneSettingsLambda(state, basketballLeaderboardViewModel, session, scopeOwner, actionHandler15, rememberSessionOr, secondaryCallback, primaryCallback, itemContent, leaderboardId, notBlankFlag), -2040808237)) {
                ComposerTracing.traceEnd(-558590430);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures modifier2 and the resolved defaultFalse, together with
            // the original changed and defaults.
            scopeUpdate.updateBlock = new LeaderboardRenderLambda(modifier2, alignment5, actionHandler15, leaderboardData, primaryCallback, secondaryCallback, itemContent, leaderboardId, changed, defaults, 3, defaultFalse);
        }
    }

    /**
     * Emits one row: the rank number, the team logo (with a crown when highlighted), the subtitle
     * (as a highlighted span or plain text) and the points. The slots are rank 0, teamRowData 1
     * and modifier 2, and bit 4 of defaults selects the default modifier.
     */
    public static final void renderLeaderboardRow(UiComposer composer, Modifier3 modifier, TeamRowData teamRowData, int rank, int changed, int defaults) {
        int dirty;
        Modifier3 modifier2 = modifier;
        composer.startRestartableGroup(-1966912167);
        if ((changed & 6) == 0) {
            // Rank is compared as a plain int in slot 0.
            dirty = ComposeHelpers.intChangeFlag2(composer, rank) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedSlot1(composer, teamRowData);
        }
        if ((defaults & 4) != 0) {
            // 384 sets both bits of slot 2 (128 + 256), marking the default modifier settled.
            dirty |= 384;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedSlot2(composer, modifier);
        }
        // 0x93 (147) selects bits 0, 1, 4 and 7, and 146 is the same without bit 0. For example,
        // rank "same" (2), row "same" (16) and a defaulted modifier (384, which includes 128) give
        // 146 after masking, which matches.
        if (CollectionUtils4.shouldRecomposeSkip(composer, dirty, CollectionUtils4.flagsEqual(dirty & 0x93, 146))) {
            if ((defaults & 4) != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEvent(1501676152);
            }
            AlignmentKey alignmentKey = AlignmentConstants.startAlignmentKey;
            Modifier3 rowModifier = ImageUrlFactory.asModifier(modifier2);
            // The row's measure policy is remembered from the start alignment key.
            LayoutMeasurePolicy measurePolicy = ImageUrlFactory.rememberMeasurePolicy(composer, alignmentKey);
            int compositeKey = ComposeNodeHelper.currentCompositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 resolvedModifier = ModifierChain.resolveModifier(composer, rowModifier);
            Function0 factory = EmptyLambda.noop;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, factory);
            NodeUpdater3.updateNode(composer, measurePolicy, locals, resolvedModifier, compositeKey);
            Alpha alpha = Alpha.instance;
            // The rank is printed as a bare number, so rank 3 shows "3".
            String rankText = String.valueOf(rank);
            TextStyle5 rankStyle = ImageUrlFactory.getTextStyle(composer);
            ModifierCompanion companion = Modifier3.Companion;
            TextComposable2.renderTextSimple(composer, PaddingModifiers.padAll(PaddingModifiers.padFlat(companion, 0.0f, 0.0f, 15.0f), TdsSpacing.space1), rankStyle, rankText);
            TeamEntryData teamEntryData = teamRowData.entry;
            String entryName = teamEntryData.name;
            boolean highlighted = teamRowData.highlighted;
            Team team = teamEntryData.team;
            // The entry name goes into renderTeamLogo's avatarUrl parameter, and highlighted turns
            // its crown on. A changed value of 3072 sets both bits of that function's slot 3 (its
            // modifier), so only the other three arguments get compared there.
            renderTeamLogo(composer, PaddingModifiers.padEach(PaddingModifiers.padAll(companion, 5.0f), 0.0f, 0.0f, 11.0f, 0.0f), team, entryName, 3072, highlighted);
            if (highlighted) {
                // Each branch opens a replaceable group with its own key, which keeps the stored
                // slots of the highlighted and plain subtitles apart when highlighted flips.
                composer.startReplaceableGroup(1682959623);
                String subtitle = teamEntryData.subtitle;
                // The annotated subtitle is rebuilt only when the subtitle string changes or on
                // first composition.
                boolean subtitleChanged = composer.changed(subtitle);
                Object rememberedValue = composer.rememberedValue();
                if (subtitleChanged || rememberedValue == EmptyMarker19.EMPTY) {
                    AnnotatedBuilder builder = ComposeUtils.newAnnotatedBuilder();
                    // The whole subtitle is wrapped in a "highlighter_span" annotation with an
                    // empty value. The pop sits in finally so the builder's annotation stack stays
                    // balanced even if append throws.
                    int pushAnnotation = builder.pushAnnotation("highlighter_span", "");
                    try {
                        builder.append(subtitle);
                    } finally {
                        builder.pop(pushAnnotation);
                    }
                    rememberedValue = ComposeUtils.buildAnnotated(composer, builder);
                }
                AnnotatedText annotatedText = (AnnotatedText) rememberedValue;
                TextStyle5 captionStyle = ImageUrlFactory.getTextStyleCaption(composer);
                HighlightText.renderHighlighted(composer, alpha.withAlpha(companion), annotatedText, captionStyle, 0, 0, 32760);
            } else {
                composer.startReplaceableGroup(1683389810);
                String subtitle = teamEntryData.subtitle;
                TextStyle5 captionStyle = ImageUrlFactory.getTextStyleCaption(composer);
                TextComposable2.renderTextSimple(composer, alpha.withAlpha(companion), captionStyle, subtitle);
            }
            UiComposerImpl.setCompositionEnabled(composerImpl, false);
            // Points are printed as a bare number with space4 of horizontal padding.
            TextComposable2.renderTextSimple(composer, PaddingModifiers.padSymmetric(companion, TdsSpacing.space4, 0.0f), ImageUrlFactory.getTextStyle(composer), String.valueOf(teamRowData.points));
            if (ComposerTracing.shouldEndTrace(composerImpl)) {
                ComposerTracing.traceEnd(-1602067245);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // CartItemListRenderer receives rank, the original changed and defaults, the effective
            // modifier and the row data for restarts.
            scopeUpdate.updateBlock = new CartItemListRenderer(rank, changed, defaults, 5, modifier2, teamRowData);
        }
    }

    /**
     * Draws a box with a circular avatar clipped to TdsShape.full over backgroundColor. When
     * showCrown is true, a crown rotated by -45 is drawn in the box scope. When team is non-null,
     * the team logo is drawn on the theme's primary colour. The slots are avatarUrl 0, showCrown
     * 1, team 2 and modifier 3, and 0x493 (1171) with pattern 1170 is the "all same, not forced"
     * test across those four slots.
     */
    public static final void renderTeamLogo(UiComposer composer, Modifier3 modifier, Team team, String avatarUrl, int changed, boolean showCrown) {
        composer.startRestartableGroup(1127132793);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedSlot0(composer, avatarUrl) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, showCrown);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedSlot2(composer, team);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, modifier);
        }
        if (CollectionUtils4.shouldRecomposeSkip(composer, dirty, CollectionUtils4.flagsEqual(dirty & 0x493, 1170))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEvent(661014702);
            }
            // The outer modifier gets 2 * 28 = 56, twice the 28 used for the avatar and logo
            // images below.
            Modifier3 boxModifier = SheetModifiers.padStartRounded(modifier, 2.0f * 28.0f);
            // The layout alignment depends on whether a team is present: defaultAlignment without
            // one, teamAlignment with one.
            LayoutMeasurePolicy measurePolicy = ComposeModifierHelpers.rememberLayoutMeasure(team == null ? AlignmentHelper.defaultAlignment : AlignmentHelper.teamAlignment, composer, 0);
            int compositeKey = ImageUrlFactory.getCompositeHash(ComposeNodeHelper.currentContext(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 resolvedModifier = ModifierChain.resolveModifier(composer, boxModifier);
            Function0 factory = EmptyLambda.noop;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, factory);
            // These remembered setters are applied below when the inner center-aligned box node is
            // updated, after that node is created.
            NodeSetter measureSetter = EmptyLambda.noopSuspend;
            NodeSetter localsSetter = ImageUrlFactory.rememberSuspendFunction(composer, measurePolicy, measureSetter);
            NodeSetter keySetter = ComposeChangeBits.rememberNullableMapping(composer, locals, localsSetter, compositeKey);
            Function1 nodeUpdate = EmptyLambda.noopFunction1;
            NodeSetter modifierSetter = ComposerHelpers.rememberDerived(composer, resolvedModifier, nodeUpdate);
            ModifierCompanion companion = Modifier3.Companion;
            Alignment alignment = AlignmentConstants.centerAlignment;
            LayoutMeasurePolicy boxMeasurePolicy = BoxAlignment.rememberBoxLayout(alignment, false);
            int innerKey = ComposerHelpers.compositionKey(composer);
            PersistentFeedMap innerLocals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 innerModifier = ModifierChain.resolveModifier(composer, companion);
            ComposerSetter.createNode(composer, composerImpl, factory);
            NodeUpdater3.updateNodeMeasure(composer, boxMeasurePolicy, measureSetter);
            NodeUpdater3.updateNodeLocals(composer, innerLocals, localsSetter);
            ComposerHelpers.rememberKeyed(composer, nodeUpdate, keySetter, innerKey);
            // The returned scope is what lets the crown be aligned to the center inside the box.
            ArrangementHolder boxScope = IteratorUtils.runWithScope(composer, innerModifier, modifierSetter);
            SimpleImageUrl url = ImageUrlFactory.toImageUrl(avatarUrl);
            Modifier3 avatarModifier = SheetModifiers.padAllRounded(companion, 28.0f);
            BackgroundColor full = TdsShape.full;
            // The background is painted before the clip, both with the full shape, so
            // backgroundColor shows as a circle behind the avatar image.
            AsyncImageLoader.renderImage(composer, ClipHelper.clipToShape(ShapeModifiers.backgroundWith(avatarModifier, full, backgroundColor), full), url);
            if (showCrown) {
                composer.startReplaceableGroup(1404459817);
                Painter3 painter = PainterResources.painterFromResource(composer, R.drawable.crown);
                // The crown is sized with 15, shifted by -5 on both axes, rotated by -45 and
                // aligned to the box's center.
                ImageBinder2.bindImage(composer, boxScope.alignWith(alignment, RotationModifiers.rotate(OffsetModifier.offsetBy(SheetModifiers.padAllRounded(companion, 15.0f), -5.0f, -5.0f), -45.0f)), painter);
            } else {
                // An empty replaceable group with its own key keeps the group structure matched
                // when showCrown is false.
                composer.startReplaceableGroup(1404776947);
            }
            boolean changedFlagAlt = ComposerHelpers.changedFlagAlt(composerImpl, false);
            // The team branch opens its own replaceable group, and the no-team branch opens an
            // empty one with a different key.
            if (team != null) {
                composer.startReplaceableGroup(2083445859);
                SimpleImageUrl teamLogoUrl = ImageUrlFactory.toImageUrl(team.logoUrl);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == EmptyMarker19.EMPTY) {
                    rememberedValue = ComposeUtils.rememberInt(composer, 26);
                }
                // The logo image gets the 28 rounded size, backgroundColor clipped to the full
                // shape, a primary-colour background in the same shape, and finally space1 of
                // padding.
                AsyncImageLoader.renderImage(composer, PaddingModifiers.padAll(BackgroundModifier.backgroundWithColor(ClipHelper.clipToShape(ShapeModifiers.backgroundWith(SheetModifiers.padAllRounded(ImageUrlFactory.applyModifier(companion, rememberedValue), 28.0f), full, backgroundColor), full), full, ThemeProvider2.current(composer).colorPrimary), TdsSpacing.space1), teamLogoUrl);
            } else {
                composer.startReplaceableGroup(2083916749);
            }
            if (ComposerHelpers.changedOrFlag(composerImpl, false, changedFlagAlt)) {
                ComposerTracing.traceEnd(1332716841);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the original modifier, since this function has no
            // defaults mask.
            scopeUpdate.updateBlock = new TaggedComposeLambda(team, modifier, avatarUrl, changed, 13, showCrown);
        }
    }

    /**
     * Emits a clipped column holding the annotated link text and a clickable notice. The slots are
     * subListableList 0, onLinkClick 1, onFooterClick 2 and modifier 3, and bit 8 of defaults
     * selects the default modifier.
     */
    public static final void renderLinkFooter(UiComposer composer, Modifier3 modifier, Function0 onFooterClick, Function3 onLinkClick, SubListableList subListableList, int changed, int defaults) {
        int dirty;
        Modifier3 modifier2 = modifier;
        composer.startRestartableGroup(2078844494);
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedSlot0(composer, subListableList) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedSlot1(composer, onLinkClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedSlot2(composer, onFooterClick);
        }
        if ((defaults & 8) != 0) {
            // 3072 sets both bits of slot 3 when the default modifier is used.
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, modifier);
        }
        // 0x493 selects bits 0, 1, 4, 7 and 10. 1170 (2 + 16 + 128 + 1024) requires all four slots
        // "same" with bit 0 clear.
        if (CollectionUtils4.shouldRecomposeSkip(composer, dirty, CollectionUtils4.flagsEqual(dirty & 0x493, 1170))) {
            if ((defaults & 8) != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEvent(2019536390);
            }
            // The Android context, the host and the module name come from composition locals.
            // Together with the annotated text, they decide whether the span click handler is
            // rebuilt.
            Object localAndroidContext = ComposeModifierHelpers.getLocalAndroidContext(composer);
            Object localHost = IteratorUtils.currentHost(composer);
            String moduleNameFromLocal = ActionStateHelper.getModuleNameFromLocal(composer, MenuStateKey.moduleNameLocal);
            // The annotated text is built from subListableList on every pass, then compared with
            // the stored one.
            AnnotatedText annotatedText = AnnotatedTextFactory.create(composer, subListableList);
            boolean textChanged = composer.changed(annotatedText);
            boolean anyChanged = ComposeChangeBits.anyChanged(composer, localHost, localAndroidContext, ComposeHelpers.isFlag32Mask(dirty) | textChanged, composer.changed(moduleNameFromLocal));
            Object rememberedValue = composer.rememberedValue();
            // A new DispatchLambda29 is stored only on first composition or when one of its inputs
            // changed. Otherwise the stored handler is reused, so renderLinked gets the same
            // function instance.
            if (anyChanged || rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = new DispatchLambda29(onLinkClick, localHost, annotatedText, localAndroidContext, moduleNameFromLocal, 7);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onSpanClick = (Function1) rememberedValue;
            // The column modifier applies the caller's modifier, a clip to TdsShape.small, a start
            // padding from the composer and space3 on all sides, in that order.
            Modifier3 columnModifier = PaddingModifiers.padAll(ImageUrlFactory.applyPadding(ClipHelper.clipToShape(ImageUrlFactory.asModifier(modifier2), TdsShape.small), ComposeModifierHelpers.getStartPaddingValue(composer)), TdsSpacing.space3);
            LayoutMeasurePolicy measurePolicy = BoxLayout2.rememberColumnMeasure(AlignmentHelper.teamAlignment, composer, AlignmentConstants.startAlignmentKey);
            int compositeKey = ComposerHelpers.compositionKey(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 resolvedModifier = ModifierChain.resolveModifier(composer, columnModifier);
            Function0 factory = EmptyLambda.noop;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, factory);
            NodeUpdater3.updateNode(composer, measurePolicy, locals, resolvedModifier, compositeKey);
            Modifier3 linkModifier = Alpha.instance.withAlpha(Modifier3.Companion);
            TextStyle5 smallStyle = ImageUrlFactory.getTextStyleSmall(composer);
            // renderLinked receives the span click handler along with the two span tags
            // "web_url_span" and "account_status_span".
            ComposeLink.renderLinked(composer, linkModifier, annotatedText, smallStyle, onSpanClick, ImmutableListFactory.of(new String[]{"web_url_span", "account_status_span"}), ImageUrlFactory.getTextColorSmall(composer));
            String notice = StringResources3.stringResource(composer, R.string.leaderboard_footer_notice);
            TextStyle5 noticeStyle = ImageUrlFactory.getTextStyleSmall(composer);
            long noticeColor = ImageUrlFactory.getTextColor(composer);
            Modifier3 noticeModifier = PaddingModifiers.padBottom(Modifier3.Companion, TdsSpacing.space6);
            // The notice's click handler is rebuilt from onFooterClick on first composition or
            // when the dirty check reports a change. Otherwise the stored handler is reused as is.
            boolean clickChanged = ComposeHelpers.isFlag256Mask(dirty);
            Object clickHandler = composer.rememberedValue();
            // The notice gets space6 of bottom padding before the click is attached.
            TextComposable2.renderTextWithColor(composer, ImageUrlFactory.withClick(noticeModifier, clickChanged || clickHandler == EmptyMarker19.EMPTY ? ComposeUtils.rememberWithCallback(composer, onFooterClick, 438) : clickHandler), noticeStyle, notice, noticeColor);
            if (ComposerTracing.shouldEndTrace(composerImpl)) {
                ComposerTracing.traceEnd(29222690);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // GroupImageBlock receives the effective modifier, both callbacks, the list and the
            // original changed and defaults for restarts.
            scopeUpdate.updateBlock = new GroupImageBlock(modifier2, onFooterClick, subListableList, onLinkClick, changed, defaults, 74);
        }
    }

    // Light gray (0xFFD9D9D9) drawn behind avatar images.
    public static final long backgroundColor = IteratorUtils.Color(4292467161L);
}
