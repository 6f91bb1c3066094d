/*
 * Builds a bottom sheet with two rows: one shares the media to a linked profile and one shares it
 * as a link. Both rows are set up in onViewCreated from the fragment arguments.
 * crosspostingContentType is set there and is the state every helper reads: getShareSurface,
 * getAudienceType, the two logging methods and finishWithResult act only on FEED, REELS or STORY,
 * and return null or skip their work for any other value. How the share row looks and what its
 * click does depend on three things: whether a share is pending or has succeeded, whether an
 * account is linked, and whether the profile name and audience label are empty. finishWithResult
 * turns the share outcome into an activity result and dismisses the sheet.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.crossposting.story.StoryCrosspostingAudienceSettingManager;
import com.dalnera.share.facebook.model.FBReelsAudienceType;
import com.dalnera.share.facebook.upsell.manager.CLNoticeManager;
import com.dalnera.ui.widget.gradientspinneravatarview.GradientSpinnerAvatarView;

/**
 * All lookups go through the lazily resolved session, so the fragment must be attached before any
 * view or logging method runs.
 */
public final class DirectShareFacebookBottomSheetFragment extends IgFragment {
    /**
     * One shared caller tag, passed to every profile lookup and to audience text resolution.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A01("DirectShareFacebookBottomSheetFragment");
    /**
     * Removed from the session event bus in onDestroyView when it is not null.
     */
    public EventBusListener busSubscriber;
    /**
     * Null until onViewCreated reads it from the arguments. A null or unrecognised value makes the
     * logging helpers skip their work, and makes getShareSurface and getAudienceType return null.
     */
    public String crosspostingContentType;
    public final String analyticsModuleName = "direct_share_bottom_sheet_fragment";
    public final LazyValue sessionLazy = SessionLazies.fromFragment(this);

    @Override
    public final DeviceConfig getUserSession() {
        return SessionHelper.getDeviceConfig(this.sessionLazy);
    }

    @Override
    public final String getModuleName() {
        return this.analyticsModuleName;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The begin and end trace calls must stay paired around the inflation, with the token from
        // begin handed back to end.
        int traceToken = LifecycleTrace.begin(-1005700881);
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.direct_share_facebook_bottom_sheet, viewGroup, false);
        LifecycleTrace.end(958468920, traceToken);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String string;
        View.OnClickListener clickListener;
        super.onViewCreated(view, bundle);
        // Arguments may be absent. Each value then falls back to null, or to false for the pending
        // flag.
        Bundle arguments = this.mArguments;
        if (arguments != null) {
            string = arguments.getString("media_id");
        } else {
            string = null;
        }
        Bundle bundle2 = this.mArguments;
        // Must be assigned before any logging call below, because every logger and getShareSurface
        // read this field.
        this.crosspostingContentType = bundle2 != null ? bundle2.getString("crossposting_content_type") : null;
        Bundle bundle3 = this.mArguments;
        boolean isSharePendingOrSucceeded = bundle3 != null ? bundle3.getBoolean("is_facebook_share_pending_or_succeeded") : false;
        LazyValue sessionHolder = this.sessionLazy;
        // The profile is read once here. isLinked, profileName and audienceLabel drive all the
        // branching that follows.
        ShareProfile shareProfile = ShareProfileRepository.getInstance(SessionHelper.getUserSession(sessionHolder)).getProfile(CALLER_CONTEXT, null);
        boolean isLinked = ShareProfileRepository.isAccountLinked(shareProfile);
        String profileName = shareProfile.profileName;
        String audienceLabel = shareProfile.audienceLabel;
        final LinearLayout linearLayout = (LinearLayout) view.requireViewById(R.id.direct_share_facebook_bottom_sheet_share_to_fb_row);
        // Gravity 16 is CENTER_VERTICAL, so the row's children are centred vertically while the
        // layout experiment is on.
        if (isLayoutExperimentEnabled()) {
            linearLayout.setGravity(16);
        }
        // When a share is pending or done, the row is dimmed to half opacity and made unclickable.
        // No click listener is attached, and an UNAVAILABLE event is logged instead of VIEW.
        if (isSharePendingOrSucceeded) {
            ViewCalls.setAlpha(linearLayout, 0.5f, -388918902);
            linearLayout.setClickable(false);
            setupRowIcon(view);
            TextView title = ViewUtil.requireTextView(view, R.id.share_to_facebook_row_title);
            Context context = getContext();
            // Without a context (fragment detached) the title gets null text rather than throwing.
            title.setText(context != null ? context.getString(2131969381) : null);
            logShareRowEvent(ShareRowState.UNAVAILABLE, this, string, isLinked);
            ViewCalls.hide(view.requireViewById(R.id.share_to_facebook_row_subtitle), -393764200);
        } else {
            // An unlinked account gets the generic icon, no subtitle, and a click listener that
            // starts account connection.
            if (!isLinked) {
                setupRowIcon(view);
                ViewCalls.hide(view.requireViewById(R.id.share_to_facebook_row_subtitle), 520610120);
                clickListener = new ConnectFacebookClickListener(view, this);
            } else {
                // An empty profile name logs a suppression and shows the generic icon instead of
                // the avatar. The code then still continues to the subtitle logic below.
                if (profileName.length() == 0) {
                    String suppressReason = StringPool.get(2098);
                    logShareRowAction(ShareRowAction.SUPPRESS, this, string, suppressReason, isLinked);
                    setupRowIcon(view);
                } else {
                    // A non-empty profile name shows the avatar view in place of the generic icon.
                    GradientSpinnerAvatarView gradientSpinnerAvatarView = (GradientSpinnerAvatarView) view.requireViewById(R.id.direct_share_facebook_bottom_sheet_row_fb_profile_avatar);
                    if (isLayoutExperimentEnabled()) {
                        Context context = ViewUtil.getContext(view);
                        // Sizes are converted from dp and truncated by the int cast. The same 44
                        // dp size and 6 dp margin are reused for the link icon and in
                        // setupRowIcon, so the three rows stay aligned.
                        int size = (int) Dimensions.dpToPx(44.0f, context);
                        int margin = (int) Dimensions.dpToPx(6.0f, context);
                        ViewGroup viewGroup = FragmentHelpers.requireViewGroup(view, R.id.direct_share_facebook_bottom_sheet_img_container);
                        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
                        if ((layoutParams instanceof ViewGroup.MarginLayoutParams) && layoutParams != null) {
                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            // -2 is WRAP_CONTENT, so the container sizes itself to the 44 dp
                            // avatar, keeping only the vertical margins.
                            marginLayoutParams.width = -2;
                            marginLayoutParams.height = -2;
                            marginLayoutParams.topMargin = margin;
                            marginLayoutParams.bottomMargin = margin;
                        }
                        // Turning off child clipping lets the avatar draw beyond the container's
                        // bounds.
                        viewGroup.setClipChildren(false);
                        gradientSpinnerAvatarView.setAvatarSize(size);
                        ViewGroup.LayoutParams layoutParams2 = gradientSpinnerAvatarView.getLayoutParams();
                        layoutParams2.width = size;
                        layoutParams2.height = size;
                        // Any margins from the layout file are cleared, so the container's margins
                        // alone set the spacing.
                        if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                            ((ViewGroup.MarginLayoutParams) layoutParams2).setMargins(0, 0, 0, 0);
                        }
                        gradientSpinnerAvatarView.setLayoutParams(layoutParams2);
                    }
                    AnalyticsModule analyticsModule = getAnalyticsModule();
                    Context context2 = getContext();
                    boolean layoutExperimentEnabled = isLayoutExperimentEnabled();
                    float badgeStrokeDp = 2.0f;
                    // Without a context the avatar is left untouched, because the badge drawables
                    // and dp sizes below all need one.
                    if (context2 != null) {
                        ViewCalls.setVisibility(gradientSpinnerAvatarView, 0, -216159616);
                        // reset runs before the new URL and badge are applied, so no earlier
                        // avatar state carries over.
                        gradientSpinnerAvatarView.reset();
                        gradientSpinnerAvatarView.setAvatarUrl(ImageUrls.fromString(profileName), analyticsModule);
                        // 8 is GONE; the spinner ring is hidden because only the plain avatar with
                        // a badge is wanted.
                        gradientSpinnerAvatarView.spinnerRing.setVisibility(8);
                        // The badge stroke defaults to 2 dp with the black badge; in the layout
                        // experiment the white-background badge is used and the stroke is 1 dp.
                        if (!layoutExperimentEnabled) {
                            gradientSpinnerAvatarView.setBottomBadgeDrawable(context2.getDrawable(R.drawable.facebook_avatar_bottom_badge_black));
                        } else {
                            gradientSpinnerAvatarView.setBottomBadgeDrawable(context2.getDrawable(R.drawable.avatar_bottom_badge_facebook_white_background));
                            badgeStrokeDp = 1.0f;
                        }
                        gradientSpinnerAvatarView.bottomBadgeStrokeWidth = Dimensions.dpToPx(badgeStrokeDp, context2);
                        gradientSpinnerAvatarView.bottomBadgePadding = Dimensions.dpToPx(2.0f, context2);
                    }
                }
                TextView subtitle = ViewUtil.requireTextView(view, R.id.share_to_facebook_row_subtitle);
                // Audience text is resolved only for a recognised content type; otherwise it stays
                // null.
                Integer audienceType = getAudienceType();
                String audienceText;
                if (audienceType != null) {
                    UserSession userSession = SessionHelper.getUserSession(sessionHolder);
                    audienceText = AudienceTextResolver.resolve(getContext(), CALLER_CONTEXT, userSession, shareProfile, audienceType);
                } else {
                    audienceText = null;
                }
                int length = audienceLabel.length();
                // Three cases. With a non-empty label and audience text, both are formatted into
                // one string. With a label but no text, only the label shows and empty_audience is
                // logged. With an empty label, the subtitle is hidden, both reasons are logged and
                // the title is centred vertically.
                if (length > 0 && audienceText != null && audienceText.length() != 0) {
                    Context context3 = getContext();
                    // The label and audience text are combined through a format resource; with no
                    // context the subtitle text is null.
                    subtitle.setText(context3 != null ? StringFormatting.getString(context3, audienceLabel, audienceText, 2131963934) : null);
                    ViewCalls.setVisibility(subtitle, 0, 338406527);
                } else if (length > 0) {
                    subtitle.setText(audienceLabel);
                    ViewCalls.setVisibility(subtitle, 0, -2010618959);
                    logShareRowAction(ShareRowAction.SUPPRESS, this, string, "empty_audience", isLinked);
                } else {
                    ShareRowAction shareRowAction = ShareRowAction.SUPPRESS;
                    logShareRowAction(shareRowAction, this, string, "empty_name", isLinked);
                    logShareRowAction(shareRowAction, this, string, "empty_audience", isLinked);
                    ViewCalls.hide(subtitle, 589242802);
                    // With the subtitle gone, centring the title keeps it aligned with the icon.
                    ViewUtil.requireTextView(view, R.id.share_to_facebook_row_title).setGravity(16);
                }
                // Only the linked branch reaches this listener, whether or not the avatar was
                // shown.
                clickListener = new MultiActionClickListener(string, this, 7);
            }
            // Reached only from the two not-pending branches, so the dimmed row never gets a click
            // handler.
            ClickListeners.set(clickListener, linearLayout);
            // VIEW is logged only when the row is usable; the pending branch logs UNAVAILABLE
            // instead.
            logShareRowEvent(ShareRowState.VIEW, this, string, isLinked);
        }
        // The link row is set up in every state, including while a share is pending.
        final LinearLayout linearLayout2 = (LinearLayout) view.requireViewById(R.id.direct_share_facebook_bottom_sheet_share_as_link_row);
        if (isLayoutExperimentEnabled()) {
            linearLayout2.setGravity(16);
            // findViewById may return null here, and the styling is then skipped. The required
            // lookups above would throw instead.
            View linkIcon = view.findViewById(R.id.direct_share_facebook_bottom_sheet_link_icon);
            if (linkIcon != null) {
                Context context4 = ViewUtil.getContext(linkIcon);
                int size = (int) Dimensions.dpToPx(44.0f, context4);
                // The 10 dp padding inside the 44 dp icon leaves room for the glyph over the
                // filled circle background.
                int padding = (int) Dimensions.dpToPx(10.0f, context4);
                int margin = (int) Dimensions.dpToPx(6.0f, context4);
                ViewGroup.LayoutParams layoutParams3 = linkIcon.getLayoutParams();
                if ((layoutParams3 instanceof ViewGroup.MarginLayoutParams) && layoutParams3 != null) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams3;
                    marginLayoutParams.width = size;
                    marginLayoutParams.height = size;
                    marginLayoutParams.topMargin = margin;
                    marginLayoutParams.bottomMargin = margin;
                }
                linkIcon.setPadding(padding, padding, padding, padding);
                ViewCalls.setBackgroundResource(linkIcon, R.drawable.filled_circle_secondary_background, 558587332);
            }
        }
        ClickListeners.set(new LinkClickListener(this, string, 2, isLinked), linearLayout2);
        // Logged every time, with a null reason. logShareRowAction drops it when the content type
        // is unrecognised.
        logShareRowAction(ShareRowAction.VIEW, this, string, null, isLinked);
        // The notice manager runs only for a linked account with a recognised content type.
        if (isLinked) {
            String contentType = this.crosspostingContentType;
            if (contentType != null) {
                DirectShareMenuOptions shareMenuOptions = null;
                // An unrecognised content type returns from the method here. That is safe only
                // because nothing else follows this block.
                switch (contentType.hashCode()) {
                    case 2153886:
                        if (contentType.equals("FEED")) {
                            shareMenuOptions = DirectShareMenuOptions.IG_FEED_DIRECT_SHARE_MENU_OPTIONS;
                            break;
                        } else {
                            return;
                        }
                    case 77853049:
                        if (contentType.equals("REELS")) {
                            shareMenuOptions = DirectShareMenuOptions.IG_REEL_DIRECT_SHARE_MENU_OPTIONS;
                            break;
                        } else {
                            return;
                        }
                    case 79233237:
                        if (contentType.equals("STORY")) {
                            shareMenuOptions = DirectShareMenuOptions.IG_STORY_DIRECT_SHARE_MENU_OPTIONS;
                            break;
                        } else {
                            return;
                        }
                    default:
                        return;
                }
                UserSession userSession2 = SessionHelper.getUserSession(sessionHolder);
                // shareMenuOptions is never null here, because each unmatched case has already
                // returned.
                new CLNoticeManager(userSession2).maybeShowNotice(getContext(), SessionHelper.getUserSession(sessionHolder), shareMenuOptions);
            }
        }
    }

    /**
     * Evaluated afresh on each call from the session's mobile config, so every call site reads the
     * current value of the flag.
     */
    private final boolean isLayoutExperimentEnabled() {
        return CommonHelpers.getBoolean(MobileConfigs.get(this.sessionLazy.getValue()), 36327842706906627L);
    }

    /**
     * Hides the avatar container and shows the generic row icon in state 0. In the layout
     * experiment it also gives the icon the same 44 dp size and 6 dp margins as the avatar.
     */
    private final void setupRowIcon(View view) {
        ViewCalls.hide(view.requireViewById(R.id.direct_share_facebook_bottom_sheet_img_container), -1854580535);
        View rowIcon = view.requireViewById(R.id.direct_share_facebook_bottom_sheet_row_icon);
        BottomSheetItem item = BottomSheetItem.create(rowIcon, false);
        item.setState(0);
        if (isLayoutExperimentEnabled()) {
            View findViewById = view.findViewById(R.id.row_icon);
            if (findViewById != null) {
                Context context = ViewUtil.getContext(findViewById);
                int size = (int) Dimensions.dpToPx(44.0f, context);
                int margin = (int) Dimensions.dpToPx(6.0f, context);
                ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
                // Only margin-aware params are resized; other param types leave the icon at its
                // layout-file size.
                if ((layoutParams instanceof ViewGroup.MarginLayoutParams) && layoutParams != null) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    marginLayoutParams.width = size;
                    marginLayoutParams.height = size;
                    marginLayoutParams.topMargin = margin;
                    marginLayoutParams.bottomMargin = margin;
                }
            }
        }
    }

    /**
     * Logs a row impression with the content type, the surface, the media id and a best-effort
     * audience string. Nothing is logged unless both the surface and the content type resolve,
     * which needs a recognised crosspostingContentType.
     */
    public static final void logShareRowEvent(ShareRowState state, DirectShareFacebookBottomSheetFragment fragment, String mediaId, boolean isLinked) {
        ShareSurface shareSurface = fragment.getShareSurface(isLinked);
        String str = fragment.crosspostingContentType;
        ShareContentType contentType = null;
        if (str != null) {
            switch (str.hashCode()) {
                case 2153886:
                    if (str.equals("FEED")) {
                        contentType = ShareContentType.FEED;
                    }
                    break;
                case 77853049:
                    if (str.equals("REELS")) {
                        contentType = ShareContentType.REELS;
                    }
                    break;
                case 79233237:
                    if (str.equals("STORY")) {
                        contentType = ShareContentType.STORY;
                    }
                    break;
            }
        }
        if (shareSurface != null && contentType != null) {
            LazyValue sessionHolder = fragment.sessionLazy;
            ShareProfileRepository repository = ShareProfileRepository.getInstance(SessionHelper.getUserSession(sessionHolder));
            CallerContext callerContext = CALLER_CONTEXT;
            // audience stays null whenever no setting is found, including for every non-public
            // story case.
            String audience = null;
            ShareProfile shareProfile = repository.getProfile(callerContext, null);
            Integer audienceType = fragment.getAudienceType();
            if (audienceType != null) {
                UserSession session = SessionHelper.getUserSession(sessionHolder);
                int intValue = audienceType.intValue();
                // The branch order follows the integer audience type. 2 reads the feed audience
                // setting; 1 reads the reels audience unless the profile is public; 0 covers the
                // story case.
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue != 2) {
                            // Any integer outside 0, 1 or 2 throws, so getAudienceType must only
                            // return those values.
                            throw CommonHelpers.noWhenBranchMatched();
                        }
                        FeedCrosspostingAudienceSettingManager.getInstance(session);
                        // Feed audience is read from a profile fetched with the REELS constant,
                        // not from the one looked up earlier in this method.
                        CrosspostingPrivacySettings settings = ShareProfileRepository.getInstance(session).getProfile(callerContext, Constants.REELS).privacySettings;
                        if (settings != null) {
                            AudienceSetting setting = settings.getFeedAudience();
                            if (setting != null) {
                                audience = setting.innerData.getStringValue(-172280679);
                            }
                        }
                    } else if (!ShareProfileRepository.isAudiencePublic(shareProfile)) {
                        ShareProfileRepository reelsRepository = ShareProfileRepository.getInstance(session);
                        Enum audienceValue = null;
                        // Each null step leaves audienceValue null, and it then falls through to
                        // the map lookup.
                        CrosspostingPrivacySettings settings = reelsRepository.getProfile(callerContext, null).privacySettings;
                        if (settings != null) {
                            AudienceSetting setting = settings.getReelsAudience();
                            if (setting != null) {
                                audienceValue = setting.innerData.getEnumValue(FBAudienceValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1518518221);
                            }
                        }
                        // An unmapped or null value becomes NOT_VALID. That way the reels branch
                        // always sets some name, for example NOT_VALID when the settings are
                        // missing.
                        FBReelsAudienceType reelsAudienceType = (FBReelsAudienceType) FBReelsAudienceType.valueMap.get(audienceValue);
                        audience = (reelsAudienceType == null ? FBReelsAudienceType.NOT_VALID : reelsAudienceType).name();
                    } else {
                        // A public profile skips the settings lookup and reports the literal
                        // PUBLIC.
                        audience = "PUBLIC";
                    }
                } else if (!ShareProfileRepository.isAudiencePublic(shareProfile)) {
                    // Story audience is left unset here
                    StoryCrosspostingAudienceSettingManager.getInstance(session);
                    StoryCrosspostingAudienceSettingManager.getInstance(session);
                } else {
                    audience = "PUBLIC";
                }
            }
            UserSession userSession = SessionHelper.getUserSession(sessionHolder);
            // Only media_id is added; the audience is passed to the logger as a separate argument.
            ShareRowEventExtras extras = new ShareRowEventExtras(0);
            extras.putString("media_id", mediaId);
            ShareRowEventLogger.log(state, contentType, shareSurface, extras, userSession, audience);
        }
    }

    /**
     * Logs a row action with an optional suppression reason. As in logShareRowEvent, nothing is
     * logged unless crosspostingContentType maps to both a surface and a logging surface.
     */
    public static final void logShareRowAction(ShareRowAction action, DirectShareFacebookBottomSheetFragment fragment, String mediaId, String suppressReason, boolean isLinked) {
        ShareSurface shareSurface = fragment.getShareSurface(isLinked);
        String str = fragment.crosspostingContentType;
        LoggingSurface loggingSurface = null;
        if (str != null) {
            switch (str.hashCode()) {
                case 2153886:
                    if (str.equals("FEED")) {
                        loggingSurface = LoggingSurface.FEED;
                    }
                    break;
                case 77853049:
                    if (str.equals("REELS")) {
                        loggingSurface = LoggingSurface.REELS;
                    }
                    break;
                case 79233237:
                    if (str.equals("STORY")) {
                        loggingSurface = LoggingSurface.STORY;
                    }
                    break;
            }
        }
        if (shareSurface != null && loggingSurface != null) {
            UserSession userSession = SessionHelper.getUserSession(fragment.sessionLazy);
            ShareRowActionExtras extras = new ShareRowActionExtras(0);
            // suppressReason is null for plain VIEW actions; mediaId may be null when the
            // arguments lacked it.
            extras.putString("suppress_reason", suppressReason);
            extras.putString("ig_media_id", mediaId);
            ShareRowActionLogger.log(shareSurface, action, loggingSurface, extras, userSession);
        }
    }

    /**
     * Maps the outcome to a result index: FEED 3, or 7 when shared; REELS 2, or 6 when shared, or
     * 8 when canShareReels is false whatever isShared is; STORY 1, or 5 when shared. For example,
     * a shared STORY gives index 5.
     */
    public static final void finishWithResult(DirectShareFacebookBottomSheetFragment fragment, boolean isShared, boolean canShareReels) {
        // The isAdded guard is needed because requireActivity throws once the fragment is
        // detached.
        if (fragment.isAdded()) {
            String str = fragment.crosspostingContentType;
            if (str != null) {
                int resultIndex;
                switch (str.hashCode()) {
                    case 2153886:
                        if (str.equals("FEED")) {
                            resultIndex = 3;
                            if (isShared) {
                                resultIndex = 7;
                            }
                            fragment.requireActivity().setResult(ResultCodes.toResultCode(resultIndex));
                        }
                        break;
                    case 77853049:
                        if (str.equals("REELS")) {
                            // canShareReels is checked first, so it takes priority over isShared.
                            if (!canShareReels) {
                                resultIndex = 8;
                            } else {
                                resultIndex = 2;
                                if (isShared) {
                                    resultIndex = 6;
                                }
                            }
                            fragment.requireActivity().setResult(ResultCodes.toResultCode(resultIndex));
                        }
                        break;
                    case 79233237:
                        if (str.equals("STORY")) {
                            resultIndex = 1;
                            if (isShared) {
                                resultIndex = 5;
                            }
                            fragment.requireActivity().setResult(ResultCodes.toResultCode(resultIndex));
                        }
                        break;
                }
            }
            // The sheet is dismissed even when the content type is unknown and no result was set.
            BottomSheetBase bottomSheet = BottomSheetBase.of(fragment.requireActivity());
            if (bottomSheet != null) {
                bottomSheet.dismiss();
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // Traced like onCreateView, with its own begin and end pair around the teardown.
        int traceToken = LifecycleTrace.begin(1254426684);
        super.onDestroyView();
        EventBusListener listener = this.busSubscriber;
        if (listener != null) {
            // The listener is unregistered only for the ShareMenuEvent type, which must match the
            // type it was registered for.
            FragmentHelpers.getEventBus(this.sessionLazy).removeListener(listener, ShareMenuEvent.class);
        }
        LifecycleTrace.end(788704879, traceToken);
    }

    /**
     * Linked accounts map to the PRIMARY surface for their content type, and unlinked accounts to
     * SECONDARY. An unknown type gives null, which turns off both loggers.
     */
    public final ShareSurface getShareSurface(boolean z) {
        String str = this.crosspostingContentType;
        if (str != null) {
            switch (str.hashCode()) {
                case 2153886:
                    if (str.equals("FEED")) {
                        return z ? ShareSurface.FEED_PRIMARY : ShareSurface.FEED_SECONDARY;
                    }
                    break;
                case 77853049:
                    if (str.equals("REELS")) {
                        return z ? ShareSurface.REELS_PRIMARY : ShareSurface.REELS_SECONDARY;
                    }
                    break;
                case 79233237:
                    if (str.equals("STORY")) {
                        return z ? ShareSurface.STORY_PRIMARY : ShareSurface.STORY_SECONDARY;
                    }
                    break;
            }
        }
        return null;
    }

    /**
     * Returns the content type's audience constant, or null for an unknown type. The null result
     * skips audience text and audience logging.
     */
    public final Integer getAudienceType() {
        String str = this.crosspostingContentType;
        if (str != null) {
            switch (str.hashCode()) {
                case 2153886:
                    if (str.equals("FEED")) {
                        return Constants.FEED;
                    }
                    break;
                case 77853049:
                    if (str.equals("REELS")) {
                        return Constants.REELS;
                    }
                    break;
                case 79233237:
                    if (str.equals("STORY")) {
                        return Constants.STORY;
                    }
                    break;
            }
        }
        return null;
    }
}
