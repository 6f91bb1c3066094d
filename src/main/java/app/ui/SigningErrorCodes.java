/*
 * Maps a numeric signing error code to a name. Codes 1 through 33 each return a fixed constant,
 * except 19, which reads its text from StringTable4. Any other value, including 0 or negatives,
 * returns INVALID_ATTESTATION_CHALLENGE.
 */
package app.ui;

public abstract class SigningErrorCodes {

	public static String describeErrorCode(Integer errorCode) {
		// A null code throws from intValue before the switch is reached, so callers must pass a
		// value.
		switch (errorCode.intValue()) {
			case 1:
				return "INVALID_SIGNING_PAYLOAD";
			case 2:
				return "UNSUPPORTED_API";
			case 3:
				return "KEYSTORE_UNAVAILABLE";
			case 4:
				return "KEYSTORE_ACCESS_FAILED";
			case 5:
				return "KEY_DISAPPEARED";
			case 6:
				return "UNEXPECTED_KEY_TYPE";
			case 7:
				return "KEY_MATERIAL_UNAVAILABLE";
			case 8:
				return "KEY_GENERATION_FAILED";
			case 9:
				return "UNATTESTED_KEY_GENERATED";
			case 10:
				return "STRONGBOX_UNAVAILABLE";
			case 11:
				return "DEVICE_INFORMATION_UNAVAILABLE";
			case 12:
				return "CERTIFICATE_CHAIN_UNAVAILABLE";
			case 13:
				return "CERTIFICATE_CHAIN_ENCODING_FAILED";
			case 14:
				return "SIGNATURE_ALGORITHM_UNAVAILABLE";
			case 15:
				return "KEY_INVALIDATED";
			case 16:
				return "INVALID_SIGNING_KEY";
			case 17:
				return "CRYPTOGRAPHIC_OPERATION_FAILED";
			case 18:
				return "PROVIDER_FAILURE";
			case 19:
				// This is the only entry that is not a literal; its text is looked up each time
				// the method runs.
				return StringTable4.lookupString(104);
			case 20:
				return "MISSING_KEY";
			case 21:
				return "KEY_IDENTITY_MISMATCH";
			case 22:
				return "OPERATION_TIMED_OUT";
			case 23:
				return "OPERATION_REJECTED";
			case 24:
				return "UNEXPECTED_EXCEPTION";
			case 25:
				return "INVALID_REQUEST";
			case 26:
				return "INVALID_EXPECTED_KEY_HASH";
			case 27:
				return "COMPONENT_NOT_REGISTERED";
			case 28:
				return "PROVIDER_ERROR";
			case 29:
				return "INVALID_RESPONSE";
			case 30:
				return "DISABLED_BY_CONFIG";
			case 31:
				return "CONFIG_UNAVAILABLE";
			case 32:
				return "ALIAS_NOT_DECLARED";
			case 33:
				return "ALIAS_ALLOWLIST_UNAVAILABLE";
			// The default also catches codes above 33. A new code added without its own case is
			// reported under this name rather than failing.
			default:
				return "INVALID_ATTESTATION_CHALLENGE";
		}
	}
}
