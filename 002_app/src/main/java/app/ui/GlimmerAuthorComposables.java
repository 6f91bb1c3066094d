/*
 * Lays out an author block in a padded, full-width box. The box holds the author rendered from a
 * GlimmerAuthorModel, a space2 spacer, and then an icon button that calls onClick. authorSection
 * follows the restart-group protocol over model, onClick, modifier, colorSource and authorText, in
 * that bit order. Bits 4, 8 and 16 of defaults mark the last three as omitted. A non-null
 * colorSource is turned into a brush through AvatarColors.pickColorForText and handed to the icon
 * renderer; when colorSource is null, no brush is passed.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.glimmer.ui.GlimmerViewerScreenKt;
import com.dalnera.barcelona.linkpreview.model.GlimmerAuthorModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class GlimmerAuthorComposables {
    public static final void authorSection(Composer composer, Modifier3 modifier, GlimmerAuthorModel model, String colorSource, String authorText, Function0 onClick, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        String currentColorSource = colorSource;
        String currentAuthorText = authorText;
        composer.startRestartGroup(-552586697);
        int flags;
        if ((changed & 6) == 0) {
            flags = SlotChanges.firstSlot(composer, model) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= SlotFlags.secondSlot(composer, onClick);
        }
        int modifierDefault = defaults & 4;
        // An omitted modifier, colorSource or authorText has its changed group forced to a fixed
        // value (0x180, 0xc00 or 0x6000), so the composer never compares it.
        if (modifierDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= SlotFlags.thirdSlot(composer, modifier);
        }
        int colorSourceDefault = defaults & 8;
        if (colorSourceDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= SlotFlags.fourthSlot(composer, colorSource);
        }
        int authorTextDefault = defaults & 0x10;
        if (authorTextDefault != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= SlotFlags.fifthSlot(composer, authorText);
        }
        // The five groups are masked with 0x2493 and compared against 9362. The body runs or is
        // skipped according to that result and the composer's state.
        if (CollectionUtils4.shouldExecute(composer, flags, CollectionUtils4.differs(flags & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            // resolvedAuthorText stays null unless the caller actually passed authorText. An
            // omitted colorSource is likewise forced to null, which later means no brush for the
            // icon.
            String resolvedAuthorText = null;
            if (colorSourceDefault != 0) {
                currentColorSource = null;
            }
            if (authorTextDefault == 0) {
                resolvedAuthorText = currentAuthorText;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(6245843);
            }
            AlignmentKey alignmentKey = AlignmentConstants.topStart;
            Modifier3 filled = ImageUrlFactory.withFillWidth(currentModifier);
            float space4 = TdsSpacing.space4;
            Modifier3 padded = PaddingModifiers.padding3(filled, space4, 0.0f, space4);
            MeasurePolicy measurePolicy = ImageUrlFactory.measurePolicyFor(composer, alignmentKey);
            int compositionKey = ComposeNodeHelper.getCompositionKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.getLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, padded);
            Function0 constructor = EmptyLambda.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.startReusableNode(composer, composerImpl, constructor);
            NodeUpdates.applyLayoutNode(composer, measurePolicy, localMap, materialized, compositionKey);
            Alpha scope = Alpha.instance;
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 aligned = scope.alignColumn(companion);
            // The flags are shifted down three places so that onClick's and authorText's groups
            // line up with the parameter positions the two renderers expect.
            int shiftedFlags = flags >> 3;
            // The changed word here carries the model's bits (flags & 0xe), 0x30 for the aligned
            // modifier, and authorText's group moved from 0xe000 down to 0x1c00.
            GlimmerViewerScreenKt.renderAuthor(composer, aligned, model, resolvedAuthorText, null, flags & 0xe | 0x30 | shiftedFlags & 0x1c00, 0);
            // The resolved value is written back so the restart block replays null when authorText
            // was omitted.
            currentAuthorText = resolvedAuthorText;
            ImageUrlFactory.addSpacer(composer, companion, TdsSpacing.space2);
            IconPainter painter = PainterResources.painterResource(composer, R.drawable.instagram_play_pano_filled_24);
            String startDescription = StringResources3.stringResource(composer, R.string.glimmer_viewer_start_expedition_button_start_cd_text);
            String backDescription = StringResources3.stringResource(composer, R.string.glimmer_viewer_back_navigation_cd_text);
            // The icon receives onClick's changed bits, moved from 0x70 to 0xe, together with two
            // localized content descriptions: the start-expedition text and the back-navigation
            // text.
            IconDims.render(composer, null, currentColorSource != null ? ImageUrlFactory.toBrush(AvatarColors.pickColorForText(currentColorSource)) : null, painter, startDescription, backDescription, onClick, shiftedFlags & 0xe | 0x40, 16);
            if (ComposerKt.endNodeIsTracing(composerImpl)) {
                ComposerKt.traceEventEnd(475934255);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the resolved modifier, colorSource and authorText, plus
            // the original changed and defaults words.
            scopeUpdate.block = new SectionEmptyUpdateLambda(currentModifier, model, onClick, currentColorSource, currentAuthorText, changed, defaults, 14);
        }
    }
}
