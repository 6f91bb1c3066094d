/*
 * Turns a JSON object about an account's security settings into an
 * AccountSecurityInfoResponseImpl. It covers two-factor flags, phone and email details, backup
 * codes, TOTP seeds and trusted devices. parse hands a raw stream to ParsedResponseFactory and
 * converts the outcome to the immutable Pando type. unsafeParseFromJson walks tokens key by key
 * from a JsonParser2, handing nested list entries to TotpSeedParser.INSTANCE and
 * TrustedDeviceParser.INSTANCE. Keys it does not recognise are gathered into one BaseValue, which
 * is attached to the result only after every known field has been assigned.
 */
package app.ui;

import com.dalnera.api.schemas.AccountSecurityInfoResponseImpl;
import com.dalnera.api.schemas.ImmutablePandoAccountSecurityInfoResponse;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class AccountSecurityInfoParser extends BaseJsonParser implements JsonDeserializer2, JsonParseable {
    /**
     * Shared parser built once in the static initializer. The class holds no instance fields, so
     * one object can serve every call.
     */
    public static final AccountSecurityInfoParser INSTANCE;

    public AccountSecurityInfoParser() {
    }

    @Override
    public final Object parse(final UserSession userSession, final InputStream inputStream) {
        // The stream is consumed by ParsedResponseFactory rather than by unsafeParseFromJson here,
        // and recreateWithoutFragment picks the immutable class as the type of the returned
        // object.
        return ParsedResponseFactory.create(userSession, inputStream).recreateWithoutFragment(ImmutablePandoAccountSecurityInfoResponse.class);
    }

    @Override
    public final Object unsafeParseFromJson(final JsonParser2 jsonParser2) {
        // Any value that is not an object, such as an array or a scalar, is skipped as a whole and
        // yields null instead of an error, so callers must accept a null response.
        final JsonTokenKind firstToken = ComposerUtils.firstToken(jsonParser2);
        ArrayList backupCodes = null;
        if (firstToken != JsonTokenKind.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        // Collects every key that no case below claims, together with its field data, for
        // attachment to the finished object.
        final BaseValue unknownFields = ParcelListReader.newUnknownFields();
        ArrayList totpSeeds = null;
        ArrayList trustedDevices = null;
        // All locals start as null, so a key absent from the JSON leaves its field null; for the
        // Boolean fields null means "not sent" and is distinct from false.
        Boolean canAddAdditionalTotpSeed = null;
        String countryCode = null;
        Boolean eligibleForTrustedNotifications = null;
        String email = null;
        Boolean hasReachableEmail = null;
        Boolean isEligibleForMultipleTotp = null;
        Boolean isEligibleForPhoneNumberConfirmedBadgeToggle = null;
        Boolean isEligibleForWhatsappTwoFactor = null;
        Boolean isPhoneConfirmed = null;
        Boolean isPhoneNumberConfirmedBadgeEnabled = null;
        Boolean isTotpTwoFactorEnabled = null;
        Boolean isTrustedNotificationsEnabled = null;
        Boolean isTwoFactorEnabled = null;
        Boolean isWhatsappTwoFactorEnabled = null;
        String nationalNumber = null;
        String hiddenKeyValue = null;
        // Each pass reads one key and then its value; the loop ends at the object's closing brace.
        while (jsonParser2.nextToken() != JsonTokenKind.END_OBJECT) {
            final String fieldName = JsonFieldReader.readFieldName(jsonParser2);
            // The hash only narrows the choice, and equals confirms it. A key that shares a hash
            // with a listed name but differs in text still falls through to UnknownFieldHandler.
            // For example, "is_phone_confirmed" reaches its case, passes equals and sets
            // isPhoneConfirmed.
            switch (fieldName.hashCode()) {
                case -2001809955:
                    if (fieldName.equals("is_eligible_for_multiple_totp")) {
                        isEligibleForMultipleTotp = MapFactory.getBooleanValue(jsonParser2);
                        break;
                    }
                    UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                    break;
                case -1935790842:
                    if (fieldName.equals("is_eligible_for_whatsapp_two_factor")) {
                        isEligibleForWhatsappTwoFactor = MapFactory.getBooleanValue(jsonParser2);
                        break;
                    }
                    UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                    break;
                case -1844389703:
                    if (fieldName.equals("is_phone_confirmed")) {
                        isPhoneConfirmed = MapFactory.getBooleanValue(jsonParser2);
                        break;
                    }
                    UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                    break;
                case -1675709819:
                    if (fieldName.equals("has_reachable_email")) {
                        hasReachableEmail = MapFactory.getBooleanValue(jsonParser2);
                        break;
                    }
                    UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                    break;
                case -1623517801:
                    if (fieldName.equals("is_totp_two_factor_enabled")) {
                        isTotpTwoFactorEnabled = MapFactory.getBooleanValue(jsonParser2);
                        break;
                    }
                    UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                    break;
                case -631896038:
                    if (fieldName.equals("totp_seeds")) {
                        // A list is built only when the value is an array; any other value,
                        // including a JSON null, leaves totpSeeds null. Null entries inside the
                        // array are skipped, so [seed, null, seed] yields a two-element list.
                        if (jsonParser2.currentToken() == JsonTokenKind.START_ARRAY) {
                            totpSeeds = ComposerUtils.newArrayList();
                            while (jsonParser2.nextToken() != JsonTokenKind.END_ARRAY) {
                                if (jsonParser2.currentToken() != JsonTokenKind.VALUE_NULL) {
                                    // Each non-null element is parsed by TotpSeedParser and
                                    // appended to totpSeeds by addParsed.
                                    BaseJsonParser.addParsed(jsonParser2, TotpSeedParser.INSTANCE, totpSeeds);
                                }
                            }
                            break;
                        }
                        // Because this assigns rather than merges, a repeated totp_seeds key
                        // overwrites whatever an earlier occurrence produced; the last one wins.
                        totpSeeds = null;
                        break;
                    }
                    UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                    break;
                case -612351174:
                    // The key is compared against a value taken from StringConstants3 rather than
                    // a literal, and its value is kept as a plain string.
                    if (fieldName.equals(StringConstants3.get(0, 12, 67))) {
                        hiddenKeyValue = JsonFieldReader.readString(jsonParser2);
                        break;
                    }
                    UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                    break;
                case -427005619:
                    if (fieldName.equals("is_trusted_notifications_enabled")) {
                        isTrustedNotificationsEnabled = MapFactory.getBooleanValue(jsonParser2);
                        break;
                    }
                    UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                    break;
                case -30540580:
                    if (fieldName.equals("is_whatsapp_two_factor_enabled")) {
                        isWhatsappTwoFactorEnabled = MapFactory.getBooleanValue(jsonParser2);
                        break;
                    }
                    UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                    break;
                case 96619420:
                    if (fieldName.equals("email")) {
                        email = JsonFieldReader.readString(jsonParser2);
                        break;
                    }
                    UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                    break;
                case 336662377:
                    if (fieldName.equals("backup_codes")) {
                        // Backup codes are read as a whole string list in a single call, unlike
                        // the two object lists, which are parsed element by element.
                        backupCodes = JsonFieldReader.readStringList(jsonParser2);
                        break;
                    }
                    UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                    break;
                case 571128245:
                    if (fieldName.equals("is_phone_number_confirmed_badge_enabled")) {
                        isPhoneNumberConfirmedBadgeEnabled = MapFactory.getBooleanValue(jsonParser2);
                        break;
                    }
                    UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                    break;
                case 816774105:
                    if (fieldName.equals("is_two_factor_enabled")) {
                        isTwoFactorEnabled = MapFactory.getBooleanValue(jsonParser2);
                        break;
                    }
                    UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                    break;
                case 830247886:
                    if (fieldName.equals("can_add_additional_totp_seed")) {
                        canAddAdditionalTotpSeed = MapFactory.getBooleanValue(jsonParser2);
                        break;
                    }
                    UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                    break;
                case 1174406210:
                    if (fieldName.equals("eligible_for_trusted_notifications")) {
                        eligibleForTrustedNotifications = MapFactory.getBooleanValue(jsonParser2);
                        break;
                    }
                    UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                    break;
                case 1476052598:
                    if (fieldName.equals("national_number")) {
                        nationalNumber = JsonFieldReader.readString(jsonParser2);
                        break;
                    }
                    UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                    break;
                case 1481071862:
                    if (fieldName.equals("country_code")) {
                        countryCode = JsonFieldReader.readString(jsonParser2);
                        break;
                    }
                    UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                    break;
                case 1658715788:
                    if (fieldName.equals("is_eligible_for_phone_number_confirmed_badge_toggle")) {
                        isEligibleForPhoneNumberConfirmedBadgeToggle = MapFactory.getBooleanValue(jsonParser2);
                        break;
                    }
                    UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                    break;
                case 1874690453:
                    if (fieldName.equals("trusted_devices")) {
                        if (jsonParser2.currentToken() == JsonTokenKind.START_ARRAY) {
                            trustedDevices = ComposerUtils.newArrayList();
                            while (jsonParser2.nextToken() != JsonTokenKind.END_ARRAY) {
                                if (jsonParser2.currentToken() != JsonTokenKind.VALUE_NULL) {
                                    // Trusted devices follow the same array handling as
                                    // totp_seeds, with each element parsed by TrustedDeviceParser.
                                    BaseJsonParser.addParsed(jsonParser2, TrustedDeviceParser.INSTANCE, trustedDevices);
                                }
                            }
                            break;
                        }
                        trustedDevices = null;
                        break;
                    }
                    UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                    break;
                default:
                    // Keys with no case at all are stored the same way as hash matches that fail
                    // equals.
                    UnknownFieldHandler.handle(jsonParser2, unknownFields, fieldName);
                    break;
            }
            // Passes over any nested value still unconsumed, so the next nextToken call lands on
            // the following key whatever kind of value was just read.
            jsonParser2.skipChildren();
        }
        // No field is required, so every field of the result may be null, including both lists.
        final AccountSecurityInfoResponseImpl impl = new AccountSecurityInfoResponseImpl(StringConstants.get(94));
        impl.backupCodes = backupCodes;
        impl.canAddAdditionalTotpSeed = canAddAdditionalTotpSeed;
        impl.countryCode = countryCode;
        impl.eligibleForTrustedNotifications = eligibleForTrustedNotifications;
        impl.email = email;
        impl.hasReachableEmail = hasReachableEmail;
        impl.isEligibleForMultipleTotp = isEligibleForMultipleTotp;
        impl.isEligibleForPhoneNumberConfirmedBadgeToggle = isEligibleForPhoneNumberConfirmedBadgeToggle;
        impl.isEligibleForWhatsappTwoFactor = isEligibleForWhatsappTwoFactor;
        impl.isPhoneConfirmed = isPhoneConfirmed;
        impl.isPhoneNumberConfirmedBadgeEnabled = isPhoneNumberConfirmedBadgeEnabled;
        impl.isTotpTwoFactorEnabled = isTotpTwoFactorEnabled;
        impl.isTrustedNotificationsEnabled = isTrustedNotificationsEnabled;
        impl.isTwoFactorEnabled = isTwoFactorEnabled;
        impl.isWhatsappTwoFactorEnabled = isWhatsappTwoFactorEnabled;
        impl.nationalNumber = nationalNumber;
        impl.hiddenKeyValue = hiddenKeyValue;
        impl.totpSeeds = totpSeeds;
        impl.trustedDevices = trustedDevices;
        // store fence: publishes the field writes before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Unknown fields and their field data are attached after all known fields are set, and
        // finishParsing runs last on the completed object.
        MapFactory.attachUnknownFields(unknownFields, impl);
        MapFactory.attachFieldData(impl, unknownFields, unknownFields.fieldData);
        MapFactory.finishParsing(unknownFields, impl);
        return impl;
    }

    /**
     * This is the constructor the static initializer uses to create INSTANCE.
     */
    public AccountSecurityInfoParser(int i) {
    }

    static {
        INSTANCE = new AccountSecurityInfoParser(0);
    }
}
