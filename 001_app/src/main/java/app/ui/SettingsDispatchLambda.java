/*
 * Dispatches to one of nine settings or developer-option composables chosen by caseIndex,
 * converting the invoke arguments to the composer first. The three Object fields carry different
 * types in each case, and their roles are not fixed: for example, first is a Function0 in case 0
 * but a PostEvent in case 1.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.barcelona.settings.internal.InternalSettingsGraphKt;

import X._0VN;
import X._3pX;
import X._6jZ;
import X.kpk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsDispatchLambda extends _6jZ implements kpk {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    /**
     * Constructor order: i is flags, i2 is caseIndex, and obj, obj2 and obj3 fill first, second
     * and third.
     */
    public SettingsDispatchLambda(int i, int i2, Object obj, Object obj2, Object obj3) {
        super(2);
        this.caseIndex = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        int index = this.caseIndex;
        _0VN composer = CollectionUtils4.toComposer(obj, i);
        // Each case casts the fields to the types its target needs, so a caseIndex paired with
        // fields of other types fails with ClassCastException at the cast.
        switch (index) {
            case 0:
                // Case 0 passes third as the PinOption, then second and first as the two Function0
                // callbacks, in that order.
                DeveloperOptionsUi.showPinOptionPrompt(composer, (PinOption) this.third, (Function0) this.second, (Function0) this.first, _3pX.A00(this.flags));
                break;
            case 1:
                {
                    PostEvent postEvent = (PostEvent) this.first;
                    ErrorComposables.ErrorWithToast(composer, (AmaCaptionHandler) this.third, (PostToastHelper) this.second, postEvent, _3pX.A00(this.flags));
                    break;
                }
            case 2:
                {
                    HapticConfig hapticConfig = (HapticConfig) this.second;
                    EventLogger13 eventLogger13 = (EventLogger13) this.first;
                    HapticsDemoKt.hapticSettings(composer, hapticConfig, (Function0) this.third, eventLogger13, _3pX.A00(this.flags));
                    break;
                }
            case 3:
                // Case 3 is the only case that passes the composer after the data arguments rather
                // than first.
                InternalSettingsGraphKt.InternalSettingsGraph((SettingsHost) this.second, (AccountSwitcher2) this.first, (SettingsNavigator) this.third, composer, _3pX.A00(this.flags));
                break;
            case 4:
                {
                    Integer value = (Integer) this.first;
                    kpk content = (kpk) this.third;
                    IntegerPicker.IntegerField(composer, value, (Function0) this.second, content, _3pX.A00(this.flags));
                    break;
                }
            case 5:
                {
                    Function1 function1 = (Function1) this.second;
                    Function0 function0 = (Function0) this.first;
                    StatusIconKt.AnimatedToggle(composer, (ToggleData) this.third, function0, function1, _3pX.A00(this.flags));
                    break;
                }
            case 6:
                PinOptionDialog.show(composer, (MutableState) this.first, (Function0) this.second, (kpk) this.third, _3pX.A00(this.flags));
                break;
            case 7:
                DeveloperOptionsUi2.SectionList(composer, (OptionSection) this.second, (OptionSection) this.third, (kpk) this.first, _3pX.A00(this.flags));
                break;
            default:
                // Every index outside 0 to 7 reaches this default, which needs first to be a
                // Pair2, third a Function0 and second a kpk.
                DeveloperOptionsUi2.PinSectionButton(composer, (Pair2) this.first, (Function0) this.third, (kpk) this.second, _3pX.A00(this.flags));
                break;
        }
        return Unit.INSTANCE;
    }
}
