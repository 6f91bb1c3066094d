/*
 * Runs one of several unrelated actions from a single zero-argument callback, chosen by the tag
 * fixed at construction. invoke switches on tag and casts primary and secondary to whatever types
 * that branch expects. Every branch returns Unit.INSTANCE except the default one, which returns a
 * Boolean. Tags 0 and 1 bind views of a HatchFullScreenInstallFragment, tags 2 to 6 mostly open
 * help, disclosure or link surfaces (tag 5 may log instead), tags 7 and 8 log entry-point events,
 * and tag 9 resets an image view. All three fields are final, so the callback can be invoked
 * repeatedly, though some branches change the objects it holds.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.common.ui.widget.imageview.IgImageView;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ActionLambda13 extends LambdaBase implements Function0 {
    public final int tag;
    /**
     * Its runtime type depends on tag: a fragment, controller, logger, session, view model,
     * request or flag holder; a mismatch fails with ClassCastException in invoke.
     */
    public final Object primary;
    /**
     * Usually the View, Context or Activity the action works on; for tag 4 a Function3 callback,
     * and for the default branch the value handed to SessionResolver.resolve.
     */
    public final Object secondary;

    /**
     * The secondary value comes before the primary one in the argument list, the reverse of the
     * field order, so callers must pass them in that order.
     */
    public ActionLambda13(int tag, Object secondaryValue, Object primaryValue) {
        super(0);
        this.tag = tag;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0: {
                HatchFullScreenInstallFragment sx = (HatchFullScreenInstallFragment) this.primary;
                // The avatar branch shows a remote avatar image and an optional idle video; the
                // other branch sets up the plain or half-sheet layout and its text.
                if (HatchFullScreenInstallFragment.hasPersonalizedAvatar(sx)) {
                    DiffCallback params = HatchMuseOfferConfig.hatchMuseOfferParams;
                    View view = (View) this.secondary;
                    SessionContext6 account = ObjectHelpers.getSettings(sx.userSessionProvider);
                    BaseBundle mArguments = sx.mArguments;
                    String avatarImageUrl;
                    // The URL is kept only when arguments exist, the key is present, the fragment
                    // has a Zari button or personalized avatar, and the string is not blank;
                    // otherwise it is null, which selects the fallback drawable below.
                    if (mArguments == null || (avatarImageUrl = mArguments.getString("avatar_image_cdn_url")) == null || (!HatchFullScreenInstallFragment.hasZariButton(sx) && !HatchFullScreenInstallFragment.hasPersonalizedAvatar(sx)) || StringUtils3.isBlank(avatarImageUrl)) {
                        avatarImageUrl = null;
                    }
                    BaseBundle mArguments1 = sx.mArguments;
                    String museIdleVideoUrl;
                    // Same filtering as the avatar URL; a null result means no video view is
                    // added.
                    if (mArguments1 == null || (museIdleVideoUrl = mArguments1.getString("muse_idle_video_url")) == null || (!HatchFullScreenInstallFragment.hasZariButton(sx) && !HatchFullScreenInstallFragment.hasPersonalizedAvatar(sx)) || StringUtils3.isBlank(museIdleVideoUrl)) {
                        museIdleVideoUrl = null;
                    }
                    ParamChecks.checkNotNull(account, 1);
                    IgImageView view1 = (IgImageView) view.findViewById(R.id.hatch_image);
                    if (view1 != null) {
                        view1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // Both calls go through ViewUtils4 on the image before any content is set,
                        // so they apply whether the remote URL or the fallback drawable is used.
                        ViewUtils4.bindTag(view1, HatchMuseOfferConfig.hatchMuseOfferParams, 797507929);
                        ViewUtils4.setFlag(view1, -2146698296, true);
                        // A usable URL is loaded through an ImageRequestConfig tagged with the
                        // offer experiment; without one the view falls back to a bundled outline
                        // symbol drawable.
                        if (avatarImageUrl != null && !StringUtils3.isBlank(avatarImageUrl)) {
                            SimpleImageUrl url = ImageUrlFactory.createImageUrl(avatarImageUrl);
                            SearchLogName searchLogName = HatchMuseOfferConfig.hatchMuseOfferExperiment;
                            ImageSourceType imageSource = ImageSourceType.UNIDENTIFIED;
                            ImageRequestConfig imageRequestConfig = new ImageRequestConfig(null, null, searchLogName, null, url, imageSource, null, 1, false, false, false);
                            view1.setUrl(imageRequestConfig);
                        } else {
                            view1.setImageResource(R.drawable.instagram_app_muse_symbol_outline_24);
                        }
                        if (museIdleVideoUrl != null && !StringUtils3.isBlank(museIdleVideoUrl)) {
                            Uri uri = null;
                            // Parse failures of these two kinds leave uri null, so the video is
                            // skipped instead of the callback throwing.
                            try {
                                uri = UriParser.parse(museIdleVideoUrl);
                            } catch (SecurityException | UnsupportedOperationException e) {}
                            // The video view is added only when the URI parsed and the
                            // account-level flag read from the experiment config is enabled.
                            if (uri != null && CollectionUtils4.isEnabled(MobileConfigProvider.getAccountExperiment(account, false), 36330574307159024L)) {
                                ViewGroup group = (ViewGroup) view.findViewById(R.id.hatch_image_container);
                                if (group != null) {
                                    // The do-while checks hasNext before each next; reaching the
                                    // end with no UriFrameView appends one and breaks, while
                                    // finding one ends the loop without adding, so repeated
                                    // invocations never stack video views.
                                    NodeIterable it = new NodeIterable(group, 1);
                                    // Add the video view only if the container does not hold one yet
                                    do {
                                        if (!it.hasNext()) {
                                            Context context = ViewUtils.getContext(view);
                                            ViewUtils3.addSquareFrameView(new UriFrameView(context, uri), group, -1);
                                            break;
                                        }
                                    } while (!(it.next() instanceof UriFrameView));
                                }
                            }
                        }
                    }
                    View view2 = view.findViewById(R.id.install_button);
                    if (view2 != null) {
                        // Converts 48 density-independent units to pixels; with density 2.625 this
                        // gives 126.0, and the int cast truncates any fraction.
                        view2.setMinimumHeight((int) (48.0f * ParcelBooleanReader.getDensity(view)));
                    }
                    // Insets are applied in both branches; only the avatar branch then binds the
                    // install button text.
                    HatchFullScreenInstallFragment.applyHeroInsets(view);
                    HatchFullScreenInstallFragment.bindInstallButtonText(view, sx);
                } else {
                    View view = (View) this.secondary;
                    View view3 = view.findViewById(R.id.install_button);
                    if (view3 != null) {
                        view3.setMinimumHeight((int) (48.0f * ParcelBooleanReader.getDensity(view)));
                    }
                    HatchFullScreenInstallFragment.applyHeroInsets(view);
                    // The flag is stored on the fragment first, then the bottom sheet is updated;
                    // the instanceof test skips dialogs of other types and a null dialog.
                    if (HatchFullScreenInstallFragment.isHalfSheet(sx)) {
                        sx.isHalfSheet = true;
                        Dialog dialog = ((ActivityDelegate) sx).dialog;
                        if (dialog instanceof BackAwareDialogBase) {
                            BackAwareDialogBase castDialog = (BackAwareDialogBase) dialog;
                            if (castDialog != null) {
                                HatchFullScreenInstallFragment.updateBottomSheetState(sx, castDialog);
                            }
                        }
                    }
                    // Content, subtitle and estimated size are bound in this order after the
                    // layout decision above.
                    HatchFullScreenInstallFragment.bindSheetContent(view, sx);
                    HatchFullScreenInstallFragment.bindSubtitle(view, sx);
                    HatchFullScreenInstallFragment.bindEstimatedSize(view, sx);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                HatchFullScreenInstallFragment sx = (HatchFullScreenInstallFragment) this.primary;
                View rootView = (View) this.secondary;
                // Estimated size is refreshed on every call, even when no install is in progress.
                HatchFullScreenInstallFragment.bindEstimatedSize(rootView, sx);
                Object value = ((SupportStatus) ViewHelpers3.getSupportStatus(sx)).stateFlow.getValue();
                // Only installing states show a status line: ProgressFloat and
                // SecondaryInstallState each read their own config string, and any other
                // installing subtype returns early.
                if (value instanceof InstallingState) {
                    ConfigReader configReader = MapUtils.getConfigReader(sx.userSessionProvider);
                    String mobileConfigString;
                    if (value instanceof ProgressFloat) {
                        mobileConfigString = ObjectHelpers.getMobileConfigString(configReader, 36893889332512514L);
                    } else if (value instanceof SecondaryInstallState) {
                        mobileConfigString = ObjectHelpers.getMobileConfigString(configReader, 36893889332709125L);
                    } else {
                        return Unit.INSTANCE;
                    }
                    if (ViewUtils.getLength(mobileConfigString) > 0) {
                        TextView view = ObjectHelpers.findTextView(rootView, R.id.progress_status);
                        if (view != null) {
                            // Posting defers the text update to the view's message queue instead
                            // of setting it inside this call.
                            view.post(new ProgressStatusUpdater(view, sx, mobileConfigString));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ReplyActionController v = (ReplyActionController) this.primary;
                Activity activity = (Activity) this.secondary;
                // A null activity skips the toast; otherwise it carries a fixed help link and the
                // controller module's name.
                if (activity != null) {
                    ToastHelper2.showToast(activity, v.session, AiTermsType.BARCELONA_DEEPLINK, "https://help.dalnera.com/616605623708734/", v.module.getModuleName(), null);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SharedContentLogger h = (SharedContentLogger) this.primary;
                Context context = (Context) this.secondary;
                ParamChecks.checkNotNull(context, 0);
                UserSession session = h.userSession;
                String configString = StringResolver2.getConfigString(CollectionUtils4.resolveSession(session, false), 36892098330363559L);
                // Opens the AI accuracy disclosure through ThreadSettingsHelper, using a config
                // string resolved from the logger's session.
                new ThreadSettingsHelper(context, null, session, AiTermsType.AI_ACCURACY_DISCLOSURE, configString, "p92_slide_thread_details", null, null, null, null).apply(false);
                return Unit.INSTANCE;
            }
            case 4: {
                // Reads the same config key as tag 6; the callback runs only when the string is
                // non-empty, receiving it with a looked-up label and the DIRECT_LINK type.
                String configString = StringResolver2.getConfigString(MobileConfigProvider.getAccountExperiment((SessionContext6) this.primary), 36887859201050024L);
                if (configString.length() > 0) {
                    ((Function3) this.secondary).invoke(configString, StringTable4.lookupString(281), AiTermsType.DIRECT_LINK);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ThreadViewModel threadViewModel = (ThreadViewModel) this.primary;
                Context context2 = (Context) this.secondary;
                ThreadMetadataLoader ci = threadViewModel.loader;
                FlagConfig k = ci.settings;
                // The loader's flag chooses between logging a thread entry-point event and opening
                // the learn-more helper with its own config string.
                if (CollectionUtils4.isEnabled(k.flags, 36321000824781041L)) {
                    // Uses the logger fetched with the same key as tags 7 and 8.
                    EmptyStateHolder9 xr = (EmptyStateHolder9) EventLogger10.get(65602);
                    UserSession session2 = ci.userSession;
                    xr.logEvent(context2, EventType.THREAD_ENTRY_POINT, session2, CollectionUtils4.getDefaultSource());
                } else {
                    UserSession session3 = ci.userSession;
                    String configString2 = StringResolver2.getConfigString(k.flags, 36883950777533552L);
                    new ThreadSettingsHelper(context2, null, session3, AiTermsType.FEATURE_LIMIT_CS_LEARN_MORE, configString2, "p92_slide_thread", null, null, null, null).apply(false);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                UserSession session4 = (UserSession) this.primary;
                String configString3 = StringResolver2.getConfigString(MobileConfigProvider.getAccountExperiment(session4), 36887859201050024L);
                if (configString3.length() > 0) {
                    // Same config lookup as tag 4, but the result is shown directly as a toast
                    // with a different looked-up label.
                    ToastHelper2.showToast((Activity) this.secondary, session4, AiTermsType.DIRECT_LINK, configString3, StringTable4.lookupString(282), null);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                LinkShareRequest g = (LinkShareRequest) this.primary;
                Context context3 = (Context) this.secondary;
                EmptyStateHolder9 xr2 = (EmptyStateHolder9) EventLogger10.get(65602);
                UserSession session5 = g.session;
                xr2.logEvent(context3, EventType.LINK_SHARE_ENTRY_POINT, session5, CollectionUtils4.getDefaultSource());
                return Unit.INSTANCE;
            }
            case 8: {
                EmptyStateHolder9 xr3 = (EmptyStateHolder9) EventLogger10.get(65602);
                UserSession session6 = (UserSession) this.primary;
                xr3.logEvent((Context) this.secondary, EventType.THREAD_ENTRY_POINT, session6, CollectionUtils4.getDefaultSource());
                return Unit.INSTANCE;
            }
            case 9: {
                // Only secondary is used here; primary is ignored.
                IgImageView view2 = (IgImageView) this.secondary;
                view2.reset();
                return Unit.INSTANCE;
            }
            default: {
                // Handles every tag outside 0 to 9, including negatives.
                FlagHolder jv = (FlagHolder) this.primary;
                boolean z = false;
                // Returns true only when the transformed Build.BRAND is in the flow's current set,
                // the experiment flag for the session resolved from secondary is on, and
                // enabledSource is enabled; the checks run in that order and stop at the first
                // failure.
                if (((Set) jv.flow.getValue()).contains(ObjectHelpers.toLowerCaseLocale(Build.BRAND))) {
                    if (CollectionUtils4.isEnabled(SessionResolver.resolve(this.secondary), 36329887111342036L)) {
                        if (CollectionUtils4.isEnabledFlag(jv.enabledSource)) {
                            z = true;
                        }
                    }
                }
                return Boolean.valueOf(z);
            }
        }
    }
}
