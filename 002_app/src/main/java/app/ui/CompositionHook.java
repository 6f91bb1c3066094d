/*
 * Picks one config flag per integer id and reads it through a context built from the account or
 * user session that the hook holds in target. getConfigValue casts target to the type each id
 * expects: either AccountInfo itself, or a holder whose userSession field is read. It passes that
 * value to ArgChecks.checkNotNull and to ConfigSource3.getContext, and records a long flag
 * constant. One shared call after the switch casts the context to MobileConfigUnsafeContext and
 * calls As7 with the flag. Ids no case lists go to getRemainingConfigValue instead.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.reliablemedia.IGReliableMediaMonitor;
import com.dalnera.wellbeing.timetools.reminder.schoolmode.schoolmodereminder.IGSchoolModeReminder;
import kotlin.jvm.functions.Function0;

/**
 * Implementing Function0 lets an instance be passed where a no-argument function is expected. The
 * field declared here, target, is read by getConfigValue through its hook argument rather than
 * through this.
 */
public final class CompositionHook extends LambdaBase implements Function0 {
    /**
     * Typed as Object, so only the cast inside each case checks its type. The id passed to
     * getConfigValue must match what target really is, or that cast throws ClassCastException
     * before any config is read. For example, id 841 needs an AccountInfo, while id 842 needs a
     * DirectQuickSyncFetcher.
     */
    public final Object target;

    // Resolves the config context of the held target for the given id and reads the matching flag.
    public static Object getConfigValue(CompositionHook hook, int id) {
        // Both locals start unset and are assigned by every case that ends in break, which Java's
        // definite-assignment rule requires before the read after the switch. The default branch
        // returns early, so it needs neither.
        ConfigContext context;
        long flag;
        // Cases differ only in how target is cast and which flag constant is chosen. A new id
        // needs a case that sets both context and flag and ends in break, since falling into the
        // next case would overwrite them with that case's values.
        switch (id) {
            // AccountInfo cases hand the target itself to getContext, unlike the holder cases that
            // first read a userSession field. Trace for id 841: target is cast to AccountInfo,
            // checked, turned into a context, flag becomes 36332786214401062L, and break leads to
            // the As7 call at the end.
            case 841: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36332786214401062L;
                break;
            }
            // Here the context comes from the DirectQuickSyncFetcher's userSession field, not from
            // the holder. The same pattern, each with its own holder type, repeats for ids 844,
            // 846, 863, 889, 961, 1041, 1113, 1123 and 1135.
            case 842: {
                UserSession session = ((DirectQuickSyncFetcher) hook.target).userSession;
                ArgChecks.checkNotNull(session, 0);
                // getContext gets a session here and an AccountInfo elsewhere, and false as the
                // second argument in every case. So the only inputs that vary across cases are the
                // object handed in and the flag chosen below.
                context = ConfigSource3.getContext(session, false);
                flag = 36326605759272759L;
                break;
            }
            // The null check is made on the field's value, not on the holder. A null target passes
            // the cast but fails one step earlier, on the field read, with NullPointerException.
            case 844: {
                UserSession session = ((SessionOwner) hook.target).userSession;
                ArgChecks.checkNotNull(session, 0);
                context = ConfigSource3.getContext(session, false);
                flag = 36321786803010747L;
                break;
            }
            case 846: {
                UserSession session = ((SessionClient) hook.target).userSession;
                ArgChecks.checkNotNull(session, 0);
                context = ConfigSource3.getContext(session, false);
                flag = 36318088847042402L;
                break;
            }
            case 847: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36323607872489142L;
                break;
            }
            case 856: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36330363852712638L;
                break;
            }
            case 863: {
                UserSession session = ((SessionController) hook.target).userSession;
                ArgChecks.checkNotNull(session, 0);
                context = ConfigSource3.getContext(session, false);
                flag = 36329917176375344L;
                break;
            }
            case 889: {
                UserSession session = ((SessionService) hook.target).userSession;
                ArgChecks.checkNotNull(session, 0);
                context = ConfigSource3.getContext(session, false);
                flag = 36333597963220570L;
                break;
            }
            // Ids 944 and 945 share one case by stacking labels, so both read flag
            // 36326631526127477L from the same AccountInfo-based context. Giving them different
            // flags means splitting this into two cases, each with its own break.
            case 944:
            case 945: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36326631526127477L;
                break;
            }
            case 948: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36329483384546894L;
                break;
            }
            case 961: {
                UserSession session = ((MusicSearchStore) hook.target).userSession;
                ArgChecks.checkNotNull(session, 0);
                context = ConfigSource3.getContext(session, false);
                flag = 36326292225742231L;
                break;
            }
            case 963: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36329564988925567L;
                break;
            }
            case 1008: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36329376010364256L;
                break;
            }
            case 1009: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36331673817804923L;
                break;
            }
            case 1010: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36329376010429793L;
                break;
            }
            case 1012: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36315696540555006L;
                break;
            }
            case 1041: {
                UserSession session = ((IGReliableMediaMonitor) hook.target).userSession;
                ArgChecks.checkNotNull(session, 0);
                context = ConfigSource3.getContext(session, false);
                flag = 36316783167675898L;
                break;
            }
            case 1047: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 2342169821141162182L;
                break;
            }
            case 1075: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36319690864538172L;
                break;
            }
            // Ids 1087 through 1095 each have their own case and flag, all on an AccountInfo
            // target. Ids 1096 to 1105 are not listed, so a caller computing ids by offset past
            // 1095 reaches the default branch instead.
            case 1087: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36326811922290819L;
                break;
            }
            case 1088: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36326811921766523L;
                break;
            }
            case 1089: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36326811929172190L;
                break;
            }
            case 1090: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36326811929434336L;
                break;
            }
            case 1091: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36326811927861452L;
                break;
            }
            case 1092: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36326811927926989L;
                break;
            }
            case 1093: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36326811929565410L;
                break;
            }
            case 1094: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36326811920586860L;
                break;
            }
            case 1095: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36326811920849007L;
                break;
            }
            // 1106 and 1107, then 1109 and 1110, follow the same AccountInfo pattern. 1108 has no
            // case, so it goes to getRemainingConfigValue.
            case 1106: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36326811923601556L;
                break;
            }
            case 1107: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36326811923929240L;
                break;
            }
            case 1109: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36326996598348295L;
                break;
            }
            case 1110: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36326996599069195L;
                break;
            }
            // The field is resolved through the cast type. A target of another class throws
            // ClassCastException at this cast even if that class also declares a userSession
            // field.
            case 1113: {
                UserSession session = ((MediaSessionHolder) hook.target).userSession;
                ArgChecks.checkNotNull(session, 0);
                context = ConfigSource3.getContext(session, false);
                flag = 36328985169322698L;
                break;
            }
            case 1118: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36319209822629840L;
                break;
            }
            case 1122: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36317440341320547L;
                break;
            }
            // This case and 1135 below are the last session-holder cases; every id from 1213 on
            // expects an AccountInfo target.
            case 1123: {
                UserSession session = ((ReminderSessionHolder) hook.target).userSession;
                ArgChecks.checkNotNull(session, 0);
                context = ConfigSource3.getContext(session, false);
                flag = 36326940767967675L;
                break;
            }
            case 1135: {
                UserSession session = ((IGSchoolModeReminder) hook.target).userSession;
                ArgChecks.checkNotNull(session, 0);
                context = ConfigSource3.getContext(session, false);
                flag = 36332163444011538L;
                break;
            }
            // Ids 1213 to 1224 are listed except 1217, 1219 and 1220, which reach the default
            // branch. Each listed id maps to a different flag, so the id alone decides which value
            // As7 is asked for.
            case 1213: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36323186962678902L;
                break;
            }
            case 1214: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36323186964317317L;
                break;
            }
            case 1215: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36323186963924097L;
                break;
            }
            case 1216: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36323186962613365L;
                break;
            }
            case 1218: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36323186965234829L;
                break;
            }
            case 1221: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36323186964251780L;
                break;
            }
            case 1222: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36323186964186243L;
                break;
            }
            case 1223: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36323186964382854L;
                break;
            }
            case 1224: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36327146922269513L;
                break;
            }
            // This AccountInfo block covers 1227 and 1228, then 1234 to 1239, then 1244 and 1245.
            // The gaps 1229 to 1233 and 1240 to 1243 are handled by getRemainingConfigValue.
            case 1227: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36323874160592940L;
                break;
            }
            case 1228: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36323874161248304L;
                break;
            }
            case 1234: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36323874157316118L;
                break;
            }
            case 1235: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36323874159478820L;
                break;
            }
            case 1236: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36323874160658477L;
                break;
            }
            case 1237: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36323874159806502L;
                break;
            }
            case 1238: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36323874159216673L;
                break;
            }
            case 1239: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36323874158626845L;
                break;
            }
            case 1244: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36323874159675429L;
                break;
            }
            case 1245: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36323874158954528L;
                break;
            }
            // The last block covers 1248 to 1251 and 1254, the largest id listed. Any larger id,
            // like any id below 841 or the skipped 1252 and 1253, takes the default branch.
            case 1248: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36323917106858104L;
                break;
            }
            case 1249: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36319111042248405L;
                break;
            }
            case 1250: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36323642230589211L;
                break;
            }
            case 1251: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36319879838446440L;
                break;
            }
            case 1254: {
                AccountInfo account = (AccountInfo) hook.target;
                ArgChecks.checkNotNull(account, 0);
                context = ConfigSource3.getContext(account, false);
                flag = 36319111046049521L;
                break;
            }
            // Unlisted ids are passed on with the same hook and id, and that result is returned as
            // is, skipping the As7 call below. For example, id 843 falls between the listed 842
            // and 844 and takes this path.
            default:
                return getRemainingConfigValue(hook, id);
        }
        // Runs once for every case that breaks. The cast throws ClassCastException if getContext
        // returned a ConfigContext that is not a MobileConfigUnsafeContext. The method's return
        // type is Object, so a primitive result from As7 would be boxed. Trace for id 945: it
        // shares the 944 case, so As7 receives 36326631526127477L on the AccountInfo context.
        return ((MobileConfigUnsafeContext) context).As7(flag);
    }
}
