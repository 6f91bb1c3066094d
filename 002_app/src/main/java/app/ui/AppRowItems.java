/*
 * Draws a list row that can expand to show a link preview card. renderAppRow reads link and
 * expanded from AppRowState, attaches onClick only when a link exists, draws a ListItemRow with
 * onDismiss and isLocked, and calls renderExpandableHeader only when the row is expanded and has a
 * link. The header keeps its own saved open flag, separate from AppRowState.expanded, which picks
 * its title, turns the chevron and shows the card. Both methods build a dirty mask of change bits,
 * may skip their body, and leave a restart block holding their arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Cross-app row with an optional expandable section showing the linked preview card.
 */
public abstract class AppRowItems {

    /**
     * Slots in $changed take three bits per parameter: 0x6 state, 0x30 isLocked, 0x180 modifier,
     * 0xc00 onDismiss, 0x6000 onClick. The value 4 in $default marks modifier as defaulted. state,
     * onDismiss and onClick pass through checkNotNullTriple before any group opens.
     */
    public static final void renderAppRow(Composer composer, Modifier modifier, AppRowState state,
            Function0 onClick, Function1 onDismiss, int $changed, int $default, boolean isLocked) {
        Modifier rowModifier = modifier;
        ComposerHelpers.checkNotNullTriple(0, state, onDismiss, onClick);
        composer.startRestartGroup(1207094745);
        int dirty$iv;
        // A slot the caller already filled is taken as given; only an empty slot makes the
        // composer compare that argument and OR the result in.
        if (($changed & 6) == 0) {
            dirty$iv = HashUtils3.changedFlagsFirst(composer, state) | $changed;
        } else {
            dirty$iv = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty$iv |= ComposeHelpers.booleanFlagsSecond(composer, isLocked);
        }
        int defaultModifier = $default & 4;
        if (defaultModifier != 0) {
            // A defaulted modifier gets its full slot 0x180 instead of a comparison; rowModifier
            // becomes Modifier.Companion only once the body runs.
            dirty$iv |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty$iv |= ComposeChangeBits.changedFlagsThird(composer, modifier);
        }
        if (($changed & 0xc00) == 0) {
            dirty$iv |= ComposeChangeBits.instanceFlagsFourth(composer, onDismiss);
        }
        if (($changed & 0x6000) == 0) {
            dirty$iv |= HashUtils3.changedFlagsFifth(composer, onClick);
        }
        int changedValue = 1;
        // The mask 0x2493 keeps bit 0 and the middle bit of each of the five slots; 9362 is
        // 0x2492, the same bits without bit 0. That comparison and the dirty mask decide in
        // shouldExecute whether the body runs or the whole group is skipped.
        if (ComposeSkipping.shouldExecute(composer, dirty$iv, ComposeSkipping.differs(dirty$iv & 0x2493, 9362))) {
            if (defaultModifier != 0) {
                rowModifier = Modifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginSection(-933661651);
            }
            LinkPreview link = state.link;
            String title = StringResources3.stringResource(composer, 2131955951);
            composer.startReplaceGroup(376892496);
            Modifier finalModifier = ModifierUtils.decorate(composer, rowModifier);
            // The whole row is clickable only when there is a link to show
            if (link != null) {
                ModifierCompanion companionModifier = Modifier.Companion;
                // shouldApplyClick is 1 only when onClick's bits under 0xe000 equal 0x4000; then,
                // or while the slot still holds the empty marker, a new wrapped action is built
                // from onClick. Otherwise, for example with 0x2000 in that slot, the remembered
                // action is reused.
                int shouldApplyClick = (0xe000 & dirty$iv) != 16384 ? 0 : changedValue;
                Object rememberedValue2 = composer.rememberedValue();
                finalModifier = finalModifier.then(ImageUrlFactory.clickable(companionModifier,
                        shouldApplyClick != 0 || rememberedValue2 == EmptyMarker19.EMPTY
                                ? ComposeUtils.rememberWrappedAction(composer, onClick, 143) : rememberedValue2));
            }
            // The conditional clickable work stays inside its own replace group; the returned
            // ComposerImpl is the one that builds the column node below.
            ComposerImpl composerImpl = ImageUrlFactory.endReplaceGroup(composer, false);
            MeasurePolicy measurePolicy = ComposeUtils.columnMeasurePolicy(composer, 0);
            int hashCode2 = ComposeNodeHelper.compositeKeyHash(composer);
            PersistentFeedMap currentCompositeKeyHash = ComposerImpl.currentLocalMap(composerImpl);
            Modifier composedModifier = ModifierChain.materialize(composer, finalModifier);
            Function0 container = EmptyLambda.Constructor;
            if (composerImpl.applier$delegate == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, container);
            NodeUpdater3.setAll(composer, measurePolicy, currentCompositeKeyHash, composedModifier, hashCode2);
            ModifierCompanion companion = Modifier.Companion;
            float space4 = TdsSpacing.space4;
            Modifier modifier$iv = PaddingModifiers.padding(companion, space4, 0.0F, space4, TdsSpacing.space3_5);
            boolean isExpanded = state.expanded;
            // The flag words move parts of this dirty mask into the callee's slots: dirty << 15 &
            // 0x380000 lifts bits 0x70, which hold isLocked's slot, up to 0x380000, and the second
            // word also ORs in 0x30000.
            ListItemRow.render(composer, null, modifier$iv, title, null, title, null, onDismiss,
                    ImageUrlFactory.mergeFlags(dirty$iv << 18, dirty$iv << 15 & 0x380000 | 0x30000), 280,
                    isExpanded, false, isLocked);
            // The header's $changed is dirty & 0x70, carrying isLocked's slot into the header's
            // matching 0x30 slot while the link slot stays 0, so the header compares link itself.
            // Each branch opens a replace group under its own key.
            if (isExpanded && link != null) {
                composer.startReplaceGroup(-1415379865);
                renderExpandableHeader(composer, link, dirty$iv & 0x70, isLocked);
            } else {
                composer.startReplaceGroup(-1415306829);
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.endSection(2014497922);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // A null result means no restart scope. Otherwise the block reruns the method with the
        // original $changed and $default and with rowModifier, already swapped for
        // Modifier.Companion if it was defaulted.
        if (endRestartGroup != null) {
            endRestartGroup.block = new AppRowLambda(state, rowModifier, onDismiss, onClick, $changed, $default, 27,
                    isLocked);
        }
    }

    /**
     * Two slots only: 0x6 link and 0x30 isLocked, with no $default. The skip check masks with 0x13
     * against 18 (0x12): a dirty value of 0x12 matches, while 0x14 masks to 0x10 and does not.
     */
    public static final void renderExpandableHeader(Composer composer, LinkPreview link, int $changed,
            boolean isLocked) {
        composer.startRestartGroup(-202338888);
        int dirty$iv;
        if (($changed & 6) == 0) {
            dirty$iv = HashUtils3.changedFlagsFirst(composer, link) | $changed;
        } else {
            dirty$iv = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty$iv |= ComposeHelpers.booleanFlagsSecond(composer, isLocked);
        }
        if (ComposeSkipping.shouldExecute(composer, dirty$iv, ComposeSkipping.differs(dirty$iv & 0x13, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginSection(-523438426);
            }
            // Saved expansion state of the header
            Object[] keys = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.EMPTY;
            // With an empty key array no key change resets the saved flag; the state factory is
            // built only while the slot holds the empty marker, and the stored one is reused after
            // that.
            MutableState state$iv = (MutableState) AnimationHost2.rememberSaved(composer,
                    (Function0) (rememberedValue == emptyMarker ? ComposeUtils.rememberStateFactory(composer, 61)
                            : rememberedValue),
                    keys, 48);
            int titleResId;
            // Each branch opens a replace group under a different key, and both close at the
            // single endReplaceGroup after the string read.
            if (HashUtils3.booleanValue(state$iv)) {
                composer.startReplaceGroup(-2038496602);
                titleResId = 2131955950;
            } else {
                composer.startReplaceGroup(-2038391419);
                titleResId = 2131955949;
            }
            String title = StringResources3.stringResource(composer, titleResId);
            ComposerImpl composerImpl$iv7 = ImageUrlFactory.endReplaceGroup(composer, false);
            ModifierCompanion modifier$iv6 = Modifier.Companion;
            MeasurePolicy measurePolicy$iv$iv = ComposeUtils.columnMeasurePolicy(composer, 0);
            int hashCode$iv$iv = ImageUrlFactory.hashOf(ComposeNodeHelper.compositeKey(composer));
            PersistentFeedMap currentCompositeKeyHash$iv$iv = ComposerImpl.currentLocalMap(composerImpl$iv7);
            Modifier composedModifier$iv$iv = ModifierChain.materialize(composer, modifier$iv6);
            Function0 container$iv$iv = EmptyLambda.Constructor;
            if (composerImpl$iv7.applier$delegate == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl$iv7, container$iv$iv);
            // These setters, made for the outer column, are reused when the inner row node is
            // built below.
            SuspendFunction2 block3$iv$iv = EmptyLambda.SetMeasurePolicy;
            SuspendFunction2 setCompose$iv$iv = ImageUrlFactory.setMeasurePolicy(composer, measurePolicy$iv$iv,
                    block3$iv$iv);
            SuspendFunction2 setHashCode$iv$iv = ComposeChangeBits.rememberNullableMapping(composer,
                    currentCompositeKeyHash$iv$iv, setCompose$iv$iv, hashCode$iv$iv);
            Function1 keyBlock$iv$iv = EmptyLambda.KeyHashSetter;
            SuspendFunction2 modifier$iv$iv$iv$iv = ComposerHelpers.updateModifier(composer, composedModifier$iv$iv,
                    keyBlock$iv$iv);

            // Clickable header row that toggles the expansion
            AlignmentKey alignment$iv = AlignmentConstants.CenterVertically;
            PaddingSpec2 paddingSpec = AlignmentHelper.spacedBy(TdsSpacing.space2);
            Modifier padding$iv$iv$iv = SizeModifiers.padAll(SizeModifiers.scaleLarge, 48.0F);
            ClickRole role = ImageUrlFactory.role(0);
            // The toggle lambda is rebuilt when state$iv differs from the last composition or
            // nothing is stored yet, and is reused otherwise; isLocked goes to the same clickable
            // call.
            boolean changedOnClick = composer.changed(state$iv);
            Object rememberedValue5 = composer.rememberedValue();
            Modifier clickableModifier = ClickableModifier2.clickable(padding$iv$iv$iv, role, null,
                    (Function0) (changedOnClick || rememberedValue5 == emptyMarker
                            ? ComposerHelpers.rememberStateLambda(composer, state$iv, 272) : rememberedValue5),
                    isLocked);
            // Keyed on title the same way, so the semantics follow the title as the saved flag
            // flips.
            boolean changedTitle = composer.changed(title);
            Object rememberedValue6 = composer.rememberedValue();
            Modifier semanticsModifier = ImageUrlFactory.semantics(clickableModifier,
                    changedTitle || rememberedValue6 == emptyMarker
                            ? ComposerHelpers.rememberStringLambda(composer, title, 69) : rememberedValue6,
                    false);
            float space4 = TdsSpacing.space4;
            Modifier box$iv2$iv = PaddingModifiers.paddingSymmetric(semanticsModifier, space4, 0.0F);
            MeasurePolicy measurePolicy$iv = BoxAlignment2.rowMeasurePolicy(paddingSpec, composer, alignment$iv, 48);
            int hashCode2$iv = ComposerHelpers.compositeKeyHash(composer);
            PersistentFeedMap currentCompositeKeyHash$iv = ComposerImpl.currentLocalMap(composerImpl$iv7);
            Modifier composedModifier$iv = ModifierChain.materialize(composer, box$iv2$iv);
            ComposerSetter.createNode(composer, composerImpl$iv7, container$iv$iv);
            NodeUpdater3.set(composer, measurePolicy$iv, block3$iv$iv);
            NodeUpdater3.set(composer, currentCompositeKeyHash$iv, setCompose$iv$iv);
            ComposerHelpers.setCompositeKeyHash(composer, keyBlock$iv$iv, setHashCode$iv$iv, hashCode2$iv);
            RowLayoutScope box = ImageUrlFactory.setModifierRow(composer, composedModifier$iv, modifier$iv$iv$iv$iv);

            Painter3 icon = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_eye_outline_24);
            long tint = ImageUrlFactory.primaryIconColor(composer);
            ButtonHelper.icon(composer, SizeModifiers.padHorizontal16(modifier$iv6), icon, tint);

            String buttonText = StringResources3.stringResource(composer, 2131955948);
            long color = ImageUrlFactory.primaryIconColor(composer);
            Integer textStyle = Constants2.LABEL_STYLE;
            TextStyles2.TextWithColor(composer, box.weight(modifier$iv6), textStyle, buttonText, color);

            Painter3 chevron = PainterResources.painterResourceWithOptions(composer,
                    R.drawable.threads_icons_cotton_chevron_down_outline_24, 0, false);
            long chevronTint = ImageUrlFactory.primaryIconColor(composer);
            // Turned 180 degrees while open and 0 while closed, driven by the same saved flag as
            // the title.
            ButtonHelper.iconWithTint(composer, RotationModifiers.rotate(SizeModifiers.padHorizontal16(modifier$iv6),
                    HashUtils3.booleanValue(state$iv) ? 180.0F : 0.0F), chevron, chevronTint);
            // Closing the row node here puts the card below it in the column.
            ComposerImpl.closeGroup(composerImpl$iv7, true);

            if (HashUtils3.booleanValue(state$iv)) {
                composer.startReplaceGroup(1103932539);
                Integer cardStyle = Constants2.CARD_STYLE;
                // Card padding is space4 at start, end and bottom, none on top. dirty & 0xe |
                // 0xc30 passes link's slot through and marks two further slots as fully set.
                ProfileUpdateUi.card(null, composer, PaddingModifiers.padding(modifier$iv6, space4, 0.0F, space4, space4),
                        link, cardStyle, null, dirty$iv & 0xe | 0xc30, 16);
            } else {
                composer.startReplaceGroup(1104270036);
            }
            if (ComposerHelpers.endNodesTracing(composerImpl$iv7, false, true)) {
                ComposerTracing.endSection(1184063442);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun repeats the call with link, the original $changed and isLocked; the open
            // flag is held by rememberSaved, so it keeps its value across the rerun.
            endRestartGroup.block = new ExpiryLambda(link, $changed, 21, isLocked);
        }
    }
}
