/*
 * Implements a no-argument callback whose case is chosen by the kind passed in, with primary and
 * secondary cast as each case needs. Kind 0 forwards a model load state to a selfie capture
 * activity, or parks it while the tracker is idle. Kinds 1 to 3 adjust an ImageView from an image
 * component. Kinds 4, 5, 7 and 8 build drawables and return them. Kind 6 looks up the pre-capture
 * camera views and stores them in a new state object, and any other kind returns a centered
 * TextView. Cases 0 to 3 end with Unit.INSTANCE, and the rest return the object they build.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.endtoend.EndToEnd;
import com.facebook.smartcapture.logging.SelfieCaptureLogger;
import com.facebook.smartcapture.view.SelfieCaptureActivity;
import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.ui.widget.shutterbutton.ShutterButton;

import instagram.features.stories.ui.views.reelavatar.RecyclerReelAvatarView;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Function0 running one of several view-building actions, selected by kind.
public final class ViewBuilderAction extends LambdaBase implements Function0 {
    /**
     * Picks the case in invoke. Values 0 to 8 have their own cases, and every other value builds
     * the TextView.
     */
    public final int kind;
    /**
     * Type depends on kind, for example ModelLoadState for kind 0, ImageView holders' components
     * for kinds 1 to 3, the root View for kind 6, and a RecyclerReelAvatarView by default.
     */
    public final Object secondary;
    /**
     * Type depends on kind: an Integer load state for kind 0, an ImageView for kinds 1 to 3, a
     * Context for kinds 4, 5 and the default, QuickCaptureState for kind 6, and a View for kinds 7
     * and 8.
     */
    public final Object primary;

    public ViewBuilderAction(int kind, Object primary, Object secondary) {
        super(0);
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Integer loadState = (Integer) primary;
                ModelLoadState tracker = (ModelLoadState) secondary;
                // Either a finished load or a failed one clears isReady, before the state is
                // parked or delivered.
                if (loadState == IntConstants.MODEL_LOADED || loadState == IntConstants.MODEL_FAILED) {
                    tracker.isReady = false;
                }

                // While the tracker is idle, the state is parked in pendingState instead of being
                // pushed to the activity.
                if (tracker.currentState == IntConstants.IDLE) {
                    tracker.pendingState = loadState;
                } else {
                    // The activity is held through a weak reference. Once it has been collected,
                    // the update is dropped without logging.
                    ActivityRef ref = (ActivityRef) tracker.activityRef.get();
                    if (ref != null) {
                        // Exceptions thrown in this block, including the missing-field throws
                        // below, are caught and logged with the state's int value, so they do not
                        // leave invoke.
                        try {
                            SelfieCaptureActivity activity = (SelfieCaptureActivity) ref;
                            // The state is stored on the activity before the overlay check, so it
                            // is kept even when the overlay update is skipped.
                            activity.modelLoadState = loadState;
                            CameraOverlayFragment overlay = activity.cameraOverlayFragment;
                            if (overlay == null) {
                                Preconditions.fail("cameraOverlayFragment");
                                throw ExceptionFactory.createAndThrow();
                            }

                            // When shouldSkipOverlayUpdate holds, the overlay update, the
                            // auto-start button and the failure callbacks are all skipped.
                            if (!SelfieCaptureActivity.shouldSkipOverlayUpdate(overlay)) {
                                overlay.setModelState(loadState);
                                if (loadState == IntConstants.MODEL_LOADED) {
                                    // Invisible auto-start button, only added for end-to-end tests.
                                    if (EndToEnd.isRunningEndToEndTest()) {
                                        PillState pill = activity.presenter;
                                        if (pill == null) {
                                            CodepointJoiner.throwPresenterMissing();
                                            throw ExceptionFactory.createAndThrow();
                                        } else {
                                            // The click binding, tag 34, holds the presenter only
                                            // through a weak reference.
                                            WeakReference pillRef = ObjectHelpers.newWeakReference(pill);
                                            View autoStart = new View(activity);
                                            autoStart.setId(R.id.btn_start_flow_auto);
                                            autoStart.setFocusable(false);
                                            autoStart.setFocusableInTouchMode(false);
                                            ClickBinder2.bind(autoStart, pillRef, 34);
                                            // Alpha and scale of 0.001 on a 1x1 view keep it
                                            // practically invisible while it stays in the
                                            // hierarchy under its id.
                                            ViewUtils4.setAlpha(autoStart, 0.001f, 1823773294);
                                            ViewUtils4.setScale(autoStart, 0.001f, -1812305522);
                                            ViewGroup parent = activity.parentContainer;
                                            if (parent == null) {
                                                Preconditions.fail("parentContainer");
                                                throw ExceptionFactory.createAndThrow();
                                            }

                                            parent.addView(autoStart, new ViewGroup.LayoutParams(1, 1));
                                        }
                                    }
                                } else if (loadState == IntConstants.MODEL_FAILED) {
                                    // Failure is reported to the logger only if there is one. A
                                    // missing presenter, unlike a missing logger, throws.
                                    SelfieCaptureLogger logger = activity.getLogger();
                                    if (logger != null) {
                                        logger.onModelLoadFailed();
                                    }

                                    PillState pill = activity.presenter;
                                    if (pill != null) {
                                        pill.onLoadFailed();
                                    } else {
                                        CodepointJoiner.throwPresenterMissing();
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // The message is built from a prefix, a suffix and the load state's
                            // int value, and it is logged together with the caught exception.
                            String msg = StringUtils.buildMessage(
                                    "Error while notifying selfie capture view of model load state change (ord: ", ")",
                                    loadState.intValue()
                            );
                            tracker.logger.logError(msg, e);
                        }
                    }
                }
                break;
            }
            case 1:
                ImageComponent component = (ImageComponent) secondary;
                // Kinds 1 and 3 differ only in the component class. Both reset the scale to
                // FIT_CENTER only when the component has a scale type set.
                if (component.scaleType != null) {
                    ((ImageView) primary).setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                break;
            case 2:
                ImageComponent comp = (ImageComponent) secondary;
                // Clears the view's tint list only when the component defines a tint.
                if (comp.tint != null) {
                    ((ImageView) primary).setImageTintList(null);
                }
                break;
            case 3:
                ImageComponent2 comp2 = (ImageComponent2) secondary;
                if (comp2.scaleType != null) {
                    ((ImageView) primary).setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
                break;
            case 4: {
                Context context = (Context) primary;
                ActionButtonDrawable button = (ActionButtonDrawable) secondary;
                // The drawable's width comes from the button's contentWidth. Text size and bounds
                // come from the button's lazy values, read through getIntValue.
                TextDrawable drawable = new TextDrawable(context, button.contentWidth);
                drawable.setText(new SpannableString(button.label));
                drawable.setTextSize(CommonUtils.getIntValue(button.iconLeftLazy));
                drawable.setTextColor(context.getColor(R.color.barcelona_splash_screen_background_dark));
                drawable.setTextBounds(
                        CommonUtils.getIntValue(button.iconRightLazy), CommonUtils.getIntValue(button.textLazy)
                );
                // Overflowing text is shortened with a single ellipsis character.
                drawable.setEllipsis("…", 3, true);
                return drawable;
            }
            case 5: {
                FlattenedMusicInfoIntf musicInfo = (FlattenedMusicInfoIntf) secondary;
                Context context = (Context) primary;
                MusicInfoDrawable result = new MusicInfoDrawable();
                result.musicInfo = musicInfo;
                // createPromptInfo receives the half-built result, so musicInfo has to be set
                // before this call.
                result.musicLabel = PromptStickerInfoFactory.createPromptInfo(context, result);
                int stickerMaxWidth = context.getResources().getDimensionPixelSize(R.dimen.music_sticker_max_width);
                // The label drawable's width is capped at the music_sticker_max_width dimension.
                TextDrawable textDrawable = new TextDrawable(context, stickerMaxWidth);
                textDrawable.setTextSize(
                        PaintFactory.getDimensionFloat(
                                context.getResources(), R.dimen.clips_template_landing_page_template_preview_clip_index_text_size
                        )
                );
                textDrawable.setTextColor(context.getColor(ThemeColors2.getColorRes(context)));
                textDrawable.setLabel(ViewUtils.getString(context.getResources(), 2131966897));
                result.musicIcon = textDrawable;
                result.alpha = -1;
                return result;
            }
            case 6: {
                QuickCaptureState qcState = (QuickCaptureState) primary;
                View rootView = (View) secondary;
                PreCaptureViewState viewState = new PreCaptureViewState();
                viewState.previewRect = ObjectHelpers2.newRect();
                viewState.selectedIndex = -1;
                PropertyAnimator animator = ClassUtils.createAnimator();
                animator.setProperty(PreCaptureViewState.ANIMATED_PROPERTY);
                // The animator drives the state's animated property and reports to a listener, tag
                // 7, bound to the same state.
                animator.setListener(new TaggedListener(viewState, 7));
                viewState.animator = animator;
                // offsetBox is shared: it is stored in the state now and filled at the end from
                // the top container's position.
                IntegerBox offsetBox = new IntegerBox(0);
                viewState.offsetBox = offsetBox;
                viewState.attachListener = new PreviewAttachStateListener(viewState, 16);
                viewState.captureFlags = qcState.captureFlags;
                UserSession session = qcState.session;
                viewState.session = session;
                viewState.prefs = AiConsentPrefsFactory.getPrefs(session);
                // requireViewById throws when the id is missing, so these ids are mandatory in the
                // layout. Lookups through findViewById may yield null.
                View buttonsContainer = rootView.requireViewById(R.id.pre_capture_buttons_container);
                viewState.buttonsContainer = buttonsContainer;
                View controlsContainer = rootView.requireViewById(R.id.pre_capture_controls_container);
                viewState.cameraToolMenuContainer =
                        LayoutInflaterUtils.findViewGroup(controlsContainer, R.id.layout_camera_tool_menu_container);
                viewState.effectFooterContainer =
                        LayoutInflaterUtils.findViewGroup(controlsContainer, R.id.effect_footer_container);
                viewState.clipsPreCaptureStub =
                        LayoutInflaterUtils.findStub(controlsContainer, R.id.clips_pre_capture_container_stub);
                viewState.buttonsBottomContainer =
                        LayoutInflaterUtils.findViewGroup(buttonsContainer, R.id.pre_capture_buttons_bottom_container);
                ViewGroup topContainer = LayoutInflaterUtils.findViewGroup(buttonsContainer, R.id.pre_capture_buttons_top_container);
                viewState.buttonsTopContainer = topContainer;
                View shutterButtonContainer = buttonsContainer.requireViewById(R.id.camera_shutter_button_container);
                viewState.shutterInnerContainer =
                        buttonsContainer.requireViewById(R.id.camera_shutter_button_inner_container);
                viewState.shutterButton =
                        (ShutterButton) shutterButtonContainer.requireViewById(R.id.camera_shutter_button);
                // With the experiment on, the stub is optional, and its absence is reported before
                // falling back to the mg switch button. With the experiment off, findStub is used
                // and mgSwitchButton is left unset.
                if (FeatureGate.isEnabled(IntConstants.SWITCH_CAMERA_EXPERIMENT)) {
                    View switchCameraStub = LayoutInflaterUtils.findNullableView(
                            shutterButtonContainer, R.id.switch_camera_by_shutter_button_stub
                    );
                    viewState.switchCameraStub = switchCameraStub;
                    if (switchCameraStub == null) {
                        // Report the missing stub and fall back to the regular switch button.
                        ConfigEvent event = ConfigManager.INSTANCE
                                .startSampledEvent("switch_camera_by_shutter_button_stub not found", 17636985, false);
                        if (event != null) {
                            event.report();
                        }

                        View mgSwitchButton = shutterButtonContainer.requireViewById(R.id.camera_mg_switch_button);
                        viewState.mgSwitchButton = new ViewButtonBinder(mgSwitchButton);
                    }
                } else {
                    View switchCameraStub = LayoutInflaterUtils.findStub(
                            shutterButtonContainer, R.id.switch_camera_by_shutter_button_stub
                    );
                    viewState.switchCameraStub = switchCameraStub;
                }

                View quickSnapSwitchStub = LayoutInflaterUtils.findNullableView(
                        shutterButtonContainer, R.id.quicksnap_switch_camera_button_stub
                );
                viewState.quickSnapSwitchStub = quickSnapSwitchStub;
                Resources resources = buttonsContainer.getResources();
                // The shutter container's height is the dial picker height minus its top padding;
                // for example, 120 px minus 16 px gives 104 px.
                ClipsPositionLogger.setFixedHeight(
                        shutterButtonContainer,
                        resources.getDimensionPixelSize(R.dimen.dial_effect_picker_height)
                                - resources.getDimensionPixelSize(R.dimen.dial_effect_picker_padding_top)
                );
                ViewGroup secondaryContainer =
                        LayoutInflaterUtils.findViewGroup(buttonsContainer, R.id.secondary_capture_controls_container);
                viewState.secondaryControlsContainer = secondaryContainer;
                View remixButton = buttonsContainer.requireViewById(R.id.remix_audio_button);
                viewState.remixAudioButton = new ViewButtonBinder(remixButton);
                ImageView flashImage = ViewUtils.requireImageView(buttonsContainer, R.id.camera_flash_button);
                viewState.flashImage = flashImage;
                // Config-gated hiding of the flash button.
                if (CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(session),
                        36318552692894301L)) {
                    ViewUtils4.hideView(flashImage, 890771269);
                }

                // The binder is created even when the flash view has just been hidden.
                ViewButtonBinder flashButtonBinder = new ViewButtonBinder(flashImage);
                viewState.flashButtonBinder = flashButtonBinder;
                View lowLightStub = LayoutInflaterUtils.findStub(buttonsContainer, R.id.camera_low_light_button_stub);
                viewState.lowLightStub = lowLightStub;
                ViewGroup flashLowLightContainer = LayoutInflaterUtils.findViewGroup(
                        buttonsContainer, R.id.flash_and_low_light_button_container
                );
                viewState.flashLowLightContainer = flashLowLightContainer;
                View assetButton = buttonsContainer.requireViewById(R.id.asset_button);
                ViewButtonBinder assetButtonBinder = new ViewButtonBinder(assetButton);
                viewState.assetButton = assetButtonBinder;
                View videoVolumeButton = buttonsContainer.requireViewById(R.id.video_volume_button);
                viewState.videoVolumeButton = new ViewButtonBinder(videoVolumeButton);
                View settingsGearStub = LayoutInflaterUtils.findStub(buttonsContainer, R.id.camera_settings_gear_stub);
                viewState.settingsGearStub = settingsGearStub;
                View homeButtonStub = LayoutInflaterUtils.findStub(buttonsContainer, R.id.camera_home_button_stub);
                viewState.homeButtonStub = homeButtonStub;
                View sendButtonContainer = buttonsContainer.findViewById(R.id.capture_controls_send_button_container);
                viewState.sendButtonContainer = sendButtonContainer;
                View colourWheelStub = LayoutInflaterUtils.findNullableView(
                        buttonsContainer, R.id.colour_wheel_stub_bottom_right
                );
                viewState.colourWheelStub = colourWheelStub;
                View galleryBadgeStub = LayoutInflaterUtils.findNullableView(
                        buttonsContainer, R.id.layout_gallery_badge_stub
                );
                viewState.galleryBadgeStub = galleryBadgeStub;
                viewState.elevation = CodepointJoiner.getActionBarElevation(resources);
                // These layout params must be FrameLayout params, or the cast below fails. 17 | 32
                // gives 49, which in Android Gravity bits is TOP | CENTER_HORIZONTAL.
                ViewGroup.LayoutParams topParams = viewState.buttonsTopContainer.getLayoutParams();
                Preconditions.checkNotNull(topParams, StringTable.getString(4));
                ((FrameLayout.LayoutParams) topParams).gravity = 17 | 32;
                View galleryPreviewButton = viewState.buttonsBottomContainer.requireViewById(R.id.gallery_preview_button);
                viewState.galleryPreviewButton = new ViewButtonBinder(galleryPreviewButton);
                View cameraSwitchButton = viewState.buttonsBottomContainer.requireViewById(R.id.camera_switch_button);
                viewState.cameraSwitchButton = new ViewButtonBinder(cameraSwitchButton);
                View dialLeftContainer = viewState.buttonsBottomContainer.requireViewById(R.id.dial_ar_effect_picker_left_side_button_container);
                viewState.dialLeftContainer = dialLeftContainer;
                View dialRightContainer = viewState.buttonsBottomContainer.requireViewById(R.id.dial_ar_effect_picker_right_side_button_container);
                viewState.dialRightContainer = dialRightContainer;
                // May be null, since findViewById returns null for an id that is not in the
                // secondary container.
                View undoButton = secondaryContainer.findViewById(R.id.layout_capture_undo_button);
                viewState.undoButton = undoButton;
                // Offset is the bottom edge of the top container in window coordinates.
                int[] location = PaintFactory.newIntArray();
                topContainer.getLocationInWindow(location);
                // For example, a height of 96 at window y 40 stores 136. Before layout, both the
                // height and the location read 0.
                offsetBox.setValue(topContainer.getHeight() + location[1]);
                // Runs only after every field above has been filled in.
                PreCaptureViewState.bindViews(viewState);
                return viewState;
            }
            case 7: {
                Context context = ViewUtils.getContext((View) primary);
                float density = ClipsPositionLogger.applyDensity(context, 6);
                HighlightCardViewHolder vh = (HighlightCardViewHolder) secondary;
                // Arc drawable sized by the holder's maxSize, drawn over the theme's highlight
                // background color, with half-transparent black (alpha 128 of 255) as its second
                // color.
                ArcProgressDrawable drawable = new ArcProgressDrawable(
                        context,
                        0.0F,
                        vh.maxSize,
                        0.0F,
                        StringResolver2.resolveColorAttr(context, R.attr.igds_color_highlight_background),
                        0,
                        Color.argb(128, 0, 0, 0),
                        300L,
                        false,
                        false,
                        false
                );
                // The drawable is installed on the holder's image view and also returned to the
                // caller.
                vh.imageView.setImageDrawable(drawable);
                return drawable;
            }
            case 8: {
                Interpolator interpolator = HeaderHolder.INTERPOLATOR;
                Context context = ((View) primary).getContext();
                HeaderHolder drawable = new HeaderHolder(context);
                // Converts a stroke width of 2 dp to pixels for this context.
                float strokeWidth = ClipsPositionLogger.dpToPx(2.0F, context);
                drawable.setStrokeWidth(strokeWidth);
                // A single accent color from the theme is used for the spinner.
                drawable.setColors(new int[]{ThemeColors2.getAccentColor(context)});
                drawable.setStrokeCap(Paint.Cap.ROUND);
                ((HighlightCardViewHolder) secondary).spinnerView.setImageDrawable(drawable);
                drawable.stop();
                return drawable;
            }
            default: {
                Context context = (Context) primary;
                RecyclerReelAvatarView view = (RecyclerReelAvatarView) secondary;
                boolean enabled = RecyclerReelAvatarView.ENABLED;
                // Built with the avatar view's attribute set and default style attribute, so it
                // takes on that view's styling.
                TextView textView = new TextView(context, view.attributeSet, view.defStyleAttr);
                ViewUtils.setBackgroundColorRes(context, textView, R.color.barcelona_internal_background);
                ViewUtils4.setTintColor(textView, context.getColor(R.color.bds_pink_5), 881867261);
                // -2 is WRAP_CONTENT on both axes, and gravity 17 is Gravity.CENTER, which centers
                // the label in a FrameLayout parent.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                params.gravity = 17;
                textView.setLayoutParams(params);
                return textView;
            }
        }

        // Reached only from cases 0 to 3, through their break statements.
        return Unit.INSTANCE;
    }
}
