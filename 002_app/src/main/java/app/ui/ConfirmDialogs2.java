/*
 * Shows a confirmation dialog through Animator3.dialog, passing onConfirm, optional content and a
 * body lambda built from onCancel and three boolean flags. showDefaultConfirm fixes most
 * arguments, while showConfirmDialog tracks changes, fills defaults and leaves a restart block.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ConfirmDialogs2 {

    public static final void showDefaultConfirm(Composer composer, Modifier modifier, Function0 onConfirm,
            Function0 onCancel) {
        // 25008 is 0x61B0, which fills the slots of onCancel (0x30), modifier (0x180) and
        // shouldShowPassword (0x6000), so only onConfirm is compared. 104 is 0x68: bits 0x8, 0x20
        // and 0x40 default isCodeSet, isLocked and content, so of the three false values only
        // shouldShowPassword is used as given.
        showConfirmDialog(composer, modifier, onConfirm, onCancel, null, 25008, 104, false, false, false);
    }

    public static final void showConfirmDialog(Composer composer, Modifier modifier, Function0 onConfirm,
            Function0 onCancel, SuspendFunction2 content, int $changed, int $default, boolean isCodeSet,
            boolean shouldShowPassword, boolean isLocked) {
        SuspendFunction2 dialogContent = content;
        ComposeHelpers.checkNotNullPair(onConfirm, onCancel);
        // modifier has no default bit and is checked like the two callbacks. Slots: 0x6 onConfirm,
        // 0x30 onCancel, 0x180 modifier, 0xc00 isCodeSet, 0x6000 shouldShowPassword, 0x30000
        // isLocked, 0x180000 content.
        Preconditions.checkNotNull(modifier);
        composer.startRestartGroup(885954066);
        int dirty$iv;
        if (($changed & 6) == 0) {
            dirty$iv = HashUtils3.instanceFlagsFirst(composer, onConfirm) | $changed;
        } else {
            dirty$iv = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty$iv |= ComposeChangeBits.changedFlagsSecond(composer, onCancel);
        }
        if (($changed & 0x180) == 0) {
            dirty$iv |= ComposeChangeBits.changedFlagsThird(composer, modifier);
        }
        int defaultCodeSet = $default & 8;
        if (defaultCodeSet != 0) {
            dirty$iv |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty$iv |= ComposeHelpers.booleanFlagsFourth(composer, isCodeSet);
        }
        int defaultShowPassword = $default & 0x10;
        if (defaultShowPassword != 0) {
            dirty$iv |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty$iv |= ComposeHelpers.booleanFlagsFifth(composer, shouldShowPassword);
        }
        int defaultLocked = $default & 0x20;
        int lockedFlags = 196608;
        if (defaultLocked == 0) {
            if ((0x30000 & $changed) == 0) {
                lockedFlags = ComposeHelpers.booleanFlagsSixth(composer, isLocked);
                dirty$iv |= lockedFlags;
            }
        } else {
            dirty$iv |= lockedFlags;
        }
        int defaultContent = $default & 0x40;
        int contentFlags = 1572864;
        if (defaultContent == 0) {
            if ((0x180000 & $changed) == 0) {
                contentFlags = ComposeChangeBits.changedFlagsSeventh(composer, content);
                dirty$iv |= contentFlags;
            }
        } else {
            dirty$iv |= contentFlags;
        }
        if (ComposeSkipping.shouldExecute(composer, dirty$iv, ComposeChangeBits.needsRecompose(dirty$iv))) {
            // Defaulted flags are resolved through withDefault, isLocked through
            // withAlternateDefault; a defaulted content becomes NoOpSuspendFunctions.INSTANCE.
            isCodeSet = ImageUrlFactory.withDefault(defaultCodeSet, isCodeSet);
            shouldShowPassword = ImageUrlFactory.withDefault(defaultShowPassword, shouldShowPassword);
            isLocked = ImageUrlFactory.withAlternateDefault(defaultLocked, isLocked);
            if (defaultContent != 0) {
                dialogContent = NoOpSuspendFunctions.INSTANCE;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginSection(-2094227377);
            }
            Integer contentColor = Constants2.DIALOG_STYLE;
            ComposableLambda body = ComposableLambdas.composableLambda(composer,
                    new BadgeBodyLambda(onCancel, shouldShowPassword, isCodeSet, isLocked), -563411471);
            // dirty >> 6 brings modifier's 0x180 slot down to 0x6, so shiftedDirty & 0xe forwards
            // it, and dirty << 6 & 0x380 lifts onConfirm's 0xe bits to 0x380.
            int shiftedDirty = dirty$iv >> 6;
            Animator3.dialog(composer, modifier, contentColor, onConfirm, dialogContent, body,
                    ImageUrlFactory.combineFlags(shiftedDirty, dirty$iv << 6 & 0x380 | (shiftedDirty & 0xe | 0x30180030)));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endSection(-119347871);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ConfirmDialogLambda(modifier, dialogContent, onConfirm, onCancel, $changed,
                    $default, 2, isCodeSet, isLocked, shouldShowPassword);
        }
    }
}
