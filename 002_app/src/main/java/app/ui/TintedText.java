/*
 * Draws a clipped box of the given size holding text from the label, drawn in title style and text
 * color. The text size is 0.45 of the box size. The modifier chain applies size, then clip, then a
 * remembered lambda modifier. On either path a restart object capturing the arguments is attached
 * to the scope.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class TintedText {
    public static final void render(_0VN composer, _0JM modifier, String label, float size, int i, int i2) {
        _0JM modifier2 = modifier;
        Preconditions.checkNotNullParameter(label, 0);
        composer.EtO(-2088469413);
        int i3;
        // Slots are label bits 6, size 48 and modifier 384. Bit 4 of i2 marks the modifier as
        // defaulted.
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedFlagSlot0(composer, label) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeHelpers.floatChangeFlag16(composer, size);
        }
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, CollectionUtils4.differs(i3 & 147, 146))) {
            if (defaultModifier != 0) {
                modifier2 = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(262860113);
            }
            _0JM sized = ImageUrlFactory.thenModifier(ComposerHelpers.size(modifier2, size),
                    ComposeModifiers.clipModifier(composer));
            // The lambda modifier is created only when the slot reads back as _0WH.A00, and is
            // reused on later passes.
            Object remembered = composer.EUR();
            _0JM modifier3 = ImageUrlFactory.thenRemembered(sized,
                    remembered == _0WH.A00 ? ComposeUtils.rememberLambda(composer, 192) : remembered);
            _0LP measurePolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int hash = _0gO.A00(composer);
            _6lZ composerImpl = (_6lZ) composer;
            _0LV locals = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, modifier3);
            Function0 function0 = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw ComposeErrors.createAndThrow();
            }
            ComposerSetter.createOrReuseNode(composer, composerImpl, function0);
            // A single _0gU.A00 call applies the measure policy, locals, modifier and hash to the
            // newly created node.
            _0gU.A00(composer, measurePolicy, locals, materialized, hash);
            // The label goes through StringTruncator.take with 1 before drawing, and the text size
            // is 0.45 × size; for example, size 24 gives 10.8.
            String initial = StringTruncator.take(label, 1);
            long color = ImageUrlFactory.textColor(composer);
            _0bD.A2S(composer, _0ZR.A0i(ComposeModifiers.titleStyle(composer), _0ZX.A02, _0ZM.A0D(0.45f * size)),
                    initial, color);
            if (_0WT.A04(composerImpl, true)) {
                _0WT.A00(-934794800);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new TemperatureDisplayUpdate(modifier2, label, size, i, i2, 1);
        }
    }
}
