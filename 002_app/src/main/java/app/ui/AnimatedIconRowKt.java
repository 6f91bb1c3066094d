/*
 * Builds an icon row whose content depends on an animated value derived from isActive and
 * isHighlighted. AnimatedIconRow first computes dirty bits for each parameter and skips the body
 * when nothing changed. Otherwise it remembers an animated value, a toggle built from that value
 * and a StateReader over the toggle, then passes them with the style and modifier to an
 * AnimatedIconContent lambda that IconContainer renders. After either branch it stores an
 * IconRowRestarter on the scope from composer.AYy(). defaultValues is a fixed list of five
 * integers.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class AnimatedIconRowKt {
    public static final List<Integer> defaultValues = Arrays.asList(new Integer[]{CountDefaults.getDefaultCount(), ContinuationSink.defaultSink(), Integer.valueOf(14), Integer.valueOf(21), Integer.valueOf(27)});

    public static final void AnimatedIconRow(
            _0VN composer,
            Modifier3 modifier,
            BorderStyle2 style,
            int changed,
            int changedOther,
            boolean isActive,
            boolean isHighlighted
    ) {
        Modifier3 current = modifier;
        composer.EtO(1998766288);
        // Dirty bits: three per parameter, unless the caller already supplied them in changed.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeNodes.changedBits(ParamChangeMasks.changedArg(composer, style, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= MixedChangeMasks.flagBitsShift3(composer, isActive);
        }
        if ((changed & 0x180) == 0) {
            dirty |= MixedChangeMasks.flagBitsShift6(composer, isHighlighted);
        }
        // Bit 8 of changedOther marks the modifier as omitted. Its slot (bits 10-12) is then
        // forced to 0xc00 without a change check, and the body substitutes Modifier3.EMPTY.
        int modifierDefault = changedOther & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ParamChangeMasks.modifierBitsShift9(composer, modifier);
        }
        boolean unchanged = false;
        // The body runs unless dirty & 0x493 equals 1170 (0x492), which means bit 0 is clear and
        // bits 1, 4, 7 and 10 are set.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                current = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1885210816);
            }
            Integer mode = AnimationModes.DEFAULT;
            // Shifting dirty left by 3 moves the isActive bits (0x70) under the mask 0x380 and the
            // isHighlighted bits (0x380) under 0x1c00. Those two masks select the bits passed on
            // with the constant 0x36.
            int shifted = dirty << 3;
            Function0 animatedValue = AnimationUtils2.rememberAnimatedValue(composer, mode, 6.4F, shifted & 0x380 | 0x36 | shifted & 0x1c00, isActive, isHighlighted);
            int highlightBits = dirty & 0x380;
            boolean valueChanged = CollectionUtils4.changedOr(composer, animatedValue, CollectionUtils4.matches(highlightBits, 256));
            Object toggle = composer.EUR();
            if (valueChanged || toggle == RememberSentinel.EMPTY) {
                toggle = RememberedLambdas.rememberToggle(composer, animatedValue, 17, isHighlighted);
            }
            // When highlightBits equals 256, the flag passed here is true whatever the animated
            // value reports.
            boolean readerChanged = ComposeExtras.changedOr(composer, animatedValue, highlightBits == 256 ? true : unchanged);
            Object cached = composer.EUR();
            // The StateReader wraps the toggle computed above. Unless a change is reported or
            // nothing is stored yet, the object returned by the second composer.EUR() call is
            // reused.
            Object reader = readerChanged || cached == RememberSentinel.EMPTY ? MixedChangeMasks.rememberValue(composer, new StateReader(toggle, 2)) : cached;
            Modifier3 filled = LayoutModifiers.fill(Modifier3.EMPTY);
            Modifier3 centered = SizeModifiers.wrapContentSize(Alignments.CENTERED, filled, true);
            IconContainer.render(composer, ComposableLambdas.rememberLambda(composer, new AnimatedIconContent(3, current, toggle, style, reader, centered, animatedValue), -457307547), 6);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(268857656);
            }
        } else {
            composer.Erx();
        }
        // This runs in both branches, so the restarter always receives the resolved modifier,
        // which is Modifier3.EMPTY when it was omitted, along with the original changed and
        // changedOther words.
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new IconRowRestarter(current, style, changed, changedOther, 15, isHighlighted, isActive);
        }
    }
}
