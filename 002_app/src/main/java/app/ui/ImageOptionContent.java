/*
 * Composable body for one image option in a selectable list: from the option's index, value
 * string, modifier and composer it decides whether the option is selected, builds a test tag,
 * remembers a click handler and a change handler, and renders through
 * ImageOptionsWidgetUi.renderSelectableOption. Selection is matched by string against optionValue
 * when useStringMatch is set, otherwise by index against selectedIndex. All of this is skipped
 * when the composer reports that nothing relevant changed.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.HatchWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ImageOptionContent extends LambdaBase implements ColorPalette3 {
    public final Function1 onChange;
    public final EventLogger10 onOptionClick;
    public final Integer selectedIndex;
    public final String optionValue;
    public final MutableState selectedState;
    public final boolean useStringMatch;
    public final HatchWidget widget;

    public ImageOptionContent(MutableState selectedState, EventLogger10 onOptionClick, HatchWidget widget, Integer selectedIndex, String optionValue, Function1 onChange, boolean useStringMatch) {
        super(5);
        this.useStringMatch = useStringMatch;
        this.optionValue = optionValue;
        this.selectedIndex = selectedIndex;
        this.widget = widget;
        this.onOptionClick = onOptionClick;
        this.selectedState = selectedState;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        int index = ComposerUtils.unboxInt(arg1);
        String value = (String) arg2;
        Modifier2 modifier = (Modifier2) arg3;
        Composer composer = (Composer) arg4;
        // Each parameter owns a three-bit group in changed: 0x6 for index, 0x30 for value, 0x180
        // for modifier. A zero group means the caller did not know whether that parameter changed,
        // so the composer is asked directly and its answer is ORed into dirty.
        int changed = ActionStateHelper.changedBits(arg5, value);
        Preconditions.checkNotNull(modifier);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.intChangeFlag2(composer, index) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedString(composer, value);
        }

        if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectH(composer, modifier);
        }

        if (!ComposerUtils.shouldRecompose(composer, dirty, ComposerHelpers.isChangedBitsDifferentE(dirty))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1976455870);
            }

            boolean useStringMatch = this.useStringMatch;
            boolean selected;
            // Example: with useStringMatch false and selectedIndex 2, only index 2 is selected and
            // every other option is flagged unselected; with selectedIndex null no option is
            // selected and unselected stays false, so none is drawn as deselected.
            if (useStringMatch) {
                selected = value.equals(this.optionValue);
            } else if (this.selectedIndex != null) {
                selected = index == this.selectedIndex.intValue();
            } else {
                selected = false;
            }

            // The shown position is one-based, so index 0 is displayed as 1.
            int position = index + 1;
            String widgetId = this.widget.id;
            Preconditions.checkNotNullValue(widgetId);
            // For widget id w1 and value red the tag ends in :w1:red, so tags differ per widget
            // and per option value.
            String testTag = "hatch-image-option:" + widgetId + ":" + value;
            // selected while matching by index
            boolean selectedByIndex = selected && !useStringMatch;
            // not selected although some option is selected
            boolean unselected = !selected && (useStringMatch || this.selectedIndex != null);
            boolean showIndex = !useStringMatch;

            EventLogger10 onOptionClick = this.onOptionClick;
            boolean clickChanged = composer.changedInstance(onOptionClick);
            int indexBits = dirty & 0xe;
            boolean clickOrIndexChanged = clickChanged | ComposerUtils.maskEqualsFour(indexBits, 4);
            MutableState state = this.selectedState;
            boolean stateChanged = ImageUrlFactory.changedStateOrFlag(composer, state, clickOrIndexChanged);
            Object rememberedClick = composer.rememberedValue();
            // The click lambda is rebuilt only when the state, the click logger or the index
            // changed, or on first composition when the slot still holds EMPTY; otherwise the
            // stored instance is reused and the child receives a stable handler.
            if (stateChanged || rememberedClick == ComposerEmpty.EMPTY) {
                rememberedClick = new DispatchTask6(index, 35, state, onOptionClick);
                composer.updateRememberedValue(rememberedClick);
            }

            Function0 onClick = (Function0) rememberedClick;
            boolean handlerChanged = composer.changedInstance(onOptionClick) | ComposerFlags.isFlagFour(indexBits);
            Function1 onChange = this.onChange;
            boolean changeChanged = ComposerUtils.changedObjectOr(composer, onChange, handlerChanged);
            Object rememberedChange = composer.rememberedValue();
            // The change handler follows the same rule, keyed on onChange, onOptionClick and
            // index. The two rememberedValue reads must keep this order because each read takes
            // the next remembered slot of the group.
            if (changeChanged || rememberedChange == ComposerEmpty.EMPTY) {
                rememberedChange = new OptionChangeLambda(index, 7, onChange, onOptionClick);
                composer.updateRememberedValue(rememberedChange);
            }

            ImageOptionsWidgetUi.renderSelectableOption(composer, modifier, value, testTag, onClick, (Function3) rememberedChange, position, 0,
                    ImageUrlFactory.combinedBits(dirty << 21, dirty >> 3 & 0xe), 0, 0, selected, unselected, showIndex, selectedByIndex);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1081333973);
            }
        }

        return Unit.INSTANCE;
    }
}
