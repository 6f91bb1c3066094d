/*
 * Shows an editable text field whose text follows str, with str2 feeding a DescriptionLabel and
 * each edit going through a TextChangeCallback to function1. The contents live in a remembered
 * MutableState of Envelope (text plus packed selection), which is re-synced whenever str differs
 * from it. Slots in i hold caller change bits for str, str2, function1 and modifier, and bit 8 of
 * i2 marks an omitted modifier.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class TextFieldWithDescriptionKt {
    public static final void TextFieldWithDescription(UiComposer composer, Modifier3 modifier, String str, String str2, Function1 function1, int i, int i2) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-772847828);
        int i3;
        // Nonzero bits in a slot of i mean the caller already supplied that change state, so the
        // composer is not asked.
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedFlags0(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= HashUtils3.changedFlags1(composer, str2);
        }
        if ((i & 0x180) == 0) {
            i3 |= HashUtils3.changedFlags2(composer, function1);
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i3 |= ComposeFlags.changedFlags3(composer, modifier);
        }
        if (ComposerUtils.shouldExecute(composer, i3, ComposeFlags.isDirty(i3))) {
            if (i4 != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.beginTrace(233870542);
            }
            Object rememberedValue = composer.rememberedValue();
            Object obj = EmptyMarker19.EMPTY;
            // The same clickHandler5 goes both to the effect and into the modifier chain below.
            ClickHandler5 clickHandler5 = (ClickHandler5) ComposeHelpers.rememberClickHandler(composer, rememberedValue, obj);
            Unit unit = Unit.INSTANCE;
            Object rememberedValue2 = composer.rememberedValue();
            ImageUrlFactory.runEffect(composer, rememberedValue2 == obj ? SessionProvider5.createEffect(composer, clickHandler5, 52) : rememberedValue2, unit);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == obj) {
                // The first cursor is collapsed at the end: for "abc" the selection packs (3,3).
                int length = str.length();
                long selection = TextRange2.pack(length, length);
                rememberedValue3 = HashUtils3.createMutableState(composer, new Envelope(str, selection));
            }
            MutableState mutableState = (MutableState) rememberedValue3;
            // Sync the stored value with the passed text, keeping the cursor within its bounds
            if (!str.equals(StateText.getText(mutableState))) {
                int length = str.length();
                int end = TextRangeUtils.getEnd(ImageUrlFactory.getTextValue(mutableState).selection);
                if (length > end) {
                    length = end;
                }
                Envelope current = ImageUrlFactory.getTextValue(mutableState);
                long selection = TextRange2.pack(length, length);
                mutableState.setValue(Envelope.create(current.composition, str, selection));
            }
            Envelope envelope = ImageUrlFactory.getTextValue(mutableState);
            Modifier3 decorated = ModifierFactory.withClickHandler(SessionProvider5.decorate(composer, ImageUrlFactory.fillWidth(modifier2), true), clickHandler5);
            Object rememberedValue4 = composer.rememberedValue();
            // The test tag wraps everything else, outside the behavior and click handler wrappers.
            Modifier3 tagged = StringResources2.testTag(ImageUrlFactory.withBehavior(decorated, rememberedValue4 == obj ? ComposeUtils.rememberOptions(composer, 257) : rememberedValue4, false), "description_field");
            TextStyle5 textStyle = TextStyle5.create(ImageUrlFactory.bodyStyle(composer), ImageUrlFactory.primaryTextColor(composer));
            TextColorValue textColors = ComposeUtils3.textFieldColors(composer);
            TextFieldConfig textFieldConfig = new TextFieldConfig(null, true, null, 3, 0, -1);
            boolean changed = ComposeFlags.isSlot2Changed(i3);
            boolean changed2 = ComposeFlags.isSlot0Changed(i3) | changed;
            Object rememberedValue5 = composer.rememberedValue();
            // The callback captures str and function1, so it must be rebuilt when slot 0 or slot 2
            // reports a change; reusing the old one would send edits through stale values.
            if (changed2 || rememberedValue5 == obj) {
                rememberedValue5 = new TextChangeCallback(mutableState, str, function1, 43);
                composer.updateRememberedValue(rememberedValue5);
            }
            Schedulers2.render(textFieldConfig, composer, tagged, textColors, textStyle, envelope, (Function1) rememberedValue5,
                    ComposableLambdas.wrap(composer, new DescriptionLabel(mutableState, str2, 17), 1946480591), 1572864,
                    196608, 16280, false);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.endTrace(1812108739);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Receives the resolved modifier with the original i and i2.
            endRestartGroup.updateBlock = new TextFieldRestartBlock(modifier2, str, str2, function1, i, i2, 20);
        }
    }
}
