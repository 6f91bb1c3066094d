/*
 * Builds a search bar in Jetpack Compose: a top bar, a search field that turns filters, chips and
 * a query into styled text, a plain input row, a trending badge, a close button, a two-child
 * layout and an expand row. SearchBarField is the main entry point. It resolves its defaulted
 * arguments and derives the shown query, subtitle, placeholder and chips. It then gets a
 * SearchFieldState from rememberSearchFieldState to animate the highlight over the query, and
 * hands header and field lambdas to SearchBarContent, adding ExpandChevronRow when its collapsed
 * state holds. Each UI composable folds per-argument change bits into dirty ints, may skip its
 * body when those bits show nothing changed, keeps derived objects in remembered slots, and ends
 * by registering a restart object that carries all its arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import X.*;

/**
 * Holds only static composable functions; being abstract, it cannot be instantiated with new.
 */
public abstract class SearchBarKt2 {
    /**
     * Turns the highlight flag, the query and the measured segment bounds into a SearchFieldState
     * holding styled text, the current bounds, a draw callback and a text layout callback. changed
     * carries the highlighted argument's change bits in its 0x70 slot. Each derived object lives
     * in a remembered slot read with composer.EUR(). It is rebuilt, and written back with
     * composer.EzV, only when that slot still holds the _0WH.A00 sentinel or one of its inputs
     * reports a change. Slots are matched by position, so these reads must happen in the same
     * order on every pass.
     */
    public static final SearchFieldState rememberSearchFieldState(_0VN composer, Boolean highlighted, String query,
            int changed) {
        // Paired with the _0WT.A00 call just before the return; both run only when _0WT.A02() is
        // true.
        if (_0WT.A02()) {
            _0WT.A01(746912774);
        }
        boolean darkTheme = _0YX.A00(composer);
        long textColor = _033.A0I(composer);
        // The highlight color follows the theme: DarkMode's when _0YX.A00 returned true,
        // LightMode's otherwise.
        long highlightColor = (darkTheme ? ThemeMode.DarkMode : ThemeMode.LightMode).highlightColor;
        Object remembered = composer.EUR();
        Object empty = _0WH.A00;
        // The bounds state starts from _8ri.A01 on the first pass only. Later passes get back the
        // same MutableState object, so the value it holds survives recomposition.
        MutableState boundsState = (MutableState) (remembered == empty ? _00p.A0W(composer, _8ri.A01) : remembered);
        Object remembered1 = composer.EUR();
        // The segment ends state starts from _232.A00. It is read below to split the query into
        // ranges, and it is also handed to the progress derivation and to the layout callback.
        MutableState segmentEndsState = (MutableState) (remembered1 == empty ? _00p.A0W(composer, _232.A00) : remembered1);
        boolean isHighlighted = _00B.A1S(highlighted);
        _0HS density = _0C3.A11(_0XQ.A04, (_6lZ) composer);
        // The timeline is recomputed when the bounds value or the density differs from what the
        // composer recorded, and on the very first pass.
        boolean boundsChanged = _00B.A1O(composer, boundsState.getValue(), density);
        Object timelineValue = composer.EUR();
        if (boundsChanged || timelineValue == empty) {
            List bounds = (List) boundsState.getValue();
            // Each rect's width is A02 minus A01, divided by density.BCX(). For example, a rect
            // from 20 to 260 with BCX() of 2 gives a width of 120.
            ArrayList widths = _6kZ.A0C(bounds);
            for (_0TP rect : (List<_0TP>) bounds) {
                _0C7.A0L(widths, (rect.A02 - rect.A01) / density.BCX());
            }
            HighlightTimeline timeline = new HighlightTimeline();
            timelineValue = timeline;
            ArrayList durations = _6kZ.A0C(widths);
            Iterator iterator = widths.iterator();
            // Each segment's duration grows with the logarithm of its width.
            while (iterator.hasNext()) {
                // Each width goes through _1H0.A08 with the limits 40 and 320 and is divided by
                // 80. The natural log of that is divided by _1Pc.A00, multiplied by 60, and 400 is
                // added before _2yj.A01. A result of 80 from A08 gives log(1) = 0, so 400 goes
                // into _2yj.A01; larger results add to it and smaller ones subtract.
                _039.A1O(durations,
                        _2yj.A01((float) (Math.log(_1H0.A08(_00B.A02(iterator.next()), 40.0F, 320.0F) / 80.0F)
                        / _1Pc.A00) * 60.0F + 400.0F));
            }
            timeline.durations = durations;
            // The offsets array is sized to the number of durations, so the loop below can write
            // one offset per segment by index.
            timeline.startOffsets = new float[durations.size()];
            Iterator durationIterator = durations.iterator();
            float lastOffset = 0.0F;
            int index = 0;
            float offset = 0.0F;
            // Segments start staggered by a fraction of the preceding durations.
            while (durationIterator.hasNext()) {
                int duration = _00B.A07(durationIterator.next());
                // Worked example: durations 400, 500 and 460 give start offsets 0, 220 and 495.
                // Each segment starts while the one before it is still running.
                timeline.startOffsets[index] = offset;
                offset += duration * 0.55F;
                index++;
            }
            float[] startOffsets = timeline.startOffsets;
            int length = startOffsets.length;
            // With no segments the array is empty and lastOffset stays 0. The total below is then
            // only the value from _224.A0x, or 0 when that returns null.
            if (length != 0) {
                length--;
                lastOffset = startOffsets[length];
            }
            Number lastDuration = (Number) _224.A0x(timeline.durations);
            // The total is the last start offset plus the duration taken from _224.A0x, rounded
            // up. With the offsets above and 460 from A0x, the total is ceil(495 + 460) = 955.
            timeline.totalDuration = (int) (float) Math.ceil(lastOffset + (lastDuration != null ? lastDuration.intValue() : 0));
            // This volatile write comes after every assignment to the new timeline's fields and
            // before the timeline is handed to the composer. Under the Java memory model, those
            // assignments are therefore ordered before it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            composer.EzV(timelineValue);
        }
        HighlightTimeline timeline = (HighlightTimeline) timelineValue;
        // The animatable from _1iH.A00 is replaced whenever the query or the highlight flag
        // changes, so each new query or flag value gets a fresh animatable object.
        boolean highlightChanged = composer.ALj(isHighlighted);
        boolean animatableChanged = _0C5.A1O(composer, query) | highlightChanged;
        Object animatableValue = composer.EUR();
        if (animatableChanged || animatableValue == empty) {
            animatableValue = _1iH.A00();
            composer.EzV(animatableValue);
        }
        // The four effect keys are: highlighted checked against true through _00B.A1a, the
        // animatable, the timeline and the reduced-motion flag.
        Object[] effectKeys = new Object[4];
        _1iP animatable = (_1iP) animatableValue;
        boolean reducedMotion = _3Hq.A01(composer);
        effectKeys[0] = _00B.A1a(highlighted, true);
        effectKeys[1] = animatable;
        effectKeys[2] = timeline;
        effectKeys[3] = reducedMotion;
        boolean timelineChanged = composer.ALk(timeline);
        boolean highlightedChanged;
        // Decides whether highlighted counts as changed. When (changed & 0x70) ^ 0x30 exceeds 32,
        // composer.ALi(highlighted) is asked and a true answer marks a change. Otherwise, or when
        // ALi answers false, only a value of 32 in the 0x30 bits marks a change. Example: changed
        // = 0x20 gives 0x20 ^ 0x30 = 0x10, which is not above 32, so ALi is not called and (0x20 &
        // 0x30) == 32 sets the flag.
        if ((changed & 0x70 ^ 0x30) <= 32 || !composer.ALi(highlighted)) {
            highlightedChanged = false;
            if ((changed & 0x30) == 32) {
                highlightedChanged = true;
            }
        } else {
            highlightedChanged = true;
        }
        boolean effectChanged = _033.A1b(composer, reducedMotion,
                _00B.A1R(composer, animatable, timelineChanged, highlightedChanged));
        Object effect = composer.EUR();
        // The _4bI effect object is rebuilt only when reducedMotion, the animatable, the timeline
        // or highlighted reports a change. _0WV.A09 then receives it together with the four keys.
        if (effectChanged || effect == empty) {
            effect = new _4bI(animatable, timeline, highlighted, null, reducedMotion);
            composer.EzV(effect);
        }
        _0WV.A09(composer, (kpk) effect, effectKeys);
        boolean progressChanged = _0C3.A1b(composer, isHighlighted, _00B.A1O(composer, animatable, timeline),
                reducedMotion);
        Object progressValue = composer.EUR();
        // highlightedSegments is derived by _0C3.A0s from an Msa that reads the animatable, the
        // segment ends state and the timeline. Below, _0C3.A0k of it is used as a count: ranges
        // whose index is below it take the highlight color.
        _7vw highlightedSegments = (_7vw) (progressChanged || progressValue == empty
                ? _0C3.A0s(composer, new Msa(animatable, segmentEndsState, timeline, 1, isHighlighted, reducedMotion))
                : progressValue);
        Object segmentEnds = segmentEndsState.getValue();
        // The styled text is rebuilt when the highlighted count, the segment ends, the highlight
        // color, the query or the text color reports a change.
        boolean textChanged = _033.A1Y(composer, _0C3.A0k(highlightedSegments), _033.A1a(composer, segmentEnds,
                _039.A1V(composer, highlightColor, _0C5.A1O(composer, query), composer.ALh(textColor))));
        Object textValue = composer.EUR();
        if (textChanged || textValue == empty) {
            _5nR builder = _0C3.A10(query);
            List ends = (List) segmentEndsState.getValue();
            Number lastEnd = (Number) _224.A0x(ends);
            int length = query.length();
            List ranges;
            // The ends are used only when the value _224.A0x gives for them equals the query
            // length; otherwise one range covers the whole query. Example: for a query of length
            // 9, ends [4, 9] with A0x yielding 9 give two ranges ending at 4 and 9. Ends [4, 7]
            // give the single range 0 to 9.
            if (lastEnd != null && lastEnd.intValue() == length) {
                ArrayList rangeList = _6kZ.A0C(ends);
                ranges = rangeList;
                int index = 0;
                for (Object end : ends) {
                    int endIndex = _00B.A07(end);
                    // Each range ends at this end value and starts at the element _224.A10 finds
                    // at the previous index, passed through _00p.A0F. For the first range that
                    // lookup index is -1.
                    rangeList.add(_0C7.A0E(_00p.A0F((Number) _224.A10(ends, index - 1)), endIndex));
                    index++;
                }
            } else {
                ranges = Collections.singletonList(_0C7.A0E(0, length));
            }
            int segmentIndex = 0;
            for (Object range : ranges) {
                C3U pair = (C3U) range;
                int start = _00B.A07(pair.A00);
                int end = _00B.A07(pair.A01);
                // A range gets highlightColor while its index is below the highlighted count and
                // textColor after that. Every span also carries _0ZX.A02, _0ZN.A01 twice and
                // _0MQ.A08.
                long color = segmentIndex < _0C3.A0k(highlightedSegments) ? highlightColor : textColor;
                _0ZX weight = _0ZX.A02;
                long unspecified = _0ZN.A01;
                long background = _0MQ.A08;
                builder.A0D(new _0ZS(null, null, null, null, weight, null, null, null, null, null, color, unspecified,
                        unspecified, background), start, end);
                segmentIndex++;
            }
            // After the per-range spans, the whole 0 to length range is tagged "highlighter_span",
            // however many ranges were styled.
            builder.A07(0, length, "highlighter_span", "");
            textValue = _039.A0T(composer, builder);
        }
        _0RQ text = (_0RQ) textValue;
        _4nI segmentBounds = (_4nI) boundsState.getValue();
        // The draw callback _27N is rebuilt when the timeline, the animatable, highlighted or
        // reducedMotion reports a change.
        boolean drawChanged = _0C5.A1W(composer, timeline, animatable, composer.ALj(isHighlighted),
                composer.ALj(reducedMotion));
        Object drawValue = composer.EUR();
        if (drawChanged || drawValue == empty) {
            drawValue = new _27N(timeline, animatable, 4, reducedMotion, isHighlighted);
            composer.EzV(drawValue);
        }
        Function1 onDrawHighlight = (Function1) drawValue;
        boolean layoutChanged = composer.ALi(text);
        Object layoutValue = composer.EUR();
        // The layout callback is rebuilt only when the styled text changes. It holds both
        // segmentEndsState and boundsState, the same states whose values drive the timeline and
        // the ranges above.
        if (layoutChanged || layoutValue == empty) {
            layoutValue = new _38R(5, segmentEndsState, boundsState, text);
            composer.EzV(layoutValue);
        }
        Function1 onTextLayout = (Function1) layoutValue;
        // A new SearchFieldState is made on every call, but its fields are the remembered objects
        // above. Unchanged inputs therefore give it the same component objects.
        SearchFieldState state = new SearchFieldState();
        state.text = text;
        state.segmentBounds = segmentBounds;
        state.onDrawHighlight = onDrawHighlight;
        state.onTextLayout = onTextLayout;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        if (_0WT.A02()) {
            _0WT.A00(-2065583669);
        }
        return state;
    }

    /**
     * Draws a clickable row with an optional back button, a column holding the title and then a
     * badge, chips or subtitle, an optional close button, and a divider when showDivider is true.
     * Slots in dirty: title 0x6, subtitle 0x30, badgeText 0x180, chips 0xc00, onChipClick 0x6000,
     * enabled 0x30000, showDivider 0x180000, onTap 0xc00000, onClick 0x6000000, onBack 0x30000000.
     * changed1 holds onClose at 0x6 and modifier at 0x30, and bit 0x800 of defaults marks the
     * modifier as defaulted.
     */
    public static final void SearchBarTopBar(_0VN composer, _0JM modifier, _0RQ subtitle, String title,
            String badgeText, Function0 onTap, Function0 onClick, Function0 onBack, Function0 onClose,
            kpk onChipClick, _4nI chips, int changed, int changed1, int defaults, boolean enabled,
            boolean showDivider) {
        _0JM currentModifier = modifier;
        composer.EtO(756499361);
        int dirty;
        // A slot that is already nonzero in changed is taken as given. Only an empty slot is
        // filled by asking the composer about that argument.
        if ((changed & 6) == 0) {
            dirty = _00p.A0D(composer, title) | changed;
        } else {
            dirty = changed;
        }
        int changedBit = 32;
        if ((changed & 0x30) == 0) {
            dirty |= _00p.A0E(composer, subtitle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= _0C5.A0G(composer, badgeText);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= _0C5.A0H(composer, chips);
        }
        kpk chipClickHandler = onChipClick;
        if ((changed & 0x6000) == 0) {
            dirty |= _00p.A0C(composer, onChipClick);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= _0C3.A0d(composer, enabled);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= _0C3.A0e(composer, showDivider);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= _0C5.A0D(composer, onTap);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= _0C5.A0E(composer, onClick);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= _0C5.A0F(composer, onBack);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | _00p.A0A(composer, onClose);
        } else {
            dirty1 = changed1;
        }
        int modifierDefault = defaults & 0x800;
        // A defaulted modifier sets its slot to 0x30 without asking the composer. Otherwise
        // composer.ALi decides between 32 and 16.
        if (modifierDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= !composer.ALi(modifier) ? 16 : changedBit;
        }
        boolean shouldCompose;
        // Skipping is possible only when dirty masked with 0x12492493 equals 0x12492492 and dirty1
        // masked with 0x13 equals 18. Any other pattern, including a set low bit, forces
        // composition. _00B.A1M makes the final decision from dirty and this flag.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((dirty1 & 0x13) != 18) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (_00B.A1M(composer, dirty, shouldCompose)) {
            // Defaults are applied only in the composing branch. On the skip path, currentModifier
            // stays the argument as passed, and that is what the restart object captures.
            if (modifierDefault != 0) {
                currentModifier = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(2031522059);
            }
            _0JM baseModifier = _033.A0W(currentModifier);
            boolean tapChanged = _0C5.A1K(dirty);
            Object tapHandler = composer.EUR();
            // The _510 tap handler wraps onTap and is rebuilt only when _0C5.A1K(dirty) reports a
            // change for it.
            if (tapChanged || tapHandler == _0WH.A00) {
                tapHandler = new _510(onTap, 63);
                composer.EzV(tapHandler);
            }
            _0JM rowModifier = _033.A0Z(_033.A0e(baseModifier, tapHandler), _033.A0D(composer));
            _6lZ composerImpl;
            _0JM extraModifier;
            _0JM companion;
            // Each branch opens and closes its own keyed group, so both leave the composer at the
            // same depth. When disabled, the extra modifier comes from _033.A0h with a remembered
            // _0B7.A0l(composer, 309) value; when enabled, _0JM.A00 is used.
            if (enabled) {
                composer.EtM(1146438633);
                composerImpl = (_6lZ) composer;
                _6lZ.A0O(composerImpl, false);
                extraModifier = _0JM.A00;
                companion = extraModifier;
            } else {
                companion = _033.A0S(composer, 1146439384);
                Object remembered = composer.EUR();
                extraModifier = _033.A0h(companion, remembered == _0WH.A00 ? _0B7.A0l(composer, 309) : remembered);
                composerImpl = (_6lZ) composer;
                _6lZ.A0O(composerImpl, false);
            }
            _0JM combinedModifier = rowModifier.EvX(extraModifier);
            boolean clickEnabled;
            // Clicks are enabled only when enabled is true and onClick is non-null. With a null
            // onClick, the handler is still built but is passed with clickEnabled false.
            if (enabled) {
                clickEnabled = true;
                if (onClick == null) {
                    clickEnabled = false;
                }
            } else {
                clickEnabled = false;
            }
            Object interactionValue = composer.EUR();
            Object empty = _0WH.A00;
            _1hN interactionSource = (_1hN) _0C3.A1A(composer, interactionValue, empty);
            _2Ae shape = _033.A0p(0);
            boolean clickChanged = _0C5.A1A(dirty);
            Object clickHandler = composer.EUR();
            // The clickable modifier uses a remembered interaction source and shape _033.A0p(0).
            // Its click lambda from _0B7.A0p is rebuilt only when _0C5.A1A reports onClick's slot
            // changed.
            _0JM clickableModifier = _3Tz.A01(null, interactionSource, combinedModifier, shape, null,
                    (Function0) (clickChanged || clickHandler == empty ? _0B7.A0p(composer, onClick, 588) : clickHandler),
                    clickEnabled);
            _1jQ arrangement = _1jN.A07;
            _0gK alignment = _0gF.A02;
            _0LP rowPolicy = _1jU.A03(arrangement, composer, alignment, 0);
            int rowKeyHash = _033.A08(_0gO.A02(composer));
            _0LV rowLocals = _6lZ.A04(composerImpl);
            _0JM rowMaterialized = _0gQ.A01(composer, clickableModifier);
            Function0 nodeFactory = _0gT.A00;
            // Nodes are emitted only when composerImpl.A09 is non-null. Otherwise _0gO.A05 runs
            // and the value from _003.createAndThrow is thrown.
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            BAI.A0S(composer, composerImpl, nodeFactory);
            kpk setMeasurePolicy = _0gT.A04;
            // The setter objects produced here for the outer row are reused for the title row and
            // the column below rather than built again.
            kpk setLocalMap = _033.A1F(composer, rowPolicy, setMeasurePolicy);
            kpk setKeyHash = _0C5.A0p(composer, rowLocals, setLocalMap, rowKeyHash);
            Function1 keyHashSetter = _0gT.A02;
            kpk setModifier = _0B7.A0h(composer, rowMaterialized, keyHashSetter);
            // The title row is padded through _1nO.A0N with 0, 8, TdsSpacing.space7 and 8.
            _0JM titleRowModifier = _1nO.A0N(companion, 0.0F, 8.0F, TdsSpacing.space7, 8.0F);
            _0LP titleRowPolicy = _039.A0L(composer);
            int titleRowKeyHash = _0B7.A06(composer);
            _0LV titleRowLocals = _6lZ.A04(composerImpl);
            _0JM titleRowMaterialized = _0gQ.A01(composer, titleRowModifier);
            BAI.A0S(composer, composerImpl, nodeFactory);
            _0gU.A02(composer, titleRowPolicy, setMeasurePolicy);
            _0gU.A02(composer, titleRowLocals, setLocalMap);
            _0B7.A18(composer, keyHashSetter, setKeyHash, titleRowKeyHash);
            _1nW scope = _033.A0Q(composer, titleRowMaterialized, setModifier);
            // The back button appears only with a non-null onBack. It uses the close drawable, a
            // size of 60 from _0kI.A0g and the string "navigation_bar_back_button" through
            // _1jI.A00, and is clickable only while enabled.
            if (onBack != null) {
                composer.EtM(-1276943268);
                _6sm closeIcon = _1oI.A06(composer, R.drawable.barcelona_outline_close_24, 0, false);
                String closeDescription = _1kC.A00(composer, 2131956483);
                long iconColor = _033.A0H(composer);
                long tint = _0MQ.A05(_00B.A02(_0WO.A02(_3cT.A00, composerImpl)), iconColor);
                _0JM buttonModifier = _1nO.A0N(_0kI.A0g(companion, 60.0F), 0.0F, 0.0F, 0.0F, TdsSpacing.space1);
                _3b0.A07(composer,
                        _1jI.A00(_3Tz.A07(new K92(0.7F), buttonModifier, _033.A0p(0), onBack, enabled),
                        "navigation_bar_back_button"),
                        closeIcon, _1oP.A05, closeDescription, 24584, 32, tint, false);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(-1275909945);
                _6lZ.A0O(composerImpl, false);
            }
            _0JM columnModifier = scope.A01(companion);
            _0LP columnPolicy = _1jU.A03(arrangement, composer, alignment, 0);
            int columnKeyHash = _0B7.A06(composer);
            _0LV columnLocals = _6lZ.A04(composerImpl);
            _0JM columnMaterialized = _0gQ.A01(composer, columnModifier);
            BAI.A0S(composer, composerImpl, nodeFactory);
            _0gU.A02(composer, columnPolicy, setMeasurePolicy);
            _0gU.A02(composer, columnLocals, setLocalMap);
            _0B7.A18(composer, keyHashSetter, setKeyHash, columnKeyHash);
            _0gU.A02(composer, columnMaterialized, setModifier);
            long titleColor = _033.A0I(composer);
            _0ZR titleStyle = _0ZR.A0b(_033.A0w(composer), _0ZX.A02);
            // dirty & 0xe | 0x30 passes title's own bits as the callee's first slot and fills its
            // second slot with 0x30.
            _0bD.A1D(composer, _1nO.A0N(companion, 0.0F, 0.0F, 0.0F, 2.0F), titleStyle, title, dirty & 0xe | 0x30,
                    titleColor);
            // The content under the title is chosen in this order: non-null empty chips show
            // TrendingBadge with badgeText, non-null non-empty chips show the chip list, and null
            // chips with a non-empty subtitle show the subtitle. Otherwise nothing is shown.
            // Because chips is tested first, a subtitle never appears while chips is non-null.
            if (chips != null) {
                if (chips.isEmpty()) {
                    composer.EtM(-4635253);
                    // dirty >> 6 & 0xe moves badgeText's slot (0x180) into TrendingBadge's label
                    // slot (0x6), and 0x30 fills its modifier slot. For example, badgeText bits
                    // 0x100 become 0x4.
                    TrendingBadge(composer, _1nO.A0N(companion, 0.0F, 0.0F, 0.0F, 6.0F), badgeText,
                            dirty >> 6 & 0xe | 0x30, 0);
                } else {
                    composer.EtM(-4478920);
                    // Chip clicks are passed on only while enabled; a disabled bar hands a null
                    // handler. dirty >> 9 & 0xe moves the chips slot 0xc00 down to 0x6.
                    kpk chipHandler = enabled ? chipClickHandler : null;
                    ZZm.A01(composer, _1nO.A0N(companion, 0.0F, 0.0F, 0.0F, 6.0F), chipHandler, null, chips,
                            dirty >> 9 & 0xe | 0x30, 8);
                }
            } else if (subtitle.length() > 0) {
                long subtitleColor = _0B7.A0M(composer, -4208662);
                _0ZR subtitleStyle = _0C5.A0U(composer);
                // dirty >> 3 & 0xe moves subtitle's slot 0x30 down to 0x6.
                _0bD.A0F(composer, _1nO.A0N(companion, 0.0F, 0.0F, 0.0F, 6.0F), subtitle, subtitleStyle,
                        dirty >> 3 & 0xe | 0x30, subtitleColor);
            } else {
                composer.EtM(-3945999);
            }
            _6lZ.A0O(composerImpl, false);
            _6lZ.A0O(composerImpl, true);
            if (onClose != null) {
                composer.EtM(-1274819737);
                // CloseButton receives onClose's bits from dirty1 & 0xe. dirty >> 12 & 0x70 moves
                // enabled's slot 0x30000 down to 0x30, which is where CloseButton keeps enabled.
                CloseButton(composer, _1n1.A01(companion, TdsSpacing.space5, 0.0F), onClose,
                        dirty1 & 0xe | dirty >> 12 & 0x70, 0, enabled);
            } else {
                composer.EtM(-1274635225);
            }
            _6lZ.A0O(composerImpl, false);
            _6lZ.A0O(composerImpl, true);
            // Each branch opens a group with its own key, so toggling showDivider does not shift
            // the slots of later content.
            if (showDivider) {
                composer.EtM(1248642068);
                _3Hy.A00(composer);
            } else {
                composer.EtM(1248664171);
            }
            if (_0B7.A1X(composerImpl, false, true)) {
                _0WT.A00(-166458743);
            }
        } else {
            // On the skip path composer.Erx() runs in place of the body.
            composer.Erx();
        }
        // When composer.AYy() returns a scope, its A06 is set to a _9SI holding every argument
        // plus changed, changed1 and defaults. This call can then be repeated with the same
        // inputs.
        _0WR updateScope = composer.AYy();
        if (updateScope != null) {
            updateScope.A06 = new _9SI(onTap, onChipClick, onBack, onClick, currentModifier, subtitle, onClose, chips,
                    title, badgeText, changed, changed1, defaults, 1, showDivider, enabled);
        }
    }

    /**
     * Resolves defaults from bits in defaults, then derives the selected filter option, chip list,
     * placeholder, shown query and subtitle, progress and collapsed states, and measured heights.
     * It lays out a box with a handle, SearchBarContent, and an optional compact element or
     * ExpandChevronRow. dirty slots: query, subtitle, filters, progress, onHeightChange,
     * collapsible, onExpandClick, onBack, onClose, onClick. dirty1 slots: onClear, onQueryChange,
     * autoFocus, toggled, textSpec, onSubmit, onFocusChange, enabled, modifier, ignoreFilterText.
     * dirty2 slots: hideSelection, the four chip strings, the two keys, onChipClick,
     * trailingContent, highlighted. dirty3 holds compact.
     */
    public static final void SearchBarField(_0VN composer, _0JM modifier, TextSpec textSpec, ProfileRef3 filters,
            Boolean toggled, Boolean highlighted, String query, String subtitle, String firstChipLabel,
            String firstChipValue, String secondChipLabel, String secondChipValue, String firstChipKey,
            String secondChipKey, Function0 progress, Function0 onExpandClick, Function0 onBack, Function0 onClose,
            Function0 onClick, Function0 onClear, Function1 onQueryChange, Function1 onSubmit,
            Function1 onFocusChange, kpk onHeightChange, kpk onChipClick, kpk trailingContent, int changed,
            int changed1, int changed2, int changed3, int defaults, boolean collapsible, boolean autoFocus,
            boolean enabled, boolean ignoreFilterText, boolean hideSelection, boolean compact) {
        // These local copies start as the arguments and are replaced by defaults only in the
        // composing branch. The restart object at the end reads these copies.
        _0JM currentModifier = modifier;
        TextSpec currentTextSpec = textSpec;
        ProfileRef3 currentFilters = filters;
        Boolean currentToggled = toggled;
        Boolean currentHighlighted = highlighted;
        String currentFirstValue = firstChipValue;
        String currentSecondLabel = secondChipLabel;
        String currentSecondValue = secondChipValue;
        String currentFirstKey = firstChipKey;
        String currentSecondKey = secondChipKey;
        Function0 currentProgress = progress;
        Function0 currentOnExpandClick = onExpandClick;
        Function0 currentOnClose = onClose;
        Function0 currentOnClick = onClick;
        Function0 currentOnClear = onClear;
        Function1 currentOnQueryChange = onQueryChange;
        Function1 currentOnSubmit = onSubmit;
        Function1 currentOnFocusChange = onFocusChange;
        kpk currentOnChipClick = onChipClick;
        kpk currentTrailingContent = trailingContent;
        kpk currentOnHeightChange = onHeightChange;
        Function0 currentOnBack = onBack;
        String currentFirstLabel = firstChipLabel;
        composer.EtO(-1885355146);
        String queryValue = query;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _00p.A0D(composer, query) | changed;
        } else {
            dirty = changed;
        }
        String subtitleValue = subtitle;
        if ((changed & 0x30) == 0) {
            dirty |= _00p.A0E(composer, subtitle);
        }
        int filtersDefault = defaults & 4;
        // A defaulted argument fills its slot with both bits, here 0x180, instead of asking the
        // composer.
        if (filtersDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= _0C5.A0G(composer, filters);
        }
        int progressDefault = defaults & 8;
        if (progressDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= _0C5.A0A(composer, progress);
        }
        int heightDefault = defaults & 0x10;
        if (heightDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= _00p.A0C(composer, onHeightChange);
        }
        int collapsibleDefault = defaults & 0x20;
        // These preset values equal full slot patterns (196608 = 0x30000, 1572864 = 0x180000,
        // 12582912 = 0xc00000, 100663296 = 0x6000000, 805306368 = 0x30000000). They are OR-ed in
        // when the matching argument is defaulted; otherwise, when the slot is empty, they are
        // replaced by the composer's answer.
        int firstKeyBits = 196608;
        if (collapsibleDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= _0C3.A0d(composer, collapsible);
        }
        int expandDefault = defaults & 0x40;
        int secondKeyBits = 1572864;
        if (expandDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= _0C5.A0C(composer, onExpandClick);
        }
        int chipClickBits = 12582912;
        int backDefault;
        if ((backDefault = defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= _0C5.A0D(composer, onBack);
        }
        int closeDefault = defaults & 0x100;
        int trailingBits = 100663296;
        if (closeDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            closeDefault = 0;
            dirty |= _0C5.A0E(composer, onClose);
        }
        int clickDefault = defaults & 0x200;
        int highlightedBits = 805306368;
        if (clickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            clickDefault = 0;
            dirty |= _0C5.A0F(composer, onClick);
        }
        int clearDefault = defaults & 0x400;
        int dirty1Base;
        if (clearDefault != 0) {
            dirty1Base = changed1 | 6;
        } else {
            clearDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1Base = changed1 | _00p.A0A(composer, onClear);
            } else {
                dirty1Base = changed1;
            }
        }
        int queryChangeDefault = defaults & 0x800;
        if (queryChangeDefault != 0) {
            dirty1Base |= 0x30;
        } else {
            queryChangeDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1Base |= _0C5.A09(composer, onQueryChange);
            }
        }
        int autoFocusDefault;
        if ((autoFocusDefault = defaults & 0x1000) != 0) {
            dirty1Base |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1Base |= _0C3.A0a(composer, autoFocus);
        }
        int toggledDefault;
        if ((toggledDefault = defaults & 0x2000) != 0) {
            dirty1Base |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1Base |= _0C5.A0H(composer, toggled);
        }
        // dirty1 first gets textSpec's slot 0x6000 set as if textSpec were defaulted. When bit
        // 0x4000 of defaults is clear, it is rebuilt from dirty1Base instead.
        int dirty1 = dirty1Base | 0x6000;
        int textSpecDefault;
        if ((textSpecDefault = defaults & 0x4000) == 0) {
            dirty1 = dirty1Base;
            if ((changed1 & 0x6000) == 0) {
                dirty1 = dirty1Base | _0C5.A0I(composer, textSpec);
            }
        }
        int submitDefault = defaults & 0x8000;
        if (submitDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= _0C5.A0B(composer, onSubmit);
        }
        int focusDefault = defaults & 0x10000;
        if (focusDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= _0C5.A0C(composer, onFocusChange);
        }
        int enabledDefault = defaults & 0x20000;
        if (enabledDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= _0C3.A0f(composer, enabled);
        }
        int modifierDefault = defaults & 0x40000;
        if (modifierDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= _0C5.A0M(composer, modifier);
        }
        int ignoreDefault = defaults & 0x80000;
        if (ignoreDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= _0C5.A0O(composer, ignoreFilterText);
        }
        int hideDefault = defaults & 0x100000;
        int dirty2Base;
        if (hideDefault != 0) {
            dirty2Base = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2Base = changed2 | _0C3.A0Y(composer, hideSelection);
        } else {
            dirty2Base = changed2;
        }
        int firstLabelDefault = defaults & 0x200000;
        if (firstLabelDefault != 0) {
            dirty2Base |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2Base |= _00p.A0E(composer, firstChipLabel);
        }
        int firstValueDefault = defaults & 0x400000;
        if (firstValueDefault != 0) {
            dirty2Base |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2Base |= _0C5.A0G(composer, firstChipValue);
        }
        int secondLabelDefault = defaults & 0x800000;
        if (secondLabelDefault != 0) {
            dirty2Base |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2Base |= _0C5.A0H(composer, secondChipLabel);
        }
        int secondValueDefault = defaults & 0x1000000;
        // As with textSpec, secondChipValue's slot 0x6000 is preset and then replaced when bit
        // 0x1000000 of defaults is clear.
        int dirty2 = dirty2Base | 0x6000;
        if (secondValueDefault == 0) {
            dirty2 = dirty2Base;
            if ((changed2 & 0x6000) == 0) {
                dirty2 = _0C5.A0I(composer, secondChipValue) | dirty2Base;
            }
        }
        int firstKeyDefault = defaults & 0x2000000;
        if (firstKeyDefault == 0) {
            if ((changed2 & 0x30000) == 0) {
                firstKeyBits = _0C5.A0J(composer, firstChipKey);
                dirty2 |= firstKeyBits;
            }
        } else {
            dirty2 |= firstKeyBits;
        }
        int secondKeyDefault = defaults & 0x4000000;
        if (secondKeyDefault == 0) {
            if ((changed2 & 0x180000) == 0) {
                secondKeyBits = _0C5.A0K(composer, secondChipKey);
                dirty2 |= secondKeyBits;
            }
        } else {
            dirty2 |= secondKeyBits;
        }
        int chipClickDefault = defaults & 0x8000000;
        if (chipClickDefault == 0) {
            if ((changed2 & 0xc00000) == 0) {
                chipClickBits = _0C5.A0D(composer, onChipClick);
                dirty2 |= chipClickBits;
            }
        } else {
            dirty2 |= chipClickBits;
        }
        int trailingDefault = defaults & 0x10000000;
        if (trailingDefault == 0) {
            if ((changed2 & 0x6000000) == 0) {
                trailingBits = _0C5.A0E(composer, trailingContent);
                dirty2 |= trailingBits;
            }
        } else {
            dirty2 |= trailingBits;
        }
        int highlightedDefault = defaults & 0x20000000;
        if (highlightedDefault == 0) {
            if ((changed2 & 0x30000000) == 0) {
                highlightedBits = _0C5.A0N(composer, highlighted);
                dirty2 |= highlightedBits;
            }
        } else {
            dirty2 |= highlightedBits;
        }
        int compactDefault = defaults & 0x40000000;
        // compact is the only argument in dirty3; a default sets its slot to 6.
        int dirty3 = compactDefault != 0 ? changed3 | 6
                : (changed3 & 6) == 0 ? changed3 | _0C3.A0Y(composer, compact) : changed3;
        boolean shouldCompose;
        // Skipping is possible only when all three dirty ints match 0x12492492 under mask
        // 0x12492493 and dirty3 & 3 equals 2.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378
                && (0x12492493 & dirty2) == 306783378) {
            shouldCompose = false;
            if ((dirty3 & 3) != 2) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (_00B.A1M(composer, dirty, shouldCompose)) {
            // Defaults resolve as follows. filters, onExpandClick, toggled, textSpec, onChipClick,
            // trailingContent and highlighted become null. progress becomes a remembered BSH(107),
            // onHeightChange a remembered _039.A0x(composer, 270), collapsible true and modifier
            // _0JM.A00. The rest go through _039.A0p, _039.A0r, _033.A1U, _033.A1V and _033.A1C
            // together with their default bits.
            if (filtersDefault != 0) {
                currentFilters = null;
            }
            if (progressDefault != 0) {
                // The default progress function is remembered, so the same BSH object is reused on
                // every pass while the default applies.
                Object remembered = composer.EUR();
                if (remembered == _0WH.A00) {
                    BSH defaultProgress;
                    remembered = defaultProgress = new BSH(107);
                    composer.EzV(defaultProgress);
                }
                currentProgress = (Function0) remembered;
            }
            if (heightDefault != 0) {
                Object remembered = composer.EUR();
                currentOnHeightChange = (kpk) (remembered == _0WH.A00 ? _039.A0x(composer, 270) : remembered);
            }
            if (collapsibleDefault != 0) {
                collapsible = true;
            }
            if (expandDefault != 0) {
                currentOnExpandClick = null;
            }
            currentOnBack = _039.A0p(onBack, backDefault);
            currentOnClose = _039.A0p(onClose, closeDefault);
            currentOnClick = _039.A0p(onClick, clickDefault);
            currentOnClear = _039.A0p(onClear, clearDefault);
            currentOnQueryChange = _039.A0r(onQueryChange, queryChangeDefault);
            autoFocus = _033.A1U(autoFocusDefault, autoFocus);
            if (toggledDefault != 0) {
                currentToggled = null;
            }
            if (textSpecDefault != 0) {
                currentTextSpec = null;
            }
            currentOnSubmit = _039.A0r(onSubmit, submitDefault);
            currentOnFocusChange = _039.A0r(onFocusChange, focusDefault);
            enabled = _033.A1V(enabledDefault, enabled);
            if (modifierDefault != 0) {
                currentModifier = _0JM.A00;
            }
            ignoreFilterText = _033.A1U(ignoreDefault, ignoreFilterText);
            hideSelection = _033.A1U(hideDefault, hideSelection);
            currentFirstLabel = _033.A1C(firstChipLabel, firstLabelDefault);
            currentFirstValue = _033.A1C(firstChipValue, firstValueDefault);
            currentSecondLabel = _033.A1C(secondChipLabel, secondLabelDefault);
            currentSecondValue = _033.A1C(secondChipValue, secondValueDefault);
            currentFirstKey = _033.A1C(firstChipKey, firstKeyDefault);
            currentSecondKey = _033.A1C(secondChipKey, secondKeyDefault);
            if (chipClickDefault != 0) {
                currentOnChipClick = null;
            }
            if (trailingDefault != 0) {
                currentTrailingContent = null;
            }
            if (highlightedDefault != 0) {
                currentHighlighted = null;
            }
            compact = _033.A1U(compactDefault, compact);
            if (_0WT.A02()) {
                _0WT.A01(232742463);
            }
            boolean darkTheme = _0YX.A00(composer);
            _4oZ windowInfo = _0XQ.A0A;
            _6lZ composerImpl = (_6lZ) composer;
            boolean windowFocused = _0C5.A1Y(windowInfo, composerImpl);
            String defaultPlaceholder = _1kC.A00(composer, 2131956472);
            FilterOption selectedOption;
            // selectedOption is the first element of filters.options whose selected field is true.
            // It is null when none is selected or when filters is null.
            if (currentFilters != null) {
                Iterator iterator = currentFilters.options.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        // Unselected options continue the scan. The loop ends at the first
                        // selected option, or when the iterator runs out and candidate becomes
                        // null.
                        candidate = iterator.next();
                        if (!((FilterOption) candidate).selected) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    selectedOption = (FilterOption) candidate;
                    break;
                }
            } else {
                selectedOption = null;
            }
            // The chip list is rebuilt when any of the six chip strings reports a change. The last
            // two checks pass masks 458752 (0x70000) and 3670016 (0x380000) with expected values
            // 131072 and 1048576 for the two key slots.
            boolean chipsChanged = _0C5.A0z(dirty2) | _0C5.A12(dirty2) | _0C5.A14(dirty2) | _0C5.A1M(dirty2)
                    | _0C3.A1Q(458752, dirty2, 131072) | _0C3.A1Q(3670016, dirty2, 1048576);
            Object chipsValue = composer.EUR();
            if (chipsChanged || chipsValue == _0WH.A00) {
                // The first chip takes the first label, value and key; the second chip takes the
                // second set.
                List chipSpecs = Arrays.asList(new _4cJ[]{new _4cJ(currentFirstLabel, currentFirstValue, currentFirstKey),
                        new _4cJ(currentSecondLabel, currentSecondValue, currentSecondKey)});
                AbstractCollection chipItems = _00B.A0v();
                // Chips without a label are skipped.
                for (_4cJ spec : (List<_4cJ>) chipSpecs) {
                    String label = (String) spec.A00;
                    String value = (String) spec.A01;
                    String key = (String) spec.A02;
                    if (label != null && !_1H9.A0z(label)) {
                        chipItems.add(new ChipItem(label, value, key));
                    }
                }
                // The filtered chip collection goes through _039.A1E, and its result is kept in
                // the slot for later passes.
                chipsValue = _039.A1E(composer, chipItems);
            }
            _4nI chips = (_4nI) chipsValue;
            String selectionText;
            String placeholder;
            // With a selected option and hideSelection false, _00p.A0b builds selectionText from a
            // StringBuilder seeded with the prefix ("" when null), the string " ", and
            // displayName, or name when _1H9.A0z(displayName) is true. The result then passes
            // through _039.A0k, which may return null.
            if (!hideSelection && selectedOption != null) {
                String prefix = selectedOption.prefix;
                String prefixText = prefix == null ? "" : prefix;
                String displayName = selectedOption.displayName;
                selectionText = _039.A0k(_00p.A0b(_1H9.A0z(displayName) ? selectedOption.name : displayName, " ",
                        new StringBuilder().append(prefixText)));
                if (selectionText != null) {
                    composer.EtM(-1324388280);
                    // When selectionText exists, the placeholder wraps it in string resource
                    // 2131956489 through _039.A0j.
                    placeholder = _039.A0j(composer, selectionText, 2131956489);
                    _6lZ.A0O(composerImpl, false);
                } else {
                    composer.EtM(650018787);
                    _6lZ.A0O(composerImpl, false);
                    placeholder = defaultPlaceholder;
                }
            } else {
                selectionText = null;
                // hideSelection blanks the placeholder. The other paths without a selection fall
                // back to the default placeholder from resource 2131956472. Each path opens and
                // closes a keyed group, and the two fallback paths share key 650018787.
                if (hideSelection) {
                    composer.EtM(-1324262360);
                    _6lZ.A0O(composerImpl, false);
                    placeholder = "";
                } else {
                    composer.EtM(650018787);
                    _6lZ.A0O(composerImpl, false);
                    placeholder = defaultPlaceholder;
                }
            }
            long accentColor = _033.A0I(composer);
            boolean placeholderChanged = _033.A1Z(composer, accentColor, _00B.A1O(composer, placeholder, selectionText));
            Object placeholderValue = composer.EUR();
            if (placeholderChanged || placeholderValue == _0WH.A00) {
                // When _1H9.A0F, searching from index 0, finds selectionText inside the
                // placeholder, that substring is styled with accentColor. For example, a
                // five-character selection found at index 10 styles 10 to 15. A negative index
                // leaves the placeholder unstyled.
                _5nR builder = _0C3.A10(placeholder);
                if (selectionText != null) {
                    int start = _1H9.A0F(placeholder, selectionText, 0, false);
                    if (start >= 0) {
                        _0ZX weight = _0ZX.A02;
                        long unspecified = _0ZN.A01;
                        long background = _0MQ.A08;
                        builder.A0D(new _0ZS(null, null, null, null, weight, null, null, null, null, null, accentColor,
                                unspecified, unspecified, background), start, selectionText.length() + start);
                    }
                }
                placeholderValue = _039.A0T(composer, builder);
            }
            _0RQ placeholderText = (_0RQ) placeholderValue;
            String displayQuery;
            String displaySubtitle;
            subtitleResolved: {
                subtitleFallback: {
                    // displayQuery is filters.query unless ignoreFilterText is set, filters is
                    // null, or _1H9.A0z(filters.query) is true; in those cases it is the query
                    // argument. A null filters jumps straight to the fallback below.
                    if (ignoreFilterText || currentFilters == null || _1H9.A0z(displayQuery = currentFilters.query)) {
                        displayQuery = queryValue;
                        if (currentFilters == null) {
                            break subtitleFallback;
                        }
                    }
                    // A non-null filters.subtitle for which _1H9.A0z is false wins and skips the
                    // fallback. This check ignores ignoreFilterText, so it still applies when that
                    // flag is set.
                    if ((displaySubtitle = currentFilters.subtitle) != null && !_1H9.A0z(displaySubtitle)) {
                        break subtitleResolved;
                    }
                }
                // Fallback order: first filters.description, when ignoreFilterText is false and
                // description is non-null with _1H9.A0z false. Next the subtitle argument, unless
                // it is null or _1H9.A0z(subtitle) is true. Otherwise null.
                if (ignoreFilterText || currentFilters == null || (displaySubtitle = currentFilters.description) == null
                        || _1H9.A0z(displaySubtitle)) {
                    if (subtitle != null) {
                        boolean blank = _1H9.A0z(subtitle);
                        displaySubtitle = subtitleValue;
                        if (blank) {
                            displaySubtitle = null;
                        }
                    } else {
                        displaySubtitle = null;
                    }
                }
            }
            // progressBits is dirty masked with 0x1c00, which covers progress's slot 0xc00 and the
            // bit above it. Both derived states below are rebuilt when _0C3.A1O reports a change
            // for it.
            int progressBits = dirty & 0x1c00;
            boolean progressChanged = _0C3.A1O(progressBits);
            Object progressStateValue = composer.EUR();
            _7vw progressState = (_7vw) (progressChanged || progressStateValue == _0WH.A00
                    ? _0C3.A0s(composer, new _2X9(currentProgress, 129)) : progressStateValue);
            boolean collapsibleChanged = _0C3.A1Q(458752, dirty, 131072);
            boolean collapsedChanged = _0C3.A1O(progressBits) | collapsibleChanged;
            Object collapsedValue = composer.EUR();
            // collapsedState is derived through _30r from progress and collapsible, and is rebuilt
            // when either slot changes. It decides both the compact element and ExpandChevronRow
            // below.
            _7vw collapsedState = (_7vw) (collapsedChanged || collapsedValue == _0WH.A00
                    ? _0C3.A0s(composer, new _30r(28, currentProgress, collapsible)) : collapsedValue);
            // compact selects the A09 style from _033.A12, otherwise the A04 style from _039.A0a;
            // each call gets its own key.
            _0ZR textStyle = compact ? _033.A12(composer, 650062908).A09 : _039.A0a(composer, 650063903).A04;
            _6lZ.A0O(composerImpl, false);
            // The highlight runs over displayQuery, so when a filter supplies the query, that is
            // the text that gets animated. dirty2 >> 24 & 0x70 moves highlighted's slot 0x30000000
            // down to 0x30, where rememberSearchFieldState reads it.
            SearchFieldState fieldState = rememberSearchFieldState(composer, currentHighlighted, displayQuery,
                    dirty2 >> 24 & 0x70);
            Object contentHeightValue = composer.EUR();
            Object empty = _0WH.A00;
            // Both height holders start from 0 and are kept across passes. They are passed into
            // the header and field content holders below.
            _0KY contentHeight = (_0KY) (contentHeightValue == empty ? _0B7.A0P(composer, 0) : contentHeightValue);
            Object headerHeightValue = composer.EUR();
            _0KY headerHeight = (_0KY) (headerHeightValue == empty ? _0B7.A0P(composer, 0) : headerHeightValue);
            MutableState heightCallback = _0fE.A00(composer, currentOnHeightChange);
            Integer contentHeightKey = _039.A0f(contentHeight);
            Integer headerHeightKey = headerHeight.Bht();
            boolean callbackChanged = composer.ALi(heightCallback);
            Object heightEffect = composer.EUR();
            if (callbackChanged || heightEffect == empty) {
                heightEffect = new _4QG(headerHeight, contentHeight, heightCallback, null, 21);
                composer.EzV(heightEffect);
            }
            // The effect is keyed on both current height values, so a new measurement runs it
            // again. The effect object itself is rebuilt only when composer.ALi reports that
            // heightCallback changed.
            _033.A1N(composer, heightEffect, contentHeightKey, headerHeightKey);
            // cornerRadiusPx is 4 converted through Ew0 on the density from _0C3.A12; it is passed
            // to the field content.
            float cornerRadiusPx = _0C3.A12(composerImpl).Ew0(4.0F);
            _0JM containerModifier = _1nO.A0N(_033.A0W(currentModifier), 0.0F, TdsSpacing.space2_5, 0.0F, 0.0F);
            _0LP boxPolicy = _039.A0O(composer, 0);
            int keyHash = _0gO.A00(composer);
            _0LV locals = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, containerModifier);
            Function0 nodeFactory = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            BAI.A0S(composer, composerImpl, nodeFactory);
            _0gU.A00(composer, boxPolicy, locals, materialized, keyHash);
            _1uU boxScope = _1uU.A00;
            // A handle of size space10 by space1, tinted with _033.A0M at alpha 0.28, is placed at
            // _0gF.A00 inside the box before the content.
            _0JM handleModifier = _033.A0Z(_033.A0X(_0kI.A0Z(_0kI.A0g(_0JM.A00, TdsSpacing.space10), TdsSpacing.space1)),
                    _0MQ.A05(0.28F, _033.A0M(composer)));
            _0gL.A03(composer, boxScope.ABy(_0gF.A00, handleModifier), 0);
            // Header and field content are wrapped through _0WE.A00 with fixed keys and passed to
            // SearchBarContent, which emits field first and header second.
            _9sb headerContent = _0WE.A00(composer,
                    new _9Pn(placeholderText, currentOnClick, currentProgress, currentOnChipClick, chips, progressState,
                    headerHeight, currentOnBack, currentOnClose, displayQuery, defaultPlaceholder, 0, compact,
                    hideSelection), -427576800);
            _9sb fieldContent = _0WE.A00(composer,
                    new _9qM(contentHeight, progressState, placeholderText, textStyle, currentTextSpec, fieldState,
                    currentToggled, displaySubtitle, currentFirstValue, currentProgress, currentOnClick, currentOnClear,
                    currentOnSubmit, currentOnFocusChange, currentOnQueryChange, currentOnChipClick,
                    currentTrailingContent, chips, cornerRadiusPx, compact, hideSelection, enabled, darkTheme,
                    windowFocused, autoFocus), -721434530);
            int progressDirty = dirty >> 9 & 0xe;
            // progressDirty moves progress's slot 0xc00 down to 0x6. 0xc30 sets the header and
            // field slots, and defaults value 4 makes SearchBarContent use its default modifier in
            // place of null.
            SearchBarContent(composer, null, currentProgress, headerContent, fieldContent, progressDirty | 0xc30, 4);
            // In compact mode while not collapsed, _3Hy.A04 is emitted with 0.5 and a value from
            // _033.A15. Each branch opens a distinct group.
            if (compact && !_00p.A0z(collapsedState)) {
                _3Hy.A04(composer, null, 0.5F, 384, 1, _033.A15(composer, 958682307).A0N);
            } else {
                composer.EtM(958762070);
            }
            _6lZ.A0O(composerImpl, false);
            if (_00p.A0z(collapsedState)) {
                composer.EtM(958788327);
                // dirty >> 15 & 0x70 moves onExpandClick's slot 0x180000 down to
                // ExpandChevronRow's 0x30.
                ExpandChevronRow(composer, currentProgress, currentOnExpandClick, progressDirty | dirty >> 15 & 0x70);
            } else {
                composer.EtM(958864246);
            }
            if (_0B7.A1X(composerImpl, false, true)) {
                _0WT.A00(1320439710);
            }
        } else {
            composer.Erx();
        }
        _0WR updateScope = composer.AYy();
        if (updateScope != null) {
            // The restart object captures the resolved copies for most arguments but query and
            // subtitle as passed. It also keeps the original changed ints and defaults, so
            // defaults are resolved again on restart.
            updateScope.A06 = new A2I(currentModifier, currentTextSpec, currentFilters, currentToggled,
                    currentHighlighted, query, subtitle, currentFirstLabel, currentFirstValue, currentSecondLabel,
                    currentSecondValue, currentFirstKey, currentSecondKey, currentProgress, currentOnExpandClick,
                    currentOnBack, currentOnClose, currentOnClick, currentOnClear, currentOnQueryChange,
                    currentOnSubmit, currentOnFocusChange, currentOnHeightChange, currentOnChipClick,
                    currentTrailingContent, changed, changed1, changed2, changed3, defaults, collapsible, autoFocus,
                    enabled, ignoreFilterText, hideSelection, compact);
        }
    }

    /**
     * Draws a column with an optional header text, a tappable label-and-chevron row when
     * onHeaderClick is non-null, and a text input when textSpec is non-null. Slots in dirty:
     * header 0x6, onHeaderClick 0x30, textSpec 0x180, enabled 0xc00, inputText 0x6000, onSubmit
     * 0x30000, onTextChange 0x180000, modifier 0xc00000. Only modifier has a default, marked by
     * bit 0x80 of defaults.
     */
    public static final void SearchInputRow(_0VN composer, _0JM modifier, TextSpec textSpec, String header,
            String inputText, Function0 onHeaderClick, Function1 onSubmit, Function1 onTextChange, int changed,
            int defaults, boolean enabled) {
        _0JM currentModifier = modifier;
        composer.EtO(-704082522);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _00p.A0D(composer, header) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _0C5.A09(composer, onHeaderClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= _0C5.A0G(composer, textSpec);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= _0C3.A0b(composer, enabled);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= _0C5.A0I(composer, inputText);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= _0C5.A0B(composer, onSubmit);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= _0C5.A0C(composer, onTextChange);
        }
        int modifierDefault = defaults & 0x80;
        int modifierBits = 12582912;
        if (modifierDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                modifierBits = _0C5.A0L(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // _0C5.A19(dirty) decides whether skipping is possible, and _00B.A1M then decides whether
        // to compose.
        if (_00B.A1M(composer, dirty, _0C5.A19(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(-891093406);
            }
            _0JM columnModifier = _033.A0W(currentModifier);
            _0LP columnPolicy = _1jU.A03(_1jN.A07, composer, _0gF.A02, 0);
            int keyHash = _033.A08(_0gO.A02(composer));
            _6lZ composerImpl = (_6lZ) composer;
            _0LV locals = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, columnModifier);
            Function0 nodeFactory = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            BAI.A0S(composer, composerImpl, nodeFactory);
            kpk setMeasurePolicy = _0gT.A04;
            kpk setLocalMap = _033.A1F(composer, columnPolicy, setMeasurePolicy);
            kpk setKeyHash = _0C5.A0p(composer, locals, setLocalMap, keyHash);
            Function1 keyHashSetter = _0gT.A02;
            kpk setModifier = _0B7.A0h(composer, materialized, keyHashSetter);
            // The header text is shown only when header is non-null and _1H9.A0z(header) is false.
            // It gets a click modifier only when onHeaderClick is non-null.
            if (header != null && !_1H9.A0z(header)) {
                long headerColor = _0B7.A0L(composer, -925605839);
                _0ZR headerStyle = _033.A0t(composer);
                _0JM companion = _0JM.A00;
                _0bD.A1R(composer,
                        _1nO.A0H(companion, TdsSpacing.space3)
                        .EvX(onHeaderClick != null ? _3Tz.A03(new K92(0.7F), companion, _033.A0p(0), onHeaderClick) : companion),
                        headerStyle, header, headerColor);
            } else {
                composer.EtM(-925605840);
            }
            _6lZ.A0O(composerImpl, false);
            boolean defaultChanged;
            // The label-and-chevron row exists only for a non-null onHeaderClick and uses the same
            // click handler as the header text.
            if (onHeaderClick != null) {
                composer.EtM(-924825290);
                _0gI alignment = _0gF.A04;
                _0OS companion = _0JM.A00;
                K92 indication = new K92(0.7F);
                _2Ae shape = _033.A0p(0);
                defaultChanged = false;
                _0JM rowModifier = _3Tz.A03(indication, companion, shape, onHeaderClick);
                _0LP rowPolicy = _033.A0l(composer, alignment);
                int rowKeyHash = _0B7.A06(composer);
                _0LV rowLocals = _6lZ.A04(composerImpl);
                _0JM rowMaterialized = _0gQ.A01(composer, rowModifier);
                BAI.A0S(composer, composerImpl, nodeFactory);
                _0gU.A02(composer, rowPolicy, setMeasurePolicy);
                _0gU.A02(composer, rowLocals, setLocalMap);
                _0B7.A18(composer, keyHashSetter, setKeyHash, rowKeyHash);
                _0gU.A02(composer, rowMaterialized, setModifier);
                String label = _1kC.A00(composer, 2131956466);
                long labelColor = _033.A0M(composer);
                _0bD.A2S(composer, _0C5.A0U(composer), label, labelColor);
                _6sm chevron = _1oI.A02(composer);
                long chevronColor = _033.A0L(composer);
                _3b0.A04(composer, _0kI.A0f(_1nO.A0I(companion, TdsSpacing.space0_5), TdsSpacing.space3), chevron,
                        chevronColor);
                _6lZ.A0O(composerImpl, true);
            } else {
                defaultChanged = false;
                composer.EtM(-923931374);
            }
            _6lZ.A0O(composerImpl, false);
            if (textSpec != null) {
                composer.EtM(-923882146);
                boolean hasSubmit = _00B.A1S(onSubmit);
                _0JM fieldModifier = _1nO.A0N(_0JM.A00, 0.0F, TdsSpacing.space4, 0.0F, 0.0F);
                // The _32S modifier captures textSpec and onTextChange. It is rebuilt when
                // _00B.A1K reports a change for onTextChange (0x380000 against 1048576) or for
                // textSpec (0x380 against 256).
                boolean textChangeChanged = _00B.A1K(dirty & 0x380000, 1048576);
                int textSpecBits = dirty & 0x380;
                boolean modifierChanged = textChangeChanged | _00B.A1K(textSpecBits, 256);
                Object modifierValue = composer.EUR();
                if (modifierChanged || modifierValue == _0WH.A00) {
                    modifierValue = new _32S(52, textSpec, onTextChange);
                    composer.EzV(modifierValue);
                }
                _0JM inputModifier = _033.A0c(fieldModifier, modifierValue);
                // defaultChanged is false on both branches above, so submitChanged depends only on
                // textSpec's masked bits equalling 256 and on the _00B.A1K test for onSubmit.
                boolean submitChanged = (textSpecBits == 256 ? true : defaultChanged) | _00B.A1K(dirty & 0x70000, 131072);
                Object submitValue = composer.EUR();
                Function0 submitHandler = (Function0) (submitChanged || submitValue == _0WH.A00
                        ? _0B7.A0t(composer, textSpec, onSubmit, 121) : submitValue);
                // Flags for _7RF.A01 are remapped. dirty >> 6 & 0xe moves textSpec's 0x180 down to
                // 0x6, shifted & 0x70000 carries enabled's region, and shifted & 0x380000 carries
                // inputText's region; 0x6000 is set as a fixed slot. For example, inputText bits
                // 0x4000 become 0x100000.
                int shifted = dirty << 6;
                _7RF.A01(composer, inputModifier, textSpec, inputText, submitHandler,
                        0x380000 & shifted | (0x70000 & shifted | (dirty >> 6 & 0xe | 0x6000)), 0, hasSubmit, true,
                        enabled);
            } else {
                composer.EtM(-923426446);
            }
            if (_0C5.A1b(composerImpl, false)) {
                _0WT.A00(-1687702440);
            }
        } else {
            composer.Erx();
        }
        _0WR updateScope = composer.AYy();
        if (updateScope != null) {
            updateScope.A06 = new fTN(textSpec, currentModifier, onSubmit, onTextChange, onHeaderClick, header,
                    inputText, changed, defaults, 0, enabled);
        }
    }

    /**
     * Draws a row with a trend icon of size space3_5, a space1 gap and the label text. Its
     * modifier combines the caller's modifier with a remembered _039.A11(composer, 311) value and
     * the string "trend_inspector_trending_badge". label uses slot 0x6 and modifier slot 0x30; bit
     * 2 of defaults marks the modifier as defaulted.
     */
    public static final void TrendingBadge(_0VN composer, _0JM modifier, String label, int changed, int defaults) {
        _0JM currentModifier = modifier;
        composer.EtO(221890001);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | _00p.A0D(composer, label);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= _00p.A0E(composer, modifier);
        }
        // Skipping is possible only when dirty & 0x13 equals 18, as tested by _00B.A1J.
        if (_00B.A1M(composer, dirty, _00B.A1J(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                currentModifier = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(-1299652355);
            }
            Object remembered = composer.EUR();
            _0JM badgeModifier = _1jI.A00(_033.A0i(currentModifier, remembered == _0WH.A00 ? _039.A11(composer, 311) : remembered, true),
                    "trend_inspector_trending_badge");
            _0LP rowPolicy = _039.A0L(composer);
            int keyHash = _0gO.A00(composer);
            _6lZ composerImpl = (_6lZ) composer;
            _0LV locals = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, badgeModifier);
            Function0 nodeFactory = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            BAI.A0S(composer, composerImpl, nodeFactory);
            _0gU.A00(composer, rowPolicy, locals, materialized, keyHash);
            _6sm trendIcon = _1oI.A06(composer, R.drawable.threads_icons_cotton_arrow_trend_outline_24, 0, false);
            long iconColor = _033.A0L(composer);
            _0OS companion = _0JM.A00;
            _3b0.A04(composer, _0kI.A0f(companion, TdsSpacing.space3_5), trendIcon, iconColor);
            _033.A1K(composer, companion, TdsSpacing.space1);
            long textColor = _033.A0M(composer);
            _0bD.A2N(composer, _0C5.A0U(composer), label, dirty & 0xe, textColor);
            if (_0WT.A04(composerImpl, true)) {
                _0WT.A00(-47753157);
            }
        } else {
            composer.Erx();
        }
        _0WR updateScope = composer.AYy();
        if (updateScope != null) {
            updateScope.A06 = new hqo(currentModifier, label, changed, defaults, 53);
        }
    }

    /**
     * Draws the close icon in a space12 box. While enabled it has the content description from
     * resource 2131956483 and a click handler; while disabled it has neither. Slots: onClick 0x6,
     * enabled 0x30, modifier 0x180, with bit 4 of defaults marking the modifier as defaulted.
     */
    public static final void CloseButton(_0VN composer, _0JM modifier, Function0 onClick, int changed, int defaults,
            boolean enabled) {
        _0JM currentModifier = modifier;
        composer.EtO(88289942);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _00p.A0A(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _0C3.A0Z(composer, enabled);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= _0C5.A0G(composer, modifier);
        }
        // Skipping is possible only when dirty & 0x93 equals 146.
        if (_00B.A1M(composer, dirty, _00B.A1J(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                currentModifier = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(2038347380);
            }
            _6sm closeIcon = _1oI.A06(composer, R.drawable.barcelona_outline_close_24, 0, false);
            String contentDescription;
            _6lZ composerImpl;
            // Each branch opens and closes a group with its own key, and the disabled branch
            // leaves contentDescription null.
            if (enabled) {
                composer.EtM(1725937155);
                contentDescription = _1kC.A00(composer, 2131956483);
                composerImpl = _033.A0R(composer, false);
            } else {
                composerImpl = _0B7.A0O(composer, 1726044942, false);
                contentDescription = null;
            }
            long iconColor = _033.A0H(composer);
            // The tint comes from _0MQ.A05 applied to iconColor and a float read through
            // _0WO.A02(_3cT.A00, composerImpl), so it follows that value on every pass.
            long tint = _0MQ.A05(_00B.A02(_0WO.A02(_3cT.A00, composerImpl)), iconColor);
            _0JM sizeModifier = _0kI.A0f(currentModifier, TdsSpacing.space12);
            _0JM clickModifier;
            if (enabled) {
                _0OS companion = _0JM.A00;
                clickModifier = _3Tz.A03(new K92(0.7F), companion, _033.A0p(0), onClick);
            } else {
                clickModifier = _0JM.A00;
            }
            _3b0.A07(composer, sizeModifier.EvX(clickModifier), closeIcon, _1oP.A05, contentDescription, 24584, 32, tint,
                    false);
            if (_0WT.A02()) {
                _0WT.A00(27328664);
            }
        } else {
            composer.Erx();
        }
        _0WR updateScope = composer.AYy();
        if (updateScope != null) {
            updateScope.A06 = new E36(currentModifier, onClick, changed, defaults, 57, enabled);
        }
    }

    /**
     * Draws a custom layout whose measure policy _58o is built from progress, with field and
     * header emitted as its children in that order. Slots: progress 0x6, header 0x30, modifier
     * 0x180 (defaulted by bit 4), field 0xc00. The modifier passes through _033.A0W and then
     * _0fX.A00.
     */
    public static final void SearchBarContent(_0VN composer, _0JM modifier, Function0 progress, kpk header,
            kpk field, int changed, int defaults) {
        _0JM currentModifier = modifier;
        composer.EtO(22665290);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _00p.A0A(composer, progress) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _0C5.A09(composer, header);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= _0C5.A0G(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= _0C5.A0A(composer, field);
        }
        int changedFlag = 1;
        // Skipping is possible only when dirty & 0x493 equals 1170.
        if (_00B.A1M(composer, dirty, _00B.A1J(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(-578014820);
            }
            _0JM layoutModifier = _0fX.A00(_033.A0W(currentModifier));
            // The policy is rebuilt only when (dirty & 0xe) equals 4; otherwise the remembered
            // policy is reused.
            int progressChanged = (dirty & 0xe) != 4 ? 0 : changedFlag;
            Object measurePolicy = composer.EUR();
            if (progressChanged != 0 || measurePolicy == _0WH.A00) {
                measurePolicy = new _58o(progress, 11);
                composer.EzV(measurePolicy);
            }
            int keyHash = _0gO.A00(composer);
            _6lZ composerImpl = (_6lZ) composer;
            _0LV locals = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, layoutModifier);
            Function0 nodeFactory = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            BAI.A0S(composer, composerImpl, nodeFactory);
            _0gU.A00(composer, measurePolicy, locals, materialized, keyHash);
            // dirty >> 9 moves field's 0xc00 slot, and dirty >> 3 moves header's 0x30 slot, down
            // to each callee's first slot. Emitting field before header sets the order in which
            // the layout sees its children.
            _0B7.A1M(composer, field, dirty >> 9);
            _0B7.A1M(composer, header, dirty >> 3);
            if (_0WT.A03(composerImpl)) {
                _0WT.A00(-1435473093);
            }
        } else {
            composer.Erx();
        }
        _0WR updateScope = composer.AYy();
        if (updateScope != null) {
            updateScope.A06 = new hz0(currentModifier, progress, header, field, changed, defaults, 106);
        }
    }

    /**
     * Emits _3Hy.A00 and then a row with an up chevron and the label from resource 2131956486. The
     * row's modifier is built from progress through _37t and becomes clickable when onClick is
     * non-null. Slots: progress 0x6, onClick 0x30.
     */
    public static final void ExpandChevronRow(_0VN composer, Function0 progress, Function0 onClick, int changed) {
        composer.EtO(-2145794696);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _00p.A0A(composer, progress) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _0C5.A09(composer, onClick);
        }
        int changedFlag = 1;
        if (_00B.A1M(composer, dirty, _00B.A1J(dirty & 0x13, 18))) {
            if (_0WT.A02()) {
                _0WT.A01(1375625237);
            }
            _3Hy.A00(composer);
            _1jS arrangement = _1jN.A02;
            _0gI alignment = _0gF.A04;
            _0OS companion = _033.A0S(composer, -524383461);
            _0JM rowModifier = _1nO.A0J(_0kI.A02, 0.0F, TdsSpacing.space3_5);
            int progressChanged = (dirty & 0xe) != 4 ? 0 : changedFlag;
            Object progressModifier = composer.EUR();
            // The _37t modifier is rebuilt only when progress's slot equals 4.
            if (progressChanged != 0 || progressModifier == _0WH.A00) {
                progressModifier = new _37t(progress, 121);
                composer.EzV(progressModifier);
            }
            _0JM contentModifier = _033.A0e(rowModifier, progressModifier);
            // A null onClick leaves the row without a click target. Both branches still open a
            // distinct group key.
            if (onClick != null) {
                composer.EtM(-41737026);
                contentModifier = _3Tz.A0A((_1hN) _0C5.A0d(composer), contentModifier, _033.A0p(0), onClick);
            } else {
                composer.EtM(-41452756);
            }
            _6lZ composerImpl = _033.A0R(composer, false);
            _6lZ.A0O(composerImpl, false);
            _0LP rowPolicy = _1nU.A00(arrangement, composer, alignment);
            int keyHash = _0gO.A00(composer);
            _0LV locals = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, contentModifier);
            Function0 nodeFactory = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            BAI.A0S(composer, composerImpl, nodeFactory);
            _0gU.A00(composer, rowPolicy, locals, materialized, keyHash);
            _0B7.A16(composer, companion, _1oI.A05(composer, R.drawable.instagram_chevron_up_outline_24, 0, 2, false),
                    _033.A0L(composer));
            String label = _1kC.A00(composer, 2131956486);
            long labelColor = _033.A0M(composer);
            _0ZR labelStyle = _033.A0u(composer);
            _0bD.A1R(composer, _1nO.A0N(companion, TdsSpacing.space1_5, 0.0F, 0.0F, 0.0F), labelStyle, label, labelColor);
            if (_0WT.A03(composerImpl)) {
                _0WT.A00(-1425952309);
            }
        } else {
            composer.Erx();
        }
        _0WR updateScope = composer.AYy();
        if (updateScope != null) {
            // The restart object keeps progress, onClick and changed, so the row can be composed
            // again on its own.
            updateScope.A06 = new _27u(progress, onClick, changed, 144);
        }
    }
}
