/*
 * Builds the reachability QP UI within a composer group: an optional modal bottom sheet driven by
 * pendingQueue3 and an optional image sheet shown when enabled. Each parameter's change bits are
 * first filled into a local mask, and that mask then decides both whether the body runs and which
 * cached objects are rebuilt. Objects such as the coroutine scope, thread session, app-start hold,
 * sheet state and callback lambdas are cached through EUR/EzV slots, so they survive across calls
 * until an input they capture changes. On exit a ReachabilityQpUpdate holding all the arguments is
 * attached to the end-of-group scope.
 */
package app.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.dalnera.barcelona.feed.ui.ReachabilityQpAppStartHold;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ReachabilityQpSheetKt {
    public static final void showReachabilityQpSheet(_0VN composer, PendingQueue3 pendingQueue3, ImageUrl imageUrl, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, int flags, boolean enabled) {
        int i;
        C4S.A0c(function1, 1);
        C4S.A0Q(function12);
        C4S.A0R(function0);
        C4S.A0c(function02, 4);
        C4S.A0V(function13);
        C4S.A0W(function03);
        composer.EtO(1396111324);
        // Each argument owns a bit slot in flags. Where the caller left that slot at zero, the
        // composer is asked whether the value changed, and the slot's higher bit is set on yes and
        // its lower bit on no. For example, with flags 0 and function1 reported changed, i gains
        // 32, while an unchanged function1 adds 16.
        int i2 = flags;
        if ((flags & 6) == 0) {
            i = (composer.ALi(pendingQueue3) ? 4 : 2) | i2;
        } else {
            i = i2;
        }
        if ((i2 & 48) == 0) {
            i |= composer.ALk(function1) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i |= composer.ALk(function12) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i |= composer.ALk(function0) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i |= composer.ALk(function02) ? 16384 : 8192;
        }
        if ((196608 & i2) == 0) {
            i |= composer.ALj(enabled) ? 131072 : 65536;
        }
        if ((1572864 & i2) == 0) {
            i |= composer.ALi(imageUrl) ? 1048576 : 524288;
        }
        if ((12582912 & i2) == 0) {
            i |= composer.ALk(function13) ? 8388608 : 4194304;
        }
        if ((i2 & 100663296) == 0) {
            i |= composer.ALk(function03) ? 67108864 : 33554432;
        }
        // The body runs only when EqJ accepts bit 0 of i together with the masked comparison;
        // otherwise Erx is called and the cached results from earlier calls are left in place.
        if (composer.EqJ(i & 1, (38347923 & i) != 38347922)) {
            if (_0WT.A02()) {
                _0WT.A01(912280498);
            }
            Object companion = _0WH.A00;
            Object objRememberedValue = composer.EUR();
            // The slot returns the _0WH.A00 sentinel when nothing is stored yet. That is the only
            // case in which this value is built, because it has no inputs to watch.
            if (objRememberedValue == companion) {
                objRememberedValue = _0WV.A00(composer, _2bt.A00);
                composer.EzV(objRememberedValue);
            }
            Object coroutineScope = objRememberedValue;
            _4oZ userSessionLocal = UserSessionKey.instance;
            _6lZ composerImpl = (_6lZ) composer;
            UserSession session = (UserSession) _0WO.A03(userSessionLocal, _6lZ.A04(composerImpl));
            boolean zChanged = composer.ALi(session);
            Object objRememberedValue2 = composer.EUR();
            // The thread session is rebuilt whenever the session from UserSessionKey changes, so
            // it never outlives the session it was created from.
            if (zChanged || objRememberedValue2 == companion) {
                objRememberedValue2 = ThreadSessionFactory.create(session);
                composer.EzV(objRememberedValue2);
            }
            Object appThreadSession = objRememberedValue2;
            boolean zChanged2 = composer.ALi(session);
            Object objRememberedValue3 = composer.EUR();
            if (zChanged2 || objRememberedValue3 == companion) {
                // The app-start hold is also rebuilt on a session change and is stored through A0a
                // instead of EzV.
                objRememberedValue3 = new ReachabilityQpAppStartHold(new SessionProvider(session, 19), AppStartScope.instance);
                composerImpl.A0a(objRememberedValue3);
            }
            Object reachabilityQpAppStartHold = objRememberedValue3;
            ModalBottomSheetState modalBottomSheetStateCoroutineScopeCreate = ModalBottomSheetCoroutineScope.create(ModalBottomSheetStateFactory.create(composer), composer);
            if (pendingQueue3 != null) {
                composer.EtM(-909602108);
                Unit unit = Unit.INSTANCE;
                // The sheet lambda captures the hold, the session and the sheet state, so a change
                // in any of the three replaces it before it is passed to _0WV.A06 with Unit.
                boolean zChangedRef = composer.ALk(reachabilityQpAppStartHold) | composer.ALk(session) | composer.ALk(modalBottomSheetStateCoroutineScopeCreate);
                Object objRememberedValue4 = composer.EUR();
                if (zChangedRef || objRememberedValue4 == companion) {
                    objRememberedValue4 = new SheetLambda(reachabilityQpAppStartHold, session, modalBottomSheetStateCoroutineScopeCreate, null, 0);
                    composer.EzV(objRememberedValue4);
                }
                _0WV.A06(composer, unit, (kpk) objRememberedValue4);
                // This is true when the pendingQueue3 slot of i holds 4, the value set above when
                // ALi reports a change. The snapshot state is then reset to _7vp.A00 for the new
                // queue.
                boolean z2 = (i & 14) == 4;
                Object objRememberedValue5 = composer.EUR();
                if (z2 || objRememberedValue5 == companion) {
                    objRememberedValue5 = new ParcelableSnapshotMutableState(_7vp.A00, false);
                    composerImpl.A0a(objRememberedValue5);
                }
                Object parcelableSnapshotMutableState = objRememberedValue5;
                // (i & 112) == 32 means function1 was reported changed. The callback is then
                // rebuilt together with the state, scope and sheet state that it captures. The
                // next block does the same for function12 with (i & 896) == 256.
                boolean zChanged3 = composer.ALi(parcelableSnapshotMutableState) | ((i & 112) == 32) | composer.ALk(coroutineScope) | composer.ALk(modalBottomSheetStateCoroutineScopeCreate);
                Object objRememberedValue6 = composer.EUR();
                if (zChanged3 || objRememberedValue6 == companion) {
                    objRememberedValue6 = new ActionLambda(19, parcelableSnapshotMutableState, modalBottomSheetStateCoroutineScopeCreate, function1, coroutineScope);
                    composer.EzV(objRememberedValue6);
                }
                Function1 function14 = (Function1) objRememberedValue6;
                boolean zChanged4 = composer.ALi(parcelableSnapshotMutableState) | ((i & 896) == 256) | composer.ALk(coroutineScope) | composer.ALk(modalBottomSheetStateCoroutineScopeCreate);
                Object objRememberedValue7 = composer.EUR();
                if (zChanged4 || objRememberedValue7 == companion) {
                    objRememberedValue7 = new ActionLambda(20, parcelableSnapshotMutableState, modalBottomSheetStateCoroutineScopeCreate, function12, coroutineScope);
                    composer.EzV(objRememberedValue7);
                }
                Function1 function15 = (Function1) objRememberedValue7;
                // (i & 7168) == 2048 picks out a change to function0, which BatchResolver wraps
                // along with the thread session and the state.
                boolean z3 = composer.ALi(parcelableSnapshotMutableState) | composer.ALk(appThreadSession) | ((i & 7168) == 2048);
                Object objRememberedValue8 = composer.EUR();
                if (z3 || objRememberedValue8 == companion) {
                    objRememberedValue8 = new BatchResolver(2, appThreadSession, parcelableSnapshotMutableState, function0);
                    composer.EzV(objRememberedValue8);
                }
                // The mask handed on moves pendingQueue3's bits up three places and function02's
                // bits up six, so they land in the callee's own slots. For example, a changed
                // queue gives 4 << 3 = 32, which survives & 112.
                int i3 = i << 3;
                ModalBottomSheetHost.showModalBottomSheet(composer, null, pendingQueue3, modalBottomSheetStateCoroutineScopeCreate, "p92_reachability_qp", (Function0) objRememberedValue8, function02, function14, function15, (i3 & 112) | 6 | 512 | ((i << 6) & 3670016), 128);
            } else {
                composer.EtM(-907816570);
            }
            // Both branches above opened a group with EtM, so this single call closes whichever
            // one ran; the image-sheet block below uses the same pattern.
            _6lZ.A0O(composerImpl, false);
            ComponentHost.Component(composer, 0);
            if (enabled) {
                composer.EtM(-907750075);
                // The image sheet's mask is built by shifting bits down: imageUrl's bits drop 15
                // places into 112, function13's drop 12 into 7168, and function03's drop 12 into
                // 57344. For example, a changed imageUrl gives 1048576 >> 15 = 32.
                ImageBottomSheetKt.showImageSheet(composer, null, imageUrl, function03, function13, ((i >> 15) & 112) | 6 | ((i >> 12) & 7168) | ((i >> 12) & 57344), 4, true);
            } else {
                composer.EtM(-907503098);
            }
            _6lZ.A0O(composerImpl, false);
            if (_0WT.A02()) {
                _0WT.A00(1251387560);
            }
        } else {
            composer.Erx();
        }
        _0WR scopeUpdateEndRestartGroup = composer.AYy();
        if (scopeUpdateEndRestartGroup != null) {
            // The update keeps the original flags, not the computed i, together with every
            // argument, so that the call can be repeated later with the same inputs. Nothing is
            // attached when AYy returns null.
            scopeUpdateEndRestartGroup.A06 = new ReachabilityQpUpdate(pendingQueue3, imageUrl, function0, function02, function03, function1, function12, function13, flags, enabled);
        }
    }
}
