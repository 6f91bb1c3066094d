/*
 * A three-argument callback with four kinds. Kinds 0 and 1 take start and end offsets plus a
 * handles-crossed flag, check the range against the current text and, if it differs from the
 * current selection, apply it and set a selection mode. Kind 0 returns false when nothing is
 * applied. Kind 1 returns true for any in-range request, even one that matches the current
 * selection. Kind 2 builds a modifier in composition that keeps a pointer offset state and two
 * callbacks. Any other kind invokes the stored content with the first argument, under the
 * composer's change flags.
 */
package app.ui;

import X._0JM;
import X._0VN;
import X._0WH;
import X._0WO;
import X._0XQ;
import X._3pV;
import X._5eR;
import X._6lZ;

import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TextFieldCallback implements ActionTask9, Function3 {
    /**
     * Selects the branch; owner is cast to a different type for each kind.
     */
    public final int kind;
    public final Object owner;

    public TextFieldCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Object returnSentinel;
        if (this.kind != 0) {
            switch (this.kind) {
                case 1: {
                    SelectionHost host = (SelectionHost) this.owner;
                    int start = ((Number) first).intValue();
                    int end = ((Number) second).intValue();
                    boolean handlesCrossed = ((Boolean) third).booleanValue();
                    TransformedTextFieldState fieldState = host.textFieldState;
                    // When handles are crossed, the text comes from fieldState.A02.A06; otherwise
                    // from fieldState.A08().
                    _5eR text = handlesCrossed ? (_5eR) fieldState.A02.A06.getValue() : fieldState.A08();
                    long currentSelection = text.A00;
                    // Both ends must lie within 0 to text length inclusive: with length 5, start 5
                    // and end 5 pass, but start 6 gives false.
                    if (host.enabled && Math.min(start, end) >= 0 && Math.max(start, end) <= text.length()) {
                        returnSentinel = true;
                        // The current selection is packed in a long with the start in the high 32
                        // bits; an identical request changes nothing but still returns true.
                        if (start != ((int) (currentSelection >> 32)) || end != NoTimeout.endOf(currentSelection)) {
                            long newSelection = TextRangeFactory.create(start, end);
                            // A crossed or collapsed range sets mode None and a spanning range
                            // sets Selection; only crossed ranges are applied raw, and the others
                            // go through A05 first.
                            if (handlesCrossed || start == end) {
                                host.selectionController.setSelectionMode(SelectionMode2.None);
                                if (handlesCrossed) {
                                    host.textFieldState.A0B(newSelection);
                                } else {
                                    TransformedTextFieldState fieldState2 = host.textFieldState;
                                    fieldState2.A0B(fieldState2.A05(newSelection));
                                }
                            } else {
                                host.selectionController.setSelectionMode(SelectionMode2.Selection);
                                TransformedTextFieldState fieldState3 = host.textFieldState;
                                fieldState3.A0B(fieldState3.A05(newSelection));
                            }
                        }
                    } else {
                        returnSentinel = false;
                    }
                    break;
                }
                case 2: {
                    Object target = this.owner;
                    _0JM modifier = (_0JM) first;
                    _0VN composer = (_0VN) second;
                    // Tracing starts and ends only when ComposerTracing reports it active, so the
                    // trace calls stay in pairs.
                    composer.EtM(1980580247);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-706197436);
                    }
                    LocalKey localKey = _0XQ.A04;
                    _6lZ composerImpl = (_6lZ) composer;
                    Object localValue = _0WO.A03(localKey, _6lZ.A04(composerImpl));
                    Object pointerOffset = composer.EUR();
                    Object empty = _0WH.A00;
                    // A slot read by EUR that equals _0WH.A00 has no stored value yet, so a new
                    // state starting at offset 0L is built and stored with EzV; later passes reuse
                    // the stored state.
                    if (pointerOffset == empty) {
                        LongPair6 initialOffset = new LongPair6(0L);
                        EmptyState10 emptyStatePoint = EmptyState10.INSTANCE;
                        pointerOffset = new ParcelableSnapshotMutableState(emptyStatePoint, initialOffset);
                        composer.EzV(pointerOffset);
                    }
                    // onMove is rebuilt whenever ALk reports a new target, and onScopePositioned
                    // whenever ALi reports a new local value, so each callback captures the
                    // current input.
                    boolean targetChanged = composer.ALk(target);
                    Object onMove = composer.EUR();
                    if (targetChanged || onMove == empty) {
                        onMove = new ActionCallback3(12, target, pointerOffset);
                        composer.EzV(onMove);
                    }
                    boolean localChanged = composer.ALi(localValue);
                    Object onScopePositioned = composer.EUR();
                    if (localChanged || onScopePositioned == empty) {
                        onScopePositioned = new DrawCallback(18, pointerOffset, localValue);
                        composer.EzV(onScopePositioned);
                    }
                    ModifierConstant defaultConstant = ModifierConstants.DEFAULT;
                    LayoutCallback layoutCallback = new LayoutCallback(1, onScopePositioned, onMove);
                    // Both remembered callbacks reach the modifier only through LayoutCallback,
                    // which is attached to the incoming modifier.
                    _0JM composed = ModifierChain.attach(modifier, ChainUtils.defaultTransform, layoutCallback);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-94850902);
                    }
                    _6lZ.A0K(composerImpl);
                    returnSentinel = composed;
                    break;
                }
                default: {
                    _3pV content = (_3pV) this.owner;
                    _0VN composer = (_0VN) second;
                    int changed = ((Number) third).intValue();
                    // When the bits in mask 6 are clear, they are filled from the first argument:
                    // 4 if ALi or ALk reports a change, else 2. Bit 8 chooses which of the two
                    // checks is used.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? composer.ALi(first) : composer.ALk(first)) ? 4 : 2;
                    }
                    // The second argument is false only when the bits in mask 19 equal 18; for
                    // example, changed 2 gives true and changed 18 gives false. When EqJ returns
                    // false, Erx runs in place of the content.
                    if (composer.EqJ(changed & 1, (changed & 19) != 18)) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(1127851188);
                        }
                        _6lZ composerImpl = (_6lZ) composer;
                        _6lZ.A0M(composerImpl, content, _6lZ.A04(composerImpl), first, false);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.endTrace(527634740);
                        }
                    } else {
                        composer.Erx();
                    }
                    returnSentinel = Unit.INSTANCE;
                    break;
                }
            }
        } else {
            // Kind 0: unless the handles are crossed, both offsets are first converted through
            // offsetMapping, so all later checks use mapped values.
            SessionSelectCoroutine delegate = (SessionSelectCoroutine) this.owner;
            int start = ((Number) first).intValue();
            int end = ((Number) second).intValue();
            boolean handlesCrossed = ((Boolean) third).booleanValue();
            if (!handlesCrossed) {
                start = delegate.offsetMapping.mapOffset(start);
                end = delegate.offsetMapping.mapOffset(end);
            }
            // A disabled delegate returns false and touches no state.
            if (delegate.enabled) {
                Envelope textValue = delegate.textValue;
                long currentSelection = textValue.selection;
                // Unlike kind 1, a request equal to the current selection returns false.
                if (start != ((int) (currentSelection >> 32)) || end != NoTimeout.endOf(currentSelection)) {
                    // An out-of-range request clears the manager with A06(false), sets the
                    // interaction mode to None and returns false.
                    if (Math.min(start, end) < 0 || Math.max(start, end) > textValue.annotatedText.length()) {
                        TextFieldSelectionManager.A06(delegate.selectionManager, false);
                        TextFieldSelectionManager.A03(TextFieldInteractionMode.None, delegate.selectionManager);
                        returnSentinel = false;
                    } else {
                        // Crossed or collapsed ranges clear the manager the same way; a spanning
                        // range calls A0G(true) instead.
                        if (handlesCrossed || start == end) {
                            TextFieldSelectionManager.A06(delegate.selectionManager, false);
                            TextFieldSelectionManager.A03(TextFieldInteractionMode.None, delegate.selectionManager);
                        } else {
                            delegate.selectionManager.A0G(true);
                        }
                        Function1 onValueChange = delegate.callbacks.onValueChange;
                        AnnotatedText annotatedText = delegate.textValue.annotatedText;
                        long newSelection = TextRangeFactory.create(start, end);
                        // The new selection is only reported: a new Envelope with the same text is
                        // passed to onValueChange, and applying it is left to that callback.
                        onValueChange.invoke(new Envelope(annotatedText, null, newSelection));
                        returnSentinel = true;
                    }
                } else {
                    returnSentinel = false;
                }
            } else {
                returnSentinel = false;
            }
        }
        return returnSentinel;
    }
}
