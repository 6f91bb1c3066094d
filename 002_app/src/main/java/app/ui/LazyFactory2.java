/*
 * Puts many unrelated deferred computations behind a single Function0: invoke switches on the kind
 * chosen at construction and casts source to the type that branch expects. The branches build
 * drawables and paints, read dimensions and theme colours, create per-session services and stores,
 * reset or tear down drawable and lifecycle state, and validate a packed quantile table. create
 * hands a new instance to LazyFactory.synchronizedLazy, while BillingClientHolder builds kind 7
 * directly with a BillingClientArgs. A source whose type does not match its kind fails with
 * ClassCastException when invoke runs, not at construction.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.facebook.gizmoplayer.plugins.core.SpeechSynthesisPlugin;
import com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2.DcpRetriableBillingClient;
import com.facebook.traffic.nts.tasos.bwemanager.BweWithMetadata;
import com.dalnera.avatars.garvoria.RNAvatarEditorLifecycleObserver;
import com.dalnera.barcelona.R;
import com.dalnera.bugreporter.composer.ComposeBugReportComposerViewModel;
import com.dalnera.common.pictureinpicture.ClipsPipSessionManager$lifecycleCallbacks$1;
import com.dalnera.common.session.UserSession;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyFactory2 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke; no range check is made on it.
     */
    public final int kind;
    /**
     * Sole input for the chosen branch; its runtime type must match the cast that kind applies,
     * and some branches mutate it rather than only read it.
     */
    public final Object source;

    public LazyFactory2(Object obj, int i) {
        super(0);
        this.kind = i;
        this.source = obj;
    }

    /**
     * Takes the same kind and source pairing as the constructor, but returns it inside a
     * synchronized lazy from LazyFactory rather than as a bare Function0.
     */
    public static SynchronizedLazy create(Object obj, int i) {
        return LazyFactory.synchronizedLazy(new LazyFactory2(obj, i));
    }

    @Override
    public final Object invoke() {
        Resources resources;
        Context context;
        int i;
        int identifier;
        // Local copy of source; only the quantile branch later reassigns it, to hold the histogram
        // it returns.
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                // Here source is a Context, and the value is read through CacheConfigReader under
                // this fixed key.
                return CacheConfigReader.readConfigValue((Context) obj, "media_performance_class");
            case 1:
                // The ProgressBar exists only to supply its indeterminate drawable; the bar itself
                // is discarded and never attached to a view.
                ProgressBar progressBar = new ProgressBar((Context) obj);
                progressBar.setIndeterminate(true);
                return progressBar.getIndeterminateDrawable();
            case 2:
                SpeechSynthesisPlugin speechSynthesisPlugin = (SpeechSynthesisPlugin) obj;
                // Built with the application context rather than the plugin's own context, and
                // TtsListener, given the plugin, is passed as the engine's init listener.
                return new TextToSpeech(speechSynthesisPlugin.context.getApplicationContext(), new TtsListener(speechSynthesisPlugin));
            case 3:
                SpinnerDrawable spinnerDrawable = (SpinnerDrawable) obj;
                // Restarts the spinner from zero progress in the running state; invalidateSelf
                // makes the new values show on the next draw.
                spinnerDrawable.progress = 0;
                spinnerDrawable.running = true;
                spinnerDrawable.invalidateSelf();
                return Unit.INSTANCE;
            case 4:
                DrawableHolder drawableHolder = (DrawableHolder) obj;
                // Detaches the current drawable: updateDrawable runs with both flags false before
                // the callback is cleared. The holder's fields are reset even when no drawable was
                // set, so a repeated call leaves the same detached state.
                Drawable drawable = drawableHolder.drawable;
                if (drawable != null) {
                    DrawableHolder.updateDrawable(drawableHolder, false, false);
                    drawable.setCallback(null);
                }
                drawableHolder.drawable = null;
                drawableHolder.tintList = null;
                drawableHolder.attached = false;
                return Unit.INSTANCE;
            case 6:
                Resources system = Resources.getSystem();
                try {
                    // The name is resolved at runtime in the android package, where an identifier
                    // of 0 means no such resource; the int found is autoboxed because invoke
                    // returns Object.
                    identifier = system.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android");
                    if (identifier != 0) {
                        i = system.getInteger(identifier);
                        return i;
                    }
                } catch (Exception unused) {
                }
                // the system value is missing or unreadable
                return -1;
            case 7:
                BillingClientArgs billingClientArgs = (BillingClientArgs) obj;
                // Unpacks the arguments captured by BillingClientHolder: context and state go
                // together into a BillingContextWrapper, and the logger, config and evaluated flag
                // pass straight through.
                return new DcpRetriableBillingClient(billingClientArgs.dataSource, new BillingContextWrapper(billingClientArgs.context, billingClientArgs.state), billingClientArgs.config, billingClientArgs.flag);
            case 8:
                context = ((ContextHolder2) obj).context;
                // The database path for a placeholder name is used only for its parent, the
                // databases directory, and no file is created. With no parent, a directory under
                // the files dir, named by a looked-up string constant, is returned instead.
                File parentFile = context.getDatabasePath("ignore").getParentFile();
                if (parentFile == null) {
                    return ObjectHelpers.newFile(StorageDirs.getFilesDir(context), StringConstants.lookupString(110));
                }
                return parentFile;
            case 9:
                return ContextHolder2.resolveDir(((DefaultProviderE) obj).context);
            case 10:
                // rows of [key, count, (percentile, value) * count]; keys, percentiles and values must not decrease
                long[] quantiles = ((BweWithMetadata) obj).transferTimeQuantilesRaw;
                // At least two entries are needed before the count in slot 1 can be read; a null
                // or shorter array yields null.
                if (quantiles == null || quantiles.length < 2) {
                    return null;
                }
                long quantileCount = quantiles[1];
                // A count between 2 and 32 sets each row's width to 2 + 2 * count and keeps the
                // int casts in range. For example, a count of 2 gives rows of 6 longs, so a
                // 12-long array holds 2 rows.
                if (quantileCount >= 2 && quantileCount <= 32) {
                    int columns = (int) quantileCount;
                    int rowLength = (columns * 2) + 2;
                    int length = quantiles.length;
                    // A trailing partial row, or a count that does not fit the array size, rejects
                    // the whole table.
                    if (length % rowLength != 0) {
                        return null;
                    }
                    int rows = length / rowLength;
                    // More than 16 rows returns null; values is stored row-major, with count
                    // entries per row key.
                    if (rows <= 16) {
                        int[] percentiles = new int[columns];
                        long[] rowKeys = new long[rows];
                        long[] values = new long[rows * columns];
                        for (int row = 0; row < rows; row++) {
                            int rowStart = row * rowLength;
                            long rowKey = quantiles[rowStart];
                            // Every row must repeat the same count, and row keys must be positive
                            // and strictly increasing; keys 100 then 100 fail on the second row.
                            if (quantiles[rowStart + 1] != quantileCount || rowKey <= 0 || (row > 0 && rowKey <= rowKeys[row - 1])) {
                                return null;
                            }
                            rowKeys[row] = rowKey;
                            for (int column = 0; column < columns; column++) {
                                int pairOffset = column * 2;
                                int percentileIndex = rowStart + 2 + pairOffset;
                                long percentile = quantiles[percentileIndex];
                                long value = quantiles[rowStart + 3 + pairOffset];
                                // Row 0 defines the percentile columns, each in 1..999 and
                                // strictly increasing; every later row must repeat them exactly.
                                if (row == 0) {
                                    if (percentile >= 1 && percentile <= 999) {
                                        if (column > 0 && percentile <= percentiles[column - 1]) {
                                            return null;
                                        }
                                        percentiles[column] = (int) percentile;
                                    } else {
                                        return null;
                                    }
                                } else if (percentile != percentiles[column]) {
                                    return null;
                                }
                                // Because column > 0, valueIndex - 1 is the previous column of the
                                // same row, while valueIndex - columns is the same column one row
                                // up. So values may not drop along a row or down a column.
                                int valueIndex = (row * columns) + column;
                                if (value <= 0 || (column > 0 && value < values[valueIndex - 1])) {
                                    return null;
                                }
                                if (row > 0 && value < values[valueIndex - columns]) {
                                    return null;
                                }
                                values[valueIndex] = value;
                            }
                        }
                        // Worked example: [100,2,50,10,90,20, 200,2,50,15,90,30] passes every
                        // check and yields percentiles [50,90], keys [100,200] and values
                        // [10,20,15,30]. Changing 15 to 5 fails the down-column check against 10
                        // and returns null.
                        obj = new TransferTimeHistogram(percentiles, rowKeys, values);
                        return obj;
                    }
                }
                return null;
            case 11:
                Resources fragmentResources = ViewUtils.getFragmentResources((Fragment) obj);
                Preconditions.checkNotNull(fragmentResources);
                return new ResourceHolder(fragmentResources, 0);
            case 12:
                return Integer.valueOf(ThemeColors2.getThemeColor(((HighlightsTrayAdapter) obj).context, R.attr.igds_color_overlay_primary));
            case 13:
                RNAvatarEditorLifecycleObserver rNAvatarEditorLifecycleObserver = (RNAvatarEditorLifecycleObserver) obj;
                // Removes the observer itself from the application's activity lifecycle callbacks;
                // Unit is returned because only the side effect matters.
                rNAvatarEditorLifecycleObserver.application.unregisterActivityLifecycleCallbacks(rNAvatarEditorLifecycleObserver);
                return Unit.INSTANCE;
            case 14:
                UserSession userSession = (UserSession) obj;
                // This branch and kinds 15, 26, 29 and 31 take the context from the session
                // through SessionContext6 instead of receiving one separately.
                return new TextFeedPostService(SessionContext6.getContext(userSession), userSession);
            case 15:
                return StoreProvider.getStore(SessionContext6.getContext((UserSession) obj));
            case 16:
                return StoreProvider.getStore((Context) obj);
            case 17:
                return new ReportViewState(((ComposeBugReportComposerViewModel) obj).bugReport);
            case 18:
                // Reads the view model's reportFileProvider value as the ReportViewState type that
                // kind 17 builds from the same view model type, and wraps its file in a new
                // FileHolder.
                File reportFile = ((ReportViewState) ((ComposeBugReportComposerViewModel) obj).reportFileProvider.getValue()).fileSource.getFile();
                FileHolder fileHolder = new FileHolder();
                fileHolder.file = reportFile;
                return fileHolder;
            case 21:
                UserSession pipUserSession = (UserSession) obj;
                PipSessionHolder pipSessionHolder = new PipSessionHolder();
                pipSessionHolder.session = pipUserSession;
                Context applicationContext = SessionContext6.getContext(pipUserSession).getApplicationContext();
                // Registration happens only when the application context really is an Application.
                // Otherwise application stays null and the callbacks are created but never
                // registered; the holder is returned either way.
                Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
                pipSessionHolder.application = application;
                pipSessionHolder.callbacks = new ClipsPipSessionManager$lifecycleCallbacks$1(pipSessionHolder);
                if (application != null) {
                    application.registerActivityLifecycleCallbacks(pipSessionHolder.callbacks);
                }
                return pipSessionHolder;
            case 22:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so kinds 22, 23 and 36 must be invoked only while it is.
                context = ((Fragment) obj).requireContext();
                resources = context.getResources();
                i = R.dimen.account_type_card_description_margin;
                return Integer.valueOf(resources.getDimensionPixelSize(i));
            case 23:
                context = ((Fragment) obj).requireContext();
                resources = context.getResources();
                i = R.dimen.abc_floating_window_z;
                return Integer.valueOf(resources.getDimensionPixelSize(i));
            case 24:
                ArrayList arrayList = ChannelLoader.cache;
                // The load uses the activity context resolved from the request's context, together
                // with the request's session.
                return ChannelLoader.load(ViewUtils.getActivityContext(((ChannelRequest) obj).context), ((ChannelRequest) obj).session);
            case 25:
                ArrayList loaderCache = ChannelLoader.cache;
                return ChannelFactory.create(((ChannelLoader) obj).context, ((ChannelLoader) obj).session);
            case 26:
                UserSession ownerSession = (UserSession) obj;
                SessionHolder sessionHolder = new SessionHolder();
                sessionHolder.session = ownerSession;
                Context sessionContext = SessionContext6.getContext(ownerSession);
                sessionHolder.contextRef = new ContextRef(sessionContext);
                return sessionHolder;
            case 27:
                // With a button bar the result is the button cell height negated, so a 48 px cell
                // gives -48; without one it is 0.
                if (AlertButtonHelper.hasButtonBar((AlertButtonHelper) obj)) {
                    return Integer.valueOf(-((AlertButtonHelper) obj).host.getResources().getDimensionPixelSize(R.dimen.alert_dialog_button_cell_height));
                }
                return 0;
            case 28:
                return Integer.valueOf(ClipsPositionLogger.getDimenPixels(((AlertButtonHelper) obj).host, 16));
            case 29:
                UserSession installSession = (UserSession) obj;
                Context storeContext = SessionContext6.getContext(installSession);
                InstallCompletionStore installCompletionStore = new InstallCompletionStore();
                installCompletionStore.context = storeContext;
                InstallCompletionController installCompletionController = new InstallCompletionController();
                installCompletionController.session = installSession;
                installCompletionController.store = installCompletionStore;
                // The controller starts with an empty CopyOnWriteArraySet, which ignores duplicate
                // listeners and allows changes during iteration without
                // ConcurrentModificationException.
                installCompletionController.listeners = new CopyOnWriteArraySet<>();
                return installCompletionController;
            case 30:
                return ((Context) obj).getDrawable(R.drawable.faceswarm_placeholder_item);
            case 31:
                UserSession holderSession = (UserSession) obj;
                Context holderContext = SessionContext6.getContext(holderSession);
                SessionContextHolder sessionContextHolder = new SessionContextHolder();
                sessionContextHolder.context = holderContext;
                sessionContextHolder.session = holderSession;
                return sessionContextHolder;
            case 32:
                Context hostContext = ViewUtils.getContextOf(((ViewHolderHost) obj).view);
                int secondaryColor = StringResolver2.resolveColor(hostContext, R.attr.textColorSecondary);
                // The arrow is tinted with SRC_IN, keeping its shape but taking the secondary text
                // colour, then sized to a square whose side is the header text size; a missing
                // drawable gives null.
                Drawable arrowDrawable = hostContext.getDrawable(R.drawable.clips_trending_arrow);
                if (arrowDrawable != null) {
                    int dimensionPixelSize = hostContext.getResources().getDimensionPixelSize(R.dimen.autocomplete_dropdown_header_text_size);
                    arrowDrawable.setColorFilter(secondaryColor, PorterDuff.Mode.SRC_IN);
                    arrowDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
                    return arrowDrawable;
                }
                return null;
            case 33:
                return DrawableLoader.load(((TrendingIconHost) obj).context, R.drawable.instagram_music_pano_filled_12);
            case 34:
                TrendingIconHost trendingIconHost = (TrendingIconHost) obj;
                Context iconContext = trendingIconHost.context;
                Resources iconResources = iconContext.getResources();
                StrokedDrawable strokedDrawable = StrokedDrawable.create(iconContext, trendingIconHost.session, 1.0f, RenderUtils.getEditTextInsetTop(iconResources), -1, true);
                // Stroke width and translucent black colour are set right after creation,
                // overriding what create was given.
                strokedDrawable.setStrokeStyle(iconResources.getDimensionPixelSize(R.dimen.action_sheet_divider_margin_top), iconContext.getColor(R.color.black_6_transparent));
                return strokedDrawable;
            case 35:
                return DrawableLoader.load(((TrendingIconHost) obj).context, R.drawable.clips_trending_arrow);
            case 36:
                return Integer.valueOf(ThemeColors2.getThemeDimension(((Fragment) obj).requireContext(), R.attr.bottomSheetDragHandlerBottomPadding));
            case 37:
                ItemAddonFactory itemAddonFactory = ItemAddonFactory.INSTANCE;
                AudioPreviewHost audioPreviewHost = (AudioPreviewHost) obj;
                return itemAddonFactory.create(audioPreviewHost.requireContext(), audioPreviewHost.mediaSource, audioPreviewHost.getUserSession());
            case 38:
                context = ViewUtils.getContextOf(((ViewHolderBase) obj).itemView);
                i = R.attr.musicCreationTextAndIconColorPrimary;
                return Integer.valueOf(ThemeColors2.getThemeColor(context, i));
            case 39:
                MusicRowHolder musicRowHolder = (MusicRowHolder) obj;
                Context rowContext = ViewUtils.getContextOf(musicRowHolder.itemView);
                Preconditions.checkNotNull(rowContext);
                return new WaveformDrawable(rowContext, rowContext.getResources().getDimensionPixelSize(musicRowHolder.sizeSpec.spec.widthRes), rowContext.getResources().getDimensionPixelSize(musicRowHolder.sizeSpec.spec.heightRes), 0, 0, RenderUtils.getActionBarElevation(rowContext), -1);
            case 40:
                context = ViewUtils.getContextOf(((ViewHolderBase) obj).itemView);
                i = R.attr.musicCreationTrackRowSelectedBackgroundColor;
                return Integer.valueOf(ThemeColors2.getThemeColor(context, i));
            case 41:
                context = ViewUtils.getContextOf(((ViewHolderBase) obj).itemView);
                i = R.attr.musicCreationTextAndIconColorSelected;
                return Integer.valueOf(ThemeColors2.getThemeColor(context, i));
            case 42:
                MusicRowHolder headerRowHolder = (MusicRowHolder) obj;
                Context headerContext = ViewUtils.getContextOf(headerRowHolder.itemView);
                Preconditions.checkNotNull(headerContext);
                // The stroke colour comes from the row holder's colorLazy, read as an int through
                // CommonUtils.
                return StrokedDrawable.create(headerContext, null, 0.6666667f, headerContext.getResources().getDimensionPixelSize(R.dimen.abc_text_size_menu_header_material), CommonUtils.getIntValue(headerRowHolder.colorLazy), true);
            case 43:
                context = (Context) obj;
                resources = context.getResources();
                i = R.dimen.abc_floating_window_z;
                return Integer.valueOf(resources.getDimensionPixelSize(i));
            case 44:
                // Kinds 44 and 46 return the same dimension from a Context that kind 22 reads
                // through a Fragment, and kind 43 likewise mirrors kind 23.
                context = (Context) obj;
                resources = context.getResources();
                i = R.dimen.account_type_card_description_margin;
                return Integer.valueOf(resources.getDimensionPixelSize(i));
            case 45:
                resources = ((Context) obj).getResources();
                i = R.dimen.chat_sticker_chat_name_text_size;
                return Integer.valueOf(resources.getDimensionPixelSize(i));
            case 46:
                context = (Context) obj;
                resources = context.getResources();
                i = R.dimen.account_type_card_description_margin;
                return Integer.valueOf(resources.getDimensionPixelSize(i));
            case 47:
                return PaintFactory.getDimensionFloat(((Context) obj).getResources(), R.dimen.ai_agent_share_profile_sticker_padding);
            case 48:
                Paint newAntiAliasPaint = ViewUtils3.newAntiAliasPaint();
                LayoutInflaterUtils.applyPaintColor((Context) obj, newAntiAliasPaint, R.color.chat_sticker_chat_bubble_color);
                return newAntiAliasPaint;
            case 49:
                MusicCounterDrawable musicCounterDrawable = (MusicCounterDrawable) obj;
                Context counterContext = musicCounterDrawable.context;
                // Square bounds of the owner's size and the owner as callback let invalidations
                // reach the owner. Stroke width and paint colour are then written straight to
                // fields, which is why invalidateSelf follows.
                StrokedDrawable counterDrawable = StrokedDrawable.create(counterContext, null, 0.75f, musicCounterDrawable.resources.getDimensionPixelSize(R.dimen.abc_dialog_padding_top_material), -1, musicCounterDrawable.enabled);
                int counterSize = musicCounterDrawable.size;
                counterDrawable.setBounds(0, 0, counterSize, counterSize);
                counterDrawable.setCallback(musicCounterDrawable);
                int counterStroke = musicCounterDrawable.strokeWidth;
                int color = counterContext.getColor(R.color.bds_black_20_transparent);
                counterDrawable.strokeWidth = counterStroke;
                counterDrawable.paint.setColor(color);
                counterDrawable.invalidateSelf();
                return counterDrawable;
            case 50:
                StickerDrawable stickerDrawable = (StickerDrawable) obj;
                Context stickerContext = stickerDrawable.context;
                SliderDrawable sliderDrawable = new SliderDrawable(stickerContext);
                sliderDrawable.setCallback(stickerDrawable);
                SliderConfig sliderConfig = stickerDrawable.config;
                // Each size below makes the same three-way choice: a non-null config picks the
                // first resource, otherwise landscape picks the second, otherwise the default
                // slider resource.
                sliderDrawable.setHandleSize(stickerContext.getResources().getDimensionPixelSize(sliderConfig != null ? R.dimen.alert_dialog_button_cell_height : StickerDrawable.isLandscape(stickerDrawable) ? R.dimen.abc_dialog_padding_material : R.dimen.slider_sticker_slider_handle_size));
                sliderDrawable.height = stickerContext.getResources().getDimensionPixelSize(sliderConfig != null ? R.dimen.slider_sticker_refresh_emoji_row_height : StickerDrawable.isLandscape(stickerDrawable) ? R.dimen.abc_dialog_padding_material : R.dimen.slider_sticker_slider_height);
                sliderDrawable.invalidateSelf();
                float dimensionFloat = PaintFactory.getDimensionFloat(stickerContext.getResources(), sliderConfig != null ? R.dimen.between_avatar_and_label_whitespace_small : StickerDrawable.isLandscape(stickerDrawable) ? R.dimen.abc_button_inset_vertical_material : R.dimen.between_avatar_and_label_whitespace_small);
                // The track radius is half its thickness, so a 4 px thickness gives rounded ends
                // of radius 2.
                sliderDrawable.radius = dimensionFloat / 2.0f;
                sliderDrawable.thickness = dimensionFloat;
                sliderDrawable.invalidateSelf();
                int selectDialogPaddingStart = RenderUtils.getSelectDialogPaddingStart(stickerContext);
                RadiusDrawable radiusDrawable = sliderDrawable.radiusDrawable;
                // The inner radius drawable uses half the select-dialog start padding, written to
                // its field and then redrawn.
                radiusDrawable.radius = selectDialogPaddingStart / 2.0f;
                radiusDrawable.invalidateSelf();
                // Highlighted when a config is set, or when the sticker is both compact and
                // landscape; the same drawable is returned in both cases.
                if (sliderConfig != null || (StickerDrawable.isCompact(stickerDrawable) && StickerDrawable.isLandscape(stickerDrawable))) {
                    sliderDrawable.highlighted = true;
                    sliderDrawable.invalidateSelf();
                    return sliderDrawable;
                }
                return sliderDrawable;
            case 51:
                UserSession serpSession = ((SerpViewModel2) obj).suggestionRenderer.session;
                return SuggestionRepository.create(SessionContext6.getContext(serpSession), serpSession, null, false);
            case 52:
                return new CornerRadiusOutlineProvider(RenderUtils.getButtonPaddingHorizontal(((View) obj).getResources()), 5);
            case 53:
                Interpolator interpolator = HeaderHolder.DEFAULT_INTERPOLATOR;
                int[] colors = new int[1];
                Context spinnerContext = ((SpinnerHost) obj).view.getContext();
                HeaderHolder headerHolder = new HeaderHolder(spinnerContext);
                headerHolder.setStrokeWidth(ClipsPositionLogger.dpToPx(2.0f, spinnerContext));
                // A one-element array gives a single-colour scheme, taken from the theme attribute
                // or else the fallback colour resource.
                colors[0] = ThemeColors2.getThemeColorOrDefault(spinnerContext, R.attr.igds_color_icon_on_color, R.color.igds_icon_on_color);
                headerHolder.setColorSchemeColors(colors);
                headerHolder.setStrokeCap(Paint.Cap.ROUND);
                // Stopped before it is returned, so it stays idle until a caller starts it.
                headerHolder.stop();
                return headerHolder;
            case 54:
                return new ContextView((Context) obj, null);
            case 55:
                resources = ((ViewHolder7) obj).view.getResources();
                i = R.dimen.account_group_management_clickable_width;
                return Integer.valueOf(resources.getDimensionPixelSize(i));
            case 56:
                resources = ((ShareLaunchArgs) obj).context.getResources();
                i = R.dimen.ad_tag_max_width;
                return Integer.valueOf(resources.getDimensionPixelSize(i));
            case 57:
                return ((ContextSource) obj).view.getContext();
            case 58:
                AlbumOverlayDrawable albumOverlayDrawable = new AlbumOverlayDrawable();
                Context albumContext = ViewUtils.getContextOf(((AlbumHost) obj).view);
                albumOverlayDrawable.context = albumContext;
                albumOverlayDrawable.cornerRadius = albumContext.getResources().getDimensionPixelSize(R.dimen.album_rounded_corner_overlay_radius);
                // The callback receives the overlay it belongs to, after context and corner radius
                // are already set.
                albumOverlayDrawable.callback = new AlbumOverlayCallback(albumOverlayDrawable);
                return albumOverlayDrawable;
            case 59:
                return Integer.valueOf(ClipsPositionLogger.getDimenPixels(ViewUtils.getContextOf((View) obj), 44));
            case 60:
                return Integer.valueOf(ClipsPositionLogger.getDimenPixels(ViewUtils.getContextOf((View) obj), 55));
            case 61:
                return Integer.valueOf(ClipsPositionLogger.getDimenPixels(ViewUtils.getContextOf((View) obj), 20));
            case 62:
                BadgeDrawable badgeDrawable = (BadgeDrawable) obj;
                // Clearing the overlay and invalidating drops it on the next draw; Unit is
                // returned since only the side effect matters.
                badgeDrawable.overlay = null;
                badgeDrawable.invalidateSelf();
                return Unit.INSTANCE;
            case 63:
                View view = ((ViewProvider) obj).getView();
                // A null view or null resources gives 0 instead of a pixel size.
                if (view != null) {
                    Resources viewResources = view.getResources();
                    if (viewResources != null) {
                        i = viewResources.getDimensionPixelSize(R.dimen.abc_alert_dialog_button_dimen);
                        return Integer.valueOf(i);
                    }
                }
                return 0;
            default:
                // Reached by every kind without its own case, including 5, 19 and 20; source must
                // then be a Context, and its cache directory is returned.
                return ((Context) obj).getCacheDir();
        }
    }
}
