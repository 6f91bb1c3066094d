/*
 * Runs the actions behind the rows and buttons of a debug settings screen. One listener type holds
 * a target object and an integer action code, and onClick switches on that code to run one of many
 * unrelated actions against the target. Each case casts target to the type it needs, so the code
 * and the target must be paired correctly when the listener is built, whether through the
 * constructor, createListRow or attachClickListener. Every case opens a trace with its own start
 * token and stores a matching end token, which the single endTrace call after the switch uses.
 * Some cases share state through fields of the fragment they act on: the classifier stored by the
 * initialize action is read by the predict action, and the extras map is copied by one action and
 * cleared by another.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.odin.model.FeatureData;
import com.facebook.odin.model.OdinContext;
import com.facebook.odinusecases.text.binaryclassifier.OdinTextBinaryClassification;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgEditText;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.debug.devoptions.odin.GraphQLTestFragment$featuresApiCall$1;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.pendingmedia.store.PendingMediaStore;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

/**
 * One class serves every debug action, so the meaning of a click depends entirely on actionType. A
 * mismatched target, such as a plain Context given with code 0, fails with a ClassCastException on
 * the first cast inside that case.
 */
public final class DebugMenuClickListener implements View.OnClickListener {
    /**
     * The object the chosen case acts on: a fragment, a Context or an AppConfig, depending on
     * actionType. Cases 33 and default only pass it to CollectionUtils.consume.
     */
    public final Object target;
    /**
     * Selects the switch branch in onClick. Codes 0 to 33 have their own cases, and any other
     * value falls to default.
     */
    public final int actionType;

    /**
     * Only stores the pair. No check ties the code to the target's type until onClick runs the
     * matching cast.
     */
    public DebugMenuClickListener(Object target, int actionType) {
        this.target = target;
        this.actionType = actionType;
    }

    /**
     * Runs the whole action synchronously on the click. The only work left running after it
     * returns is what a case hands to a coroutine scope, PickerSaveAction.runAction or a storage
     * callback.
     */
    @Override
    public final void onClick(View view) {
        // traceTok starts at zero only so the compiler sees it as assigned. Every branch,
        // including default, sets both traceTok and traceEnd before the endTrace call after the
        // switch.
        int traceTok = 0;
        int traceEnd;
        switch (actionType) {
            case 0: {
                traceTok = TraceTokens.startTrace(-1897249848);
                // Case 0 copies the device information rows to the clipboard.
                DeviceInfoFragment deviceInfoFragment = (DeviceInfoFragment) target;
                // Copy the text of every row to the clipboard
                Context ctx = deviceInfoFragment.requireContext();
                Object systemService = ctx.getSystemService("clipboard");
                // getSystemService can return something other than a ClipboardManager, or null.
                // The instanceof check turns both outcomes into null instead of a failed cast.
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                StringBuilder clipBoardDataBuilder = new StringBuilder();

                boolean first = true;
                // Rows are joined with single newlines and no trailing newline. Rows with texts
                // "A", "B" and "C" give "A\nB\nC", and an empty rows list gives an empty string,
                // which is still copied.
                for (ListRow listRow : (List<ListRow>) deviceInfoFragment.rows) {
                    //if first then append to front instead of appending and adding a new line
                    if (first) {
                        first = false;
                    } else {
                        clipBoardDataBuilder.append('\n');
                    }
                    clipBoardDataBuilder.append(listRow.text);
                }

                String data = clipBoardDataBuilder.toString();
                // The first argument is the clip's user-visible label. Only the joined string is
                // the copied content.
                ClipData clip = ClipData.newPlainText("Device Information", data);

                // With no clipboard manager the copy is skipped, but the success toast below is
                // still shown.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clip);
                }

                // also need to show a toast
                ToastUtils.showToast(ctx, "Device information copied to clipboard", null, 1);
                traceEnd = 216122401;
                break;
            }
            case 1: {
                traceTok = TraceTokens.startTrace(649205362);
                IntSettingFragment intSettingFragment = (IntSettingFragment) target;
                Context ctx = intSettingFragment.getContext();
                // getContext is null once the fragment is detached. In that case no dialog is
                // built and the click only records its trace.
                if (ctx != null) {
                    final EditText editText = new EditText(ctx);
                    AppConfig config = CommonUtils.getSharedInstance();
                    // The field starts with the integer currently stored in the shared AppConfig
                    // under intKey1, so the dialog opens showing the value it edits.
                    editText.setText(String.valueOf(ConfigReader.readInt(config, config.intKey1, AppConfig.properties, 265)));
                    // Limits the soft keyboard to digits. The text is not parsed here; the
                    // positive listener reads it later.
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    editText.setHint(2131959980);
                    editText.requestFocus();
                    final AlertDialog.Builder dialog = new AlertDialog.Builder(ctx);
                    dialog.A00(2131959982);
                    DialogParams params = dialog.A00;
                    // The dialog message is set directly on the builder's params and reuses the
                    // same string resource as the field's hint.
                    params.message = params.context.getText(2131959980);
                    dialog.setView(editText);
                    // Index 0 tells DialogPositiveListener which setting this dialog edits. Case 2
                    // builds the same dialog with index 1, and case 29 uses index 2 with different
                    // arguments.
                    dialog.setPositiveButton(2131967175, new DialogPositiveListener(0, ctx, editText, intSettingFragment));
                    dialog.setNegativeButton(2131957998, new SettingClickListener(ctx, intSettingFragment, 0));
                    // Set after the buttons on the same params object, so tapping outside or
                    // pressing back dismisses the dialog without running either listener.
                    params.cancelable = true;
                    DialogHelper.show(dialog.create());
                }
                traceEnd = 241979721;
                break;
            }
            case 2: {
                traceTok = TraceTokens.startTrace(-1352191382);
                IntSettingFragment intSettingFragment = (IntSettingFragment) target;
                Context ctx = intSettingFragment.getContext();
                if (ctx != null) {
                    final EditText editText = new EditText(ctx);
                    AppConfig config = CommonUtils.getSharedInstance();
                    // Same dialog as case 1, but for the setting stored under intKey2, with its
                    // own title and hint resources and listener index 1.
                    editText.setText(String.valueOf(ConfigReader.readInt(config, config.intKey2, AppConfig.properties, 266)));
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    editText.setHint(2131959983);
                    editText.requestFocus();
                    final AlertDialog.Builder dialog = new AlertDialog.Builder(ctx);
                    dialog.A00(2131959985);
                    DialogParams params = dialog.A00;
                    params.message = params.context.getText(2131959983);
                    dialog.setView(editText);
                    dialog.setPositiveButton(2131967175, new DialogPositiveListener(1, ctx, editText, intSettingFragment));
                    dialog.setNegativeButton(2131957998, new SettingClickListener(ctx, intSettingFragment, 1));
                    params.cancelable = true;
                    DialogHelper.show(dialog.create());
                }
                traceEnd = -619453964;
                break;
            }
            case 3: {
                traceTok = TraceTokens.startTrace(610547983);
                Context ctx = (Context) target;
                Intent intent = new Intent("com.dalnera.android.SHARE_HDR_PHOTO");
                // setFlags replaces every flag on the intent rather than adding to them, so this
                // value is the intent's whole flag set.
                intent.setFlags(0x1000000);
                // Sent from the Context passed as target. The click gets no reply; any receiver
                // handles the broadcast on its own.
                ctx.sendBroadcast(intent);
                traceEnd = -670690945;
                break;
            }
            case 4: {
                traceTok = TraceTokens.startTrace(201411660);
                DiskCacheKeys disk = DiskCacheKeys.getInstance();
                // getInstance may return null when no cache instance exists. The clear is skipped
                // in that case, but the toast below still reports that the cache was cleared.
                if (disk != null) {
                    disk.clearCache();
                }
                ToastUtils.showToastMessage((Context) target, "Image Cache Cleared");
                traceEnd = -173068323;
                break;
            }
            case 5: {
                traceTok = TraceTokens.startTrace(-991651037);
                DeviceStateSnapshotFragment _this = (DeviceStateSnapshotFragment) target;
                TextView textView = _this.textViewResult;
                // textViewResult is filled in later in the fragment's life. A click before then
                // goes through Preconditions.checkInitialized and the exception from
                // ExceptionFactory instead of writing the status text.
                if (textView == null) {
                    Preconditions.checkInitialized("textViewResult");
                    throw ExceptionFactory.createAndThrow();
                }

                textView.setText("Extracting device state snapshot...");

                // The ProfileController is built on the first click and stored on the fragment.
                // Later clicks reuse it instead of building new extractor parameters and context.
                ProfileController viewModel = _this.viewModel;
                if (viewModel == null) {
                    ExtractorParams params = new ExtractorParams(
                            _this.requireContext(),
                            null,
                            true);
                    ExtractorContext extractorContext = new ExtractorContext(_this.requireContext());
                    viewModel = new ProfileController(
                            DefaultPolicy.INSTANCE,
                            null,
                            params,
                            _this.getUserSession(),
                            extractorContext,
                            true);
                    _this.viewModel = viewModel;
                }

                // The fetch runs on the click's own thread, and the report is built from its
                // result before onClick returns.
                OperationResult feats = viewModel.fetch(null);

                TextView textView2 = _this.textViewResult;
                if (textView2 == null) {
                    Preconditions.checkInitialized("textViewResult");
                    throw ExceptionFactory.createAndThrow();
                }

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("\ud83d\udcf1 Device State Snapshot\n\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\n\n");

                // The result value is used directly as a list of FeatureData. The header then
                // reports its size, for example 12 features give a count line built from 12.
                List featureData = (List) feats.value;
                stringBuilder.append(StringUtils.formatCount("\u2705 Success | ", " features extracted", featureData.size()));
                stringBuilder.append("\n\n");

                // Each category list makes its own pass over the whole feature list, keeping the
                // fetched order. A feature whose name appears in two id sets is therefore printed
                // in both sections.
                ArrayList<Object> phoneFeatures = CollectionUtils.newArrayList();
                for (Object o : featureData) {
                    FeatureData data = (FeatureData) o;
                    // The list named phoneFeatures is filled from audioFeatureIds, and it is
                    // printed under the Audio heading below.
                    SetFilters.addIfContained(data.featureName, o, phoneFeatures, DeviceStateSnapshotFragment.audioFeatureIds);
                }

                ArrayList<Object> audioFeatures = CollectionUtils.newArrayList();
                for (Object o : featureData) {
                    // This list keeps only the entries passed by MatchFilters.addIfEquals against
                    // the single literal name "3626", and it is printed under the Phone heading.
                    MatchFilters.addIfEquals(((FeatureData) o).featureName, o, "3626", audioFeatures);
                }

                ArrayList<Object> batteryFeatures = CollectionUtils.newArrayList();
                for (Object o : featureData) {
                    FeatureData data = (FeatureData) o;
                    SetFilters.addIfContained(data.featureName, o, batteryFeatures, DeviceStateSnapshotFragment.batteryFeatureIds);
                }

                ArrayList<Object> connectionFeatures = CollectionUtils.newArrayList();
                for (Object o : featureData) {
                    FeatureData data = (FeatureData) o;
                    SetFilters.addIfContained(data.featureName, o, connectionFeatures, DeviceStateSnapshotFragment.connectionFeatureIds);
                }

                ArrayList<Object> appFeatures = CollectionUtils.newArrayList();
                for (Object o : featureData) {
                    FeatureData data = (FeatureData) o;
                    SetFilters.addIfContained(data.featureName, o, appFeatures, DeviceStateSnapshotFragment.startFeatureIds);
                }

                ArrayList<Object> timeFeatures = CollectionUtils.newArrayList();
                for (Object o : featureData) {
                    FeatureData data = (FeatureData) o;
                    SetFilters.addIfContained(data.featureName, o, timeFeatures, DeviceStateSnapshotFragment.timeFeatureIds);
                }

                // Audio Features
                if (!phoneFeatures.isEmpty()) {
                    // Sections are written only when their list is non-empty, so a category with
                    // no matches leaves no heading in the text.
                    stringBuilder.append("\ud83d\udd0a Audio Features\n\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n");
                    for (Object o : phoneFeatures) {
                        FeatureData data = (FeatureData) o;
                        stringBuilder.append(DeviceStateSnapshotFragment.formatValue(data));
                        stringBuilder.append('\n');
                    }

                    // Each section ends with one blank line, which separates it from the next
                    // heading.
                    stringBuilder.append('\n');
                }

                if (!audioFeatures.isEmpty()) {


                    // Holds the single-name "3626" matches built above, despite the list's name.
                    stringBuilder.append("\ud83d\udcde Phone Features\n\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n");
                for (Object o : audioFeatures) {
                    FeatureData data = (FeatureData) o;
                    stringBuilder.append(DeviceStateSnapshotFragment.formatValue(data));
                    stringBuilder.append('\n');
                }

                stringBuilder.append('\n');
            }

                // Battery Features
                if (!batteryFeatures.isEmpty()) {


                    stringBuilder.append("\ud83d\udd0b Battery Features\n\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n");
                    for (Object o : batteryFeatures) {
                        FeatureData data = (FeatureData) o;
                        stringBuilder.append(DeviceStateSnapshotFragment.formatValue(data));
                        stringBuilder.append('\n');
                    }

                    stringBuilder.append('\n');
                }

                if (!connectionFeatures.isEmpty()) {
                    stringBuilder.append("\ud83d\udcf6 Network Features\n\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n");
                    for (Object o : connectionFeatures) {
                        FeatureData data = (FeatureData) o;
                        stringBuilder.append(DeviceStateSnapshotFragment.formatValue(data));
                        stringBuilder.append('\n');
                    }

                    stringBuilder.append('\n');
                }

                // App Features
                if (!appFeatures.isEmpty()) {


                    stringBuilder.append("\ud83d\ude80 App Features\n\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n");
                    for (Object o : appFeatures) {
                        FeatureData data = (FeatureData) o;
                        stringBuilder.append(DeviceStateSnapshotFragment.formatValue(data));
                        stringBuilder.append('\n');
                    }

                    stringBuilder.append('\n');
                }

                // Time Features
                if (!timeFeatures.isEmpty()) {


                    stringBuilder.append("\ud83d\udd50 Time Features\n\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n");
                    for (Object o : timeFeatures) {
                        FeatureData data = (FeatureData) o;
                        stringBuilder.append(DeviceStateSnapshotFragment.formatValue(data));
                        stringBuilder.append('\n');
                    }

                    stringBuilder.append('\n');
                }

                // Screen Features
                ArrayList<Object> screenFeatures = CollectionUtils.newArrayList();
                // The screen and brightness lists are built only after the earlier sections have
                // been written, so their sections always appear after the time section.
                for (Object o : featureData) {
                    FeatureData data = (FeatureData) o;
                    SetFilters.addIfContained(data.featureName, o, screenFeatures, DeviceStateSnapshotFragment.screenFeatureIds);
                }

                if (!screenFeatures.isEmpty()) {

                    stringBuilder.append("\ud83d\udcf1 Screen State Features\n\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n");
                    for (Object o : screenFeatures) {
                        FeatureData data = (FeatureData) o;
                        stringBuilder.append(DeviceStateSnapshotFragment.formatValue(data));
                        stringBuilder.append('\n');
                    }

                    stringBuilder.append('\n');
                }

                // Brightness Features
                ArrayList<Object> brightnessFeatures = CollectionUtils.newArrayList();
                for (Object o : featureData) {
                    FeatureData data = (FeatureData) o;
                    SetFilters.addIfContained(data.featureName, o, brightnessFeatures, DeviceStateSnapshotFragment.brightnessFeatureIds);
                }

                if (!brightnessFeatures.isEmpty()) {

                    stringBuilder.append("\ud83d\udd06 Screen Brightness Features\n\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n");
                    for (Object o : brightnessFeatures) {
                        FeatureData data = (FeatureData) o;
                        stringBuilder.append(DeviceStateSnapshotFragment.formatValue(data));
                        stringBuilder.append('\n');
                    }

                    stringBuilder.append('\n');

                }

                ArrayList<Object> otherFeatures = CollectionUtils.newArrayList();
                for (Object o : featureData) {
                    FeatureData data = (FeatureData) o;
                    // The catch-all keeps exactly the features that fall in none of the eight
                    // categories: the seven id sets and the literal "3626". A name present in any
                    // set is never repeated here.
                    if (!DeviceStateSnapshotFragment.audioFeatureIds.contains(data.featureName) &&
                            !"3626".equals(data.featureName) &&
                            !DeviceStateSnapshotFragment.batteryFeatureIds.contains(data.featureName) &&
                            !DeviceStateSnapshotFragment.connectionFeatureIds.contains(data.featureName) &&
                            !DeviceStateSnapshotFragment.startFeatureIds.contains(data.featureName) &&
                            !DeviceStateSnapshotFragment.timeFeatureIds.contains(data.featureName) &&
                            !DeviceStateSnapshotFragment.screenFeatureIds.contains(data.featureName) &&
                            !DeviceStateSnapshotFragment.brightnessFeatureIds.contains(data.featureName)) {
                        otherFeatures.add(o);
                    }
                }

                if (!otherFeatures.isEmpty()) {

                    // As the last section, it adds no blank line after its entries.
                    stringBuilder.append("\ud83d\udcca Other Features\n\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n");
                    for (Object o : otherFeatures) {
                        FeatureData data = (FeatureData) o;
                        stringBuilder.append(DeviceStateSnapshotFragment.formatValue(data));
                        stringBuilder.append('\n');
                    }


                }

                // The report replaces the status text in one setText call, after every section has
                // been assembled.
                textView2.setText(stringBuilder.toString());
                traceEnd = -749223201;
                break;
            }
            case 6: {
                traceTok = TraceTokens.startTrace(2090333892);
                FeaturesApiFragment _this = (FeaturesApiFragment) target;
                String TAG = FeaturesApiFragment.TAG;
                // Case 6 runs the features API test only when the radio button is checked;
                // otherwise it just logs a warning.
                CompoundButton compoundButton = _this.featuresApiRadio;
                if (compoundButton == null) {
                    Preconditions.checkInitialized("featuresApiRadio");
                    throw ExceptionFactory.createAndThrow();
                }

                boolean featuresApiChecked = compoundButton.isChecked();
                if (featuresApiChecked) {
                    IgEditText igEditText = _this.useCaseInput;
                    if (igEditText == null) {
                        Preconditions.checkInitialized("useCaseInput");
                        throw ExceptionFactory.createAndThrow();
                    }

                    // The three inputs are read as the text currently in the fields. Empty strings
                    // are passed on unchanged, with no check here.
                    String useCaseInput = EditTextUtils.getTextValue(igEditText);
                    IgEditText igEditText2 = _this.versionInput;
                    if (igEditText2 == null) {
                        Preconditions.checkInitialized("versionInput");
                        throw ExceptionFactory.createAndThrow();
                    }

                    String versionInput = EditTextUtils.getTextValue(igEditText2);
                    IgEditText igEditText3 = _this.purposeInput;
                    if (igEditText3 == null) {
                        Preconditions.checkInitialized("purposeInput");
                        throw ExceptionFactory.createAndThrow();
                    }

                    String purposeInput = EditTextUtils.getTextValue(igEditText3);
                    // Preconditions.requireNonNullValue stops the action here if the session from
                    // interactorLazy is missing. The service lookup that follows uses a numeric id
                    // and is not shown.
                    BaseSession session = CommonUtils.getInteractor(_this.interactorLazy);
                    Preconditions.requireNonNullValue(session);
                    OdinService odinService = (OdinService) ServiceLocator.getService(session, 163861);
                    ConfigProvider configProviderOdin = new ConfigProvider(odinService);

                    // Two fixed request contexts. They share the same "3339" entry and the
                    // trailing 11, and differ only in the value under "2476".
                    List<OdinContext> batchContexts = Arrays.asList(
                            new OdinContext(
                                    null,
                                    MapUtils.mapOfPair("3339", 500L),
                                    MapUtils.mapOfPair("2476", "11609492270"),
                                    11),
                            new OdinContext(
                                    null,
                                    MapUtils.mapOfPair("3339", 500L),
                                    MapUtils.mapOfPair("2476", "52597046526"),
                                    11));

                    CoroutineScopeHolder coroutineScope = _this.scope;
                    // The request runs in a coroutine launched in the fragment's scope, so onClick
                    // returns at once. Results reach the fragment through
                    // GraphQLTestFragment$featuresApiCall$1, which receives the fragment itself.
                    CollectionUtils.launchIn(new GraphQLTestFragment$featuresApiCall$1(configProviderOdin, _this, useCaseInput, versionInput, purposeInput, batchContexts, null), coroutineScope);
                } else {
                    LogUtils.logWarning(TAG, "invalid selection");
                }
                traceEnd = 696021751;
                break;
            }
            case 7: {
                traceTok = TraceTokens.startTrace(427584512);
                // Cases 7 to 10 each push a new debug fragment. setupFragmentTransaction requires
                // the target to be a ConfigFragment that is also a Fragment.
                FragmentTransactionHelper helper = setupFragmentTransaction(this);
                helper.addFragment(new FeaturesApiFragment());
                helper.commit();
                traceEnd = 1088802403;
                break;
            }
            case 8: {
                traceTok = TraceTokens.startTrace(-909385022);
                FragmentTransactionHelper helper = setupFragmentTransaction(this);
                InitTestFragment fragment = new InitTestFragment();
                helper.addFragment(fragment);
                helper.commit();
                traceEnd = 624295734;
                break;
            }
            case 9: {
                traceTok = TraceTokens.startTrace(-1974570382);
                FragmentTransactionHelper helper = setupFragmentTransaction(this);
                helper.addFragment(new OdinClassifierFragment(0));
                helper.commit();
                traceEnd = 1492245799;
                break;
            }
            case 10: {
                traceTok = TraceTokens.startTrace(949562823);
                FragmentTransactionHelper helper = setupFragmentTransaction(this);
                helper.addFragment(new DeviceStateSnapshotFragment(0));
                helper.commit();
                traceEnd = 371678122;
                break;
            }
            case 11: {
                traceTok = TraceTokens.startTrace(1429829825);
                InitTestFragment _this = (InitTestFragment) target;
                TextView initResultView = _this.textViewInitResult;
                // Case 11 writes a waiting message first and then delegates the work to
                // PickerSaveAction with code 12.
                if (initResultView == null) {
                    Preconditions.checkInitialized("textViewInitResult");
                    throw ExceptionFactory.createAndThrow();
                }
                initResultView.setText("Initializing, this may take a while");
                PickerSaveAction.runAction(_this, _this.scope, 12);
                traceEnd = -514894739;
                break;
            }
            case 12: {
                traceTok = TraceTokens.startTrace(1210904681);
                InitTestFragment _this = (InitTestFragment) target;
                // Case 12 delegates in the same way with code 13, using the fragment's own scope.
                PickerSaveAction.runAction(_this, _this.scope, 13);
                traceEnd = 1498039612;
                break;
            }
            case 13: {
                traceTok = TraceTokens.startTrace(-1396206638);
                OdinClassifierFragment _this = (OdinClassifierFragment) target;
                // Case 13 initialises the text classifier. Without a configuration from
                // loadConfig, it only shows a fixed error text in the result view.
                ModelConfig modelConfig = OdinClassifierFragment.loadConfig(_this);
                TextView resultView;
                String resultText;
                if (modelConfig != null) {
                    UserSession userSession = _this.getUserSession();
                    Preconditions.checkIndex(userSession, 0);
                    // The setup object gathers the session, the model config, a wrapped session
                    // holder and the session's model store. Loading the model later reads all of
                    // them.
                    ClassifierSetup setup = new ClassifierSetup();
                    setup.session = userSession;
                    setup.modelConfig = modelConfig;
                    SessionHolder sessionHolder = new SessionHolder();
                    sessionHolder.session = userSession;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    SessionHolderWrapper wrapper = new SessionHolderWrapper();
                    wrapper.holder = sessionHolder;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    setup.sessionWrapper = wrapper;
                    ScopedFactory factory = new ScopedFactory(userSession, 0);
                    // The store comes from a holder that getOrCreate keeps per session and builds
                    // through ScopedFactory only when absent, so repeated initialisations share
                    // one store.
                    setup.modelStore = ((ModelStoreHolder) ((ScopedServiceHolder) userSession).getOrCreate(ModelStoreHolder.class, factory)).store;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    OdinTextBinaryClassification classification = new OdinTextBinaryClassification();
                    classification.setup = setup;
                    EmptyValidatorList validators = EmptyValidatorList.INSTANCE;
                    classification.validators = validators;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The classifier is stored before the model loads. If loading fails, the
                    // fragment still holds a classifier without a predictor, and case 14 then
                    // reports "Predictor is not yet initialized" instead of clicking init again.
                    _this.classifier = classification;
                    LoggingContext loggingContext = LoggingContexts.current();
                    boolean success;
                    String error;
                    // The load and the predictor assignment run while holding the classification's
                    // monitor, so other code that synchronises on the same object never sees the
                    // predictor half-set.
                    synchronized (classification) {
                        ClassifierSetup currentSetup = classification.setup;
                        PerfLogger perfLogger = PerfLogger.getInstance();
                        PerfMarker marker = new PerfMarker(perfLogger, 0);
                        // The marker is started before the load, and it is closed with finish
                        // below on both the success and the failure path.
                        marker.start();
                        OdinTextBinaryClassification.addLoggingContext(marker, loggingContext);
                        OperationResult loadResult = ModelLoader.load(currentSetup.session, new ModelLoadCallback(1, marker, currentSetup));
                        OperationResult initResult;
                        // A failed load becomes a failed init result with a null value, carrying
                        // the load's error on.
                        if (!loadResult.success) {
                            initResult = OperationResult.mapValue(loadResult, null);
                        } else {
                            Object model = loadResult.value;
                            // A load that reports success with a null model throws instead of
                            // building a predictor around null.
                            if (model == null) {
                                throw MiscUtils.missingValue();
                            }
                            ModelConfig config = currentSetup.modelConfig;
                            Preconditions.checkIndex(config, 1);
                            Predictor predictor = new Predictor();
                            predictor.model = (TextModel) model;
                            predictor.config = config;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            initResult = ResultFactory.create(predictor, null, true);
                        }
                        // The predictor is installed only on success. On failure
                        // classification.predictor keeps whatever it held before, which is unset
                        // for this freshly created object.
                        success = initResult.success;
                        if (success) {
                            Object predictor = initResult.value;
                            if (predictor == null) {
                                throw MiscUtils.missingValue();
                            }
                            classification.predictor = (Predictor) predictor;
                            classification.validators = validators;
                        }
                        error = initResult.error;
                        marker.finish(success, error);
                    }
                    IgTextView statusView = _this.textViewInitResult;
                    if (statusView == null) {
                        Preconditions.checkInitialized("textViewInitResult");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // 0 is View.VISIBLE, so the status view is shown whether or not initialisation
                    // succeeded.
                    ViewUtils.setVisibility(statusView, 0, 629928207);
                    resultView = _this.textViewInitResult;
                    if (resultView == null) {
                        Preconditions.checkInitialized("textViewInitResult");
                        throw ExceptionFactory.createAndThrow();
                    }
                    StringBuilder builder = new StringBuilder("Initialization Result:\n");
                    builder.append(CollectionUtils.finishString("\n", CollectionUtils.builderWithValue(Boolean.valueOf(success), "Success: ")));
                    // The error line is added only on failure. A success shows the heading and the
                    // success flag alone.
                    if (!success) {
                        builder.append(StringUtils.surround("Error: ", error, "\n"));
                    }
                    resultText = builder.toString();
                } else {
                    IgTextView statusView = _this.textViewInitResult;
                    if (statusView == null) {
                        Preconditions.checkInitialized("textViewInitResult");
                        throw ExceptionFactory.createAndThrow();
                    }
                    ViewUtils.setVisibility(statusView, 0, -1273320339);
                    resultView = _this.textViewInitResult;
                    if (resultView == null) {
                        Preconditions.checkInitialized("textViewInitResult");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The fallback text used when no valid model configuration is available.
                    resultText = "Error: No valid configuration available";
                }
                resultView.setText(resultText);
                traceEnd = 828374442;
                break;
            }
            case 14: {
                traceTok = TraceTokens.startTrace(151534976);
                OdinClassifierFragment _this = (OdinClassifierFragment) target;
                // Case 14 runs a prediction. If no classifier exists yet, it first clicks the init
                // button, so that button's listener runs synchronously before the classifier is
                // read again.
                if (_this.classifier == null) {
                    View initButton = _this.buttonInit;
                    if (initButton == null) {
                        Preconditions.checkInitialized("buttonInit");
                        throw ExceptionFactory.createAndThrow();
                    }
                    initButton.performClick();
                }
                OdinTextBinaryClassification classification = _this.classifier;
                // If the classifier is still null after that click, nothing is shown and the click
                // only records its trace.
                if (classification != null) {
                    IgEditText inputView = _this.editTextInput;
                    if (inputView == null) {
                        Preconditions.checkInitialized("editTextInput");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String input = EditTextUtils.getTextValue(inputView);
                    Preconditions.checkIndex(input, 0);
                    LoggingContext loggingContext = LoggingContexts.current();
                    // score stays 0.0 when the output fails or carries a null array. defaultScore
                    // is the value placed in every failed result built below.
                    double score = 0.0;
                    Double defaultScore = 0.0;
                    PerfLogger perfLogger = PerfLogger.getInstance();
                    PerfMarker marker = new PerfMarker(perfLogger, 0);
                    marker.start();
                    OdinTextBinaryClassification.addLoggingContext(marker, loggingContext);
                    OperationResult prediction;
                    try {
                        Predictor predictor = classification.predictor;
                        if (predictor != null) {
                            marker.annotateInt("text_length", input.length());
                            marker.markPoint("message_validation_start");
                            OperationResult failedValidation = null;
                            // Validators run in order, and the first one that fails stops the
                            // loop. Its error becomes the prediction error, and the model is never
                            // run.
                            Iterator iterator = classification.validators.iterator();
                            while (iterator.hasNext()) {
                                OperationResult validation = ((TextValidator) iterator.next()).validate(input);
                                if (!validation.success) {
                                    failedValidation = validation;
                                    break;
                                }
                            }
                            if (failedValidation == null) {
                                marker.markPoint("message_validation_end");
                                // The model receives the same marker, so its own timing points
                                // land in this prediction's trace.
                                OperationResult output = predictor.model.run(marker, input);
                                if (output.success) {
                                    // output type 0: softmax of index 1, 1 and 2: sigmoid of index 1, 3: raw score at index 0
                                    int outputType = predictor.config.outputType.intValue();
                                    // Worked examples. Type 0 with values {0, ln 3} gives e^0 +
                                    // e^ln3 = 1 + 3 = 4 and a score of 3 / 4 = 0.75. Type 1 or 2
                                    // with values[1] = 2 gives 1 / (e^-2 + 1) ≈ 0.881. Type 3 with
                                    // values[0] = 1.7 gives 1.7.
                                    if (outputType != 0) {
                                        if (outputType != 1 && outputType != 2) {
                                            if (outputType != 3) {
                                                // An output type other than 0 to 3 throws here. The
                                                // catch below turns that into a failed prediction
                                                // that carries the exception's message.
                                                throw CollectionUtils.noWhenBranch();
                                            }
                                            float[] values = (float[]) output.value;
                                            if (values != null) {
                                                score = values[0];
                                            }
                                        } else {
                                            float[] values = (float[]) output.value;
                                            if (values != null) {
                                                // Needs at least two values; a one-element array
                                                // throws ArrayIndexOutOfBoundsException, which the
                                                // catch turns into a failed prediction.
                                                score = 1.0F / ((float) Math.exp(-values[1]) + 1.0F);
                                            }
                                        }
                                    } else {
                                        float[] values = (float[]) output.value;
                                        if (values != null) {
                                            // The sum is a float, so any value above about 88
                                            // makes Math.exp overflow to infinity. If values[1]
                                            // overflows, the score becomes NaN; if only another
                                            // value does, the score becomes 0.
                                            float sum = 0.0F;
                                            for (int i = 0; i < values.length; i++) {
                                                sum += (float) Math.exp(values[i]);
                                            }
                                            score = (float) Math.exp(values[1]) / sum;
                                        }
                                    }
                                }
                                // The prediction is built from the model output, with the computed
                                // score as its value.
                                prediction = OperationResult.mapValue(output, score);
                                boolean ok = prediction.success;
                                if (ok) {
                                    // The score is annotated only for a successful prediction, and
                                    // the marker is closed with the prediction's outcome either
                                    // way.
                                    marker.annotateDouble("prediction_score", ((Number) prediction.value).doubleValue());
                                }
                                marker.finish(ok, prediction.error);
                            } else {
                                String error = failedValidation.error;
                                marker.fail(error);
                                // A validation failure closes the marker through fail rather than
                                // finish and returns the default score together with the
                                // validator's error.
                                prediction = ResultFactory.create(defaultScore, error, false);
                            }
                        } else {
                            prediction = ResultFactory.create(defaultScore, "Predictor is not yet initialized", false);
                        }
                    } catch (Throwable e) {
                        // Any Throwable from the model run or the scoring is turned into a failed
                        // result with its message, so a bad output cannot crash the click handler.
                        marker.finish(false, e.getMessage());
                        prediction = ResultFactory.create(defaultScore, e.getMessage(), false);
                    }
                    TextView predictView = _this.textViewPredictResult;
                    if (predictView == null) {
                        Preconditions.checkInitialized("textViewPredictResult");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String inputLine = StringUtils.surround("Input: ", input, "\n\n");
                    boolean ok = prediction.success;
                    // The text always shows the input and the success flag, then either "Score: "
                    // with the value or "Error: " with the message, depending on the prediction's
                    // success.
                    predictView.setText(StringUtils.concatAll("Prediction Result:\n", inputLine, StringUtils.formatFlag("Success: ", "\n", ok),
                            CollectionUtils.finishString("\n", ok ? CollectionUtils.builderWithValue(prediction.value, "Score: ") : CollectionUtils.builderWithPrefix("Error: ", prediction.error))));
                }
                traceEnd = 278072087;
                break;
            }
            case 15: {
                traceTok = TraceTokens.startTrace(-1020039106);
                SessionHostFragment _this = (SessionHostFragment) target;
                FragmentActivity activity = _this.requireActivity();
                SessionProvider sessionProvider = _this.configLazy;
                // The session is fetched twice from the same provider: once for the transaction
                // helper and once to store in the new fragment's arguments. requireNonNull guards
                // only the second fetch.
                BaseSession session = CommonUtils.getInteractor(sessionProvider);
                FragmentTransactionHelper fragmentTransactionHelper = new FragmentTransactionHelper(activity, session);
                BaseSession argsSession = CommonUtils.getInteractor(sessionProvider);
                Preconditions.requireNonNull(argsSession);
                Fragment fragment = new PagerSource(0);
                Bundle bundle = new Bundle();
                FragmentArgs.putConfig(bundle, argsSession);
                fragment.setArguments(bundle);
                fragmentTransactionHelper.addFragment(fragment);
                fragmentTransactionHelper.commit();
                traceEnd = 48782602;
                break;
            }
            case 16: {
                traceTok = TraceTokens.startTrace(-1555902454);
                SessionHostFragment _this = (SessionHostFragment) target;
                PrefsEditor editor = AiConsentPrefsFactory.forSession(CommonUtils.getUserSession(_this.configLazy)).prefs.getEditor();
                // Overwrites the stored drafts entry with an empty set instead of removing the
                // key. apply writes it without waiting for the write to finish.
                editor.putStringSet("story_drafts", EmptyStringSet.INSTANCE);
                editor.apply();
                // Code 17 is handed to PickerSaveAction with the activity's scope, and the toast
                // below is shown without waiting for that work.
                PickerSaveAction.runAction(_this, ScopeFactory.getScope(_this.requireActivity()), 17);
                ToastUtils.showToastResId(_this.requireContext(), 2131959885);
                traceEnd = 1920990950;
                break;
            }
            case 17: {
                traceTok = TraceTokens.startTrace(-2110299550);
                AiConsentPrefsFactory prefsFactory = AiConsentPrefsFactory.forSession(CommonUtils.getUserSession(((SessionHostFragment) target).configLazy));
                Preconditions.checkIndex(prefsFactory, 0);
                PrefDelegate flagDelegate = ConsentPrefs.flagDelegate;
                PrefProperty[] properties = ConsentPrefs.properties;
                // Case 17 resets consent state: the boolean property at index 2 is set to false,
                // and the timestamp stored through the first property is reset to 0.
                CommonHelpers.setBooleanProperty(prefsFactory, flagDelegate, properties, 2, false);
                PrefDelegate timestampDelegate = ConsentPrefs.timestampDelegate;
                PrefProperty property = properties[0];
                timestampDelegate.setLong(prefsFactory, 0L, property);
                traceEnd = 245048192;
                break;
            }
            case 18: {
                traceTok = TraceTokens.startTrace(-986124362);
                Fragment fragment = (Fragment) target;
                // Case 18 only delegates code 23 to PickerSaveAction, using the lifecycle scope of
                // the target fragment.
                PickerSaveAction.runAction(fragment, MiscUtils.lifecycleScope(fragment), 23);
                traceEnd = 208272129;
                break;
            }
            case 19: {
                traceTok = TraceTokens.startTrace(1300087468);
                WhatsAppCrosspostSettingsFragment _this = (WhatsAppCrosspostSettingsFragment) target;
                CrosspostingStorageApi storageApi = _this.whatsAppCrosspostingStorageApi;
                if (storageApi == null) {
                    Preconditions.checkInitialized("whatsAppCrosspostingStorageApi");
                    throw ExceptionFactory.createAndThrow();
                }
                // Cases 19 and 20 differ only in the boolean passed to the runnable and to save:
                // true here, false in case 20. Both use callback code 45.
                storageApi.save(new FragmentUiRunnable(_this, true), CallbackFactory.create(_this, 45), true);
                traceEnd = 204127960;
                break;
            }
            case 20: {
                traceTok = TraceTokens.startTrace(717787119);
                WhatsAppCrosspostSettingsFragment _this = (WhatsAppCrosspostSettingsFragment) target;
                CrosspostingStorageApi storageApi = _this.whatsAppCrosspostingStorageApi;
                if (storageApi == null) {
                    Preconditions.checkInitialized("whatsAppCrosspostingStorageApi");
                    throw ExceptionFactory.createAndThrow();
                }
                storageApi.save(new FragmentUiRunnable(_this, false), CallbackFactory.create(_this, 45), false);
                traceEnd = -1121519370;
                break;
            }
            case 21: {
                traceTok = TraceTokens.startTrace(329528943);
                UpsellHost _this = (UpsellHost) target;
                FragmentActivity activity = _this.getActivity();
                if (activity != null) {
                    // Cases 21 to 25 share this shape and differ only in the upsell key, plus the
                    // final flag, which only case 22 sets to true. A fragment with no activity
                    // skips the call.
                    UpsellHost.showUpsell(activity, _this, "IG_DEFAULT", false);
                }
                traceEnd = -972941161;
                break;
            }
            case 22: {
                traceTok = TraceTokens.startTrace(1614113902);
                UpsellHost _this = (UpsellHost) target;
                FragmentActivity activity = _this.getActivity();
                if (activity != null) {
                    UpsellHost.showUpsell(activity, _this, "IG_DEFAULT", true);
                }
                traceEnd = -1275830866;
                break;
            }
            case 23: {
                traceTok = TraceTokens.startTrace(1015713391);
                UpsellHost _this = (UpsellHost) target;
                FragmentActivity activity = _this.getActivity();
                if (activity != null) {
                    UpsellHost.showUpsell(activity, _this, "IG_LOGOUT_UPSELL", false);
                }
                traceEnd = 1298896146;
                break;
            }
            case 24: {
                traceTok = TraceTokens.startTrace(729052321);
                UpsellHost _this = (UpsellHost) target;
                FragmentActivity activity = _this.getActivity();
                if (activity != null) {
                    UpsellHost.showUpsell(activity, _this, "IG_FB_FEED_CROSS_POSTING_AFTER_SHARE_CHAINING_UPSELL", false);
                }
                traceEnd = -220122550;
                break;
            }
            case 25: {
                traceTok = TraceTokens.startTrace(-470315184);
                UpsellHost _this = (UpsellHost) target;
                FragmentActivity activity = _this.getActivity();
                if (activity != null) {
                    UpsellHost.showUpsell(activity, _this, "IG_FB_NUX_FIND_FRIENDS", false);
                }
                traceEnd = 2113693426;
                break;
            }
            case 26: {
                traceTok = TraceTokens.startTrace(-372590156);
                AccountFragment _this = (AccountFragment) target;
                UserSession userSession = _this.getUserSession();
                FragmentActivity activity = _this.requireActivity();

                Preconditions.checkIndex(userSession, 0);
                BottomSheetBuilder builder = new BottomSheetBuilder(userSession);
                // The sheet is built non-cancelable, so it cannot be dismissed by tapping outside
                // it or pressing back.
                builder.cancelable = false;
                BottomSheetManager manager = builder.build();
                Fragment fragment = new SheetContentFragment(0);
                Bundle bundle = new Bundle();
                FragmentArgs.putConfig(bundle, userSession);
                fragment.setArguments(bundle);
                manager.show(activity, fragment);

                // The event is logged right after the sheet is shown, with an empty pair of
                // strings, a 0 and the fragment's stored start time.
                EventLogger logger = (EventLogger) _this.viewModelHolder.getValue();
                Integer featureId = Constants.NONE;
                UserState analyticsState = (UserState) _this.stateLazy.getValue();
                logger.logEvent(null, analyticsState, featureId, "", "", 0, _this.startTime);
                traceEnd = -1658708841;
                break;
            }
            case 27: {
                traceTok = TraceTokens.startTrace(1324576236);
                PendingMediaFragment _this = (PendingMediaFragment) target;
                UserSession userSession = CommonUtils.getUserSession(_this.sessionLazy);
                PendingMediaStore store = PendingMediaStore.getInstance(userSession);
                List<PendingMedia> pendingMediaList = store.getPendingMedia();

                // Each pending item is turned into a row whose text is its media id, a comma and
                // space, and its media type, for example "123, PHOTO".
                AbstractCollection items = ListFactory.createMutableList(pendingMediaList);
                for (PendingMedia media : pendingMediaList) {
                    String mediaId = media.mediaId;
                    MediaType mediaType = media.mediaType;
                    StringBuilder builder = CommonHelpers.wrapStringBuilder(mediaId);
                    builder.append(", ");
                    builder.append(mediaType);
                    items.add(new PendingMediaItem(builder.toString()));
                }

                ActionButton actionButton = _this.saveButton;
                if (actionButton == null) {
                    Preconditions.checkInitialized("saveButton");
                    throw ExceptionFactory.createAndThrow();
                }

                ActionButton actionButton2 = _this.showPendingMediasButton;
                if (actionButton2 == null) {
                    Preconditions.checkInitialized("showPendingMediasButton");
                    throw ExceptionFactory.createAndThrow();
                }

                // The two action buttons always come first, followed by one row per pending media
                // item, and a copy of the combined list is handed to setItems.
                AbstractCollection items2 = ListBuilders.mutableListOf(new Object[]{actionButton, actionButton2});
                items2.addAll(items);
                _this.setItems(ListUtils.copyToList(items2));
                traceEnd = 665343195;
                break;
            }
            case 28: {
                traceTok = TraceTokens.startTrace(-724212963);
                IntegrationFragment _this = (IntegrationFragment) target;
                Context context = _this.getContext();

                EditText integrationIdInput = _this.integrationIdInput;
                if (integrationIdInput == null) {
                    Preconditions.checkInitialized("integrationIdInput");
                    throw ExceptionFactory.createAndThrow();
                }

                String inputIntegrationId = EditTextUtils.getTextValue(integrationIdInput);
                // An empty integration id only shows a toast. Any non-empty text is passed on
                // without further checks.
                boolean isInputEmpty = inputIntegrationId.length() == 0;
                int toastRes;
                if (isInputEmpty) {
                    toastRes = 2131960138;
                } else {
                    PerfTimers.startTimer(65598);
                    FragmentActivity requiredActivity = _this.requireActivity();
                    UserSession userSession = _this.getUserSession();
                    Map<String, Object> extras = _this.extras;

                    // The extras are copied before the call, so case 30 clearing the fragment's
                    // map later does not change the map this connect call received.
                    HashMap<String, Object> mapCopy = new HashMap<>(extras);
                    Preconditions.checkIndex(userSession, 1);
                    IntegrationClient integrationClient = (IntegrationClient) ServiceLocator.getService(userSession, 131089);
                    // The integration client is looked up from the user session, after
                    // Preconditions.checkIndex has been run on that session.
                    integrationClient.connect(requiredActivity, inputIntegrationId, mapCopy, true);
                    toastRes = 2131960140;
                }

                ToastUtils.showToastResId(context, toastRes);
                traceEnd = -2055476782;
                break;
            }
            case 29: {
                traceTok = TraceTokens.startTrace(-39946798);
                Fragment _this = (Fragment) target;
                LayoutInflater layoutInflater = _this.getLayoutInflater();
                Preconditions.requireNotNull(layoutInflater);
                View dialogView = layoutInflater.inflate(2131626340, null);

                // requireViewById throws if the inflated layout lacks either id, so both value
                // views exist before the dialog listener gets them.
                View dataCollectionView = dialogView.requireViewById(R.id.data_collection_dialog_data_collection_setting_value_tv);
                View instagramActivityView = dialogView.requireViewById(R.id.data_collection_dialog_instagram_activity_setting_value_tv);

                Context context = _this.requireContext();
                new android.app.AlertDialog.Builder(context)
                        .setMessage(_this.getString(2131960130))
                        .setView(dialogView)
                        .setPositiveButton(_this.getString(2131960814), new DialogPositiveListener(2, dataCollectionView, instagramActivityView, _this))
                        .show();
                traceEnd = -453486473;
                break;
            }
            case 30: {
                traceTok = TraceTokens.startTrace(1379037636);
                IntegrationFragment _this = (IntegrationFragment) target;
                // Clears the extras in place and then lets refreshParams update the fragment from
                // the now-empty map.
                _this.extras.clear();

                IntegrationFragment.refreshParams(_this);
                traceEnd = -1205423736;
                break;
            }
            case 31: {
                traceTok = TraceTokens.startTrace(149316702);
                AppConfig appConfig = (AppConfig) target;
                // Case 31 turns off the boolean property at index 77 in the target AppConfig and
                // resets the badge debug state.
                CommonHelpers.setBooleanProperty(appConfig, appConfig.debugFlag, AppConfig.properties, 77, false);
                BadgeDebugState.reset();
                traceEnd = -325047632;
                break;
            }
            case 32: {
                traceTok = TraceTokens.startTrace(-2095637721);
                ChallengeWebFragment _this = (ChallengeWebFragment) target;
                FragmentActivity activity = _this.requireActivity();
                BaseSession session = _this.getSession();
                FragmentTransactionHelper fragmentTransactionHelper = new FragmentTransactionHelper(activity, session);

                String userSessionToken = _this.getSession().getToken();
                Bundle args = new Bundle();
                // The session token is passed to the new fragment under this literal argument key,
                // read fresh from a second getSession call.
                args.putString("IgSessionManager.SESSION_TOKEN_KEY", userSessionToken);
                Fragment fragment = new ScrollListener();
                fragment.setArguments(args);
                UiHelpers.bindFragment(fragment, fragmentTransactionHelper);
                traceEnd = -843246101;
                break;
            }
            case 33: {
                traceTok = TraceTokens.startTrace(808520252);
                // Case 33 and the default branch do no work beyond passing target to
                // CollectionUtils.consume, and they differ only in their trace tokens.
                CollectionUtils.consume(target);
                traceEnd = -1393309307;
                break;
            }
            default: {
                traceTok = TraceTokens.startTrace(-1360855987);
                CollectionUtils.consume(target);
                traceEnd = -1977400283;
                break;
            }
        }
        // Closes the trace opened by the case that ran, pairing its end token with its start
        // token.
        TraceTokens.endTrace(traceEnd, traceTok);
    }

    /**
     * Builds a list row whose click runs the given action against target. The text is only
     * displayed and does not affect which action runs.
     */
    public static ListRow createListRow(Context context, CharSequence text, Object target, int actionType) {
        DebugMenuClickListener listener = new DebugMenuClickListener(target, actionType);
        return new ListRow(context, listener, text);
    }

    /**
     * Attaches a new listener for the given action to view through ClickBinder.bind. Each call
     * creates a fresh listener, so one view bound twice ends up with the listener from whichever
     * bind takes effect.
     */
    public static void attachClickListener(View view, Object target, int actionType) {
        DebugMenuClickListener listener = new DebugMenuClickListener(target, actionType);
        ClickBinder.bind(listener, view);
    }

    /**
     * Used by cases 7 to 10. The session comes from the target's config value, so the target must
     * already have that config available when clicked.
     */
    public static FragmentTransactionHelper setupFragmentTransaction(DebugMenuClickListener clickListener) {
        ConfigFragment configFragment = (ConfigFragment) clickListener.target;
        FragmentActivity activity = ((Fragment) configFragment).requireActivity();
        BaseSession session = (BaseSession) configFragment.config.getValue();
        return new FragmentTransactionHelper(activity, session);
    }

    /**
     * Formats the next feature from the iterator as one line followed by a newline. It advances
     * the iterator once, so callers must check hasNext first, or next throws
     * NoSuchElementException.
     */
    public static void appendFeatureLine(StringBuilder builder, Iterator iterator) {
        builder.append(DeviceStateSnapshotFragment.formatValue((FeatureData) iterator.next()));
        builder.append('\n');
    }
}
