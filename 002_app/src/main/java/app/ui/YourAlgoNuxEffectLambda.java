/*
 * Runs a composable effect for a fragment's nux screen: when recomposition is needed, it reads the
 * fragment's view model, builds a state holder from its use cases, and passes that holder with the
 * fragment and four display flags to a YourAlgoNuxEffectLambdaB run through
 * BooleanHelper.runEffect. When the changed bits allow skipping, the group is skipped and the
 * earlier output is kept.
 */
package app.ui;

import com.dalnera.nux.youralgo.domain.YourAlgoNuxViewModel;

import kotlin.Unit;

public final class YourAlgoNuxEffectLambda extends LambdaBase implements TwoArgLambda {
    public final TuneYourAlgoNuxFragment viewModelHolder;
    public final boolean showFooter;
    public final boolean showHeader;
    public final boolean showBanner;
    public final boolean showSkip;

    public YourAlgoNuxEffectLambda(TuneYourAlgoNuxFragment fragment, boolean showFooter, boolean showHeader, boolean showBanner, boolean showSkip) {
        super(2);
        this.viewModelHolder = fragment;
        this.showFooter = showFooter;
        this.showHeader = showHeader;
        this.showBanner = showBanner;
        this.showSkip = showSkip;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedBits;
        UiComposer composer;
        composer = (UiComposer) obj;
        changedBits = ComposerUtils.changedBits(obj2);
        // The skip decision uses ChangeTracker.initialChangeFlag on the changed bits rather than a
        // low-two-bits test.
        if (ComposerUtils.shouldRecompose(composer, changedBits, ChangeTracker.initialChangeFlag(changedBits))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1635612719);
            }
            TuneYourAlgoNuxFragment fragment = viewModelHolder;
            // The value read from viewModelLazy is cast to YourAlgoNuxViewModel, and its useCases
            // back the state holder; the 0 is passed as given.
            StateHolder5 dispatch = ActionStateHelper.createStateHolder(composer, ((YourAlgoNuxViewModel) fragment.viewModelLazy.getValue()).useCases, 0);
            boolean showFooter = this.showFooter;
            boolean showHeader = this.showHeader;
            boolean showBanner = this.showBanner;
            boolean showSkip = this.showSkip;
            // The effect lambda captures dispatch, the fragment and the flags in footer, header,
            // banner, skip order; traceEnd runs only when runEffect returns true.
            boolean value = BooleanHelper.runEffect(composer, new YourAlgoNuxEffectLambdaB(dispatch, fragment, 1, showFooter, showHeader, showBanner, showSkip), 1227294345);
            if (value) {
                ComposerTracing.traceEnd(-755100966);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
