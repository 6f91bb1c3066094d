/*
 * Turns stored account JSON into an AccountInfo2 and checks saved credentials for age.
 * parseAccountItem takes a user id and an access token from several alternative keys and reports
 * bad input as a CodedException2 with PARSE_ERROR or MISSING_FIELD. It then builds optional
 * EligibilityData from embedded generic data, or, for the active account only, from a separately
 * supplied string. parseEligibility maps one string inside a named sub-object onto an
 * EligibilityState and falls back to the no-data state. checkExpiry later inspects a parsed
 * AccountInfo2 and throws EXPIRED for an old saved credential when the supplied check agrees.
 */
package app.ui;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class AccountItemParser {

  /**
   * INSTANCE is built through the int constructor, which does nothing, the same as the no-argument
   * one.
   */
  public static final AccountItemParser INSTANCE = new AccountItemParser(0);
  /**
   * Fallback for any eligibility that is missing, unrecognised or, for sso, too old.
   */
  public static final EligibilityState defaultEligibility = EligibilityState.FXAccountItemEligibilityNoData;

  public AccountItemParser() {}

  /**
   * Reads the sub-object named str2 and takes its string under key str, with "" when the key is
   * missing. Returns the first EligibilityState whose toString equals that string. A missing
   * sub-object, a missing key or an unmatched value all give defaultEligibility, so the result is
   * never null.
   */
  public static final EligibilityState parseEligibility(
      String str, String str2, JSONObject jSONObject) {
    EligibilityState eligibilityState;
    JSONObject optJSONObject = jSONObject.optJSONObject(str2);
    if (optJSONObject != null) {
      String optString = optJSONObject.optString(str, "");
      // Linear scan; if two entries had the same toString, the first in allEntries would win.
      Iterator iterator = EligibilityState.allEntries.iterator();
      Object entry;
      while (true) {
        if (!iterator.hasNext()) {
          entry = null;
          break;
        }
        entry = iterator.next();
        if (messageTexts.areEqual(entry.toString(), optString)) {
          break;
        }
      }
      eligibilityState = (EligibilityState) entry;
      if (eligibilityState != null) {
        return eligibilityState;
      }
    }
    return defaultEligibility;
  }

  /**
   * str is the account JSON, str2 is optional separately stored generic data and str3 is an
   * optional id string. JSON failures are rethrown as CodedException2 with PARSE_ERROR, and the
   * message carries the cause's text.
   */
  public final AccountInfo2 parseAccountItem(String str, String str2, String str3,
      AppFamily appFamily, AccountType accountType, AccountOptions extras)
      throws CodedException2 {
    JSONObject jsonObject;
    try {
      jsonObject = ObjectHelpers.parseJsonObject(str);
    } catch (Exception exc) {
      throw new CodedException2(
          InfrastructureBridge.concat("Invalid account item json: ", exc.getMessage()), DatabaseProvider.PARSE_ERROR);
    }
    // User id lookup order is profile.userId, then top-level userId, then user_id; each later key
    // is tried only while the result is still empty.
    JSONObject optJSONObject = jsonObject.optJSONObject("profile");
    if (optJSONObject == null || (str = optJSONObject.optString("userId", "")) == null) {
      str = "";
    }
    if (str.length() <= 0) {
      str = jsonObject.optString("userId", "");
      if (str.length() == 0) {
        str = jsonObject.optString("user_id", "");
      }
    }
    // Still empty after all three keys means no usable id; the message names the account type.
    if (str.length() == 0) {
      throw new CodedException2(
          SharedUtils.describe(StringPool.get(232), accountType), DatabaseProvider.MISSING_FIELD);
    }
    // Token lookup order is accessToken, then access_token, then auth_token; an empty value counts
    // as missing, just like an absent key.
    String optString = jsonObject.optString("accessToken", "");
    if (HorizontalPlacement.safeLength(optString) == 0) {
      optString = jsonObject.optString("access_token", "");
    }
    if (HorizontalPlacement.safeLength(optString) == 0) {
      optString = jsonObject.optString("auth_token", "");
    }
    if (HorizontalPlacement.safeLength(optString) == 0) {
      throw new CodedException2(
          SharedUtils.describe("Missing accessToken for credentialSource ", accountType), DatabaseProvider.MISSING_FIELD);
    }
    String genericData;
    try {
      // An explicit JSON null is treated like an absent key. A non-object value makes
      // getJSONObject throw, which is reported as invalid embedded generic data. The object is
      // turned back into a string so both sources go through the same parse below.
      if (jsonObject.has("generic_data") && !jsonObject.isNull("generic_data")) {
        genericData = jsonObject.getJSONObject("generic_data").toString();
      } else {
        genericData = null;
      }
    } catch (Exception exc) {
      throw new CodedException2(
          InfrastructureBridge.concat("Invalid embedded generic data: ", exc.getMessage()), DatabaseProvider.PARSE_ERROR);
    }
    // Only the active account may fall back to separately stored generic data.
    if (genericData == null && accountType == AccountType.ACTIVE_ACCOUNT && str2 != null && str2.length() != 0) {
      genericData = str2;
    }
    EligibilityData eligibilityData;
    if (genericData == null) {
      eligibilityData = null;
    } else {
      try {
        JSONObject parseJsonObject = ObjectHelpers.parseJsonObject(genericData);
        // Every eligibility sub-object is read under the key "3".
        String eligibilityKey = String.valueOf(3);
        // -1 marks a missing timestamp, and then sso eligibility is read normally. Example: a
        // timestamp 50 days old exceeds the limit, so sso becomes defaultEligibility even if the
        // data names another state.
        long optLong = parseJsonObject.optLong("timestamp", -1L);
        // 45 days in milliseconds
        EligibilityState parseEligibility = optLong != -1L && FileModifiedEvent.elapsedMillis(optLong) > 3888000000L
            ? defaultEligibility
            : parseEligibility(eligibilityKey, "sso_eligibility", parseJsonObject);
        // The two nta states are read whatever the timestamp's age.
        EligibilityState parseEligibility2 = parseEligibility(eligibilityKey, "nta_eligibility", parseJsonObject);
        EligibilityState parseEligibility3 = parseEligibility(eligibilityKey, "nta_super_eligibility", parseJsonObject);
        boolean optBoolean = parseJsonObject.optBoolean("is_feta", false);
        String optString2 = parseJsonObject.optString("personalization_data");
        // Empty personalization data is stored as null, not as an empty string.
        if (HorizontalPlacement.safeLength(optString2) <= 0) {
          optString2 = null;
        }
        // A missing version_number becomes 0.
        int optInt = parseJsonObject.optInt("version_number", 0);
        eligibilityData = new EligibilityData(optString2, parseEligibility, parseEligibility2, parseEligibility3, optInt, optLong, optBoolean);
      } catch (Exception exc2) {
        throw new CodedException2(
            InfrastructureBridge.concat("Invalid generic data: ", exc2.getMessage()), DatabaseProvider.PARSE_ERROR);
      }
    }
    // A null id string gives a null first argument; otherwise LongPool.parseLongId converts it.
    return new AccountInfo2(str3 != null ? LongPool.parseLongId(str3) : null, str, optString, appFamily, accountType, eligibilityData, extras);
  }

  /**
   * Returns false when str is non-null and differs from info.userId. Otherwise it returns true,
   * unless the item is a saved account whose timestamp is past the age limit and function0 returns
   * true; then it throws EXPIRED. function0 is invoked only when the other three conditions
   * already hold. Example: a saved account stored 90 days ago throws if function0 returns true and
   * returns true if it returns false.
   */
  public final boolean checkExpiry(String str, Function0<Boolean> function0, AccountInfo2 info)
      throws CodedException2 {
    if (str == null || messageTexts.areEqual(str, info.userId)) {
      AccountType type = info.accountType;
      Long timestamp = info.timestamp;
      // 85 days in milliseconds
      if (type != AccountType.SAVED_ACCOUNTS || timestamp == null || FileModifiedEvent.elapsedMillis(timestamp.longValue()) <= 7344000000L || !SharedUtils.invokeAsBoolean(function0)) {
        return true;
      }
      throw new CodedException2(
          SharedUtils.describe("Expired credential for credentialSource ", type), DatabaseProvider.EXPIRED);
    }
    return false;
  }

  public AccountItemParser(int i) {}
}
