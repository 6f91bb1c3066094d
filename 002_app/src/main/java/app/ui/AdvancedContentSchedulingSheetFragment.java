/*
 * Builds a bottom sheet in code, with no XML, for choosing when content is scheduled. It shows an
 * optional thumbnail, date and time list cells, and then either a time-slot chip picker with an
 * extra header section or a single schedule row with a subtitle. onCreateView stores each view it
 * will update later in a field, then passes the view model's current state through the four static
 * update methods for date, time, slots and subtitle. Those methods null-check the fields, so they
 * do nothing for sections that were never built or after onDestroyView clears them. The session
 * parsed in onCreate gates a label choice and the back-arrow RTL mirroring.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalnera.barcelona.R;
import com.dalnera.business.scheduling.advancedsheet.AdvancedContentSchedulingViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.igds.components.textcell.IgdsListCell;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import X._0Uq;
import X._2nb;

/**
 * Sheet fragment whose sheet callbacks mostly return fixed values: not cancelable, not draggable,
 * no fling, full height ratio, and no handle.
 */
public final class AdvancedContentSchedulingSheetFragment extends IgFragment implements DragEligibility {
    public IgdsListCell dateCell;
    public IgdsListCell timeCell;
    public LinearLayout infoLayout;
    public LinearLayout scheduleRow;
    public IgTextView subtitleView;
    public int selectedIndex = -1;
    public ChipRecyclerView timeSlotPicker;
    public UserSession userSession;
    public final String moduleName = "advanced_content_scheduling";
    public final boolean trackingEnabled = true;
    /**
     * Resolved lazily. Nothing is built until getValue() or ParcelBooleanReader.read is called on
     * it, so it is safe to reference from view-building code.
     */
    public final LazyValue3 viewModel;
    public LinearLayout contentContainer;
    public LinearLayout footerLayout;

    public AdvancedContentSchedulingSheetFragment() {
        SessionFunctionA sessionFunctionA = new SessionFunctionA(this, 1);
        // Reads the fragment parameter lazily, so the arguments bundle is only touched once the
        // view model is first requested.
        LazyValue3 fragmentBundle = ParcelObjectReader.lazyReadParam(ParamProviders.readParam(this, 47), 732);
        ClassKeyFactory classKey = ObjectHelpers.newClassHolder(AdvancedContentSchedulingViewModel.class);
        // Combines the lazy parameter, a view-model factory, the session function and the
        // view-model class key into one lazy holder, which is stored as viewModel.
        this.viewModel = ParcelObjectReader.lazyOf(fragmentBundle, ViewModelFactoryLambda.create(fragmentBundle, 135), sessionFunctionA, classKey, 136);
    }

    @Override
    public String getModuleName() {
        return this.moduleName;
    }

    /**
     * Looks up a view named "bottom_button" by resource name inside the parent fragment's view. It
     * returns null when there is no parent, the parent has no view yet, or getIdentifier finds no
     * such id (it returns 0).
     */
    public static final View findBottomButton(AdvancedContentSchedulingSheetFragment sheet) {
        Fragment parentFragment = sheet.mParentFragment;
        if (parentFragment == null) return null;
        View view = parentFragment.mView;
        if (view == null) return null;
        Context context = view.getContext();
        int id = context.getResources().getIdentifier("bottom_button", "id", context.getPackageName());
        if (id == 0) return null;
        return view.findViewById(id);
    }

    /**
     * Builds the vertical section added below the content when time slots are enabled. It holds a
     * back button, a title and description row, a divider at least 1px high, and a label with 20dp
     * side margins. All dp sizes are scaled by display density, so 16dp at density 2.0 becomes
     * 32px.
     */
    public static final LinearLayout createHeaderLayout(Context context, AdvancedContentSchedulingSheetFragment sheet) {
        float density = CommonUtils.getDisplayDensity(context);
        int padding16 = (int) (16 * density);
        int padding20 = (int) (20 * density);
        int padding12 = (int) (12 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        CodepointJoiner.setLinearLayoutParams(root, -1, -2);

        ImageButton backBtn = new ImageButton(context);
        Drawable leftArrow = context.getDrawable(R.drawable.instagram_chevron_left_outline_24);
        if (leftArrow != null) {
            // Mirroring for RTL starts off. It is turned on only when the layout is RTL, a session
            // exists and the gate check passes, so a missing session never mirrors the arrow.
            boolean mirrorForRtl = false;
            if (RtlUtils.isRtl(context)) {
                UserSession session = sheet.userSession;
                if (session != null) {
                    mirrorForRtl = CollectionUtils4.isParamEnabled(
                        MobileConfigProvider.readGate(session, false),
                        36329672363632390L
                    );
                }
            }
            // The layout direction and the mirror flag both go to mirrorDrawable, which decides
            // the final arrow drawable.
            int layoutDir = ViewUtils.getLayoutHolder(context).getLayoutDirection();
            backBtn.setImageDrawable(RtlUtils.mirrorDrawable(leftArrow, layoutDir, mirrorForRtl));
        } else {
            // Falls back to setting the resource directly when getDrawable returned null. This
            // path does no RTL mirroring.
            backBtn.setImageResource(R.drawable.instagram_chevron_left_outline_24);
        }
        backBtn.setColorFilter(ThemeColors2.primaryColor(context));
        ViewVisibilityHelper.setVisibilityTagged(backBtn, 0, -1055254511);
        LayoutInflaterUtils.setContentDescriptionRes(context, backBtn, 17039360);
        // The back button is a fixed 24dp by 24dp square, placed 16dp from the start edge and 12dp
        // from the top.
        int smallSize = (int) (24 * CommonUtils.getDisplayDensity(context));
        int smallTop = (int) (24 * CommonUtils.getDisplayDensity(context));
        LinearLayout.LayoutParams backParams = new LinearLayout.LayoutParams(smallSize, smallTop);
        backParams.setMarginStart(padding16);
        backParams.topMargin = (int) (12 * CommonUtils.getDisplayDensity(context));
        backBtn.setLayoutParams(backParams);
        // The click is routed through ClickBinder2 with this sheet and code 52. The action itself
        // lives in that binder, not here.
        ClickBinder2.bind(backBtn, sheet, 52);
        root.addView(backBtn);

        LinearLayout contentRow = ViewUtils3.createLinearLayout(context, 1);
        CodepointJoiner.setLinearLayoutParams(contentRow, -1, -2);
        contentRow.setPadding(padding16, padding12, padding16, padding12);

        TextView scheduleTitle = new IgTextView(context);
        LayoutInflaterUtils.setTextRes(context, scheduleTitle, 2131952491);
        scheduleTitle.setTextSize(16);
        // 8388611 is Gravity.START, so text aligns to the leading edge in both LTR and RTL.
        scheduleTitle.setGravity(8388611);
        scheduleTitle.setTextColor(ThemeColors2.primaryColor(context));
        CodepointJoiner.setLinearLayoutParams(scheduleTitle, -1, -2);
        contentRow.addView(scheduleTitle);

        IgTextView description = new IgTextView(context);
        LayoutInflaterUtils.setTextRes(context, description, 2131952493);
        description.setTextSize(14);
        description.setGravity(8388611);
        description.setTextColor(ThemeColors2.secondaryColor(context));
        LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(-1, -2);
        descParams.topMargin = (int) (2 * CommonUtils.getDisplayDensity(context));
        description.setLayoutParams(descParams);
        contentRow.addView(description);

        root.addView(contentRow);

        View divider = new View(context);
        int dividerColor = ParcelObjectReader.resolveAttrColor(context, R.attr.igds_color_border_secondary_legacy);
        ViewVisibilityHelper.setTint(divider, dividerColor, -483545624);
        // Truncation can round a 1dp divider to 0px on low-density screens; for example, density
        // 0.75 gives (int)0.75 = 0. The next line clamps it to 1 so the divider stays visible.
        int dividerHeight = (int) (1 * CommonUtils.getDisplayDensity(context));
        if (dividerHeight < 1) dividerHeight = 1;
        CodepointJoiner.setLinearLayoutParams(divider, -1, dividerHeight);
        root.addView(divider);

        // Label
        IgTextView limitLabel = new IgTextView(context);
        LayoutInflaterUtils.setTextRes(context, limitLabel, 2131952490);
        limitLabel.setTextSize(12);
        limitLabel.setGravity(8388611);
        limitLabel.setTextColor(ThemeColors2.secondaryColor(context));
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-1, -2);
        labelParams.topMargin = (int) (24 * CommonUtils.getDisplayDensity(context));
        labelParams.bottomMargin = (int) (8 * CommonUtils.getDisplayDensity(context));
        labelParams.setMarginStart(padding20);
        labelParams.setMarginEnd(padding20);
        limitLabel.setLayoutParams(labelParams);
        root.addView(limitLabel);

        return root;
    }

    /**
     * Builds the "time slots" section: a header row with a bold label and a 16dp info button, then
     * a chip picker. The picker is saved in sheet.timeSlotPicker so updateTimeSlots can fill it
     * later.
     */
    public static final LinearLayout createTimeSlotsLayout(Context context, AdvancedContentSchedulingSheetFragment sheet) {
        float density = CommonUtils.getDisplayDensity(context);
        int padding16 = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        CodepointJoiner.setLinearLayoutParams(root, -1, -2);
        root.setPadding(padding16, padding16, padding16, padding16);

        LinearLayout headerRow = new LinearLayout(context);
        headerRow.setOrientation(LinearLayout.HORIZONTAL);
        headerRow.setGravity(16);
        CodepointJoiner.setLinearLayoutParams(headerRow, -1, -2);

        IgTextView timeSlotsLabel = new IgTextView(context);
        UserSession session = sheet.userSession;
        // The default label is used unless a session exists, its state is enabled and the gate
        // check passes. Each condition is checked in order, so a null session short-circuits
        // before any gate read.
        int labelStringRes = 2131952491;
        if (session != null && SessionStates.of(session).isEnabled()) {
            boolean hasExperiment = CollectionUtils4.isParamEnabled(
                MobileConfigProvider.readGate(session, false),
                36326253569791292L
            );
            if (hasExperiment) {
                labelStringRes = 2131952492;
            }
        }
        LayoutInflaterUtils.setTextRes(context, timeSlotsLabel, labelStringRes);
        timeSlotsLabel.setTextSize(14);
        // Style 1 is Typeface.BOLD. Passing the current typeface keeps its family and only adds
        // the bold style.
        timeSlotsLabel.setTypeface(timeSlotsLabel.getTypeface(), 1);
        timeSlotsLabel.setTextColor(ThemeColors2.secondaryColor(context));
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-2, -2);
        timeSlotsLabel.setLayoutParams(labelParams);

        ImageButton infoBtn = new ImageButton(context);
        infoBtn.setImageResource(R.drawable.instagram_info_outline_16);
        infoBtn.setColorFilter(ThemeColors2.secondaryColor(context));
        ViewVisibilityHelper.setVisibilityTagged(infoBtn, 0, -1541509254);
        LayoutInflaterUtils.setContentDescriptionRes(context, infoBtn, 2131952495);
        int infoSize = (int) (16 * CommonUtils.getDisplayDensity(context));
        int infoTop = (int) (16 * CommonUtils.getDisplayDensity(context));
        LinearLayout.LayoutParams infoParams = new LinearLayout.LayoutParams(infoSize, infoTop);
        infoParams.setMarginStart((int) (4 * CommonUtils.getDisplayDensity(context)));
        infoBtn.setLayoutParams(infoParams);
        ClickBinder2.bind(infoBtn, sheet, 56);

        headerRow.addView(timeSlotsLabel);
        headerRow.addView(infoBtn);
        root.addView(headerRow);

        Integer startValue = Constants2.START_VALUE;
        Integer endValue = Constants2.END_VALUE;
        // The picker starts with no items. It is a FILTER chip picker configured with the start
        // and end constants, with the end value passed twice.
        ChipRecyclerView timePicker = new ChipRecyclerView(
                context,
                ChipType.FILTER,
                startValue,
                endValue,
                endValue
        );
        int topPadding = (int) (12 * CommonUtils.getDisplayDensity(context));
        timePicker.setPadding(0, topPadding, 0, 0);
        // Chip selections go to a SlotSelectionListener bound to this sheet.
        timePicker.setDelegate(new SlotSelectionListener(sheet));
        // Stored so that updateTimeSlots can replace the picker's items when the view model's
        // state changes.
        sheet.timeSlotPicker = timePicker;
        root.addView(timePicker);

        return root;
    }

    /**
     * Sets only year, month and day on a Calendar holding the current instant, so the time of day
     * is left as it is. Calendar reads month as zero-based (0 = January). With year 2024, month 0,
     * day 5 the cell shows "Fri, Jan 5, 2024" in an English locale.
     */
    public static final void updateDateText(AdvancedContentSchedulingSheetFragment sheet, PairHolder4 info) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(info.year, info.month, info.day);
        if (sheet.dateCell != null) {
            String dateStr = PaintFactory.formatDate("EEE, MMM d, yyyy", calendar, CodepointJoiner.getCurrentLocale());
            sheet.dateCell.setSubtitleText(dateStr);
        }
    }

    /**
     * Drives the time-slot section from info.mode and does nothing when that section was not
     * built. Mode 0 hides it. Mode 1 shows it with blank chips. Mode 2 shows one chip per time
     * slot. Any other ordinal throws IllegalStateException.
     */
    public static final void updateTimeSlots(AdvancedContentSchedulingSheetFragment sheet, PairHolder4 info) {
        LinearLayout infoLayout = sheet.infoLayout;
        if (infoLayout == null) return;
        switch (info.mode.ordinal()) {
            case 0:
                ViewVisibilityHelper.hide(infoLayout, -795539184);
                return;
            case 1:
                ViewVisibilityHelper.show(infoLayout, 0, -1927532181);
                ChipRecyclerView picker = sheet.timeSlotPicker;
                if (picker == null) return;
                // Adds one entry per value of the range built from 1 and 3. Each entry's label is
                // only spaces, with no icon and not selected, so the chips take up space before
                // real slots arrive.
                IntRange4 range = ImageUrlFactory.createRange(1, 3);
                ArrayList<ListEntry> items = ListFactory5.createArrayList(range);
                Iterator it = range.iterator();
                while (it.hasNext()) {
                    ((_2nb) it).A00();
                    items.add(new ListEntry(null, SlotKind.NONE, "           ", null, null, null, true, false));
                }
                picker.setItems(items);
                return;
            case 2:
                ViewVisibilityHelper.show(infoLayout, 0, 2062972670);
                ChipRecyclerView timePicker = sheet.timeSlotPicker;
                if (timePicker == null) return;
                Locale locale = CodepointJoiner.getCurrentLocale();
                DateFormat timeFormat = new SimpleDateFormat("h:mm a", locale);
                Calendar cal = Calendar.getInstance();
                List<TimeSlotEntry> slots = info.timeSlots;
                ArrayList<ListEntry> slotItems = ListFactory5.createArrayList(slots);
                int idx = 0;
                // idx counts entries from 0 and is compared with info.selectedSlot. The check
                // below throws if the counter has wrapped negative.
                for (TimeSlotEntry slot : slots) {
                    int i3 = idx + 1;
                    if (idx < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Field 11 is HOUR_OF_DAY (24-hour clock) and 12 is MINUTE. For hour 14 and
                    // minute 5 the "h:mm a" format gives "2:05 PM" in an English locale. The date
                    // part of cal is irrelevant to the label.
                    cal.set(11, slot.hour);
                    cal.set(12, slot.minute);
                    String timeLabel = timeFormat.format(cal.getTime());
                    // Only slots whose flag equals 1 get the arrow icon. Every other flag value
                    // gets no icon.
                    Integer iconRes = slot.flag == 1 ? Integer.valueOf(R.drawable.instagram_arrow_up_right_pano_filled_12) : null;
                    Number selectedIdx = info.selectedSlot;
                    // A null selectedSlot means no chip is selected. Otherwise only the chip at
                    // that zero-based position is selected; with selectedSlot 2, the third slot is
                    // selected.
                    boolean isSelected = selectedIdx != null && idx == selectedIdx.intValue();
                    slotItems.add(new ListEntry(null, SlotKind.NONE, timeLabel, iconRes, null, null, true, isSelected));
                    idx = i3;
                }
                timePicker.setItems(slotItems);
                return;
            default:
                throw CollectionUtils4.createIllegalState();
        }
    }

    /**
     * Sets HOUR_OF_DAY and MINUTE on the current instant and formats them as "h:mm a". For hour 0
     * and minute 30 this shows "12:30 AM".
     */
    public static final void updateTimeText(AdvancedContentSchedulingSheetFragment sheet, PairHolder4 info) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(11, info.hour);
        calendar.set(12, info.minute);
        if (sheet.timeCell != null) {
            String timeStr = PaintFactory.formatDate("h:mm a", calendar, CodepointJoiner.getCurrentLocale());
            sheet.timeCell.setSubtitleText(timeStr);
        }
    }

    /**
     * Shows or hides the schedule row from info.subtitleType and does nothing when the row was not
     * built. When shown, it sets coloured subtitle text and a content description. When
     * triggerImpression is true it may also log an impression once, guarded by a flag on the view
     * model.
     */
    public static final void bindSubtitle(AdvancedContentSchedulingSheetFragment sheet, PairHolder4 info, boolean triggerImpression) {
        View row = sheet.scheduleRow;
        if (row == null) return;
        int stringRes;
        // Ordinals 0, 1, 2, 3 and 6 hide the row and return early. Only 4 and 5 pick a string and
        // go on. Any other ordinal throws IllegalStateException.
        switch (info.subtitleType.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 6:
                ViewVisibilityHelper.hide(row, -519063967);
                return;
            case 4:
                stringRes = 2131952494;
                break;
            case 5:
                stringRes = 2131952500;
                break;
            default:
                throw CollectionUtils4.createIllegalState();
        }
        Number timeStr = stringRes;
        Context ctx = row.getContext();
        // colorPattern is both the format passed to resolveFormat and the substring searched for
        // below. The text resolved from stringRes is supplied as its argument.
        String colorPattern = ctx.getString(2131952496);
        String formattedText = ParcelObjectReader.resolveFormat(ctx, colorPattern, timeStr.intValue());
        TextView subtitleTV = sheet.subtitleView;
        if (subtitleTV != null) {
            // Looks for colorPattern inside the formatted text, starting at index 0. If it is not
            // found (index below 0), the text is shown without a span.
            int colorStart = StringUtils2.indexOf(formattedText, colorPattern, 0, false);
            CharSequence spannedText;
            if (colorStart < 0) {
                spannedText = formattedText;
            } else {
                SpannableString span = new SpannableString(formattedText);
                int colorKey = ctx.getColor(R.color.ig_meta_one_text_color);
                // Colours exactly colorPattern.length() characters starting at colorStart. Flag 33
                // is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not coloured.
                span.setSpan(new ForegroundColorSpan(colorKey), colorStart, colorPattern.length() + colorStart, 33);
                spannedText = span;
            }
            subtitleTV.setText(spannedText);
        }
        // The content description is built from the title string and the formatted subtitle. This
        // is needed because onCreateView marks both child labels as not important for
        // accessibility, so the row is announced as one item.
        String accessibilityText = MapUtils.formatContentDesc(ctx, ctx.getString(2131952491), formattedText, 2131952497);
        row.setContentDescription(accessibilityText);
        ViewVisibilityHelper.show(row, 0, -1077556444);
        // The initial call from onCreateView passes false, so building the view never logs.
        // Logging stops when the view model has no slot map or impressionLogged is already true.
        if (triggerImpression) {
            AdvancedContentSchedulingViewModel vm = (AdvancedContentSchedulingViewModel) sheet.viewModel.getValue();
            java.util.Map slotMap = AdvancedContentSchedulingViewModel.getSlotMap(vm);
            if (slotMap == null || vm.impressionLogged) return;
            // The flag is set before logging. A second call that reaches this point returns at the
            // check above, even if the log call fails.
            vm.impressionLogged = true;
            UserSession session = vm.session;
            SuggestedLogger logger = new SuggestedLogger(session);
            EventName metric = AdvancedContentSchedulingViewModel.IMPRESSION_EVENT;
            HighlightedDocument highlightDoc = (HighlightedDocument) HighlighterSession.getOrCreate(vm.session, HighlightedDocument.FACTORY);
            // The event source depends on whether the session's highlighted document is
            // high-resolution.
            EventSource2 source = MediaTypeChecker.isHighRes(highlightDoc) ? EventSource2.MP4B : EventSource2.MP4C;
            MuseSubscriptionTier tier = MuseSubscriptionTier.PRODUCT_TIER_6;
            SuggestedLogger.log(metric, EventType.IMPRESSION, source, tier, logger, slotMap);
        }
    }

    @Override
    public SessionBase getSession() {
        return this.userSession;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int __traceStartId__ = TraceTokens.begin(138288535);
        super.onCreate(savedInstanceState);
        Bundle args = this.mArguments;
        // The session is null when no arguments were set. Code that reads userSession null-checks
        // it before any gate lookup.
        this.userSession = args != null ? AccountCheckRegistry.sessionParser.parse(args) : null;
        TraceTokens.end(1966014699, __traceStartId__);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String thumbnailUrl;
        int __traceStartId__ = TraceTokens.begin(-305861682);
        ParcelIntReader.checkIndex(inflater, 0);
        Context ctx = getHostContext();
        float density = CommonUtils.getDisplayDensity(ctx);
        // The thumbnail is 120dp wide, with height width / 0.75, plus 8dp corner radius, 8dp top
        // margin and 16dp bottom margin. At density 2.0: width 240px, height (int)(240/0.75) =
        // 320px, radius and top margin 16px.
        int padding12 = (int) (8 * density);
        int padding16 = (int) (120 * density);
        int thumbHeight = (int) (padding16 / 0.75f);
        int padding24 = (int) (16 * density);

        LinearLayout rootLayout = new LinearLayout(ctx);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutInflaterUtils.setLayoutSize(rootLayout, -1, -2);

        LinearLayout contentLayout = ViewUtils3.createLinearLayout(ctx, 1);
        CodepointJoiner.setLinearLayoutParams(contentLayout, -1, -2);
        this.contentContainer = contentLayout;

        Bundle args2 = this.mArguments;
        // The thumbnail is added only when the arguments contain a non-null "extra_thumbnail_url".
        // Otherwise the content starts with the date row.
        if (args2 != null && (thumbnailUrl = args2.getString("extra_thumbnail_url")) != null) {
            IgImageView thumbView = new IgImageView(ctx);
            thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ViewVisibilityHelper.setClipToOutline(thumbView, -391140134, true);
            ViewVisibilityHelper.setOutline(thumbView, new RoundedOutline(padding12, 0), -1412560053);
            LinearLayout.LayoutParams thumbParams = new LinearLayout.LayoutParams(padding16, thumbHeight);
            thumbParams.gravity = 1;
            thumbParams.topMargin = padding12;
            thumbParams.bottomMargin = padding24;
            thumbView.setLayoutParams(thumbParams);
            // The image request uses the same pixel size as the view, so the loaded image matches
            // the 3:4 box that CENTER_CROP fills.
            SimpleImageUrl imgUrl = new SimpleImageUrl(thumbnailUrl, padding16, thumbHeight);
            AnalyticsSessionHelper.setImageUrlForModule(ObjectHelpers.newSessionKey("scheduling_preview_grid"), imgUrl, thumbView, 1);
            contentLayout.addView(thumbView);
        }

        // Date and time rows
        IgdsListCell dateRow = new IgdsListCell(ctx, null);
        dateRow.setAccessory(ListCellType.TYPE_CHEVRON, true);
        dateRow.setFocusable(true);
        // Attaches an accessibility delegate with role 7 so the cell is announced with a role
        // rather than as plain text.
        _0Uq.A0F(dateRow, new RoleAccessibilityDelegate(7));
        dateRow.setTitle(ctx.getString(2131952489));
        // The date and time cells are tied to ClickBinder2 codes 53 and 54. The pickers they open
        // are handled by that binder.
        dateRow.setClickListener(new ClickBinder2(this, 53));

        IgdsListCell timeRow = new IgdsListCell(ctx, null);
        timeRow.setAccessory(ListCellType.TYPE_CHEVRON, true);
        timeRow.setFocusable(true);
        _0Uq.A0F(timeRow, new RoleAccessibilityDelegate(7));
        timeRow.setTitle(ctx.getString(2131952498));
        timeRow.setClickListener(new ClickBinder2(this, 54));

        this.dateCell = dateRow;
        this.timeCell = timeRow;
        contentLayout.addView(dateRow);
        contentLayout.addView(timeRow);

        // time slots layout if enabled
        LazyValue3 vmValue = this.viewModel;
        // Reads the view model's current state once here. Its enabled flag chooses between
        // building the time-slot section and building the schedule row, so infoLayout and
        // scheduleRow are never both set.
        boolean timeSlotsEnabled = ParcelBooleanReader.read(vmValue).enabled;
        if (timeSlotsEnabled) {
            LinearLayout timeSlotsLayout = createTimeSlotsLayout(ctx, this);
            this.infoLayout = timeSlotsLayout;
            ViewVisibilityHelper.hide(timeSlotsLayout, 2089635016);
            contentLayout.addView(timeSlotsLayout);
        } else {
            AdvancedContentSchedulingViewModel vm = (AdvancedContentSchedulingViewModel) vmValue.getValue();
            // The schedule row is built only when the view model reports scheduleAvailable. When
            // it is not, scheduleRow and subtitleView stay null and bindSubtitle returns early.
            if (vm.scheduleAvailable) {
                LinearLayout scheduleLayout = ViewUtils3.createLinearLayout(ctx, 1);
                CodepointJoiner.setLinearLayoutParams(scheduleLayout, -1, -2);
                int padding8b = (int) (16 * CommonUtils.getDisplayDensity(ctx));
                int padding16b = (int) (16 * CommonUtils.getDisplayDensity(ctx));
                scheduleLayout.setPadding(padding8b, padding16b, padding8b, (int) (16 * CommonUtils.getDisplayDensity(ctx)));
                scheduleLayout.setClickable(true);
                scheduleLayout.setFocusable(true);
                ClickBinder2.bind(scheduleLayout, this, 55);
                _0Uq.A0F(scheduleLayout, new RoleAccessibilityDelegate(8));
                IgTextView scheduleLabel = new IgTextView(ctx);
                LayoutInflaterUtils.setTextRes(ctx, scheduleLabel, 2131952491);
                scheduleLabel.setTextSize(14);
                scheduleLabel.setTextColor(ThemeColors2.primaryColor(ctx));
                // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO. The labels are skipped by screen readers,
                // and the row's content description set in bindSubtitle speaks for them.
                scheduleLabel.setImportantForAccessibility(2);
                IgTextView schedSubtitle = new IgTextView(ctx);
                schedSubtitle.setTextSize(14);
                schedSubtitle.setTextColor(ThemeColors2.secondaryColor(ctx));
                schedSubtitle.setImportantForAccessibility(2);
                LinearLayout.LayoutParams subtitleLP = new LinearLayout.LayoutParams(-2, -2);
                subtitleLP.topMargin = (int) (2 * CommonUtils.getDisplayDensity(ctx));
                schedSubtitle.setLayoutParams(subtitleLP);
                this.subtitleView = schedSubtitle;
                scheduleLayout.addView(scheduleLabel);
                scheduleLayout.addView(schedSubtitle);
                this.scheduleRow = scheduleLayout;
                // Starts hidden. bindSubtitle decides visibility from the current subtitle type.
                ViewVisibilityHelper.hide(scheduleLayout, 653464055);
                contentLayout.addView(scheduleLayout);
            }
        }

        rootLayout.addView(contentLayout);

        // header section if enabled
        if (timeSlotsEnabled) {
            LinearLayout headerLayout = createHeaderLayout(ctx, this);
            this.footerLayout = headerLayout;
            ViewVisibilityHelper.hide(headerLayout, 1871386405);
            rootLayout.addView(headerLayout);
        }

        // initial update all
        PairHolder4 info = ParcelBooleanReader.read(vmValue);
        updateDateText(this, info);
        updateTimeText(this, info);
        updateTimeSlots(this, info);
        // false keeps the impression from being logged during view creation.
        bindSubtitle(this, info, false);

        TraceTokens.end(937512348, __traceStartId__);
        return rootLayout;
    }

    @Override
    public void onDestroyView() {
        int __traceStartId__ = TraceTokens.begin(69041774);
        super.onDestroyView();
        // Clears every stored view reference. Updates that arrive after the view is destroyed then
        // hit the null checks and return, instead of touching detached views.
        this.dateCell = null;
        this.timeCell = null;
        this.infoLayout = null;
        this.scheduleRow = null;
        this.subtitleView = null;
        this.timeSlotPicker = null;
        this.contentContainer = null;
        this.footerLayout = null;
        TraceTokens.end(-248554259, __traceStartId__);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ParcelIntReader.checkNonNull(view);
        super.onViewCreated(view, savedInstanceState);
        // Starts an asynchronous block tied to this fragment once the view exists. The update
        // methods need the fields set in onCreateView, so this must come after it.
        AsyncLauncher.launch(this, new CoroutineBlock(this, null, 6));
    }

    @Override
    public boolean isKeyboardAware() {
        return false;
    }

    @Override
    public boolean isFlingEnabled() {
        return false;
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    public boolean isTrackingEnabled() {
        return this.trackingEnabled;
    }

    @Override
    public int getInitialOffset() {
        return 0;
    }

    @Override
    public View getSheetView() {
        // The sheet host uses the fragment's root view, which is null before onCreateView and
        // after the view is destroyed.
        return this.mView;
    }

    @Override
    public float getMaxHeightRatio() {
        // 1.0 lets the sheet take the full available height. getEndRatio returns this same value.
        return 1.0f;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public float getStartRatio(SessionContext6 sessionContext6) {
        return 1.0f;
    }

    @Override
    public float getEndRatio(SessionContext6 sessionContext6) {
        // The context argument must be non-null; the returned ratio does not depend on it.
        ParcelIntReader.checkNonNullArg(sessionContext6);
        return getMaxHeightRatio();
    }

    @Override
    public int getPeekHeight(Context context) {
        // The peek height equals the touch slop from ViewUtils3 for this context, so it scales
        // with the device.
        ParcelIntReader.checkNonNull(context);
        return ViewUtils3.getTouchSlop(context);
    }

    @Override
    public int getHeightMode() {
        // -2 matches WRAP_CONTENT, consistent with the root layout's wrap-content height.
        return -2;
    }

    @Override
    public void onSheetShown() {
    }

    @Override
    public void onSheetStateChanged(int state) {
    }

    @Override
    public void onSheetScrolled(int delta, int totalScrollY) {
    }

    @Override
    public int adjustSize(int currentAdjustment) {
        return currentAdjustment;
    }

    @Override
    public void setSheetListener(IntTripleKey listener) {
        // Passes the listener to SheetListeners along with this sheet; this class keeps no
        // reference to it.
        SheetListeners.attach(this, listener);
    }

    @Override
    public void onSheetDismissed() {
    }

    @Override
    public void onSheetTypeChanged(Integer newSheetType) {
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean shouldShowHandle() {
        return false;
    }

    @Override
    public Integer computePresentationMode() {
        // Always returns the shared default sheet state constant, whatever the sheet's content.
        return Constants2.DEFAULT_SHEET_STATE;
    }

    public static final String __redex_internal_original_name = "AdvancedContentSchedulingSheetFragment";
}
