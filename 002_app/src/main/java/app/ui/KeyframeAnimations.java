/*
 * Builds and plays keyframe animations over ranges of laid-out text, as Compose composables
 * written in Java. RenderAnimatedItems turns each track's steps into positioned items. For each
 * item it picks transitions from the track's type and the step's key, takes the range's bounding
 * box, and keeps only ranges whose box is non-empty; this list is remembered until tracks, text or
 * layout change. It then derives a total run time, wires onComplete to it, and emits a box that
 * calls RenderAnimatedItem once per item, which launches that item's animations and draws its text
 * segment around a pivot. Remembered slots are read by position, so the order of rememberedValue
 * calls must not change.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static members; being abstract, the class cannot be instantiated directly.
 */
public abstract class KeyframeAnimations {
    /**
     * Smallest box enclosing the character bounds in [start, end), or null when the range yields no box.
     */
    public static final Bounds unionBounds(TextLayoutInfo layout, int start, int end) {
        // The bounds start inverted so the first character box replaces them. If start >= end the
        // loop never runs, left stays greater than right, and the method returns null.
        float left = Float.POSITIVE_INFINITY;
        float top = Float.POSITIVE_INFINITY;
        float right = Float.NEGATIVE_INFINITY;
        float bottom = Float.NEGATIVE_INFINITY;
        // Advances the start parameter itself and asks the layout for one box per character index;
        // each index in [start, end) must be valid for the layout.
        for (; start < end; start++) {
            Bounds box = layout.boundingBox(start);
            left = Math.min(left, box.left);
            top = Math.min(top, box.top);
            right = Math.max(right, box.right);
            bottom = Math.max(bottom, box.bottom);
        }
        // Example: boxes (0,0,10,20) and (10,2,18,22) give left 0, top 0, right 18, bottom 22, so
        // the result is rect(0,0,18,22). A single zero-width box still passes, because equal edges
        // are allowed.
        if (!(left > right) && !(top > bottom)) {
            return RectUtils.rect(left, top, right, bottom);
        }
        return null;
    }

    /** Returns the values [edge, peak, peak, edge]. */
    public static List keyframeValues(Float edge, float peak) {
        // Example: keyframeValues(0, 2.0F) gives [0, 2, 2, 0]. With fractions 0, 0.3, 0.75, 1 the
        // value rises, holds at the peak, and falls back. Arrays.asList returns a fixed-size list
        // backed by this array, so callers can set elements but cannot add or remove them.
        Float[] values = new Float[4];
        values[0] = edge;
        values[2] = values[1] = peak;
        values[3] = edge;
        return Arrays.asList(values);
    }

    /**
     * Each parameter after composer owns a three-bit slot in changed: tracks in slot 0 (0xe), text
     * in slot 1 (0x70), textLayout in slot 2 (0x380), textStyle in slot 3 (0x1c00), modifier in
     * slot 4 (0xe000) and onComplete in slot 5 (0x70000). Bit 0x10 of defaults means the modifier
     * was not supplied.
     */
    public static final void RenderAnimatedItems(UiComposer composer, Modifier3 modifier, TextLayoutInfo textLayout,
            TextStyleInfo textStyle, String text, Function0 onComplete, SubListableList tracks, int changed,
            int defaults) {
        Modifier3 currentModifier = modifier;
        // The second argument is the parameter's position when composer counts as 0, so textStyle
        // is 3 and onComplete is 5.
        Checks.requireNonNull(textStyle, 3);
        Checks.requireNonNull(onComplete, 5);
        composer.startRestartGroup(-1521264660);
        int dirty;
        // When the caller leaves a slot's low two bits clear, the comparison happens here and its
        // result is ORed into dirty. Otherwise the caller's bits are used as they are.
        if ((changed & 6) == 0) {
            dirty = ComposeUtil.slot0Flags(ChangeChecks.changedInstanceAt(composer, tracks, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.slot1Flags(composer, text);
        }
        if ((changed & 0x180) == 0) {
            dirty |= RememberHelpers.slot2Flags(ChangeChecks.changedAt(composer, textLayout, changed) ? 1 : 0);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeChecks.styleFlags(composer, textStyle);
        }
        // A defaulted modifier gets both low bits of its slot set, so it is never compared; the
        // Companion value replaces it further down.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeChecks.modifierFlags(composer, modifier);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ChangeChecks.functionFlags(composer, onComplete);
        }
        boolean always = true;
        RestartScope restartScope;
        int restartId;
        restart: {
            // 74898 is 0x12492. The mask 0x12493 keeps bit 0 and the middle bit of each of the six
            // slots. The second argument is therefore false only when bit 0 is clear and every
            // slot has its middle bit set. When shouldRun declines, skipToGroupEnd reuses the
            // earlier output.
            if (CommonHelpers.shouldRun(composer, dirty, CommonHelpers.notEqual(0x12493 & dirty, 74898))) {
                // The substitution has to happen before the restart block captures
                // currentModifier, so a later restart passes Companion back in.
                if (modifierDefault != 0) {
                    currentModifier = Modifier3.Companion;
                }
                if (Tracing.isTraceInProgress()) {
                    Tracing.traceEventStart(-1971137483);
                }
                ScreenDensity density = LocalsHelpers.currentDensity(composer);
                // Wrapping onComplete in updated state lets the effects below always call the
                // latest callback without being rebuilt when only the lambda instance changes.
                MutableState latestOnComplete = StateHelpers.rememberUpdatedState(composer, onComplete);
                // Remembered values come back in call order: counter, then lookup, then the items
                // list, then the values of whichever branch runs. The counter is created once with
                // 0 and is later passed to the callback hook.
                Object counter = composer.rememberedValue();
                Object empty = RememberEmpty.VALUE;
                if (counter == empty) {
                    counter = new CounterState(0);
                    ((UiComposerImpl) composer).recordValue(counter);
                }
                int textBits = dirty & 0x70;
                boolean textChanged = CommonHelpers.isEqual(textBits, 32);
                int layoutBits = dirty & 0x380;
                // The lookup is rebuilt when the text slot reads 32, when the layout slot reads
                // 256, or when bit 0x200 is set and composer.changed reports a different layout. A
                // stale lookup would return boxes from an old layout.
                boolean lookupInvalid = textChanged
                        | (layoutBits == 256 || (dirty & 0x200) != 0 && composer.changed(textLayout));
                Object lookup = composer.rememberedValue();
                if (lookupInvalid || lookup == empty) {
                    lookup = new TextLayoutLambdas(textLayout, 23);
                    composer.updateRememberedValue(lookup);
                }
                RangeFunction boundsOfRange = (RangeFunction) lookup;
                boolean textChangedAgain = CommonHelpers.isEqual(textBits, 32);
                // The items are rebuilt on the same text and layout tests as the lookup, and also
                // when the tracks slot reads 4, or when bit 8 is set and composer.changed reports
                // different tracks.
                boolean itemsInvalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changed(tracks))
                        | textChangedAgain
                        | (layoutBits != 256 && ((dirty & 0x200) == 0 || !composer.changed(textLayout)) ? false : always);
                Object itemsValue = composer.rememberedValue();
                if (itemsInvalid || itemsValue == empty) {
                    // This list is filled in the loop below and stored with updateRememberedValue
                    // once all tracks are done.
                    ArrayList built = LocalsHelpers.newArrayListChecked(boundsOfRange, 2);
                    itemsValue = built;
                    Iterator trackIterator = tracks.iterator();
                    // Counts stacked and fading steps so each one starts a little later
                    int staggerIndex = 0;
                    // staggerIndex is declared outside this loop, so stacked and fading steps keep
                    // counting across tracks rather than restarting at each one.
                    while (trackIterator.hasNext()) {
                        KeyframeTrack track = (KeyframeTrack) trackIterator.next();
                        Integer trackType = track.typeId;
                        // Only ordinals 0 to 6 are handled; any other value throws from the
                        // default branch.
                        int typeIndex = MiscHelpers.ordinalOf(trackType);
                        Float minusTwo = -2.0F;
                        Float minusOne = -1.0F;
                        Float zero = CollectionUtils.zeroFloat();
                        Integer property;
                        List values;
                        ArrayList fractions;
                        int duration;
                        List trackTransitions;
                        Integer shakeProperty;
                        List shakeValues;
                        int shakeDuration;
                        int shakeDelay;
                        KeyframeTransition transition;
                        // The switch picks the track-level transitions that are appended to every
                        // step of the track. Each transition takes a property id, values, optional
                        // fractions, a duration in ms and a start delay in ms.
                        switch (typeIndex) {
                            case 0:
                                property = KeyframeFactory.TYPE_G;
                                values = Arrays.asList(new Float[]{zero, -4.0F, zero, minusTwo, zero});
                                fractions = ArrayUtils.toFloatList(new float[]{0.0F, 0.25F, 0.5F, 0.72F, 1.0F});
                                duration = 800;
                                // Five values on five fractions over 800 ms: with fractions 0.25,
                                // 0.5 and 0.72, the values -4, 0 and -2 are reached at 200, 400
                                // and 576 ms.
                                transition = KeyframeFactory.create(property, values, fractions, duration, 0);
                                trackTransitions = Collections.singletonList(transition);
                                break;
                            case 1:
                                // Both transitions share fractions 0, 0.3, 0.75, 1 over 1300 ms,
                                // so each holds its peak (2.0 and -0.04) from 390 ms to 975 ms.
                                trackTransitions = Arrays.asList(new KeyframeTransition[]{
                                        KeyframeFactory.create(KeyframeFactory.TYPE_G, keyframeValues(zero, 2.0F),
                                                ArrayUtils.toFloatList(new float[]{0.0F, 0.3F, 0.75F, 1.0F}), 1300, 0),
                                        KeyframeFactory.create(KeyframeFactory.TYPE_B, keyframeValues(zero, -0.04F),
                                                ArrayUtils.toFloatList(new float[]{0.0F, 0.3F, 0.75F, 1.0F}), 1300, 0)});
                                break;
                            case 2:
                                {
                                    // Seven shake values are passed with null fractions and start
                                    // after a 100 ms delay.
                                    shakeProperty = KeyframeFactory.TYPE_F;
                                    Float[] shake = new Float[7];
                                    Float shakeLeft = -1.5F;
                                    Float shakeRight = 1.5F;
                                    shake[0] = zero;
                                    shake[1] = shakeLeft;
                                    shake[2] = shakeRight;
                                    shake[3] = shakeLeft;
                                    shake[4] = shakeRight;
                                    shake[5] = minusOne;
                                    shake[6] = zero;
                                    shakeValues = Arrays.asList(shake);
                                    shakeDuration = 450;
                                    shakeDelay = 100;
                                    transition = KeyframeFactory.create(shakeProperty, shakeValues, null, shakeDuration,
                                            shakeDelay);
                                    trackTransitions = Collections.singletonList(transition);
                                    break;
                                }
                            // Pulse values 1, 1.1, 1, 1.06, 1 over 900 ms reach their two peaks at
                            // 180 ms and 540 ms.
                            case 3:
                                {
                                    property = KeyframeFactory.TYPE_C;
                                    Float[] pulse = new Float[5];
                                    Float one = CollectionUtils.oneFloat();
                                    pulse[0] = one;
                                    pulse[1] = 1.1F;
                                    pulse[2] = one;
                                    pulse[3] = 1.06F;
                                    pulse[4] = one;
                                    values = Arrays.asList(pulse);
                                    fractions = ArrayUtils.toFloatList(new float[]{0.0F, 0.2F, 0.4F, 0.6F, 1.0F});
                                    duration = 900;
                                    transition = KeyframeFactory.create(property, values, fractions, duration, 0);
                                    trackTransitions = Collections.singletonList(transition);
                                    break;
                                }
                            case 4:
                                property = KeyframeFactory.TYPE_G;
                                values = Arrays.asList(new Float[]{zero, minusOne, minusOne, zero});
                                fractions = ArrayUtils.toFloatList(new float[]{0.0F, 0.3F, 0.7F, 1.0F});
                                duration = 1000;
                                transition = KeyframeFactory.create(property, values, fractions, duration, 0);
                                trackTransitions = Collections.singletonList(transition);
                                break;
                            // Case 5 is like case 2 but uses a three-value swing, a 400 ms
                            // duration and a 50 ms delay.
                            case 5:
                                shakeProperty = KeyframeFactory.TYPE_F;
                                shakeValues = Arrays.asList(new Float[]{zero, minusTwo, zero});
                                shakeDuration = 400;
                                shakeDelay = 50;
                                transition = KeyframeFactory.create(shakeProperty, shakeValues, null, shakeDuration,
                                        shakeDelay);
                                trackTransitions = Collections.singletonList(transition);
                                break;
                            case 6:
                                property = KeyframeFactory.TYPE_G;
                                values = ChampionModifierHelper.listOfTwoFloats(zero, -2.5F);
                                fractions = null;
                                duration = 500;
                                transition = KeyframeFactory.create(property, values, fractions, duration, 0);
                                trackTransitions = Collections.singletonList(transition);
                                break;
                            default:
                                throw CommonHelpers.noWhenBranch();
                        }
                        List steps = track.steps;
                        List liveTransitions;
                        // The labelled blocks choose liveTransitions. If some step's key equals
                        // keyLive, the list is built and the code breaks out of liveDone. If the
                        // iterator runs out, or the step list is empty, the code falls through to
                        // the empty list.
                        liveDone: {
                            noLive: {
                                if (!(steps instanceof Collection) || !steps.isEmpty()) {
                                    Iterator stepIterator = steps.iterator();
                                    do {
                                        if (!stepIterator.hasNext()) {
                                            break noLive;
                                        }
                                    } while (!Checks.areEqual(((TrackItem) stepIterator.next()).key, keyLive.INSTANCE));
                                    // A track whose type is not TYPE_MAIN gets one TYPE_G bump 0,
                                    // -2, 0 (500 ms after a 200 ms delay). A TYPE_MAIN track gets
                                    // three transitions: a TYPE_B sweep 0, π, 2π and a TYPE_G move
                                    // to -12, both 700 ms after 300 ms, then a TYPE_E drop from 1
                                    // to 0.8 lasting 220 ms after a 1000 ms delay.
                                    liveTransitions = trackType != Constants2.TYPE_MAIN
                                            ? Collections.singletonList(KeyframeFactory.create(KeyframeFactory.TYPE_G,
                                            Arrays.asList(new Float[]{zero, minusTwo, zero}), null, 500, 200))
                                            : Arrays.asList(new KeyframeTransition[]{KeyframeFactory.create(
                                            KeyframeFactory.TYPE_B,
                                            SharedHelpers.listOfThreeFloats(zero, Float.valueOf(3.1415927F),
                                                    Float.valueOf(2.0F * 3.1415927F)),
                                            ArrayUtils.toFloatList(new float[]{0.0F, 0.5F, 1.0F}), 700, 300),
                                            KeyframeFactory.create(KeyframeFactory.TYPE_G,
                                                    ChampionModifierHelper.listOfTwoFloats(zero, -12.0F),
                                                    ArrayUtils.toFloatList(new float[]{0.0F, 0.45F, 1.0F}), 700, 300),
                                            KeyframeFactory.create(KeyframeFactory.TYPE_E,
                                                    ChampionModifierHelper.listOfTwoFloats(CollectionUtils.oneFloat(), 0.8F),
                                                    null, 220, 1000)});
                                    break liveDone;
                                }
                            }
                            liveTransitions = EmptyLists.EMPTY;
                        }
                        // Every step yields its own transitions from its key. A step becomes an
                        // item only if its character range has a non-empty box.
                        for (TrackItem step : (List<TrackItem>) steps) {
                            ItemKey key = step.key;
                            Checks.requireNonNull(key, 0);
                            Integer stepProperty;
                            List stepValues;
                            ArrayList stepFractions;
                            int stepDuration;
                            int stepDelay;
                            KeyframeTransition stepTransition;
                            List stepTransitions;
                            // The key decides the step transitions. keyBase depends on the track
                            // type, accent and indexed keys depend on it in part, stack and fade
                            // are staggered, and halo, live and badge add none of their own. Any
                            // other key throws.
                            if (!key.equals(keyBase.INSTANCE)) {
                                if (key.equals(KeyAccent.INSTANCE)) {
                                    Float one = CollectionUtils.oneFloat();
                                    Integer accentProperty;
                                    List accentValues;
                                    int accentDuration;
                                    // Type 3 gets a three-value TYPE_D change (1, 0.75, 1.15).
                                    // Type 4 gets a TYPE_B hold of 0.14 over 1000 ms. All other
                                    // types get a TYPE_C change from 1 to 1.3 lasting 350 ms after
                                    // 150 ms.
                                    if (typeIndex != 3) {
                                        if (typeIndex == 4) {
                                            stepTransition = KeyframeFactory.create(KeyframeFactory.TYPE_B,
                                                    keyframeValues(zero, 0.14F),
                                                    ArrayUtils.toFloatList(new float[]{0.0F, 0.3F, 0.7F, 1.0F}), 1000, 0);
                                        } else {
                                            accentProperty = KeyframeFactory.TYPE_C;
                                            accentValues = ChampionModifierHelper.listOfTwoFloats(one, 1.3F);
                                            accentDuration = 350;
                                            stepTransition = KeyframeFactory.create(accentProperty, accentValues, null,
                                                    accentDuration, 150);
                                        }
                                    } else {
                                        accentProperty = KeyframeFactory.TYPE_D;
                                        accentValues = ChampionModifierHelper.listOfThreeFloats(one, 0.75F, 1.15F);
                                        accentDuration = 500;
                                        stepTransition = KeyframeFactory.create(accentProperty, accentValues, null,
                                                accentDuration, 150);
                                    }
                                    stepTransitions = Collections.singletonList(stepTransition);
                                } else {
                                    KeyframeTransition[] group;
                                    KeyframeTransition second;
                                    // Pairing runs a TYPE_A change from 1 to 0.35 and a TYPE_C
                                    // change from 1 to 1.35 in parallel, both 700 ms long and
                                    // starting after 100 ms.
                                    if (key.equals(KeyPairing.INSTANCE)) {
                                        group = new KeyframeTransition[2];
                                        Integer fadeProperty = KeyframeFactory.TYPE_A;
                                        Float one;
                                        Float sameOne = one = CollectionUtils.oneFloat();
                                        group[0] = KeyframeFactory.create(fadeProperty,
                                                ChampionModifierHelper.listOfTwoFloats(one, 0.35F), null, 700, 100);
                                        second = KeyframeFactory.create(KeyframeFactory.TYPE_C,
                                                ChampionModifierHelper.listOfTwoFloats(sameOne, 1.35F), null, 700, 100);
                                        group[1] = second;
                                        stepTransitions = Arrays.asList(group);
                                    } else if (key instanceof KeyIndexed) {
                                        // direction flips the sign of the swing: it is 1 when
                                        // index == TYPE_SECONDARY and -1 otherwise. The same test
                                        // picks the pivot x later on.
                                        Integer index = ((KeyIndexed) key).index;
                                        Integer secondary = Constants2.TYPE_SECONDARY;
                                        float direction = -1.0F;
                                        if (index == secondary) {
                                            direction = 1.0F;
                                        }
                                        if (typeIndex != 4) {
                                            stepProperty = KeyframeFactory.TYPE_B;
                                            if (typeIndex != 5) {
                                                // Example with direction -1: the values are 0, -0.4,
                                                // 0.05, -0.3, 0 over 900 ms after a 50 ms delay.
                                                stepValues = Arrays.asList(new Float[]{zero, 0.4F * direction,
                                                        -0.05F * direction, direction * 0.3F, zero});
                                                stepFractions = null;
                                                stepDuration = 900;
                                                stepDelay = 50;
                                                stepTransition = KeyframeFactory.create(stepProperty, stepValues,
                                                        stepFractions, stepDuration, stepDelay);
                                            } else {
                                                stepTransition = KeyframeFactory.create(stepProperty,
                                                        ChampionModifierHelper.listOfThreeFloats(zero, 0.7F * direction,
                                                                direction * 0.2F),
                                                        ArrayUtils.toFloatList(new float[]{0.0F, 0.25F, 0.6F, 1.0F}),
                                                        700, 100);
                                            }
                                        } else {
                                            stepProperty = KeyframeFactory.TYPE_G;
                                            stepValues = keyframeValues(zero, -4.0F);
                                            stepFractions = ArrayUtils.toFloatList(new float[]{0.0F, 0.3F, 0.7F, 1.0F});
                                            stepDuration = 1000;
                                            stepDelay = 0;
                                            stepTransition = KeyframeFactory.create(stepProperty, stepValues,
                                                    stepFractions, stepDuration, stepDelay);
                                        }
                                        stepTransitions = Collections.singletonList(stepTransition);
                                    } else if (key.equals(KeyStack.INSTANCE)) {
                                        group = new KeyframeTransition[4];
                                        // Worked numbers: the first stacked or fading step starts
                                        // after 200 ms, the second after 250 ms, the third after
                                        // 300 ms. All four stack transitions share that delay and
                                        // the 550 ms duration.
                                        int staggerDelay = staggerIndex * 50 + 200;
                                        Integer fadeProperty = KeyframeFactory.TYPE_A;
                                        Float[] fadeIn = new Float[3];
                                        fadeIn[0] = zero;
                                        Float one = CollectionUtils.oneFloat();
                                        fadeIn[1] = one;
                                        fadeIn[2] = one;
                                        KeyframeTransition fade = KeyframeFactory.create(fadeProperty,
                                                Arrays.asList(fadeIn),
                                                ArrayUtils.toFloatList(new float[]{0.0F, 0.3F, 1.0F}), 550, staggerDelay);
                                        KeyframeTransition scale = KeyframeFactory.create(KeyframeFactory.TYPE_C,
                                                SharedHelpers.listOfThreeFloats(0.3F, 1.35F, one),
                                                ArrayUtils.toFloatList(new float[]{0.0F, 0.45F, 1.0F}), 550, staggerDelay);
                                        KeyframeTransition tilt = KeyframeFactory.create(KeyframeFactory.TYPE_B,
                                                SharedHelpers.listOfThreeFloats(-0.5F, 0.15F, zero),
                                                ArrayUtils.toFloatList(new float[]{0.0F, 0.45F, 1.0F}), 550, staggerDelay);
                                        KeyframeTransition lift = KeyframeFactory.create(KeyframeFactory.TYPE_G,
                                                SharedHelpers.listOfThreeFloats(4.0F, -3.0F, zero),
                                                ArrayUtils.toFloatList(new float[]{0.0F, 0.45F, 1.0F}), 550, staggerDelay);
                                        group[0] = fade;
                                        group[1] = scale;
                                        group[2] = tilt;
                                        group[3] = lift;
                                        stepTransitions = Arrays.asList(group);
                                    } else if (!key.equals(KeyFade.INSTANCE)) {
                                        // These three keys add no step transitions, but their
                                        // items still carry the track transitions, and live items
                                        // also carry liveTransitions.
                                        if (!key.equals(keyHalo.INSTANCE) && !key.equals(keyLive.INSTANCE)
                                                && !key.equals(keyBadge.INSTANCE)) {
                                            throw CommonHelpers.noWhenBranch();
                                        }
                                        stepTransitions = EmptyLists.EMPTY;
                                    } else {
                                        // Fade uses the same stagger formula as stack, with a 400
                                        // ms TYPE_A change 0, 1, 1 and a TYPE_F change -4, 1, 0.
                                        int staggerDelay = staggerIndex * 50 + 200;
                                        group = new KeyframeTransition[2];
                                        Integer fadeProperty = KeyframeFactory.TYPE_A;
                                        Float[] fadeIn = new Float[3];
                                        fadeIn[0] = zero;
                                        Float one;
                                        Float sameOne = one = CollectionUtils.oneFloat();
                                        fadeIn[1] = one;
                                        fadeIn[2] = one;
                                        group[0] = KeyframeFactory.create(fadeProperty, Arrays.asList(fadeIn),
                                                ArrayUtils.toFloatList(new float[]{0.0F, 0.4F, 1.0F}), 400, staggerDelay);
                                        second = KeyframeFactory.create(KeyframeFactory.TYPE_F,
                                                SharedHelpers.listOfThreeFloats(-4.0F, sameOne, zero),
                                                ArrayUtils.toFloatList(new float[]{0.0F, 0.6F, 1.0F}), 400, staggerDelay);
                                        group[1] = second;
                                        stepTransitions = Arrays.asList(group);
                                    }
                                }
                            } else {
                                Float one = CollectionUtils.oneFloat();
                                // keyBase by type: type 0 gives TYPE_E 1 to 0.55 (300 ms after 100
                                // ms); type 1 gives TYPE_G 0, 1, 1, 0 (1200 ms after 50 ms); type
                                // 2 gives TYPE_E 1, 0.6, 0.6, 1 (600 ms after 50 ms); types 3 to 6
                                // give TYPE_E 1 to 0.1 (180 ms after 450 ms).
                                if (typeIndex != 0) {
                                    List baseValues;
                                    ArrayList baseFractions;
                                    int baseDuration;
                                    if (typeIndex != 1) {
                                        stepProperty = KeyframeFactory.TYPE_E;
                                        if (typeIndex != 2) {
                                            stepValues = ChampionModifierHelper.listOfTwoFloats(one, 0.1F);
                                            stepFractions = null;
                                            stepDuration = 180;
                                            stepDelay = 450;
                                            stepTransition = KeyframeFactory.create(stepProperty, stepValues,
                                                    stepFractions, stepDuration, stepDelay);
                                        } else {
                                            baseValues = keyframeValues(one, 0.6F);
                                            baseFractions = ArrayUtils.toFloatList(new float[]{0.0F, 0.2F, 0.8F, 1.0F});
                                            baseDuration = 600;
                                            stepTransition = KeyframeFactory.create(stepProperty, baseValues,
                                                    baseFractions, baseDuration, 50);
                                        }
                                    } else {
                                        stepProperty = KeyframeFactory.TYPE_G;
                                        baseValues = Arrays.asList(new Float[]{zero, one, one, zero});
                                        baseFractions = ArrayUtils.toFloatList(new float[]{0.0F, 0.3F, 0.75F, 1.0F});
                                        baseDuration = 1200;
                                        stepTransition = KeyframeFactory.create(stepProperty, baseValues, baseFractions,
                                                baseDuration, 50);
                                    }
                                } else {
                                    stepProperty = KeyframeFactory.TYPE_E;
                                    stepValues = ChampionModifierHelper.listOfTwoFloats(one, 0.55F);
                                    stepFractions = null;
                                    stepDuration = 300;
                                    stepDelay = 100;
                                    stepTransition = KeyframeFactory.create(stepProperty, stepValues, stepFractions,
                                            stepDuration, stepDelay);
                                }
                                stepTransitions = Collections.singletonList(stepTransition);
                            }
                            // The counter moves after the delay has been taken and before the
                            // bounds check, so a stacked or fading step with an empty range still
                            // uses up a stagger slot.
                            if (key.equals(KeyStack.INSTANCE) || key.equals(KeyFade.INSTANCE)) {
                                staggerIndex++;
                            }
                            int start = step.start;
                            Integer boxedStart = start;
                            int end = step.end;
                            // boundsOfRange is the remembered lookup built from textLayout. A null
                            // or empty result drops the step without creating an item.
                            Bounds bounds = (Bounds) boundsOfRange.invoke(boxedStart, end);
                            if (bounds != null && !bounds.isEmpty()) {
                                // Order of the keyframe list: step transitions first, then
                                // liveTransitions (only for a keyLive step), then the track
                                // transitions.
                                SubListableList keyframes = ImmutableList2.toImmutableList(ListUtils4.concat(stepTransitions,
                                        ListUtils4.concat(key.equals(keyLive.INSTANCE) ? liveTransitions : EmptyLists.EMPTY,
                                                trackTransitions)));
                                FloatPair origin;
                                // Indexed keys pivot at x 0 or 1 (1 for TYPE_SECONDARY) and y 0.7.
                                // All other keys use MiscHelpers.half() for both axes.
                                if (key instanceof KeyIndexed) {
                                    Integer index = ((KeyIndexed) key).index;
                                    Integer secondary = Constants2.TYPE_SECONDARY;
                                    float originX = 0.0F;
                                    if (index == secondary) {
                                        originX = 1.0F;
                                    }
                                    origin = ComposeUtil.floatPair(originX, 0.7F);
                                } else {
                                    Float half = MiscHelpers.half();
                                    origin = new FloatPair(half, half);
                                }
                                float pivotX = CommonHelpers.toFloat(origin.first);
                                float pivotY = CommonHelpers.toFloat(origin.second);
                                // start and end must lie within text and satisfy start <= end;
                                // otherwise substring throws StringIndexOutOfBoundsException. This
                                // requires text to match the text that textLayout measured.
                                String segment = text.substring(start, end);
                                float left = bounds.left;
                                float top = bounds.top;
                                Checks.requireNonNull(keyframes, 4);
                                RangeState2 item = new RangeState2();
                                item.text = segment;
                                item.left = left;
                                item.top = top;
                                item.key = key;
                                item.keyframes = keyframes;
                                item.offsetX = pivotX;
                                item.offsetY = pivotY;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                built.add(item);
                            }
                        }
                    }
                    // The new list is stored only on this rebuild path; otherwise the earlier list
                    // from the slot is reused as it is.
                    composer.updateRememberedValue(itemsValue);
                }
                List items = (List) itemsValue;
                // The two branches open groups with different keys, so each keeps its own
                // remembered slots when the list switches between empty and non-empty.
                if (items.isEmpty()) {
                    // Nothing to animate: report completion right away
                    Unit effectKey = GroupHelpers.startGroupUnit(composer, 500036250);
                    boolean stateChanged = composer.changed(latestOnComplete);
                    Object effect = composer.rememberedValue();
                    // The completion effect is rebuilt only when the updated-state holder changes.
                    // Calls to onComplete read it through that holder.
                    if (stateChanged || effect == empty) {
                        effect = new CompletionEffect(latestOnComplete, null, 24);
                        composer.updateRememberedValue(effect);
                    }
                    EffectHelpers.launchedEffect(composer, effect, effectKey);
                    if (ComposeUtil.endAndCheckTrace(composer, false)) {
                        Tracing.traceEventEnd(-749868462);
                    }
                    restartScope = composer.endRestartGroup();
                    if (restartScope != null) {
                        // Restart id 14 marks this early return, so the restart block is still
                        // installed even though no box is emitted.
                        restartId = 14;
                        break restart;
                    }
                    return;
                }
                UiComposerImpl composerImpl = GroupHelpers.startGroupImpl(composer, 500093910);
                int longestEnd = 0;
                boolean itemsChanged = MiscHelpers.changedInGroup(composer, composerImpl, items, false);
                Object totalValue = composer.rememberedValue();
                // Example: a stack item with delay 200 and duration 550 ends at 750, and a
                // TYPE_MAIN live item's TYPE_E transition ends at 1000 + 220 = 1220. The maximum
                // is 1220, so the total is 1270.
                if (itemsChanged || totalValue == empty) {
                    // Total run time is the latest delay + duration over all keyframes
                    List allTransitions = CommonHelpers.newList();
                    for (RangeState2 item : (List<RangeState2>) items) {
                        AbstractCollectionUtils.addAllFrom(item.keyframes, allTransitions);
                    }
                    Iterator transitionIterator = allTransitions.iterator();
                    if (transitionIterator.hasNext()) {
                        KeyframeTransition first = (KeyframeTransition) transitionIterator.next();
                        Integer latest = first.startDelayMs + first.durationMillis;
                        while (transitionIterator.hasNext()) {
                            KeyframeTransition next = (KeyframeTransition) transitionIterator.next();
                            latest = MathHelpers.maxOf(latest, next.startDelayMs + next.durationMillis);
                        }
                        longestEnd = latest.intValue();
                    }
                    // Fifty ms are added to the latest end. If no transitions were found,
                    // longestEnd stays 0 and the total is 50.
                    totalValue = RememberInts.rememberInt(composer, longestEnd + 50);
                }
                int totalDuration = CommonHelpers.toInt(totalValue);
                Integer boxedTotal = totalDuration;
                // The delayed completion effect is rebuilt when the onComplete holder or the total
                // changes, and it receives the total in ms.
                boolean completionChanged = RememberHelpers.changedStateOrInt(composer, latestOnComplete, totalDuration);
                Object completion = composer.rememberedValue();
                if (completionChanged || completion == empty) {
                    completion = new DelayedCompletionEffect(latestOnComplete, null, totalDuration, 10);
                    composer.updateRememberedValue(completion);
                }
                // The effect is launched keyed on the boxed total. The value peeked from the slot
                // is chained onto the modifier, or a new one is remembered if the slot was empty.
                Object peeked = EffectLaunchers.launchAndPeek(composer, completion, boxedTotal);
                Modifier3 withState = EffectHelpers.modifierThen(currentModifier,
                        peeked == empty ? ComposeUtils.rememberNew(composer, 430) : peeked);
                // The callback hook depends on both the counter state and the onComplete holder,
                // and is rebuilt if either changes.
                boolean callbackChanged = ChangePairs.changedBoth(composer, counter, latestOnComplete);
                Object callback = composer.rememberedValue();
                Modifier3 hooked = ModifierHooks.attach(withState, (Function1) (callbackChanged || callback == empty
                        ? RememberHelpers.rememberCallback(composer, counter, latestOnComplete, 41) : callback));
                LayoutPolicy policy = EffectHelpers.boxMeasurePolicy(false);
                int compoundKey = ComposeUtil.compoundKeyHash(composer);
                LocalValues localValues = UiComposerImpl.currentLocalValues(composerImpl);
                Modifier3 materialized = ModifierMaterializer.materialize(composer, hooked);
                Function0 nodeFactory = NodeFactory.CONSTRUCTOR;
                // A composer without an applier cannot create nodes, so this path always throws.
                if (composerImpl.applier == null) {
                    ApplierChecks.invalidApplier();
                    throw ErrorHelper.createAndThrow();
                }
                NodeHelpers.startNode(composer, composerImpl, nodeFactory);
                NodeUpdater.update(composer, policy, localValues, materialized, compoundKey);
                // Iterates the items inside a group with key 1219224709, so each item's
                // RenderAnimatedItem call keeps its own slots.
                Iterator itemIterator = ComposeUtils.groupIterator(composer, items, 1219224709);
                while (itemIterator.hasNext()) {
                    // Shifting dirty right by 6 and masking with 0x70 moves the textStyle bits
                    // from slot 3 (0x1c00) into slot 1, where RenderAnimatedItem reads textStyle.
                    // The item and density slots get 0, so they are compared inside the callee.
                    RenderAnimatedItem(composer, textStyle, density, (RangeState2) itemIterator.next(), dirty >> 6 & 0x70);
                }
                if (ChangeChecks.endAndCheckTrace(composerImpl, false)) {
                    Tracing.traceEventEnd(-845508859);
                }
            } else {
                composer.skipToGroupEnd();
            }
            restartScope = composer.endRestartGroup();
            if (restartScope == null) {
                return;
            }
            restartId = 15;
        }
        // The block captures the original changed and defaults with the possibly replaced
        // modifier, and calls this method again on recomposition.
        restartScope.block = new RenderItemsRestartLambda(tracks, textStyle, onComplete, currentModifier, textLayout, text,
                changed, defaults, restartId);
    }

    /**
     * Slots in changed: item in slot 0 (0xe), textStyle in slot 1 (0x70), density in slot 2
     * (0x380). Each item's animation state, pivot, layer block and draw block are remembered in
     * that order.
     */
    public static final void RenderAnimatedItem(UiComposer composer, TextStyleInfo textStyle, ScreenDensity density,
            RangeState2 item, int changed) {
        composer.startRestartGroup(-1624249571);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeUtil.slot0Flags(ChangeChecks.changedInstanceAt(composer, item, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.slot1Flags(composer, textStyle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeChecks.densityFlags(composer, density);
        }
        if (CommonHelpers.shouldRun(composer, dirty, ChangeChecks.needsUpdate(dirty))) {
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(-339601737);
            }
            List keyframes = item.keyframes;
            boolean keyframesChanged = composer.changed(keyframes);
            Object animations = composer.rememberedValue();
            // Animation state is rebuilt only when the keyframes list changes. Each transition is
            // added to the copy together with a start value taken from its first main value.
            if (keyframesChanged || animations == RememberEmpty.VALUE) {
                ArrayList created = ListFactory2.copyOf(keyframes);
                animations = created;
                for (KeyframeTransition transition : (List<KeyframeTransition>) keyframes) {
                    // When firstElement yields null, the start value falls back to 0.
                    Number initial = (Number) ListUtils4.firstElement(transition.mainValues);
                    ComposeUtils.addDelayedKeyframe(transition,
                            ExtractPlanner.fromFloat(initial != null ? initial.floatValue() : 0.0F), created);
                }
                composer.updateRememberedValue(animations);
            }
            // The animate effect is keyed on the animations instance, so a rebuilt list restarts
            // the animations.
            boolean animationsChanged = composer.changedInstance(animations);
            Object animateEffect = composer.rememberedValue();
            if (animationsChanged || animateEffect == RememberEmpty.VALUE) {
                animateEffect = new AnimateKeyframesEffect(null, animations, 19);
                composer.updateRememberedValue(animateEffect);
            }
            EffectHelpers.launchedEffect(composer, animateEffect, animations);
            float pivotX = item.offsetX;
            float pivotY = item.offsetY;
            boolean originChanged = FloatChangeHelpers.changedBoth(composer, pivotX, pivotY);
            Object originValue = composer.rememberedValue();
            // The pivot is packed into one long and cached until either float changes, so the draw
            // block can compare it with changedLong.
            if (originChanged || originValue == RememberEmpty.VALUE) {
                long packed = FontImplHelper.packOffset(pivotX, pivotY);
                originValue = new ungroupedIterator(packed);
                composer.updateRememberedValue(originValue);
            }
            long origin = ((ungroupedIterator) originValue).packedValue;
            String segment = item.text;
            ModifierCompanion companion = Modifier3.Companion;
            // The layer block is rebuilt when the item slot reads 4, or when bit 8 is set and
            // changedInstance reports a new item.
            int itemChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(item)) ? 0 : 1;
            Object layerBlock = composer.rememberedValue();
            Modifier3 layered = EffectHelpers.layerModifier(companion, itemChanged != 0 || layerBlock == RememberEmpty.VALUE
                    ? RememberHelpers.rememberLayerBlock(composer, item, 43) : layerBlock);
            // The draw block is rebuilt when the animations, the packed origin or the density slot
            // changes, because it captures all three.
            boolean drawChanged = CommonHelpers.changedEither(composer, animations, composer.changedLong(origin))
                    | ChangeChecks.hasSlot2Changed(dirty);
            Object drawBlock = composer.rememberedValue();
            if (drawChanged || drawBlock == RememberEmpty.VALUE) {
                drawBlock = new DrawKeyframesLambda(11, origin, animations, density);
                composer.updateRememberedValue(drawBlock);
            }
            // Shifting dirty left by 3 and masking with 0x380 passes the textStyle bits (0x70) on
            // as slot 2 for renderText.
            TextEffectImplKt.renderText(composer, EffectHelpers.drawModifier(layered, drawBlock), textStyle, segment,
                    dirty << 3 & 0x380);
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventEnd(-2093009802);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda repeats this call with the same density, item, textStyle and
            // changed flags.
            restartScope.block = RestartLambdas.create(density, item, textStyle, changed, 19);
        }
    }
}
