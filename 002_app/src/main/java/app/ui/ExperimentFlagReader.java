/*
 * Answers feature-flag queries by integer id. Some ids have fixed answers, some are read from the
 * config obtained for userSession, and all others, including the UNSET constant, return the
 * caller's default.
 */
package app.ui;

public final class ExperimentFlagReader {
    /**
     * Must be set before any query that reaches a config lookup, because it is passed to
     * MobileConfigProvider.getConfig.
     */
    public SessionContext6 userSession;

    /**
     * Id 7 gives 0 whatever the default, id 1 reads a long from config, and any other id returns
     * j, so getLongFlag(3, 100) is 100.
     */
    public final long getLongFlag(Integer num, long j) {
        Preconditions.checkIndex(num, 0);
        if (num != Constants2.UNSET) {
            int intValue = num.intValue();
            if (intValue == 1) {
                return CollectionUtils4.getLongValue(MobileConfigProvider.getConfig(this.userSession, false), 36592240893690214L);
            }
            if (intValue == 7) {
                j = 0L;
            }
        }
        return j;
    }

    public final boolean getBooleanFlag(Integer num, boolean z) {
        Preconditions.checkIndex(num, 0);
        if (num == Constants2.UNSET) {
            return z;
        }
        // Fixed ids override the caller's default, so getBooleanFlag(2, true) is false and
        // getBooleanFlag(1, false) is true.
        switch (num.intValue()) {
            case 1:
            case 3:
            case 5:
            case 17:
            case 26:
            case 34:
            case 37:
            case 38:
            case 58:
            case 60:
            case 61:
            case 62:
            case 87:
                return true;
            case 2:
            case 10:
            case 11:
            case 13:
            case 14:
            case 15:
            case 19:
            case 22:
            case 27:
            case 28:
            case 29:
            case 30:
            case 33:
            case 35:
            case 49:
            case 65:
            case 66:
            case 70:
            case 78:
            case 85:
            case 86:
                return false;
            // These ids read a boolean from the session's config, each under its own key.
            case 4:
                return CollectionUtils4.getBooleanValue(MobileConfigProvider.getConfig(this.userSession, false), 36315494675912227L);
            case 8:
                return CollectionUtils4.getBooleanValue(MobileConfigProvider.getConfig(this.userSession, false), 36310765916913915L);
            case 16:
                return CollectionUtils4.getBooleanValue(MobileConfigProvider.getConfig(this.userSession, false), 36312402299455127L);
            case 39:
                return CollectionUtils4.getBooleanValue(MobileConfigProvider.getConfig(this.userSession, false), 36313630660365344L);
            case 40:
                return CollectionUtils4.getBooleanValue(MobileConfigProvider.getConfig(this.userSession, false), 36313630660234271L);
            case 41:
                return CollectionUtils4.getBooleanValue(MobileConfigProvider.getConfig(this.userSession, false), 36313630660496418L);
            case 47:
                return CollectionUtils4.getBooleanValue(MobileConfigProvider.getConfig(this.userSession, false), 36314545488138253L);
            case 53:
                return CollectionUtils4.getBooleanValue(MobileConfigProvider.getConfig(this.userSession, false), 36313514696444777L);
            case 56:
                return CollectionUtils4.getBooleanValue(MobileConfigProvider.getConfig(this.userSession, false), 36310946306654619L);
            case 72:
                return CollectionUtils4.getBooleanValue(MobileConfigProvider.getConfig(this.userSession, false), 36313514696510314L);
            // Ids not listed, such as 6, return z unchanged.
            default:
                return z;
        }
    }
}
