/*
 * Renders an editor panel as a composable: an outer box holds an inner box, and inside it is a row
 * of heading, subtitle and footer texts read from a remembered content state. The inner box
 * carries a custom border drawer, a click handler and, unless the panel state is locked, a drag
 * handler. Each remembered object is read from the composer slot by EUR and rebuilt and stored
 * with EzV when it equals the _0WH.A00 sentinel or its key changed, so slot order must stay the
 * same across recompositions. When the change bits show nothing new, the body is skipped through
 * Erx. Either way a RetryScope holding the call's arguments is attached to the current scope.
 */
package app.ui;

import X._0JM;
import X._0LP;
import X._0LV;
import X._0OS;
import X._0VN;
import X._0WH;
import X._0WR;
import X._0WT;
import X._0gF;
import X._0gK;
import X._0gL;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._1jN;
import X._1jU;
import X._3kS;
import X._6lZ;
import X.kpk;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeEditorPanelKt {
    public static final void drawEditorPanel(_0VN composer, _0JM modifier, EditorPanelState panelState, int changed, int defaultsChanged) {
        _0JM resolvedModifier = modifier;
        composer.EtO(-2002703516);
        int dirty;
        // A zero in (changed & 6) means the caller gave no change information for panelState, so
        // its bits are computed from the composer; otherwise the caller's bits are used as they
        // are.
        if ((changed & 6) == 0) {
            dirty = changed | ChangeFlags.firstParamBits(composer, panelState);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaultsChanged marks the modifier as omitted: 0x30 is then ORed in so the
        // modifier is not compared, and inside the executing branch it is replaced by _0JM.A00.
        int modifierDefaulted = defaultsChanged & 2;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondParamBits(composer, modifier);
        }
        // The body runs only when shouldExecute accepts these bits; otherwise control goes to the
        // Erx call in the else branch.
        if (CollectionUtils4.shouldExecute(composer, dirty, ChangeFlags.parametersChanged(dirty))) {
            if (modifierDefaulted != 0) {
                resolvedModifier = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(-1276801979);
            }
            Object remembered = composer.EUR();
            Object empty = _0WH.A00;
            // The content state is built once from panelState.initialContent and reused
            // afterwards; this slot has no key, so a later change of initialContent does not reset
            // the shown content.
            MutableState contentState = (MutableState) (remembered == empty ? ChangeFlags.rememberState(composer, panelState.initialContent) : remembered);
            Object pressState = ComposeChangeBits.rememberOrCreate(composer, empty, null);
            float strokeWidth = DensityHelper.toPx(composer, panelState.strokeWidth);
            float cornerRadius = DensityHelper.toPx(composer, panelState.cornerRadius);
            // The outer stroke is keyed on strokeWidth in pixels: a new width rebuilds it, and an
            // unchanged width reuses the stored instance.
            boolean outerStrokeChanged = composer.ALf(strokeWidth);
            Object outerStroke = composer.EUR();
            if (outerStrokeChanged || outerStroke == empty) {
                outerStroke = new _3kS(null, strokeWidth, 2, 0, 26);
                composer.EzV(outerStroke);
            }
            // This second stroke is built the same way and differs only in its third argument (1
            // instead of 2). It is also keyed on strokeWidth.
            boolean innerStrokeChanged = composer.ALf(strokeWidth);
            Object innerStroke = composer.EUR();
            if (innerStrokeChanged || innerStroke == empty) {
                innerStroke = new _3kS(null, strokeWidth, 1, 0, 26);
                composer.EzV(innerStroke);
            }
            // The animation tracker has no key, so one instance lives in this slot for as long as
            // the slot does. The border drawer and the drag handler both receive this same
            // instance.
            Object trackerSlot = composer.EUR();
            if (trackerSlot == empty) {
                trackerSlot = new AnimationTracker(0);
                composer.EzV(trackerSlot);
            }
            AnimationTracker animationTracker = (AnimationTracker) trackerSlot;
            long accentColor = ImageUrlFactory.primaryColor(composer);
            Alignment alignment = _0gF.A09;
            _0OS companion = _0JM.A00;
            // Outer box that hosts the bordered panel.
            _0LP boxPolicy = _0gL.A01(alignment, false);
            int boxHash = ImageUrlFactory.hashOf(_0gO.A02(composer));
            _6lZ composerImpl = (_6lZ) composer;
            _0LV boxLocals = _6lZ.A04(composerImpl);
            _0JM boxModifier = _0gQ.A01(composer, companion);
            Function0 nodeFactory = _0gT.A00;
            // Node creation needs the composer's A09 to be set; when it is null, the code throws
            // instead of emitting the box.
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, nodeFactory);
            kpk setMeasurePolicy = _0gT.A04;
            kpk setLocals = ImageUrlFactory.applyMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
            kpk setKeyHash = ComposeChangeBits.rememberNullableMapping(composer, boxLocals, setLocals, boxHash);
            Function1 keyHashUpdate = _0gT.A02;
            kpk setModifier = ComposerHelpers.applyModifier(composer, boxModifier, keyHashUpdate);
            _0JM panelModifier = BorderUtils.withBorder(ShapeHelper.clipped(SheetModifiers.padAllRounded(resolvedModifier, 240.0F)), new PanelBorderDrawer(pressState, outerStroke, innerStroke, panelState, animationTracker, strokeWidth, cornerRadius, 1, accentColor));
            // The click handler is rebuilt only when panelState's change bit is set, so a new
            // panel state always gets a handler built from it.
            boolean panelChanged = ComposeChangeBits.isFirstChanged(dirty);
            Object clickHandler = composer.EUR();
            if (panelChanged || clickHandler == empty) {
                clickHandler = new CacheTimeout(panelState, 45);
                composer.EzV(clickHandler);
            }
            _0JM clickableModifier = IteratorUtils.applyOnClick(panelModifier, clickHandler);
            _0JM dragModifier;
            // A locked panel gets the bare companion modifier, so no pointer handler is attached,
            // while the click handler above still applies.
            if (!panelState.isLocked) {
                Unit unit = Unit.INSTANCE;
                dragModifier = ComposeDraggable.withPointerHandler(companion, new PanelDragHandler(pressState, contentState, panelState, animationTracker, strokeWidth, 0), unit);
            } else {
                dragModifier = companion;
            }
            // The drag modifier is chained after the clickable border modifier, so both act on the
            // same inner box.
            _0JM innerModifier = clickableModifier.EvX(dragModifier);
            // Inner box carrying the interactive panel modifier.
            _0LP innerPolicy = _0gL.A01(alignment, false);
            int innerHash = ComposerHelpers.keyHash(composer);
            _0LV innerLocals = _6lZ.A04(composerImpl);
            _0JM innerMaterialized = _0gQ.A01(composer, innerModifier);
            ComposerSetter.createNode(composer, composerImpl, nodeFactory);
            // The inner box and the row reuse the four setter lambdas obtained for the outer box,
            // each applying its own measure policy, locals, key hash and modifier.
            _0gU.A02(composer, innerPolicy, setMeasurePolicy);
            _0gU.A02(composer, innerLocals, setLocals);
            ComposerHelpers.applyKeyHash(composer, keyHashUpdate, setKeyHash, innerHash);
            _0gU.A02(composer, innerMaterialized, setModifier);
            // Row with the panel texts.
            _0gK top = _0gF.A00;
            _0LP rowPolicy = _1jU.A03(_1jN.A07, composer, top, 48);
            int rowHash = ComposerHelpers.keyHash(composer);
            _0LV rowLocals = _6lZ.A04(composerImpl);
            _0JM rowModifier = _0gQ.A01(composer, companion);
            ComposerSetter.createNode(composer, composerImpl, nodeFactory);
            _0gU.A02(composer, rowPolicy, setMeasurePolicy);
            _0gU.A02(composer, rowLocals, setLocals);
            ComposerHelpers.applyKeyHash(composer, keyHashUpdate, setKeyHash, rowHash);
            _0gU.A02(composer, rowModifier, setModifier);
            String headingValue = ((PanelContent) contentState.getValue()).heading;
            // A null heading is shown as an empty string. The footer below gets the same fallback,
            // while the subtitle is passed on as it is.
            String heading = headingValue == null ? "" : headingValue;
            TextComposable2.styledText(composer, MapUtils.titleStyle(composer), heading);
            ModifierChain2.applyHeightModifier(composer, companion);
            String subtitle = ((PanelContent) contentState.getValue()).subtitle;
            // The subtitle uses the theme body style recoloured with the text color and the
            // content's own subtitleColor.
            TextComposable2.styledText(composer, TextStyle5.withColors(ThemeColors5.current(composer).bodyStyle, ImageUrlFactory.textColor(composer), Studio12.toColor(((PanelContent) contentState.getValue()).subtitleColor)), subtitle);
            ModifierChain2.applyHeightModifier(composer, companion);
            String footerValue = ((PanelContent) contentState.getValue()).footer;
            String footer = footerValue == null ? "" : footerValue;
            TextStyle5 footerStyle = TextStyle5.withColor(ThemeColors5.current(composer).captionStyle, ImageUrlFactory.mutedTextColor(composer));
            TextComposable2.modifiedText(composer, SheetModifiers.padTop24(companion), footerStyle, footer);
            _6lZ.A0O(composerImpl, true);
            // The trace end mirrors the _0WT.A02 check made before the body and is called only
            // when this helper returns true.
            if (ComposerHelpers.endNodeAndTracing(composerImpl, true)) {
                _0WT.A00(321129410);
            }
        } else {
            // On the skipped path none of the remembered slots above are read or rewritten.
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            // The scope keeps the original changed bits, not the computed dirty bits, together
            // with the resolved modifier, so a re-run starts from the same inputs.
            scope.A06 = new RetryScope(panelState, changed, resolvedModifier, defaultsChanged, 132);
        }
    }
}
