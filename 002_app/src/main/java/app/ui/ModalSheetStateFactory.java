/*
 * Function that builds a ModalBottomSheetState for a given initial sheet state from the captured
 * scope, height holder, density, two Float values and confirm callback.
 */
package app.ui;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function1;

public final class ModalSheetStateFactory extends LambdaBase implements Function1 {
    public final Float $antiOngoingScoreRetrainedAtWallTimeMs;
    public final Function1 $confirmValueChange;
    public final DensityHolder $density;
    public final StateHolder31 $halfExpandedHeight;
    public final SpecProvider $scope;
    public final Float $velocityThreshold;

    public ModalSheetStateFactory(SpecProvider specProvider, StateHolder31 stateHolder31, DensityHolder density, Float f, Float f2, Function1 function1) {
        super(1);
        this.$antiOngoingScoreRetrainedAtWallTimeMs = f;
        this.$density = density;
        this.$halfExpandedHeight = stateHolder31;
        this.$confirmValueChange = function1;
        this.$scope = specProvider;
        this.$velocityThreshold = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        HiddenState2 hiddenState2 = (HiddenState2) obj;
        Preconditions.checkIndex(hiddenState2, 0);
        // A null antiOngoingScoreRetrainedAtWallTimeMs maps HalfExpanded to Hidden, so
        // invoke(HalfExpanded) with that field null builds a state starting at Hidden. Any other
        // state, or a non-null Float, passes through unchanged.
        if (hiddenState2 == HiddenState2.HalfExpanded && this.$antiOngoingScoreRetrainedAtWallTimeMs == null) {
            hiddenState2 = HiddenState2.Hidden;
        }
        // Argument order differs from field order: scope, height holder, density, state, the two
        // Floats, then the callback.
        return new ModalBottomSheetState(this.$scope, this.$halfExpandedHeight, this.$density, hiddenState2, this.$antiOngoingScoreRetrainedAtWallTimeMs, this.$velocityThreshold, this.$confirmValueChange);
    }
}
