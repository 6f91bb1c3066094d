/*
 * Runs one of two coroutine bodies, chosen by kind, as a resumable state machine in which state
 * records the suspension point to resume after. In the vending path, the answer item's user is
 * first staged in the repository's state-flow map. The orchestrator then vends the challenge item,
 * the coroutine waits, the suggested-users type is vended into the second item, and the user is
 * dismissed. In the delete path, start and end logging bracket a Room database call that runs a
 * lookup on the message and thread ids, then the context is finished. Fields carry values across
 * suspensions; create rebuilds an instance from them and invoke starts it.
 */
package app.ui;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.dalnera.barcelona.feed.data.delivery.vending.ForYouVendingOrchestrator;
import com.dalnera.barcelona.suggestedusers.data.SuggestedUsersChainingRepository;
import com.dalnera.common.typedurl.ImageUrl;
import com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger;
import com.meta.mdcore.persistence.database.MDCoreDao;
import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl;

import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;

// Suspend lambda with two modes: stage a suggested user and vend items around an
// 800ms delay, or delete a message through the MDCore store with delta logging.
public final class SuggestedUsersVendingContinuation extends SuspendLambda
    implements Function2 {
  // 0 = suggested-users vending (store/userId/itemId/source/placement/context/scope)
  // 1 = message delete (store/context/itemId/userId)
  public final int kind;
  /**
   * Starts at 0; the delete path uses 1 after the database call, and the vending path uses 1 after
   * the first vend, 2 after the delay and 3 after the typed vend.
   */
  public int state;
  public final Object store;
  public final String userId;
  public final String itemId;
  /**
   * These three fields are not final because the delete path reuses them to hold its locals across
   * the suspension.
   */
  public Object source;
  public Object placement;
  public final Object context;
  public Object scope;

  /**
   * Maps host to store, item to context, allItems to scope and answerItem to source, which is
   * where invokeSuspend and create read them back.
   */
  public SuggestedUsersVendingContinuation(SuggestedUsersVendingHost host,
      DirectItem item, DirectItem allItems, ItemType placementItem,
      ChallengeItem answerItem, String userId, String itemId, Continuation c) {
    super(2, c);
    this.kind = 0;
    this.store = host;
    this.userId = userId;
    this.source = answerItem;
    this.itemId = itemId;
    this.placement = placementItem;
    this.context = item;
    this.scope = allItems;
  }

  /**
   * Leaves source, placement and scope null until invokeSuspend fills them before suspending.
   */
  public SuggestedUsersVendingContinuation(MessageDeleteContext context,
      MDCoreAuthoritativeStoreImpl store, String itemId, String userId,
      Continuation c) {
    super(2, c);
    this.kind = 1;
    this.store = store;
    this.context = context;
    this.itemId = itemId;
    this.userId = userId;
  }

  @Override
  public Object invokeSuspend(Object result) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    if (kind != 0) {
      MessageDeleteContext ctx;
      if (state != 0) {
        // The local ctx does not survive suspension, so it is restored from source, where it was
        // saved before the database call.
        ctx = (MessageDeleteContext) source;
        ResultKt.throwOnFailure(result);
      } else {
        ResultKt.throwOnFailure(result);
        MDCoreAuthoritativeStoreImpl store =
            (MDCoreAuthoritativeStoreImpl) this.store;
        MessageDelete primary = MessageDelete.INSTANCE;
        ctx = (MessageDeleteContext) this.context;
        String resultMessageId = this.itemId;
        String threadId = this.userId;
        if (ctx != null) {
          MDCoreDeltaProcessingLogger logger = ctx.logger;
          if (logger != null) {
            logger.onLogDeleteMessageStart();
          }
        }
        MDCoreDao dao = store.dao;
        // Only source is read back on resume; placement and scope just keep the store and the
        // delete instance reachable.
        this.placement = store;
        this.scope = primary;
        this.source = ctx;
        this.state = 1;
        // If this call completes without suspending, execution falls through to the end logging in
        // the same invocation.
        Object executed = DBUtil__DBUtil_androidKt.A01(((RoomDatabaseHolder) dao).database, this, new LookupFunction(resultMessageId, threadId, 6));
        if (executed == suspended) return suspended;
      }
      // A null context skips both logging and finish, so the delete still runs without them.
      if (ctx != null) {
        MDCoreDeltaProcessingLogger logger = ctx.logger;
        if (logger != null) {
          logger.onLogDeleteMessageEnd();
        }
        ctx.finish();
      }
      return Unit.INSTANCE;
    }
    // Any state other than 0, 1 or 2 is treated as resuming after the typed vend, which only state
    // 3 sets.
    int localState = this.state;
    if (localState == 2) {
      // Resumed after the delay.
      ResultKt.throwOnFailure(result);
    } else if (localState != 0 && localState != 1) {
      // Resumed after the final vend.
      ResultKt.throwOnFailure(result);
      ((SuggestedUsersVendingHost) this.store).repository.dismiss(this.userId);
      return Unit.INSTANCE;
    } else {
      if (localState == 0) {
        ResultKt.throwOnFailure(result);
        SuggestedUsersVendingHost host = (SuggestedUsersVendingHost) this.store;
        SuggestedUsersChainingRepository repo = host.repository;
        String userId = this.userId;
        EntryData entry = ((ChallengeItem) this.source).entry;
        String name = entry.username;
        ImageUrl profilePic = entry.profilePicUrl;
        SuggestedUserEntry staged = new SuggestedUserEntry();
        staged.name = name;
        staged.url = profilePic;
        staged.enabled = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The user id becomes the map key below, so it must be non-null.
        Preconditions.requireNonNull(userId);
        StateFlow flow = repo.stateFlow;
        // Retry until the map update wins against concurrent writers.
        while (true) {
          Object prev = flow.getValue();
          // The previous map is not changed, so if another writer replaced it after getValue,
          // accept fails and the loop rebuilds from the fresh value.
          Map next = ImmutableMaps.putEntry((Map) prev, ComposerUtils.toEntry(userId, staged));
          if (flow.accept(prev, next)) break;
        }
        ForYouVendingOrchestrator orchestrator = host.orchestrator;
        String channelId = this.itemId;
        ItemType challenge = (ItemType) this.placement;
        DirectItem challengeTarget = (DirectItem) this.context;
        // Set before vending so that a resume lands in the else branch and goes straight to the
        // delay, skipping the staging step.
        this.state = 1;
        Object vended = orchestrator.vend(challengeTarget, challenge, channelId, this);
        if (vended == suspended) return suspended;
      } else {
        ResultKt.throwOnFailure(result);
      }
      this.state = 2;
      // The delay is 800 milliseconds; state is already 2, so a resume skips to the typed vend.
      Object delayed = DelayHelper.delay(this, 800L);
      if (delayed == suspended) return suspended;
    }
    // Reached either from a state-2 resume or directly after an unsuspended delay, so it reads
    // fields rather than locals.
    ForYouVendingOrchestrator orchestrator = ((SuggestedUsersVendingHost) this.store).orchestrator;
    String channelId = this.itemId;
    ItemType anchor = (ItemType) this.placement;
    ItemType suggestedType = ItemType.SUGGESTED_USERS;
    // The anchor is the same placement used in the first vend, while the target is the item passed
    // in as allItems.
    DirectItem chat = (DirectItem) this.scope;
    this.state = 3;
    Object vendWithType = orchestrator.vendWithType(chat, anchor, suggestedType, channelId, this);
    if (vendWithType == suspended) return suspended;
    ((SuggestedUsersVendingHost) this.store).repository.dismiss(this.userId);
    return Unit.INSTANCE;
  }

  @Override
  public Continuation create(Object value, Continuation continuation) {
    // Copies only the fields of the matching kind into a new instance with state 0.
    if (kind != 0) {
      return new SuggestedUsersVendingContinuation(
          (MessageDeleteContext) context,
          (MDCoreAuthoritativeStoreImpl) store,
          itemId,
          userId,
          continuation);
    }
    return new SuggestedUsersVendingContinuation(
        (SuggestedUsersVendingHost) store,
        (DirectItem) context,
        (DirectItem) scope,
        (ItemType) placement,
        (ChallengeItem) source,
        userId,
        itemId,
        continuation);
  }

  @Override
  public Object invoke(Object value, Object continuation) {
    // Builds a fresh continuation via create, then starts it with Unit as the first result.
    return ((SuggestedUsersVendingContinuation) ComposerUtils.createContinuation(continuation, value, this))
        .invokeSuspend(Unit.INSTANCE);
  }
}
