/*
 * Shows a full-screen prompt to install another app. The look of the prompt depends on a variant
 * string in the fragment arguments, and requests that are unsupported or incomplete are sent
 * straight on to an install flow. onCreateView reads the arguments through the static getters,
 * builds one Litho component per supported variant, fills it with the session, entry point, title,
 * device ids and click attribution, and returns it inside a LithoView. Any unknown variant or
 * missing required data calls redirectAndFinish instead, which either opens an install page or
 * shows the install sheet built by launchBottomSheet, then finishes the activity. onViewCreated
 * registers sessionListener and starts loading for the variant, and onDestroyView removes the
 * listener, ends the performance marker unless markerEnded is set, and logs a dismissal unless
 * upsellActionTaken is set.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.oxygen.preloads.integration.install.ig4a.xavfullscreen.XavFbCommentData;
import com.facebook.oxygen.preloads.integration.install.layout.LayoutFeatures;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The static getters below take the fragment as a parameter and fall back to a default whenever
 * mArguments is null or a key is absent, so every code path can call them without checking the
 * arguments first. Instance state is limited to the marker key, the layout used by
 * garvoria_content, the shared action listener and the flags that onDestroyView reads.
 */
public final class XavFbInstallVariantFragment extends IgFragment {
    /**
     * Argument keys. launchBottomSheet writes the entry point, entry point override, url, fallback
     * url, family device id and variant under these same keys into the arguments of the sheet it
     * opens.
     */
    private static final String ARG_GARVORIA_CONTENT_ID = "garvoria_content_id_param";
    private static final String ARG_GARVORIA_CONTENT_POST_ID = "garvoria_content_post_id_param";
    private static final String ARG_CLICK_ATTRIBUTION = "fifu_click_attribution_param";
    private static final String ARG_COMMENTS = "post_card_comments_param";
    private static final String ARG_COMMENT_COUNT = "post_card_comment_count_param";
    private static final String ARG_ENTRY_POINT = "entry_point_param";
    private static final String ARG_ENTRY_POINT_OVERRIDE = "entry_point_override_param";
    private static final String ARG_FALLBACK_URL = "fallback_url_param";
    private static final String ARG_FAMILY_DEVICE_ID = "family_device_id_param";
    private static final String ARG_IMAGE_URL = "image_url_param";
    private static final String ARG_IS_PRELOADS = "is_preloads_param";
    private static final String ARG_LIKE_COUNT = "post_card_like_count_param";
    private static final String ARG_MEDIA_IMAGE_URL = "post_card_media_image_url_param";
    private static final String ARG_POST_CARD_AUTHOR_BADGE_PIC_URL = "post_card_author_badge_pic_url_param";
    private static final String ARG_POST_CARD_BODY_TEXT = "post_card_body_text_param";
    private static final String ARG_POST_CARD_HEADER_SUBTITLE = "post_card_header_subtitle_param";
    private static final String ARG_POST_CARD_HEADER_TITLE = "post_card_header_title_param";
    private static final String ARG_POST_CARD_IDS = "post_card_ids_param";
    private static final String ARG_POST_CARD_PROFILE_PIC_URL = "post_card_profile_pic_url_param";
    private static final String ARG_QPL_INSTANCE_KEY = "qpl_instance_key_param";
    private static final String ARG_TITLE = "title_param";
    private static final String ARG_URL = "url_param";
    private static final String ARG_VARIANT = "variant_param";
    /**
     * Variant names matched by the switch in onCreateView and by the checks in onViewCreated. The
     * value of GARVORIA_CONTENT_VARIANT is also the variant name logged by launchBottomSheet for
     * that variant.
     */
    private static final String GARVORIA_CONTENT_VARIANT = "garvoria_content";
    /**
     * Default surfaceName for the post card component. It is also kept for
     * creator_post_card_with_comments when that variant has no comments to show.
     */
    private static final String CREATOR_POST_CARD_SURFACE_NAME = "creator_post_card";
    private static final String CREATOR_POST_CARD_VARIANT = "creator_post_card";
    private static final String CREATOR_POST_CARD_WITH_COMMENTS = "creator_post_card_with_comments";
    private static final String CREATOR_POST_CARD_WITH_SP_TITLE_BELOW = "creator_post_card__sp_title_bottom";
    private static final String CREATOR_POST_CARD_WITH_SP_TITLE_TOP = "creator_post_card_sp_title_top";
    private static final String CREATOR_POST_CARD_WITH_THUMBNAILS = "creator_post_card_carousel";
    private static final String DEFAULT_VARIANT = "default";
    /**
     * Package handed to DeviceUtils.openInstallPage, together with XAV_PLATFORM, when
     * redirectAndFinish takes the install page path.
     */
    private static final String FACEBOOK_PACKAGE_NAME = "com.facebook.katana";
    private static final String GROUPS_POST_CARD_VARIANT = "groups_post_card";
    private static final String MARKETPLACE_POST_CARD_VARIANT = "marketplace_post_card";
    /**
     * Marker id paired with qplInstanceKey in every markerPoint, markerCancel and markerEnd call.
     * The next two constants name the points recorded in onCreateView.
     */
    private static final int QPL_MARKER_ID = 295909525;
    private static final String QPL_POINT_FRAGMENT_CREATED = "fragment_created";
    private static final String QPL_POINT_VIEW_RENDERED = "view_rendered";
    private static final String SOCIAL_PROOF_VARIANT = "social_proof";
    /**
     * Name used to create the session key for the garvoria_content fetch in onViewCreated.
     */
    private static final String SP_INSTALL_MODULE_NAME = "xav_fb_install_garvoria_content";
    /**
     * Passed as the platform to openInstallPage and as the first field of the InstallCampaign
     * built in launchBottomSheet.
     */
    private static final String XAV_PLATFORM = "ig4a";
    /**
     * Surface names that launchBottomSheet picks from the resolved entry point. XAV_SURFACE is
     * used when no other rule matches.
     */
    private static final String XAV_SURFACE = "xav";
    private static final String XAV_SURFACE_DEEP_LINK = "xav_deep_link";
    private static final String XAV_SURFACE_FIFU = "xav_fifu";
    private static final String XAV_SURFACE_FIRU = "xav_firu";
    private static final String XAV_SURFACE_FISU = "xav_fisu";
    private static final String XAV_SURFACE_PROFILE_LINKS = "xav_profile_links";
    private static final String XAV_SURFACE_QP = "xav_qp";
    private static final String XAV_SURFACE_STORY_STICKER = "xav_story_sticker";
    private static final String XAV_SURFACE_SWITCHER = "xav_switcher";
    private static final String XAV_SURFACE_XPOST = "xav_xpost";
    /**
     * Set in onCreateView from the arguments, with 0 as the default when absent. Together with
     * QPL_MARKER_ID it identifies the marker that onDestroyView may later end.
     */
    public int qplInstanceKey;
    /**
     * Holds a layout only on the garvoria_content path. onDestroyView sets it back to null.
     */
    public FrameLayout contentLayout;
    /**
     * Set in onCreateView to a LaunchActionHandler whose mode depends on isPreloadsEntry. The same
     * object is given to whichever component gets built.
     */
    public Function1 actionListener;
    public boolean handledFlag;
    /**
     * While this stays false, onDestroyView logs an upsell dismissal.
     */
    public boolean upsellActionTaken;
    /**
     * Set once the marker has been cancelled or ended, so that onCreateView and onDestroyView do
     * not both close it.
     */
    public boolean markerEnded;
    public boolean completedFlag;
    /**
     * Value returned by getModuleName.
     */
    public final String moduleName;
    /**
     * Backs both getSession and getUserSession through SharedHelpers.requireUserSession.
     */
    public final LazyValue3 userSessionLazy;
    public final LazyValue3 lazyDefaultValue;
    public final LazyValue3 lazyEntryPoint;
    public final FragmentCallback fragmentCallback;
    public final ErrorReporter6 errorReporter;
    /**
     * Supplies the SupportStatus read through UiHelpers.getSupportStatus in onCreateView. That
     * status may be null, and every use checks for it.
     */
    public final LazyValue3 lazyViewState;
    /**
     * Post card state used by social_proof and by the two social proof title variants of the post
     * card, and observed in onViewCreated for social_proof.
     */
    public final LazyValue3 lazyPostCardState;
    /**
     * Resolved to a BaseViewModel whose task onViewCreated launches for social_proof and for the
     * two social proof title variants.
     */
    public final LazyValue3 lazyViewLifecycleHelper;
    /**
     * Carousel state shared by the carousel component built in onCreateView and the loading
     * started in onViewCreated.
     */
    public final LazyValue3 lazyCarouselState;
    /**
     * Added to the session's SessionBroadcaster in onViewCreated and removed in onDestroyView. The
     * removal relies on this being the same instance that was added.
     */
    public final Function1 sessionListener;
    /**
     * Resolves to the InstallCampaign that getDeviceId reads and that onCreateView stores as
     * installConfig on the support status.
     */
    public final LazyValue3 lazyLogParams;

    /**
     * Creates the lazy holders and listener objects. The fragment reads them only from
     * onCreateView on, through CollectionUtils4.lazyValue or getValue.
     */
    public XavFbInstallVariantFragment() {
        this.moduleName = "xav_fb_install_variant";
        this.userSessionLazy = ViewModelFactory2.viewModelLazy(this);
        this.lazyDefaultValue = LazyFactory.lazy(new ConstantSupplier(14));
        this.lazyEntryPoint = LazyFactory.lazy(new FragmentLazyInitializer(this, 5));
        this.fragmentCallback = new DefaultFragmentCallback(5);
        this.errorReporter = new FragmentErrorReporter(this, 2);
        this.lazyViewState = LazyFactory.lazy(FragmentAction.of(this, 18));
        this.lazyPostCardState = LazyFactory.lazy(FragmentAction.of(this, 28));
        this.lazyViewLifecycleHelper = LazyFactory.lazy(new ViewModelInitializer(this, 5));
        this.lazyCarouselState = LazyFactory.lazy(FragmentAction.of(this, 31));
        this.sessionListener = new LaunchActionHandler(this, 2);
        this.lazyLogParams = LazyFactory.lazy(new InstallCampaignInitializer(this, 3));
    }

    /**
     * Reads the nested click attribution bundle, passing null to ContentSource2.fromBundle when
     * there are no arguments or the key is missing. launchBottomSheet reads inventoryId and
     * fifuSessionId from the result.
     */
    public static final ContentSource2 getClickAttribution(XavFbInstallVariantFragment fragment) {
        Bundle bundle = fragment.mArguments;
        return ContentSource2.fromBundle(bundle != null ? bundle.getBundle(ARG_CLICK_ATTRIBUTION) : null);
    }

    /**
     * A missing bundle, a missing key or a null string all become "" before mapping. The mapped
     * value is compared with Constants2.SECOND in redirectAndFinish.
     */
    public static final Integer getEntryPoint(XavFbInstallVariantFragment fragment) {
        Bundle bundle = fragment.mArguments;
        String entryPointName = "";
        if (bundle != null) {
            String string = bundle.getString(ARG_ENTRY_POINT, "");
            if (string != null) {
                entryPointName = string;
            }
        }
        return EntryPointMapper.toEntryPoint(entryPointName);
    }

    /**
     * Returns null when absent. launchBottomSheet copies the override into the sheet arguments
     * only when it is non-null.
     */
    public static final String getEntryPointOverride(XavFbInstallVariantFragment fragment) {
        Bundle bundle = fragment.mArguments;
        if (bundle != null) {
            return bundle.getString(ARG_ENTRY_POINT_OVERRIDE);
        }
        return null;
    }

    /**
     * May return null. Callers pass the value on unchanged.
     */
    public static final String getFamilyDeviceId(XavFbInstallVariantFragment fragment) {
        Bundle bundle = fragment.mArguments;
        if (bundle != null) {
            return bundle.getString(ARG_FAMILY_DEVICE_ID);
        }
        return null;
    }

    /**
     * Reads deviceId from the InstallCampaign held in lazyLogParams and turns empty text into
     * null. For example, "" has length 0 and yields null, so components and loggers never receive
     * an empty id.
     */
    public static final String getDeviceId(XavFbInstallVariantFragment fragment) {
        String deviceId = ((InstallCampaign) CollectionUtils4.lazyValue(fragment.lazyLogParams)).deviceId;
        return ViewUtils.textLength(deviceId) <= 0 ? null : deviceId;
    }

    /**
     * Defaults to "". The post card path replaces an empty title with a string resource for some
     * variants.
     */
    public static final String getTitle(XavFbInstallVariantFragment fragment) {
        Bundle bundle = fragment.mArguments;
        if (bundle != null) {
            String string = bundle.getString(ARG_TITLE);
            if (string != null) {
                return string;
            }
        }
        return "";
    }

    /**
     * Defaults to "default", which matches no variant handled in onCreateView, so a fragment with
     * no variant argument ends up in redirectAndFinish.
     */
    public static final String getVariant(XavFbInstallVariantFragment fragment) {
        Bundle bundle = fragment.mArguments;
        if (bundle != null) {
            String string = bundle.getString(ARG_VARIANT);
            if (string != null) {
                return string;
            }
        }
        return DEFAULT_VARIANT;
    }

    /**
     * Non-preloads entries whose entry point is not Constants2.SECOND go to the install page for
     * FACEBOOK_PACKAGE_NAME. Every other case opens the install sheet with the continue button
     * shown. The activity is finished on both paths, and requireActivity throws if the fragment is
     * detached.
     */
    public static final void redirectAndFinish(XavFbInstallVariantFragment fragment) {
        FragmentActivity requireActivity = fragment.requireActivity();
        // isPreloadsEntry defaults to true, so a fragment with no arguments always takes the sheet
        // path.
        if (!isPreloadsEntry(fragment) && getEntryPoint(fragment) != Constants2.SECOND) {
            DeviceUtils.openInstallPage(requireActivity, FACEBOOK_PACKAGE_NAME, XAV_PLATFORM);
        } else {
            fragment.launchBottomSheet(requireActivity, false);
        }
        requireActivity.finish();
    }

    /**
     * Returns true both when there are no arguments and when the key is missing. Only an explicit
     * false selects the install page path.
     */
    public static final boolean isPreloadsEntry(XavFbInstallVariantFragment fragment) {
        Bundle bundle = fragment.mArguments;
        if (bundle != null) {
            return bundle.getBoolean(ARG_IS_PRELOADS, true);
        }
        return true;
    }

    @Override
    public final Session getSession() {
        return SharedHelpers.requireUserSession(userSessionLazy);
    }

    public final UserSession getUserSession() {
        return SharedHelpers.requireUserSession(userSessionLazy);
    }

    /**
     * Builds the InstallCampaign record and the argument bundle for XavInstallFullScreenFragment,
     * then shows it. hideContinueButton is copied into the sheet arguments unchanged.
     */
    public final void launchBottomSheet(FragmentActivity fragmentActivity, boolean hideContinueButton) {
        // The override, when present, is combined with the mapped entry point. The resulting name
        // drives both the surface and the logged variant below.
        String resolvedEntryPoint = EntryPointResolver.resolve(getEntryPoint(this), getEntryPointOverride(this));
        // Maps the resolved entry point to the install surface name.
        String surface;
        // Prefix checks run before the exact-name checks. For example, "fifu_marketplace" gives
        // xav_fifu here and also turns garvoria_content into "grid" further down.
        if (resolvedEntryPoint.startsWith("fifu_")) {
            surface = XAV_SURFACE_FIFU;
        } else if (resolvedEntryPoint.startsWith("fisu_")) {
            surface = XAV_SURFACE_FISU;
        } else if (resolvedEntryPoint.startsWith("firu_")) {
            surface = XAV_SURFACE_FIRU;
        } else if (resolvedEntryPoint.startsWith("switcher_")) {
            surface = XAV_SURFACE_SWITCHER;
        } else {
            // The surface starts as profile links and stays there for "profile_links" and for
            // "profile_group_banner". The last else-if skips the banner name, so surface is never
            // reassigned for it. Names starting with "qp_", or equal to "ig_x_fb_social_proof",
            // give xav_qp, and every remaining name gives xav.
            boolean isProfileLinks = resolvedEntryPoint.equals("profile_links");
            surface = XAV_SURFACE_PROFILE_LINKS;
            if (!isProfileLinks) {
                if (resolvedEntryPoint.equals("xpost_upsell")) {
                    surface = XAV_SURFACE_XPOST;
                } else if (resolvedEntryPoint.equals("deep_link")) {
                    surface = XAV_SURFACE_DEEP_LINK;
                } else if (resolvedEntryPoint.equals("story_group_sticker")) {
                    surface = XAV_SURFACE_STORY_STICKER;
                } else if (!resolvedEntryPoint.equals("profile_group_banner")) {
                    surface = !resolvedEntryPoint.startsWith("qp_") && !resolvedEntryPoint.equals("ig_x_fb_social_proof") ? XAV_SURFACE : XAV_SURFACE_QP;
                }
            }
        }
        // Built from the raw variant, not the mapped one. For example, social_proof gives
        // "ig4a_growth_xav_app_installs_social_proof".
        String unitId = "ig4a_growth_xav_app_installs_" + getVariant(this);
        String variantName = getVariant(this);
        String mappedVariant;
        // getVariant never returns null, but it returns "" when the argument is an empty string;
        // that case is logged as "default". garvoria_content is logged as "grid" only for the
        // fifu_marketplace entry point. Other names are looked up in the variant table and kept
        // unchanged when absent from it.
        if (variantName.length() > 0) {
            // Preset to the garvoria_content name so that this variant keeps its own name unless
            // the entry point is fifu_marketplace.
            mappedVariant = GARVORIA_CONTENT_VARIANT;
            if (variantName.equals(GARVORIA_CONTENT_VARIANT)) {
                if (resolvedEntryPoint.equals("fifu_marketplace")) {
                    mappedVariant = "grid";
                }
                variantName = mappedVariant;
            } else {
                // Variants other than garvoria_content are renamed through
                // EntryPointResolver.variantNames. A null lookup leaves variantName as it was.
                mappedVariant = SharedHelpers.getStringFromMap(variantName, EntryPointResolver.variantNames);
                if (mappedVariant != null) {
                    variantName = mappedVariant;
                }
            }
        } else {
            mappedVariant = DEFAULT_VARIANT;
            variantName = mappedVariant;
        }
        // The raw entry point is written back into the sheet arguments as a name. The resolved
        // value goes only into the InstallCampaign.
        Integer entryPoint = getEntryPoint(this);
        Bundle bundle = this.mArguments;
        String url;
        // The assignment inside the condition reads the url once. Missing arguments and a missing
        // key both give "".
        if (bundle == null || (url = bundle.getString(ARG_URL)) == null) {
            url = "";
        }
        Bundle bundle2 = this.mArguments;
        String fallbackUrl;
        if (bundle2 == null || (fallbackUrl = bundle2.getString(ARG_FALLBACK_URL)) == null) {
            fallbackUrl = "";
        }
        String entryPointOverride = getEntryPointOverride(this);
        String familyDeviceId = getFamilyDeviceId(this);
        String variant = getVariant(this);
        ContentSource2 clickAttribution = getClickAttribution(this);
        FragmentManagerCompat fragmentManager = StringResolver2.fragmentManager(fragmentActivity);
        // A new random session id is made on every call, so each sheet launch gets its own
        // campaign session.
        String sessionId = CollectionUtils4.randomUuid();
        // Arguments in order: platform, surface, resolved entry point, mapped variant, a fixed app
        // manager value, unit id, session id and an empty last field.
        InstallCampaign installCampaign = new InstallCampaign(XAV_PLATFORM, surface, resolvedEntryPoint, variantName, "appmanager_unknown", unitId, sessionId, "");
        XavInstallFullScreenFragment xavInstallFullScreenFragment = new XavInstallFullScreenFragment();
        // The layout type used for the layout features of the sheet.
        Integer layoutType = Constants2.SECOND;
        Parcelable.Creator creator = LayoutFeatures.CREATOR;
        Bundle buildArguments = InstallSheetFragment.buildArguments(ViewHelpers4.createLayoutFeatures(layoutType), installCampaign);
        // Key names match this fragment's own argument keys, so the sheet receives the entry
        // point, urls, override, family device id and raw variant under the same names.
        buildArguments.putString(ARG_ENTRY_POINT, EntryPointNames.toName(entryPoint));
        buildArguments.putString(ARG_URL, url);
        buildArguments.putString(ARG_FALLBACK_URL, fallbackUrl);
        buildArguments.putBoolean("hide_continue_button_param", hideContinueButton);
        if (entryPointOverride != null) {
            buildArguments.putString(ARG_ENTRY_POINT_OVERRIDE, entryPointOverride);
        }
        // familyDeviceId may be null, and Bundle.putString stores null as given.
        buildArguments.putString(ARG_FAMILY_DEVICE_ID, familyDeviceId);
        buildArguments.putString(ARG_VARIANT, variant);
        // The inventory id is added only when present. The fifu session id below is always
        // written, even when null.
        Number number = clickAttribution.inventoryId;
        if (number != null) {
            buildArguments.putLong("xav_fifu_click_attribution_inventory_id", number.longValue());
        }
        buildArguments.putString("xav_fifu_click_attribution_fifu_session_id", clickAttribution.fifuSessionId);
        xavInstallFullScreenFragment.setArguments(buildArguments);
        // Shown through the activity's fragment manager under a fixed tag. redirectAndFinish
        // finishes the activity right after this call.
        xavInstallFullScreenFragment.show(fragmentManager, "MainEntryBottomSheetDialogFragment");
    }

    @Override
    public final String getModuleName() {
        return this.moduleName;
    }

    /**
     * Every return and throw first closes the trace opened here with TraceLogger.endTrace.
     * Redirect paths return null, so the fragment has no view on those paths.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int traceToken = TraceLogger.beginTrace(262560608);
        Bundle bundle2 = this.mArguments;
        int instanceKey;
        if (bundle2 != null) {
            // The instance key defaults to 0 when there are no arguments or the key is missing.
            instanceKey = bundle2.getInt(ARG_QPL_INSTANCE_KEY, 0);
        } else {
            instanceKey = 0;
        }
        this.qplInstanceKey = instanceKey;
        // Recorded before any variant check, so redirect paths also log fragment_created.
        Environment2.getInstance().markerPoint(QPL_MARKER_ID, instanceKey, QPL_POINT_FRAGMENT_CREATED);
        LazyValue3 lazyValue3 = this.lazyViewState;
        // The support status may be null. When present, it receives the same InstallCampaign that
        // getDeviceId reads.
        SupportStatus supportStatus = UiHelpers.getSupportStatus(lazyValue3);
        if (supportStatus != null) {
            supportStatus.installConfig = (InstallCampaign) CollectionUtils4.lazyValue(this.lazyLogParams);
        }
        SupportStatus supportStatus2 = UiHelpers.getSupportStatus(lazyValue3);
        if (supportStatus2 != null) {
            ObservableState liveData = supportStatus2.liveData;
            if (liveData != null) {
                // The support status's live data is observed only when both the status and its
                // live data are non-null.
                ChangeObserver2.observe(this, liveData, 9);
            }
        }
        // Mode 3 for preloads entries and 4 otherwise. The handler is kept in actionListener and
        // also given to the component built below.
        int launchMode = isPreloadsEntry(this) ? 3 : 4;
        LaunchActionHandler launchActionHandler = new LaunchActionHandler(this, launchMode);
        this.actionListener = launchActionHandler;
        String variant = getVariant(this);
        String surfaceName = CREATOR_POST_CARD_SURFACE_NAME;
        // Stays null unless a social proof title variant replaces it. The post card component
        // receives null otherwise.
        PostCardState postCardState = null;
        ContextualUpsellComponent contextualUpsellComponent;
        // Variants that build a component break out of this block with contextualUpsellComponent
        // set, and the shared rendering code after it runs. garvoria_content returns its own
        // layout from inside, and every other outcome redirects and returns null.
        buildComponent:
        {
            boolean isPostCardVariant;
            // The switch goes by hash code, and each case then compares with equals. A string that
            // only shares a hash with a supported name still redirects.
            switch (variant.hashCode()) {
                // The six cases that only set isPostCardVariant fall into the shared post card
                // code after the switch. These are creator_post_card, marketplace_post_card,
                // groups_post_card, creator_post_card_with_comments and the two social proof title
                // variants.
                case -2095500548:
                    isPostCardVariant = variant.equals(CREATOR_POST_CARD_VARIANT);
                    break;
                case -1761950777:
                    if (variant.equals(GARVORIA_CONTENT_VARIANT)) {
                        Bundle bundle3 = this.mArguments;
                        if (bundle3 != null) {
                            String string = bundle3.getString(ARG_GARVORIA_CONTENT_ID);
                            // garvoria_content needs a non-empty content id. Without one the fragment
                            // redirects and finishes.
                            if (string != null && string.length() != 0) {
                                // Only this variant wraps the LithoView in a FrameLayout, keeps it
                                // in contentLayout and returns before view_rendered and
                                // markerCancel.
                                FrameLayout layout = UiHelpers.createLayout(requireContext());
                                this.contentLayout = layout;
                                UserSession userSession = getUserSession();
                                SupportStatus supportStatus3 = UiHelpers.getSupportStatus(lazyValue3);
                                Integer entryPoint = getEntryPoint(this);
                                String entryPointOverride = getEntryPointOverride(this);
                                String variant2 = getVariant(this);
                                String title = getTitle(this);
                                String familyDeviceId = getFamilyDeviceId(this);
                                String deviceId = getDeviceId(this);
                                ContentSource2 clickAttribution = getClickAttribution(this);
                                FragmentAction clickAction = FragmentAction.of(this, 25);
                                GarvoriaContentUpsellComponent garvoriaComponent = new GarvoriaContentUpsellComponent();
                                garvoriaComponent.session = userSession;
                                garvoriaComponent.supportStatus = supportStatus3;
                                garvoriaComponent.entryPoint = entryPoint;
                                garvoriaComponent.entryPointOverride = entryPointOverride;
                                garvoriaComponent.variant = variant2;
                                garvoriaComponent.title = title;
                                // The component starts with no content or state. onViewCreated
                                // requests the content with the same content id.
                                garvoriaComponent.initialContent = null;
                                garvoriaComponent.initialState = null;
                                garvoriaComponent.familyDeviceId = familyDeviceId;
                                garvoriaComponent.deviceId = deviceId;
                                garvoriaComponent.clickAttribution = clickAttribution;
                                garvoriaComponent.onClickAction = clickAction;
                                garvoriaComponent.actionListener = launchActionHandler;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // With no context, the trace is closed before the
                                // IllegalArgumentException is thrown, and markerEnded stays false.
                                Context context = getContext();
                                if (context == null) {
                                    IllegalArgumentException exception = CollectionUtils4.illegalArgument("Required value was null.");
                                    TraceLogger.endTrace(-279963082, traceToken);
                                    throw exception;
                                }
                                layout.addView(LithoTreeFactory.createView(this, ComponentTree.A01(context, this, garvoriaComponent)));
                                TraceLogger.endTrace(-274868461, traceToken);
                                return layout;
                            }
                        }
                        // Reached when there are no arguments, or the content id is null or empty.
                        redirectAndFinish(this);
                        TraceLogger.endTrace(1821925503, traceToken);
                        return null;
                    }
                    redirectAndFinish(this);
                    TraceLogger.endTrace(2022925261, traceToken);
                    return null;
                case -1570882062:
                    if (variant.equals(SOCIAL_PROOF_VARIANT)) {
                        CallerContext callerContext = SocialProofUpsellComponent.CALLER_CONTEXT;
                        UserSession userSession = getUserSession();
                        SupportStatus supportStatus4 = UiHelpers.getSupportStatus(lazyValue3);
                        // social_proof takes post card state from the lazy holder. onViewCreated
                        // observes that state's live data and starts the view model task.
                        PostCardState postCardState2 = (PostCardState) this.lazyPostCardState.getValue();
                        Integer entryPoint = getEntryPoint(this);
                        String entryPointOverride = getEntryPointOverride(this);
                        String variant3 = getVariant(this);
                        String familyDeviceId = getFamilyDeviceId(this);
                        String title = getTitle(this);
                        String deviceId = getDeviceId(this);
                        ContentSource2 clickAttribution = getClickAttribution(this);
                        FragmentAction clickAction = FragmentAction.of(this, 19);
                        SocialProofUpsellComponent socialProofComponent = new SocialProofUpsellComponent();
                        contextualUpsellComponent = socialProofComponent;
                        socialProofComponent.session = userSession;
                        socialProofComponent.supportStatus = supportStatus4;
                        socialProofComponent.postCardState = postCardState2;
                        socialProofComponent.entryPoint = entryPoint;
                        socialProofComponent.entryPointOverride = entryPointOverride;
                        socialProofComponent.variant = variant3;
                        socialProofComponent.familyDeviceId = familyDeviceId;
                        socialProofComponent.title = title;
                        socialProofComponent.deviceId = deviceId;
                        socialProofComponent.clickAttribution = clickAttribution;
                        socialProofComponent.onClickAction = clickAction;
                        socialProofComponent.actionListener = launchActionHandler;
                        break buildComponent;
                    }
                    redirectAndFinish(this);
                    TraceLogger.endTrace(2022925261, traceToken);
                    return null;
                case -1188601253:
                    isPostCardVariant = variant.equals(MARKETPLACE_POST_CARD_VARIANT);
                    break;
                case -1090782397:
                    if (variant.equals(CREATOR_POST_CARD_WITH_THUMBNAILS)) {
                        // A missing bundle, a missing array or a null list conversion all give an
                        // empty list.
                        Bundle bundle3 = this.mArguments;
                        String[] stringArray;
                        List postCardIds;
                        if (bundle3 == null
                                || (stringArray = bundle3.getStringArray(ARG_POST_CARD_IDS)) == null
                                || (postCardIds = ArrayUtils.asList(stringArray)) == null) {
                            postCardIds = EmptyListHolder.INSTANCE;
                        }
                        // The carousel needs at least three post card ids. For example, two ids
                        // redirect and return null.
                        if (postCardIds.size() < 3) {
                            redirectAndFinish(this);
                            TraceLogger.endTrace(-2035563051, traceToken);
                            return null;
                        }
                        UserSession userSession = getUserSession();
                        SupportStatus supportStatus5 = UiHelpers.getSupportStatus(lazyValue3);
                        Integer entryPoint = getEntryPoint(this);
                        String entryPointOverride = getEntryPointOverride(this);
                        String variant4 = getVariant(this);
                        String title = getTitle(this);
                        // The same carousel state that onViewCreated loads or fills with an empty
                        // list.
                        CarouselState carouselState = (CarouselState) this.lazyCarouselState.getValue();
                        String familyDeviceId = getFamilyDeviceId(this);
                        String deviceId = getDeviceId(this);
                        ContentSource2 clickAttribution = getClickAttribution(this);
                        FragmentAction clickAction = FragmentAction.of(this, 24);
                        PostCardCarouselUpsellComponent carouselComponent = new PostCardCarouselUpsellComponent();
                        contextualUpsellComponent = carouselComponent;
                        carouselComponent.session = userSession;
                        carouselComponent.supportStatus = supportStatus5;
                        carouselComponent.entryPoint = entryPoint;
                        carouselComponent.entryPointOverride = entryPointOverride;
                        carouselComponent.variant = variant4;
                        carouselComponent.title = title;
                        carouselComponent.carouselState = carouselState;
                        carouselComponent.familyDeviceId = familyDeviceId;
                        carouselComponent.deviceId = deviceId;
                        carouselComponent.clickAttribution = clickAttribution;
                        carouselComponent.onClickAction = clickAction;
                        carouselComponent.actionListener = launchActionHandler;
                        break buildComponent;
                    }
                    redirectAndFinish(this);
                    TraceLogger.endTrace(2022925261, traceToken);
                    return null;
                case -845274643:
                    // imageUrl is null when there are no arguments or the key is missing, and is
                    // passed on as null.
                    if (variant.equals("marketplace_icon")) {
                        UserSession userSession = getUserSession();
                        SupportStatus supportStatus6 = UiHelpers.getSupportStatus(lazyValue3);
                        Integer entryPoint = getEntryPoint(this);
                        String entryPointOverride = getEntryPointOverride(this);
                        String variant5 = getVariant(this);
                        String title = getTitle(this);
                        boolean isPreloadsEntry = isPreloadsEntry(this);
                        Bundle bundle4 = this.mArguments;
                        String imageUrl = bundle4 != null ? bundle4.getString(ARG_IMAGE_URL) : null;
                        String familyDeviceId = getFamilyDeviceId(this);
                        String deviceId = getDeviceId(this);
                        ContentSource2 clickAttribution = getClickAttribution(this);
                        FragmentAction clickAction = FragmentAction.of(this, 21);
                        MarketplaceIconUpsellComponent marketplaceComponent = new MarketplaceIconUpsellComponent();
                        contextualUpsellComponent = marketplaceComponent;
                        marketplaceComponent.session = userSession;
                        marketplaceComponent.supportStatus = supportStatus6;
                        marketplaceComponent.entryPoint = entryPoint;
                        marketplaceComponent.entryPointOverride = entryPointOverride;
                        marketplaceComponent.variant = variant5;
                        marketplaceComponent.title = title;
                        marketplaceComponent.isPreloadsEntry = isPreloadsEntry;
                        marketplaceComponent.imageUrl = imageUrl;
                        marketplaceComponent.familyDeviceId = familyDeviceId;
                        marketplaceComponent.deviceId = deviceId;
                        marketplaceComponent.clickAttribution = clickAttribution;
                        marketplaceComponent.onClickAction = clickAction;
                        marketplaceComponent.actionListener = launchActionHandler;
                        break buildComponent;
                    }
                    redirectAndFinish(this);
                    TraceLogger.endTrace(2022925261, traceToken);
                    return null;
                case -207358131:
                    // Built like marketplace_icon, except that no family device id is set on this
                    // component.
                    if (variant.equals("dating_icon")) {
                        UserSession userSession = getUserSession();
                        SupportStatus supportStatus7 = UiHelpers.getSupportStatus(lazyValue3);
                        Integer entryPoint = getEntryPoint(this);
                        String entryPointOverride = getEntryPointOverride(this);
                        String variant6 = getVariant(this);
                        String title = getTitle(this);
                        boolean isPreloadsEntry = isPreloadsEntry(this);
                        Bundle bundle5 = this.mArguments;
                        String imageUrl = bundle5 != null ? bundle5.getString(ARG_IMAGE_URL) : null;
                        String deviceId = getDeviceId(this);
                        ContentSource2 clickAttribution = getClickAttribution(this);
                        FragmentAction clickAction = FragmentAction.of(this, 22);
                        DatingIconUpsellComponent datingComponent = new DatingIconUpsellComponent();
                        contextualUpsellComponent = datingComponent;
                        datingComponent.session = userSession;
                        datingComponent.supportStatus = supportStatus7;
                        datingComponent.entryPoint = entryPoint;
                        datingComponent.entryPointOverride = entryPointOverride;
                        datingComponent.variant = variant6;
                        datingComponent.title = title;
                        datingComponent.isPreloadsEntry = isPreloadsEntry;
                        datingComponent.imageUrl = imageUrl;
                        datingComponent.deviceId = deviceId;
                        datingComponent.clickAttribution = clickAttribution;
                        datingComponent.onClickAction = clickAction;
                        datingComponent.actionListener = launchActionHandler;
                        break buildComponent;
                    }
                    redirectAndFinish(this);
                    TraceLogger.endTrace(2022925261, traceToken);
                    return null;
                case -122777617:
                    isPostCardVariant = variant.equals(CREATOR_POST_CARD_WITH_SP_TITLE_TOP);
                    break;
                case 360880804:
                    isPostCardVariant = variant.equals(GROUPS_POST_CARD_VARIANT);
                    break;
                case 1551194424:
                    isPostCardVariant = variant.equals(CREATOR_POST_CARD_WITH_SP_TITLE_BELOW);
                    break;
                case 1629288778:
                    isPostCardVariant = variant.equals(CREATOR_POST_CARD_WITH_COMMENTS);
                    break;
                case 1655775236:
                    if (variant.equals("groups_icon")) {
                        UserSession userSession = getUserSession();
                        SupportStatus supportStatus8 = UiHelpers.getSupportStatus(lazyValue3);
                        Integer entryPoint = getEntryPoint(this);
                        String entryPointOverride = getEntryPointOverride(this);
                        String variant7 = getVariant(this);
                        String title = getTitle(this);
                        boolean isPreloadsEntry = isPreloadsEntry(this);
                        Bundle bundle6 = this.mArguments;
                        String imageUrl = bundle6 != null ? bundle6.getString(ARG_IMAGE_URL) : null;
                        String familyDeviceId = getFamilyDeviceId(this);
                        String deviceId = getDeviceId(this);
                        ContentSource2 clickAttribution = getClickAttribution(this);
                        FragmentAction clickAction = FragmentAction.of(this, 20);
                        GroupsIconUpsellComponent groupsComponent = new GroupsIconUpsellComponent();
                        contextualUpsellComponent = groupsComponent;
                        groupsComponent.session = userSession;
                        groupsComponent.supportStatus = supportStatus8;
                        groupsComponent.entryPoint = entryPoint;
                        groupsComponent.entryPointOverride = entryPointOverride;
                        groupsComponent.variant = variant7;
                        groupsComponent.title = title;
                        groupsComponent.isPreloadsEntry = isPreloadsEntry;
                        groupsComponent.imageUrl = imageUrl;
                        groupsComponent.familyDeviceId = familyDeviceId;
                        groupsComponent.deviceId = deviceId;
                        groupsComponent.clickAttribution = clickAttribution;
                        groupsComponent.onClickAction = clickAction;
                        groupsComponent.actionListener = launchActionHandler;
                        break buildComponent;
                    }
                    redirectAndFinish(this);
                    TraceLogger.endTrace(2022925261, traceToken);
                    return null;
                default:
                    redirectAndFinish(this);
                    TraceLogger.endTrace(2022925261, traceToken);
                    return null;
            }
            // False only when a post card hash matched but equals did not.
            if (!isPostCardVariant) {
                redirectAndFinish(this);
                TraceLogger.endTrace(2022925261, traceToken);
                return null;
            }
            Bundle bundle3 = this.mArguments;
            Integer layoutType;
            PostCardContent postCardContent;
            // With no arguments, every text is empty and both counts are -1, so the body and media
            // check below always redirects.
            if (bundle3 == null) {
                layoutType = Constants2.SECOND;
                postCardContent = new PostCardContent(null, layoutType, "", "", "", "", null, "", null, -1, -1);
            } else {
                String string = bundle3.getString(ARG_POST_CARD_HEADER_TITLE);
                String headerTitle = string == null ? "" : string;
                String string2 = bundle3.getString(ARG_POST_CARD_HEADER_SUBTITLE);
                String headerSubtitle = string2 == null ? "" : string2;
                String string3 = bundle3.getString(ARG_POST_CARD_BODY_TEXT);
                String bodyText = string3 == null ? "" : string3;
                String string4 = bundle3.getString(ARG_POST_CARD_PROFILE_PIC_URL);
                String profilePicUrl = string4 == null ? "" : string4;
                // Unlike the other texts, a missing badge url stays null instead of becoming "".
                String authorBadgePicUrl = bundle3.containsKey(ARG_POST_CARD_AUTHOR_BADGE_PIC_URL)
                        ? bundle3.getString(ARG_POST_CARD_AUTHOR_BADGE_PIC_URL) : null;
                String string6 = bundle3.getString(ARG_MEDIA_IMAGE_URL);
                String mediaImageUrl = string6 == null ? "" : string6;
                // Both counts use -1 when the key is absent, which keeps a missing count apart
                // from an explicit 0.
                int likeCount = bundle3.containsKey(ARG_LIKE_COUNT) ? bundle3.getInt(ARG_LIKE_COUNT) : -1;
                int commentCount = bundle3.containsKey(ARG_COMMENT_COUNT) ? bundle3.getInt(ARG_COMMENT_COUNT) : -1;
                layoutType = Constants2.SECOND;
                postCardContent = new PostCardContent(null, layoutType, headerTitle, headerSubtitle, bodyText, profilePicUrl, authorBadgePicUrl, mediaImageUrl, null, likeCount, commentCount);
            }
            String bodyText = postCardContent.bodyText;
            // A post card needs body text or a media image. For example, an empty body with an
            // empty media url redirects, while an empty body with a media url goes on.
            if (bodyText.length() <= 0 && postCardContent.mediaImageUrl.length() <= 0) {
                redirectAndFinish(this);
                TraceLogger.endTrace(2019521891, traceToken);
                return null;
            }
            String currentVariant = getVariant(this);
            // The marketplace and groups post cards are rebuilt with an icon and a label. Groups
            // also switches to the Constants2.FIRST layout type, and the other fields are copied
            // unchanged.
            if (MARKETPLACE_POST_CARD_VARIANT.equals(currentVariant)) {
                Integer iconRes = R.drawable.fb_ic_marketplace_outline_16;
                postCardContent = new PostCardContent(iconRes, postCardContent.layoutType, postCardContent.headerTitle, postCardContent.headerSubtitle, bodyText, postCardContent.profilePicUrl, postCardContent.authorBadgePicUrl, postCardContent.mediaImageUrl, "Marketplace", postCardContent.likeCount, postCardContent.commentCount);
            } else if (GROUPS_POST_CARD_VARIANT.equals(currentVariant)) {
                Integer groupsLayoutType = Constants2.FIRST;
                Integer iconRes = R.drawable.instagram_group_pano_outline_16;
                postCardContent = new PostCardContent(iconRes, groupsLayoutType, postCardContent.headerTitle, postCardContent.headerSubtitle, bodyText, postCardContent.profilePicUrl, postCardContent.authorBadgePicUrl, postCardContent.mediaImageUrl, "Groups", postCardContent.likeCount, postCardContent.commentCount);
            }
            List comments;
            // Comments are read only for the with_comments variant. Every other variant, and every
            // missing or unconvertible list, gets the empty list.
            if (CREATOR_POST_CARD_WITH_COMMENTS.equals(getVariant(this))) {
                Bundle bundle4 = this.mArguments;
                if (bundle4 != null) {
                    ArrayList commentData = BundleUtils.getParcelableArrayList(bundle4, XavFbCommentData.class, ARG_COMMENTS);
                    if (commentData != null) {
                        comments = ListUtils.toList(commentData);
                        if (comments == null) {
                            comments = EmptyListHolder.INSTANCE;
                        }
                    } else {
                        comments = EmptyListHolder.INSTANCE;
                    }
                } else {
                    comments = EmptyListHolder.INSTANCE;
                }
            } else {
                comments = EmptyListHolder.INSTANCE;
            }
            // Without comments the "with comments" variant falls back to the plain creator post card surface.
            if (!CREATOR_POST_CARD_WITH_COMMENTS.equals(getVariant(this)) || !comments.isEmpty()) {
                surfaceName = getVariant(this);
            }
            boolean showSocialProofTitle;
            // True for both social proof title variants, the one on top and the one at the bottom.
            if (!CREATOR_POST_CARD_WITH_SP_TITLE_TOP.equals(getVariant(this))) {
                showSocialProofTitle = CREATOR_POST_CARD_WITH_SP_TITLE_BELOW.equals(getVariant(this));
            } else {
                showSocialProofTitle = true;
            }
            // A non-empty argument title always wins. Otherwise the with_comments surface gets one
            // string resource and the social proof title variants get another. For example,
            // with_comments with no comments has surfaceName creator_post_card, so it falls
            // through to the empty argument title.
            String title = getTitle(this).length() > 0 ? getTitle(this)
                    : CREATOR_POST_CARD_WITH_COMMENTS.equals(surfaceName) ? ViewUtils.getString(this, 2131973789)
                    : showSocialProofTitle ? ViewUtils.getString(this, 2131973791) : getTitle(this);
            UserSession userSession = getUserSession();
            SupportStatus supportStatus9 = UiHelpers.getSupportStatus(lazyValue3);
            Integer entryPoint = getEntryPoint(this);
            String entryPointOverride = getEntryPointOverride(this);
            String familyDeviceId = getFamilyDeviceId(this);
            // Post card state is passed only to the two social proof title variants. All other
            // post cards pass null.
            PostCardState socialProofState = showSocialProofTitle ? (PostCardState) this.lazyPostCardState.getValue() : postCardState;
            // Only the title-bottom variant gets layoutType, which is Constants2.SECOND on both
            // branches above. All others use Constants2.FIRST.
            Integer socialProofPosition = !CREATOR_POST_CARD_WITH_SP_TITLE_BELOW.equals(getVariant(this)) ? Constants2.FIRST : layoutType;
            String deviceId = getDeviceId(this);
            ContentSource2 clickAttribution = getClickAttribution(this);
            FragmentAction clickAction = FragmentAction.of(this, 23);
            PostCardUpsellComponent postCardComponent = new PostCardUpsellComponent();
            contextualUpsellComponent = postCardComponent;
            postCardComponent.session = userSession;
            postCardComponent.supportStatus = supportStatus9;
            postCardComponent.entryPoint = entryPoint;
            postCardComponent.entryPointOverride = entryPointOverride;
            postCardComponent.surfaceName = surfaceName;
            postCardComponent.title = title;
            postCardComponent.postCardContent = postCardContent;
            postCardComponent.comments = comments;
            postCardComponent.familyDeviceId = familyDeviceId;
            postCardComponent.postCardState = socialProofState;
            postCardComponent.socialProofPosition = socialProofPosition;
            postCardComponent.deviceId = deviceId;
            postCardComponent.clickAttribution = clickAttribution;
            postCardComponent.onClickAction = clickAction;
            postCardComponent.actionListener = launchActionHandler;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // This context check covers every component built inside the labelled block, in the same
        // way as the garvoria_content path.
        Context context = getContext();
        if (context == null) {
            IllegalArgumentException exception = CollectionUtils4.illegalArgument("Required value was null.");
            TraceLogger.endTrace(1853530167, traceToken);
            throw exception;
        }
        LithoView createView = LithoTreeFactory.createView(this, ComponentTree.A01(context, this, contextualUpsellComponent));
        // view_rendered is recorded only after the LithoView exists, so a throw above skips it.
        Environment2.getInstance().markerPoint(QPL_MARKER_ID, this.qplInstanceKey, QPL_POINT_VIEW_RENDERED);
        // After a successful render the marker gets its view_rendered point and is then cancelled,
        // not ended. Setting markerEnded keeps onDestroyView from ending it a second time. The
        // garvoria_content path returns before reaching this, so its marker is ended in
        // onDestroyView.
        Environment2.getInstance().markerCancel(QPL_MARKER_ID, this.qplInstanceKey);
        this.markerEnded = true;
        TraceLogger.endTrace(-616296027, traceToken);
        return createView;
    }

    /**
     * Removes sessionListener before calling super, as the counterpart of the add in
     * onViewCreated.
     */
    @Override
    public final void onDestroyView() {
        int traceToken = TraceLogger.beginTrace(-1996549169);
        SessionBroadcaster instance = SessionBroadcaster.getInstance(getUserSession());
        Function1 function1 = this.sessionListener;
        instance.listeners.remove(function1);
        super.onDestroyView();
        // The garvoria_content layout is dropped together with the view.
        this.contentLayout = null;
        // This runs for every path that never set markerEnded: the redirect exits, the
        // garvoria_content view, and a throw for a missing context.
        if (!this.markerEnded) {
            // Ends the marker with a fixed status code and marks it as ended, so a later call
            // cannot end it twice.
            Environment2.getInstance().markerEnd(QPL_MARKER_ID, this.qplInstanceKey, (short) 4);
            this.markerEnded = true;
        }
        // Logs the dismissal twice: once through a sampled navigation event and once through
        // AnalyticsLogger2. Both use the same argument-derived values.
        if (!this.upsellActionTaken) {
            UserSession userSession = getUserSession();
            Integer entryPoint = getEntryPoint(this);
            boolean isPreloadsEntry = isPreloadsEntry(this);
            String entryPointOverride = getEntryPointOverride(this);
            String variant = getVariant(this);
            String deviceId = getDeviceId(this);
            ContentSource2 clickAttribution = getClickAttribution(this);
            NavigationEventBuilder eventBuilder = NavigationEventBuilder.create(AnalyticsLoggers.forSession(userSession));
            // The navigation event is filled and logged only when the builder is sampled. The
            // second logger below runs either way.
            if (SharedHelpers.isSampled(eventBuilder)) {
                // The event name comes from UPSELL_DISMISS together with the raw entry point and
                // the override.
                EventBuilders.setEventName(eventBuilder, ViewHelpers3.resolveEventName(UpsellAction.UPSELL_DISMISS, eventBuilder, entryPoint, entryPointOverride));
                ViewHelpers4.setProductAndInventory(ProductPlatform.FACEBOOK, eventBuilder, clickAttribution);
                XavLogger.logVariantEvent(eventBuilder, userSession, variant, deviceId, isPreloadsEntry);
            }
            AnalyticsLogger2 analyticsLogger2 = AnalyticsLogger2.INSTANCE;
            UserSession userSession2 = getUserSession();
            Integer entryPoint2 = getEntryPoint(this);
            String familyDeviceId = getFamilyDeviceId(this);
            String entryPointOverride2 = getEntryPointOverride(this);
            String variant2 = getVariant(this);
            String deviceId2 = getDeviceId(this);
            // Unlike the sampled event, this call also receives the family device id.
            analyticsLogger2.logUpsellDismiss(userSession2, getClickAttribution(this), entryPoint2, familyDeviceId, entryPointOverride2, variant2, deviceId2);
        }
        TraceLogger.endTrace(1994471861, traceToken);
    }

    /**
     * Registers sessionListener for the session, after super.onViewCreated. onDestroyView removes
     * this same instance.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        SessionBroadcaster instance = SessionBroadcaster.getInstance(getUserSession());
        Function1 function1 = this.sessionListener;
        instance.listeners.add(function1);
        ObservableState liveData;
        ViewLifecycleOwner viewLifecycleOwner;
        int observerType;
        // social_proof starts the view model task and observes post card state. The two social
        // proof title variants start the same task but observe nothing. The carousel observes
        // carousel state, and garvoria_content fetches its content. Any other variant only registers
        // the listener.
        if (SOCIAL_PROOF_VARIANT.equals(getVariant(this))) {
            BaseViewModel baseViewModel = (BaseViewModel) this.lazyViewLifecycleHelper.getValue();
            // Launches the view model task in the view model's own scope, and then falls through
            // to observe post card state.
            SuspendTask9.launchWith(baseViewModel, ViewModelScopes.scopeOf(baseViewModel), 6);
            liveData = ((PostCardState) this.lazyPostCardState.getValue()).liveData;
            viewLifecycleOwner = getViewLifecycleOwner();
            observerType = 8;
        } else {
            // Both social proof title variants start the same task and return early, skipping the
            // shared observe call at the end.
            if (CREATOR_POST_CARD_WITH_SP_TITLE_TOP.equals(getVariant(this))
                    || CREATOR_POST_CARD_WITH_SP_TITLE_BELOW.equals(getVariant(this))) {
                BaseViewModel baseViewModel2 = (BaseViewModel) this.lazyViewLifecycleHelper.getValue();
                SuspendTask9.launchWith(baseViewModel2, ViewModelScopes.scopeOf(baseViewModel2), 6);
                return;
            }
            if (!CREATOR_POST_CARD_WITH_THUMBNAILS.equals(getVariant(this))) {
                // Only a non-null content id leads to a request. onCreateView has already
                // redirected when the id is empty.
                if (GARVORIA_CONTENT_VARIANT.equals(getVariant(this))) {
                    Bundle bundle2 = this.mArguments;
                    if (bundle2 != null) {
                        String string = bundle2.getString(ARG_GARVORIA_CONTENT_ID);
                        if (string != null) {
                            // A session key named after SP_INSTALL_MODULE_NAME is bound to the
                            // session and the activity before the action handler is created with
                            // it.
                            SearchLogName logName = SharedHelpers.newSessionKey(SP_INSTALL_MODULE_NAME);
                            UserSession userSession = getUserSession();
                            FragmentActivity requireActivity = requireActivity();
                            CollectionUtils4.bindSession(userSession, requireActivity, logName);
                            GarvoriaActionHandler2 create = GarvoriaActionHandler2.create(null, requireActivity, logName, userSession, null);
                            Bundle bundle3 = this.mArguments;
                            String postId;
                            Map map;
                            // Extra parameters are sent only when a post id argument exists, as a
                            // one-entry map keyed by a StringTable entry. Otherwise the map is
                            // null.
                            if (bundle3 != null
                                    && (postId = bundle3.getString(ARG_GARVORIA_CONTENT_POST_ID)) != null) {
                                map = MapUtils.mapOf(StringTable.get(1364), postId);
                            } else {
                                map = null;
                            }
                            UserSession userSession2 = getUserSession();
                            // The request is built for the content id with the remaining options
                            // at zero, false or null.
                            ListenerWrapper2 request = RequestFactory.create(RequestFactory.CONTENT_TYPE, userSession2, string, null, map, 0, 0L, false);
                            // Results go to a GarvoriaCallbackAdapter that holds this fragment and
                            // the action handler.
                            request.setListener(new GarvoriaCallbackAdapter(this, create));
                            Scheduler2 scheduler2 = create.scheduler;
                            // The handler's own scheduler is used when it has one. Otherwise a
                            // LoaderScheduler bound to this fragment's LoaderManager runs the
                            // request.
                            if (scheduler2 != null) {
                                scheduler2.schedule(request);
                                return;
                            }
                            Context requireContext = requireContext();
                            LoaderHandle loaderHandle = LoaderManager.A00(this);
                            new LoaderScheduler(requireContext, loaderHandle).schedule(request);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            LazyValue3 carouselLazy = this.lazyCarouselState;
            CarouselState carouselState = (CarouselState) carouselLazy.getValue();
            // With no post cards, the state is set straight to the empty list instead of
            // dispatching a load.
            if (carouselState.postCards.isEmpty()) {
                carouselState.stateHolder.setValue(EmptyListHolder.INSTANCE);
            } else {
                InteropUtils.dispatchValueEvent(carouselState, ViewModelScopes.scopeOf(carouselState), 19);
            }
            liveData = ((CarouselState) carouselLazy.getValue()).liveData;
            viewLifecycleOwner = getViewLifecycleOwner();
            observerType = 7;
        }
        // Shared by social_proof, with observer type 8, and the carousel, with observer type 7.
        // The live data is observed for the lifetime of the view.
        ChangeObserver2.observeWith(viewLifecycleOwner, liveData, this, observerType);
    }
}
