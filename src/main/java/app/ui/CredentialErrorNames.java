/*
 * Maps a credential error code to its name. Codes 1 to 11 each have their own name, and any other
 * code, including 0 or a negative one, gives PROVIDER_NOT_RESOLVABLE.
 */
package app.ui;

public abstract class CredentialErrorNames {
   public static String errorCodeName(Integer code) {
      // A null code throws on unboxing.
      switch(code.intValue()) {
      case 1:
         return "PROVIDER_UNTRUSTED";
      case 2:
         return "TRANSPORT_DISABLED";
      case 3:
         return "NO_CACHED_CREDENTIAL";
      case 4:
         return "INCOMPLETE_RECORD";
      case 5:
         return "EXPIRED";
      case 6:
         return "SELECTION_UNSUPPORTED";
      case 7:
         return "CALLER_REJECTED";
      case 8:
         return "UNREADABLE_RESPONSE";
      case 9:
         return "READ_FAILED";
      case 10:
         return "WHATSAPP_VERSION_UNSUPPORTED";
      case 11:
         return "MIN_WHATSAPP_VERSION_UNREADABLE";
      default:
         return "PROVIDER_NOT_RESOLVABLE";
      }
   }
}
