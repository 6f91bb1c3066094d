/*
 * Dispatches one click handler across a dozen unrelated debug and settings buttons: the kind fixed
 * at construction picks a branch in onClick, and that branch casts owner and payload to the types
 * it needs. Branches open a notification details screen, step a push-tray debug preference, copy a
 * rewritten JSON config to the clipboard, import a pending media item from typed JSON, reset
 * gateway settings and show the badge debug state, set an override or display mode and dismiss its
 * dialog, or clear the session's video cache. Each branch opens a trace token on entry and records
 * its own closing value, and the single call after the switch closes the trace.
 */
package app.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.dalnera.common.ui.base.IgEditText;
import com.dalnera.pendingmedia.store.PendingMediaStore;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * The three fields are final, so one instance runs the same branch for its whole life; a mismatch
 * between kind and the runtime types of owner or payload only shows up as a ClassCastException
 * when the button is tapped.
 */
public final class ActionClickListener6 implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    public final int kind;

    /**
     * Arguments arrive as kind, payload, owner, which differs from the field order, so callers
     * must pass payload before owner.
     */
    public ActionClickListener6(int i, Object payload2, Object owner2) {
        this.kind = i;
        this.owner = owner2;
        this.payload = payload2;
    }

    @Override
    public final void onClick(View view) {
        // i carries the branch-specific closing value that is handed to TraceTokens.end together
        // with token.
        int i;
        int token;
        String str;
        switch (this.kind) {
            case 0:
                token = TraceTokens.begin(2093579791);
                NotificationRowHandler lambda = (NotificationRowHandler) this.owner;
                // The row item must be non-null; the details text is its text field, or its
                // toString form when that field is null.
                NullableStringHolder4 item = ((NotificationRowData) this.payload).item;
                NullChecks.requireNonNull(item);
                FragmentActivity activity = ((Fragment) lambda.holder.fragment).requireActivity();
                AnalyticsLogger9 interactor = ObjectHelpers.getInteractor(lambda.holder.fragment.interactorHolder);
                FragmentTransactionHelper fragmentTransactionHelper = new FragmentTransactionHelper(activity, interactor);
                str = item.text;
                if (str == null) {
                    str = item.toString();
                }
                NullChecks.requireNonNull(str);
                // The details fragment gets the text through its arguments bundle and is added and
                // committed with a helper built from the host activity and the fragment's
                // interactor.
                NotificationDetailsFragment notificationDetailsFragment = new NotificationDetailsFragment(0);
                Bundle bundle = new Bundle();
                bundle.putString("IG_NOTIFICATION_DETAILS_STRING", str);
                notificationDetailsFragment.setArguments(bundle);
                fragmentTransactionHelper.addFragment(notificationDetailsFragment);
                fragmentTransactionHelper.commit();
                i = -2090985689;
                break;
            case 1:
                token = TraceTokens.begin(202878200);
                PushSettingRowHandler lambda2 = (PushSettingRowHandler) this.owner;
                IdentifiedItem4 item2 = ((PushSettingRowData) this.payload).item;
                NullChecks.requireNonNull(item2);
                // The debug screen state is read from the view model's current value; each item
                // type gets one step and is written with its own editor commit.
                PushDebugFragment state = (PushDebugFragment) lambda2.holder.viewModel.state.getValue();
                // Steps per type: a boolean flips, a count rises by one, a weight rises by 0.2,
                // and a timestamp is either advanced or zeroed. For example, a count of 4 becomes
                // 5 and a weight of 0.6 becomes 0.8.
                if (item2 instanceof IdentifierWithBoolean) {
                    PreferenceEditor edit = state.trayController.edit();
                    edit.putBoolean(((IdentifierWithBoolean) item2).identifier, !((IdentifierWithBoolean) item2).enabled);
                    edit.commit();
                } else if (item2 instanceof IdentifierWithCount) {
                    PreferenceEditor edit2 = state.trayController.edit();
                    String str2 = ((IdentifierWithCount) item2).identifier;
                    edit2.putInt(str2, ((IdentifierWithCount) item2).count + 1);
                    edit2.commit();
                } else if (item2 instanceof IdentifierWithWeight) {
                    PreferenceEditor edit3 = state.trayController.edit();
                    edit3.putFloat(((IdentifierWithWeight) item2).identifier, ((IdentifierWithWeight) item2).weight + 0.2f);
                    edit3.commit();
                } else if (item2 instanceof IdentifierWithTimestamp) {
                    // Only the elevation-window key is advanced, by 3600000 ms (one hour) from the
                    // item's stored timestamp, so 1000 becomes 3601000; any other timestamp key is
                    // written as 0.
                    str = ((IdentifierWithTimestamp) item2).identifier;
                    boolean equals = "ELEVATION_ALLOWED_TIME_WINDOW_PREF_KEY".equals(str);
                    PreferenceEditor edit4 = state.trayController.edit();
                    long j = 0;
                    if (equals) {
                        j = ((IdentifierWithTimestamp) item2).timestamp + 3600000;
                    }
                    edit4.putLong(str, j);
                    edit4.commit();
                }
                // Rebuilding the settings list after the commit makes the row show the value just
                // written.
                state.populateDebugSettings();
                i = 1416510357;
                break;
            case 2:
                token = TraceTokens.begin(1186807547);
                SchemaEditor lambda3 = (SchemaEditor) this.owner;
                // A selected key outside availableKeys leaves str null, which leads to the "No
                // config selected" toast; the same happens when a preset lookup returns null.
                String selectedKey = lambda3.selectedKey();
                if (!lambda3.availableKeys().contains(selectedKey)) {
                    str = null;
                } else {
                    // The "pasted" entry is read from app config; every other key maps to a preset
                    // JSON string.
                    if ("pasted".equals(selectedKey)) {
                        AppConfig appConfig = lambda3.holder.config;
                        str = StringResolver2.resolve(appConfig, appConfig.configSource, AppConfig.TAGS, 260);
                    } else {
                        str = RulePresets.getPresetJson(selectedKey);
                    }
                    if (str != null) {
                        JsonElement parse;
                        try {
                            parse = JsonParser.parseString(str);
                        } catch (JsonParseException e) {
                            // A config that does not parse is copied unchanged
                            parse = null;
                        }
                        // Only an object root is rewritten; an array, a primitive, or text that
                        // fails to parse keeps str as the original config.
                        JsonObject asJsonObject = parse instanceof JsonObject ? parse.getAsJsonObject() : null;
                        if (asJsonObject != null) {
                            JsonObject jsonObject = new JsonObject();
                            Iterator<Map.Entry<String, JsonElement>> it = asJsonObject.entrySet().iterator();
                            // Rebuilding copies each entry except any old target and inserts the
                            // default target directly after schema, keeping key order; with no
                            // schema key the target is appended at the end. Example:
                            // {"schema":s,"target":old,"x":1} becomes
                            // {"schema":s,"target":default,"x":1}.
                            boolean targetAdded = false;
                            while (it.hasNext()) {
                                Map.Entry<String, JsonElement> entry = CollectionUtils4.nextEntry(it);
                                NullChecks.checkNotNullValue(entry);
                                String key = entry.getKey();
                                JsonElement value = entry.getValue();
                                if (!"target".equals(key)) {
                                    jsonObject.add(key, value);
                                    if ("schema".equals(key)) {
                                        jsonObject.add("target", SchemaEditor.defaultTarget(lambda3));
                                        targetAdded = true;
                                    }
                                }
                            }
                            if (!targetAdded) {
                                jsonObject.add("target", SchemaEditor.defaultTarget(lambda3));
                            }
                            // Two encodings are tried in array order: first a variant whose source
                            // is DebugDefaults.DEFAULT, then a plain variant, and both are
                            // serialized with enabled set to false.
                            ConfigVariant[] variants = new ConfigVariant[2];
                            ConfigVariant firstVariant = new ConfigVariant();
                            firstVariant.source = Objects.requireNonNull(DebugDefaults.DEFAULT);
                            variants[0] = firstVariant;
                            variants[1] = new ConfigVariant();
                            Iterator it2 = MediaHelpers.iterateArray(variants);
                            // Take the first encoding that fits in 8192 bytes, else keep the raw config
                            while (it2.hasNext()) {
                                Object next = it2.next();
                                NullChecks.checkNotNull(next);
                                ConfigVariant variant = (ConfigVariant) next;
                                variant.enabled = false;
                                String encoded = variant.encoder().serialize(jsonObject);
                                NullChecks.checkNotNullValue(encoded);
                                // The limit counts UTF-8 bytes, not characters, so multi-byte text
                                // reaches 8192 sooner; if neither encoding fits, str is still the
                                // raw config text, not the rewritten object.
                                if (encoded.getBytes(CharsetConstants.UTF_8).length <= 8192) {
                                    str = encoded;
                                    break;
                                }
                            }
                        }
                    }
                }
                // In this branch payload is the Context used for both the clipboard service and
                // the toast.
                Context context = (Context) this.payload;
                String str3;
                if (str == null) {
                    str3 = "No config selected";
                } else {
                    // A missing or non-ClipboardManager service and a SecurityException while
                    // setting the clip all end in the same "Couldn't copy" message.
                    Object systemService = context.getSystemService("clipboard");
                    if (systemService instanceof ClipboardManager) {
                        ClipboardManager manager = (ClipboardManager) systemService;
                        if (manager != null) {
                            try {
                                ClipboardUtils.setPrimaryText(manager, "Image debug badge config", str);
                                str3 = "Config copied";
                            } catch (SecurityException e) {
                                str3 = "Couldn't copy";
                            }
                        } else {
                            str3 = "Couldn't copy";
                        }
                    } else {
                        str3 = "Couldn't copy";
                    }
                }
                // Exactly one toast reports the outcome of each tap in this branch.
                ToastUtils.showToast(context, str3);
                i = 437091577;
                break;
            case 3:
                token = TraceTokens.begin(2645499);
                try {
                    // Any exception in the cast, parse or store steps falls to the catch below and
                    // shows "Failed to parse json", even when parsing itself succeeded.
                    ImportFragment importFragment = (ImportFragment) this.owner;
                    PendingMediaStore store = PendingMediaStore.get(ObjectHelpers.getUserSession(importFragment.sessionHolder));
                    String text = TextFieldHelpers.getText((IgEditText) this.payload);
                    JsonItemParser parser = (JsonItemParser) MediaEncoder2.parser;
                    // The typed text is parsed with the user session into a PendingMedia, which
                    // must be non-null before it is added to the store.
                    PendingMedia pendingMedia = (PendingMedia) parser.parseFromJsonParser(JsonParserImpl.instance.createParser(ObjectHelpers.getUserSession(importFragment.sessionHolder), text));
                    NullChecks.checkNotNullValue(pendingMedia);
                    store.add(pendingMedia, false);
                    String str4 = pendingMedia.mediaId;
                    NullChecks.checkIndex(str4, 0);
                    // Success is judged by whether the store's entries hold the item's mediaId
                    // after the add, not by any result from add itself.
                    if (store.entries.containsKey(str4)) {
                        ((Toast) DebugToastBuilder.INSTANCE.make(importFragment.requireContext(), StringHelpers.concat(pendingMedia.mediaId, " added to store"), 0, false)).show();
                    } else {
                        ((Toast) DebugToastBuilder.INSTANCE.make(importFragment.requireContext(), CollectionUtils4.concat(".key", CollectionUtils4.describe(pendingMedia, "Failed to add ")), 0, false)).show();
                    }
                } catch (Exception e2) {
                    ((Toast) DebugToastBuilder.INSTANCE.make(((Fragment) this.owner).requireContext(), "Failed to parse json", 0, false)).show();
                }
                i = -1713259061;
                break;
            case 4:
                token = TraceTokens.begin(-1052158267);
                // Here owner is the shared AppConfig: the primary gateway is set to -1, the same
                // -1 is dispatched to the secondary and tertiary gateways with their tag entries,
                // and badge debug state is reset before being shown on the payload activity.
                AppConfig sharedInstance = (AppConfig) this.owner;
                sharedInstance.primaryGateway.set(sharedInstance, -1, AppConfig.TAGS[74]);
                ObjectHelpers.dispatchEvent(sharedInstance, -1, sharedInstance.secondaryGateway, AppConfig.TAGS, 75);
                ObjectHelpers.dispatchEvent(sharedInstance, -1, sharedInstance.tertiaryGateway, AppConfig.TAGS, 76);
                BadgeDebugState badgeDebugState = BadgeDebugState.INSTANCE;
                BadgeDebugState.reset();
                badgeDebugState.show((Activity) this.payload);
                i = 245530123;
                break;
            case 5:
                // Cases 5 to 8 share one pattern, setting override mode -1, 0, 1 or 2 on the
                // AppConfig payload and then dismissing the ModeDialog owner, so the new mode is
                // stored before the dialog closes.
                token = TraceTokens.begin(635271617);
                ((AppConfig) this.payload).setOverrideMode(-1);
                ModeDialog.dismiss((ModeDialog) this.owner);
                i = -1813448644;
                break;
            case 6:
                token = TraceTokens.begin(-1710894002);
                ((AppConfig) this.payload).setOverrideMode(0);
                ModeDialog.dismiss((ModeDialog) this.owner);
                i = -2046302331;
                break;
            case 7:
                token = TraceTokens.begin(132853602);
                ((AppConfig) this.payload).setOverrideMode(1);
                ModeDialog.dismiss((ModeDialog) this.owner);
                i = 1546757227;
                break;
            case 8:
                token = TraceTokens.begin(-1860509034);
                ((AppConfig) this.payload).setOverrideMode(2);
                ModeDialog.dismiss((ModeDialog) this.owner);
                i = 2124781023;
                break;
            case 9:
                // Cases 9 to 11 do the same for display mode 0, 2 or 3 with a DisplayDialog owner.
                token = TraceTokens.begin(-223627896);
                ((AppConfig) this.payload).setDisplayMode(0);
                DisplayDialog.dismiss((DisplayDialog) this.owner);
                i = -925394149;
                break;
            case 10:
                token = TraceTokens.begin(-2104539282);
                ((AppConfig) this.payload).setDisplayMode(2);
                DisplayDialog.dismiss((DisplayDialog) this.owner);
                i = 1235095477;
                break;
            case 11:
                token = TraceTokens.begin(-1420136197);
                ((AppConfig) this.payload).setDisplayMode(3);
                DisplayDialog.dismiss((DisplayDialog) this.owner);
                i = 710525891;
                break;
            default:
                // Any kind other than 0 to 11 lands here, clearing the video cache storage of the
                // owner's user session and toasting through the context of the payload view.
                token = TraceTokens.begin(431787382);
                HashSet hashSet = VideoCache.REGISTRY;
                VideoCache.forSession(ObjectHelpers.getUserSession(((CacheHost) this.owner).sessionHolder)).getStorage().clear();
                ToastUtils.showToast(((View) this.payload).getContext(), "Video Cache Cleared");
                i = 1249583078;
                break;
        }
        // Closes the trace opened at the start of the chosen branch, pairing token with that
        // branch's value.
        TraceTokens.end(i, token);
    }

    /**
     * Builds a listener with i as its kind and wraps it in a ClickBinding together with the
     * context and i2.
     */
    public static ClickBinding create(Context context, Object payload2, Object owner2, int i, int i2) {
        ActionClickListener6 actionClickListener6 = new ActionClickListener6(i, payload2, owner2);
        return new ClickBinding(context, actionClickListener6, i2);
    }
}
