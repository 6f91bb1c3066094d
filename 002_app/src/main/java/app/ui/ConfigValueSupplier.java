/*
 * Turns an integer kind into one of many small computations over a single captured object, exposed
 * as a no-argument Function0 so the work can be run later. The constructor stores the object and
 * the kind. invoke switches on the kind and casts the object to the type that case expects. It
 * then reads a config value through a ConfigContext, reads a plain field, or runs a side effect
 * and returns Unit. Many cases get their context from one of the static build helpers, which take
 * a session out of the object and pass it to SessionConfigProvider.configFor with false. Other
 * cases call CollectionUtils4.configOf or SessionConfigProvider.configFor directly.
 */
package app.ui;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.dalnera.leadads.ui.LeadGenFormSinglePhotoMultipleChoiceQuestionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds one captured object and one case selector, and each call to invoke re-runs the selected
 * case against that object. The object's runtime type must match the type the selected case casts
 * it to, or the cast throws ClassCastException.
 */
public final class ConfigValueSupplier extends LambdaBase implements Function0 {
    /**
     * The object every case reads from, and its expected type depends on the kind. Kinds 23
     * through 122 expect a FeatureHolder, and the kinds that use buildSourceState expect a
     * SessionContext6.
     */
    public final Object source;
    /**
     * Picks the case in invoke and is fixed at construction. Several values share one case, such
     * as 2 and 3 or 5 and 219. Values with no case, such as 95, 116 or 168 to 171, reach the
     * default branch.
     */
    public final int kind;

    /**
     * Stores the pair without checking it, so a source that does not fit the kind only fails
     * later, when invoke casts it.
     */
    public ConfigValueSupplier(Object source, int key) {
        super(0);
        this.source = source;
        this.kind = key;
    }

    /**
     * Casts source to ScopedSessionHolder and checks its session with ParameterChecks before
     * asking SessionConfigProvider for a context with the false flag. Kinds 123 to 142 read
     * through it, so a null session fails there instead of inside the config lookup.
     */
    public static ConfigContext buildSessionState(ConfigValueSupplier supplier) {
        UserSession session = ((ScopedSessionHolder) supplier.source).session;
        ParameterChecks.checkNotNullParameter(session, 0);
        return SessionConfigProvider.configFor(session, false);
    }

    /**
     * Same steps as buildSessionState, but for a BoundSessionHolder source; kinds 143 to 156 read
     * through it.
     */
    public static ConfigContext buildBindingState(ConfigValueSupplier supplier) {
        UserSession session = ((BoundSessionHolder) supplier.source).session;
        ParameterChecks.checkNotNullParameter(session, 0);
        return SessionConfigProvider.configFor(session, false);
    }

    /**
     * Here source itself is the SessionContext6, so the null check applies to source directly
     * rather than to a field read from it.
     */
    public static ConfigContext buildSourceState(ConfigValueSupplier supplier) {
        SessionContext6 session = (SessionContext6) supplier.source;
        ParameterChecks.checkNotNullParameter(session, 0);
        return SessionConfigProvider.configFor(session, false);
    }

    /**
     * LimitSource variant of the same helper, used by kinds 197 to 212 except 209, which reads the
     * session and builds its contexts itself.
     */
    public static ConfigContext buildLimitSourceState(ConfigValueSupplier supplier) {
        UserSession session = ((LimitSource) supplier.source).session;
        ParameterChecks.checkNotNullParameter(session, 0);
        return SessionConfigProvider.configFor(session, false);
    }

    /**
     * Unlike the other helpers, this one passes FeatureHolder.sessionContext straight to
     * SessionConfigProvider.configFor with no ParameterChecks call first.
     */
    public static ConfigContext buildFeatureState(ConfigValueSupplier supplier) {
        return SessionConfigProvider.configFor(((FeatureHolder) supplier.source).sessionContext, false);
    }

    /**
     * Runs the case chosen by kind each time it is called and returns its result as an Object.
     * That result is a config read, a boxed field value, Unit.INSTANCE after a side effect, or
     * null in some cases. Nothing is cached in this class, so every call repeats the lookup or the
     * action.
     */
    @Override
    public final Object invoke() {
        // kind selects which config value or action this supplier produces
        switch (kind) {
            // Triggers AdsLoader.reload on the source and returns only Unit, so callers get no
            // value back for this kind.
            case 0:
                AdsLoader.reload((AdsLoader) source);
                return Unit.INSTANCE;

            // Reads the controller's generation field as it is, with no config lookup.
            case 1:
                return Integer.valueOf(
                        ((AndroidPillHeaderController) source).generation);

            // Kinds 2 and 3 share this path and both pass false to throttledCheck, so they behave
            // the same here.
            case 2:
            case 3:
                AndroidPillHeaderController.throttledCheck(
                        (AndroidPillHeaderController) source, false);
                return Unit.INSTANCE;

            // Delegates to the shared ResponseMapper.instance, handing it source as a
            // RequestSource.
            case 4:
                return ResponseMapper.instance.map((RequestSource) source);

            // The usual flag pattern: build a context from source, then pass it and a fixed key to
            // ConfigFlagReader.isMobileConfigEnabled and return that result unchanged.
            case 264:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSourceState(this), 36329552104154743L);

            // Reads LevelHolder.level directly and boxes it into an Integer.
            case 263:
                return Integer.valueOf(((LevelHolder) source).level);

            case 262:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSourceState(this), 36321164033407352L);

            // Kinds 261 and 260 read the max and min fields of a ClampHolder, so the two bounds
            // come from two suppliers that share one source.
            case 261:
                return Integer.valueOf(((ClampHolder) source).max);

            case 260:
                return Integer.valueOf(((ClampHolder) source).min);

            // Integer read: configOf on the controller's userSession gives the context and getInt
            // reads the key. Kind 258 differs only in the key.
            case 259:
                return Integer.valueOf(CollectionUtils4.getInt(
                        CollectionUtils4.configOf(
                                ((ProductSheetController) source).userSession),
                        36614231126319513L));

            case 258:
                return Integer.valueOf(CollectionUtils4.getInt(
                        CollectionUtils4.configOf(
                                ((ProductSheetController) source).userSession),
                        36614231126516122L));

            // The session comes from a CounterHolder8 field through configOf, so no
            // ParameterChecks call runs first.
            case 257:
                return ConfigFlagReader.isMobileConfigEnabled(
                        CollectionUtils4.configOf(
                                ((CounterHolder8) source).session),
                        36329629414418142L);

            // Clamps the configured value into the range 1 to 10000. A configured 0 or -7 yields
            // 1, 25000 yields 10000, and 42 passes through as 42.
            case 256:
                int threshold = CollectionUtils4.getInt(
                        CollectionUtils4.configOf(((SettingsModel) source).session),
                        36609326273797450L);
                if (threshold < 1) threshold = 1;
                if (threshold > 10000) threshold = 10000;
                return Integer.valueOf(threshold);

            // Hands the SettingsModel session to ProfileMapper.instance instead of reading a
            // config key here.
            case 255:
                return ProfileMapper.instance.map(
                        ((SettingsModel) source).session);

            // Flag read from the same SettingsModel session through configOf, with no null check
            // before the lookup.
            case 254:
                return ConfigFlagReader.isMobileConfigEnabled(
                        CollectionUtils4.configOf(
                                ((SettingsModel) source).session),
                        36327851297037831L);

            // Kinds 253 down to 236 read integer keys from a SessionContext6 source. Kinds 248,
            // 241 and 238 call configOf on the source directly instead of buildSourceState, so
            // they skip the null check.
            case 253:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36600586018230905L));

            case 252:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36600586018361979L));

            case 251:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36600586016592499L));

            case 250:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36600586016658036L));

            case 249:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605344839309494L));

            case 248:
                return Integer.valueOf(CollectionUtils4.getInt(
                        CollectionUtils4.configOf((SessionContext6) source),
                        36605344839571640L));

            case 247:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605344839375031L));

            case 246:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605344840423610L));

            case 245:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605344840358073L));

            case 244:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36600882368746267L));

            case 243:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36600882368353049L));

            case 242:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36600882368942878L));

            // Combines two integer reads into one boxed value through
            // ComposeRenderHelpers.boxWithInt, and each read builds its own context with
            // configOf(session, false). Kind 110 runs the same two reads against a FeatureHolder's
            // sessionContext.
            case 241: {
                SessionContext6 session = (SessionContext6) source;
                return ComposeRenderHelpers.boxWithInt(
                        MiscUtils.getMobileConfigInt(
                                CollectionUtils4.configOf(session, false),
                                36604842327873574L),
                        CollectionUtils4.getInt(
                                CollectionUtils4.configOf(session, false),
                                36604842327939111L));
            }

            case 240:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36603021261870527L));

            case 239:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36600586019476095L));

            case 238:
                return Integer.valueOf(CollectionUtils4.getInt(
                        CollectionUtils4.configOf((SessionContext6) source), 36600586016199280L));

            case 237:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605117206108257L));

            case 236:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605117206173794L));

            // Own key; the neighbouring kinds 233 to 235 share their reads with kinds 20 to 22
            // further down.
            case 232:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605349135390923L));

            // Flags for kinds 218 to 216 and 196 all come from the SessionContext6 source through
            // buildSourceState.
            case 218:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSourceState(this), 36322658681897545L);

            case 217:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSourceState(this), 36329169853244496L);

            case 216:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSourceState(this), 36329169853113422L);

            // Returns TRUE early when the named system property reads as 1. Any other value it
            // returns falls back to the config boolean.
            case 215:
                if (SystemPropertyReader.readInt("ro.tr_keyguard.custom.quick.affordance") == 1) {
                    return Boolean.TRUE;
                }
                return Boolean.valueOf(CollectionUtils4.getBoolean(
                        buildSourceState(this), 36329887111407573L));

            // Calls onQueryStarted with two null arguments when a listener is set, and does
            // nothing when the listener is null. The result is Unit either way.
            case 214:
                SearchListener listener =
                        ((LeadGenFormSinglePhotoMultipleChoiceQuestionView) source).listener;
                if (listener != null) {
                    listener.onQueryStarted(null, null);
                }
                return Unit.INSTANCE;

            // Bounds the configured long. Zero or any negative value gives the default 15, and
            // anything above 120 is cut to 120, so 300 yields 120 and 60 yields 60. After the cap
            // the value lies in 1 to 120, so the int cast keeps it exact.
            case 213:
                long limit = CollectionUtils4.getLong(
                        buildSourceState(this), 36611392153132937L);
                if (limit <= 0L) return Integer.valueOf(15);
                if (limit > 120L) limit = 120L;
                return Integer.valueOf((int) limit);

            // Kinds 197 to 212 read through the LimitSource helper, so source must be a
            // LimitSource with a non-null session.
            case 212:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildLimitSourceState(this), 36317148243370087L);

            case 211:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildLimitSourceState(this), 36325935742145301L);

            case 210:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildLimitSourceState(this), 36598623221911148L));

            // Either key can make this TRUE. The first key is checked first, and if it is false
            // the second decides. Each check builds its own context from the LimitSource session
            // without ParameterChecks.
            case 209: {
                UserSession session = ((LimitSource) source).session;
                if (CollectionUtils4.getBoolean(
                        CollectionUtils4.configOf(session, false), 36317148243042406L)) {
                    return Boolean.TRUE;
                }
                return Boolean.valueOf(CollectionUtils4.getBoolean(
                        CollectionUtils4.configOf(session, false), 36319007961132637L));
            }

            case 208:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildLimitSourceState(this), 36317148244287596L);

            case 207:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildLimitSourceState(this), 36319007959625297L);

            case 206:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildLimitSourceState(this), 36607410718645036L));

            // A configured -1 yields null. Any other number, 0 included, goes through
            // LimitSource.fromLong.
            case 205:
                long bitrate = CollectionUtils4.getLong(
                        buildLimitSourceState(this), 36598623220469351L);
                if (bitrate != -1L) return LimitSource.fromLong(bitrate);
                return null;

            // Unlike kind 205 there is no -1 check here, so every configured long goes to
            // LimitSource.fromLong.
            case 204:
                return LimitSource.fromLong(
                        CollectionUtils4.getLong(
                                buildLimitSourceState(this), 36598623222304366L));

            // Negative sizes become Integer.MAX_VALUE, so -1 yields 2147483647, while 0 stays 0
            // and 500 stays 500.
            case 203:
                int maxSize = CollectionUtils4.getInt(
                        buildLimitSourceState(this), 36598623221321321L);
                if (maxSize < 0) maxSize = Integer.MAX_VALUE;
                return Integer.valueOf(maxSize);

            // Only positive timeouts come back, as an int; zero or any negative value yields null,
            // so callers of this kind must handle a null result.
            case 202:
                long timeout = CollectionUtils4.getLong(
                        buildLimitSourceState(this), 36594542998718239L);
                if (timeout > 0L) return Integer.valueOf((int) timeout);
                return null;

            case 201:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildLimitSourceState(this), 36598623221190248L));

            case 200:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildLimitSourceState(this), 36607410718579499L));

            case 199:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildLimitSourceState(this), 36598623222042221L));

            // Casts the context from buildLimitSourceState to MobileConfigUnsafeContext and calls
            // BqH with the key. This kind's result is Unit, and kind 197 does the same with
            // another key.
            case 198:
                MobileConfigUnsafeContext mobileConfig198 =
                        (MobileConfigUnsafeContext) buildLimitSourceState(this);
                mobileConfig198.BqH(36598623220010594L);
                return Unit.INSTANCE;

            case 197:
                MobileConfigUnsafeContext mobileConfig197 =
                        (MobileConfigUnsafeContext) buildLimitSourceState(this);
                mobileConfig197.BqH(36598623220141667L);
                return Unit.INSTANCE;

            case 196:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSourceState(this), 36330531357354926L);

            // Kinds 195 to 190 read config for SessionController.session. All of them use configOf
            // except 191, which calls the one-argument SessionConfigProvider.configFor.
            case 195:
                return Integer.valueOf(CollectionUtils4.getInt(
                        CollectionUtils4.configOf(((SessionController) source).session),
                        36600955383255877L));

            case 194:
                return Integer.valueOf(CollectionUtils4.getInt(
                        CollectionUtils4.configOf(((SessionController) source).session),
                        36608849532624093L));

            case 193:
                return Integer.valueOf(CollectionUtils4.getInt(
                        CollectionUtils4.configOf(((SessionController) source).session),
                        36608849532558556L));

            case 192:
                return ConfigFlagReader.isMobileConfigEnabled(
                        CollectionUtils4.configOf(((SessionController) source).session),
                        36330514178993052L);

            case 191:
                return Integer.valueOf(CollectionUtils4.getInt(
                        SessionConfigProvider.configFor(((SessionController) source).session),
                        36597961793604930L));

            case 190:
                return ConfigFlagReader.isMobileConfigEnabled(
                        CollectionUtils4.configOf(((SessionController) source).session),
                        36316697268198775L);

            // Kind 189 reads from a SessionComponent, and kinds 188 and 187 read from a
            // ClipsDraftRepository's userSession, each through configOf directly.
            case 189:
                return ConfigFlagReader.isMobileConfigEnabled(
                        CollectionUtils4.configOf(((SessionComponent) source).session),
                        36328366693376119L);

            case 188:
                return ConfigFlagReader.isMobileConfigEnabled(
                        CollectionUtils4.configOf(((ClipsDraftRepository) source).userSession),
                        36331046752513614L);

            case 187:
                return ConfigFlagReader.isMobileConfigEnabled(
                        CollectionUtils4.configOf(((ClipsDraftRepository) source).userSession),
                        36330995212905981L);

            // The return statements autobox, so this kind yields an Integer. For example, a
            // configured 0 or 9 yields 3, while 4 yields 4.
            case 186:
                int mode = CollectionUtils4.getInt(
                        CollectionUtils4.configOf(((ConfiguredSessionHolder) source).session),
                        36600010492809469L);
                // Values 1..5 pass through; anything else falls back to 3
                switch (mode) {
                    case 1: return 1;
                    case 2: return 2;
                    case 3: return 3;
                    case 4: return 4;
                    case 5: return 5;
                    default: return 3;
                }

            case 185:
                return ConfigFlagReader.isMobileConfigEnabled(
                        CollectionUtils4.configOf(((ConfiguredSessionHolder) source).session),
                        36318535516236300L);

            case 184:
                return ConfigFlagReader.isMobileConfigEnabled(
                        CollectionUtils4.configOf(((ConfiguredSessionHolder) source).session),
                        36318535514532360L);

            // Only positive offsets are returned, so 12 yields 12, while 0 or a negative value
            // yields null.
            case 183:
                int cropOffset = CollectionUtils4.getInt(
                        CollectionUtils4.configOf(
                                ((CountHolder6) source).session),
                        36602746386453889L);
                if (cropOffset > 0) return Integer.valueOf(cropOffset);
                return null;

            // Reads the config int only when the DeviceConfig source is also a UserSession. Any
            // other DeviceConfig yields 0 without a lookup.
            case 182:
                DeviceConfig deviceConfig = (DeviceConfig) source;
                if (deviceConfig instanceof UserSession) {
                    int rotation = CollectionUtils4.getInt(
                            CollectionUtils4.configOf(deviceConfig), 36605989084469615L);
                    return Integer.valueOf(rotation);
                }
                return Integer.valueOf(0);

            case 181:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSourceState(this), 36321675134647411L);

            // Here the context comes from the viewState field of a ToggleViewModelState rather
            // than from a session field.
            case 180:
                return ConfigFlagReader.isMobileConfigEnabled(
                        CollectionUtils4.configOf(
                                ((ToggleViewModelState) source).viewState),
                        36323461840455038L);

            // Passes the Compose AnchoredDraggableState to AnchorThresholdCalculator and boxes the
            // int it returns.
            case 179:
                return Integer.valueOf(AnchorThresholdCalculator.anchorThreshold(
                        (AnchoredDraggableState) source));

            // Delegates to measureTotalWidth on the TextWidthCache source and boxes the int
            // result.
            case 178:
                return Integer.valueOf(
                        ((TextWidthCache) source).measureTotalWidth());

            // Kinds 177 to 173 go back to the SessionContext6 source through buildSourceState,
            // with 176 and 175 as flags and the rest as integers.
            case 177:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36595066982238242L));

            case 176:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSourceState(this), 36326090360575065L);

            case 175:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSourceState(this), 36326090360509528L);

            case 174:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36610773679480484L));

            case 173:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36610773679414947L));

            // Returns the constant 0 without casting or touching source, so any object may be
            // captured for this kind.
            case 172:
                return Integer.valueOf(0);

            // The holder's flag picks the key: true reads the first key and false the second. Both
            // use the same context built from the holder's session.
            case 167: {
                ToggleHolder5 toggle = (ToggleHolder5) source;
                boolean isActive = toggle.flag;
                ConfigContext config =
                        CollectionUtils4.configOf(toggle.session);
                long foregroundId = 36328761829909013L;
                if (!isActive) foregroundId = 36329659478075131L;
                return ConfigFlagReader.isMobileConfigEnabled(config, foregroundId);
            }

            // Kinds 166 to 157 read flags, plus one integer at 163, for SettingsHolder4.target.
            // Kind 160 builds its context with the one-argument SessionConfigProvider.configFor
            // instead of configOf.
            case 166:
                return ConfigFlagReader.isMobileConfigEnabled(
                        CollectionUtils4.configOf(
                                ((SettingsHolder4) source).target),
                        36329131197096941L);

            case 165:
                return ConfigFlagReader.isMobileConfigEnabled(
                        CollectionUtils4.configOf(
                                ((SettingsHolder4) source).target),
                        36312930581612770L);

            case 164:
                return ConfigFlagReader.isMobileConfigEnabled(
                        CollectionUtils4.configOf(
                                ((SettingsHolder4) source).target),
                        36314704401928357L);

            case 163:
                return Integer.valueOf(CollectionUtils4.getInt(
                        CollectionUtils4.configOf(
                                ((SettingsHolder4) source).target),
                        36614377155142088L));

            case 162:
                return ConfigFlagReader.isMobileConfigEnabled(
                        CollectionUtils4.configOf(
                                ((SettingsHolder4) source).target),
                        36317955692242551L);

            case 161:
                return ConfigFlagReader.isMobileConfigEnabled(
                        CollectionUtils4.configOf(
                                ((SettingsHolder4) source).target),
                        36318861930343689L);

            case 160:
                return ConfigFlagReader.isMobileConfigEnabled(
                        SessionConfigProvider.configFor(
                                ((SettingsHolder4) source).target),
                        36319746697474780L);

            case 159:
                return ConfigFlagReader.isMobileConfigEnabled(
                        CollectionUtils4.configOf(
                                ((SettingsHolder4) source).target),
                        36325123992604267L);

            case 158:
                return ConfigFlagReader.isMobileConfigEnabled(
                        CollectionUtils4.configOf(
                                ((SettingsHolder4) source).target),
                        36325776827961932L);

            case 157:
                return ConfigFlagReader.isMobileConfigEnabled(
                        CollectionUtils4.configOf(
                                ((SettingsHolder4) source).target),
                        36325776827961932L);

            // Kinds 156 to 143 use buildBindingState, so source must be a BoundSessionHolder whose
            // session is not null. Kind 156 is the only integer read among them.
            case 156:
                ConfigContext mobileConfig156 =
                        buildBindingState(this);
                return Integer.valueOf(CollectionUtils4.getInt(
                        mobileConfig156, 36609674167262651L));

            case 155:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildBindingState(this), 36328199190306777L);

            case 154:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildBindingState(this), 36328199189585875L);

            case 153:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildBindingState(this), 36328199190699995L);

            case 152:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildBindingState(this), 36328199189520338L);

            case 151:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildBindingState(this), 36328199189454801L);

            case 150:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildBindingState(this), 36312741606918113L);

            case 149:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildBindingState(this), 36328199189192654L);

            case 148:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildBindingState(this), 36328199190634458L);

            case 147:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildBindingState(this), 36328199189716949L);

            case 146:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildBindingState(this), 36328199189258191L);

            case 145:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildBindingState(this), 2342171208403345364L);

            case 144:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildBindingState(this), 36328199190765532L);

            case 143:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildBindingState(this), 2342171208404852701L);

            // Kinds 142 to 123 use buildSessionState, so source must be a ScopedSessionHolder with
            // a non-null session. Kind 141 is the only integer read among them.
            case 142:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSessionState(this), 36323186964382854L);

            case 141:
                ConfigContext mobileConfig141 =
                        buildSessionState(this);
                return Integer.valueOf(CollectionUtils4.getInt(
                        mobileConfig141, 36604661942065128L));

            case 140:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSessionState(this), 36323186963530876L);

            case 139:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSessionState(this), 36323186963858560L);

            case 138:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSessionState(this), 36323186965234829L);

            case 137:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSessionState(this), 36323186965496975L);

            case 136:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSessionState(this), 2342166196179256464L);

            case 135:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSessionState(this), 36323186963661950L);

            case 134:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSessionState(this), 36323186962613365L);

            case 133:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSessionState(this), 36323186962547828L);

            case 132:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSessionState(this), 36323186962809976L);

            case 131:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSessionState(this), 36323186963072123L);

            case 130:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSessionState(this), 36323186963924097L);

            case 129:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSessionState(this), 36323186963596413L);

            case 128:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSessionState(this), 36323186963006586L);

            case 127:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSessionState(this), 36323186964317317L);

            case 126:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSessionState(this), 36323186962678902L);

            case 125:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSessionState(this), 36323186962744439L);

            case 124:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSessionState(this), 36323186962482291L);

            case 123:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildSessionState(this), 2342166196178273417L);

            // From here down to kind 23, source is a FeatureHolder. Most kinds read through
            // buildFeatureState; the ones that call configOf directly or consult the holder's
            // enabled flag are the exceptions.
            case 122:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36321992961572368L);

            case 121:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36323367351698764L);

            case 120:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36323367351829838L);

            case 119:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36323367351764301L);

            case 118:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36325162647375480L);

            case 117:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36329298703246587L);

            // Builds the context with configOf on sessionContext instead of buildFeatureState,
            // then reads the integer key.
            case 115:
                ConfigContext mobileConfig115 =
                        CollectionUtils4.configOf(
                                ((FeatureHolder) source).sessionContext);
                return Integer.valueOf(CollectionUtils4.getInt(
                        mobileConfig115, 36605344839571640L));

            case 114:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildFeatureState(this), 36612624808616093L));

            case 113:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildFeatureState(this), 36612624808550556L));

            // String reads through ObjectHelpers.getMobileConfigString. Kind 111 is listed before
            // 112, but the order of labels in a switch has no effect on which case runs.
            case 111:
                return ObjectHelpers.getMobileConfigString(
                        buildFeatureState(this), 36884942916093119L);

            case 112:
                return ObjectHelpers.getMobileConfigString(
                        buildFeatureState(this), 36884942916158656L);

            // Integer reads for kinds 114, 113 and 109 use buildFeatureState like the flags around
            // them.
            case 109:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildFeatureState(this), 36611778700189666L));

            case 108:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36319111047819003L);

            case 107:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36319111048015612L);

            case 106:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36319111047753466L);

            case 105:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36330600076110855L);

            case 104:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36330600076045318L);

            case 103:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36330600076176392L);

            case 102:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36329298701280482L);

            case 101:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36329298702460148L);

            case 100:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36319111047556856L);

            case 99:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36331854206562570L);

            case 98:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36319111047294709L);

            case 97:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36329208506901612L);

            case 96:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36329298701149408L);

            case 94:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36321992961834515L);

            case 93:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36321992962227735L);

            case 92:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36319111046115058L);

            // A holder that is not enabled lets the config boolean decide, while an enabled holder
            // yields TRUE without reading config.
            case 91: {
                FeatureHolder holder = (FeatureHolder) source;
                ConfigContext config =
                        CollectionUtils4.configOf(holder.sessionContext);
                if (!holder.enabled) {
                    return Boolean.valueOf(CollectionUtils4.getBoolean(config, 36319879838774124L));
                }
                return Boolean.TRUE;
            }

            // Same two reads as kind 241, but the SessionContext6 comes from the FeatureHolder's
            // field rather than being the source itself.
            case 110: {
                SessionContext6 sessionContext = ((FeatureHolder) source).sessionContext;
                return ComposeRenderHelpers.boxWithInt(
                        MiscUtils.getMobileConfigInt(
                                CollectionUtils4.configOf(sessionContext, false),
                                36604842327873574L),
                        CollectionUtils4.getInt(
                                CollectionUtils4.configOf(sessionContext, false),
                                36604842327939111L));
            }

            // Each kind from 5 to 22, except 9 and 10, shares its read with one kind from 219 to
            // 235. Both kinds of a pair return the same key's value, so changing the key for one
            // changes it for the other.
            case 20:
            case 233:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605349134473413L));

            case 21:
            case 234:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605349134932169L));

            case 22:
            case 235:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605349134407876L));

            case 5:
            case 219:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36604661941671910L));

            case 6:
            case 220:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36604661941868519L));

            case 7:
            case 221:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605349134604486L));

            case 8:
            case 222:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605349135849678L));

            // Kinds 9 and 10 have no partner above 218 and read keys of their own.
            case 9:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605349139126484L));

            case 10:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605349139060947L));

            case 11:
            case 223:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605349138340050L));

            case 12:
            case 224:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605349134342339L));

            case 13:
            case 225:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605349134211265L));

            case 14:
            case 226:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605349134276802L));

            case 15:
            case 227:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605349134145728L));

            case 16:
            case 228:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605349135784141L));

            case 17:
            case 229:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605349133883583L));

            case 18:
            case 230:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605349134801096L));

            case 19:
            case 231:
                return Integer.valueOf(CollectionUtils4.getInt(
                        buildSourceState(this), 36605349137750225L));

            // Kinds 23 to 90 are mostly flag reads through buildFeatureState. The gated cases
            // below also read the holder's enabled flag.
            case 23:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36319879838053221L);

            case 24:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36330187760429369L);

            case 25:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36331617983295570L);

            // Reads an integer through configOf on the holder's sessionContext rather than
            // buildFeatureState, so the context is built without the false argument the helper
            // passes.
            case 26:
                return Integer.valueOf(CollectionUtils4.getInt(
                        CollectionUtils4.configOf(((FeatureHolder) source).sessionContext),
                        36600586016199280L));

            case 27:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36329135492981748L);

            case 28:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36329298701870315L);

            case 29:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36319111046049521L);

            case 30:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36319111046377203L);

            case 31:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36319111046442740L);

            // The opposite gate to kind 91: a disabled holder yields FALSE with no config read,
            // and an enabled one returns the config boolean. Kinds 60 to 70 except 64, and kind
            // 86, follow the same shape with other keys.
            case 32: {
                FeatureHolder holder = (FeatureHolder) source;
                if (holder.enabled) {
                    return Boolean.valueOf(CollectionUtils4.getBoolean(
                            CollectionUtils4.configOf(holder.sessionContext), 36329135493374967L));
                }
                return Boolean.FALSE;
            }

            case 33:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 2342175262852018834L);

            case 34:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36323642229212942L);

            case 35:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36330913608527247L);

            case 36:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36323642230064918L);

            case 37:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36323642230654748L);

            case 38:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36319111048605437L);

            case 39:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36319111049260800L);

            case 40:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36329298703312124L);

            case 41:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36329298702001389L);

            case 42:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 2342175082463457725L);

            case 43:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36331617983164496L);

            case 44:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36319879837922147L);

            // Same gate as kind 91: a disabled holder consults the config, and an enabled one
            // returns TRUE.
            case 45: {
                FeatureHolder holder = (FeatureHolder) source;
                if (!holder.enabled) {
                    return Boolean.valueOf(CollectionUtils4.getBoolean(
                            CollectionUtils4.configOf(holder.sessionContext), 36319879839036270L));
                }
                return Boolean.TRUE;
            }

            case 46:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36323642229868308L);

            case 47:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36329298702853366L);

            case 48:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36330192054085949L);

            case 49:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 2342166879079647252L);

            case 50:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36329711017748256L);

            case 51:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36329212801475693L);

            case 52:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36329298701608167L);

            // Config is checked first, and a true value yields TRUE whatever the holder's state.
            // Otherwise the holder's enabled flag is returned as the answer.
            case 53: {
                FeatureHolder holder = (FeatureHolder) source;
                ConfigContext config =
                        CollectionUtils4.configOf(holder.sessionContext);
                if (CollectionUtils4.getBoolean(config, 36328310858604610L)) {
                    return Boolean.TRUE;
                }
                return Boolean.valueOf(holder.enabled);
            }

            case 54:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36331149831794343L);

            case 55:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36321992962424344L);

            case 56:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36329298701673704L);

            case 57:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36317513310872559L);

            case 58:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 2342160522525156343L);

            case 59:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36326919289198976L);

            case 60: {
                FeatureHolder holder = (FeatureHolder) source;
                if (holder.enabled) {
                    return Boolean.valueOf(CollectionUtils4.getBoolean(
                            CollectionUtils4.configOf(holder.sessionContext), 36329135494226944L));
                }
                return Boolean.FALSE;
            }

            case 61: {
                FeatureHolder holder = (FeatureHolder) source;
                if (holder.enabled) {
                    return Boolean.valueOf(CollectionUtils4.getBoolean(
                            CollectionUtils4.configOf(holder.sessionContext), 36329135494292481L));
                }
                return Boolean.FALSE;
            }

            case 62: {
                FeatureHolder holder = (FeatureHolder) source;
                if (holder.enabled) {
                    return Boolean.valueOf(CollectionUtils4.getBoolean(
                            CollectionUtils4.configOf(holder.sessionContext), 36329135493833724L));
                }
                return Boolean.FALSE;
            }

            case 63: {
                FeatureHolder holder = (FeatureHolder) source;
                if (holder.enabled) {
                    return Boolean.valueOf(CollectionUtils4.getBoolean(
                            CollectionUtils4.configOf(holder.sessionContext), 36329135497110558L));
                }
                return Boolean.FALSE;
            }

            // Requires both enabled and isEligible() before reading config. Because &&
            // short-circuits, isEligible is never called for a disabled holder, and either failing
            // condition yields FALSE.
            case 64: {
                FeatureHolder holder = (FeatureHolder) source;
                if (holder.enabled && holder.isEligible()) {
                    return Boolean.valueOf(CollectionUtils4.getBoolean(
                            CollectionUtils4.configOf(holder.sessionContext), 36329135495996434L));
                }
                return Boolean.FALSE;
            }

            case 65: {
                FeatureHolder holder = (FeatureHolder) source;
                if (holder.enabled) {
                    return Boolean.valueOf(CollectionUtils4.getBoolean(
                            CollectionUtils4.configOf(holder.sessionContext), 36329135497372704L));
                }
                return Boolean.FALSE;
            }

            case 66: {
                FeatureHolder holder = (FeatureHolder) source;
                if (holder.enabled) {
                    return Boolean.valueOf(CollectionUtils4.getBoolean(
                            CollectionUtils4.configOf(holder.sessionContext), 36329135497503778L));
                }
                return Boolean.FALSE;
            }

            case 67: {
                FeatureHolder holder = (FeatureHolder) source;
                if (holder.enabled) {
                    return Boolean.valueOf(CollectionUtils4.getBoolean(
                            CollectionUtils4.configOf(holder.sessionContext), 36329135496061971L));
                }
                return Boolean.FALSE;
            }

            case 68: {
                FeatureHolder holder = (FeatureHolder) source;
                if (holder.enabled) {
                    return Boolean.valueOf(CollectionUtils4.getBoolean(
                            CollectionUtils4.configOf(holder.sessionContext), 36329135495275532L));
                }
                return Boolean.FALSE;
            }

            case 69: {
                FeatureHolder holder = (FeatureHolder) source;
                if (holder.enabled) {
                    return Boolean.valueOf(CollectionUtils4.getBoolean(
                            CollectionUtils4.configOf(holder.sessionContext), 36329135497307167L));
                }
                return Boolean.FALSE;
            }

            case 70: {
                FeatureHolder holder = (FeatureHolder) source;
                if (holder.enabled) {
                    return Boolean.valueOf(CollectionUtils4.getBoolean(
                            CollectionUtils4.configOf(holder.sessionContext), 36329135495930897L));
                }
                return Boolean.FALSE;
            }

            // Plain flag reads again, each building a fresh context through buildFeatureState on
            // every call.
            case 71:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36331875681202450L);

            case 72:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36319879838905197L);

            case 73:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36331149831728806L);

            case 74:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36323642230720285L);

            case 75:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36323642230851359L);

            // Uses the one-argument SessionConfigProvider.configFor on sessionContext instead of
            // buildFeatureState, so this read skips the false argument.
            case 76:
                return ConfigFlagReader.isMobileConfigEnabled(
                        SessionConfigProvider.configFor(((FeatureHolder) source).sessionContext),
                        36312741608294380L);

            case 77:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36329298703115513L);

            case 78:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36320390942438922L);

            case 79:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36323642230785822L);

            case 80:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36329483384546894L);

            case 81:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36329711017682719L);

            case 82:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36329298703508734L);

            case 83:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36331854206431497L);

            case 84:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36325909971686146L);

            case 85:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 2342166879079516179L);

            case 86: {
                FeatureHolder holder = (FeatureHolder) source;
                if (holder.enabled) {
                    return Boolean.valueOf(CollectionUtils4.getBoolean(
                            CollectionUtils4.configOf(holder.sessionContext), 36329135494816774L));
                }
                return Boolean.FALSE;
            }

            // The last four kinds are plain flag reads with the same shape as the other
            // buildFeatureState cases.
            case 87:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36328310858801221L);

            case 88:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36331149831990952L);

            case 89:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36329298702263537L);

            case 90:
                return ConfigFlagReader.isMobileConfigEnabled(
                        buildFeatureState(this), 36319111047360246L);

            // Kinds with no case, such as 95, 116, 168 to 171, any negative value or anything
            // above 264, return whatever ComposeUtils.create() gives, so an unknown kind is not
            // rejected here.
            default:
                return ComposeUtils.create();
        }
    }

}
