/*
 * Packs thirteen separate deferred actions into one zero-argument Kotlin function. The constructor
 * fixes an integer kind and two untyped payloads. invoke switches on kind, casts value and extra
 * to the types that branch needs, and runs it. Branches that only have side effects return Unit:
 * fading views, setting follow status, closing a bottom sheet or dialog, perf logging and index
 * notification. The others return a computed value such as a set of thread ids, a log message, a
 * config reading or a new session dependency holder. Nothing is cached between calls, so invoking
 * the same instance twice repeats the work, and a payload of the wrong type for its kind fails
 * with ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.dalnera.api.schemas.ThreadItemIntf;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Immutable after construction: all three fields are final, and every call to invoke reads them
 * afresh.
 */
public final class ActionFunction0 extends LambdaBase implements Function0 {
  /**
   * Selects the branch in invoke. Kinds 0 to 11 each have their own case, and any other value
   * falls to the default follow-status branch.
   */
  public final int kind;
  /**
   * First payload. Its runtime type depends on kind, for example a Context for kind 0, a Reference
   * to a View for kind 8, or a List of FeedItem for kinds 6 and 7.
   */
  public final Object value;
  /**
   * Second payload, read alongside value. For kinds 1 and 2 it may be null, which skips
   * navigation; for kind 8 it is a second Reference.
   */
  public final Object extra;

  @NeverInline
  public ActionFunction0(final int kind, final Object value, final Object extra) {
    super(0);
    this.kind = kind;
    this.value = value;
    this.extra = extra;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      // Reached for any kind outside 0 to 11. It marks the linked account held in value as
      // fetching in the follow-state store held in extra, passing false as the third argument.
      default: {
        final FollowStateStore followStateStore = (FollowStateStore)this.extra;
        final LinkedAccount linkedAccount = (LinkedAccount)this.value;
        followStateStore.setFollowStatus(FollowStatus.FOLLOWSTATUSFETCHING, linkedAccount, false);
        return Unit.INSTANCE;
      }
      case 8: {
        // Both payloads are References. A cleared reference yields null and that view is skipped,
        // so the other view is still faded to alpha 0 when only one referent is gone.
        final View view = (View)((Reference)this.value).get();
        if (view != null) {
          ViewUtils4.setViewAlpha(view, 0.0f, -1940900514);
        }
        final View view2 = (View)((Reference)this.extra).get();
        if (view2 != null) {
          ViewUtils4.setViewAlpha(view2, 0.0f, 295263419);
        }
        return Unit.INSTANCE;
      }
      case 7: {
        // Collects the id of only the first item of each THREAD-type feed entry, and threads with
        // no items are skipped. Example: threads holding [a, b] and [c] give {a, c}, while case 6
        // on the same list gives {a, b, c}.
        final List<FeedItem> list = (List<FeedItem>)this.value;
        final HashSet set = ObjectHelpers.newHashSet();
        for (final FeedItem feedItem : list) {
          if (feedItem.getFeedItemType() != SurfaceType4.THREAD) {
            continue;
          }
          final ThreadItemIntf threadItemIntf = (ThreadItemIntf)ListUtils4.firstOrNull(feedItem.getThread().getThreadItems());
          if (threadItemIntf == null) {
            continue;
          }
          set.add(threadItemIntf.getContent().metadata.id);
        }
        return set;
      }
      case 6: {
        // Unlike case 7, every item of each thread contributes its id. The HashSet collapses ids
        // repeated across threads, and an empty list returns an empty set.
        final List<FeedItem> list2 = (List<FeedItem>)this.value;
        final HashSet set2 = ObjectHelpers.newHashSet();
        for (final FeedItem feedItem2 : list2) {
          if (feedItem2.getFeedItemType() != SurfaceType4.THREAD) {
            continue;
          }
          final Iterator iterator2 = ((List)feedItem2.getThread().getThreadItems()).iterator();
          while (iterator2.hasNext()) {
            set2.add(((ThreadItemIntf)iterator2.next()).getContent().metadata.id);
          }
        }
        return set2;
      }
      case 5: {
        // Builds a log line for a consumed prefetch result. A null result fails every instanceof
        // check and then throws NullPointerException at the equals call. Any other type not
        // matched below throws IllegalStateException.
        final PrefetchResult result = (PrefetchResult)this.value;
        String s;
        if (result instanceof TimedValueWithSource) {
          final TimedValueWithSource timedValueWithSource = (TimedValueWithSource)result;
          final long j = timedValueWithSource.timestamp;
          final PrefetchSource source = timedValueWithSource.source;
          // chunks is the number of chunks and items is the sum of their item counts: two chunks
          // of 4 and 6 items give chunks=2, items=10.
          final List chunks = source.chunks;
          final int size = chunks.size();
          final Iterator iterator3 = chunks.iterator();
          int itemCount = 0;
          while (iterator3.hasNext()) {
            itemCount += ((PrefetchChunk)iterator3.next()).getItems().size();
          }
          final String label = source.label;
          // The number printed after ageMs is the stored timestamp field as it is; no subtraction
          // happens in this method.
          final StringBuilder sb = new StringBuilder("valid, ageMs=");
          sb.append(j);
          sb.append(", chunks=");
          sb.append(size);
          sb.append(", items=");
          sb.append(itemCount);
          sb.append(StringTable2.getString(2));
          sb.append(label);
          s = sb.toString();
        }
        else if (result instanceof TimedValue) {
          final StringBuilder sb2 = new StringBuilder("expired, ageMs=");
          sb2.append(((TimedValue)result).timestamp);
          s = sb2.toString();
        }
        else if (result.equals(CancelledResult.instance)) {
          s = StringTable.getString(2242);
        }
        else {
          if (!result.equals(IdleResult.instance)) {
            throw CollectionUtils4.newIllegalStateException();
          }
          s = "empty";
        }
        return StringUtils.concatTwo("[HOT_START_BG_PREFETCH] action=CONSUME, result=", s);
      }
      case 4: {
        final PaintedRows c = (PaintedRows)this.value;
        Integer i;
        // A null PaintedRows gives a null count instead of failing, so the message can still be
        // built. The total after " of " is the size of the set held in extra.
        if (c != null) {
          i = Integer.valueOf(c.count);
        }
        else {
          i = null;
        }
        final int size2 = ((java.util.Set)this.extra).size();
        return CollectionUtils4.appendMessage(" painted rows reached the feed",
            CollectionUtils4.startMessage(i, "[DIRECT_TRANSFER] +1 keep dropped: ").append(" of ").append(size2));
      }
      case 3: {
        ((Callbacks4)this.value).notifyIndexChanged(((IndexedItem)(ListItem8)this.extra).index);
        return Unit.INSTANCE;
      }
      case 1: {
        // Navigation is requested only when extra holds an Expression. With a null extra, the
        // bottom sheet is just closed and value is never read.
        Dispatcher3 dispatcher = null;
        Expression expression = null;
        final Expression candidate = (Expression)this.extra;
        int shouldNavigate;
        if (candidate != null) {
          dispatcher = (Dispatcher3)this.value;
          shouldNavigate = 1;
          expression = candidate;
        }
        else {
          shouldNavigate = 0;
        }
        final ActivityRegistry instance = ActivityRegistry.instance;
        // The current activity key comes from RegistryHolder4.current. If the key is null or maps
        // to no activity, control drops to the IllegalStateException at the end of the case.
        final String s2 = (String)RegistryHolder4.current.get();
        if (s2 != null) {
          final FragmentActivity activity = (FragmentActivity)instance.getActivity(s2);
          if (activity != null) {
            final FragmentManagerCompat fragmentStore = ObjectHelpers.getFragmentStore(activity);
            final Fragment fragment = fragmentStore.findFragmentByTag(StringLookup4.lookupString(452));
            if (fragment == null) {
              throw CollectionUtils4.newIllegalStateException("No active bottom sheet is opened!");
            }
            // Navigation is issued before the removal transaction is built and committed, and only
            // after the sheet has been found.
            if (shouldNavigate != 0) {
              Navigator2.navigate(dispatcher, ArrayCursor.DEFAULT, expression);
            }
            // Removes the sheet through a new transaction over the same fragment store it was
            // found in.
            final FragmentTransactionCompat fragmentTransaction = new FragmentTransactionCompat(fragmentStore);
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commit();
            return Unit.INSTANCE;
          }
        }
        throw CollectionUtils4.newIllegalStateException(StringLookup4.lookupString(51));
      }
      case 2: {
        // Same lookup and navigation rules as case 1. Here the tagged fragment is cast to
        // DefaultActionTarget and dismissed instead of being removed in a transaction, so a
        // fragment of another type under that tag fails the cast.
        Dispatcher3 dispatcher = null;
        Expression expression = null;
        final Expression candidate = (Expression)this.extra;
        int shouldNavigate;
        if (candidate != null) {
          dispatcher = (Dispatcher3)this.value;
          shouldNavigate = 1;
          expression = candidate;
        }
        else {
          shouldNavigate = 0;
        }
        final ActivityRegistry instance = ActivityRegistry.instance;
        final String s3 = (String)RegistryHolder4.current.get();
        if (s3 != null) {
          final FragmentActivity activity2 = (FragmentActivity)instance.getActivity(s3);
          if (activity2 != null) {
            final DefaultActionTarget defaultActionTarget = (DefaultActionTarget)ObjectHelpers.getFragmentStore(activity2).findFragmentByTag(StringLookup4.lookupString(453));
            if (defaultActionTarget == null) {
              throw CollectionUtils4.newIllegalStateException("No active dialog is opened!");
            }
            if (shouldNavigate != 0) {
              Navigator2.navigate(dispatcher, ArrayCursor.DEFAULT, expression);
            }
            defaultActionTarget.dismiss();
            return Unit.INSTANCE;
          }
        }
        throw CollectionUtils4.newIllegalStateException(StringLookup4.lookupString(51));
      }
      case 9: {
        // Logs the same two-key marker list twice with the same config and logger, first for
        // TypeIds.SECONDARY and then for TypeIds.PRIMARY. requireNotNull checks the holder's
        // logger before either call.
        final PerfLoggerHolder loggerHolder = (PerfLoggerHolder)this.extra;
        final PerfEventTarget eventTarget = (PerfEventTarget)this.value;
        final MarkerConfig markerConfig = MarkerConfigs.getDefault();
        final ConfigKeyMarker[] markers = new ConfigKeyMarker[2];
        final ConfigKey firstKey = ConfigKeys.FIRST_KEY;
        markers[0] = new ConfigKeyMarker(firstKey);
        final ConfigKey secondKey = ConfigKeys.SECOND_KEY;
        markers[1] = new ConfigKeyMarker(secondKey);
        final List markerList = Arrays.asList(markers);
        final Integer defaultType = TypeIds.DEFAULT;
        final LightweightQuickPerformanceLogger logger = loggerHolder.logger;
        Checks.requireNotNull(logger);
        PerfMarkerLogger.log(eventTarget, markerConfig, logger, TypeIds.SECONDARY, defaultType, markerList, 1, -1L, false);
        PerfMarkerLogger.log(eventTarget, markerConfig, logger, TypeIds.PRIMARY, defaultType, markerList, 1, -1L, false);
        return Unit.INSTANCE;
      }
      case 10: {
        // Cases 10 and 11 differ only in which key of the pair they read, primary or secondary.
        // The reader's value is returned unchanged.
        final ConfigReader reader = CollectionUtils4.getConfigReader((ConfigOwner)this.extra);
        final ConfigKey key = ((ConfigKeyPair)this.value).primaryKey;
        return reader.read(key);
      }
      case 11: {
        final ConfigReader reader2 = CollectionUtils4.getConfigReader((ConfigOwner)this.extra);
        final ConfigKey key2 = ((ConfigKeyPair)this.value).secondaryKey;
        return reader2.read(key2);
      }
      case 0: {
        // Builds a fresh dependency holder on every call. session and appContext are assigned
        // before the three providers that receive this holder are built.
        final Context context = (Context)this.value;
        final UserSession session = (UserSession)this.extra;
        final SessionDependencies sessionDependencies = new SessionDependencies();
        sessionDependencies.session = session;
        // appContext takes the application context, while the original context itself is what the
        // ModuleFactory1 provider below receives.
        sessionDependencies.appContext = context.getApplicationContext();
        sessionDependencies.sessionStoreLazy = LazyFactory.lazy(new DependencyProvider(sessionDependencies, 2));
        sessionDependencies.feedStoreLazy = LazyFactory.lazy(new DependencyProvider(sessionDependencies, 3));
        sessionDependencies.contextLazy = LazyFactory.lazy(new ModuleFactory1(2, context, sessionDependencies));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return sessionDependencies;
      }
    }
  }
}
