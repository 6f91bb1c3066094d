/*
 * Payload holding a list of sessions and a list of suspicious logins. It exposes them through
 * getters, an integer-keyed getValue, a toMap conversion, and equals and hashCode based on both
 * lists.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;

public final class LoginSessionsPayload extends BaseSessionPayload implements SessionsPayloadApi {
	public List sessions;
	public List suspiciousLogins;

	@Override
	public Object getValue(int key) {
		// Each field is reached through a fixed integer key. Any other key goes to HashUtils3.A0X,
		// and the result is thrown.
		switch (key) {
			case 454946124:
				return getSuspiciousLogins();
			case 1405079709:
				return getSessions();
			default:
				throw HashUtils3.A0X(key);
		}
	}

	@Override
	public List getSessions() {
		return sessions;
	}

	@Override
	public List getSuspiciousLogins() {
		return suspiciousLogins;
	}

	@Override
	public java.util.Map toMap() {
		// Entries are added in insertion order, sessions first and then suspicious_logins. toMap
		// returns whatever the second helper returns.
		LinkedHashMap result = CollectionUtils4.A0z();
		GraphQLModelHelpers.putModelListIfPresent("sessions", getSessions(), result);
		return SerializationHelpers.putListEntryAlt("suspicious_logins", getSuspiciousLogins(), result);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof LoginSessionsPayload) {
			var other = (LoginSessionsPayload) obj;
			if (Preconditions.areEqual(sessions, other.sessions)) {
				return Preconditions.areEqual(suspiciousLogins, other.suspiciousLogins);
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The two list hashes are combined as hash(sessions) * 31 + hash(suspiciousLogins), so
		// swapping the lists changes the result.
		int result = HashUtils3.A0G(sessions);
		return (result * 31) + HashUtils3.A0H(suspiciousLogins);
	}

	public LoginSessionsPayload(String id) {
		super(id, 0);
	}
}
