/*
 * Packs many small deferred actions into one Function0. The type code chosen at construction
 * selects a branch of invoke, and that branch casts target to the class it expects. Some branches
 * run a side effect and return Unit; others build and return a value such as a repository, a
 * preference store, a mapped repository or an IntrusivenessLevel. create wraps a thunk as a
 * SynchronizedLazy, so callers use these actions through a lazy value.
 */
package app.ui;

import com.facebook.litho.LithoView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalnera.barcelona.appinitializer.startupmanager.BcnStartupManager;
import com.dalnera.barcelona.hatch.pin.TextAppMessagingMusePinRepository;
import com.dalnera.barcelona.messaging.chat.threaddetails.groupmembers.viewmodel.SeeGroupMembersViewModel;
import com.dalnera.barcelona.messaging.inbox.data.InboxFolderBadgeRepository;
import com.dalnera.barcelona.messaging.inbox.data.InboxRepository;
import com.dalnera.barcelona.messaging.livechat.data.BcnSlideSuggestedLiveChatsRepository;
import com.dalnera.barcelona.messaging.wellbeing.actorx.featurelimits.loader.BCNGraphQLFeatureLimitLoader;
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TypedThunk extends LambdaBase implements Function0 {
   public final Object target;
   /**
    * Branch selector: codes 6 and 9, and any value outside 0 to 46, all go to the
    * contact-suggestion logging branch.
    */
   public final int type;

   public TypedThunk(Object target, int type) {
      super(0);
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            // Case 0 mutes the startup listener and then removes its cold-start entry, but only
            // when the holder is enabled; the listener is fetched again before the second call,
            // and each call is skipped when it is null.
            LiveStateHolder2 holder = LiveStateHolder2.of(((BcnStartupManager)this.target).session);
            if (holder.enabled) {
               StartupStateListener listener = (StartupStateListener)holder.presenceListener.getValue();
               if (listener != null) {
                  listener.setMuted(true);
               }

               listener = (StartupStateListener)holder.presenceListener.getValue();
               if (listener != null) {
                  listener.removeListener(StartupReason.APP_COLD_START);
               }
            }

            return Unit.INSTANCE;
         case 1:
            // Refreshes the session's feeds repository with two empty strings.
            YourFeedsRepository.of(((BcnStartupManager)this.target).session).refresh("", "");
            return Unit.INSTANCE;
         case 2:
            // Case 2 wraps the member state of the group-members view model; case 4 does the same
            // for the inbox repository's live state.
            return LiveStateHolder2.of(((SeeGroupMembersViewModel)this.target).memberState);
         // Case 3 empties the inbox repository's pending items and returns Unit.
         case 3:
            ((InboxRepository)this.target).pendingItems.clear();
            return Unit.INSTANCE;
         case 4:
            return LiveStateHolder2.of(((InboxRepository)this.target).liveState);
         // Cases 5 and 8 log tab impressions with true and false respectively.
         case 5:
            ((LiveChatHubViewModel)this.target).logTabImpressions(true);
            return Unit.INSTANCE;
         case 6:
         case 9:
         default:
            ((LiveChatHubViewModel)this.target).logContactSuggestionImpressions();
            return Unit.INSTANCE;
         case 7:
            // Logs an unknown pacing event using entry 359 of StringTable4.
            LiveChatHubViewModel.logUnknownPacingEvent((LiveChatHubViewModel)this.target, StringTable4.lookupString(359));
            return Unit.INSTANCE;
         case 8:
            ((LiveChatHubViewModel)this.target).logTabImpressions(false);
            return Unit.INSTANCE;
         case 10:
            // Cases 10 and 17 both build an InboxRepository from a source field, taken from two
            // different target classes.
            return InboxRepository.of(((ThreadSource2)this.target).source);
         case 11:
            // Cases 11 to 16 all read the chat hub view model's user session or event logger; case
            // 16 constructs a new repository directly, while 11 to 13 and 15 go through static of
            // factories.
            return BCNGraphQLFeatureLimitLoader.of(((LiveChatHubViewModel)this.target).userSession);
         case 12:
            return InboxFolderBadgeRepository.of(((LiveChatHubViewModel)this.target).userSession);
         case 13:
            return TextAppMessagingMusePinRepository.of(((LiveChatHubViewModel)this.target).userSession);
         case 14:
            return ((LiveChatHubViewModel)this.target).eventLogger;
         case 15:
            return LiveStateHolder2.of(((LiveChatHubViewModel)this.target).userSession);
         case 16:
            return new BcnSlideSuggestedLiveChatsRepository(((LiveChatHubViewModel)this.target).userSession);
         case 17:
            return InboxRepository.of(((ItemSource3)this.target).source);
         case 18:
            TopicSettingsViewModel topicSettings = (TopicSettingsViewModel)this.target;
            // The query is cleared before reload is called, so the reload sees an empty query.
            topicSettings.setQuery("");
            topicSettings.reload();
            return Unit.INSTANCE;
         case 19:
            // Cases 19 to 21 pick a preference store by a fixed prefix plus a per-user key from
            // UserKeyHelper; cases 22 and 23 use the variant's enum name as the key instead.
            return DevicePreferences.getPreferencesByPrefix("REACHABILITY_UPSELL_DISMISS_STORAGE_", UserKeyHelper.of(((ReachabilityConfig)this.target).userSession));
         case 20:
            return DevicePreferences.getPreferencesByPrefix("REACHABILITY_UPSELL_IMPRESSION_STORAGE_", UserKeyHelper.of(((ReachabilityConfig)this.target).userSession));
         case 21:
            return DevicePreferences.getPreferencesByPrefix("REACHABILITY_UPSELL_INELIGIBLE_LOGGING_STORAGE_", UserKeyHelper.of(((ReachabilityConfig)this.target).userSession));
         case 22:
            return DevicePreferences.getPreferencesByPrefix("V2_REACHABILITY_UPSELL_DISMISS_STORAGE_", ((ReachabilityState)this.target).variant.name());
         case 23:
            return DevicePreferences.getPreferencesByPrefix("V2_REACHABILITY_UPSELL_IMPRESSION_STORAGE_", ((ReachabilityState)this.target).variant.name());
         case 24:
            ReachabilityState state = (ReachabilityState)this.target;
            // The store name is the userId, an underscore, and then the ineligible-logging prefix
            // with the surface name appended; case 33 builds the same shape from the repository's
            // trigger.
            String key = StringUtils.concat(state.userSession.userId, "_", StringUtils.concat("V2_REACHABILITY_UPSELL_INELIGIBLE_LOGGING_STORAGE_SURFACE_", state.surfaceType.name()));
            return DevicePreferences.getPreferencesByName(key);
         case 25:
            state = (ReachabilityState)this.target;
            // Case 25 builds the V2 global pacing repository for the session and surface; case 34
            // builds the V3 one for the session and trigger.
            return RepositoryFactory.create(state.userSession, state.surfaceType, "GlobalPacingV2ReachabilityUpsellRepository");
         case 26:
            SharedImpressionGroup group = ((ReachabilityState)this.target).sharedKey;
            // A missing shared group fails before the key is formatted.
            Preconditions.requireNonNull(group);
            return DevicePreferences.getPreferencesByPrefix("V2_REACHABILITY_UPSELL_SHARED_IMPRESSION_STORAGE_", KeyFormatter.format(group));
         case 27:
            OptionalWrapper2 wrapper = ((ReachabilityState)this.target).optionalField;
            SharedPrefs prefs;
            // Case 27 returns null when the optional field is absent, and otherwise the store
            // named by its storage wrapper.
            if (wrapper != null) {
               prefs = DevicePreferences.getPreferencesByName(((StorageWrapper)wrapper.storage).name);
            } else {
               prefs = null;
            }

            return prefs;
         case 28:
            // Cases 28 and 30 map the repository with the singleton dismiss and impression
            // mappers.
            return ReachabilityRepository.mapWith((ReachabilityRepository)this.target, DismissMapper.INSTANCE);
         case 29:
            ReachabilityRepository repository = (ReachabilityRepository)this.target;
            ReachabilityTrigger trigger = repository.trigger;
            // The dismiss key uses the resolved trigger when dismissTag is blank and the raw
            // trigger otherwise, but the storage key always uses the resolved trigger.
            key = StringUtils.concat("DISMISS_", (!CollectionUtils4.isNotBlank(repository.config.dismissTag) ? TriggerResolver.resolve(trigger) : trigger).name());
            String storageKey = StringUtils.concat("V2_REACHABILITY_UPSELL_DISMISS_STORAGE_", TriggerResolver.resolve(trigger).name());
            return ReachabilityRepository.mapWith(repository, new DismissKeys(key, storageKey));
         case 30:
            return ReachabilityRepository.mapWith((ReachabilityRepository)this.target, ImpressionMapper.INSTANCE);
         case 31:
            // Cases 31 and 38 return the current values of the config's dismiss state and
            // impression state.
            return ((ReachabilityRepository)this.target).config.dismissState.getValue();
         case 32:
            repository = (ReachabilityRepository)this.target;
            trigger = repository.trigger;
            // The trigger is passed together with whether dismissTag is not blank.
            return ReachabilityRepository.mapWith(repository, new UpsellParams(trigger, CollectionUtils4.isNotBlank(repository.config.dismissTag)));
         case 33:
            repository = (ReachabilityRepository)this.target;
            key = StringUtils.concat(repository.session.userId, "_", StringUtils.concat("V2_REACHABILITY_UPSELL_INELIGIBLE_LOGGING_STORAGE_SURFACE_", repository.trigger.name()));
            return DevicePreferences.getPreferencesByName(key);
         case 34:
            repository = (ReachabilityRepository)this.target;
            return RepositoryFactory.create(repository.session, repository.trigger, "GlobalPacingV3ReachabilityUpsellRepository");
         case 35:
            repository = (ReachabilityRepository)this.target;
            trigger = repository.trigger;
            boolean hasImpressions;
            // Impressions count only when pacing is not NO_PACING and isNotBlank holds for the
            // config's impression state.
            if (repository.pacing != PacingMode.NO_PACING) {
               hasImpressions = CollectionUtils4.isNotBlank(repository.config.impressionState);
            } else {
               hasImpressions = false;
            }

            PacingMode pacingMode = TriggerClassifier.classify(trigger);
            // Reading the field forces the holder's class initialization.
            EnumInitHolder4 initHolder = EnumInitHolder4.$redex_init_class;
            // Decisions are made on raw ordinals of PacingMode and ReachabilityTrigger.
            int pacingOrdinal = pacingMode.ordinal();
            // Pacing ordinals 1 and 2 give LESS_INTRUSIVE at once, 5 gives NO_PACING, and any
            // ordinal other than 1, 2, 3, 5 and 8 gives HIGHLY_INTRUSIVE.
            if (pacingOrdinal != 1 && pacingOrdinal != 2) {
               int triggerOrdinal;
               int otherHighlyIntrusiveOrdinal;
               if (pacingOrdinal != 3) {
                  if (pacingOrdinal == 5) {
                     return IntrusivenessLevel.NO_PACING;
                  }

                  if (pacingOrdinal != 8) {
                     return IntrusivenessLevel.HIGHLY_INTRUSIVE;
                  }

                  // For pacing ordinals 3 and 8, impressions make the result LESS_INTRUSIVE before
                  // any trigger is checked.
                  if (hasImpressions) {
                     return IntrusivenessLevel.LESS_INTRUSIVE;
                  }

                  triggerOrdinal = trigger.ordinal();
                  // With pacing ordinal 8 and no impressions, trigger ordinals 16, 22, 27, 32, 36,
                  // 39, 42, 46 and 50 give HIGHLY_INTRUSIVE; a trigger with ordinal 17, for
                  // example, matches none of these and ends as LESS_INTRUSIVE.
                  if (triggerOrdinal == 16 || triggerOrdinal == 22 || triggerOrdinal == 27 || triggerOrdinal == 32 || triggerOrdinal == 36
                        || triggerOrdinal == 39 || triggerOrdinal == 42 || triggerOrdinal == 46) {
                     return IntrusivenessLevel.HIGHLY_INTRUSIVE;
                  }

                  otherHighlyIntrusiveOrdinal = 50;
               } else {
                  if (hasImpressions) {
                     return IntrusivenessLevel.LESS_INTRUSIVE;
                  }

                  triggerOrdinal = trigger.ordinal();
                  // With pacing ordinal 3 and no impressions, only trigger ordinals 18 and 3 give
                  // HIGHLY_INTRUSIVE; all others end as LESS_INTRUSIVE.
                  if (triggerOrdinal == 18) {
                     return IntrusivenessLevel.HIGHLY_INTRUSIVE;
                  }

                  otherHighlyIntrusiveOrdinal = 3;
               }

               if (triggerOrdinal == otherHighlyIntrusiveOrdinal) {
                  return IntrusivenessLevel.HIGHLY_INTRUSIVE;
               }
            }

            return IntrusivenessLevel.LESS_INTRUSIVE;
         case 36:
            repository = (ReachabilityRepository)this.target;
            group = repository.pacing.sharedKey;
            // Case 36 needs the pacing mode's shared group to be non-null, because both keys are
            // formatted from it.
            Preconditions.requireNonNull(group);
            key = StringUtils.concat("SHARED_IMPRESSION_", KeyFormatter.format(group));
            storageKey = StringUtils.concat("V2_REACHABILITY_UPSELL_SHARED_IMPRESSION_STORAGE_", KeyFormatter.format(group));
            return ReachabilityRepository.mapWith(repository, new StringPairRecordB(key, storageKey));
         case 37:
            repository = (ReachabilityRepository)this.target;
            wrapper = repository.optionalField;
            Object mapped;
            if (wrapper != null) {
               // Case 37 maps with the optional field's storage object directly, or returns null
               // when the field is absent.
               mapped = ReachabilityRepository.mapWith(repository, wrapper.storage);
            } else {
               mapped = null;
            }

            return mapped;
         case 38:
            return ((ReachabilityRepository)this.target).config.impressionState.getValue();
         case 39:
            repository = (ReachabilityRepository)this.target;
            // The key pair follows the level currently held in levelState, so each
            // IntrusivenessLevel gets its own V3 shared-impression keys.
            IntrusivenessLevel level = (IntrusivenessLevel)repository.levelState.getValue();
            Preconditions.requireNonNull(level);
            String levelName = level.name();
            key = StringUtils.concat("SHARED_IMPRESSION_V3_", levelName);
            storageKey = StringUtils.concat("V3_REACHABILITY_UPSELL_SHARED_IMPRESSION_STORAGE_", levelName);
            return ReachabilityRepository.mapWith(repository, new V3Keys(key, storageKey));
         case 40:
            PacingState pacingState = (PacingState)this.target;
            // Once the state is seeded, the live value is returned. Before that, the per-user
            // pacing store is returned only if its seeded flag for this storage suffix is true;
            // otherwise the result is null.
            if (pacingState.seeded) {
               return pacingState.liveValue.getValue();
            } else {
               SharedPrefs pacingPrefs = DevicePreferences.getPreferencesByPrefix(pacingState.session.userId, "_V3_REACHABILITY_UPSELL_PACING");
               // The flag name is the storage suffix, then "::", then the seeded marker.
               String seededKey = StringUtils.concat(StringUtils.concat(pacingState.storage.suffix, "::"), "V3_REACHABILITY_UPSELL_SEEDED_FROM_DEVICE");
               return pacingPrefs.getBoolean(seededKey, false) ? pacingPrefs : null;
            }
         case 41:
            // Case 41 returns the store named by the pacing state's storage wrapper.
            return DevicePreferences.getPreferencesByName(((StorageWrapper)((PacingState)this.target).storage).name);
         case 42:
            // Case 42 forces the lazy view before calling A0p on it with null; cases 43 and 46
            // call their method with null directly on the target.
            Object view = ((LazyHolder3)this.target).lazyView.getValue();
            ((LithoView)view).A0p(null);
            return Unit.INSTANCE;
         case 43:
            ((ShimmerFrameLayout)this.target).A03(null);
            return Unit.INSTANCE;
         case 44:
            // Returns the current value of the holder's state.
            return ((ViewModelHolder7)this.target).state.getValue();
         case 45:
            ComposeParams params = (ComposeParams)this.target;
            ItemData item = params.item;
            boolean enabled = params.enabled;
            ViewerModel viewer = params.viewer;
            // The item is compared with the viewer, and the result is passed on as the changed
            // flag.
            boolean changed = ComposerHelpers.hasChanged(item, viewer);
            ComponentBuilder2 defaultInstance = ComponentBuilder2.defaultInstance;
            Integer count = item.count;
            // EmptyOption is passed only for a selected item; showTitle and showSubtitle become 1
            // or 0 before ModelHelpers.isNonZero turns them back into flags.
            return ComponentBuilder2.build(defaultInstance, item.selected ? EmptyOption.INSTANCE : null, viewer, defaultInstance.padding, count, null, -243, 4163519, enabled, true, changed, ModelHelpers.isNonZero(defaultInstance.showTitle ? 1 : 0), ModelHelpers.isNonZero(defaultInstance.showSubtitle ? 1 : 0));
         case 46:
            ((LithoView)this.target).A0p(null);
            return Unit.INSTANCE;
      }
   }

   public static SynchronizedLazy create(Object target, int type) {
      // Each call creates a new thunk and a new lazy wrapper; target must be the class the chosen
      // type casts it to, or invoke throws ClassCastException.
      return LazyFactory.of(new TypedThunk(target, type));
   }
}
