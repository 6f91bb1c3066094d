/*
 * Drives a mention sticker composer: bindView inflates its stub once and wires the edit text, and
 * each call then restyles the composer and shows it. Typing reaches afterTextChanged, which passes
 * the query to resultsAdapter and shrinks the text size until the text fits on one line.
 * onMentionSelected opens a profile share for verified accounts, calls selectMention directly when
 * the Itas check is unavailable, and otherwise sets pendingAction and launches an Itas flow with a
 * callback. commitMention emits the sticker model, then hides and empties the composer. While
 * pendingAction is true, commitMention and onFocusChange do nothing.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.creation.capture.quickcapture.aspectratioutil.targetviewsizeprovider.NineSixteenLayoutConfigImpl;
import com.dalnera.ui.text.ConstrainedEditText;

import kotlin.jvm.functions.Function0;

/**
 * It is registered on the composer as TextWatcher and focus listener inside bindView, so those
 * callbacks run only once the composer exists.
 */
public final class MentionComposerController implements TextWatcher, SessionAware, MentionSuggestionsView, View.OnFocusChangeListener, MentionActions, BackHandler {
    /**
     * Upper bound, in pixels, for the text size search in afterTextChanged, and the size used
     * directly when the composer is empty.
     */
    public int minTextSize;
    /**
     * Width in pixels that the text must stay below, and wrap within, during the text size search.
     */
    public int minTextWidth;
    public Context context;
    public View inflatedView;
    public View headerView;
    public View taggingContainer;
    public ViewStub stub;
    public FragmentActivity activity;
    public RecyclerView taggingRecyclerView;
    public IgFragment shareLauncher;
    public ShareSource shareSource;
    public UserSession userSession;
    public IgSimpleImageView arrowPoint;
    public IgSimpleImageView arrowTail;
    public LifecycleListener focusRegistry;
    public NineSixteenLayoutConfigImpl layoutConfig;
    public EffectSearch eventBus;
    public ConstrainedEditText composer;
    public LinkedAccount selectedMention;
    public SharingToggle sharingToggle;
    public MentionTaggingPresenter resultsAdapter;
    public TooltipController tooltipController;
    public MentionAnalytics analyticsTracker;
    public PerfTracker perfTracker;
    public StickerEmitter eventLogger;
    public Function0 sharingPredicate;
    /**
     * Read only on the first bindView; when false no SharingToggle is created, and the toggle sync
     * and tooltip steps are skipped.
     */
    public boolean sharingToggleEnabled;
    /**
     * Set by onMentionSelected before launching an Itas flow and cleared here only when no lookup
     * result exists; while true, commitMention and onFocusChange return without acting.
     */
    public boolean pendingAction;
    /**
     * Filters captured at first inflate, before any AllCaps filter is set; bindView reinstalls
     * them when AllCaps is not wanted, since setFilters replaces the whole array.
     */
    public InputFilter[] originalFilters;
    /**
     * Last height passed to onKeyboardHeightChanged, kept to detect the keyboard shrinking.
     */
    public int keyboardHeight;

    /**
     * Static, and takes the controller explicitly, as onMentionSelected passes it. Records the
     * mention, overwrites the composer text with its mentionText, posts SearchClearEvent, stores
     * the mention in the session's MentionSessionCache and logs a USER search result with the
     * query and list position.
     */
    public static final void selectMention(LinkedAccount mention, MentionComposerController controller, int position) {
        QueryStateSource searchState = controller.resultsAdapter.stateSource;
        String query;
        String text;
        // The query is the adapter's current text with "@" replaced by an empty string, e.g.
        // "@ann" gives "ann"; a missing state source or empty text yields an empty query.
        if (searchState != null && (text = searchState.getText()) != null && text.length() != 0) {
            query = StringsHelper.replace(text, "@", "", false);
        } else {
            query = "";
        }
        controller.selectedMention = mention;
        Preconditions.assertPresent(controller.composer);
        Editable editable = controller.composer.getText();
        Preconditions.assertPresent(controller.composer);
        int length = LayoutInflaterUtils.getTextLength(controller.composer);
        String mentionText = mention.mentionData.mentionText;
        // Replacing from 0 to the full length overwrites the partial query typed so far, and a
        // null mentionText leaves the composer empty; this edit also reaches afterTextChanged
        // through the registered watcher.
        editable.replace(0, length, mentionText == null ? "" : mentionText);
        controller.eventBus.post(new SearchClearEvent(0));
        UserSession session = controller.userSession;
        Preconditions.checkNotNull(session);
        MentionSessionCache db = (MentionSessionCache) CoreUtils.getOrCreate(session, MentionSessionCache.class, new MentionCacheFactory(session, 12));
        // Locking on the cache object serializes addMention with any other code that synchronizes
        // on the same instance.
        synchronized (db) {
            db.mentionStore.addMention(mention);
        }
        MentionAnalytics analytics = controller.analyticsTracker;
        String mentionId = mention.getMentionId();
        Preconditions.requireNonNullValue(query);
        MentionAnalyticsSink sink = analytics.sink;
        SerpType serpType = SerpType.USER;
        sink.logSearchResult(serpType, SearchEntryFactory.createSimpleSearchEntry("server_results", mentionId, serpType.toString(), "server"), query, position);
    }

    /**
     * Inflation and listener wiring run only on the first call, while inflatedView is not present.
     * Every call then sets filters, hint, styled text and typeface, shows the views, focuses the
     * composer, resets analytics and tooltip state and starts the perf trace that commitMention
     * ends. The model argument is not read.
     */
    @Override
    public final void bindView(Object model) {
        // This guard keeps the listener registration below to one time, so repeated binds do not
        // stack duplicate watchers on the composer.
        if (!CoreUtils.isViewPresent(this.inflatedView)) {
            View view = this.stub.inflate();
            this.inflatedView = view;
            if (view == null) {
                throw CoreUtils.newIllegalStateException("Required value was null.");
            }
            // The privacy message stub is inflated before the other views are looked up.
            LayoutInflaterUtils.findViewStub(view, R.id.mention_sharing_privacy_message_stub).inflate();
            View root = this.inflatedView;
            if (root == null) {
                throw CoreUtils.newIllegalStateException("Required value was null.");
            }
            this.composer = (ConstrainedEditText) root.requireViewById(R.id.mention_composer);
            root = this.inflatedView;
            if (root == null) {
                throw CoreUtils.newIllegalStateException("Required value was null.");
            }
            this.arrowTail = ViewHelpers.findSimpleImageView(root, R.id.valentines_arrow_tail);
            root = this.inflatedView;
            if (root == null) {
                throw CoreUtils.newIllegalStateException("Required value was null.");
            }
            this.arrowPoint = ViewHelpers.findSimpleImageView(root, R.id.valentines_arrow_point);
            Preconditions.assertPresent(this.composer);
            this.composer.changeListeners.add(this);
            Preconditions.assertPresent(this.composer);
            // The MentionTextWatcher is added before this controller, and TextView calls watchers
            // in the order they were added, so it sees each edit before afterTextChanged here.
            MentionTextWatcher mentionTextWatcher = new MentionTextWatcher(0);
            mentionTextWatcher.text = "";
            this.composer.addTextChangedListener(mentionTextWatcher);
            Preconditions.assertPresent(this.composer);
            this.composer.addTextChangedListener(this);
            Preconditions.assertPresent(this.composer);
            this.composer.setOnFocusChangeListener(this);
            Preconditions.assertPresent(this.composer);
            // Saved before the AllCaps filter can be installed below, so originalFilters holds the
            // composer's own list.
            InputFilter[] filters = this.composer.getFilters();
            Preconditions.checkNotNullArray(filters);
            this.originalFilters = filters;
            ConstrainedEditText styledComposer = this.composer;
            if (styledComposer == null) {
                throw CoreUtils.newIllegalStateException("Required value was null.");
            }
            TextStyler.applyEditTextStyle(styledComposer, ViewHelpers.getActionBarItemSpacingRight(this.context), false);
            root = this.inflatedView;
            if (root == null) {
                throw CoreUtils.newIllegalStateException("Required value was null.");
            }
            this.taggingContainer = root.requireViewById(R.id.mention_tagging_container);
            root = this.inflatedView;
            if (root == null) {
                throw CoreUtils.newIllegalStateException("Required value was null.");
            }
            RecyclerView recyclerView = this.taggingRecyclerView = (RecyclerView) root.requireViewById(R.id.mention_tagging_recycler_view);
            // Orientation 0 is horizontal, so mention results scroll sideways.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 0, false));
            if (this.sharingToggleEnabled) {
                UserSession userSession2 = this.userSession;
                View toggleRoot = this.inflatedView;
                if (toggleRoot == null) {
                    throw CoreUtils.newIllegalStateException("Required value was null.");
                }
                View toggleView = toggleRoot.requireViewById(R.id.mention_sharing_privacy_setting_toggle);
                this.sharingToggle = new SharingToggle(toggleView, userSession2, 2131964872);
            }
        }
        ConstrainedEditText editText = this.composer;
        if (editText == null) {
            throw CoreUtils.newIllegalStateException("Required value was null.");
        }
        // The predicate is evaluated again in afterTextChanged and commitMention, so those methods
        // follow its current value rather than this one.
        boolean sharingEnabled = FunctionUtils.evaluate(this.sharingPredicate);
        UserSession session = this.userSession;
        // refreshStyle selects the refresh branch for the filters, styled text and typeface below.
        boolean refreshStyle = MobileConfigGates.isEnabledGatedChecked(session, sharingEnabled);
        int arrowVisibility = 0;
        // AllCaps applies only when both the refresh gate and the session gate are off, giving
        // uppercase input; if either is on, originalFilters are restored.
        editText.setFilters(!refreshStyle && !MobileConfigGates.isEnabledForSession(session) ? new InputFilter[]{new InputFilter.AllCaps()} : this.originalFilters);
        Context context = this.context;
        editText.setHint(ComposerTextHelper.getHint(context, session, sharingEnabled));
        SpannableStringBuilder styledText;
        // Styling precedence: refresh gate first, then StickerExperiments, then the session gate,
        // then the default orange text layout.
        if (!MobileConfigGates.isEnabledGatedChecked(session, sharingEnabled)) {
            if (StickerExperiments.isEnabled(session)) {
                Resources resources = context.getResources();
                styledText = ObjectHelpers.newSpannableBuilder("");
                int rightSpacing = ViewHelpers.getActionBarItemSpacingRight(context);
                StickerTextLayout textLayout = StickerTextLayout.INSTANCE;
                Preconditions.assertPresent(resources);
                int backgroundColor = context.getColor(R.color.valentines_mention_sticker_background);
                int textColor = context.getColor(R.color.valentines_mention_sticker_text);
                textLayout.applyLayout(resources, styledText, rightSpacing, backgroundColor, textColor);
            } else if (MobileConfigGates.isEnabledForSession(session)) {
                styledText = StickerTextLayout.buildStyled(LayoutInflaterUtils.getResourcesFrom(context), AttrColorResolver.resolveAttrColor(context, R.attr.igds_color_creation_tools_orange), context.getColor(ThemeColors.resolveThemeColor(context, R.attr.igds_color_always_dark)));
            } else {
                Resources resources2 = context.getResources();
                styledText = ObjectHelpers.newSpannableBuilder("");
                int rightSpacing2 = ViewHelpers.getActionBarItemSpacingRight(context);
                StickerTextLayout textLayout2 = StickerTextLayout.INSTANCE;
                Preconditions.assertPresent(resources2);
                int textColor2 = AttrColorResolver.resolveAttrColor(context, R.attr.igds_color_creation_tools_orange);
                textLayout2.applyLayout(resources2, styledText, rightSpacing2, -1, textColor2);
            }
        } else {
            styledText = StickerTextLayout.buildStyled(LayoutInflaterUtils.getResourcesFrom(context), context.getColor(R.color.bds_orange_5), context.getColor(R.color.sticker_tray_refresh_text));
        }
        // setText fires this controller's afterTextChanged, so the hint, query and size search run
        // on the new styled text.
        editText.setText(styledText);
        // The typeface follows the same precedence as the filters: refresh gate, then legacy for
        // the session gate, then default.
        editText.setTypeface(FontKit.getInstance(context).getTypeface(refreshStyle ? RefreshFontProvider.INSTANCE : MobileConfigGates.isEnabledForSession(session) ? LegacyFontProvider.INSTANCE : DefaultFontProvider.INSTANCE));
        // The valentines arrows are only shown for the valentines sticker style
        if (refreshStyle || !StickerExperiments.isEnabled(session)) {
            // 8 is View.GONE; otherwise arrowVisibility keeps 0, View.VISIBLE.
            arrowVisibility = 8;
        }
        IgSimpleImageView tail = this.arrowTail;
        if (tail != null) {
            ViewVisibilityUtils.setVisibility(tail, arrowVisibility, -463872437);
        }
        IgSimpleImageView point = this.arrowPoint;
        if (point != null) {
            ViewVisibilityUtils.setVisibility(point, arrowVisibility, -422192258);
        }
        Integer animationType = ScaleAnim.SHOW_TYPE;
        View view = this.headerView;
        View view2 = this.inflatedView;
        if (view2 == null) {
            throw CoreUtils.newIllegalStateException("Required value was null.");
        }
        // Header, composer root and tagging container animate in together; commitMention hides the
        // same three views.
        View[] views = new View[3];
        views[0] = view;
        views[1] = view2;
        views[2] = this.taggingContainer;
        Preconditions.assertPresent(views[2]);
        ScaleAnim.animateViews(animationType, views, false);
        Preconditions.assertPresent(this.composer);
        // Requesting focus triggers onFocusChange, which attaches this controller to focusRegistry
        // unless pendingAction is set.
        this.composer.requestFocus();
        Preconditions.assertPresent(this.taggingRecyclerView);
        this.taggingRecyclerView.setAdapter(this.resultsAdapter);
        SharingToggle sharingToggle2 = this.sharingToggle;
        if (sharingToggle2 != null) {
            // The switch is re-read from user preferences on each bind, so it reflects changes
            // made elsewhere since the last opening.
            sharingToggle2.switchView.setChecked(MentionSharingSettings.isAllowed(UserPreferences.get(sharingToggle2.session)));
        }
        MentionAnalytics analytics = this.analyticsTracker;
        // typingLogged is reset so the first keystroke of this opening logs typing once in
        // afterTextChanged; active is false while logOpen runs and true afterwards.
        analytics.active = false;
        analytics.typingLogged = false;
        analytics.sink.logOpen();
        analytics.active = true;
        TooltipController tooltip = this.tooltipController;
        // dirty is reset on every bind, but the tooltip is shown only when a sharing toggle
        // exists, anchored to its switch.
        tooltip.dirty = false;
        SharingToggle sharingToggle3 = this.sharingToggle;
        if (sharingToggle3 != null) {
            tooltip.show(sharingToggle3.switchView, Constants.TOOLTIP_DELAY);
        }
        int textSize = this.context.getResources().getDimensionPixelSize(R.dimen.contextual_sticker_text_size);
        ConstrainedEditText constrainedEditText = this.composer;
        if (constrainedEditText != null) {
            // Unit 0 is pixels; this sets the sticker dimension after setText has already run the
            // size search.
            constrainedEditText.setTextSize(0, (float) textSize);
        }
        // The trace started here is ended in commitMention under the same tracking id.
        this.perfTracker.startTrace(MentionSticker.MENTION_TYPE.trackingId);
        MentionTaggingPresenter presenter = this.resultsAdapter;
        ConstrainedEditText constrainedEditText2 = this.composer;
        Preconditions.assertPresent(constrainedEditText2);
        // Logged only when the composer already holds more than one character, e.g. "@" plus a
        // letter.
        if (LayoutInflaterUtils.getTextLength(constrainedEditText2) > 1) {
            EventLogger.logEvent(658);
        }
        presenter.loading = false;
    }

    /**
     * Ignored while pendingAction is set. Emits a MentionStickerModel from the selected mention,
     * composer text and size, target view width, style name and refresh layout flag. When the view
     * was inflated it also hides the views, clears focus, empties the text and drops the
     * selection. The perf trace ends either way.
     */
    @Override
    public final void commitMention() {
        if (!this.pendingAction) {
            StickerEmitter emitter = this.eventLogger;
            Preconditions.assertPresent(this.composer);
            String text = MapUtils.getTextString(this.composer);
            Preconditions.assertPresent(this.composer);
            float textSize = this.composer.getTextSize();
            int width = this.layoutConfig.targetView.getWidth();
            LinkedAccount mention = this.selectedMention;
            TextPaint paint = ComposerTextHelper.measurePaint;
            UserSession session = this.userSession;
            Function0 predicate = this.sharingPredicate;
            boolean sharingEnabled = FunctionUtils.evaluate(predicate);
            Preconditions.checkNotNull(session);
            // The style name follows bindView's precedence: "refresh" for the refresh gate, a
            // pooled string for the session gate, otherwise "legacy".
            String style = MobileConfigGates.isEnabledGatedChecked(session, sharingEnabled) ? "refresh" : MobileConfigGates.isEnabledForSession(session) ? StringPool.get(147) : "legacy";
            // The refresh layout flag needs both the refresh gate and a session config parameter.
            boolean refreshLayoutEnabled = MobileConfigGates.isEnabledGatedChecked(session, FunctionUtils.evaluate(predicate)) && CoreUtils.isParamEnabled(SessionConfig.get(session, false), 36330728926113004L);
            emitter.emit(new MentionStickerModel(mention, text, style, textSize, width, refreshLayoutEnabled), StringTable.getString(1043));
            View view = this.inflatedView;
            if (view != null) {
                ViewAnimationType hideType = ViewVisibilityHelper.DEFAULT_TYPE;
                View[] views = new View[3];
                views[0] = this.headerView;
                views[1] = view;
                views[2] = this.taggingContainer;
                Preconditions.assertPresent(views[2]);
                ViewVisibilityHelper.hideViews(views, false);
                Preconditions.assertPresent(this.composer);
                this.composer.clearFocus();
                Preconditions.assertPresent(this.composer);
                Editable editable = this.composer.getText();
                Preconditions.assertPresent(this.composer);
                // Emptying the text fires afterTextChanged with an empty editable, which restores
                // the hint or, when the config parameter allows, queries with empty text.
                editable.replace(0, LayoutInflaterUtils.getTextLength(this.composer), "");
                // Cleared only after the model has been emitted, so the model still carries the
                // mention.
                this.selectedMention = null;
            }
            this.perfTracker.endTrace(MentionSticker.MENTION_TYPE.trackingId);
        }
    }

    @Override
    public final void onDismiss() {
    }

    /**
     * When StoryShareGate allows it, logs the flow and launches story capture; otherwise logs the
     * system share sheet target and opens the share bottom sheet. The keyboard is hidden in both
     * cases.
     */
    @Override
    public final void shareToStory() {
        Context context = this.context;
        UserSession session = this.userSession;
        boolean storyShareEnabled = StoryShareGate.isEnabled(context, session);
        ShareEntryPoint entryPoint = ShareEntryPoint.STORY_POST_CAPTURE_FLOW;
        if (storyShareEnabled) {
            ShareTracker.logShareFlow(entryPoint, session, true);
            StoryCaptureLauncher.launch(this.activity, entryPoint, session, false, true);
        } else {
            ShareTracker.logShareFlow(entryPoint, session, false);
            ShareTracker.logShareTarget(entryPoint, ShareTarget.SYSTEM_SHARE_SHEET, session, false);
            BottomSheetLauncher.launch(this.shareLauncher, entryPoint, this.shareSource, session, ShareChannel.SHARE_SHEET, EmptyRunnables.INSTANCE);
        }
        ClipsPositionLogger.hideKeyboard(this.activity);
    }

    @Override
    public final void onPause() {
    }

    /**
     * A height smaller than the stored one, e.g. 900 then 0, clears composer focus and posts
     * KeyboardHideEvent before the new height is stored.
     */
    @Override
    public final void onKeyboardHeightChanged(int height, boolean fromNav) {
        int inset = 0;
        if (this.keyboardHeight > height) {
            Preconditions.assertPresent(this.composer);
            this.composer.clearFocus();
            this.eventBus.post(new KeyboardHideEvent(0));
        }
        // Stored after the comparison, so the next call compares against this height.
        this.keyboardHeight = height;
        Preconditions.assertPresent(this.composer);
        this.composer.onKeyboardHeightChanged(height, fromNav);
        int offset = KeyboardDimens.OFFSET;
        View container = this.taggingContainer;
        if (container == null) {
            throw ViewUtils.newNullValueException();
        }
        // The top inset is height minus KeyboardDimens.OFFSET only when fromNav is true, and 0
        // otherwise.
        ClipsPositionLogger.setTopInset(container, fromNav ? height - offset : inset);
    }

    /**
     * Verified accounts open a profile share and are not inserted. Other accounts go straight to
     * selectMention when the Itas check is unavailable. Otherwise pendingAction is set and an
     * ItasCallback holding the mention, this controller and the position is built. The flow
     * launches only when a lookup result exists.
     */
    @Override
    public final void onMentionSelected(LinkedAccount mention, int position) {
        GraphQLData data = mention.getGraphData(1666554737, "ig4a-instagram-schema");
        Boolean isVerified = mention.mentionData.isVerified;
        if (isVerified != null && CoreUtils.isTrue(isVerified, false)) {
            FragmentActivity fragmentActivity = this.activity;
            UserSession userSession2 = this.userSession;
            TreeNode profile = ObjectHelpers.getChildAt(data, -1204782639, 0);
            Preconditions.requireNonNullValue(fragmentActivity);
            Preconditions.requireNotNull(userSession2);
            ProfileShareLauncher.launch(fragmentActivity, profile, userSession2, null, "story");
            ShareEventLogger.logEvent(data, userSession2, "story");
        } else {
            TreeNode user = ViewUtils.getTreeNode(data, -629118840);
            EmptyArgs args = EmptyArgs.INSTANCE;
            ItasConfig config = ObjectHelpers.newItasConfig("itas-android", args, 1003245988);
            if (!ItasChecker.isAvailable(new ItasCheck(config, user))) {
                selectMention(mention, this, position);
                return;
            }
            // Set before the lookup, so onFocusChange and commitMention do nothing while the flow
            // is pending.
            this.pendingAction = true;
            ItasCallback callback = new ItasCallback(mention, this, position);
            FragmentActivity fragmentActivity2 = this.activity;
            UserSession userSession3 = this.userSession;
            TreeNode profile2 = ObjectHelpers.getChildAt(data, 608458067, 0);
            LayoutInflaterUtils.logItasEvent(args, 1888479771, "itas-android");
            TreeNode lookupNode = ViewUtils.getTreeNode(data, 267133228);
            ItasConfig lookupConfig = ObjectHelpers.newItasConfig("itas-android", args, -1921806513);
            ItasResult result = ItasChecker.getOrNull(new ItasLookup(lookupConfig, lookupNode));
            Preconditions.checkIndex(fragmentActivity2, 0);
            Preconditions.checkIndex(userSession3, 1);
            if (result != null) {
                Integer num = Constants.NO_ANIM;
                ItasLauncher.launch(fragmentActivity2, profile2, userSession3, result, num, num, callback);
            } else {
                // With no result no flow is launched, so the flag is cleared at once.
                this.pendingAction = false;
            }
        }
    }

    /**
     * Returning false leaves back events unconsumed by this controller.
     */
    @Override
    public final boolean handleBackEvent(BackEvent event) {
        return false;
    }

    @Override
    public final void onSelectionChanged(ConstrainedEditText editText, int selStart, int selEnd) {
        // Keeps the cursor after the leading "@"
        if (LayoutInflaterUtils.getTextLength(editText) > 0 && selStart < 1) {
            // E.g. with text "@ann", selection (0,0) becomes (1,1) and (0,3) becomes (1,3); the
            // new selection starts at 1, so the repeated callback does not move it again.
            editText.setSelection(1, Math.max(selEnd, 1));
        }
    }

    /**
     * Routes the text to resultsAdapter and updates the hint and typing analytics, then sizes the
     * text to fit on one line.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        Preconditions.checkIndex(editable, 0);
        UserSession userSession2 = this.userSession;
        // queryWhenEmpty decides whether an empty composer still sends its text to the adapter.
        boolean queryWhenEmpty = CoreUtils.isParamEnabled(CoreUtils.getUserConfig(userSession2, false), 36320704471709573L);
        if (editable.length() > 0) {
            Preconditions.assertPresent(this.composer);
            this.composer.setHint("");
            this.resultsAdapter.bindQuery(editable);
            MentionAnalytics analytics = this.analyticsTracker;
            // typingLogged makes logTyping fire once per opening; bindView resets it.
            if (!analytics.typingLogged) {
                analytics.sink.logTyping();
                analytics.typingLogged = true;
            }
        } else if (queryWhenEmpty) {
            this.resultsAdapter.bindQuery(editable);
        } else {
            Preconditions.assertPresent(this.composer);
            this.composer.setHint(
                    ComposerTextHelper.getHint(this.context, userSession2, FunctionUtils.evaluate(this.sharingPredicate)));
            // Empty text without an empty query restores the hint and sets the adapter's loading
            // flag to false.
            this.resultsAdapter.loading = false;
        }
        ConstrainedEditText constrainedEditText = this.composer;
        if (constrainedEditText == null) {
            throw ViewUtils.newNullValueException();
        }
        // minTextSize serves as the upper bound and minTextWidth as the width to fit, both in
        // pixels.
        int maxSize = this.minTextSize;
        int maxWidth = this.minTextWidth;
        TextPaint paint = ComposerTextHelper.measurePaint;
        CharSequence currentText = constrainedEditText.getText();
        float size;
        if (currentText != null && currentText.length() != 0) {
            // Binary search, in half-pixel steps, for the largest size that keeps the text on one line
            TextPaint measurePaint = ComposerTextHelper.measurePaint;
            measurePaint.set(constrainedEditText.getPaint());
            // Sizes are counted in half pixels: with maxSize 20, high is 40, low is 2 (1px) and
            // the first candidate is 21 (10.5px).
            int high = (int) (maxSize * 2.0F);
            int half = (int) Math.floor((high - 2) / 2.0F);
            int low = 2;
            int candidate = half + 2;
            while (true) {
                size = candidate / 2.0F;
                // The loop ends when the candidate collapses onto low, so the final size is low/2.
                // high itself is never tried, so fitting text ends at most half a pixel below
                // maxSize. Text that never fits ends at 1px.
                if (low >= candidate) {
                    break;
                }
                String text = MapUtils.getTextString(constrainedEditText);
                measurePaint.setTextSize(size);
                // A width at or above maxWidth fails at once; otherwise a centred StaticLayout of
                // that width must still produce exactly one line.
                if (!(maxWidth <= measurePaint.measureText(text))) {
                    Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
                    if (new StaticLayout(text, measurePaint, maxWidth, alignment, 1.0F, 0.0F, true).getLineCount() == 1) {
                        low = candidate;
                    } else {
                        high = candidate;
                    }
                } else {
                    high = candidate;
                }
                // Trace with maxSize 20: 21 fits (low 21), 30 fails (high 30), 25 fits, 27 fails,
                // 26 fits; the next candidate equals low 26, so the size is 13px.
                candidate = (int) Math.floor((high - low) / 2.0F) + low;
            }
        } else {
            // Empty or null text skips the search and uses maxSize.
            size = maxSize;
        }
        // Unit 0 applies the result in pixels.
        constrainedEditText.setTextSize(0, size);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Ignored while pendingAction is set. Losing focus detaches this controller from focusRegistry
     * and clears the view's focus state; gaining focus attaches it and sets visibility state 0.
     */
    @Override
    public final void onFocusChange(View view, boolean z) {
        Preconditions.checkNotNull(view);
        if (!this.pendingAction) {
            LifecycleListener registry = this.focusRegistry;
            if (!z) {
                registry.detachSession(this);
                ClipsPositionLogger.setFocusState(view, false);
                return;
            }
            registry.attachSession(this);
            ClipsPositionLogger.setVisibilityState(view, 0);
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
