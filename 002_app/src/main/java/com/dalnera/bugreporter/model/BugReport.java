/*
 * Holds one bug report as a mutable record that can pass between Android components as a
 * Parcelable and is annotated for kotlinx.serialization. The full constructor checks some of its
 * arguments and fills every field, while the no-arg constructor leaves all fields at their Java
 * defaults. getTruncatedTitle and isExpired derive a short title and an expiry answer from the
 * stored fields. writeToParcel flattens the fields into a fixed order that the reading side must
 * follow exactly, and the static serializers table holds 33 lazily created entries indexed by
 * position.
 */
package com.dalnera.bugreporter.model;

import X.AdLogger;
import X.ArrayHelper;
import X.CollectionUtils2;
import X.ConfigUtils;
import X.CoroutineUtils;
import X.DescriptorFactoryKt;
import X.ErrorReporter;
import X.FlowCombiner;
import X.LazyFactory;
import X.LazyValue;
import X.ParcelCreator;
import X.ParcelUtils;
import X.Preconditions;
import X.SerializerFactory;
import X.TextUtils2;
import X.TimeSpanOrder;
import X.TimeSpans;
import X.TimeUnits;
import X.TitleNormalizer;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.bugreporter.source.BugReportSource;
import com.meta.flytrap.attachment.model.AttachmentCounter;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class BugReport implements Parcelable {
    public static final BugReport$Companion Companion = new BugReport$Companion(0);
    public static final Parcelable.Creator CREATOR = new ParcelCreator(46);
    public static final LazyValue[] serializers;
    public String appVersion;
    public AttachmentCounter attachmentCounter;
    public List attachmentCounters;
    public File attachmentFile;
    public List attachmentGroups;
    public List attachmentsA;
    public List attachmentsB;
    public List attachmentsC;
    public long createdTime;
    public String deviceModel;
    public String details;
    public String email;
    public Map extras;
    public AttachmentCounter fileAttachmentCounter;
    public boolean flagged;
    public String locale;
    public AttachmentCounter logAttachmentCounter;
    public List logAttachments;
    public String networkType;
    public String osVersion;
    public File reportFile;
    public String reportId;
    public Boolean reviewed;
    /**
     * Set to three days only by the full constructor, and not among the values writeToParcel
     * writes.
     */
    public long retentionPeriod;
    public String sessionId;
    public BugReportSource source;
    public String summary;
    public String threadName;
    public String timeZone;
    public String title;
    public boolean uploaded;
    public String userName;
    public AttachmentCounter videoAttachmentCounter;

    /**
     * Parameter order differs from field order: str to str14 map to title, summary, details,
     * email, userName, appVersion, deviceModel, networkType, osVersion, locale, timeZone,
     * sessionId, threadName, reportId. list to list6 map to attachmentsA, attachmentGroups,
     * attachmentsB, attachmentsC, logAttachments, attachmentCounters, with z as flagged and z2 as
     * uploaded.
     */
    public BugReport(BugReportSource bugReportSource, AttachmentCounter attachmentCounter, AttachmentCounter attachmentCounter2, AttachmentCounter attachmentCounter3, AttachmentCounter attachmentCounter4, File file, File file2, Boolean bool, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, List list, List list2, List list3, List list4, List list5, List list6, Map map, long j, boolean z, boolean z2) {
        // Every check runs before any field is assigned. Only the six lists, source, extras,
        // reportId and the four counters are checked; the other strings, both files and reviewed
        // are stored unchecked.
        Preconditions.checkParameter(list, 3);
        AdLogger.validateLists(list2, list3, list4);
        Preconditions.checkSourceNotNull(bugReportSource);
        Preconditions.checkMapNotNull(map);
        Preconditions.checkParameter(str14, 20);
        Preconditions.checkParameter(attachmentCounter, 22);
        Preconditions.checkParameter(attachmentCounter2, 23);
        Preconditions.checkParameter(attachmentCounter3, 24);
        Preconditions.checkParameter(attachmentCounter4, 25);
        Preconditions.checkParameter(list5, 29);
        Preconditions.checkParameter(list6, 30);
        this.title = str;
        this.summary = str2;
        this.details = str3;
        this.attachmentsA = list;
        this.attachmentGroups = list2;
        this.attachmentsB = list3;
        this.attachmentsC = list4;
        this.email = str4;
        this.userName = str5;
        this.appVersion = str6;
        this.deviceModel = str7;
        this.source = bugReportSource;
        this.extras = map;
        this.flagged = z;
        this.networkType = str8;
        this.osVersion = str9;
        this.locale = str10;
        this.timeZone = str11;
        this.sessionId = str12;
        this.threadName = str13;
        this.reportId = str14;
        this.createdTime = j;
        this.attachmentCounter = attachmentCounter;
        this.videoAttachmentCounter = attachmentCounter2;
        this.logAttachmentCounter = attachmentCounter3;
        this.fileAttachmentCounter = attachmentCounter4;
        this.reportFile = file;
        this.attachmentFile = file2;
        this.uploaded = z2;
        this.logAttachments = list5;
        this.attachmentCounters = list6;
        this.reviewed = bool;
        this.retentionPeriod = TimeSpans.of(TimeUnits.DAYS, 3);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Returns null when title is null or the normalizer yields no first value; otherwise the first
     * normalized value is passed to TextUtils2.truncate with a limit of 80.
     */
    public final String getTruncatedTitle() {
        String str = this.title;
        String str2 = null;
        if (str != null) {
            String firstValue = (String) FlowCombiner.firstValue(new TitleNormalizer(str, 4));
            if (firstValue != null) {
                str2 = TextUtils2.truncate(firstValue, 80);
            }
        }
        return str2;
    }

    // True once the report is older than its retention period.
    @NeverInline
    public final boolean isExpired() {
        // Age is wall-clock now minus createdTime in milliseconds. The comparison is strict, so
        // with the three-day retention a report exactly three days old is not expired, while one
        // four days old is.
        long currentTimeMillis = System.currentTimeMillis() - this.createdTime;
        return TimeSpanOrder.compare(TimeSpans.fromUnit(TimeUnits.MILLISECONDS, currentTimeMillis), this.retentionPeriod) > 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Whatever rebuilds a BugReport from the parcel must read the fields back in exactly this
        // order and with the same types, or every later field is misread.
        Preconditions.checkNotNull(parcel);
        parcel.writeString(this.title);
        parcel.writeString(this.summary);
        parcel.writeString(this.details);
        // Each list goes to ErrorReporter.writeListAndIterate, and ConfigUtils.writeNext then
        // writes one element from the returned iterator on each step.
        Iterator<Object> iterateWritten = ErrorReporter.writeListAndIterate(parcel, this.attachmentsA);
        while (iterateWritten.hasNext()) {
            ConfigUtils.writeNext(parcel, iterateWritten, i);
        }
        // attachmentGroups is a list of lists: each inner list, taken from the outer iterator,
        // goes through the same write-then-iterate pattern.
        Iterator<Object> iterateWritten2 = ErrorReporter.writeListAndIterate(parcel, this.attachmentGroups);
        while (iterateWritten2.hasNext()) {
            Iterator<Object> iterateWritten3 = ErrorReporter.writeListAndIterate(parcel, CollectionUtils2.nextList(iterateWritten2));
            while (iterateWritten3.hasNext()) {
                ConfigUtils.writeNext(parcel, iterateWritten3, i);
            }
        }
        Iterator<Object> iterateWritten4 = ErrorReporter.writeListAndIterate(parcel, this.attachmentsB);
        while (iterateWritten4.hasNext()) {
            ConfigUtils.writeNext(parcel, iterateWritten4, i);
        }
        Iterator<Object> iterateWritten5 = ErrorReporter.writeListAndIterate(parcel, this.attachmentsC);
        while (iterateWritten5.hasNext()) {
            ConfigUtils.writeNext(parcel, iterateWritten5, i);
        }
        parcel.writeString(this.email);
        parcel.writeString(this.userName);
        parcel.writeString(this.appVersion);
        parcel.writeString(this.deviceModel);
        ConfigUtils.writeSource(parcel, this.source);
        // extras must be non-null here because its size is written first; each loop step then
        // writes the String that ParcelUtils.nextEntry returns.
        Map map = this.extras;
        parcel.writeInt(map.size());
        Iterator entriesIterator = CoroutineUtils.entriesIterator(map);
        while (entriesIterator.hasNext()) {
            parcel.writeString((String) ParcelUtils.nextEntry(parcel, entriesIterator));
        }
        // Booleans are written as the int 1 or 0.
        parcel.writeInt(this.flagged ? 1 : 0);
        parcel.writeString(this.networkType);
        parcel.writeString(this.osVersion);
        parcel.writeString(this.locale);
        parcel.writeString(this.timeZone);
        parcel.writeString(this.sessionId);
        parcel.writeString(this.threadName);
        parcel.writeString(this.reportId);
        parcel.writeLong(this.createdTime);
        // The four counters go through the Parcelable path and the two files through Java
        // serialization, and each of these writes handles null.
        parcel.writeParcelable(this.attachmentCounter, i);
        parcel.writeParcelable(this.videoAttachmentCounter, i);
        parcel.writeParcelable(this.logAttachmentCounter, i);
        parcel.writeParcelable(this.fileAttachmentCounter, i);
        parcel.writeSerializable(this.reportFile);
        parcel.writeSerializable(this.attachmentFile);
        parcel.writeInt(this.uploaded ? 1 : 0);
        Iterator<Object> iterateWritten6 = ErrorReporter.writeListAndIterate(parcel, this.logAttachments);
        while (iterateWritten6.hasNext()) {
            ConfigUtils.writeNext(parcel, iterateWritten6, i);
        }
        Iterator<Object> iterateWritten7 = ErrorReporter.writeListAndIterate(parcel, this.attachmentCounters);
        while (iterateWritten7.hasNext()) {
            ConfigUtils.writeNext(parcel, iterateWritten7, i);
        }
        // Nullable flag: presence marker, then the value.
        Boolean valueOf = this.reviewed;
        if (valueOf != null) {
            parcel.writeInt(1);
            parcel.writeInt(valueOf.booleanValue() ? 1 : 0);
            return;
        }
        // Examples: reviewed true writes 1 then 1, false writes 1 then 0, and null writes a lone
        // 0, so the reader must check the marker before reading a value.
        parcel.writeInt(0);
    }

    public BugReport() {
    }

    static {
        // Builds the 33-slot table, one slot for each of the 33 instance fields, in two copies:
        // the first 27 entries at offset 0, then the last 6 at offset 27.
        LazyValue[] array = new LazyValue[33];
        System.arraycopy(new LazyValue[]{null, null, null, ArrayHelper.lazySerializer(24), ArrayHelper.lazySerializer(25), ArrayHelper.lazySerializer(26), ArrayHelper.lazySerializer(27), null, null, null, null, LazyFactory.createLazy(new SerializerFactory(27)), DescriptorFactoryKt.lazyValueSerializer(100), null, null, null, null, null, null, null, null, null, DescriptorFactoryKt.lazyObjectSerializer(109), DescriptorFactoryKt.lazyObjectSerializer(110), DescriptorFactoryKt.lazyObjectSerializer(111), DescriptorFactoryKt.lazyObjectSerializer(108), null}, 0, array, 0, 27);
        System.arraycopy(new LazyValue[]{null, null, ArrayHelper.lazySerializer(22), ArrayHelper.lazySerializer(23), null, null}, 0, array, 27, 6);
        serializers = array;
    }
}
