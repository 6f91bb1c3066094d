/*
 * Runs one of two jobs, chosen by mode, from nine fields typed as Object that invoke casts to
 * whatever types the chosen branch needs. Mode 0 opens an expanded preview through
 * ExpandedPreviewController.open and returns Unit. Any other mode builds an AccountSwitchModel
 * from the account info, the auth state and the text held in the config object, and wraps it in
 * AccountSwitchContent. That branch returns null when there is no account info or when no auth
 * components are collected.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import libraries.foa.products.accountswitcher.model.UserAccountInfo;

/**
 * Each field has a different meaning in each mode, so a value of the wrong type for the chosen
 * mode fails with ClassCastException at its cast in invoke.
 */
public final class AccountSwitchAction extends LambdaBase implements Function0 {
    public final int mode;
    public final Object accountState;
    public final Object listener;
    public final Object userSession;
    public final Object activity;
    public final Object config;
    public final Object info;
    public final Object params;
    public final Object helper;

    /**
     * The parameter order differs from the field order, so callers must follow this signature and
     * not the field list.
     */
    public AccountSwitchAction(int mode, Object activity, Object listener, Object config, Object userSession, Object info, Object accountState, Object helper, Object params) {
        super(0);
        this.mode = mode;
        this.accountState = accountState;
        this.listener = listener;
        this.userSession = userSession;
        this.activity = activity;
        this.config = config;
        this.info = info;
        this.params = params;
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        // Every non-zero mode, negative values included, takes the account-switch branch. Only 0
        // opens the preview.
        if (this.mode != 0) {
            UserAccountInfo userAccountInfo = (UserAccountInfo) this.info;
            // Null stays the result when account info is missing or nothing is collected, so
            // callers of this mode must accept a null return.
            unit = null;
            if (userAccountInfo != null) {
                Object accountState = this.accountState;
                ComposeTextFactory composeTextFactory = (ComposeTextFactory) this.config;
                AuthState authState = composeTextFactory.authState;
                LabelSource labelSource = (LabelSource) this.activity;
                // At most one entry is added: whatever labelSource collects for the current auth
                // state, and only when labelSource is non-null.
                ComponentList namedAuthComponents = new ComponentList<>(10);
                if (labelSource != null) {
                    namedAuthComponents.add(labelSource.collect(authState));
                }
                // The model receives the copy, not the working list. When the copy is empty the
                // branch falls through and invoke returns null.
                ComponentList authAdditionalComponents = Lists.copyOf(namedAuthComponents);
                if (!authAdditionalComponents.isEmpty()) {
                    String title = composeTextFactory.title;
                    String subtitle = composeTextFactory.subtitle;
                    AccountListener accountListener = (AccountListener) this.listener;
                    boolean enabled = composeTextFactory.enabled;
                    EmptyItems emptyItems = EmptyItems.INSTANCE;
                    // The same account info fills two parameters of the model, and
                    // EmptyItems.INSTANCE fills the item-list slot.
                    AccountSwitchModel switchModel = new AccountSwitchModel(accountListener, authState, title, subtitle, authAdditionalComponents, emptyItems, userAccountInfo, userAccountInfo, enabled);
                    Object userSession = this.userSession;
                    return new AccountSwitchContent(19, switchModel, accountState, composeTextFactory, userSession);
                }
            }
        } else {
            // In this branch the fields are read differently: accountState holds the controller,
            // listener the Context, config the ModuleInfo, info the click context and params the
            // preview options.
            ExpandedPreviewController expandedPreviewController = (ExpandedPreviewController) this.accountState;
            Context context = (Context) this.listener;
            UserSession userSession2 = (UserSession) this.userSession;
            Activity activity = (Activity) this.activity;
            ModuleInfo moduleInfo = (ModuleInfo) this.config;
            AdClickContext adClickContext = (AdClickContext) this.info;
            PreviewOptions previewOptions = (PreviewOptions) this.params;
            // helper is cast to ComposerCallback only here, and the last three arguments are
            // passed as null.
            ExpandedPreviewController.open(activity, context, moduleInfo, userSession2, adClickContext, expandedPreviewController, (ComposerCallback) this.helper, previewOptions, null, null, null);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
