/*
 * Holds the captured arguments for one of six screen renderers and, when invoked with a composer
 * and change bits, forwards them to the renderer chosen by kind. The arguments sit in ten untyped
 * slots plus two ints. Each branch casts the slots to its screen's parameter types, so the slot
 * contents must match the kind they were built for or the cast throws ClassCastException. kind 0
 * draws bottom sheet content, 1 a detail sheet, 2 the login screen, 3 permission rows, 4 the
 * settings screen, and any other value the file viewer screen.
 */
package app.ui;

import com.dalnera.barcelona.login.viewmodel.LoginViewModel;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.meta.hatch.ui.chat.view.HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SwitchingScreenLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Values 0 to 4 pick a specific screen; every other value, including negatives, falls through
     * to the file viewer branch.
     */
    public final int kind;
    public final Object slot0;
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object slot4;
    public final Object slot5;
    public final Object slot6;
    public final Object slot7;
    public final Object slot8;
    public final Object slot9;
    /**
     * intArg0 goes through BitSpreader.spreadOddBits before reaching the renderer, while intArg1
     * is passed unchanged.
     */
    public final int intArg0;
    public final int intArg1;

    /**
     * Constructor parameters are not in slot order: the arguments fill slot1, slot6, slot0, slot3,
     * slot4, slot5, slot9, slot2, slot8 and slot7 in that sequence, so callers must follow this
     * mapping.
     */
    public SwitchingScreenLambda(Object slot1, Object slot6, Object slot0, Object slot3, Object slot4, Object slot5, Object slot9, Object slot2, Object slot8, Object slot7, int intArg0, int intArg1, int kind) {
        super(2);
        this.kind = kind;
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot7 = slot7;
        this.slot8 = slot8;
        this.slot9 = slot9;
        this.intArg0 = intArg0;
        this.intArg1 = intArg1;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // kind selects which screen this shared lambda renders
        int variant = this.kind;
        // kinds 0 through 4 are handled by the else branches of these nested checks, so the
        // innermost then-branch takes every remaining value.
        if (variant != 0) {
            if (variant != 1) {
                if (variant != 2) {
                    if (variant != 3) {
                        if (variant != 4) {
                            // For the file viewer, slot9 holds the viewer state, slot1 the
                            // artifacts value, slot4 the file repository, slot5 the viewer options
                            // and slot7 a composable lambda.
                            Composer it = CollectionUtils4.composerFrom($composer, $changed);
                            HatchFileRepository hatchFileRepository = (HatchFileRepository) this.slot4;
                            Function1 function1 = (Function1) this.slot6;
                            Function1 function12 = (Function1) this.slot2;
                            Function1 function13 = (Function1) this.slot3;
                            HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1 hatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1 = (HatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1) this.slot1;
                            Function0 function0 = (Function0) this.slot8;
                            Function3 function3 = (Function3) this.slot0;
                            ViewerOptions viewerOptions = (ViewerOptions) this.slot5;
                            FileViewerSupport.fileViewerScreen(it, (FileViewerState) this.slot9, hatchDetailDestinationsEnvironmentKt$ProvideHatchDetailDestinationsEnvironment$artifacts$1$1, hatchFileRepository, viewerOptions, function0, function1, function12, function13, (SuspendFunction2) this.slot7, function3, BitSpreader.spreadOddBits(this.intArg0), this.intArg1);
                        } else {
                            Composer it1 = CollectionUtils4.composerFrom($composer, $changed);
                            // Three SettingsListState values come from slot5, slot8 and slot2 and
                            // are passed in that order, and slot7 must hold the
                            // SettingsScreenViewModel.
                            SettingsScreenArgs settingsScreenArgs = (SettingsScreenArgs) this.slot6;
                            SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.slot4;
                            SettingsListState listState = (SettingsListState) this.slot5;
                            SettingsListState listState1 = (SettingsListState) this.slot8;
                            SettingsListState listState2 = (SettingsListState) this.slot2;
                            SuspendFunction2 suspendFunction21 = (SuspendFunction2) this.slot3;
                            Function1 function11 = (Function1) this.slot1;
                            SettingsScreenContent.render(it1, listState, listState1, listState2, settingsScreenArgs, (SettingsScreenViewModel) this.slot7, function11, (Function1) this.slot0, (Function1) this.slot9, suspendFunction2, suspendFunction21, BitSpreader.spreadOddBits(this.intArg0), this.intArg1);
                        }
                    } else {
                        Composer it2 = CollectionUtils4.composerFrom($composer, $changed);
                        // slot1 is the modifier and slot6 the rows state; six Function0 callbacks
                        // come from slots 2, 7, 9, 8, 5 and 0 in argument order, followed by the
                        // Function1 values in slot4 and slot3.
                        PermissionRowsState permissionRowsState = (PermissionRowsState) this.slot6;
                        Function0 function02 = (Function0) this.slot2;
                        Function0 function03 = (Function0) this.slot7;
                        Function1 function14 = (Function1) this.slot4;
                        Function0 function04 = (Function0) this.slot9;
                        Function0 function05 = (Function0) this.slot8;
                        Function0 function06 = (Function0) this.slot5;
                        Function0 function07 = (Function0) this.slot0;
                        PermissionsSection.renderPermissionRows(it2, (Modifier) this.slot1, permissionRowsState, function02, function03, function04, function05, function06, function07, function14, (Function1) this.slot3, BitSpreader.spreadOddBits(this.intArg0), this.intArg1);
                    }
                } else {
                    // slot6 must hold the LoginViewModel; four Function0 callbacks come from slots
                    // 9, 5, 0 and 2, and slot3 holds the AnimatedContent2 value.
                    Composer it3 = CollectionUtils4.composerFrom($composer, $changed);
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.slot1;
                    Function0 function08 = (Function0) this.slot9;
                    Function0 function09 = (Function0) this.slot5;
                    Function0 function010 = (Function0) this.slot0;
                    Function0 function011 = (Function0) this.slot2;
                    Function1 function15 = (Function1) this.slot8;
                    AnimatedContent2 animatedContent2 = (AnimatedContent2) this.slot3;
                    LoginScreenKt.LoginScreen(it3, (LoginViewModel) this.slot6, function08, function09, function010, function011, function15, (Function1) this.slot7, (Function1) this.slot4, suspendFunction2, animatedContent2, BitSpreader.spreadOddBits(this.intArg0), this.intArg1);
                }
            } else {
                Composer it4 = CollectionUtils4.composerFrom($composer, $changed);
                TappableItem tappableItem = (TappableItem) this.slot5;
                // slot7 is cast to Integer, so it may hold null but no other type; slot4 supplies
                // the modifier and slot5 the tapped item.
                Integer num = (Integer) this.slot7;
                Function1 function16 = (Function1) this.slot0;
                Modifier modifier = (Modifier) this.slot4;
                Function1 function17 = (Function1) this.slot3;
                Function0 function012 = (Function0) this.slot9;
                SearchFunction searchFunction = (SearchFunction) this.slot1;
                SuspendFunction2 suspendFunction22 = (SuspendFunction2) this.slot2;
                SuspendFunction2 suspendFunction23 = (SuspendFunction2) this.slot8;
                MagicWordRecsDetailUi.detailSheet(it4, modifier, tappableItem, searchFunction, num, function012, function16, function17, (Function1) this.slot6, suspendFunction22, suspendFunction23, BitSpreader.spreadOddBits(this.intArg0), this.intArg1);
            }
        } else {
            Composer it5 = CollectionUtils4.composerFrom($composer, $changed);
            // Here the renderer takes the modifier from slot1 and the alignment from slot6 before
            // the callbacks, even though the slots are read in numeric order.
            Function0 function013 = (Function0) this.slot0;
            Modifier modifier2 = (Modifier) this.slot1;
            SuspendFunction2 suspendFunction24 = (SuspendFunction2) this.slot2;
            Function0 function014 = (Function0) this.slot3;
            Function1 function18 = (Function1) this.slot4;
            Function1 function19 = (Function1) this.slot5;
            Alignment5 alignment5 = (Alignment5) this.slot6;
            Function3 function32 = (Function3) this.slot7;
            SuspendFunction2 suspendFunction25 = (SuspendFunction2) this.slot8;
            BottomSheetContent.renderBottomSheetContent(it5, modifier2, alignment5, function013, function014, function18, function19, (Function1) this.slot9, suspendFunction24, suspendFunction25, function32, BitSpreader.spreadOddBits(this.intArg0), this.intArg1);
        }
        // Every kind ends here, so each call renders exactly one screen and returns Unit.
        return Unit.INSTANCE;
    }
}
