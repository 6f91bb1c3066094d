/*
 * Builds one of several fixed objects, chosen by an integer variant: a plain Gson, a Gson with a
 * custom deserializer for Layer, or tables of settings UI descriptions keyed by string ids or enum
 * constants, with a screen entry as the fallback. The single invoke method is the whole path. It
 * switches on the variant set in the constructor, assembles value objects such as banners,
 * navigation rows, settings items and modals, and hands arrays of map entries to MapFactory.toMap.
 * Two static helpers build a server-backed literal and a modal button that navigates to a target.
 * The instance holds nothing but the variant and caches nothing, so each call builds its objects
 * anew.
 */
package app.ui;

import com.facebook.odin.prediction.litenn.litennmodelparams.dynamicarchparams.Layer;
import com.facebook.odin.prediction.litenn.litennmodelparams.dynamicarchparams.LayerDeserializer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalnera.barcelona.R;
import com.dalnera.settings2.core.model.GarvoriaActionNavigationRowDestinationValue;
import com.dalnera.settings2.core.model.GarvoriaNavigationRowDestinationValue;
import com.dalnera.settings2.core.model.DictionaryValue;
import com.dalnera.settings2.core.model.FbtLiteralValue;
import com.dalnera.settings2.core.model.FbtModel;
import com.dalnera.settings2.core.model.FbtModelSource$Literal;
import com.dalnera.settings2.core.model.FbtWithTokensValue;
import com.dalnera.settings2.core.model.IfValue;
import com.dalnera.settings2.core.model.ModalActionValue$Navigate;
import com.dalnera.settings2.core.model.ModalButtonValue;
import com.dalnera.settings2.core.model.ModalValue;
import com.dalnera.settings2.core.model.NativeRouteDestinationValue;
import com.dalnera.settings2.core.model.ServerValue;
import com.dalnera.settings2.core.model.SettingBannerValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Serves as a no-argument function object, so one class can stand wherever a Function0 is expected
 * and yield the value for any of its variants through invoke().
 */
public final class SupervisionSettingsFactory extends LambdaBase implements Function0 {

    // Selects which value invoke() builds.
    public final int variant;

    /**
     * Any int is accepted. Values 0 to 5 pick a specific case, and every other value, negative
     * ones included, falls to the default screen entry.
     */
    public SupervisionSettingsFactory(int variant) {

        super(0);
        this.variant = variant;
    }

    /**
     * The return type is Object because each case yields a different kind of value. Callers must
     * know which variant they built and cast the result to match, for example the table from
     * MapFactory.toMap for variants 2 to 5.
     */
    @Override
    public final Object invoke() {
        // The cases are independent and none falls through, since each one ends in a return.
        switch (variant) {
            case 0:
                // Variant 0 gives a Gson with default settings and no adapters added here.
                return new Gson();
            case 1: {
                // Variant 1 assembles a Gson that handles Layer through LayerDeserializer. It does
                // this by putting a hand-built factory entry straight into the builder's list of
                // factories.
                final LayerGsonBuilder gsonBuilder = new LayerGsonBuilder();
                final LayerDeserializer layerDeserializer = new LayerDeserializer(0);

                // The token carries both the type and the raw type of Layer, and both are read
                // below to decide matchRawType.
                TypeToken<Layer> layerTypeToken = new TypeToken<>(Layer.class);

                // Held as a local so the entry can be appended once all its fields are filled in.
                List newFactories = gsonBuilder.factories;

                // The result of isSerializable over the token's type and raw type is what gets
                // stored as matchRawType on the entry.
                boolean isRegisterJsonAdapter = ComposerUtils.isSerializable(layerTypeToken.type, layerTypeToken.rawType);

                // Only the deserializer slot is filled. Serializer and hierarchyType stay null, so
                // the entry carries a deserializer only.
                LayerFactoryEntry factoryEntry = new LayerFactoryEntry();
                factoryEntry.serializer = null;
                factoryEntry.deserializer = layerDeserializer;
                factoryEntry.typeToken = layerTypeToken;
                factoryEntry.matchRawType = isRegisterJsonAdapter;
                factoryEntry.hierarchyType = null;
                // A write to a volatile field after all the field stores. Under the Java memory
                // model those stores happen before it, which orders them ahead of handing the
                // entry on. The same write follows each hand-filled object below.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The entry has to be in the list before build() runs, so that the built Gson
                // includes it.
                newFactories.add(factoryEntry);

                // The builder is local to this case, so nothing else can add to its factory list.
                return gsonBuilder.build();
            }
            // Variant 2 gives a two-entry table of banners keyed by string ids. Each banner gets a
            // title, a body, action text and an action singleton.
            case 2: {
                MapEntry[] entries = new MapEntry[2];
                // Only this title goes through getStringRes and fromString. The other texts use
                // fromRes with the id directly, and the second banner uses fromRes for this same
                // title id.
                TextValue pendingChangeTitle = TextValue.fromString(ContinuationSink.getStringRes(2131972831));
                TextValue pendingChangeBody = TextValue.fromRes(2131972830);
                TextValue pendingChangeActionText = TextValue.fromRes(2131973340);
                // This banner closes through BannerCloseAction, while the second one uses
                // BannerDoneAction. Both are shared singletons, not objects made per banner.
                BannerCloseAction bannerCloseAction = BannerCloseAction.INSTANCE;
                SettingBannerValue pendingChangeBanner = new SettingBannerValue();
                pendingChangeBanner.title = pendingChangeTitle;
                pendingChangeBanner.body = pendingChangeBody;
                pendingChangeBanner.actionText = pendingChangeActionText;
                pendingChangeBanner.action = bannerCloseAction;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Slot 0 of a fixed-size array. The length of 2 must match the number of banners,
                // since a third banner without a longer array throws
                // ArrayIndexOutOfBoundsException.
                entries[0] = ComposerUtils.entry("nido_pending_setting_change_request2", pendingChangeBanner);
                TextValue requestPendingTitle = TextValue.fromRes(2131972831);
                TextValue requestPendingBody = TextValue.fromRes(2131972745);
                // Both banners use the same action text id.
                TextValue requestPendingActionText = TextValue.fromRes(2131973340);
                BannerDoneAction bannerDoneAction = BannerDoneAction.INSTANCE;
                SettingBannerValue requestPendingBanner = new SettingBannerValue();
                requestPendingBanner.title = requestPendingTitle;
                requestPendingBanner.body = requestPendingBody;
                requestPendingBanner.actionText = requestPendingActionText;
                requestPendingBanner.action = bannerDoneAction;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                entries[1] = ComposerUtils.entry("yrr_ca976_request_pending", requestPendingBanner);
                // Turns the filled entry array into the returned table.
                return MapFactory.toMap(entries);
            }
            // Variant 3 gives seven navigation rows keyed by SettingsNavKind. Each NavRowSpec
            // repeats its own kind as the first argument, so every key matches the kind inside its
            // row.
            case 3: {
                MapEntry[] entries = new MapEntry[7];
                SettingsNavKind autoShareKind = SettingsNavKind.AUTO_SHARE_NAV;
                // One boxed true is reused twice: as the auto-share row's gate and as the enabled
                // value of the legacy tags destination.
                Boolean enabled = true;
                // Passes a constant true in the slot where each of the other six rows passes a
                // FeatureFlag from getFlag.
                TextValue autoShareVisible = TextValue.wrap(enabled);
                TextValue autoShareTitle = TextValue.fromString(ContinuationSink.getStringRes(2131966974));
                // This destination names an action, through a string looked up by index from
                // StringTable, rather than naming a screen.
                String autoShareAction = StringTable.getString(2016);
                GarvoriaActionNavigationRowDestinationValue autoShareDestination = new GarvoriaActionNavigationRowDestinationValue();
                autoShareDestination.actionId = autoShareAction;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Going by what each row passes, the NavRowSpec arguments here and below are, in
                // order: kind, gate, title, subtitle, icon, destination and footer. This row
                // leaves subtitle, icon and footer null.
                EntryArrays.setEntry(autoShareKind, new NavRowSpec(autoShareKind, autoShareVisible, autoShareTitle, null, null, autoShareDestination, null), entries, 0);

                SettingsNavKind legacyTagsKind = SettingsNavKind.DEV_ONLY_LEGACY_TAGS_AND_MENTIONS;
                // All six flag lookups in this variant use identical arguments, so these rows read
                // the same flag.
                FeatureFlag legacyTagsFlag = ContinuationSink.getFlag("is_enabled", "th_settings_2", 36319918492234635L);
                TextValue legacyTagsTitle = TextValue.fromRes(2131966976);
                // The one drawable id is wrapped separately for each of the three rows that pass
                // an icon: legacy tags, profile privacy, and tags and mentions.
                Integer threadsIcon = R.drawable.instagram_app_threads_outline_24;
                TextValue legacyTagsIcon = TextValue.wrap(threadsIcon);
                TextValue legacyTagsScreenTitle = TextValue.fromRes(2131966975);
                TextValue legacyTagsEnabled = TextValue.wrap(enabled);
                String legacyTagsScreen = StringTable.getString(1099);
                // Unlike the auto-share destination, this one carries a screen id, its own title
                // and an enabled value.
                GarvoriaNavigationRowDestinationValue legacyTagsDestination = new GarvoriaNavigationRowDestinationValue();
                legacyTagsDestination.screenId = legacyTagsScreen;
                legacyTagsDestination.title = legacyTagsScreenTitle;
                legacyTagsDestination.enabled = legacyTagsEnabled;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                EntryArrays.setEntry(legacyTagsKind, new NavRowSpec(legacyTagsKind, legacyTagsFlag, legacyTagsTitle, null, legacyTagsIcon, legacyTagsDestination, null), entries, 1);

                SettingsNavKind onlineStatusKind = SettingsNavKind.DEV_ONLY_ONLINE_STATUS;
                FeatureFlag onlineStatusFlag = ContinuationSink.getFlag("is_enabled", "th_settings_2", 36319918492234635L);
                TextValue onlineStatusTitle = TextValue.fromRes(2131966978);
                // The screen name comes from StringResolver2 by index, a different lookup from the
                // StringTable used for the first two rows.
                String onlineStatusScreen = StringResolver2.lookupStringOf(71);
                NamedDestination onlineStatusDestination = new NamedDestination();
                onlineStatusDestination.name = onlineStatusScreen;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // This is the only one of the seven rows that fills the footer slot.
                TextValue onlineStatusFooter = TextValue.fromRes(2131966977);
                EntryArrays.setEntry(onlineStatusKind, new NavRowSpec(onlineStatusKind, onlineStatusFlag, onlineStatusTitle, null, null, onlineStatusDestination, onlineStatusFooter), entries, 2);

                SettingsNavKind routeKind = SettingsNavKind.DEV_ONLY_ROUTE_SCREEN_NAV;
                FeatureFlag routeFlag = ContinuationSink.getFlag("is_enabled", "th_settings_2", 36319918492234635L);
                TextValue routeTitle = TextValue.fromRes(2131966981);
                TextValue routeSubtitle = TextValue.fromRes(2131966982);
                // The route parameters are kept as parallel lists, where key i pairs with value i.
                // So userId goes with the current user id, and activeTab goes with Following. Both
                // lists must keep the same length and order.
                List routeParamKeys = Arrays.asList(new TextValue[]{TextValue.wrap("userId"), TextValue.wrap("activeTab")});
                UserIdKind currentUser = UserIdKind.CURRENT_USER_ID;
                // The String class holder is stored as the type of the current-user value built
                // just below.
                ClassHolder stringType = ObjectHelpers.newClassHolder(String.class);
                SuspendFlowCaller[] routeParamValues = new SuspendFlowCaller[2];
                SettingsConstants currentUserValue = new SettingsConstants();
                currentUserValue.kind = currentUser;
                currentUserValue.type = stringType;
                routeParamValues[0] = currentUserValue;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The second value is a plain wrapped string, while the first is resolved from the
                // current-user kind.
                routeParamValues[1] = TextValue.wrap("Following");
                List routeParamValueList = Arrays.asList(routeParamValues);
                DictionaryValue routeParams = new DictionaryValue();
                routeParams.keys = routeParamKeys;
                routeParams.values = routeParamValueList;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                String routeName = StringResolver2.lookupStringOf(324);
                NativeRouteDestinationValue routeDestination = new NativeRouteDestinationValue();
                routeDestination.routeName = routeName;
                routeDestination.params = routeParams;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // This row and the screen row below are the only two of the seven that pass a
                // subtitle.
                entries[3] = ComposerUtils.entry(routeKind, new NavRowSpec(routeKind, routeFlag, routeTitle, routeSubtitle, null, routeDestination, null));

                SettingsNavKind screenKind = SettingsNavKind.DEV_ONLY_SCREEN_NAV;
                FeatureFlag screenFlag = ContinuationSink.getFlag("is_enabled", "th_settings_2", 36319918492234635L);
                TextValue screenTitle = TextValue.fromRes(2131966979);
                TextValue screenSubtitle = TextValue.fromRes(2131966980);
                // The last three rows point at settings tabs. Each one wraps a DismissAction
                // holding a ShareTabKind as its destination.
                ShareTabKind sensitiveTab = ShareTabKind.SENSITIVE_CONTENT_CONTROLS;
                DismissAction sensitiveAction = new DismissAction();
                sensitiveAction.tab = sensitiveTab;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                TextValue screenDestination = TextValue.wrap(sensitiveAction);
                entries[4] = ComposerUtils.entry(screenKind, new NavRowSpec(screenKind, screenFlag, screenTitle, screenSubtitle, null, screenDestination, null));

                SettingsNavKind privacyKind = SettingsNavKind.PROFILE_PRIVACY_NAV;
                FeatureFlag privacyFlag = ContinuationSink.getFlag("is_enabled", "th_settings_2", 36319918492234635L);
                TextValue privacyTitle = TextValue.fromRes(2131966984);
                TextValue privacyIcon = TextValue.wrap(threadsIcon);
                ShareTabKind privacyTab = ShareTabKind.PROFILE_PRIVACY;
                DismissAction privacyAction = new DismissAction();
                privacyAction.tab = privacyTab;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                TextValue privacyDestination = TextValue.wrap(privacyAction);
                entries[5] = ComposerUtils.entry(privacyKind, new NavRowSpec(privacyKind, privacyFlag, privacyTitle, null, privacyIcon, privacyDestination, null));

                SettingsNavKind tagsKind = SettingsNavKind.TAGS_AND_MENTIONS;
                FeatureFlag tagsFlag = ContinuationSink.getFlag("is_enabled", "th_settings_2", 36319918492234635L);
                TextValue tagsTitle = TextValue.fromRes(2131966983);
                TextValue tagsIcon = TextValue.wrap(threadsIcon);
                ShareTabKind tagsTab = ShareTabKind.TAGS_AND_MENTIONS;
                DismissAction tagsAction = new DismissAction();
                tagsAction.tab = tagsTab;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                TextValue tagsDestination = TextValue.wrap(tagsAction);
                entries[6] = ComposerUtils.entry(tagsKind, new NavRowSpec(tagsKind, tagsFlag, tagsTitle, null, tagsIcon, tagsDestination, null));
                // Slots 0 to 6 are all filled before the table is built, matching the array length
                // of 7.
                return MapFactory.toMap(entries);
            }
            // Variant 4 gives eleven settings items keyed by ShareTabKind. Each SettingsItemSpec
            // takes a title, a value built from the item enum or enums, an optional description,
            // the item list, and an int. That int is 88 in each of the four specs with a
            // description and 90 in each of the seven where the description is null.
            case 4: {
                MapEntry[] entries = new MapEntry[11];
                ShareTabKind dailyLimitTab = ShareTabKind.DAILY_LIMIT;
                // Only this first title goes through getStringRes and fromString. The other titles
                // use fromRes.
                TextValue dailyLimitTitle = TextValue.fromString(ContinuationSink.getStringRes(2131968760));
                List dailyLimitDescription = Collections.singletonList(TextValue.fromRes(2131968759));
                SettingsItemEnum dailyLimitItem = SettingsItemEnum.DAILY_LIMIT;
                TextValue dailyLimitValue = TextValue.fromEnum(dailyLimitItem);
                // In single-item rows the same enum feeds both the value and the one-element item
                // list.
                List dailyLimitItems = Collections.singletonList(dailyLimitItem);
                entries[0] = ComposerUtils.entry(dailyLimitTab, new SettingsItemSpec(dailyLimitTitle, dailyLimitValue, dailyLimitDescription, dailyLimitItems, 88));

                ShareTabKind devScreenTab = ShareTabKind.DEV_ONLY_SCREEN;
                TextValue devScreenTitle = TextValue.fromRes(2131968772);
                // The description here is a tokenised text built from a wrapped URL token, a
                // resource text and a resource id, instead of a one-element list.
                List devScreenDescription = FbtWithTokensValue.create(TextValue.wrap("https://support.example/articles/251027992727268"),
                        TextValue.fromRes(2131968771), 2131968770);
                // Two arrays hold the same two enums in the same order. One goes to fromEnums and
                // the other is wrapped by Arrays.asList, which is backed by its array, so the item
                // list does not share storage with the array given to fromEnums.
                SettingsItemEnum[] devScreenItems = new SettingsItemEnum[2];
                SettingsItemEnum[] devScreenValueItems = new SettingsItemEnum[2];
                SettingsItemEnum firstSection = devScreenValueItems[0] = SettingsItemEnum.DEV_ONLY_FIRST_SECTION;
                SettingsItemEnum secondSection = devScreenValueItems[1] = SettingsItemEnum.DEV_ONLY_SECOND_SECTION;
                devScreenItems[0] = firstSection;
                devScreenItems[1] = secondSection;
                TextValue devScreenValue = TextValue.fromEnums(devScreenValueItems);
                List devScreenItemList = Arrays.asList(devScreenItems);
                // Filled through setEntry with the array and slot 1, instead of assigning a
                // returned entry as most slots are.
                EntryArrays.setEntry(devScreenTab, new SettingsItemSpec(devScreenTitle, devScreenValue, devScreenDescription, devScreenItemList, 88), entries, 1);

                ShareTabKind hiddenFeedbackTab = ShareTabKind.HIDDEN_FEEDBACK;
                TextValue hiddenFeedbackTitle = TextValue.fromRes(2131968763);
                SettingsItemEnum hiddenFeedbackItem = SettingsItemEnum.HIDDEN_FEEDBACK;
                TextValue hiddenFeedbackValue = TextValue.fromEnum(hiddenFeedbackItem);
                List hiddenFeedbackItems = Collections.singletonList(hiddenFeedbackItem);
                EntryArrays.setEntry(hiddenFeedbackTab, new SettingsItemSpec(hiddenFeedbackTitle, hiddenFeedbackValue, null, hiddenFeedbackItems, 90), entries, 2);

                ShareTabKind offensiveWordsTab = ShareTabKind.HIDE_OFFENSIVE_WORDS;
                TextValue offensiveWordsTitle = TextValue.fromRes(2131968764);
                SettingsItemEnum offensiveWordsItem = SettingsItemEnum.HIDE_OFFENSIVE_WORDS;
                TextValue offensiveWordsValue = TextValue.fromEnum(offensiveWordsItem);
                List offensiveWordsItems = Collections.singletonList(offensiveWordsItem);
                entries[3] = ComposerUtils.entry(offensiveWordsTab, new SettingsItemSpec(offensiveWordsTitle, offensiveWordsValue, null, offensiveWordsItems, 90));

                ShareTabKind messagesTab = ShareTabKind.MESSAGES;
                TextValue messagesTitle = TextValue.fromRes(2131968766);
                List messagesDescription = Collections.singletonList(TextValue.fromRes(2131968765));
                SettingsItemEnum messagesItem = SettingsItemEnum.MESSAGE_REACHABILITY;
                TextValue messagesValue = TextValue.fromEnum(messagesItem);
                List messagesItems = Collections.singletonList(messagesItem);
                entries[4] = ComposerUtils.entry(messagesTab, new SettingsItemSpec(messagesTitle, messagesValue, messagesDescription, messagesItems, 88));

                ShareTabKind onlineStatusTab = ShareTabKind.ONLINE_STATUS;
                TextValue onlineStatusTitle = TextValue.fromRes(2131968767);
                SettingsItemEnum onlineStatusItem = SettingsItemEnum.ONLINE_STATUS;
                TextValue onlineStatusValue = TextValue.fromEnum(onlineStatusItem);
                List onlineStatusItems = Collections.singletonList(onlineStatusItem);
                entries[5] = ComposerUtils.entry(onlineStatusTab, new SettingsItemSpec(onlineStatusTitle, onlineStatusValue, null, onlineStatusItems, 90));

                ShareTabKind privateLikesTab = ShareTabKind.PRIVATE_LIKES;
                TextValue privateLikesTitle = TextValue.fromRes(2131968768);
                SettingsItemEnum privateLikesItem = SettingsItemEnum.PRIVATE_LIKES;
                TextValue privateLikesValue = TextValue.fromEnum(privateLikesItem);
                List privateLikesItems = Collections.singletonList(privateLikesItem);
                entries[6] = ComposerUtils.entry(privateLikesTab, new SettingsItemSpec(privateLikesTitle, privateLikesValue, null, privateLikesItems, 90));

                ShareTabKind profilePrivacyTab = ShareTabKind.PROFILE_PRIVACY;
                TextValue profilePrivacyTitle = TextValue.fromRes(2131968769);
                SettingsItemEnum profilePrivacyItem = SettingsItemEnum.PROFILE_PRIVACY;
                TextValue profilePrivacyValue = TextValue.fromEnum(profilePrivacyItem);
                List profilePrivacyItems = Collections.singletonList(profilePrivacyItem);
                entries[7] = ComposerUtils.entry(profilePrivacyTab, new SettingsItemSpec(profilePrivacyTitle, profilePrivacyValue, null, profilePrivacyItems, 90));

                ShareTabKind sensitiveTab = ShareTabKind.SENSITIVE_CONTENT_CONTROLS;
                TextValue sensitiveTitle = TextValue.fromRes(2131968774);
                List sensitiveDescription = Collections.singletonList(TextValue.fromRes(2131968773));
                SettingsItemEnum sensitiveItem = SettingsItemEnum.SENSITIVE_CONTENT_CONTROLS;
                TextValue sensitiveValue = TextValue.fromEnum(sensitiveItem);
                List sensitiveItems = Collections.singletonList(sensitiveItem);
                entries[8] = ComposerUtils.entry(sensitiveTab, new SettingsItemSpec(sensitiveTitle, sensitiveValue, sensitiveDescription, sensitiveItems, 88));

                ShareTabKind sleepModeTab = ShareTabKind.SLEEP_MODE;
                TextValue sleepModeTitle = TextValue.fromRes(2131969669);
                SettingsItemEnum sleepModeItem = SettingsItemEnum.SLEEP_MODE;
                TextValue sleepModeValue = TextValue.fromEnum(sleepModeItem);
                List sleepModeItems = Collections.singletonList(sleepModeItem);
                entries[9] = ComposerUtils.entry(sleepModeTab, new SettingsItemSpec(sleepModeTitle, sleepModeValue, null, sleepModeItems, 90));

                ShareTabKind tagsTab = ShareTabKind.TAGS_AND_MENTIONS;
                // The tags row reads a different flag from the one read by the navigation rows of
                // variant 3.
                FeatureFlag photoTaggingFlag = ContinuationSink.getFlag("is_enabled", "p92_photo_tagging", 36317384461525508L);
                TextValue taggingTitle = TextValue.fromRes(2131968762);
                TextValue mentionsTitle = TextValue.fromRes(2131968761);
                // The title is an IfValue holding the photo tagging flag and both candidate
                // titles, instead of a single text.
                IfValue tagsTitle = new IfValue(photoTaggingFlag, taggingTitle, mentionsTitle);
                // Same two-array pattern as the dev-only row, with MENTIONS first and TAGS second:
                // one array feeds fromEnums and the other becomes the item list.
                SettingsItemEnum[] tagsItems = new SettingsItemEnum[2];
                SettingsItemEnum[] tagsValueItems = new SettingsItemEnum[2];
                SettingsItemEnum mentionsItem = tagsValueItems[0] = SettingsItemEnum.MENTIONS;
                SettingsItemEnum tagsItem = tagsValueItems[1] = SettingsItemEnum.TAGS;
                tagsItems[0] = mentionsItem;
                tagsItems[1] = tagsItem;
                TextValue tagsValue = TextValue.fromEnums(tagsValueItems);
                List tagsItemList = Arrays.asList(tagsItems);
                entries[10] = ComposerUtils.entry(tagsTab, new SettingsItemSpec(tagsTitle, tagsValue, null, tagsItemList, 90));
                // An array length of 11 matches slots 0 to 10. Adding a row needs both a longer
                // array and a new slot index.
                return MapFactory.toMap(entries);
            }
            // Variant 5 gives twelve modals keyed by distinct string ids. Going by what each modal
            // passes, ModalValue takes a title, a primary button, an optional secondary button, an
            // optional footer and the list of bodies.
            case 5: {
                MapEntry[] entries = new MapEntry[12];
                TextValue supervisedTitle = TextValue.fromString(ContinuationSink.getStringRes(2131972834));
                TextValue supervisedBody = TextValue.fromRes(2131972832);
                // This boxed true is passed with the body of each modal to listOfWith.
                Boolean enabled = true;
                List supervisedBodies = TextValue.listOfWith(supervisedBody, enabled);
                TextValue supervisedButtonText = TextValue.fromRes(2131972833);
                // Only this first modal closes through CloseAction. The plain buttons of the other
                // modals all use the shared DoneAction instance.
                CloseAction closeAction = CloseAction.INSTANCE;
                ModalButtonValue supervisedButton = new ModalButtonValue(supervisedButtonText, closeAction);
                TextValue supervisedFooter = TextValue.fromRes(2131961829);
                // Only this modal and the unsupervised one below pass a footer.
                entries[0] = ComposerUtils.entry("nido_supervised2", new ModalValue(supervisedTitle, supervisedButton, null, supervisedFooter, supervisedBodies));

                TextValue pendingChangeTitle = TextValue.fromRes(2131972831);
                List pendingChangeBodies = TextValue.listOfWith(TextValue.fromRes(2131972830), enabled);
                TextValue pendingChangeOkText = TextValue.fromRes(2131959079);
                DoneAction doneAction = DoneAction.INSTANCE;
                ModalButtonValue pendingChangeButton = new ModalButtonValue(pendingChangeOkText, doneAction);
                // Same string key as the first banner of variant 2, but this table holds a modal
                // for it. The two variants therefore describe the same id in different forms.
                EntryArrays.setEntry("nido_pending_setting_change_request2",
                        new ModalValue(pendingChangeTitle, pendingChangeButton, null, null, pendingChangeBodies), entries, 1);

                TextValue unsupervisedTitle = TextValue.fromRes(2131972837);
                List unsupervisedBodies = TextValue.listOfWith(TextValue.fromRes(2131972836), enabled);
                // The single button navigates to a metadata controller screen with null params and
                // true as the third argument. The other screen requests in this variant pass
                // false.
                ModalButtonValue unsupervisedButton = navigateButton(TextValue.fromRes(2131972835),
                        new GarvoriaScreenRequest("com.garvoria.www.yp.feta.single_setup.setting_change_request_metadata_controller",
                        null, true));
                TextValue unsupervisedFooter = TextValue.fromRes(2131972840);
                EntryArrays.setEntry("nido_unsupervised2", new ModalValue(unsupervisedTitle, unsupervisedButton, null, unsupervisedFooter, unsupervisedBodies), entries, 2);

                TextValue unsupportedTitle = TextValue.fromRes(2131967023);
                List unsupportedBodies = TextValue.listOfWith(TextValue.fromRes(2131967022), enabled);
                TextValue unsupportedOkText = TextValue.fromRes(2131959079);
                // The unsupported, phase-one and rs modals share one shape: a plain done button
                // first, then a learn-more help button second.
                ModalButtonValue unsupportedButton = new ModalButtonValue(unsupportedOkText, doneAction);
                TextValue unsupportedLearnMoreText = TextValue.fromRes(2131964311);
                HelpUrlRequest unsupportedHelp = new HelpUrlRequest();
                unsupportedHelp.url = "https://support.example/articles/1190285478353241";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Each help button pairs the shared learn-more text id with a HelpUrlRequest that
                // is fully filled before navigateButton wraps it.
                ModalButtonValue unsupportedHelpButton = navigateButton(unsupportedLearnMoreText, unsupportedHelp);
                entries[3] = ComposerUtils.entry("nido_unsupported_supervision",
                        new ModalValue(unsupportedTitle, unsupportedButton, unsupportedHelpButton, null, unsupportedBodies));

                TextValue phaseOneTitle = TextValue.fromRes(2131972752);
                List phaseOneBodies = TextValue.listOfWith(TextValue.fromRes(2131972751), enabled);
                TextValue phaseOneOkText = TextValue.fromRes(2131967175);
                ModalButtonValue phaseOneButton = new ModalButtonValue(phaseOneOkText, doneAction);
                TextValue phaseOneLearnMoreText = TextValue.fromRes(2131964311);
                HelpUrlRequest phaseOneHelp = new HelpUrlRequest();
                phaseOneHelp.url = "https://support.example/articles/1777230109905504";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModalButtonValue phaseOneHelpButton = navigateButton(phaseOneLearnMoreText, phaseOneHelp);
                entries[4] = ComposerUtils.entry("yrr_ca976_th_phase_one_unsupervised",
                        new ModalValue(phaseOneTitle, phaseOneButton, phaseOneHelpButton, null, phaseOneBodies));

                TextValue phaseOneGsTitle = TextValue.fromRes(2131972750);
                List phaseOneGsBodies = TextValue.listOfWith(TextValue.fromRes(2131972749), enabled);
                TextValue phaseOneGsRequestText = TextValue.fromRes(2131972748);
                // The request carries three string params, built as pairs and copied into a
                // HashMap: account type, storage id and requested value. The requested value is
                // the string false, not a boolean.
                HashMap settingChangeParams = MapFactory.toHashMap(PairHelpers.pairsOf("setting_account_type", "THREADS",
                        ComposerUtils.entry("setting_storage_id", "threads_profile_privacy"),
                        ComposerUtils.entry("setting_change_requested_value", "false")));
                ModalButtonValue phaseOneGsRequestButton = navigateButton(phaseOneGsRequestText,
                        new GarvoriaScreenRequest("com.garvoria.www.yp.feta.single_setup.setting_change_request_metadata_controller",
                        settingChangeParams, false));
                TextValue phaseOneGsNotNowText = TextValue.fromRes(2131972840);
                // In the request modals, navigation is primary and a not-now done button is
                // secondary.
                ModalButtonValue phaseOneGsNotNowButton = new ModalButtonValue(phaseOneGsNotNowText, doneAction);
                entries[5] = ComposerUtils.entry("yrr_ca976_th_phase_one_unsupervised_gs",
                        new ModalValue(phaseOneGsTitle, phaseOneGsRequestButton, phaseOneGsNotNowButton, null, phaseOneGsBodies));

                TextValue cooldownTitle = TextValue.fromRes(2131972747);
                List cooldownBodies = TextValue.listOfWith(TextValue.fromRes(2131972746), enabled);
                TextValue cooldownOkText = TextValue.fromRes(2131967175);
                ModalButtonValue cooldownButton = new ModalButtonValue(cooldownOkText, doneAction);
                EntryArrays.setEntry("yrr_ca976_th_phase_one_supervised_cooldown",
                        new ModalValue(cooldownTitle, cooldownButton, null, null, cooldownBodies), entries, 6);

                // Reuses the title, body and button text ids of the previous modal, but navigates
                // to a different screen with null params.
                TextValue requestPendingTitle = TextValue.fromRes(2131972750);
                List requestPendingBodies = TextValue.listOfWith(TextValue.fromRes(2131972749), enabled);
                ModalButtonValue requestPendingButton = navigateButton(TextValue.fromRes(2131972748),
                        new GarvoriaScreenRequest("com.garvoria.www.threads.parental_approvals.teen_send_request.async", null,
                        false));
                TextValue requestPendingNotNowText = TextValue.fromRes(2131972840);
                ModalButtonValue requestPendingNotNowButton = new ModalButtonValue(requestPendingNotNowText, doneAction);
                entries[7] = ComposerUtils.entry("yrr_ca976_th_request_pending",
                        new ModalValue(requestPendingTitle, requestPendingButton, requestPendingNotNowButton, null, requestPendingBodies));

                TextValue rsUnsupportedTitle = TextValue.fromRes(2131973308);
                List rsUnsupportedBodies = TextValue.listOfWith(TextValue.fromRes(2131973307), enabled);
                TextValue rsUnsupportedOkText = TextValue.fromRes(2131959079);
                ModalButtonValue rsUnsupportedButton = new ModalButtonValue(rsUnsupportedOkText, doneAction);
                TextValue rsUnsupportedLearnMoreText = TextValue.fromRes(2131964311);
                HelpUrlRequest rsUnsupportedHelp = new HelpUrlRequest();
                rsUnsupportedHelp.url = "https://support.example/articles/924109950080492";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModalButtonValue rsUnsupportedHelpButton = navigateButton(rsUnsupportedLearnMoreText, rsUnsupportedHelp);
                entries[8] = ComposerUtils.entry("rs_tx_unsupported_supervision",
                        new ModalValue(rsUnsupportedTitle, rsUnsupportedButton, rsUnsupportedHelpButton, null, rsUnsupportedBodies));

                // Title and body come from serverLiteral, which names a server value typed as
                // String, instead of a resource id. The cooldown modal further down does the same.
                FbtLiteralValue vaTitle = serverLiteral("gen_va_setting_change_modal_title_th",
                        ObjectHelpers.newClassHolder(String.class));
                List vaBodies = TextValue.listOfWith(serverLiteral("gen_va_setting_change_modal_body_th", ObjectHelpers.newClassHolder(String.class)), enabled);
                TextValue vaLearnMoreText = TextValue.fromRes(2131964311);
                HelpUrlRequest vaHelp = new HelpUrlRequest();
                vaHelp.url = "https://support.example/articles/800862082775058";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModalButtonValue vaHelpButton = navigateButton(vaLearnMoreText, vaHelp);
                // This modal has no plain button. The help button is passed as primary, and the
                // secondary slot is null.
                entries[9] = ComposerUtils.entry("va_854_th_unsupervised",
                        new ModalValue(vaTitle, vaHelpButton, null, null, vaBodies));

                FbtLiteralValue ftaCooldownTitle = serverLiteral("fta_cooldown_supervision_modal_title",
                        ObjectHelpers.newClassHolder(String.class));
                List ftaCooldownBodies = TextValue.listOfWith(serverLiteral("fta_cooldown_supervision_modal_body", ObjectHelpers.newClassHolder(String.class)), enabled);
                TextValue ftaCooldownStartText = TextValue.fromRes(2131968908);
                // A one-pair map sends the entrypoint key with a fixed value along with the screen
                // request.
                HashMap ftaCooldownParams = CommonUtils.mapOfPair("entrypoint", "settings_supervision_cooldown");
                // The screen id is looked up by index from StringTable, like the ids in variant 3.
                String ftaCooldownScreen = StringTable.getString(1095);
                ModalButtonValue ftaCooldownStartButton = navigateButton(ftaCooldownStartText, new GarvoriaScreenRequest(ftaCooldownScreen, ftaCooldownParams, false));
                TextValue ftaCooldownCancelText = TextValue.fromRes(2131970706);
                ModalButtonValue ftaCooldownCancelButton = new ModalButtonValue(ftaCooldownCancelText, doneAction);
                EntryArrays.setEntry("nido_fta_in_supervision_cooldown2",
                        new ModalValue(ftaCooldownTitle, ftaCooldownStartButton, ftaCooldownCancelButton, null, ftaCooldownBodies), entries, 10);

                TextValue pendingSupervisionTitle = TextValue.fromRes(2131967021);
                List pendingSupervisionBodies = TextValue.listOfWith(TextValue.fromRes(2131973632), enabled);
                TextValue pendingSupervisionOkText = TextValue.fromRes(2131959079);
                ModalButtonValue pendingSupervisionButton = new ModalButtonValue(pendingSupervisionOkText, doneAction);
                TextValue onboardingText = TextValue.fromRes(2131967390);
                // The onboarding title is an FbtModel built from a literal source with a null
                // second argument.
                FbtModelSource$Literal emptyLiteral = new FbtModelSource$Literal("");
                FbtModel onboardingTitle = new FbtModel(emptyLiteral, null);
                // The only param is one string pair whose value is the string true, not a boolean.
                HashMap onboardingParams = CommonUtils.mapOfPair("should-use-close-screen-on-back", "true");
                OnboardingScreenRequest onboardingRequest = new OnboardingScreenRequest();
                onboardingRequest.screenId = "com.garvoria.www.yp.supervision_onboarding";
                onboardingRequest.title = onboardingTitle;
                onboardingRequest.params = onboardingParams;
                onboardingRequest.enabled = true;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModalButtonValue onboardingButton = navigateButton(onboardingText, onboardingRequest);
                // Here the plain OK button is primary and the onboarding navigation is secondary.
                // That is the reverse of the request modals above, which put navigation first.
                entries[11] = ComposerUtils.entry("nido_pending_supervision_request2",
                        new ModalValue(pendingSupervisionTitle, pendingSupervisionButton, onboardingButton, null, pendingSupervisionBodies));
                // Slots 0 to 11 are all set, matching the array length of 12.
                return MapFactory.toMap(entries);
            }
            // Every variant outside 0 to 5 returns a ScreenEntry wrapping the class holder for
            // SupervisionEntryScreen.
            default: {
                ClassHolder screenClass = ObjectHelpers.newClassHolder(SupervisionEntryScreen.class);
                return new ScreenEntry(screenClass);
            }
        }
    }

    /**
     * Builds a text that refers to a named server value of the given class key rather than holding
     * the text itself. The callers in this class pass a String class holder. The field is set
     * before the volatile write and the return.
     */
    public static FbtLiteralValue serverLiteral(String name, ClassKey classKey) {
        ServerValue serverValue = new ServerValue(name, classKey);
        FbtLiteralValue literal = new FbtLiteralValue();
        literal.value = serverValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return literal;
    }

    /**
     * Wraps any target object, such as a HelpUrlRequest or a screen request, in a TextValue, puts
     * that inside a Navigate action, and pairs the action with the button text.
     */
    public static ModalButtonValue navigateButton(SuspendFlowCaller textValue, Object obj) {
        TextValue target = new TextValue(obj);
        ModalActionValue$Navigate navigate = new ModalActionValue$Navigate(target);
        return new ModalButtonValue(textValue, navigate);
    }
}
