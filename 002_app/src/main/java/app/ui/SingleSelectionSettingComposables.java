/*
 * Composes a single-choice setting: a title with an optional subtitle, one row per visible option,
 * and then the model's item list. An option is marked selected when any of its values or extras
 * equals the model's selectedValue. The outer layout carries a remembered click lambda built from
 * a remembered string value, the model and the view model. Each option row gets its own remembered
 * select lambda that captures the callback holder, model, onOptionSelected, the option and its
 * selected state. The restart scope receives a lambda that calls back in with the same arguments.
 */
package app.ui;

import com.dalnera.settings2.core.model.FbtModel;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SingleSelectionSettingComposables {
    /**
     * The change-bit slots are: choiceSettingModel 0x6, settingsCallbackHolder 0x30, onItemAction
     * 0x180, settingsScreenViewModel 0xC00 and onOptionSelected 0x6000. Bits are computed only for
     * slots the caller left empty.
     */
    public static final void SingleSelectionSetting(final Composer composer, final SettingsCallbackHolder settingsCallbackHolder, final SettingsScreenViewModel settingsScreenViewModel, final ChoiceSettingModel choiceSettingModel, final Function1 onItemAction, final Function1 onOptionSelected, final int changedFlags) {
        composer.startRestartGroup(1056725747);
        int n2 = changedFlags;
        if ((changedFlags & 0x6) == 0x0) {
            n2 = (HashUtils3.changedBitsFirst(composer, choiceSettingModel) | changedFlags);
        }
        int n3 = n2;
        if ((changedFlags & 0x30) == 0x0) {
            n3 = (n2 | CollectionUtils4.toFlagBitsLow(ComposeChangeBits.readChangedObjectMasked(composer, settingsCallbackHolder, changedFlags) ? 1 : 0));
        }
        int n4 = n3;
        if ((changedFlags & 0x180) == 0x0) {
            n4 = (n3 | HashUtils3.changedBitsThird(composer, onItemAction));
        }
        int n5 = n4;
        if ((changedFlags & 0xC00) == 0x0) {
            n5 = (n4 | CollectionUtils4.toFlagBits(ComposeChangeBits.readChangedObjectMaskedC(composer, settingsScreenViewModel, changedFlags) ? 1 : 0));
        }
        int n6 = n5;
        if ((changedFlags & 0x6000) == 0x0) {
            n6 = (n5 | HashUtils3.changedBitsFifth(composer, onOptionSelected));
        }
        // Skipping needs n6 & 0x2493 to equal 9362 (0x2492), meaning bit 0 is clear and the middle
        // bit of every slot is set.
        if (CollectionUtils4.shouldRecompose(composer, n6, CollectionUtils4.maskEquals(n6 & 0x2493, 9362))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(777749730);
            }
            final Object[] args = new Object[0];
            final Object rememberedValue = composer.rememberedValue();
            final Object empty = EmptyMarker19.EMPTY;
            Object rememberString;
            // The string source is created only on first composition. invokeWithArgs is then
            // called on it with an empty argument array.
            if (rememberedValue == empty) {
                rememberString = ComposeUtils.rememberString(composer, 119);
            }
            else {
                rememberString = rememberedValue;
            }
            final Object invokeWithArgs = IteratorUtils.invokeWithArgs(composer, rememberString, args);
            final FbtModel subtitle = choiceSettingModel.subtitle;
            String text;
            ComposerImpl startScope;
            // A null subtitle leaves the text null, so the title row is shown without a subtitle.
            if (subtitle == null) {
                startScope = ChangeTracker2.startGroupWithDefault(composer, -1193149011, false);
                text = null;
            }
            else {
                composer.startReplaceableGroup(-1193149010);
                text = FbtRenderer.getText(composer, subtitle);
                startScope = ImageUrlFactory.getOrElse(composer, false);
            }
            final ModifierCompanion modifierCompanion = Modifier3.Companion;
            // The view-model part is true when its slot bits 10–12 equal 0b010 (n6 & 0x1C00 ==
            // 0x800). It is also true when bit 0x1000 is set and composer.changedInstance reports
            // the instance changed.
            final boolean changedAny = CollectionUtils4.changedAny(composer, choiceSettingModel, composer.changed(invokeWithArgs), (n6 & 0x1C00) == 0x800 || ((n6 & 0x1000) != 0x0 && composer.changedInstance(settingsScreenViewModel)));
            Object clickLambda = composer.rememberedValue();
            if (changedAny || clickLambda == empty) {
                clickLambda = new SettingLambdaFactory(14, invokeWithArgs, choiceSettingModel, settingsScreenViewModel);
                composer.updateRememberedValue(clickLambda);
            }
            final Modifier3 applyOnClick = ImageUrlFactory.applyOnClick(modifierCompanion, clickLambda);
            final MeasurePolicy linearLayoutMeasurePolicy = ComposeUtils.defaultMeasurePolicy(composer, 0);
            final int intSize = ImageUrlFactory.toIntSize(ComposeNodeHelper.readCompositeKeyHash(composer));
            final PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(startScope);
            final Modifier3 materialize = ModifierChain.materialize(composer, applyOnClick);
            final Function0 empty_LAMBDA = EmptyLambda.EMPTY;
            // Emitting the layout node needs an applier, so a missing one throws before the node
            // update.
            if (startScope.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setValue(composer, startScope, empty_LAMBDA);
            NodeUpdater3.update(composer, linearLayoutMeasurePolicy, compositionLocalMap, materialize, intSize);
            final Modifier3 withTag = StringResources2.withTag(modifierCompanion, "settings_single_selection_enum_setting");
            final String title = FbtRenderer.getText(composer, choiceSettingModel.title);
            SettingsTitleComposables.SettingsTitle(composer, withTag, null, null, TitleOptions.DEFAULT, title, text, Integer.MAX_VALUE, 0, 197040, 208);
            composer.startReplaceableGroup(-953833273);
            final List options = choiceSettingModel.options;
            // Hidden options are dropped before the row loop, so they are never rendered and never
            // checked for selection.
            final ArrayList list = CollectionUtils4.newArrayListFor(options);
            final int size = options.size();
            for (int i = 0; i < size; ++i) {
                final Object next = options.get(i);
                if (((SingleSelectionOption) next).isVisible) {
                    list.add(next);
                }
            }
            for (int size2 = list.size(), n7 = 0; n7 < size2; ++n7) {
                final SingleSelectionOption singleSelectionOption = (SingleSelectionOption) list.get(n7);
                final FbtModel subtitle2 = singleSelectionOption.subtitle;
                String text2;
                if (subtitle2 != null) {
                    composer.startReplaceableGroup(-2147002687);
                    text2 = FbtRenderer.getText(composer, subtitle2);
                    ComposerImpl.closeGroup(startScope, false);
                }
                else {
                    composer.startReplaceableGroup(-2132558170);
                    ComposerImpl.closeGroup(startScope, false);
                    text2 = null;
                }
                final ListableList extras = singleSelectionOption.extras;
                // Selection is tested against values and extras together.
                final AbstractCollection collection = ListUtils4.asCollection(singleSelectionOption.values, extras);
                // True when any of the option's values equals the currently selected value
                boolean selected;
                Label_0549: {
                    // An empty collection leaves selected false. For example, values [a, b] with
                    // selectedValue b gives true at the second element and stops there.
                    if (!(collection instanceof Collection) || !collection.isEmpty()) {
                        final Iterator iterator = collection.iterator();
                        while (iterator.hasNext()) {
                            if (Preconditions.areEqual(iterator.next(), choiceSettingModel.selectedValue)) {
                                selected = true;
                                break Label_0549;
                            }
                        }
                    }
                    selected = false;
                }
                final Integer iconRes = singleSelectionOption.iconRes;
                final Modifier3 withTag2 = StringResources2.withTag(modifierCompanion, "settings_single_selection_enum_setting_option");
                final String text3 = FbtRenderer.getText(composer, singleSelectionOption.label);
                Painter3 painterResource;
                // Without iconRes the row gets a null painter. Otherwise the resource id is read
                // and loaded as a painter.
                if (iconRes == null) {
                    composer.startReplaceableGroup(-2132142677);
                    ComposerImpl.closeGroup(startScope, false);
                    painterResource = null;
                }
                else {
                    painterResource = PainterResources.painterResource(composer, ModifierChain2.skipAndReadInt(composer, iconRes, -2132142676));
                    ComposerImpl.closeGroup(startScope, false);
                }
                final boolean isEnabled = choiceSettingModel.isEnabled;
                // The select lambda is rebuilt when the option, the model instance, the flag
                // checks or the selected state changed. It is also rebuilt when the callback
                // holder's slot (n6 & 0x70) equals 0x20 or its instance changed.
                final boolean optionChanged = CollectionUtils4.changedAny(composer, singleSelectionOption, ComposeUtils.combineChanged(composer, composer.changedInstance(choiceSettingModel), ComposeChangeBits.isChangedBitsEqualN(n6), selected), (n6 & 0x70) == 0x20 || ((n6 & 0x40) != 0x0 && composer.changedInstance(settingsCallbackHolder)));
                Object selectLambda = composer.rememberedValue();
                if (optionChanged || selectLambda == empty) {
                    selectLambda = new SingleSelectionLambda(25, settingsCallbackHolder, choiceSettingModel, onOptionSelected, singleSelectionOption, selected);
                    composer.updateRememberedValue(selectLambda);
                }
                final Function0 onSelect = (Function0) selectLambda;
                // The row's enabled state comes from the model's isEnabled and enabled fields, not
                // from the individual option.
                SettingRowLayout.renderRow(composer, withTag2, null, painterResource, new RowAction(selected, onSelect), text3, text2, null, 2097200, 66583956, isEnabled, choiceSettingModel.enabled);
            }
            ComposerImpl.closeGroup(startScope, false);
            // Shifting right by 3 and masking with 0x70 moves onItemAction's slot from bits 7–9
            // (0x380) to bits 4–6 (0x70), for use in renderSettingList.
            SettingsRenderer.renderSettingList(composer, null, onItemAction, choiceSettingModel.itemList, n6 >> 3 & 0x70, 4);
            if (ComposerTracing.endTracingIfActive(startScope)) {
                ComposerTracing.traceEnd(862233246);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the original changedFlags, so a restart repeats the same
            // change checks.
            endRestartGroup.updateBlock = new DoodleOverlayLambda(choiceSettingModel, onOptionSelected, settingsCallbackHolder, onItemAction, settingsScreenViewModel, changedFlags, 32);
        }
    }
}
