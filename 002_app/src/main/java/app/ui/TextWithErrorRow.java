/*
 * Composes a column holding a row with the text str and a checkbox, plus, when z2 is set, a second
 * row with an error icon and error message. The checkbox shows z and reports changes through
 * function1. The column, the row and the error row are configured with one chain of setters built
 * while setting up the column. Change bits in i let an unchanged call skip to the group end.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TextWithErrorRow {
    /**
     * i2 marks defaulted arguments: bit 4 for modifier and bit 8 for z2.
     */
    public static final void renderTextWithError(Composer composer, Modifier3 modifier, String str, Function1 function1, int i, int i2, boolean z, boolean z2) {
        Modifier3 modifier2 = modifier;
        Preconditions.checkNotNullValue(str, 0);
        Preconditions.requireNonNullFunction(function1);
        composer.startRestartGroup(193056240);
        // Each parameter owns a few bits recording whether it changed since the last composition.
        int changed;
        // Slots in i: str 0x6, z 0x30, modifier 0x180, z2 0xc00 and function1 0x6000; a slot left
        // at zero is filled by asking the composer.
        if ((i & 6) == 0) {
            changed = ChangeTracker.changedText(composer, str) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= ComposeHelpers.boolChangeFlag2(composer, z);
        }
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            changed |= 0x180;
        } else if ((i & 0x180) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        // An omitted z2 has its slot marked, and its value is settled by resolveDefaultFlag once
        // composing starts.
        int defaultShowError = i2 & 8;
        if (defaultShowError != 0) {
            changed |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            changed |= ComposeHelpers.boolChangeFlag1024(composer, z2);
        }
        if ((i & 0x6000) == 0) {
            changed |= ChangeTracker.changedFunction2(composer, function1);
        }
        if (CollectionUtils4.shouldRender(composer, changed, ComposeChangeBits.hasChanges(changed))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            // This runs only in the composing branch; a skipped call passes z2 on to the restart
            // block as received.
            z2 = ImageUrlFactory.resolveDefaultFlag(defaultShowError, z2);
            if (Tracing.isEnabled()) {
                Tracing.beginSection(-1664894973);
            }
            Modifier3 columnModifier = PaddingModifiers.paddedBy0(ImageUrlFactory.getModifier(modifier2), 0.0F, Dimens.defaultSpacing(composer));
            LayoutPolicy layoutPolicy = ComposeFactory.defaultLayoutPolicy(composer, 0);
            int hash = ImageUrlFactory.getDensity(ComposerHashes.currentKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifier3 = ModifierChain.wrap(composer, columnModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposerHashes.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            // The setters returned while configuring the column are passed again for the row and
            // the error row, so their nodes are set up through the same chain.
            SuspendFunction2 setPolicy = NodeSetters.SET_POLICY;
            SuspendFunction2 setLocalMap = ImageUrlFactory.applyPolicy(composer, layoutPolicy, setPolicy);
            SuspendFunction2 setHash = ComposeChangeBits.applyLocalMap(composer, compositionLocalMap, setLocalMap, hash);
            Function1 hashUpdater = NodeSetters.UPDATE_HASH;
            SuspendFunction2 setModifier = GroupUtils.applyModifier(composer, modifier3, hashUpdater);
            ItemAlignment alignment = Alignments.ROW_ALIGNMENT;
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            ItemArrangement arrangement = Arrangements.ROW_ARRANGEMENT;
            // The row uses the row arrangement and alignment, with its own hash and locals read at
            // this point.
            LayoutPolicy rowPolicy = RowPolicies.rowPolicy(arrangement, composer, alignment);
            int rowHash = GroupUtils.currentHash(composer);
            PersistentFeedMap rowLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 rowModifier = ModifierChain.wrap(composer, modifierCompanion);
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            NodeUpdater.set(composer, rowLocalMap, setLocalMap);
            GroupUtils.applyHash(composer, hashUpdater, setHash, rowHash);
            RowContent rowContent = ImageUrlFactory.applyRowModifier(composer, rowModifier, setModifier);
            TextAppearance bodyStyle = ImageUrlFactory.bodyStyle(composer);
            long textColor = ImageUrlFactory.primaryTextColor(composer);
            // The text gets the row's weighted share of width, padded by tightSpacing, in the body
            // style and primary text color.
            TextComposable2.drawText(composer, PaddingModifiers.padding(rowContent.weighted(modifierCompanion), 0.0F, 0.0F, Dimens.tightSpacing(composer), 0.0F), bodyStyle, str, changed & 0xe, textColor);
            // changed >> 12 & 0xe moves function1's slot down, e.g. 0x6000 >> 12 = 6, and changed
            // & 0x70 keeps z in the second slot, so the checkbox reuses both change states.
            CheckboxControl.render(composer, null, null, function1, changed >> 12 & 0xe | changed & 0x70, 28, z, false);
            // Closes the row node before the optional error row starts, so the error row follows
            // it in the column.
            ComposerImpl.endGroup(composerImpl, true);
            // Without the error flag only an empty replace group is opened, keeping the branch
            // structure alike.
            if (z2) {
                composer.startReplaceGroup(-46221636);
                LayoutPolicy errorPolicy = RowPolicies.rowPolicy(arrangement, composer, alignment);
                int errorHash = GroupUtils.currentHash(composer);
                PersistentFeedMap errorLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
                Modifier3 errorModifier = ModifierChain.wrap(composer, modifierCompanion);
                NodeEmitter.emitNode(composer, composerImpl, constructor);
                NodeUpdater.set(composer, errorPolicy, setPolicy);
                NodeUpdater.set(composer, errorLocalMap, setLocalMap);
                GroupUtils.applyHash(composer, hashUpdater, setHash, errorHash);
                NodeUpdater.set(composer, errorModifier, setModifier);
                // The icon and the caption share errorColor, and the caption is offset by
                // defaultSpacing from the icon.
                Painter2 errorIcon = PainterResources.rememberDrawable(composer, R.drawable.instagram_error_filled_24, 0, false);
                Icon2.drawIcon(composer, SizeModifiers.iconSize(modifierCompanion), errorIcon, ErrorColors.errorColor(composer));
                String string = StringResources3.getString(composer, 2131964255);
                TextAppearance captionStyle = ImageUrlFactory.captionStyle(composer);
                long errorColor = ErrorColors.errorColor(composer);
                TextComposable2.drawTextSimple(composer, PaddingModifiers.padding(modifierCompanion, Dimens.defaultSpacing(composer), 0.0F, 0.0F, 0.0F), captionStyle, string, errorColor);
                ComposerImpl.endGroup(composerImpl, true);
            } else {
                composer.startReplaceGroup(-45564312);
            }
            if (GroupUtils.endNodesAndCheckTracing(composerImpl, false, true)) {
                Tracing.endSection(-14175764);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // When invalidated, the restart block re-runs this function with the captured
            // arguments, including the resolved z2.
            scopeUpdateEndRestartGroup.block = new TextWithErrorRowRestart(modifier2, str, function1, i, i2, 13, z, z2);
        }
    }
}
