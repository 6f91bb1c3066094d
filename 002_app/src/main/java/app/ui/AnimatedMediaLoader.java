/*
 * Loads animated GIF groups for the loader's media key, turns them into display sections, and can
 * then flatten those sections into one list. Both public methods suspend in the Kotlin coroutine
 * style: each reuses or wraps a MultiStepContinuation2, uses its flags as the resume label, and
 * returns COROUTINE_SUSPENDED when the call it awaits suspends. fetchGifSections awaits
 * loadAnimatedMedia, which awaits repository.loadMedia and then reads the repository's mediaByKey
 * state. Both repository and mediaKey must therefore be set before either method runs.
 */
package app.ui;

import com.dalnera.barcelona.creation.animatedmedia.data.AnimatedMediaRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import redex.$StoreFenceHelper;

public final class AnimatedMediaLoader {
    public AnimatedMediaRepository repository;
    public MediaKey mediaKey;

    /**
     * The passed continuation is reused only when it is a type-4 MultiStepContinuation2 with the
     * sign bit of flags set, and clearing that bit restores the stored label. Any other
     * continuation, including the type-5 one passed in by fetchGifSections, is wrapped in a fresh
     * type-4 object, so this method's label never overwrites the caller's.
     */
    public static final Object loadAnimatedMedia(AnimatedMediaLoader loader, String str, Continuation continuation) {
        MultiStepContinuation2 stateMachine;
        if (continuation instanceof MultiStepContinuation2) {
            stateMachine = (MultiStepContinuation2) continuation;
            if (stateMachine.type == 4 && (stateMachine.flags & Integer.MIN_VALUE) != 0) {
                stateMachine.flags -= Integer.MIN_VALUE;
            } else {
                stateMachine = new MultiStepContinuation2(loader, continuation, 4);
            }
        } else {
            stateMachine = new MultiStepContinuation2(loader, continuation, 4);
        }
        Object result = stateMachine.secondaryTarget;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry and label 1 is the resume after loadMedia. throwOnFailure
        // rethrows a failure delivered in secondaryTarget, and any other label throws an
        // illegal-state error.
        switch (stateMachine.flags) {
            case 0:
                ResultUtils.throwOnFailure(result);
                AnimatedMediaRepository animatedMediaRepository = loader.repository;
                MediaKey mediaKey = loader.mediaKey;
                // The label is set before the call so that a resume after suspension lands in case
                // 1 instead of calling loadMedia a second time.
                stateMachine.flags = 1;
                if (animatedMediaRepository.loadMedia(mediaKey, str, stateMachine, false) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils4.newIllegalState();
        }
        // The return value of loadMedia is not used; the sections are built from whatever
        // mediaByKey holds for the key afterwards. A missing bucket gives an empty result rather
        // than an error.
        MediaBucket mediaBucket = (MediaBucket) ((java.util.Map) loader.repository.mediaByKey.getValue()).get(loader.mediaKey);
        Iterable list = mediaBucket != null ? mediaBucket.items : EmptyList2.INSTANCE;
        ArrayList list2 = CollectionUtils4.newArrayList();
        for (Object obj : list) {
            // Only groups for which isNotEmptyList on variants returns false are kept; the others
            // are dropped before any section is built.
            if (!ComposeModifierHelpers.isNotEmptyList(((MediaGroup) obj).variants)) {
                list2.add(obj);
            }
        }
        AbstractCollection newMutableCopy = CollectionUtils4.newArrayList();
        for (MediaGroup group : (ArrayList<MediaGroup>) list2) {
            String str2 = group.groupId;
            String str3 = group.title;
            List gifs = group.gifs;
            AbstractCollection newMutableCopy2 = CollectionUtils4.newArrayList();
            for (LinkInfo gif : (List<LinkInfo>) gifs) {
                // Each gif becomes one GIF item whose sticker caption is "gif_" plus the track id,
                // so track id "42" gives "gif_42", and the same string is also passed to
                // MediaItemFactory.create. albumName, durationSec and position fill the sticker's
                // style and scale fields.
                String concat = StringUtils.concat("gif_", gif.trackId);
                String str4 = gif.albumName;
                float f = gif.durationSec;
                float f2 = gif.position;
                MediaStaticStickerItem mediaStaticStickerItem = new MediaStaticStickerItem();
                mediaStaticStickerItem.caption = concat;
                mediaStaticStickerItem.styleName = str4;
                mediaStaticStickerItem.scaleX = f;
                mediaStaticStickerItem.scaleY = f2;
                mediaStaticStickerItem.offsetX = 0.4f;
                StaticSticker sticker = mediaStaticStickerItem.build();
                StoryModel2.ensureInitialized();
                EmptyList2 emptyList = EmptyList2.INSTANCE;
                // A new request id is drawn for every gif, so two items from the same track still
                // differ in requestId.
                String requestId = ViewUtils.newRequestId();
                MediaKind mediaKind = MediaKind.GIF;
                newMutableCopy2.add(MediaItemFactory.create(null, null, null, null, null, mediaKind, null, null, null, null, null, null, null, null, null, concat, null, null, null, null, null, null, null, requestId, null, emptyList, emptyList, null, null, null, Collections.singletonList(sticker), null, null, null, 0, false, false, false));
            }
            ImmutableItemList copyOf = ImmutableListFactory.copyOf(newMutableCopy2);
            Preconditions.checkNotNull(copyOf);
            MediaSection mediaSection = new MediaSection();
            mediaSection.groupId = str2;
            mediaSection.title = str3;
            mediaSection.items = copyOf;
            // The volatile write comes after the section's fields are set and before the section
            // is added, which orders those stores ahead of its publication.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            newMutableCopy.add(mediaSection);
        }
        // Sections keep the bucket's group order, and each section's items keep the group's gif
        // order.
        return ImmutableListFactory.copyOf(newMutableCopy);
    }

    /**
     * Follows the same resume pattern as loadAnimatedMedia but with type 5; on resume, result
     * holds the section list delivered through secondaryTarget.
     */
    public final Object fetchGifSections(String str, Continuation continuation) {
        MultiStepContinuation2 stateMachine;
        if (continuation instanceof MultiStepContinuation2) {
            stateMachine = (MultiStepContinuation2) continuation;
            if (stateMachine.type == 5 && (stateMachine.flags & Integer.MIN_VALUE) != 0) {
                stateMachine.flags -= Integer.MIN_VALUE;
            } else {
                stateMachine = new MultiStepContinuation2(this, continuation, 5);
            }
        } else {
            stateMachine = new MultiStepContinuation2(this, continuation, 5);
        }
        Object result = stateMachine.secondaryTarget;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (stateMachine.flags) {
            case 0:
                ResultUtils.throwOnFailure(result);
                stateMachine.flags = 1;
                result = loadAnimatedMedia(this, str, stateMachine);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils4.newIllegalState();
        }
        // Flattens the items of every section into one list, in section order.
        Iterable iterable = (Iterable) result;
        ArrayList arrayList = CollectionUtils4.newArrayList();
        for (MediaSection section : (Iterable<MediaSection>) iterable) {
            MutableCollectionUtilsKt.addAllFrom(section.items, arrayList);
        }
        HashSet newHashSet = ObjectHelpers.newHashSet();
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        // Each item is cast to Region2, so every item coming from the sections must be one.
        // addToBothCollections receives the item's key together with the shared HashSet and the
        // output list, and the returned immutable list follows the output list's order.
        for (Object obj : arrayList) {
            Region2 region2 = (Region2) obj;
            ComposerFlags.addToBothCollections(region2.key, region2, newHashSet, newArrayList);
        }
        return ImmutableListFactory.copyOf(newArrayList);
    }
}
