/*
 * Turns an int code into one of many small zero-argument actions bound to a single target object.
 * A CompositionHook is a Function0 that keeps the target and passes the code to LambdaBase.
 * dispatch2 takes a hook and a code, groups the code by its low five bits and then matches it
 * exactly, so the code alone decides how target is cast and used. The bodies run the target as a
 * Function0, run a Function0 taken from a LazyHolder, read a config value for a session, or build
 * a session-bound object; codes it does not match pass to dispatch. create and runEffect both
 * build hooks, and runEffect hands its hook straight to EffectRunner.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.ar.core.voltron.IgArVoltronModuleLoader;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds only the target and the code given to LambdaBase, so one class serves every code. The
 * constructor does not check that target suits the code; a mismatch shows up only when dispatch2
 * casts target, as a ClassCastException.
 */
public final class CompositionHook extends LambdaBase implements Function0 {
    /**
     * Its required type depends on the code: a Function0, a LazyHolder whose value is a Function0
     * or a ValueSource, a BaseSession, a SessionOwner, a SessionHolder or an ActionHolder. For the
     * null-guarded action codes it may also be null. It is final and set once, so a hook always
     * acts on the object it was built with.
     */
    public final Object target;

    /**
     * Stores target as given and passes code up to LambdaBase; the reference is kept, so later
     * changes inside target are seen when the hook runs.
     */
    public CompositionHook(Object target, int code) {
        super(code);
        this.target = target;
    }

    // Runs the body selected by code; codes not handled here go on to dispatch.
    // Branches that only break read a session config flag whose id is configId.
    public static Object dispatch2(CompositionHook hook, int code) {
        // configId has no initial value, and Java's definite-assignment rule means every branch
        // that leaves the switch by break must set it first. That is why each such branch assigns
        // it on the line just before break. configSource is filled in only after the switch.
        ConfigSource3 configSource;
        long configId;
        // Masking with 0x1f keeps the low five bits, giving 0 to 31, so each exact code is tested
        // only inside the case equal to its remainder modulo 32. For example, 1057 is 33 × 32 + 1
        // and lands in case 1. A new code has to be placed in the case for code & 0x1f; otherwise
        // it goes to dispatch.
        switch (code & 0x1f) {
            case 0:
                // 96 is 3 × 32, so it masks to 0 and is matched here. Its branch only picks the
                // config id and leaves the read itself to the code after the switch.
                if (code == 96) {
                    configId = 36329298703181050L;
                    break;
                }
                // For these codes target must be a Function0, and its result is returned
                // unchanged. A null target fails with a NullPointerException at invoke, because
                // casting null succeeds.
                if (code == 128 || code == 768 || code == 864 || code == 896 || code == 928 || code == 1056) {
                    return ((Function0) hook.target).invoke();
                }
                // Here target is a LazyHolder. The Function0 it yields is run for its side effect
                // and its result is dropped, so callers always get Unit.INSTANCE.
                if (code == 160 || code == 704 || code == 1152 || code == 1184) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                // A code that masks to 0 but matches none of the tests above, such as 192 (6 ×
                // 32), is handed to dispatch with the same hook, and whatever dispatch returns is
                // returned.
                return CompositionHook.dispatch(hook, code);
            case 1:
                // Example: 769 is 24 × 32 + 1, so it is tested here and returns the target's own
                // result.
                if (code == 65 || code == 769 || code == 897 || code == 929 || code == 1057) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 97) {
                    // 97 sets the same config id as 95 in case 31, so changing one literal leaves
                    // the other code reading the old id.
                    configId = 36319879838249830L;
                    break;
                }
                if (code == 129) {
                    // Builds a new IgArVoltronModuleLoader from the target cast to BaseSession on
                    // each call. Nothing is cached in the hook, so repeated calls yield separate
                    // instances.
                    return new IgArVoltronModuleLoader((BaseSession) hook.target);
                }
                if (code == 161) {
                    // Unlike 160, which drops the result and returns Unit, 161 returns whatever
                    // the Function0 taken from the LazyHolder gives back.
                    return ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                }
                if (code == 641 || code == 705 || code == 865) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 1025) {
                    // Only null-guarded codes like this one accept a null target. With null,
                    // nothing runs and Unit.INSTANCE is still returned. A non-null target must be
                    // a Function0, and its result is discarded.
                    Function0 action = (Function0) hook.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                return CompositionHook.dispatch(hook, code);
            case 2:
                if (code == 98) {
                    // 98 shares its id with 1252 in case 4, and both end up in the shared read
                    // after the switch.
                    configId = 36329298701870315L;
                    break;
                }
                if (code == 130) {
                    // 130 is 4 × 32 + 2. It also leaves by break, so the session read after the
                    // switch uses this id.
                    configId = 36329345945462080L;
                    break;
                }
                if (code == 162 || code == 642) {
                    // 162 and 642 both mask to 2 and return the result of the LazyHolder's
                    // function rather than Unit.
                    return ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                }
                if (code == 386) {
                    Function0 action = (Function0) hook.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                if (code == 770 || code == 898 || code == 930 || code == 1378) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 1186) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                return CompositionHook.dispatch(hook, code);
            case 3:
                if (code == 99) {
                    configId = 36329298701935852L;
                    break;
                }
                // Example: 1411 is 44 × 32 + 3, so it matches here and the target Function0's
                // result is returned as is.
                if (code == 131 || code == 355 || code == 387 || code == 771 || code == 899 || code == 931
                        || code == 995 || code == 1027 || code == 1411) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 163) {
                    return ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                }
                if (code == 227) {
                    // 227 reads the config directly. Target is cast to BaseSession and passed to
                    // getDefaultConfigSource, and As7's result is returned at once. This skips the
                    // checkNotNull and getConfigSource(session, false) path that the break
                    // branches share.
                    return ((MobileConfigUnsafeContext) ConfigSources.getDefaultConfigSource((BaseSession) hook.target))
                            .As7(36330655911603275L);
                }
                if (code == 259) {
                    Function0 action = (Function0) hook.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                if (code == 515 || code == 1187) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 643) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    // 643 runs the LazyHolder's function for its effect but returns true, which
                    // Java boxes to Boolean.TRUE, not Unit.INSTANCE. A caller that inspects the
                    // result sees a Boolean here.
                    return true;
                }
                if (code == 1283) {
                    // 1283 sets the same id as 106 in case 10 and goes through the same shared
                    // tail.
                    configId = 36329298701608167L;
                    break;
                }
                if (code == 1347) {
                    // 1347 and 121 in case 25 both read this one id.
                    configId = 36329298701804778L;
                    break;
                }
                return CompositionHook.dispatch(hook, code);
            case 4:
                // Example: 1412 is 44 × 32 + 4, one of the plain Function0 codes in this bucket.
                if (code == 68 || code == 132 || code == 900 || code == 932 || code == 996 || code == 1060
                        || code == 1412) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 100) {
                    configId = 36318857639636226L;
                    break;
                }
                if (code == 164) {
                    configId = 36333812711519954L;
                    break;
                }
                if (code == 228) {
                    // The id set by 228 is also set by 166 and 581, so three codes read one config
                    // value.
                    configId = 36321894179618175L;
                    break;
                }
                if (code == 260) {
                    Function0 action = (Function0) hook.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                if (code == 484 || code == 644 || code == 868) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 1252) {
                    // 1252 is 39 × 32 + 4 and reads the id that 98 reads.
                    configId = 36329298701870315L;
                    break;
                }
                if (code == 1316) {
                    configId = 36329298702263537L;
                    break;
                }
                return CompositionHook.dispatch(hook, code);
            case 5:
                if (code == 69 || code == 901 || code == 933 || code == 1029 || code == 1061 || code == 1413) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 101) {
                    configId = 36318857639570689L;
                    break;
                }
                if (code == 133) {
                    // 133 reads through getDefaultConfigSource on the target as a BaseSession and
                    // returns As7's value right away, without the shared tail.
                    return ((MobileConfigUnsafeContext) ConfigSources.getDefaultConfigSource((BaseSession) hook.target))
                            .As7(36318703017536501L);
                }
                if (code == 229) {
                    configId = 36321894179487101L;
                    break;
                }
                if (code == 261 || code == 293 || code == 453) {
                    Function0 action = (Function0) hook.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                if (code == 357) {
                    ((Function0) hook.target).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 581) {
                    // 581 sets the same id as 228 and 166.
                    configId = 36321894179618175L;
                    break;
                }
                if (code == 645 || code == 997) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 1253) {
                    configId = 36329298701935852L;
                    break;
                }
                return CompositionHook.dispatch(hook, code);
            case 6:
                if (code == 70 || code == 774 || code == 902 || code == 934 || code == 998 || code == 1126
                        || code == 1414) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 102) {
                    configId = 36329298700887260L;
                    break;
                }
                if (code == 134) {
                    // 134 is handled by invokeCase134 with this hook, and its return value is
                    // passed back unchanged.
                    return invokeCase134(hook);
                }
                if (code == 166) {
                    configId = 36321894179618175L;
                    break;
                }
                if (code == 262) {
                    Function0 action = (Function0) hook.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                if (code == 486 || code == 646) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 582) {
                    configId = 36321894179487101L;
                    break;
                }
                return CompositionHook.dispatch(hook, code);
            case 7:
                if (code == 71 || code == 135 || code == 167 || code == 871 || code == 903 || code == 935
                        || code == 999 || code == 1063 || code == 1127 || code == 1415) {
                    // Example: 1415 is 44 × 32 + 7, so the Function0 target's result is returned.
                    return ((Function0) hook.target).invoke();
                }
                if (code == 103) {
                    configId = 36329298703312124L;
                    break;
                }
                if (code == 359) {
                    configId = 36321894179487101L;
                    break;
                }
                if (code == 647 || code == 1191) {
                    // 647 and 1191 return the result of the LazyHolder's function, while 679 and
                    // 743 just below run it and return Unit.
                    return ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                }
                if (code == 679 || code == 743) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 1031) {
                    Function0 action = (Function0) hook.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                if (code == 1287) {
                    configId = 36329298702066926L;
                    break;
                }
                return CompositionHook.dispatch(hook, code);
            case 8:
                if (code == 72 || code == 136 || code == 680 || code == 872 || code == 904 || code == 936
                        || code == 1000 || code == 1064 || code == 1128 || code == 1192 || code == 1416) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 104) {
                    configId = 36329298702001389L;
                    break;
                }
                if (code == 168 || code == 296 || code == 1032) {
                    Function0 action = (Function0) hook.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                if (code == 648 || code == 744) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 1160) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    // 1160 runs the LazyHolder's function and returns a boxed true, as 643, 204,
                    // 275, 463, 713 and 1175 also do.
                    return true;
                }
                if (code == 1288) {
                    configId = 36329298701673704L;
                    break;
                }
                return CompositionHook.dispatch(hook, code);
            case 9:
                if (code == 73 || code == 681 || code == 905 || code == 937 || code == 1001 || code == 1065
                        || code == 1129 || code == 1417) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 105) {
                    configId = 36329298702853366L;
                    break;
                }
                if (code == 169 || code == 361 || code == 649 || code == 745) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 233) {
                    return ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                }
                if (code == 393 || code == 1033 || code == 1161) {
                    Function0 action = (Function0) hook.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                if (code == 713) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return true;
                }
                if (code == 1289) {
                    configId = 36329298702132463L;
                    break;
                }
                return CompositionHook.dispatch(hook, code);
            case 10:
                if (code == 74 || code == 906 || code == 938 || code == 970 || code == 1002 || code == 1418) {
                    // Example: 970 is 30 × 32 + 10, so it is matched in this bucket and returns
                    // the target's result.
                    return ((Function0) hook.target).invoke();
                }
                if (code == 106) {
                    configId = 36329298701608167L;
                    break;
                }
                if (code == 170 || code == 650) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 234) {
                    return ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                }
                if (code == 1034) {
                    Function0 action = (Function0) hook.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                return CompositionHook.dispatch(hook, code);
            case 11:
                if (code == 75 || code == 235 || code == 843 || code == 907 || code == 939 || code == 1099
                        || code == 1131 || code == 1387) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 107) {
                    configId = 36329298702066926L;
                    break;
                }
                if (code == 203) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 651) {
                    return ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                }
                if (code == 1003) {
                    ((Function0) hook.target).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 1035) {
                    Function0 action = (Function0) hook.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                return CompositionHook.dispatch(hook, code);
            case 12:
                if (code == 76 || code == 716 || code == 908 || code == 1004 || code == 1100 || code == 1132
                        || code == 1388 || code == 1420) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 108) {
                    configId = 36329298701673704L;
                    break;
                }
                if (code == 172) {
                    LazyHolder lazyHolder = (LazyHolder) hook.target;
                    // 172 does not call getValue. It wraps the LazyHolder itself in a new
                    // DeferredAction and returns that, so nothing is taken from the holder at this
                    // point.
                    return new DeferredAction(lazyHolder);
                }
                if (code == 204) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return true;
                }
                if (code == 588) {
                    Function0 action = (Function0) hook.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                if (code == 652) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 1292) {
                    configId = 36329298703049976L;
                    break;
                }
                return CompositionHook.dispatch(hook, code);
            case 13:
                if (code == 77 || code == 141 || code == 717 || code == 909 || code == 1421) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 109) {
                    configId = 36329298702132463L;
                    break;
                }
                if (code == 205) {
                    // 205 is the only branch that treats the LazyHolder's value as a ValueSource
                    // and returns read() instead of invoking a Function0. A holder built for this
                    // code must carry a ValueSource.
                    return ((ValueSource) ((LazyHolder) hook.target).getValue()).read();
                }
                if (code == 653) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                return CompositionHook.dispatch(hook, code);
            case 14:
                if (code == 78 || code == 142 || code == 910 || code == 1070 || code == 1422) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 110) {
                    configId = 36329298703049976L;
                    break;
                }
                if (code == 654) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                return CompositionHook.dispatch(hook, code);
            case 15:
                if (code == 79 || code == 143 || code == 335 || code == 687 || code == 1423) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 111) {
                    configId = 36329298702198000L;
                    break;
                }
                if (code == 463) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    // 463 also returns a boxed true rather than Unit after running the holder's
                    // function.
                    return true;
                }
                if (code == 559) {
                    Function0 action = (Function0) hook.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                if (code == 719) {
                    return ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                }
                if (code == 911 || code == 1167) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                return CompositionHook.dispatch(hook, code);
            case 16:
                if (code == 80 || code == 688 || code == 848 || code == 1424) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 112) {
                    configId = 36329298701739241L;
                    break;
                }
                if (code == 176) {
                    ((Function0) hook.target).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 336) {
                    return ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                }
                if (code == 720 || code == 752 || code == 1392) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                return CompositionHook.dispatch(hook, code);
            case 17:
                if (code == 81 || code == 689 || code == 721 || code == 977 || code == 1361 || code == 1425) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 113) {
                    // 113 stores a configId and breaks like the other read branches, so the shared
                    // read after the switch handles it.
                    configId = 2342172307916219637L;
                    break;
                }
                if (code == 337 || code == 1393) {
                    return ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                }
                if (code == 465 || code == 753 || code == 1073) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 593) {
                    Function0 action = (Function0) hook.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                return CompositionHook.dispatch(hook, code);
            case 18:
                if (code == 82 || code == 690 || code == 850 || code == 914 || code == 946 || code == 1042
                        || code == 1202 || code == 1426) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 114) {
                    configId = 36329298702263537L;
                    break;
                }
                if (code == 210) {
                    // 210 takes the UserSession from a SessionOwner target rather than treating
                    // the target as the session. It checks the session with
                    // ParamChecks.checkNotNull, reads through getConfigSource(userSession, false)
                    // and returns the As7 result directly.
                    UserSession userSession = ((SessionOwner) hook.target).userSession;
                    ParamChecks.checkNotNull(userSession, 0);
                    return ((MobileConfigUnsafeContext) ConfigSources.getConfigSource(userSession, false))
                            .As7(36328173419782079L);
                }
                if (code == 274 || code == 594) {
                    Function0 action = (Function0) hook.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                if (code == 338) {
                    return ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                }
                if (code == 754) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                return CompositionHook.dispatch(hook, code);
            case 19:
                if (code == 83 || code == 691 || code == 851 || code == 883 || code == 915 || code == 947
                        || code == 1011 || code == 1043 || code == 1203 || code == 1395 || code == 1427) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 115) {
                    configId = 36329298702329074L;
                    break;
                }
                if (code == 147) {
                    // 147 is 4 × 32 + 19, and no other code in this switch sets its id.
                    configId = 36332721789760509L;
                    break;
                }
                if (code == 179) {
                    // 179 goes to invokeCase179 with this hook and returns whatever that gives.
                    return invokeCase179(hook);
                }
                if (code == 211) {
                    ((Function0) hook.target).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 275) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return true;
                }
                if (code == 339) {
                    return ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                }
                if (code == 595) {
                    Function0 action = (Function0) hook.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                if (code == 755) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                return CompositionHook.dispatch(hook, code);
            case 20:
                if (code == 84 || code == 692 || code == 852 || code == 884 || code == 916 || code == 1044
                        || code == 1204 || code == 1364 || code == 1428) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 116) {
                    configId = 36329298702394611L;
                    break;
                }
                if (code == 180 || code == 340) {
                    return ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                }
                if (code == 372) {
                    Function0 action = (Function0) hook.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                if (code == 756) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 1268) {
                    // 1268 sets the same id as 103 in case 7.
                    configId = 36329298703312124L;
                    break;
                }
                return CompositionHook.dispatch(hook, code);
            case 21:
                if (code == 85 || code == 501 || code == 693 || code == 789 || code == 853 || code == 917
                        || code == 1045 || code == 1429) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 117) {
                    configId = 36329298701280482L;
                    break;
                }
                if (code == 181) {
                    // 181 here, 182 in case 22 and 185 in case 25 all read this same id through
                    // getDefaultConfigSource on the target.
                    return ((MobileConfigUnsafeContext) ConfigSources.getDefaultConfigSource((BaseSession) hook.target))
                            .As7(36332777624532000L);
                }
                if (code == 309 || code == 341) {
                    return ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                }
                if (code == 469) {
                    Function0 action = (Function0) hook.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                if (code == 757) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 1269) {
                    // 1269 reads the id that 104 in case 8 reads.
                    configId = 36329298702001389L;
                    break;
                }
                return CompositionHook.dispatch(hook, code);
            case 22:
                if (code == 86 || code == 502 || code == 694 || code == 726 || code == 854 || code == 918
                        || code == 1142 || code == 1366 || code == 1430) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 118) {
                    configId = 36329835571734404L;
                    break;
                }
                if (code == 182) {
                    return ((MobileConfigUnsafeContext) ConfigSources.getDefaultConfigSource((BaseSession) hook.target))
                            .As7(36332777624532000L);
                }
                if (code == 246) {
                    // 246 is handled by invokeCase246, and 247 in the next case by invokeCase247;
                    // each result is returned as is.
                    return invokeCase246(hook);
                }
                if (code == 310 || code == 342) {
                    return ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                }
                if (code == 598 || code == 758) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 1174) {
                    Function0 action = (Function0) hook.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                return CompositionHook.dispatch(hook, code);
            case 23:
                if (code == 87 || code == 695 || code == 727 || code == 919 || code == 951 || code == 1367
                        || code == 1399 || code == 1431) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 119) {
                    configId = 36329298702918903L;
                    break;
                }
                if (code == 247) {
                    return invokeCase247(hook);
                }
                if (code == 343) {
                    return ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                }
                if (code == 503 || code == 631) {
                    Function0 action = (Function0) hook.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                if (code == 759) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 791) {
                    ((Function0) hook.target).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 1175) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return true;
                }
                return CompositionHook.dispatch(hook, code);
            case 24:
                if (code == 88 || code == 696 || code == 728 || code == 792 || code == 952 || code == 1112
                        || code == 1368 || code == 1400 || code == 1432) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 120) {
                    // 120 is the only code in this bucket that ends in the shared read after the
                    // switch.
                    configId = 36329298701346019L;
                    break;
                }
                if (code == 248 || code == 504 || code == 760) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                return CompositionHook.dispatch(hook, code);
            case 25:
                if (code == 57) {
                    // 57 is 32 + 25, so it masks to 25 and is tested in this bucket even though it
                    // is below the other codes here.
                    configId = 36324007302154521L;
                    break;
                }
                if (code == 89 || code == 697 || code == 921 || code == 1017 || code == 1369 || code == 1401
                        || code == 1433) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 121) {
                    configId = 36329298701804778L;
                    break;
                }
                if (code == 185) {
                    return ((MobileConfigUnsafeContext) ConfigSources.getDefaultConfigSource((BaseSession) hook.target))
                            .As7(36332777624532000L);
                }
                if (code == 761) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 1273) {
                    configId = 36329298702853366L;
                    break;
                }
                if (code == 1305) {
                    configId = 36329298701739241L;
                    break;
                }
                if (code == 1337) {
                    configId = 36329298701280482L;
                    break;
                }
                return CompositionHook.dispatch(hook, code);
            case 26:
                if (code == 58) {
                    configId = 36324007302744351L;
                    break;
                }
                if (code == 122) {
                    configId = 36329298701477093L;
                    break;
                }
                if (code == 250) {
                    return ((MobileConfigUnsafeContext) ConfigSources.getDefaultConfigSource((BaseSession) hook.target))
                            .As7(36330488409910130L);
                }
                if (code == 282) {
                    ((Function0) hook.target).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 602) {
                    return ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                }
                if (code == 698 || code == 762 || code == 1178) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 730 || code == 794 || code == 858 || code == 922 || code == 954 || code == 1114
                        || code == 1370 || code == 1402 || code == 1434) {
                    // These plain Function0 codes come after the LazyHolder tests in this case.
                    // Each test names exact codes that do not overlap, so their order does not
                    // change which branch runs for 730 or the others listed.
                    return ((Function0) hook.target).invoke();
                }
                return CompositionHook.dispatch(hook, code);
            case 27:
                if (code == 59) {
                    configId = 36324007302285594L;
                    break;
                }
                if (code == 123) {
                    // 123 reads its own id via getDefaultConfigSource and returns it immediately.
                    return ((MobileConfigUnsafeContext) ConfigSources.getDefaultConfigSource((BaseSession) hook.target))
                            .As7(36329723902912303L);
                }
                if (code == 379 || code == 699 || code == 763 || code == 1179) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 923 || code == 955 || code == 1115) {
                    return ((Function0) hook.target).invoke();
                }
                return CompositionHook.dispatch(hook, code);
            case 28:
                if (code == 60) {
                    configId = 36324007302088984L;
                    break;
                }
                if (code == 124) {
                    // 124 expects an ActionHolder target and invokes its action field, returning
                    // the result. A null action fails at invoke.
                    return ((ActionHolder) hook.target).action.invoke();
                }
                if (code == 348) {
                    ((Function0) hook.target).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 508 || code == 1180) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 572) {
                    // 572 is 17 × 32 + 28 and is the null-guarded form. A null target is a no-op
                    // that still returns Unit.
                    Function0 action = (Function0) hook.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                if (code == 732 || code == 764 || code == 892 || code == 924 || code == 956 || code == 1372) {
                    return ((Function0) hook.target).invoke();
                }
                return CompositionHook.dispatch(hook, code);
            case 29:
                if (code == 61) {
                    // 61 returns the config source itself, not a value read from it. The
                    // UserSession comes from a SessionHolder target and is checked, and
                    // getConfigSource(userSession, false) goes back to the caller.
                    UserSession userSession = ((SessionHolder) hook.target).userSession;
                    ParamChecks.checkNotNull(userSession, 0);
                    return ConfigSources.getConfigSource(userSession, false);
                }
                if (code == 93) {
                    // 93 is passed to invokeCase93 with this hook.
                    return invokeCase93(hook);
                }
                if (code == 125) {
                    // 125 passes the target as a BaseSession to SessionModuleFactory.create and
                    // returns the result. Unlike 126 below, it runs no checkNotNull first.
                    return SessionModuleFactory.create((BaseSession) hook.target);
                }
                if (code == 157) {
                    return ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                }
                if (code == 605 || code == 1181) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 893 || code == 925 || code == 1053 || code == 1117 || code == 1373 || code == 1405) {
                    return ((Function0) hook.target).invoke();
                }
                return CompositionHook.dispatch(hook, code);
            case 30:
                if (code == 62 || code == 766 || code == 862 || code == 894 || code == 926 || code == 958
                        || code == 1022 || code == 1054 || code == 1374) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 94) {
                    configId = 36329298701542630L;
                    break;
                }
                if (code == 126) {
                    // 126 checks the BaseSession target with ParamChecks.checkNotNull before
                    // SessionStoreFactory.create builds the result.
                    BaseSession session = (BaseSession) hook.target;
                    ParamChecks.checkNotNull(session, 0);
                    return SessionStoreFactory.create(session);
                }
                if (code == 158) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                return CompositionHook.dispatch(hook, code);
            case 31:
                if (code == 63 || code == 127 || code == 735 || code == 767 || code == 927 || code == 959
                        || code == 1375 || code == 1407) {
                    return ((Function0) hook.target).invoke();
                }
                if (code == 95) {
                    // 95 and 97 read one id.
                    configId = 36319879838249830L;
                    break;
                }
                if (code == 159 || code == 1183) {
                    ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                    return Unit.INSTANCE;
                }
                if (code == 319) {
                    return ((Function0) ((LazyHolder) hook.target).getValue()).invoke();
                }
                if (code == 1247) {
                    // 1247 is 38 × 32 + 31 and reads the same id as 94 in case 30.
                    configId = 36329298701542630L;
                    break;
                }
                return CompositionHook.dispatch(hook, code);
            default:
                return CompositionHook.dispatch(hook, code);
        }
        // Shared tail for every branch that left the switch by break. Target must be a BaseSession
        // and is checked with ParamChecks.checkNotNull. Its config source comes from
        // getConfigSource(session, false), is cast to MobileConfigUnsafeContext, and As7 reads
        // configId. Example: code 96 sets 36329298703181050L in case 0, and its result comes from
        // this path.
        BaseSession session = (BaseSession) hook.target;
        ParamChecks.checkNotNull(session, 0);
        configSource = ConfigSources.getConfigSource(session, false);
        return ((MobileConfigUnsafeContext) configSource).As7(configId);
    }

    /**
     * Does the same as the constructor and adds no checks; each call returns a new hook.
     */
    public static CompositionHook create(Object target, int code) {
        return new CompositionHook(target, code);
    }

    /**
     * Wraps target and code in a fresh hook and passes it to EffectRunner.run with host and null
     * as the middle argument. The hook is not kept in this class.
     */
    public static void runEffect(EffectHost host, Object target, int code) {
        EffectRunner.run(host, null, new CompositionHook(target, code));
    }
}
