/*
 * Reads config flags for a user session to decide three things: whether the upsell is enabled,
 * whether its creation NUX shows, and which experiment group the session belongs to. The NUX check
 * calls the enabled gate first. That gate and getExperimentGroup both read the same session-scoped
 * flag. A shared INSTANCE is used, and no state is kept between calls.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.meta.foa.xegrowth.uul.FxFoaUnifiedWhatsappUpsellApi;

import java.util.Iterator;

public final class UpsellExperimentResolver {
    public static final UpsellExperimentResolver INSTANCE = new UpsellExperimentResolver(0);

    public final boolean shouldShowWhatsappNux(UserSession session) {
        if (!isWhatsappUpsellEnabled(session)) {
            return false;
        }
        FxFoaUnifiedWhatsappUpsellApi instance = FxFoaUnifiedWhatsappUpsellApi.getInstance(session);
        ConfigReader forSession = ExperimentGate3.forSession(session, false);
        ConfigReadOptions options = ConfigReadOptions.SILENT;
        // The flag is read with SILENT options and passed to getUpsell along with the placement
        // string; a null result means no NUX.
        UpsellResult result = instance.getUpsell("IG_TO_WA_CREATION_NUX", ExperimentReader.readBoolean(options, forSession, 36606564609563214L));
        if (result != null && result.shouldShow && !NuxHelper.isNuxHelperEnabled(session)) {
            return true;
        }
        return false;
    }

    public final ExperimentGroup getExperimentGroup(UserSession session, boolean useCache) {
        ConfigReader configReader = CollectionUtils4.getConfigReader(session, false);
        ConfigReadOptions options = ConfigReadOptions.STANDARD;
        ConfigReader forSession;
        long j;
        // When the session flag is on, the group name comes from a session-scoped reader and key;
        // otherwise it comes from the default reader and a second key.
        if (MobileConfigUtils.getMobileConfigBool(options, configReader, 36330789054475553L)) {
            forSession = ExperimentGate3.forSession(session, false);
            j = 36893739007936247L;
        } else {
            forSession = ExperimentGate3.getDefault();
            j = 18879958973810477L;
        }
        // With useCache false, the reader is cast for a direct read, so it must be a
        // MobileConfigUnsafeContext.
        String str = useCache
                ? MobileConfigUtils.getMobileConfigString(forSession, j)
                : ((MobileConfigUnsafeContext) forSession).readString(options, j);
        Preconditions.checkNotNull(str);
        ExperimentGroup group2 = null;
        Iterator iterator = ExperimentGroup.ENTRIES.iterator();
        while (iterator.hasNext()) {
            ExperimentGroup group3 = (ExperimentGroup) iterator.next();
            if (group3.name().equalsIgnoreCase(str)) {
                group2 = group3;
                break;
            }
        }
        // Names match case-insensitively, so "control" selects CONTROL; a string that matches no
        // group also gives CONTROL.
        return group2 == null ? ExperimentGroup.CONTROL : group2;
    }

    public final boolean isWhatsappUpsellEnabled(UserSession session) {
        ConfigReader forSession = ExperimentGate3.forSession(session, false);
        ConfigReadOptions options = ConfigReadOptions.STANDARD;
        // Either the session flag or the default-reader flag enables the upsell; only when both
        // are off does this return false.
        if (!MobileConfigUtils.getMobileConfigBool(options, forSession, 36330789054475553L)) {
            if (!MobileConfigUtils.getMobileConfigBool(options, ExperimentGate3.getDefault(), 18317009020284794L)) {
                return false;
            }
        }
        return true;
    }

    public UpsellExperimentResolver() {
    }

    public UpsellExperimentResolver(int i) {
    }
}
