/*
 * Decides whether the signed-in user can use live chat by looking up the user's own contact record
 * by self fbid. isLiveChatEligible does the lookup synchronously and also requires a mobile-config
 * gate. checkLiveChatEligibility can suspend while the contact service loads contacts, and it
 * reads a different availability getter. Both return false when the fbid is empty, the self
 * contact is missing or the lookup throws, logging a warning or an error keyed by the caller's
 * tag. Both rethrow CancellationException so that cancellation still propagates.
 */
package com.dalnera.barcelona.messaging.merger;

import X.AdLogger;
import X.AddToCollection;
import X.CollectionHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.KeyBuilder;
import X.LoadContinuation;
import X.LogLevel;
import X.MobileConfigProvider;
import X.Preconditions;
import X.ContactRecord;
import X.ResultHelper;
import X.ResultUtils;

import com.dalnera.barcelona.messaging.modularcontact.BcnContactServiceProvider;
import com.dalnera.common.session.UserSession;
import com.meta.mdcore.contact.service.ContactService;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Checks whether the current user's own contact allows creating live chats.
 */
public abstract class LiveChatCreationEligibilityKt {

    /**
     * Returns true only when the self contact's isLiveChatEnabled check passes, read through
     * booleanValue with true as its second argument, and the mobile-config gate also passes.
     */
    public static final boolean isLiveChatEligible(UserSession userSession,
                                                   String tag) {
        // userSession must be non-null; tag is used only to build log keys.
        Preconditions.checkNotNullParameter(userSession, 0);
        ContactRecord selfContact;
        try {
            String selfFbid = MergedDataUtilKt.getSelfFbid(userSession);
            // With an empty self fbid no lookup is possible, so a warning is logged and
            // eligibility is denied.
            if (selfFbid.length() == 0) {
                AdLogger logger = AdLogger.logger;
                LogLevel logLevel = LogLevel.WARNING;
                String key = tag.concat("::live_chat_eligibility_missing_self_fbid");
                ResultHelper.log(logger, logLevel, key);
                return false;
            }
            List singletonList = Collections.singletonList(selfFbid);
            selfContact = AddToCollection.findSelfContact(
                BcnContactServiceProvider.getContactService(userSession).getContacts(singletonList, null));
            if (selfContact == null) {
                AdLogger logger = AdLogger.logger;
                LogLevel logLevel = LogLevel.WARNING;
                String key = tag.concat("::live_chat_eligibility_missing_self_contact");
                ResultHelper.log(logger, logLevel, key);
                return false;
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            AdLogger logger = AdLogger.logger;
            LogLevel logLevel = LogLevel.ERROR;
            String key = tag.concat("::live_chat_eligibility_failed");
            ResultHelper.logWithException(logger, logLevel, key, e);
            return false;
        }
        // Because && short-circuits, the mobile-config check runs only after the contact flag
        // passes.
        return CollectionHelpers.booleanValue(selfContact.isLiveChatEnabled(), true)
                && CollectionHelpers.isEnabled(
                MobileConfigProvider.getBoolean(userSession, false), 2342176856285148767L);
    }

    /**
     * Resume label 0 is the start and label 1 follows loadContacts. Unlike the synchronous form,
     * this method reads isLiveChatAvailable and applies no mobile-config gate.
     */
    public static final Object checkLiveChatEligibility(
        UserSession userSession,
        String tag,
        Continuation continuation) {
        LoadContinuation loadContinuation;
        // The frame is reused only if it is a LoadContinuation with tag 34 and the resumed bit set
        // in label; that bit is cleared before use.
        if (continuation instanceof LoadContinuation && ((LoadContinuation) continuation).tag == 34) {
            int label = ((LoadContinuation) continuation).label;
            if ((label & Integer.MIN_VALUE) != 0) {
                ((LoadContinuation) continuation).label = label - Integer.MIN_VALUE;
                loadContinuation = (LoadContinuation) continuation;
            } else {
                loadContinuation = new LoadContinuation(34, continuation);
            }
        } else {
            loadContinuation = new LoadContinuation(34, continuation);
        }

        Object result = loadContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = loadContinuation.label;
        // Stays null on every failure path, which makes the final result false.
        ContactRecord selfContact = null;
        done: {
            Exception failure;
            failed: {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw CollectionHelpers.illegalState();
                    }
                    // On resume only the tag is restored, because userSession is no longer needed
                    // after the load.
                    tag = (String) loadContinuation.savedTag;
                    try {
                        // A failure delivered with the resumed result goes to the ERROR log path,
                        // except cancellation, which is rethrown.
                        ResultUtils.throwOnFailure(result);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    try {
                        String selfFbid = MergedDataUtilKt.getSelfFbid(userSession);
                        if (selfFbid.length() == 0) {
                            AdLogger logger = AdLogger.logger;
                            LogLevel logLevel = LogLevel.WARNING;
                            String key = KeyBuilder.build(tag, "::live_chat_eligibility_missing_self_fbid");
                            ResultHelper.log(logger, logLevel, key);
                            break done;
                        }
                        List singletonList = Collections.singletonList(selfFbid);
                        ContactService contactService = BcnContactServiceProvider.getContactService(userSession);
                        // The tag is saved before the call so the label-1 resume can still build
                        // log keys.
                        loadContinuation.savedTag = tag;
                        loadContinuation.label = 1;
                        result = contactService.loadContacts(singletonList, loadContinuation);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                }
                // Shared by the inline and resumed paths; result holds the loaded contact list.
                try {
                    ContactRecord contact = AddToCollection.findSelfContact((List) result);
                    // A missing self contact is logged as a warning, and selfContact stays null so
                    // the result is false.
                    if (contact == null) {
                        AdLogger logger = AdLogger.logger;
                        LogLevel logLevel = LogLevel.WARNING;
                        String key = KeyBuilder.build(tag, "::live_chat_eligibility_missing_self_contact");
                        ResultHelper.log(logger, logLevel, key);
                    }
                    selfContact = contact;
                    break done;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    failure = e;
                }
            }
            // Reached only through break failed: the exception is logged at ERROR and selfContact
            // stays null.
            AdLogger logger = AdLogger.logger;
            LogLevel logLevel = LogLevel.ERROR;
            String key = KeyBuilder.build(tag, "::live_chat_eligibility_failed");
            ResultHelper.logWithException(logger, logLevel, key, failure);
        }
        return selfContact != null
            ? CollectionHelpers.booleanValue(selfContact.isLiveChatAvailable(), true)
            : false;
    }
}
