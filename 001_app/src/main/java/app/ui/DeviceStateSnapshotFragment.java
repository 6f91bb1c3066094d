/*
 * Shows a snapshot of device state feature values and turns each value into readable text. A
 * static table maps feature id strings to a title, an icon and a type code, and topic sets group
 * those same ids. formatValue looks up a FeatureData's id in the table, chooses a formatting
 * branch by the type code, and builds a two-part result: the labelled value plus the raw id and
 * its description. The fragment inflates its layout, picks up the extract button and status text,
 * and hands the button to DebugMenuClickListener with itself as the target. addValueCallback sets
 * the title bar text and shows the bar.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.odin.model.FeatureData;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.igds.components.button.IgdsButton;

import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import X.C4S;
import X.C7B;
import X._002;
import X._4fE;

import redex.$StoreFenceHelper;

public final class DeviceStateSnapshotFragment extends UserSessionFragment implements ValueCallback2 {
    public static final String __redex_internal_original_name = "DeviceStateSnapshotFragment";
    /**
     * Every id in the seven topic sets also keys an entry in featureInfos, so a lookup for any set
     * member finds a title and type. The audio ids here are the volume, ringer mode, communication
     * device, music playing and audio mode entries.
     */
    public static final Set audioFeatureIds = C7B.A0U(new String[]{"3761", "3787", "3786", "3788", "3789"});
    /**
     * The battery ids are Battery Level and Charging Status.
     */
    public static final Set batteryFeatureIds = ParcelObjectReader.setOf("2619", "2618");
    /**
     * The connection ids are Connection Status and Cellular Type.
     */
    public static final Set connectionFeatureIds = ParcelObjectReader.setOf("3369", "3757");
    /**
     * The start ids are App Start Type and Time Since Cold Start.
     */
    public static final Set startFeatureIds = ParcelObjectReader.setOf("3699", "3615");
    /**
     * The time ids cover Time of Day, Timezone Offset, Timezone Type and both preferred language
     * slots.
     */
    public static final Set timeFeatureIds = C7B.A0U(new String[]{"2620", "3790", "3791", "3795", "3796"});
    /**
     * The screen ids "1" and "2" are Device Locked and Screen Interactive.
     */
    public static final Set screenFeatureIds = ParcelObjectReader.setOf("1", "2");
    /**
     * The brightness ids are System Brightness and Window Brightness.
     */
    public static final Set brightnessFeatureIds = ParcelObjectReader.setOf("3775", "4");
    // Feature id to its display info
    public static final Map featureInfos;
    public ProfileController viewModel;
    /**
     * statusText is assigned in onViewCreated from the inflated layout.
     */
    public IgTextView statusText;
    /**
     * extractButton is assigned in onViewCreated and must be non-null before the click listener is
     * attached.
     */
    public IgdsButton extractButton;

    static {
        // The table has 21 slots, filled by index. Adding a feature means growing the array and
        // using the next index, and the keys below are all distinct.
        Pair2[] entries = new Pair2[21];
        entries[0] = createFeatureInfo(Constants2.VOLUME_TYPE, "3761", "Volume", "\ud83d\udd0a");
        entries[1] = createFeatureInfo(Constants2.RINGER_MODE, "3787", "Ringer Mode", "\ud83d\udd14");
        entries[2] = createFeatureInfo(Constants2.COMMUNICATION_DEVICE, "3786", "Communication Device", "\ud83c\udfa7");
        // MUSIC_PLAYING is kept in a local because entries 13 and 14 reuse it, so Device Locked
        // and Screen Interactive are formatted by the same branch as Music Playing.
        Integer integer = Constants2.MUSIC_PLAYING;
        entries[3] = createFeatureInfo(integer, "3788", "Music Playing", "\ud83c\udfb5");
        entries[4] = createFeatureInfo(Constants2.AUDIO_MODE, "3789", "Audio Mode", "\ud83c\udf99\ufe0f");
        Integer integer1 = Constants2.PHONE_CALL_STATE;
        // Phone Call State is built inline, with its fields set one at a time, and is then paired
        // with key "3626" through CollectionUtils4.createPairEntry instead of createFeatureInfo.
        FeatureInfo callStateInfo = new FeatureInfo();
        callStateInfo.title = "Phone Call State";
        callStateInfo.icon = "\ud83d\udcde";
        callStateInfo.type = integer1;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        entries[5] = CollectionUtils4.createPairEntry("3626", callStateInfo);
        entries[6] = createFeatureInfo(Constants2.BATTERY_LEVEL, "2619", "Battery Level", "\ud83d\udd0b");
        entries[7] = createFeatureInfo(Constants2.CHARGING_STATUS, "2618", "Charging Status", "\ud83d\udd0c");
        entries[8] = createFeatureInfo(Constants2.CONNECTION_STATUS, "3369", "Connection Status", "\ud83d\udcf6");
        entries[9] = createFeatureInfo(Constants2.CELLULAR_TYPE, "3757", "Cellular Type", "\ud83d\udce1");
        entries[10] = createFeatureInfo(Constants2.APP_START_TYPE, "3699", "App Start Type", "\ud83d\ude80");
        entries[11] = createFeatureInfo(Constants2.TIME_SINCE_COLD_START, "3615", "Time Since Cold Start", "\u23f1\ufe0f");
        entries[12] = createFeatureInfo(Constants2.TIME_OF_DAY, "2620", "Time of Day", "\ud83d\udd50");
        entries[13] = createFeatureInfo(integer, "1", "Device Locked", "\ud83d\udd12");
        entries[14] = createFeatureInfo(integer, "2", "Screen Interactive", "\ud83d\udcf1");
        entries[15] = createFeatureInfo(Constants2.SYSTEM_BRIGHTNESS, "3775", "System Brightness", "\ud83d\udd06");
        entries[16] = createFeatureInfo(Constants2.WINDOW_BRIGHTNESS, "4", "Window Brightness", "\ud83d\udca1");
        entries[17] = createFeatureInfo(Constants2.TIMEZONE_OFFSET, "3790", "Timezone Offset", "\ud83c\udf0d");
        entries[18] = createFeatureInfo(Constants2.TIMEZONE_TYPE, "3791", "Timezone Type", "\ud83c\udf10");
        // Both language entries share PREFERRED_LANGUAGE, so they go through the same branch and
        // differ only in id and title.
        Integer integer2 = Constants2.PREFERRED_LANGUAGE;
        entries[19] = createFeatureInfo(integer2, "3795", "Preferred Language 1", "\ud83c\udf0d");
        entries[20] = createFeatureInfo(integer2, "3796", "Preferred Language 2", "\ud83c\udf0d");
        featureInfos = MapFactory.ofPairs(entries);
    }

    /**
     * Any id missing from the table falls back to an "Unknown Feature" info with the UNKNOWN type,
     * so info is never null when the switch runs. Any type code without a case prints
     * data.describe(). Most cases read longValue; cases 6 and 13 read doubleValue, and case 17
     * reads stringValue.
     */
    public static final String formatValue(FeatureData data) {
        String s;
        String featureId = data.featureId;
        FeatureInfo info = (FeatureInfo) featureInfos.get(featureId);
        // The fallback info is created fresh on each call, and the static table is never changed.
        if (info == null) {
            info = new FeatureInfo();
            Integer integer = Constants2.UNKNOWN;
            info.title = "Unknown Feature";
            info.icon = "\u2753";
            info.type = integer;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        // longValue is read on every call, even for branches that use the double or string field
        // instead.
        long l = data.longValue;
        int featureType = info.type.intValue();
        switch (featureType) {
            // Case 0 passes the raw long with a "%" suffix to _002.A0B, with no scaling.
            case 0:
                s = _002.A0B(l, "%");
                break;
            // The ringer codes 0, 1 and 2 match Android's AudioManager ringer modes (silent,
            // vibrate, normal). Any other value is labelled with its number through _002.A0X.
            case 1:
                int i = (int) l;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            s = _002.A0X("Unknown (", ")", i);
                        } else {
                            s = "Normal \ud83d\udd14";
                        }
                    } else {
                        s = "Vibrate \ud83d\udcf3";
                    }
                } else {
                    s = "Silent \ud83d\udd07";
                }
                break;
            // The codes here match Android's AudioDeviceInfo TYPE_ constants, and -1 means no
            // device. Unlisted codes are shown as "Type " plus the number.
            case 2:
                int deviceType = (int) l;
                if (deviceType != -1) {
                    if (deviceType != 1) {
                        if (deviceType != 2) {
                            if (deviceType != 3) {
                                if (deviceType != 4) {
                                    if (deviceType != 7) {
                                        if (deviceType != 8) {
                                            if (deviceType != 11) {
                                                if (deviceType == 22) {
                                                    s = "USB Headset";
                                                } else {
                                                    s = _002.A0J("Type ", deviceType);
                                                }
                                            } else {
                                                s = "USB Device";
                                            }
                                        } else {
                                            s = "Bluetooth A2DP";
                                        }
                                    } else {
                                        s = "Bluetooth SCO";
                                    }
                                } else {
                                    s = "Wired Headphones";
                                }
                            } else {
                                s = "Wired Headset";
                            }
                        } else {
                            s = "Builtin Speaker";
                        }
                    } else {
                        s = "Builtin Earpiece";
                    }
                } else {
                    s = "None";
                }
                break;
            // Only exactly 1 prints "Yes"; 0, 2 and negative values all print "No".
            case 3:
                if (l == 1) {
                    s = "Yes";
                } else {
                    s = "No";
                }
                break;
            case 4:
                // Audio modes 0–4 match AudioManager's MODE_ constants: normal, ringtone, in call,
                // in communication and call screening.
                int audioMode = (int) l;
                if (audioMode != 0) {
                    if (audioMode != 1) {
                        if (audioMode != 2) {
                            if (audioMode != 3) {
                                if (audioMode != 4) {
                                    s = _002.A0J("Mode ", audioMode);
                                } else {
                                    s = "Call Screening";
                                }
                            } else {
                                s = "In Communication";
                            }
                        } else {
                            s = "In Call";
                        }
                    } else {
                        s = "Ringtone";
                    }
                } else {
                    s = "Normal";
                }
                break;
            // Only exactly 1 counts as in a call; every other value is "Idle".
            case 5:
                if (l != 1) {
                    s = "Idle";
                } else {
                    s = "In Call";
                }
                break;
            case 6:
                // Battery level arrives as a fraction in doubleValue and is multiplied by 100,
                // then truncated toward zero. For example, 0.5 gives 50 and 0.999 gives 99.
                double batteryLevel = data.doubleValue;
                s = _002.A02((int) (100 * batteryLevel), "%");
                break;
            case 7:
                // -1 means unknown, 0 unplugged, 1 charging and 2 full. Anything else is shown as
                // "Status " plus the number.
                int charging = (int) l;
                if (charging != -1) {
                    if (charging != 0) {
                        if (charging != 1) {
                            if (charging != 2) {
                                s = _002.A0J("Status ", charging);
                            } else {
                                s = "Full \ud83d\udd0b";
                            }
                        } else {
                            s = "Charging \u26a1";
                        }
                    } else {
                        s = "Unplugged \ud83d\udd0c";
                    }
                } else {
                    s = "Unknown";
                }
                break;
            case 8:
                // 0 is disconnected, 1 cellular, 2 WiFi and 3 other. Other codes fall back to
                // "Type " plus the number.
                int connectionStatus = (int) l;
                if (connectionStatus != 0) {
                    if (connectionStatus != 1) {
                        if (connectionStatus != 2) {
                            if (connectionStatus == 3) {
                                s = "Other";
                            } else {
                                s = _002.A0J("Type ", connectionStatus);
                            }
                        } else {
                            s = "WiFi \ud83d\udce1";
                        }
                    } else {
                        s = "Cellular \ud83d\udcf6";
                    }
                } else {
                    s = "Disconnected \ud83d\udcf5";
                }
                break;
            case 9:
                // -1 is unknown and 0 not cellular, while 1 through 4 step from 2G up to 5G.
                int cellularType = (int) l;
                if (cellularType != -1) {
                    if (cellularType != 0) {
                        if (cellularType != 1) {
                            if (cellularType != 2) {
                                if (cellularType != 3) {
                                    if (cellularType == 4) {
                                        s = "5G";
                                    } else {
                                        s = _002.A0J("Type ", cellularType);
                                    }
                                } else {
                                    s = "4G/LTE";
                                }
                            } else {
                                s = "3G";
                            }
                        } else {
                            s = "2G";
                        }
                    } else {
                        s = "Not Cellular";
                    }
                } else {
                    s = "Unknown";
                }
                break;
            case 10:
                // -1 is unknown, and 0, 1 and 2 are cold, luke warm and hot starts.
                int value = (int) l;
                if (value != -1) {
                    if (value != 0) {
                        if (value != 1) {
                            if (value == 2) {
                                s = "Hot \ud83d\udd25";
                            } else {
                                s = _002.A0J("Type ", value);
                            }
                        } else {
                            s = "Luke Warm \ud83c\udf21\ufe0f";
                        }
                    } else {
                        s = "Cold \ud83e\udd76";
                    }
                } else {
                    s = "Unknown";
                }
                break;
            case 11:
                // The value is in seconds. 45 gives "45s"; 125 gives 2 minutes and 5 seconds, "2m
                // 5s"; 3725 gives 1 hour and 125/60 = 2 minutes, "1h 2m", dropping the leftover 5
                // seconds. At exactly 60 the minutes branch gives "1m 0s", and at 3600 the hours
                // branch gives "1h 0m".
                if (l < 60) {
                    StringBuilder secondsBuilder = new StringBuilder();
                    secondsBuilder.append(l);
                    s = CollectionUtils4.finishWithSuffix("s", secondsBuilder);
                } else {
                    if (l >= 3600) {
                        long elapsedHours = l / 3600;
                        long elapsedMinutes = (l % 3600) / 60;
                        StringBuilder newBuilderWith = StringBuilders.startWith(elapsedHours);
                        newBuilderWith.append("h ");
                        newBuilderWith.append(elapsedMinutes);
                        s = CollectionUtils4.finishWithSuffix("m", newBuilderWith);
                    } else {
                        long wholeMinutes = l / 60;
                        long remainingSeconds = l % 60;
                        StringBuilder newBuilderWith2 = StringBuilders.startWith(wholeMinutes);
                        newBuilderWith2.append("m ");
                        newBuilderWith2.append(remainingSeconds);
                        s = CollectionUtils4.finishWithSuffix("s", newBuilderWith2);
                    }
                }
                break;
            case 12:
                // The value is in milliseconds. For example, 45,000,000 is 45,000 seconds, which
                // gives 12 hours and 30 minutes, each padded by StringUtils2.padLeft to width 2
                // and joined with ":".
                long totalSeconds = l / 1000;
                long dayHours = totalSeconds / 3600;
                long dayMinutes = (totalSeconds % 3600) / 60;
                s = _002.A0c(StringUtils2.padLeft(String.valueOf(dayHours), 2), ":", StringUtils2.padLeft(String.valueOf(dayMinutes), 2));
                break;
            case 13:
                double brightness = data.doubleValue;
                // A negative brightness prints the raw double inside "Unknown (...)". Otherwise
                // the fraction is multiplied by 100 and truncated, so 0.75 gives "75%".
                if (brightness < 0) {
                    StringBuilder newBuilderOf = new StringBuilder("Unknown (");
                    newBuilderOf.append(brightness);
                    s = CollectionUtils4.finishWithSuffix(")", newBuilderOf);
                } else {
                    StringBuilder newBuilderOf2 = new StringBuilder();
                    newBuilderOf2.append((int) (brightness * 100));
                    s = CollectionUtils4.finishWithSuffix("%", newBuilderOf2);
                }
                break;
            case 14:
                int windowBrightness = (int) l;
                // A negative value means no window override. Otherwise the raw long is used
                // directly as a percentage, without the ×100 scaling of case 13.
                if (windowBrightness < 0) {
                    s = "System Default";
                } else {
                    s = _002.A02(windowBrightness, "%");
                }
                break;
            case 15:
                String timezoneSign;
                // The offset is in minutes, and zero counts as positive, so 0 prints "UTC+0". For
                // example, -330 gives sign "-", 5 hours and 30 minutes, "UTC-5:30"; 120 gives
                // "UTC+2", with no minutes part.
                if (l >= 0) {
                    timezoneSign = "+";
                } else {
                    timezoneSign = "-";
                }
                long absTimezone = Math.abs(l);
                long hours = absTimezone / 60;
                long mins = absTimezone % 60;
                if (mins == 0) {
                    StringBuilder utcBuilder = CollectionUtils4.newBuilderWith("UTC", timezoneSign);
                    utcBuilder.append(hours);
                    s = utcBuilder.toString();
                } else {
                    String padL = StringUtils2.padLeft(String.valueOf(mins), 2);
                    StringBuilder newBuilderWith3 = CollectionUtils4.newBuilderWith("UTC", timezoneSign);
                    newBuilderWith3.append(hours);
                    newBuilderWith3.append(":");
                    newBuilderWith3.append(padL);
                    s = newBuilderWith3.toString();
                }
                break;
            case 16:
                int type = (int) l;
                // Zero prints "Unknown (0)". Any other code is paired with the device's current
                // default TimeZone id, so the zone name reflects the device at formatting time.
                if (type == 0) {
                    s = "Unknown (0)";
                } else {
                    s = _002.A05(type, TimeZone.getDefault().getID(), " (", ")");
                }
                break;
            case 17:
                String stringValue = data.stringValue;
                // A null or empty string shows as "Not set".
                if (stringValue != null && stringValue.length() != 0) {
                    s = stringValue;
                } else {
                    s = "Not set";
                }
                break;
            default:
                s = data.describe();
                break;
        }
        // _002.A0S joins two parts with a '\n': the icon, title and formatted value, then the
        // feature id with the raw data.describe() output.
        return _002.A0S(_002.A0v(info.icon, " ", info.title, ": ", s), _002.A0c(featureId, ":", data.describe()), '\n');
    }

    /**
     * The FeatureInfo constructor takes title, type and icon in that order, unlike this method's
     * parameter order, so callers pass type first.
     */
    public static Pair2 createFeatureInfo(Integer type, Object key, String title, String icon) {
        FeatureInfo info = new FeatureInfo(title, type, icon);
        return new Pair2(key, info);
    }

    public DeviceStateSnapshotFragment() {
    }

    /**
     * The int argument is ignored; this constructor builds the same empty fragment as the
     * no-argument one.
     */
    public DeviceStateSnapshotFragment(int i) {
    }

    public final void addValueCallback(TitleBar titleBar) {
        C4S.A0Y(titleBar);
        // The title comes from a string resource id, and the bar is shown only after the title is
        // set.
        titleBar.setTitle(2131960010);
        titleBar.show();
    }

    public final String getModuleName() {
        // A fixed module name identifies this screen.
        return "odin_device_state_snapshot";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int n = _4fE.A02(-1933088232);
        C4S.A0c(inflater, 0);
        // attachToRoot is false, so container only supplies layout parameters; the returned view
        // is later handed to onViewCreated.
        View view = inflater.inflate(2131624836, container, false);
        _4fE.A09(1472917228, n);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        C4S.A0Y(view);
        // The superclass runs first, then the two views are looked up; requireViewById throws if
        // the id is absent from the layout.
        super.onViewCreated(view, savedInstanceState);
        View buttonView = view.requireViewById(2131429295);
        IgdsButton button = (IgdsButton) buttonView;
        this.extractButton = button;
        this.statusText = ViewLookup.requireTextView(view, 2131429296);
        IgdsButton value = this.extractButton;
        // If the button field is null, C4S.A0h receives the name "buttonExtract" and the exception
        // built by ExceptionFactory is thrown, so no listener is attached.
        if (value == null) {
            C4S.A0h("buttonExtract");
            throw ExceptionFactory.createAndThrow();
        }
        // The fragment itself is passed with the code 5 as the click target for the extract
        // button.
        DebugMenuClickListener.attachClickListener(value, this, 5);
    }
}
