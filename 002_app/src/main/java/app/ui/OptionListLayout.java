/*
 * Builds a vertical list made of an optional title row followed by one clickable row for each
 * string in options, in list order. The column fills width and height and carries a click
 * callback, a remembered touch handler and a margin. Each option row gets a drawable background, a
 * height, insets and a margin. When primaryAction is set, the row is also wrapped as a
 * call-to-action button using userSession and eventSink. The text color is resolved once from the
 * context's default color and shared by the title and every option.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OptionListLayout extends BaseCommand {

    public int selectedIndex;
    public Function1 optionTransform;
    public Function1 titleTransform;
    public SuspendFunction2 textStyle;
    public PrimaryActionItem primaryAction;
    public String title;
    public List options;
    public UserSession userSession;
    public ActionBarConfigurable eventSink;

    @Override
    public final ComponentDescriptor createLayout(BuildContext buildContext) {
        NullChecks.checkIndex(buildContext, 0);
        // Resolved once per build and reused for the title text and every option text below, so
        // all rows share one color.
        int textColor = ResourceResolver.resolveColorValue(
                buildContext,
                ColorResolver4.resolveDefaultColor(buildContext.environment.context)
        );
        Function1 function1;
        // The memo bracket keeps the remembered touch handler stable across builds. endMemo sits
        // in finally so the memo stack stays balanced even if remember throws.
        buildContext.startMemo(-2124376228, 0);
        try {
            function1 = RememberHelper.remember(buildContext, new DispatchLambda21(this, 66));
        } finally {
            buildContext.endMemo();
        }
        VerticalAlignment verticalAlignment = VerticalAlignment.CENTER;
        Alignment2 alignment2 = Alignment2.STRETCH;
        DefaultModifier base = Modifier2.DEFAULT;
        // The root modifier is built inside out: width 100 and height 100, then a click callback
        // (SwitchCallback2 with code 56), then the remembered touch handler, then a margin equal
        // to the dropdown icon width dimension.
        Modifier2 modifier = ModifierFactory3.withMargin(ModifierExt.withTouch(ModifierExt.withClick(
                                ModifierFactory3.withHeight(ModifierFactory3.withWidth(base, 100.0f), 100.0f),
                                new SwitchCallback2(this, 56)),
                        function1),
                BaseCommand.resolveDimen(buildContext, R.dimen.abc_dropdownitem_icon_width));
        ArrayList arrayList = CollectionUtils4.newArrayList();
        String title = this.title;
        // A null or empty title adds no row, so the column then starts directly with the first
        // option.
        if (title != null && title.length() != 0) {
            Modifier2 modifier2 = ModifierFactory3.withCornerRadius(
                    base,
                    BaseCommand.resolveDimen(buildContext, R.dimen.album_rounded_corner_overlay_radius)
            );
            ArrayList arrayList2 = CollectionUtils4.newArrayList();
            long re = ResourceResolver.resolveTextSize(buildContext, R.dimen.fbui_text_size_xlarge);
            TextVariant textVariant = TextVariant.LabelEmphasized;
            Integer color = textColor;
            boolean bool = false;
            DimensionValue newDim = MathUtil.newTimestamp(re);
            // 17 fills the last TextComponent2 slot for the title only. Option texts pass null in
            // that slot.
            Integer valueOf = 17;
            ColorSpec newDim2 = TextComponent2.DEFAULT_COLOR;
            TextComponent2 c = new TextComponent2(
                    null,
                    null,
                    base,
                    newDim,
                    newDim2,
                    textVariant,
                    bool,
                    null,
                    title,
                    color,
                    null,
                    null,
                    valueOf
            );
            arrayList2.add(c);
            FlexRowContainer row = new FlexRowContainer(
                    modifier2,
                    null,
                    null,
                    null,
                    verticalAlignment,
                    null,
                    arrayList2,
                    false
            );
            arrayList.add(row);
        }
        // options must be non-null here. Each element is read as a string and becomes one row, so
        // an empty list leaves only the title row, or no rows at all.
        Iterator iterator = options.iterator();
        while (iterator.hasNext()) {
            String option = CollectionUtils4.nextString(iterator);
            Alignment2 optionAlignment = Alignment2.CENTER;
            // The option height comes from the alert-dialog button dimension. Only one inset slot
            // is set, to the action-bar close-button padding.
            Modifier2 optionModifier = ModifierFactory3.withInsets(
                    ModifierFactory3.withSize(base, ResourceResolver.resolveTextSize(buildContext, R.dimen.abc_alert_dialog_button_dimen)),
                    null,
                    null,
                    BaseCommand.resolveDimen(buildContext, R.dimen.action_bar_close_button_padding),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            Modifier2 modifier3 = ModifierFactory3.withMargin(ModifierExt.withBackground(
                            ResourceResolver.resolveDrawable(buildContext, R.drawable.feed_lead_gen_background_option_drawable),
                            optionModifier),
                    MathUtil.newTimestamp(ResourceResolver.resolveSpacing(buildContext)));
            // primaryAction is the same for every option, so either all rows get the
            // call-to-action wrapping or none do.
            PrimaryActionItem primaryActionItem = this.primaryAction;
            if (primaryActionItem != null) {
                // The field reader and the config key use the same id, and the reader is checked
                // before it is paired with the key.
                FieldReader2 reader = primaryActionItem.reader.withFieldAt(-1842786963);
                NullChecks.requireNonNull(reader);
                ConfigKey2 key = CollectionUtils4.newConfigKey("itas-android", -1842786963);
                ConfigFieldPair pair = new ConfigFieldPair(key, reader);
                UserSession session = this.userSession;
                ActionBarConfigurable sink = this.eventSink;
                // The CTA builder receives modifier3, so the background and margin stay underneath
                // the button behavior. Both trailing flags are false.
                modifier3 = CallToActionBuilder.buildCtaButton(
                        MediaDestination.GENERIC_CALL_TO_ACTION_BUTTON,
                        modifier3,
                        session,
                        sink,
                        pair,
                        false,
                        false);
            }
            // The click lambda captures this row's option string together with this layout (code
            // 35), so a tap can report which option was chosen.
            Modifier2 optionWithClick = ModifierExt.withClick(
                    modifier3,
                    new SwitchLambda21(option, this, 35));
            ArrayList arrayList3 = CollectionUtils4.newArrayList();
            long re2 = ResourceResolver.resolveTextSize(buildContext,
                    R.dimen.abc_text_size_menu_header_material);
            TextVariant textVariant = TextVariant.LabelEmphasized;
            Integer color = textColor;
            boolean bool = false;
            DimensionValue newDim = MathUtil.newTimestamp(re2);
            ColorSpec newDim2 = TextComponent2.DEFAULT_COLOR;
            TextComponent2 c = new TextComponent2(
                    null,
                    null,
                    base,
                    newDim,
                    newDim2,
                    textVariant,
                    bool,
                    null,
                    option,
                    color,
                    null,
                    null,
                    null
            );
            arrayList3.add(c);
            FlexRowContainer row2 = new FlexRowContainer(
                    optionWithClick,
                    null,
                    null,
                    optionAlignment,
                    verticalAlignment,
                    null,
                    arrayList3,
                    false
            );
            arrayList.add(row2);
        }
        // Children are stretched across the column and centered vertically. The root modifier
        // built at the top is applied to the whole list.
        return new FlexColumnContainer(
                modifier,
                null,
                null,
                alignment2,
                verticalAlignment,
                arrayList,
                false);
    }

    public OptionListLayout() {
        super(0);
    }
}
