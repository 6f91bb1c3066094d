/*
 * Runs one of several float animations as a resumable suspend block, with the branch chosen by
 * type: 0 to 5, and any other value treated as 6. create copies the captured owner, spec and
 * amount into a new instance for a given continuation, and invoke runs the result of
 * CollectionUtils4.cast with Unit as the first result. invokeSuspend starts the chosen animateTo
 * call. The state field records that the call was already issued, so a resumed call only checks
 * the result for a failure and finishes. Each branch casts owner and spec to its own types, so
 * type must match the objects passed in.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class AnimateSuspend extends SuspendBlock implements BiCallable {
    /**
     * Resume label. It is 0 before the animation call and is set to 1, or to 2 on the second path
     * of type 1, just before animateTo runs, so a resumed call skips the call.
     */
    public int state;
    /**
     * Picks the branch in invokeSuspend, and with it the types that owner and spec are cast to.
     */
    public final int type;
    public final Object owner;
    public final float amount;
    public final Object spec;

    public AnimateSuspend(Object obj, Object obj2, ResumeHandle continuation, float f, int i) {
        this.type = i;
        this.owner = obj;
        this.amount = f;
        this.spec = obj2;
        super(2, continuation);
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        int i;
        // Normalizes the type for the new instance: 0 to 5 carry over unchanged, and any other
        // value becomes 6, which invokeSuspend handles in its default branch.
        switch (this.type) {
            case 0:
                i = 0;
                break;
            case 1:
                i = 1;
                break;
            case 2:
                i = 2;
                break;
            case 3:
                i = 3;
                break;
            case 4:
                i = 4;
                break;
            case 5:
                i = 5;
                break;
            default:
                i = 6;
                break;
        }
        return new AnimateSuspend(this.owner, this.spec, continuation, this.amount, i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnimateSuspend) CollectionUtils4.cast(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // When animateTo returns this marker, the block has suspended and must return it
        // unchanged; the resumed call later sees a nonzero state.
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = this.state;
        switch (this.type) {
            case 0:
                // On resume, only the failure check runs, and then control falls through to the
                // callback, so the callback runs once the animation has finished.
                if (label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    Animator4 animator4 = (Animator4) this.owner;
                    Float boxFloat = ImageUrlFactory.boxFloat(1.0f);
                    float amount = this.amount;
                    // The third argument shrinks with the square of amount: amount 2 gives 7 / 4 =
                    // 1.75, amount 1 gives 7, and amount 0 makes a float division by zero that
                    // yields Infinity. The target value is 1.0.
                    ReleaseAnimationSpec createSpec = ImageUrlFactory.createSpec(null, 1.0f, 7.0f / (amount * amount));
                    // The label is set before the call so that, if animateTo suspends, the resumed
                    // call takes the label != 0 path instead of starting the animation again.
                    this.state = 1;
                    if (Animator4.animateTo(animator4, createSpec, boxFloat, this) == suspended) {
                        return suspended;
                    }
                }
                // Reached both when animateTo finishes without suspending and after a resume; runs
                // the callback held in spec.
                CollectionUtils4.invokeCallback(this.spec);
                break;
            case 1:
                if (label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    MutableState mutableState = (MutableState) this.owner;
                    long defaultOffset = PositionDefaults.DEFAULT_OFFSET;
                    // Chooses the target. When ChangeTracker.isTrue reports true for the state, it
                    // animates to -amount with the (0.7, 1500) spec; otherwise it animates to the
                    // default value with a 200 duration spec.
                    boolean z = ChangeTracker.isTrue(mutableState);
                    Animator4 animator42 = (Animator4) this.spec;
                    if (z) {
                        Float boxFloat = ImageUrlFactory.boxFloat(-this.amount);
                        ReleaseAnimationSpec createSpec2 = ImageUrlFactory.createSpec(null, 0.7f, 1500.0f);
                        this.state = 1;
                        if (Animator4.animateTo(animator42, createSpec2, boxFloat, this) == suspended) {
                            return suspended;
                        }
                    } else {
                        Float defaultValue = ComposeFactory.defaultValue();
                        DurationSpec newIntKeyHolder = ComposerFlags.newIntKeyHolder(200);
                        // The distinct label 2 marks this path, though labels 1 and 2 both resume
                        // the same way through the failure check in the else branch.
                        this.state = 2;
                        if (Animator4.animateTo(animator42, newIntKeyHolder, defaultValue, this) == suspended) {
                            return suspended;
                        }
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                break;
            case 2:
            case 3:
            case 4:
                // Types 2 to 4 share one body: owner is the animator, and spec is a DurationSpec
                // used as given, with amount as the target.
                if (label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    Animator4 animator43 = (Animator4) this.owner;
                    Float boxFloat2 = ImageUrlFactory.boxFloat(this.amount);
                    DurationSpec durationSpec = (DurationSpec) this.spec;
                    this.state = 1;
                    if (Animator4.animateTo(animator43, durationSpec, boxFloat2, this) == suspended) {
                        return suspended;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                break;
            case 5:
                if (label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    // Types 5 and up reverse the roles: spec is the animator, and owner is a
                    // HolderData that supplies the shown spec here and the hidden spec in the
                    // default branch.
                    Animator4 animator44 = (Animator4) this.spec;
                    Float boxFloat3 = ImageUrlFactory.boxFloat(this.amount);
                    SpringSpecProvider shownSpec = ((HolderData) this.owner).shownSpec;
                    this.state = 1;
                    if (Animator4.animateTo(animator44, shownSpec, boxFloat3, this) == suspended) {
                        return suspended;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                break;
            default:
                if (label == 0) {
                    ResultUtils.throwOnFailure(obj);
                    Animator4 animator45 = (Animator4) this.spec;
                    Float boxFloat4 = ImageUrlFactory.boxFloat(this.amount);
                    SpringSpecProvider hiddenSpec = ((HolderData) this.owner).hiddenSpec;
                    this.state = 1;
                    if (Animator4.animateTo(animator45, hiddenSpec, boxFloat4, this) == suspended) {
                        return suspended;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                break;
        }
        // Every branch ends with Unit, whether the animation finished without suspending or the
        // block was resumed.
        return Unit.INSTANCE;
    }
}
