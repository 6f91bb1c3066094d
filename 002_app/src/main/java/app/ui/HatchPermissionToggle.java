/*
 * Composable content for one option of a permission toggle, holding its labels, status, selection
 * and callbacks as final fields set once in the constructor. On invoke it picks the title and
 * description that match the option's status and tags the modifier with the permission name and
 * status value. It then draws an action button whose click action is remembered and rebuilt only
 * when the selection, logger, origin or callback changes. The second argument is the Composer and
 * the third is the change mask; the first argument is used only when the change mask is worked
 * out.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class HatchPermissionToggle extends LambdaBase implements Function3 {
    public final PairedKey labels;
    public final PermissionStatus status;
    public final String permissionName;
    public final PermissionStatus selectedStatus;
    public final boolean enabled;
    public final AnalyticsLogger6 logger;
    public final String origin;
    public final Function1 onSelected;

    public HatchPermissionToggle(AnalyticsLogger6 analyticsLogger6, PermissionStatus permissionStatus, PermissionStatus permissionStatus2, PairedKey pairedKey, String str, String str2, Function1 function1, boolean z) {
        // Arity 3 matches the three arguments that Function3.invoke receives.
        super(3);
        this.labels = pairedKey;
        this.status = permissionStatus;
        this.permissionName = str;
        this.selectedStatus = permissionStatus2;
        this.enabled = z;
        this.logger = analyticsLogger6;
        this.origin = str2;
        this.onSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int iAsInt = CollectionUtils4.asInt(obj3);
        if (CollectionUtils4.needsRecompose(composer, iAsInt, UiHelpers.changedMask(iAsInt, obj))) {
            boolean tracing = ComposerTracing.isTracingActive();
            // Stands in for the ordinal when no status is selected, so a null selection still
            // gives a stable change key.
            int noOrdinal = -1;
            if (tracing) {
                ComposerTracing.traceStart(-1849925746);
            }
            PairedKey cck = this.labels;
            PermissionStatus permissionStatus = this.status;
            // Index 0 picks the first option's labels and 1 the second's; any other index throws,
            // so a new PermissionStatus value needs a branch here.
            int statusIndex = ModifierChain2.whenIndex(permissionStatus, 0);
            StringPairKey stringPairKey;
            if (statusIndex != 0) {
                if (statusIndex != 1) {
                    throw CollectionUtils4.noWhenBranchMatched();
                }
                stringPairKey = cck.secondOptionLabels;
            } else {
                stringPairKey = cck.firstOptionLabels;
            }
            String str = stringPairKey.title;
            String str2 = stringPairKey.description;
            // For example, permission name "camera" with status value "on" gives the tag
            // "hatch_permission_default_camera_on".
            Modifier3 modifier3WithTestTag = StringResources2.withTestTag(Modifier3.INSTANCE, StringUtils.concat("hatch_permission_default_", this.permissionName, "_", permissionStatus.value));
            PermissionStatus permissionStatus2 = this.selectedStatus;
            // True when this option is the selected one; the toggle modifier draws it as selected.
            boolean zSameValue = CollectionUtils4.sameValue(permissionStatus2, permissionStatus);
            boolean zEnabled = this.enabled;
            SpacerSpec spacer = SessionProvider5.defaultSpacer();
            // Each changed call takes the previous result, so a change to the selected ordinal,
            // the logger, the origin or the callback all end up in zChangedAnd2.
            boolean zChangedAt = ImageUrlFactory.changedAt(composer, statusIndex, composer.changed(permissionStatus2 != null ? permissionStatus2.ordinal() : noOrdinal));
            AnalyticsLogger6 analyticsLogger6 = this.logger;
            boolean zChangedWithFlag = CollectionUtils4.changedWithFlag(composer, analyticsLogger6, zChangedAt);
            String str3 = this.origin;
            boolean zChangedAnd = CollectionUtils4.changedAnd(composer, str3, zChangedWithFlag);
            Function1 function1 = this.onSelected;
            boolean zChangedAnd2 = CollectionUtils4.changedAnd(composer, function1, zChangedAnd);
            Object objRememberedValue = composer.rememberedValue();
            if (zChangedAnd2 || objRememberedValue == RememberedValues.EMPTY) {
                // The new action captures the logger, this option, the callback, the current
                // selection and the origin; it is stored so that later passes reuse it until one
                // of them changes.
                objRememberedValue = new DeferredAction6(analyticsLogger6, permissionStatus, function1, permissionStatus2, str3, 30);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The enabled flag goes both into the toggle modifier and into the button, and the
            // trailing switch content gets this option's status together with the selected status.
            ComposeWidgets.ActionButtonWithIcons(composer, ToggleModifierFactory.create(modifier3WithTestTag, spacer, (Function0) objRememberedValue, zSameValue, zEnabled), null, str, str2, null, null,
                    ComposableLambdaFactory.composableLambda(composer, new SwitchLambda32(30, permissionStatus, permissionStatus2), -978114468), 24576, 0, 8136, zEnabled, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-2114436359);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
