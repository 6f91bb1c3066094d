/*
 * Builds the footer pieces of a music picker. RenderTrailingLabel emits a padded, clickable text
 * label. RenderSongsCheckbox emits a clickable row whose title, enabled state, accessibility text
 * and animated count label all depend on whether songCount is positive. Both functions skip work
 * when their change bits show nothing changed, and both register a block so the composer can call
 * them again with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class MusicSelectionFooter {
    public static final float spacing = TdsSpacing.space5;
    /**
     * This single spring is shared by the enter and exit transitions of the count label, so both
     * animate with the same 0.8 and 322 values.
     */
    public static final SpringConfig springSpec = ImageUrlFactory.springConfig(null, 0.8f, 322.0f);

    /**
     * onClick takes slot 0 (bits 1 to 3) and modifier takes slot 1 (bits 4 to 6). Bit 2 of
     * defaults marks the modifier as omitted.
     */
    public static final void RenderTrailingLabel(Composer composer, Modifier3 modifier, Function0 onClick, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.EtO(324162618);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.instanceChangeFlag2(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // An omitted modifier sets 48, both low bits of slot 1, instead of comparing it, and
            // is replaced by Modifier3.EMPTY below.
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= HashUtils3.objectChangeFlag16(composer, modifier);
        }
        if (ComposerFlags.isChangedOrDefault(composer, dirty, HashUtils3.hasChanges(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1228298638);
            }
            String label = CollectionUtils4.getString(composer, 2131957664);
            TypographyStyle bannerButtonStyle = BannerTokens.getBannerStyle(composer).labelStyle;
            long textColor = ImageUrlFactory.defaultTextColor(composer);
            // Padding is applied before clickable, so the padded area is the click target and
            // onClick fires for touches anywhere inside it.
            TextComposable2.labelText(composer,
                    CheckboxComposable.clickable(composer, ModifierChain2.withPadding(currentModifier, TdsSpacing.space4, TdsSpacing.space3), ImageUrlFactory.clickRole(0), onClick, 23, false),
                    bannerButtonStyle, label, textColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1669463147);
            }
        } else {
            // On the skip path nothing is emitted, and the block below is still registered with
            // the unchanged arguments.
            composer.Erx();
        }
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            scopeUpdate.block = RecomposeLambdas.create(currentModifier, onClick, changed, defaults, 46);
        }
    }

    /**
     * songCount takes slot 0, onClick slot 1 and modifier slot 2. Bit 4 of defaults marks the
     * modifier as omitted, and 384 marks slot 2 so it is not compared.
     */
    public static final void RenderSongsCheckbox(Composer composer, Modifier3 modifier, Function0 onClick, int songCount, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        Preconditions.checkNotNull(onClick, 1);
        composer.EtO(-70116710);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.intChangeFlag2(composer, songCount) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.instanceChangeFlag16(composer, onClick);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.objectChangeFlag128(composer, modifier);
        }
        // The passed flag is whether dirty & 147 equals 146, meaning bit 0 is clear and bits 1, 4
        // and 7 (one per slot) are set.
        if (ComposerFlags.isChangedOrDefault(composer, dirty, ComposerFlags.maskedFlags(dirty & 147, 146))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1409995604);
            }
            // hasSongs drives four things: the accessibility count, whether the row is clickable,
            // the title color and whether the count label is shown.
            boolean hasSongs = ComposerHelpers.isPositive(songCount);
            String label = CollectionUtils4.getString(composer, 2131955080);
            String countDescription;
            ComposerImpl composerImpl;
            if (hasSongs) {
                composer.EtM(-1492485459);
                // The plural description is built only for a positive count. Otherwise it is null,
                // so the semantics carry no count text.
                countDescription = BooleanHelper.pluralString(composer, songCount, R.plurals.barcelona_music_picker_songs_checked_accessibility);
                composerImpl = (ComposerImpl) composer;
                ComposerImpl.A0O(composerImpl, false);
            } else {
                composerImpl = EffectHelpers.startGroup(composer, -1492299118);
                ComposerImpl.A0O(composerImpl, false);
                countDescription = null;
            }
            Modifier3 clickable = CheckboxComposable.clickable(composer, SizeModifiers.withHeight(currentModifier, TdsSpacing.space11), ImageUrlFactory.clickRole(0), onClick, 21, hasSongs);
            // Semantics are rebuilt when the description, label or hasSongs differ, or when the
            // onClick slot is dirty. A count change from 2 to 3 therefore produces new semantics
            // with the new plural text.
            boolean semanticsInvalid = BooleanHelper.changedAnyWithFlag(composer, countDescription, composer.ALi(label), hasSongs) | SessionProvider2.isSlot1Dirty(dirty);
            Object semantics = composer.EUR();
            if (semanticsInvalid || semantics == EmptyMarker19.EMPTY) {
                semantics = new CheckboxSemantics(label, countDescription, onClick, 0, hasSongs);
                composer.EzV(semantics);
            }
            Modifier3 rowModifier = ImageUrlFactory.withSemantics(clickable, semantics);
            MeasurePolicy rowPolicy = ComposeUtils.rowMeasurePolicy(composer, AlignmentConstants.ROW_ALIGNMENT, TdsSpacing.space1_5);
            int keyHash = ComposerHelpers.currentHash(composer);
            CompositionLocalMap localMap = ComposerImpl.A04(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, rowModifier);
            Function0 nodeFactory = ComposeLambdas.nodeFactory;
            // The row node can be created only when A09 is present. Otherwise invalidApplier is
            // called and an exception is thrown before any node work.
            if (composerImpl.A09 == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.setAll(composer, rowPolicy, localMap, materialized, keyHash);
            RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
            String title = CollectionUtils4.getString(composer, 2131955079);
            TypographyStyle bannerButtonStyle = BannerTokens.getBannerStyle(composer).bodyStyle;
            // A positive count uses the first color token, while zero or fewer dims the second.
            // This gives the title a disabled look that matches the non-clickable row.
            long titleColor = hasSongs ? ComposeSupport.colorFor(composer, -1038089077) : ColorConstants.dimmed(ComposeSupport.colorFor(composer, -1038025372));
            ComposerImpl.A0O(composerImpl, false);
            TextComposable2.styledText(composer, bannerButtonStyle, title, titleColor);
            SpringConfig spring = springSpec;
            EnterSpec enter = AnimateSpecHelper.enterTransition(spring);
            long origin = TransformOrigins.DEFAULT;
            // The count label fades and scales from half size in and out of the row as hasSongs
            // toggles, with the same spring for entering and exiting.
            VisibilityAnimations.animate(enter.plus(AnimateSpecHelper.enterScaled(spring, 0.5f, origin)), AnimateSpecHelper.exitTransition(spring).plus(AnimateSpecHelper.exitScaled(spring, 0.5f, origin)), rowScope, composer, null, null,
                    ComposableLambdaFactory.create(composer, new SongCountLabel(songCount, 1), -1950222122), 1600518, 18, hasSongs);
            if (ComposerTracing.endNodeAndCheckTracing(composerImpl, true)) {
                ComposerTracing.traceEventEnd(759393360);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            // The recompose block captures the resolved modifier, so a later rerun keeps
            // Modifier3.EMPTY if the default was used.
            scopeUpdate.block = new SongsCheckboxRecompose(currentModifier, onClick, songCount, changed, defaults, 1);
        }
    }
}
