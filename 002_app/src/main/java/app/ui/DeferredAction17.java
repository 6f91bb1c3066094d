/*
 * A zero-argument callback whose invoke runs one of several actions, chosen by caseIndex, on
 * target$delegate using the boolean flag; it always returns Unit. The actions are a config check
 * for an account, a composer state reset with an optional tap log, a call to a two-argument
 * suspend function with a relationship label, and, by default, a release of the target.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction17 extends LambdaBase implements Function0 {
    public final Object target$delegate;
    /**
     * Selects the branch in invoke; any value other than 1 to 4 falls through to the default
     * branch.
     */
    public final int caseIndex;
    /**
     * Its meaning depends on the branch: it enables the config check, suppresses the tap log when
     * true, picks the label, or skips the release when true.
     */
    public final boolean flag;

    public DeferredAction17(int i, Object obj, boolean z) {
        super(0);
        this.caseIndex = i;
        this.target$delegate = obj;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 1:
                if (this.flag) {
                    // Runs only when flag is set, and the second config call happens only if the
                    // first check on the account's config passes.
                    MobileConfigUnsafeContext mobileConfigForAccount = (MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) this.target$delegate);
                    if (mobileConfigForAccount.AsE(ExperimentGroup.STANDARD, 36324110380517771L)) {
                        mobileConfigForAccount.DUM(36324110381173139L);
                    }
                }
                break;
            case 2:
                ComposerViewModel composerViewModel = (ComposerViewModel) this.target$delegate;
                boolean z = this.flag;
                ComposerController controller = composerViewModel.controller;
                StateCell composerState = controller.viewModel.composerState;
                Object value;
                ComposerState state;
                // Compare-and-set loop: rereads the composer state until the copied state is
                // accepted, so updates made concurrently are not lost.
                do {
                    value = composerState.getValue();
                    state = (ComposerState) value;
                } while (!composerState.accept(value, ComposerState.copy(ReducerActions.create(), state, 4063, false)));
                // The event is built only when flag is false, and it is logged only when the
                // builder reports that it is sampled.
                if (!z) {
                    ThreadState2 threadState2 = controller.actionSource;
                    UserSession userSession = threadState2.userSession;
                    ActionBarConfigurable actionBarConfigurable = threadState2.config;
                    NavigationEventBuilder eventBuilder = ObjectHelpers.createEntry(CoreUtils.obtainViewState(actionBarConfigurable, userSession).getStringParam("barcelona_composer_creation_max_links_disabled_post_tap"), 53);
                    if (ObjectHelpers.isSampled(eventBuilder)) {
                        eventBuilder.putString(PostType.REPLY, "max_links_disabled_tap_post_type");
                        eventBuilder.logEvent();
                    }
                }
                break;
            case 3:
            case 4:
                ((SuspendFunction2) this.target$delegate).invoke(this.flag ? "Mutual" : "Follower", null);
                break;
            default:
                // The default case releases the target only when flag is false.
                if (!this.flag) {
                    CollectionUtils4.release(this.target$delegate);
                }
                break;
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
