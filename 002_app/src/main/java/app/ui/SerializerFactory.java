/*
 * Builds one of a fixed set of serialization objects on demand, chosen by an integer kind. The
 * kinds cover sealed-class serializers assembled from paired arrays of subclass keys and
 * serializers, named singleton-object serializers, kotlinx polymorphic and contextual serializers,
 * array serializer wrappers, and a few non-serializer results such as request objects, providers
 * and a plain string. ofKind hands a new instance to LazyFactory.create, and the only work happens
 * when invoke switches on the final kind field. The two static helpers supply pieces that many
 * branches share: an empty annotation array and a TypeReference around a kotlinx
 * ContextualSerializer. Instances hold nothing but their kind, and invoke keeps nothing between
 * calls, so most branches build new objects on every call and any caching is up to the holder of
 * the result.
 */
package app.ui;

import com.facebook.flipper.plugins.bloksdebugger.Event;
import com.facebook.flipper.plugins.bloksdebugger.StateUpdateV2;
import com.facebook.flipper.plugins.bloksdebugger.StreamRateLimited;
import com.facebook.flipper.plugins.uidebugger.model.StacktraceAttribution;
import com.facebook.gizmoplayer.plugin.SubscriptionAction;
import com.dalnera.analytics.cobraconfigs.Value;
import com.dalnera.barcelona.activationbadge.navigation.key.ActivationBadgeConfirmSheetKey;
import com.dalnera.barcelona.autoreshare.navigation.key.AlsoShareOnSheetKey;
import com.dalnera.barcelona.creation.navigation.key.CollaboratorPickerKey;
import com.dalnera.barcelona.creation.navigation.key.PartialMediaPermissionsMenuKey;
import com.dalnera.barcelona.creation.navigation.key.SnippetsComposerBottomsheetNUXKey;
import com.dalnera.barcelona.feed.navigation.key.GhostPostFeedKey;
import com.dalnera.barcelona.feed.navigation.key.TrendsFeedKey;
import com.dalnera.barcelona.insights.navigation.key.PostInsightsNuxKey;
import com.dalnera.barcelona.insights.navigation.key.ProfileInsightsNuxKey;
import com.dalnera.barcelona.insights.navigation.key.RecapNotificationSettingsKey;
import com.dalnera.barcelona.login.navigation.key.InternalWebViewKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutIgThOnboardingSetUpKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutIgThOnboardingTermsKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutOnboardingPrivacySelectorKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutOnboardingProfileKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutOnboardingProfilePictureKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutOnboardingTermsKey;
import com.dalnera.barcelona.login.navigation.key.LoginDisclosureBottomsheetKey;
import com.dalnera.barcelona.login.navigation.key.SelectProfileToImportKey;
import com.dalnera.barcelona.login.navigation.key.ToaAddProfileCreationKey;
import com.dalnera.barcelona.messaging.navigation.key.CitationLinksKey;
import com.dalnera.barcelona.messaging.navigation.key.CreateLiveChatAddParticipantsKey;
import com.dalnera.barcelona.messaging.navigation.key.EndedLiveChatsInboxKey;
import com.dalnera.barcelona.messaging.navigation.key.HiddenRequestsKey;
import com.dalnera.barcelona.messaging.navigation.key.InboxSearchKey;
import com.dalnera.barcelona.messaging.navigation.key.InlineLinkTransparencyKey;
import com.dalnera.barcelona.messaging.navigation.key.LiveChatCommunityPickerKey;
import com.dalnera.barcelona.messaging.navigation.key.LiveChatCommunitySearchKey;
import com.dalnera.barcelona.messaging.navigation.key.MessageRequestsSearchKey;
import com.dalnera.barcelona.messaging.navigation.key.MessageRequestsSettingPromptKey;
import com.dalnera.barcelona.messaging.navigation.key.UnendedLiveChatsInboxKey;
import com.dalnera.barcelona.messaging.navigation.key.UnsendNuxKey;
import com.dalnera.barcelona.messaging.navigation.key.YourLiveChatsInboxKey;
import com.dalnera.barcelona.onboarding.navigation.key.OnboardingHowItWorksKey;
import com.dalnera.barcelona.onboarding.navigation.key.OnboardingSetUpKey;
import com.dalnera.barcelona.onboarding.navigation.key.ProfileSetupNuxKey;
import com.dalnera.barcelona.profile.navigation.key.CityBadgeCardSheetKey;
import com.dalnera.barcelona.profile.navigation.key.CityBadgeSheetKey;
import com.dalnera.barcelona.profile.navigation.key.DeactivatedUsersKey;
import com.dalnera.barcelona.profile.navigation.key.InterstitialGreatAccountKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileCardViewerKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileMultipleLinksEditorKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileNewsletterEditorKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileUserFullNameEditorKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileUsernameEditorKey;
import com.dalnera.barcelona.profile.navigation.key.SelfShareProfileMenuKey;
import com.dalnera.barcelona.settings.navigation.key.AboutSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.AccessibilitySettingsKey;
import com.dalnera.barcelona.settings.navigation.key.ArchivedKey;
import com.dalnera.barcelona.settings.navigation.key.Base64BitmapTesterKey;
import com.dalnera.barcelona.settings.navigation.key.BlockedUserSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.CloseThreadsMutedProfilesSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.CloseThreadsSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.DeleteProfileSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.DeleteProfileSheetKey;
import com.dalnera.barcelona.settings.navigation.key.FollowAndInviteSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.FollowListGraphImportKey;
import com.dalnera.barcelona.settings.navigation.key.HowRestrictWorksSheetKey;
import com.dalnera.barcelona.settings.navigation.key.InternalActivityFeedRowShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalBdsBannerShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalBdsButtonShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalBootstrapCacheShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalHapticsPlaygroundKey;
import com.dalnera.barcelona.settings.navigation.key.InternalLinkButtonShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalProfilePicturesShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalSettingsLoginKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsButtonShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsChipShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsHeaderCellShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsIconShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsMenuShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsRadioCheckboxShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsSpinnerShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsSwitchShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsTextShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsToastShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTdsTooltipShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalTombstonesShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.InternalUiShowcaseKey;
import com.dalnera.barcelona.settings.navigation.key.ManageInfoSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.MediaQualitySettingsKey;
import com.dalnera.barcelona.settings.navigation.key.MessageBotKey;
import com.dalnera.barcelona.settings.navigation.key.MetaAIConsentNuxDebugKey;
import com.dalnera.barcelona.settings.navigation.key.OnboardingGraphImportKey;
import com.dalnera.barcelona.settings.navigation.key.OnlineStatusSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.PodcastRssFeedSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.PodcastSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.QPGraphImportKey;
import com.dalnera.barcelona.settings.navigation.key.ResetNuxesKey;
import com.dalnera.barcelona.settings.navigation.key.RestrictedUserSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.SavedKey;
import com.dalnera.barcelona.settings.navigation.key.SettingsGraphImportKey;
import com.dalnera.barcelona.settings.navigation.key.SoundSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.TakeABreakKey;
import com.dalnera.barcelona.settings.navigation.key.TakeABreakSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.XeGrowthInternalSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.XeToolsInternalSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.YourLikesKey;
import com.dalnera.barcelona.topics.navigation.key.NuxCommunityPickerKey;
import com.dalnera.barcelona.topics.navigation.key.NuxCommunityPickerV2FollowEditKey;
import com.dalnera.bugreporter.model.UploadFailureInfo;
import com.dalnera.casting.model.CachedDeviceEntry;
import com.dalnera.creation.capture.quickcapture.translation.util.SecondUploadResult;
import com.dalnera.creation.capture.quickcapture.translation.util.StickerInfo;
import com.dalnera.direct.inbox.custompin.custompinbackgrounddefinition.CustomPinnedThreadBackground;
import com.meta.flytrap.attachment.model.BugReportAttachment;
import com.meta.flytrap.attachment.model.BugReportAttachmentResult$Failed;
import com.meta.flytrap.attachment.model.BugReportAttachmentResult$Skipped;
import com.meta.hatch.model.UnrenderablePresentationData;
import com.meta.hatch.model.UnrenderableWidgetData;
import com.meta.hatch.ui.chat.actions.HatchActionFailureSheetKey;
import com.meta.hatch.ui.chat.actions.HatchCredentialStoreScreenKey;
import com.meta.hatch.ui.chat.actions.HatchVoicesSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchApprovalsScreenKey;
import com.meta.hatch.ui.chat.view.HatchConversationScreenKey;
import com.meta.hatch.ui.chat.view.HatchModelLockSupportSheetKey;
import com.meta.hatch.ui.chat.view.HatchThemeScreenKey;
import com.meta.hatch.ui.chat.view.HatchThreadDetailsScreenKey;
import com.meta.hatch.ui.chat.view.HatchVoiceCatalogScreenKey;
import com.meta.hatch.ui.ideas.HatchIdeasScreenKey;
import com.meta.hatch.ui.library.HatchLibraryScreenKey;
import com.meta.hatch.ui.onboarding.HatchOnboardingGateScreenKey;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorCatalogScreenKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialAddSheetKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsScreenKey;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesScreenKey;
import com.meta.hatch.ui.settings.identity.HatchIdentityScreenKey;
import com.meta.hatch.ui.settings.legal.HatchLegalSafetySettingsScreenKey;
import com.meta.hatch.ui.settings.notifications.HatchNotificationPermissionDeniedDialogKey;
import com.meta.hatch.ui.settings.notifications.HatchNotificationsSettingsScreenKey;
import com.meta.hatch.ui.settings.permissions.HatchActivePermissionsScreenKey;
import com.meta.hatch.ui.settings.permissions.HatchConnectorPermissionsListScreenKey;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsScreenKey;
import com.meta.hatch.ui.settings.privacy.HatchDataPrivacySettingsScreenKey;
import com.meta.hatch.ui.settings.privacy.HatchImportMemoryScreenKey;
import com.meta.hatch.ui.settings.support.HatchContactSupportScreenKey;
import com.meta.hatch.ui.settings.support.HatchHelpSupportSettingsScreenKey;
import com.meta.hatch.ui.settings.wallet.HatchWalletScreenKey;
import com.meta.hatch.ui.settings.wallet.preapprovals.PreapprovedPurchasesSheetKey;
import com.meta.hatch.ui.status.activity.HatchActivityScreenKey;
import com.meta.hatch.ui.status.browser.HatchBrowserStatusScreenKey;
import com.meta.hatch.ui.status.email.HatchEmailInboxKey;
import com.meta.hatch.ui.status.upcoming.HatchUpcomingScreenKey;

import java.lang.annotation.Annotation;
import java.util.TreeMap;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.PolymorphicSerializer;

import redex.$StoreFenceHelper;

/**
 * Works as a zero-argument function: callers hold it as a Function0 and call invoke. invoke
 * returns a plain Object, so each caller must cast the result to whatever type its kind produces,
 * and that type differs from kind to kind.
 */
public final class SerializerFactory extends LambdaBase implements Function0 {
    /**
     * Picks the branch in invoke and is set once by the constructor. The number is the only link
     * between a caller and a branch, so renumbering or reusing a kind changes what every caller
     * passing that number gets back. Kinds with no label, such as 121, 123, 124, any negative
     * value or anything above 204, all reach the default branch.
     */
    public final int kind;

    /**
     * Stores the kind and nothing else, and builds nothing here. An out-of-range kind is therefore
     * not caught at construction; it shows up later as the default branch's result.
     */
    public SerializerFactory(int i) {
        super(0);
        this.kind = i;
    }

    /**
     * Wraps a kotlinx ContextualSerializer for the given class, with kSerializer as its fallback
     * and an empty array of type-argument serializers. At run time kotlinx first looks for a
     * contextual serializer registered for that class in the serializers module and uses the
     * fallback only when none is registered. Cases 119, 120 and 122 and the default branch go
     * through this helper. Case 125 builds the same kind of ContextualSerializer inline, without
     * the TypeReference wrapper.
     */
    public static TypeReference contextualSerializer(ClassKey classKey, KSerializer kSerializer) {
        return new TypeReference(new ContextualSerializer(classKey, kSerializer, new KSerializer[0]));
    }

    /**
     * Returns a new zero-length array on each call. The named-object and polymorphic branches pass
     * it wherever a serializer takes annotations. The sealed branches write new Annotation[0]
     * inline instead, to the same effect.
     */
    public static Annotation[] noAnnotations() {
        return new Annotation[0];
    }

    /**
     * The new SerializerFactory is passed to LazyFactory.create without being invoked, so none of
     * the switch runs here. When invoke actually runs is left to LazyFactory and the LazyValue it
     * returns; the kind i is fixed now and cannot be changed later.
     */
    public static LazyValue ofKind(int i) {
        return LazyFactory.create(new SerializerFactory(i));
    }

    /**
     * The return type is Object because the branches produce different types. Most return a
     * serializer, but cases 20 to 22 return what createRequest builds, cases 131 and 132 return a
     * String, and cases 202 to 204 return what ProviderFactory.create returns. A caller that casts
     * the result must know which group its kind falls in.
     */
    @Override
    public final Object invoke() {
        // Every branch returns directly, and the only fall-through is where labels are stacked, as
        // with 2 and 3. Any kind without its own label therefore ends up in default rather than in
        // a neighbouring case.
        switch (this.kind) {
            // Builds the sealed serializer for Event from two arrays paired by position:
            // subclasses[i] is handled by serializers[i], so the six entries must keep the same
            // order and count in both arrays. Entries 0 to 4 are shared INSTANCE serializers.
            // Entry 5 pairs StreamRateLimited with a named-object serializer around its A00 object
            // rather than a generated serializer.
            case 0: {
                ClassKeyFactory baseClass = ObjectHelpers.newClassHolder(Event.class);
                ClassKey[] subclasses = new ClassKey[]{ObjectHelpers.newClassHolder(GarvoriaEventPartA.class), ObjectHelpers.newClassHolder(GarvoriaEventPartB.class), ObjectHelpers.newClassHolder(GarvoriaEventPartC.class), ObjectHelpers.newClassHolder(ScriptExecutedEvent.class), ObjectHelpers.newClassHolder(StateUpdateV2.class), ObjectHelpers.newClassHolder(StreamRateLimited.class)};
                // Sized to 6 to match the six subclass keys above. If the two arrays differed in
                // length, a subclass would be left without a serializer, or a serializer without a
                // subclass.
                KSerializer[] serializers = new KSerializer[6];
                serializers[0] = GarvoriaEventPartASerializer.INSTANCE;
                serializers[1] = GarvoriaEventPartBSerializer.INSTANCE;
                serializers[2] = GarvoriaEventPartCSerializer.INSTANCE;
                serializers[3] = ScriptExecutedEventSerializer.INSTANCE;
                serializers[4] = StateUpdateV2Serializer.INSTANCE;
                // Same object and name string as case 1, but the two literals are written out
                // separately. Renaming one without the other would leave the nested and standalone
                // serializers disagreeing.
                serializers[5] = new NamedObjectSerializer(StreamRateLimited.A00, "com.facebook.flipper.plugins.bloksdebugger.StreamRateLimited", new Annotation[0]);
                return new SealedClassSerializer("com.facebook.flipper.plugins.bloksdebugger.Event", baseClass, new Annotation[0], subclasses, serializers);
            }
            case 1:
                // Standalone serializer for the same StreamRateLimited object that case 0 nests at
                // index 5. It is a separate instance, created anew on each call of kind 1.
                return new NamedObjectSerializer(StreamRateLimited.A00, "com.facebook.flipper.plugins.bloksdebugger.StreamRateLimited", noAnnotations());
            case 2:
            // Kinds 2 and 3 share this branch, so both return equivalent PolymorphicSerializer
            // objects for ActionIcon. kotlinx's PolymorphicSerializer picks the concrete subclass
            // at run time from the subclasses registered in the serializers module and writes a
            // type discriminator with the value. It raises a SerializationException for a subclass
            // that is not registered.
            case 3:
                return new PolymorphicSerializer(ObjectHelpers.newClassHolder(ActionIcon.class), noAnnotations());
            // Unlike the other polymorphic branches, this one returns the ActionModel serializer
            // inside a TypeReference. Callers of kind 4 therefore get the wrapper, not the
            // serializer itself.
            case 4:
                return new TypeReference(new PolymorphicSerializer(ObjectHelpers.newClassHolder(ActionModel.class), noAnnotations()));
            // StacktraceAttribution is handled polymorphically, so its concrete subtypes must be
            // registered in the kotlinx serializers module. Unlike the sealed branches, this
            // branch supplies no subclass list of its own.
            case 5:
                return new PolymorphicSerializer(ObjectHelpers.newClassHolder(StacktraceAttribution.class), noAnnotations());
            case 6:
                // Pairs the class key for String with StringArraySerializer.INSTANCE inside a
                // PrimitiveArrayWrapper. Case 9 uses the same wrapper shape with float arrays.
                return new PrimitiveArrayWrapper(ObjectHelpers.newClassHolder(String.class), StringArraySerializer.INSTANCE);
            // Builds the sealed serializer for SubscriptionAction. The subscribe entry is not a
            // shared INSTANCE: a new SubscriptionActionSerializer is created, and its serializer
            // field is set to a PolymorphicSerializer over SubscriptionActionBaseType. That field
            // is set before the object goes into the array, so it is already filled when the
            // result is returned.
            case 7: {
                ClassKeyFactory baseClass = ObjectHelpers.newClassHolder(SubscriptionAction.class);
                ClassKey[] subclasses = new ClassKey[]{ObjectHelpers.newClassHolder(SubscriptionActionSubscribe.class), ObjectHelpers.newClassHolder(DefaultSubscriptionAction.class)};
                PolymorphicSerializer serializer = new PolymorphicSerializer(ObjectHelpers.newClassHolder(SubscriptionActionBaseType.class), new Annotation[0]);
                KSerializer[] serializers = new KSerializer[2];
                SubscriptionActionSerializer subscribeSerializer = new SubscriptionActionSerializer();
                // Each call of kind 7 creates its own SubscriptionActionSerializer, so this field
                // write affects only the instance returned from this call and no other caller's
                // serializer.
                subscribeSerializer.serializer = serializer;
                serializers[0] = subscribeSerializer;
                // Store fence so the field write above is visible before the serializer is shared
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The second entry pairs DefaultSubscriptionAction with its DEFAULT object. The
                // name string is the same literal that case 8 uses on its own.
                serializers[1] = new NamedObjectSerializer(DefaultSubscriptionAction.DEFAULT, "com.facebook.gizmoplayer.plugin.SubscriptionAction.Unsubscribe", new Annotation[0]);
                return new SealedClassSerializer("com.facebook.gizmoplayer.plugin.SubscriptionAction", baseClass, new Annotation[0], subclasses, serializers);
            }
            case 8:
                // Standalone form of entry 1 in case 7. The two name literals are independent
                // copies, so both must be changed together.
                return new NamedObjectSerializer(DefaultSubscriptionAction.DEFAULT, "com.facebook.gizmoplayer.plugin.SubscriptionAction.Unsubscribe", noAnnotations());
            case 9:
                // Same wrapper as case 6, but with the class key for float[] and
                // FloatArraySerializer.INSTANCE.
                return new PrimitiveArrayWrapper(ObjectHelpers.newClassHolder(float[].class), FloatArraySerializer.INSTANCE);
            case 10:
                // Uses the same polymorphic recipe as cases 2 to 5, this time for ExpiringConfig.
                // Whether a given subclass can be encoded depends entirely on its registration in
                // the serializers module, because no subclass is named here.
                return new PolymorphicSerializer(ObjectHelpers.newClassHolder(ExpiringConfig.class), noAnnotations());
            case 11: {
                // Covers exactly two Value subclasses, BoolValue and IntValue, each paired by
                // index with its INSTANCE serializer. A third subclass needs a class key and a
                // serializer added at the same index in both arrays. Otherwise it is not part of
                // this sealed set.
                ClassKeyFactory baseClass = ObjectHelpers.newClassHolder(Value.class);
                ClassKey[] subclasses = new ClassKey[]{ObjectHelpers.newClassHolder(BoolValue.class), ObjectHelpers.newClassHolder(IntValue.class)};
                KSerializer[] serializers = new KSerializer[]{BoolValueSerializer.INSTANCE, IntValueSerializer.INSTANCE};
                return new SealedClassSerializer("com.dalnera.analytics.cobraconfigs.Value", baseClass, new Annotation[0], subclasses, serializers);
            }
            case 12:
                // Same polymorphic recipe as case 10, here for CachedConfig. A new class key and a
                // new PolymorphicSerializer are made on every call.
                return new PolymorphicSerializer(ObjectHelpers.newClassHolder(CachedConfig.class), noAnnotations());
            case 13:
                // Cases 13 to 117, apart from 20 to 22, return named-object serializers for
                // singleton navigation keys. Each one passes the key's INSTANCE and a name string.
                // Except in case 104, that string is the key class's fully qualified name written
                // as a literal, so moving a key to another package keeps the old name here until
                // the literal is edited.
                return new NamedObjectSerializer(ActivationBadgeConfirmSheetKey.INSTANCE, "com.dalnera.barcelona.activationbadge.navigation.key.ActivationBadgeConfirmSheetKey", noAnnotations());
            case 14:
                return new NamedObjectSerializer(AlsoShareOnSheetKey.INSTANCE, "com.dalnera.barcelona.autoreshare.navigation.key.AlsoShareOnSheetKey", noAnnotations());
            case 15:
                return new NamedObjectSerializer(CollaboratorPickerKey.INSTANCE, "com.dalnera.barcelona.creation.navigation.key.CollaboratorPickerKey", noAnnotations());
            case 16:
                return new NamedObjectSerializer(PartialMediaPermissionsMenuKey.INSTANCE, "com.dalnera.barcelona.creation.navigation.key.PartialMediaPermissionsMenuKey", noAnnotations());
            case 17:
                return new NamedObjectSerializer(SnippetsComposerBottomsheetNUXKey.INSTANCE, "com.dalnera.barcelona.creation.navigation.key.SnippetsComposerBottomsheetNUXKey", noAnnotations());
            case 18:
                return new NamedObjectSerializer(GhostPostFeedKey.INSTANCE, "com.dalnera.barcelona.feed.navigation.key.GhostPostFeedKey", noAnnotations());
            case 19:
                return new NamedObjectSerializer(TrendsFeedKey.INSTANCE, "com.dalnera.barcelona.feed.navigation.key.TrendsFeedKey", noAnnotations());
            case 20: {
                // Returns a request, not a serializer. Two new query parameter maps from
                // ObjectHelpers are each converted with toSortedMap. The sorted maps are then
                // passed to createRequest together with the service from ObjectHelpers, the query
                // name, the shared "get_slide_mailbox" string, the default params and the response
                // mapper.
                QueryParamMap queryParams = ObjectHelpers.newQueryParamMap();
                QueryParamMap queryParams2 = ObjectHelpers.newQueryParamMap();
                PandoConfig threadsService = ObjectHelpers.getThreadsService();
                // toSortedMap yields a TreeMap, which iterates in key order. The parameters
                // therefore reach createRequest in a stable order no matter how the maps were
                // filled.
                TreeMap sortedMap = queryParams.params.toSortedMap();
                TreeMap sortedMap2 = queryParams2.params.toSortedMap();
                MuseFloatingButtonResponseMapper responseMapper = MuseFloatingButtonResponseMapper.INSTANCE;
                return PandoRequestFactory.createRequest(threadsService, "BcnMuseFloatingButtonQuery", "get_slide_mailbox", CollectionHelpers.getDefaultParams(), sortedMap, sortedMap2, responseMapper);
            }
            // Identical to case 20 except for the query name and the response mapper. The
            // "get_slide_mailbox" string appears in all three request cases.
            case 21: {
                QueryParamMap queryParams = ObjectHelpers.newQueryParamMap();
                QueryParamMap queryParams2 = ObjectHelpers.newQueryParamMap();
                PandoConfig threadsService = ObjectHelpers.getThreadsService();
                TreeMap sortedMap = queryParams.params.toSortedMap();
                TreeMap sortedMap2 = queryParams2.params.toSortedMap();
                MuseArchiveResponseMapper responseMapper = MuseArchiveResponseMapper.INSTANCE;
                return PandoRequestFactory.createRequest(threadsService, "TextAppMessagingMuseArchiveQuery", "get_slide_mailbox", CollectionHelpers.getDefaultParams(), sortedMap, sortedMap2, responseMapper);
            }
            // Third copy of the same request steps. A change to the shared parts, such as the
            // parameter maps or the default params, has to be repeated in cases 20 and 21 as well.
            case 22: {
                QueryParamMap queryParams = ObjectHelpers.newQueryParamMap();
                QueryParamMap queryParams2 = ObjectHelpers.newQueryParamMap();
                PandoConfig threadsService = ObjectHelpers.getThreadsService();
                TreeMap sortedMap = queryParams.params.toSortedMap();
                TreeMap sortedMap2 = queryParams2.params.toSortedMap();
                MusePinResponseMapper responseMapper = MusePinResponseMapper.INSTANCE;
                return PandoRequestFactory.createRequest(threadsService, "TextAppMessagingMusePinQuery", "get_slide_mailbox", CollectionHelpers.getDefaultParams(), sortedMap, sortedMap2, responseMapper);
            }
            case 23:
                // The named-object run resumes after the request cases. Like every key branch
                // here, each call builds a new NamedObjectSerializer around the same INSTANCE, so
                // two calls of one kind return equal content but distinct objects.
                return new NamedObjectSerializer(PostInsightsNuxKey.INSTANCE, "com.dalnera.barcelona.insights.navigation.key.PostInsightsNuxKey", noAnnotations());
            case 24:
                return new NamedObjectSerializer(ProfileInsightsNuxKey.INSTANCE, "com.dalnera.barcelona.insights.navigation.key.ProfileInsightsNuxKey", noAnnotations());
            case 25:
                return new NamedObjectSerializer(RecapNotificationSettingsKey.INSTANCE, "com.dalnera.barcelona.insights.navigation.key.RecapNotificationSettingsKey", noAnnotations());
            case 26:
                // Cases 26 to 35 cover the keys imported from the login key package and follow the
                // same INSTANCE-plus-full-name pattern. Nothing in these branches checks that a
                // literal matches its class.
                return new NamedObjectSerializer(InternalWebViewKey.INSTANCE, "com.dalnera.barcelona.login.navigation.key.InternalWebViewKey", noAnnotations());
            case 27:
                return new NamedObjectSerializer(LoggedOutIgThOnboardingSetUpKey.INSTANCE, "com.dalnera.barcelona.login.navigation.key.LoggedOutIgThOnboardingSetUpKey", noAnnotations());
            case 28:
                return new NamedObjectSerializer(LoggedOutIgThOnboardingTermsKey.INSTANCE, "com.dalnera.barcelona.login.navigation.key.LoggedOutIgThOnboardingTermsKey", noAnnotations());
            case 29:
                return new NamedObjectSerializer(LoggedOutOnboardingPrivacySelectorKey.INSTANCE, "com.dalnera.barcelona.login.navigation.key.LoggedOutOnboardingPrivacySelectorKey", noAnnotations());
            case 30:
                return new NamedObjectSerializer(LoggedOutOnboardingProfileKey.INSTANCE, "com.dalnera.barcelona.login.navigation.key.LoggedOutOnboardingProfileKey", noAnnotations());
            case 31:
                return new NamedObjectSerializer(LoggedOutOnboardingProfilePictureKey.INSTANCE, "com.dalnera.barcelona.login.navigation.key.LoggedOutOnboardingProfilePictureKey", noAnnotations());
            case 32:
                return new NamedObjectSerializer(LoggedOutOnboardingTermsKey.INSTANCE, "com.dalnera.barcelona.login.navigation.key.LoggedOutOnboardingTermsKey", noAnnotations());
            case 33:
                return new NamedObjectSerializer(LoginDisclosureBottomsheetKey.INSTANCE, "com.dalnera.barcelona.login.navigation.key.LoginDisclosureBottomsheetKey", noAnnotations());
            case 34:
                return new NamedObjectSerializer(SelectProfileToImportKey.INSTANCE, "com.dalnera.barcelona.login.navigation.key.SelectProfileToImportKey", noAnnotations());
            case 35:
                return new NamedObjectSerializer(ToaAddProfileCreationKey.INSTANCE, "com.dalnera.barcelona.login.navigation.key.ToaAddProfileCreationKey", noAnnotations());
            case 36:
                // Cases 36 to 48 cover the keys imported from the messaging key package in the
                // same way. Each name literal repeats its class's package path in full.
                return new NamedObjectSerializer(CitationLinksKey.INSTANCE, "com.dalnera.barcelona.messaging.navigation.key.CitationLinksKey", noAnnotations());
            case 37:
                return new NamedObjectSerializer(CreateLiveChatAddParticipantsKey.INSTANCE, "com.dalnera.barcelona.messaging.navigation.key.CreateLiveChatAddParticipantsKey", noAnnotations());
            case 38:
                return new NamedObjectSerializer(EndedLiveChatsInboxKey.INSTANCE, "com.dalnera.barcelona.messaging.navigation.key.EndedLiveChatsInboxKey", noAnnotations());
            case 39:
                return new NamedObjectSerializer(HiddenRequestsKey.INSTANCE, "com.dalnera.barcelona.messaging.navigation.key.HiddenRequestsKey", noAnnotations());
            case 40:
                return new NamedObjectSerializer(InboxSearchKey.INSTANCE, "com.dalnera.barcelona.messaging.navigation.key.InboxSearchKey", noAnnotations());
            case 41:
                return new NamedObjectSerializer(InlineLinkTransparencyKey.INSTANCE, "com.dalnera.barcelona.messaging.navigation.key.InlineLinkTransparencyKey", noAnnotations());
            case 42:
                return new NamedObjectSerializer(LiveChatCommunityPickerKey.INSTANCE, "com.dalnera.barcelona.messaging.navigation.key.LiveChatCommunityPickerKey", noAnnotations());
            case 43:
                return new NamedObjectSerializer(LiveChatCommunitySearchKey.INSTANCE, "com.dalnera.barcelona.messaging.navigation.key.LiveChatCommunitySearchKey", noAnnotations());
            case 44:
                return new NamedObjectSerializer(MessageRequestsSearchKey.INSTANCE, "com.dalnera.barcelona.messaging.navigation.key.MessageRequestsSearchKey", noAnnotations());
            case 45:
                return new NamedObjectSerializer(MessageRequestsSettingPromptKey.INSTANCE, "com.dalnera.barcelona.messaging.navigation.key.MessageRequestsSettingPromptKey", noAnnotations());
            case 46:
                return new NamedObjectSerializer(UnendedLiveChatsInboxKey.INSTANCE, "com.dalnera.barcelona.messaging.navigation.key.UnendedLiveChatsInboxKey", noAnnotations());
            case 47:
                return new NamedObjectSerializer(UnsendNuxKey.INSTANCE, "com.dalnera.barcelona.messaging.navigation.key.UnsendNuxKey", noAnnotations());
            case 48:
                return new NamedObjectSerializer(YourLiveChatsInboxKey.INSTANCE, "com.dalnera.barcelona.messaging.navigation.key.YourLiveChatsInboxKey", noAnnotations());
            case 49:
                return new NamedObjectSerializer(OnboardingHowItWorksKey.INSTANCE, "com.dalnera.barcelona.onboarding.navigation.key.OnboardingHowItWorksKey", noAnnotations());
            case 50:
                return new NamedObjectSerializer(OnboardingSetUpKey.INSTANCE, "com.dalnera.barcelona.onboarding.navigation.key.OnboardingSetUpKey", noAnnotations());
            case 51:
                return new NamedObjectSerializer(ProfileSetupNuxKey.INSTANCE, "com.dalnera.barcelona.onboarding.navigation.key.ProfileSetupNuxKey", noAnnotations());
            case 52:
                return new NamedObjectSerializer(CityBadgeCardSheetKey.INSTANCE, "com.dalnera.barcelona.profile.navigation.key.CityBadgeCardSheetKey", noAnnotations());
            case 53:
                return new NamedObjectSerializer(CityBadgeSheetKey.INSTANCE, "com.dalnera.barcelona.profile.navigation.key.CityBadgeSheetKey", noAnnotations());
            case 54:
                return new NamedObjectSerializer(DeactivatedUsersKey.INSTANCE, "com.dalnera.barcelona.profile.navigation.key.DeactivatedUsersKey", noAnnotations());
            case 55:
                return new NamedObjectSerializer(InterstitialGreatAccountKey.INSTANCE, "com.dalnera.barcelona.profile.navigation.key.InterstitialGreatAccountKey", noAnnotations());
            case 56:
                return new NamedObjectSerializer(ProfileCardViewerKey.INSTANCE, "com.dalnera.barcelona.profile.navigation.key.ProfileCardViewerKey", noAnnotations());
            case 57:
                return new NamedObjectSerializer(ProfileMultipleLinksEditorKey.INSTANCE, "com.dalnera.barcelona.profile.navigation.key.ProfileMultipleLinksEditorKey", noAnnotations());
            case 58:
                return new NamedObjectSerializer(ProfileNewsletterEditorKey.INSTANCE, "com.dalnera.barcelona.profile.navigation.key.ProfileNewsletterEditorKey", noAnnotations());
            case 59:
                return new NamedObjectSerializer(ProfileUserFullNameEditorKey.INSTANCE, "com.dalnera.barcelona.profile.navigation.key.ProfileUserFullNameEditorKey", noAnnotations());
            case 60:
                return new NamedObjectSerializer(ProfileUsernameEditorKey.INSTANCE, "com.dalnera.barcelona.profile.navigation.key.ProfileUsernameEditorKey", noAnnotations());
            case 61:
                return new NamedObjectSerializer(SelfShareProfileMenuKey.INSTANCE, "com.dalnera.barcelona.profile.navigation.key.SelfShareProfileMenuKey", noAnnotations());
            case 62:
                // Cases 62 to 115 cover the keys from the settings key package; within it the
                // numbers follow the alphabetical order of the class names. A new key should take
                // an unused kind rather than shift existing ones, since callers refer to branches
                // only by number.
                return new NamedObjectSerializer(AboutSettingsKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.AboutSettingsKey", noAnnotations());
            case 63:
                return new NamedObjectSerializer(AccessibilitySettingsKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.AccessibilitySettingsKey", noAnnotations());
            case 64:
                return new NamedObjectSerializer(ArchivedKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.ArchivedKey", noAnnotations());
            case 65:
                return new NamedObjectSerializer(Base64BitmapTesterKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.Base64BitmapTesterKey", noAnnotations());
            case 66:
                return new NamedObjectSerializer(BlockedUserSettingsKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.BlockedUserSettingsKey", noAnnotations());
            case 67:
                return new NamedObjectSerializer(CloseThreadsMutedProfilesSettingsKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.CloseThreadsMutedProfilesSettingsKey", noAnnotations());
            case 68:
                return new NamedObjectSerializer(CloseThreadsSettingsKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.CloseThreadsSettingsKey", noAnnotations());
            case 69:
                return new NamedObjectSerializer(DeleteProfileSettingsKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.DeleteProfileSettingsKey", noAnnotations());
            case 70:
                return new NamedObjectSerializer(DeleteProfileSheetKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.DeleteProfileSheetKey", noAnnotations());
            case 71:
                return new NamedObjectSerializer(FollowAndInviteSettingsKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.FollowAndInviteSettingsKey", noAnnotations());
            case 72:
                return new NamedObjectSerializer(FollowListGraphImportKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.FollowListGraphImportKey", noAnnotations());
            case 73:
                return new NamedObjectSerializer(HowRestrictWorksSheetKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.HowRestrictWorksSheetKey", noAnnotations());
            case 74:
                // Cases 74 to 95 cover the keys whose class names begin with Internal. They are
                // built exactly like the other keys, and nothing in this class treats them
                // differently.
                return new NamedObjectSerializer(InternalActivityFeedRowShowcaseKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalActivityFeedRowShowcaseKey", noAnnotations());
            case 75:
                return new NamedObjectSerializer(InternalBdsBannerShowcaseKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalBdsBannerShowcaseKey", noAnnotations());
            case 76:
                return new NamedObjectSerializer(InternalBdsButtonShowcaseKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalBdsButtonShowcaseKey", noAnnotations());
            case 77:
                return new NamedObjectSerializer(InternalBootstrapCacheShowcaseKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalBootstrapCacheShowcaseKey", noAnnotations());
            case 78:
                return new NamedObjectSerializer(InternalHapticsPlaygroundKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalHapticsPlaygroundKey", noAnnotations());
            case 79:
                return new NamedObjectSerializer(InternalLinkButtonShowcaseKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalLinkButtonShowcaseKey", noAnnotations());
            case 80:
                return new NamedObjectSerializer(InternalProfilePicturesShowcaseKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalProfilePicturesShowcaseKey", noAnnotations());
            case 81:
                return new NamedObjectSerializer(InternalSettingsLoginKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalSettingsLoginKey", noAnnotations());
            case 82:
                return new NamedObjectSerializer(InternalTdsButtonShowcaseKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalTdsButtonShowcaseKey", noAnnotations());
            case 83:
                return new NamedObjectSerializer(InternalTdsChipShowcaseKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalTdsChipShowcaseKey", noAnnotations());
            case 84:
                return new NamedObjectSerializer(InternalTdsHeaderCellShowcaseKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalTdsHeaderCellShowcaseKey", noAnnotations());
            case 85:
                return new NamedObjectSerializer(InternalTdsIconShowcaseKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalTdsIconShowcaseKey", noAnnotations());
            case 86:
                return new NamedObjectSerializer(InternalTdsMenuShowcaseKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalTdsMenuShowcaseKey", noAnnotations());
            case 87:
                return new NamedObjectSerializer(InternalTdsRadioCheckboxShowcaseKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalTdsRadioCheckboxShowcaseKey", noAnnotations());
            case 88:
                return new NamedObjectSerializer(InternalTdsShowcaseKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalTdsShowcaseKey", noAnnotations());
            case 89:
                return new NamedObjectSerializer(InternalTdsSpinnerShowcaseKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalTdsSpinnerShowcaseKey", noAnnotations());
            case 90:
                return new NamedObjectSerializer(InternalTdsSwitchShowcaseKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalTdsSwitchShowcaseKey", noAnnotations());
            case 91:
                return new NamedObjectSerializer(InternalTdsTextShowcaseKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalTdsTextShowcaseKey", noAnnotations());
            case 92:
                return new NamedObjectSerializer(InternalTdsToastShowcaseKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalTdsToastShowcaseKey", noAnnotations());
            case 93:
                return new NamedObjectSerializer(InternalTdsTooltipShowcaseKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalTdsTooltipShowcaseKey", noAnnotations());
            case 94:
                return new NamedObjectSerializer(InternalTombstonesShowcaseKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalTombstonesShowcaseKey", noAnnotations());
            case 95:
                return new NamedObjectSerializer(InternalUiShowcaseKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.InternalUiShowcaseKey", noAnnotations());
            case 96:
                return new NamedObjectSerializer(ManageInfoSettingsKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.ManageInfoSettingsKey", noAnnotations());
            case 97:
                return new NamedObjectSerializer(MediaQualitySettingsKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.MediaQualitySettingsKey", noAnnotations());
            case 98:
                return new NamedObjectSerializer(MessageBotKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.MessageBotKey", noAnnotations());
            case 99:
                return new NamedObjectSerializer(MetaAIConsentNuxDebugKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.MetaAIConsentNuxDebugKey", noAnnotations());
            case 100:
                return new NamedObjectSerializer(OnboardingGraphImportKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.OnboardingGraphImportKey", noAnnotations());
            case 101:
                return new NamedObjectSerializer(OnlineStatusSettingsKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.OnlineStatusSettingsKey", noAnnotations());
            case 102:
                return new NamedObjectSerializer(PodcastRssFeedSettingsKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.PodcastRssFeedSettingsKey", noAnnotations());
            case 103:
                return new NamedObjectSerializer(PodcastSettingsKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.PodcastSettingsKey", noAnnotations());
            case 104:
                // Here the name string is a short snake_case token rather than the class's full
                // name, as its neighbours use. Code that derives names from classes cannot
                // reproduce it.
                return new NamedObjectSerializer(PrivacySettingsOverlayKey.INSTANCE, "settings_privacy_overlay", noAnnotations());
            case 105:
                return new NamedObjectSerializer(QPGraphImportKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.QPGraphImportKey", noAnnotations());
            case 106:
                return new NamedObjectSerializer(ResetNuxesKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.ResetNuxesKey", noAnnotations());
            case 107:
                return new NamedObjectSerializer(RestrictedUserSettingsKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.RestrictedUserSettingsKey", noAnnotations());
            case 108:
                return new NamedObjectSerializer(SavedKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.SavedKey", noAnnotations());
            case 109:
                return new NamedObjectSerializer(SettingsGraphImportKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.SettingsGraphImportKey", noAnnotations());
            case 110:
                return new NamedObjectSerializer(SoundSettingsKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.SoundSettingsKey", noAnnotations());
            case 111:
                return new NamedObjectSerializer(TakeABreakKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.TakeABreakKey", noAnnotations());
            case 112:
                return new NamedObjectSerializer(TakeABreakSettingsKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.TakeABreakSettingsKey", noAnnotations());
            case 113:
                return new NamedObjectSerializer(XeGrowthInternalSettingsKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.XeGrowthInternalSettingsKey", noAnnotations());
            case 114:
                return new NamedObjectSerializer(XeToolsInternalSettingsKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.XeToolsInternalSettingsKey", noAnnotations());
            case 115:
                return new NamedObjectSerializer(YourLikesKey.INSTANCE, "com.dalnera.barcelona.settings.navigation.key.YourLikesKey", noAnnotations());
            case 116:
                return new NamedObjectSerializer(NuxCommunityPickerKey.INSTANCE, "com.dalnera.barcelona.topics.navigation.key.NuxCommunityPickerKey", noAnnotations());
            case 117:
                return new NamedObjectSerializer(NuxCommunityPickerV2FollowEditKey.INSTANCE, "com.dalnera.barcelona.topics.navigation.key.NuxCommunityPickerV2FollowEditKey", noAnnotations());
            case 118:
                // NoneValue is serialized under the name "none". Kinds 131 and 132 return that
                // same word as a bare String, not as a serializer.
                return new NamedObjectSerializer(NoneValue.INSTANCE, "none", noAnnotations());
            case 119:
                // Cases 119 and 120 return contextual serializers for the two attachment-result
                // variants. At run time kotlinx prefers a serializer registered for the class in
                // the module and otherwise uses the INSTANCE fallback passed here.
                return contextualSerializer(ObjectHelpers.newClassHolder(BugReportAttachmentResult$Skipped.class), BugReportSkippedSerializer.INSTANCE);
            case 120:
                return contextualSerializer(ObjectHelpers.newClassHolder(BugReportAttachmentResult$Failed.class), BugReportFailedSerializer.INSTANCE);
            case 122: {
                // contextualSerializer already returns a TypeReference, so kind 122 yields a
                // TypeReference wrapping another TypeReference. The default branch returns the
                // singly wrapped form for the same class and fallback.
                TypeReference attachmentSerializer = contextualSerializer(ObjectHelpers.newClassHolder(BugReportAttachment.class), BugReportAttachmentSerializer.INSTANCE);
                return new TypeReference(attachmentSerializer);
            }
            case 125:
                // Built inline rather than through contextualSerializer, so the caller receives
                // the bare ContextualSerializer with no TypeReference around it.
                return new ContextualSerializer(ObjectHelpers.newClassHolder(UploadFailureInfo.class), UploadFailureInfoSerializer.INSTANCE, new KSerializer[0]);
            case 126: {
                // Three device-entry subclasses, each paired by index with its own shared
                // serializer. None of them uses a named-object serializer.
                ClassKeyFactory baseClass = ObjectHelpers.newClassHolder(CachedDeviceEntry.class);
                ClassKey[] subclasses = new ClassKey[]{ObjectHelpers.newClassHolder(CachedDeviceActive.class), ObjectHelpers.newClassHolder(CachedDeviceInactive.class), ObjectHelpers.newClassHolder(CachedDeviceRemoved.class)};
                KSerializer[] serializers = new KSerializer[]{CachedDeviceActiveSerializer.INSTANCE, CachedDeviceInactiveSerializer.INSTANCE, CachedDeviceRemovedSerializer.INSTANCE};
                return new SealedClassSerializer("com.dalnera.casting.model.CachedDeviceEntry", baseClass, new Annotation[0], subclasses, serializers);
            }
            case 127: {
                // A mixed sealed set. The failure subclass has a shared serializer, while the
                // success subclass is a singleton handled by a named-object serializer built
                // inline. Case 128 returns the same object and name on its own, as a separate
                // literal.
                ClassKeyFactory baseClass = ObjectHelpers.newClassHolder(SecondUploadResult.class);
                ClassKey[] subclasses = new ClassKey[]{ObjectHelpers.newClassHolder(SecondUploadFailure.class), ObjectHelpers.newClassHolder(SecondUploadSuccess.class)};
                KSerializer[] serializers = new KSerializer[2];
                serializers[0] = SecondUploadFailureSerializer.INSTANCE;
                serializers[1] = new NamedObjectSerializer(SecondUploadSuccess.INSTANCE, "com.dalnera.creation.capture.quickcapture.translation.util.SecondUploadResult.Success", new Annotation[0]);
                return new SealedClassSerializer("com.dalnera.creation.capture.quickcapture.translation.util.SecondUploadResult", baseClass, new Annotation[0], subclasses, serializers);
            }
            case 128:
                return new NamedObjectSerializer(SecondUploadSuccess.INSTANCE, "com.dalnera.creation.capture.quickcapture.translation.util.SecondUploadResult.Success", noAnnotations());
            case 129: {
                // Subclass order is caption, other, text, and the serializers follow the same
                // order. Adding a sticker kind means inserting at matching positions in both
                // arrays.
                ClassKeyFactory baseClass = ObjectHelpers.newClassHolder(StickerInfo.class);
                ClassKey[] subclasses = new ClassKey[]{ObjectHelpers.newClassHolder(CaptionStickerInfo.class), ObjectHelpers.newClassHolder(OtherStickerInfo.class), ObjectHelpers.newClassHolder(TextStickerInfo.class)};
                KSerializer[] serializers = new KSerializer[]{CaptionStickerInfoSerializer.INSTANCE, OtherStickerInfoSerializer.INSTANCE, TextStickerInfoSerializer.INSTANCE};
                return new SealedClassSerializer("com.dalnera.creation.capture.quickcapture.translation.util.StickerInfo", baseClass, new Annotation[0], subclasses, serializers);
            }
            case 130: {
                // Two background subclasses, solid and gradient, each paired with its shared
                // serializer at the same index.
                ClassKeyFactory baseClass = ObjectHelpers.newClassHolder(CustomPinnedThreadBackground.class);
                ClassKey[] subclasses = new ClassKey[]{ObjectHelpers.newClassHolder(SolidBackground.class), ObjectHelpers.newClassHolder(GradientBackground.class)};
                KSerializer[] serializers = new KSerializer[]{SolidBackgroundSerializer.INSTANCE, GradientBackgroundSerializer.INSTANCE};
                return new SealedClassSerializer("com.dalnera.direct.inbox.custompin.custompinbackgrounddefinition.CustomPinnedThreadBackground", baseClass, new Annotation[0], subclasses, serializers);
            }
            case 131:
            case 132:
                // Kinds 131 and 132 return a String literal instead of a serializer; it is the
                // same word that names NoneValue in case 118. Casting this result to a serializer
                // type fails with a ClassCastException.
                return "none";
            case 133: {
                // Four condition-value subclasses, each with its own shared serializer at the
                // matching index; the fourth is PersonalizationNullValue. The sealed name is a
                // literal written here, not derived from the class key.
                ClassKeyFactory baseClass = ObjectHelpers.newClassHolder(PersonalizationConditionValue.class);
                ClassKey[] subclasses = new ClassKey[]{ObjectHelpers.newClassHolder(PersonalizationBooleanValue.class), ObjectHelpers.newClassHolder(PersonalizationDoubleValue.class), ObjectHelpers.newClassHolder(PersonalizationStringValue.class), ObjectHelpers.newClassHolder(PersonalizationNullValue.class)};
                KSerializer[] serializers = new KSerializer[]{BooleanValueSerializer.INSTANCE, DoubleValueSerializer.INSTANCE, PersonalizationStringValueSerializer.INSTANCE, PersonalizationNullValueSerializer.INSTANCE};
                return new SealedClassSerializer("com.dalnera.mainfeed.personalization.PersonalizationPolicyUtil.PersonalizationConditionValue", baseClass, new Annotation[0], subclasses, serializers);
            }
            case 134:
            case 140:
                // The stacked pairs 134 and 140, 135 and 139, and 136 and 137 each map two kinds
                // to one polymorphic recipe. The pairs are not adjacent numbers, so check both
                // labels when changing either branch.
                return new PolymorphicSerializer(ObjectHelpers.newClassHolder(StatsEvent.class), noAnnotations());
            case 135:
            case 139:
                return new PolymorphicSerializer(ObjectHelpers.newClassHolder(AppStartEvent.class), noAnnotations());
            case 136:
            case 137:
                return new PolymorphicSerializer(ObjectHelpers.newClassHolder(NativeEntryPointData.class), noAnnotations());
            case 138:
                return new PolymorphicSerializer(ObjectHelpers.newClassHolder(EventBusStats.class), noAnnotations());
            case 141:
                // Pairs EventBusStatsSerializer.INSTANCE with a new PolymorphicSerializer for
                // EventBusStats inside a CacheTypeToken. The polymorphic half is the same recipe
                // that kind 138 returns alone.
                return new CacheTypeToken(EventBusStatsSerializer.INSTANCE, new PolymorphicSerializer(ObjectHelpers.newClassHolder(EventBusStats.class), noAnnotations()));
            case 142:
            case 143:
                // Kinds 142 and 143 share the ContractorState polymorphic serializer, while kind
                // 144 gives ContractStats its own branch with the same recipe.
                return new PolymorphicSerializer(ObjectHelpers.newClassHolder(ContractorState.class), noAnnotations());
            case 144:
                return new PolymorphicSerializer(ObjectHelpers.newClassHolder(ContractStats.class), noAnnotations());
            case 145:
                // Cases 145 to 149 are five strategy singletons, each named by a snake_case token
                // fixed in its literal rather than taken from the class. Renaming a strategy class
                // therefore leaves its name unchanged, and the five tokens shown are all
                // different.
                return new NamedObjectSerializer(DefaultPlansOnlyStrategy.INSTANCE, "default_plans_only", noAnnotations());
            case 146:
                return new NamedObjectSerializer(AdaptiveNoUsablePlanStrategy.INSTANCE, "adaptive_no_usable_plan", noAnnotations());
            case 147:
                return new NamedObjectSerializer(AdaptivePlansStrategy.INSTANCE, "adaptive", noAnnotations());
            case 148:
                return new NamedObjectSerializer(DefaultOnlyStrategy.INSTANCE, "default_only", noAnnotations());
            case 149:
                return new NamedObjectSerializer(DefaultPlanUpscalesStrategy.INSTANCE, "default_plan_upscales", noAnnotations());
            case 150:
            case 152:
                // Labels are stacked as 150 with 152 and 151 with 153, giving each of the two
                // unrenderable-data singletons two kinds. Both are named by their full model class
                // name.
                return new NamedObjectSerializer(UnrenderablePresentationData.INSTANCE, "com.meta.hatch.model.UnrenderablePresentationData", noAnnotations());
            case 151:
            case 153:
                return new NamedObjectSerializer(UnrenderableWidgetData.INSTANCE, "com.meta.hatch.model.UnrenderableWidgetData", noAnnotations());
            case 154:
                // Cases 154 to 188 repeat the navigation-key pattern for another feature's screens
                // and sheets: each passes INSTANCE plus the class's full name as a literal.
                return new NamedObjectSerializer(HatchActionFailureSheetKey.INSTANCE, "com.meta.hatch.ui.chat.actions.HatchActionFailureSheetKey", noAnnotations());
            case 155:
                return new NamedObjectSerializer(HatchCredentialStoreScreenKey.INSTANCE, "com.meta.hatch.ui.chat.actions.HatchCredentialStoreScreenKey", noAnnotations());
            case 156:
                return new NamedObjectSerializer(HatchVoicesSheetKey.INSTANCE, "com.meta.hatch.ui.chat.actions.HatchVoicesSheetKey", noAnnotations());
            case 157:
                // An exception within this run. The name string does not contain the object's
                // class name; it names a Library member nested under a content-source type, so it
                // cannot be rebuilt from the class.
                return new NamedObjectSerializer(HatchContentSourceLibrary.INSTANCE, "com.meta.hatch.ui.chat.content.HatchContentSource.Library", noAnnotations());
            case 158:
                return new NamedObjectSerializer(HatchApprovalsScreenKey.INSTANCE, "com.meta.hatch.ui.chat.permissionview.HatchApprovalsScreenKey", noAnnotations());
            case 159:
                return new NamedObjectSerializer(HatchConversationScreenKey.INSTANCE, "com.meta.hatch.ui.chat.view.HatchConversationScreenKey", noAnnotations());
            case 160:
                return new NamedObjectSerializer(HatchModelLockSupportSheetKey.INSTANCE, "com.meta.hatch.ui.chat.view.HatchModelLockSupportSheetKey", noAnnotations());
            case 161:
                return new NamedObjectSerializer(HatchThemeScreenKey.INSTANCE, "com.meta.hatch.ui.chat.view.HatchThemeScreenKey", noAnnotations());
            case 162:
                return new NamedObjectSerializer(HatchThreadDetailsScreenKey.INSTANCE, "com.meta.hatch.ui.chat.view.HatchThreadDetailsScreenKey", noAnnotations());
            case 163:
                return new NamedObjectSerializer(HatchVoiceCatalogScreenKey.INSTANCE, "com.meta.hatch.ui.chat.view.HatchVoiceCatalogScreenKey", noAnnotations());
            case 164:
                return new NamedObjectSerializer(HatchIdeasScreenKey.INSTANCE, "com.meta.hatch.ui.ideas.HatchIdeasScreenKey", noAnnotations());
            case 165:
                return new NamedObjectSerializer(HatchLibraryScreenKey.INSTANCE, "com.meta.hatch.ui.library.HatchLibraryScreenKey", noAnnotations());
            case 166:
                return new NamedObjectSerializer(HatchOnboardingGateScreenKey.INSTANCE, "com.meta.hatch.ui.onboarding.HatchOnboardingGateScreenKey", noAnnotations());
            case 167:
                return new NamedObjectSerializer(HatchOnboardingUiFlowScreenKey.INSTANCE, "com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowScreenKey", noAnnotations());
            case 168:
                return new NamedObjectSerializer(HatchConnectorCatalogScreenKey.INSTANCE, "com.meta.hatch.ui.settings.connectors.HatchConnectorCatalogScreenKey", noAnnotations());
            case 169:
                return new NamedObjectSerializer(HatchCredentialAddSheetKey.INSTANCE, "com.meta.hatch.ui.settings.credentials.HatchCredentialAddSheetKey", noAnnotations());
            case 170:
                return new NamedObjectSerializer(HatchCredentialsScreenKey.INSTANCE, "com.meta.hatch.ui.settings.credentials.HatchCredentialsScreenKey", noAnnotations());
            case 171:
                return new NamedObjectSerializer(HatchConnectedDevicesScreenKey.INSTANCE, "com.meta.hatch.ui.settings.devices.HatchConnectedDevicesScreenKey", noAnnotations());
            case 172:
                return new NamedObjectSerializer(HatchIdentityScreenKey.INSTANCE, "com.meta.hatch.ui.settings.identity.HatchIdentityScreenKey", noAnnotations());
            case 173:
                return new NamedObjectSerializer(HatchLegalSafetySettingsScreenKey.INSTANCE, "com.meta.hatch.ui.settings.legal.HatchLegalSafetySettingsScreenKey", noAnnotations());
            case 174:
                return new NamedObjectSerializer(HatchNotificationPermissionDeniedDialogKey.INSTANCE, "com.meta.hatch.ui.settings.notifications.HatchNotificationPermissionDeniedDialogKey", noAnnotations());
            case 175:
                return new NamedObjectSerializer(HatchNotificationsSettingsScreenKey.INSTANCE, "com.meta.hatch.ui.settings.notifications.HatchNotificationsSettingsScreenKey", noAnnotations());
            case 176:
                return new NamedObjectSerializer(HatchActivePermissionsScreenKey.INSTANCE, "com.meta.hatch.ui.settings.permissions.HatchActivePermissionsScreenKey", noAnnotations());
            case 177:
                return new NamedObjectSerializer(HatchConnectorPermissionsListScreenKey.INSTANCE, "com.meta.hatch.ui.settings.permissions.HatchConnectorPermissionsListScreenKey", noAnnotations());
            case 178:
                return new NamedObjectSerializer(HatchPermissionsSettingsScreenKey.INSTANCE, "com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsScreenKey", noAnnotations());
            case 179:
                return new NamedObjectSerializer(HatchDataPrivacySettingsScreenKey.INSTANCE, "com.meta.hatch.ui.settings.privacy.HatchDataPrivacySettingsScreenKey", noAnnotations());
            case 180:
                return new NamedObjectSerializer(HatchImportMemoryScreenKey.INSTANCE, "com.meta.hatch.ui.settings.privacy.HatchImportMemoryScreenKey", noAnnotations());
            case 181:
                return new NamedObjectSerializer(HatchContactSupportScreenKey.INSTANCE, "com.meta.hatch.ui.settings.support.HatchContactSupportScreenKey", noAnnotations());
            case 182:
                return new NamedObjectSerializer(HatchHelpSupportSettingsScreenKey.INSTANCE, "com.meta.hatch.ui.settings.support.HatchHelpSupportSettingsScreenKey", noAnnotations());
            case 183:
                return new NamedObjectSerializer(HatchWalletScreenKey.INSTANCE, "com.meta.hatch.ui.settings.wallet.HatchWalletScreenKey", noAnnotations());
            case 184:
                return new NamedObjectSerializer(PreapprovedPurchasesSheetKey.INSTANCE, "com.meta.hatch.ui.settings.wallet.preapprovals.PreapprovedPurchasesSheetKey", noAnnotations());
            case 185:
                return new NamedObjectSerializer(HatchActivityScreenKey.INSTANCE, "com.meta.hatch.ui.status.activity.HatchActivityScreenKey", noAnnotations());
            case 186:
                return new NamedObjectSerializer(HatchBrowserStatusScreenKey.INSTANCE, "com.meta.hatch.ui.status.browser.HatchBrowserStatusScreenKey", noAnnotations());
            case 187:
                return new NamedObjectSerializer(HatchEmailInboxKey.INSTANCE, "com.meta.hatch.ui.status.email.HatchEmailInboxKey", noAnnotations());
            case 188:
                return new NamedObjectSerializer(HatchUpcomingScreenKey.INSTANCE, "com.meta.hatch.ui.status.upcoming.HatchUpcomingScreenKey", noAnnotations());
            case 189:
                // Standalone form of entry 0 in case 190. Both use the short name "Activate" as
                // separate literals, so they must be edited together.
                return new NamedObjectSerializer(ActivateActionValue.INSTANCE, "Activate", noAnnotations());
            case 190: {
                // The sealed name is the bare word "Value", which case 193 also uses for a
                // different base class, ReminderValue. The sealed name alone therefore does not
                // show which of the two serializers it belongs to. Index 0 is the Activate
                // singleton, and the other two subclasses have shared serializers.
                ClassKeyFactory baseClass = ObjectHelpers.newClassHolder(ActionIdValue.class);
                ClassKey[] subclasses = new ClassKey[]{ObjectHelpers.newClassHolder(ActivateActionValue.class), ObjectHelpers.newClassHolder(RegularActionValue.class), ObjectHelpers.newClassHolder(OtherActionValue.class)};
                KSerializer[] serializers = new KSerializer[3];
                serializers[0] = new NamedObjectSerializer(ActivateActionValue.INSTANCE, "Activate", new Annotation[0]);
                serializers[1] = RegularActionValueSerializer.INSTANCE;
                serializers[2] = OtherActionValueSerializer.INSTANCE;
                return new SealedClassSerializer("Value", baseClass, new Annotation[0], subclasses, serializers);
            }
            case 191: {
                ClassKeyFactory baseClass = ObjectHelpers.newClassHolder(AdditionalQPLValue.class);
                // The index order is bool, double, null, string in both arrays. Every serializer
                // here is a shared INSTANCE, so the branch needs no per-call setup beyond the two
                // arrays.
                ClassKey[] subclasses = new ClassKey[]{ObjectHelpers.newClassHolder(AdditionalQplBoolValue.class), ObjectHelpers.newClassHolder(ReminderDoubleValue.class), ObjectHelpers.newClassHolder(AdditionalQplNullValue.class), ObjectHelpers.newClassHolder(StringValue.class)};
                KSerializer[] serializers = new KSerializer[]{AdditionalQplBoolValueSerializer.INSTANCE, ReminderDoubleValueSerializer.INSTANCE, AdditionalQplNullValueSerializer.INSTANCE, StringValueSerializer.INSTANCE};
                return new SealedClassSerializer("AdditionalQPLValue", baseClass, new Annotation[0], subclasses, serializers);
            }
            case 192: {
                ClassKeyFactory baseClass = ObjectHelpers.newClassHolder(EventType.class);
                // Three event types, each with its own shared serializer. The base name string is
                // the short "EventType" rather than a package path.
                ClassKey[] subclasses = new ClassKey[]{ObjectHelpers.newClassHolder(OnBeforeStartEvent.class), ObjectHelpers.newClassHolder(OnBeforeStartEventAlt.class), ObjectHelpers.newClassHolder(LoadFailureEvent.class)};
                KSerializer[] serializers = new KSerializer[]{OnBeforeStartEventSerializer.INSTANCE, OnBeforeStartEventAltSerializer.INSTANCE, LoadFailureEventSerializer.INSTANCE};
                return new SealedClassSerializer("EventType", baseClass, new Annotation[0], subclasses, serializers);
            }
            case 193: {
                ClassKeyFactory baseClass = ObjectHelpers.newClassHolder(ReminderValue.class);
                // Two reminder value subclasses, bool and string, paired by index. The sealed name
                // "Value" is the same one case 190 uses.
                ClassKey[] subclasses = new ClassKey[]{ObjectHelpers.newClassHolder(ReminderBoolValue.class), ObjectHelpers.newClassHolder(ReminderStringValue.class)};
                KSerializer[] serializers = new KSerializer[]{ReminderBoolValueSerializer.INSTANCE, ReminderStringValueSerializer.INSTANCE};
                return new SealedClassSerializer("Value", baseClass, new Annotation[0], subclasses, serializers);
            }
            case 194: {
                ClassKeyFactory baseClass = ObjectHelpers.newClassHolder(Behavior.class);
                // Three of the four Behavior subclasses are singletons with named-object
                // serializers, under "EndOfDay", "NonTerminal" and "Success". Only
                // ContinueBehavior has a shared generated serializer. Cases 195 to 197 return
                // those three singletons alone, with the same names written out again.
                ClassKey[] subclasses = new ClassKey[]{ObjectHelpers.newClassHolder(EndOfDayBehavior.class), ObjectHelpers.newClassHolder(ContinueBehavior.class), ObjectHelpers.newClassHolder(NonTerminalBehavior.class), ObjectHelpers.newClassHolder(SuccessBehavior.class)};
                KSerializer[] serializers = new KSerializer[4];
                serializers[0] = new NamedObjectSerializer(EndOfDayBehavior.INSTANCE, "EndOfDay", new Annotation[0]);
                serializers[1] = ContinueBehaviorSerializer.INSTANCE;
                serializers[2] = new NamedObjectSerializer(NonTerminalBehavior.INSTANCE, "NonTerminal", new Annotation[0]);
                serializers[3] = new NamedObjectSerializer(SuccessBehavior.INSTANCE, "Success", new Annotation[0]);
                return new SealedClassSerializer("Behavior", baseClass, new Annotation[0], subclasses, serializers);
            }
            case 195:
                return new NamedObjectSerializer(EndOfDayBehavior.INSTANCE, "EndOfDay", noAnnotations());
            case 196:
                return new NamedObjectSerializer(NonTerminalBehavior.INSTANCE, "NonTerminal", noAnnotations());
            case 197:
                return new NamedObjectSerializer(SuccessBehavior.INSTANCE, "Success", noAnnotations());
            case 198: {
                ClassKeyFactory baseClass = ObjectHelpers.newClassHolder(UniversalState.class);
                // Seven states. DayEndedState, PresenterMarker and UndefinedState are singletons
                // serialized by name. The other four have shared serializers. Cases 199 to 201
                // give the three singletons standalone serializers with copied literals.
                ClassKey[] subclasses = new ClassKey[]{ObjectHelpers.newClassHolder(DayEndedState.class), ObjectHelpers.newClassHolder(ActiveState.class), ObjectHelpers.newClassHolder(PresenterMarker.class), ObjectHelpers.newClassHolder(ReminderMessageHolder.class), ObjectHelpers.newClassHolder(ReminderSnoozedState.class), ObjectHelpers.newClassHolder(ReminderPausedState.class), ObjectHelpers.newClassHolder(UndefinedState.class)};
                KSerializer[] serializers = new KSerializer[7];
                serializers[0] = new NamedObjectSerializer(DayEndedState.INSTANCE, "DayEnded", new Annotation[0]);
                serializers[1] = ActiveStateSerializer.INSTANCE;
                serializers[2] = new NamedObjectSerializer(PresenterMarker.INSTANCE, "Done", new Annotation[0]);
                serializers[3] = ReminderMessageHolderSerializer.INSTANCE;
                serializers[4] = ReminderSnoozedStateSerializer.INSTANCE;
                serializers[5] = ReminderPausedStateSerializer.INSTANCE;
                serializers[6] = new NamedObjectSerializer(UndefinedState.INSTANCE, "Undefined", new Annotation[0]);
                return new SealedClassSerializer("UniversalState", baseClass, new Annotation[0], subclasses, serializers);
            }
            case 199:
                return new NamedObjectSerializer(DayEndedState.INSTANCE, "DayEnded", noAnnotations());
            case 200:
                // PresenterMarker is named "Done", which is not derived from its class name. This
                // matches entry 2 of case 198, and the two literals must agree.
                return new NamedObjectSerializer(PresenterMarker.INSTANCE, "Done", noAnnotations());
            case 201:
                return new NamedObjectSerializer(UndefinedState.INSTANCE, "Undefined", noAnnotations());
            case 202:
                // Returns a provider, not a serializer: a ConstantProvider holding 33 passed
                // through ProviderFactory.create. Cases 203 and 204 differ from it only in the
                // integer they pass.
                return ProviderFactory.create(new ConstantProvider(33));
            case 203:
                return ProviderFactory.create(new ConstantProvider(37));
            case 204:
                return ProviderFactory.create(new ConstantProvider(42));
            default:
                // Reached by 121, 123, 124 and any kind outside 0 to 204. It returns the same
                // contextual BugReportAttachment serializer that case 122 wraps once more, so an
                // unlisted kind gets this serializer rather than an exception.
                return contextualSerializer(ObjectHelpers.newClassHolder(BugReportAttachment.class), BugReportAttachmentSerializer.INSTANCE);
        }
    }
}
