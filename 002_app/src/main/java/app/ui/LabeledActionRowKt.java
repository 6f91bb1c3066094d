/*
 * Emits a full-width clickable box that holds a shaped, filled inner box with a text label, plus
 * an action icon. LabeledActionRow checks text, action and content for null and computes dirty
 * bits. The body then builds padding and a click modifier from the wrapped action and starts the
 * outer box node. Inside it, an inner node gets a background in the shared shape and holds the
 * label. The inner node is closed before ActionIcon renders the content lambda at an offset. A
 * LabeledRowRestarter is stored on the scope after either branch.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LabeledActionRowKt {
    /**
     * Shape used both to clip the inner box and to draw its background.
     */
    public static final BackgroundColor shape = TdsShape.large;

    public static final void LabeledActionRow(_0VN composer, Modifier3 modifier, String text, Function0 action, Function0 content, int changed, int changedOther) {
        Modifier3 current = modifier;
        // guardResult is reused later as the flag for the inner box policy, for endNode and for
        // shouldEndTrace. It therefore affects layout and node closing as well as the null check.
        boolean guardResult = ParamGuards.requireNonNullAll(text, action, content);
        composer.EtO(1021278097);
        // Dirty bits: three per parameter, unless the caller already supplied them in changed.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeMasks.valueBitsShift0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ParamChangeMasks.lambdaBitsShift3(composer, action);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeMasks.lambdaBitsShift6(composer, content);
        }
        // Bit 8 of changedOther marks the modifier as omitted. Its slot is then forced to 0xc00,
        // and the body uses Modifier3.EMPTY.
        int modifierDefault = changedOther & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ParamChangeMasks.modifierBitsShift9(composer, modifier);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ParamChangeMasks.needsRecompose(dirty))) {
            if (modifierDefault != 0) {
                current = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-57139883);
            }
            ModifierElement fillWidth = SizeModifiers.FILL_WIDTH;
            Modifier3 rowModifier = current.EvX(fillWidth);
            float space4 = TdsSpacing.space4;
            Modifier3 padded = _1nO.A0N(_1nO.A0J(rowModifier, space4, 0.0F), 0.0F, space4, 0.0F, TdsSpacing.space1);
            // slot1Changed reads the action bits from dirty. The action is wrapped again with
            // rememberWrapped only when those bits report a change or nothing is stored. Otherwise
            // the stored wrapper is reused, so the click modifier keeps the same handler object.
            boolean actionChanged = MixedChangeMasks.slot1Changed(dirty);
            Object remembered = composer.EUR();
            Modifier3 clickModifier = ComposeExtras.withClick(padded, actionChanged || remembered == RememberSentinel.EMPTY ? ComposeNodes.rememberWrapped(composer, action, 43) : remembered);
            Alignment alignment = Alignments.BOX_CONTENT_ALIGNMENT;
            _0LP boxPolicy = BoxPolicies.policyFor(alignment, false);
            int keyHash = ComposeNodes.compositeKeyHash(composer);
            ConcreteComposer composerImpl = (ConcreteComposer) composer;
            LocalsMap locals = ConcreteComposer.currentLocals(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, clickModifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            // Emitting a node requires an applier. Without one, checkApplier runs and an exception
            // is thrown before the outer box starts.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, constructor);
            NodeUpdater setMeasurePolicy = NodeFactory.SET_MEASURE_POLICY;
            NodeUpdater setLocals = ComposeExtras.setMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater setKeyHash = ParamChangeMasks.updateLocalsAndHash(composer, locals, setLocals, keyHash);
            Function1 applyKeyHash = NodeFactory.SET_KEY_HASH;
            NodeUpdater setModifier = ComposeNodes.setModifier(composer, materialized, applyKeyHash);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            ModifierCompanion base = Modifier3.EMPTY;
            BackgroundColor rowShape = shape;
            // The inner box starts from fillWidth, not from the caller's modifier. It is clipped
            // to the shape before the background is drawn in that same shape.
            Modifier3 background = SurfaceModifiers.clipWithBackground(composer, ClipModifiers.clip(fillWidth, rowShape), rowShape, 0.0F);
            _0LP innerPolicy = BoxPolicies.policyFor(alignment, guardResult);
            int innerKeyHash = ComposeNodes.compositeKeyHash(composer);
            LocalsMap innerLocals = ConcreteComposer.currentLocals(composerImpl);
            Modifier3 innerMaterialized = ModifierMaterializer.materialize(composer, background);
            NodeHelpers.startNode(composer, composerImpl, constructor);
            Updaters.set(composer, innerPolicy, setMeasurePolicy);
            Updaters.set(composer, innerLocals, setLocals);
            ComposeNodes.setCompositeHash(composer, applyKeyHash, setKeyHash, innerKeyHash);
            Updaters.set(composer, innerMaterialized, setModifier);
            TextStyle5 style = ComposeExtras.bodyStyle(composer);
            long color = ComposeExtras.primaryTextColor(composer);
            // dirty & 0xe passes the text slot (bits 1-3) on to the label.
            TextComposables.label(composer, _1nO.A0C(base, space4), style, text, dirty & 0xe, color);
            // Closing the inner node here places the ActionIcon that follows outside it, aligned
            // in the outer box and offset by 4 and -4.
            ConcreteComposer.endNode(composerImpl, guardResult);
            ActionIcon.render(composer, OffsetModifiers.offset(ComposeExtras.alignInBox(boxScope, base), 4.0F, -4.0F), null, content, 0.0F, 28);
            if (ComposerTracing.shouldEndTrace(composerImpl, guardResult)) {
                ComposerTracing.traceEventEnd(1157991393);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new LabeledRowRestarter(current, text, action, content, changed, changedOther, 12);
        }
    }
}
