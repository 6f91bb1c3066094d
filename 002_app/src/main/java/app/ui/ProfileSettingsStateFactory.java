/*
 * Builds ProfileSettingsState messages. createState allocates fourteen value holders and two flag
 * holders. schemaHolder is seeded with the ValueKey.DEFAULT default, and gatingValueHolder is
 * derived from a SettingKey.DEFAULT default and newZeroHolderB3. A SettingsFieldReader fills the
 * holders while stateScope.collectFields walks ProfileSettingsState.FACTORY, and each holder is
 * cast into the constructor.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class ProfileSettingsStateFactory implements StateFactory8 {
    public ProfileSettingsStateFactory() {}

    @Override
    public ExtensibleMessage createState(StateScope stateScope) {
        // The scope is checked with Preconditions.checkIndex and 0 rather than checkNotNull.
        Preconditions.checkIndex(stateScope, 0);
        ProfileSettingsStateFactory createState = ProfileSettingsState.FACTORY;
        ValueHolder30 newZeroHolderB = ObjectHelpers.newZeroHolderB();
        ValueHolder30 newZeroHolderB2 = ObjectHelpers.newZeroHolderB();
        ValueHolder30 newZeroHolderB3 = ObjectHelpers.newZeroHolderB();
        // newZeroHolderB3 ends up as the SettingKey, while gatingValueHolder is passed on as a
        // ColorValue.
        ValueHolder30 gatingValueHolder = EventLogHelpers.setAndCreateHolder(SettingKey.DEFAULT.getDefault(0), newZeroHolderB3);
        ValueHolder30 newZeroHolderB4 = ObjectHelpers.newZeroHolderB();
        ValueHolder30 schemaHolder = ObjectHelpers.newZeroHolderB();
        schemaHolder.value = ValueKey.DEFAULT.getDefault(0);
        FlagHolder20 gatingFlagHolder = ObjectHelpers.newZeroHolder();
        FlagHolder20 animationHolder1 = ObjectHelpers.newZeroHolder();
        ValueHolder30 fontFamilyHolder = ObjectHelpers.newZeroHolderB();
        ValueHolder30 offsetHolder = ObjectHelpers.newZeroHolderB();
        ValueHolder30 captionPhraseInfoHolder = ObjectHelpers.newZeroHolderB();
        ValueHolder30 revisionHolder = ObjectHelpers.newZeroHolderB();
        ValueHolder30 newZeroHolderB5 = ObjectHelpers.newZeroHolderB();
        ValueHolder30 charactersHolder = ObjectHelpers.newZeroHolderB();
        ValueHolder30 labelHolder = ObjectHelpers.newZeroHolderB();
        ValueHolder30 textHolder = ObjectHelpers.newZeroHolderB();
        // The reader's argument order differs from the constructor's, so map holders by variable,
        // not by position.
        LinkedHashMap collectFields = stateScope.collectFields(new SettingsFieldReader(0, newZeroHolderB3, gatingValueHolder, newZeroHolderB5, newZeroHolderB4, charactersHolder, schemaHolder, labelHolder, textHolder, newZeroHolderB, newZeroHolderB2, gatingFlagHolder, animationHolder1, fontFamilyHolder, offsetHolder, captionPhraseInfoHolder, revisionHolder), createState);
        // Holder names do not match their types here: offsetHolder carries the
        // CaptionLineBreakConfig, captionPhraseInfoHolder the CaptionPhraseState, and
        // fontFamilyHolder a ColorValue. newZeroHolderB and revisionHolder are the two lists
        // unwrapped by EventLogHelpers.unwrapValueList.
        return new ProfileSettingsState((ValueKey) schemaHolder.value, (CaptionLineBreakConfig) offsetHolder.value, (CaptionPhraseState) captionPhraseInfoHolder.value, (SettingKey) newZeroHolderB3.value, (UsernameState) newZeroHolderB4.value, (ProfileSettingsSource) newZeroHolderB2.value, (ColorValue) gatingValueHolder.value, (ColorValue) fontFamilyHolder.value, (Float) newZeroHolderB5.value, (String) charactersHolder.value, (String) labelHolder.value, (String) textHolder.value, EventLogHelpers.unwrapValueList(newZeroHolderB), EventLogHelpers.unwrapValueList(revisionHolder), collectFields, gatingFlagHolder.value, animationHolder1.value);
    }

    @Override
    public StateDescriptor getDescriptor() {
        return ProfileSettingsState.DESCRIPTOR;
    }

    public ProfileSettingsStateFactory(int i) {}
}
