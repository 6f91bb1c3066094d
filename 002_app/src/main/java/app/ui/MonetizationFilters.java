/*
 * Decides which monetization sources apply to a direct thread and which ones a session may offer.
 * filterAllowed keeps each requested source that fits the thread. The reels source needs a
 * recipient summary value, and every other source must equal the source derived from the thread
 * type and source code. getEligibleTypes and isAdsEligible check config flags and feature gates.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.monetization.repository.MonetizationRepository;

import java.util.HashSet;
import java.util.List;

public abstract class MonetizationFilters {
    public static final HashSet filterAllowed(ThreadTypeConverter2 thread, java.util.Set set, boolean z) {
        // Computed once from the whole set, then compared with the thread metadata flag for
        // version 29 threads.
        boolean z2 = CollectionUtils4.hasRelevantSource(set, thread);
        HashSet newHashSet = ObjectHelpers.newHashSet();
        for (Object obj : set) {
            ReelsSource reelsSource = ReelsSource.INSTANCE;
            if (Preconditions.areEqual(obj, reelsSource)) {
                RecipientSummary recipientSummary = thread.getRecipientSummary();
                if (recipientSummary == null || recipientSummary.value == null) {
                    continue;
                }
            } else {
                MediaSource3 expectedSource = DefaultSource.INSTANCE;
                boolean areEqual = Preconditions.areEqual(obj, expectedSource);
                ThreadTypeConverter threadType = thread.getThreadType();
                DirectThread directThread = (DirectThread) thread;
                ThreadState state = directThread.state;
                int sourceCode;
                // The source code is read while holding the thread state's lock.
                synchronized (state) {
                    sourceCode = directThread.getSourceCode();
                }
                Preconditions.requireNonNull(threadType);
                // A BC_PARTNERSHIP type gives the partnership source. Otherwise code 0 gives
                // organic, 1 secondary, 4 reels and 1000 extended, code 3 keeps the default, and 9
                // or any other code gives the fallback.
                if (threadType == ThreadTypeConverter.BC_PARTNERSHIP) {
                    expectedSource = PartnershipSource.INSTANCE;
                } else if (sourceCode != 9) {
                    if (sourceCode == 0) {
                        expectedSource = OrganicSource.INSTANCE;
                    } else if (sourceCode == 1) {
                        expectedSource = SecondarySource.INSTANCE;
                    } else if (sourceCode != 3) {
                        if (sourceCode == 4) {
                            expectedSource = reelsSource;
                        } else if (sourceCode == 1000) {
                            expectedSource = ExtendedSource.INSTANCE;
                        } else {
                            expectedSource = FallbackSource.INSTANCE;
                        }
                    }
                } else {
                    expectedSource = FallbackSource.INSTANCE;
                }
                boolean areEqual2 = Preconditions.areEqual(obj, expectedSource);
                // The default source is kept only when the derived source is also the default. For
                // version 29 threads with z set, the meta must also exist with a flag equal to z2.
                if (areEqual) {
                    if (!areEqual2) {
                        continue;
                    }
                    if (thread.getVersionCode() == 29) {
                        ThreadMeta threadMeta = state.meta;
                        if ((threadMeta == null || threadMeta.flag != z2) && z) {
                            continue;
                        }
                    }
                } else if (!areEqual2) {
                    continue;
                }
            }
            newHashSet.add(obj);
        }
        return newHashSet;
    }

    public static final List getEligibleTypes(UserSession userSession) {
        Preconditions.checkIndex(userSession, 0);
        EntryList newEntryList = ComposeUtils.newEntryList();
        ConfigReader config = MobileConfigProvider.getConfigReader(userSession, false);
        // Partnership is offered when either the config flag or the repository's
        // partnershipEnabled is set. Otherwise the list is empty.
        if (ObjectHelpers.getMobileConfigBool(ExperimentGroup.DEFAULT, config, 36311444521812914L) || MonetizationRepository.getInstance(userSession).partnershipEnabled) {
            newEntryList.add(PartnershipSource.INSTANCE);
        }
        return ListFactory2.toList(newEntryList);
    }

    public static final boolean isAdsEligible(UserSession userSession, MediaSource3 mediaSource3) {
        boolean z;
        Preconditions.checkIndex(userSession, 0);
        boolean z2 = false;
        if (AdsEligibility.isEnabled(userSession)) {
            z = CollectionUtils4.getBoolParam(MobileConfigProvider.getConfigReader(userSession, false), 36313291358276152L);
        } else {
            z = false;
        }
        if (AdsFeatureGate.isEnabled(userSession) && AdsEligibility.isEnabledFor((TreeFactoryLambda) ExperimentHelper.getHelper(userSession, TreeFactoryLambda.FACTORY))) {
            z2 = true;
        }
        // Only the organic source can be eligible, and only if one of the two gate paths passed.
        if (!Preconditions.areEqual(mediaSource3, OrganicSource.INSTANCE) || (!z && !z2)) {
            return false;
        }
        return true;
    }
}
