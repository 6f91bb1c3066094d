/*
 * Renders the account settings content from a four-argument composable lambda. On each call it
 * builds or reuses eight no-argument callbacks. The switch action is keyed on the stored switcher
 * and the second argument. Six NavigationActionTask triggers are keyed on the ResultSource, and
 * one ActionDispatcher36 is keyed on the content function. These are passed, with the resolved
 * modifier and the ResultSource's primary value, to AccountSettingsScreens.AccountSettingsContent.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountSettingsContentLambda extends LambdaBase implements QuadFunction {
  public AccountSettingsContentLambda(
      AccountSwitcher2 modifierHolder, ResultSource state, SuspendFunction2 content) {
    super(4);
    this.modifierHolder = modifierHolder;
    this.state = state;
    this.content = content;
  }

  /**
   * Only the second and third arguments are used: the third must be the UiComposer and the second
   * must be non-null; the fourth is unboxed to an int and discarded, and the first is ignored.
   */
  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    UiComposer composer = (UiComposer) obj3;
    ((Number) obj4).intValue();
    Preconditions.requireNonNullValue(obj2);
    if (ComposerTracing.isTracingActive()) {
      ComposerTracing.traceEventStart(1162650452);
    }
    AccountSwitcher2 accountSwitcher = this.modifierHolder;
    // A non-short-circuit OR is used, so both changed calls run on every pass, not only the first.
    boolean changed = composer.changed(accountSwitcher) | composer.changed(obj2);
    Object rememberedSwitchAction = composer.rememberedValue();
    // A new ActionLambda7 is built only when a key changed or nothing has been stored yet
    // (EmptyMarker19.EMPTY); otherwise the stored instance is reused, so the same callback object
    // is passed down across passes.
    if (changed || rememberedSwitchAction == EmptyMarker19.EMPTY) {
      rememberedSwitchAction = new ActionLambda7(68, obj2, accountSwitcher);
      composer.updateRememberedValue(rememberedSwitchAction);
    }
    Function0 actionLambda72 = (Function0) rememberedSwitchAction;
    ResultSource resultSource = this.state;
    // The six NavigationActionTask triggers differ only in the integer given with the
    // ResultSource; each block checks the same key again, so all of them are rebuilt when the
    // ResultSource changes.
    changed = composer.changed(resultSource);
    Object accountSettingsActionTrigger = composer.rememberedValue();
    if (changed || accountSettingsActionTrigger == EmptyMarker19.EMPTY) {
      accountSettingsActionTrigger = new NavigationActionTask(resultSource, 29);
      composer.updateRememberedValue(accountSettingsActionTrigger);
    }
    Function0 accountSettingsActionTrigger2 = (Function0) accountSettingsActionTrigger;
    changed = composer.changed(resultSource);
    Object accountSettingsActionTrigger3 = composer.rememberedValue();
    if (changed || accountSettingsActionTrigger3 == EmptyMarker19.EMPTY) {
      accountSettingsActionTrigger3 = new NavigationActionTask(resultSource, 30);
      composer.updateRememberedValue(accountSettingsActionTrigger3);
    }
    Function0 accountSettingsActionTrigger4 = (Function0) accountSettingsActionTrigger3;
    changed = composer.changed(resultSource);
    Object accountSettingsActionTrigger5 = composer.rememberedValue();
    if (changed || accountSettingsActionTrigger5 == EmptyMarker19.EMPTY) {
      accountSettingsActionTrigger5 = new NavigationActionTask(resultSource, 31);
      composer.updateRememberedValue(accountSettingsActionTrigger5);
    }
    Function0 accountSettingsActionTrigger6 = (Function0) accountSettingsActionTrigger5;
    changed = composer.changed(resultSource);
    Object accountSettingsActionTrigger7 = composer.rememberedValue();
    if (changed || accountSettingsActionTrigger7 == EmptyMarker19.EMPTY) {
      accountSettingsActionTrigger7 = new NavigationActionTask(resultSource, 32);
      composer.updateRememberedValue(accountSettingsActionTrigger7);
    }
    Function0 accountSettingsActionTrigger8 = (Function0) accountSettingsActionTrigger7;
    changed = composer.changed(resultSource);
    Object accountSettingsActionTrigger9 = composer.rememberedValue();
    if (changed || accountSettingsActionTrigger9 == EmptyMarker19.EMPTY) {
      accountSettingsActionTrigger9 = new NavigationActionTask(resultSource, 33);
      composer.updateRememberedValue(accountSettingsActionTrigger9);
    }
    Function0 accountSettingsActionTrigger10 = (Function0) accountSettingsActionTrigger9;
    SuspendFunction2 suspendFunction2 = this.content;
    // The content function is compared with changedInstance rather than changed, and its
    // dispatcher is rebuilt only when that check reports a change.
    changed = composer.changedInstance(suspendFunction2);
    Object accountSettingsActionTrigger11 = composer.rememberedValue();
    if (changed || accountSettingsActionTrigger11 == EmptyMarker19.EMPTY) {
      accountSettingsActionTrigger11 = new ActionDispatcher36(suspendFunction2, 24);
      composer.updateRememberedValue(accountSettingsActionTrigger11);
    }
    Function0 accountSettingsActionTrigger12 = (Function0) accountSettingsActionTrigger11;
    changed = composer.changed(resultSource);
    Object accountSettingsActionTrigger13 = composer.rememberedValue();
    if (changed || accountSettingsActionTrigger13 == EmptyMarker19.EMPTY) {
      accountSettingsActionTrigger13 = new NavigationActionTask(resultSource, 34);
      composer.updateRememberedValue(accountSettingsActionTrigger13);
    }
    Function0 accountSettingsActionTrigger14 = (Function0) accountSettingsActionTrigger13;
    // The switch action comes first, then the triggers for 29 to 33, the content dispatcher, and
    // the trigger for 34 last.
    AccountSettingsScreens.AccountSettingsContent(
        composer,
        ComposeStateValue.resolve(composer, Modifier3.Companion),
        resultSource.getPrimary(),
        actionLambda72,
        accountSettingsActionTrigger2,
        accountSettingsActionTrigger4,
        accountSettingsActionTrigger6,
        accountSettingsActionTrigger8,
        accountSettingsActionTrigger10,
        accountSettingsActionTrigger12,
        accountSettingsActionTrigger14,
        0);
    if (ComposerTracing.isTracingActive()) {
      ComposerTracing.traceEventEnd(1704489890);
    }
    return Unit.INSTANCE;
  }

    /**
     * The switcher keys the switch action, the ResultSource keys the navigation triggers and
     * supplies getPrimary, and the content function feeds the dispatcher.
     */
    public final AccountSwitcher2 modifierHolder;
    public final ResultSource state;
    public final SuspendFunction2 content;
}
