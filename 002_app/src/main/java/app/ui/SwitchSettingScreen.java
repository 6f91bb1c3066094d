/*
 * Builds a settings screen descriptor with two ThunkDispatcher handlers, selectors 1 and 2, and a
 * MultiActionFunction1 with selector 1. The showDetails field chooses one of two text resources,
 * and a gated config boolean fills the last descriptor argument.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SwitchSettingScreen extends BaseCommand {
    public List choices;
    public Function0 onPrimary;
    public Function0 onSecondary;
    public boolean showDetails;
    public InspectorState state;

    @Override
    public final ComponentDescriptor createScreen(BuildContext componentContext) {
        InspectorState updateValue = this.state;
        // Casts settingsSource to SessionMobileConfigParams, which throws if it is any other type.
        // The flag is read with a default of true.
        boolean isSwitchOn = SessionMobileConfigParams.readGatedBool((SessionMobileConfigParams) updateValue.settingsSource, UploadExperimentFlags.flag40, true);

        long horizontalPadding = SpacingFactory.defaultSpacing();
        long sectionInnerPadding = SpacingFactory.zeroSpacing();
        // When showDetails is true, one resource id is used, otherwise the other. isSwitchOn is
        // passed as the final boolean.
        return new ScreenDescriptor(updateValue, null, null, null, null, null, null, null, null,
                Constants.NONE, 2131951653, this.showDetails ? 2131951649 : 2131951648,
                null, null, null, new ThunkDispatcher(this, 1), new ThunkDispatcher(this, 2),
                new MultiActionFunction1(this, 1), 2131951624, 2131951634,
                horizontalPadding, sectionInnerPadding, false, true, true, false, false,
                false, false, isSwitchOn
        );
    }

    public SwitchSettingScreen() {
        super(0);
    }
}
