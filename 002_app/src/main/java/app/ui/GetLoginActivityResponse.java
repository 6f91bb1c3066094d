/*
 * Typed view over a native-backed GraphQL tree with two lists: sessions and suspicious logins.
 * getValueByFieldId and both map builders read the lists through their getters. getFieldValues and
 * createTreeUpdater build the same two-entry map in the same order, with sessions first. The
 * updater is seeded from that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoSessionInfo;
import com.dalnera.api.schemas.ImmutablePandoSuspiciousLoginInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetLoginActivityResponse extends GraphQLTreeBase implements LoginActivityResult {
    public GetLoginActivityResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueByFieldId(final int i) {
        Object sessions;
        // Maps 1405079709 to the sessions list and 454946124 to the suspicious-login list; any
        // other id throws.
        if (i == 1405079709) {
            sessions = getSessions();
        } else if (i == 454946124) {
            sessions = getSuspiciousLogins();
        } else {
            throw HashUtils3.invalidFieldId(i);
        }
        return sessions;
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // The LinkedHashMap keeps insertion order, so sessions is placed before suspicious_logins.
        GraphQLModelHelpers.putModelListIfPresent("sessions", getSessions(), map);
        return SerializationHelpers.putListEntryAlt("suspicious_logins", getSuspiciousLogins(), map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // triggers class initialization
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // Repeats getFieldValues step by step instead of calling it, so any field added there must
        // also be added here.
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putModelListIfPresent("sessions", getSessions(), map);
        return ModelHelpers.newTreeUpdater(this, SerializationHelpers.putListEntryAlt("suspicious_logins", getSuspiciousLogins(), map));
    }

    @Override
    public final String getTypeName() {
        return "XDTGetLoginActivityResponse";
    }

    @Override
    public final List getSessions() {
        // The elements are ImmutablePandoSessionInfo trees; suspicious logins use
        // ImmutablePandoSuspiciousLoginInfo instead.
        return getOptionalTreeListByHashCode(1405079709, ImmutablePandoSessionInfo.class);
    }

    @Override
    public final List getSuspiciousLogins() {
        return getOptionalTreeListByHashCode(454946124, ImmutablePandoSuspiciousLoginInfo.class);
    }
}
