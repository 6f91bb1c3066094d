/*
 * Packs five values and a kind code into a no-argument function whose invoke() picks one of four
 * branches. Kind 0 either logs a value or builds a SettingsModel from the target's settings state
 * and hands it to a callback. Kind 1 counts indices, and kind 4 logs one of three values chosen by
 * the two flags. Any other kind loads through the service fetched with code 626.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A Function0 whose behaviour is selected by {@code kind}. */
public final class DeferredInvoker2 extends LambdaBase implements Function0 {
  public final int kind;
  public final Object result;
  public final boolean enabled;
  public final boolean forced;
  public final Object context;
  public final Object target;



 /**
  * Arguments are stored rotated: the field result holds the context argument, context holds
  * target, and target holds result; invoke() reads the fields, not the argument names.
  */
 public DeferredInvoker2(Object result, Object context, Object target, int id, boolean enabled, boolean forced) {
    super(0);
    this.kind = id;
    this.result = context;
    this.enabled = enabled;
    this.forced = forced;
    this.context = target;
    this.target = result;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0:
        // When the settings state is ready, only the result value is logged and no model is built.
        if (ViewMathUtils.getSettingsState((StateHolder31) target).isReady) {
          CollectionUtils4.logValue(result);
          break;
        }
        AudienceType2 audience = ViewMathUtils.getSettingsState((StateHolder31) target).audience;
        PrivacyStatus privacyStatus = ViewMathUtils.getSettingsState((StateHolder31) target).privacyStatus;
        boolean isRestricted = ViewMathUtils.getSettingsState((StateHolder31) target).isRestricted();
        ((Function1<SettingsModel, Unit>) context).invoke(
                new SettingsModel(
                        privacyStatus,
                        audience,
                        ViewMathUtils.getSettingsState((StateHolder31) target).isActive,
                        enabled,
                        false,
                        isRestricted,
                        forced,
                        forced));
        break;
      case 1:
        VisibilityScorer visibilityScorer = (VisibilityScorer) context;
        Animator4 animator = (Animator4) target;
        int n = 0;
        // An index counts when enabled is false, when forced is true, or when its score is at
        // least 0.5; for example, with enabled true and forced false, scores of 0.7, 0.5 and 0.2
        // give a count of 2.
        for (int i : ImageUrlFactory.range(0, InteropUtils.atLeastOne(ViewMathUtils.listSize(ObjectHelpers.getStateValue(result))) - 1)) {
          // Counts matching indices, failing on int overflow
          if ((!enabled || forced || visibilityScorer.score(i, Animator4.getRatio(animator)) >= 0.5f) && ++n < 0) {
            OverflowErrors.throwCountOverflow();
            throw ThrowHelper.createAndThrow();
          }
        }
        return n;
      case 4:
        // Enabled wins: target is logged when enabled is true, context when only forced is true,
        // and result when both are false.
        CollectionUtils4.logValue(enabled ? target : forced ? context : result);
        break;
      default:
        // Reached for every kind other than 0, 1 and 4, and returns the loader's value instead of
        // Unit.
        return ((StickerLoader) EventLogger10.getService(AppContextProvider2.getContext(), 626))
                .load((UserSession) target, (ActionBarConfigurable) result, (EventLogger9) context, enabled, forced);
    }
    return Unit.INSTANCE;
  }



}
