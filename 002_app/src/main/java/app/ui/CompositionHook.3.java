/*
 * Turns a small integer case id into a fixed long config id and returns what the config object for
 * the hook's target yields for it. The static lookup takes the hook and the id, casts the hook's
 * target field to the type that case expects, runs Preconditions.checkIndex on it, fetches a
 * config from ExperimentGate3 and calls As7 with the case's constant. The target is the only state
 * read, and its runtime type must match the case: AccountInfo for the cases from 1255 to 1328,
 * BottomSearchController for 1403. Ids without a case of their own go to
 * getDefaultMobileConfigValue.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import kotlin.jvm.functions.Function0;

/**
 * Implements the Kotlin no-argument function interface, so instances can be passed where a
 * Function0 is expected. The lookup below is static and takes the hook as a parameter, reading
 * only its target field rather than any other state of the instance.
 */
public final class CompositionHook extends LambdaBase implements Function0 {
    /**
     * Typed as Object and cast separately in each case, because the cases expect different types.
     * A mismatch throws ClassCastException at the cast. For example, a hook whose target is a
     * BottomSearchController fails on case 1255, and an AccountInfo target fails on case 1403. The
     * field is final, so the type a hook can serve is fixed when it is built.
     */
    public final Object target;

    /*
     * Maps a case id to a mobile config id and reads that value for the target's session;
     * ids not handled here are passed on to getDefaultMobileConfigValue.
     */
    public static Object getMobileConfigValue(CompositionHook hook, int i) {
        // Case ids are not contiguous. The ids 1268, 1269, 1273, 1283, 1287 to 1290, 1292, 1297,
        // 1305, 1316, 1319 and every id from 1329 to 1402 have no case here and reach the default
        // branch. Adding a case for one of them moves its answer away from
        // getDefaultMobileConfigValue.
        switch (i) {
            // Trace for id 1255: the target is cast to AccountInfo and checked, its config is
            // fetched with false, and the result of As7(36319111046377203L) is returned directly,
            // with no caching or post-processing in this method.
            case 1255:
                // Each AccountInfo case repeats the same steps in this order: cast the target,
                // pass it with 0 to Preconditions.checkIndex, then cast again and fetch the
                // config. Because the check comes first, any exception it raises ends the case
                // before getConfig runs.
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                // The config object is cast to MobileConfigUnsafeContext before As7 is called, so
                // getConfig must return that type for this target or the cast throws. The false
                // argument is identical in every case, and the long literal is the only part that
                // differs between AccountInfo cases. A new entry is therefore a copy of a case
                // with its id and constant swapped.
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36319111046377203L);
            case 1256:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36319111046442740L);
            case 1257:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36323642230195992L);
            case 1258:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36323642230130455L);
            case 1259:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36323642229212942L);
            case 1260:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36323642230064918L);
            case 1261:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36319111042576088L);
            case 1262:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36328310858407999L);
            case 1263:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36323749603198827L);
            case 1264:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36319407391387881L);
            case 1265:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36319111042969307L);
            case 1266:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36328310858473536L);
            case 1267:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36329208506573928L);
            case 1270:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                // Not every constant begins the same way: this one and those for 1285, 1291/1302,
                // 1299, 1306, 1312, 1315 and 1326 differ in their leading digits from the rest.
                // They still go through the identical As7 call, so this method handles them no
                // differently.
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(2342166651443496723L);
            case 1271:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36319879837922147L);
            case 1272:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36323642229868308L);
            case 1274:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36330192054085949L);
            case 1275:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36319111045197548L);
            case 1276:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36329711017748256L);
            case 1277:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36319111045983984L);
            case 1278:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36319111040216772L);
            case 1279:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36328310858539073L);
            case 1280:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36319111045787375L);
            case 1281:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36329268636050597L);
            case 1282:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36329212801475693L);
            case 1284:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36328310858604610L);
            case 1285:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(2342162120252075698L);
            case 1286:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36321992962424344L);
            // Cases 1291 and 1302 share one body, so both ids return the value for the same
            // constant. Editing this constant changes both results, and giving them different
            // constants needs a separate case body for one of them.
            case 1291:
            case 1302:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(2342162120252272309L);
            case 1293:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36317513310872559L);
            case 1294:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36326919289198976L);
            case 1295:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36321546284972792L);
            case 1296:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36319879838511977L);
            case 1298:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36329298703115513L);
            case 1299:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(2342162889051353952L);
            case 1300:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36329711017682719L);
            case 1301:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36329298703508734L);
            case 1303:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36329208506770538L);
            case 1304:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36323642229147405L);
            case 1306:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(2342162120254500556L);
            case 1307:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36323917107185787L);
            case 1308:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36323917107251324L);
            case 1309:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36328310858735684L);
            case 1310:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36325909971686146L);
            case 1311:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36323869864445969L);
            case 1312:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(2342162120252141235L);
            case 1313:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36319111040478920L);
            case 1314:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36328310858801221L);
            case 1315:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(2342162120253451967L);
            case 1317:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36328310858866758L);
            case 1318:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36321546285038329L);
            case 1320:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36319111047360246L);
            case 1321:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36319111046115058L);
            case 1322:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36321992962227735L);
            case 1323:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36321992961834515L);
            case 1324:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36323642229606161L);
            case 1325:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36329298701149408L);
            case 1326:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(2342162120258957037L);
            case 1327:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36329208506901612L);
            case 1328:
                Preconditions.checkIndex((AccountInfo) hook.target, 0);
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig((AccountInfo) hook.target, false)).As7(36323869865035794L);
            // The only case whose target is not an AccountInfo. The hook's target must be a
            // BottomSearchController, and its userSession field, not the target itself, is what
            // gets checked and passed to getConfig.
            case 1403:
                UserSession session = ((BottomSearchController) hook.target).userSession;
                // The session is read into a local once, so the check and getConfig receive the
                // same reference within this call.
                Preconditions.checkIndex(session, 0);
                // Here getConfig receives a UserSession rather than an AccountInfo, yet the result
                // is cast and read with As7 exactly as in the AccountInfo cases.
                return ((MobileConfigUnsafeContext) ExperimentGate3.getConfig(session, false)).As7(36330161989576987L);
            default:
                // Passes the same hook and the unchanged id on, so an id such as 1268 or 1400 is
                // answered there. Whatever that method returns or throws for an id becomes this
                // method's result, since nothing here wraps or checks it.
                return getDefaultMobileConfigValue(hook, i);
        }
    }
}
