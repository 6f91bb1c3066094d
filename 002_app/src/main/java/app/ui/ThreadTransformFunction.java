/*
 * Packs many one-argument transforms into a single Function1 whose caseIndex, fixed at
 * construction, picks the branch that invoke runs. launchTransform builds an instance and hands
 * it, with a thread key, to NewThreadViewModel.updateThreadState. Most branches take a ThreadItem2
 * and return a copy made by one of its copy helpers with the integer arguments shown. Others read
 * one field, edit a ThreadState3, or start image work and return Unit. The input must match the
 * branch, since each branch casts obj to its own type.
 */
package app.ui;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.typedurl.ImageUrl;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThreadTransformFunction extends LambdaBase implements Function1 {
    /**
     * Chooses the branch in invoke and, being final, never changes after construction. Values with
     * no case of their own, such as 34, negatives or anything above 42, fall to the default
     * branch, which expects a TreeNode4.
     */
    public final int caseIndex;

    @NeverInline
    public ThreadTransformFunction(int i) {
        super(1);
        this.caseIndex = i;
    }

    /**
     * A new function object is made on every call; the caseIndex chosen here decides what it does
     * when invoked.
     */
    public static void launchTransform(NewThreadViewModel viewModel, String threadKey, int caseIndex) {
	    NewThreadViewModel.updateThreadState(viewModel, threadKey, new ThreadTransformFunction(caseIndex));
    }

    @Override
	public final Object invoke(Object obj) {
		// Plain casts such as (ThreadItem2) obj throw ClassCastException when obj has another
		// type, so each caseIndex must be paired with the type its branch expects.
		switch (caseIndex) {
			case 0: {
				return ThreadItem2.withAlignment(CoreUtils.castChecked(obj), ChartDataEmptyState.CENTER);
			}

			case 1: {
				MusicTrackModel musicTrackModel = (MusicTrackModel) obj;
				Preconditions.requireNonNull(musicTrackModel);

				// Returns only the track id after the null check, not a copy of the model.
				return musicTrackModel.trackId;
			}

			case 2: {
				// Cases 2 and 25 make the same call, as do cases 5 and 23, and cases 6 and 24.
				return ThreadItem2.copyWithOverrideA(null, CoreUtils.castChecked(obj), -9);
			}

			case 3: {
				return ThreadItem2.copyWithOverrideB(CoreUtils.castChecked(obj), 507);
			}

			case 4: {
				return ThreadItem2.copyWithOverrideC(CoreUtils.castChecked(obj), -65537);
			}

			case 5: {
				return ThreadItem2.copyWithOverrideC(CoreUtils.castChecked(obj), -9);
			}

			case 6: {
				return ThreadItem2.copyWithOverrideC(CoreUtils.castChecked(obj), -5);
			}

			case 7: {
				return ThreadItem2.copyWithOverrideG(CoreUtils.castChecked(obj));
			}

			case 8: {
				return ThreadItem2.copyWithOverrideD(CoreUtils.castChecked(obj), -16777217);
			}

			case 9: {
				ThreadItem2 threadItem = (ThreadItem2) obj;
				Preconditions.checkIndex(threadItem, 0);
				// Delegates to StateUpdater2.INSTANCE.updateState with false.
				return StateUpdater2.INSTANCE.updateState(threadItem, false);
			}

			case 10: {
				ThreadItem2 threadItem = CoreUtils.castChecked(obj);
				// Only items whose shareOption is APPLICATION are copied with centered alignment
				// and DefaultTint.NONE; any other item is returned as the same instance.
				if (threadItem.shareOption == ShareOptions.APPLICATION) {
					return ThreadItem2.copyWithOverrideE(null, threadItem, ChartDataEmptyState.CENTER, null, DefaultTint.NONE, -193, 253);
				}
				return threadItem;
			}

			case 12: {
				ThreadItem2 threadItem = (ThreadItem2) obj;
				Preconditions.checkIndex(threadItem, 0);
				// Cases 12, 11 and 30 all call copyWithFullMask with the item in the twelfth slot
				// and every other object slot null. They differ in the first int and in which
				// trailing flag is true: the first here, the fourth in case 11 and the sixth in
				// case 30.
				return ThreadItem2.copyWithFullMask(null, null, null, null, null, null, null, null, null, null, null, threadItem, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -5, -1, 511, true, false, false, false, false, false, false, false);
			}

			case 11: {
				ThreadItem2 threadItem = (ThreadItem2) obj;
				Preconditions.checkIndex(threadItem, 0);
				return ThreadItem2.copyWithFullMask(null, null, null, null, null, null, null, null, null, null, null, threadItem, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -33, -1, 511, false, false, false, true, false, false, false, false);
			}

			case 13: {
				return ThreadItem2.copyWithOverrideD(CoreUtils.castChecked(obj), -262145);
			}

			case 14: {
				return ThreadItem2.copyWithOverrideD(CoreUtils.castChecked(obj), -2097153);
			}

			case 15: {
				return ThreadItem2.copyWithOverrideD(CoreUtils.castChecked(obj), -65537);
			}

			case 16: {
				return ThreadItem2.copyWithOverrideC(CoreUtils.castChecked(obj), -513);
			}

			case 17: {
				return ThreadItem2.copyWithOverrideF(CoreUtils.castChecked(obj));
			}

			case 18: {
				return ThreadItem2.copyWithOverrideC(CoreUtils.castChecked(obj), -524289);
			}

			case 19: {
				return ThreadItem2.copyWithOverrideD(CoreUtils.castChecked(obj), -12289);
			}

			case 20: {
				return ThreadItem2.copyWithOverrideC(CoreUtils.castChecked(obj), -4194305);
			}

			case 21: {
				return ThreadItem2.copyWithOverrideB(CoreUtils.castChecked(obj), 383);
			}

			case 32: {
				ThreadItem2 threadItem = CoreUtils.castChecked(obj);

				String threadKey = threadItem.threadKey;
				// The item is returned unchanged when it has no threadKey, or when it has neither
				// primary nor secondary media. Otherwise a text holder built from the item's
				// nested name and the thread key path goes into a copy. For example, an item with
				// a threadKey and only secondaryMedia set gets the copy.
				if (threadKey == null || (threadItem.primaryMedia == null && threadItem.secondaryMedia == null)) {
					return threadItem;
				}

				return ThreadItem2.copyWithOverrideI(TextHolderHelper.createTextHolder(ThreadPathBuilder.buildPath(CoreUtils.getNestedName(threadItem), threadKey)), threadItem, -3, -513);
			}

			case 22: {
				return ThreadItem2.copyWithOverrideD(CoreUtils.castChecked(obj), -4194305);
			}

			case 23: {
				return ThreadItem2.copyWithOverrideC(CoreUtils.castChecked(obj), -9);
			}

			case 24: {
				return ThreadItem2.copyWithOverrideC(CoreUtils.castChecked(obj), -5);
			}

			case 25: {
				return ThreadItem2.copyWithOverrideA(null, CoreUtils.castChecked(obj), -9);
			}

			case 26: {
				ThreadItem2 threadItem = CoreUtils.castChecked(obj);
				return ThreadItem2.withType(ShareOptions.HIRING, threadItem);
			}

			case 27: {
				ThreadItem2 threadItem = CoreUtils.castChecked(obj);
				// Uses the metadata id as the tag; metadata is dereferenced directly, so an item
				// without metadata throws NullPointerException here.
				return ThreadItem2.withTagOf(threadItem, threadItem.metadata.getId());
			}

			case 28: {
				return ThreadItem2.copyWithOverrideH(CoreUtils.castChecked(obj), null, -32769, -505, 511);
			}

			case 29: {
				return ThreadItem2.copyWithOverrideC(CoreUtils.castChecked(obj), -32769);
			}

			case 30: {
				ThreadItem2 threadItem = (ThreadItem2) obj;
				Preconditions.checkIndex(threadItem, 0);
				return ThreadItem2.copyWithFullMask(null, null, null, null, null, null, null, null, null, null, null, threadItem, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -16385, -1, 511, false, false, false, false, false, true, false, false);
			}

			case 31: {
				return ThreadItem2.copyWithOverrideC(CoreUtils.castChecked(obj), -16385);
			}

			case 33: {
				ImageUrl imageUrl = (ImageUrl) obj;
				Preconditions.requireNonNull(imageUrl);

				// Builds a high-priority image request tagged ig_text_post_permalink and returns
				// Unit, so this branch matters only for the work ImageLoadHelper.createRequest
				// does.
				ImageRequestBuilder2 builder = ImageRequestFactory.fromUrl(imageUrl);
				builder.setPriority(ImagePriority.HIGH);
				ImageLoadHelper.createRequest(builder, null, "ig_text_post_permalink");

				return Unit.INSTANCE;
			}

			case 35: {
				ThreadState3 threadState = (ThreadState3) obj;
				Preconditions.checkIndex(threadState, 0);
				// Cases 35 to 37 take a ThreadState3 instead of a ThreadItem2 and return an edited
				// copy.
				return ThreadState3.copyStateA(threadState, -257);
			}

			case 36: {
				ThreadState3 threadState = (ThreadState3) obj;
				Preconditions.checkIndex(threadState, 0);
				return ThreadState3.copyStateB(threadState, null, -1, -1, -129, false, false, true);
			}

			case 37: {
				ThreadState3 threadState = (ThreadState3) obj;
				Preconditions.checkIndex(threadState, 0);
				return ThreadState3.copyStateC(threadState, -41);
			}

			case 38: {
				AvatarSpec avatarSpec = (AvatarSpec) obj;
				Preconditions.requireNonNull(avatarSpec);

				return avatarSpec.getSource();
			}
			case 39: {
				MessageAttachments messageAttachments = (MessageAttachments) obj;
				Preconditions.requireNonNull(messageAttachments);
				
				return messageAttachments.title;
			}

			case 40:
			case 41: {
				FetchUri fetchUri = (FetchUri) obj;
				Preconditions.requireNonNull(fetchUri);
				
				// Cases 40 and 41 share this body: the prefetch runs only when
				// DiskCacheKeys.getInstance returns an instance, and Unit is returned either way.
				DiskCacheKeys diskCacheKeys = DiskCacheKeys.getInstance();
				if (diskCacheKeys != null) {
					diskCacheKeys.prefetch(fetchUri);
				}

				return Unit.INSTANCE;
			}

			case 42: {
				ImageUrl url = (ImageUrl) obj;
				Preconditions.requireNonNull(url);
				
				// Returns the request builder itself, without the priority and tag that case 33
				// adds.
				return ImageRequestFactory.fromUrl(url);
			}

			default: {
				TreeNode4 inner = (TreeNode4) obj;
				Preconditions.requireNonNull(inner);
				
				// Default branch: reads the audience from the field that withFieldAt selects with
				// the given constant, and wraps it in an AudienceValue.
				return AudienceValue.create(AudienceReader.readAudience(inner.withFieldAt(-416226235)));
			}
      	}
   	}
}
