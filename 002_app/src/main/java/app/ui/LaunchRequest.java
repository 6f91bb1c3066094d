/*
 * Immutable description of a screen launch: an optional Intent, a transition, enter and exit
 * animation values, a request code, a state string, optional flags and four boolean options.
 * copy$default derives a changed copy from an eleven-bit mask, where a set bit keeps the source
 * field and a clear bit takes the argument. copyWithNewTask uses it to change the newTask option.
 * equals and hashCode cover all eleven fields.
 */
package app.ui;

import android.content.Intent;

public final class LaunchRequest {
    public final boolean clearTop;
    public final Integer flags;
    public final boolean finishOnLaunch;
    public final boolean forResult;
    public final ChannelRepository enterAnim;
    public final ChannelRepository exitAnim;
    public final Intent intent;
    public final boolean newTask;
    public final int requestCode;
    public final String state;
    public final ScreenTransition transition;

    /**
     * Default: no intent, default transition, no flags, state or enter animation, default exit
     * value, request code -1 and every boolean false.
     */
    public LaunchRequest() {
        this(null, TransitionDefaults.DEFAULT, null, null, null, Alignment7.DEFAULT, -1, false, false, false, false);
    }

    /**
     * The trailing booleans are finishOnLaunch, clearTop, newTask and forResult in that order.
     * Transition and exitAnim must be non-null because equals calls equals on them directly.
     */
    public LaunchRequest(Intent intent, ScreenTransition transition, Integer num, String str, ChannelRepository channelRepository, ChannelRepository channelRepository2, int i, boolean z, boolean z2, boolean z3, boolean z4) {
        this.finishOnLaunch = z;
        this.clearTop = z2;
        this.enterAnim = channelRepository;
        this.exitAnim = channelRepository2;
        this.transition = transition;
        this.requestCode = i;
        this.state = str;
        this.newTask = z3;
        this.flags = num;
        this.forResult = z4;
        this.intent = intent;
    }

    /**
     * Bits: 1 finishOnLaunch, 2 clearTop, 4 enterAnim, 8 exitAnim, 0x10 transition, 0x20
     * requestCode, 0x40 state, 0x80 newTask, 0x100 flags, 0x200 forResult, 0x400 intent. There is
     * no flags argument, so a clear 0x100 bit gives null flags.
     */
    public static LaunchRequest copy$default(Intent intent, ScreenTransition transition, LaunchRequest launchRequest, String str, ChannelRepository channelRepository, ChannelRepository channelRepository2, int i, int i2, boolean z, boolean z2, boolean z3, boolean z4) {
        Integer num = null;
        if ((i2 & 1) != 0) {
            z = launchRequest.finishOnLaunch;
        }
        if ((i2 & 2) != 0) {
            z2 = launchRequest.clearTop;
        }
        if ((i2 & 4) != 0) {
            channelRepository = launchRequest.enterAnim;
        }
        if ((i2 & 8) != 0) {
            channelRepository2 = launchRequest.exitAnim;
        }
        if ((i2 & 0x10) != 0) {
            transition = launchRequest.transition;
        }
        int requestCode = (i2 & 0x20) != 0 ? launchRequest.requestCode : i;
        String state = (i2 & 0x40) != 0 ? launchRequest.state : str;
        boolean newTask = (i2 & 0x80) != 0 ? launchRequest.newTask : z3;
        Integer flags = (i2 & 0x100) != 0 ? launchRequest.flags : num;
        boolean forResult = (i2 & 0x200) != 0 ? launchRequest.forResult : z4;
        Intent newIntent = (i2 & 0x400) != 0 ? launchRequest.intent : intent;
        return new LaunchRequest(newIntent, transition, flags, state, channelRepository, channelRepository2, requestCode, z, z2, newTask, forResult);
    }

    /**
     * Every other argument is null, 0 or false, so callers should set every bit except 0x80. Mask
     * 0x77F keeps the rest and takes z as newTask.
     */
    public static LaunchRequest copyWithNewTask(LaunchRequest launchRequest, int i, boolean z) {
        return copy$default(null, null, launchRequest, null, null, null, 0, i, false, false, z, false);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LaunchRequest) {
                LaunchRequest other = (LaunchRequest) o;
                if (finishOnLaunch == other.finishOnLaunch && clearTop == other.clearTop
                        && Preconditions.areEqual(enterAnim, other.enterAnim) && exitAnim.equals(other.exitAnim)
                        && transition.equals(other.transition) && requestCode == other.requestCode
                        && Preconditions.areEqual(state, other.state) && newTask == other.newTask
                        && Preconditions.areEqual(flags, other.flags) && forResult == other.forResult
                        && Preconditions.areEqual(intent, other.intent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains all eleven fields in the order equals checks them; update both together when
        // fields change.
        int i = BooleanHashes.initialBooleanHash(finishOnLaunch);
        int i1 = (HashHelpers.mixBooleanHash(clearTop, i) + HashHelpers.hashOrZero(enterAnim)) * 31;
        int i2 = CollectionUtils4.mixHash(exitAnim, i1);
        int i3 = ((CollectionUtils4.mixHash(transition, i2) + requestCode) * 31 + HashHelpers.stringHashOrZero(state)) * 31;
        int i4 = (HashHelpers.mixBooleanHash(newTask, i3) + HashHelpers.hashOrZero(flags)) * 31;
        return HashHelpers.mixBooleanHash(forResult, i4) + HashHelpers.nullableHash(intent);
    }
}
