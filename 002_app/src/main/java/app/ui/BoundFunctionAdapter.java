package app.ui;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.facebook.errorreporting.field.ReportFieldString;
import com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2.CoroutineConnectionManager;
import com.facebook.systrace.Systrace;
import com.dalnera.banyan.BanyanCoordinator;
import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.barcelona.share.data.ViewerMuseRepository;
import com.dalnera.basel.text.data.remote.RemoteFontInventoryRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.realtime.modularsync.adapters.DirectThreadStoreAuthoritativeStoreAdapter;
import com.dalnera.friendmap.data.eventsmap.FriendMapEventsMapOverrideCityBoundsResolver;
import com.dalnera.projects.data.ProjectsRepository;
import com.dalnera.projects.domain.ProjectDetailViewModel;
import com.dalnera.quicksnap.data.repository.QuickSnapFetcher;

import java.io.StringWriter;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class BoundFunctionAdapter extends FunctionReferenceBase implements Function1 {
 public final int switchIndex;

 private static final Object[] target(int switchValue) {
  switch (switchValue) {
    case 0: return new Object[]{NavigationTracker.class, "report(Lcom/garvoria/foa/screen/tracker/NavigationEvent;)V", "report"};
    case 1: return new Object[]{FrameClock2.class, "updateDurationScale(F)V", "updateDurationScale"};
    case 2: return new Object[]{PandoNameCanonicalizer.class, "canonicalNameForWrite$fbandroid_libraries_pando_graphql_pando_graphql(Ljava/lang/String;)Ljava/lang/String;", "canonicalNameForWrite"};
    case 3: return new Object[]{RetriableConnectionHolder.class, "settle(Lcom/facebook/payments/dcp/xapp/billingclient/interfaces/DcpBillingResult;)V", "settle"};
    case 4: return new Object[]{ModelTargetPair.class, "onLatencyAction(Ljava/lang/String;)V", "onLatencyAction"};
    case 5: return new Object[]{ModelTargetPair.class, "onLiveJumpBeforeStall(Z)V", "onLiveJumpBeforeStall"};
    case 6: return new Object[]{MoqTransportFactory.class, "openTransport$fbandroid_java_com_facebook_video_heroplayer_service_moq_factoryimpl_factoryimpl(Lcom/facebook/video/heroplayer/ipc/MoqPlaybackLocator;)Lcom/facebook/video/heroplayer/service/moq/api/MoqTransport;", "openTransport"};
    case 7: return new Object[]{MoqCatalogParser.class, "parse([B)Lcom/facebook/video/heroplayer/service/moq/api/MoqCatalog;", "parse"};
    case 8: return new Object[]{LossResumeRecorder.class, "recordLossResume(J)V", "recordLossResume"};
    case 9: return new Object[]{LossResumeRecorder.class, "recordLossResume(J)V", "recordLossResume"};
    case 10: return new Object[]{EmailAddressCleaner.class, "clean(Ljava/lang/String;)Lcom/facebook/xccu/businesslogic/CleanResult;", "clean"};
    case 11: return new Object[]{UserLookup.class, "getUser(Ljava/lang/String;)Lcom/dalnera/user/model/User;", "getUser"};
    case 12: return new Object[]{BanyanCoordinator.class, "handleRealtimeRankingResult(Lcom/dalnera/banyan/model/BanyanResponse;)V", "handleRealtimeRankingResult"};
    case 13: return new Object[]{TstfJsonParser.class, "readFragmentScoreMap(Lcom/fasterxml/jackson/core/JsonParser;)Lcom/dalnera/banyan/model/TSTFFragmentScoreMap;", "readFragmentScoreMap"};
    case 14: return new Object[]{TstfJsonParser.class, "readCandidateMap(Lcom/fasterxml/jackson/core/JsonParser;)Lcom/dalnera/banyan/model/TSTFQECandidateMap;", "readCandidateMap"};
    case 15: return new Object[]{TstfJsonParser.class, "readScoreEntry(Lcom/fasterxml/jackson/core/JsonParser;)Lcom/dalnera/banyan/model/TSTFScoreEntry;", "readScoreEntry"};
    case 16: return new Object[]{TstfJsonParser.class, "readScoreEntry(Lcom/fasterxml/jackson/core/JsonParser;)Lcom/dalnera/banyan/model/TSTFScoreEntry;", "readScoreEntry"};
    case 17: return new Object[]{TstfJsonParser.class, "readCandidate(Lcom/fasterxml/jackson/core/JsonParser;)Lcom/dalnera/banyan/model/TSTFQECandidate;", "readCandidate"};
    case 18: return new Object[]{TstfJsonParser.class, "readScoreEntry(Lcom/fasterxml/jackson/core/JsonParser;)Lcom/dalnera/banyan/model/TSTFScoreEntry;", "readScoreEntry"};
    case 19: return new Object[]{CharacterSequenceSplitter.class, "pixels(C)Ljava/util/List;", "pixels"};
    case 20: return new Object[]{MemoryTrimRegistry.class, "onTrimMemory(I)V", "onTrimMemory"};
    case 21: return new Object[]{HatchLoginController.class, "register(Lcom/dalnera/barcelona/hatch/BcnHatchAuthSession;)V", "register"};
    case 22: return new Object[]{BackgroundExecutor.class, "executeBackground(Lkotlin/jvm/functions/Function0;)V", "executeBackground"};
    case 23: return new Object[]{BcnHatchHostRegistrationStore.class, StringTable3.lookupString(671), "restoreSession"};
    case 24: return new Object[]{ViewerMuseRepository.class, "fetchViewerMuse(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "fetchViewerMuse"};
    case 25: return new Object[]{ViewerMuseRepository.class, "fetchDefaultMuse(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "fetchDefaultMuse"};
    case 26: return new Object[]{ShareSheetViewModel.class, "onSearchBarFocusChanged(Landroidx/compose/ui/focus/FocusState;)V", "onSearchBarFocusChanged"};
    case 27: return new Object[]{ShareSheetViewModel.class, "selectScreenshotPost(I)V", "selectScreenshotPost"};
    case 28: return new Object[]{ThreadItemUtils.class, "getMessagingUserIds(Ljava/util/List;)Ljava/util/List;", "getMessagingUserIds"};
    case 29: return new Object[]{RemoteFontInventoryRepository.class, "refreshFontCatalogForRecovery(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "refreshFontCatalogForRecovery"};
    case 30: return new Object[]{ActionDispatcher31.class, "runOnUiThreadImmediatelyRarelyUse(Ljava/lang/Runnable;)V", "runOnUiThreadImmediatelyRarelyUse"};
    case 31: return new Object[]{InFlightRegistry.class, "removeInFlight(Ljava/lang/String;)V", "removeInFlight"};
    case 32: return new Object[]{MapJsonSerializer.class, "serializeMap(Ljava/util/Map;)Ljava/lang/String;", "serializeMap"};
    case 33: return new Object[]{MapJsonSerializer.class, "deserializeMap(Ljava/lang/String;)Ljava/util/Map;", "deserializeMap"};
    case 34: return new Object[]{SandboxSelectorController.class, "onSandboxSelected(Lcom/dalnera/debug/devoptions/sandboxselector/Sandbox;)V", "onSandboxSelected"};
    case 35: return new Object[]{IrisSyncManager.class, "handleIgnitionSyncRequestCallback(Ljava/lang/Integer;)V", "handleIgnitionSyncRequestCallback"};
    case 36: return new Object[]{IrisSyncManager.class, "onIgnitionSubIrisResponse(Lcom/dalnera/direct/realtime/iris/model/IrisSubscribeResponse;)V", "onIgnitionSubIrisResponse"};
    case 37: return new Object[]{IrisSyncManager.class, "onIgnitionUnSubscription(Lcom/dalnera/direct/realtime/iris/model/IrisUnsubscribeResponse;)V", "onIgnitionUnSubscription"};
    case 38: return new Object[]{IrisSyncManager.class, "handleIgnitionSyncRequestCallback(Ljava/lang/Integer;)V", "handleIgnitionSyncRequestCallback"};
    case 39: return new Object[]{IrisSyncManager.class, "isInboxTailLoad(Lcom/dalnera/direct/realtime/iris/request/IrisSnapshotRequest;)Z", "isInboxTailLoad"};
    case 40: return new Object[]{IrisSyncManager.class, "isEagerThreadResolutionSnapshot(Lcom/dalnera/direct/realtime/iris/request/IrisSnapshotRequest;)Z", "isEagerThreadResolutionSnapshot"};
    case 41: return new Object[]{IrisSyncManager.class, "maybeAdvanceIrisSequenceIdForIgnitionOnly(J)V", "maybeAdvanceIrisSequenceIdForIgnitionOnly"};
    case 42: return new Object[]{DirectThreadStoreAuthoritativeStoreAdapter.class, "commitProcessedWatermark(J)V", "commitProcessedWatermark"};
    case 43: return new Object[]{ReportDeduplicator.class, "report(Ljava/lang/String;)V", "report"};
    case 44: return new Object[]{FriendMapEventsMapOverrideCityBoundsResolver.class, "overrideBounds(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "overrideBounds"};
    case 45: return new Object[]{MuseSetupLogger.class, "logMuseSetupState(Lcom/dalnera/hatch/IgMuseSetupState;)V", "logMuseSetupState"};
    case 46: return new Object[]{MuseRegistrationChecker.class, "isMuseRegistered(Lcom/dalnera/common/session/UserSession;)Ljava/lang/Boolean;", "isMuseRegistered"};
    case 47: return new Object[]{ChatChannelChecker.class, "isChatChannelEnabled(Lcom/dalnera/common/session/UserSession;)Z", "isChatChannelEnabled"};
    case 48: return new Object[]{MuseEligibilityHelper.class, "registeredMuseAccount(Lcom/dalnera/common/session/UserSession;)Lcom/dalnera/igxmeta/igdmuseforenrolledusers/IgMuseAccount;", "registeredMuseAccount"};
    case 49: return new Object[]{MuseEligibilityHelper.class, "isFreshAndSharedProfile(Lcom/dalnera/common/session/UserSession;)Ljava/lang/Boolean;", "isFreshAndSharedProfile"};
    case 50: return new Object[]{MuseEligibilityHelper.class, "registeredMuseAccount(Lcom/dalnera/common/session/UserSession;)Lcom/dalnera/igxmeta/igdmuseforenrolledusers/IgMuseAccount;", "registeredMuseAccount"};
    case 51: return new Object[]{MuseEligibilityHelper.class, "isFreshAndSharedProfile(Lcom/dalnera/common/session/UserSession;)Ljava/lang/Boolean;", "isFreshAndSharedProfile"};
    case 52: return new Object[]{MuseSettingsReader.class, "readDwellTimeMs(Lcom/dalnera/common/session/UserSession;)J", "readDwellTimeMs"};
    case 53: return new Object[]{MuseSettingsReader.class, "ebcOptIn(Lcom/dalnera/common/session/UserSession;)Lcom/facebook/browser/common/muse/IabMuseOptIn;", "ebcOptIn"};
    case 54: return new Object[]{MuseSettingsReader.class, "readHidesAfterSend(Lcom/dalnera/common/session/UserSession;)Z", "readHidesAfterSend"};
    case 55: return new Object[]{ReelsTuningFragment.class, "onContextMenuPressed(I)V", "onContextMenuPressed"};
    case 56: return new Object[]{FeatureGate4.class, "isEnabled(Z)Z", "isEnabled"};
    case 57: return new Object[]{HashtagCodeExtractor.class, "findCodeWithHashtagSuffix(Ljava/lang/String;)Ljava/lang/String;", "findCodeWithHashtagSuffix"};
    case 58: return new Object[]{HashtagCodeExtractor.class, "findCodeWithHashtagSuffixWithoutDelimiter(Ljava/lang/String;)Ljava/lang/String;", "findCodeWithHashtagSuffixWithoutDelimiter"};
    case 59: return new Object[]{HashtagCodeExtractor.class, "findEightDigitCodeWithHashtagSuffix(Ljava/lang/String;)Ljava/lang/String;", "findEightDigitCodeWithHashtagSuffix"};
    case 60: return new Object[]{HashtagCodeExtractor.class, "findCodeWithoutHashtagSuffix(Ljava/lang/String;)Ljava/lang/String;", "findCodeWithoutHashtagSuffix"};
    case 61: return new Object[]{HashtagCodeExtractor.class, "findCodeWithoutHashtagSuffixWithoutDelimiter(Ljava/lang/String;)Ljava/lang/String;", "findCodeWithoutHashtagSuffixWithoutDelimiter"};
    case 62: return new Object[]{HashtagCodeExtractor.class, "findEightDigitCodeWithoutHashtagSuffix(Ljava/lang/String;)Ljava/lang/String;", "findEightDigitCodeWithoutHashtagSuffix"};
    case 63: return new Object[]{HashtagCodeExtractor.class, "findNineCharacters(Ljava/lang/String;)Ljava/lang/String;", "findNineCharacters"};
    case 64: return new Object[]{ProjectDetailViewModel.class, "markChapterReelsWatched(Ljava/lang/String;)V", "markChapterReelsWatched"};
    case 65: return new Object[]{ProjectDetailViewModel.class, "loadMoreReelsForChapter(Ljava/lang/String;)V", "loadMoreReelsForChapter"};
    case 66: return new Object[]{ProjectDetailViewModel.class, "onChapterBecameInvisible(Ljava/lang/String;)V", "onChapterBecameInvisible"};
    case 67: return new Object[]{ProjectDetailViewModel.class, "onChapterBecameVisible(Ljava/lang/String;)V", "onChapterBecameVisible"};
    case 68: return new Object[]{SelectionReconciler.class, "reconcileSelection(Ljava/util/List;)V", "reconcileSelection"};
    case 69: return new Object[]{QuickSnapFetcher.class, "isCappedFollowupDue(Lcom/dalnera/quicksnap/data/repository/QuickSnapCappedFollowupTrigger;)Z", "isCappedFollowupDue"};
    default: return new Object[]{EngineRegistry.class, "ackNewDeviceNotifications(Ljava/util/ArrayList;)V", "ackNewDeviceNotifications"};
  }
 }

 public BoundFunctionAdapter(Object receiver, int switchIndex) {
  this(receiver, switchIndex, target(switchIndex));
 }

 private BoundFunctionAdapter(Object receiver, int switchIndex, Object[] target) {
  super(1, receiver, (Class<?>) target[0], (String) target[2], (String) target[1], 0);
  this.switchIndex = switchIndex;
 }

 @Override
 public final Object invoke(Object arg) {
  try {
    switch (switchIndex) {
      case 0: return reportNavigationEvent(arg);
      case 1: return updateDurationScale(CollectionUtils4.toFloat(arg));
      case 2: return canonicalNameForWrite((String) arg);
      case 3: return settle(arg);
      case 4: return onLatencyAction((String) arg);
      case 5: return onLiveJumpBeforeStall(CollectionUtils4.toBoolean(arg));
      case 6: return openTransport((ClipItem) arg);
      case 7: return parse((byte[]) arg);
      case 8: return recordLossResume(CollectionUtils4.toLong(arg));
      case 9: return recordLossResume(CollectionUtils4.toLong(arg));
      case 10: return clean((String) arg);
      case 11: return getUser(arg);
      case 12: return handleRealtimeRankingResult(arg);
      case 13: return readFragmentScoreMap(arg);
      case 14: return readCandidateMap(arg);
      case 15: return readScoreEntry(arg);
      case 16: return readScoreEntry(arg);
      case 17: return readCandidate(arg);
      case 18: return readScoreEntry(arg);
      case 19: return pixels(arg);
      case 20: return onTrimMemory(CollectionUtils4.toInt(arg));
      case 21: return register(arg);
      case 22: return executeBackground(arg);
      case 23: return restoreSession(arg);
      case 24: return fetchViewerMuse(arg);
      case 25: return fetchDefaultMuse(arg);
      case 26: return onSearchBarFocusChanged(arg);
      case 27: return selectScreenshotPost(CollectionUtils4.toInt(arg));
      case 28: return getMessagingUserIds(arg);
      case 29: return refreshFontCatalogForRecovery(arg);
      case 30: return runOnUiThreadImmediatelyRarelyUse(arg);
      case 31: return removeInFlight(arg);
      case 32: return serializeMap(arg);
      case 33: return deserializeMap(arg);
      case 34: return onSandboxSelected(arg);
      case 36: return onIgnitionSubIrisResponse(arg);
      case 37: return onIgnitionUnSubscription(arg);
      case 39: return isInboxTailLoad(arg);
      case 40: return isEagerThreadResolutionSnapshot(arg);
      case 41: return maybeAdvanceIrisSequenceIdForIgnitionOnly(CollectionUtils4.toLong(arg));
      case 42: return commitProcessedWatermark(CollectionUtils4.toLong(arg));
      case 43: return report(arg);
      case 44: return overrideBounds(arg);
      case 45: return logMuseSetupState(arg);
      case 46: return isMuseRegistered(arg);
      case 47: return isChatChannelEnabled(arg);
      case 48: return registeredMuseAccount(arg);
      case 49: return isFreshAndSharedProfile(arg);
      case 50: return registeredMuseAccount(arg);
      case 51: return isFreshAndSharedProfile(arg);
      case 52: return readDwellTimeMs(arg);
      case 53: return ebcOptIn(arg);
      case 54: return readHidesAfterSend(arg);
      case 55: return onContextMenuPressed(CollectionUtils4.toInt(arg));
      case 56: return isEnabled(CollectionUtils4.toBoolean(arg));
      case 57: return findCodeWithHashtagSuffix(CollectionUtils4.toStringArg(arg));
      case 58: return findCodeWithHashtagSuffixWithoutDelimiter(CollectionUtils4.toStringArg(arg));
      case 59: return findEightDigitCodeWithHashtagSuffix(CollectionUtils4.toStringArg(arg));
      case 60: return findCodeWithoutHashtagSuffix(CollectionUtils4.toStringArg(arg));
      case 61: return findCodeWithoutHashtagSuffixWithoutDelimiter(CollectionUtils4.toStringArg(arg));
      case 62: return findEightDigitCodeWithoutHashtagSuffix(CollectionUtils4.toStringArg(arg));
      case 63: return findNineCharacters(CollectionUtils4.toStringArg(arg));
      case 64: return markChapterReelsWatched((String) arg);
      case 65: return loadMoreReelsForChapter((String) arg);
      case 66: return onChapterBecameInvisible((String) arg);
      case 67: return onChapterBecameVisible((String) arg);
      case 68: return reconcileSelection((List) arg);
      case 69: return isCappedFollowupDue(arg);
      case 70: return ackNewDeviceNotifications(arg);
      default: return handleIgnitionSyncRequestCallback((Integer) arg);
    }
  } catch (Throwable thrown) {
    throw rethrow(thrown);
  }
 }

 private final Unit reportNavigationEvent(Object arg) {
  NavigationEvent event = (NavigationEvent) arg;
  NavigationTracker.reportEvent((NavigationTracker) ComposeUtils2.checkedReceiver(event, this), event);
  return Unit.INSTANCE;
 }

 private final Unit updateDurationScale(float scale) throws Throwable {
  float previousScale = FrameClock2.durationScale;
  ThreadAssertions.ensureThread(null);
  if (FrameClock2.pauseCount != 0) {
    throw Exceptions.illegalState();
  }
  float newScale;
  if (Math.abs(scale) <= Float.MAX_VALUE) {
    newScale = 0.0f;
    if (!(scale < 0.0f)) {
      if (scale != 0.0f) {
        newScale = scale;
        if (scale < 0.01f) {
          newScale = 0.01f;
        }
      }
    } else {
      newScale = 1.0f;
    }
  } else {
    newScale = 1.0f;
  }
  if (FrameClock2.durationScale != newScale) {
    long lastFrameTime = FrameClock2.lastFrameTimeNanos;
    if (lastFrameTime != Long.MIN_VALUE) {
      FrameClock2.scaledTimeOffset = FrameClock2.toScaledTime(lastFrameTime);
      FrameClock2.scaleChangeTime = lastFrameTime;
    }
    FrameClock2.durationScale = newScale;
    if (!FrameClock2.pendingCallbacks.isEmpty() || !FrameClock2.frameCallbacks.isEmpty()) {
      FrameClock2.scheduleFrame();
    }
  }
  return Unit.INSTANCE;
 }

 private final Object canonicalNameForWrite(String name) {
  return ((PandoNameCanonicalizer) ComposeUtils2.checkedReceiver(name, this)).canonicalNameForWrite(name);
 }

 private final Unit settle(Object result) {
  RetriableConnectionHolder holder = (RetriableConnectionHolder) ComposeUtils2.checkedReceiver(result, this);
  CoroutineConnectionManager manager = holder.connectionManager;
  boolean wasSettled;
  synchronized (manager.lock) {
    RetriableConnectionHolder active = manager.activeHolder;
    manager.activeHolder = active == holder ? null : active;
    wasSettled = holder.settled;
    holder.settled = true;
  }
  if (!wasSettled) {
    holder.job.cancel(null);
    holder.callback.invoke(result);
  }
  return Unit.INSTANCE;
 }

 private final Unit onLatencyAction(String action) {
  LivePlayer player = ((ModelTargetPair) ComposeUtils2.checkedReceiver(action, this)).model;
  LatencyController controller = player.latencyController;
  if (controller != null) {
    Object state = controller.stateRef.get();
    NullChecks.requireValue(state);
    LatencyState latencyState = (LatencyState) state;
    if (LivePlayer.isActive(player.currentState, player)) {
      controller.onLatencyAction(latencyState, action);
    }
  }
  return Unit.INSTANCE;
 }

 private final Unit onLiveJumpBeforeStall(boolean jump) {
  LivePlayer player = ((ModelTargetPair) this.receiver).model;
  if (player.config.liveConfig.liveJumpBeforeStallEnabled) {
    LivePlayer.post(player, new LiveJumpBeforeStallTask(player, jump));
  }
  return Unit.INSTANCE;
 }

 private final Object openTransport(ClipItem locator) {
  return ((MoqTransportFactory) ComposeUtils2.checkedReceiver(locator, this)).openTransport(locator, null);
 }

 private final Object parse(byte[] bytes) {
  return ((MoqCatalogParser) ComposeUtils2.checkedReceiver(bytes, this)).parse(bytes);
 }

 private final Unit recordLossResume(long value) {
  ((LossResumeRecorder) this.receiver).recordLossResume(value);
  return Unit.INSTANCE;
 }

 private final EmailCleanResult clean(String input) {
  NullChecks.requireParameter(input, 0);
  EnumSet flags = EnumSet.noneOf(EmailFlag.class);
  ArrayList issues = CollectionUtils4.newArrayList();
  int length = input.length();
  // (code point, source index) pairs with percent escapes decoded
  ArrayList codePoints = Lists.withCapacity(length);
  int i = 0;
  while (i < length) {
    int codePointAt = input.codePointAt(i);
    if (codePointAt == '%' && i + 2 < length) {
      Character decoded = (Character) EmailPatterns.percentEscapes.get(input.substring(i + 1, i + 3));
      if (decoded != null) {
        codePoints.add(new Pair2((int) decoded.charValue(), i));
        i += 3;
        continue;
      }
    }
    codePoints.add(new Pair2(codePointAt, i));
    i += Character.charCount(codePointAt);
  }

  // Split on ',' and ';' that are outside quotes, angle brackets and parentheses
  ArrayList segments = CollectionUtils4.newArrayList();
  ArrayList separatorIndices = CollectionUtils4.newArrayList();
  int index = 0;
  int segmentStart = 0;
  int angleDepth = 0;
  int parenDepth = 0;
  while (index < codePoints.size()) {
    Object element = codePoints.get(index);
    NullChecks.requireValue(element);
    Pair2 pair = (Pair2) element;
    int codePoint = ((Number) pair.first).intValue();
    int sourceIndex = ((Number) pair.second).intValue();
    scan: {
      if (EmailPatterns.quoteChars.contains(codePoint)) {
        if (codePoint != '\'' || !EmailAddressCleaner.isWordCharAt(index - 1, codePoints)) {
          Iterator it = Ranges.until(index + 1, codePoints.size()).iterator();
          Object match;
          int candidate;
          do {
            if (!it.hasNext()) {
              match = null;
              break;
            }
            match = it.next();
            candidate = ((Number) match).intValue();
          } while (((Number) ((Pair2) codePoints.get(candidate)).first).intValue() != codePoint
              || codePoint == '\'' && EmailAddressCleaner.isWordCharAt(candidate + 1, codePoints));
          Number closing = (Number) match;
          if (closing != null) {
            index = closing.intValue() + 1;
            continue;
          }
        }
      } else if (codePoint == '<') {
        IntSequenceRange rest = Ranges.until(index + 1, codePoints.size());
        if (!(rest instanceof Collection) || !((Collection) rest).isEmpty()) {
          Iterator it = rest.iterator();
          do {
            if (!it.hasNext()) {
              break scan;
            }
          } while (((Number) ((Pair2) codePoints.get(((IntCursor) it).nextInt())).first).intValue() != '>');
          angleDepth++;
        }
      } else if (codePoint == '>') {
        angleDepth = Math.max(0, angleDepth - 1);
      } else if (codePoint == '(') {
        IntSequenceRange rest = Ranges.until(index + 1, codePoints.size());
        if (!(rest instanceof Collection) || !((Collection) rest).isEmpty()) {
          Iterator it = rest.iterator();
          do {
            if (!it.hasNext()) {
              break scan;
            }
          } while (((Number) ((Pair2) codePoints.get(((IntCursor) it).nextInt())).first).intValue() != ')');
          parenDepth++;
        }
      } else if (codePoint == ')') {
        parenDepth = Math.max(0, parenDepth - 1);
      } else if ((codePoint == ',' || codePoint == ';') && angleDepth == 0 && parenDepth == 0) {
        segments.add(input.substring(segmentStart, sourceIndex));
        separatorIndices.add(sourceIndex);
        segmentStart = sourceIndex + 1;
      }
    }
    index++;
  }
  segments.add(input.substring(segmentStart));

  if (segments.size() > 1) {
    flags.add(EmailFlag.SPLIT);
  }
  boolean[] ambiguous = new boolean[segments.size()];

  boolean secondIsAddress = segments.size() == 2 && StringSearch.splitOn(input, new char[]{','}, 0).size() == 2 && !StringSearch.containsChar(input, ';') && EmailPatterns.addressRegex.matches((CharSequence) segments.get(1)) ? true : false;

  // A separator between two alphanumerics may be part of an address rather than a real separator
  Iterator separatorIt = separatorIndices.iterator();
  int separatorNumber = 0;
  while (separatorIt.hasNext()) {
    int nextNumber = separatorNumber + 1;
    int separatorIndex = ((Number) separatorIt.next()).intValue();
    int before;
    int codePointBefore;
    for (before = separatorIndex; before > 0; before -= Character.charCount(codePointBefore)) {
      codePointBefore = input.codePointBefore(before);
      if (codePointBefore < 128 && EmailAddressCleaner.isAsciiLetterOrDigit((char) codePointBefore)
          || EmailPatterns.boundaryCodePoints.contains(codePointBefore)) {
        break;
      }
    }
    int after = separatorIndex + 1;
    int codePointAfter;
    for (; after < length; after += Character.charCount(codePointAfter)) {
      codePointAfter = input.codePointAt(after);
      if (codePointAfter < 128 && EmailAddressCleaner.isAsciiLetterOrDigit((char) codePointAfter)
          || EmailPatterns.boundaryCodePoints.contains(codePointAfter)) {
        break;
      }
    }
    if (before > 0 && after < length) {
      int charBefore = input.codePointBefore(before);
      if (charBefore < 128 && EmailAddressCleaner.isAsciiLetterOrDigit((char) charBefore)) {
        int charAfter = input.codePointAt(after);
        if (charAfter < 128 && EmailAddressCleaner.isAsciiLetterOrDigit((char) charAfter)) {
          Iterator backIt = IntSequenceRange.fromClosedRange(separatorNumber, 0, -1).iterator();
          Object previous;
          do {
            if (!backIt.hasNext()) {
              previous = null;
              break;
            }
            previous = backIt.next();
          } while (!EmailAddressCleaner.looksLikeAddressPart((String) segments.get(((Number) previous).intValue())));
          Number previousNumber = (Number) previous;
          if (previousNumber != null) {
            int previousIndex = previousNumber.intValue();
            Iterator forwardIt = Ranges.until(nextNumber, segments.size()).iterator();
            Object following;
            do {
              if (!forwardIt.hasNext()) {
                following = null;
                break;
              }
              following = forwardIt.next();
            } while (!EmailAddressCleaner.looksLikeAddressPart((String) segments.get(((Number) following).intValue())));
            Number followingNumber = (Number) following;
            if (followingNumber != null) {
              int followingIndex = followingNumber.intValue();
              CharSequence previousSegment = (CharSequence) segments.get(previousIndex);
              RegexMatcher tokenSplitter = EmailPatterns.tokenSplitRegex;
              boolean previousHasAt = StringSearch.containsChar((CharSequence) ListUtils4.last(tokenSplitter.split(previousSegment, 0)), '@');
              boolean followingHasAt = StringSearch.containsChar((CharSequence) ListUtils4.first(tokenSplitter.split((CharSequence) segments.get(followingIndex), 0)), '@');
              if (previousHasAt) {
                if (!followingHasAt) {
                  String str = (String) segments.get(previousIndex);
                  if (!EmailPatterns.angleBracketRegex.containsMatchIn(str) && !EmailPatterns.parenRegex.containsMatchIn(str)) {
                    ambiguous[previousIndex] = true;
                  }
                }
              } else if (followingHasAt && !secondIsAddress) {
                String str2 = (String) segments.get(followingIndex);
                if (!EmailPatterns.angleBracketRegex.containsMatchIn(str2) && !EmailPatterns.parenRegex.containsMatchIn(str2)) {
                  ambiguous[followingIndex] = true;
                }
              }
            }
          }
        }
      }
    }
    separatorNumber = nextNumber;
  }

  int size = segments.size();
  segmentLoop:
  for (int segmentIndex = 1; segmentIndex < size; segmentIndex++) {
    String decodedSegment = (String) segments.get(segmentIndex);
    for (Object item : EmailPatterns.percentEscapes.entrySet()) {
      Map.Entry entry = (Map.Entry) item;
      String key = (String) entry.getKey();
      char charValue = (Character) entry.getValue();
      decodedSegment = SearchStringUtils.replaceAll(decodedSegment, StringLookup4.concat("%", key), String.valueOf(charValue), false);
    }
    List rules = EmailPatterns.pairedDelimiterRules;
    if (!rules.isEmpty()) {
      Iterator ruleIt = rules.iterator();
      char delimiter;
      RegexMatcher pattern;
      do {
        if (!ruleIt.hasNext()) {
          continue segmentLoop;
        }
        Pair2 rule = (Pair2) ruleIt.next();
        delimiter = (Character) rule.first;
        pattern = (RegexMatcher) rule.second;
      } while (StringSearch.splitOn(decodedSegment, new char[]{delimiter}, 0).size() % 2 != 0 || !pattern.containsMatchIn(decodedSegment));
      ambiguous[segmentIndex] = true;
    }
  }

  ArrayList addresses = CollectionUtils4.newArrayList();
  Iterator segmentIt = segments.iterator();
  int segmentIndex = 0;
  while (segmentIt.hasNext()) {
    int nextIndex = segmentIndex + 1;
    String segment = (String) segmentIt.next();
    segmentDone: {
      if (EmailAddressCleaner.trimSeparators(segment).length() != 0) {
        EmailIssue issue;
        if (ambiguous[segmentIndex]) {
          issue = EmailIssue.AMBIGUOUS_SEPARATOR;
          issues.add(issue);
        } else {
          AbstractCollection localFlags = EnumSet.noneOf(EmailFlag.class);
          NullChecks.requireResult(localFlags);
          String trimmed = EmailAddressCleaner.trimSeparators(segment);
          RegexMatcher addressRegex = EmailPatterns.addressRegex;
          NamedSource result;
          validation: {
            if (addressRegex.matches(trimmed)) {
              int at = StringSearch.indexOfChar(trimmed, '@', 0);
              EmailIssue partIssue = EmailAddressCleaner.validateParts(trimmed.substring(0, at), trimmed.substring(at + 1));
              result = partIssue == null ? new NamedSource(null, trimmed) : new NamedSource(partIssue, null);
            } else if (trimmed.length() != 0) {
              RegexMatch match = EmailPatterns.angleBracketRegex.find(segment, 0);
              if (match != null) {
                localFlags.add(EmailFlag.ANGLE_BRACKETS);
                segment = (String) match.groupValues().get(1);
              } else {
                match = EmailPatterns.parenRegex.find(segment, 0);
                if (match != null) {
                  localFlags.add(EmailFlag.PARENS);
                  segment = (String) match.groupValues().get(1);
                }
              }
              String candidate = EmailPatterns.mailtoPrefixRegex.replace(segment, "");
              if (!candidate.equals(segment)) {
                localFlags.add(EmailFlag.MAILTO_PREFIX);
              }
              RegexMatcher whitespace = EmailPatterns.whitespaceRegex;
              if (whitespace.containsMatchIn(candidate)) {
                localFlags.add(EmailFlag.WHITESPACE);
                List tokens = whitespace.split(candidate, 0);
                ArrayList nonEmptyTokens = new ArrayList<>();
                for (Object token : tokens) {
                  if (((String) token).length() > 0) {
                    nonEmptyTokens.add(token);
                  }
                }
                IntSequenceRange tokenIndices = CollectionIndices.indices(nonEmptyTokens);
                ArrayList atIndices = new ArrayList<>();
                for (Object tokenIndex : tokenIndices) {
                  if (StringSearch.containsChar((CharSequence) nonEmptyTokens.get(((Number) tokenIndex).intValue()), '@')) {
                    atIndices.add(tokenIndex);
                  }
                }
                if (atIndices.size() == 1) {
                  int atIndex = ((Number) atIndices.get(0)).intValue();
                  List beforeAt = nonEmptyTokens.subList(0, atIndex);
                  if (!beforeAt.isEmpty()) {
                    for (Object token : beforeAt) {
                      String word = (String) token;
                      for (int c = 0; c < word.length(); c++) {
                        if (EmailAddressCleaner.isAsciiLetterOrDigit(word.charAt(c))) {
                          result = new NamedSource(EmailIssue.AMBIGUOUS_SPACE, null);
                          break validation;
                        }
                      }
                    }
                  }
                  Iterator afterIt = nonEmptyTokens.subList(atIndex + 1, nonEmptyTokens.size()).iterator();
                  Object found;
                  do {
                    if (!afterIt.hasNext()) {
                      found = null;
                      break;
                    }
                    found = afterIt.next();
                  } while (StringSearch.trimChar((String) found, '.').length() <= 0);
                  String domainCandidate = (String) found;
                  if (domainCandidate != null
                      && (EmailAddressCleaner.isAsciiLetterOrDigit(StringTruncator.firstChar(domainCandidate)) || EmailPatterns.domainLikeRegex.containsMatchIn(domainCandidate))) {
                    result = new NamedSource(EmailIssue.AMBIGUOUS_SPACE, null);
                    break validation;
                  }
                  candidate = (String) nonEmptyTokens.get(atIndex);
                }
              }
              int candidateLength = candidate.length();
              for (int c = 0; c < candidateLength; c++) {
                char charAt = candidate.charAt(c);
                if (charAt > '~' && !StringSearch.containsChar(" \t\n\r\f\u000b\u00a0\u200b\u3000\ufeff", charAt)) {
                  result = new NamedSource(EmailIssue.NON_ASCII, null);
                  break validation;
                }
              }
              int atCount = 0;
              for (int c = 0; c < candidateLength; c++) {
                if (candidate.charAt(c) == '@') {
                  atCount++;
                }
              }
              if (atCount == 0) {
                result = new NamedSource(EmailIssue.NO_AT, null);
                break validation;
              }
              if (atCount > 1) {
                result = new NamedSource(EmailIssue.MULTI_AT, null);
                break validation;
              }
              int atIndex2 = StringSearch.indexOfChar(candidate, '@', 0);
              String localPartRaw = candidate.substring(0, atIndex2);
              String domainRaw = candidate.substring(atIndex2 + 1);
              RegexMatch prefixMatch = EmailPatterns.localPrefixRegex.find(localPartRaw, 0);
              NullChecks.requireResult(prefixMatch);
              String localPrefix = prefixMatch.value();
              // Trim characters that cannot start or end a local part
              int lastAllowed = localPartRaw.length() - 1;
              int firstAllowed = 0;
              boolean startFound = false;
              while (firstAllowed <= lastAllowed) {
                char charRef = localPartRaw.charAt(startFound ? lastAllowed : firstAllowed);
                boolean isAllowedChar = EmailAddressCleaner.isAsciiLetterOrDigit(charRef) || StringSearch.containsChar("._%+-", charRef);
                if (!startFound) {
                  if (isAllowedChar) {
                    startFound = true;
                    continue;
                  }
                  firstAllowed++;
                  continue;
                }
                if (isAllowedChar) {
                  break;
                }
                lastAllowed--;
              }
              String local = localPartRaw.subSequence(firstAllowed, lastAllowed + 1).toString();
              int localLength = local.length();
              String localRest;
              if (localLength != 0) {
                localRest = localPartRaw.substring(localPrefix.length() + localLength);
                for (int c = 0; c < localLength; c++) {
                  char charAt = local.charAt(c);
                  if (!EmailAddressCleaner.isAsciiLetterOrDigit(charAt) && !StringSearch.containsChar("._%+-", charAt)) {
                    result = new NamedSource(EmailIssue.INTERIOR_CHAR, null);
                    break validation;
                  }
                }
              } else {
                localRest = "";
              }
              RegexMatch domainMatch = EmailPatterns.domainRegex.find(domainRaw, 0);
              NullChecks.requireResult(domainMatch);
              String domainPart = domainMatch.value();
              RegexMatcher closingBracketRegex = EmailPatterns.closingBracketRegex;
              int domainPartLength = domainPart.length();
              RegexMatch closersMatch = closingBracketRegex.find(domainRaw.substring(domainPartLength), 0);
              NullChecks.requireResult(closersMatch);
              String closers = closersMatch.value();
              int closersLength = closers.length();
              String domainRest = domainRaw.substring(domainPartLength + closersLength);
              bracketsMatched: {
                if (closersLength > 0) {
                  int bracketIdx = 0;
                  while (true) {
                    char closer = closers.charAt(bracketIdx);
                    Character opener = (Character) EmailPatterns.openingBrackets.get(closer);
                    if (opener == null || !StringSearch.containsChar(localPrefix, opener)) {
                      break;
                    }
                    if (++bracketIdx >= closersLength) {
                      break bracketsMatched;
                    }
                  }
                }
                domainRest = EmailPatterns.trailingJunkRegex.replaceFirst(domainRest, "");
              }
              Character domainLastChar = StringTruncator.lastCharOrNull(StringSearch.trimChars(domainPart, '.', '-'));
              if (domainLastChar != null && EmailAddressCleaner.isAsciiLetterOrDigit(domainLastChar)) {
                Character restFirstChar = StringTruncator.firstCharOrNull(domainRest);
                if (restFirstChar != null && EmailAddressCleaner.isAsciiLetterOrDigit(restFirstChar)) {
                  result = new NamedSource(EmailIssue.INTERIOR_CHAR, null);
                  break validation;
                }
              }
              String domain = StringSearch.trimChars(domainPart, '.');
              if (!domainRaw.equals(domain)) {
                localFlags.add(EmailFlag.DOMAIN_CUT);
              }
              Character localEdgeChar = StringTruncator.lastCharOrNull(localPrefix);
              if (localEdgeChar != null && StringSearch.containsChar("!#$&'*/=?^`{|}~", localEdgeChar)) {
                result = new NamedSource(EmailIssue.LOCAL_EDGE, null);
                break validation;
              }
              if (localRest.length() > 0) {
                result = new NamedSource(EmailIssue.INTERIOR_CHAR, null);
                break validation;
              }
              if (StringSearch.containsText(local, "..", false)) {
                result = new NamedSource(EmailIssue.INTERIOR_CHAR, null);
                break validation;
              }
              if (!localPartRaw.equals(local)) {
                localFlags.add(EmailFlag.LOCAL_STRIP);
              }
              if (localLength == 0) {
                result = new NamedSource(EmailIssue.EMPTY_LOCAL, null);
                break validation;
              }
              if (domain.length() == 0) {
                result = new NamedSource(EmailIssue.EMPTY_DOMAIN, null);
                break validation;
              }
              String address = StringLookup4.concat3(local, "@", domain);
              if (!addressRegex.matches(address)) {
                result = new NamedSource(EmailIssue.REGEX_AFTER_CLEAN, null);
                break validation;
              }
              EmailIssue partIssue = EmailAddressCleaner.validateParts(local, domain);
              if (partIssue == null) {
                String withoutPlus = SearchStringUtils.replaceAll(local, "+", "", false);
                if (EmailPatterns.localPartRegex.matches(withoutPlus)
                    || EmailPatterns.strictDomains.contains(domain.toLowerCase(Locale.ROOT))
                    && EmailPatterns.strictLocalPartRegex.matches(withoutPlus)) {
                  result = new NamedSource(null, address);
                  break validation;
                }
                partIssue = EmailIssue.LOCAL_EDGE;
              }
              result = new NamedSource(partIssue, null);
            } else {
              result = new NamedSource(null, null);
            }
          }
          issue = result.issue;
          if (issue == null) {
            flags.addAll(localFlags);
            String address = result.address;
            if (address != null) {
              if (!addresses.isEmpty()) {
                Iterator addressIt = addresses.iterator();
                while (addressIt.hasNext()) {
                  String existing = (String) addressIt.next();
                  if (existing != null && existing.equalsIgnoreCase(address)) {
                    break segmentDone;
                  }
                }
              }
              addresses.add(address);
            }
          } else {
            issues.add(issue);
          }
        }
      }
    }
    segmentIndex = nextIndex;
  }
  NullChecks.requireResult(flags);
  EmailCleanResult cleanResult = new EmailCleanResult();
  cleanResult.addresses = addresses;
  cleanResult.flags = flags;
  cleanResult.issues = issues;
  $StoreFenceHelper.DUMMY_VOLATILE = 0;
  return cleanResult;
 }

 private final Object getUser(Object userId) {
  UserLookup userLookup = (UserLookup) ComposeUtils2.checkedReceiver(userId, this);
  userLookup.loader.awaitLoaded();
  return userLookup.usersById.get(userId);
 }

 private final Unit handleRealtimeRankingResult(Object arg) throws Throwable {
  BanyanResponse response = (BanyanResponse) arg;
  NullChecks.requireParameter(response, 0);
  BanyanCoordinator coordinator = (BanyanCoordinator) this.receiver;
  if (CollectionUtils4.isSystraceEnabled()) {
    SystraceTracer.beginSection("BanyanCoordinator::handleRealtimeRankingResult", 882206111);
  }
  try {
    response.fromRealtime = true;
    FeatureGate9 featureGate = (FeatureGate9) ServiceLocator4.get(418);
    UserSession userSession = coordinator.userSession;
    boolean enfsEnabled = featureGate.isEnabled(userSession);
    RankingMerge parsedMerge = null;
    if (CollectionUtils4.getBoolean(ExperimentGate3.configFor(userSession, false), 36330024550492307L)) {
      boolean enforceInvariant = CollectionUtils4.getBoolean(ExperimentGate3.configFor(userSession, false), 36330024550426770L);
      try {
        RankingClient rankingClient = RankingClient.instance;
        RankingRequestFactory requestFactory = RankingRequestFactory.forSession(userSession);
        String sessionId = ((ShareSheetSubscriptionManager) coordinator.subscriptionManager.getValue()).sessionId;
        boolean includeMediaIdInVariables = CollectionUtils4.getBoolean(ExperimentGate3.configFor(userSession, false), 36330024550885528L);
        parsedMerge = rankingClient.mergeTstfScores(response, userSession, requestFactory, sessionId, "PUSH", "PUSH_RERANK", "PUSH", enfsEnabled, enforceInvariant, includeMediaIdInVariables);
      } catch (Exception e) {
        ThreadSafeLogger.warn(StringTable.lookup(2696), "Push-path TSTF merge failed", e);
      }
      if (parsedMerge != null && !enforceInvariant) {
        ClipGroup first = (ClipGroup) ListUtils4.firstOrNull(response.items);
        if (first != null) {
          Iterator iterator = CollectionUtils4.entryIterator(parsedMerge.scores);
          while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            double value = ((Number) entry.getValue()).doubleValue();
            ClipState clip = (ClipState) first.clipsById.get(key);
            if (clip != null) {
              clip.score = value;
              clip.originalScore = value;
            }
          }
          first.scoresUpdated = true;
        }
      }
      if (enfsEnabled) {
        if (parsedMerge == null || !enforceInvariant) {
          parsedMerge = null;
        }
      } else {
        if (parsedMerge == null || !enforceInvariant) {
          parsedMerge = null;
        }
      }
    }

    String requestId = response.requestId;
    if (requestId != null && requestId.length() != 0) {
      List rankedIds = response.rankedIds;
      if (rankedIds != null && !rankedIds.isEmpty()) {
        Object lock = coordinator.lock;
        synchronized (lock) {
          coordinator.pendingRequestId = requestId;
        }
        if (parsedMerge != null && BanyanCoordinator.canApplyMerge(coordinator)) {
          PendingMerge pendingMerge = new PendingMerge();
          pendingMerge.merge = parsedMerge;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          synchronized (lock) {
            if (requestId.equals(coordinator.pendingRequestId)) {
              coordinator.pendingMerge = pendingMerge;
            }
          }
        }
      }
    }

    Iterator iterator3 = response.items.iterator();
    while (iterator3.hasNext()) {
      ((ClipGroup) iterator3.next()).fromPush = true;
    }
    coordinator.handleResponse(response, RankingSource.PUSH, null, "IG_OPEN");
    if (((FeatureGate9) ServiceLocator4.get(418)).isEnabled(coordinator.userSession)) {
      ListUtils4.firstOrNull(response.items);
    }
  } catch (Throwable failure) {
    if (Systrace.isTracing()) {
      SystraceTracer.endSection(-303714728);
    }
    throw failure;
  }
  if (Systrace.isTracing()) {
    SystraceTracer.endSection(-1185495364);
  }
  return Unit.INSTANCE;
 }

 private final Object readFragmentScoreMap(Object arg) throws Throwable {
  JsonParser2 parser = (JsonParser2) arg;
  Object owner = ComposeUtils2.checkedReceiver(parser, this);
  TstfJsonParser.expectToken(parser, ParserToken.START_ARRAY);
  parser.nextToken();
  String key = TstfJsonParser.readString(parser);
  parser.nextToken();
  ArrayList items = TstfJsonParser.readArray(parser, ContinuationSink.functionRef(owner, 18));
  parser.nextToken();
  TstfJsonParser.expectToken(parser, ParserToken.END_ARRAY);
  return new FragmentScoreMap(key, items);
 }

 private final Object readCandidateMap(Object arg) throws Throwable {
  JsonParser2 parser = (JsonParser2) arg;
  Object owner = ComposeUtils2.checkedReceiver(parser, this);
  TstfJsonParser.expectToken(parser, ParserToken.START_ARRAY);
  parser.nextToken();
  String key = TstfJsonParser.readString(parser);
  parser.nextToken();
  ArrayList items = TstfJsonParser.readArray(parser, ContinuationSink.functionRef(owner, 17));
  parser.nextToken();
  TstfJsonParser.expectToken(parser, ParserToken.END_ARRAY);
  CandidateMap candidateMap = new CandidateMap();
  candidateMap.key = key;
  candidateMap.candidates = items;
  $StoreFenceHelper.DUMMY_VOLATILE = 0;
  return candidateMap;
 }

 private final Object readScoreEntry(Object arg) throws Throwable {
  JsonParser2 parser = (JsonParser2) arg;
  NullChecks.requireArgument(parser);
  return TstfJsonParser.readScoreEntry(parser);
 }

 private final Object readCandidate(Object arg) throws Throwable {
  JsonParser2 parser = (JsonParser2) arg;
  NullChecks.requireArgument(parser);
  TstfJsonParser.expectToken(parser, ParserToken.START_ARRAY);
  parser.nextToken();
  TstfJsonParser.expectToken(parser, ParserToken.VALUE_NUMBER_INT);
  long traceId = parser.getLongValue();
  parser.nextToken();
  ArrayList entries = TstfJsonParser.readArray(parser, new SwitchFunction12(29));
  parser.nextToken();
  boolean firstFlag = TstfJsonParser.readBoolean(parser);
  parser.nextToken();
  boolean secondFlag = TstfJsonParser.readBoolean(parser);
  parser.nextToken();
  TstfJsonParser.expectToken(parser, ParserToken.END_ARRAY);
  return new ScoreCandidate(entries, firstFlag, secondFlag, traceId);
 }

 private final Object pixels(Object arg) {
  char c = (Character) arg;
  return ((CharacterSequenceSplitter) this.receiver).pixels(c);
 }

 private final Unit onTrimMemory(int level) {
  MemoryTrimRegistry memoryTrimRegistry = (MemoryTrimRegistry) this.receiver;
  ReportFieldString reportFieldString = MemoryTrimRegistry.REPORT_FIELD;
  if (level != 20) {
    try {
      synchronized (memoryTrimRegistry.lock) {
        long now = MapFactory.now(memoryTrimRegistry.clock);
        Collection values = SessionProvider5.values(memoryTrimRegistry.entries);
        ArrayList activeEntries = CollectionUtils4.newArrayList();
        for (Object next : values) {
          if (((TrimEntry) next).active) {
            activeEntries.add(next);
          }
        }
        for (Object next : activeEntries) {
          TrimEntry item = (TrimEntry) next;
          item.trimCount++;
          item.maxLevel = Math.max(item.maxLevel, level);
          item.age = now - item.registeredAt;
        }
        MemoryTrimRegistry.publish(memoryTrimRegistry);
      }
    } catch (RuntimeException e) {
      SessionWrapper2.report(e, "registry_onTrimMemory");
    }
  }
  return Unit.INSTANCE;
 }

 private final Unit register(Object arg) {
  HatchAuthSession session = (HatchAuthSession) arg;
  BcnHatchHostRegistrationStore store = ((HatchLoginController) ComposeUtils2.checkedReceiver(session, this)).registrationStore;
  RegistrationSource source = MathUtil.sourceFor(182);
  HatchAuthResult result = BcnHatchHostRegistrationStore.registerSession(session, store.hostConfig, store, null, source, true);
  if (result instanceof HatchAuthSuccess) {
    TaskScope scope = store.scope;
    if (CoroutineRunner.isActive(scope)) {
      TaskContext dispatcher = store.dispatcher;
      CoroutineLauncher.launch(CoroutineScopes.combine(new ContextElementWrapper(dispatcher), dispatcher), new MultiEntryCoroutine(result, store, null, 19), scope);
    }
  }
  return Unit.INSTANCE;
 }

 private final Unit executeBackground(Object arg) {
  Function0 task = (Function0) arg;
  NullChecks.requireArgument(task);
  SurfaceCallback2 executor = ClockProvider2.get();
  FunctionRunnable3 runnable = new FunctionRunnable3(task);
  executor.execute(new TaskWrapper(runnable, 423630341, 3, false));
  return Unit.INSTANCE;
 }

 private final Object restoreSession(Object arg) {
  ContinuationHandle continuation = (ContinuationHandle) arg;
  return ((BcnHatchHostRegistrationStore) this.receiver).restoreSession(continuation);
 }

 private final Object fetchViewerMuse(Object arg) {
  ContinuationHandle continuation = (ContinuationHandle) arg;
  return ViewerMuseRepository.fetchViewerMuse((ViewerMuseRepository) this.receiver, continuation);
 }

 private final Object fetchDefaultMuse(Object arg) {
  ContinuationHandle continuation = (ContinuationHandle) arg;
  return ViewerMuseRepository.fetchDefaultMuse((ViewerMuseRepository) this.receiver, continuation);
 }

 private final Unit onSearchBarFocusChanged(Object arg) {
  BaseFocusState focusState = (BaseFocusState) arg;
  NullChecks.requireParameter(focusState, 0);
  ShareSheetViewModel viewModel = (ShareSheetViewModel) this.receiver;
  StateHolder targetState = viewModel.targetState;
  Object value;
  while (!targetState.compareAndSet(value = targetState.getValue(), ShareMessageBuilder.withFocus(focusState, (ShareMessageBuilder) value))) {
  }
  if (focusState.isFocused()) {
    ShareSheetViewModel.onSearchFocused(viewModel);
  }
  return Unit.INSTANCE;
 }

 private final Unit selectScreenshotPost(int position) {
  ShareSheetViewModel shareSheetViewModel = (ShareSheetViewModel) this.receiver;
  if (shareSheetViewModel.isSearchActive && position != shareSheetViewModel.attempts) {
    ScreenshotPost post = (ScreenshotPost) ListUtils4.getOrNull(shareSheetViewModel.pinnedTargets, position);
    if (post != null) {
      shareSheetViewModel.attempts = position;
      MediaItem12 sourceMediaItem = post.media;
      shareSheetViewModel.selectionState.setValue(sourceMediaItem);
      MediaItem12 itemOrNull = ShareSheetViewModel.selectedMedia(shareSheetViewModel);
      shareSheetViewModel.sessionTag = itemOrNull != null
          ? shareSheetViewModel.isInlineMode ? AttributionType.ORGANIC : MediaUtils.attributionOf(itemOrNull)
          : AttributionType.UNKNOWN;
      shareSheetViewModel.searchMode = ShareSheetViewModel.searchModeOf(shareSheetViewModel);
      shareSheetViewModel.analyticsLogger = ShareSheetViewModel.analyticsLoggerOf(shareSheetViewModel);
      UploadTracker uploadTracker = shareSheetViewModel.uploadTracker;
      if (uploadTracker != null) {
        uploadTracker.reset();
      }
      StateHolder targetState = shareSheetViewModel.targetState;
      Object current;
      ShareMessageBuilder builder;
      ItemList2 items;
      boolean searchModeActive;
      EventLogger13 logger;
      String string;
      do {
        current = targetState.getValue();
        builder = (ShareMessageBuilder) current;
        items = builder.targets;
        if (!items.isEmpty() || !((List) shareSheetViewModel.searchController.results.getValue()).isEmpty()) {
          ItemList2 itemList2 = (ItemList2) shareSheetViewModel.searchController.results.getValue();
          boolean empty = itemList2.isEmpty();
          ShareTargetResolver shareTargetResolver = shareSheetViewModel.targetResolver;
          if (!empty) {
            items = shareTargetResolver.resolveSearchTargets(shareSheetViewModel.application(), (MediaItem12) shareSheetViewModel.selectionState.getValue(), itemList2);
          } else {
            Application application = shareSheetViewModel.application();
            MediaItem12 mediaItem12 = (MediaItem12) shareSheetViewModel.selectionState.getValue();
            boolean hasMedia = false;
            if (mediaItem12 != null) {
              hasMedia = true;
            }
            items = shareTargetResolver.defaultTargets(application, hasMedia, ShareTargetResolver.filterFor(shareTargetResolver, mediaItem12));
          }
        }
        Integer searchMode = shareSheetViewModel.searchMode;
        searchModeActive = searchMode == Constants2.SEARCH_MODE;
        logger = ShareSheetViewModel.eventLogger(shareSheetViewModel);
        Context context = shareSheetViewModel.application();
        MediaItem12 sourceMediaItem3 = (MediaItem12) shareSheetViewModel.selectionState.getValue();
        BarcelonaItem barcelonaItem;
        if (sourceMediaItem3 != null && (barcelonaItem = sourceMediaItem3.model.barcelonaItem) != null
            && barcelonaItem.linkedPost() != null) {
          string = context.getString(2131956814);
        } else {
          string = null;
        }
      } while (!targetState.compareAndSet(current,
          ShareMessageBuilder.copy(null, builder, string, items, null, null, logger, -4194317, 1791, false,
              false, false, searchModeActive, false)));
    }
  }
  return Unit.INSTANCE;
 }

 private final Object getMessagingUserIds(Object arg) {
  List list = (List) arg;
  NullChecks.requireArgument(list);
  return ThreadItemUtils.getMessagingUserIds(list);
 }

 private final Object refreshFontCatalogForRecovery(Object arg) {
  ContinuationHandle continuation = (ContinuationHandle) arg;
  Object result = ((RemoteFontInventoryRepository) this.receiver).refreshFontCatalogForRecovery(continuation);
  return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
 }

 private final Unit runOnUiThreadImmediatelyRarelyUse(Object arg) {
  Runnable runnable = (Runnable) arg;
  NullChecks.requireArgument(runnable);
  if (ActionDispatcher31.isMainThread()) {
    runnable.run();
  } else {
    ((Handler) ActionDispatcher31.mainHandler.getValue()).postAtFrontOfQueue(runnable);
  }
  return Unit.INSTANCE;
 }

 private final Unit removeInFlight(Object key) {
  AbstractMap inFlight = ((InFlightRegistry) ComposeUtils2.checkedReceiver(key, this)).inFlight;
  inFlight.remove(key);
  inFlight.size();
  return Unit.INSTANCE;
 }

 private final Object serializeMap(Object arg) throws Throwable {
  Map map = (Map) arg;
  NullChecks.requireArgument(map);
  StringWriter stringWriter = new StringWriter();
  JsonWriter3 jsonWriter3 = JsonWriterFactory.instance.createGenerator(stringWriter);
  jsonWriter3.writeStartObject();
  Iterator it = CollectionUtils4.entryIterator(map);
  while (it.hasNext()) {
    Map.Entry entry = (Map.Entry) it.next();
    String str = (String) entry.getKey();
    MapValue mapValue = (MapValue) entry.getValue();
    jsonWriter3.writeFieldName(str);
    MapValueSerializer.serialize(jsonWriter3, mapValue);
  }
  jsonWriter3.writeEndObject();
  return CollectionUtils4.closeAndGet(jsonWriter3, stringWriter);
 }

 private final Object deserializeMap(Object arg) throws Throwable {
  String json = CollectionUtils4.toStringArg(arg);
  if (json.length() == 0) {
    return EmptyMaps.INSTANCE;
  }
  AbstractMap pairs = CollectionUtils4.newMap();
  JsonParser2 jsonParser2 = JsonWriterFactory.instance.createParser(json);
  if (jsonParser2.nextToken() == ParserToken.START_OBJECT) {
    while (jsonParser2.nextToken() != ParserToken.END_OBJECT) {
      String fieldName = jsonParser2.getCurrentName();
      if (fieldName == null) {
        throw Exceptions.nullName();
      }
      jsonParser2.nextToken();
      Object mapValue = MapValueSerializer.parser.parseFromJsonParser(jsonParser2);
      NullChecks.requireResult(mapValue);
      pairs.put(fieldName, mapValue);
    }
  }
  jsonParser2.close();
  return pairs;
 }

 private final Unit onSandboxSelected(Object arg) {
  SandboxSelection sandboxSelection = (SandboxSelection) arg;
  SandboxSelectorController controller = (SandboxSelectorController) ComposeUtils2.checkedReceiver(sandboxSelection, this);
  controller.sandboxStore.select(sandboxSelection);
  SandboxLogger sandboxLogger = controller.logger;
  SandboxLogger.log(SandboxEvent.HOST_SELECTED, sandboxSelection, sandboxLogger);
  return Unit.INSTANCE;
 }

 private final Unit handleIgnitionSyncRequestCallback(Integer requestId) {
  IrisSyncManager.handleSyncRequestCallback((IrisSyncManager) this.receiver, requestId);
  return Unit.INSTANCE;
 }

 private final Unit onIgnitionSubIrisResponse(Object arg) {
  SyncResult syncResult = (SyncResult) arg;
  IrisSyncManager manager = (IrisSyncManager) ComposeUtils2.checkedReceiver(syncResult, this);
  String str;
  if (syncResult.success) {
    if (!manager.isIgnitionEnabled) {
      SyncState syncState = manager.syncStore.current().syncState();
      long seqId = syncResult.seqId;
      long latestSeqId = syncResult.latestSeqId;
      IrisSyncManager.log(manager, LogStrings.joinWith(syncState, ", syncState=",
          InteropHelpers.builderWith("Ignition subscription response is skipped: response seqId=", seqId)
              .append(", latestSeqId=").append(latestSeqId)));
      return Unit.INSTANCE;
    }
    str = StringLookup4.interleave("Ignition sub response returned with seqId: ", " and latestSeqId: ", syncResult.seqId, syncResult.latestSeqId);
  } else {
    str = "Resnapshot error returned from Ignition";
  }
  IrisSyncManager.log(manager, str);
  IrisSyncManager.log(manager, "IrisSyncManager onIgnitionSubIrisResponse");
  ContinuationSink.post(manager.eventSink, syncResult, 4);
  return Unit.INSTANCE;
 }

 private final Unit onIgnitionUnSubscription(Object arg) {
  UnsubscribedResult result = (UnsubscribedResult) arg;
  IrisSyncManager manager = (IrisSyncManager) ComposeUtils2.checkedReceiver(result, this);
  ThreadSafeLogger.info("IrisSyncManager", "Iris unsubscribed");
  manager.subscription.complete(null);
  EpochTracker epochTracker = manager.epochTracker;
  epochTracker.unsubscribeCount++;
  if (manager.isIgnitionEnabled) {
    epochTracker.closeEpoch(result.networkError ? 4 : 0,
        StringLookup4.concatInt("Ignition epoch closed with network error code: ", result.errorCode), null);
  }
  return Unit.INSTANCE;
 }

 private final Object isInboxTailLoad(Object arg) {
  SnapshotRequest request = (SnapshotRequest) arg;
  NullChecks.requireArgument(request);
  if (request instanceof ThreadDoneEvent) {
    ThreadDoneEvent threadDoneEvent = (ThreadDoneEvent) request;
    if (!threadDoneEvent.isHeadLoad) {
      return true;
    }
  }
  return false;
 }

 private final Object isEagerThreadResolutionSnapshot(Object arg) {
  SnapshotRequest request = (SnapshotRequest) arg;
  NullChecks.requireArgument(request);
  if (request instanceof ThreadSpecEvent) {
    ThreadSpecEvent threadSpecEvent = (ThreadSpecEvent) request;
    if (threadSpecEvent.reason == ThreadState.EAGER_RESOLUTION) {
      return true;
    }
    return false;
  }
  return false;
 }

 private final Unit maybeAdvanceIrisSequenceIdForIgnitionOnly(long sequenceId) {
  IrisSyncManager iris = (IrisSyncManager) this.receiver;
  if (CollectionUtils4.getBoolean(CollectionUtils4.config(iris.userSession), 36318088843306825L)) {
    ContinuationSink.post(iris.eventSink, sequenceId, 17);
  } else {
    iris.advanceSequenceId(sequenceId);
  }
  return Unit.INSTANCE;
 }

 private final Unit commitProcessedWatermark(long watermark) {
  DirectThreadStoreAuthoritativeStoreAdapter adapter = (DirectThreadStoreAuthoritativeStoreAdapter) this.receiver;
  CacheLogger logger = adapter.logger;
  String logTag = adapter.logTag;
  boolean debugLogEnabled = adapter.debugLogEnabled;
  StringBuilder builder = InteropHelpers.builderWith("commitProcessedWatermark: ", watermark);
  logger.i(logTag, LogStrings.appendFlag(StringTable.lookup(1565), builder, debugLogEnabled));
  DirectThreadStoreAuthoritativeStoreAdapter.commitWatermark(adapter, watermark);
  return Unit.INSTANCE;
 }

 private final Unit report(Object message) {
  ReportDeduplicator deduplicator = (ReportDeduplicator) ComposeUtils2.checkedReceiver(message, this);
  if (deduplicator.reported.add(message)) {
    deduplicator.callback.invoke(message);
  }
  return Unit.INSTANCE;
 }

 private final Object overrideBounds(Object arg) {
  ContinuationHandle continuation = (ContinuationHandle) arg;
  return ((FriendMapEventsMapOverrideCityBoundsResolver) this.receiver).overrideBounds(continuation);
 }

 private final Unit logMuseSetupState(Object arg) throws Throwable {
  NullChecks.requireArgument(null);
  throw ExceptionFactory.createAndThrow();
 }

 private final Object isMuseRegistered(Object arg) {
  UserSession session = (UserSession) arg;
  NullChecks.requireArgument(session);
  return MuseRegistrationChecker.isMuseRegistered(session);
 }

 private final Object isChatChannelEnabled(Object arg) {
  UserSession session = (UserSession) arg;
  NullChecks.requireArgument(session);
  return ChatChannelChecker.isChatChannelEnabled(session, true);
 }

 private final Object registeredMuseAccount(Object arg) {
  UserSession session = (UserSession) arg;
  NullChecks.requireArgument(session);
  return MuseEligibilityHelper.registeredMuseAccount(session);
 }

 private final Object isFreshAndSharedProfile(Object arg) {
  UserSession session = (UserSession) arg;
  NullChecks.requireArgument(session);
  return MuseEligibilityHelper.isFreshAndSharedProfile(session);
 }

 private final Object readDwellTimeMs(Object session) {
  return CollectionUtils4.getLong(BooleanUtils.sessionConfig(session), 36613075781427451L);
 }

 private final Object ebcOptIn(Object arg) {
  DeviceConfig session = (DeviceConfig) arg;
  NullChecks.requireArgument(session);
  MuseOptInSettings settings = (MuseOptInSettings) ServiceLocator5.get(session, 65617);
  return new EbcMuseOptIn(settings);
 }

 private final Object readHidesAfterSend(Object session) {
  SessionConfig config = BooleanUtils.sessionConfig(session);
  return ObjectHelpers.flagValue(ConfigScope.SESSION, config, 36331600810373190L);
 }

 private final Unit onContextMenuPressed(int position) {
  TuningActions.dispatch(ObjectHelpers.viewModelOf(((ReelsTuningFragment) this.receiver).viewModelLazy), TuningAction.of(Constants2.CONTEXT_MENU_ACTION), position);
  return Unit.INSTANCE;
 }

 private final Object isEnabled(boolean enabled) {
  return BoxedValues.fromInt(enabled ? 1 : 0);
 }

 private final Object findCodeWithHashtagSuffix(String text) {
  Pattern pattern = HashtagCodeExtractor.CODE_WITH_HASHTAG;
  NullChecks.requireField(pattern);
  return HashtagCodeExtractor.findCode(text, pattern);
 }

 private final Object findCodeWithHashtagSuffixWithoutDelimiter(String text) {
  Pattern pattern = HashtagCodeExtractor.CODE_WITH_HASHTAG_NO_DELIMITER;
  NullChecks.requireField(pattern);
  return HashtagCodeExtractor.findCode(text, pattern);
 }

 private final Object findEightDigitCodeWithHashtagSuffix(String text) {
  Pattern pattern = HashtagCodeExtractor.EIGHT_DIGIT_WITH_HASHTAG;
  NullChecks.requireField(pattern);
  return HashtagCodeExtractor.findCode(text, pattern);
 }

 private final Object findCodeWithoutHashtagSuffix(String text) {
  Pattern pattern = HashtagCodeExtractor.CODE_WITHOUT_HASHTAG;
  NullChecks.requireField(pattern);
  return HashtagCodeExtractor.findCode(text, pattern);
 }

 private final Object findCodeWithoutHashtagSuffixWithoutDelimiter(String text) {
  Pattern pattern = HashtagCodeExtractor.CODE_WITHOUT_HASHTAG_NO_DELIMITER;
  NullChecks.requireField(pattern);
  return HashtagCodeExtractor.findCode(text, pattern);
 }

 private final Object findEightDigitCodeWithoutHashtagSuffix(String text) {
  Pattern pattern = HashtagCodeExtractor.EIGHT_DIGIT_WITHOUT_HASHTAG;
  NullChecks.requireField(pattern);
  return HashtagCodeExtractor.findCode(text, pattern);
 }

 private final Object findNineCharacters(String text) {
  Pattern pattern = HashtagCodeExtractor.NINE_CHARACTERS;
  NullChecks.requireField(pattern);
  return HashtagCodeExtractor.findCode(text, pattern);
 }

 private final Unit markChapterReelsWatched(String chapterId) {
  BaseViewModel viewModel = (BaseViewModel) ComposeUtils2.checkedReceiver(chapterId, this);
  CoroutineScope3 scope = ScopeProvider2.viewModelScope(viewModel);
  CollectionUtils4.launch(new MarkReelsWatchedJob(viewModel, chapterId, null, 22), scope);
  return Unit.INSTANCE;
 }

 private final Unit loadMoreReelsForChapter(String chapterId) {
  ProjectDetailViewModel projectDetailViewModel = (ProjectDetailViewModel) ComposeUtils2.checkedReceiver(chapterId, this);
  ReelsFetcher reelsFetcher = (ReelsFetcher) projectDetailViewModel.reelsFetcher.getValue();
  String projectId = projectDetailViewModel.projectId;
  StateHolder playlistState = projectDetailViewModel.playlistState;
  StateFlowHolder3 isLoadingChapterReels = projectDetailViewModel.isLoadingChapterReels;
  CoroutineScope3 scope = ScopeProvider2.viewModelScope(projectDetailViewModel);
  StringResolver2.checkNotNull3(projectId, playlistState, isLoadingChapterReels);
  Iterator it = ((PlaylistState) playlistState.getValue()).chapters.iterator();
  Object found;
  do {
    if (!it.hasNext()) {
      found = null;
      break;
    }
    found = it.next();
  } while (!chapterId.equals(((TrackItem) found).chapterId));
  TrackItem trackItem = (TrackItem) found;
  if (trackItem != null && !trackItem.isLoading && trackItem.hasMore) {
    int requestKey = chapterId.hashCode();
    CollectionUtils4.launch(new StatusEffect(reelsFetcher, projectId, chapterId, null, isLoadingChapterReels, playlistState, requestKey), scope);
  }
  return Unit.INSTANCE;
 }

 private final Unit onChapterBecameInvisible(String chapterId) {
  ProjectDetailViewModel model = (ProjectDetailViewModel) ComposeUtils2.checkedReceiver(chapterId, this);
  if (model.hiddenChapters.add(chapterId)) {
    ProjectsRepository repository = model.repository;
    StateHolder projectState = repository.projectState;
    Object current;
    ProjectDetail updated;
    do {
      current = projectState.getValue();
      ProjectDetail detail = (ProjectDetail) current;
      if (detail != null) {
        List chapters = detail.chapters;
        int capacity = CollectionUtils5.collectionSizeOrDefault(chapters);
        AbstractCollection reordered = new ArrayList<>(capacity);
        for (Object item : chapters) {
          Chapter chapter = (Chapter) item;
          // Watched reels of this chapter move ahead of the unwatched ones
          if (chapterId.equals(chapter.id)) {
            List reels = chapter.reels;
            ArrayList unwatched = new ArrayList<>();
            ArrayList watched = new ArrayList<>();
            for (Object reel : reels) {
              if (!((ChapterReel) reel).watched) {
                unwatched.add(reel);
                continue;
              }
              watched.add(reel);
            }
            if (!watched.isEmpty() && !unwatched.isEmpty()) {
              ItemList2 sortedReels = ImmutableList2.copyOf(ListUtils4.plus(watched, unwatched));
              chapter = Chapter.create(chapter.metadata, chapter.cover, chapter.id, chapter.title, chapter.subtitle, sortedReels, chapter.reelCount, chapter.isComplete);
            }
          }
          reordered.add(chapter);
        }
        updated = ProjectDetail.withChapters(detail, ImmutableList2.copyOf(reordered));
      } else {
        updated = null;
      }
    } while (!projectState.compareAndSet(current, updated));
    StateHolder hideCounts = repository.chapterHideCounts;
    Object currentCounts;
    Map counts;
    Integer count;
    do {
      currentCounts = hideCounts.getValue();
      counts = (Map) currentCounts;
      Number previous = (Number) counts.get(chapterId);
      int intValue;
      if (previous != null) {
        intValue = previous.intValue();
      } else {
        intValue = 0;
      }
      intValue++;
      count = intValue;
    } while (!hideCounts.compareAndSet(currentCounts, ImmutableMaps.plus(counts, new Pair2(chapterId, count))));
  }
  return Unit.INSTANCE;
 }

 private final Unit onChapterBecameVisible(String chapterId) {
  ProjectDetailViewModel model = (ProjectDetailViewModel) ComposeUtils2.checkedReceiver(chapterId, this);
  model.repository.onChapterVisible(chapterId);
  model.hiddenChapters.remove(chapterId);
  return Unit.INSTANCE;
 }

 private final Unit reconcileSelection(List items) {
  SelectionReconciler reconciler = (SelectionReconciler) ComposeUtils2.checkedReceiver(items, this);
  StateHolder selection = reconciler.selection;
  AudienceItem current = (AudienceItem) selection.getValue();
  AudienceMode mode = current.mode();
  if (mode instanceof CustomAudience) {
    Iterator target = items.iterator();
    Object match;
    do {
      if (!target.hasNext()) {
        match = null;
        break;
      }
      match = target.next();
    } while (!NullChecks.areEqual(((AudienceItem) match).mode(), mode));
    AudienceItem matching = (AudienceItem) match;
    if (matching == null) {
      Iterator optionIt = ((Iterable) reconciler.availableOptions.getValue()).iterator();
      Object fallback;
      while (true) {
        if (optionIt.hasNext()) {
          fallback = optionIt.next();
          if (!NullChecks.areEqual(((AudienceItem) fallback).mode(), MutualsAudience.INSTANCE)) {
            continue;
          }
          if (fallback != null) {
            break;
          }
        }
        fallback = MutualsAudienceSelection.INSTANCE;
        break;
      }
      selection.setValue(fallback);
      reconciler.savedSelection.setValue(fallback);
    } else if (!NullChecks.areEqual(SelectionReconciler.keyOf(current), SelectionReconciler.keyOf(matching))) {
      selection.setValue(matching);
      reconciler.savedSelection.setValue(matching);
    }
  }
  return Unit.INSTANCE;
 }

 private final Object isCappedFollowupDue(Object trigger) {
  NullChecks.requireParameter(trigger, 0);
  return false;
 }

 private final Unit ackNewDeviceNotifications(Object notifications) {
  NullChecks.requireArgument(notifications);
  return Unit.INSTANCE;
 }

 private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
  throw (T) thrown;
 }
}
