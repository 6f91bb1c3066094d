/*
 * Composable toolbar that renders a FeedbackHubItem as a Badge with a fixed default style and
 * padding. The static initializer builds that style once from spacing tokens. Toolbar follows the
 * Compose restart-group protocol: it computes change bits for each parameter, skips its body when
 * the inputs are unchanged, and registers an updater that reruns it with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class ToolbarComposables {
    /**
     * Spacing token passed to Badge as its padding.
     */
    public static final float padding = TdsSpacing.space1;
    public static final Source3 defaultStyle;

    static {
        Integer defaultColor = Constants2.defaultColor;
        float space2 = TdsSpacing.space2;
        float space4;
        float space4Value = space4 = TdsSpacing.space4;
        // Style built from the default color, two 36f sizes and the space2 and space4 tokens, with
        // space4 passed twice.
        defaultStyle = new Source3(defaultColor, null, 36.0F, space2, space4Value, 36.0F, space4, 2);
    }

    public static final void Toolbar(Composer composer, Modifier3 modifier, CardModel3 kind, FeedbackHubItem item, Function0 onClick, int changed, int defaultBits) {
        Modifier3 resolvedModifier = modifier;
        // Both checks run before the restart group opens, so a bad item or a null onClick fails
        // before any composition work.
        Preconditions.checkIndex(item, 0);
        Preconditions.checkNotNull(onClick);
        composer.startRestartGroup(-404454813);
        int dirty;
        // Each parameter owns a slot in changed: item 0x6, kind 0x30 (compared by ordinal),
        // onClick 0x180, modifier 0xc00. A zero slot means the state is computed from the composer
        // here.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedFlagForObject(composer, item) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.intChangeFlag16(composer, ComposerHelpers.ordinalOf(kind));
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedFlagForFunction(composer, onClick);
        }
        // Bit 8 of defaultBits marks modifier as defaulted; its slot is filled with 0xc00 and
        // Modifier3.Companion is used in the body.
        int defaultFlag = defaultBits & 8;
        if (defaultFlag != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitsForModifier(composer, modifier);
        }
        // dirty & 0x493 keeps bit 0 and one bit of each slot, and is compared with 1170 (0x492);
        // the helper then decides with the composer whether the body must run.
        if (CollectionUtils4.needsRecompose(composer, dirty, CollectionUtils4.maskedEquals(dirty & 0x493, 1170))) {
            if (defaultFlag != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1852463438);
            }
            String label = item.label;
            // A null label becomes an empty string before the resource lookup.
            String displayLabel = ComposeUtils.stringResource(composer, label == null ? "" : label, 2131954283);
            SubListableList leadingItems = item.leadingItems;
            TextAttachment attachment = (TextAttachment) ListUtils4.firstOf(item.attachments);
            // The first attachment is dropped when its text equals the raw label, not the resolved
            // displayLabel.
            TextAttachment filtered = attachment != null && !attachment.text.equals(label) ? attachment : null;
            SubListableList trailingItems = item.trailingItems;
            String subtitle = item.subtitle;
            ImageUrl imageUrl = item.imageUrl;
            String contentDescription = item.contentDescription;
            BadgeStyle2 style = item.style;
            Source3 defaults = defaultStyle;
            float paddingValue = padding;
            // The remembered text modifier is rebuilt when displayLabel changed or nothing has
            // been remembered yet; otherwise the cached value is reused.
            boolean labelChanged = composer.changed(displayLabel);
            Object cached = composer.rememberedValue();
            BadgeComposables.Badge(composer, ImageUrlFactory.applyModifier(resolvedModifier, labelChanged || cached == EmptyMarker19.EMPTY ? ComposerHelpers.rememberText(composer, displayLabel, 99) : cached, true), null, style, filtered, null, defaults,
                    imageUrl, null, subtitle, contentDescription, null, null, null, ComposableLambdaFactory.createLambda(composer, new ComposeLambda9(16, kind, item, onClick), -2078482127), leadingItems,
                    trailingItems, null, 16.0F, paddingValue, 48, 114843648, 44560);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-425971562);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The updater reruns Toolbar with the resolved modifier and the original changed and
            // defaultBits.
            updateScope.updateBlock = new GroupImageBlock(kind, item, onClick, resolvedModifier, changed, defaultBits, 102);
        }
    }
}
