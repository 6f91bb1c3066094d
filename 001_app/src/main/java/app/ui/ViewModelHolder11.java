/*
 * Renders content that needs a UserViewModel. On the first pass it obtains the view model from the
 * session context for UserViewModel.class, starts it and stores it in a ViewModelBox in the
 * composer's slot; later passes reuse that box. The box and the callback go into AvatarPreview.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class ViewModelHolder11 {
    public static final void renderViewModelHolder(Composer composer, Function0 function0, int i) {
        Preconditions.checkNotNullParameter(function0, 0);
        composer.startRestartGroup(993384058);
        int i1;
        if ((i & 6) == 0) {
            i1 = ChangeBits.changedFirstSlot(composer, function0) | i;
        } else {
            i1 = i;
        }
        if (CollectionUtils4.shouldRecompose(composer, i1, ComposeHelpers.isNotFlagTwo(i1))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-2060318760);
            }
            // The session is read from the composition on every pass, though it is used only when
            // the box is first created.
            SessionContext6 sessionContext = (SessionContext6) composer.currentValueOf(SessionLocal.key);
            Object remembered = composer.rememberedValue();
            // The view model is fetched and started only while the slot is empty, so start runs
            // once per slot, not on every recomposition.
            if (remembered == EmptyMarker19.empty) {
                Preconditions.checkNotNullParameter(sessionContext, 0);
                ViewModelBox viewModelBox = new ViewModelBox();
                remembered = viewModelBox;
                (viewModelBox.viewModel = (UserViewModel) sessionContext.getOrCreate(UserViewModel.class, new SessionFactory(sessionContext, 0))).start();
                // Store fence so the box is published fully initialized
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The box is stored after start has run, so any later pass finds a view model that
                // has already been started.
                composer.updateRememberedValue(remembered);
            }
            if (ComposeHelpers.changedBlock(composer, UiHelpers3.rememberDefaultValue(composer), new AvatarPreview(1, function0, remembered), 829621994)) {
                ComposerTracing.endTracing(-657130585);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            RestartBlocks.attach(scopeUpdate, function0, i, 9);
        }
    }
}
