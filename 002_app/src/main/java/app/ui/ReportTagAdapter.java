/*
 * Renders one report tag row in a bottom sheet, made of a container, a title and a radio button.
 * When no view is recycled, getView inflates the row and caches a ReportTagHolder in the tag. It
 * then binds a ReportTag and a TagRowMode with help from the BottomSheetHost2. When the host uses
 * rounded rows, the row gets a rounded background and padding that depend on whether the tag is
 * first or last in the host's tag group. The host is notified each time a tag is bound.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalnera.barcelona.R;

import redex.$StoreFenceHelper;

public final class ReportTagAdapter extends BaseAdapter2 {
    public Context context;
    public BottomSheetHost2 host;

    @Override
    public final void release(ViewHolder2 viewHolder2, Object obj, Object obj2) {
        AnalyticsSessionHelper.resetAtZero(viewHolder2);
    }

    @Override
    public final View getView(View view, ViewGroup viewGroup, Object obj, Object obj2, int i) {
        View view2 = view;
        int traceToken = TraceUtils.beginSection(2056004866);
        // A recycled view already carries its holder, so inflation and id lookups happen once per
        // view.
        if (view == null) {
            LayoutInflater from = LayoutInflater.from(this.context);
            NullChecks.requireNonNullResult(from);
            view2 = from.inflate(R.layout.reporting_report_tag_row, (ViewGroup) null);
            NullChecks.requireNonNullResult(view2);
            ReportTagHolder newHolder = new ReportTagHolder();
            newHolder.container = view2.requireViewById(R.id.report_tag_container);
            newHolder.title = ContextUtils.requireTextView(view2, R.id.report_tag_title);
            newHolder.radioButton = (RadioButton) view2.requireViewById(R.id.report_tag_radio_button);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            view2.setTag(newHolder);
        }
        Object tag = view2.getTag();
        IllegalStateException e;
        int i2;
        if (tag != null) {
            ReportTagHolder holder = (ReportTagHolder) tag;
            if (obj != null) {
                ReportTag reportTag = (ReportTag) obj;
                if (obj2 != null) {
                    TagRowMode tagRowMode = (TagRowMode) obj2;
                    BottomSheetHost2 bottomSheetHost2 = this.host;
                    // The host must be set before any row is bound.
                    NullChecks.requireNonNullArgument(bottomSheetHost2, 3);
                    TextView textView = holder.title;
                    StyledText2 styledText2 = reportTag.sender;
                    // A tag without sender text throws before any view is changed.
                    if (styledText2 == null) {
                        throw AnimationUtils2.newIllegalState("Required value was null.");
                    }
                    textView.setText(styledText2.text);
                    AccessibilityNumberHelper.setAccessibilityRole(textView, IntConstants.DEFAULT);
                    ViewVisibilityHelper.setState(textView, -504182563, true);
                    View view3 = holder.container;
                    CompoundButton compoundButton = holder.radioButton;
                    // Any hover listener left on a recycled container is cleared before the click
                    // handler is attached.
                    view3.setOnHoverListener(null);
                    ClickDispatcher3.attachTo(view3, bottomSheetHost2, reportTag, 19);
                    Context rowContext = ContextUtils.getContext(view3);
                    // The default vertical padding comes from a theme attribute; the rounded-row
                    // branch below replaces it.
                    int verticalPadding = ColorResolver4.getDimensionAttr(rowContext, R.attr.reportTagVerticalPadding);
                    view3.setPadding(0, verticalPadding, 0, verticalPadding);
                    ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                    // -2 is WRAP_CONTENT, so the title's height follows its text.
                    layoutParams.height = -2;
                    textView.setLayoutParams(layoutParams);
                    // Rounded styling applies only when the host asks for it; otherwise the theme
                    // padding set above stays.
                    if (bottomSheetHost2.usesRoundedRows()) {
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setColor(rowContext.getColor(ColorResolver4.resolveColorAttr(rowContext, R.attr.igds_color_elevated_highlight_background, R.color.igds_elevated_highlight_background)));
                        // Corner radius in pixels, read from a dimension resource.
                        float dimensionPixelSize = (float) rowContext.getResources().getDimensionPixelSize(R.dimen.abc_select_dialog_padding_start_material);
                        // The host's tag group must be set whenever rounded rows are used, because
                        // it decides which rows are first and last.
                        ReportTagGroup tagGroup = bottomSheetHost2.tagGroup;
                        NullChecks.requireNonNullField(tagGroup);
                        boolean isFirst = tagGroup.isFirst(reportTag);
                        ReportTagGroup tagGroup2 = bottomSheetHost2.tagGroup;
                        NullChecks.requireNonNullField(tagGroup2);
                        boolean isLast = tagGroup2.isLast(reportTag);
                        // Round only the outer corners of the first and last rows
                        if (isFirst) {
                            // setCornerRadii takes four x/y pairs in the order top-left,
                            // top-right, bottom-right, bottom-left, so this array rounds only the
                            // top corners. A tag that is both first and last takes this first
                            // branch.
                            gradientDrawable.setCornerRadii(new float[]{dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, 0.0f, 0.0f, 0.0f, 0.0f});
                        } else if (isLast) {
                            gradientDrawable.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize});
                        } else {
                            // Middle rows get square corners.
                            gradientDrawable.setCornerRadius(0.0f);
                        }
                        ViewVisibilityHelper.setBackground(gradientDrawable, view3, -668544860);
                        int sideMargin = ResultFactory.getEdgeSpacing(rowContext.getResources());
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view3.getLayoutParams();
                        // Side margins are set only when the container already has layout params.
                        if (marginLayoutParams != null) {
                            marginLayoutParams.leftMargin = sideMargin;
                            marginLayoutParams.rightMargin = sideMargin;
                            view3.setLayoutParams(marginLayoutParams);
                        }
                        // The first row has dialog padding on top and edge spacing below, the last
                        // row has the reverse, and middle rows have edge spacing on both sides.
                        int dimensionPixelSize2 = rowContext.getResources().getDimensionPixelSize(R.dimen.abc_dialog_padding_material);
                        int innerPadding = ResultFactory.getEdgeSpacing(rowContext.getResources());
                        int horizontalPadding = FalcoMediaUtils.getHorizontalPadding(rowContext);
                        if (isFirst) {
                            view3.setPadding(horizontalPadding, dimensionPixelSize2, horizontalPadding, innerPadding);
                            int dimensionPixelSize3 = rowContext.getResources().getDimensionPixelSize(R.dimen.action_bar_close_button_padding);
                            if (marginLayoutParams != null) {
                                // Only the first row gets this extra top margin.
                                marginLayoutParams.topMargin = dimensionPixelSize3;
                                view3.setLayoutParams(marginLayoutParams);
                            }
                        } else if (isLast) {
                            view3.setPadding(horizontalPadding, innerPadding, horizontalPadding, dimensionPixelSize2);
                        } else {
                            view3.setPadding(horizontalPadding, innerPadding, horizontalPadding, innerPadding);
                        }
                    }
                    // Ordinals 0 and 1 hide the radio button (8 is GONE). Ordinal 2 shows it (0 is
                    // VISIBLE), checked according to reportTag.enabled. Any other ordinal throws.
                    int ordinal = tagRowMode.ordinal();
                    if (!(ordinal == 0 || ordinal == 1)) {
                        if (ordinal == 2) {
                            ViewVisibilityHelper.setVisibility(compoundButton, 0, -1840683011);
                            compoundButton.setChecked(reportTag.enabled);
                        } else {
                            throw AnimationUtils2.noMatchingBranch();
                        }
                    } else {
                        ViewVisibilityHelper.setVisibility(compoundButton, 8, -1878111866);
                    }
                    // The host is notified only after the row is fully bound.
                    bottomSheetHost2.onTagBound(reportTag);
                    TraceUtils.endSection(1521562572, traceToken);
                    return view2;
                }
                e = AnimationUtils2.newIllegalState("Required value was null.");
                i2 = -764941895;
            } else {
                e = AnimationUtils2.newIllegalState("Required value was null.");
                i2 = 2126951762;
            }
        } else {
            e = AnimationUtils2.newIllegalState("Required value was null.");
            i2 = 1246337017;
        }
        // Each missing tag, item or mode closes the section with its own id before throwing.
        TraceUtils.endSection(i2, traceToken);
        throw e;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }
}
