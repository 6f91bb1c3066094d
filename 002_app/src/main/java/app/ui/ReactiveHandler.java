/*
 * Another tag-switched single-argument callback: the constructor stores a tag and one captured
 * object, and invoke casts the argument and the captured object according to the tag. The branches
 * wire overlay callbacks, open or forward live-chat attachment targets, draw text drawables on a
 * canvas, build section and tile keys, drive the bio, name and username fields of
 * EditProfileNuxFragment, filter pager scroll reports, and call a delegate under a lock. Tags 12
 * and 13 share fragment state: tag 13 sets isFirstRun and clears mention state, and tag 12 reads
 * isFirstRun to decide whether to track mentions.
 */
package app.ui;

import android.graphics.Canvas;

import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.profile.edit.username.domain.EditProfileUsernameUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback whose behaviour is selected by {@code tag}.
 */
public final class ReactiveHandler extends LambdaBase implements Function1
{
    /**
     * Fixed per instance; tags without a case, including 19 to 22, fall through to the
     * gallery-event comparison in default.
     */
    public final int tag;
    /**
     * Its type depends on tag, e.g. OverlayController, TextDrawable, EditProfileNuxFragment,
     * SyncHolder or GalleryItem.
     */
    public final Object captured;

    public ReactiveHandler(Object captured, int tag)
    {
        super(1);
        this.tag = tag;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object param1)
    {
        switch (this.tag)
        {
            case 0:
                Preconditions.requireNonNull(param1);
                OverlayController overlay0 = (OverlayController) this.captured;
                // The argument is wrapped in a ListenerTask with tag 7 before it is installed; the
                // next branch does the same with tag 8.
                overlay0.setCallback(new ListenerTask(param1, 7));
                return Unit.INSTANCE;
            case 1:
                Preconditions.requireNonNull(param1);
                OverlayController overlay1 = (OverlayController) this.captured;
                overlay1.setCallback(new ListenerTask(param1, 8));
                return Unit.INSTANCE;
            case 2:
                LiveChatAttachmentState state2 = (LiveChatAttachmentState) param1;
                Preconditions.requireNonNull(state2);
                String targetId = state2.attachment.targetId;
                // A null target id opens nothing.
                if (targetId != null)
                {
                    ((FeedOverlayModule) this.captured).factory.open(targetId);
                }
                return Unit.INSTANCE;
            case 3:
                LiveChatAttachmentState state3 = (LiveChatAttachmentState) param1;
                Preconditions.requireNonNull(state3);
                String cb = state3.attachment.targetId;
                if (cb != null)
                {
                    // Only non-null target ids are forwarded to the captured one-argument
                    // function.
                    ObjectHelpers.invokeFunction1(this.captured, cb);
                }
                return Unit.INSTANCE;
            case 4:
            case 5:
                LiveChatAttachmentState state45 = (LiveChatAttachmentState) param1;
                Preconditions.requireNonNull(state45);
                String enumName = ((PagingDirection) this.captured).name();
                String key = state45.attachment.sectionKey;
                // The key joins the looked-up string, the direction's enum name, "_" and the
                // section key; tags 4 and 5 behave the same.
                String sep = StringTable4.lookupString(377);
                return StringUtils.concatFour(sep, enumName, "_", key);
            case 6:
            case 7:
                Canvas canvas6 = (Canvas) param1;
                Preconditions.requireNonNull(canvas6);
                TextDrawable textDrawable0 = (TextDrawable) this.captured;
                // Text views get prepareForDraw before drawing, and other drawables draw directly.
                if (textDrawable0 instanceof TextViewBase)
                {
                    ((TextViewBase) textDrawable0).prepareForDraw();
                }
                textDrawable0.drawOn(canvas6);
                return Unit.INSTANCE;
            case 8:
                Canvas canvas8 = (Canvas) param1;
                Preconditions.requireNonNull(canvas8);
                // Save and restore stop any matrix or clip change made by drawOn from carrying
                // into later drawing on the same canvas.
                canvas8.save();
                TextDrawable textDrawable1 = (TextDrawable) this.captured;
                textDrawable1.drawOn(canvas8);
                canvas8.restore();
                return Unit.INSTANCE;
            case 9:
                TextDrawable textdrawable9 = (TextDrawable) param1;
                Preconditions.requireNonNull(textdrawable9);
                float cb9 = ((TextComposerState) this.captured).translation;
                // Shifts only vertically, by the composer state's current translation.
                textdrawable9.translate(0.0f, cb9);
                return Unit.INSTANCE;
            case 10:
            case 11:
                char ch = ((Character) param1).charValue();
                // Returns whatever the view's char handler returns.
                return ((TextViewBase) this.captured).handleChar(ch);
            case 12:
            {
                TextFieldValue fieldValue = (TextFieldValue) param1;
                Preconditions.checkIndex(fieldValue, 0);
                EditProfileNuxFragment ctx = (EditProfileNuxFragment) this.captured;
                ctx.requireContext().getResources();
                String text = fieldValue.value.text;
                int maxLength = 150;
                // Text longer than 150 characters is dropped and nothing is emitted or set;
                // exactly 150 is accepted.
                if (text.length() <= maxLength)
                {
                    ctx.bioTextFieldValue.emit(fieldValue);
                    InteropHelpers.getMediaFlow(ctx).setText(text);
                    // Mention tracking runs only while isFirstRun is true, which tag 13 sets.
                    if (ctx.isFirstRun)
                    {
                        int end = ImageUrlFactory.selectionEnd(fieldValue.selection);
                        String previous = null;
                        MentionKind kind = MentionKind.MENTION_AND_HASHTAG;
                        // The scan starts at the character before the cursor; a cursor at 0 gives
                        // -1, the loop is skipped and previous stays null.
                        int index = end - 1;
                        if (index < text.length())
                        {
                            // Walk back from the cursor to the nearest mention/hashtag trigger, stopping at whitespace
                            while (index >= 0)
                            {
                                char prevChar = text.charAt(index);
                                if (MentionMatcher.matchesKind(kind, prevChar))
                                {
                                    if (end <= text.length())
                                    {
                                        // E.g. with text "hi @jo" and the cursor at 6, and
                                        // assuming '@' matches the kind, the walk visits o, j and
                                        // @, so previous becomes "@jo"; in "hi jo" it stops at the
                                        // space and previous stays null.
                                        previous = text.substring(index, end);
                                    }
                                    break;
                                }
                                else
                                {
                                    if (Character.isWhitespace(text.charAt(index)))
                                    {
                                        break;
                                    }
                                    index--;
                                }
                            }
                        }
                        // Work happens only when the token at the cursor has changed; a null token
                        // clears the selection and resets suggestion visibility from
                        // suggestionsFlag before any search.
                        if (!Preconditions.areEqual(previous, ctx.originId))
                        {
                            ctx.originId = previous;
                            if (previous == null)
                            {
                                EmptyList2 emptyList = EmptyList2.INSTANCE;
                                ctx.selectedComponent.emit(emptyList);
                                Boolean suggestionsShown = InteropHelpers.getBoolean(ctx.suggestionsFlag, false);
                                ctx.suggestionsVisible.emit(suggestionsShown);
                            }
                            // When mention search is enabled the search runs even with a null
                            // token.
                            if (ChangeTracker.isTrue(ctx.mentionSearchEnabled))
                            {
                                InteropHelpers.getMediaFlow(ctx).searchMentions(previous);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 13:
            {
                boolean status13 = CollectionUtils4.asBoolean(param1);
                EditProfileNuxFragment ctx = (EditProfileNuxFragment) this.captured;
                ctx.isFirstRun = status13;
                // When true, a "bio" save request is emitted before the animation lambda runs;
                // when false, mention state is reset as on tag 12's null path, including a null
                // search.
                if (status13)
                {
                    Lambda9 updateAnimation = new Lambda9(ctx, 5);
                    ctx.saveRequest.emit("bio");
                    updateAnimation.invoke();
                }
                else
                {
                    ctx.originId = null;
                    EmptyList2 emptyList = EmptyList2.INSTANCE;
                    ctx.selectedComponent.emit(emptyList);
                    Boolean suggestionsShown = InteropHelpers.getBoolean(ctx.suggestionsFlag, false);
                    ctx.suggestionsVisible.emit(suggestionsShown);
                    if (ChangeTracker.isTrue(ctx.mentionSearchEnabled))
                    {
                        InteropHelpers.getMediaFlow(ctx).searchMentions(null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14:
            {
                String str14 = CollectionUtils4.toStringValue(param1);
                EditProfileNuxFragment ctx = (EditProfileNuxFragment) this.captured;
                EditProfileUsernameUseCase uc14 = (EditProfileUsernameUseCase) EditProfileNuxFragment.getSaveViewModel(ctx).usernameUseCase.getValue();
                UsernameEditState ual = (UsernameEditState) uc14.state.getValue();
                String str14a = ual.getUsername();
                // The username is updated only when the use case's current state already holds a
                // non-empty username; the argument itself is not checked.
                if (str14a.length() > 0)
                {
                    InteropHelpers.getMediaFlow(ctx).updateUsername(str14);
                }
                return Unit.INSTANCE;
            }
            case 15:
                String str15 = CollectionUtils4.toStringValue(param1);
                InteropHelpers.getMediaFlow((EditProfileNuxFragment) this.captured).updateName(str15);
                return Unit.INSTANCE;
            case 16:
                Canvas canvas16 = (Canvas) param1;
                Preconditions.requireNonNull(canvas16);
                TextDrawable textDrawable16 = (TextDrawable) this.captured;
                textDrawable16.drawOn(canvas16);
                return Unit.INSTANCE;
            case 17:
                PagerScrollState fb17 = (PagerScrollState) param1;
                Preconditions.requireNonNull(fb17);
                // When current equals target and nothing moved, only a fling with |speed| >= 1000
                // is reported, and any movement is always reported; e.g. speed -1200 with no
                // movement reports, while speed 800 does not.
                if (Preconditions.areEqual(fb17.current, fb17.target) && fb17.end - fb17.start == 0 && fb17.offset == 0)
                {
                    // Nothing moved: only a fast fling is reported
                    if (Math.abs(fb17.speed) >= 1000L)
                    {
                        ObjectHelpers.invokeFunction1(this.captured, fb17);
                    }
                }
                else
                {
                    ObjectHelpers.invokeFunction1(this.captured, fb17);
                }
                return Unit.INSTANCE;
            case 18:
                PagerScrollState fb18 = (PagerScrollState) param1;
                Preconditions.requireNonNull(fb18);
                // Given the first test, the middle test holds only when start equals end; unlike
                // tag 17, an offset of up to 1 either way still counts as not moved.
                if (Preconditions.areEqual(fb18.current, fb18.target) && (!Preconditions.areEqual(fb18.current, fb18.target) || fb18.start == fb18.end) && Math.abs(fb18.offset) <= 1)
                {
                    if (Math.abs(fb18.speed) >= 1000L)
                    {
                        ObjectHelpers.invokeFunction1(this.captured, fb18);
                    }
                    return Unit.INSTANCE;
                }
                ObjectHelpers.invokeFunction1(this.captured, fb18);
                return Unit.INSTANCE;
            case 23:
                TileInfo tile23 = (TileInfo) param1;
                Preconditions.requireNonNull(tile23);
                String groupId = ((TileGroup) this.captured).groupId;
                String tileId = tile23.id;
                String tag = "module_row_tile_";
                // Row tiles and plain tiles differ only in prefix; both keys end with the group
                // id, "_" and the tile id.
                return StringUtils.concatFour(tag, groupId, "_", tileId);
            case 24:
                TileInfo tile24 = (TileInfo) param1;
                Preconditions.requireNonNull(tile24);
                String gid = ((TileGroup) this.captured).groupId;
                String tid = tile24.id;
                String prefix = "module_tile_";
                return StringUtils.concatFour(prefix, gid, "_", tid);
            case 25:
                Preconditions.requireNonNull(param1);
                SyncHolder sh25 = (SyncHolder) this.captured;
                Object lock25 = sh25.lock;
                // The transform runs under the holder's lock, so calls through any holder that
                // shares the lock run one at a time; returning from inside the block releases it.
                synchronized (lock25)
                {
                    return sh25.delegate.getTransform().invoke(param1);
                }
            case 26:
                Preconditions.requireNonNull(param1);
                SyncHolder sh26 = (SyncHolder) this.captured;
                Object lock26 = sh26.lock;
                synchronized (lock26)
                {
                    // The same locking applies to the consumer, and this branch returns Unit.
                    sh26.delegate.getConsumer().invoke(param1);
                    return Unit.INSTANCE;
                }
            case 27:
                Preconditions.requireNonNull(param1);
                SyncHolder sh27 = (SyncHolder) this.captured;
                Object lock27 = sh27.lock;
                synchronized (lock27)
                {
                    // The factory's result is cast to Function0, so any other type throws
                    // ClassCastException.
                    return (Function0) sh27.delegate.getFactory().invoke(param1);
                }
            default:
                GalleryEvent event = (GalleryEvent) param1;
                Preconditions.requireNonNull(event);
                // The result is the equalsValue comparison of the event item's id with the
                // captured item's id.
                return InteropHelpers.equalsValue(event.item.id, ((GalleryItem) this.captured).id);
        }
    }
}
