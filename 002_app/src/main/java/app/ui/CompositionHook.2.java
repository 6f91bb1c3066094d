/*
 * Maps an integer id to one small piece of behaviour that works on a single stored object, and
 * returns that behaviour's result as a plain Object. The static dispatch method takes the holder
 * and the id, casts the holder's target to the type that id expects, and then acts. Many branches
 * only choose an experiment config and a numeric key, then share one tail that asks whether that
 * key is active and returns the answer as a Boolean. Other branches run a stored callback, call a
 * supplier, build a small object, or hand the holder to a valueForNNNN helper. Ids that match no
 * branch give null without touching the target.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.odml.p13n.fetcher.PersonalizationFetcher;
import com.dalnera.rtc.interactor.warp.RtcWarpInteractor;
import com.meta.arfx.ems.core.EMSHostBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Each instance carries exactly one target object and has no other state, so which ids are
 * meaningful for an instance depends only on the runtime type of that target.
 */
public final class CompositionHook extends LambdaBase implements Function0 {

    /**
     * Set once and never reassigned here, but read under many casts: SessionContext6,
     * ExperimentConfig, Function0, UserSession and others. Passing an id whose branch casts to a
     * type the target does not have throws ClassCastException, so callers must pair each id with a
     * target of the right type.
     */
    public final Object target;

    // Picks a branch by the low four bits of the id, then by the full id. Most branches
    // choose a config and a key and end in the boolean lookup after the switch.
    public static Object dispatch(CompositionHook holder, int id) {
        // config and key are assigned together in every branch that ends in break, so both are
        // definitely set when control reaches the shared isActive call at the end.
        ExperimentConfig config;
        long key;
        // context is reused by the ids 849, 913 and 1410; result carries the boolean answers of
        // the branches that return early rather than breaking.
        SessionContext6 context;
        boolean result;
        // The low four bits split the ids into sixteen buckets, so each case only compares against
        // ids sharing that remainder. Example: 1040 & 0xf is 0 and 1041 & 0xf is 1, so they land
        // in different cases.
        switch (id & 0xf) {
            case 0:
                // Each not-equal test passes control one level deeper, so the nesting is a chain
                // of equality checks; the ids are distinct, so reordering the tests would not
                // change which branch runs.
                if (id != 912) {
                    if (id != 1040) {
                        if (id != 1072) {
                            if (id != 1104) {
                                if (id != 1120) {
                                    if (id != 1136) {
                                        if (id != 1344) {
                                            if (id != 1360) {
                                                if (id != 1376) {
                                                    if (id == 1408) {
                                                        // Id 1408 takes its config from the session context
                                                        // with the false flag, unlike 912 and 1104, which
                                                        // use the single-argument configOf.
                                                        SessionContext6 ctx = (SessionContext6) holder.target;
                                                        config = ExperimentGate3.sessionConfigOf(ctx, false);
                                                        key = 36320214845371680L;
                                                        break;
                                                    }
                                                    return null;
                                                }
                                                ((LocalSession) holder.target).delegate.action.invoke();
                                                return null;
                                            }
                                            // Id 1360 reads the session field of an ExperimentHost
                                            // target and gets its config through the one-argument
                                            // configOf.
                                            config = ExperimentGate3.configOf(((ExperimentHost) holder.target).session);
                                            key = 36318002937079442L;
                                            break;
                                        }
                                        SessionContext6 ctx = (SessionContext6) holder.target;
                                        config = ExperimentGate3.sessionConfigOf(ctx, false);
                                        key = 36323642230261529L;
                                        break;
                                    }
                                    // Id 1136 treats the target itself as the config, so no lookup
                                    // happens and the target must already be an ExperimentConfig.
                                    config = (ExperimentConfig) holder.target;
                                    key = 36332051776041381L;
                                    break;
                                }
                                // Id 1120 is handled entirely by valueFor1120, which receives the
                                // whole holder rather than the cast target.
                                return valueFor1120(holder);
                            }
                            SessionContext6 ctx = (SessionContext6) holder.target;
                            java.util.Map map = CacheKeys4.keys;
                            // Id 1104 ends in the shared flag check, using the config from
                            // configOf on the session context.
                            config = ExperimentGate3.configOf(ctx);
                            key = 36326811926616252L;
                            break;
                        }
                        // Id 1072 calls onStart and then onStop in that order, within the same
                        // call, and returns Unit.INSTANCE; if onStart throws, onStop is not
                        // reached.
                        final WarpCallbacks callbacks = (WarpCallbacks) holder.target;
                        callbacks.onStart.invoke();
                        callbacks.onStop.invoke();
                        return Unit.INSTANCE;
                    }
                    // Id 1040 uses the target directly as the config, the same pattern as 1136 but
                    // with a different key.
                    config = (ExperimentConfig) holder.target;
                    key = 36330308023183922L;
                    break;
                }
                // Id 912 uses the single-argument configOf on a SessionContext6 target before the
                // shared flag check.
                config = ExperimentGate3.configOf((SessionContext6) holder.target);
                key = 36314794596831505L;
                break;
            case 1:
                // Ids 849 and 913 share one branch, since both leave remainder 1 (849 is 53 times
                // 16 plus 1, 913 is 57 times 16 plus 1).
                if (id != 849 && id != 913) {
                    if (id != 1105) {
                        if (id != 1121) {
                            if (id != 1137) {
                                if (id != 1297) {
                                    if (id != 1329) {
                                        if (id != 1345) {
                                            // Id 1409 is the last id tested in this bucket; any
                                            // other id with remainder 1 falls through to return
                                            // null.
                                            if (id == 1409) {
                                                SessionContext6 ctx = (SessionContext6) holder.target;
                                                config = ExperimentGate3.sessionConfigOf(ctx, false);
                                                key = 36320214845240607L;
                                                break;
                                            }
                                            return null;
                                        }
                                        SessionContext6 ctx = (SessionContext6) holder.target;
                                        config = ExperimentGate3.sessionConfigOf(ctx, false);
                                        key = 36323869863266320L;
                                        break;
                                    }
                                    SessionContext6 ctx = (SessionContext6) holder.target;
                                    config = ExperimentGate3.sessionConfigOf(ctx, false);
                                    key = 36323917107054713L;
                                    break;
                                }
                                config = ExperimentGate3.configOf((SessionContext6) holder.target);
                                key = 36312741608294380L;
                                break;
                            }
                            config = (ExperimentConfig) holder.target;
                            key = 36332051775058328L;
                            break;
                        }
                        // Id 1121 returns whatever the deferred value's supplier produces, with no
                        // flag check and no null handling for the supplier.
                        return ((DeferredValue) holder.target).supplier.invoke();
                    }
                    // Id 1105 returns the negation of the flag, so it gives true when the key is
                    // inactive and false when it is active; the boolean is boxed on return.
                    SessionContext6 ctx = (SessionContext6) holder.target;
                    return !((MobileConfigUnsafeContext) ExperimentGate3.sessionConfigOf(ctx, false)).isActive(36326811919145050L);
                }
                // The key chosen here is also used by ids 1410 and 1096, so changing it for one of
                // them means changing each branch separately.
                context = (SessionContext6) holder.target;
                config = ExperimentGate3.sessionConfigOf(context, false);
                key = 36326811918620758L;
                break;
            case 2:
                {
                    // Case 2 is wrapped in its own block so its branch-local variables do not
                    // clash with the variables of the same name in other cases.
                    if (id != 882) {
                        if (id != 962) {
                            if (id != 1074) {
                                if (id != 1138) {
                                    if (id != 1330) {
                                        if (id != 1346) {
                                            if (id != 1362) {
                                                if (id != 1410) {
                                                    return null;
                                                }
                                                // Id 1410 repeats the branch used for 849 and 913,
                                                // with the same context, config source and key.
                                                context = (SessionContext6) holder.target;
                                                config = ExperimentGate3.sessionConfigOf(context, false);
                                                key = 36326811918620758L;
                                                break;
                                            }
                                            // Id 1362 returns the object built by
                                            // SessionDataFactory for the target UserSession; it
                                            // builds nothing itself.
                                            return SessionDataFactory.forSession((UserSession) holder.target);
                                        }
                                        SessionContext6 ctx = (SessionContext6) holder.target;
                                        // Id 1346 follows the usual session-config pattern, with a
                                        // key whose value range differs from most others here; it
                                        // is passed to isActive unchanged.
                                        config = ExperimentGate3.sessionConfigOf(ctx, false);
                                        key = 2342162120254828238L;
                                        break;
                                    }
                                    SessionContext6 ctx = (SessionContext6) holder.target;
                                    config = ExperimentGate3.sessionConfigOf(ctx, false);
                                    key = 36323917107120250L;
                                    break;
                                }
                                // Id 1138 uses the target as the config directly.
                                config = (ExperimentConfig) holder.target;
                                key = 36332051774861717L;
                                break;
                            }
                            // Id 1074 is computed by valueFor1074 from the holder.
                            return valueFor1074(holder);
                        }
                        // Id 962 answers whether FeedCounter reports more than zero unread items
                        // for the request's source and session. Example: a count of 3 gives true;
                        // a count of 0 gives false, as would any negative count.
                        FeedRequest fr = (FeedRequest) holder.target;
                        UserSession us = fr.session;
                        if (FeedCounter.countUnread(fr.source, us) > 0) {
                            result = true;
                            return result;
                        }
                        result = false;
                        return result;
                    }
                    ((Function0) holder.target).invoke();
                    return false;
                }
            case 3:
                if (id != 1139) {
                    if (id != 1331) {
                        if (id == 1363) {
                            // Id 1363 builds a fresh ControllerBinding on every call, linking the
                            // controller with the controller's own user session.
                            SessionController controller = (SessionController) holder.target;
                            UserSession session = controller.userSession;
                            ControllerBinding binding = new ControllerBinding();
                            binding.session = session;
                            binding.controller = controller;
                            // Store fence so the binding's fields are visible before it is handed out.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return binding;
                        }
                        return null;
                    }
                    // Id 1331 follows the session-config pattern with the false flag.
                    SessionContext6 ctx = (SessionContext6) holder.target;
                    config = ExperimentGate3.sessionConfigOf(ctx, false);
                    key = 2342162120252206772L;
                    break;
                }
                // Id 1139 uses the target as the config directly.
                config = (ExperimentConfig) holder.target;
                key = 36332051775910307L;
                break;
            case 4:
                if (id != 1076) {
                    if (id != 1108) {
                        if (id != 1332) {
                            if (id != 1348) {
                                if (id != 1380) {
                                    if (id == 1396) {
                                        // Id 1396 uses the target as the config; 1397 in the next
                                        // case does the same with a neighbouring key.
                                        config = (ExperimentConfig) holder.target;
                                        key = 36332756149761038L;
                                        break;
                                    }
                                    return null;
                                }
                                // Ids 1380 and 1381 check the same key but read the session from
                                // different target types, ScopedSession here and SessionTracker
                                // there.
                                config = ExperimentGate3.configOf(((ScopedSession) holder.target).session);
                                key = 36319334377009247L;
                                break;
                            }
                            // Ids 1348 and 1332 both use the session-config pattern and differ
                            // only in their keys.
                            SessionContext6 ctx = (SessionContext6) holder.target;
                            config = ExperimentGate3.sessionConfigOf(ctx, false);
                            key = 36323655113852709L;
                            break;
                        }
                        SessionContext6 ctx = (SessionContext6) holder.target;
                        config = ExperimentGate3.sessionConfigOf(ctx, false);
                        key = 36319111044869866L;
                        break;
                    }
                    // Id 1108 returns the supplier's result from a SupplierHost target as is.
                    return ((SupplierHost) holder.target).supplier.invoke();
                }
                // Id 1076 uses the target as the config directly.
                config = (ExperimentConfig) holder.target;
                key = 36326811928778970L;
                break;
            case 5:
                {
                    if (id != 885) {
                        if (id != 949) {
                            if (id != 1077) {
                                if (id != 1125) {
                                    if (id != 1333) {
                                        if (id != 1349) {
                                            if (id != 1365) {
                                                if (id != 1381) {
                                                    if (id == 1397) {
                                                        config = (ExperimentConfig) holder.target;
                                                        key = 36332756149892111L;
                                                        break;
                                                    }
                                                    return null;
                                                }
                                                // Id 1381 reads the session field of a
                                                // SessionTracker target; see 1380 for the shared
                                                // key.
                                                config = ExperimentGate3.configOf(((SessionTracker) holder.target).session);
                                                key = 36319334377009247L;
                                                break;
                                            }
                                            SessionContext6 ctx = (SessionContext6) holder.target;
                                            config = ExperimentGate3.sessionConfigOf(ctx, false);
                                            key = 36327267181288410L;
                                            break;
                                        }
                                        SessionContext6 ctx = (SessionContext6) holder.target;
                                        config = ExperimentGate3.sessionConfigOf(ctx, false);
                                        key = 36319111040151235L;
                                        break;
                                    }
                                    SessionContext6 ctx = (SessionContext6) holder.target;
                                    config = ExperimentGate3.sessionConfigOf(ctx, false);
                                    key = 36319111042117332L;
                                    break;
                                }
                                // Id 1125 passes a UserSession, taken from the SessionState
                                // target, to sessionConfigOf rather than a SessionContext6.
                                UserSession session = ((SessionState) holder.target).userSession;
                                config = ExperimentGate3.sessionConfigOf(session, false);
                                key = 36326940765149617L;
                                break;
                            }
                            config = (ExperimentConfig) holder.target;
                            key = 36326811928582359L;
                            break;
                        }
                        // Id 949 uses the single-argument configOf on the session context.
                        config = ExperimentGate3.configOf((SessionContext6) holder.target);
                        key = 36325952926470989L;
                        break;
                    }
                    // Id 885 allows a null target: it returns null instead of throwing, and
                    // otherwise returns the holder's lazy value.
                    LazyHolder lazyHolder = (LazyHolder) holder.target;
                    if (lazyHolder != null) {
                        return lazyHolder.lazyValue.getValue();
                    }
                    return null;
                }
            case 6:
                {
                    if (id != 1046) {
                        if (id != 1078) {
                            if (id != 1334) {
                                if (id != 1350) {
                                    if (id == 1398) {
                                        // Id 1398 follows the session-config pattern; it is the
                                        // last id tested for remainder 6.
                                        SessionContext6 ctx = (SessionContext6) holder.target;
                                        config = ExperimentGate3.sessionConfigOf(ctx, false);
                                        key = 36332696020153324L;
                                        break;
                                    }
                                    return null;
                                }
                                SessionContext6 ctx = (SessionContext6) holder.target;
                                config = ExperimentGate3.sessionConfigOf(ctx, false);
                                key = 36329298703246587L;
                                break;
                            }
                            SessionContext6 ctx = (SessionContext6) holder.target;
                            config = ExperimentGate3.sessionConfigOf(ctx, false);
                            key = 36319111047556856L;
                            break;
                        }
                        // Id 1078 uses the target as the config directly.
                        config = (ExperimentConfig) holder.target;
                        key = 36326811928647896L;
                        break;
                    }
                    // Id 1046 asks the interactor's state supplier for the current WarpState,
                    // which must be a WarpState or null.
                    RtcWarpInteractor interactor = (RtcWarpInteractor) holder.target;
                    WarpState state = (WarpState) interactor.stateSupplier.invoke();
                    // Falls back to the last known state while the current one has no handle.
                    if (state == null || state.getHandle() == null) {
                        // When the current state is unusable and a last state exists, that last
                        // state is returned and left unchanged. Example: current null and last S
                        // gives S.
                        WarpState lastState = interactor.lastState;
                        if (lastState != null) {
                            return lastState;
                        }
                    }
                    // A state is cached here whenever it has a handle, or when there is no last
                    // state to fall back to; in that second case even a null or handle-less state
                    // is stored and returned.
                    interactor.lastState = state;
                    return state;
                }
            case 7:
                if (id != 1079) {
                    if (id != 1111) {
                        if (id != 1143) {
                            if (id != 1319) {
                                if (id != 1335) {
                                    // Id 1351 follows the session-config pattern.
                                    if (id == 1351) {
                                        SessionContext6 ctx = (SessionContext6) holder.target;
                                        config = ExperimentGate3.sessionConfigOf(ctx, false);
                                        key = 36321992961441295L;
                                        break;
                                    }
                                    return null;
                                }
                                SessionContext6 ctx = (SessionContext6) holder.target;
                                config = ExperimentGate3.sessionConfigOf(ctx, false);
                                key = 36319879837791073L;
                                break;
                            }
                            // Id 1319 is computed by valueFor1319 from the holder.
                            return valueFor1319(holder);
                        }
                        // Id 1143 returns the result of the supplier on the EMSHostBinding's host,
                        // reached through two field reads.
                        return ((EMSHostBinding) holder.target).host.supplier.invoke();
                    }
                    // Id 1111 is computed by valueFor1111 from the holder.
                    return valueFor1111(holder);
                }
                // Id 1079 uses the target as the config directly.
                config = (ExperimentConfig) holder.target;
                key = 36326811928713433L;
                break;
            case 8:
                if (id != 840) {
                    if (id != 920) {
                        if (id != 1048) {
                            if (id != 1080) {
                                if (id != 1096) {
                                    if (id != 1144) {
                                        if (id != 1336) {
                                            // Id 1352 follows the session-config pattern.
                                            if (id == 1352) {
                                                SessionContext6 ctx = (SessionContext6) holder.target;
                                                config = ExperimentGate3.sessionConfigOf(ctx, false);
                                                key = 36325162647375480L;
                                                break;
                                            }
                                            return null;
                                        }
                                        SessionContext6 ctx = (SessionContext6) holder.target;
                                        config = ExperimentGate3.sessionConfigOf(ctx, false);
                                        key = 36329298702460148L;
                                        break;
                                    }
                                    // Id 1144 calls InvokeHooks.beforeInvoke first and only then
                                    // invokes the target function; the hook runs even if the
                                    // invoke then throws.
                                    InvokeHooks.beforeInvoke();
                                    return ((Function0) holder.target).invoke();
                                }
                                // Id 1096 reads the same key as 849, 913 and 1410, but treats the
                                // target itself as the config.
                                config = (ExperimentConfig) holder.target;
                                key = 36326811918620758L;
                                break;
                            }
                            // Id 1080 uses the target as the config directly.
                            config = (ExperimentConfig) holder.target;
                            key = 36326811928844507L;
                            break;
                        }
                        // Id 1048 uses the single-argument configOf on the session context.
                        config = ExperimentGate3.configOf((SessionContext6) holder.target);
                        key = 36330161989642524L;
                        break;
                    }
                    // Id 920 allows a null target function and returns null for it; otherwise it
                    // returns the function's result.
                    final Function0 fn1 = (Function0) holder.target;
                    if (fn1 != null) {
                        return fn1.invoke();
                    }
                    return null;
                }
                // Id 840 is computed by valueFor840 from the holder.
                return valueFor840(holder);
            case 9:
                {
                    if (id != 857) {
                        if (id != 1049) {
                            if (id != 1081) {
                                if (id != 1097) {
                                    if (id != 1353) {
                                        if (id == 1385) {
                                            // Id 1385 forces the lazy target's value, casts it to
                                            // HostState and returns its result field; a value of
                                            // another type throws ClassCastException.
                                            return ((HostState) ((LazyValue) holder.target).getValue()).result;
                                        }
                                        return null;
                                    }
                                    // Id 1353 follows the session-config pattern.
                                    SessionContext6 ctx = (SessionContext6) holder.target;
                                    config = ExperimentGate3.sessionConfigOf(ctx, false);
                                    key = 36325540604498120L;
                                    break;
                                }
                                config = (ExperimentConfig) holder.target;
                                key = 36326811929958632L;
                                break;
                            }
                            config = (ExperimentConfig) holder.target;
                            key = 36326811928975580L;
                            break;
                        }
                        config = ExperimentGate3.configOf((SessionContext6) holder.target);
                        key = 36330161989511450L;
                        break;
                    }
                    // Id 857 invokes the target function to get a PendingAction. It performs the
                    // action and returns Unit.INSTANCE, or returns null when there is no action,
                    // so callers can tell whether anything ran.
                    PendingAction action = (PendingAction) ((Function0) holder.target).invoke();
                    if (action != null) {
                        action.perform();
                        return Unit.INSTANCE;
                    }
                    return null;
                }
            case 10:
                if (id != 1018) {
                    if (id != 1050) {
                        if (id != 1082) {
                            if (id != 1098) {
                                if (id != 1130) {
                                    if (id != 1290) {
                                        if (id != 1338) {
                                            if (id != 1354) {
                                                if (id == 1386) {
                                                    // Id 1386 uses the single-argument configOf on the
                                                    // session context.
                                                    config = ExperimentGate3.configOf((SessionContext6) holder.target);
                                                    key = 36319626434654699L;
                                                    break;
                                                }
                                                return null;
                                            }
                                            // Ids 1354 and 1338 both use the session-config
                                            // pattern and differ only in their keys.
                                            SessionContext6 ctx = (SessionContext6) holder.target;
                                            config = ExperimentGate3.sessionConfigOf(ctx, false);
                                            key = 36319879837987684L;
                                            break;
                                        }
                                        SessionContext6 ctx = (SessionContext6) holder.target;
                                        config = ExperimentGate3.sessionConfigOf(ctx, false);
                                        key = 36319111047491319L;
                                        break;
                                    }
                                    // Id 1290 is computed by valueFor1290 from the holder.
                                    return valueFor1290(holder);
                                }
                                // Id 1130 loads the session feature only when its gate key is
                                // active for the UserSession target, and returns null otherwise,
                                // so the load does not run while the gate is off.
                                UserSession session = (UserSession) holder.target;
                                if (((MobileConfigUnsafeContext) ExperimentGate3.configOf(session)).isActive(36323461840520575L)) {
                                    return SessionFeature.load(session);
                                }
                                return null;
                            }
                            // Ids 1098 and 1082 both treat the target as the config.
                            config = (ExperimentConfig) holder.target;
                            key = 36326811917047884L;
                            break;
                        }
                        config = (ExperimentConfig) holder.target;
                        key = 36326811928385748L;
                        break;
                    }
                    // Id 1050 uses the single-argument configOf on the session context.
                    config = ExperimentGate3.configOf((SessionContext6) holder.target);
                    key = 36330161989445913L;
                    break;
                }
                // Id 1018, which is 63 times 16 plus 10, is the outermost branch of this bucket
                // and uses configOf on the session context.
                config = ExperimentGate3.configOf((SessionContext6) holder.target);
                key = 36327228526582700L;
                break;
            case 11:
                {
                    if (id != 1051) {
                        if (id != 1083) {
                            if (id != 1163) {
                                if (id != 1339) {
                                    if (id != 1355) {
                                        if (id != 1371) {
                                            if (id != 1419) {
                                                if (id == 1435) {
                                                    // Id 1435 follows the session-config pattern; it is
                                                    // the last id tested for remainder 11.
                                                    SessionContext6 ctx = (SessionContext6) holder.target;
                                                    config = ExperimentGate3.sessionConfigOf(ctx, false);
                                                    key = 36321164033341815L;
                                                    break;
                                                }
                                                return null;
                                            }
                                            // Id 1419 returns the target function's result
                                            // unchanged, so it can be null or any type.
                                            return ((Function0) holder.target).invoke();
                                        }
                                        // Id 1371 uses the single-argument configOf on the session
                                        // context.
                                        config = ExperimentGate3.configOf((SessionContext6) holder.target);
                                        key = 36327172694760298L;
                                        break;
                                    }
                                    SessionContext6 ctx = (SessionContext6) holder.target;
                                    config = ExperimentGate3.sessionConfigOf(ctx, false);
                                    key = 36323367351764301L;
                                    break;
                                }
                                SessionContext6 ctx = (SessionContext6) holder.target;
                                config = ExperimentGate3.sessionConfigOf(ctx, false);
                                key = 36319879838380903L;
                                break;
                            }
                            // Returns the trimmed text, or null when it is missing or blank.
                            LabelEntry entry = ((LabelOwner) holder.target).entry;
                            if (entry != null) {
                                String text = entry.text;
                                if (text != null) {
                                    String trimmed = StringHelpers.trim(text).toString();
                                    if (trimmed != null && trimmed.length() > 0) {
                                        return trimmed;
                                    }
                                }
                            }
                            return null;
                        }
                        // Id 1083 uses the target as the config directly.
                        config = (ExperimentConfig) holder.target;
                        key = 36326811924781218L;
                        break;
                    }
                    ((ActionOwner) holder.target).action.invoke();
                    return Unit.INSTANCE;
                }
            case 12:
                if (id != 940) {
                    if (id != 1036) {
                        if (id != 1052) {
                            if (id != 1084) {
                                if (id != 1148) {
                                    if (id != 1164) {
                                        if (id != 1340) {
                                            if (id != 1356) {
                                                if (id != 1404) {
                                                    if (id != 1436) {
                                                        return null;
                                                    }
                                                    // Id 1436 returns the target object itself, without
                                                    // casting or copying it.
                                                    return holder.target;
                                                }
                                                // Ids 1404 and 1356 both use the session-config
                                                // pattern and differ only in their keys.
                                                SessionContext6 ctx = (SessionContext6) holder.target;
                                                config = ExperimentGate3.sessionConfigOf(ctx, false);
                                                key = 36325394575675419L;
                                                break;
                                            }
                                            SessionContext6 ctx = (SessionContext6) holder.target;
                                            config = ExperimentGate3.sessionConfigOf(ctx, false);
                                            key = 36323367351829838L;
                                            break;
                                        }
                                        // Id 1340 returns a readValue result rather than a flag,
                                        // so the value goes back to the caller directly and the
                                        // shared isActive tail is skipped.
                                        SessionContext6 ctx = (SessionContext6) holder.target;
                                        return ((MobileConfigUnsafeContext) ExperimentGate3.sessionConfigOf(ctx, false)).readValue(36884942916093119L);
                                    }
                                    // Id 1164 is computed by valueFor1164 from the holder.
                                    return valueFor1164(holder);
                                }
                                ((CallbackOwner) holder.target).callback.invoke();
                                return Unit.INSTANCE;
                            }
                            config = (ExperimentConfig) holder.target;
                            key = 36326811924256925L;
                            break;
                        }
                        // Id 1052 returns the settings built by SessionSettings.from for the
                        // session context.
                        return SessionSettings.from((SessionContext6) holder.target);
                    }
                    // Id 1036 uses the single-argument configOf on the session context.
                    config = ExperimentGate3.configOf((SessionContext6) holder.target);
                    key = 36325845548421822L;
                    break;
                }
                // Id 940, which is 58 times 16 plus 12, returns the ValueSource supplier's result
                // as is.
                return ((ValueSource) holder.target).supplier.invoke();
            case 13:
                if (id != 845) {
                    if (id != 1021) {
                        if (id != 1085) {
                            if (id != 1101) {
                                if (id != 1149) {
                                    if (id != 1165) {
                                        if (id != 1341) {
                                            if (id != 1357) {
                                                if (id == 1437) {
                                                    // Id 1437 is computed by valueFor1437 from the
                                                    // holder.
                                                    return valueFor1437(holder);
                                                }
                                                return null;
                                            }
                                            SessionContext6 ctx = (SessionContext6) holder.target;
                                            config = ExperimentGate3.sessionConfigOf(ctx, false);
                                            key = 36323367351698764L;
                                            break;
                                        }
                                        SessionContext6 ctx = (SessionContext6) holder.target;
                                        // Id 1341 reads a value directly, like 1340, but with its
                                        // own key, and skips the shared tail.
                                        return ((MobileConfigUnsafeContext) ExperimentGate3.sessionConfigOf(ctx, false)).readValue(36884942916158656L);
                                    }
                                    // Id 1165 is computed by valueFor1165 from the holder.
                                    return valueFor1165(holder);
                                }
                                ((CallbackHolder) holder.target).callback.invoke();
                                return Unit.INSTANCE;
                            }
                            // Ids 1101 and 1085 both treat the target as the config.
                            config = (ExperimentConfig) holder.target;
                            key = 36314201891081971L;
                            break;
                        }
                        config = (ExperimentConfig) holder.target;
                        key = 36326811927795915L;
                        break;
                    }
                    // Id 1021 uses the single-argument configOf; its key is passed to isActive
                    // like every other.
                    config = ExperimentGate3.configOf((SessionContext6) holder.target);
                    key = 2342167987182259649L;
                    break;
                }
                // Id 845 is the outermost branch for remainder 13 and uses configOf on the session
                // context.
                config = ExperimentGate3.configOf((SessionContext6) holder.target);
                key = 36318088845535059L;
                break;
            case 14:
                if (id != 942) {
                    if (id != 1038) {
                        if (id != 1086) {
                            if (id != 1102) {
                                if (id != 1134) {
                                    if (id != 1342) {
                                        if (id != 1358) {
                                            if (id != 1390) {
                                                if (id != 1406) {
                                                    if (id == 1438) {
                                                        // Id 1438 fetches the factory and invokes it while
                                                        // holding the target's lock, so calls that share
                                                        // that lock run one at a time; the value is returned
                                                        // after the lock is released.
                                                        LockedSupplier locked = (LockedSupplier) holder.target;
                                                        Object value;
                                                        synchronized (locked.lock) {
                                                            value = locked.source.getFactory().invoke();
                                                        }
                                                        return value;
                                                    }
                                                    return null;
                                                }
                                                // Id 1406 treats a missing condition as false;
                                                // otherwise it returns the condition function's
                                                // answer, cast to Boolean.
                                                Function0 function = ((ConditionHolder) holder.target).condition;
                                                if (function != null) {
                                                    result = (Boolean) function.invoke();
                                                    return result;
                                                }
                                                result = false;
                                                return result;
                                            }
                                            // Ids 1390, 1358 and 1342 all use the session-config
                                            // pattern and differ only in their keys.
                                            SessionContext6 ctx = (SessionContext6) holder.target;
                                            config = ExperimentGate3.sessionConfigOf(ctx, false);
                                            key = 36330273658399192L;
                                            break;
                                        }
                                        SessionContext6 ctx = (SessionContext6) holder.target;
                                        config = ExperimentGate3.sessionConfigOf(ctx, false);
                                        key = 36321992961572368L;
                                        break;
                                    }
                                    SessionContext6 ctx = (SessionContext6) holder.target;
                                    config = ExperimentGate3.sessionConfigOf(ctx, false);
                                    key = 36319111043886817L;
                                    break;
                                }
                                // Id 1134 uses the single-argument configOf on the session
                                // context.
                                config = ExperimentGate3.configOf((SessionContext6) holder.target);
                                key = 36332163445387809L;
                                break;
                            }
                            config = (ExperimentConfig) holder.target;
                            key = 36326811919341659L;
                            break;
                        }
                        // Id 1086 is computed by valueFor1086 from the holder.
                        return valueFor1086(holder);
                    }
                    // Id 1038 uses the target as the config directly.
                    config = (ExperimentConfig) holder.target;
                    key = 36330308022987313L;
                    break;
                }
                // Id 942 is the outermost branch for remainder 14 and uses configOf on the session
                // context.
                config = ExperimentGate3.configOf((SessionContext6) holder.target);
                key = 36324179099797959L;
                break;
            case 15:
                {
                    if (id != 895) {
                        if (id != 943) {
                            if (id != 1007) {
                                if (id != 1039) {
                                    if (id != 1103) {
                                        if (id != 1119) {
                                            if (id != 1343) {
                                                if (id != 1359) {
                                                    if (id == 1391) {
                                                        // Id 1391 returns a snapshot of the holder's current
                                                        // state rather than the live state object.
                                                        return ((StateHolder) holder.target).getState().snapshot();
                                                    }
                                                    return null;
                                                }
                                                // Id 1359 uses the target as the config directly.
                                                config = (ExperimentConfig) holder.target;
                                                key = 36331175601794758L;
                                                break;
                                            }
                                            SessionContext6 ctx = (SessionContext6) holder.target;
                                            config = ExperimentGate3.sessionConfigOf(ctx, false);
                                            key = 36321992962031125L;
                                            break;
                                        }
                                        // Id 1119 returns the target itself, like 1436.
                                        return holder.target;
                                    }
                                    // Id 1103 treats the target as the config; its key is passed
                                    // to isActive like every other.
                                    config = (ExperimentConfig) holder.target;
                                    key = 2342169821131462738L;
                                    break;
                                }
                                config = (ExperimentConfig) holder.target;
                                key = 36330308023249459L;
                                break;
                            }
                            // Id 1007 returns the result of the PersonalizationFetcher target's
                            // supplier.
                            return ((PersonalizationFetcher) holder.target).supplier.invoke();
                        }
                        // Id 943 uses the single-argument configOf on the session context.
                        config = ExperimentGate3.configOf((SessionContext6) holder.target);
                        key = 36324179099863496L;
                        break;
                    }
                    // Id 895 runs the optional callback only when one is set, and returns
                    // Unit.INSTANCE either way, so callers cannot tell whether it ran.
                    Function0 function = ((OptionalCallback) holder.target).callback;
                    if (function != null) {
                        function.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                return null;
        }
        // Every branch that breaks ends here. The chosen config is cast to
        // MobileConfigUnsafeContext and asked whether the key is active, and the boolean is boxed
        // on return. Example: id 1136 sets config to the target and its key, so the result is that
        // target's isActive answer. A config that does not implement MobileConfigUnsafeContext
        // throws ClassCastException.
        return ((MobileConfigUnsafeContext) config).isActive(key);
    }
}
