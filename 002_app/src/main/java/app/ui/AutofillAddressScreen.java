/*
 * Builds the descriptor for an address-entry screen in a single pass. It first creates remembered
 * values for three text fields, each with a boolean flag and a change callback, plus six option
 * slots, an on/off toggle and a pending value. It then turns the session's valid contacts into
 * address field lists and keeps a list of them for the rest of the method. The remembered values,
 * callbacks, contact list and a few derived booleans are handed to an actions object and a
 * sections model, and returned in a ScreenDescriptor with a back icon, a lock icon and a flag
 * saying whether all fields are filled.
 */
package app.ui;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactValuesModel;
import com.dalnera.barcelona.R;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Screen command built by createScreen. The state field supplies the settings source, the session
 * state and the color map. The other public fields are not read in this class.
 */
public final class AutofillAddressScreen extends BaseCommand {
    /**
     * Read once at the start of contact processing. Its settingsSource, sessionState and
     * sectionMap feed the contact list and the icon colors, and the object itself is the first
     * argument of each ButtonFactory.showIf call and of the ScreenDescriptor.
     */
    public InspectorState state;
    public Function0 onAction;
    public ScreenController controller;

    /**
     * Each remembered value is requested inside its own startGroup call with a distinct key.
     * Contact processing and the effects run after that, then the icons, and last the action and
     * section objects that receive everything. Adding, removing or reordering a remember step
     * changes the group sequence that every later step runs in.
     */
    @Override
    public final ComponentDescriptor createScreen(BuildContext componentContext) {
        // A single 24dp value is reused as both size arguments of the two icon buttons and as the
        // start and end of both TimedRange objects.
        long sectionSpacing = SpacingFactory.spacingOfDpInt(24);

        // On failure the open group is closed before the exception is rethrown
        componentContext.startGroup(-2131323752, 0);
        // Set once to EmptyArrays.NO_ARGS and reused as the key array for every rememberState and
        // createState call below, so all of those states share the same empty key list.
        Object[] keys;
        ConnectionManager firstFieldFlag;
        try {
            StateInitializer initializer = MathUtil.newInitializer(28);
            keys = EmptyArrays.NO_ARGS;
            // The first field's flag. The three flags are read with RememberUtils.isTrue when
            // computing fieldsComplete, and a true flag blocks completion.
            firstFieldFlag = StateFactory.createState(componentContext, initializer, keys);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.endGroup();
        componentContext.startGroup(-2131323751, 0);
        Function1 setFirstFieldFlag;
        try {
            // A setter bound to firstFieldFlag. It is given to the first field's change callback
            // and to AutofillActions, so both can raise or clear the flag.
            setFirstFieldFlag = BaseCommand.rememberSetter(componentContext, firstFieldFlag, 7);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-2131323750, 0);
        ConnectionManager firstFieldState;
        try {
            // The first field's text. It is read as a CharSequence for the emptiness check and as
            // a String for the effect key.
            firstFieldState = RememberUtils.rememberState(componentContext, keys, 23);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-2131323749, 0);
        Function1 onFirstFieldChanged;
        try {
            // The branch selector is 0 for the first field, 2 for the second field and 1 for the
            // third, so it does not follow field order. Each callback is bound to its own field
            // state and its own flag setter.
            onFirstFieldChanged = BaseCommand.rememberCallback(componentContext, new BranchedInvokeFunction(0, firstFieldState, setFirstFieldFlag));
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-2131323748, 0);
        Options options;
        try {
            // Remembered with a fresh empty key array. It is passed to both AutofillActions and
            // AutofillSectionsModel.
            options = BaseCommand.rememberOptions(componentContext, new Object[0], 15);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-2131323747, 0);
        ConnectionManager secondFieldFlag;
        try {
            secondFieldFlag = RememberUtils.rememberState(componentContext, keys, 30);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-2131323746, 0);
        Function1 setSecondFieldFlag;
        try {
            setSecondFieldFlag = BaseCommand.rememberSetter(componentContext, secondFieldFlag, 9);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-2131323745, 0);
        ConnectionManager secondFieldState;
        try {
            secondFieldState = RememberUtils.rememberState(componentContext, keys, 26);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-2131323744, 0);
        Function1 onSecondFieldChanged;
        try {
            onSecondFieldChanged = BaseCommand.rememberCallback(componentContext, new BranchedInvokeFunction(2, secondFieldState, setSecondFieldFlag));
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-2131323743, 0);
        Options firstFieldOptions;
        try {
            Object[] noKeys = new Object[0];
            // Comes from RequestExecutor with ServiceFactory(18). The same object is passed to the
            // FieldEffect launched for the first field's value, which ties that effect to this
            // result.
            firstFieldOptions = (Options) RequestExecutor.execute(componentContext, new ServiceFactory(18), noKeys);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.endGroup();
        componentContext.startGroup(-1646526793, 0);
        ConnectionManager thirdFieldFlag;
        try {
            thirdFieldFlag = RememberUtils.rememberState(componentContext, keys, 29);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526792, 0);
        Function1 setThirdFieldFlag;
        try {
            setThirdFieldFlag = BaseCommand.rememberSetter(componentContext, thirdFieldFlag, 8);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526791, 0);
        ConnectionManager thirdFieldState;
        try {
            thirdFieldState = RememberUtils.rememberState(componentContext, keys, 25);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526790, 0);
        Function1 onThirdFieldChanged;
        try {
            onThirdFieldChanged = BaseCommand.rememberCallback(componentContext, new BranchedInvokeFunction(1, thirdFieldState, setThirdFieldFlag));
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526789, 0);
        Options secondFieldOptions;
        try {
            Object[] noKeys = new Object[0];
            // Built the same way as firstFieldOptions but with ServiceFactory(17). It is used by
            // the FieldEffect for the second field's value.
            secondFieldOptions = (Options) RequestExecutor.execute(componentContext, new ServiceFactory(17), noKeys);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.endGroup();
        componentContext.startGroup(-1646526788, 0);
        ConnectionManager firstOption;
        try {
            // Starts the first of six option slots. Every slot follows the same three steps:
            // rememberState, a StateSetter callback over that state, and a remembered Options.
            // Only the integer arguments differ between slots.
            firstOption = RememberUtils.rememberState(componentContext, keys, 31);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526787, 0);
        Function1 onFirstOptionChanged;
        try {
            // StateSetter takes the slot's state and an integer, which is 5 here and 2, 3, 4, 6
            // and 7 for the later slots.
            onFirstOptionChanged = BaseCommand.rememberCallback(componentContext, new StateSetter(firstOption, 5));
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526786, 0);
        Options firstOptions;
        try {
            firstOptions = BaseCommand.rememberOptions(componentContext, new Object[0], 19);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526785, 0);
        ConnectionManager secondOption;
        try {
            secondOption = RememberUtils.rememberState(componentContext, keys, 21);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526784, 0);
        Function1 onSecondOptionChanged;
        try {
            onSecondOptionChanged = BaseCommand.rememberCallback(componentContext, new StateSetter(secondOption, 2));
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526762, 0);
        Options secondOptions;
        try {
            secondOptions = BaseCommand.rememberOptions(componentContext, new Object[0], 13);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526761, 0);
        ConnectionManager thirdOption;
        try {
            thirdOption = RememberUtils.rememberState(componentContext, keys, 22);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526760, 0);
        Function1 onThirdOptionChanged;
        try {
            onThirdOptionChanged = BaseCommand.rememberCallback(componentContext, new StateSetter(thirdOption, 3));
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526759, 0);
        Options thirdOptions;
        try {
            thirdOptions = BaseCommand.rememberOptions(componentContext, new Object[0], 14);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526758, 0);
        ConnectionManager fourthOption;
        try {
            fourthOption = RememberUtils.rememberState(componentContext, keys, 24);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526757, 0);
        Function1 onFourthOptionChanged;
        try {
            onFourthOptionChanged = BaseCommand.rememberCallback(componentContext, new StateSetter(fourthOption, 4));
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526756, 0);
        Options fourthOptions;
        try {
            fourthOptions = BaseCommand.rememberOptions(componentContext, new Object[0], 16);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526755, 0);
        ConnectionManager fifthOption;
        try {
            fifthOption = RememberUtils.rememberState(componentContext, keys, 32);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526754, 0);
        Function1 onFifthOptionChanged;
        try {
            onFifthOptionChanged = BaseCommand.rememberCallback(componentContext, new StateSetter(fifthOption, 6));
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526753, 0);
        Options fifthOptions;
        try {
            fifthOptions = BaseCommand.rememberOptions(componentContext, new Object[0], 20);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526731, 0);
        ConnectionManager sixthOption;
        try {
            sixthOption = RememberUtils.rememberState(componentContext, keys, 33);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526730, 0);
        Function1 onSixthOptionChanged;
        try {
            onSixthOptionChanged = BaseCommand.rememberCallback(componentContext, new StateSetter(sixthOption, 7));
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526729, 0);
        Options sixthOptions;
        try {
            sixthOptions = BaseCommand.rememberOptions(componentContext, new Object[0], 21);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526728, 0);
        ConnectionManager toggleState;
        try {
            // Holds the on/off toggle. It is read directly for toggleOn and showContacts, wrapped
            // for reading in readToggle and for writing in setToggle.
            toggleState = RememberUtils.rememberState(componentContext, keys, 27);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526727, 0);
        Function0 readToggle;
        try {
            // Gives read-only access to toggleState. The sections model receives this alongside
            // setToggle and the raw state.
            readToggle = StateUtils.wrapState(componentContext, new StateGetter(toggleState, 0));
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.startGroup(-1646526726, 0);
        Function1 setToggle;
        try {
            setToggle = BaseCommand.rememberSetter(componentContext, toggleState, 6);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }

        InspectorState screenState = this.state;
        SettingsSource settingsSource = screenState.settingsSource;
        SessionState sessionState = screenState.sessionState;
        // Contacts are built from the settings source and the session contacts, then filtered
        // against contactState.source.
        List contactList = PromptFactory.buildContactList(settingsSource, sessionState.contacts);
        AbstractCollection contacts = ListUtils.filterByContacts(sessionState.contactState.source, contactList);

        AbstractCollection validContacts = CollectionUtils.newList();
        // Keeps only entries that isValidContact accepts. Each element is cast to
        // ContactEntryModel, so any other element type throws ClassCastException here.
        for (Object element : contacts) {
            if (FieldListProvider.isValidContact((ContactEntryModel) element)) {
                validContacts.add(element);
            }
        }
        // Starts from ListFactory.toSnapshot(validContacts). The loop below appends one field list
        // per valid contact, so with 2 valid contacts the result holds those 2 snapshot entries
        // plus 2 derived ones before deduplication.
        AbstractCollection addressEntries = ListFactory.toSnapshot(validContacts);

        Iterator iterator = validContacts.iterator();
        while (iterator.hasNext()) {
            // For each valid contact, six key/value pairs are taken from its values model. The
            // keys follow HTML autocomplete field names.
            ContactValuesModel contactValues = ModelUtils.nextContact(iterator).values;
            // Get the contact value
            String value = contactValues.name;
            // A null field becomes an empty string, so every key is always present in the map. For
            // example, a contact with no addressLine2 yields "address-line2" mapped to "".
            if (value == null) {
                value = "";
            }
            ValuePair namePair = CollectionUtils.pairOf("name", value);
            value = contactValues.addressLine1;
            if (value == null) {
                value = "";
            }
            ValuePair addressLine1Pair = CollectionUtils.pairOf("address-line1", value);
            value = contactValues.addressLine2;
            if (value == null) {
                value = "";
            }
            ValuePair addressLine2Pair = CollectionUtils.pairOf("address-line2", value);
            value = contactValues.addressLevel2;
            if (value == null) {
                value = "";
            }
            ValuePair addressLevel2Pair = CollectionUtils.pairOf("address-level2", value);
            value = contactValues.addressLevel1;
            if (value == null) {
                value = "";
            }
            ValuePair addressLevel1Pair = CollectionUtils.pairOf("address-level1", value);
            value = contactValues.postalCode;
            if (value == null) {
                value = "";
            }
            // The pairs are passed in a fixed order: name, address-line1, address-line2,
            // address-level2, address-level1, then postal-code. The postal code pair is built
            // inline from the last value read.
            addressEntries.add(FieldListProvider.toFieldList(MapFactory.mapOfPairs(namePair, addressLine1Pair, addressLine2Pair,
                    addressLevel2Pair, addressLevel1Pair, CollectionUtils.pairOf("postal-code", value))));
        }

        // Create a HashSet and a List
        HashSet set = ObjectHelpers.newHashSet();
        // uniqueContacts is the list the rest of the method uses. Its emptiness decides
        // showContacts, and it is passed to both AutofillActions and the sections model. Each
        // element of addressEntries is cast to ContactEntryModel when added, so the derived field
        // lists must also be of that type.
        ArrayList uniqueContacts = CollectionUtils.newList();

        // Iterate over the autofill data
        for (Object element : addressEntries) {
            // Add the contact value to the set and the list
            ComposerFlags.addToBothCollections(((ContactEntryModel) element).values, element, set, uniqueContacts);
        }

        componentContext.startGroup(-1646526725, 0);
        ConnectionManager pendingState;
        try {
            // Created with its own initializer and closed by the endGroup that follows. It is
            // wrapped in a DelayedCallback with selector 10 and also passed directly to both
            // builders.
            pendingState = StateFactory.createState(componentContext, ModelUtils.newInitializer(57), keys);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.endGroup();
        DelayedCallback pendingCallback = new DelayedCallback(pendingState, 10);

        // The toggle is read once here. AutofillActions receives this boolean rather than the live
        // state.
        boolean toggleOn = RememberUtils.isTrue(toggleState);
        // True only when there is at least one contact and the toggle is off. With 0 contacts it
        // is false whatever the toggle holds, and with 3 contacts and the toggle on it is also
        // false.
        boolean showContacts = !uniqueContacts.isEmpty() && !RememberUtils.isTrue(toggleState);
        // All three texts must be non-empty and all three flags false. For example, three filled
        // fields with secondFieldFlag true give false. The result is passed into the
        // ScreenDescriptor.
        boolean fieldsComplete = !TextChecks.isEmpty((CharSequence) firstFieldState.getValue())
                && !TextChecks.isEmpty((CharSequence) secondFieldState.getValue())
                && !TextChecks.isEmpty((CharSequence) thirdFieldState.getValue())
                && !RememberUtils.isTrue(firstFieldFlag)
                && !RememberUtils.isTrue(secondFieldFlag)
                && !RememberUtils.isTrue(thirdFieldFlag);

        // Serves as the sole entry of the effect's key array and as a FieldEffect argument, and is
        // passed again to the sections model.
        String firstFieldValue = (String) firstFieldState.getValue();
        componentContext.startGroup(-1646526724, 0);
        try {
            Object[] effectKeys = {firstFieldValue};
            // FieldEffect selector 0 is used for the first field and 1 for the second. Each effect
            // gets its own Options object and the current text.
            EffectRunner.launch(componentContext, new FieldEffect(firstFieldOptions, componentContext, this, firstFieldValue, 0), effectKeys);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.endGroup();

        String secondFieldValue = (String) secondFieldState.getValue();
        componentContext.startGroup(-1646526723, 0);
        try {
            Object[] effectKeys = {secondFieldValue};
            EffectRunner.launch(componentContext, new FieldEffect(secondFieldOptions, componentContext, this, secondFieldValue, 1), effectKeys);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.endGroup();

        Integer iconStyle = Constants.DEFAULT_ICON;
        ViewContext viewContext = componentContext.viewContext;
        ColorResolver colors = screenState.sectionMap;
        // Resolved from the state's sectionMap using the primary icon attribute. The lock icon
        // resolves the same attribute again below.
        Integer iconColor = ColorResolver.resolveColor(colors, R.attr.igds_color_primary_icon);
        CompositionHook onBack = CompositionHook.create(this, 11);
        long buttonHeight = sectionSpacing;
        // The back icon uses composition hook 11 as its handler and the 24dp spacing for both size
        // arguments.
        ButtonModel backButton = ButtonFactory.showIf(screenState, viewContext, null, iconColor, onBack,
                R.drawable.instagram_chevron_left_filled_24, sectionSpacing, buttonHeight);
        // The fields are set to the back button and to the same spacing value for start and end,
        // whatever their names suggest.
        TimedRange backButtonRange = new TimedRange();
        backButtonRange.unit = backButton;
        backButtonRange.startMs = sectionSpacing;
        backButtonRange.endMs = sectionSpacing;
        // A volatile write placed after the three plain field stores. Under the Java memory model,
        // a thread that later reads this volatile also sees those stores.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // The lock icon is built like the back icon but with a null handler.
        ButtonModel lockIcon = ButtonFactory.showIf(screenState, viewContext, null,
                ColorResolver.resolveColor(colors, R.attr.igds_color_primary_icon), null,
                R.drawable.instagram_lock_pano_filled_24, sectionSpacing, buttonHeight);
        TimedRange lockIconRange = new TimedRange();
        lockIconRange.unit = lockIcon;
        lockIconRange.startMs = sectionSpacing;
        lockIconRange.endMs = sectionSpacing;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // Receives the live field states, the option states, the pending state, the deduplicated
        // contacts and the three flag setters, but only the toggleOn snapshot of the toggle.
        AutofillActions autofillActions = new AutofillActions(this, componentContext, options, firstFieldOptions,
                secondFieldOptions, firstOption, secondOption, thirdOption, fourthOption, fifthOption, sixthOption,
                pendingState, firstFieldState, thirdFieldState, secondFieldState, uniqueContacts, setFirstFieldFlag,
                setSecondFieldFlag, setThirdFieldFlag, toggleOn);

        // Receives everything the screen built: option objects, flags, states, the two field
        // values, contacts, all change callbacks, the toggle reader and setter, pendingCallback,
        // showContacts and toggleOn.
        AutofillSectionsModel getAutofillInputElementConfig = new AutofillSectionsModel(this, componentContext, options,
                firstFieldOptions, secondFieldOptions, firstOptions, secondOptions, thirdOptions, fourthOptions,
                fifthOptions, sixthOptions, thirdFieldState, firstFieldFlag, secondFieldFlag, thirdFieldFlag, toggleState,
                firstOption, secondOption, thirdOption, fourthOption, fifthOption, sixthOption, pendingState,
                firstFieldValue, secondFieldValue, uniqueContacts, readToggle, onFirstFieldChanged, onSecondFieldChanged,
                onThirdFieldChanged, setFirstFieldFlag, setSecondFieldFlag, setThirdFieldFlag, onFirstOptionChanged,
                onSecondOptionChanged, onThirdOptionChanged, onFourthOptionChanged, onFifthOptionChanged,
                onSixthOptionChanged, pendingCallback, setToggle, showContacts, toggleOn);

        long horizontalPadding = SpacingFactory.defaultSpacing();
        long sectionInnerPadding = SpacingFactory.spacingOfDpInt(5);
        // Combines the two icon ranges, the actions object, the sections model, two paddings and
        // fieldsComplete with fixed integer and boolean arguments.
        return new ScreenDescriptor(screenState, backButtonRange, lockIconRange, null, null, null, null, null, null,
                iconStyle, null, null, null, null, null, autofillActions, null, getAutofillInputElementConfig,
                2131951796, 2131951654,
                horizontalPadding, sectionInnerPadding, false, fieldsComplete, true, false, false, false,
                false, false
        );
    }

    /**
     * Passes 0 to BaseCommand, as every screen in this package does.
     */
    public AutofillAddressScreen() {
        super(0);
    }
}
