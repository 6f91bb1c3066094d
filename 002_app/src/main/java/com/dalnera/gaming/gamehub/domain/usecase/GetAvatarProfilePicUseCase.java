/*
 * Resolves the current user's animated avatar profile picture as a suspendable call. It first asks
 * the avatar store for the avatar status and returns null unless that status equals
 * AvatarAvailable. It then fetches the user's profile data from the repository with the
 * "COIN_FLIP_ANIMATED_CUSTOMIZATION" argument, through one of two repository calls chosen by a
 * config flag. It builds an AvatarProfilePic from the first animation's URL and size plus an
 * optional fallback URL, and returns null when the data or animation is missing.
 */
package com.dalnera.gaming.gamehub.domain.usecase;

import X.AnimatedImage;
import X.AvatarAvailable;
import X.AvatarProfileData;
import X.AvatarProfilePic;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ErrorResult;
import X.FallbackImage;
import X.Preconditions;
import X.Result;
import X.ResultUnwrapper;
import X.Success;
import X.UnexpectedResultException;
import X.UseCaseContinuation;

import android.net.Uri;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.avatars.store.AvatarStore;
import com.dalnera.common.session.UserSession;
import com.dalnera.profile.data.AvatarProfileRepository;

import redex.$StoreFenceHelper;

public final class GetAvatarProfilePicUseCase {
    public AvatarProfileRepository avatarProfileRepository;
    public AvatarStore avatarStore;
    public UserSession userSession;

    public final Object fetchAvatarProfilePic(Continuation continuation) {
        UseCaseContinuation frame;
        int flags;
        // A continuation with type tag 28 and the top bit of its label set is this method's own
        // frame being resumed, and clearing that bit restores the real state. Any other
        // continuation gets a fresh frame that wraps the caller's.
        if (continuation instanceof UseCaseContinuation
                && (frame = (UseCaseContinuation) continuation).typeTag == 28
                && ((flags = frame.label) & 0x80000000) != 0) {
            frame.label = flags - Integer.MIN_VALUE;
        } else {
            frame = new UseCaseContinuation(this, continuation, 28, 42);
        }
        Object obj = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        Uri fallbackUri = null;
        fetch: {
            // Label 0 starts the work, 1 resumes after the avatar status load, and 2 resumes after
            // the profile fetch. Any other label is a resume error.
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw CoroutineUtils.resumeStateError();
                    }
                    ResultUnwrapper.throwOnFailure(obj);
                    break fetch;
                }
                ResultUnwrapper.throwOnFailure(obj);
            } else {
                ResultUnwrapper.throwOnFailure(obj);
                AvatarStore store = this.avatarStore;
                // The label is set before each call so that a resume lands in the branch that
                // follows that call.
                frame.label = 1;
                obj = store.loadAvatarStatus(frame);
                if (obj == suspended) {
                    return suspended;
                }
            }
            // Any status other than AvatarAvailable, including null, yields no picture, and the
            // profile is never fetched.
            if (!Preconditions.areEqual(obj, AvatarAvailable.INSTANCE)) {
                return null;
            }
            AvatarProfileRepository repository = this.avatarProfileRepository;
            String userId = this.userSession.userId;
            frame.label = 2;
            // Mobile config gate choosing between the two profile fetch paths
            if (((MobileConfigUnsafeContext) CoroutineUtils.unwrap(repository.mobileConfigProvider)).Arc(36322753170850415L)) {
                obj = AvatarProfileRepository.runCoinFlipMutation(repository, userId, "COIN_FLIP_ANIMATED_CUSTOMIZATION", frame);
            } else {
                obj = AvatarProfileRepository.fetchAvatarProfile(repository, userId, "COIN_FLIP_ANIMATED_CUSTOMIZATION", frame);
            }
            if (obj == suspended) {
                return suspended;
            }
        }
        Result response = (Result) obj;
        // Only Success and ErrorResult are expected here, and anything else throws. An ErrorResult
        // is replaced by one built with null, and the data for it becomes null, so a failed fetch
        // returns null below.
        if (!(response instanceof Success)) {
            if (!(response instanceof ErrorResult)) {
                throw new UnexpectedResultException(0);
            }
            response = new ErrorResult(null);
        }
        Object data;
        if (response instanceof Success) {
            data = ((Success) response).value;
        } else {
            if (!(response instanceof ErrorResult)) {
                throw new UnexpectedResultException(0);
            }
            data = null;
        }
        AvatarProfileData profileData = (AvatarProfileData) data;
        if (profileData == null) {
            return null;
        }
        // Only the first animation is used. When there is none, no picture is produced even if a
        // fallback exists.
        AnimatedImage animation = (AnimatedImage) CollectionUtils.firstOrNull(profileData.animations);
        if (animation == null) {
            return null;
        }
        Uri parse = Uri.parse(animation.url);
        FallbackImage fallback = profileData.fallback;
        // A missing fallback, or a fallback with no URL, leaves fallbackUri null instead of
        // failing.
        if (fallback != null) {
            String str = fallback.url;
            if (str != null) {
                fallbackUri = Uri.parse(str);
            }
        }
        int width = animation.width;
        int height = animation.height;
        Preconditions.checkNotNull(parse);
        AvatarProfilePic pic = new AvatarProfilePic();
        pic.animatedUri = parse;
        pic.fallbackUri = fallbackUri;
        pic.width = width;
        pic.height = height;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pic;
    }
}
