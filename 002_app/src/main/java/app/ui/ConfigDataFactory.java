/*
 * Builds ConfigData objects by copying each of createConfig's fifty-five arguments into the field
 * of the same name. defaultConfig is the all-unset preset built through that same path. After all
 * fields are written, a single volatile write orders those stores before it, so a reader that
 * observes that write sees a fully populated object.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ConfigDataFactory {
    /**
     * Every reference argument is null and the three trailing compliance flags are false. The
     * exceptions are sessionId, manageBenefitServiceEndpoint, shopLoginStrokePixelEndpoint and
     * forgotPasswordEntryPointVisibility (positions 30, 37, 41 and 45), which receive empty
     * strings instead of null. The values are positional, so adding or reordering a createConfig
     * parameter shifts them onto different fields.
     */
    public static ConfigData defaultConfig() {
        return createConfig(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, "",
                null, null, null, null, null, null, "", null, null, null,
                "", null, null, null, "", null, null, null, null, null,
                null, null, false, false, false);
    }

    /**
     * The parameters include twenty-six adjacent Strings, so an argument moved by one place still
     * compiles and silently lands in the wrong field. Boxed Boolean and Integer parameters let a
     * field stay null, which is distinct from false or 0. The last three compliance flags are
     * primitives and always carry a definite value.
     */
    public static ConfigData createConfig(SecondaryClaims secondaryClaims, SecurityControlWrapper securityControlWrapper, ComplianceRedirectHandler onComplianceRedirect, ComplianceFailHandler onComplianceFail, ComplianceSuccessHandler onComplianceSuccess, Boolean hideDock, Boolean animateTransition, Boolean hideProgress, Boolean useMaterial3, Boolean clipHiddenContents, Boolean keepValueOnFailure, Boolean confirmEmailViaOtp, Boolean isMobileLocation, Boolean useAutofillTypes, Boolean secureElementSupport, Boolean accountStatusSharing, Boolean confirmationInputTypeSmsOnly, Integer badgeCount, Integer barGravity, Integer maxEmailResendCount, Integer cClaimsCount, Integer callingAppVersion, Integer impressionTimeMs, String entryPointTitle, String dadaChangeAtUpdate, String dadaChangeToAccountList, String appId, String analyticsToken, String impressionId, String sessionId, String fractionAttemptId, String manageBenefitDadaEndpoint, String introPageBodyText, String welcomePageBodyText, String locationAccuracyCriteria, String manageBenefitLogoutEndpoint, String manageBenefitServiceEndpoint, String requestLocationTriggerPoint, String shopLoginBcLogOutGraphqlFrn, String shopLoginBcLogOutGraphqlEndpoint, String shopLoginStrokePixelEndpoint, String privacyPolicyEndpoint, String clearLocationTriggerPoint, String reinentrySource, String forgotPasswordEntryPointVisibility, String seamlessConfirmationBonusAmountForFastCheckout, String seamlessConfirmationBonusAmountForTrustedDevice, String password, String minimumPinLength, List seamlessConfirmationLoginHistoryData, List appliedBadges, List clientUpgradeItems, boolean showComplianceForLogin, boolean showComplianceForCC, boolean showComplianceForCheckout) {
        // A new ConfigData is created on every call. The lists and handler objects are stored by
        // reference, so later changes a caller makes to those lists show through the returned
        // config.
        ConfigData configData = new ConfigData();
        configData.entryPointTitle = entryPointTitle;
        configData.hideDock = hideDock;
        configData.showComplianceForLogin = showComplianceForLogin;
        configData.dadaChangeAtUpdate = dadaChangeAtUpdate;
        configData.dadaChangeToAccountList = dadaChangeToAccountList;
        configData.badgeCount = badgeCount;
        configData.barGravity = barGravity;
        configData.appId = appId;
        configData.seamlessConfirmationLoginHistoryData = seamlessConfirmationLoginHistoryData;
        configData.securityControlWrapper = securityControlWrapper;
        configData.analyticsToken = analyticsToken;
        configData.impressionId = impressionId;
        configData.sessionId = sessionId;
        configData.fractionAttemptId = fractionAttemptId;
        configData.manageBenefitDadaEndpoint = manageBenefitDadaEndpoint;
        configData.introPageBodyText = introPageBodyText;
        configData.maxEmailResendCount = maxEmailResendCount;
        configData.welcomePageBodyText = welcomePageBodyText;
        configData.appliedBadges = appliedBadges;
        configData.cClaimsCount = cClaimsCount;
        configData.locationAccuracyCriteria = locationAccuracyCriteria;
        configData.manageBenefitLogoutEndpoint = manageBenefitLogoutEndpoint;
        configData.animateTransition = animateTransition;
        configData.hideProgress = hideProgress;
        configData.clientUpgradeItems = clientUpgradeItems;
        configData.manageBenefitServiceEndpoint = manageBenefitServiceEndpoint;
        configData.secondaryClaims = secondaryClaims;
        configData.requestLocationTriggerPoint = requestLocationTriggerPoint;
        configData.useMaterial3 = useMaterial3;
        configData.clipHiddenContents = clipHiddenContents;
        configData.keepValueOnFailure = keepValueOnFailure;
        configData.showComplianceForCC = showComplianceForCC;
        configData.confirmEmailViaOtp = confirmEmailViaOtp;
        configData.isMobileLocation = isMobileLocation;
        configData.useAutofillTypes = useAutofillTypes;
        configData.shopLoginBcLogOutGraphqlFrn = shopLoginBcLogOutGraphqlFrn;
        configData.onComplianceSuccess = onComplianceSuccess;
        configData.shopLoginBcLogOutGraphqlEndpoint = shopLoginBcLogOutGraphqlEndpoint;
        configData.callingAppVersion = callingAppVersion;
        configData.secureElementSupport = secureElementSupport;
        configData.shopLoginStrokePixelEndpoint = shopLoginStrokePixelEndpoint;
        configData.privacyPolicyEndpoint = privacyPolicyEndpoint;
        configData.clearLocationTriggerPoint = clearLocationTriggerPoint;
        configData.reinentrySource = reinentrySource;
        configData.accountStatusSharing = accountStatusSharing;
        configData.showComplianceForCheckout = showComplianceForCheckout;
        configData.forgotPasswordEntryPointVisibility = forgotPasswordEntryPointVisibility;
        configData.onComplianceFail = onComplianceFail;
        configData.confirmationInputTypeSmsOnly = confirmationInputTypeSmsOnly;
        configData.seamlessConfirmationBonusAmountForFastCheckout = seamlessConfirmationBonusAmountForFastCheckout;
        configData.seamlessConfirmationBonusAmountForTrustedDevice = seamlessConfirmationBonusAmountForTrustedDevice;
        configData.password = password;
        configData.impressionTimeMs = impressionTimeMs;
        configData.minimumPinLength = minimumPinLength;
        configData.onComplianceRedirect = onComplianceRedirect;
        // Store fence so the populated fields are safely published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return configData;
    }
}
