/*
 * Runs one of many no-argument actions on a single captured target, chosen by $case_id. Each case
 * casts target to the type it expects, so id and target must be created together; a mismatched
 * pair fails with ClassCastException. Cases read state and return it, set a MutableState flag,
 * invoke a captured callback, or pass a ThreadAction constant to a Function1, and several ids
 * share one branch.
 */
package app.ui;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.autoreshare.data.AutoReshareRepository;
import com.dalnera.barcelona.creation.ui.ComposerTextFieldKt;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Several Function0 bodies share this class; $case_id selects the one to run.
public final class TaggedFunction02 extends LambdaBase implements Function0 {
    public final int $case_id;
    public final Object target;

    @NeverInline
    public TaggedFunction02(Object target, int caseId) {
        // Arity 0 matches the parameterless invoke.
        super(0);
        this.$case_id = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Ids without their own label, such as 2, 3, 13 or 26, fall to the default branch and need
        // a non-null Function0 target.
        switch (this.$case_id) {
            case 0:
                return new ProfileInfoCache((UserSession) this.target);
            case 1:
                return FeatureGate6.forSession((UserSession) this.target);
            case 4:
            case 11:
                return ((StateHolder31) this.target).getValue();
            case 5:
                // True whenever the animated value is not exactly zero, negative values included.
                return Boolean.valueOf(((Number) ((Animatable3) this.target).valueState.getValue()).floatValue() != 0.0f);
            case 6:
                return Boolean.valueOf(((AnchoredDraggableState) this.target).A08.BRP() > 0.0f);
            case 7:
                return ((_0HS) this.target).Ew0(100.0f);
            case 8:
                ((ActivityFeedViewModel) this.target).refresh(false, false);
                return Unit.INSTANCE;
            case 9:
                ((ActivityFeedViewModel) this.target).feedState.clear();
                return Unit.INSTANCE;
            // These ids pass true to Ep7 on a MutableState target; 29, 46, 50 and 52 below pass
            // false.
            case 10:
            case 45:
            case 49:
                ((MutableState) this.target).Ep7(true);
                return Unit.INSTANCE;
            case 12:
                return ((LazyListState) this.target).DOK();
            case 14:
                return ((StateSnapshot) ((StateHolder31) this.target).getValue()).current;
            case 15:
                return ((MutableState) this.target).getValue();
            case 16:
                // Returns the negation of a stored Boolean; a null value fails when unboxed.
                return Boolean.valueOf(!((Boolean) ((StateHolder31) this.target).getValue()).booleanValue());
            case 17:
                UserSession userSession = ((AutoReshareRepository) this.target).userSession;
                C4S.requireNonNullValue(userSession);
                return ServiceLocator3.get(userSession, 163861);
            case 18:
                return new ScrollController2((UserSession) this.target);
            case 19:
            case 37:
            case 47:
            case 48:
            case 53:
                // These ids accept a null target and then do nothing, still returning Unit.
                Function0 function0 = (Function0) this.target;
                if (function0 != null) {
                    function0.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 20:
                return Boolean.valueOf(((DraftDatabase) this.target).getText().length() > 0);
            case 21:
                // Only an exact 0.0f counts; any nonzero float gives false.
                return Boolean.valueOf(((Number) ((StateHolder31) this.target).getValue()).floatValue() == 0.0f);
            case 22:
                ((Function0) this.target).invoke();
                // Unlike the other action cases this returns true rather than Unit, so callers get
                // a Boolean.
                return true;
            case 23:
                Density2 forwardBounds = (Density2) this.target;
                // A null target counts as able to move forward, as does any position below
                // maxPosition: position 3 with maxPosition 5 gives true, 5 with 5 gives false.
                return Boolean.valueOf(forwardBounds == null || forwardBounds.position.readInt() < forwardBounds.maxPosition.readInt());
            case 24:
                Density2 backwardBounds = (Density2) this.target;
                // Null also gives true; otherwise only a position above 0 gives true, so position
                // 0 gives false.
                return Boolean.valueOf(backwardBounds == null || backwardBounds.position.readInt() > 0);
            case 25:
                Density2 endBounds = (Density2) this.target;
                // Null gives false here, unlike cases 23 and 24: position 5 with maxPosition 5
                // gives true, 3 gives false.
                return Boolean.valueOf(endBounds != null && endBounds.position.readInt() >= endBounds.maxPosition.readInt());
            case 28:
                // Returns whatever the stored function returns, while case 34 invokes the same
                // kind of value and discards its result.
                return ((Function0) ((StateHolder31) this.target).getValue()).invoke();
            case 29:
            case 46:
            case 50:
            case 52:
                ((MutableState) this.target).Ep7(false);
                return Unit.INSTANCE;
            case 30:
                ((Function1) this.target).invoke(ThreadAction.Music);
                return Unit.INSTANCE;
            case 31:
            case 60:
                ((Function1) this.target).invoke(ThreadAction.MediaPicker);
                return Unit.INSTANCE;
            case 32:
            case 69:
                ((Function1) this.target).invoke(ThreadAction.AnimatedMediaPicker);
                return Unit.INSTANCE;
            case 33:
            case 70:
                ((Function1) this.target).invoke(ThreadAction.StickerPicker);
                return Unit.INSTANCE;
            case 34:
                ((Function0) ((StateHolder31) this.target).getValue()).invoke();
                return Unit.INSTANCE;
            case 35: {
                RegexMatcher matcher = ComposerTextFieldKt.textMatcher;
                return ((MutableState) this.target).getValue();
            }
            case 36:
                DraftDatabase draft = (DraftDatabase) this.target;
                // The upper 32 bits of the selection, cast to int, become the first argument to
                // pack, and NoTimeout.lowBits supplies the second; a selection of (2L << 32) | 5
                // gives 2 as the first.
                return new NoTimeout(TextRangeFactory.pack((int) (draft.getSelection() >> 32), NoTimeout.lowBits(draft.getSelection())));
            case 38:
                return ((DraftDatabase) this.target).getText().toString();
            case 39:
            case 40:
            case 41: {
                RegexMatcher matcher = ComposerTextFieldKt.textMatcher;
                return ((StateHolder31) this.target).getValue();
            }
            case 42: {
                RegexMatcher matcher = ComposerTextFieldKt.textMatcher;
                ((Function0) ((StateHolder31) this.target).getValue()).invoke();
                return Unit.INSTANCE;
            }
            case 43:
                // Returns the target unchanged, so this id turns a stored value into a supplier.
                return this.target;
            case 44:
                Function0 countFunction = (Function0) this.target;
                // A null function yields 0; otherwise its result is truncated to int, so 3.7 gives
                // 3.
                return Integer.valueOf(countFunction != null ? ((Number) countFunction.invoke()).intValue() : 0);
            case 51:
                // Copying into a new ArrayList keeps later changes to the source collection out of
                // the returned state.
                ArrayList list = new ArrayList((Collection) this.target);
                EmptyState10 policy = EmptyState10.INSTANCE;
                return new ParcelableSnapshotMutableState(policy, list);
            case 55:
                ((AnimationState4) this.target).update(true);
                return Unit.INSTANCE;
            case 56:
                ((AnimationState4) this.target).reset();
                return Unit.INSTANCE;
            case 59:
                return ((StateOwner) this.target).state.getValue();
            case 61:
            case 62:
                ((Function1) this.target).invoke(ThreadAction.Snippets);
                return Unit.INSTANCE;
            case 63:
                ((Function1) this.target).invoke(ThreadAction.PodcastClip);
                return Unit.INSTANCE;
            case 64:
                ((Function1) this.target).invoke(ThreadAction.QuotePicker);
                return Unit.INSTANCE;
            case 65:
                ((Function1) this.target).invoke(ThreadAction.CustomLike);
                return Unit.INSTANCE;
            case 66:
                ((Function1) this.target).invoke(ThreadAction.Pockets);
                return Unit.INSTANCE;
            case 67:
                ((Function1) this.target).invoke(ThreadAction.InviteCollaborator);
                return Unit.INSTANCE;
            case 68:
                ((Function1) this.target).invoke(ThreadAction.Camera);
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
