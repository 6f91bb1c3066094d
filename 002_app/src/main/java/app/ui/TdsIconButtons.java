/*
 * Three compact icon buttons built with the same restart-group and dirty-bit pattern.
 * labeledIconButton and plusIconButton both call IconComposable3.iconButton with compactStyle and
 * the primary and secondary modes, using the x and plus icons. labeledIconButton also attaches a
 * remembered semantics block built from contentDescription and onClick. faceIconButton instead
 * emits its own box: a clickable, padded, full-shape background holding the face icon. Each
 * computes a flag from its inputs before the group starts; the first two pass it to iconButton as
 * an int and three booleans, while faceIconButton passes it to the painter lookup.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import kotlin.jvm.functions.Function0;

public abstract class TdsIconButtons {
    public static final ButtonSize compactStyle = ButtonSize.Compact;

    /**
     * label, contentDescription, modifier and onClick own the slots masked by 6, 0x30, 0x180 and
     * 0xC00. Bit 4 of defaults means modifier was omitted and becomes UiModifier.Companion.
     */
    public static final void labeledIconButton(UiComposer composer, UiModifier modifier, String label, String contentDescription, Function0 onClick, int changed, int defaults) {
        // checkFlag is derived from the raw arguments before the group starts, so it is recomputed
        // on every call, including calls that skip.
        int checkFlag = CollectionUtils4.checkLabels(label, contentDescription) ? 1 : 0;
        composer.startRestartGroup(-1741529052);
        int dirty = (changed & 6) == 0 ? changed | HashUtils3.changedBits0(composer, label) : changed;
        if((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedBits1(composer, contentDescription);
        }
        if((defaults & 4) != 0) {
            dirty |= 0x180;
        }
        else if((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if((changed & 0xC00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onClick);
        }
        if(!CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentE(dirty))) {
            composer.skipToGroupEnd();
        }
        else {
            if((defaults & 4) != 0) {
                modifier = UiModifier.Companion;
            }
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1524749406);
            }
            // The semantics block depends on contentDescription and onClick, so it is rebuilt only
            // on first composition or when one of their change checks fires.
            boolean actionChanged = ComposeHelpers.isFlag32Mask(dirty) | ComposerUtils3.hasChangedAction(dirty);
            Object semanticsBlock = composer.rememberedValue();
            if(actionChanged || semanticsBlock == EmptyMarker19.EMPTY) {
                semanticsBlock = new NewThreadAction(contentDescription, onClick, 19);
                composer.updateRememberedValue(semanticsBlock);
            }
            // onClick's bits move from 0x1C00 down to 0x70, label keeps mask 14, and the constant
            // 0x186C00 is or'ed in for the remaining slots.
            IconComposable3.iconButton(composer, ImageUrlFactory.semantics(modifier, semanticsBlock, checkFlag != 0), TdsIconButtons.compactStyle, new IconSource(TdsIcons.x), Constants2.MODE_PRIMARY, Constants2.MODE_SECONDARY, label, onClick, dirty >> 6 & 0x70 | (dirty & 14 | 0x186C00), checkFlag, 896, ComposeModifiers.readLongB(composer), checkFlag != 0, checkFlag != 0, checkFlag != 0);
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1918463846);
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate != null) {
            scopeUpdate.updateBlock = new SectionRenderer(modifier, label, contentDescription, onClick, changed, defaults, 1);
        }
    }

    /**
     * label, modifier and onClick own the slots masked by 6, 0x30 and 0x180. Bit 2 of defaults
     * marks modifier as omitted.
     */
    public static final void plusIconButton(UiComposer composer, UiModifier modifier, String label, Function0 onClick, int changed, int defaults) {
        int checkFlag = ComposerHelpers.checkLabelAndAction(label, onClick) ? 1 : 0;
        composer.startRestartGroup(-1527655411);
        int dirty = (changed & 6) == 0 ? changed | HashUtils3.changedBits0(composer, label) : changed;
        if((defaults & 2) != 0) {
            dirty |= 0x30;
        }
        else if((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedBits1(composer, modifier);
        }
        if((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedInstanceBits2(composer, onClick);
        }
        if(!CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentD(dirty))) {
            composer.skipToGroupEnd();
        }
        else {
            if((defaults & 2) != 0) {
                modifier = UiModifier.Companion;
            }
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1334421473);
            }
            // Unlike labeledIconButton, no semantics block is attached, and the flags are combined
            // through mergeFlags.
            IconComposable3.iconButton(composer, modifier, TdsIconButtons.compactStyle, new IconSource(TdsIcons.plus), Constants2.MODE_PRIMARY, Constants2.MODE_SECONDARY, label, onClick, ChampionStringHelper.mergeFlags(dirty, dirty & 14 | 0x186C00), checkFlag, 896, ComposeModifiers.readLongB(composer), checkFlag != 0, checkFlag != 0, checkFlag != 0);
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1486567749);
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate != null) {
            scopeUpdate.updateBlock = new ActionDispatcher5(modifier, label, onClick, changed, defaults, 16);
        }
    }

    /**
     * Uses the same slots and defaults bit as plusIconButton.
     */
    public static final void faceIconButton(UiComposer composer, UiModifier modifier, String label, Function0 onClick, int changed, int defaults) {
        int checkFlag = ComposerHelpers.checkLabelAndActionFlag(label, onClick, 0);
        composer.startRestartGroup(1705432014);
        int dirty = (changed & 6) == 0 ? changed | HashUtils3.changedBits0(composer, label) : changed;
        if((defaults & 2) != 0) {
            dirty |= 0x30;
        }
        else if((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedBits1(composer, modifier);
        }
        if((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedInstanceBits2(composer, onClick);
        }
        if(!CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentD(dirty))) {
            composer.skipToGroupEnd();
        }
        else {
            if((defaults & 2) != 0) {
                modifier = UiModifier.Companion;
            }
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(844859868);
            }
            // The modifier adds click handling to the caller's modifier, then padAll(26), a
            // TdsShape.full background in the readLongB color, and finally padding(10).
            UiModifier clickModifier = ClickableFactory.clickable(composer, modifier, onClick);
            long color = ComposeModifiers.readLongB(composer);
            NullChecks.checkNotNullValue(clickModifier);
            UiModifier boxModifier = PaddingModifiers.padding(ChampionStringHelper.background(SheetModifiers.padAll(clickModifier, 26.0f), TdsShape.full, color), 10.0f);
            // boxPolicy(false) is the layout policy for the box that holds the single icon.
            LayoutPolicy layoutPolicy = ImageUrlFactory.boxPolicy(false);
            int keyHash = ComposeNodeHelper.currentKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl)composer;
            LocalValueMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materializedModifier = ModifierChain.materialize(composer, boxModifier);
            Function0 nodeFactory = EmptyLambda.NODE_FACTORY;
            // A node cannot be created without an applier, so this path throws instead of emitting
            // anything.
            if(composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.setNodeProperties(composer, layoutPolicy, localMap, materializedModifier, keyHash);
            IconPainter painter = PainterResources.painterFor(composer, TdsIcons.face, 0, checkFlag, false);
            // label is passed to the icon together with the painter. Its bits move from mask 14 to
            // 0x70, and bit 8 is set.
            IconComposable2.icon(composer, SheetModifiers.padHorizontal16(UiModifier.Companion), painter, label, dirty << 3 & 0x70 | 8, 0, ImageUrlFactory.iconTint(composer));
            if(ComposerTracing.endNodeIsTracing(composerImpl)) {
                ComposerTracing.traceEnd(687696025);
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate != null) {
            // Shares ActionDispatcher5 with plusIconButton; only the last argument differs, 17
            // here and 16 there.
            scopeUpdate.updateBlock = new ActionDispatcher5(modifier, label, onClick, changed, defaults, 17);
        }
    }
}
