/*
 * Prefetches and shows a quick-sends upsell. showQuickSendsSheet starts a source task and logs an
 * impression with the title, subtitle, footer and content extras. It builds primary and secondary
 * callbacks, each with its own value holder, and shows either a persistent Compose sheet or a
 * classic dialog depending on the content's isPersistentSheet flag. One UpsellSheetCallbacks
 * object receives both holders, the three function arguments and the logger, and it is reached
 * through the sheet's or the dialog's dismiss listener.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class UpsellLogger {
    public static final UpsellLogger INSTANCE = new UpsellLogger(0);

    public UpsellLogger() {
    }

    public static final void prefetchQuickSends(UserSession userSession, String str, String str2) {
        CollectionUtils4.launchIn(new QuickSendsPrefetchTask(userSession, str, str2, null, 4), IgApplicationScope.get(1469220369));
    }

    public final void showQuickSendsSheet(Fragment fragment, UserSession userSession, UpsellContent upsellContent, String source, String title, String subTitle, String footer, Function0 function0, Function0 function02, Function0 function03) {
        FragmentActivity activity = fragment.requireActivity();
        CollectionUtils4.launchIn(new QuickSendsSourceTask(userSession, source, null, 1), IgApplicationScope.get(1469220369));
        ValueHolder primaryHolder = ObjectHelpers.newHolder();
        ValueHolder secondaryHolder = ObjectHelpers.newHolder();
        QuickSendsLogger logger = (QuickSendsLogger) ServiceLocator3.getService(userSession, 196629);
        // The source is compared against a fixed string. Only a match marks the upsell shown and
        // reports it at the end, and the match flag is also passed to both callbacks and the
        // shared callbacks.
        boolean isQuickSendsSource = source.equals(StringTable.get(1732));
        // The content must be a ResourceUpsellContent, and any other type fails this cast with a
        // ClassCastException.
        ResourceUpsellContent resourceContent = (ResourceUpsellContent) upsellContent;
        Map map = resourceContent.extras;
        // Null extras are replaced by an empty mapping, so the impression and the callbacks always
        // get a map.
        if (map == null) {
            map = EmptyMapping.INSTANCE;
        }
        QuickSendsLogger.logEvent(UpsellSurface.QUICK_SENDS, logger, "impression", QuickSendsLogger.buildExtras(title, subTitle, footer, map));
        boolean z;
        // The two callbacks differ only in their holder and in the int passed: 15 for primary and
        // 16 for secondary.
        UpsellActionCallback primaryCallback = new UpsellActionCallback(primaryHolder, userSession, source, 15, z = isQuickSendsSource);
        UpsellActionCallback secondaryCallback = new UpsellActionCallback(secondaryHolder, userSession, source, 16, z);
        UpsellSheetCallbacks callbacks = new UpsellSheetCallbacks(userSession, logger, title, subTitle, footer, source, map, function03, function0, function02, primaryHolder, secondaryHolder, isQuickSendsSource);
        if (resourceContent.isPersistentSheet) {
            // Compose-based persistent bottom sheet
            ValueHolder sheetHolder = ObjectHelpers.newHolder();
            // sheetHolder is shared between the secondary content and the dismiss listener passed
            // to show.
            ComposableContent content = ComposeLambdas.create(new UpsellSheetContent(21, resourceContent, primaryCallback, secondaryCallback), -428210266, true);
            SheetConfig sheetConfig = SheetConfigs.get(315);
            ComposableContent secondaryContent = ComposeLambdas.create(new UpsellSheetContent(22, resourceContent, sheetHolder, fragment), -1419779770, true);
            long color = ColorDefaults.DEFAULT;
            new PersistentSheetBuilder(fragment, null, userSession, null, null, "quick_sends_persistent_sheet", "quick_sends_persistent_sheet",
                    null, null, sheetConfig, content, secondaryContent, color, false, true, false, true).show(new SheetDismissListener(callbacks, sheetHolder, 49));
        } else {
            // Classic dialog
            UpsellDialogBuilder builder = new UpsellDialogBuilder(activity);
            // The icon and the caption are set only when non-null, while the title and the body
            // are assigned even when null.
            Drawable drawable = upsellContent.getIcon(activity);
            if (drawable != null) {
                builder.setIcon(drawable);
            }
            builder.style = Constants2.DEFAULT_DIALOG_STYLE;
            String titleText = upsellContent.getTitle(activity);
            builder.title = titleText;
            String bodyText = upsellContent.getBody(activity);
            builder.message = bodyText;
            String captionText = upsellContent.getCaption(activity);
            if (captionText != null) {
                builder.caption = captionText;
            }
            String primaryButtonText = upsellContent.getPrimaryButtonText(activity);
            builder.setPrimaryButton(new DialogClickListener(primaryCallback, 20), primaryButtonText);
            String secondaryButtonText = upsellContent.getSecondaryButtonText(activity);
            DialogClickListener secondaryListener = new DialogClickListener(secondaryCallback, 21);
            builder.secondaryButtonText = secondaryButtonText;
            builder.secondaryButtonListener = secondaryListener;
            builder.dismissListener = new DialogDismissListener(callbacks, 5);
            builder.show();
        }
        // This runs after show on either path, whichever surface was built.
        if (isQuickSendsSource) {
            UpsellHelpers.markUpsellShown(userSession, source);
            UpsellEventReporter.report(userSession, "upsell_screen_shown", source);
        }
    }

    public UpsellLogger(int i) {
    }
}
