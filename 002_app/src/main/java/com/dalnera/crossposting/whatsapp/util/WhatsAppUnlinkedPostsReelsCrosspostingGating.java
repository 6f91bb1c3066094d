/*
 * Decides, from session access rules and several mobile-config flags, whether to show up to two
 * upsells for a crossposting target, and shows them through FxFoaUnifiedWhatsappUpsellApi.
 * checkAndShowUpsell is a suspending state machine over WhatsAppGatingContinuation. State 0 runs
 * the gates and may make the first upsell call, state 1 resumes after that call, and state 2
 * resumes after the second, type-specific call. Values needed after a suspension (context,
 * session, upsell type, show flag) are saved into the continuation before a call and read back on
 * resumption. launchUpsellCheck launches a LaunchUpsellFunction for the target on the application
 * coroutine scope and returns without waiting.
 */
package com.dalnera.crossposting.whatsapp.util;

import X.AccessChecker;
import X.AnalyticsSession;
import X.CachedFieldReader;
import X.CoroutineContextHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.Continuation;
import X.ContextHolder;
import X.CollectionHelper;
import X.CrosspostingTarget;
import X.ExperimentGroups;
import X.GraphQLBooleanReader;
import X.LaunchUpsellFunction;
import X.MobileConfigProvider;
import X.Preconditions;
import X.ResultUnwrapper;
import X.StringUtils;
import X.UpsellEligibilityChecker;
import X.UpsellType;
import X.WhatsAppGatingContinuation;
import X.WhatsAppInstallChecker;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.meta.foa.xegrowth.uul.FxFoaUnifiedWhatsappUpsellApi;

import kotlin.Unit;

public final class WhatsAppUnlinkedPostsReelsCrosspostingGating {
    /**
     * Single shared instance; the int constructor ignores its argument.
     */
    public static final WhatsAppUnlinkedPostsReelsCrosspostingGating INSTANCE = new WhatsAppUnlinkedPostsReelsCrosspostingGating(0);
    /**
     * Caller context passed to both AccessChecker.isAccessRestricted checks in checkAndShowUpsell.
     */
    public static final CallerContext callerContext = CallerContext.A01("WhatsAppUnlinkedPostsReelsCrosspostingGating");

    public WhatsAppUnlinkedPostsReelsCrosspostingGating() {
    }

    /**
     * Returns Unit.INSTANCE when finished, whether a gate stopped it, an upsell ran or an upsell
     * call threw, and COROUTINE_SUSPENDED when an upsell call suspends; the label then records
     * where to resume.
     */
    public static final Object checkAndShowUpsell(Context context, UserSession userSession, CrosspostingTarget crosspostingTarget, WhatsAppUnlinkedPostsReelsCrosspostingGating whatsAppUnlinkedPostsReelsCrosspostingGating, Continuation continuation) {
        // Held apart from userSession because on resumption in state 1 it is reloaded from the
        // continuation, and the second upsell call reads this variable.
        AnalyticsSession analyticsSession = userSession;
        int i;
        // Only a WhatsAppGatingContinuation whose tag is 2, the tag this method passes when it
        // creates one, can be reused; any other continuation is wrapped in a new one.
        if (continuation instanceof WhatsAppGatingContinuation) {
            int i2 = ((WhatsAppGatingContinuation) continuation).tag;
            i = 1;
            if (i2 != 2) {
                i = 0;
            }
        } else {
            i = 0;
        }
        WhatsAppGatingContinuation whatsAppGatingContinuation;
        // A set sign bit in label marks a resumed continuation that can be reused
        reuse:
        {
            if (i != 0) {
                whatsAppGatingContinuation = (WhatsAppGatingContinuation) continuation;
                int label = whatsAppGatingContinuation.label;
                if ((label & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the sign bit, so a stored label of
                    // 0x80000001 resumes at state 1.
                    whatsAppGatingContinuation.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            whatsAppGatingContinuation = new WhatsAppGatingContinuation(whatsAppUnlinkedPostsReelsCrosspostingGating, continuation, 2);
        }
        Object obj = whatsAppGatingContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = whatsAppGatingContinuation.label;
        done:
        {
            Throwable failure;
            failed:
            {
                boolean z;
                UpsellType upsellType2;
                firstUpsellDone:
                {
                    Throwable firstFailure;
                    // Dispatch on the saved label: 0 is the first entry, 1 follows the first
                    // upsell call, 2 follows the second, and any other value is an illegal resume.
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                throw CoroutineUtils.illegalResumeException();
                            }
                            // After the second upsell call only failure matters: a failed result
                            // is handed to createFailure, and either way Unit is returned.
                            try {
                                ResultUnwrapper.throwOnFailure(obj);
                                break done;
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                        }
                        // Restores what state 0 saved before the first upsell call; if that call
                        // failed, the failure goes to createFailure and execution still proceeds
                        // to the second upsell below.
                        z = whatsAppGatingContinuation.showUpsell;
                        upsellType2 = (UpsellType) whatsAppGatingContinuation.upsellType;
                        analyticsSession = (AnalyticsSession) whatsAppGatingContinuation.session;
                        context = (Context) whatsAppGatingContinuation.context;
                        try {
                            ResultUnwrapper.throwOnFailure(obj);
                            break firstUpsellDone;
                        } catch (Throwable th) {
                            firstFailure = th;
                        }
                        ResultUnwrapper.createFailure(firstFailure);
                    } else {
                        // No upsell at all when the access check reports a restriction or the flag
                        // 36328053160304350L is on.
                        ResultUnwrapper.throwOnFailure(obj);
                        CallerContext callerContext2 = callerContext;
                        if (AccessChecker.isAccessRestricted(callerContext2, userSession) || CoroutineUtils.getBooleanFlag(CoroutineUtils.getMobileConfig(userSession, false), 36328053160304350L)) {
                            break done;
                        }
                        // z, which selects the first upsell, starts false and becomes true only
                        // when the access and flag checks pass and flag 36327954376908357L is on.
                        z = false;
                        if (!AccessChecker.isAccessRestricted(callerContext2, userSession) && !CoroutineUtils.getBooleanFlag(CoroutineUtils.getMobileConfig(userSession, false), 36328053160304350L)) {
                            ContextHolder contextHolder = MobileConfigProvider.getConfig(userSession, false);
                            if (CollectionHelper.getBoolean(ExperimentGroups.DEFAULT, contextHolder, 36327954376908357L)) {
                                z = true;
                            }
                        }
                        // A second upsell type comes from the target only when flag
                        // 36328053160763108L is on: ordinal 0 gives A09, ordinal 1 gives A07,
                        // ordinals 2 and 3 give none, and any other ordinal throws.
                        ContextHolder contextHolder2 = CoroutineUtils.getMobileConfig(userSession, false);
                        ExperimentGroups experimentGroups = ExperimentGroups.DEFAULT;
                        if (CollectionHelper.getBoolean(experimentGroups, contextHolder2, 36328053160763108L)) {
                            int ordinal = crosspostingTarget.ordinal();
                            if (ordinal == 0) {
                                upsellType2 = UpsellType.A09;
                            } else if (ordinal == 1) {
                                upsellType2 = UpsellType.A07;
                            } else {
                                if (ordinal != 2 && ordinal != 3) {
                                    throw CoroutineUtils.noWhenBranchException();
                                }
                                upsellType2 = null;
                            }
                        } else {
                            upsellType2 = null;
                        }
                        // With neither upsell chosen there is nothing to show. Example: z false
                        // and target ordinal 2 leave upsellType2 null, so the method returns Unit
                        // here.
                        if (!z && upsellType2 == null) {
                            break done;
                        }
                        // Stops if the package name read from config is empty or not installed, or
                        // if flag 36327954376842820L is off and UpsellEligibilityChecker does not
                        // return true for the target; && binds tighter than ||, so those last two
                        // tests form one clause.
                        String packageName = GraphQLBooleanReader.getString(CoroutineUtils.getMobileConfig(userSession, false), 36891003114030706L);
                        if (StringUtils.isNullOrEmpty(packageName) || !WhatsAppInstallChecker.INSTANCE.isInstalled(context, packageName)
                                || !CollectionHelper.getBoolean(experimentGroups, MobileConfigProvider.getDefaultConfig(userSession), 36327954376842820L)
                                && !CoroutineUtils.isEqualTo(UpsellEligibilityChecker.INSTANCE.isEligible(context, userSession, crosspostingTarget), true)) {
                            break done;
                        }
                        // Before the first upsell call everything needed afterward is saved and
                        // the label set to 1, so a suspension resumes in the state 1 branch; the
                        // call gets the target key and 900L.
                        if (z) {
                            try {
                                FxFoaUnifiedWhatsappUpsellApi fxFoaUnifiedWhatsappUpsellApi = FxFoaUnifiedWhatsappUpsellApi.A00(userSession);
                                String str = crosspostingTarget.key;
                                whatsAppGatingContinuation.context = context;
                                whatsAppGatingContinuation.session = userSession;
                                whatsAppGatingContinuation.upsellType = upsellType2;
                                whatsAppGatingContinuation.showUpsell = z;
                                whatsAppGatingContinuation.label = 1;
                                if (fxFoaUnifiedWhatsappUpsellApi.A04(context, str, 900L, whatsAppGatingContinuation) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                // A call that completes without suspending goes straight on to the
                                // second upsell check.
                                break firstUpsellDone;
                            } catch (Throwable th) {
                                firstFailure = th;
                            }
                            // A thrown exception is handed to createFailure and does not stop the
                            // second upsell.
                            ResultUnwrapper.createFailure(firstFailure);
                        }
                    }
                }
                // The second upsell runs only when a type was chosen, whether or not the first one
                // ran.
                if (upsellType2 == null) {
                    break done;
                }
                // Saved fields are cleared before the last call because nothing after it reads
                // them; label 2 makes a resume end in the state 2 branch.
                try {
                    whatsAppGatingContinuation.context = null;
                    whatsAppGatingContinuation.session = null;
                    whatsAppGatingContinuation.upsellType = null;
                    whatsAppGatingContinuation.showUpsell = z;
                    whatsAppGatingContinuation.label = 2;
                    FxFoaUnifiedWhatsappUpsellApi fxFoaUnifiedWhatsappUpsellApi2 = FxFoaUnifiedWhatsappUpsellApi.A00(analyticsSession);
                    // The second call gets the unwrapped context, the upsell type's enum name,
                    // such as "A07" for target ordinal 1, and a long read from config under
                    // 36606586084399709L.
                    Context unwrappedContext = CachedFieldReader.unwrapContext(context);
                    String name = upsellType2.name();
                    ContextHolder contextHolder3 = CoroutineUtils.getConfig(analyticsSession);
                    ExperimentGroups experimentGroups2 = ExperimentGroups.DEFAULT;
                    if (fxFoaUnifiedWhatsappUpsellApi2.A04(unwrappedContext, name, ((MobileConfigUnsafeContext) contextHolder3).getLong(experimentGroups2, 36606586084399709L), whatsAppGatingContinuation)
                            == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break done;
                } catch (Throwable th) {
                    failure = th;
                }
            }
            // Failures of the second call, whether thrown here or delivered on resumption, end
            // here and still give Unit.
            ResultUnwrapper.createFailure(failure);
        }
        return Unit.INSTANCE;
    }

    /**
     * Requires a non-null session; passing the application context rather than the caller's keeps
     * the launched work from holding on to an activity context.
     */
    public static final void launchUpsellCheck(Context context, UserSession userSession, CrosspostingTarget crosspostingTarget) {
        Preconditions.checkNotNull(userSession);
        Context applicationContext = context.getApplicationContext();
        CoroutineContextHolder applicationScope = IgApplicationScope.getScope(1684704716);
        CoroutineUtils.launch(new LaunchUpsellFunction(applicationContext, crosspostingTarget, userSession, null, 25), applicationScope);
    }

    public WhatsAppUnlinkedPostsReelsCrosspostingGating(int i) {
    }
}
