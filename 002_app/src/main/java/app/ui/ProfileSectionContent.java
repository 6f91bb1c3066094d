/*
 * Conditionally renders a paging header for a profile section as a three-argument function object,
 * holding the states, view model, callbacks and spacing it was built with. The invoke method casts
 * its arguments and hands them to renderContent. The header is drawn only when the tab state has a
 * value and the page node has more than one page and is not loading. In that case a colour is
 * chosen from isCompact, and a remembered selection callback is reused or rebuilt before
 * everything goes to PageHeader.render.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import X._0JM;
import X._0VN;
import X._6jZ;

public final class ProfileSectionContent extends _6jZ implements Function3 {
    public final MutableState expandedState;
    public final boolean isCompact;
    public final PagerHolder pagerState;
    public final Function0 onAction;
    public final Function1 onPageChanged;
    public final StateHolder31 pageState;
    public final float spacing;
    public final StateHolder31 tabState;
    public final ProfileViewModel viewModel;

    public ProfileSectionContent(MutableState mutableState, StateHolder31 stateHolder3, StateHolder31 stateHolder32, PagerHolder pagerHolder, ProfileViewModel profileViewModel, Function0 function0, Function1 function1, float f, boolean z) {
        // The arity 3 passed up matches the three arguments that invoke takes.
        super(3);
        this.isCompact = z;
        this.pagerState = pagerHolder;
        this.spacing = f;
        this.expandedState = mutableState;
        this.viewModel = profileViewModel;
        this.tabState = stateHolder3;
        this.pageState = stateHolder32;
        this.onPageChanged = function1;
        this.onAction = function0;
    }

    public final void renderContent(_0VN composer, _0JM scope, int changed) {
        ParamChecks.checkParameter(scope, 0);
        // When bits 1 and 2 of changed are clear, the change status of scope is merged in before
        // the skip check.
        if ((changed & 6) == 0) {
            changed |= ChangeTracker.changed(composer, scope);
        }
        if (CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.maskedEquals(changed & 0x13, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1177518114);
            }
            StateHolder31 currentPageState = this.pageState;
            // The header is only shown for a selected tab with several pages that are not loading
            if (this.tabState.getValue() == null || ViewMathUtils.readPageNode(currentPageState).pages.size() <= 1 || ViewMathUtils.readPageNode(currentPageState).isLoading) {
                // Each branch passes its own key to EtM, so the empty branch and the header branch
                // are kept apart.
                composer.EtM(-1990540111);
            } else {
                composer.EtM(-1991862447);
                long profileColor = this.isCompact ? ImageUrlFactory.getColors(composer, 351390083).compactColor : ImageUrlFactory.getColors(composer, 351391970).defaultColor;
                // The page list is read through readStateValueFlagged, while pageData comes from
                // readPageNode.
                PageList pageList = ((PageNode) ComposeModifierHelpers.readStateValueFlagged((ComposerScope) composer, currentPageState, false)).pages;
                PageData pageData = ViewMathUtils.readPageNode(currentPageState).pageData;
                PagerHolder pagerState = this.pagerState;
                float f = this.spacing;
                MutableState state = this.expandedState;
                boolean z = CollectionUtils4.changedState(composer, state, pagerState);
                ProfileViewModel viewModel = this.viewModel;
                // z1 is true when state, pagerState or viewModel changed.
                boolean z1 = CollectionUtils4.changedOr(composer, viewModel, z);
                Function1 onPageChanged = this.onPageChanged;
                Function0 onAction = this.onAction;
                // Reuse the remembered callback unless one of its inputs changed
                Object rememberedValue = composer.EUR();
                // The callback is rebuilt when z1 is set or when the slot still holds the EMPTY
                // marker, as on a first pass, and EzV then stores it for later passes.
                if (z1 || rememberedValue == EmptyMarker19.EMPTY) {
                    rememberedValue = new ActionLambda12(10, onPageChanged, onAction, pagerState, state, viewModel);
                    composer.EzV(rememberedValue);
                }
                // The mask moves bits 1 to 3 of changed up to bits 19 to 21; for example changed =
                // 2 gives 2 << 18 = 524288, which the mask keeps.
                PageHeader.render(composer, scope, pagerState, pageData, (PageSelectionCallback) rememberedValue, pageList, f, (changed << 18) & 3670016, 0, profileColor);
            }
            if (ComposerHelpers.endRestartGroup(composer, false)) {
                ComposerTracing.traceEnd(-895596341);
            }
            return;
        }
        // This runs only when shouldExecute declined the body, so nothing is rendered.
        composer.Erx();
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The first argument is the scope and the second the composer, and the third is turned
        // into the int changed flags.
        _0JM scope = (_0JM) o;
        renderContent((_0VN) o1, scope, CollectionUtils4.asInt(o2));
        return Unit.INSTANCE;
    }
}
