/*
 * Turns one composer thread item into a single post draft and submits it through the view model's
 * content controller. The submission also carries metadata holding audience settings, the entry
 * point and search and navigation values. Attachments become either a GIF share or a list of media
 * items, never both. After submitting, it raises the stored reply count for the replied-to post
 * under a lock on the shared tracker, logs the submit, may persist a notice-seen preference, and
 * finally clears the view model's isSubmitting flag.
 */
package com.dalnera.barcelona.creation.inlinecomposer.usecase;

import X.CollectionHelpers;
import X.LogLevel;
import X.StickerUtils;
import X.EntryHelpers;
import X.CoroutineHelper;
import X.AudienceType;
import X.CollectionUtils2;
import X.ResultHelper;
import X.PostSettings;
import X.SearchSessionHolder;
import X.SuspendLambda;
import X.Continuation;
import X.PrefsEditor;
import X.SendParamsFactory;
import X.ContentController;
import X.PostTagsBuilder;
import X.PostContentChecker;
import X.AudienceMode;
import X.ThreadItem;
import X.GifAttachment;
import X.ThreadParticipant;
import X.FeedCacheTimer;
import X.ResultUnwrapper;
import X.PostAttribution;
import X.DisclosureType;
import X.ComposerViewModel;
import X.EmptyMap;
import X.ModuleSource;
import X.SearchSessionStore;
import X.SendParams;
import X.AnalyticsModuleHolder;
import X.ProfileTagItem;
import X.ComposerEntryPoint;
import X.EmptyList;
import X.MediaAuthors;
import X.ComposerLogger;
import X.DataSource;
import X.MediaInfo;
import X.CollectionUtils;
import X.MediaParams;
import X.NavigationArgs;
import X.DraftIdChecker;
import X.AccountPrivacy;
import X.ShareSource;
import X.AudienceSettings;
import X.PostMetadata;
import X.ReplyCountTracker;
import X.PostDraft;
import X.ExcludedAttachment;
import X.MediaItem;
import X.ShareCallback;
import X.Function2;

import com.dalnera.barcelona.tag.model.TopicCommunityFlairInfo;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediasize.GifUrlImpl;
import com.dalnera.pendingmedia.model.GifShare;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InlineComposerUseCase$submitPost$4 extends SuspendLambda implements Function2 {
    /**
     * Thread item that supplies the caption, attachments, settings, attribution, profile tag, send
     * params and disclosure type.
     */
    public final ThreadItem draft;
    public final String draftId;
    public final ComposerViewModel viewModel;
    public final String threadId;
    public final boolean shareEnabled;
    public final String serpSession;
    public final DataSource mediaPost;
    public final String postId;
    public final String secondaryText;
    public final String tertiaryText;
    public final String quaternaryText;
    public final String extraText;
    public final ShareSource shareSource;

    public InlineComposerUseCase$submitPost$4(ComposerViewModel viewModel, ThreadItem draft, ShareSource shareSource, DataSource mediaPost, String draftId, String threadId, String serpSession, String postId, String secondaryText, String tertiaryText, String quaternaryText, String extraText, Continuation continuation, boolean shareEnabled) {
        super(2, continuation);
        this.draft = draft;
        this.draftId = draftId;
        this.viewModel = viewModel;
        this.threadId = threadId;
        this.shareEnabled = shareEnabled;
        this.serpSession = serpSession;
        this.mediaPost = mediaPost;
        this.postId = postId;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.extraText = extraText;
        this.shareSource = shareSource;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new InlineComposerUseCase$submitPost$4(viewModel, draft, shareSource, mediaPost, draftId, threadId, serpSession, postId, secondaryText, tertiaryText, quaternaryText, extraText, continuation, shareEnabled);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Obtains an instance for this call from the helper and runs its body at once with Unit as
        // the resumed value.
        return ((InlineComposerUseCase$submitPost$4) CollectionHelpers.createCoroutine(o1, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        GifShare share;
        List mediaList;
        ResultUnwrapper.throwOnFailure(o);
        ThreadItem draft = this.draft;
        List list = draft.attachments;
        // Gathers entries from the attachment list through the helper; the first one, if any, is
        // cast to a GIF attachment below.
        ArrayList list2 = CollectionHelpers.newArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ResultHelper.addNextInstance(list2, iterator);
        }
        // A GIF attachment wins; otherwise the media attachments are collected.
        GifAttachment gif = (GifAttachment)CollectionUtils.firstOrNull(list2);
        if (gif != null) {
            GifUrlImpl impl = gif.gifUrl;
            String s = gif.gifId;
            share = new GifShare(0);
            share.id = s;
            share.gifUrl = impl;
            // The GIF share gets an empty title and the media list stays empty, so a GIF post
            // carries no media items.
            share.title = "";
            mediaList = EmptyList.INSTANCE;
        } else {
            share = null;
            AbstractCollection collection = CollectionHelpers.newArrayList();
            for (Object o1 : list) {
                // Excluded attachments are dropped before media items are built.
                if (!(o1 instanceof ExcludedAttachment)) {
                    collection.add(o1);
                }
            }
            ArrayList mediaItems = CollectionHelpers.newArrayList();
            mediaList = mediaItems;
            Iterator iterator1 = collection.iterator();
            while (iterator1.hasNext()) {
                ThreadParticipant io = CollectionUtils2.nextParticipant(iterator1);
                Medium medium = io.getMedium();
                // Participants without a medium are skipped, so the media list can be shorter than
                // the filtered attachments.
                if (medium != null) {
                    MediaParams mn = io.getMediaParams();
                    String s = io.getMediaId();
                    EmptyList n = EmptyList.INSTANCE;
                    mediaItems.add(new MediaItem(mn, medium, "", s, null, n));
                }
            }
        }
        String s = draft.caption;
        String draftId = this.draftId;
        // Send params for the draft are derived from draftId, while the draft's own sendParams are
        // used only to build the tags below.
        SendParams e = SendParamsFactory.create(draftId);
        PostSettings j = draft.settings;
        PostAttribution u = draft.attribution;
        ProfileTagItem tag = draft.profileTag;
        String flairName;
        TopicCommunityFlairInfo info;
        // The flair name stays null when there is no profile tag or the tag has no flair info.
        if (tag != null && (info = tag.flairInfo) != null) {
            flairName = info.name;
        } else {
            flairName = null;
        }
        PostContentChecker br = PostContentChecker.INSTANCE;
        String s1 = CollectionUtils2.textOf(draft);
        ComposerViewModel viewmodel = viewModel;
        UserSession session = viewmodel.userSession;
        // Eligibility is computed from the draft text, the session and the view model flag, and
        // goes into the draft as a boolean.
        boolean b = br.isEligible(null, session, s1, false, false, false, StickerUtils.isTrue(viewmodel.eligibilityFlag));
        SendParams e1 = draft.sendParams;
        String threadId = this.threadId;
        List list3 = PostTagsBuilder.build(session, threadId, e1);
        // Most slots are null or false. The ones that are set are disclosure type, attribution,
        // settings, GIF share, caption, thread id, flair name, send params, media list, tags,
        // eligibility, shareEnabled and a final true. The disclosure type is tested against the
        // raw attachment list, so a list holding only excluded attachments still keeps it, while
        // an empty list forces NONE.
        PostDraft postDraft = new PostDraft(
            null,
            null,
            !list.isEmpty() ? draft.disclosureType : DisclosureType.NONE,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            u,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            j,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            share,
            null,
            null,
            null,
            null,
            null,
            s,
            threadId,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            flairName,
            null,
            null,
            null,
            e,
            mediaList,
            EmptyList.INSTANCE,
            list3,
            null,
            EmptyMap.INSTANCE,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            b,
            this.shareEnabled,
            false,
            false,
            true
        );
        String str;
        // str is set only when serpSession is non-null, a current search session store exists and
        // its serp_session_id entry yields a list; it then holds that list's text, not the field
        // value.
        if (this.serpSession != null) {
            SearchSessionStore nq = SearchSessionHolder.current;
            if (nq != null) {
                List list4 = CollectionUtils.toList(nq.get("serp_session_id"));
                str = null;
                if (list4 != null) {
                    str = list4.toString();
                }
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        String s2 = NavigationArgs.get("topic_tag_media_id");
        String s3 = NavigationArgs.get("ranking_info_token");
        // A fresh random id for each submission is passed into the metadata.
        String s4 = CollectionHelpers.randomId();
        AudienceType v1 = AudienceType.Anyone;
        DataSource mediaPost = this.mediaPost;
        AudienceMode cb;
        // Replying to media whose author account is private limits the audience to ONLY_ME; no
        // media post or a public author gives DEFAULT.
        if (mediaPost != null && AccountPrivacy.isPrivate(MediaAuthors.authorOf(mediaPost))) {
            cb = AudienceMode.ONLY_ME;
        } else {
            cb = AudienceMode.DEFAULT;
        }
        boolean isEqual = false;
        if (mediaPost != null) {
            MediaInfo r = mediaPost.info;
            Boolean boxedTrue = true;
            // equals on a boxed true treats null as false, so repliesLimited null with
            // repliesRestricted true yields true.
            isEqual = boxedTrue.equals(r.repliesLimited) || boxedTrue.equals(r.repliesRestricted);
        }
        if (!isEqual) {
            // The draft id decides only when the media post reports no limit or there is no media
            // post.
            isEqual = DraftIdChecker.matches(draftId);
        }
        AudienceSettings hnp = new AudienceSettings(
            cb,
            v1,
            null,
            false,
            isEqual,
            true
        );
        ComposerEntryPoint vw = ComposerEntryPoint.INLINE_COMPOSER;
        Integer num = LogLevel.DEFAULT;
        // The provider is invoked here for the module source and again for logging, with its
        // result cast to a different type each time.
        Function0 function = viewmodel.moduleProvider;
        PostMetadata n1 = new PostMetadata(
            vw,
            hnp,
            (ModuleSource)function.invoke(),
            num,
            null,
            EntryHelpers.boxInt(1),
            this.postId,
            this.secondaryText,
            null,
            this.tertiaryText,
            this.quaternaryText,
            s4,
            this.extraText,
            str,
            s2,
            s3,
            null
        );
        ContentController o1 = viewmodel.contentController;
        List draftsList = Collections.singletonList(postDraft);
        ShareSource p = this.shareSource;
        // A share callback is created only when a share source was passed; otherwise submit gets
        // null.
        ShareCallback x = null;
        if (p != null) {
            x = new ShareCallback(p, 0);
        }
        // Submission happens before the reply count update, the logging and the preference write,
        // which follow in that order.
        o1.submit(n1, null, null, draftsList, x);
        ReplyCountTracker ihr = ReplyCountTracker.INSTANCE;
        int replyCount;
        Number number;
        // The count starts from the media post's reply count, or 0 when there is no media post or
        // no count; for example, 4 existing replies stores 5.
        if (mediaPost != null && (number = mediaPost.info.replyCount) != null) {
            replyCount = number.intValue();
        } else {
            replyCount = 0;
        }
        int pending = replyCount + 1;
        String postId = this.postId;
        // Remember the post's reply count including the new one.
        synchronized (ihr) {
            // The tracker's shared map is updated under its lock, and nothing is stored when
            // postId is null.
            if (postId != null) {
                CoroutineHelper.putCount(postId, ReplyCountTracker.counts, pending);
            }
        }
        ComposerLogger.INSTANCE.logSubmit(vw, session, (AnalyticsModuleHolder)function.invoke(), postId);
        // The notice-seen preference is written only when the view model recorded that the notice
        // was shown.
        if (viewmodel.responseTimeNoticeShown) {
            PrefsEditor a = CollectionUtils2.edit(FeedCacheTimer.forSession(session));
            a.putBoolean("meta_ai_response_time_notice_seen", true);
            a.apply();
        }
        // Cleared last, after the submit and all the bookkeeping above have run.
        viewmodel.isSubmitting = false;
        return Unit.INSTANCE;
    }
}
