/*
 * Builds two composable screens for account settings. AccountSettingsContent reads the user
 * session, gets an AccountSettingsViewModel from the nearest ViewModelStoreOwner, and collects the
 * model's flow into state. It then hands that state, the view model and every callback to one
 * AccountSettingsComposable lambda. SettingsRow picks a click action and a content spec from a
 * FediverseSettingsState and passes them to SheetRenderer. Both methods open a group, fold change
 * bits for each argument into paramFlags, then compose or skip, and finish by storing an update
 * block built from the original arguments and flags.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class AccountSettingsScreens {

    /**
     * Renders the account settings screen. The caller's flags value goes unchanged into the
     * restart block, and paramFlags is used only inside this call.
     */
    public static final void AccountSettingsContent(
            Composer composer,
            Modifier3 modifier,
            AccountSwitcher2 accountSwitcher,
            Function0 onAccountInfo,
            Function0 onSecurity,
            Function0 onClose,
            Function0 onBusinessOnboarding,
            Function0 onSessionExpiredHandler,
            Function0 onAccountDeactivated,
            Function0 onDormancyEnforced,
            Function0 onAddAnotherAccount,
            int flags) {
        // This result selects no callback. It is only passed on, as 0 or 1, to rememberDensity and
        // to the restart block.
        boolean securityCallbackIdentical =
                CollectionUtils4.areSame(onAccountInfo, onSecurity);
        // These checks run before startGroup, so if one of them throws, no group has been opened
        // yet.
        ComposeChecks.checkFiveNotNullStrict(
                onClose, onBusinessOnboarding,
                onSessionExpiredHandler, onAccountDeactivated,
                onDormancyEnforced);
        Preconditions.checkIndex(onAddAnotherAccount, 7);
        Preconditions.checkNotNull(modifier);
        Preconditions.requireNotNull(accountSwitcher);
        composer.startGroup(-9481921);

        // Each argument owns a bit field: 6 for onAccountInfo, 0x30 for onSecurity, and so on,
        // shifted left by three each time, up to 0x30000000 for accountSwitcher. The layout
        // therefore lists the callbacks first and puts modifier and accountSwitcher last, unlike
        // the Java parameter order. A field that is zero in the caller's flags is filled from the
        // composer's check of that argument; a non-zero field is kept as given.
        int paramFlags = flags;
        if ((flags & 6) == 0) {
            paramFlags |= HashUtils3.changedA(composer, onAccountInfo);
        }
        if ((flags & 0x30) == 0) {
            paramFlags |= ComposeChangeBits.changedBitForObjectA(
                    composer, onSecurity);
        }
        if ((flags & 0x180) == 0) {
            paramFlags |= HashUtils3.changedB(
                    composer, onClose);
        }
        if ((flags & 0xC00) == 0) {
            paramFlags |= ComposeChangeBits.changedBitForObjectB(
                    composer, onBusinessOnboarding);
        }
        if ((flags & 0x6000) == 0) {
            paramFlags |= HashUtils3.changedC(
                    composer, onSessionExpiredHandler);
        }
        if ((flags & 0x30000) == 0) {
            paramFlags |= ComposeChangeBits.changedBitForObjectC(
                    composer, onAccountDeactivated);
        }
        if ((flags & 0x180000) == 0) {
            paramFlags |= ComposeChangeBits.changedBitForObjectD(
                    composer, onDormancyEnforced);
        }
        if ((flags & 0xC00000) == 0) {
            paramFlags |= ComposeChangeBits.changedBitForObjectE(
                    composer, onAddAnotherAccount);
        }
        if ((flags & 0x6000000) == 0) {
            paramFlags |= ComposeChangeBits.changedBitForObjectN(
                    composer, modifier);
        }
        if ((flags & 0x30000000) == 0) {
            paramFlags |= ComposeChangeBits.changedBitForObjectG(
                    composer, accountSwitcher);
        }

        // The mask 0x12492493 keeps bit 0 plus the lowest bit of every three-bit field. The value
        // it is compared with, 306783378 (0x12492492), is the same mask without bit 0. When
        // shouldCompose returns false, the whole body is replaced by skipGroup.
        if (CollectionUtils4.shouldCompose(composer, paramFlags,
                CollectionUtils4.maskedValue(
                0x12492493 & paramFlags, 306783378))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1567756835);
            }

            LocalHandle sessionKey = SessionLocal.KEY;
            UserSession session =
                    ComposeLambdaFactory.rememberUserSession(
                    composer, sessionKey, 0);
            // A new params object is made on each composition. It carries the session into
            // ViewModelProvider.get, which also receives the owner, the owner's creation extras
            // and the class holder; the result is cast to AccountSettingsViewModel.
            AccountSettingsParams params =
                    new AccountSettingsParams();
            params.session = session;
            ViewModelStoreOwner viewModelOwner =
                    ComposeUtils.getViewModelOwner(composer);
            // Without an owner the view model cannot be obtained, so composition stops with the
            // exception built by ImageUrlFactory.newException.
            if (viewModelOwner == null) {
                throw ImageUrlFactory.newException();
            }

            AccountSettingsViewModel vm =
                    (AccountSettingsViewModel) ViewModelProvider.get(
                    params, viewModelOwner,
                    ComposeChangeBits.resolveCreationExtras(viewModelOwner),
                    null,
                    ObjectHelpers.newClassHolder(
                            AccountSettingsViewModel.class));

            Context context =
                    SessionProvider5.getContext(composer);
            // The session is read a second time through the same key. This copy goes into the
            // content lambda, while the earlier one only feeds the view model params.
            UserSession currentSession =
                    ComposeModifierHelpers.getUserSessionLocal(
                    composer, sessionKey);
            StateHolder31 state =
                    StateCollector2.collectState(
                    composer, null, null, vm.flow, 0b0, 0x7);
            Density2 density =
                    BackgroundModifiers.rememberDensity(
                    composer, 0, securityCallbackIdentical ? 1 : 0);
            // The current remembered slot and EmptyMarker19.EMPTY are handed over together.
            // SettingsRow compares this same pair with == to decide whether a new value must be
            // created.
            MutableState rememberedEntitlements =
                    (MutableState) ComposeUtils3.rememberStateOrNull(
                    composer, composer.rememberedValue(),
                    EmptyMarker19.EMPTY, null);

            Modifier3 contentModifier =
                    TagModifier.withTag(
                    ComposeStateValue.applyModifier(composer, modifier),
                    "AccountSettingsScreen");
            // None of the callbacks is invoked here. The lambda only captures them next to the
            // state, the view model, the context and the density.
            AccountSettingsComposable lambda = new AccountSettingsComposable(
                    context, density, rememberedEntitlements,
                    state, accountSwitcher, vm, currentSession,
                    onAccountInfo, onSecurity, onClose,
                    onSessionExpiredHandler, onAccountDeactivated,
                    onDormancyEnforced, onAddAnotherAccount,
                    onBusinessOnboarding);

            if (ComposeUtils3.composeWithKey(composer,
                    contentModifier, lambda, -709183057)) {
                ComposerTracing.traceEnd(1915992334);
            }
        } else {
            // On a skip, nothing in the branch runs: no session lookup, view model, state
            // collection or lambda is created.
            composer.skipGroup();
        }

        // endRestartGroup may return null, and only a non-null holder gets the update block. That
        // block receives the caller's flags and the same 0 or 1 derived from the callback
        // comparison.
        ScopeUpdate updateHolder = composer.endRestartGroup();
        if (updateHolder != null) {
            updateHolder.updateBlock =
                    new AccountSettingsUpdate(modifier, accountSwitcher,
                    onAccountInfo, onSecurity, onClose,
                    onBusinessOnboarding, onSessionExpiredHandler,
                    onAccountDeactivated, onDormancyEnforced,
                    onAddAnotherAccount,
                    flags, securityCallbackIdentical ? 1 : 0);
        }
    }

    /**
     * Renders one settings row. In flags, state owns field 6, onCheckedChange owns 0x30 and
     * onClick owns 0x180.
     */
    public static final void SettingsRow(
            Composer composer,
            FediverseSettingsState state,
            Function0 onClick,
            Function1 onCheckedChange,
            int flags) {
        // checked comes from comparing the two callbacks, not from the row. It is compared later
        // with a toggle row's flag to decide expanded.
        boolean checked = ComposerHelpers2.sameAction(
                onCheckedChange, onClick);
        composer.startGroup(-374248362);

        int paramFlags = flags;
        if ((flags & 6) == 0) {
            paramFlags |= HashUtils3.changedA(composer, state);
        }
        if ((flags & 0x30) == 0) {
            paramFlags |= ComposeChangeBits.changedBitForObjectA(
                    composer, onCheckedChange);
        }
        if ((flags & 0x180) == 0) {
            paramFlags |= HashUtils3.changedB(
                    composer, onClick);
        }

        // 0x93 keeps bit 0 and the low bit of each of the three fields. The compared value, 146
        // (0x92), is that mask without bit 0.
        if (CollectionUtils4.shouldCompose(composer, paramFlags,
                CollectionUtils4.maskedValue(0x93 & paramFlags, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1581423182);
            }

            // Both locals are read before branching because the first branch keys its remembered
            // action on them and passes them into CartRunnable.
            Object context =
                    ComposeModifierHelpers.getLocalAndroidContext(composer);
            Object composition =
                    ComposeUtils2.getLocalValue(composer);

            // The click action depends on the kind of row
            FediverseSettingsRowState rowState = null;
            String title;
            Function0 onClickAction;
            ComposerImpl clickComposer;
            // rowState is assigned inside the condition, so it stays null when state or state.row
            // is null, and then both instanceof tests below fail. A non-null row with a null title
            // skips this branch with rowState set. If that row is also not a
            // FediverseSettingsRowWithLink, it lands in the fallback.
            if (state != null
                    && (rowState = state.row) != null
                    && (title = rowState.title) != null) {
                composer.startGroupKey(502588648);
                boolean titleVisible =
                        ComposeChecks.changedAll(composer,
                        title, context, composition);
                boolean rowChanged =
                        ComposeUtils3.changedFlagsRow(paramFlags);
                Object action = composer.rememberedValue();

                // The action is rebuilt when the title or either local changed, when the row's
                // change bits say so, or on first composition while the slot still holds EMPTY.
                // Otherwise the stored CartRunnable is reused, so recompositions keep the same
                // click instance.
                if ((rowChanged | titleVisible)
                        || action == EmptyMarker19.EMPTY) {
                    action = new CartRunnable(
                            context, onClick, composition, title, 16);
                    composer.updateRememberedValue(action);
                }
                onClickAction = (Function0) action;
                clickComposer =
                        ImageUrlFactory.rememberBoolean(
                                composer, false);
            } else if (rowState instanceof FediverseSettingsRowWithLink) {
                composer.startGroupKey(503493228);
                // Here the row object and the state field's bits decide, and onCheckedChange is
                // what rememberStateOf wraps when the action is recreated.
                boolean rowChanged =
                        CollectionUtils4.sameBits(composer,
                        rowState,
                        ComposeHelpers.isFlag32Mask(paramFlags));
                Object action = composer.rememberedValue();

                if (rowChanged
                        || action == EmptyMarker19.EMPTY) {
                    action = ComposerHelpers.rememberStateOf(
                            composer, onCheckedChange,
                            rowState, 0x84);
                }
                onClickAction =
                        (Function0) action;
                clickComposer =
                        ImageUrlFactory.rememberBoolean(
                                composer, false);
            } else {
                // The fallback reads a value under its own key and creates one with
                // rememberNewValue only while that slot is EMPTY.
                Object cachedAction =
                        ImageUrlFactory.getKeyedValue(
                        composer, 503561304);
                if (cachedAction == EmptyMarker19.EMPTY) {
                    cachedAction =
                            ComposeUtils.rememberNewValue(
                            composer, 1178);
                }
                onClickAction = (Function0) cachedAction;
                clickComposer =
                        ImageUrlFactory.rememberBoolean(
                                composer, false);
            }

            // instanceof is false for null, so a missing row is never treated as a toggle.
            boolean isToggleRow =
                    rowState instanceof FediverseSettingsRowToggle;
            boolean expanded = false;

            if (isToggleRow) {
                FediverseSettingsRowToggle toggleRow =
                        (FediverseSettingsRowToggle) rowState;

                // expanded is true only for a toggle row whose flag equals checked. For example,
                // checked false and flag false gives true, and any non-toggle row leaves expanded
                // false.
                expanded = toggleRow != null
                        && toggleRow.flag == checked;
            }

            ImageHost contentBuilder;
            // A null state, or one with useDefaultContent set, falls through to
            // SettingsRowDefaults.DEFAULT_CONTENT. Only a non-null state with useDefaultContent
            // false gets text content.
            if (state != null && !state.useDefaultContent) {
                composer.startGroupKey(503893438);
                // expanded picks which of two strings the text row shows.
                String collapsedText = StringResources3.getString(
                        composer, expanded ? 2131967181 : 2131967161);
                Preconditions.checkIndex(collapsedText, 0);
                contentBuilder = new TextContentSpec();
                ((TextContentSpec) contentBuilder).text = collapsedText;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ComposerImpl.setSkipping(clickComposer, false);
            } else {
                composer.startGroupKey(503750497);
                ComposerImpl.setSkipping(clickComposer, false);
                Function3 defaultLambda =
                        SettingsRowDefaults.DEFAULT_CONTENT;
                contentBuilder =
                        new FunctionContentSpec(defaultLambda);
            }

            // isToggleRow is passed on its own, so the renderer learns whether the row is a toggle
            // separately from expanded.
            SheetRenderer.render(
                    composer, SizeModifiers.scaleLarge,
                    contentBuilder, null, null,
                    onClickAction, SettingsRowDefaults.DEFAULT_FOOTER,
                    0b110110000, 0x28, isToggleRow);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1839624829);
            }
        } else {
            composer.skipGroup();
        }

        // As in AccountSettingsContent, the update block gets the caller's flags rather than
        // paramFlags.
        ScopeUpdate updateHolder = composer.endRestartGroup();
        if (updateHolder != null) {
            updateHolder.updateBlock =
                    new DispatchLambda4(flags, 32,
                    state, onClick, onCheckedChange);
        }
    }
}
