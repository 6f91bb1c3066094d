/*
 * Builds a centered row holding one filled button with a fixed two-color gradient and the accent
 * color token. The button's label comes from a string resource, and its click is handled by a
 * SwitchTask that holds the button host, the state holder, the build context, the login form host
 * and this command. Sizing comes from the optional item field, and the build context must provide
 * both hosts or the build stops with an error.
 */
package app.ui;

import android.graphics.Color;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class FilledButtonRow extends BaseCommand {
    public String label;
    public ButtonSpec item;
    public String tag;
    public boolean isEnabled;
    public boolean isSecondary;

    public FilledButtonRow() {
        super(0);
    }

    @Override
    public final ComponentDescriptor buildContent(BuildContext context) {
        Preconditions.checkIndex(context, 0);
        Alignment2 horizontalAlignment = Alignment2.CENTER;
        VerticalAlignment verticalAlignment = VerticalAlignment.CENTER;

        Modifier2 modifier = ModifierExt.withTag(Modifier2.DEFAULT, "reg_btn");
        ButtonSpec sizeHolder = item;
        // With no item, the modifier keeps only the "reg_btn" tag. With an item, a present
        // dimension sets the size from its raw value, and a missing one falls back to 10 padding
        // instead.
        if (sizeHolder != null) {
            DimensionValue dv = sizeHolder.item;
            if (dv != null) {
                modifier = ModifierFactory3.withSize(modifier, dv.rawValue);
            } else {
                modifier = ModifierFactory3.withPadding(modifier, 10.0f);
            }
        }

        ArrayList rowItems = CollectionUtils.newArrayList();

        // The finally block ends the group even when creating the state holder throws, so every
        // startGroup stays paired with an endGroup.
        context.startGroup(189264133);
        ConnectionManager p;
        try {
            p = StateHolderFactory.create(context, MathUtil.newKey(391), ProfileGraphFactory.INSTANCE);
        } finally {
            context.endGroup();
        }

        ServiceLookup lookup = context.componentContext;
        // Both hosts are looked up on every build. A missing one throws before any gradient, state
        // or button part is created, so a context without LoginFormHost or ButtonHost never yields
        // a row.
        Object loginForm = lookup.getProvided(LoginFormHost.class);
        if (loginForm == null) {
            throw CollectionUtils.newIllegalStateMessage("Required value was null.");
        }
        Object btnImpl = lookup.getProvided(ButtonHost.class);
        if (btnImpl == null) {
            throw CollectionUtils.newIllegalStateMessage("Required value was null.");
        }

        String label = ResourceResolver.getString(context, 2131959540);

        ButtonSpec spec = item;
        // Without an item, count and five both hold Constants2.DEFAULT_COUNT. With an item, count
        // takes the item's own value, which may differ.
        Integer count = spec != null ? spec.count : Constants2.DEFAULT_COUNT;
        Integer five = Constants2.DEFAULT_COUNT;
        Integer none = Constants2.NONE;

        boolean secondary = isEnabled;
        ColorToken accent = ColorToken.ACCENT;

        int startColor = Color.rgb(0, 100, 224);
        int endColor = Color.rgb(69, 153, 254);

        GradientColors gradient = new GradientColors();
        gradient.startColor = startColor;
        gradient.endColor = endColor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        ButtonColors colors = new ButtonColors(0);
        colors.gradient = gradient;
        colors.colorToken = accent;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // The remembered state is seeded with 1 when p passes BooleanUtils.isTrue and with 0
        // otherwise.
        ButtonState btnVals = ButtonState.remember(context, BooleanUtils.isTrue(p) ? 1 : 0);

        SwitchTask actionHandler = new SwitchTask(32, btnImpl, p, context, loginForm, this);

        ButtonStyle variant = ButtonStyle.FILLED;

        rowItems.add(new ButtonRowItem(
                variant, null, colors, btnVals, label,
                count, five, none,
                actionHandler, secondary
        ));

        return new FlexRowContainer(
                modifier, null, null,
                horizontalAlignment, verticalAlignment, null,
                rowItems, false
        );
    }
}
