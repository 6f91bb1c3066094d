/*
 * Runs one of many small coroutine bodies, chosen by blockId, each working on the single payload
 * object it was created with. The bodies cover bottom-sheet moves and animations, stream-session
 * and tunnel transport setup, keep-alive timers, flow collection for view models, and
 * request-then-update-state flows. The static launch helpers build a block with no continuation
 * and pass it to _2ci.A05. create and invoke copy a block for a new completion, keeping its
 * blockId and payload, and invoke then runs invokeSuspend once. label works as a two-step resume
 * point, 0 on first entry and 1 after the one suspending call, except in block 2, where it carries
 * an int argument.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.internal.AnchoredDraggableKt;
import androidx.compose.material3.internal.AnchoredDraggableState;

import com.facebook.distribgw.experimental.kotlin.client.AuthCredentials;
import com.facebook.distribgw.experimental.kotlin.client.StreamgroupRequestOptions;
import com.facebook.distribgw.experimental.kotlin.client.tunnel.TunnelRequestOptions;
import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel;
import com.dalnera.barcelona.followbundles.bottomsheet.data.InterestFeedMembersRepository;
import com.dalnera.barcelona.glimmer.browse.GizmoPocketsRepository;
import com.dalnera.barcelona.glimmer.ui.GizmoOpening;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseCommandNetwork;
import com.dalnera.barcelona.hatch.inbox.TextAppMessagingMuseInboxStore;
import com.dalnera.barcelona.location.recommendations.ui.MagicWordRecsDetailRepliesState;
import com.dalnera.barcelona.loggedout.data.LoggedOutEuRepository;
import com.dalnera.barcelona.login.data.LoggedOutOnboardingRepository;
import com.dalnera.barcelona.login.viewmodel.LoginViewModel;
import com.dalnera.barcelona.magicrecs.ui.MagicWordRecsRowState;
import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.network.HatchNoiseNetworkClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Each instance is one runnable coroutine body. blockId is fixed at construction and decides which
 * case of create, invoke and invokeSuspend applies. The superclass gets 2 together with the
 * continuation, which matches invoke taking two arguments.
 */
public final class SuspendBlock3 extends _2cc implements kpk {
  /**
   * Selects the body to run. Ids 31, 32, 34 and 35 have no case in invokeSuspend, so they run its
   * default branch, as does any other id without a case.
   */
  public final int blockId;
  /**
   * The object the chosen body works on. Each case casts it to the type it expects, so pairing an
   * id with the wrong payload type fails with a ClassCastException on first run.
   */
  public final Object payload;
  /**
   * Resume point: 0 before the first suspending call and 1 after it. Cases set it to 1 just before
   * suspending, so the next entry skips setup and handles the result in obj. For blockId 2 it
   * instead holds the int forwarded to StreamSession.handleTimeout.
   */
  public int label;

  /**
   * Used only for block 2. The given label is not a resume point but the value handed to
   * handleTimeout, and create copies it into each new instance.
   */
  public SuspendBlock3(StreamSession streamSession, _2cf continuation, int label) {
    super(2, continuation);
    this.blockId = 2;
    this.payload = streamSession;
    this.label = label;
  }

  /**
   * General constructor. label starts at 0, so the first invokeSuspend takes the setup path of its
   * case.
   */
  public SuspendBlock3(Object object, _2cf continuation, int blockId) {
    super(2, continuation);
    this.blockId = blockId;
    this.payload = object;
  }

  /**
   * First-entry helper: applies _3jz.A01 to the resumed value, then returns the payload for the
   * caller to cast.
   */
  public static Object takePayload(Object obj, SuspendBlock3 block) {
    _3jz.A01(obj);
    return block.payload;
  }

  /**
   * Starts collecting flow with a BlockCollector built from obj and collectorId. label is set to 1
   * before collect, so a resumed collection goes to the after-collect path instead of starting a
   * second collection.
   */
  public static Object collectWith(Object obj, SuspendBlock3 block, Oml flow, int collectorId) {
    BlockCollector collector = new BlockCollector(obj, collectorId);
    block.label = 1;
    return flow.collect(collector, block);
  }

  /**
   * Builds a fresh block with a null continuation and hands it, with the given context and scope,
   * to _2ci.A05.
   */
  public static void launchWithContext(Object obj, _4fX context, _2ai scope, int blockId) {
    _2ci.A05(context, new SuspendBlock3(obj, null, blockId), scope);
  }

  /**
   * Same as launchWithContext, but always passes _2bt.A00 as the context argument.
   */
  public static void launch(Object obj, _2ai scope, int blockId) {
    SuspendBlock3 block = new SuspendBlock3(obj, null, blockId);
    _2ci.A05(_2bt.A00, block, scope);
  }

  /**
   * Copies this block for a new completion, keeping payload and blockId; block 2 also carries
   * label over, because there it holds data. Ids 0 to 69 map to themselves, and any other id,
   * including 70 and negative ones, becomes 70.
   */
  @Override
  public final _2cf create(Object obj, _2cf completion) {
    SuspendBlock3 profileItem$startFadeoutTimer$1;
    switch (this.blockId) {
      case 0:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 0);
        break;
      case 1:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 1);
        break;
      case 2:
        // Block 2 must keep its label, because invokeSuspend forwards it to handleTimeout rather
        // than using it as a resume point.
        StreamSession streamSession = (StreamSession) this.payload;
        int i3 = this.label;
        SuspendBlock3 dgAA = new SuspendBlock3(streamSession, completion, i3);
        return dgAA;
      case 3:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 3);
        break;
      case 4:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 4);
        break;
      case 5:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 5);
        break;
      case 6:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 6);
        break;
      case 7:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 7);
        break;
      case 8:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 8);
        break;
      case 9:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 9);
        break;
      case 10:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 10);
        break;
      case 11:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 11);
        break;
      case 12:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 12);
        break;
      case 13:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 13);
        break;
      case 14:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 14);
        break;
      case 15:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 15);
        break;
      case 16:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 16);
        break;
      case 17:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 17);
        break;
      case 18:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 18);
        break;
      case 19:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 19);
        break;
      case 20:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 20);
        break;
      case 21:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 21);
        break;
      case 22:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 22);
        break;
      case 23:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 23);
        break;
      case 24:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 24);
        break;
      case 25:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 25);
        break;
      case 26:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 26);
        break;
      case 27:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 27);
        break;
      case 28:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 28);
        break;
      case 29:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 29);
        break;
      case 30:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 30);
        break;
      case 31:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 31);
        break;
      case 32:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 32);
        break;
      case 33:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 33);
        break;
      case 34:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 34);
        break;
      case 35:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 35);
        break;
      case 36:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 36);
        break;
      case 37:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 37);
        break;
      case 38:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 38);
        break;
      case 39:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 39);
        break;
      case 40:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 40);
        break;
      case 41:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 41);
        break;
      case 42:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 42);
        break;
      case 43:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 43);
        break;
      case 44:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 44);
        break;
      case 45:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 45);
        break;
      case 46:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 46);
        break;
      case 47:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 47);
        break;
      case 48:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 48);
        break;
      case 49:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 49);
        break;
      case 50:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 50);
        break;
      case 51:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 51);
        break;
      case 52:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 52);
        break;
      case 53:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 53);
        break;
      case 54:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 54);
        break;
      case 55:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 55);
        break;
      case 56:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 56);
        break;
      case 57:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 57);
        break;
      case 58:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 58);
        break;
      case 59:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 59);
        break;
      case 60:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 60);
        break;
      case 61:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 61);
        break;
      case 62:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 62);
        break;
      case 63:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 63);
        break;
      case 64:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 64);
        break;
      case 65:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 65);
        break;
      case 66:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 66);
        break;
      case 67:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 67);
        break;
      case 68:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 68);
        break;
      case 69:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 69);
        break;
      // Catches 70 and every id outside 0 to 69. For example, a block with id 75 is copied as id
      // 70 and would then run the chat-event collection.
      default:
        profileItem$startFadeoutTimer$1 = new SuspendBlock3(this.payload, completion, 70);
        break;
    }
    return profileItem$startFadeoutTimer$1;
  }

  /**
   * Entry point for the two-argument call, where obj2 is the completion. Every id except 2 builds
   * a new block with the same payload and id and runs its first step at once. The new block starts
   * with label 0, so it does not share resume state with this instance.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    _2cf completion2;
    int id;
    switch (this.blockId) {
      case 0:
        completion2 = (_2cf) obj2;
        id = 0;
        break;
      case 1:
        completion2 = (_2cf) obj2;
        id = 1;
        break;
      // Block 2 is built through ComposerUtils.createBlock from both arguments and this, and the
      // result is run as a block of this class.
      case 2:
        return ((SuspendBlock3) ComposerUtils.createBlock(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
      case 3:
        completion2 = (_2cf) obj2;
        id = 3;
        break;
      case 4:
        completion2 = (_2cf) obj2;
        id = 4;
        break;
      case 5:
        completion2 = (_2cf) obj2;
        id = 5;
        break;
      case 6:
        completion2 = (_2cf) obj2;
        id = 6;
        break;
      case 7:
        completion2 = (_2cf) obj2;
        id = 7;
        break;
      case 8:
        completion2 = (_2cf) obj2;
        id = 8;
        break;
      case 9:
        completion2 = (_2cf) obj2;
        id = 9;
        break;
      case 10:
        completion2 = (_2cf) obj2;
        id = 10;
        break;
      case 11:
        completion2 = (_2cf) obj2;
        id = 11;
        break;
      case 12:
        completion2 = (_2cf) obj2;
        id = 12;
        break;
      case 13:
        completion2 = (_2cf) obj2;
        id = 13;
        break;
      case 14:
        completion2 = (_2cf) obj2;
        id = 14;
        break;
      case 15:
        completion2 = (_2cf) obj2;
        id = 15;
        break;
      case 16:
        completion2 = (_2cf) obj2;
        id = 16;
        break;
      case 17:
        completion2 = (_2cf) obj2;
        id = 17;
        break;
      case 18:
        completion2 = (_2cf) obj2;
        id = 18;
        break;
      case 19:
        completion2 = (_2cf) obj2;
        id = 19;
        break;
      case 20:
        completion2 = (_2cf) obj2;
        id = 20;
        break;
      case 21:
        completion2 = (_2cf) obj2;
        id = 21;
        break;
      case 22:
        completion2 = (_2cf) obj2;
        id = 22;
        break;
      case 23:
        completion2 = (_2cf) obj2;
        id = 23;
        break;
      case 24:
        completion2 = (_2cf) obj2;
        id = 24;
        break;
      case 25:
        completion2 = (_2cf) obj2;
        id = 25;
        break;
      case 26:
        completion2 = (_2cf) obj2;
        id = 26;
        break;
      case 27:
        completion2 = (_2cf) obj2;
        id = 27;
        break;
      case 28:
        completion2 = (_2cf) obj2;
        id = 28;
        break;
      case 29:
        completion2 = (_2cf) obj2;
        id = 29;
        break;
      case 30:
        completion2 = (_2cf) obj2;
        id = 30;
        break;
      case 31:
        completion2 = (_2cf) obj2;
        id = 31;
        break;
      case 32:
        completion2 = (_2cf) obj2;
        id = 32;
        break;
      case 33:
        completion2 = (_2cf) obj2;
        id = 33;
        break;
      case 34:
        completion2 = (_2cf) obj2;
        id = 34;
        break;
      case 35:
        completion2 = (_2cf) obj2;
        id = 35;
        break;
      case 36:
        completion2 = (_2cf) obj2;
        id = 36;
        break;
      case 37:
        completion2 = (_2cf) obj2;
        id = 37;
        break;
      case 38:
        completion2 = (_2cf) obj2;
        id = 38;
        break;
      case 39:
        completion2 = (_2cf) obj2;
        id = 39;
        break;
      case 40:
        completion2 = (_2cf) obj2;
        id = 40;
        break;
      case 41:
        completion2 = (_2cf) obj2;
        id = 41;
        break;
      case 42:
        completion2 = (_2cf) obj2;
        id = 42;
        break;
      case 43:
        completion2 = (_2cf) obj2;
        id = 43;
        break;
      case 44:
        completion2 = (_2cf) obj2;
        id = 44;
        break;
      case 45:
        completion2 = (_2cf) obj2;
        id = 45;
        break;
      case 46:
        completion2 = (_2cf) obj2;
        id = 46;
        break;
      case 47:
        completion2 = (_2cf) obj2;
        id = 47;
        break;
      case 48:
        completion2 = (_2cf) obj2;
        id = 48;
        break;
      case 49:
        completion2 = (_2cf) obj2;
        id = 49;
        break;
      case 50:
        completion2 = (_2cf) obj2;
        id = 50;
        break;
      case 51:
        completion2 = (_2cf) obj2;
        id = 51;
        break;
      case 52:
        completion2 = (_2cf) obj2;
        id = 52;
        break;
      case 53:
        completion2 = (_2cf) obj2;
        id = 53;
        break;
      case 54:
        completion2 = (_2cf) obj2;
        id = 54;
        break;
      case 55:
        completion2 = (_2cf) obj2;
        id = 55;
        break;
      case 56:
        completion2 = (_2cf) obj2;
        id = 56;
        break;
      case 57:
        completion2 = (_2cf) obj2;
        id = 57;
        break;
      case 58:
        completion2 = (_2cf) obj2;
        id = 58;
        break;
      case 59:
        completion2 = (_2cf) obj2;
        id = 59;
        break;
      case 60:
        completion2 = (_2cf) obj2;
        id = 60;
        break;
      case 61:
        completion2 = (_2cf) obj2;
        id = 61;
        break;
      case 62:
        completion2 = (_2cf) obj2;
        id = 62;
        break;
      case 63:
        completion2 = (_2cf) obj2;
        id = 63;
        break;
      case 64:
        completion2 = (_2cf) obj2;
        id = 64;
        break;
      case 65:
        completion2 = (_2cf) obj2;
        id = 65;
        break;
      case 66:
        completion2 = (_2cf) obj2;
        id = 66;
        break;
      case 67:
        completion2 = (_2cf) obj2;
        id = 67;
        break;
      case 68:
        completion2 = (_2cf) obj2;
        id = 68;
        break;
      case 69:
        completion2 = (_2cf) obj2;
        id = 69;
        break;
      // Ids outside 0 to 69 are run as id 70, the same mapping create uses.
      default:
        completion2 = (_2cf) obj2;
        id = 70;
        break;
    }
    return new SuspendBlock3(this.payload, completion2, id).invokeSuspend(Unit.INSTANCE);
  }

  /**
   * Dispatches on blockId. A case either returns the suspended marker, and is then re-entered with
   * label 1 and the suspending call's result in obj, or returns a final value, usually Unit.
   */
  @Override
  public final Object invokeSuspend(Object obj) {
    try {
      // Compared by identity with each suspending call's return value, to tell a suspension from a
      // finished result.
      Object coroutine_suspended = _2et.COROUTINE_SUSPENDED;
      switch (this.blockId) {
        // Moves a bottom sheet to its half-open anchor when that anchor is present in the current
        // anchor set.
        case 0: {
          if (this.label == 0) {
            CMx sheetState = (CMx) takePayload(obj, this);
            this.label = 1;
            // Anchor set read from the sheet's draggable state; only its key set is used, to
            // decide the target below.
            Jvd anchors = (Jvd) sheetState.A00.A06.getValue();
            CRn partiallyExpanded = CRn.PartiallyExpanded;
            // fall back to fully expanded when the sheet has no half-open anchor
            CRn target = ((JNl) anchors).A00.containsKey(partiallyExpanded) ? CRn.PartiallyExpanded : CRn.Expanded;
            AnchoredDraggableState state = sheetState.A00;
            // The target and the value of state.A04.BRP() are passed together to
            // AnchoredDraggableKt.A00. The block finishes with Unit once that call completes,
            // whether it returns at once or after a resume.
            Object result = AnchoredDraggableKt.A00(state, target, this, state.A04.BRP());
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          // Resumed after the move: _3jz.A01 is applied to the result and the block ends with
          // Unit.
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Same move as block 0, but it always targets the fully expanded anchor without checking
        // which anchors exist.
        case 1: {
          if (this.label == 0) {
            CMx sheetState = (CMx) takePayload(obj, this);
            this.label = 1;
            AnchoredDraggableState state = sheetState.A00;
            Object result = AnchoredDraggableKt.A00(state, CRn.Expanded, this, state.A04.BRP());
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Runs without suspending. label is never changed here, so it still holds the value given
        // to the block-2 constructor, and handleTimeout receives it together with the TRANSIENT
        // type and the timeout message.
        case 2: {
          StreamSession streamSession = (StreamSession) takePayload(obj, this);
          int i = this.label;
          StreamSession.handleTimeout(StreamEventType.TRANSIENT, streamSession, "Stream creation timed out", i);
          return Unit.INSTANCE;
        }
        // Creates the transport for a stream session. It builds a request from the session's
        // target, credentials, headers, options and trace log, wires the session's message,
        // header, trailer and close callbacks, then suspends in the session's transportFactory
        // until a result arrives.
        case 3: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            StreamSession streamSession2 = (StreamSession) takePayload(obj, this);
            String target = streamSession2.target;
            AuthCredentials authCredentials = streamSession2.credentials;
            java.util.Map map = streamSession2.headers;
            StreamgroupRequestOptions options = streamSession2.requestOptions;
            // A session without request options gets one with all four fields null, so the request
            // always carries a non-null options object.
            StreamgroupRequestOptions streamgroupRequestOptions = options == null
                ? new StreamgroupRequestOptions(null, null, null, null) : options;
            TraceLog traceLog = streamSession2.traceLog;
            // Each lambda binds the session with its own selector number, so each kind of
            // transport event reaches the session through its own callback.
            MessageLambda onMessage = new MessageLambda(streamSession2, 5);
            CallbackLambda onHeaders = new CallbackLambda(streamSession2, 7);
            CallbackLambda onTrailers = new CallbackLambda(streamSession2, 8);
            ActionLambda onClosed = new ActionLambda(streamSession2, 6);
            TransportCallbacks callbacks = new TransportCallbacks();
            callbacks.onMessage = onMessage;
            callbacks.onHeaders = onHeaders;
            callbacks.onTrailers = onTrailers;
            callbacks.onClosed = onClosed;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ParamChecks.checkTarget(target);
            ParamChecks.checkHeaders(map);
            ParamChecks.checkTraceLog(traceLog);
            TransportRequest request = new TransportRequest();
            request.target = target;
            request.credentials = authCredentials;
            request.headers = map;
            request.options = streamgroupRequestOptions;
            request.traceLog = traceLog;
            request.callbacks = callbacks;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            TransportFactory r3 = streamSession2.transportFactory;
            // Set before the call: if createTransport suspends, the next entry takes the label-1
            // path and finds the TransportResult in obj.
            this.label = 1;
            obj = r3.createTransport(request, this);
            if (obj == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          // Both the first-run path and the resumed path reach here with the factory's
          // TransportResult in obj.
          TransportResult c2u = (TransportResult) obj;
          // The session is read again from payload because the local from the setup branch is out
          // of scope on the resume path.
          StreamSession streamSession3 = (StreamSession) this.payload;
          // If the session has started disconnecting while the transport was being created, the
          // result is dropped and a transport that did arrive is closed. Nothing is stored and no
          // callback runs.
          if (!streamSession3.stateMachine.isIn(new ConnectionState[]{ConnectionState.DISCONNECTING})) {
            Throwable th = c2u.error;
            // An error takes priority over any transport in the result. The failure is handled and
            // the transport field is not read.
            if (th != null) {
              String message = StringUtils.concat("Failed to create transport: ", th.getMessage());
              // shouldReportFailure decides whether this failure is acted on. When it returns
              // false, the error is dropped with no logging and no callback.
              if (!StreamSession.shouldReportFailure(streamSession3, message)) {
                return Unit.INSTANCE;
              }
              StreamSession.logFailure(StreamEventType.STREAM_INIT_REJECTION, streamSession3, message);
              // The error callback runs on the session's callbackExecutor, not inside this
              // coroutine.
              streamSession3.callbackExecutor.execute(new StreamGroupErrorTask(streamSession3, message));
            } else {
              Transport transport = c2u.transport;
              if (transport != null) {
                // The transport is stored before the state change, so it stays set even when
                // moveTo refuses CONNECTED. In that case no callback, timer or replay follows.
                streamSession3.transport = transport;
                if (streamSession3.stateMachine.moveTo(ConnectionState.CONNECTED)) {
                  streamSession3.callbackExecutor.execute(new ConnectedTask(streamSession3));
                  TimeoutConfig c2z3 = streamSession3.timeoutConfig;
                  long j4 = c2z3.idleTimeout;
                  // The keep-alive timer starts only when both timeouts are positive. For example,
                  // an idle timeout of 30000 with a ping timeout of 0 leaves it off, and so does
                  // an idle timeout of 0.
                  if (j4 > 0L) {
                    long j5 = c2z3.pingTimeout;
                    if (j5 > 0L) {
                      KeepAliveTimer c72a2 = streamSession3.keepAliveTimer;
                      ActionLambda onIdle = new ActionLambda(streamSession3, 4);
                      ActionLambda onPingTimeout = new ActionLambda(streamSession3, 5);
                      c72a2.onIdle = onIdle;
                      c72a2.onPingTimeout = onPingTimeout;
                      c72a2.idleTimeoutMs = j4;
                      c72a2.pingTimeoutMs = j5;
                      // All timer fields are set before schedule is called. running is the flag
                      // that blocks 4 and 5 check after their waits.
                      c72a2.running = true;
                      KeepAliveTimer.schedule(c72a2);
                    }
                  }
                  List pendingMessages = streamSession3.pendingMessages;
                  List snapshotOf;
                  // The queue is copied and cleared while holding its own lock, and replay then
                  // works on the copy after the lock is released. Messages added in the meantime
                  // are not in this batch, and replayMessage never runs while the list's monitor
                  // is held.
                  synchronized (pendingMessages) {
                    snapshotOf = ListUtils.snapshotOf(pendingMessages);
                    pendingMessages.clear();
                  }
                  // messages queued before the transport existed are sent now
                  for (PendingMessage c74t : (List<PendingMessage>) snapshotOf) {
                    int flags = c74t.flags;
                    java.util.Map metadata = c74t.metadata;
                    MessageListener listener = c74t.listener;
                    byte[] messagePayload = c74t.payload;
                    // Messages are replayed in list order, with the flags, metadata, listener and
                    // payload captured when each was queued.
                    StreamSession.replayMessage(c74t.message, listener, streamSession3, metadata, messagePayload, flags);
                  }
                }
                return Unit.INSTANCE;
              }
              // No error and no transport: this is reported as a start failure through
              // StreamStartTask, again only when shouldReportFailure allows it.
              if (!StreamSession.shouldReportFailure(streamSession3, "No transport returned")) {
                return Unit.INSTANCE;
              }
              streamSession3.callbackExecutor.execute(new StreamStartTask(streamSession3));
            }
          } else if (c2u.transport != null) {
            c2u.transport.close(false);
          }
          return Unit.INSTANCE;
        }
        // Idle timer body: waits in _3jh.A03 for the timer's idleTimeoutMs, then calls
        // handleIdleTimeout only if running is still true. Clearing running during the wait
        // therefore makes the expiry do nothing.
        case 4: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            long j = ((KeepAliveTimer) takePayload(obj, this)).idleTimeoutMs;
            this.label = 1;
            if (_3jh.A03(this, j) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          KeepAliveTimer keepAliveTimer2 = (KeepAliveTimer) this.payload;
          if (keepAliveTimer2.running) {
            KeepAliveTimer.handleIdleTimeout(keepAliveTimer2);
          }
          return Unit.INSTANCE;
        }
        // Ping timer body, shaped like block 4 but using pingTimeoutMs. On expiry it invokes
        // onPingTimeout only when running is set and the callback is non-null.
        case 5: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            long j = ((KeepAliveTimer) takePayload(obj, this)).pingTimeoutMs;
            this.label = 1;
            if (_3jh.A03(this, j) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          KeepAliveTimer keepAliveTimer3 = (KeepAliveTimer) this.payload;
          if (keepAliveTimer3.running) {
            Function0 function0 = keepAliveTimer3.onPingTimeout;
            if (function0 != null) {
              function0.invoke();
            }
          }
          return Unit.INSTANCE;
        }
        // Suspends on the payload's A0E with this continuation and ends with Unit once that call
        // returns.
        case 6: {
          if (this.label == 0) {
            _4fY job = (_4fY) takePayload(obj, this);
            this.label = 1;
            Object result = job.A0E(this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Suspends once in _3jh.A02. It then posts SecondaryPingRunnable on the callback executor
        // only if the transport is still open and its state is FAILED; any other state, or a
        // closed transport, ends the block without action.
        case 7: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            _3jz.A01(obj);
            this.label = 1;
            if (_3jh.A02(this) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          StreamTransport streamTransport2 = (StreamTransport) this.payload;
          if (!streamTransport2.closed && streamTransport2.state == LoadStatus.FAILED) {
            streamTransport2.callbackExecutor.execute(new SecondaryPingRunnable(streamTransport2));
          }
          return Unit.INSTANCE;
        }
        // Suspends in _3jh.A05, which is not expected to return normally; if it does, the
        // nothing-value exception is thrown. Every way out, including cancellation, passes through
        // the catch, which runs ThreadRunnable.cleanUp on the transport and its job with selector
        // 7 and then rethrows.
        case 8: {
          boolean firstRun = this.label == 0;
          if (firstRun) {
            _3jz.A01(obj);
          }
          try {
            if (firstRun) {
              this.label = 1;
              if (_3jh.A05(this) == coroutine_suspended) {
                return coroutine_suspended;
              }
            } else {
              _3jz.A01(obj);
            }
            throw KotlinHelpers.nothingValueException();
          } catch (Throwable th) {
            StreamTransport streamTransport3 = (StreamTransport) this.payload;
            ThreadRunnable.cleanUp(streamTransport3, streamTransport3.job, 7);
            throw th;
          }
        }
        // Ack timeout body: waits options.ackTimeoutMs, then fails the transport with
        // TRANSPORT_FAILURE and the flag false. Block 10 launches it only for a positive timeout.
        // It checks no state after the wait, so only cancelling its job stops the failure call.
        case 9: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            long j = ((StreamTransport) takePayload(obj, this)).options.ackTimeoutMs;
            this.label = 1;
            if (_3jh.A03(this, j) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          StreamTransport streamTransport4 = (StreamTransport) this.payload;
          StreamTransport.fail(TunnelEventType.TRANSPORT_FAILURE, streamTransport4, "Tunnel acknowledgment timed out", false);
          return Unit.INSTANCE;
        }
        // Establishes a tunnel transport: validates the options, builds the request and suspends
        // in the transport factory. On success it marks the tunnel ready, starts its read job and
        // optional ack timer, and runs queued actions. A CancellationException at any of those
        // stages breaks out of establish to the shared handler at the end.
        case 10: {
          CancellationException cancellation;
          establish: {
            if (this.label == 0) {
              StreamTransport streamTransport5 = (StreamTransport) takePayload(obj, this);
              // A tunnel that is already closed when this block first runs is left untouched, and
              // onStart is not called.
              if (StreamTransport.isClosed(streamTransport5)) {
                return Unit.INSTANCE;
              }
              // started is set and onStart is invoked before validation, so onStart runs even when
              // the options are then rejected.
              streamTransport5.started = true;
              streamTransport5.onStart.invoke();
              TunnelRequestOptions options = streamTransport5.options;
              TunnelEventType failureType = null;
              String failureMessage = null;
              // The validate block ends with failureMessage null when the options are usable. Each
              // rejection sets both the type and the message and breaks out.
              validate: {
                if (options.protocol != null) {
                  failureType = TunnelEventType.RESPONSE_FAILURE;
                  failureMessage = "Extended CONNECT is not supported by the OkHttp DGW transport";
                  break validate;
                }
                java.util.Set keys = options.headers.keySet();
                // keys is a Set and so always a Collection; the condition only skips the loop when
                // the header map is empty.
                if (!(keys instanceof Collection) || !keys.isEmpty()) {
                  Iterator iterator = keys.iterator();
                  while (iterator.hasNext()) {
                    // pseudo-headers need extended CONNECT
                    if (MiscHelpers.startsWith(ComposerUtils.nextString(iterator), 0, ":")) {
                      failureType = TunnelEventType.RESPONSE_FAILURE;
                      failureMessage = "Extended CONNECT is not supported by the OkHttp DGW transport";
                      break validate;
                    }
                  }
                }
                // Options pass only with a non-negative ackTimeoutMs and a path that is null or
                // starts with '/'. For example, ackTimeoutMs -1 or path "v1/x" falls through to
                // the invalid-options message, while a null path with ackTimeoutMs 0 passes.
                if (options.ackTimeoutMs >= 0L) {
                  String path = options.path;
                  if (path == null || CharHelpers.startsWith(path, '/')) {
                    break validate;
                  }
                }
                failureType = TunnelEventType.RESPONSE_FAILURE;
                failureMessage = "Invalid tunnel options";
              }
              if (failureMessage != null) {
                // A rejected tunnel fails before the lifecycle observer is added or any request is
                // made.
                StreamTransport.fail(failureType, streamTransport5, failureMessage, false);
                return Unit.INSTANCE;
              }
              // The observer is registered only after validation passes, so a rejected tunnel
              // never attaches to the lifecycle.
              streamTransport5.lifecycle.addObserver(streamTransport5.lifecycleObserver);
              TraceLog traceLog = streamTransport5.traceLog;
              traceLog.addPoint("connecting");
              String target = streamTransport5.target;
              // A LinkedHashMap keeps the explicit headers first and in their order, with app
              // headers appended after them.
              HashMap requestHeaders = new LinkedHashMap<>(options.headers);
              Iterator entries = ComposerUtils.entryIterator(options.appHeaders);
              while (entries.hasNext()) {
                java.util.Map.Entry entry = ComposerUtils.nextEntry(entries);
                String key = KotlinHelpers.entryKey(entry);
                Object value = entry.getValue();
                // Each app header is added under the x-dgw-app- prefix, and putIfAbsent lets an
                // explicit header with the same full name win. For example, app header a=1 becomes
                // x-dgw-app-a unless options.headers already has that key.
                requestHeaders.putIfAbsent(StringUtils.concat("x-dgw-app-", key), value);
              }
              MessageLambda onMessage = new MessageLambda(streamTransport5, 7);
              CallbackLambda onHeaders = new CallbackLambda(streamTransport5, 13);
              CallbackLambda onTrailers = new CallbackLambda(streamTransport5, 14);
              ActionLambda onClosed = new ActionLambda(streamTransport5, 8);
              TransportCallbacks callbacks = new TransportCallbacks();
              callbacks.onMessage = onMessage;
              callbacks.onHeaders = onHeaders;
              callbacks.onTrailers = onTrailers;
              callbacks.onClosed = onClosed;
              $StoreFenceHelper.DUMMY_VOLATILE = 0;
              ParamChecks.checkString(target, 0);
              TransportRequest request = new TransportRequest();
              request.target = target;
              // Tunnel requests carry no credentials, unlike the stream-session request built in
              // block 3.
              request.credentials = null;
              request.headers = requestHeaders;
              request.options = options;
              request.traceLog = traceLog;
              request.callbacks = callbacks;
              $StoreFenceHelper.DUMMY_VOLATILE = 0;
              try {
                TransportFactory factory = streamTransport5.transportFactory;
                // label is set first, so a suspension resumes into the else branch below with the
                // factory's result in obj.
                this.label = 1;
                obj = factory.createTransport(request, this);
                if (obj == coroutine_suspended) {
                  return coroutine_suspended;
                }
              } catch (CancellationException e) {
                cancellation = e;
                break establish;
              }
            } else {
              try {
                _3jz.A01(obj);
              } catch (CancellationException e) {
                cancellation = e;
                break establish;
              }
            }
            try {
              TransportResult result = (TransportResult) obj;
              StreamTransport tunnel = (StreamTransport) this.payload;
              // The tunnel may have been closed while the factory ran. In that case the new
              // transport is closed and dropped, and the tunnel is not changed.
              if (StreamTransport.isClosed(tunnel)) {
                Transport created = result.transport;
                if (created != null) {
                  created.close(false);
                }
                return Unit.INSTANCE;
              }
              Transport created = result.transport;
              if (created == null) {
                TunnelEventType failureType = TunnelEventType.TRANSPORT_FAILURE;
                Throwable error = result.error;
                String message;
                // The failure message comes from the result's error when that error has a non-null
                // message; otherwise the fixed text is used.
                if (error == null || (message = error.getMessage()) == null) {
                  message = "No transport returned";
                }
                StreamTransport.fail(failureType, tunnel, message, false);
                return Unit.INSTANCE;
              }
              // The transport is stored and the state set to READY before the ready callback is
              // posted and the read job launched, so both see a finished tunnel.
              tunnel.transport = created;
              tunnel.state = LoadStatus.READY;
              tunnel.traceLog.addPoint("stream_ready");
              tunnel.callbackExecutor.execute(new TunnelReadyTask(tunnel));
              _2ai scope = tunnel.scope;
              TransportBlock readBlock = new TransportBlock(created, tunnel, null, 13);
              _2bt start = _2bt.A00;
              // The read loop runs as its own job in the tunnel's scope. It is built from the new
              // transport and the tunnel with selector 13, and its handle is kept in readJob.
              tunnel.readJob = _2ci.A03(start, readBlock, scope);
              if (tunnel.options.ackTimeoutMs > 0L) {
                // The ack timer starts only for a positive timeout. A value of 0 disables it, and
                // negative values were already rejected during validation.
                tunnel.ackTimeoutJob = _2ci.A03(start, new SuspendBlock3(tunnel, null, 9), scope);
              }
              List pendingActions = tunnel.pendingActions;
              if (pendingActions != null) {
                // Actions queued before the tunnel was ready run now in list order, and the list
                // is then set to null.
                for (Object action : pendingActions) {
                  ComposerUtils.runPending(action);
                }
              }
              tunnel.pendingActions = null;
              return Unit.INSTANCE;
            } catch (CancellationException e) {
              cancellation = e;
            }
          }
          // Shared cancellation handler. If establishment was cut short on a tunnel that is still
          // open, it reports a TRANSIENT failure; then the same CancellationException is rethrown,
          // so the coroutine still ends as cancelled.
          StreamTransport cancelledTunnel = (StreamTransport) this.payload;
          if (!StreamTransport.isClosed(cancelledTunnel)) {
            StreamTransport.fail(TunnelEventType.TRANSIENT, cancelledTunnel, "Tunnel establishment cancelled", false);
          }
          throw cancellation;
        }
        // Combines the repository's updates with the settings' changes through CombineBlock, and
        // collects the combined flow with a BlockCollector for the holder, selector 0. The block
        // ends only when that collection returns.
        case 11: {
          if (this.label == 0) {
            CombinedStateHolder holder = (CombinedStateHolder) takePayload(obj, this);
            nbm updates = holder.repository.updates;
            nbm changes = holder.settings.changes;
            _6iR combined = _3iq.A01(new CombineBlock(1, null), updates, changes);
            BlockCollector collector = new BlockCollector(holder, 0);
            this.label = 1;
            Object result = combined.collect(collector, this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Collects the repository's events with selector 1. If the collection ever returns, the
        // block throws instead of completing, because this case has no normal end.
        case 12: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            CombinedStateHolder holder = (CombinedStateHolder) takePayload(obj, this);
            Oml events = holder.repository.events;
            BlockCollector collector = new BlockCollector(holder, 1);
            this.label = 1;
            if (events.collect(collector, this) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          // Reached only if the events collection returns.
          throw KotlinHelpers.nothingValueException();
        }
        // Shows the modal sheet and completes when show returns.
        case 13: {
          if (this.label == 0) {
            ModalBottomSheetState state = (ModalBottomSheetState) takePayload(obj, this);
            this.label = 1;
            Object result = state.show(this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Calls state.A05 on the list state with 0 and 0, and completes when that call returns.
        case 14: {
          if (this.label == 0) {
            LazyListState state = (LazyListState) takePayload(obj, this);
            this.label = 1;
            _0RP saver = LazyListState.A0Q;
            Object result = state.A05(this, 0, 0);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Loads the next page of muted profiles. loadingMore is reset to false on every way out:
        // success, cancellation, a logged failure, and any other throwable, including one raised
        // while logging. Cancellation here ends the block normally instead of propagating.
        case 15: {
          boolean firstRun = this.label == 0;
          if (firstRun) {
            _3jz.A01(obj);
          }
          try {
            if (!firstRun) {
              _3jz.A01(obj);
            } else {
              // The pager is reached through the loader's field, and this call is the block's only
              // suspension point.
              MutedProfilesPager pager = ((MutedProfilesLoader) this.payload).pager;
              this.label = 1;
              if (pager.repository.loadNextPage(this) == coroutine_suspended) {
                return coroutine_suspended;
              }
            }
          } catch (CancellationException unused) {
            ((MutedProfilesLoader) this.payload).loadingMore = false;
            return Unit.INSTANCE;
          } catch (Exception e) {
            // An ordinary exception is logged, and the block still completes normally after the
            // flag is cleared.
            try {
              Logger.error("CloseThreadsMutedProfilesViewModel", "Close Threads muted profiles pagination failed", e);
            } catch (Throwable th) {
              ((MutedProfilesLoader) this.payload).loadingMore = false;
              throw th;
            }
          } catch (Throwable th) {
            ((MutedProfilesLoader) this.payload).loadingMore = false;
            throw th;
          }
          ((MutedProfilesLoader) this.payload).loadingMore = false;
          return Unit.INSTANCE;
        }
        // Refresh counterpart of block 15, with the same structure, clearing refreshing instead of
        // loadingMore on every exit.
        case 16: {
          boolean firstRun = this.label == 0;
          if (firstRun) {
            _3jz.A01(obj);
          }
          try {
            if (!firstRun) {
              _3jz.A01(obj);
            } else {
              MutedProfilesPager pager = ((MutedProfilesLoader) this.payload).pager;
              this.label = 1;
              if (pager.repository.refresh(this) == coroutine_suspended) {
                return coroutine_suspended;
              }
            }
          } catch (CancellationException unused) {
            ((MutedProfilesLoader) this.payload).refreshing = false;
            return Unit.INSTANCE;
          } catch (Exception e) {
            try {
              Logger.error("CloseThreadsMutedProfilesViewModel", "Close Threads muted profiles refresh failed", e);
            } catch (Throwable th2) {
              ((MutedProfilesLoader) this.payload).refreshing = false;
              throw th2;
            }
          } catch (Throwable th2) {
            ((MutedProfilesLoader) this.payload).refreshing = false;
            throw th2;
          }
          ((MutedProfilesLoader) this.payload).refreshing = false;
          return Unit.INSTANCE;
        }
        // Moves the item's offset to zero through offset.A07 without an animation spec, unlike
        // block 20, which animates to the same target with OFFSET_SPRING.
        case 17: {
          if (this.label == 0) {
            _1iP offset = ((AnimatedItemState) takePayload(obj, this)).offset;
            _1hE zero = ActionStateHelper.createZeroOffset();
            this.label = 1;
            Object result = offset.A07(zero, this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Blocks 18 to 21 each animate one property of an AnimatedItemState through _1iP.A01. In
        // 18 and 21, alpha and scale go to ComposeUtils.defaultScale() with FLOAT_SPRING; in 19,
        // scale goes to 1.03; in 20, offset goes to zero with OFFSET_SPRING.
        case 18: {
          if (this.label == 0) {
            _1iP alpha = ((AnimatedItemState) takePayload(obj, this)).alpha;
            Float target = ComposeUtils.defaultScale();
            _0ZJ spring = SpringConfigs.FLOAT_SPRING;
            this.label = 1;
            Object result = _1iP.A01(alpha, spring, target, this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        case 19: {
          if (this.label == 0) {
            _1iP scale = ((AnimatedItemState) takePayload(obj, this)).scale;
            // 1.03 is the only target in these item blocks that is not taken from a shared helper.
            Float target = ImageUrlFactory.boxFloat(1.03F);
            _0ZJ spring = SpringConfigs.FLOAT_SPRING;
            this.label = 1;
            Object result = _1iP.A01(scale, spring, target, this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        case 20: {
          if (this.label == 0) {
            _1iP offset = ((AnimatedItemState) takePayload(obj, this)).offset;
            _1hE zero = ActionStateHelper.createZeroOffset();
            _0ZJ spring = SpringConfigs.OFFSET_SPRING;
            this.label = 1;
            Object result = _1iP.A01(offset, spring, zero, this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        case 21: {
          if (this.label == 0) {
            _1iP scale = ((AnimatedItemState) takePayload(obj, this)).scale;
            Float target = ComposeUtils.defaultScale();
            _0ZJ spring = SpringConfigs.FLOAT_SPRING;
            this.label = 1;
            Object result = _1iP.A01(scale, spring, target, this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Collects the draft repository's observed data, turned into a flow by FlowHelpers.toFlow,
        // with a BlockCollector for the view model, selector 5.
        case 22: {
          if (this.label == 0) {
            EditThreadViewModel model = (EditThreadViewModel) takePayload(obj, this);
            _6gN drafts = FlowHelpers.toFlow(model.draftRepository.observe(null, DrawableStateHelper.lookup(105)));
            BlockCollector collector = new BlockCollector(model, 5);
            this.label = 1;
            Object result = drafts.collect(collector, this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Builds a flow from a SnapshotReader over the payload with selector 16, and hands it
        // together with a CollectBlock (selector 7) to _3hs.A00.
        case 23: {
          if (this.label == 0) {
            Object target = takePayload(obj, this);
            _6qi flow = _1fP.A02(new SnapshotReader(target, 16));
            CollectBlock block = new CollectBlock(target, null, 7);
            this.label = 1;
            Object result = _3hs.A00(this, block, flow);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Emits CloseEvent.INSTANCE into the emitter's events. The block suspends if emit suspends
        // and ends once the event has been handed over.
        case 24: {
          if (this.label == 0) {
            Jen events = ((ActionEmitter) takePayload(obj, this)).events;
            CloseEvent event = CloseEvent.INSTANCE;
            this.label = 1;
            Object result = events.emit(event, this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Animates a bare animatable to 0.6 with a tween built from _0ij.A00 and 400. Block 26
        // returns it to ComposeUtils.defaultScale() with a 300 tween, and block 60 does the same
        // with 200.
        case 25: {
          if (this.label == 0) {
            _1iP animatable = (_1iP) takePayload(obj, this);
            Float target = ImageUrlFactory.boxFloat(0.6F);
            _0jD spec = ComposeUtils.tween(_0ij.A00, 400);
            this.label = 1;
            Object result = _1iP.A01(animatable, spec, target, this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        case 26: {
          if (this.label == 0) {
            _1iP animatable = (_1iP) takePayload(obj, this);
            Float target = ComposeUtils.defaultScale();
            _0jD spec = ComposerFlags.tween(300);
            this.label = 1;
            Object result = _1iP.A01(animatable, spec, target, this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Blocks 27 and 28 drive the button's progress with the same spring, built from 0.45 and
        // 300.0, and differ only in the target value.
        case 27: {
          if (this.label == 0) {
            _1iP progress = ((ButtonAnimationState) takePayload(obj, this)).progress;
            Float target = ComposeUtils.defaultAlpha();
            _0ZJ spring = ImageUrlFactory.spring(null, 0.45F, 300.0F);
            this.label = 1;
            Object result = _1iP.A01(progress, spring, target, this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        case 28: {
          if (this.label == 0) {
            _1iP progress = ((ButtonAnimationState) takePayload(obj, this)).progress;
            Float target = ComposeUtils.defaultScale();
            _0ZJ spring = ImageUrlFactory.spring(null, 0.45F, 300.0F);
            this.label = 1;
            Object result = _1iP.A01(progress, spring, target, this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Calls A08 on the holder's animatable and completes when that call returns.
        case 29: {
          if (this.label == 0) {
            _1iP animatable = ((AnimationHolder) takePayload(obj, this)).animatable;
            this.label = 1;
            Object result = animatable.A08(this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Suspends once in _7tc.A00, then runs TaskCleaner.cleanUp on the payload.
        case 30: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            _3jz.A01(obj);
            this.label = 1;
            if (_7tc.A00(this) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          TaskCleaner.cleanUp((TaskCleaner) this.payload);
          return Unit.INSTANCE;
        }
        // Runs a ScopeBlock over the payload with selector 61 through _2cA.A00; the default branch
        // does the same with selector 59.
        case 33: {
          if (this.label == 0) {
            Object target = takePayload(obj, this);
            this.label = 1;
            Object result = _2cA.A00(this, new ScopeBlock(target, null, 61));
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Waits 3000 in _3jh.A03, the same call blocks 4 and 5 feed with their millisecond
        // timeouts, then sets the profile item's showingState to false.
        case 36: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            _3jz.A01(obj);
            this.label = 1;
            if (_3jh.A03(this, 3000L) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          ComposerUtils.setBooleanState(((ProfileItem) this.payload).showingState, false);
          return Unit.INSTANCE;
        }
        // Saves the product tags. Each tag is converted with toPayload in list order, and the
        // request is built from the session and that list with all three flags false. An empty tag
        // list still sends a request with an empty list.
        case 37: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            ProductTagsController controller = (ProductTagsController) takePayload(obj, this);
            UserSession userSession = controller.session;
            List list = controller.tags;
            ArrayList arrayList = CollectionHelpers.newListFor(list);
            for (com.dalnera.tagging.model.Tag tag : (List<com.dalnera.tagging.model.Tag>) list) {
              arrayList.add(tag.toPayload());
            }
            ApiRequest request = RequestBuilder.build(userSession, arrayList, false, false, false);
            this.label = 1;
            // The numeric argument is passed to execute unchanged.
            obj = request.execute(1463931397, this);
            if (obj == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          // Only a ResultSuccess calls onTagsSaved; any other result ends the block without a
          // callback.
          if (obj instanceof ResultSuccess) {
            ProductTagsController.onTagsSaved((ProductTagsController) this.payload);
          }
          return Unit.INSTANCE;
        }
        // Invokes the payload function with this continuation and returns whatever it returns,
        // including the suspended marker. On resume, the value in obj becomes the block's result
        // instead of Unit.
        case 38: {
          if (this.label == 0) {
            Function1 function = (Function1) takePayload(obj, this);
            this.label = 1;
            return function.invoke(this);
          }
          _3jz.A01(obj);
          return obj;
        }
        // Blocks 39, 42 and 44 collect from the follow-bundles store, taken from the lazy store's
        // value, through collectWith: updates here with selector 8, and removals with selectors 9
        // and 10 below. Each collection is expected never to return, so a return throws.
        case 39: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            ShareableListViewModel c6bb = (ShareableListViewModel) takePayload(obj, this);
            if (collectWith(c6bb, this, ((FollowBundlesStore) c6bb.store.getValue()).updates, 8) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          throw KotlinHelpers.nothingValueException();
        }
        // Fetches members for the view model's bundleId and ends when the repository call returns.
        // The result is not read here.
        case 40: {
          if (this.label == 0) {
            ShareableListViewModel c6bb = (ShareableListViewModel) takePayload(obj, this);
            InterestFeedMembersRepository repository = c6bb.membersRepository;
            String bundleId = c6bb.bundleId;
            this.label = 1;
            Object result = repository.fetchMembers(bundleId, this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Collects the members flow through SkipFirstCollector, with a new flag set to true for
        // this run. Each run of the block therefore starts with a fresh flag rather than reusing
        // one from an earlier collection.
        case 41: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            _2kv firstEmission = MiscHelpers.newBooleanRef(obj);
            firstEmission.A00 = true;
            ShareableListViewModel c6bb2 = (ShareableListViewModel) this.payload;
            Oml members = c6bb2.membersRepository.membersFlow;
            SkipFirstCollector collector = SkipFirstCollector.create(firstEmission, c6bb2, 7);
            this.label = 1;
            if (members.collect(collector, this) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          throw KotlinHelpers.nothingValueException();
        }
        case 42: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            ShareableListViewModel c6bb3 = (ShareableListViewModel) takePayload(obj, this);
            if (collectWith(c6bb3, this, ((FollowBundlesStore) c6bb3.store.getValue()).removals, 9) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          throw KotlinHelpers.nothingValueException();
        }
        // Same pattern as block 41, applied to the store's updates on a FollowBundleViewModel,
        // selector 8.
        case 43: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            _2kv firstEmission = MiscHelpers.newBooleanRef(obj);
            firstEmission.A00 = true;
            FollowBundleViewModel c971 = (FollowBundleViewModel) this.payload;
            Oml updates = ((FollowBundlesStore) c971.store.getValue()).updates;
            SkipFirstCollector collector = SkipFirstCollector.create(firstEmission, c971, 8);
            this.label = 1;
            if (updates.collect(collector, this) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          throw KotlinHelpers.nothingValueException();
        }
        case 44: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            FollowBundleViewModel c972 = (FollowBundleViewModel) takePayload(obj, this);
            if (collectWith(c972, this, ((FollowBundlesStore) c972.store.getValue()).removals, 10) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          throw KotlinHelpers.nothingValueException();
        }
        // Refreshes the pockets repository, then rewrites the UI state with the last flag false,
        // keeping header, selection, config and items. The loop re-reads and retries until ANV
        // accepts the new state against the exact value it was built from, so a concurrent update
        // is not overwritten.
        case 45: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            GizmoPocketsRepository repository = ((GizmoController) takePayload(obj, this)).pocketsRepository;
            this.label = 1;
            if (repository.refresh(this) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          // payload is read again because the local from the setup branch is out of scope after a
          // resume.
          ARP arp = ((GizmoController) this.payload).uiState;
          Object current;
          PocketsHeader header;
          _4nI items;
          PocketSelection selection;
          PocketsConfig config;
          do {
            current = arp.getValue();
            PocketsUiState cvs = (PocketsUiState) current;
            header = cvs.header;
            items = cvs.items;
            selection = cvs.selection;
            config = cvs.config;
          } while (!arp.ANV(current, new PocketsUiState(header, selection, config, items, false)));
          return Unit.INSTANCE;
        }
        // Builds a flow from a StateReader over the payload (selector 157) and returns the result
        // of _6up.A00 with a ValueBlock (selector 22) directly. On resume the value in obj is
        // returned, so the block's result is that value rather than Unit.
        case 46: {
          if (this.label == 0) {
            Object target = takePayload(obj, this);
            _6qi flow = _1fP.A02(new StateReader(target, 157));
            ValueBlock block = new ValueBlock(22, null);
            this.label = 1;
            return _6up.A00(this, block, flow);
          }
          _3jz.A01(obj);
          return obj;
        }
        case 47: {
          if (this.label == 0) {
            GizmoOpening opening = (GizmoOpening) takePayload(obj, this);
            this.label = 1;
            Object result = opening.awaitOpen(this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Blocks 48 and 51 both drive the inbox store, 48 through refresh and 51 through
        // loadThreads, and each ends when its call returns.
        case 48: {
          if (this.label == 0) {
            TextAppMessagingMuseInboxStore store = (TextAppMessagingMuseInboxStore) takePayload(obj, this);
            this.label = 1;
            Object result = store.refresh(this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Collects the session's commands through collectWith with selector 11. The block never
        // completes normally.
        case 49: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            BcnMuseCommandNetwork bcnMuseCommandNetwork = (BcnMuseCommandNetwork) takePayload(obj, this);
            if (collectWith(bcnMuseCommandNetwork, this, bcnMuseCommandNetwork.session.commands, 11) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          throw KotlinHelpers.nothingValueException();
        }
        // Checks that the noise client's incoming flow is not null, then collects it with a
        // NoiseMessageBlock through _3hs.A00. A return from that call is treated as an error
        // below.
        case 50: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            BcnMuseCommandNetwork bcnMuseCommandNetwork2 = (BcnMuseCommandNetwork) takePayload(obj, this);
            nbm incoming = ((HatchNoiseNetworkClient) bcnMuseCommandNetwork2.noiseClient.getValue()).incoming;
            NoiseMessageBlock block = new NoiseMessageBlock(bcnMuseCommandNetwork2, null);
            ParamChecks.checkNotNull(incoming, MessageTable.get(0));
            this.label = 1;
            if (_3hs.A00(this, block, incoming) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          throw ComposerUtils.illegalState("SharedFlow never completes, this call should never return.");
        }
        case 51: {
          if (this.label == 0) {
            TextAppMessagingMuseInboxStore store = (TextAppMessagingMuseInboxStore) takePayload(obj, this);
            this.label = 1;
            Object result = TextAppMessagingMuseInboxStore.loadThreads(store, this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Queries the notification status for the session, reads a boolean from nested trees in
        // the result, and writes it into the UI state. A failure leaves the state unchanged, and
        // any other result type throws.
        case 52: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            QueryParams params = ComposerUtils.newParamsAfterResult(obj);
            QueryParams variables = KotlinHelpers.newParams();
            UserSession session = ((InsightsNotificationViewModel) this.payload).session;
            // label is set before the query is built. Everything up to runQuery runs without
            // suspending, and runQuery is the only suspension point.
            this.label = 1;
            QueryOptions queryOptions = KotlinHelpers.newQueryOptions();
            TreeMap paramValues = params.values.toTreeMap();
            TreeMap variableValues = variables.values.toTreeMap();
            NotificationStatusParser parser = NotificationStatusParser.INSTANCE;
            ArrayList fields = ComposerUtils.newArrayList();
            obj = GraphQLRunner.runQuery(QueryFactory.create(queryOptions, "InsightsNotificationStatusQuery",
                DrawableStateHelper.lookup(70), fields, paramValues, variableValues, parser), session, this);
            if (obj == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          // Reached with the query result whether runQuery returned directly or the block was
          // resumed.
          ApiResult apiResult = (ApiResult) obj;
          if (apiResult instanceof ResultSuccess) {
            TreeModel root = ResultHelpers.successTree(apiResult);
            boolean enabled;
            // Each level of the tree is looked up in its parent's cache first. A cached
            // NullTree.INSTANCE means the field was already found absent and counts as null. On a
            // cache miss, the raw tree is read and wrapped, and the wrapper, or null, is cached
            // for the next lookup.
            if (root != null) {
              GraphQLData innerData = root.innerData;
              Class rootClass = root.getClass();
              Object settings = innerData.getCachedTree(582243595, rootClass);
              InsightsSettingsTree settingsTree = null;
              if (settings != null) {
                if (settings == NullTree.INSTANCE) {
                  settings = null;
                }
              } else {
                GraphQLData data = innerData.getTree(582243595);
                if (data != null) {
                  settingsTree = new InsightsSettingsTree(data);
                }
                settings = settingsTree;
                innerData.cacheTree(rootClass, settingsTree, 582243595);
              }
              TreeModel settingsModel = (TreeModel) settings;
              if (settingsModel != null) {
                GraphQLData settingsData = settingsModel.innerData;
                Class settingsClass = settingsModel.getClass();
                Object notification = settingsData.getCachedTree(667262849, settingsClass);
                NotificationSettingsTree notificationTree = null;
                if (notification != null) {
                  if (notification == NullTree.INSTANCE) {
                    notification = null;
                  }
                } else {
                  GraphQLData data = settingsData.getTree(667262849);
                  if (data != null) {
                    notificationTree = new NotificationSettingsTree(data);
                  }
                  notification = notificationTree;
                  settingsData.cacheTree(settingsClass, notificationTree, 667262849);
                }
                TreeModel notificationModel = (TreeModel) notification;
                if (notificationModel != null) {
                  enabled = notificationModel.innerData.getBooleanValue(890334178);
                } else {
                  enabled = false;
                }
              } else {
                // Any missing level, whether the root, the settings or the notification settings,
                // leaves enabled false.
                enabled = false;
              }
            } else {
              enabled = false;
            }
            ARP arp = ((InsightsNotificationViewModel) this.payload).uiState;
            Object current;
            InsightsUiState ui;
            InsightsHeader header;
            _4nI items;
            do {
              current = arp.getValue();
              ui = (InsightsUiState) current;
              header = ui.header;
              items = ui.items;
            } while (!arp.ANV(current, InsightsUiState.copy(header, ui.settings, ui.account, items, enabled)));
            return Unit.INSTANCE;
          }
          // The ApiResult is expected to be one of the two kinds; anything else throws.
          if (!(apiResult instanceof ResultFailure)) {
            throw ComposerUtils.noWhenBranch();
          }
          return Unit.INSTANCE;
        }
        // Collects the holder's updates with selector 14 and never completes normally.
        case 53: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            WeeklyRecapState c850 = (WeeklyRecapState) takePayload(obj, this);
            if (collectWith(c850, this, c850.holder.updates, 14) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          throw KotlinHelpers.nothingValueException();
        }
        // Runs the link request and applies its result. Success with a non-empty string sets READY
        // and stores that string; success with null or an empty string only sets READY; failure
        // sets FAILED. An outcome other than OutcomeValue leaves the state as it was.
        case 54: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            LinkEditorViewModel viewModel = (LinkEditorViewModel) takePayload(obj, this);
            RequestRunner request = viewModel.request;
            RequestBlock block = RequestBlock.create(viewModel, null, 2);
            this.label = 1;
            obj = GraphQLRunner.runRequest(request, this, block);
            if (obj == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          // Outcome is the wrapper returned by runRequest; only its OutcomeValue form carries an
          // ApiResult.
          Outcome outcome = (Outcome) obj;
          if (outcome instanceof OutcomeValue) {
            ApiResult apiResult = (ApiResult) ((OutcomeValue) outcome).value;
            if (apiResult instanceof ResultSuccess) {
              String s = (String) ((ResultSuccess) apiResult).value;
              ARP arp = ((LinkEditorViewModel) this.payload).uiState;
              Object current;
              LinkUiState w;
              do {
                current = arp.getValue();
                w = (LinkUiState) current;
              } while (!arp.ANV(current,
                  s != null && s.length() != 0
                      ? LinkUiState.copy(null, null, null, null, null, null, null, null, null,
                          null, w, null, null, LoadStatus.READY, s, 327679, 0L, 0L, false, false,
                          false) : LinkUiState.withStatus(w, LoadStatus.READY)));
            } else {
              if (!(apiResult instanceof ResultFailure)) {
                throw ComposerUtils.noWhenBranch();
              }
              ARP arp = ((LinkEditorViewModel) this.payload).uiState;
              Object value;
              while (!arp.ANV(value = arp.getValue(), LinkUiState.withStatus((LinkUiState) value, LoadStatus.FAILED))) {}
            }
          }
          return Unit.INSTANCE;
        }
        // Waits 10000 in _3jh.A03, then calls retry on the holder with no further check.
        case 55: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            _3jz.A01(obj);
            this.label = 1;
            if (_3jh.A03(this, 10000L) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          ((RetryStateHolder) this.payload).retry();
          return Unit.INSTANCE;
        }
        // Loads post insights and merges them into the UI state. On success it may also start
        // loading details.
        case 56: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            PostInsightsViewModel viewModel = (PostInsightsViewModel) takePayload(obj, this);
            RequestRunner request = viewModel.insightsRequest;
            RequestBlock block = RequestBlock.create(viewModel, null, 3);
            this.label = 1;
            obj = GraphQLRunner.runRequest(request, this, block);
            if (obj == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          Outcome outcome = (Outcome) obj;
          if (outcome instanceof OutcomeValue) {
            ApiResult apiResult = (ApiResult) ((OutcomeValue) outcome).value;
            if (apiResult instanceof ResultSuccess) {
              PostInsightsViewModel viewModel = (PostInsightsViewModel) this.payload;
              boolean autoExpand = viewModel.autoExpand;
              // The expanded choice is made once, only when autoExpand is on and no value has been
              // set yet. A stored value for the postId wins; if none is stored, the insights'
              // defaultExpanded is used.
              if (autoExpand && viewModel.expanded == null) {
                Boolean stored = (Boolean) viewModel.expandedReader.invoke(viewModel.postId);
                viewModel.expanded = stored == null
                    ? Boolean.valueOf(((PostInsights) ((ResultSuccess) apiResult).value).defaultExpanded) : stored;
              }
              ARP arp = viewModel.uiState;
              Object current;
              PostInsights insights;
              PostInsightsUiState next;
              do {
                current = arp.getValue();
                PostInsightsUiState ui = (PostInsightsUiState) current;
                insights = (PostInsights) ((ResultSuccess) apiResult).value;
                Integer status = LoadStatus.READY;
                InsightsTimeframe timeframe;
                // The timeframe is chosen only on the first successful load; later loads keep
                // whatever the state already has. For example, with now at 1000000 seconds and
                // takenAt at 950000, the gap of 50000 picks FIRST_24_HOURS, while takenAt 900000
                // gives 100000 and SINCE_POSTED. A missing takenAt also gives SINCE_POSTED.
                if (ui.insights == null) {
                  Number takenAt = insights.media.takenAt;
                  if (takenAt != null) {
                    double takenAtSeconds = takenAt.doubleValue();
                    // posts younger than a day open on the first-24-hours view
                    if (ComposerFlags.nowSeconds() - takenAtSeconds < 86400.0) {
                      timeframe = InsightsTimeframe.FIRST_24_HOURS;
                    } else {
                      timeframe = InsightsTimeframe.SINCE_POSTED;
                    }
                  } else {
                    timeframe = InsightsTimeframe.SINCE_POSTED;
                  }
                } else {
                  timeframe = ui.timeframe;
                }
                next = PostInsightsUiState.copy(null, null, null, timeframe, insights, ui, status, null, null,
                    null, null, 8180, false);
                // applyExpanded is called inside the retry loop, so every attempt builds on the
                // state just read.
                if (autoExpand) {
                  next = PostInsightsViewModel.applyExpanded(next, viewModel);
                }
              } while (!arp.ANV(current, next));
              String detailsId = insights.detailsId;
              // Details are requested only when the insights carry a detailsId and the view
              // model's loadDetails is set. The status is set to PENDING first, then InsightsBlock
              // 9 is launched in the scope returned by _0of.A00.
              if (detailsId != null && viewModel.loadDetails) {
                ARP arp1 = viewModel.uiState;
                Object value;
                while (!arp1.ANV(value = arp1.getValue(),
                    PostInsightsUiState.update((PostInsightsUiState) value, null, LoadStatus.PENDING, 6655, true))) {}
                InsightsBlock.launch(viewModel, detailsId, _0of.A00(viewModel), 9);
              }
            } else {
              if (!(apiResult instanceof ResultFailure)) {
                throw ComposerUtils.noWhenBranch();
              }
              ARP arp = ((PostInsightsViewModel) this.payload).uiState;
              Object current;
              PostInsightsUiState next;
              do {
                current = arp.getValue();
                next = (PostInsightsUiState) current;
                // A failure records an error only when no insights have been loaded yet. After an
                // earlier success, the earlier insights stay in the state unchanged.
                if (next.insights == null) {
                  next = PostInsightsUiState.update(next, ErrorState.fromThrowable((Throwable) ((ResultFailure) apiResult).error), null,
                      8190, false);
                }
              } while (!arp.ANV(current, next));
            }
          }
          return Unit.INSTANCE;
        }
        // Loads the item list. Success stores the items with READY, failure sets FAILED, and an
        // outcome other than OutcomeValue changes nothing.
        case 57: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            PostInsightsViewModel viewModel = (PostInsightsViewModel) takePayload(obj, this);
            RequestRunner request = viewModel.itemsRequest;
            RequestBlock block = RequestBlock.create(viewModel, null, 4);
            this.label = 1;
            obj = GraphQLRunner.runRequest(request, this, block);
            if (obj == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          Outcome outcome = (Outcome) obj;
          if (outcome instanceof OutcomeValue) {
            ApiResult apiResult = (ApiResult) ((OutcomeValue) outcome).value;
            if (apiResult instanceof ResultSuccess) {
              ARP arp = ((PostInsightsViewModel) this.payload).uiState;
              Object current;
              PostInsightsUiState ui;
              _4nI items;
              do {
                current = arp.getValue();
                ui = (PostInsightsUiState) current;
                // items is taken from the success value on each retry; the copy changes only the
                // items and the status.
                items = (_4nI) ((ResultSuccess) apiResult).value;
              } while (!arp.ANV(current,
                  PostInsightsUiState.copy(null, null, null, null, null, ui, null, LoadStatus.READY, null,
                      null, items, 7999, false)));
            } else {
              if (!(apiResult instanceof ResultFailure)) {
                throw ComposerUtils.noWhenBranch();
              }
              ARP arp = ((PostInsightsViewModel) this.payload).uiState;
              Object value;
              while (!arp.ANV(value = arp.getValue(),
                  PostInsightsUiState.copy(null, null, null, null, null, (PostInsightsUiState) value, null,
                      LoadStatus.FAILED, null, null, null, 8063, false))) {}
            }
          }
          return Unit.INSTANCE;
        }
        // Collects the repository items with selector 16 and never completes normally.
        case 58: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            FeedFlowViewModel c2 = (FeedFlowViewModel) takePayload(obj, this);
            if (collectWith(c2, this, c2.repository.items, 16) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          throw KotlinHelpers.nothingValueException();
        }
        // Blocks 59 and 62 collect a controller's events with an EventCollector, using selectors 3
        // and 4.
        case 59: {
          if (this.label == 0) {
            RecsSheetController controller = (RecsSheetController) takePayload(obj, this);
            AOQ events = controller.events;
            EventCollector collector = new EventCollector(controller, 3);
            this.label = 1;
            Object result = events.collect(collector, this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        case 60: {
          if (this.label == 0) {
            _1iP animatable = (_1iP) takePayload(obj, this);
            Float target = ComposeUtils.defaultScale();
            _0jD spec = ComposerFlags.tween(200);
            this.label = 1;
            Object result = _1iP.A01(animatable, spec, target, this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        case 61: {
          if (this.label == 0) {
            MagicWordRecsDetailRepliesState state = (MagicWordRecsDetailRepliesState) takePayload(obj, this);
            this.label = 1;
            Object result = state.load(this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        case 62: {
          if (this.label == 0) {
            RecsRowController controller = (RecsRowController) takePayload(obj, this);
            AOQ events = controller.events;
            EventCollector collector = new EventCollector(controller, 4);
            this.label = 1;
            Object result = events.collect(collector, this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Starts the EU status check, then suspends in _3jh.A05, which is not expected to return.
        // Whenever the block ends, including by cancellation or because checkEuStatus throws, the
        // shared static LoggedOutEuRepository.checkInProgress is cleared before the throwable is
        // rethrown.
        case 63: {
          boolean firstRun = this.label == 0;
          if (firstRun) {
            _3jz.A01(obj);
          }
          try {
            if (firstRun) {
              ((LoginViewModel) this.payload).checkEuStatus();
              this.label = 1;
              if (_3jh.A05(this) == coroutine_suspended) {
                return coroutine_suspended;
              }
            } else {
              _3jz.A01(obj);
            }
            throw KotlinHelpers.nothingValueException();
          } catch (Throwable th3) {
            LoggedOutEuRepository.checkInProgress = false;
            throw th3;
          }
        }
        // Blocks 64, 66 and 67 collect the same static LoggedOutOnboardingRepository.events, each
        // for its own payload and selector (17, 19 and 20). The payload is not cast here, so any
        // type is accepted.
        case 64: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            _3jz.A01(obj);
            nbm events = LoggedOutOnboardingRepository.events;
            if (collectWith(this.payload, this, events, 17) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          throw KotlinHelpers.nothingValueException();
        }
        // Collects the step repository's state with selector 18 and never completes normally.
        case 65: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            OnboardingStepViewModel step = (OnboardingStepViewModel) takePayload(obj, this);
            if (collectWith(step, this, step.repository.state, 18) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          throw KotlinHelpers.nothingValueException();
        }
        case 66: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            _3jz.A01(obj);
            nbm events = LoggedOutOnboardingRepository.events;
            if (collectWith(this.payload, this, events, 19) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          throw KotlinHelpers.nothingValueException();
        }
        case 67: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            _3jz.A01(obj);
            nbm events = LoggedOutOnboardingRepository.events;
            if (collectWith(this.payload, this, events, 20) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          throw KotlinHelpers.nothingValueException();
        }
        // Collects the recs rows with selector 21 and never completes normally.
        case 68: {
          if (this.label != 0) {
            _3jz.A01(obj);
          } else {
            MagicWordRecsRowState c93092 = (MagicWordRecsRowState) takePayload(obj, this);
            if (collectWith(c93092, this, c93092.rows, 21) == coroutine_suspended) {
              return coroutine_suspended;
            }
          }
          throw KotlinHelpers.nothingValueException();
        }
        // Collects the chat messages with selector 22 and ends only when that collection returns.
        case 69: {
          if (this.label == 0) {
            ChatThreadViewModel viewModel = (ChatThreadViewModel) takePayload(obj, this);
            AOQ messages = viewModel.chat.messages;
            BlockCollector collector = new BlockCollector(viewModel, 22);
            this.label = 1;
            Object result = messages.collect(collector, this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Collects only the events that _3gu.A00 keeps for ChatConnectionEvent.class, with
        // selector 23. After create or invoke, every out-of-range id runs this branch.
        case 70: {
          if (this.label == 0) {
            ChatRepository c90682 = (ChatRepository) takePayload(obj, this);
            _3gq events = _3gu.A00(c90682.events, ChatConnectionEvent.class);
            BlockCollector collector = new BlockCollector(c90682, 23);
            this.label = 1;
            Object result = events.collect(collector, this);
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
        // Reached by ids 31, 32, 34 and 35, and by any id with no case above.
        default: {
          if (this.label == 0) {
            Object target = takePayload(obj, this);
            this.label = 1;
            Object result = _2cA.A00(this, new ScopeBlock(target, null, 59));
            return result == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
          }
          _3jz.A01(obj);
          return Unit.INSTANCE;
        }
      }
    } catch (Throwable undeclared) {
      // Every throwable from any case, including a CancellationException, leaves with its type
      // unchanged; sneakyThrow only lets checked ones pass without a throws clause.
      throw sneakyThrow(undeclared);
    }
  }

  // rethrows checked throwables without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
