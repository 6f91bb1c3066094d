/*
 * A single-argument callback whose work is picked by an integer kind; it casts the input and the
 * two captured values to whatever types that kind expects. Most kinds fall into a few groups:
 * writing key/value annotations onto a Provider, drawing one shape on a captured Canvas with the
 * incoming Paint, setting test text and spoken descriptions on a UI node, or changing composer
 * state. Kinds 9, 10, 26, 27, 35, 37 and 38 return values other than Unit, and an unknown kind
 * returns null. A kind paired with captured values of the wrong types fails with a
 * ClassCastException inside invoke.
 */
package app.ui;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.facebook.secure.securewebview.SecureWebView;
import com.dalnera.barcelona.messaging.emojiphoto.model.CustomEmojiPickerResult;
import com.dalnera.barcelona.messaging.emojiphoto.model.EmojiGridItem;
import com.dalnera.barcelona.messaging.emojiphoto.model.LocalEmojiPhoto;
import com.dalnera.barcelona.messaging.livechat.qna.viewmodel.TextAppMessagingQnAViewModel;
import com.dalnera.barcelona.sponsored.clickhandler.AdClickHandler;

import java.io.File;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Single-argument function whose behaviour is chosen by kind; primary and secondary are the captured values.
public final class Dispatcher5 extends LambdaBase implements Function1 {

    /**
     * Chooses the branch in invoke and fixes which types the input, primary and secondary are cast
     * to; it is set once in a constructor and never changed.
     */
    public final int kind;

    /**
     * First captured value; its type depends on kind, and for kinds 5 and 37 built with the
     * StateHolder31 constructor it holds that constructor's second argument.
     */
    public final Object primary;

    /**
     * Second captured value, typed by kind like primary; several branches unwrap it through
     * CollectionUtils4 before use.
     */
    public final Object secondary;

    /**
     * Typed entry point for callbacks that capture two StateHolder31 instances; the swap below
     * means invoke reads them through the fields, not in argument order.
     */
    public Dispatcher5(final StateHolder31 primary, final StateHolder31 secondary, final int kind) {
        super(1);
        this.kind = kind;
        // kinds 5 and 37 take the two holders in reverse order
        if (kind == 5 || kind == 37) {
            this.secondary = primary;
            this.primary = secondary;
        } else {
            this.primary = primary;
            this.secondary = secondary;
        }
    }

    /**
     * General entry point: the values are stored exactly as given, with no swapping for any kind.
     */
    public Dispatcher5(final int kind, final Object primary, final Object secondary) {
        super(1);
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final Object invoke(final Object input) {
        // Each case must return a value because invoke is the whole Function1 body; reaching the
        // default means the kind was not one of 0 to 41.
        switch (this.kind) {
            case 0: {
                Matrix matrix = (Matrix)input;
                // The Matrix must not be null before it is passed to addPath; the primary Path is
                // changed in place by appending the secondary Path transformed by this matrix.
                Preconditions.requireNonNull(matrix);
                ((Path)this.primary).addPath((Path)this.secondary, matrix);
                return Unit.INSTANCE;
            }
            case 1: {
                Matrix matrix = (Matrix)input;
                Preconditions.requireNonNull(matrix);
                ((Path)this.primary).addPath((Path)this.secondary, matrix);
                return Unit.INSTANCE;
            }
            case 2: {
                // The input is treated as an annotation provider; the keys below become the names
                // under which the captured URL pair and post id are recorded.
                Provider provider = ViewMathUtils.asProvider(input);
                UrlPair urls = (UrlPair)this.secondary;
                provider.annotateString("intended_url", urls.intendedUrl);
                provider.annotateString("actual_url", urls.actualUrl);
                provider.annotateString("post_id", ((PostRef)this.primary).postId);
                return Unit.INSTANCE;
            }
            case 3: {
                Provider provider = ViewMathUtils.asProvider(input);
                String primaryId = ((PodcastTranscriptAttachment)this.primary).primaryId;
                provider.annotateString(StringTable.getString(2417), primaryId);
                SlotInfo slot = (SlotInfo)this.secondary;
                // The numeric slot index is turned into text with String.valueOf so it can go
                // through annotateString, e.g. index 3 is recorded as "3".
                String slotIndex = String.valueOf(slot.slotIndex);
                provider.annotateString("slot_index", slotIndex);
                provider.annotateString("slot_kind", slot.slotKind);
                return Unit.INSTANCE;
            }
            case 4: {
                Provider provider = ViewMathUtils.asProvider(input);
                // The expected count is the size of the primary's overlays list and the actual
                // count is the size of the secondary list; both go to formatCounts together with
                // the two text fragments.
                provider.annotateString("message", StringUtils.formatCounts(
                        ((ThreadMetadata2)this.primary).overlays.size(),
                        ViewMathUtils.listSize(this.secondary),
                        "Expected ",
                        " carousel overlay lists, got "));
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineScopeType node = (CoroutineScopeType)input;
                Preconditions.checkIndex(node, 0);
                Alignment6 alignment = Alignment6.START;
                // The range runs from -1.0 to 1.0, and its flag comes from the secondary value;
                // with the StateHolder31 constructor that is the first argument because of the
                // swap.
                BooleanUtils.applyRange(node, -1.0F, 1.0F, BooleanUtils.flagOf(this.secondary));
                NodeProps.attach(node, new MultiplexLambda(this.primary, 26));
                return Unit.INSTANCE;
            }
            case 6: {
                Provider provider = ViewMathUtils.asProvider(input);
                // Both counts are collection sizes turned into decimal text, e.g. 4 shared and 2
                // copied give "4" and "2".
                provider.annotateString("shared_count", String.valueOf(((AbstractCollection)this.secondary).size()));
                provider.annotateString("copied_count", String.valueOf(((AbstractCollection)this.primary).size()));
                return Unit.INSTANCE;
            }
            case 7: {
                Provider provider = ViewMathUtils.asProvider(input);
                // The throwable's message can be null and is handed to putMessage as it is; the
                // byte array length is then recorded next to it.
                String message = ((Throwable)this.secondary).getMessage();
                InteropUtils.putMessage(provider, StringTable2.getString(592), message);
                provider.annotateString("param_value", StringUtils.concatLong("bytes.size=", ((byte[])this.primary).length));
                return Unit.INSTANCE;
            }
            case 8: {
                Alignment5 tracker = ViewMathUtils.asTracker(input);
                EmojiGridItem.EmojiItem item = (EmojiGridItem.EmojiItem)this.secondary;
                // A null emoji item means nothing is published, but the callback still returns
                // Unit normally.
                if (item != null) {
                    LocalEmojiPhoto photo = (LocalEmojiPhoto)this.primary;
                    CustomEmojiPickerResult result = new CustomEmojiPickerResult(item, photo);
                    tracker.publish(StringTable4.lookupString(172), result);
                }

                return Unit.INSTANCE;
            }
            case 9: {
                ComposerStateHolder state = (ComposerStateHolder)this.primary;
                // The captured value is unwrapped first, so secondary holds a wrapper around the
                // ComposerAction, not the action itself.
                ComposerAction action = (ComposerAction)CollectionUtils4.unwrap(this.secondary);
                byte step;
                // Action ids 10, 20, 30 and 40 map to steps 1 to 4; every other id gives step 0,
                // which matches no case below and leaves the state as it is.
                switch (action.actionId) {
                    case 10:
                        step = 1;
                        break;
                    case 20:
                        step = 2;
                        break;
                    case 30:
                        step = 3;
                        break;
                    case 40:
                        step = 4;
                        break;
                    default:
                        step = 0;
                }

                switch (step) {
                    case 1:
                        float smallOffsetY;
                        // Only the sign of the current offset is kept and the size is replaced,
                        // not added; zero counts as positive, so an offset of 0.0 becomes 0.2 and
                        // -0.7 becomes -0.2.
                        if (state.offsetY >= 0.0F) {
                            smallOffsetY = 0.2F;
                        } else {
                            smallOffsetY = -0.2F;
                        }

                        state.offsetY = smallOffsetY;
                        break;
                    case 2:
                        float largeOffsetY;
                        // Same sign rule with a larger size: offsetY -0.1 with action id 20
                        // becomes -0.4.
                        if (state.offsetY >= 0.0F) {
                            largeOffsetY = 0.4F;
                        } else {
                            largeOffsetY = -0.4F;
                        }

                        state.offsetY = largeOffsetY;
                        break;
                    case 3:
                        float smallOffsetX;
                        // Step 3 changes only the horizontal offset, keeping its sign, e.g. 0.5
                        // becomes 0.1.
                        if (state.offsetX >= 0.0F) {
                            smallOffsetX = 0.1F;
                        } else {
                            smallOffsetX = -0.1F;
                        }

                        state.offsetX = smallOffsetX;
                        break;
                    case 4:
                        float largeOffsetX;
                        if (state.offsetX >= 0.0F) {
                            largeOffsetX = 0.2F;
                        } else {
                            largeOffsetX = -0.2F;
                        }

                        state.offsetX = largeOffsetX;
                        // Step 4 is the only step that also sets the scale, so action id 40 moves
                        // the offset to plus or minus 0.2 and the scale to 0.3 together.
                        state.scale = 0.3F;
                }

                return CodeTable.of(10);
            }
            case 10: {
                ComposerAction action = (ComposerAction)CollectionUtils4.unwrap(this.secondary);
                // Without the reset flag no field is touched; with it all five fields go back to
                // baseline, and the scale baseline is 0.15 rather than zero.
                if (action.resetFlag) {
                    ComposerStateHolder state = (ComposerStateHolder)this.primary;
                    state.offsetX = 0.0F;
                    state.offsetY = 0.0F;
                    state.scale = 0.15F;
                    state.opacity = 0.0F;
                    state.rotation = 0.0F;
                }

                return CodeTable.of(11);
            }
            case 11: {
                EntryPoint10 entryPoint = (EntryPoint10)input;
                Preconditions.requireNonNull(entryPoint);
                // The subject comes from the unwrapped thread state; text is applied only when
                // both the subject and the view model are present, and otherwise the call does
                // nothing.
                String subject = ((ThreadState3)CollectionUtils4.unwrap(this.secondary)).subject;
                if (subject != null) {
                    TextAppMessagingQnAViewModel viewModel = (TextAppMessagingQnAViewModel)this.primary;
                    if (viewModel != null) {
                        TextAppMessagingQnAViewModel.applyText(entryPoint, viewModel, subject);
                    }
                }

                return Unit.INSTANCE;
            }
            case 12: {
                EntryPoint10 entryPoint = (EntryPoint10)input;
                Preconditions.requireNonNull(entryPoint);
                // Same rule as kind 11: a missing subject or view model skips applyText without
                // error.
                String subject = ((ThreadState3)CollectionUtils4.unwrap(this.secondary)).subject;
                if (subject != null) {
                    TextAppMessagingQnAViewModel viewModel = (TextAppMessagingQnAViewModel)this.primary;
                    if (viewModel != null) {
                        TextAppMessagingQnAViewModel.applyText(entryPoint, viewModel, subject);
                    }
                }

                return Unit.INSTANCE;
            }
            case 13: {
                LocalEmojiPhoto photo = (LocalEmojiPhoto)input;
                Preconditions.requireNonNull(photo);
                Function1 callback = (Function1)this.primary;
                // The emoji item is read from the unwrapped picker item at call time; the callback
                // gets the item paired with the incoming photo, and its return value is discarded.
                EmojiGridItem.EmojiItem item = ((EmojiPickerItem)CollectionUtils4.unwrap(this.secondary)).item;
                callback.invoke(new CustomEmojiPickerResult(item, photo));
                return Unit.INSTANCE;
            }
            case 14: {
                Provider provider = ViewMathUtils.asProvider(input);
                JoinInfo joinInfo = (JoinInfo)this.primary;
                provider.annotateString("tagId", joinInfo.tagId);
                // The pending state is recorded by its enum constant name, not by any display
                // text.
                provider.annotateString("pendingState", ((JoinStatus)this.secondary).name());
                return Unit.INSTANCE;
            }
            case 15: {
                Provider provider = ViewMathUtils.asProvider(input);
                Integer reason = (Integer)this.primary;
                // The reason is formatted as text, while the number of placement entries is
                // recorded as an int through annotateInt.
                provider.annotateString("reason", ReasonFormatter.format(reason));
                int placementCount = ((PermalinkAdsSurfaceState)this.secondary).placements.entries.size();
                provider.annotateInt(StringTable.getString(2415), placementCount);
                return Unit.INSTANCE;
            }
            case 16: {
                Provider provider = ViewMathUtils.asProvider(input);
                AdCard adCard = (AdCard)this.primary;
                AdDestinationType destination = adCard.getDestination();
                // A missing destination is recorded as the four-letter text "null" so the linkType
                // key is still written.
                String linkType = destination != null ? destination.name() : "null";
                provider.annotateString("linkType", linkType);
                provider.annotateString("adId", ((AdClickHandler)this.secondary).adRecord.adId);
                return Unit.INSTANCE;
            }
            case 17: {
                Provider provider = ViewMathUtils.asProvider(input);
                AdClickHandler clickHandler = (AdClickHandler)this.secondary;
                provider.annotateString("adId", clickHandler.adRecord.adId);
                // The link count is the size of the primary list turned into text, recorded next
                // to the ad id from the click handler's ad record.
                provider.annotateString("linkCount", String.valueOf(ViewMathUtils.listSize(this.primary)));
                return Unit.INSTANCE;
            }
            case 18: {
                CoroutineScopeType node = ViewMathUtils.asPlaceholder(input);
                node.register(
                        Announcer.actionKey, new TaskDispatcher6(13, this.secondary, this.primary));
                return Unit.INSTANCE;
            }
            case 19: {
                CoroutineScopeType node = ViewMathUtils.asPlaceholder(input);
                KeyedEntry2 entry = (KeyedEntry2)this.primary;
                WordHighlightState highlight = (WordHighlightState)this.secondary;
                String key = entry.key;
                String token = highlight.token;
                // Both the entry key and the highlight token are checked before they are joined
                // into the test tag, e.g. key "a1" and token "hello" give
                // text_composer_highlight_token_a1_hello.
                Preconditions.requireNonNull(key);
                Preconditions.requireNonNullValue(token);
                NodeProps.setText(node, StringUtils.concatStrings("text_composer_highlight_token_", key, "_", token));
                Announcer.announce(node, "Toggle caption word highlight");
                // The node's flag follows the highlight's enabled state, so the announced toggle
                // reflects whether the word is highlighted now.
                NodeProps.setFlag(node, highlight.enabled);
                return Unit.INSTANCE;
            }
            case 20: {
                CoroutineScopeType node = ViewMathUtils.asPlaceholder(input);
                KeyedEntry2 entry = (KeyedEntry2)this.primary;
                String key = entry.key;
                Preconditions.requireNonNull(key);
                // The row tag is the fixed prefix followed by the entry key; the secondary value
                // and the code 713 are passed on to CompositionHook.launch.
                NodeProps.setText(node, StringUtils.concatPair("text_composer_transcript_row_", key));
                Announcer.announce(node, "Edit caption row");
                CompositionHook.launch(node, this.secondary, 713);
                return Unit.INSTANCE;
            }
            case 21: {
                CoroutineScopeType node = (CoroutineScopeType)input;
                Preconditions.checkIndex(node, 0);
                NodeProps.setText(node, "text_composer_emphasis_outline_width");
                Announcer.announce(node, "Set text outline width from 0.5 to 10.0");
                // The current width comes from the secondary holder and is drawn against
                // outlineWidthRange; the primary value is attached to the node through
                // MultiplexLambda with code 85.
                float outlineWidth = ((FloatHolder2)this.secondary).value;
                InteropHelpers.drawWithAlpha(node, TextOutlineSettings.outlineWidthRange, outlineWidth, 0);
                NodeProps.attach(node, new MultiplexLambda(this.primary, 85));
                return Unit.INSTANCE;
            }
            case 22: {
                Paint paint = (Paint)input;
                Preconditions.requireNonNull(paint);
                Canvas canvas = (Canvas)this.primary;
                ImageDrawable drawable = (ImageDrawable)this.secondary;
                // The stored radius is cast to float and used for both the horizontal and vertical
                // corner radius, so the corners are circular arcs.
                canvas.drawRoundRect(drawable.bounds, (float)drawable.radius, (float)drawable.radius, paint);
                return Unit.INSTANCE;
            }
            case 23: {
                Paint paint = (Paint)input;
                Preconditions.requireNonNull(paint);
                Canvas canvas = (Canvas)this.primary;
                RoundedShape shape = (RoundedShape)this.secondary;
                List defaults = RoundedShape.defaults;
                // Draws like kind 22: the shape's radius, cast to float, serves as both corner
                // radii.
                canvas.drawRoundRect(shape.bounds, (float)shape.radius, (float)shape.radius, paint);
                return Unit.INSTANCE;
            }
            case 24: {
                Paint paint = (Paint)input;
                Preconditions.requireNonNull(paint);
                Canvas canvas = (Canvas)this.primary;
                RoundedMeta meta = (RoundedMeta)this.secondary;
                // The corner value is used on both axes, giving equal corner radii around the
                // stored rect.
                canvas.drawRoundRect(
                        meta.rect, meta.corner.value,
                        meta.corner.value,
                        paint);
                return Unit.INSTANCE;
            }
            case 25: {
                Paint paint = (Paint)input;
                Preconditions.requireNonNull(paint);
                Canvas canvas = (Canvas)this.primary;
                ShapeStyle style = (ShapeStyle)this.secondary;
                // The style's radius is used unchanged on both axes.
                canvas.drawRoundRect(style.rect, style.radius, style.radius, paint);
                return Unit.INSTANCE;
            }
            case 26: {
                AbstractCollection paths = (AbstractCollection)this.primary;
                File file = (File)input;
                Preconditions.requireNonNull(file);
                String path;
                try {
                    // The canonical path resolves forms such as "/a/../b.png" to "/b.png"; if
                    // resolving throws an IOException, the unresolved path from getPath is used
                    // instead.
                    path = file.getCanonicalPath();
                    Preconditions.requireNonNullPath(path);
                } catch (IOException e) {
                    path = file.getPath();
                    Preconditions.requireNonNullPath(path);
                }

                // The match is an exact string lookup in the primary collection, boxed as a
                // Boolean, so the collection must hold paths in the same form that was computed
                // above.
                return paths.contains(path);
            }
            case 27: {
                OptInViewModelHolder holder = (OptInViewModelHolder)this.secondary;
                // The density is stored on the holder before the DisposableAction2 is created, so
                // the returned action refers to a holder that already has it.
                holder.density = (Density2)this.primary;
                return new DisposableAction2(holder, 2);
            }
            case 28: {
                Provider provider = ViewMathUtils.asProvider(input);
                // Primary is the after state and secondary the before state; each point is written
                // from its x and y with the "(", ", " and ")" fragments.
                PointPair after = (PointPair)this.primary;
                provider.annotateString("afterSize", String.valueOf(after.size));
                Point afterPoint = after.point;
                String afterText = StringUtils.formatPoint("(", ", ", ")", afterPoint.x, afterPoint.y);
                provider.annotateString("afterPoint", afterText);
                PointPair before = (PointPair)this.secondary;
                provider.annotateString("beforeSize", String.valueOf(before.size));
                Point beforePoint = before.point;
                provider.annotateString("beforePoint", StringUtils.formatPoint("(", ", ", ")", beforePoint.x, beforePoint.y));
                return Unit.INSTANCE;
            }
            case 29: {
                CoroutineScopeType node = ViewMathUtils.asPlaceholder(input);
                ButtonStyler.apply(node);
                ListItem5 track = (ListItem5)this.primary;
                String title = track.getTrackTitle();
                String displayTitle = title;
                // A null track title falls back to the track's other title, and the chosen text
                // goes into the "Preview ... audio track" description.
                if (title == null) {
                    displayTitle = track.getFallbackTitle();
                }

                Announcer.announce(
                        node, StringUtils.concatWithParts("Preview ", displayTitle, " audio track"));
                return Unit.INSTANCE;
            }
            case 30: {
                Paint paint = (Paint)input;
                Preconditions.requireNonNull(paint);
                Canvas canvas = (Canvas)this.primary;
                CircleShape circle = (CircleShape)this.secondary;
                float center = circle.centerOffset;
                // The circle is centred at (centerOffset, centerOffset), and its radius is what
                // CoreUtils.triangleArea returns for 38.1 and the circle's stroke width.
                canvas.drawCircle(
                        center, center,
                        CoreUtils.triangleArea(38.1F, circle.strokeWidth), paint);
                return Unit.INSTANCE;
            }
            case 31: {
                Paint paint = (Paint)input;
                Preconditions.requireNonNull(paint);
                QuestionStickerLayout layout = ((QuestionStickerDrawable)this.secondary).layout;
                Canvas canvas = (Canvas)this.primary;
                Path path = layout.path;
                // The path comes from the sticker layout held by the secondary drawable and is
                // drawn on the primary canvas with the incoming paint.
                canvas.drawPath(path, paint);
                return Unit.INSTANCE;
            }
            case 32: {
                Paint paint = (Paint)input;
                Preconditions.requireNonNull(paint);
                StickerPath stickerPath = ((StickerDrawable)this.secondary).stickerPath;
                Canvas canvas = (Canvas)this.primary;
                Path path = stickerPath.path;
                // Draws the secondary drawable's sticker path on the primary canvas with the
                // incoming paint.
                canvas.drawPath(path, paint);
                return Unit.INSTANCE;
            }
            case 33: {
                Provider provider = ViewMathUtils.asProvider(input);
                provider.annotateString(
                        "sticker_type",
                        ((InteractiveType)this.secondary).name());
                int sourceCode = CollectionUtils4.intValueOf(this.primary);
                String source;
                // Source codes 1 and 2 select strings from StringTable; any other value, including
                // 0 or a negative number, is recorded as "SERVER".
                if (sourceCode != 1) {
                    if (sourceCode != 2) {
                        source = "SERVER";
                    } else {
                        source = StringTable.getString(834);
                    }
                } else {
                    source = StringTable.getString(835);
                }

                provider.annotateString("source", source);
                return Unit.INSTANCE;
            }
            case 34: {
                byte[] data = (byte[])input;
                Preconditions.requireNonNull(data);
                ConnectionManager2 connectionManager = (ConnectionManager2)this.secondary;
                ChatSession session = (ChatSession)this.primary;
                // The incoming bytes must not be null; they go to ConnectionManager2.sendData with
                // the captured session and connection manager.
                ConnectionManager2.sendData(session, connectionManager, data);
                return Unit.INSTANCE;
            }
            case 35: {
                String token = (String)input;
                boolean valid = false;
                try {
                    SecureWebView webView = ((Holder2)this.secondary).webView;
                    if (webView != null) {
                        String url = webView.getUrl();
                        // A null page URL is compared as an empty string; because of &&, A08 is
                        // called only when the origin check passes, so the result is true only if
                        // both pass.
                        if (HtmlViewerUtils.isSameOrigin(
                                url == null ? "" : url,
                                ((ContainerGrant) CollectionUtils4.unwrap(this.primary)).token)
                                && webView.A08(token)) {
                            valid = true;
                        }
                    }
                } catch (RuntimeException e) {
                    Logger9.logError(
                            "HtmlViewer",
                            "Exception validating hatch host bridge token",
                            e);
                }

                return valid;
            }
            case 36: {
                ImageLoadState loadState = (ImageLoadState)input;
                Preconditions.requireNonNull(loadState);
                // Both captured values are unwrapped and checked before the try block, so a
                // missing content or view state throws here and does not reach the event code.
                ProductItemCardSectionContent content = (ProductItemCardSectionContent)CollectionUtils4.unwrap(this.primary);
                DefaultViewState viewState = (DefaultViewState)CollectionUtils4.unwrap(this.secondary);
                Preconditions.requireNonNull(content);
                Preconditions.requireNonNullValue(viewState);

                try {
                    AnalyticsEvent3 event = ResultFactory.errorResult(
                            ShoppingLogger.SOURCE_TAG,
                            loadState == ImageLoadState.LOADED ? Constants2.SUCCESS_OUTCOME
                                    : Constants2.FAILURE_OUTCOME,
                            null);
                    // The event gets the cursor, the shopping context, the outcome code and the
                    // image URL scheme, and is sent only after all of them are set.
                    event.setCursor(viewState.cursor);
                    ShoppingLogger.attachShoppingContext(event, content, viewState, "image_result");
                    event.putString("shopping_image_outcome", loadState.outcomeCode);
                    event.putString("shopping_image_url_scheme", ShoppingLogger.schemeOf(content.imageUrl));
                    event.send();
                } catch (Throwable e) {
                }

                return Unit.INSTANCE;
            }
            case 37:
                // The loading result is recorded with the secondary value before primary is read;
                // with the StateHolder31 constructor, primary is that constructor's second
                // argument.
                AnalyticsEvent3.record(ResultFactory.loadingResult(ValueReadLogSource.SOURCE, false), this.secondary);
                ((StateHolder31)this.primary).getValue();
                return Signals.DONE;
            case 38:
                // The analytics record comes before the dismiss call, so it is written even if
                // dismiss throws.
                AnalyticsEvent3.record(ResultFactory.loadingResult(DismissLogSource.SOURCE, false), this.secondary);
                ((Dismissible)this.primary).dismiss();
                return SignalsB.DONE;
            case 39: {
                CoroutineScopeType node = ViewMathUtils.asPlaceholder(input);
                // The slide number is the position of the current source id in the board's slides
                // list, joined to the tag prefix as a long.
                String slideTag = StringUtils.concatLong("seaglass_board_slide_", ((BoardPageStyle)this.secondary).slides.indexOf((
                        (IntrinsicResult)this.primary).source.currentId()));
                NodeProps.setText(node, slideTag);
                return Unit.INSTANCE;
            }
            case 40: {
                TextOverlayBuilder builder = (TextOverlayBuilder)input;
                Preconditions.requireNonNull(builder);
                // The file path goes into soundEffectId, and the decoded image width and height
                // from the BitmapFactory options go into scaleX and scaleY.
                builder.soundEffectId = ((File)this.secondary).getPath();
                BitmapFactory.Options options = (BitmapFactory.Options)this.primary;
                builder.scaleX = options.outWidth;
                builder.scaleY = options.outHeight;
                return Unit.INSTANCE;
            }
            case 41: {
                Paint paint = (Paint)input;
                Preconditions.requireNonNull(paint);
                PaintRenderer renderer = (PaintRenderer)this.secondary;
                Canvas canvas = (Canvas)this.primary;
                // All drawing for this kind is left to the renderer, which gets the primary canvas
                // and the incoming paint.
                renderer.draw(canvas, paint);
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
