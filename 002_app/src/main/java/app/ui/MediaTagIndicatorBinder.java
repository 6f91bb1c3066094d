/*
 * Binds the overlays on an image item in a media view: tag indicators, a clip action or social
 * context sheet, a label, a gradient overlay, a bottom indicator and a tag hint overlay. The one
 * static method reads PlaybackItemState and session flags, then takes one of two paths. When
 * controls are shown outside fullscreen and mediaViewCallbacks2 is present, only the edit-tags
 * indicator is rendered. Otherwise that indicator is hidden and the other pieces are bound in
 * turn. If the image has not loaded, a listener is stored on the progress view to repeat the
 * binding, and trace sections are ended on both normal and exceptional exit.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.systrace.Systrace;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.common.ui.widget.imageview.IgProgressImageView;
import com.dalnera.igds.components.gradient.IGGradientView;

public final class MediaTagIndicatorBinder {
    public UserSession userSession;

    public static final void bindTagIndicatorsAndHints(Context context, UserSession userSession, ActionBarConfigurable actionBarConfigurable, EventPayload2 eventPayload2, MediaViewCallbacks mediaViewCallbacks, MediaViewCallbacks mediaViewCallbacks2, PlaybackItemState playbackItemState, ImageItemHolder imageItemHolder, boolean isCurrent) {
        if (InputOutputStream.isTracing()) {
            SystraceTracer.begin("bindTagIndicatorsAndHints", 371378654);
        }
        try {
            IgProgressImageView igProgressImageView = imageItemHolder.progress;
            IgImageView igImageView = igProgressImageView.getIgImageView();
            // imageReady is true if the image, its preview or any counted load is present. Only
            // when none of these holds does it fall back to whether a bitmap was set.
            boolean imageReady = true;
            if (!igImageView.loaded && !igImageView.previewLoaded && igImageView.loadedCount.get() <= 0) {
                imageReady = igImageView.bitmapSet;
            }
            SparseArray loadListeners = igProgressImageView.loadListeners;
            // Any rebind listener from an earlier bind is removed first; it is put back at the end
            // only if the image is still not ready.
            loadListeners.delete(R.id.listener_id_for_media_tag_indicator);
            MediaState3 mediaState3 = imageItemHolder.mediaState;
            // On the edit path, header and metadata must both exist; a missing one throws
            // "Required value was null." Tags stay visible unless the item is hidden.
            if (playbackItemState.showControls && !playbackItemState.fullscreen && mediaViewCallbacks2 != null) {
                TagIndicatorBinder header = mediaState3.header;
                if (header == null) {
                    throw InputOutputStream.requiredError("Required value was null.");
                }
                header.reset();
                EditTagsIndicatorHolder editTagsIndicatorHolder = mediaState3.metadata;
                if (editTagsIndicatorHolder == null) {
                    throw InputOutputStream.requiredError("Required value was null.");
                }
                editTagsIndicatorHolder.setTagsVisible(!playbackItemState.hidden);
                MediaItem12 primaryIcon = playbackItemState.primaryIcon;
                GraphQLData data = null;
                boolean scaleChanged = false;
                if (primaryIcon != null) {
                    // scaleChanged is true when the scale recomputed for primaryIcon differs from
                    // the cached tagScale. With no primaryIcon it stays false and data stays null.
                    scaleChanged = TagScaleCalculator.compute(primaryIcon, userSession, false) != playbackItemState.tagScale;
                    data = primaryIcon.getItemData(-425748671, "itas-android");
                }
                TagEditIndicatorRenderer renderer = TagEditIndicatorRenderer.INSTANCE;
                View tagsView = editTagsIndicatorHolder.holder.getView();
                if (primaryIcon != null) {
                    // The read is marked only when primaryIcon exists, which matches data being
                    // null otherwise.
                    GraphQLUsage.markRead(data, StringPool.get(208), -149945238);
                }
                renderer.render(tagsView, userSession, playbackItemState.tagSource, mediaViewCallbacks2, playbackItemState.mediaId, playbackItemState.primaryTags, playbackItemState.secondaryTags, playbackItemState.extraTags, playbackItemState.showAll, scaleChanged);
            } else {
                EditTagsIndicatorHolder editTagsIndicatorHolder = mediaState3.metadata;
                if (editTagsIndicatorHolder == null) {
                    throw InputOutputStream.requiredError("Required value was null.");
                }
                LazyViewHolder lazyViewHolder = editTagsIndicatorHolder.holder;
                // This is checked first so that an uninflated holder is left alone rather than
                // fetched just to be hidden.
                if (lazyViewHolder.isInflated()) {
                    ViewUtils4.hide(lazyViewHolder.getView(), -1715099790);
                }
                // Only the current item can be gated. It needs the first session flag on, the
                // second config flag off, and AppVoipManager.isAllowed refusing the action built
                // with code 5. A gated item skips the indicator block below but still gets the
                // footer, label, overlay and bottom indicator.
                boolean gated = false;
                if (isCurrent) {
                    PostActionMenuAction postActionMenuAction = new PostActionMenuAction(5, playbackItemState, userSession);
                    gated = InputOutputStream.isFeatureEnabled(InputOutputStream.getSessionFlags(userSession, false), 36324084613663071L)
                            && !InputOutputStream.isFeatureEnabled(SessionConfigs.getConfig(userSession, false), 36324084611238222L)
                            && !AppVoipManager.isAllowed(userSession, postActionMenuAction);
                }
                if (!gated) {
                    if (Systrace.A0F()) {
                        SystraceTracer.begin("bindMediaTagIndicator", 804380546);
                    }
                    try {
                        MediaItem12 mediaItem12 = playbackItemState.primaryIcon;
                        BinderE binderE;
                        if (mediaItem12 != null) {
                            GraphQLData itemData = mediaItem12.getItemData(2084536561, "itas-android");
                            ConfigKey configKey = InputOutputStream.createConfigKey("itas-android", 2084536561);
                            binderE = new BinderE(configKey, itemData);
                        } else {
                            binderE = null;
                        }
                        // When isActive is true the social context sheet is shown; otherwise the
                        // sheet is hidden and the clip action path runs instead.
                        if (ParcelBooleanReader.isActive(binderE, eventPayload2)) {
                            IndicatorViewBinder indicatorViewBinder = imageItemHolder.indicatorBinder;
                            NullChecks.checkNotNullParameter(indicatorViewBinder, 0);
                            MutableStatusData stubHolder = indicatorViewBinder.stubHolder;
                            // getView is called for its effect only, before sheet is read, and its
                            // return value is dropped.
                            if (!stubHolder.isInflated()) {
                                stubHolder.getView();
                            }
                            SocialContextPostSheet socialContextPostSheet = indicatorViewBinder.sheet;
                            if (socialContextPostSheet != null) {
                                ViewUtils4.show(socialContextPostSheet.primaryView, 0, -246776593);
                                ViewUtils4.show(socialContextPostSheet.secondaryView, 0, -1518263172);
                            }
                        } else {
                            IndicatorViewBinder indicatorViewBinder = imageItemHolder.indicatorBinder;
                            // The sheet views are hidden only once the stub has been inflated.
                            if (indicatorViewBinder.stubHolder.isInflated()) {
                                SocialContextPostSheet socialContextPostSheet = indicatorViewBinder.sheet;
                                if (socialContextPostSheet != null) {
                                    ViewUtils4.hide(socialContextPostSheet.primaryView, 467897222);
                                    ViewUtils4.hide(socialContextPostSheet.secondaryView, -2126219639);
                                }
                            }
                            TagIndicatorBinder tagIndicatorBinder = imageItemHolder.mediaState.header;
                            if (tagIndicatorBinder == null) {
                                throw InputOutputStream.requiredError("Required value was null.");
                            }
                            ClipConfig clipConfig = playbackItemState.clipConfig;
                            // createAction may return null, and the dispatcher then receives null.
                            // It also receives null when the rule below drops the action.
                            ClipAction clipAction = (ClipAction) clipConfig.createAction.invoke(context, eventPayload2);
                            ClipDispatcher clipDispatcher = ClipDispatcher.INSTANCE;
                            ClipSource clipSource = (ClipSource) clipConfig.sourceProvider.invoke();
                            EventLogger10.mark(568);
                            ClickTracker clickTracker = new ClickTracker(0);
                            View.OnClickListener onClickListener = (View.OnClickListener) clipConfig.listenerFactory.invoke(tagIndicatorBinder, eventPayload2);
                            // For the current item, an available action survives only if it is
                            // persistent or AppVoipManager.isAllowed accepts the action built with
                            // code 4. Non-current items keep the action as returned.
                            if (clipAction != null && clipAction.available && isCurrent) {
                                boolean persistent = clipAction.persistent;
                                PostActionMenuAction postActionMenuAction = new PostActionMenuAction(4, playbackItemState, userSession);
                                NullChecks.checkNotNullParameter(userSession, 0);
                                if (!persistent && !AppVoipManager.isAllowed(userSession, postActionMenuAction)) {
                                    clipAction = null;
                                }
                            }
                            clipDispatcher.dispatch(onClickListener, clipAction, clipSource, tagIndicatorBinder, clickTracker);
                        }
                    } catch (Throwable th) {
                        if (Systrace.A0F()) {
                            SystraceTracer.end(7364863);
                        }
                        throw th;
                    }
                    if (Systrace.A0F()) {
                        SystraceTracer.end(2461728);
                    }
                }
                // The footer binding runs for gated and ungated items alike.
                TagIndicatorBinder footer = mediaState3.footer;
                EventLogger10.mark(568);
                ActionDispatcher28.dispatchAction(eventPayload2, footer, playbackItemState.tracker);
                // The label is bound only for items that are both pinned and looping; every other
                // case hides the stub if it exists.
                if (playbackItemState.pinned && playbackItemState.looping) {
                    MediaItem12 mediaItem12 = playbackItemState.primaryIcon;
                    BinderE binderE;
                    if (mediaItem12 != null) {
                        GraphQLData itemData = mediaItem12.getItemData(2084536561, "itas-android");
                        ConfigKey configKey = InputOutputStream.createConfigKey("itas-android", 2084536561);
                        binderE = new BinderE(configKey, itemData);
                    } else {
                        binderE = null;
                    }
                    boolean tagsActive = ParcelBooleanReader.isActive(binderE, eventPayload2);
                    String labelText = RelativeTimeFormatter.format((ItasAndroidParamF) ItasAndroidParamF.DEFAULT_VALUE.resolve(playbackItemState.secondaryIcon));
                    // hasAction is true when the tags are active or, failing that, when
                    // createAction returns a non-null value. It sets the label's left margin
                    // below.
                    boolean hasAction = tagsActive;
                    if (!tagsActive) {
                        Object action = playbackItemState.clipConfig.createAction.invoke(context, eventPayload2);
                        hasAction = action != null;
                    }
                    EventLogger10.mark(637);
                    SponsoredLabelHolder sponsoredLabelHolder = imageItemHolder.sponsoredLabel;
                    NullChecks.checkNotNullParameter(sponsoredLabelHolder, 0);
                    // The stub is shown only when labelEnabled is set and the playback state is
                    // its first enum constant (ordinal 0).
                    if (eventPayload2.labelEnabled && ((PlaybackState11) eventPayload2.playbackState.value).ordinal() <= 0) {
                        ViewStub stub = sponsoredLabelHolder.stub;
                        if (stub != null) {
                            ViewUtils4.show(stub, 0, 1670165668);
                        }
                    } else {
                        ViewStub stub = sponsoredLabelHolder.stub;
                        if (stub != null) {
                            ViewUtils4.hide(stub, -608967286);
                        }
                    }
                    IgTextView igTextView = sponsoredLabelHolder.label;
                    if (igTextView != null) {
                        ViewUtils4.setBackground(null, igTextView, -136662518);
                        Context context2 = ViewUtils.getContext(igTextView);
                        // Shadow and text colors are resolved from theme attributes on the label's
                        // own context.
                        igTextView.setShadowLayer(1.0F, 0.0F, 1.0F,
                                context2.getColor(ThemeUtils.resolveAttr(context2, R.attr.igds_color_shadow_on_media)));
                        igTextView.setTextAppearance(R.style.igds_emphasized_body_2);
                        ViewUtils.tintText(context2, igTextView, ThemeUtils.resolveAttr(context2, R.attr.igds_color_always_light));
                        igTextView.setText(labelText);
                        ViewGroup.LayoutParams layoutParams = igTextView.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            int leftMargin = 0;
                            // With no action beside it, the label is inset by the button inset
                            // dimension; with an action its left margin is 0. Right and bottom
                            // margins are set in both cases.
                            if (!hasAction) {
                                leftMargin = igTextView.getResources().getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material);
                            }
                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            marginLayoutParams.leftMargin = leftMargin;
                            Resources resources = igTextView.getResources();
                            int rightMargin = resources.getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material);
                            int bottomMargin = resources.getDimensionPixelSize(R.dimen.action_bar_item_spacing_right);
                            marginLayoutParams.rightMargin = rightMargin;
                            marginLayoutParams.bottomMargin = bottomMargin;
                        }
                        ViewTrackingUtils.INSTANCE.track(igTextView, ViewType.LABEL);
                    }
                    // bind runs even when the label view itself is null.
                    eventPayload2.bind(sponsoredLabelHolder, null, false);
                } else {
                    ViewStub stub = imageItemHolder.sponsoredLabel.stub;
                    if (stub != null) {
                        ViewUtils4.hide(stub, -608967286);
                    }
                }
                boolean dismissed = playbackItemState.dismissed;
                View view = imageItemHolder.overlay;
                // A dismissed item shows the overlay. Otherwise the overlay is hidden and its
                // height and background are left unchanged.
                if (dismissed) {
                    ViewUtils4.show(view, 0, 935182785);
                    int endOffset = playbackItemState.endOffset;
                    // endOffset is scaled by the view's density; for example, 40 at density 2.0
                    // gives 80 px. Zero or a negative value keeps the existing height.
                    if (endOffset > 0) {
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        layoutParams2.height = (int) (endOffset * DisplayUtils.density(view));
                        view.setLayoutParams(layoutParams2);
                    }
                    // The second argument is durationSeconds times 255, truncated, so 0.5 gives
                    // 127 (from 127.5).
                    ViewUtils4.setBackground(IGGradientView.createDrawable(GradientDrawable.Orientation.BOTTOM_TOP, (int) (playbackItemState.durationSeconds * 255.0d)), view, -1511615548);
                } else {
                    ViewUtils4.hide(view, 241459388);
                }
                TagIndicatorBinder bottomIndicator = imageItemHolder.bottomIndicator;
                EventLogger10.mark(568);
                ClickTracker clickTracker2 = new ClickTracker(0);
                ClipConfig clipConfig2 = playbackItemState.clipConfig;
                // The bottom indicator is bound on every pass through this branch, using the
                // layout built by viewFactory.
                IndicatorLayoutBinder.bind(context, bottomIndicator, (ClipLayout) clipConfig2.viewFactory.invoke(context), clickTracker2);
                // When hasChanged reports true for checkProvider, hints from payloadFactory drive
                // the overlay. Otherwise only the slot at the current boundIndex is looked up.
                if (HashUtils3.hasChanged(clipConfig2.checkProvider)) {
                    TagHintsBinder tagHintsBinder = (TagHintsBinder) clipConfig2.payloadFactory.invoke(eventPayload2);
                    TagOverlayBinder overlayBinder = mediaState3.config;
                    if (overlayBinder == null) {
                        throw InputOutputStream.requiredError("Required value was null.");
                    }
                    NullChecks.checkNotNullParameter(tagHintsBinder, 0);
                    EventPayload2 payload = tagHintsBinder.payload;
                    int index = tagHintsBinder.index;
                    TagSlot slot = payload.getSlot(index, -1);
                    // forceUpdate marks the slot active without rebinding. Without it, a rebind
                    // happens only when the payload or index differs from what the overlay holds,
                    // so binding the same slot again does nothing.
                    if (tagHintsBinder.forceUpdate) {
                        slot.active = true;
                    } else if (payload != overlayBinder.boundPayload || index != overlayBinder.boundIndex) {
                        // Move the overlay from its previous payload slot to the new one.
                        overlayBinder.tagView.setTags(tagHintsBinder.tags);
                        EventPayload2 previousPayload = overlayBinder.boundPayload;
                        if (previousPayload != null) {
                            // The old payload is unbound at the old index before boundIndex and
                            // boundPayload are overwritten; doing this afterwards would lose the
                            // old index.
                            previousPayload.unbind(overlayBinder, overlayBinder.boundIndex, true);
                        }
                        overlayBinder.boundIndex = index;
                        overlayBinder.boundPayload = payload;
                        payload.bind(overlayBinder, index, true);
                        if (imageReady) {
                            EventPayload2 boundPayload = overlayBinder.boundPayload;
                            if (boundPayload != null && !boundPayload.getSlot(overlayBinder.boundIndex, -1).active) {
                                boundPayload.getSlot(overlayBinder.boundIndex, -1);
                            }
                        }
                    }
                } else {
                    TagOverlayBinder overlayBinder = mediaState3.config;
                    if (overlayBinder == null) {
                        throw InputOutputStream.requiredError("Required value was null.");
                    }
                    eventPayload2.getSlot(overlayBinder.boundIndex, -1);
                }
            }
            // The image has not loaded yet: bind again once it has.
            if (!imageReady && playbackItemState.muted) {
                // The listener captures every argument of this call. It is stored under the same
                // id that is removed at the top, so each bind leaves at most one pending listener.
                loadListeners.put(R.id.listener_id_for_media_tag_indicator, new TagIndicatorListener(context, userSession, actionBarConfigurable, eventPayload2, mediaViewCallbacks, mediaViewCallbacks2, playbackItemState, imageItemHolder, isCurrent));
            }
        } catch (Throwable th) {
            // The trace section is ended before the rethrow, so a failed bind does not leave it
            // open.
            if (Systrace.A0F()) {
                SystraceTracer.end(365459433);
            }
            throw th;
        }
        if (Systrace.A0F()) {
            SystraceTracer.end(355577753);
        }
    }
}
