/*
 * Reads and changes per-account notification subscription settings through GraphQL queries and
 * mutations. Each public method is a suspendable state machine: it saves its arguments in a
 * continuation before the network call and restores them when it resumes. The read paths turn
 * response trees into NotificationSettings, NotificationSettingsItem or NotificationsPage values.
 * The write paths send the mutation, rebuild settings from the returned node, update the session's
 * cached profile entry and post events to settingsStore. fetchSettings calls updateSettings when
 * the server returns no setting node, so a first fetch can issue a write. An ErrorResult is logged
 * or published and mapped to a fallback value or null.
 */
package com.dalnera.barcelona.profile.notification.data;

import X.AccountFetchContinuation;
import X.AdLogger;
import X.AttachContinuation;
import X.BaseRepository;
import X.ClientProvider;
import X.CollectThreadsContinuation;
import X.CollectionHelper;
import X.ConnectionWrapper;
import X.ConsistencyBuilder;
import X.CoroutineHelper;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.EdgeWrapper;
import X.EmptyItems;
import X.ErrorResult;
import X.EventBus;
import X.FetchPayload;
import X.FetchResponse;
import X.FetchUserParser;
import X.FollowSettings;
import X.FrequencyMapper;
import X.FrequencyValue;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.ImmutableListFactory;
import X.ItemList;
import X.ListParser;
import X.Logger;
import X.MutationParser;
import X.MutationPayload;
import X.MutationResponse;
import X.NodeData;
import X.NotificationFrequency;
import X.NotificationSettings;
import X.NotificationSettingsItem;
import X.NotificationsPage;
import X.NullSentinel;
import X.PageFetchContinuation;
import X.PageInfoWrapper;
import X.PagingParams;
import X.PandoConsistency;
import X.ParamsBuilder;
import X.ParamsMap;
import X.PermissionUtils;
import X.ProfileTagsCache;
import X.RelationshipCache;
import X.RequestContext;
import X.Result;
import X.ResultChecks;
import X.ResultUtils;
import X.SettingsDefaults;
import X.SettingsStateFlow;
import X.SettingsUpdatedEvent;
import X.SettingsWrapper;
import X.StateFlowFactory;
import X.StringKeyTableTwo;
import X.SubscribedAccountEvent;
import X.SubscriptionSettings;
import X.Success;
import X.SuspendContinuation;
import X.SuspendMarkers;
import X.TagsUpdatedEvent;
import X.TreeBuilder;
import X.TreeBuilderFactory;
import X.TreeFactory;
import X.TreeFields;
import X.TreeWrapper;
import X.UpdateSettingsContinuation;
import X.UserWrapper;
import X.ViewerWrapper;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLConsistencyJNI;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

/**
 * Holds no per-call state in fields; everything a call needs across a suspension lives in its
 * continuation object, so one instance can serve overlapping calls.
 */
public final class ProfileNotificationSettingsRepository extends BaseRepository {
  /**
   * Session used to execute every request and to look up the per-session caches and consistency
   * store.
   */
  public final UserSession userSession;
  public final boolean persistSettings;
  /**
   * Event bus obtained for the session in the constructor; receives SubscribedAccountEvent,
   * TagsUpdatedEvent and SettingsUpdatedEvent posts and the AdLogger error publications.
   */
  public final EventBus settingsStore;
  /**
   * Created with SettingsDefaults.DEFAULT as its initial value and null as the second argument.
   */
  public final SettingsStateFlow settingsFlow;

  public ProfileNotificationSettingsRepository(UserSession userSession, int defaultsMask, boolean persistSettings) {
    // The repository key and the name string are passed to BaseRepository unchanged.
    super(BaseRepository.keyFor(1549763141), "barcelona_profile_notifs");
    EventBus store = EventBus.getInstance(userSession);
    this.userSession = userSession;
    // Bit 2 of the mask means persistSettings was left at its default value
    this.persistSettings = (defaultsMask & 2) != 0 ? false : persistSettings;
    this.settingsStore = store;
    // Assigned last, after the session and store fields are set.
    this.settingsFlow = StateFlowFactory.create(SettingsDefaults.DEFAULT, null);
  }

  /**
   * Returns the NotificationSettings rebuilt from the mutation response on success, the fallback
   * argument when the call fails or the response has no node, or COROUTINE_SUSPENDED while the
   * request is in flight. The three booleans become the enable_top_level_posts, enable_replies and
   * enable_push mutation variables; pushToken and deviceId only travel into
   * SubscribedAccountEvent.
   */
  public final Object updateSettings(Context context, NotificationSettings fallback, String userId, String pushToken,
      String deviceId, SuspendContinuation continuation, boolean enableTopLevelPosts, boolean enableReplies,
      boolean enablePush) {
    // Starts as the fallback; on resumption it is replaced by the copy saved in state, because
    // locals do not survive a suspension.
    Object result = fallback;
    Context savedContext = context;
    String savedDeviceId = deviceId;
    String savedPushToken = pushToken;
    String savedUserId = userId;
    UpdateSettingsContinuation state;
    int label;
    // Resume the caller's state machine when it is ours, else start a new one
    if (continuation instanceof UpdateSettingsContinuation
        && (state = (UpdateSettingsContinuation) continuation).$t == 4
        && ((label = state.label) & 0x80000000) != 0) {
      // Clearing the top bit turns the resume marker back into the real label. For example, label
      // 0x80000001 minus Integer.MIN_VALUE wraps to 1.
      state.label = label - Integer.MIN_VALUE;
    } else {
      state = new UpdateSettingsContinuation(this, continuation);
    }
    Object response = state.result;
    Object suspended = SuspendMarkers.COROUTINE_SUSPENDED;
    int currentLabel = state.label;
    // Label 0 is the first entry and sends the request; label 1 is re-entry after the mutation
    // completed; any other label is an illegal state.
    if (currentLabel != 0) {
      if (currentLabel != 1) {
        throw CoroutineUtils.illegalState();
      }
      // Restores every argument saved before suspending, so the code after the request sees the
      // caller's original values.
      result = state.settings;
      savedDeviceId = (String) state.deviceId;
      savedPushToken = (String) state.pushToken;
      savedUserId = (String) state.userId;
      savedContext = (Context) state.context;
      // If the delivered value is a failure, this rethrows it instead of treating it as a Result.
      ResultChecks.throwOnFailure(response);
    } else {
      ParamsMap variables = ParamsBuilder.createParams(response);
      ParamsMap extraParams = CoroutineUtils2.createParamsFor(userId);
      // The subscribed account's id selects whose setting is changed; the same id also goes into
      // the extra parameters built on the previous line.
      variables.put("subscribed_user_id", userId);
      ResultUtils.putBoolean(variables, "enable_push", enablePush);
      ResultUtils.putBoolean(variables, "enable_top_level_posts", enableTopLevelPosts);
      ResultUtils.putBoolean(variables, "enable_replies", enableReplies);
      UserSession session = userSession;
      // All arguments and the label are written to state before execute, because execute may
      // suspend and later re-enter this method with only state.
      state.context = context;
      state.userId = userId;
      state.pushToken = pushToken;
      state.deviceId = deviceId;
      state.settings = fallback;
      state.label = 1;
      RequestContext requestContext = CollectionHelper.newRequestContext();
      TreeMap variablesMap = CoroutineUtils.toTreeMap(variables);
      TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
      MutationParser parser = MutationParser.INSTANCE;
      // Sends the mutation with MutationParser; the reply is either the suspension marker or a
      // Result.
      response = ClientProvider.execute(GraphQLRequestBuilder.mutation(requestContext, "ProfileNotificationSettingMutation",
          "xdt_set_subscribed_user_notification_setting", CoroutineUtils.newArrayList(), variablesMap, extraParamsMap,
          parser), session, state);
      if (response == suspended) {
        return suspended;
      }
    }
    // Only Success and ErrorResult are expected; any other Result subtype throws as unreachable.
    Result mutationResult = (Result) response;
    if (mutationResult instanceof Success) {
      MutationResponse mutationResponse = (MutationResponse) ResultUtils.getData(mutationResult);
      MutationPayload payload;
      GraphQLNode node;
      NotificationSettings updated;
      // If the response, payload or node is missing, updated stays null and control falls through
      // to the error publication and the fallback, even though the call succeeded.
      if (mutationResponse != null && (payload = mutationResponse.payload()) != null
          && (node = payload.node()) != null) {
        boolean topLevelEnabled = node.innerData.getBooleanField(-889084750);
        boolean repliesEnabled = node.innerData.getBooleanField(-562992564);
        boolean pushEnabled;
        // Push counts as enabled only if the server flag is set and POST_NOTIFICATIONS is granted.
        // For example, server true with the permission denied gives false.
        if (node.innerData.getBooleanField(1676130321)) {
          pushEnabled = PermissionUtils.isGranted(savedContext, "android.permission.POST_NOTIFICATIONS");
        } else {
          pushEnabled = false;
        }
        String username = TreeFields.getUsername(payload);
        updated = new NotificationSettings(topLevelEnabled, username, repliesEnabled, pushEnabled);
      } else {
        updated = null;
      }
      // Looked up before the null check but used only when updated is non-null.
      ProfileTagsCache cachedUser = ResultUtils.getProfileTags(userSession, savedUserId);
      if (updated != null) {
        // The account event is posted only when persistence is on and the server returned a
        // username.
        if (persistSettings) {
          String username = updated.username;
          if (username != null) {
            EventBus store = settingsStore;
            SubscribedAccountEvent accountEvent = new SubscribedAccountEvent();
            accountEvent.userId = savedUserId;
            accountEvent.pushToken = savedPushToken;
            accountEvent.username = username;
            accountEvent.deviceId = savedDeviceId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            store.post(accountEvent);
          }
        }
        if (cachedUser != null) {
          // Notifications count as enabled when either kind is on. For example, top-level false
          // with replies true stores true; both false stores false.
          cachedUser.setNotificationsEnabled(
              CollectionHelper.boxBoolean(updated.topLevelEnabled || updated.repliesEnabled));
          EventBus store = settingsStore;
          TagsUpdatedEvent tagsEvent = new TagsUpdatedEvent();
          tagsEvent.tags = cachedUser;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          // The tags event carries the same cache entry that was just changed, so listeners read
          // the new flag from it.
          store.post(tagsEvent);
          return updated;
        }
        return updated;
      }
    } else if (!(mutationResult instanceof ErrorResult)) {
      throw CoroutineUtils.unreachable();
    }
    // Reached both for an ErrorResult and for a Success without a usable node; either way the
    // caller gets the fallback.
    AdLogger.publishError(settingsStore);
    return result;
  }

  /**
   * Returns the stored NotificationSettings, or the result of the nested updateSettings call when
   * none exist, or an all-false default on error or empty data. It may return COROUTINE_SUSPENDED
   * at either of its two suspension points.
   */
  public final Object fetchSettings(Context context, String userId, String pushToken, SuspendContinuation continuation) {
    String savedPushToken = pushToken;
    String savedUserId = userId;
    Context savedContext = context;
    CollectThreadsContinuation state;
    int label;
    if (continuation instanceof CollectThreadsContinuation
        && (state = (CollectThreadsContinuation) continuation).$t == 12
        && ((label = state.label) & 0x80000000) != 0) {
      // Same resume check as the other methods, keyed on tag 12 for this continuation type.
      state.label = label - Integer.MIN_VALUE;
    } else {
      state = new CollectThreadsContinuation(this, continuation, 12, 42, 42, 42);
    }
    Object response = state.result;
    SuspendMarkers suspended = SuspendMarkers.COROUTINE_SUSPENDED;
    int currentLabel = state.label;
    if (currentLabel != 0) {
      if (currentLabel != 1) {
        // Label 2 means the nested updateSettings call finished; its value is returned as is after
        // the failure check.
        if (currentLabel != 2) {
          throw CoroutineUtils.illegalState();
        }
        ResultChecks.throwOnFailure(response);
        return response;
      }
      // Label 1 restores the arguments saved before the fetch query.
      savedPushToken = (String) state.pushToken;
      savedUserId = (String) state.userId;
      savedContext = (Context) state.context;
      ResultChecks.throwOnFailure(response);
    } else {
      ParamsMap variables = ParamsBuilder.createParams(response);
      ParamsMap extraParams = CoroutineUtils.newParamsBuilder();
      variables.put("id", userId);
      UserSession session = userSession;
      // Saves context, userId and pushToken into state and sets label 1 before the query can
      // suspend.
      CollectThreadsContinuation.save(context, userId, pushToken, state, 1);
      RequestContext requestContext = CollectionHelper.newRequestContext();
      TreeMap variablesMap = CoroutineUtils.toTreeMap(variables);
      TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
      FetchUserParser parser = FetchUserParser.INSTANCE;
      // Uses the same query name and field as fetchSubscribedAccount, with FetchUserParser.
      response = ClientProvider.execute(GraphQLRequestBuilder.query(requestContext, "ProfileNotificationSettingFetch",
          "fetch__XDTUserDict", CoroutineUtils.newArrayList(), variablesMap, extraParamsMap, parser), session, state);
      if (response == suspended) {
        return suspended;
      }
    }
    Result fetchResult = (Result) response;
    Object settings;
    if (fetchResult instanceof Success) {
      FetchResponse fetchResponse = (FetchResponse) ResultUtils.getData(fetchResult);
      if (fetchResponse != null) {
        // No settings stored yet: create them with top-level posts and replies on
        if (fetchResponse.payload().node() == null) {
          // The saved arguments are cleared and the label set to 2 before state is handed on as
          // the parent continuation. When updateSettings later completes, this method re-enters at
          // label 2 instead of repeating the fetch.
          state.context = null;
          state.userId = null;
          state.pushToken = null;
          state.label = 2;
          // Passes an all-false NotificationSettings as the fallback, a null deviceId and push
          // off, so the first setting never enables push.
          settings = updateSettings(savedContext, new NotificationSettings(false, null, false, false), savedUserId,
              savedPushToken, null, state, true, true, false);
          if (settings == suspended) {
            return suspended;
          }
          return settings;
        }
        FetchPayload payload = fetchResponse.payload();
        GraphQLNode topLevelNode = payload.node();
        boolean pushEnabled = false;
        // Each flag re-reads payload.node() with its own null guard; an absent node yields false
        // for that flag.
        boolean topLevelEnabled = topLevelNode != null ? topLevelNode.innerData.getBooleanField(-889084750) : false;
        GraphQLNode repliesNode = payload.node();
        boolean repliesEnabled = repliesNode != null ? repliesNode.innerData.getBooleanField(-562992564) : false;
        // Push is reported only when the permission is granted and the server flag is true,
        // matching the rule in updateSettings.
        if (PermissionUtils.isGranted(savedContext, "android.permission.POST_NOTIFICATIONS")) {
          GraphQLNode pushNode = payload.node();
          if (pushNode != null && pushNode.innerData.getBooleanField(1676130321)) {
            pushEnabled = true;
          }
        }
        String username = TreeFields.getUsername(payload);
        return new NotificationSettings(topLevelEnabled, username, repliesEnabled, pushEnabled);
      }
    } else {
      // An ErrorResult is published to settingsStore and then falls through to the all-false
      // default.
      if (!(fetchResult instanceof ErrorResult)) {
        throw CoroutineUtils.unreachable();
      }
      AdLogger.publishError(settingsStore);
    }
    // Reached after an ErrorResult or when a Success carries null data.
    settings = new NotificationSettings(false, null, false, false);
    return settings;
  }

  /**
   * Sends the subscription mutation with explicit per-kind frequencies and returns the
   * SubscriptionSettings rebuilt from the response. It returns the fallback when the call fails or
   * the node is missing, or COROUTINE_SUSPENDED while waiting. On success it also updates the
   * cache entry, publishes to the consistency store and posts SettingsUpdatedEvent.
   */
  public final Object updateFrequencySettings(SubscriptionSettings requested, SubscriptionSettings fallback,
      String userId, SuspendContinuation continuation, boolean enablePush) {
    String savedUserId = userId;
    Object result = fallback;
    AttachContinuation state;
    int label;
    if (continuation instanceof AttachContinuation
        && (state = (AttachContinuation) continuation).$t == 32
        && ((label = state.label) & 0x80000000) != 0) {
      state.label = label - Integer.MIN_VALUE;
    } else {
      state = new AttachContinuation(this, continuation, 32);
    }
    Object response = state.result;
    SuspendMarkers suspended = SuspendMarkers.COROUTINE_SUSPENDED;
    int currentLabel = state.label;
    if (currentLabel != 0) {
      if (currentLabel != 1) {
        throw CoroutineUtils.illegalState();
      }
      // On resumption the fallback and the user id are taken from state; this path has no separate
      // throwOnFailure call.
      result = state.currentSettings;
      savedUserId = CoroutineHelper.resolveUserId(state.userId, response);
    } else {
      ParamsMap variables = ParamsBuilder.createParams(response);
      ParamsMap extraParams = CoroutineUtils.newParamsBuilder();
      variables.put("subscribed_user_id", userId);
      ResultUtils.putBoolean(variables, "enable_push", enablePush);
      NotificationFrequency topLevelFrequency = requested.topLevelFrequency;
      NotificationFrequency none = NotificationFrequency.NONE;
      // A kind is enabled whenever its requested frequency differs from NONE, so the enable flags
      // are derived rather than passed in.
      ResultUtils.putBoolean(variables, "enable_top_level_posts", AdLogger.notEqual(topLevelFrequency, none));
      NotificationFrequency repliesFrequency = requested.repliesFrequency;
      ResultUtils.putBoolean(variables, "enable_replies", AdLogger.notEqual(repliesFrequency, none));
      String topLevelValue;
      // Ordinal 0 maps to "ALL", 1 to "MOST_RELEVANT" and 2 to null; any other ordinal throws. For
      // example, a top-level frequency with ordinal 1 sends "MOST_RELEVANT".
      switch (topLevelFrequency.ordinal()) {
        case 0:
          topLevelValue = "ALL";
          break;
        case 1:
          topLevelValue = "MOST_RELEVANT";
          break;
        case 2:
          topLevelValue = null;
          break;
        default:
          throw CoroutineUtils.unreachable();
      }
      // A null frequency value is still put into the variables map for the request.
      variables.put("top_level_posts_notification_frequency", topLevelValue);
      String repliesValue;
      switch (repliesFrequency.ordinal()) {
        case 0:
          repliesValue = "ALL";
          break;
        case 1:
          repliesValue = "MOST_RELEVANT";
          break;
        case 2:
          repliesValue = null;
          break;
        default:
          throw CoroutineUtils.unreachable();
      }
      variables.put("replies_notification_frequency", repliesValue);
      UserSession session = userSession;
      // The allow_without_follow value comes from the session through FollowSettings.
      variables.putBoolean("allow_without_follow", FollowSettings.allowWithoutFollow(session));
      // Only the user id and fallback are saved, since nothing else is read after the request.
      state.userId = userId;
      state.currentSettings = fallback;
      state.label = 1;
      RequestContext requestContext = CollectionHelper.newRequestContext();
      TreeMap variablesMap = CoroutineUtils.toTreeMap(variables);
      TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
      MutationParser parser = MutationParser.INSTANCE;
      response = ClientProvider.execute(GraphQLRequestBuilder.mutation(requestContext, "ProfileNotificationSettingMutation",
          "xdt_set_subscribed_user_notification_setting", CoroutineUtils.newArrayList(), variablesMap, extraParamsMap,
          parser), session, state);
      if (response == suspended) {
        return suspended;
      }
    }
    Result mutationResult = (Result) response;
    if (mutationResult instanceof Success) {
      MutationResponse mutationResponse = (MutationResponse) ResultUtils.getData(mutationResult);
      SubscriptionSettings updated = null;
      MutationPayload payload = null;
      if (mutationResponse != null) {
        payload = mutationResponse.payload();
        if (payload != null) {
          GraphQLNode node = payload.node();
          if (node != null) {
            boolean topLevelEnabled = node.innerData.getBooleanField(-889084750);
            NodeData innerData = node.innerData;
            FrequencyValue unset = FrequencyValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            // Unknown or absent enum values come back as UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which
            // never equals MOST_RELEVANT.
            Enum topLevelValue = innerData.getEnumField(unset, -930155783);
            FrequencyValue mostRelevant = FrequencyValue.MOST_RELEVANT;
            // Each frequency combines the enabled flag with whether the server enum equals
            // MOST_RELEVANT.
            NotificationFrequency topLevel = FrequencyMapper.toFrequency(topLevelEnabled,
                CoroutineUtils.areEqual(topLevelValue, mostRelevant));
            NotificationFrequency replies = FrequencyMapper.toFrequency(node.innerData.getBooleanField(-562992564),
                node.innerData.getEnumField(unset, 743539743) == mostRelevant);
            boolean pushEnabled = node.innerData.getBooleanField(1676130321);
            updated = new SubscriptionSettings(topLevel, replies, pushEnabled);
          }
        }
      }
      UserSession session = userSession;
      // The cache entry is read from the session's relationship cache by the user id restored
      // above.
      ProfileTagsCache cachedUser = (ProfileTagsCache) RelationshipCache.forSession(session).entries.get(savedUserId);
      if (updated != null) {
        if (cachedUser != null) {
          // Here the cached flag follows the push setting, whereas updateSettings derives it from
          // the top-level and replies flags.
          cachedUser.setNotificationsEnabled(updated.isPushEnabled());
          if (payload != null) {
            GraphQLNode node = payload.node();
            if (node != null) {
              // Publish the new setting to the local consistency store
              PandoGraphQLConsistencyJNI consistency = PandoConsistency.Companion.forSession(session).getJni();
              // A single builder is published: a user tree rooted at the user id with a nested
              // settings tree.
              ConsistencyBuilder[] builders = new ConsistencyBuilder[1];
              TreeBuilder userBuilder = TreeBuilderFactory.create("threads-android", -1132362305);
              TreeWrapper wrapper = new TreeWrapper(userBuilder);
              TreeBuilder root = wrapper.tree;
              builders[0] = wrapper;
              root.setRoot(savedUserId);
              // The id field repeats the root key so the published tree can be matched to the
              // stored user.
              root.put(savedUserId, "id", "id");
              // The settings subtree copies the three booleans and both frequency enums straight
              // from the response node, not from the mapped SubscriptionSettings.
              TreeBuilder settingsBuilder = TreeFactory.create(null, "XDTTextAppUserFavoriteNotificationSetting");
              settingsBuilder.put(node.innerData.getBooleanField(-562992564), "enable_replies", "enable_replies");
              settingsBuilder.put(node.innerData.getBooleanField(-889084750), "enable_top_level_posts",
                  "enable_top_level_posts");
              settingsBuilder.put(node.innerData.getBooleanField(1676130321), "is_push_enabled", "is_push_enabled");
              NodeData innerData = node.innerData;
              FrequencyValue unset = FrequencyValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
              settingsBuilder.putEnum((FrequencyValue) innerData.getEnumField(unset, -930155783),
                  "top_level_posts_notification_frequency", "top_level_posts_notification_frequency");
              settingsBuilder.putEnum((FrequencyValue) node.innerData.getEnumField(unset, 743539743),
                  "replies_notification_frequency", "replies_notification_frequency");
              // The child field name under the user root is looked up from StringKeyTableTwo and
              // used for both arguments.
              String key = StringKeyTableTwo.getString(421);
              root.putChild(settingsBuilder, key, key);
              // Publishing happens only when a cache entry and a node are both present.
              consistency.publishBuilders(builders);
            }
          }
          // The tags event is posted only when a cache entry existed and was updated.
          EventBus store = settingsStore;
          TagsUpdatedEvent tagsEvent = new TagsUpdatedEvent();
          tagsEvent.tags = cachedUser;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          store.post(tagsEvent);
        }
        // Posted for every usable response, cached entry or not, carrying the user id and the new
        // settings.
        EventBus store = settingsStore;
        SettingsUpdatedEvent settingsEvent = new SettingsUpdatedEvent();
        settingsEvent.userId = savedUserId;
        settingsEvent.settings = updated;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        store.post(settingsEvent);
        return updated;
      }
    } else if (!(mutationResult instanceof ErrorResult)) {
      throw CoroutineUtils.unreachable();
    }
    // Reached on ErrorResult and on a Success without a node; the caller gets the fallback.
    AdLogger.publishError(settingsStore);
    return result;
  }

  /**
   * Returns a NotificationSettingsItem for one account, or null when the query fails, the data is
   * empty or no username is present. It may return COROUTINE_SUSPENDED while waiting.
   */
  public final Object fetchSubscribedAccount(String userId, SuspendContinuation continuation) {
    String savedUserId = userId;
    AccountFetchContinuation state;
    int label;
    if (continuation instanceof AccountFetchContinuation
        && (state = (AccountFetchContinuation) continuation).$t == 60
        && ((label = state.label) & 0x80000000) != 0) {
      state.label = label - Integer.MIN_VALUE;
    } else {
      state = AccountFetchContinuation.create(this, continuation, 60);
    }
    Object response = state.result;
    Enum suspended = SuspendMarkers.COROUTINE_SUSPENDED;
    int currentLabel = state.label;
    if (currentLabel != 0) {
      if (currentLabel != 1) {
        throw CoroutineUtils.illegalState();
      }
      // Only the user id needs restoring after the query, since it is the only argument read
      // afterwards.
      savedUserId = CoroutineHelper.resolveUserId(state.userId, response);
    } else {
      ParamsMap variables = ParamsBuilder.createParams(response);
      ParamsMap extraParams = CoroutineUtils.newParamsBuilder();
      variables.put("id", userId);
      UserSession session = userSession;
      state.userId = userId;
      // Label 1 is set before execute so the resumed call skips sending the query again.
      state.label = 1;
      RequestContext requestContext = CollectionHelper.newRequestContext();
      TreeMap variablesMap = CoroutineUtils.toTreeMap(variables);
      TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
      FetchUserParser parser = FetchUserParser.INSTANCE;
      response = ClientProvider.execute(GraphQLRequestBuilder.query(requestContext, "ProfileNotificationSettingFetch",
          "fetch__XDTUserDict", CoroutineUtils.newArrayList(), variablesMap, extraParamsMap, parser), session, state);
      if (response == suspended) {
        return suspended;
      }
    }
    Result fetchResult = (Result) response;
    // Unlike the settings methods, an error here is only logged with a fixed tag and message and
    // never published to settingsStore.
    if (!(fetchResult instanceof Success)) {
      if (!(fetchResult instanceof ErrorResult)) {
        throw CoroutineUtils.unreachable();
      }
      Logger.logError("ProfileNotificationSettingsRepository", "Profile notification account failed",
          ((ErrorResult) fetchResult).error);
      return null;
    }
    FetchResponse fetchResponse = (FetchResponse) ResultUtils.getData(fetchResult);
    if (fetchResponse != null) {
      FetchPayload payload = fetchResponse.payload();
      String username = TreeFields.getUsername(payload);
      // An account without a username yields null, not an item with empty fields.
      if (username != null) {
        GraphQLNode settingsNode = payload.node();
        // Picture URL, verified flag and full name are read from the payload itself, not from the
        // settings node.
        String profilePicUrl = ResultUtils.getProfilePicUrl(payload.innerData);
        boolean isVerified = payload.innerData.getBooleanValue(1565553213);
        String fullName = ParamsBuilder.getFullName(payload.innerData);
        // A missing settings node gives false flags and a null enum, so both frequencies are
        // mapped as disabled and not most-relevant.
        boolean topLevelEnabled = settingsNode != null && settingsNode.innerData.getBooleanField(-889084750);
        Enum topLevelValue = settingsNode != null
            ? settingsNode.innerData.getEnumField(FrequencyValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -930155783)
            : null;
        FrequencyValue mostRelevant = FrequencyValue.MOST_RELEVANT;
        NotificationFrequency topLevel = FrequencyMapper.toFrequency(topLevelEnabled,
            CoroutineUtils.areEqual(topLevelValue, mostRelevant));
        boolean repliesEnabled = settingsNode != null && settingsNode.innerData.getBooleanField(-562992564);
        boolean repliesMostRelevant = settingsNode != null
            && settingsNode.innerData.getEnumField(FrequencyValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 743539743)
                == mostRelevant;
        NotificationFrequency replies = FrequencyMapper.toFrequency(repliesEnabled, repliesMostRelevant);
        boolean pushEnabled = settingsNode != null && settingsNode.innerData.getBooleanField(1676130321);
        SubscriptionSettings settings = new SubscriptionSettings(topLevel, replies, pushEnabled);
        return new NotificationSettingsItem(settings, savedUserId, username, profilePicUrl, fullName, isVerified);
      }
    }
    // Also reached when the response data is null.
    return null;
  }

  /**
   * Fetches one page of up to 50 subscribed accounts after the given cursor and returns a
   * NotificationsPage. It returns null on error or when the root tree is missing, and may return
   * COROUTINE_SUSPENDED while waiting.
   */
  public final Object fetchNotificationsPage(String cursor, SuspendContinuation continuation) {
    PageFetchContinuation state;
    int label;
    if (continuation instanceof PageFetchContinuation
        && (state = (PageFetchContinuation) continuation).$t == 66
        && ((label = state.label) & 0x80000000) != 0) {
      state.label = label - Integer.MIN_VALUE;
    } else {
      state = PageFetchContinuation.create(this, continuation, 66);
    }
    Object response = state.result;
    SuspendMarkers suspended = SuspendMarkers.COROUTINE_SUSPENDED;
    int currentLabel = state.label;
    if (currentLabel != 0) {
      if (currentLabel != 1) {
        throw CoroutineUtils.illegalState();
      }
      // No arguments need restoring, because the cursor is used only before the request.
      ResultChecks.throwOnFailure(response);
    } else {
      ParamsMap variables = ParamsBuilder.createParams(response);
      ParamsMap extraParams = CoroutineUtils.newParamsBuilder();
      // Page size is fixed at 50; the cursor is put as given, so a first-page call passes whatever
      // the caller uses for no cursor.
      ResultUtils.putPageSize(variables, 50);
      PagingParams.putCursor(variables, cursor);
      UserSession session = userSession;
      state.label = 1;
      RequestContext requestContext = CollectionHelper.newRequestContext();
      TreeMap variablesMap = CoroutineUtils.toTreeMap(variables);
      TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
      ListParser parser = ListParser.INSTANCE;
      response = ClientProvider.execute(GraphQLRequestBuilder.query(requestContext, "ProfileNotificationsListQuery",
          "xth_threads_viewer", CoroutineUtils.newArrayList(), variablesMap, extraParamsMap, parser), session, state);
      if (response == suspended) {
        return suspended;
      }
    }
    Result listResult = (Result) response;
    if (listResult instanceof Success) {
      // A null tree from a Success leads to the final null return, the same as an error.
      GraphQLNode rootNode = CoroutineUtils2.getTree(listResult);
      if (rootNode != null) {
        // Tree fields are read from the model cache, or wrapped and cached on first access
        GraphQLData rootData = rootNode.innerData;
        Class rootClass = rootNode.getClass();
        Object viewer = rootData.getCachedTree(-1416436965, rootClass);
        ViewerWrapper viewerWrapper = null;
        if (viewer != null) {
          // The sentinel marks a field already looked up and found absent, so it is turned back
          // into null instead of being looked up again.
          if (viewer == NullSentinel.INSTANCE) {
            viewer = null;
          }
        } else {
          GraphQLData data = rootData.getTreeField(-1416436965);
          if (data != null) {
            viewerWrapper = new ViewerWrapper(data);
          }
          viewer = viewerWrapper;
          // The wrapper, null or not, is cached so later reads of this tree reuse the same object.
          rootData.cacheTree(rootClass, viewerWrapper, -1416436965);
        }
        GraphQLNode viewerNode = (GraphQLNode) viewer;
        String endCursor = null;
        ConnectionWrapper connection;
        Iterable items;
        // Without a viewer there are no items, no end cursor and hasNextPage stays false.
        if (viewerNode != null) {
          GraphQLData viewerData = viewerNode.innerData;
          Class viewerClass = viewerNode.getClass();
          Object cachedConnection = viewerData.getCachedTree(-1630320490, viewerClass);
          ConnectionWrapper connectionWrapper = null;
          if (cachedConnection != null) {
            if (cachedConnection == NullSentinel.INSTANCE) {
              cachedConnection = null;
            }
          } else {
            GraphQLData data = viewerData.getTreeField(-1630320490);
            if (data != null) {
              connectionWrapper = new ConnectionWrapper(data);
            }
            cachedConnection = connectionWrapper;
            viewerData.cacheTree(viewerClass, connectionWrapper, -1630320490);
          }
          connection = (ConnectionWrapper) cachedConnection;
          if (connection != null) {
            GraphQLData connectionData = connection.innerData;
            Class connectionClass = connection.getClass();
            Object cachedEdges = connectionData.getCachedTree(96356950, connectionClass);
            Object edges;
            if (cachedEdges != null) {
              // A cached edge list is reused as is, so each edge keeps the wrapper created on
              // first access.
              edges = CoroutineUtils.cachedList(cachedEdges);
            } else {
              // On first access every raw edge is wrapped once and the wrapped list is cached on
              // the connection.
              AbstractCollection edgeData = connectionData.getTreeListField(96356950);
              AbstractCollection wrappedEdges = CoroutineUtils.newArrayListFor(edgeData);
              Iterator edgeDataIterator = edgeData.iterator();
              while (edgeDataIterator.hasNext()) {
                GraphQLData data = CoroutineUtils.nextData(edgeDataIterator);
                wrappedEdges.add(new EdgeWrapper(data));
              }
              edges = NodeData.cacheTreeList(connectionData, connectionClass, wrappedEdges, 96356950);
            }
            AbstractCollection edgeList = ResultUtils.asCollection(edges);
            ArrayList list = CoroutineUtils.newArrayList();
            items = list;
            Iterator iterator = edgeList.iterator();
            // Items are built in edge order; edges are skipped, not replaced with placeholders.
            while (iterator.hasNext()) {
              GraphQLNode edge = CollectionHelper.nextTree(iterator);
              GraphQLData edgeNodeData = edge.innerData;
              Class edgeClass = edge.getClass();
              Object cachedUser = edgeNodeData.getCachedTree(3386882, edgeClass);
              UserWrapper userWrapper = null;
              if (cachedUser != null) {
                if (cachedUser == NullSentinel.INSTANCE) {
                  cachedUser = null;
                }
              } else {
                GraphQLData data = edgeNodeData.getTreeField(3386882);
                if (data != null) {
                  userWrapper = new UserWrapper(data);
                }
                cachedUser = userWrapper;
                edgeNodeData.cacheTree(edgeClass, userWrapper, 3386882);
              }
              GraphQLNode user = (GraphQLNode) cachedUser;
              // Edges with no user or no username produce no item. For example, 50 edges where 3
              // lack a username give 47 items.
              if (user != null) {
                String username = TreeFields.getUsername(user);
                if (username != null) {
                  GraphQLData userData = user.innerData;
                  Class userClass = user.getClass();
                  Object cachedSettings = userData.getCachedTree(-841569219, userClass);
                  SettingsWrapper settingsWrapper = null;
                  if (cachedSettings != null) {
                    if (cachedSettings == NullSentinel.INSTANCE) {
                      cachedSettings = null;
                    }
                  } else {
                    GraphQLData data = userData.getTreeField(-841569219);
                    if (data != null) {
                      settingsWrapper = new SettingsWrapper(data);
                    }
                    cachedSettings = settingsWrapper;
                    userData.cacheTree(userClass, settingsWrapper, -841569219);
                  }
                  // The settings node may be null; the flag reads below then default to false, as
                  // in fetchSubscribedAccount.
                  GraphQLNode settingsNode = (GraphQLNode) cachedSettings;
                  // The id comes from each edge's user, not from an argument as in
                  // fetchSubscribedAccount.
                  String id = TreeFields.getUserId(user);
                  String profilePicUrl = ResultUtils.getProfilePicUrl(user.innerData);
                  boolean isVerified = user.innerData.getBooleanValue(1565553213);
                  String fullName = ParamsBuilder.getFullName(user.innerData);
                  boolean topLevelEnabled = settingsNode != null && settingsNode.innerData.getBooleanField(-889084750);
                  Enum topLevelValue = settingsNode != null
                      ? settingsNode.innerData.getEnumField(FrequencyValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -930155783)
                      : null;
                  FrequencyValue mostRelevant = FrequencyValue.MOST_RELEVANT;
                  NotificationFrequency topLevel = FrequencyMapper.toFrequency(topLevelEnabled,
                      CoroutineUtils.areEqual(topLevelValue, mostRelevant));
                  boolean repliesEnabled = settingsNode != null && settingsNode.innerData.getBooleanField(-562992564);
                  boolean repliesMostRelevant = settingsNode != null
                      && settingsNode.innerData.getEnumField(FrequencyValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 743539743)
                          == mostRelevant;
                  NotificationFrequency replies = FrequencyMapper.toFrequency(repliesEnabled, repliesMostRelevant);
                  boolean pushEnabled = settingsNode != null && settingsNode.innerData.getBooleanField(1676130321);
                  SubscriptionSettings settings = new SubscriptionSettings(topLevel, replies, pushEnabled);
                  // Each item pairs the mapped settings with the profile fields read from the same
                  // user tree.
                  list.add(new NotificationSettingsItem(settings, id, username, profilePicUrl, fullName, isVerified));
                }
              }
            }
          } else {
            // A viewer without a connection yields an empty item list and no paging information.
            items = EmptyItems.INSTANCE;
          }
        } else {
          connection = null;
          items = EmptyItems.INSTANCE;
        }
        // The collected items are copied into an ItemList before being placed on the page.
        ItemList itemList = ImmutableListFactory.copyOf(items);
        // The end cursor stays null when the connection or its page info is missing.
        if (connection != null) {
          PageInfoWrapper pageInfo = connection.pageInfo();
          if (pageInfo != null) {
            endCursor = TreeFields.getEndCursor(pageInfo);
          }
        }
        boolean hasNextPage = false;
        if (connection != null) {
          PageInfoWrapper pageInfo = connection.pageInfo();
          // hasNextPage is true only when page info exists and reports a next page.
          if (pageInfo != null && TreeFields.hasNextPage(pageInfo)) {
            hasNextPage = true;
          }
        }
        // The page gets the items, the end cursor and the next-page flag before it is returned.
        NotificationsPage page = new NotificationsPage();
        page.items = itemList;
        page.endCursor = endCursor;
        page.hasNextPage = hasNextPage;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return page;
      }
    } else {
      if (!(listResult instanceof ErrorResult)) {
        throw CoroutineUtils.unreachable();
      }
      // The error is logged with its cause, then the method returns null.
      Logger.logError("ProfileNotificationSettingsRepository", "Profile notifications page failed",
          ((ErrorResult) listResult).error);
    }
    // Also the result when a Success carries no root tree.
    return null;
  }
}
