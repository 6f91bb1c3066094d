/*
 * Composes a clickable row for one user search result: an avatar with a check or plus badge
 * overlaid, followed by the display name in primary color. The row node is emitted directly
 * through the composer with a row measure policy that uses space1 spacing and vertical centering.
 * selected picks both the badge icon and its tint, and the restart block replays the call with the
 * resolved modifier.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class UserResultRow {
    public static final void UserResultRow(UiComposer composer, Modifier2 modifier, ResultUserInfo info, Function0 onClick, int changed, int defaults, boolean selected) {
        Modifier2 modifierValue = modifier;
        Preconditions.requireNonNullParameter(onClick, 2);
        composer.startRestartGroup(682787648);
        int i = changed;
        // Slots follow the parameter order info, selected, onClick, modifier, with masks 6, 48,
        // 384 and 3072; modifier is slot 3, so its default bit is 8.
        if ((i & 6) == 0) {
            i |= ChangeTracker.changedFirstObject(composer, info);
        }
        if ((changed & 48) == 0) {
            i |= ComposerFlags.boolChangeFlag16(composer, selected);
        }
        if ((changed & 384) == 0) {
            i |= ChangeTracker.changedThird(composer, onClick);
        }
        int defaultHandlingBits = (defaults & 8) != 0 ? i | 3072 : (changed & 3072) == 0 ? i | ComposerHelpers.changedBitForObjectI(composer, modifier) : i;
        if (ComposerUtils.shouldRecompose(composer, defaultHandlingBits, ComposerHelpers.isChangedBitsDifferentE(defaultHandlingBits))) {
            Modifier2 modifier2 = (defaults & 8) != 0 ? Modifier2.Companion : modifierValue;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(57260593);
            }
            float space1 = TdsSpacing.space1;
            PaddingSpec2 spacing = PaddingFactory.paddingSpec(space1);
            VerticalAlignment verticalAlignment = Alignment4.verticalCenter;
            // The modifier gets padStartRounded at 64, then clickable with onClick and
            // indicationOf(0), and finally padding with space1 as the second of four values.
            Modifier2 rowModifier = PaddingModifiers.padding(ClickableModifier2.clickable(SizeModifiers.padStartRounded(modifier2, 64.0f), ImageUrlFactory.indicationOf(0), onClick), 0.0f, space1, 0.0f, 0.0f);
            LayoutMeasurePolicy measurePolicyInit = RowLayout.rowPolicy(spacing, composer, verticalAlignment);
            int compositeKeyHash = CompositionLocals2.compositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValuesMap currentCompositionLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier2 materialized = ModifierChain.materialize(composer, rowModifier);
            Function0 constructor = ComposeLambdas.ComposeNode;
            // A node cannot be emitted without an applier; in that case the node check runs and an
            // exception is thrown.
            if (composerImpl.applier == null) {
                CompositionLocals2.checkNodeApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.setComposeBlock(composer, composerImpl, constructor);
            // applyNode sets the measure policy, local map, materialized modifier and key hash on
            // the node started just above.
            NodeUpdater.applyNode(composer, measurePolicyInit, currentCompositionLocalMap, materialized, compositeKeyHash);
            ImageUrl profilePicImageUrl = info.profilePicUrl;
            String displayName = info.displayName;
            Modifier2 padHorizontal48 = SizeModifiers.padHorizontal48(Modifier2.Companion);
            // Selected rows show the filled check icon, and unselected rows show the plus outline.
            IconPainter painter = PainterResources.painterResource(composer, selected ? R.drawable.threads_icons_cotton_circle_check_filled_24 : R.drawable.threads_icons_cotton_circle_plus_outline_24, 0, 2, false);
            long current = ((ColorConstants) LocalReader.read(ColorLocal.localColor, composerImpl)).value;
            long tint;
            // Each tint branch opens its own replace group key, so toggling selected swaps groups
            // instead of reusing one; both branches close through the single endGroup that
            // follows.
            if (selected) {
                composer.startReplaceGroup(1128314779);
                tint = ImageUrlFactory.primaryColor(composer);
            } else {
                composer.startReplaceGroup(1128401145);
                tint = ImageUrlFactory.secondaryColor(composer);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The avatar uses padHorizontal48 with the badge overlay at 22 and 2, the local color
            // read above and the chosen tint, and applyShape runs before rendering.
            ImageRenderer3.render(composer, ImageModifiers.applyShape(composer, ImageUrlFactory.wrapIconModifier(FooterActionsKt.applyIconOverlay(padHorizontal48, painter, 22.0f, 2.0f, current, tint)), 1, 0L), profilePicImageUrl, displayName);
            TextComposable2.text(composer, ThemeProvider.current(composer).typography, displayName, ImageUrlFactory.primaryColor(composer));
            if (ComposerTracing.shouldTrace(composerImpl, true)) {
                ComposerTracing.endTracing(-1093051169);
            }
            // modifierValue is updated so the restart block captures the default-resolved modifier
            // rather than the raw argument.
            modifierValue = modifier2;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SheetUpdateBlock(onClick, info, modifierValue, changed, defaults, 7, selected);
        }
    }
}
