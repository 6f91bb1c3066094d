/*
 * Produces the ordered, immutable list of ExperimentEnumSet share targets. buildShareTargets
 * derives eligibility flags from the media model and hands them to filterShareTargets. That method
 * maps each candidate attachment's target type to one enum value, keeps it only if that case's
 * checks pass, and may then reorder SHARE_TO_MUSE. buildDefaultShareTargets builds a list from
 * install checks and config gates alone, without candidates. Every builder reads the userSession
 * field, so it must be set first.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class ShareTargetResolver {
    /**
     * Used for gate lookups and eligibility checks. Nothing here assigns it, so it must be set
     * before any builder runs.
     */
    public UserSession userSession;

    /**
     * Kept targets follow the input order of their attachments. Each attachment adds at most one
     * target, but two attachments of the same type add it twice. The three boolean flags gate only
     * their own cases, and hasMedia also feeds the SHARE_TO_MUSE checks.
     */
    public final SubListableList filterShareTargets(Context context, SubListableList list, boolean shareable, boolean facebookShareable, boolean linkedAccountShareable, boolean hasMedia) {
        Preconditions.checkIndex(list, 0);
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            PluginDataWrapper nextAttachment = ObjectHelpers.nextAttachment(iterator);
            // When a linked account may share, attachments with boolean field -984932655 set are
            // skipped. The same field marks SHARE_TO_MUSE as hidden further down.
            if (linkedAccountShareable && nextAttachment.innerData.getBooleanField(-984932655)) {
                continue;
            }
            ShareTargetType shareTargetType = (ShareTargetType) nextAttachment.innerData.getEnumField(ShareTargetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 534518702);
            // A null type skips the attachment. Ordinals without a case, such as 0 and 2, reach
            // default and are skipped as well.
            if (shareTargetType == null) {
                continue;
            }
            ExperimentEnumSet target;
            // Defaults to true, so COPY_LINK, SHARE_TO_SMS and SHARE_VIA are added for every
            // attachment of their type.
            boolean include = true;
            // set when the target is only shown if that app is installed
            String packageName = null;
            switch (shareTargetType.ordinal()) {
                case 1:
                    target = ExperimentEnumSet.COPY_LINK;
                    break;
                case 3:
                    target = ExperimentEnumSet.SHARE_TO_FACEBOOK;
                    // Kept only when facebookShareable holds and either the attachment is not a
                    // supported target or the install check passes. For example, flag true,
                    // supported and not installed gives false.
                    include = facebookShareable && (!ContinuationFactory.isSupportedTarget(nextAttachment) || DeviceUtils.isFacebookInstalled(context));
                    break;
                case 4:
                    target = ExperimentEnumSet.SHARE_TO_FB_REELS;
                    include = facebookShareable && (!ContinuationFactory.isSupportedTarget(nextAttachment) || DeviceUtils.isFacebookInstalled(context));
                    break;
                case 5: {
                    target = ExperimentEnumSet.SHARE_TO_FB_STORY;
                    boolean versionSupported = false;
                    // Without facebookShareable no check runs and versionSupported stays false.
                    // Otherwise either of the two packages at the minimum version is enough.
                    if (facebookShareable) {
                        try {
                            AppVersion appVersion = new AppVersion("550.0.0.12.60");
                            versionSupported = DeviceUtils.isAppAtVersion(context, appVersion, "com.facebook.katana") || DeviceUtils.isAppAtVersion(context, appVersion, "com.facebook.wakizashi");
                        } catch (Exception e) {
                            // a failed version check leaves the story target out
                        }
                    }
                    include = versionSupported && (!ContinuationFactory.isSupportedTarget(nextAttachment) || DeviceUtils.isFacebookInstalled(context));
                    break;
                }
                case 6: {
                    target = ExperimentEnumSet.SHARE_TO_DIRECT;
                    UserSession userSession = this.userSession;
                    // Needs the direct-share gate on, the install check for supported attachments,
                    // and the mobile-config gate off. buildDefaultShareTargets applies the same
                    // two gates, so both lists agree.
                    include = DirectShareGate.instance.isEnabled(userSession) && (!ContinuationFactory.isSupportedTarget(nextAttachment) || DeviceUtils.isAnyAppInstalled(context)) && !CollectionUtils4.isGateEnabled(CollectionUtils4.getMobileConfig(userSession, false), 36319806831866664L);
                    break;
                }
                case 7:
                    target = ExperimentEnumSet.SHARE_TO_IG_FEED;
                    // The three IG targets use the shareable flag together with the any-app
                    // install check.
                    include = shareable && (!ContinuationFactory.isSupportedTarget(nextAttachment) || DeviceUtils.isAnyAppInstalled(context));
                    break;
                case 8:
                    target = ExperimentEnumSet.SHARE_TO_IG_REEL;
                    include = shareable && (!ContinuationFactory.isSupportedTarget(nextAttachment) || DeviceUtils.isAnyAppInstalled(context));
                    break;
                case 9:
                    target = ExperimentEnumSet.SHARE_TO_IG_STORY;
                    include = shareable && (!ContinuationFactory.isSupportedTarget(nextAttachment) || DeviceUtils.isAnyAppInstalled(context));
                    break;
                case 10:
                    target = ExperimentEnumSet.SHARE_TO_KAKAOTALK;
                    // In this and the other package-named cases, a supported attachment gets a
                    // package name, and the install check below replaces include. An unsupported
                    // one keeps include true and is added without any check.
                    if (ContinuationFactory.isSupportedTarget(nextAttachment)) {
                        packageName = "com.kakao.talk";
                    }
                    break;
                case 11:
                    target = ExperimentEnumSet.SHARE_TO_LINE;
                    if (ContinuationFactory.isSupportedTarget(nextAttachment)) {
                        packageName = "jp.naver.line.android";
                    }
                    break;
                case 12:
                    target = ExperimentEnumSet.SHARE_TO_LINKEDIN;
                    if (ContinuationFactory.isSupportedTarget(nextAttachment)) {
                        packageName = "com.linkedin.android";
                    }
                    break;
                case 13:
                    target = ExperimentEnumSet.SHARE_TO_SMS;
                    break;
                case 14:
                    target = ExperimentEnumSet.SHARE_TO_MESSENGER;
                    // Dropped only when the attachment is supported and the package is missing; no
                    // eligibility flag applies here.
                    include = !ContinuationFactory.isSupportedTarget(nextAttachment) || DeviceUtils.isPackageInstalled(context, "com.facebook.orca");
                    break;
                case 15:
                    target = ExperimentEnumSet.SHARE_TO_META_AI;
                    // Dropped when the attachment is supported and no app is found, or when the
                    // gate is on and findInstalledApp returns an app. Otherwise it is kept.
                    include = !((ContinuationFactory.isSupportedTarget(nextAttachment) && !DeviceUtils.hasAnyAppInstalled(context, false)) || (CollectionUtils4.isGateEnabled(CollectionUtils4.getMobileConfig(this.userSession, false), 36321894180208003L) && DeviceUtils.findInstalledApp(context, false) != null));
                    break;
                case 16:
                    target = ExperimentEnumSet.SHARE_TO_MUSE;
                    // Dropped only when all three hold: a supported attachment, no media or no
                    // onboarding eligibility, and no installed app. With media and eligibility it
                    // is always kept.
                    include = !(ContinuationFactory.isSupportedTarget(nextAttachment) && (!hasMedia || !OnboardingEligibility.isEligible(this.userSession)) && DeviceUtils.findInstalledApp(context, false) == null);
                    break;
                case 17:
                    target = ExperimentEnumSet.SHARE_TO_REDDIT;
                    if (ContinuationFactory.isSupportedTarget(nextAttachment)) {
                        packageName = "com.reddit.frontpage";
                    }
                    break;
                case 18:
                    target = ExperimentEnumSet.SHARE_TO_SNAPCHAT;
                    if (ContinuationFactory.isSupportedTarget(nextAttachment)) {
                        packageName = "com.snapchat.android";
                    }
                    break;
                case 19:
                    target = ExperimentEnumSet.SHARE_VIA;
                    break;
                case 20:
                    target = ExperimentEnumSet.SHARE_TO_TELEGRAM;
                    if (ContinuationFactory.isSupportedTarget(nextAttachment)) {
                        packageName = "org.telegram.messenger";
                    }
                    break;
                case 21:
                    target = ExperimentEnumSet.SHARE_TO_WHATSAPP;
                    // Dropped only when the attachment is supported and neither install check
                    // finds a package.
                    include = !(ContinuationFactory.isSupportedTarget(nextAttachment) && !DeviceUtils.hasWhatsAppInstalled(context) && !DeviceUtils.isPackageInstalledWith(context.getPackageManager(), "com.lanvedor.w4b", false));
                    break;
                case 22:
                    target = ExperimentEnumSet.SHARE_TO_WHATSAPP_STATUS;
                    // Depends only on the status gate's version check, not on the attachment or
                    // any flag.
                    include = WhatsAppStatusGate.instance.isSupported(context, "2.25.21.21");
                    break;
                case 23:
                    target = ExperimentEnumSet.SHARE_TO_X;
                    if (ContinuationFactory.isSupportedTarget(nextAttachment)) {
                        packageName = "com.twitter.android";
                    }
                    break;
                case 24:
                    target = ExperimentEnumSet.SHARE_TO_ZALO;
                    if (ContinuationFactory.isSupportedTarget(nextAttachment)) {
                        packageName = "com.zing.zalo";
                    }
                    break;
                default:
                    continue;
            }
            if (packageName != null) {
                Comparator comparator = DeviceUtils.versionComparator;
                // Overrides any include value set in the switch, so only the install result for
                // the named package decides.
                include = DeviceUtils.isPackageInstalledWith(context.getPackageManager(), packageName, false);
            }
            if (include) {
                newArrayList.add(target);
            }
        }
        SubListableList copyOf = ImmutableListFactory.copyOf(newArrayList);
        boolean museHidden = false;
        // museHidden is set only when linked-account sharing is on and some MUSE-typed attachment
        // carries the boolean field skipped at the top. The scan runs on every input that is not
        // an empty Collection.
        if (linkedAccountShareable && (!(list instanceof Collection) || !list.isEmpty())) {
            Iterator it3 = list.iterator();
            while (it3.hasNext()) {
                PluginDataWrapper attachment = ObjectHelpers.nextAttachment(it3);
                if (attachment.innerData.getEnumField(ShareTargetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 534518702) == ShareTargetType.MUSE && attachment.innerData.getBooleanField(-984932655)) {
                    museHidden = true;
                    break;
                }
            }
        }
        ExperimentEnumSet museTarget = ExperimentEnumSet.SHARE_TO_MUSE;
        // Reordering is skipped when SHARE_TO_MUSE is absent and there is no media, it is hidden,
        // or the user is not eligible. It is also skipped when it appears once at index 0, or when
        // media exists but the user is not eligible. Otherwise the gate decides. If SHARE_TO_MUSE
        // was absent, the singleton holding it is still passed to the merge, so [COPY_LINK] with
        // media, eligibility and the gate on receives it as well.
        int indexOf = copyOf.indexOf(museTarget);
        if (indexOf < 0) {
            if (!hasMedia || museHidden) {
                return copyOf;
            }
            if (!OnboardingEligibility.isEligible(this.userSession)) {
                return copyOf;
            }
        } else {
            if (indexOf == 0 && copyOf.lastIndexOf(museTarget) == 0) {
                return copyOf;
            }
            if (hasMedia && !OnboardingEligibility.isEligible(this.userSession)) {
                return copyOf;
            }
        }
        if (CollectionUtils4.isGateEnabled(CollectionUtils4.getDefaultMobileConfig(this.userSession), 36332631595905969L)) {
            // moves the Muse target to the end of the list
            List singletonList = Collections.singletonList(museTarget);
            ArrayList otherTargets = CollectionUtils4.newArrayList();
            // Enum constants compare by identity, which matches equals here. Every occurrence is
            // filtered out, so duplicates are not kept in otherTargets.
            for (Object obj : copyOf) {
                if (obj != museTarget) {
                    otherTargets.add(obj);
                }
            }
            return SessionProvider5.merge(otherTargets, singletonList);
        }
        return copyOf;
    }

    /**
     * True only when the media is present and available, and either the eligibility check passes
     * or shareAllowed is true. The reshare source must also be absent, have no origin, or
     * ShareGuard must guard the session. Null media gives false.
     */
    public static final boolean isShareable(ShareTargetResolver shareTargetResolver, MediaModel4 mediaModel4) {
        if (mediaModel4 != null && !mediaModel4.isUnavailable()) {
            ShareEligibilityChecker shareEligibilityChecker = ShareEligibilityChecker.instance;
            UserSession userSession = shareTargetResolver.userSession;
            if (shareEligibilityChecker.checkEligible(userSession, ShareItemMapper.toShareItem(mediaModel4)) || CollectionUtils4.booleanEquals(mediaModel4.data.shareAllowed, true)) {
                ReshareSource reshareSource = mediaModel4.data.reshareSource;
                if (reshareSource == null || reshareSource.getOrigin() == null || ShareGuard.isGuarded(userSession)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * With null media every flag is false, because isShareable returns false and the
     * linked-account check is skipped; hasMedia is false too.
     */
    public final SubListableList buildShareTargets(Context context, MediaModel4 mediaModel4, SubListableList subListableList) {
        Preconditions.requireNonNull(subListableList);
        boolean isShareable = isShareable(this, mediaModel4);
        // the same eligibility also gates the Facebook targets
        boolean facebookShareable = isShareable(this, mediaModel4);
        boolean linkedAccountShareable = false;
        if (mediaModel4 != null) {
            LinkedAccount linkedAccount = mediaModel4.data.linkedAccount;
            // Linked-account sharing needs the account to allow sharing and to belong to someone
            // other than the session's user. An account owned by the current user leaves the flag
            // false.
            if (linkedAccount != null && CollectionUtils4.booleanEquals(linkedAccount.data.shareAllowed, true)
                    && !linkedAccount.getOwnerId().equals(this.userSession.userId)) {
                linkedAccountShareable = true;
            }
        }
        return filterShareTargets(context, subListableList, isShareable, facebookShareable, linkedAccountShareable, mediaModel4 != null);
    }

    /**
     * Returns an empty immutable list when enabled is false. Otherwise the order comes from index
     * inserts. With every check passing, the list starts SHARE_TO_MUSE, SHARE_TO_WHATSAPP,
     * SHARE_TO_DIRECT, SHARE_TO_IG_STORY, SHARE_TO_WHATSAPP_STATUS, SHARE_TO_KAKAOTALK,
     * SHARE_TO_LINE, COPY_LINK.
     */
    public final SubListableList buildDefaultShareTargets(Context context, boolean enabled, boolean includeInstagramTargets) {
        boolean whatsAppStatusAdded;
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        if (enabled) {
            if (DirectShareGate.instance.isEnabled(this.userSession) && !CollectionUtils4.isGateEnabled(CollectionUtils4.getMobileConfig(this.userSession, false), 36319806831866664L)) {
                newArrayList.add(ExperimentEnumSet.SHARE_TO_DIRECT);
            }
            if (includeInstagramTargets) {
                newArrayList.add(ExperimentEnumSet.SHARE_TO_IG_STORY);
                newArrayList.add(ExperimentEnumSet.SHARE_TO_IG_FEED);
            }
            newArrayList.add(ExperimentEnumSet.COPY_LINK);
            newArrayList.add(ExperimentEnumSet.SHARE_VIA);
            if (DeviceUtils.isPackageInstalled(context, "com.facebook.orca")) {
                newArrayList.add(ExperimentEnumSet.SHARE_TO_MESSENGER);
            }
            if (DeviceUtils.hasWhatsAppInstalled(context) || DeviceUtils.isPackageInstalledWith(context.getPackageManager(), "com.lanvedor.w4b", false)) {
                newArrayList.add(ExperimentEnumSet.SHARE_TO_WHATSAPP);
            }
            if (WhatsAppStatusGate.instance.isSupported(context, "2.25.21.21")) {
                // Inserted at index 2, so with SHARE_TO_DIRECT and SHARE_TO_IG_STORY present it
                // lands right after IG_STORY, ahead of IG_FEED.
                newArrayList.add(2, ExperimentEnumSet.SHARE_TO_WHATSAPP_STATUS);
                whatsAppStatusAdded = true;
            } else {
                whatsAppStatusAdded = false;
            }
            if (includeInstagramTargets) {
                // When the status target was inserted, IG_FEED moves from its early slot to the
                // end, just before IG_REEL is appended.
                if (whatsAppStatusAdded) {
                    newArrayList.remove(ExperimentEnumSet.SHARE_TO_IG_FEED);
                    newArrayList.add(ExperimentEnumSet.SHARE_TO_IG_FEED);
                }
                newArrayList.add(ExperimentEnumSet.SHARE_TO_IG_REEL);
            }
            if (CollectionUtils4.isGateEnabled(CollectionUtils4.getMobileConfig(this.userSession, false), 36315610640029358L)) {
                // Both gated targets go to index 3. KAKAOTALK is inserted second, so with both
                // gates on it sits before LINE.
                newArrayList.add(3, ExperimentEnumSet.SHARE_TO_LINE);
            }
            if (CollectionUtils4.isGateEnabled(CollectionUtils4.getMobileConfig(this.userSession, false), 36315649294735044L)) {
                newArrayList.add(3, ExperimentEnumSet.SHARE_TO_KAKAOTALK);
            }
            if (DeviceUtils.isPackageInstalledWith(context.getPackageManager(), "org.telegram.messenger", false)) {
                newArrayList.add(ExperimentEnumSet.SHARE_TO_TELEGRAM);
            }
            if (DeviceUtils.isPackageInstalledWith(context.getPackageManager(), "com.zing.zalo", false)) {
                newArrayList.add(ExperimentEnumSet.SHARE_TO_ZALO);
            }
            if (DeviceUtils.isPackageInstalledWith(context.getPackageManager(), "com.snapchat.android", false)) {
                newArrayList.add(ExperimentEnumSet.SHARE_TO_SNAPCHAT);
            }
            if (DeviceUtils.isPackageInstalledWith(context.getPackageManager(), "com.reddit.frontpage", false)) {
                newArrayList.add(ExperimentEnumSet.SHARE_TO_REDDIT);
            }
            if (DeviceUtils.isPackageInstalledWith(context.getPackageManager(), "com.linkedin.android", false)) {
                newArrayList.add(ExperimentEnumSet.SHARE_TO_LINKEDIN);
            }
            newArrayList.add(ExperimentEnumSet.SHARE_TO_SMS);
            // SHARE_TO_WHATSAPP always ends up first at this point, even when the install checks
            // above did not add it. Removing an absent entry does nothing, and the insert is
            // unconditional.
            newArrayList.remove(ExperimentEnumSet.SHARE_TO_WHATSAPP);
            newArrayList.add(0, ExperimentEnumSet.SHARE_TO_WHATSAPP);
            // Inserted ahead of SHARE_TO_WHATSAPP, so an eligible user sees SHARE_TO_MUSE first
            // and SHARE_TO_WHATSAPP second.
            if (OnboardingEligibility.isEligible(this.userSession)) {
                newArrayList.add(0, ExperimentEnumSet.SHARE_TO_MUSE);
            }
        }
        return ImmutableListFactory.copyOf(newArrayList);
    }
}
