/*
 * FormState3 subclass that answers int, long and boolean parameter queries by reading the
 * ConfigReader for its UserSession. The simpleRead flag picks either a plain read or a read with
 * ExperimentGroup.DEFAULT context, and getLongParam always takes the context path. The boolean
 * answer combines two gated flags through readGatedBool.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public final class SessionMobileConfigParams extends FormState3 {
    public final UserSession userSession;
    public final boolean enabledFlag;

    public SessionMobileConfigParams(UserSession userSession, boolean enabledFlag) {
        super();
        Checks.requireNonNull(userSession);
        this.userSession = userSession;
        this.enabledFlag = enabledFlag;
    }

    /**
     * When simpleRead is true it uses getBooleanForParam; when false it reads with the DEFAULT
     * experiment group as context.
     */
    public static final boolean readGatedBool(SessionMobileConfigParams sessionMobileConfigParams, ExperimentParam experimentParam, boolean simpleRead) {
        ConfigReader configReader = CollectionUtils4.configReaderFor(sessionMobileConfigParams.userSession);
        return simpleRead ? configReader.getBooleanForParam(experimentParam) : configReader.getBooleanForParamAndContext(experimentParam, ExperimentGroup.DEFAULT);
    }

    @Override
    public final int getIntParam(boolean simpleRead) {
        ConfigReader configReader = CollectionUtils4.configReaderFor(this.userSession);
        // The context path casts the reader to MobileConfigUnsafeContext, so the reader must
        // implement it.
        long l = simpleRead ? CollectionUtils4.getLong(configReader, 36607054237735641L) : ((MobileConfigUnsafeContext) configReader).BqX(ExperimentGroup.DEFAULT, 36607054237735641L);
        // Narrowing keeps only the low 32 bits, so out-of-range values change sign or size;
        // 4294967297 becomes 1.
        return (int)l;
    }

    @Override
    public final long getLongParam() {
        ConfigReader configReader = CollectionUtils4.configReaderFor(this.userSession);
        long l = ((MobileConfigUnsafeContext) configReader).BqX(ExperimentGroup.DEFAULT, 36596295348914889L);
        return l;
    }

    @Override
    public final boolean getBoolParam(boolean simpleRead) {
        SessionMobileConfigParams sessionMobileConfigParams = this;
        // The result is true only when the primary flag, always read the plain way, is false and
        // the secondary flag, read according to simpleRead, is true. When primary is true,
        // secondary is never read.
        boolean result = readGatedBool(sessionMobileConfigParams, AutofillFieldKey.primaryKey, true);
        if (!result) {
            result = readGatedBool(sessionMobileConfigParams, AutofillFieldKey.secondaryKey, simpleRead);
        } else {
            result = false;
        }
        return result;
    }
}
