/*
 * Compose functions that render a build-information dialog and an update dialog. Each can open a
 * nested confirmation dialog through showConfirmDialog or showDismissDialog. Every function
 * follows one shape: fold each parameter's change bits from $changed into $dirty, let
 * DirtyBits.shouldCompose choose between emitting content and calling Erx, and finally register a
 * restart lambda that carries the same arguments and the original $changed. Both outer functions
 * keep a remembered MutableState flag, dialogVisible, that decides whether the nested dialog
 * shows, and pass it to the callbacks they build. Callbacks are cached in composer slots read by
 * EUR and written by EzV, and are rebuilt only when a captured input changed or the slot is still
 * empty.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.common.stringformat.StringFormatUtil;
import com.dalnera.barcelona.R;

import java.text.DateFormat;
import java.util.Date;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

import X._0JM;
import X._0LP;
import X._0LV;
import X._0VN;
import X._0WH;
import X._0WT;
import X._6lZ;

/**
 * Build info dialogs using Compose.
 */
public abstract class BuildInfoScreens {

    /**
     * Shows the build info dialog.
     */
    public static final void showBuildInfoDialog(
            _0VN composer,
            ServiceBundle services,
            UpdateState updateState,
            AuthState authState,
            Function0 onAction,
            int $changed) {

        composer.EtO(-443465898);
        // $dirty holds a bit group per parameter: 0xE for onAction, 0x70 for authState, 0x380 for
        // services and 0x1C00 for updateState. When the caller already filled a group in $changed
        // (masks 0x6, 0x30, 0x180, 0xC00), that group is kept as given; otherwise a helper
        // computes it here.
        int $dirty;
        if (($changed & 0x6) == 0) {
            $dirty = ChangeTracker.instanceBits(composer, onAction) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= DirtyBits.secondParamBits(ComposerHelpers.secondParamChanged(composer, authState, $changed) ? 1 : 0);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ChangeTracker.objectBits(composer, services);
        }
        if (($changed & 0xC00) == 0) {
            $dirty |= DirtyBits.fourthParamBits(ComposerHelpers.fourthParamChanged(composer, updateState, $changed) ? 1 : 0);
        }

        // Content is emitted only when shouldCompose returns true; otherwise the else branch calls
        // Erx and no dialog content is produced in this pass.
        if (DirtyBits.shouldCompose(composer, $dirty, ComposerHelpers.hasFourParamChanges($dirty))) {
            if (_0WT.A02()) {
                _0WT.A01(-1737462334);
            }

            LocalKey localContext = AndroidCompositionLocals_androidKt.A01;
            _6lZ composerImpl = (_6lZ) composer;
            // The Context comes from the composition local, so it follows whatever the surrounding
            // composition provides. Context, services and is_tl_user are each read once and then
            // shared by the text, the callbacks and the change checks below.
            Context context = (Context) LocalReader.read(localContext, composerImpl);
            boolean is_tl_user = services.isTlUser();
            long build_time_in_ms = BuildInfoProvider.getBuildTime(context);
            long curTime = new Date().getTime();
            // Integer division truncates toward zero. For example, a build 2.5 days old gives
            // 216000000 / 86400000 = 2. A build time later than the current clock gives zero or a
            // negative count, and that count is passed unchanged to the plural string below.
            int daysSinceBuild = (int) ((curTime - build_time_in_ms) / 86400000);

            // DateFormat style 3 is DateFormat.SHORT for both date and time, localized with
            // LocaleProvider2's locale. The message is the app name, "v" plus the version name,
            // the build number in parentheses, then a second line starting with "Build time:".
            String build_info_string = StringFormatUtil.formatStrLocaleSafe(
                "%s: v%s (Build #%d) \nBuild time: %s",
                AppNameProvider.Companion.get(),
                BuildInfoProvider.getVersionName(context),
                BuildInfoProvider.getBuildNumber(),
                DateFormat.getDateTimeInstance(3, 3, LocaleProvider2.getLocale()).format(new java.sql.Date(BuildInfoProvider.getBuildTime(context)))
            );
            Preconditions.checkNotNull(build_info_string);
            boolean unchanged = false;

            PackageManager pm = context.getPackageManager();
            Preconditions.checkNotNull(pm);
            // The installer name is looked up for this app's own package name through the
            // PackageManager obtained just above.
            String installerPackageName = DeviceUtils.getInstallerPackageName(pm, context.getPackageName());

            String installerLine = "";
            // An empty installer name leaves installerLine as "", so the message ends after the
            // build time. A non-empty name adds one line starting "Installer:", joined with a
            // leading newline.
            if (installerPackageName.length() > 0) {
                String installerString = StringFormatUtil.formatStrLocaleSafe("Installer: %s", installerPackageName);
                if (installerString != null) {
                    installerLine = StringUtils.concat("\n", installerString);
                }
            }
            String dialogMessage = StringUtils.concat(build_info_string, installerLine);

            Object $dialog_visible$delegate = composer.EUR();
            Object Empty = _0WH.A00;
            // dialogVisible starts as false and survives recomposition, so the nested confirm
            // dialog is hidden until a callback holding this state changes it.
            MutableState dialogVisible = (MutableState) ComposerHelpers.rememberState(composer, $dialog_visible$delegate, Empty, false);

            if (ChangeTracker.isTrue(dialogVisible)) {
                Object it$temp$1$iv = ComposeGroups.rememberedInGroup(composer, 27453661);
                // The dismiss lambda is created from dialogVisible only when the group has no
                // stored value yet; later compositions reuse the stored lambda.
                Function0 dismissCallback = (Function0) (it$temp$1$iv == Empty
                        ? ComposeUtils.rememberStateLambda(composer, dialogVisible, 482)
                        : it$temp$1$iv);

                // contextChanged is true when the authState group in $dirty equals 0x20, or bit
                // 0x40 is set and ALk reports authState, or changedOr reports a change to context.
                boolean contextChanged = DirtyBits.changedOr(composer, context,
                        ($dirty & 0x70) == 0x20 || ($dirty & 0x40) != 0 && composer.ALk(authState));
                // The confirm callback captures context, updateState, authState and onAction, so a
                // change in any of them (updateState 0x800, or 0x1000 plus ALk) forces a new
                // ConfirmActionLambda. That keeps the callback from holding stale values.
                boolean shouldRefreshConfirmCallback = (($dirty & 0x1C00) == 0x800 || ($dirty & 0x1000) != 0 && composer.ALk(updateState))
                        | contextChanged | ComposerHelpers.firstParamChanged($dirty);

                Object confirmCallback$temp$2$iv = composer.EUR();
                if (shouldRefreshConfirmCallback || confirmCallback$temp$2$iv == Empty) {
                    ConfirmActionLambda callback = new ConfirmActionLambda(15, context, updateState, authState, onAction);
                    composer.EzV(callback);
                    confirmCallback$temp$2$iv = callback;
                }
                // Passing 6 fills the first-parameter group of the callee's $changed.
                // showConfirmDialog then skips its own instance check for dismissCallback and uses
                // these bits directly.
                showConfirmDialog(composer, dismissCallback, (Function0) confirmCallback$temp$2$iv, 6);
            } else {
                composer.EtM(27960108);
            }
            _6lZ.A0O(composerImpl, false);

            IconSpec iconSpec = new IconSpec();
            iconSpec.iconResId = R.drawable.instagram;
            iconSpec.size = 56.0f;
            // The volatile write comes after iconSpec's fields are set, which under the Java
            // memory model orders those plain writes before it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            String closeLabel = StringResources3.getString(composer, 2131964579);

            // The title is a plural string chosen by daysSinceBuild, so the day count picks the
            // quantity form. The body is dialogMessage, the build line plus the optional installer
            // line.
            IconDialogRenderer.render(
                null,
                composer,
                null,
                iconSpec,
                ComposeUtils.pluralString(composer, daysSinceBuild, 2131964571),
                dialogMessage,
                null,
                null,
                closeLabel,
                0, 0,
                261862,
                0L
            );

            Arrangement3 arrangement = PaddingFactory.VERTICAL;
            ModifierCompanion modifierCompanion = _0JM.A00;
            _0LP measurePolicy = ComposeUtils2.columnMeasurePolicy(arrangement, composer);
            int currentHash = ComposeGroups.keyHash(ComposeNodeHelper.currentCompositeKey(composer));
            _0LV currentLocals = _6lZ.A04(composerImpl);
            _0JM materializedModifier = ModifierChain.materialize(composer, modifierCompanion);

            // Emit the layout node that holds the action buttons.
            Function0 layoutNode = EmptyLambda.FACTORY;
            // emitNode is reached only when composerImpl.A09 is non-null. Otherwise invalidApplier
            // runs and an exception is thrown before any node is emitted.
            if (composerImpl.A09 == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.emitNode(composer, composerImpl, layoutNode);
            NodeUpdater3.update(composer, measurePolicy, currentLocals, materializedModifier, currentHash);

            int updateTextRes;
            // Each branch opens a group with a different key before reading its string, so the two
            // label choices keep separate slots when is_tl_user flips.
            if (is_tl_user) {
                composer.EtM(-491279938);
                updateTextRes = 2131964573;
            } else {
                composer.EtM(-491276747);
                updateTextRes = 2131964580;
            }
            String updateText = ComposeUtils.groupString(composer, composerImpl, updateTextRes, false);

            // is_tl_user is part of the change check through ALj, so a flip rebuilds ActionLambda,
            // which captures it together with services and context.
            boolean servicesChanged = ChangeChecks.anyChanged(composer, services, context, composer.ALj(is_tl_user));
            int updateStateBits = $dirty & 0x1C00;
            boolean updateChanged = servicesChanged
                    | (updateStateBits == 0x800 || ($dirty & 0x1000) != 0 && composer.ALk(updateState));
            int onActionBits = $dirty & 0xE;
            int authStateBits = $dirty & 0x70;
            // An onAction group equal to 4 forces the rebuild. unchanged is always false, so that
            // term adds nothing otherwise.
            boolean changed = updateChanged | (onActionBits == 4 ? true : unchanged)
                    | (authStateBits == 0x20 || ($dirty & 0x40) != 0 && composer.ALk(authState));

            Object onConfirmUpdate$temp$5$iv = composer.EUR();
            // ActionLambda is the only callback here that also captures dialogVisible, so the
            // primary button is the one able to reach the nested dialog's flag.
            if (changed || onConfirmUpdate$temp$5$iv == Empty) {
                onConfirmUpdate$temp$5$iv = new ActionLambda(services, context, updateState, dialogVisible, onAction, authState, 8, is_tl_user);
                composer.EzV(onConfirmUpdate$temp$5$iv);
            }
            Function0 onConfirmUpdate = (Function0) onConfirmUpdate$temp$5$iv;

            String secondaryLabel = StringResources3.getString(composer, 2131964577);
            // DispatchAction3 captures only authState, updateState and onAction, so only those
            // three inputs trigger its rebuild.
            boolean refreshSecondary = (authStateBits == 0x20 || ($dirty & 0x40) != 0 && composer.ALk(authState))
                    | (updateStateBits == 0x800 || ($dirty & 0x1000) != 0 && composer.ALk(updateState))
                    | DirtyBits.isEqual(onActionBits, 4);
            Object secondaryAction = composer.EUR();
            if (refreshSecondary || secondaryAction == Empty) {
                secondaryAction = new DispatchAction3(15, authState, updateState, onAction);
                composer.EzV(secondaryAction);
            }
            ActionButtonRenderer.renderPair(composer, updateText, secondaryLabel, onConfirmUpdate, (Function0) secondaryAction, 0);

            if (_0WT.A04(composerImpl, true)) {
                _0WT.A00(314443306);
            }
        } else {
            composer.Erx();
        }

        // AYy returns null when there is no restart scope. In that case no restart block is stored
        // and the function is not re-invoked by itself.
        ScopeUpdate theFunction = composer.AYy();
        if (theFunction != null) {
            theFunction.block = new RecomposeLambda($changed, 62, authState, updateState, services, onAction);
        }
    }

    /**
     * Shows the dismiss dialog.
     */
    public static final void showDismissDialog(
            _0VN composer,
            Function0 onDismiss,
            Function0 onConfirm,
            int $changed) {
        composer.EtO(1838211607);
        int $dirty;
        // Only two groups are used here: 0xE for onDismiss and 0x70 for onConfirm. Each is
        // computed only when the caller left it empty in $changed.
        if (($changed & 0x6) == 0) {
            $dirty = $changed | ChangeTracker.instanceBits(composer, onDismiss);
        } else {
            $dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= ComposerHelpers.secondInstanceBits(composer, onConfirm);
        }
        if (DirtyBits.shouldCompose(composer, $dirty, ChangeTracker.hasTwoParamChanges($dirty))) {
            if (_0WT.A02()) {
                _0WT.A01(-1692643139);
            }
            String title = StringResources3.getString(composer, 2131964569);
            String message = StringResources3.getString(composer, 2131964568);

            // onConfirm is wrapped in a confirm button with a fixed label resource. The onDismiss
            // group of $dirty (mask 0xE) is forwarded so the renderer can skip its own comparison.
            ConfirmDialogRenderer.render(
                composer,
                ComposeDefaults3.confirmButton(composer, onConfirm, 2131967175),
                title,
                message,
                onDismiss,
                $dirty & 0xE
            );
            if (_0WT.A02()) {
                _0WT.A00(-1625389761);
            }
        } else {
            composer.Erx();
        }

        ScopeUpdate theFunction = composer.AYy();
        if (theFunction != null) {
            // The restart block repeats this call with the same two callbacks and the original
            // $changed.
            theFunction.block = new DialogLambda(onDismiss, onConfirm, $changed, 34);
        }
    }

    /**
     * Shows the confirm dialog.
     */
    public static final void showConfirmDialog(
            _0VN composer,
            Function0 onDismiss,
            Function0 onConfirm,
            int $changed) {
        composer.EtO(-629836337);
        int $dirty;
        // Same bit handling as showDismissDialog. When showBuildInfoDialog calls this with 6, the
        // first branch is skipped.
        if (($changed & 0x6) == 0) {
            $dirty = $changed | ChangeTracker.instanceBits(composer, onDismiss);
        } else {
            $dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= ComposerHelpers.secondInstanceBits(composer, onConfirm);
        }
        if (DirtyBits.shouldCompose(composer, $dirty, ChangeTracker.hasTwoParamChanges($dirty))) {
            if (_0WT.A02()) {
                _0WT.A01(-2123210219);
            }
            String title = StringResources3.getString(composer, 2131964576);
            String message = StringResources3.getString(composer, 2131964575);

            // Same rendering as showDismissDialog, with different title and message resources.
            ConfirmDialogRenderer.render(
                composer,
                ComposeDefaults3.confirmButton(composer, onConfirm, 2131967175),
                title,
                message,
                onDismiss,
                $dirty & 0xE
            );
            if (_0WT.A02()) {
                _0WT.A00(1835161915);
            }
        } else {
            composer.Erx();
        }

        ScopeUpdate theFunction = composer.AYy();
        if (theFunction != null) {
            theFunction.block = new DialogLambda(onDismiss, onConfirm, $changed, 35);
        }
    }

    /**
     * Shows the update dialog.
     */
    public static final void showUpdateDialog(
            _0VN composer,
            UpdateState updateState,
            AuthState authState,
            Function0 onAction,
            int $changed) {
        composer.EtO(-1370131542);
        int $dirty;
        // Groups here are 0xE for onAction, 0x70 for authState and 0x380 for updateState. The
        // helper methods fill in any group the caller left empty.
        if (($changed & 0x6) == 0) {
            $dirty = ChangeTracker.instanceBits(composer, onAction) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= DirtyBits.secondParamBits(ComposerHelpers.secondParamChanged(composer, authState, $changed) ? 1 : 0);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ParamBits.thirdParamBits(ComposerHelpers.thirdParamChanged(composer, updateState, $changed) ? 1 : 0);
        }
        int changedFlag = 1;
        int unchangedFlag = 0;
        // The masked value is 0x92 only when bit 0 is clear and bits 0x2, 0x10 and 0x80 are set.
        // In that case notEqual is false; any other pattern passes true to shouldCompose.
        if (DirtyBits.shouldCompose(composer, $dirty, DirtyBits.notEqual($dirty & 0x93, 146))) {
            if (_0WT.A02()) {
                _0WT.A01(319413596);
            }
            LocalKey localContext = AndroidCompositionLocals_androidKt.A01;
            _6lZ composerImpl = (_6lZ) composer;
            Object context = LocalReader.read(localContext, composerImpl);
            // isOnboarded is read once and drives both the body text and which button layout is
            // emitted below.
            boolean isOnboarded = authState.isOnboarded();

            Object dialogVisibleValue = composer.EUR();
            Object Empty = _0WH.A00;
            MutableState dialogVisible = (MutableState) ComposerHelpers.rememberState(composer, dialogVisibleValue, Empty, false);
            if (ChangeTracker.isTrue(dialogVisible)) {
                Object onDismiss$temp$1$iv = ComposeGroups.rememberedInGroup(composer, 1780764787);
                Function0 dismissCallback = (Function0) (onDismiss$temp$1$iv == Empty
                        ? ComposeUtils.rememberStateLambda(composer, dialogVisible, 483)
                        : onDismiss$temp$1$iv);

                boolean contextChanged = DirtyBits.changedOr(composer, context,
                        ($dirty & 0x70) == 0x20 || ($dirty & 0x40) != 0 && composer.ALk(authState));
                // The confirm callback is rebuilt when updateState changed (0x100, or 0x200 plus
                // ALk), when contextChanged holds, or when firstParamIs reports onAction's group
                // as 4.
                boolean refreshConfirm = (($dirty & 0x380) == 0x100 || ($dirty & 0x200) != 0 && composer.ALk(updateState))
                        | contextChanged | ChangeFlags.firstParamIs($dirty, 4);
                Object confirmCallback$temp$2$iv = composer.EUR();
                if (refreshConfirm || confirmCallback$temp$2$iv == Empty) {
                    ConfirmActionLambda confirmCallback = new ConfirmActionLambda(16, context, updateState, authState, onAction);
                    composer.EzV(confirmCallback);
                    confirmCallback$temp$2$iv = confirmCallback;
                }
                // The nested dialog here is showDismissDialog, with 6 pre-filling the callee's
                // first group for dismissCallback.
                showDismissDialog(composer, dismissCallback, (Function0) confirmCallback$temp$2$iv, 6);
            } else {
                composer.EtM(1781261624);
            }
            _6lZ.A0O(composerImpl, false);

            IconSpec iconSpec = new IconSpec();
            iconSpec.iconResId = R.drawable.instagram;
            iconSpec.size = 56.0f;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            String dismissText = StringResources3.getString(composer, 2131964578);
            String updateText;
            // Onboarded users get the base text with a second string appended directly, with no
            // separator. Others get the base text alone.
            if (isOnboarded) {
                composer.EtM(1781502835);
                updateText = StringUtils.concat(
                    StringResources3.getString(composer, 2131964570),
                    StringResources3.getString(composer, 2131964572)
                );
            } else {
                composer.EtM(1858589521);
                updateText = StringResources3.getString(composer, 2131964570);
            }
            _6lZ.A0O(composerImpl, false);

            // renderCompact shows the same 56-unit icon with the chosen text and dismissText.
            IconDialogRenderer.renderCompact(composer, null, iconSpec, updateText, null, dismissText, null, 0, 262118);

            Arrangement3 arrangement = PaddingFactory.VERTICAL;
            ModifierCompanion modifierCompanion = _0JM.A00;
            _0LP measurePolicy = ComposeUtils2.columnMeasurePolicyWithFlags(arrangement, composer, 6);
            int currentHash = ComposerHelpers2.currentKeyHash(composer);
            _0LV currentLocals = _6lZ.A04(composerImpl);
            _0JM materializedModifier = ModifierChain.materialize(composer, modifierCompanion);

            // Emit the layout node that holds the action buttons.
            Function0 layoutNode = EmptyLambda.FACTORY;
            if (composerImpl.A09 == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.emitNode(composer, composerImpl, layoutNode);
            NodeUpdater3.update(composer, measurePolicy, currentLocals, materializedModifier, currentHash);

            // Onboarded users get a single button whose lambda, built from dialogVisible, is
            // created once and then reused from its slot.
            if (isOnboarded) {
                composer.EtM(-1586785773);
                String buttonText = StringResources3.getString(composer, 2131964574);
                Object updateCallback$temp$$$iv = composer.EUR();
                Function0 callback = (Function0) (updateCallback$temp$$$iv == Empty
                        ? ComposeUtils.rememberStateLambda(composer, dialogVisible, 484)
                        : updateCallback$temp$$$iv);
                ActionButtonRenderer.renderSingle(composer, null, buttonText, callback, 48, 0, 4194300);
            } else {
                composer.EtM(-1586529124);
                String buttonText = StringResources3.getString(composer, 2131964574);
                // For users who are not onboarded, the first button reuses a dialogVisible lambda
                // the same way. The second button uses a DispatchAction3 that is rebuilt only on
                // input changes.
                Object confirmCallback$temp$2$iv = composer.EUR();
                Function0 confirmCallback = (Function0) (confirmCallback$temp$2$iv == Empty
                        ? ComposeUtils.rememberStateLambda(composer, dialogVisible, 485)
                        : confirmCallback$temp$2$iv);

                String title = StringResources3.getString(composer, 2131964577);
                int authChanged = ($dirty & 0x70) == 0x20 || ($dirty & 0x40) != 0 && composer.ALk(authState) ? 1 : unchangedFlag;
                // refreshAction is 1 when updateState changed, authState changed, or onAction's
                // group equals 4. For example, a group of 0x100 alone gives 1 | 0 | 0 = 1.
                int refreshAction = (($dirty & 0x380) != 0x100 && (($dirty & 0x200) == 0 || !composer.ALk(updateState)) ? 0 : 1)
                        | authChanged
                        | (($dirty & 0xE) != 4 ? 0 : changedFlag);
                Object dismissAction$temp$3$iv = composer.EUR();
                if (refreshAction != 0 || dismissAction$temp$3$iv == Empty) {
                    DispatchAction3 dismissAction = new DispatchAction3(16, authState, updateState, onAction);
                    composer.EzV(dismissAction);
                    dismissAction$temp$3$iv = dismissAction;
                }
                ActionButtonRenderer.renderPair(composer, buttonText, title, confirmCallback, (Function0) dismissAction$temp$3$iv, 48);
            }

            _6lZ.A0K(composerImpl);

            if (_0WT.A03(composerImpl)) {
                _0WT.A00(-1600769513);
            }
        } else {
            composer.Erx();
        }

        ScopeUpdate theFunction = composer.AYy();
        if (theFunction != null) {
            // The restart block re-invokes this function with onAction, authState, updateState and
            // the original $changed.
            theFunction.block = new GroupRestartLambda($changed, 49, onAction, authState, updateState);
        }
    }
}
