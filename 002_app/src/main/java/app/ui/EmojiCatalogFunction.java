/*
 * Returns one of many small values chosen by the kind number fixed when an instance is built:
 * constants, fresh UUID strings, time and locale data, Android key store objects, and several
 * larger lists made by static helpers. invoke() answers the simplest kinds itself and passes every
 * other kind to invokeByKind, which returns null for kinds it does not list either. The largest
 * result is an emoji catalog. buildEmojiCategories and a chain of fill methods each fill a table
 * of codepoint arrays, encode it into one of eight category slots, and pass the shared categories
 * array on to the next method; the last of these returns it as a list. Any Throwable raised along
 * the way leaves invoke() unchecked through sneakyThrow, so checked key store and digest
 * exceptions can pass through a Function0.
 */
package app.ui;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.webkit.WebView;

import com.facebook.media.npu.qnnruntime.QnnHtpRuntimeLoader;
import com.facebook.mobileboost.framework.os.jni.lite.MobileBoostNativeLite;
import com.dalnera.barcelona.postmedia.data.SignedImageSaver$Companion;
import com.dalnera.common.ui.base.IgViewExperimentUtil;
import com.meta.hatch.ui.chat.view.ConversationRestoreAnchor;

import dalvik.annotation.optimization.NeverInline;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.time.DayOfWeek;
import java.time.ZoneId;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.Timer;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each instance is tied to one kind for its whole life, and invoke() maps that number to a value
 * on every call. Two instances with the same kind give the same sort of result, but kinds that
 * create objects (UUIDs, lists, calendars, key stores, timers) build a new one on each call and
 * never cache it.
 */
public final class EmojiCatalogFunction extends LambdaBase implements Function0 {
    /**
     * Selector read by invoke() and, for the kinds invoke() does not list, by invokeByKind. It is
     * final and set once in the constructor. A number handled by neither switch makes invoke()
     * return null, not throw.
     */
    public final int kind;

    public EmojiCatalogFunction(int i) {
        super(0);
        this.kind = i;
    }

    // The emoji tables are filled across several methods; each one fills its part and hands over to the next.
    public static Object buildEmojiCategories() {
        // One slot per emoji group, in a fixed order: 0 smileys, 1 animals, 2 food, 3 activities,
        // 4 travel, 5 objects, 6 symbols, 7 flags. The same array object is passed down the whole
        // chain of fill methods, and each method writes only its own indices. The last method then
        // wraps all eight in a list.
        AudioState2[] categories = new AudioState2[8];
        // The group and the codec are passed into fillSmileysAndAnimals, which finishes this table
        // and uses both to build categories[0].
        EmojiGroup group = EmojiGroup.SMILEYS_AND_PEOPLE;
        EmojiCodec codec = EmojiCodec.instance;
        // 182 entries, indices 0 to 181. Indices 0 to 81 are written here and 82 to 181 in
        // fillSmileysAndAnimals before the table is encoded. Inserting an emoji means growing this
        // size and moving every later index by one.
        int[][] slots = new int[182][];
        // Each slot holds the codepoints of one emoji. Most hold a single codepoint. Sequences
        // such as slot 43 add 8205 (zero-width joiner) to join parts, or 65039 (variation
        // selector-16) to ask for the emoji style of the character before it.
        slots[0] = new int[]{128512};
        slots[1] = new int[]{128515};
        slots[2] = new int[]{128516};
        slots[3] = new int[]{128513};
        slots[4] = new int[]{128518};
        slots[5] = new int[]{128517};
        // putAt6 takes the codepoint first and the array second. It stores the same one-element
        // array a literal assignment would, at the fixed index 6.
        putAt6(129315, slots);
        slots[7] = new int[]{128514};
        // putSingle puts the array first, the codepoint second and the index last, which is a
        // different argument order from the putAtN helpers. Swapping the last two arguments would
        // compile and then write the wrong slot.
        putSingle(slots, 128578, 8);
        slots[9] = new int[]{128579};
        slots[10] = new int[]{129760};
        slots[11] = new int[]{128521};
        // Fixed-index helper for index 12; the codepoint comes first.
        putAt12(128522, slots);
        slots[13] = new int[]{128519};
        slots[14] = new int[]{129392};
        slots[15] = new int[]{128525};
        slots[16] = new int[]{129321};
        slots[17] = new int[]{128536};
        slots[18] = new int[]{128535};
        // Worked trace: putAndWrap stores {9786, 65039} at 19 and returns {9786}, which the
        // assignment puts at 20. The styled form sits just before the bare form, and the same
        // pattern repeats wherever putAndWrap appears in these tables.
        slots[20] = putAndWrap(new int[]{9786, 65039}, slots, 19, 9786);
        slots[21] = new int[]{128538};
        slots[22] = new int[]{128537};
        slots[23] = new int[]{129394};
        slots[24] = new int[]{128523};
        slots[25] = new int[]{128539};
        slots[26] = new int[]{128540};
        slots[27] = new int[]{129322};
        slots[28] = new int[]{128541};
        slots[29] = new int[]{129297};
        slots[30] = new int[]{129303};
        slots[31] = new int[]{129325};
        slots[32] = new int[]{129762};
        slots[33] = new int[]{129763};
        slots[34] = new int[]{129323};
        slots[35] = new int[]{129300};
        slots[36] = new int[]{129761};
        slots[37] = new int[]{129296};
        slots[38] = new int[]{129320};
        slots[39] = new int[]{128528};
        slots[40] = new int[]{128529};
        slots[41] = new int[]{128566};
        slots[42] = new int[]{129765};
        // Slots 43 and 44 hold the same joined sequence with and without 65039 after the base
        // codepoint, so both spellings of that emoji are listed.
        slots[43] = new int[]{128566, 8205, 127787, 65039};
        slots[44] = new int[]{128566, 8205, 127787};
        slots[45] = new int[]{128527};
        slots[46] = new int[]{128530};
        slots[47] = new int[]{128580};
        slots[48] = new int[]{128556};
        // Three-codepoint sequence: base 128558, joiner 8205, then 128168. The joiner makes the
        // parts one entry, not two.
        slots[49] = new int[]{128558, 8205, 128168};
        slots[50] = new int[]{129317};
        slots[51] = new int[]{129768};
        // Slots 52 and 53 share the base 128578 and joiner, differ only in the third codepoint
        // (8596 against 8597), and both end with 65039.
        slots[52] = new int[]{128578, 8205, 8596, 65039};
        slots[53] = new int[]{128578, 8205, 8597, 65039};
        slots[54] = new int[]{128524};
        slots[55] = new int[]{128532};
        slots[56] = new int[]{128554};
        // Fixed-index helper for index 57, the same as a literal one-element assignment there.
        putAt57(129316, slots);
        slots[58] = new int[]{128564};
        slots[59] = new int[]{128567};
        slots[60] = new int[]{129298};
        slots[61] = new int[]{129301};
        slots[62] = new int[]{129314};
        slots[63] = new int[]{129326};
        slots[64] = new int[]{129319};
        slots[65] = new int[]{129397};
        slots[66] = new int[]{129398};
        slots[67] = new int[]{129396};
        slots[68] = new int[]{128565};
        slots[69] = new int[]{128565, 8205, 128171};
        slots[70] = new int[]{129327};
        slots[71] = new int[]{129312};
        slots[72] = new int[]{129395};
        slots[73] = new int[]{129400};
        slots[74] = new int[]{128526};
        slots[75] = new int[]{129299};
        slots[76] = new int[]{129488};
        slots[77] = new int[]{128533};
        slots[78] = new int[]{129764};
        slots[79] = new int[]{128543};
        slots[80] = new int[]{128577};
        // Last entry written here; slot 82, which comes next, is filled in fillSmileysAndAnimals.
        slots[81] = new int[]{9785, 65039};
        // Passes on the half-filled table together with the group, the codec and the categories
        // array. The callee finishes indices 82 to 181 before encoding, so the table must not be
        // encoded here.
        return fillSmileysAndAnimals(group, codec, categories, slots);
    }

    /**
     * Builds a set of non-negative hash codes for a fixed list of package names: names starting
     * with any prefix in ComposePackageConfig.excludedPrefixes are dropped, three extra names are
     * always added, and -1 is added to the set as an extra member.
     */
    public static Object buildComposePackageHashes() {
        StaticHolder holder = ComposePackageConfig.holder;
        // Candidate names. Any of them can be removed by the prefix filter below, while the three
        // names joined in after filtering cannot.
        List packageNames = Arrays.asList(new String[]{"androidx.compose.animation", "androidx.compose.animation.core",
                "androidx.compose.animation.graphics.vector", "androidx.compose.foundation",
                "androidx.compose.foundation.contextmenu", "androidx.compose.foundation.gestures",
                "androidx.compose.foundation.gestures.snapping", "androidx.compose.foundation.interaction",
                "androidx.compose.foundation.layout", "androidx.compose.foundation.lazy",
                "androidx.compose.foundation.lazy.grid", "androidx.compose.foundation.lazy.layout",
                "androidx.compose.foundation.lazy.staggeredgrid", "androidx.compose.foundation.pager",
                "androidx.compose.foundation.style", "androidx.compose.foundation.text",
                "androidx.compose.foundation.text.contextmenu.internal",
                "androidx.compose.foundation.text.contextmenu.provider", "androidx.compose.foundation.text.input",
                "androidx.compose.foundation.text.input.internal", "androidx.compose.foundation.text.selection",
                "androidx.compose.material", "androidx.compose.material.internal",
                "androidx.compose.material.navigation", "androidx.compose.material.navigation.internal",
                "androidx.compose.material.pullrefresh", "androidx.compose.material.ripple",
                "androidx.compose.material3", "androidx.compose.material3.a2ui",
                "androidx.compose.material3.a2ui.catalog", "androidx.compose.material3.adaptive",
                "androidx.compose.material3.adaptive.layout", "androidx.compose.material3.adaptive.layout.internal",
                "androidx.compose.material3.adaptive.navigation", "androidx.compose.material3.adaptive.navigation3",
                "androidx.compose.material3.adaptive.navigationsuite", "androidx.compose.material3.carousel",
                "androidx.compose.material3.internal", "androidx.compose.material3.pulltorefresh",
                "androidx.compose.material3.windowsizeclass", "androidx.compose.remote.creation.compose.action",
                "androidx.compose.remote.creation.compose.capture", "androidx.compose.remote.creation.compose.layout",
                "androidx.compose.remote.creation.compose.modifier", "androidx.compose.remote.creation.compose.state",
                "androidx.compose.remote.creation.compose.text", "androidx.compose.remote.creation.compose.vector",
                "androidx.compose.remote.creation.compose.widgets", "androidx.compose.remote.foundation.icon",
                "androidx.compose.remote.foundation.image", "androidx.compose.remote.foundation.layout",
                "androidx.compose.remote.foundation.text", "androidx.compose.remote.player.compose",
                "androidx.compose.remote.player.compose.custom", "androidx.compose.remote.player.compose.embedded",
                "androidx.compose.remote.player.compose.embedded.components",
                "androidx.compose.remote.player.compose.embedded.doc",
                "androidx.compose.remote.player.compose.embedded.inspectable",
                "androidx.compose.remote.player.compose.embedded.layout",
                "androidx.compose.remote.player.compose.embedded.modifier",
                "androidx.compose.remote.player.compose.embedded.state", "androidx.compose.remote.player.compose.impl",
                "androidx.compose.remote.testing", "androidx.compose.remote.tooling.preview",
                "androidx.compose.runtime", "androidx.compose.runtime.internal", "androidx.compose.runtime.livedata",
                "androidx.compose.runtime.mock", "androidx.compose.runtime.reflect", "androidx.compose.runtime.retain",
                "androidx.compose.runtime.rxjava2", "androidx.compose.runtime.rxjava3",
                "androidx.compose.runtime.saveable", "androidx.compose.runtime.tooling", "androidx.compose.ui",
                "androidx.compose.ui.graphics", "androidx.compose.ui.graphics.benchmark",
                "androidx.compose.ui.graphics.vector", "androidx.compose.ui.layout", "androidx.compose.ui.platform",
                "androidx.compose.ui.semantics", "androidx.compose.ui.spatial", "androidx.compose.ui.text",
                "androidx.compose.ui.viewinterop", "androidx.compose.ui.window", "androidx.lifecycle.compose",
                "androidx.navigation.compose", "androidx.navigation3.runtime", "androidx.navigation3.runtime.result",
                "androidx.navigation3.scene", "androidx.navigation3.ui", "androidx.wear.compose.foundation",
                "androidx.wear.compose.foundation.lazy", "androidx.wear.compose.foundation.pager",
                "androidx.wear.compose.foundation.rotary", "androidx.wear.compose.integration.media",
                "androidx.wear.compose.material", "androidx.wear.compose.material.dialog",
                "androidx.wear.compose.material3", "androidx.wear.compose.material3.internal",
                "androidx.wear.compose.material3.lazy", "androidx.wear.compose.material3.macrobenchmark.common",
                "androidx.wear.compose.material3.macrobenchmark.common.baselineprofile",
                "androidx.wear.compose.material3.onehandedgesture", "androidx.wear.compose.materialcore",
                "androidx.wear.compose.navigation", "androidx.wear.compose.navigation3",
                "androidx.wear.compose.prototypes.windowinsets", "androidx.wear.compose.remote.material3",
                "androidx.wear.compose.remote.material3.internal", "androidx.wear.compose.remote.material3.util",
                "androidx.xr.compose.material3", "androidx.xr.compose.platform", "androidx.xr.compose.spatial",
                "androidx.xr.compose.subspace", "androidx.xr.compose.subspace.layout",
                "androidx.xr.compose.subspace.media", "androidx.xr.glimmer", "androidx.xr.glimmer.list",
                "androidx.xr.glimmer.pager", "androidx.xr.glimmer.stack"});
        // Gets the names that pass the prefix filter, in their list order.
        AbstractCollection kept = CollectionHelpers.newArrayList();
        // The label lets the inner prefix loop jump straight to the next package as soon as one
        // prefix matches, which skips the add at the bottom of the body.
        packages: for (Object entry : packageNames) {
            String name = CollectionHelpers.asString(entry);
            // Read again for each name, so the prefix list in effect is whatever the field holds
            // at that moment.
            List excluded = ComposePackageConfig.excludedPrefixes;
            // excluded is declared as a List, so the instanceof test is always true and the
            // condition reduces to a non-empty check. With no prefixes the loop is skipped and
            // every name is kept.
            if (!(excluded instanceof Collection) || !excluded.isEmpty()) {
                Iterator iterator = excluded.iterator();
                while (iterator.hasNext()) {
                    // nextString takes the next element as a String for the prefix test.
                    String prefix = CollectionHelpers.nextString(iterator);
                    // The prefix is checked before startsWith uses it, so a null element is
                    // reported here and does not surface as a failure inside startsWith.
                    Preconditions.requireNonNullElement(prefix);
                    // This is a prefix match, not equality. For example, an excluded
                    // "androidx.compose.material" would also drop "androidx.compose.material3" and
                    // every name under it, because each of them starts with that text.
                    if (name.startsWith(prefix)) {
                        continue packages;
                    }
                }
            }
            // Only reached when no prefix matched, thanks to the labelled continue.
            kept.add(entry);
        }
        // These three names are joined after filtering, so no excluded prefix can remove them.
        AbstractCollection allPackages = ListUtils4.combineLists(ValueHelpers.threeItemList(
                "androidx.compose.foundation.selection", "androidx.compose.ui.input.pointer",
                "androidx.compose.ui.res"), kept);
        // Sized from allPackages so one hash per name fits without the list growing.
        ArrayList hashes = CollectionSizing.arrayListFor(allPackages);
        Iterator iterator = allPackages.iterator();
        while (iterator.hasNext()) {
            String name = CollectionHelpers.nextString(iterator);
            // Same value as String.hashCode()
            int hash = 0;
            // Worked example: for "ab" the loop gives 97 * 31 + 98 = 3105. Java int arithmetic
            // wraps on overflow in the same way String.hashCode does, so long names can produce
            // negative sums.
            for (int index = 0; index < name.length(); index++) {
                hash = hash * 31 + name.charAt(index);
            }
            // Math.abs folds a negative sum such as -3105 to 3105. Integer.MIN_VALUE is the one
            // int that Math.abs returns unchanged.
            BoxingHelpers.addInt(hashes, Math.abs(hash));
        }
        // The set collapses equal values, whether they come from a repeated name or from two names
        // whose hashes agree after Math.abs.
        Set hashSet = ListUtils4.asSet(hashes);
        // -1 is added alongside the hashes. Math.abs never returns -1, so this member cannot
        // coincide with any package's value.
        return SetHelpers.union(Collections.singleton(-1), hashSet);
    }

    /**
     * Returns 48 OrderedEntry values in the order written. That order is not the order of the
     * numeric suffixes: ENTRY_29 to ENTRY_31 come before ENTRY_25, and ENTRY_41 to ENTRY_43 come
     * before ENTRY_40. Moving an entry changes its position in the list.
     */
    public static Object orderedEntries() {
        OrderedEntry[] entries = new OrderedEntry[48];
        // copyHead is given the first 27 values and the target array. Its boolean result is turned
        // into 1 or 0 and used as the source start of the second copy.
        int offset = ArrayHelpers.copyHead(new OrderedEntry[]{OrderedEntry.ENTRY_2, OrderedEntry.ENTRY_3,
                OrderedEntry.ENTRY_4, OrderedEntry.ENTRY_5, OrderedEntry.ENTRY_6, OrderedEntry.ENTRY_7,
                OrderedEntry.ENTRY_8, OrderedEntry.ENTRY_9, OrderedEntry.ENTRY_10, OrderedEntry.ENTRY_11,
                OrderedEntry.ENTRY_12, OrderedEntry.ENTRY_13, OrderedEntry.ENTRY_14, OrderedEntry.ENTRY_15,
                OrderedEntry.ENTRY_16, OrderedEntry.ENTRY_17, OrderedEntry.ENTRY_18, OrderedEntry.ENTRY_19,
                OrderedEntry.ENTRY_20, OrderedEntry.ENTRY_21, OrderedEntry.ENTRY_22, OrderedEntry.ENTRY_23,
                OrderedEntry.ENTRY_24, OrderedEntry.ENTRY_29, OrderedEntry.ENTRY_30, OrderedEntry.ENTRY_31,
                OrderedEntry.ENTRY_25}, entries) ? 1 : 0;
        // Copies 21 values into positions 27 to 47, so together with the first 27 all 27 + 21 = 48
        // slots are filled.
        System.arraycopy(new OrderedEntry[]{OrderedEntry.ENTRY_26, OrderedEntry.ENTRY_27, OrderedEntry.ENTRY_28,
                OrderedEntry.ENTRY_32, OrderedEntry.ENTRY_33, OrderedEntry.ENTRY_34, OrderedEntry.ENTRY_35,
                OrderedEntry.ENTRY_36, OrderedEntry.ENTRY_37, OrderedEntry.ENTRY_38, OrderedEntry.ENTRY_39,
                OrderedEntry.ENTRY_41, OrderedEntry.ENTRY_42, OrderedEntry.ENTRY_43, OrderedEntry.ENTRY_40,
                OrderedEntry.ENTRY_44, OrderedEntry.ENTRY_45, OrderedEntry.ENTRY_46, OrderedEntry.ENTRY_47,
                OrderedEntry.ENTRY_48, OrderedEntry.ENTRY_49}, offset, entries, 27, 21);
        // Arrays.asList wraps the array itself, so the list has a fixed size and add or remove
        // throws UnsupportedOperationException.
        return Arrays.asList(entries);
    }

    /**
     * Seven options from Sunday at index 0 to Saturday at index 6. Each pairs a WeekdayKey with
     * the matching java.time DayOfWeek and an integer id. The ids are not in weekday order, so
     * each must stay with its own day.
     */
    public static Object buildWeekdayOptions() {
        WeekdayOption[] options = new WeekdayOption[7];
        WeekdayKey sunday = WeekdayKey.SUNDAY;
        DayOfWeek sundayDay = DayOfWeek.SUNDAY;
        // Sunday comes first here even though DayOfWeek.SUNDAY.getValue() is 7 and Monday is 1.
        // List positions and DayOfWeek numbers therefore differ: index 1 is Monday, whose value is
        // also 1, but index 0 holds Sunday, whose value is 7.
        options[0] = new WeekdayOption(sunday, sundayDay, 2131959775);
        WeekdayKey monday = WeekdayKey.MONDAY;
        DayOfWeek mondayDay = DayOfWeek.MONDAY;
        options[1] = new WeekdayOption(monday, mondayDay, 2131959773);
        WeekdayKey tuesday = WeekdayKey.TUESDAY;
        DayOfWeek tuesdayDay = DayOfWeek.TUESDAY;
        options[2] = new WeekdayOption(tuesday, tuesdayDay, 2131959777);
        WeekdayKey wednesday = WeekdayKey.WEDNESDAY;
        DayOfWeek wednesdayDay = DayOfWeek.WEDNESDAY;
        options[3] = new WeekdayOption(wednesday, wednesdayDay, 2131959778);
        WeekdayKey thursday = WeekdayKey.THURSDAY;
        DayOfWeek thursdayDay = DayOfWeek.THURSDAY;
        options[4] = new WeekdayOption(thursday, thursdayDay, 2131959776);
        WeekdayKey friday = WeekdayKey.FRIDAY;
        DayOfWeek fridayDay = DayOfWeek.FRIDAY;
        options[5] = new WeekdayOption(friday, fridayDay, 2131959772);
        WeekdayKey saturday = WeekdayKey.SATURDAY;
        DayOfWeek saturdayDay = DayOfWeek.SATURDAY;
        options[6] = new WeekdayOption(saturday, saturdayDay, 2131959774);
        // Fixed-size list backed by the options array.
        return Arrays.asList(options);
    }

    /**
     * Parses the comma list "4,8,24,25" into a set of Integers. Pieces that do not parse are
     * skipped rather than failing the whole call, so with this text the result holds 4, 8, 24 and
     * 25.
     */
    @NeverInline
    public static Object parseDefaultIdSet() {
        // splitList breaks the text into pieces; each piece is parsed on its own below.
        List parts = ArrayHelpers.splitList("4,8,24,25");
        AbstractCollection ids = CollectionHelpers.newArrayList();
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            // parseIntOrNull gives null for a piece that is not a number. The null check then
            // leaves that piece out.
            Integer id = NumberParsing.parseIntOrNull(CollectionHelpers.nextString(iterator));
            if (id != null) {
                ids.add(id);
            }
        }
        // Turning the list into a set removes repeats, so "4,4" would give one member.
        return ListUtils4.asSet(ids);
    }

    /**
     * Returns a Boolean that tells whether the current locale name is one of twelve listed codes.
     * contains compares with equals, so case and separator must match exactly: "en_US" matches but
     * "en-US" or "en_us" does not.
     */
    public static Object isSupportedLocale() {
        String locale = LocaleProvider.currentLocaleName();
        return CollectionUtils.asListOf(new String[]{"ar_AR", "en_GB", "es_LA", "en_US", "id_ID", "pt_BR", "hi_IN",
                "bn_IN", "ur_PK", "fa_IR", "tr_TR", "tz_MA"}).contains(locale);
    }

    /**
     * Returns a two-element list: the test-only name at index 0 and the session test-only name at
     * index 1. The TH pair is chosen when AppFlavor.threadsBuild is set, and the IG pair
     * otherwise.
     */
    @NeverInline
    public static Object testConfigNames() {
        AppFlavor flavor = AppFlavorHolder.flavor;
        // The choice rests on this static flag alone, read once per call.
        boolean threadsBuild = AppFlavor.threadsBuild;
        TestConfigName[] names = new TestConfigName[2];
        TestConfigName sessionName;
        if (threadsBuild) {
            names[0] = TestConfigName.TH_TEST_ONLY;
            sessionName = TestConfigName.TH_SESSION_TEST_ONLY;
        } else {
            names[0] = TestConfigName.IG_TEST_ONLY;
            sessionName = TestConfigName.IG_SESSION_TEST_ONLY;
        }
        // Index 1 is written after the branch so both paths share one assignment.
        names[1] = sessionName;
        return Arrays.asList(names);
    }

    /**
     * Returns the seek metric names as a list in the order written. Some entries come from
     * MetricStringTable by index and the rest are literal strings, and both kinds are interleaved.
     * Callers that rely on positions depend on this exact order.
     */
    public static Object buildSeekMetricNames() {
        StaticHolder holder = SeekMetricsConfig.holder;
        // The table indices must stay as written; changing one puts a different string at that
        // position in the list.
        return CollectionUtils.asListOf(new String[]{MetricStringTable.lookup(259), MetricStringTable.lookup(194),
                MetricStringTable.lookup(193), "good_seeks", "acceptable_seeks",
                "bad_seeks", "very_bad_seeks", MetricStringTable.lookup(279), "good_seek_fps", "acceptable_seek_fps",
                "bad_seek_fps", "very_bad_seek_fps", "total_seek_calls", MetricStringTable.lookup(1176), "seek_shape",
                "seek_rendered_count", "seek_no_render_count", "seek_skipped_backward_threshold_count",
                "seek_scrub_handoff_dropped_count", "seek_scrub_handoff_unattributed_count",
                MetricStringTable.lookup(363), "total_seek_duration",
                "temporal_layer_seek_skipped_frames", "seek_reason", MetricStringTable.lookup(232),
                MetricStringTable.lookup(178),
                "bad_seek_ceiling_ms", "bad_seek_time_to_seek_ms", "bad_seek_time_to_step_a_clear_and_refresh_ms",
                "bad_seek_time_to_step_b_render_back_frame_step_ms",
                "bad_seek_time_to_step_c_seek_media_extractor_step_ms", "bad_seek_time_to_step_d_linear_decode_step_ms",
                "bad_seek_step_da_keyframe_jump_time_ms", "bad_seek_decode_loop_count",
                "bad_seek_position_advancement_us", "bad_seek_step_db_negative_pts_filter_time_ms",
                "bad_seek_negative_pts_empty_dequeue_count", "bad_seek_negative_pts_loop_count",
                "bad_seek_negative_pts_initial_decode_time_ms", "bad_seek_decoder_time_correction_us",
                "bad_seek_step_dc_decoder_decode_time_ms", "bad_seek_decode_and_advance_all_tracks_time_ms",
                "bad_seek_is_trimmed_clip", "bad_seek_per_frame_decode_cost_ms", "avg_per_frame_decode_cost_ms",
                "bad_seek_decoder_throughput", "avg_decoder_throughput", "bad_seek_time_to_render_total_ms",
                "bad_seek_total_frames_rendered", "bad_seek_time_to_demux_decode_ms",
                "bad_seek_demux_decode_invocations", "bad_seek_time_to_synchronize_tracks_ms",
                "bad_seek_synchronize_tracks_invocations", "bad_seek_time_to_step_ca_refresh_tracks_ms",
                "bad_seek_time_to_step_cb_calculate_seek_to_time_ms",
                "bad_seek_time_to_step_cc_demux_decode_seek_keyframe_ms",
                "bad_seek_time_to_step_cd_seek_audio_tracks_ms", "bad_seek_step_c_cancel_extraction_join_ms",
                "bad_seek_step_c_cancel_extraction_lock_ms", "bad_seek_step_c_decoder_flush_ms",
                "bad_seek_step_c_demuxer_seek_ms", "bad_seek_step_c_sample_time_reopen_ms",
                "bad_seek_step_c_wrapper_seek_to_ms", "bad_seek_cb_tolerance_seek_target_ms",
                "bad_seek_cb_track_filter_loop_ms", "bad_seek_cb_swap_to_proxy_ms",
                "bad_seek_cb_wrapper_future_join_ms", "bad_seek_cb_wrapper_join_aborted_count",
                "bad_seek_cb_skip_track_seek_check_ms", "bad_seek_cb_update_trim_ms",
                "bad_seek_cb_tolerance_decode_target_ms", "bad_seek_cb_track_validation_loop_ms",
                "bad_seek_cb_measured_total_ms", "bad_seek_cb_unenumerated_remainder_ms",
                "bad_seek_cb_partition_complete", "bad_seek_custom_fps", "bad_seek_is_backward",
                "bad_seek_player_start_position_us", "bad_seek_player_end_position_us", "bad_seek_active_elements",
                "bad_seek_current_operation_count", MetricStringTable.lookup(198), MetricStringTable.lookup(243),
                MetricStringTable.lookup(220), MetricStringTable.lookup(244),
                MetricStringTable.lookup(221), "backward_seek_count", "forward_seek_count", "boundary_crossing_count",
                "decoder_creation_count", "step_c_total_ms", "step_d_total_ms", "total_decode_loops", "decode_loop_max",
                "interrupted_seek_count", "seek_time_after_interrupt_total_ms", "thumbnail_decoded_count",
                "thumbnail_missed_count", "thumbnail_not_hardware_count", "thumbnail_selected_count",
                "worst_seek_time_to_seek_ms", "worst_seek_is_backward", "worst_seek_decode_loop_count",
                "worst_seek_active_elements", "worst_seek_step_c_ms", "worst_seek_step_d_ms",
                "worst_seek_player_start_position_us", "worst_seek_player_end_position_us", "direction_change_count",
                "tolerance_seek_count", "tolerance_avg_ms", "tolerance_max_ms", "track_alignment_tolerance_us",
                "final_rendering_tolerance_us", "backward_seek_threshold_us", "max_active_tracks",
                "seek_ms_since_prev_seek_end", "seek_keyframe_index_state", "seek_keyframe_distance_max_us",
                "seek_keyframe_distance_count", "seek_preview_stuck_detector_enabled", "seek_preview_stuck_count",
                "seek_preview_stuck_total_ms", "seek_preview_stuck_max_gap_ms",
                "scrub_velocity_avg_comp_ms_per_wall_ms", "scrub_velocity_max_comp_ms_per_wall_ms",
                "scrub_thumbnail_engaged_count", "scrub_decoder_seek_count", "scrub_frame_offset_avg_us",
                "scrub_frame_offset_max_us", "cached_frame_seeking_enabled", "scrub_speed_slow_count",
                "scrub_speed_middle_count", "scrub_speed_fast_count", "scrub_cached_frame_presented_middle_count",
                "scrub_cached_frame_presented_fast_count", "bad_time_to_seek_slow_ms", "bad_time_to_seek_middle_ms",
                "bad_time_to_seek_fast_ms"});
    }

    // Removes recovery keys older than a day, then creates a fresh RSA key pair in the Android key store.
    public static Object generateRecoveryKey() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException,
            NoSuchProviderException {
        // Read first so the KeyCallback built at the end is bound to this context.
        KeyContext keyContext = RecoveryKeyConfig.context;
        // One timestamp serves both the age check on old keys and the new alias. The new key's
        // recorded time is therefore the same instant used to judge the old ones.
        long currentTimeMillis = System.currentTimeMillis();
        // The factory that turns the new alias into this method's result.
        RecoveryKeyFactory factory = RecoveryKeyFactory.instance;
        try {
            // getInstance can throw if the provider is missing. The surrounding catch swallows
            // that, and key generation is still tried afterwards.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) must run before the Android key store can list or delete entries.
            keyStore.load(null);
            Enumeration<String> aliases = keyStore.aliases();
            Preconditions.requireNonNullRef(aliases);
            AbstractCollection aliasList = Collections.list(aliases);
            // Collects aliases to delete during the scan. The deletions run in a separate pass
            // afterwards.
            ArrayList expired = ListFactory.newListLike(aliasList);
            for (Object entry : aliasList) {
                String alias = (String) entry;
                Preconditions.requireNonNullValue(alias);
                // Only aliases with this prefix are considered; every other key in the store is
                // left alone.
                if (alias.startsWith("CHECKOUT_ENGINE_RECOVERY_KEY_")) {
                    // afterPrefix gives what follows the prefix, or null, in which case the alias
                    // is kept.
                    String remainder = StringFunctions.afterPrefix("CHECKOUT_ENGINE_RECOVERY_KEY_", alias);
                    if (remainder != null) {
                        String segment = StringFunctions.trailingSegment(remainder, remainder);
                        if (segment != null) {
                            // A trailing segment that is not a number gives null, and such an
                            // alias is kept.
                            Number createdAt = BoxingHelpers.parseLongOrNull(segment);
                            // 86400000 ms is one day. A key stamped 90000000 ms before now is
                            // deleted, while one stamped 3600000 ms before now, or with a
                            // timestamp in the future (a negative difference), is kept.
                            if (createdAt != null && currentTimeMillis - createdAt.longValue() > 86400000L) {
                                expired.add(entry);
                            }
                        }
                    }
                }
            }
            Iterator iterator = expired.iterator();
            while (iterator.hasNext()) {
                String alias = CollectionHelpers.nextString(iterator);
                try {
                    // A failed delete is ignored and the loop moves on to the next alias, so one
                    // bad entry does not stop the rest of the cleanup.
                    keyStore.deleteEntry(alias);
                } catch (Exception e) {}
            }
        } catch (Exception e) {}
        // The catch that ends the block above swallows failures from loading or scanning the
        // store, so a new key is created even when cleanup could not run. The alias starts with
        // the prefix the cleanup checks and includes currentTimeMillis through concatLong, so a
        // later call can read the age back from it.
        String alias = StringJoin.join3("CHECKOUT_ENGINE_RECOVERY_KEY_",
                UuidGenerator.generateUuid(), ValueHelpers.concatLong("_", currentTimeMillis));
        Preconditions.requireNonNullArgument(alias, 0);
        // Purpose 2 is KeyProperties.PURPOSE_DECRYPT, so this spec allows the key only to decrypt.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 2);
        // 2048-bit RSA key.
        builder.setKeySize(2048);
        builder.setDigests("SHA-1");
        // The padding names come from PaddingStrings entry 20. A padding not listed here cannot be
        // used with this key.
        builder.setEncryptionPaddings(PaddingStrings.lookup(20));
        KeyGenParameterSpec spec = builder.build();
        Preconditions.requireNonNullRef(spec);
        // Generating through the AndroidKeyStore provider stores the key pair in the platform key
        // store under the alias. The returned pair is not kept here, and later code finds the key
        // by its alias.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
        generator.initialize(spec);
        generator.generateKeyPair();
        // The caller gets the factory's result for the alias, not the key pair. Exceptions from
        // generation are not caught in this method.
        return factory.invoke(alias, false, 2, new KeyCallback(keyContext, 0));
    }

    /**
     * Splits a text into pieces, maps each trimmed, upper-cased piece to a CaptureSource, and
     * keeps the ones that map. When none map, the result is CAMERA_ROLL and SCENE.
     */
    public static Object parseEnumValues() {
        List parts = TextSplit.split("", new char[1], 44, 0);
        ArrayList sources = CollectionHelpers.newArrayList();
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            String part = CollectionHelpers.nextString(iterator);
            Object parsed;
            try {
                // valueOf throws for an unknown name, and the catch turns that into a failure
                // marker. Upper-casing with Locale.ROOT makes " scene " become "SCENE" whatever
                // the device locale, which avoids locale-specific letter changes such as the
                // Turkish dotless i.
                parsed = CaptureSource.valueOf(BoxingHelpers.trimmed(part).toUpperCase(Locale.ROOT));
            } catch (Throwable e) {
                parsed = FailureFactory.failureOf(e);
            }
            // A failed piece becomes null, so the check below leaves it out and the remaining
            // pieces are still parsed.
            if (parsed instanceof CaughtFailure) {
                parsed = null;
            }
            if (parsed != null) {
                sources.add(parsed);
            }
        }
        // The fallback applies only when no piece gave a value; one valid piece is enough to
        // return the parsed list instead.
        return sources.isEmpty() ? Arrays.asList(new CaptureSource[]{CaptureSource.CAMERA_ROLL, CaptureSource.SCENE})
                : sources;
    }

    // Decodes the hex text, XOR-ing each byte with a position-dependent value.
    public static Object unscrambleBytes() {
        // 30 hex digits make 15 bytes, and this length also feeds the per-byte mask.
        int length = "2402290b19191217201d121816140a".length() / 2;
        byte[] bytes = new byte[length];
        for (int index = 0; index < length; index++) {
            int hexOffset = index * 2;
            // By operator precedence this is parsed ^ ((index + 92 + length) & 0xff): + binds
            // first, then &, then ^. The mask therefore grows by one for each later byte, and the
            // & keeps it within 0 to 255.
            bytes[index] = (byte) (Integer.parseInt("2402290b19191217201d121816140a".substring(hexOffset, hexOffset + 2), 16)
                    ^ index + 92 + length & 0xff);
        }
        // The XOR-ed bytes go to ByteStrings.decode, whose result is returned.
        return ByteStrings.decode(bytes);
    }

    /**
     * Boxed Boolean result.
     */
    @NeverInline
    public static Object isWithinTwoWeeksOfCutoff() {
        // The current time in seconds minus a fixed second count is compared with 1209600 seconds,
        // which is 14 days. The result is true from that fixed point until 14 days after it, and
        // also at any time before it, since the difference is then negative.
        return TimeConversions.toSeconds(System.currentTimeMillis()) - 1796259947L < 1209600L;
    }

    /**
     * Second dispatch for the kinds invoke() does not handle itself. Unknown kinds return null.
     * NoSuchAlgorithmException is declared for the SHA-256 case, and invoke() passes it on
     * unchecked.
     */
    public static Object invokeByKind(int kind) throws NoSuchAlgorithmException {
        switch (kind) {
            case 210:
                // Returns whatever QnnHtpRuntimeLoader.resolveHtpArch reports, unchanged.
                return QnnHtpRuntimeLoader.resolveHtpArch();
            case 215:
                return false;
            case 218:
            case 226:
                // Kinds 218 and 226 share this constant.
                return 10;
            case 235: {
                TimeZone zone = TimeZone.getDefault();
                // The offset is taken at the current instant, so daylight saving time is included.
                // getOffset gives milliseconds, and dividing by 1000 gives seconds: for a
                // UTC+05:30 zone, 19800000 / 1000 = 19800.
                return zone.getOffset(Calendar.getInstance(zone).getTimeInMillis()) / 1000;
            }
            case 243: {
                // getCurrentWebViewPackage can return null when no WebView package is available.
                // In that case this kind returns null, the same as an unknown kind.
                PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
                if (currentWebViewPackage != null) {
                    return currentWebViewPackage.packageName;
                }
                return null;
            }
            case 251: {
                String id = TimeZone.getDefault().getID();
                Preconditions.requireNonNullRef(id);
                // Slashes become underscores and the text is upper-cased with Locale.ROOT, so
                // "America/New_York" gives "AMERICA_NEW_YORK".
                return TextOps.replaceText(id, "/", "_", false).toUpperCase(Locale.ROOT);
            }
            case 252:
                // A new 48-entry list on every call.
                return orderedEntries();
            case 259:
                return ExperimentDefaults.get();
            case 260:
                // A new set on every call, parsed from the same fixed text.
                return parseDefaultIdSet();
            case 263:
                return 5;
            case 266:
                return false;
            case 271: {
                TrackerConfigBuilder builder = TrackerConfigBuilder.create();
                // The name must be set on the builder before the TrackerConfig is made from it.
                builder.name = "firstpartyinstalltracker";
                return new TrackerConfig(builder);
            }
            case 272: {
                boolean started;
                // True when a current startup state exists, or when none exists but
                // StartupFlags.forced is set. False only when both are absent.
                if (StartupState.current == null) {
                    boolean forced = StartupFlags.forced;
                    started = false;
                    if (forced) {
                        started = true;
                    }
                } else {
                    started = true;
                }
                return started;
            }
            case 288:
                // Returns the array length, not the rows themselves.
                return RowSet.rows.length;
            case 289:
                return ColumnSet.columns.length;
            case 291: {
                // Two-letter ISO 3166 country codes from the platform.
                String[] isoCountries = Locale.getISOCountries();
                // Checked before wrapping so a null array is reported here.
                Preconditions.requireNonNullRef(isoCountries);
                return CollectionUtils.asListOf(isoCountries);
            }
            case 292:
                return false;
            case 295:
                return PackageInfoReader.read();
            case 299:
                return isSupportedLocale();
            case 302:
                // Each call gets a new MessageDigest, so no digest state carries over between
                // callers.
                return MessageDigest.getInstance("SHA-256");
            case 304:
                // A new empty array on every call.
                return new int[0];
            case 308:
                return MobileBoostNativeLite.sNativeLibLoaded;
            case 309:
                return new ScreenName("pfp_likers_list");
            case 314:
                return SetHelpers.setOfStrings(new String[]{"APP_ID_PLACEHOLDER_1", "APP_ID_PLACEHOLDER_2"});
            case 317: {
                Object version;
                try {
                    // Building the VersionReader or reading its value may throw. The throwable is
                    // wrapped and then treated the same as a missing value.
                    version = new VersionReader().value;
                } catch (Throwable e) {
                    version = new CaughtFailure(e);
                }
                if (version instanceof CaughtFailure) {
                    version = null;
                }
                // Both a failure and a null value end as "N/A", so callers always get a non-null
                // result from this kind.
                if (version == null) {
                    return "N/A";
                }
                return version;
            }
            case 326: {
                Boolean value = false;
                // The box starts out holding false.
                return new BooleanBox(value);
            }
            case 327: {
                List sessionEntries = SessionIds.entries;
                // The session entries are read before the UUID is made, and the UUID string is
                // what comes back.
                return UuidGenerator.generateUuid().toString();
            }
            case 334:
                return buildWeekdayOptions();
            case 345:
                // Logs the warning and returns Unit; no value is computed.
                DebugLog.warn("qsc v1 gate read failed, gate off");
                return Unit.INSTANCE;
            case 346:
                // A UUID string starts with eight hex digits before its first dash, so this
                // returns those eight, for example "3f2a9c1e".
                return UUID.randomUUID().toString().substring(0, 8);
            case 347:
                return buildEmojiCategories();
            case 348:
                return IgViewExperimentUtil.drawingFillBufferContextLeakFixEnabled;
            case 351:
                return false;
            case 352: {
                NetworkKind networkKind = NetworkKind.GraphQL;
                // Lower-cases "network/" joined with the kind's string form. If that form is
                // "GraphQL", the result is "network/graphql".
                return ("network/" + networkKind).toLowerCase(Locale.ROOT);
            }
            case 353: {
                // Runs each registered callback in iteration order. An exception from one stops
                // the rest and leaves through invoke's rethrow.
                Iterator iterator = ResetCallbacks.callbacks.iterator();
                while (iterator.hasNext()) {
                    ((Function0) iterator.next()).invoke();
                }
                return Unit.INSTANCE;
            }
            case 356:
                return -1;
            case 369:
                return testConfigNames();
            case 392:
            case 433:
                return 1;
            case 397: {
                // The span is built from 14 and wrapped in a DurationHolder.
                long span = TimeSpans.spanOf(14);
                return new DurationHolder(span);
            }
            case 405:
                return ConfigDefaults.value();
            case 418: {
                UUID uuid = UUID.randomUUID();
                String prefix = PrefixStringTable.lookup(414);
                // The prefix comes from PrefixStringTable entry 414 and is followed directly by
                // the random UUID.
                return prefix + uuid;
            }
            case 420:
                // 4194304 is 4 * 1024 * 1024 and 8388608 is twice that, so low-memory devices get
                // the smaller of the two values.
                return DeviceClass.isLowMemory() ? 4194304 : 8388608;
            case 425:
                // An anchor with null and zero fields.
                return new ConversationRestoreAnchor(null, 0, null);
            case 430: {
                UUID uuid = UUID.randomUUID();
                return "model_lock_support_sheet:" + uuid;
            }
            case 441: {
                UUID uuid = UuidGenerator.generateUuid();
                // Prefix followed by a UUID from UuidGenerator, not from UUID.randomUUID as in the
                // kinds nearby.
                return "hatch-connector-country:" + uuid;
            }
            case 449: {
                // The marker text comes from SharedStringTable entry 1963.
                String marker = SharedStringTable.lookup(1963);
                return new NamedMarker(marker);
            }
            case 453:
                // Rebuilt on every call, including the hash loop.
                return buildComposePackageHashes();
            case 464:
                return false;
            case 465:
                // Splits on commas into the listed names. The text is already upper case, so
                // toUpperCase leaves it as it is.
                return StringFunctions.splitBy("SYSTEM_SHARE_SHEET,COPY_LINK,ADD_TO_YOUR_STORY,CLIPS_DOWNLOAD,ADD_REPOST,ADD_TO_CHANNEL,ADD_TO_AUDIO_NOTE,SAVE,SHARE_TO_IG_DIRECT,SHARE_TO_IG_REELS,SHARE_TO_IG_FEED"
                        .toUpperCase(Locale.ROOT), new String[]{","});
            default:
                // Kinds not listed in either switch get null.
                return null;
        }
    }

    /**
     * Finishes the smileys table at indices 82 to 181, encodes it, and stores it in categories[0]
     * together with the codec's own list. It then starts the animals table and fills indices 0 to
     * 99, leaving index 100 onward to fillAnimalsAndFood.
     */
    public static Object fillSmileysAndAnimals(EmojiGroup group, EmojiCodec codec, Object[] categories, int[][] slots) {
        // Stores {9785} at 82 and returns {128558} for 83. Slot 81's {9785, 65039} from the
        // previous method is therefore followed by bare 9785, and a codepoint different from the
        // first argument comes next.
        slots[83] = putAndWrap(new int[]{9785}, slots, 82, 128558);
        slots[84] = new int[]{128559};
        slots[85] = new int[]{128562};
        // Fixed-index helpers write 86 and 87 in this table exactly as they do in the other
        // tables.
        putAt86(128563, slots);
        putAt87(129402, slots);
        slots[88] = new int[]{129401};
        slots[89] = new int[]{128550};
        slots[90] = new int[]{128551};
        putAt91(128552, slots);
        putAt92(128560, slots);
        slots[93] = new int[]{128549};
        slots[94] = new int[]{128546};
        slots[95] = new int[]{128557};
        slots[96] = new int[]{128561};
        slots[97] = new int[]{128534};
        slots[98] = new int[]{128547};
        slots[99] = new int[]{128542};
        slots[100] = new int[]{128531};
        slots[101] = new int[]{128553};
        slots[102] = new int[]{128555};
        slots[103] = new int[]{129393};
        slots[104] = new int[]{128548};
        slots[105] = new int[]{128545};
        slots[106] = new int[]{128544};
        slots[107] = new int[]{129324};
        slots[108] = new int[]{128520};
        slots[109] = new int[]{128127};
        slots[110] = new int[]{128128};
        // {9760, 65039} goes to 111 and {9760} to 112.
        slots[112] = putAndWrap(new int[]{9760, 65039}, slots, 111, 9760);
        slots[113] = new int[]{128169};
        slots[114] = new int[]{129313};
        slots[115] = new int[]{128121};
        slots[116] = new int[]{128122};
        slots[117] = new int[]{128123};
        slots[118] = new int[]{128125};
        slots[119] = new int[]{128126};
        slots[120] = new int[]{129302};
        slots[121] = new int[]{128570};
        slots[122] = new int[]{128568};
        slots[123] = new int[]{128569};
        slots[124] = new int[]{128571};
        slots[125] = new int[]{128572};
        slots[126] = new int[]{128573};
        slots[127] = new int[]{128576};
        slots[128] = new int[]{128575};
        slots[129] = new int[]{128574};
        slots[130] = new int[]{128584};
        slots[131] = new int[]{128585};
        slots[132] = new int[]{128586};
        slots[133] = new int[]{128140};
        slots[134] = new int[]{128152};
        slots[135] = new int[]{128157};
        slots[136] = new int[]{128150};
        slots[137] = new int[]{128151};
        slots[138] = new int[]{128147};
        slots[139] = new int[]{128158};
        slots[140] = new int[]{128149};
        slots[141] = new int[]{128159};
        slots[143] = putAndWrap(new int[]{10083, 65039}, slots, 142, 10083);
        slots[144] = new int[]{128148};
        // Slots 145 to 150 cover two joined heart sequences, each with and without 65039 after the
        // first codepoint, followed by the plain and styled base forms.
        slots[145] = new int[]{10084, 65039, 8205, 128293};
        slots[146] = new int[]{10084, 8205, 128293};
        slots[147] = new int[]{10084, 65039, 8205, 129657};
        // Innermost call first: putAndPair fills 148 from the {10084, 8205, 129657} array,
        // whatever it returns is stored at 149 by putAndWrap, and {10084} lands at 150.
        slots[150] = putAndWrap(ArrayFill.putAndPair(new int[]{10084, 8205, 129657}, slots, 148, 10084, 65039), slots,
                149, 10084);
        slots[151] = new int[]{129655};
        slots[152] = new int[]{129505};
        slots[153] = new int[]{128155};
        slots[154] = new int[]{128154};
        slots[155] = new int[]{128153};
        slots[156] = new int[]{129653};
        slots[157] = new int[]{128156};
        slots[158] = new int[]{129294};
        slots[159] = new int[]{128420};
        slots[160] = new int[]{129654};
        slots[161] = new int[]{129293};
        slots[162] = new int[]{128139};
        slots[163] = new int[]{128175};
        slots[164] = new int[]{128162};
        // The two codepoints differ here: {128165} goes to 165 and {128171} to 166.
        slots[166] = putAndWrap(new int[]{128165}, slots, 165, 128171);
        slots[168] = putAndWrap(new int[]{128166}, slots, 167, 128168);
        slots[170] = putAndWrap(new int[]{128371, 65039}, slots, 169, 128371);
        slots[171] = new int[]{128172};
        // Slots 172 to 177 list one joined sequence with the selector after both parts, after only
        // one, and after neither, then the plain and styled forms of the second part.
        slots[172] = new int[]{128065, 65039, 8205, 128488, 65039};
        slots[173] = new int[]{128065, 8205, 128488, 65039};
        slots[174] = new int[]{128065, 65039, 8205, 128488};
        // putAndPair fills 175 from {128065, 8205, 128488} and returns the value stored at 176 by
        // putAndWrap; {128488} lands at 177.
        slots[177] = putAndWrap(ArrayFill.putAndPair(new int[]{128065, 8205, 128488}, slots, 175, 128488, 65039), slots,
                176, 128488);
        slots[179] = putAndWrap(new int[]{128495, 65039}, slots, 178, 128495);
        slots[180] = new int[]{128173};
        slots[181] = new int[]{128164};
        // encodeAll reads every slot, so each index up to 181 must have been written before this
        // call.
        List encoded = EmojiCodec.encodeAll(slots);
        // The codec's own list is joined with the encoded table; only this first category includes
        // it.
        ArrayList combined = ListUtils4.combineLists(EmojiCodec.toEmojiList(codec), encoded);
        // Slot 0 of the catalog; later methods fill indices 1 to 7.
        categories[0] = new AudioState2(group, combined);
        EmojiGroup nextGroup = EmojiGroup.ANIMALS_AND_NATURE;
        // 160 entries, indices 0 to 159. This method fills 0 to 99 and fillAnimalsAndFood fills
        // the rest.
        int[][] nextSlots = new int[160][];
        putSingle(nextSlots, 128053, 0);
        nextSlots[1] = new int[]{128018};
        nextSlots[2] = new int[]{129421};
        nextSlots[3] = new int[]{129447};
        nextSlots[4] = new int[]{128054};
        nextSlots[5] = new int[]{128021};
        putAt6(129454, nextSlots);
        // Joined sequence: base 128021, joiner 8205, then 129466.
        nextSlots[7] = new int[]{128021, 8205, 129466};
        putSingle(nextSlots, 128041, 8);
        nextSlots[9] = new int[]{128058};
        nextSlots[10] = new int[]{129418};
        nextSlots[11] = new int[]{129437};
        putAt12(128049, nextSlots);
        nextSlots[13] = new int[]{128008};
        nextSlots[14] = new int[]{128008, 8205, 11035};
        nextSlots[15] = new int[]{129409};
        nextSlots[16] = new int[]{128047};
        nextSlots[17] = new int[]{128005};
        nextSlots[18] = new int[]{128006};
        nextSlots[19] = new int[]{128052};
        nextSlots[20] = new int[]{129742};
        nextSlots[21] = new int[]{129743};
        nextSlots[22] = new int[]{128014};
        nextSlots[23] = new int[]{129412};
        nextSlots[24] = new int[]{129427};
        nextSlots[25] = new int[]{129420};
        nextSlots[26] = new int[]{129452};
        nextSlots[27] = new int[]{128046};
        nextSlots[28] = new int[]{128002};
        nextSlots[29] = new int[]{128003};
        nextSlots[30] = new int[]{128004};
        nextSlots[31] = new int[]{128055};
        nextSlots[32] = new int[]{128022};
        nextSlots[33] = new int[]{128023};
        nextSlots[34] = new int[]{128061};
        nextSlots[35] = new int[]{128015};
        nextSlots[36] = new int[]{128017};
        nextSlots[37] = new int[]{128016};
        nextSlots[38] = new int[]{128042};
        nextSlots[39] = new int[]{128043};
        nextSlots[40] = new int[]{129433};
        nextSlots[41] = new int[]{129426};
        nextSlots[42] = new int[]{128024};
        nextSlots[43] = new int[]{129443};
        nextSlots[44] = new int[]{129423};
        nextSlots[45] = new int[]{129435};
        nextSlots[46] = new int[]{128045};
        nextSlots[47] = new int[]{128001};
        nextSlots[48] = new int[]{128000};
        nextSlots[49] = new int[]{128057};
        nextSlots[50] = new int[]{128048};
        nextSlots[51] = new int[]{128007};
        nextSlots[53] = putAndWrap(new int[]{128063, 65039}, nextSlots, 52, 128063);
        nextSlots[54] = new int[]{129451};
        nextSlots[55] = new int[]{129428};
        nextSlots[56] = new int[]{129415};
        putAt57(128059, nextSlots);
        // Slots 58 and 59 are the same joined sequence with and without a trailing 65039.
        nextSlots[58] = new int[]{128059, 8205, 10052, 65039};
        nextSlots[59] = new int[]{128059, 8205, 10052};
        nextSlots[60] = new int[]{128040};
        nextSlots[61] = new int[]{128060};
        nextSlots[62] = new int[]{129445};
        nextSlots[63] = new int[]{129446};
        nextSlots[64] = new int[]{129448};
        nextSlots[65] = new int[]{129432};
        nextSlots[66] = new int[]{129441};
        nextSlots[67] = new int[]{128062};
        nextSlots[68] = new int[]{129411};
        nextSlots[69] = new int[]{128020};
        nextSlots[70] = new int[]{128019};
        nextSlots[71] = new int[]{128035};
        nextSlots[72] = new int[]{128036};
        nextSlots[73] = new int[]{128037};
        nextSlots[74] = new int[]{128038};
        nextSlots[75] = new int[]{128039};
        nextSlots[77] = putAndWrap(new int[]{128330, 65039}, nextSlots, 76, 128330);
        nextSlots[78] = new int[]{129413};
        nextSlots[79] = new int[]{129414};
        nextSlots[80] = new int[]{129442};
        nextSlots[81] = new int[]{129417};
        nextSlots[82] = new int[]{129444};
        nextSlots[83] = new int[]{129718};
        nextSlots[84] = new int[]{129449};
        nextSlots[85] = new int[]{129434};
        putAt86(129436, nextSlots);
        putAt87(129725, nextSlots);
        nextSlots[88] = new int[]{128038, 8205, 11035};
        nextSlots[89] = new int[]{129727};
        nextSlots[90] = new int[]{128038, 8205, 128293};
        putAt91(128056, nextSlots);
        putAt92(128010, nextSlots);
        nextSlots[93] = new int[]{128034};
        nextSlots[94] = new int[]{129422};
        nextSlots[95] = new int[]{128013};
        nextSlots[96] = new int[]{128050};
        nextSlots[97] = new int[]{128009};
        nextSlots[98] = new int[]{129429};
        nextSlots[99] = new int[]{129430};
        // Passes {128051} along for index 100, so the next method begins by storing it there.
        return fillAnimalsAndFood(nextGroup, new int[]{128051}, categories, nextSlots);
    }

    /**
     * Stores firstEntry at index 100 through an Object[] view of slots. Since the array is really
     * int[][], anything other than an int[] would raise ArrayStoreException. It then finishes the
     * animals up to 159 into categories[1] and builds all 137 food entries into categories[2].
     */
    public static Object fillAnimalsAndFood(EmojiGroup group, Object firstEntry, Object[] categories, int[][] slots) {
        ((Object[]) slots)[100] = firstEntry;
        slots[101] = new int[]{128011};
        slots[102] = new int[]{128044};
        slots[103] = new int[]{129453};
        slots[104] = new int[]{128031};
        slots[105] = new int[]{128032};
        slots[106] = new int[]{128033};
        slots[107] = new int[]{129416};
        slots[108] = new int[]{128025};
        slots[109] = new int[]{128026};
        slots[110] = new int[]{129720};
        slots[111] = new int[]{129724};
        slots[112] = new int[]{128012};
        slots[113] = new int[]{129419};
        slots[114] = new int[]{128027};
        slots[115] = new int[]{128028};
        slots[116] = new int[]{128029};
        slots[117] = new int[]{129714};
        slots[118] = new int[]{128030};
        slots[119] = new int[]{129431};
        slots[120] = new int[]{129715};
        slots[122] = putAndWrap(new int[]{128375, 65039}, slots, 121, 128375);
        slots[124] = putAndWrap(new int[]{128376, 65039}, slots, 123, 128376);
        slots[125] = new int[]{129410};
        slots[126] = new int[]{129439};
        slots[127] = new int[]{129712};
        slots[128] = new int[]{129713};
        slots[129] = new int[]{129440};
        slots[130] = new int[]{128144};
        slots[131] = new int[]{127800};
        slots[132] = new int[]{128174};
        slots[133] = new int[]{129719};
        slots[135] = putAndWrap(new int[]{127989, 65039}, slots, 134, 127989);
        slots[136] = new int[]{127801};
        slots[137] = new int[]{129344};
        slots[138] = new int[]{127802};
        slots[139] = new int[]{127803};
        slots[140] = new int[]{127804};
        slots[141] = new int[]{127799};
        slots[142] = new int[]{129723};
        slots[143] = new int[]{127793};
        slots[144] = new int[]{129716};
        slots[145] = new int[]{127794};
        slots[146] = new int[]{127795};
        slots[147] = new int[]{127796};
        slots[148] = new int[]{127797};
        slots[149] = new int[]{127806};
        slots[150] = new int[]{127807};
        slots[152] = putAndWrap(new int[]{9752, 65039}, slots, 151, 9752);
        slots[153] = new int[]{127808};
        slots[154] = new int[]{127809};
        slots[155] = new int[]{127810};
        slots[156] = new int[]{127811};
        slots[157] = new int[]{129721};
        slots[158] = new int[]{129722};
        slots[159] = new int[]{127812};
        // Every index from 0 to 159 is set by this point, across this method and the previous one.
        List encoded = EmojiCodec.encodeAll(slots);
        // Slot 1 of the catalog.
        categories[1] = new AudioState2(group, encoded);
        EmojiGroup nextGroup = EmojiGroup.FOOD_AND_DRINK;
        // 137 entries: five copies of 27 (0 to 134) plus one copy of 2 (135 to 136).
        int[][] nextSlots = new int[137][];
        // Each arraycopy moves a literal block of 27 into the next 27 positions. The start offsets
        // 0, 27, 54, 81 and 108 must stay in step with the block sizes, or entries would overlap
        // or leave gaps.
        System.arraycopy(new int[][]{ConstantArrays.singleCodepoint(127815), ConstantArrays.singleCodepoint(127816),
                ConstantArrays.singleCodepoint(127817), ConstantArrays.singleCodepoint(127818),
                ConstantArrays.singleCodepoint(127819), {127819, 8205, 129001}, ConstantArrays.singleCodepoint(127820),
                ConstantArrays.singleCodepoint(127821), ConstantArrays.singleCodepoint(129389),
                ConstantArrays.singleCodepoint(127822), ConstantArrays.singleCodepoint(127823),
                ConstantArrays.singleCodepoint(127824), ConstantArrays.singleCodepoint(127825),
                ConstantArrays.singleCodepoint(127826), ConstantArrays.singleCodepoint(127827),
                ConstantArrays.singleCodepoint(129744), ConstantArrays.singleCodepoint(129373),
                ConstantArrays.singleCodepoint(127813), ConstantArrays.singleCodepoint(129746),
                ConstantArrays.singleCodepoint(129381), ConstantArrays.singleCodepoint(129361),
                ConstantArrays.singleCodepoint(127814), ConstantArrays.singleCodepoint(129364),
                ConstantArrays.singleCodepoint(129365), ConstantArrays.singleCodepoint(127805),
                ConstantArrays.codepointPair(127798, 65039), ConstantArrays.singleCodepoint(127798)}, 0, nextSlots, 0, 27);
        // Second block, positions 27 to 53. The literal {127812, 8205, 129003} is a joined
        // sequence in the middle of the single-codepoint entries.
        System.arraycopy(new int[][]{ConstantArrays.singleCodepoint(129745), ConstantArrays.singleCodepoint(129362),
                ConstantArrays.singleCodepoint(129388), ConstantArrays.singleCodepoint(129382),
                ConstantArrays.singleCodepoint(129476), ConstantArrays.singleCodepoint(129477),
                ConstantArrays.singleCodepoint(129372), ConstantArrays.singleCodepoint(129752),
                ConstantArrays.singleCodepoint(127792), ConstantArrays.singleCodepoint(129754),
                ConstantArrays.singleCodepoint(129755), {127812, 8205, 129003}, ConstantArrays.singleCodepoint(127838),
                ConstantArrays.singleCodepoint(129360), ConstantArrays.singleCodepoint(129366),
                ConstantArrays.singleCodepoint(129747), ConstantArrays.singleCodepoint(129384),
                ConstantArrays.singleCodepoint(129391), ConstantArrays.singleCodepoint(129374),
                ConstantArrays.singleCodepoint(129479), ConstantArrays.singleCodepoint(129472),
                ConstantArrays.singleCodepoint(127830), ConstantArrays.singleCodepoint(127831),
                ConstantArrays.singleCodepoint(129385), ConstantArrays.singleCodepoint(129363),
                ConstantArrays.singleCodepoint(127828), ConstantArrays.singleCodepoint(127839)}, 0, nextSlots, 27, 27);
        // Third block, positions 54 to 80.
        System.arraycopy(new int[][]{ConstantArrays.singleCodepoint(127829), ConstantArrays.singleCodepoint(127789),
                ConstantArrays.singleCodepoint(129386), ConstantArrays.singleCodepoint(127790),
                ConstantArrays.singleCodepoint(127791), ConstantArrays.singleCodepoint(129748),
                ConstantArrays.singleCodepoint(129369), ConstantArrays.singleCodepoint(129478),
                ConstantArrays.singleCodepoint(129370), ConstantArrays.singleCodepoint(127859),
                ConstantArrays.singleCodepoint(129368), ConstantArrays.singleCodepoint(127858),
                ConstantArrays.singleCodepoint(129749), ConstantArrays.singleCodepoint(129379),
                ConstantArrays.singleCodepoint(129367), ConstantArrays.singleCodepoint(127871),
                ConstantArrays.singleCodepoint(129480), ConstantArrays.singleCodepoint(129474),
                ConstantArrays.singleCodepoint(129387), ConstantArrays.singleCodepoint(127857),
                ConstantArrays.singleCodepoint(127832), ConstantArrays.singleCodepoint(127833),
                ConstantArrays.singleCodepoint(127834), ConstantArrays.singleCodepoint(127835),
                ConstantArrays.singleCodepoint(127836), ConstantArrays.singleCodepoint(127837),
                ConstantArrays.singleCodepoint(127840)}, 0, nextSlots, 54, 27);
        // Fourth block, positions 81 to 107.
        System.arraycopy(new int[][]{ConstantArrays.singleCodepoint(127842), ConstantArrays.singleCodepoint(127843),
                ConstantArrays.singleCodepoint(127844), ConstantArrays.singleCodepoint(127845),
                ConstantArrays.singleCodepoint(129390), ConstantArrays.singleCodepoint(127841),
                ConstantArrays.singleCodepoint(129375), ConstantArrays.singleCodepoint(129376),
                ConstantArrays.singleCodepoint(129377), ConstantArrays.singleCodepoint(129408),
                ConstantArrays.singleCodepoint(129438), ConstantArrays.singleCodepoint(129424),
                ConstantArrays.singleCodepoint(129425), ConstantArrays.singleCodepoint(129450),
                ConstantArrays.singleCodepoint(127846), ConstantArrays.singleCodepoint(127847),
                ConstantArrays.singleCodepoint(127848), ConstantArrays.singleCodepoint(127849),
                ConstantArrays.singleCodepoint(127850), ConstantArrays.singleCodepoint(127874),
                ConstantArrays.singleCodepoint(127856), ConstantArrays.singleCodepoint(129473),
                ConstantArrays.singleCodepoint(129383), ConstantArrays.singleCodepoint(127851),
                ConstantArrays.singleCodepoint(127852), ConstantArrays.singleCodepoint(127853),
                ConstantArrays.singleCodepoint(127854)}, 0, nextSlots, 81, 27);
        // Fifth block, positions 108 to 134. It includes one styled pair followed by its bare
        // form.
        System.arraycopy(new int[][]{ConstantArrays.singleCodepoint(127855), ConstantArrays.singleCodepoint(127868),
                ConstantArrays.singleCodepoint(129371), ConstantArrays.singleCodepoint(9749),
                ConstantArrays.singleCodepoint(129750), ConstantArrays.singleCodepoint(127861),
                ConstantArrays.singleCodepoint(127862), ConstantArrays.singleCodepoint(127870),
                ConstantArrays.singleCodepoint(127863), ConstantArrays.singleCodepoint(127864),
                ConstantArrays.singleCodepoint(127865), ConstantArrays.singleCodepoint(127866),
                ConstantArrays.singleCodepoint(127867), ConstantArrays.singleCodepoint(129346),
                ConstantArrays.singleCodepoint(129347), ConstantArrays.singleCodepoint(129751),
                ConstantArrays.singleCodepoint(129380), ConstantArrays.singleCodepoint(129483),
                ConstantArrays.singleCodepoint(129475), ConstantArrays.singleCodepoint(129481),
                ConstantArrays.singleCodepoint(129482), ConstantArrays.singleCodepoint(129378),
                ConstantArrays.codepointPair(127869, 65039), ConstantArrays.singleCodepoint(127869),
                ConstantArrays.singleCodepoint(127860), ConstantArrays.singleCodepoint(129348),
                ConstantArrays.singleCodepoint(128298)}, 0, nextSlots, 108, 27);
        // The last two entries fill positions 135 and 136 and complete the table.
        System.arraycopy(new int[][]{ConstantArrays.singleCodepoint(129753), ConstantArrays.singleCodepoint(127994)},
                0, nextSlots, 135, 2);
        List nextEncoded = EmojiCodec.encodeAll(nextSlots);
        // Slot 2 of the catalog.
        categories[2] = new AudioState2(nextGroup, nextEncoded);
        // Activities gets a new 96-entry table, filled entirely by fillActivitiesAndTravel.
        return fillActivitiesAndTravel(EmojiGroup.ACTIVITIES, categories, new int[96][]);
    }

    /**
     * Stores firstEntry at index 107 of the travel table, which must therefore be an int[], and
     * fills 108 to 266. It encodes the table into categories[4], then starts the objects table and
     * fills indices 0 to 45.
     */
    public static Object fillTravelAndObjects(EmojiGroup group, Object firstEntry, Object[] categories, int[][] slots) {
        ((Object[]) slots)[107] = firstEntry;
        slots[108] = new int[]{128666};
        slots[109] = new int[]{128667};
        slots[110] = new int[]{128668};
        // Pairs like this store the styled form at 111 and the bare form at 112; the pattern
        // repeats below.
        slots[112] = putAndWrap(new int[]{127950, 65039}, slots, 111, 127950);
        slots[114] = putAndWrap(new int[]{127949, 65039}, slots, 113, 127949);
        slots[115] = new int[]{128757};
        slots[116] = new int[]{129469};
        slots[117] = new int[]{129468};
        slots[118] = new int[]{128762};
        slots[119] = new int[]{128690};
        slots[120] = new int[]{128756};
        slots[121] = new int[]{128761};
        slots[122] = new int[]{128764};
        slots[123] = new int[]{128655};
        slots[125] = putAndWrap(new int[]{128739, 65039}, slots, 124, 128739);
        slots[127] = putAndWrap(new int[]{128740, 65039}, slots, 126, 128740);
        slots[129] = putAndWrap(new int[]{128738, 65039}, slots, 128, 128738);
        slots[130] = new int[]{9981};
        slots[131] = new int[]{128734};
        slots[132] = new int[]{128680};
        slots[133] = new int[]{128677};
        slots[134] = new int[]{128678};
        slots[135] = new int[]{128721};
        slots[136] = new int[]{128679};
        // putSingle with array, codepoint, index order.
        putSingle(slots, 9875, 137);
        slots[138] = new int[]{128735};
        slots[139] = new int[]{9973};
        slots[140] = new int[]{128758};
        slots[141] = new int[]{128676};
        slots[143] = putAndWrap(new int[]{128755, 65039}, slots, 142, 128755);
        slots[145] = putAndWrap(new int[]{9972, 65039}, slots, 144, 9972);
        slots[147] = putAndWrap(new int[]{128741, 65039}, slots, 146, 128741);
        slots[148] = new int[]{128674};
        slots[150] = putAndWrap(new int[]{9992, 65039}, slots, 149, 9992);
        slots[152] = putAndWrap(new int[]{128745, 65039}, slots, 151, 128745);
        slots[153] = new int[]{128747};
        slots[154] = new int[]{128748};
        slots[155] = new int[]{129666};
        slots[156] = new int[]{128186};
        slots[157] = new int[]{128641};
        slots[158] = new int[]{128671};
        slots[159] = new int[]{128672};
        putSingle(slots, 128673, 160);
        slots[162] = putAndWrap(new int[]{128752, 65039}, slots, 161, 128752);
        slots[163] = new int[]{128640};
        slots[164] = new int[]{128760};
        slots[166] = putAndWrap(new int[]{128718, 65039}, slots, 165, 128718);
        slots[167] = new int[]{129523};
        slots[168] = new int[]{8987};
        slots[169] = new int[]{9203};
        slots[170] = new int[]{8986};
        slots[171] = new int[]{9200};
        slots[173] = putAndWrap(new int[]{9201, 65039}, slots, 172, 9201);
        slots[175] = putAndWrap(new int[]{9202, 65039}, slots, 174, 9202);
        slots[177] = putAndWrap(new int[]{128368, 65039}, slots, 176, 128368);
        // Clock faces from here to 201: 128336 to 128347 are the whole hours and 128348 to 128359
        // the half hours, listed so that each hour is followed by its half hour, starting from
        // twelve.
        slots[178] = new int[]{128347};
        slots[179] = new int[]{128359};
        slots[180] = new int[]{128336};
        slots[181] = new int[]{128348};
        putSingle(slots, 128337, 182);
        slots[183] = new int[]{128349};
        slots[184] = new int[]{128338};
        slots[185] = new int[]{128350};
        slots[186] = new int[]{128339};
        slots[187] = new int[]{128351};
        slots[188] = new int[]{128340};
        slots[189] = new int[]{128352};
        slots[190] = new int[]{128341};
        slots[191] = new int[]{128353};
        slots[192] = new int[]{128342};
        slots[193] = new int[]{128354};
        slots[194] = new int[]{128343};
        slots[195] = new int[]{128355};
        slots[196] = new int[]{128344};
        slots[197] = new int[]{128356};
        slots[198] = new int[]{128345};
        slots[199] = new int[]{128357};
        slots[200] = new int[]{128346};
        slots[201] = new int[]{128358};
        // Moon phases in codepoint order 127761 to 127772, one per slot.
        slots[202] = new int[]{127761};
        slots[203] = new int[]{127762};
        slots[204] = new int[]{127763};
        slots[205] = new int[]{127764};
        slots[206] = new int[]{127765};
        slots[207] = new int[]{127766};
        slots[208] = new int[]{127767};
        slots[209] = new int[]{127768};
        slots[210] = new int[]{127769};
        slots[211] = new int[]{127770};
        slots[212] = new int[]{127771};
        slots[213] = new int[]{127772};
        slots[215] = putAndWrap(new int[]{127777, 65039}, slots, 214, 127777);
        slots[217] = putAndWrap(new int[]{9728, 65039}, slots, 216, 9728);
        slots[218] = new int[]{127773};
        slots[219] = new int[]{127774};
        slots[220] = new int[]{129680};
        slots[221] = new int[]{11088};
        slots[222] = new int[]{127775};
        slots[223] = new int[]{127776};
        slots[224] = new int[]{127756};
        slots[226] = putAndWrap(new int[]{9729, 65039}, slots, 225, 9729);
        slots[227] = new int[]{9925};
        slots[229] = putAndWrap(new int[]{9928, 65039}, slots, 228, 9928);
        slots[231] = putAndWrap(new int[]{127780, 65039}, slots, 230, 127780);
        slots[233] = putAndWrap(new int[]{127781, 65039}, slots, 232, 127781);
        slots[235] = putAndWrap(new int[]{127782, 65039}, slots, 234, 127782);
        slots[237] = putAndWrap(new int[]{127783, 65039}, slots, 236, 127783);
        slots[239] = putAndWrap(new int[]{127784, 65039}, slots, 238, 127784);
        slots[241] = putAndWrap(new int[]{127785, 65039}, slots, 240, 127785);
        slots[243] = putAndWrap(new int[]{127786, 65039}, slots, 242, 127786);
        slots[245] = putAndWrap(new int[]{127787, 65039}, slots, 244, 127787);
        slots[247] = putAndWrap(new int[]{127788, 65039}, slots, 246, 127788);
        slots[248] = new int[]{127744};
        slots[249] = new int[]{127752};
        slots[250] = new int[]{127746};
        slots[252] = putAndWrap(new int[]{9730, 65039}, slots, 251, 9730);
        slots[253] = new int[]{9748};
        slots[255] = putAndWrap(new int[]{9969, 65039}, slots, 254, 9969);
        slots[256] = new int[]{9889};
        slots[258] = putAndWrap(new int[]{10052, 65039}, slots, 257, 10052);
        slots[260] = putAndWrap(new int[]{9731, 65039}, slots, 259, 9731);
        slots[261] = new int[]{9924};
        slots[263] = putAndWrap(new int[]{9732, 65039}, slots, 262, 9732);
        slots[264] = new int[]{128293};
        slots[265] = new int[]{128167};
        slots[266] = new int[]{127754};
        // Indices 0 to 266 are all set by this point, across fillActivitiesAndTravel and this
        // method.
        List encoded = EmojiCodec.encodeAll(slots);
        // Slot 4 of the catalog. It is written after slot 3, which fillActivitiesAndTravel stored
        // before calling this method.
        categories[4] = new AudioState2(group, encoded);
        EmojiGroup nextGroup = EmojiGroup.OBJECTS;
        // 311 entries, indices 0 to 310, filled across this method, fillObjectsMiddle and
        // fillObjectsAndSymbols.
        int[][] nextSlots = new int[311][];
        nextSlots[0] = new int[]{128083};
        // {128374, 65039} goes to 1 and {128374} to 2.
        nextSlots[2] = putAndWrap(new int[]{128374, 65039}, nextSlots, 1, 128374);
        nextSlots[3] = new int[]{129405};
        putSingle(nextSlots, 129404, 4);
        nextSlots[5] = new int[]{129466};
        putAt6(128084, nextSlots);
        nextSlots[7] = new int[]{128085};
        putSingle(nextSlots, 128086, 8);
        nextSlots[9] = new int[]{129507};
        nextSlots[10] = new int[]{129508};
        nextSlots[11] = new int[]{129509};
        putAt12(129510, nextSlots);
        nextSlots[13] = new int[]{128087};
        nextSlots[14] = new int[]{128088};
        nextSlots[15] = new int[]{129403};
        nextSlots[16] = new int[]{129649};
        nextSlots[17] = new int[]{129650};
        nextSlots[18] = new int[]{129651};
        nextSlots[19] = new int[]{128089};
        nextSlots[20] = new int[]{128090};
        nextSlots[21] = new int[]{129709};
        nextSlots[22] = new int[]{128091};
        nextSlots[23] = new int[]{128092};
        nextSlots[24] = new int[]{128093};
        nextSlots[26] = putAndWrap(new int[]{128717, 65039}, nextSlots, 25, 128717);
        nextSlots[27] = new int[]{127890};
        nextSlots[28] = new int[]{129652};
        nextSlots[29] = new int[]{128094};
        nextSlots[30] = new int[]{128095};
        nextSlots[31] = new int[]{129406};
        nextSlots[32] = new int[]{129407};
        nextSlots[33] = new int[]{128096};
        nextSlots[34] = new int[]{128097};
        nextSlots[35] = new int[]{129648};
        nextSlots[36] = new int[]{128098};
        nextSlots[37] = new int[]{129710};
        nextSlots[38] = new int[]{128081};
        nextSlots[39] = new int[]{128082};
        nextSlots[40] = new int[]{127913};
        nextSlots[41] = new int[]{127891};
        nextSlots[42] = new int[]{129506};
        nextSlots[43] = new int[]{129686};
        nextSlots[45] = putAndWrap(new int[]{9937, 65039}, nextSlots, 44, 9937);
        // fillObjectsMiddle continues at index 46.
        return fillObjectsMiddle(nextGroup, categories, nextSlots);
    }

    /**
     * Stores firstEntry at index 254 (again it must be an int[]), finishes objects up to 310 into
     * categories[5], then starts the symbols table and fills indices 0 to 150.
     */
    public static Object fillObjectsAndSymbols(EmojiGroup group, Object firstEntry, Object[] categories, int[][] slots) {
        ((Object[]) slots)[254] = firstEntry;
        slots[255] = new int[]{129520};
        slots[256] = new int[]{129522};
        slots[257] = new int[]{129692};
        slots[259] = putAndWrap(new int[]{9879, 65039}, slots, 258, 9879);
        slots[260] = new int[]{129514};
        slots[261] = new int[]{129515};
        slots[262] = new int[]{129516};
        slots[263] = new int[]{128300};
        slots[264] = new int[]{128301};
        slots[265] = new int[]{128225};
        slots[266] = new int[]{128137};
        slots[267] = new int[]{129656};
        // {128138} goes to 268 and {129657} to 269; the two codepoints differ.
        slots[269] = putAndWrap(new int[]{128138}, slots, 268, 129657);
        slots[270] = new int[]{129660};
        slots[271] = new int[]{129658};
        slots[272] = new int[]{129659};
        slots[273] = new int[]{128682};
        slots[274] = new int[]{128727};
        slots[275] = new int[]{129694};
        slots[276] = new int[]{129695};
        slots[278] = putAndWrap(new int[]{128719, 65039}, slots, 277, 128719);
        slots[280] = putAndWrap(new int[]{128715, 65039}, slots, 279, 128715);
        slots[281] = new int[]{129681};
        slots[282] = new int[]{128701};
        slots[283] = new int[]{129696};
        slots[284] = new int[]{128703};
        slots[285] = new int[]{128705};
        slots[286] = new int[]{129700};
        slots[287] = new int[]{129682};
        slots[288] = new int[]{129524};
        slots[289] = new int[]{129527};
        slots[290] = new int[]{129529};
        slots[291] = new int[]{129530};
        slots[292] = new int[]{129531};
        slots[293] = new int[]{129699};
        slots[294] = new int[]{129532};
        slots[295] = new int[]{129767};
        slots[296] = new int[]{129701};
        slots[297] = new int[]{129533};
        slots[298] = new int[]{129519};
        slots[299] = new int[]{128722};
        slots[300] = new int[]{128684};
        slots[302] = putAndWrap(new int[]{9904, 65039}, slots, 301, 9904);
        slots[303] = new int[]{129702};
        slots[305] = putAndWrap(new int[]{9905, 65039}, slots, 304, 9905);
        slots[306] = new int[]{129535};
        slots[307] = new int[]{129708};
        slots[308] = new int[]{128511};
        slots[309] = new int[]{129703};
        slots[310] = new int[]{129706};
        // Every index 0 to 310 is set by this point.
        List encoded = EmojiCodec.encodeAll(slots);
        // Slot 5 of the catalog.
        categories[5] = new AudioState2(group, encoded);
        EmojiGroup nextGroup = EmojiGroup.SYMBOLS;
        // 304 entries, indices 0 to 303; fillSymbolsAndFlags fills 151 onward.
        int[][] nextSlots = new int[304][];
        nextSlots[0] = new int[]{127975};
        nextSlots[1] = new int[]{128686};
        nextSlots[2] = new int[]{128688};
        nextSlots[3] = new int[]{9855};
        nextSlots[4] = new int[]{128697};
        putSingle(nextSlots, 128698, 5);
        putAt6(128699, nextSlots);
        nextSlots[7] = new int[]{128700};
        putSingle(nextSlots, 128702, 8);
        nextSlots[9] = new int[]{128706};
        nextSlots[10] = new int[]{128707};
        nextSlots[11] = new int[]{128708};
        putAt12(128709, nextSlots);
        nextSlots[14] = putAndWrap(new int[]{9888, 65039}, nextSlots, 13, 9888);
        nextSlots[15] = new int[]{128696};
        nextSlots[16] = new int[]{9940};
        nextSlots[17] = new int[]{128683};
        nextSlots[18] = new int[]{128691};
        nextSlots[19] = new int[]{128685};
        nextSlots[20] = new int[]{128687};
        nextSlots[21] = new int[]{128689};
        nextSlots[22] = new int[]{128695};
        nextSlots[23] = new int[]{128245};
        nextSlots[24] = new int[]{128286};
        nextSlots[26] = putAndWrap(new int[]{9762, 65039}, nextSlots, 25, 9762);
        nextSlots[28] = putAndWrap(new int[]{9763, 65039}, nextSlots, 27, 9763);
        // The arrows from here to 56 each come as a styled pair followed by the bare codepoint,
        // two slots per arrow.
        nextSlots[30] = putAndWrap(new int[]{11014, 65039}, nextSlots, 29, 11014);
        nextSlots[32] = putAndWrap(new int[]{8599, 65039}, nextSlots, 31, 8599);
        nextSlots[34] = putAndWrap(new int[]{10145, 65039}, nextSlots, 33, 10145);
        nextSlots[36] = putAndWrap(new int[]{8600, 65039}, nextSlots, 35, 8600);
        nextSlots[38] = putAndWrap(new int[]{11015, 65039}, nextSlots, 37, 11015);
        nextSlots[40] = putAndWrap(new int[]{8601, 65039}, nextSlots, 39, 8601);
        nextSlots[42] = putAndWrap(new int[]{11013, 65039}, nextSlots, 41, 11013);
        nextSlots[44] = putAndWrap(new int[]{8598, 65039}, nextSlots, 43, 8598);
        nextSlots[46] = putAndWrap(new int[]{8597, 65039}, nextSlots, 45, 8597);
        nextSlots[48] = putAndWrap(new int[]{8596, 65039}, nextSlots, 47, 8596);
        nextSlots[50] = putAndWrap(new int[]{8617, 65039}, nextSlots, 49, 8617);
        nextSlots[52] = putAndWrap(new int[]{8618, 65039}, nextSlots, 51, 8618);
        nextSlots[54] = putAndWrap(new int[]{10548, 65039}, nextSlots, 53, 10548);
        nextSlots[56] = putAndWrap(new int[]{10549, 65039}, nextSlots, 55, 10549);
        putAt57(128259, nextSlots);
        nextSlots[58] = new int[]{128260};
        nextSlots[59] = new int[]{128281};
        nextSlots[60] = new int[]{128282};
        nextSlots[61] = new int[]{128283};
        nextSlots[62] = new int[]{128284};
        nextSlots[63] = new int[]{128285};
        nextSlots[64] = new int[]{128720};
        nextSlots[66] = putAndWrap(new int[]{9883, 65039}, nextSlots, 65, 9883);
        nextSlots[68] = putAndWrap(new int[]{128329, 65039}, nextSlots, 67, 128329);
        nextSlots[70] = putAndWrap(new int[]{10017, 65039}, nextSlots, 69, 10017);
        nextSlots[72] = putAndWrap(new int[]{9784, 65039}, nextSlots, 71, 9784);
        nextSlots[74] = putAndWrap(new int[]{9775, 65039}, nextSlots, 73, 9775);
        nextSlots[76] = putAndWrap(new int[]{10013, 65039}, nextSlots, 75, 10013);
        nextSlots[78] = putAndWrap(new int[]{9766, 65039}, nextSlots, 77, 9766);
        nextSlots[80] = putAndWrap(new int[]{9770, 65039}, nextSlots, 79, 9770);
        nextSlots[82] = putAndWrap(new int[]{9774, 65039}, nextSlots, 81, 9774);
        nextSlots[83] = new int[]{128334};
        nextSlots[84] = new int[]{128303};
        nextSlots[85] = new int[]{129711};
        putAt86(9800, nextSlots);
        putAt87(9801, nextSlots);
        nextSlots[88] = new int[]{9802};
        nextSlots[89] = new int[]{9803};
        nextSlots[90] = new int[]{9804};
        putAt91(9805, nextSlots);
        putAt92(9806, nextSlots);
        nextSlots[93] = new int[]{9807};
        nextSlots[94] = new int[]{9808};
        nextSlots[95] = new int[]{9809};
        nextSlots[96] = new int[]{9810};
        nextSlots[97] = new int[]{9811};
        nextSlots[98] = new int[]{9934};
        nextSlots[99] = new int[]{128256};
        nextSlots[100] = new int[]{128257};
        nextSlots[101] = new int[]{128258};
        nextSlots[103] = putAndWrap(new int[]{9654, 65039}, nextSlots, 102, 9654);
        nextSlots[104] = new int[]{9193};
        nextSlots[106] = putAndWrap(new int[]{9197, 65039}, nextSlots, 105, 9197);
        nextSlots[108] = putAndWrap(new int[]{9199, 65039}, nextSlots, 107, 9199);
        nextSlots[110] = putAndWrap(new int[]{9664, 65039}, nextSlots, 109, 9664);
        nextSlots[111] = new int[]{9194};
        nextSlots[113] = putAndWrap(new int[]{9198, 65039}, nextSlots, 112, 9198);
        nextSlots[114] = new int[]{128316};
        nextSlots[115] = new int[]{9195};
        nextSlots[116] = new int[]{128317};
        nextSlots[117] = new int[]{9196};
        nextSlots[119] = putAndWrap(new int[]{9208, 65039}, nextSlots, 118, 9208);
        nextSlots[121] = putAndWrap(new int[]{9209, 65039}, nextSlots, 120, 9209);
        nextSlots[123] = putAndWrap(new int[]{9210, 65039}, nextSlots, 122, 9210);
        nextSlots[125] = putAndWrap(new int[]{9167, 65039}, nextSlots, 124, 9167);
        nextSlots[126] = new int[]{127910};
        nextSlots[127] = new int[]{128261};
        nextSlots[128] = new int[]{128262};
        nextSlots[129] = new int[]{128246};
        nextSlots[130] = new int[]{128732};
        nextSlots[131] = new int[]{128243};
        nextSlots[132] = new int[]{128244};
        nextSlots[134] = putAndWrap(new int[]{9792, 65039}, nextSlots, 133, 9792);
        nextSlots[136] = putAndWrap(new int[]{9794, 65039}, nextSlots, 135, 9794);
        nextSlots[138] = putAndWrap(new int[]{9895, 65039}, nextSlots, 137, 9895);
        nextSlots[140] = putAndWrap(new int[]{10006, 65039}, nextSlots, 139, 10006);
        nextSlots[141] = new int[]{10133};
        nextSlots[142] = new int[]{10134};
        nextSlots[143] = new int[]{10135};
        nextSlots[144] = new int[]{129008};
        nextSlots[146] = putAndWrap(new int[]{9854, 65039}, nextSlots, 145, 9854);
        nextSlots[148] = putAndWrap(new int[]{8252, 65039}, nextSlots, 147, 8252);
        nextSlots[150] = putAndWrap(new int[]{8265, 65039}, nextSlots, 149, 8265);
        // The symbols table goes on at index 151 in fillSymbolsAndFlags.
        return fillSymbolsAndFlags(nextGroup, categories, nextSlots);
    }

    /**
     * Fills all 96 activity entries into categories[3], then starts the travel table and fills
     * indices 0 to 106, leaving index 107 onward to fillTravelAndObjects.
     */
    public static Object fillActivitiesAndTravel(EmojiGroup group, Object[] categories, int[][] slots) {
        slots[0] = new int[]{127875};
        slots[1] = new int[]{127876};
        putSingle(slots, 127878, 2);
        slots[3] = new int[]{127879};
        slots[4] = new int[]{129512};
        slots[5] = new int[]{10024};
        putAt6(127880, slots);
        slots[7] = new int[]{127881};
        putSingle(slots, 127882, 8);
        slots[9] = new int[]{127883};
        slots[10] = new int[]{127885};
        slots[11] = new int[]{127886};
        putAt12(127887, slots);
        slots[13] = new int[]{127888};
        slots[14] = new int[]{127889};
        slots[15] = new int[]{129511};
        slots[16] = new int[]{127872};
        slots[17] = new int[]{127873};
        slots[19] = putAndWrap(new int[]{127895, 65039}, slots, 18, 127895);
        slots[21] = putAndWrap(new int[]{127903, 65039}, slots, 20, 127903);
        slots[22] = new int[]{127915};
        slots[24] = putAndWrap(new int[]{127894, 65039}, slots, 23, 127894);
        slots[25] = new int[]{127942};
        slots[26] = new int[]{127941};
        slots[27] = new int[]{129351};
        slots[28] = new int[]{129352};
        slots[29] = new int[]{129353};
        slots[30] = new int[]{9917};
        slots[31] = new int[]{9918};
        slots[32] = new int[]{129358};
        slots[33] = new int[]{127936};
        slots[34] = new int[]{127952};
        slots[35] = new int[]{127944};
        slots[36] = new int[]{127945};
        slots[37] = new int[]{127934};
        slots[38] = new int[]{129359};
        slots[39] = new int[]{127923};
        slots[40] = new int[]{127951};
        slots[41] = new int[]{127953};
        slots[42] = new int[]{127954};
        slots[43] = new int[]{129357};
        slots[44] = new int[]{127955};
        slots[45] = new int[]{127992};
        slots[46] = new int[]{129354};
        slots[47] = new int[]{129355};
        slots[48] = new int[]{129349};
        slots[49] = new int[]{9971};
        slots[51] = putAndWrap(new int[]{9976, 65039}, slots, 50, 9976);
        slots[52] = new int[]{127907};
        slots[53] = new int[]{129343};
        slots[54] = new int[]{127933};
        slots[55] = new int[]{127935};
        slots[56] = new int[]{128759};
        putAt57(129356, slots);
        slots[58] = new int[]{127919};
        slots[59] = new int[]{129664};
        slots[60] = new int[]{129665};
        slots[61] = new int[]{128299};
        slots[62] = new int[]{127921};
        slots[63] = new int[]{128302};
        slots[64] = new int[]{129668};
        slots[65] = new int[]{127918};
        slots[67] = putAndWrap(new int[]{128377, 65039}, slots, 66, 128377);
        slots[68] = new int[]{127920};
        slots[69] = new int[]{127922};
        slots[70] = new int[]{129513};
        slots[71] = new int[]{129528};
        slots[72] = new int[]{129669};
        slots[73] = new int[]{129705};
        slots[74] = new int[]{129670};
        // Card suits and the pawn each take two slots: styled form first, then bare.
        slots[76] = putAndWrap(new int[]{9824, 65039}, slots, 75, 9824);
        slots[78] = putAndWrap(new int[]{9829, 65039}, slots, 77, 9829);
        slots[80] = putAndWrap(new int[]{9830, 65039}, slots, 79, 9830);
        slots[82] = putAndWrap(new int[]{9827, 65039}, slots, 81, 9827);
        slots[84] = putAndWrap(new int[]{9823, 65039}, slots, 83, 9823);
        slots[85] = new int[]{127183};
        putAt86(126980, slots);
        putAt87(127924, slots);
        slots[88] = new int[]{127917};
        slots[90] = putAndWrap(new int[]{128444, 65039}, slots, 89, 128444);
        putAt91(127912, slots);
        putAt92(129525, slots);
        slots[93] = new int[]{129697};
        slots[94] = new int[]{129526};
        slots[95] = new int[]{129698};
        // encodeAll needs indices 0 to 95 all set, and they are by this point.
        List encoded = EmojiCodec.encodeAll(slots);
        // Slot 3 is filled here, before the travel call fills slot 4.
        categories[3] = new AudioState2(group, encoded);
        EmojiGroup nextGroup = EmojiGroup.TRAVEL_AND_PLACES;
        // 267 entries, indices 0 to 266.
        int[][] nextSlots = new int[267][];
        nextSlots[0] = new int[]{127757};
        nextSlots[1] = new int[]{127758};
        nextSlots[2] = new int[]{127759};
        putSingle(nextSlots, 127760, 3);
        nextSlots[5] = putAndWrap(new int[]{128506, 65039}, nextSlots, 4, 128506);
        putAt6(128510, nextSlots);
        nextSlots[7] = new int[]{129517};
        nextSlots[9] = putAndWrap(new int[]{127956, 65039}, nextSlots, 8, 127956);
        nextSlots[11] = putAndWrap(new int[]{9968, 65039}, nextSlots, 10, 9968);
        putAt12(127755, nextSlots);
        nextSlots[13] = new int[]{128507};
        nextSlots[15] = putAndWrap(new int[]{127957, 65039}, nextSlots, 14, 127957);
        nextSlots[17] = putAndWrap(new int[]{127958, 65039}, nextSlots, 16, 127958);
        nextSlots[19] = putAndWrap(new int[]{127964, 65039}, nextSlots, 18, 127964);
        nextSlots[21] = putAndWrap(new int[]{127965, 65039}, nextSlots, 20, 127965);
        nextSlots[23] = putAndWrap(new int[]{127966, 65039}, nextSlots, 22, 127966);
        nextSlots[25] = putAndWrap(new int[]{127967, 65039}, nextSlots, 24, 127967);
        nextSlots[27] = putAndWrap(new int[]{127963, 65039}, nextSlots, 26, 127963);
        nextSlots[29] = putAndWrap(new int[]{127959, 65039}, nextSlots, 28, 127959);
        nextSlots[30] = new int[]{129521};
        nextSlots[31] = new int[]{129704};
        nextSlots[32] = new int[]{129717};
        nextSlots[33] = new int[]{128726};
        nextSlots[35] = putAndWrap(new int[]{127960, 65039}, nextSlots, 34, 127960);
        nextSlots[37] = putAndWrap(new int[]{127962, 65039}, nextSlots, 36, 127962);
        nextSlots[38] = new int[]{127968};
        nextSlots[39] = new int[]{127969};
        nextSlots[40] = new int[]{127970};
        nextSlots[41] = new int[]{127971};
        nextSlots[42] = new int[]{127972};
        nextSlots[43] = new int[]{127973};
        nextSlots[44] = new int[]{127974};
        nextSlots[45] = new int[]{127976};
        nextSlots[46] = new int[]{127977};
        nextSlots[47] = new int[]{127978};
        nextSlots[48] = new int[]{127979};
        nextSlots[49] = new int[]{127980};
        nextSlots[50] = new int[]{127981};
        nextSlots[51] = new int[]{127983};
        nextSlots[52] = new int[]{127984};
        nextSlots[53] = new int[]{128146};
        nextSlots[54] = new int[]{128508};
        nextSlots[55] = new int[]{128509};
        nextSlots[56] = new int[]{9962};
        putAt57(128332, nextSlots);
        nextSlots[58] = new int[]{128725};
        nextSlots[59] = new int[]{128333};
        nextSlots[61] = putAndWrap(new int[]{9961, 65039}, nextSlots, 60, 9961);
        nextSlots[62] = new int[]{128331};
        nextSlots[63] = new int[]{9970};
        nextSlots[64] = new int[]{9978};
        nextSlots[65] = new int[]{127745};
        nextSlots[66] = new int[]{127747};
        nextSlots[68] = putAndWrap(new int[]{127961, 65039}, nextSlots, 67, 127961);
        nextSlots[69] = new int[]{127748};
        nextSlots[70] = new int[]{127749};
        nextSlots[71] = new int[]{127750};
        nextSlots[72] = new int[]{127751};
        nextSlots[73] = new int[]{127753};
        nextSlots[75] = putAndWrap(new int[]{9832, 65039}, nextSlots, 74, 9832);
        nextSlots[76] = new int[]{127904};
        nextSlots[77] = new int[]{128733};
        nextSlots[78] = new int[]{127905};
        nextSlots[79] = new int[]{127906};
        nextSlots[80] = new int[]{128136};
        nextSlots[81] = new int[]{127914};
        nextSlots[82] = new int[]{128642};
        nextSlots[83] = new int[]{128643};
        nextSlots[84] = new int[]{128644};
        nextSlots[85] = new int[]{128645};
        putAt86(128646, nextSlots);
        putAt87(128647, nextSlots);
        nextSlots[88] = new int[]{128648};
        nextSlots[89] = new int[]{128649};
        nextSlots[90] = new int[]{128650};
        putAt91(128669, nextSlots);
        putAt92(128670, nextSlots);
        nextSlots[93] = new int[]{128651};
        nextSlots[94] = new int[]{128652};
        nextSlots[95] = new int[]{128653};
        nextSlots[96] = new int[]{128654};
        nextSlots[97] = new int[]{128656};
        nextSlots[98] = new int[]{128657};
        nextSlots[99] = new int[]{128658};
        nextSlots[100] = new int[]{128659};
        nextSlots[101] = new int[]{128660};
        nextSlots[102] = new int[]{128661};
        nextSlots[103] = new int[]{128662};
        nextSlots[104] = new int[]{128663};
        nextSlots[105] = new int[]{128664};
        nextSlots[106] = new int[]{128665};
        // {128763} becomes index 107 of the travel table in the next method.
        return fillTravelAndObjects(nextGroup, new int[]{128763}, categories, nextSlots);
    }

    /**
     * Fills objects indices 46 to 253 and passes {129693} on so that fillObjectsAndSymbols stores
     * it at 254.
     */
    public static Object fillObjectsMiddle(EmojiGroup group, Object[] categories, int[][] slots) {
        slots[46] = new int[]{128255};
        slots[47] = new int[]{128132};
        slots[48] = new int[]{128141};
        slots[49] = new int[]{128142};
        slots[50] = new int[]{128263};
        slots[51] = new int[]{128264};
        slots[52] = new int[]{128265};
        slots[53] = new int[]{128266};
        slots[54] = new int[]{128226};
        slots[55] = new int[]{128227};
        slots[56] = new int[]{128239};
        putAt57(128276, slots);
        slots[58] = new int[]{128277};
        slots[59] = new int[]{127932};
        slots[60] = new int[]{127925};
        slots[61] = new int[]{127926};
        // Three styled-and-bare pairs fill 62 to 67.
        slots[63] = putAndWrap(new int[]{127897, 65039}, slots, 62, 127897);
        slots[65] = putAndWrap(new int[]{127898, 65039}, slots, 64, 127898);
        slots[67] = putAndWrap(new int[]{127899, 65039}, slots, 66, 127899);
        slots[68] = new int[]{127908};
        slots[69] = new int[]{127911};
        slots[70] = new int[]{128251};
        slots[71] = new int[]{127927};
        slots[72] = new int[]{129687};
        slots[73] = new int[]{127928};
        slots[74] = new int[]{127929};
        slots[75] = new int[]{127930};
        slots[76] = new int[]{127931};
        slots[77] = new int[]{129685};
        slots[78] = new int[]{129345};
        slots[79] = new int[]{129688};
        slots[80] = new int[]{129671};
        slots[81] = new int[]{129672};
        slots[82] = new int[]{128241};
        slots[83] = new int[]{128242};
        slots[85] = putAndWrap(new int[]{9742, 65039}, slots, 84, 9742);
        // 86 and 87 are written through fixed-index helpers, like the other tables.
        putAt86(128222, slots);
        putAt87(128223, slots);
        slots[88] = new int[]{128224};
        slots[89] = new int[]{128267};
        slots[90] = new int[]{129707};
        putAt91(128268, slots);
        putAt92(128187, slots);
        slots[94] = putAndWrap(new int[]{128421, 65039}, slots, 93, 128421);
        slots[96] = putAndWrap(new int[]{128424, 65039}, slots, 95, 128424);
        slots[98] = putAndWrap(new int[]{9000, 65039}, slots, 97, 9000);
        slots[100] = putAndWrap(new int[]{128433, 65039}, slots, 99, 128433);
        slots[102] = putAndWrap(new int[]{128434, 65039}, slots, 101, 128434);
        slots[103] = new int[]{128189};
        slots[104] = new int[]{128190};
        slots[105] = new int[]{128191};
        slots[106] = new int[]{128192};
        slots[107] = new int[]{129518};
        slots[108] = new int[]{127909};
        slots[110] = putAndWrap(new int[]{127902, 65039}, slots, 109, 127902);
        slots[112] = putAndWrap(new int[]{128253, 65039}, slots, 111, 128253);
        slots[113] = new int[]{127916};
        slots[114] = new int[]{128250};
        slots[115] = new int[]{128247};
        slots[116] = new int[]{128248};
        slots[117] = new int[]{128249};
        slots[118] = new int[]{128252};
        slots[119] = new int[]{128269};
        slots[120] = new int[]{128270};
        slots[122] = putAndWrap(new int[]{128367, 65039}, slots, 121, 128367);
        slots[123] = new int[]{128161};
        slots[124] = new int[]{128294};
        slots[125] = new int[]{127982};
        slots[126] = new int[]{129684};
        slots[127] = new int[]{128212};
        slots[128] = new int[]{128213};
        slots[129] = new int[]{128214};
        slots[130] = new int[]{128215};
        slots[131] = new int[]{128216};
        slots[132] = new int[]{128217};
        slots[133] = new int[]{128218};
        slots[134] = new int[]{128211};
        slots[135] = new int[]{128210};
        slots[136] = new int[]{128195};
        slots[137] = new int[]{128220};
        slots[138] = new int[]{128196};
        slots[139] = new int[]{128240};
        slots[141] = putAndWrap(new int[]{128478, 65039}, slots, 140, 128478);
        slots[142] = new int[]{128209};
        slots[143] = new int[]{128278};
        slots[145] = putAndWrap(new int[]{127991, 65039}, slots, 144, 127991);
        slots[146] = new int[]{128176};
        slots[147] = new int[]{129689};
        slots[148] = new int[]{128180};
        slots[149] = new int[]{128181};
        slots[150] = new int[]{128182};
        slots[151] = new int[]{128183};
        slots[152] = new int[]{128184};
        slots[153] = new int[]{128179};
        slots[154] = new int[]{129534};
        slots[155] = new int[]{128185};
        slots[157] = putAndWrap(new int[]{9993, 65039}, slots, 156, 9993);
        slots[158] = new int[]{128231};
        slots[159] = new int[]{128232};
        putSingle(slots, 128233, 160);
        slots[161] = new int[]{128228};
        slots[162] = new int[]{128229};
        slots[163] = new int[]{128230};
        slots[164] = new int[]{128235};
        slots[165] = new int[]{128234};
        slots[166] = new int[]{128236};
        slots[167] = new int[]{128237};
        slots[168] = new int[]{128238};
        slots[170] = putAndWrap(new int[]{128499, 65039}, slots, 169, 128499);
        slots[172] = putAndWrap(new int[]{9999, 65039}, slots, 171, 9999);
        slots[174] = putAndWrap(new int[]{10002, 65039}, slots, 173, 10002);
        slots[176] = putAndWrap(new int[]{128395, 65039}, slots, 175, 128395);
        slots[178] = putAndWrap(new int[]{128394, 65039}, slots, 177, 128394);
        slots[180] = putAndWrap(new int[]{128396, 65039}, slots, 179, 128396);
        slots[182] = putAndWrap(new int[]{128397, 65039}, slots, 181, 128397);
        slots[183] = new int[]{128221};
        slots[184] = new int[]{128188};
        slots[185] = new int[]{128193};
        slots[186] = new int[]{128194};
        slots[188] = putAndWrap(new int[]{128450, 65039}, slots, 187, 128450);
        slots[189] = new int[]{128197};
        slots[190] = new int[]{128198};
        slots[192] = putAndWrap(new int[]{128466, 65039}, slots, 191, 128466);
        slots[194] = putAndWrap(new int[]{128467, 65039}, slots, 193, 128467);
        slots[195] = new int[]{128199};
        slots[196] = new int[]{128200};
        slots[197] = new int[]{128201};
        slots[198] = new int[]{128202};
        slots[199] = new int[]{128203};
        slots[200] = new int[]{128204};
        slots[201] = new int[]{128205};
        slots[202] = new int[]{128206};
        slots[204] = putAndWrap(new int[]{128391, 65039}, slots, 203, 128391);
        slots[205] = new int[]{128207};
        slots[206] = new int[]{128208};
        slots[208] = putAndWrap(new int[]{9986, 65039}, slots, 207, 9986);
        slots[210] = putAndWrap(new int[]{128451, 65039}, slots, 209, 128451);
        slots[212] = putAndWrap(new int[]{128452, 65039}, slots, 211, 128452);
        slots[214] = putAndWrap(new int[]{128465, 65039}, slots, 213, 128465);
        slots[215] = new int[]{128274};
        slots[216] = new int[]{128275};
        slots[217] = new int[]{128271};
        slots[218] = new int[]{128272};
        slots[219] = new int[]{128273};
        slots[221] = putAndWrap(new int[]{128477, 65039}, slots, 220, 128477);
        slots[222] = new int[]{128296};
        slots[223] = new int[]{129683};
        slots[225] = putAndWrap(new int[]{9935, 65039}, slots, 224, 9935);
        slots[227] = putAndWrap(new int[]{9874, 65039}, slots, 226, 9874);
        slots[229] = putAndWrap(new int[]{128736, 65039}, slots, 228, 128736);
        slots[231] = putAndWrap(new int[]{128481, 65039}, slots, 230, 128481);
        slots[233] = putAndWrap(new int[]{9876, 65039}, slots, 232, 9876);
        slots[234] = new int[]{128163};
        slots[235] = new int[]{129667};
        slots[236] = new int[]{127993};
        slots[238] = putAndWrap(new int[]{128737, 65039}, slots, 237, 128737);
        slots[239] = new int[]{129690};
        slots[240] = new int[]{128295};
        slots[241] = new int[]{129691};
        slots[242] = new int[]{128297};
        slots[244] = putAndWrap(new int[]{9881, 65039}, slots, 243, 9881);
        slots[246] = putAndWrap(new int[]{128476, 65039}, slots, 245, 128476);
        slots[248] = putAndWrap(new int[]{9878, 65039}, slots, 247, 9878);
        slots[249] = new int[]{129455};
        slots[250] = new int[]{128279};
        // Slot 251 is written directly. The next call puts the joined sequence {9939, 65039, 8205,
        // 128165} at 252, and its return value {9939} goes to 253.
        slots[251] = new int[]{9939, 65039};
        slots[253] = putAndWrap(new int[]{9939, 65039, 8205, 128165}, slots, 252, 9939);
        // Index 254 gets {129693} at the start of fillObjectsAndSymbols.
        return fillObjectsAndSymbols(group, new int[]{129693}, categories, slots);
    }

    /**
     * Fills symbols from 151 to 303 into categories[6], builds the whole flags table of 275
     * entries into categories[7], and returns the eight categories as a list. This is the end of
     * the chain.
     */
    public static Object fillSymbolsAndFlags(EmojiGroup group, Object[] categories, int[][] slots) {
        slots[151] = new int[]{10067};
        slots[152] = new int[]{10068};
        slots[153] = new int[]{10069};
        slots[154] = new int[]{10071};
        // {12336, 65039} goes to 155 and {12336} to 156.
        slots[156] = putAndWrap(new int[]{12336, 65039}, slots, 155, 12336);
        slots[157] = new int[]{128177};
        slots[158] = new int[]{128178};
        slots[160] = putAndWrap(new int[]{9877, 65039}, slots, 159, 9877);
        slots[162] = putAndWrap(new int[]{9851, 65039}, slots, 161, 9851);
        slots[164] = putAndWrap(new int[]{9884, 65039}, slots, 163, 9884);
        slots[165] = new int[]{128305};
        slots[166] = new int[]{128219};
        slots[167] = new int[]{128304};
        slots[168] = new int[]{11093};
        slots[169] = new int[]{9989};
        slots[171] = putAndWrap(new int[]{9745, 65039}, slots, 170, 9745);
        slots[173] = putAndWrap(new int[]{10004, 65039}, slots, 172, 10004);
        slots[174] = new int[]{10060};
        slots[175] = new int[]{10062};
        slots[176] = new int[]{10160};
        slots[177] = new int[]{10175};
        slots[179] = putAndWrap(new int[]{12349, 65039}, slots, 178, 12349);
        slots[181] = putAndWrap(new int[]{10035, 65039}, slots, 180, 10035);
        slots[183] = putAndWrap(new int[]{10036, 65039}, slots, 182, 10036);
        // The innermost call runs first, so slots fill in order from 184 to 189. {10055, 65039}
        // goes to 184; {10055} is passed to putAndPair for 185; its result goes to 186 through
        // putAndWrap, with {169} returned; that array goes to putAndPair for 187; the next result
        // goes to 188; and {174} lands at 189.
        slots[189] = putAndWrap(ArrayFill.putAndPair(putAndWrap(ArrayFill.putAndPair(putAndWrap(
                new int[]{10055, 65039}, slots, 184, 10055), slots, 185, 169, 65039), slots, 186, 169), slots, 187,
                174, 65039), slots, 188, 174);
        // {8482, 65039} at 190 and {8482} at 191.
        slots[191] = putAndWrap(new int[]{8482, 65039}, slots, 190, 8482);
        // Keycap entries: putAndPair stores the three-codepoint form at 192, and its result, built
        // from 35 and 8419, is stored at 193. The calls below repeat this for the digits 48 to 57
        // (ASCII '0' to '9') in slots 196 to 215.
        slots[193] = ArrayFill.putAndPair(new int[]{35, 65039, 8419}, slots, 192, 35, 8419);
        slots[195] = ArrayFill.putAndPair(new int[]{42, 65039, 8419}, slots, 194, 42, 8419);
        slots[197] = ArrayFill.putAndPair(new int[]{48, 65039, 8419}, slots, 196, 48, 8419);
        slots[199] = ArrayFill.putAndPair(new int[]{49, 65039, 8419}, slots, 198, 49, 8419);
        slots[201] = ArrayFill.putAndPair(new int[]{50, 65039, 8419}, slots, 200, 50, 8419);
        slots[203] = ArrayFill.putAndPair(new int[]{51, 65039, 8419}, slots, 202, 51, 8419);
        slots[205] = ArrayFill.putAndPair(new int[]{52, 65039, 8419}, slots, 204, 52, 8419);
        slots[207] = ArrayFill.putAndPair(new int[]{53, 65039, 8419}, slots, 206, 53, 8419);
        slots[209] = ArrayFill.putAndPair(new int[]{54, 65039, 8419}, slots, 208, 54, 8419);
        slots[211] = ArrayFill.putAndPair(new int[]{55, 65039, 8419}, slots, 210, 55, 8419);
        slots[213] = ArrayFill.putAndPair(new int[]{56, 65039, 8419}, slots, 212, 56, 8419);
        slots[215] = ArrayFill.putAndPair(new int[]{57, 65039, 8419}, slots, 214, 57, 8419);
        // Slots 216 to 221 are single codepoints in ascending order.
        slots[216] = new int[]{128287};
        slots[217] = new int[]{128288};
        slots[218] = new int[]{128289};
        slots[219] = new int[]{128290};
        slots[220] = new int[]{128291};
        slots[221] = new int[]{128292};
        // Letter symbols in this range alternate between styled pairs and single codepoints.
        slots[223] = putAndWrap(new int[]{127344, 65039}, slots, 222, 127344);
        slots[224] = new int[]{127374};
        slots[226] = putAndWrap(new int[]{127345, 65039}, slots, 225, 127345);
        slots[227] = new int[]{127377};
        slots[228] = new int[]{127378};
        slots[229] = new int[]{127379};
        slots[231] = putAndWrap(new int[]{8505, 65039}, slots, 230, 8505);
        slots[232] = new int[]{127380};
        slots[234] = putAndWrap(new int[]{9410, 65039}, slots, 233, 9410);
        slots[235] = new int[]{127381};
        slots[236] = new int[]{127382};
        slots[238] = putAndWrap(new int[]{127358, 65039}, slots, 237, 127358);
        slots[239] = new int[]{127383};
        slots[241] = putAndWrap(new int[]{127359, 65039}, slots, 240, 127359);
        slots[242] = new int[]{127384};
        slots[243] = new int[]{127385};
        slots[244] = new int[]{127386};
        slots[245] = new int[]{127489};
        slots[247] = putAndWrap(new int[]{127490, 65039}, slots, 246, 127490);
        slots[249] = putAndWrap(new int[]{127543, 65039}, slots, 248, 127543);
        slots[250] = new int[]{127542};
        slots[251] = new int[]{127535};
        slots[252] = new int[]{127568};
        slots[253] = new int[]{127545};
        slots[254] = new int[]{127514};
        slots[255] = new int[]{127538};
        slots[256] = new int[]{127569};
        slots[257] = new int[]{127544};
        slots[258] = new int[]{127540};
        slots[259] = new int[]{127539};
        slots[261] = putAndWrap(new int[]{12951, 65039}, slots, 260, 12951);
        slots[263] = putAndWrap(new int[]{12953, 65039}, slots, 262, 12953);
        slots[264] = new int[]{127546};
        slots[265] = new int[]{127541};
        // Coloured circles and squares: the codepoints are not in numeric order (128308 before
        // 128992, 128309 after 128994), and the list keeps the order written.
        slots[266] = new int[]{128308};
        slots[267] = new int[]{128992};
        slots[268] = new int[]{128993};
        slots[269] = new int[]{128994};
        slots[270] = new int[]{128309};
        slots[271] = new int[]{128995};
        slots[272] = new int[]{128996};
        slots[273] = new int[]{9899};
        slots[274] = new int[]{9898};
        slots[275] = new int[]{128997};
        slots[276] = new int[]{128999};
        slots[277] = new int[]{129000};
        slots[278] = new int[]{129001};
        slots[279] = new int[]{128998};
        slots[280] = new int[]{129002};
        slots[281] = new int[]{129003};
        slots[282] = new int[]{11035};
        slots[283] = new int[]{11036};
        slots[285] = putAndWrap(new int[]{9724, 65039}, slots, 284, 9724);
        slots[287] = putAndWrap(new int[]{9723, 65039}, slots, 286, 9723);
        slots[288] = new int[]{9726};
        slots[289] = new int[]{9725};
        slots[291] = putAndWrap(new int[]{9642, 65039}, slots, 290, 9642);
        slots[293] = putAndWrap(new int[]{9643, 65039}, slots, 292, 9643);
        slots[294] = new int[]{128310};
        slots[295] = new int[]{128311};
        slots[296] = new int[]{128312};
        slots[297] = new int[]{128313};
        slots[298] = new int[]{128314};
        slots[299] = new int[]{128315};
        slots[300] = new int[]{128160};
        slots[301] = new int[]{128280};
        slots[302] = new int[]{128307};
        slots[303] = new int[]{128306};
        // Every index 0 to 303 is set by this point.
        List encoded = EmojiCodec.encodeAll(slots);
        // Slot 6 of the catalog.
        categories[6] = new AudioState2(group, encoded);
        EmojiGroup nextGroup = EmojiGroup.FLAGS;
        // Holds the last five flag entries, which are copied to 270 to 274 after the ten blocks of
        // 27.
        int[][] tailFlags = new int[5][];
        // Tag sequence: black flag 127988, then tag characters (917504 plus an ASCII code, so
        // 917607 is tag 'g'), closed by the cancel tag 917631. All three of these arrays follow
        // that form and differ only in positions 3 to 5.
        int[] englandFlag = new int[7];
        englandFlag[0] = 127988;
        englandFlag[1] = 917607;
        englandFlag[2] = 917602;
        englandFlag[3] = 917605;
        englandFlag[4] = 917614;
        englandFlag[5] = 917607;
        englandFlag[6] = 917631;
        int[] scotlandFlag = new int[7];
        scotlandFlag[0] = 127988;
        scotlandFlag[1] = 917607;
        scotlandFlag[2] = 917602;
        scotlandFlag[3] = 917619;
        scotlandFlag[4] = 917603;
        scotlandFlag[5] = 917620;
        scotlandFlag[6] = 917631;
        int[] walesFlag = new int[7];
        walesFlag[0] = 127988;
        walesFlag[1] = 917607;
        walesFlag[2] = 917602;
        walesFlag[3] = 917623;
        walesFlag[4] = 917612;
        walesFlag[5] = 917619;
        walesFlag[6] = 917631;
        // 275 entries: ten blocks of 27 fill 0 to 269, and tailFlags fills 270 to 274.
        int[][] flagSlots = new int[275][];
        // First block, positions 0 to 26: plain flags and joined flag sequences, then regional
        // indicator pairs. Regional indicators run from 127462 (A) upward in alphabetical order,
        // so each pair spells a two-letter region code.
        System.arraycopy(new int[][]{ConstantArrays.singleCodepoint(127937), ConstantArrays.singleCodepoint(128681),
                ConstantArrays.singleCodepoint(127884), ConstantArrays.singleCodepoint(127988),
                ConstantArrays.codepointPair(127987, 65039), ConstantArrays.singleCodepoint(127987),
                {127987, 65039, 8205, 127752}, {127987, 8205, 127752},
                {127987, 65039, 8205, 9895, 65039}, {127987, 8205, 9895, 65039}, {127987, 65039, 8205, 9895},
                {127987, 8205, 9895}, {127988, 8205, 9760, 65039}, {127988, 8205, 9760},
                ConstantArrays.codepointPair(127462, 127464),
                ConstantArrays.codepointPair(127462, 127465), ConstantArrays.codepointPair(127462, 127466),
                ConstantArrays.codepointPair(127462, 127467), ConstantArrays.codepointPair(127462, 127468),
                ConstantArrays.codepointPair(127462, 127470), ConstantArrays.codepointPair(127462, 127473),
                ConstantArrays.codepointPair(127462, 127474), ConstantArrays.codepointPair(127462, 127476),
                ConstantArrays.codepointPair(127462, 127478), ConstantArrays.codepointPair(127462, 127479),
                ConstantArrays.codepointPair(127462, 127480), ConstantArrays.codepointPair(127462, 127481)},
                0, flagSlots, 0, 27);
        // Second block, positions 27 to 53. The doubled-letter entries are written as literal
        // arrays.
        System.arraycopy(new int[][]{ConstantArrays.codepointPair(127462, 127482),
                ConstantArrays.codepointPair(127462, 127484), ConstantArrays.codepointPair(127462, 127485),
                ConstantArrays.codepointPair(127462, 127487), ConstantArrays.codepointPair(127463, 127462),
                {127463, 127463}, ConstantArrays.codepointPair(127463, 127465),
                ConstantArrays.codepointPair(127463, 127466), ConstantArrays.codepointPair(127463, 127467),
                ConstantArrays.codepointPair(127463, 127468), ConstantArrays.codepointPair(127463, 127469),
                ConstantArrays.codepointPair(127463, 127470), ConstantArrays.codepointPair(127463, 127471),
                ConstantArrays.codepointPair(127463, 127473), ConstantArrays.codepointPair(127463, 127474),
                ConstantArrays.codepointPair(127463, 127475), ConstantArrays.codepointPair(127463, 127476),
                ConstantArrays.codepointPair(127463, 127478), ConstantArrays.codepointPair(127463, 127479),
                ConstantArrays.codepointPair(127463, 127480), ConstantArrays.codepointPair(127463, 127481),
                ConstantArrays.codepointPair(127463, 127483), ConstantArrays.codepointPair(127463, 127484),
                ConstantArrays.codepointPair(127463, 127486), ConstantArrays.codepointPair(127463, 127487),
                ConstantArrays.codepointPair(127464, 127462), {127464, 127464}}, 0, flagSlots, 27, 27);
        // Third block, positions 54 to 80.
        System.arraycopy(new int[][]{ConstantArrays.codepointPair(127464, 127465),
                ConstantArrays.codepointPair(127464, 127467), ConstantArrays.codepointPair(127464, 127468),
                ConstantArrays.codepointPair(127464, 127469), ConstantArrays.codepointPair(127464, 127470),
                ConstantArrays.codepointPair(127464, 127472), ConstantArrays.codepointPair(127464, 127473),
                ConstantArrays.codepointPair(127464, 127474), ConstantArrays.codepointPair(127464, 127475),
                ConstantArrays.codepointPair(127464, 127476), ConstantArrays.codepointPair(127464, 127477),
                ConstantArrays.codepointPair(127464, 127479), ConstantArrays.codepointPair(127464, 127482),
                ConstantArrays.codepointPair(127464, 127483), ConstantArrays.codepointPair(127464, 127484),
                ConstantArrays.codepointPair(127464, 127485), ConstantArrays.codepointPair(127464, 127486),
                ConstantArrays.codepointPair(127464, 127487), ConstantArrays.codepointPair(127465, 127466),
                ConstantArrays.codepointPair(127465, 127468), ConstantArrays.codepointPair(127465, 127471),
                ConstantArrays.codepointPair(127465, 127472), ConstantArrays.codepointPair(127465, 127474),
                ConstantArrays.codepointPair(127465, 127476), ConstantArrays.codepointPair(127465, 127487),
                ConstantArrays.codepointPair(127466, 127462), ConstantArrays.codepointPair(127466, 127464)},
                0, flagSlots, 54, 27);
        // Fourth block, positions 81 to 107.
        System.arraycopy(new int[][]{{127466, 127466}, ConstantArrays.codepointPair(127466, 127468),
                ConstantArrays.codepointPair(127466, 127469),
                ConstantArrays.codepointPair(127466, 127479), ConstantArrays.codepointPair(127466, 127480),
                ConstantArrays.codepointPair(127466, 127481), ConstantArrays.codepointPair(127466, 127482),
                ConstantArrays.codepointPair(127467, 127470), ConstantArrays.codepointPair(127467, 127471),
                ConstantArrays.codepointPair(127467, 127472), ConstantArrays.codepointPair(127467, 127474),
                ConstantArrays.codepointPair(127467, 127476), ConstantArrays.codepointPair(127467, 127479),
                ConstantArrays.codepointPair(127468, 127462), ConstantArrays.codepointPair(127468, 127463),
                ConstantArrays.codepointPair(127468, 127465), ConstantArrays.codepointPair(127468, 127466),
                ConstantArrays.codepointPair(127468, 127467), {127468, 127468},
                ConstantArrays.codepointPair(127468, 127469), ConstantArrays.codepointPair(127468, 127470),
                ConstantArrays.codepointPair(127468, 127473), ConstantArrays.codepointPair(127468, 127474),
                ConstantArrays.codepointPair(127468, 127475), ConstantArrays.codepointPair(127468, 127477),
                ConstantArrays.codepointPair(127468, 127478), ConstantArrays.codepointPair(127468, 127479)},
                0, flagSlots, 81, 27);
        // Fifth block, positions 108 to 134.
        System.arraycopy(new int[][]{ConstantArrays.codepointPair(127468, 127480),
                ConstantArrays.codepointPair(127468, 127481), ConstantArrays.codepointPair(127468, 127482),
                ConstantArrays.codepointPair(127468, 127484), ConstantArrays.codepointPair(127468, 127486),
                ConstantArrays.codepointPair(127469, 127472), ConstantArrays.codepointPair(127469, 127474),
                ConstantArrays.codepointPair(127469, 127475), ConstantArrays.codepointPair(127469, 127479),
                ConstantArrays.codepointPair(127469, 127481), ConstantArrays.codepointPair(127469, 127482),
                ConstantArrays.codepointPair(127470, 127464), ConstantArrays.codepointPair(127470, 127465),
                ConstantArrays.codepointPair(127470, 127466), ConstantArrays.codepointPair(127470, 127473),
                ConstantArrays.codepointPair(127470, 127474), ConstantArrays.codepointPair(127470, 127475),
                ConstantArrays.codepointPair(127470, 127476), ConstantArrays.codepointPair(127470, 127478),
                ConstantArrays.codepointPair(127470, 127479), ConstantArrays.codepointPair(127470, 127480),
                ConstantArrays.codepointPair(127470, 127481), ConstantArrays.codepointPair(127471, 127466),
                ConstantArrays.codepointPair(127471, 127474), ConstantArrays.codepointPair(127471, 127476),
                ConstantArrays.codepointPair(127471, 127477), ConstantArrays.codepointPair(127472, 127466)},
                0, flagSlots, 108, 27);
        // Sixth block, positions 135 to 161.
        System.arraycopy(new int[][]{ConstantArrays.codepointPair(127472, 127468),
                ConstantArrays.codepointPair(127472, 127469), ConstantArrays.codepointPair(127472, 127470),
                ConstantArrays.codepointPair(127472, 127474), ConstantArrays.codepointPair(127472, 127475),
                ConstantArrays.codepointPair(127472, 127477), ConstantArrays.codepointPair(127472, 127479),
                ConstantArrays.codepointPair(127472, 127484), ConstantArrays.codepointPair(127472, 127486),
                ConstantArrays.codepointPair(127472, 127487), ConstantArrays.codepointPair(127473, 127462),
                ConstantArrays.codepointPair(127473, 127463), ConstantArrays.codepointPair(127473, 127464),
                ConstantArrays.codepointPair(127473, 127470), ConstantArrays.codepointPair(127473, 127472),
                ConstantArrays.codepointPair(127473, 127479), ConstantArrays.codepointPair(127473, 127480),
                ConstantArrays.codepointPair(127473, 127481), ConstantArrays.codepointPair(127473, 127482),
                ConstantArrays.codepointPair(127473, 127483), ConstantArrays.codepointPair(127473, 127486),
                ConstantArrays.codepointPair(127474, 127462), ConstantArrays.codepointPair(127474, 127464),
                ConstantArrays.codepointPair(127474, 127465), ConstantArrays.codepointPair(127474, 127466),
                ConstantArrays.codepointPair(127474, 127467), ConstantArrays.codepointPair(127474, 127468)},
                0, flagSlots, 135, 27);
        // Seventh block, positions 162 to 188.
        System.arraycopy(new int[][]{ConstantArrays.codepointPair(127474, 127469),
                ConstantArrays.codepointPair(127474, 127472), ConstantArrays.codepointPair(127474, 127473),
                {127474, 127474}, ConstantArrays.codepointPair(127474, 127475),
                ConstantArrays.codepointPair(127474, 127476), ConstantArrays.codepointPair(127474, 127477),
                ConstantArrays.codepointPair(127474, 127478), ConstantArrays.codepointPair(127474, 127479),
                ConstantArrays.codepointPair(127474, 127480), ConstantArrays.codepointPair(127474, 127481),
                ConstantArrays.codepointPair(127474, 127482), ConstantArrays.codepointPair(127474, 127483),
                ConstantArrays.codepointPair(127474, 127484), ConstantArrays.codepointPair(127474, 127485),
                ConstantArrays.codepointPair(127474, 127486), ConstantArrays.codepointPair(127474, 127487),
                ConstantArrays.codepointPair(127475, 127462), ConstantArrays.codepointPair(127475, 127464),
                ConstantArrays.codepointPair(127475, 127466), ConstantArrays.codepointPair(127475, 127467),
                ConstantArrays.codepointPair(127475, 127468), ConstantArrays.codepointPair(127475, 127470),
                ConstantArrays.codepointPair(127475, 127473), ConstantArrays.codepointPair(127475, 127476),
                ConstantArrays.codepointPair(127475, 127477), ConstantArrays.codepointPair(127475, 127479)},
                0, flagSlots, 162, 27);
        // Eighth block, positions 189 to 215.
        System.arraycopy(new int[][]{ConstantArrays.codepointPair(127475, 127482),
                ConstantArrays.codepointPair(127475, 127487), ConstantArrays.codepointPair(127476, 127474),
                ConstantArrays.codepointPair(127477, 127462), ConstantArrays.codepointPair(127477, 127466),
                ConstantArrays.codepointPair(127477, 127467), ConstantArrays.codepointPair(127477, 127468),
                ConstantArrays.codepointPair(127477, 127469), ConstantArrays.codepointPair(127477, 127472),
                ConstantArrays.codepointPair(127477, 127473), ConstantArrays.codepointPair(127477, 127474),
                ConstantArrays.codepointPair(127477, 127475), ConstantArrays.codepointPair(127477, 127479),
                ConstantArrays.codepointPair(127477, 127480), ConstantArrays.codepointPair(127477, 127481),
                ConstantArrays.codepointPair(127477, 127484), ConstantArrays.codepointPair(127477, 127486),
                ConstantArrays.codepointPair(127478, 127462), ConstantArrays.codepointPair(127479, 127466),
                ConstantArrays.codepointPair(127479, 127476), ConstantArrays.codepointPair(127479, 127480),
                ConstantArrays.codepointPair(127479, 127482), ConstantArrays.codepointPair(127479, 127484),
                ConstantArrays.codepointPair(127480, 127462), ConstantArrays.codepointPair(127480, 127463),
                ConstantArrays.codepointPair(127480, 127464), ConstantArrays.codepointPair(127480, 127465)},
                0, flagSlots, 189, 27);
        // Ninth block, positions 216 to 242.
        System.arraycopy(new int[][]{ConstantArrays.codepointPair(127480, 127466),
                ConstantArrays.codepointPair(127480, 127468), ConstantArrays.codepointPair(127480, 127469),
                ConstantArrays.codepointPair(127480, 127470), ConstantArrays.codepointPair(127480, 127471),
                ConstantArrays.codepointPair(127480, 127472), ConstantArrays.codepointPair(127480, 127473),
                ConstantArrays.codepointPair(127480, 127474), ConstantArrays.codepointPair(127480, 127475),
                ConstantArrays.codepointPair(127480, 127476), ConstantArrays.codepointPair(127480, 127479),
                {127480, 127480}, ConstantArrays.codepointPair(127480, 127481),
                ConstantArrays.codepointPair(127480, 127483), ConstantArrays.codepointPair(127480, 127485),
                ConstantArrays.codepointPair(127480, 127486), ConstantArrays.codepointPair(127480, 127487),
                ConstantArrays.codepointPair(127481, 127462), ConstantArrays.codepointPair(127481, 127464),
                ConstantArrays.codepointPair(127481, 127465), ConstantArrays.codepointPair(127481, 127467),
                ConstantArrays.codepointPair(127481, 127468), ConstantArrays.codepointPair(127481, 127469),
                ConstantArrays.codepointPair(127481, 127471), ConstantArrays.codepointPair(127481, 127472),
                ConstantArrays.codepointPair(127481, 127473), ConstantArrays.codepointPair(127481, 127474)},
                0, flagSlots, 216, 27);
        // Tenth block, positions 243 to 269.
        System.arraycopy(new int[][]{ConstantArrays.codepointPair(127481, 127475),
                ConstantArrays.codepointPair(127481, 127476), ConstantArrays.codepointPair(127481, 127479),
                {127481, 127481}, ConstantArrays.codepointPair(127481, 127483),
                ConstantArrays.codepointPair(127481, 127484), ConstantArrays.codepointPair(127481, 127487),
                ConstantArrays.codepointPair(127482, 127462), ConstantArrays.codepointPair(127482, 127468),
                ConstantArrays.codepointPair(127482, 127474), ConstantArrays.codepointPair(127482, 127475),
                ConstantArrays.codepointPair(127482, 127480), ConstantArrays.codepointPair(127482, 127486),
                ConstantArrays.codepointPair(127482, 127487), ConstantArrays.codepointPair(127483, 127462),
                ConstantArrays.codepointPair(127483, 127464), ConstantArrays.codepointPair(127483, 127466),
                ConstantArrays.codepointPair(127483, 127468), ConstantArrays.codepointPair(127483, 127470),
                ConstantArrays.codepointPair(127483, 127475), ConstantArrays.codepointPair(127483, 127482),
                ConstantArrays.codepointPair(127484, 127467), ConstantArrays.codepointPair(127484, 127480),
                ConstantArrays.codepointPair(127485, 127472), ConstantArrays.codepointPair(127486, 127466),
                ConstantArrays.codepointPair(127486, 127481), ConstantArrays.codepointPair(127487, 127462)},
                0, flagSlots, 243, 27);
        tailFlags[0] = ConstantArrays.codepointPair(127487, 127474);
        tailFlags[1] = ConstantArrays.codepointPair(127487, 127484);
        tailFlags[2] = englandFlag;
        tailFlags[3] = scotlandFlag;
        tailFlags[4] = walesFlag;
        // The five tail flags complete positions 270 to 274.
        System.arraycopy(tailFlags, 0, flagSlots, 270, 5);
        // encodeAll reads all 275 positions, so every block offset must line up for the table to
        // have no gaps.
        List flagEncoded = EmojiCodec.encodeAll(flagSlots);
        // Slot 7, the last category.
        categories[7] = new AudioState2(nextGroup, flagEncoded);
        // Fixed-size list over the shared array, with the eight categories in index order from
        // smileys to flags.
        return Arrays.asList(categories);
    }

    /**
     * Fixed-index store used in every emoji table. The codepoint comes before the array.
     */
    public static void putAt6(int codepoint, Object[] slots) {
        slots[6] = new int[]{codepoint};
    }

    /**
     * Same as putAt6 but for index 12.
     */
    public static void putAt12(int codepoint, Object[] slots) {
        slots[12] = new int[]{codepoint};
    }

    /**
     * Same as putAt6 but for index 57.
     */
    public static void putAt57(int codepoint, Object[] slots) {
        slots[57] = new int[]{codepoint};
    }

    /**
     * Same as putAt6 but for index 86.
     */
    public static void putAt86(int codepoint, Object[] slots) {
        slots[86] = new int[]{codepoint};
    }

    /**
     * Same as putAt6 but for index 87.
     */
    public static void putAt87(int codepoint, Object[] slots) {
        slots[87] = new int[]{codepoint};
    }

    /**
     * Same as putAt6 but for index 91.
     */
    public static void putAt91(int codepoint, Object[] slots) {
        slots[91] = new int[]{codepoint};
    }

    /**
     * Same as putAt6 but for index 92.
     */
    public static void putAt92(int codepoint, Object[] slots) {
        slots[92] = new int[]{codepoint};
    }

    /**
     * Stores a one-element array at any index. The array comes first and the index last, in
     * contrast with the putAtN helpers.
     */
    public static void putSingle(Object[] slots, int codepoint, int index) {
        slots[index] = new int[]{codepoint};
    }

    // Stores the value at the index and returns a single-codepoint array for the following slot.
    public static int[] putAndWrap(Object value, Object[] slots, int index, int codepoint) {
        // Worked trace: putAndWrap(new int[]{9760, 65039}, slots, 111, 9760) sets slot 111 to the
        // styled pair and returns {9760}, which the caller assigns to 112. The value stored here
        // can also be the result of another call, which is how the nested chains fill several
        // slots in one statement.
        slots[index] = value;
        return new int[]{codepoint};
    }

    /**
     * Dispatches on kind. Any Throwable, checked or not, is rethrown unchanged through
     * sneakyThrow, so callers of this Function0 can receive checked exceptions such as
     * KeyStoreException without a declaration.
     */
    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            switch (kind) {
                case 6:
                    // A new random UUID object, not its string form.
                    return UUID.randomUUID();
                case 8: {
                    String[] strArr = Build.SUPPORTED_ABIS;
                    // The ABI array is checked for null before being returned as it is.
                    Preconditions.requireNotNullLocale(strArr);
                    return strArr;
                }
                case 11:
                    // The elapsed value is converted to text.
                    return String.valueOf(ElapsedTimer.elapsed());
                case 15:
                    return ResourceDecoder.decodeResource(19791876);
                case 16:
                    return CollectionUtils.asListOf(new RegexFlag[]{RegexFlag.IGNORE_CASE, RegexFlag.MULTILINE});
                case 42:
                    // A new array of six null Strings.
                    return new String[6];
                case 43: {
                    FeatureHolder featureHolder = FeatureHolder.instance;
                    // False when no FeatureHolder instance exists, so isEnabled is never called on
                    // null.
                    return Boolean.valueOf(featureHolder != null && featureHolder.isEnabled());
                }
                case 44:
                    // Deletes day-old recovery keys, creates a new one, and passes on any
                    // generation failure.
                    return generateRecoveryKey();
                case 46:
                case 48:
                case 173:
                case 194:
                case 350:
                case 432:
                case 434:
                    // These seven kinds share a UUID string from UuidGenerator, while the larger
                    // group below uses UUID.randomUUID.
                    return UuidGenerator.generateUuid().toString();
                case 55:
                    // Fails if getEnabled() returns null; otherwise its value is ignored and this
                    // kind returns FALSE.
                    Preconditions.requireNonNullRef(ConfigAccessor.instance.getEnabled());
                    return Boolean.FALSE;
                case 63: {
                    String[] supportedLocales = LanguageResolver.getSupportedLocales();
                    Preconditions.requireNonNullRef(supportedLocales);
                    // Passes the StringTable2 entry 141 and the supported locale array to
                    // joinArray and returns its result.
                    return CollectionUtils.joinArray(StringTable2.getString(141), supportedLocales);
                }
                case 64:
                    return buildSeekMetricNames();
                case 65:
                    // The true argument makes the timer thread a daemon, so it does not keep the
                    // process alive. Each call creates a new Timer, and with it a new thread.
                    return new Timer("preview-audio-capture-cleanup", true);
                case 66: {
                    EventBus2 eventBus2 = EventBus2.instance;
                    // The instance is read but the result is FALSE in every case.
                    return Boolean.FALSE;
                }
                case 77: {
                    UUID randomUUID = UUID.randomUUID();
                    return "element_" + randomUUID;
                }
                case 100:
                    // Boolean from the 14-day window check.
                    return isWithinTwoWeeksOfCutoff();
                case 101:
                case 261:
                case 296:
                case 298:
                    // A new list on each call, so callers never share one.
                    return new ArrayList();
                case 103:
                    // Initial capacity 4, but the list starts empty like the ones above.
                    return new ArrayList(4);
                case 105:
                case 152:
                case 153:
                case 154:
                case 155:
                case 156:
                case 170:
                case 179:
                case 207:
                case 231:
                case 232:
                case 233:
                case 297:
                case 303:
                case 313:
                case 335:
                case 415:
                case 439:
                case 443:
                case 445:
                case 446:
                case 469:
                    // The largest group of UUID-string kinds, all drawing from UUID.randomUUID.
                    return UUID.randomUUID().toString();
                case 106:
                    // Plain boxed constant.
                    return 100000;
                case 107:
                    // The timestamp is updated and the entries are cleared before refresh runs, so
                    // the refresh sees the empty state with the new reset time.
                    ScreenTimeInspector.resetTimestamp.update(System.currentTimeMillis());
                    ScreenTimeInspector.entries.clear();
                    ScreenTimeInspector.refresh();
                    return Unit.INSTANCE;
                case 108:
                    // The XOR-decoded value from unscrambleBytes.
                    return unscrambleBytes();
                case 112:
                    return LazyMap.instance.invoke();
                case 124:
                case 450: {
                    // Kinds 124 and 450 each get a new, loaded key store object; nothing is cached
                    // between calls.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    return keyStore;
                }
                case 125:
                    // True when at least one alias exists.
                    return !KeyAliasStore.getAliases().isEmpty();
                case 126:
                    // True when the single alias lookup returns non-null.
                    return Boolean.valueOf(KeyAliasStore.getAlias() != null);
                case 127:
                    // A new ThrottleConfig with 1000L and two true flags.
                    return new ThrottleConfig(1000L, true, true);
                case 129:
                    return parseEnumValues();
                case 130:
                case 131:
                case 132:
                    // hashCode of a random UUID folds its 128 bits into an int, so any int can
                    // come back, including negatives. The three kinds share this.
                    return Integer.valueOf(UUID.randomUUID().hashCode());
                case 133:
                case 240:
                    // Calendar in the default time zone. Kind 134 pins UTC.
                    return Calendar.getInstance();
                case 134:
                    return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                case 141:
                    return 2;
                case 142:
                case 202:
                    return 12;
                case 143:
                case 145:
                    return 60;
                case 144:
                    return 24;
                case 147:
                    // The registered components as ComponentRegistry2 returns them.
                    return ComponentRegistry2.getComponents();
                case 180:
                    // Asks the shared DeviceCapabilities instance on every call.
                    return DeviceCapabilities.getInstance().isAvailable();
                case 184:
                    return new LocationDisplayHandler(false, null, false);
                case 188: {
                    ZoneId zoneId = ZoneId.systemDefault();
                    // Checked before return so a null zone is reported here.
                    Preconditions.requireNonNullRef(zoneId);
                    return zoneId;
                }
                case 192:
                    // Called for its effect with "decoded_fallback", then Unit is returned.
                    SignedImageSaver$Companion.A01("decoded_fallback");
                    return Unit.INSTANCE;
                case 195: {
                    UUID randomUUID2 = UUID.randomUUID();
                    return "qp_ig_story_" + randomUUID2;
                }
                case 203:
                    // A pair holder with both members null.
                    return new PairHolder3(null, null);
                case 206: {
                    UUID randomUUID3 = UUID.randomUUID();
                    return "threads_ad_profile_browser_" + randomUUID3;
                }
                case 244:
                    // Current time from the shared clock, whose type and unit come from
                    // ClockProvider.
                    return ClockProvider.instance.getTime();
                case 340: {
                    JournalManager journalManager = AppRegistry.instance;
                    // The registry instance is read, but the answer comes from the static
                    // isMainThread check.
                    return JournalManager.isMainThread();
                }
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 31:
                case 32:
                case 33:
                case 104:
                case 110:
                case 118:
                case 121:
                case 122:
                case 407:
                    // Kinds whose value is the empty string.
                    return "";
                case 37:
                case 41:
                case 59:
                case 60:
                case 61:
                case 83:
                case 91:
                case 95:
                case 98:
                case 139:
                case 161:
                case 166:
                case 197:
                case 209:
                case 238:
                case 241:
                case 268:
                case 269:
                case 278:
                case 279:
                case 322:
                case 467:
                    // Kinds that return a boxed Integer zero, not a Boolean.
                    return 0;
                case 2:
                case 3:
                case 4:
                case 5:
                case 12:
                case 45:
                case 47:
                case 50:
                case 54:
                case 56:
                case 57:
                case 58:
                case 78:
                case 79:
                case 82:
                case 86:
                case 87:
                case 88:
                case 89:
                case 90:
                case 94:
                case 114:
                case 117:
                case 120:
                case 135:
                case 136:
                case 140:
                case 148:
                case 149:
                case 150:
                case 151:
                case 158:
                case 159:
                case 160:
                case 162:
                case 165:
                case 167:
                case 168:
                case 172:
                case 175:
                case 181:
                case 182:
                case 183:
                case 193:
                case 196:
                case 201:
                case 205:
                case 208:
                case 212:
                case 213:
                case 234:
                case 236:
                case 239:
                case 242:
                case 246:
                case 248:
                case 249:
                case 253:
                case 255:
                case 257:
                case 262:
                case 270:
                case 286:
                case 287:
                case 290:
                case 300:
                case 305:
                case 307:
                case 310:
                case 311:
                case 312:
                case 315:
                case 318:
                case 319:
                case 320:
                case 355:
                case 357:
                case 358:
                case 359:
                case 360:
                case 361:
                case 362:
                case 363:
                case 364:
                case 365:
                case 366:
                case 367:
                case 368:
                case 370:
                case 371:
                case 372:
                case 373:
                case 374:
                case 385:
                case 390:
                case 396:
                case 400:
                case 412:
                case 416:
                case 417:
                case 421:
                case 423:
                case 428:
                case 431:
                case 435:
                case 437:
                case 438:
                case 447:
                case 456:
                case 459:
                case 461:
                case 471:
                    // Kinds that return a boxed true.
                    return true;
                case 0:
                case 1:
                case 7:
                case 9:
                case 10:
                case 13:
                case 14:
                case 17:
                case 18:
                case 19:
                case 20:
                case 27:
                case 28:
                case 29:
                case 30:
                case 34:
                case 35:
                case 36:
                case 38:
                case 39:
                case 40:
                case 49:
                case 51:
                case 52:
                case 53:
                case 62:
                case 67:
                case 68:
                case 69:
                case 70:
                case 71:
                case 72:
                case 73:
                case 74:
                case 75:
                case 76:
                case 80:
                case 81:
                case 84:
                case 85:
                case 92:
                case 93:
                case 96:
                case 97:
                case 99:
                case 102:
                case 109:
                case 111:
                case 113:
                case 115:
                case 116:
                case 119:
                case 123:
                case 128:
                case 137:
                case 138:
                case 146:
                case 157:
                case 163:
                case 164:
                case 169:
                case 171:
                case 174:
                case 176:
                case 177:
                case 178:
                case 185:
                case 186:
                case 187:
                case 189:
                case 190:
                case 191:
                case 198:
                case 199:
                case 200:
                case 204:
                case 211:
                case 214:
                case 216:
                case 217:
                case 219:
                case 220:
                case 221:
                case 222:
                case 223:
                case 224:
                case 225:
                case 227:
                case 228:
                case 229:
                case 230:
                case 237:
                case 245:
                case 247:
                case 250:
                case 254:
                case 256:
                case 258:
                case 264:
                case 265:
                case 267:
                case 273:
                case 274:
                case 275:
                case 276:
                case 277:
                case 280:
                case 281:
                case 282:
                case 283:
                case 284:
                case 285:
                case 293:
                case 294:
                case 301:
                case 306:
                case 316:
                case 321:
                case 323:
                case 324:
                case 325:
                case 328:
                case 329:
                case 330:
                case 331:
                case 332:
                case 333:
                case 336:
                case 337:
                case 338:
                case 339:
                case 341:
                case 342:
                case 343:
                case 344:
                case 349:
                case 354:
                case 375:
                case 376:
                case 377:
                case 378:
                case 379:
                case 380:
                case 381:
                case 382:
                case 383:
                case 384:
                case 386:
                case 387:
                case 388:
                case 389:
                case 391:
                case 393:
                case 394:
                case 395:
                case 398:
                case 399:
                case 401:
                case 402:
                case 403:
                case 404:
                case 406:
                case 408:
                case 409:
                case 410:
                case 411:
                case 413:
                case 414:
                case 419:
                case 422:
                case 424:
                case 426:
                case 427:
                case 429:
                case 436:
                case 440:
                case 442:
                case 444:
                case 448:
                case 451:
                case 452:
                case 454:
                case 455:
                case 457:
                case 458:
                case 460:
                case 462:
                case 463:
                case 466:
                case 468:
                case 470:
                case 472:
                    // Kinds that return FALSE. Any number not listed in this switch goes on to
                    // invokeByKind.
                    return Boolean.FALSE;
                default:
                    // Numbers not matched here are handled by the second table, which returns null
                    // for anything it does not list.
                    return invokeByKind(kind);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler
            // that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is, with its type and stack trace, while the compiler treats it as unchecked.
        throw (T) thrown;
    }
}
