/*
 * Defines six fixed layout presets and a composable helper that remembers a GestureState. Each
 * preset holds scale-like floats, a flag and an x/y offset packed into one long.
 * rememberLayoutState creates the state, or re-creates it when its keys change, and builds an
 * effect lambda from the vote, counts and flags. It runs that effect with six keys, so the effect
 * runs again whenever the state, its count, the vote or a flag changes.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

abstract public class LayoutPresets {
    public static final List presets;

    static {
        LayoutPreset[] arr = new LayoutPreset[6];

        // Offsets pack x into the high 32 bits and y into the low 32 bits
        long offsetBottomRight = ImageUrlFactory.floatBits(-24.0f) << 32 | ImageUrlFactory.floatBits(-12.0f) & 0xFFFFFFFFL;
        arr[0] = new LayoutPreset(6.0f, -0.45f, -0.7f, 1.0f, offsetBottomRight, false);

        long offsetBottomLeft = ImageUrlFactory.floatBits(-13.0f) << 32 | ImageUrlFactory.floatBits(-30.0f) & 0xFFFFFFFFL;
        arr[1] = new LayoutPreset(5.0f, 0.2f, 0.8f, 1.0f, offsetBottomLeft, true);

        long offsetTop = ImageUrlFactory.floatBits(4.0f) << 32 | ImageUrlFactory.floatBits(-32.0f) & 0xFFFFFFFFL;
        arr[2] = new LayoutPreset(7.0f, 0.55f, -0.5f, 0.55f, offsetTop, false);

        long offsetBottomFar = ImageUrlFactory.floatBits(23.0f) << 32 | ImageUrlFactory.floatBits(-23.0f) & 0xFFFFFFFFL;
        arr[3] = new LayoutPreset(4.5f, -0.35f, 1.15f, 1.0f, offsetBottomFar, false);

        long offsetRightCenter = ImageUrlFactory.floatBits(28.0f) << 32 | ImageUrlFactory.floatBits(-3.0f) & 0xFFFFFFFFL;
        arr[4] = new LayoutPreset(5.5f, -0.65f, -0.85f, 0.9f, offsetRightCenter, true);

        long offsetBottom = ImageUrlFactory.floatBits(11.0f) << 32 | ImageUrlFactory.floatBits(14.0f) & 0xFFFFFFFFL;
        arr[5] = new LayoutPreset(4.0f, 0.4f, 0.65f, 0.45f, offsetBottom, false);

        // The list is backed by the array and has a fixed size of six.
        presets = Arrays.asList(arr);
    }

    public static final GestureState rememberLayoutState(Composer composer, VoteType2 vote, Object defaultKey, String overrideKey, int changed, boolean active, boolean enabled) {
        // valid is 1 when CollectionUtils4.equalsAny matches overrideKey with defaultKey,
        // otherwise 0; it is passed into the effect lambda.
        int valid = CollectionUtils4.equalsAny(overrideKey, defaultKey) ? 1 : 0;
        if (ComposeModifierHelpers.checkChangedSlot(2, vote)) {
            ComposerTracing.traceStart(602578669);
        }

        boolean inSelectMode = ComposerSkipHelper.isSkipping(composer);
        boolean voteFlag = true;
        boolean keysChanged = CollectionUtils4.anyChanged(composer, defaultKey, ComposeChangeBits.readChangedObject(composer, overrideKey));

        Object cached = composer.rememberedValue();
        // A new GestureState replaces the cached one when either key changes or nothing is
        // remembered yet, and it is registered with the composer as remembered.
        if (keysChanged || cached == ComposerSentinel.EMPTY) {
            cached = new GestureState();
            ((ComposerImpl) composer).recordRemembered(cached);
        }
        Object[] keys = new Object[6];
        GestureState state = (GestureState) cached;
        // The current int value is read once, so the effect keys and the lambda see the same
        // count.
        int count = state.intState.getIntValue();
        Integer boxedCount = count;
        Boolean boxedActive = active;
        Boolean boxedEnabled = enabled;
        Boolean boxedSelectMode = inSelectMode;
        keys[0] = state;
        keys[1] = boxedCount;
        keys[2] = vote;
        keys[3] = boxedActive;
        keys[4] = boxedEnabled;
        keys[5] = boxedSelectMode;

        boolean stateChanged = ComposerHelpers.changedStateAndInt(composer, state, count);
        // Reuse the caller's change bits for the enabled flag when they are known
        boolean enabledChanged;
        // The 0xe000 bits describe the enabled argument. If they are 0x4000, the xor gives 0x2000
        // and the result is true without asking the composer. If they are 0x2000, the result is
        // false. If they are 0, the xor gives 0x6000 and composer.changed(enabled) decides.
        if ((0xe000 & changed ^ 0x6000) <= 16384 || !composer.changed(enabled)) {
            enabledChanged = false;
            if ((changed & 0x6000) == 16384) {
                enabledChanged = true;
            }
        } else {
            enabledChanged = true;
        }
        boolean effectChanged = ChangeAccumulator.combine(composer, stateChanged | enabledChanged | BooleanChanges.changed(composer, active), !ChangedFlags.changedInstance(composer, vote) ? false : voteFlag, inSelectMode);

        Object action = composer.rememberedValue();
        // The effect lambda is rebuilt only when the state, count, flags or vote instance changed,
        // so an unchanged call reuses the remembered lambda.
        if (effectChanged || action == ComposerSentinel.EMPTY) {
            action = new LayoutStateLambda(state, vote, null, count, valid, enabled, active, inSelectMode);
            composer.updateRememberedValue(action);
        }

        // The six keys decide when the effect runs again, separately from whether the lambda
        // object was rebuilt.
        ComposeUtils2.runEffect(composer, action, keys);

        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-858055427);
        }
        return state;
    }
}
