/*
 * Implements a one-argument function whose behaviour is chosen by type, with target holding the
 * object that the branch works on. The branches rebuild keyed maps from lists, style characters in
 * text, annotate config events, filter media lists, record attachment counts, lay out and sort
 * bounds, assign server ids to drafts, convert footer items to payloads, report restored entry
 * counts and convert gallery items. Cases 1, 5, 9 and 13 return a value built from the argument,
 * an unknown type returns null, and every other branch returns Unit. Most branches reject a null
 * argument through Preconditions.requireNonNull before they cast it.
 */
package app.ui;

import android.graphics.RectF;

import com.facebook.browser.lite.ipc.IABExpandableFooterCallback;
import com.facebook.browser.lite.ipc.IABExpandableFooterDetent;
import com.facebook.browser.lite.ipc.IABExpandableFooterPayload;
import com.facebook.quicklog.PointEditor;
import com.dalnera.barcelona.magicrecs.repository.MagicWordRecsViewerStateRepository;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;
import com.meta.flytrap.attachment.model.BugReportAttachmentResult$Failed;
import com.meta.flytrap.attachment.model.BugReportAttachmentResult$Skipped;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DispatchFunction extends LambdaBase implements Function1 {
    /**
     * Branch selector for invoke. Cases 2 and 11 share one body, as do cases 6 and 7.
     */
    public final int type;
    /**
     * Cast to a different type in each branch, so it must match the type value it was built with.
     */
    public final Object target;

    public DispatchFunction(Object obj, int i) {
        this.type = i;
        this.target = obj;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                List list = (List) obj;
                Preconditions.requireNonNull(list);
                FromageWebViewClient fromageWebViewClient = (FromageWebViewClient) this.target;
                // Nothing is stored once the client is destroyed. Otherwise visitedPages is
                // replaced by a map from each page's key to the page, and a later page with the
                // same key replaces the earlier one.
                if (!fromageWebViewClient.destroyed) {
                    AbstractMap newLinkedHashMap = BundleUtils2.newLinkedHashMap(MapFactory2.mapCapacity(list));
                    for (Object page : list) {
                        newLinkedHashMap.put(((PageEntry) page).key, page);
                    }
                    fromageWebViewClient.visitedPages = newLinkedHashMap;
                    list.size();
                }
                break;
            }
            case 1: {
                String str = (String) obj;
                ExpiryFont expiryFont = (ExpiryFont) this.target;
                // The whole string is appended first, and then each index from IndexParser.parse
                // gets a one-character span from index to index + 1. A null string skips the span
                // step, so only the append runs for it.
                AnnotatedBuilder annotatedBuilder = new AnnotatedBuilder(16);
                annotatedBuilder.append(str);
                if (str != null) {
                    List indices = IndexParser.parse(str);
                    int size = indices.size();
                    for (int i = 0; i < size; i++) {
                        int intValue = ((Number) indices.get(i)).intValue();
                        long sizeValue = TextUnits.fromInt(3);
                        long color = ColorValue3.defaultColor;
                        long secondaryColor = ColorPalette5.secondaryColor;
                        // Each span carries expiryFont, a size from TextUnits.fromInt(3), and the
                        // default and secondary colors; for example, index 4 styles only the
                        // character at position 4.
                        annotatedBuilder.addStyle(new TextStyleSpan(null, expiryFont, null, null, null, null, null, null, null, null, color, secondaryColor, sizeValue, color), intValue, intValue + 1);
                    }
                }
                return annotatedBuilder.build();
            }
            case 2:
            case 11: {
                ConfigEvent configEvent = (ConfigEvent) obj;
                Preconditions.requireNonNull(configEvent);
                // Copies every entry of the target map onto the event as a string annotation. Keys
                // and values must be Strings, or the casts throw ClassCastException.
                Iterator iterator = CollectionUtils4.entryIterator((Map) this.target);
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    configEvent.annotateString((String) entry.getKey(), (String) entry.getValue());
                }
                break;
            }
            case 3: {
                List list2 = (List) obj;
                Preconditions.requireNonNull(list2);
                MagicWordRecsViewerStateRepository magicWordRecsViewerStateRepository = (MagicWordRecsViewerStateRepository) this.target;
                // Builds label-to-value pairs from the list and hands the whole map to the
                // repository in a single updateMap call. If two items share a label, the later
                // value wins.
                AbstractMap newLinkedHashMap2 = BundleUtils2.newLinkedHashMap(MapFactory2.mapCapacity(list2));
                for (Labeled4 labeled4 : (List<Labeled4>) list2) {
                    newLinkedHashMap2.put(labeled4.label(), labeled4.value());
                }
                magicWordRecsViewerStateRepository.updateMap(newLinkedHashMap2);
                break;
            }
            case 4: {
                AnnotatedBuilder annotatedBuilder2 = (AnnotatedBuilder) obj;
                Preconditions.requireNonNull(annotatedBuilder2);
                annotatedBuilder2.appendText(((TextHolder) this.target).text);
                break;
            }
            case 5: {
                Map map = (Map) obj;
                Preconditions.requireNonNull(map);
                Set set = (Set) this.target;
                // Returns a new map with the same keys, where each list keeps only the media whose
                // MediaUtils.getFirstPart of the info id is absent from the target set. A key
                // whose media are all excluded still maps to an empty list.
                AbstractMap createLinkedHashMapForMap = ComposeUtils3.createLinkedHashMapForMap(map);
                Iterator iterator = CollectionUtils4.entryIterator(map);
                while (iterator.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) iterator.next();
                    Object key = entry2.getKey();
                    List list3 = (List) entry2.getValue();
                    AbstractCollection arrayList = new ArrayList<>();
                    for (Object media : list3) {
                        if (!set.contains(MediaUtils.getFirstPart(((MediaEntry) media).info.id))) {
                            arrayList.add(media);
                        }
                    }
                    createLinkedHashMapForMap.put(key, ImmutableListFactory.copyOf(arrayList));
                }
                return createLinkedHashMapForMap;
            }
            case 6:
            case 7: {
                PointEditor pointEditor = (PointEditor) obj;
                Preconditions.requireNonNull(pointEditor);
                // failed_count is the size of the whole target list, while the next two fields
                // count only the Skipped and the Failed results. For example, 2 skipped and 1
                // failed out of 3 records 3, 2 and 1.
                List list = (List) this.target;
                pointEditor.addPointData("failed_count", String.valueOf(list.size()));
                ArrayList newArrayList = CollectionUtils4.newArrayList();
                for (Object next : list) {
                    if (next instanceof BugReportAttachmentResult$Skipped) {
                        newArrayList.add(next);
                    }
                }
                pointEditor.addPointData("skipped_count", String.valueOf(newArrayList.size()));
                ArrayList newArrayList2 = CollectionUtils4.newArrayList();
                for (Object next2 : list) {
                    if (next2 instanceof BugReportAttachmentResult$Failed) {
                        newArrayList2.add(next2);
                    }
                }
                String format = String.valueOf(newArrayList2.size());
                pointEditor.addPointData(StringTable.get(534), format);
                break;
            }
            case 8: {
                BoundsListHolder boundsListHolder = (BoundsListHolder) obj;
                Preconditions.requireNonNull(boundsListHolder);
                // Does nothing while the owner has no layout. Otherwise the holder's bounds are
                // laid out into a new list, sorted with MultiKeyComparator(23), and stored as the
                // holder's items, replacing the previous list.
                BoundsLayout layout = ((LayoutOwner) this.target).layout;
                if (layout != null) {
                    RectF bounds = boundsListHolder.bounds;
                    ArrayList newEmptyList = ListFactory3.newEmptyList(bounds);
                    BoundsLayout.applyBounds(bounds, layout, newEmptyList, layout.config);
                    List sortedWith = ListUtils4.sortedWith(newEmptyList, new MultiKeyComparator(23));
                    Preconditions.requireNonNull(sortedWith);
                    boundsListHolder.items = sortedWith;
                    if (!sortedWith.isEmpty()) {
                        boundsListHolder.items.size();
                        ListUtils4.joinToString(", ", boundsListHolder.items, new ItemFormatter(38));
                    }
                }
                break;
            }
            case 9: {
                List list6 = (List) obj;
                Preconditions.requireNonNull(list6);
                DraftController draftController = (DraftController) this.target;
                AiConsentPrefsFactory aiConsentPrefsFactory = draftController.prefs;
                // actionHandler16 receives, once after the loop, a map from each draft that lacked
                // an id to its newly generated id.
                ActionHandler16 actionHandler16 = new ActionHandler16(draftController, 15);
                Preconditions.requireNonNull(aiConsentPrefsFactory);
                // Only rebuild the list when some draft still lacks a server id
                for (Object next3 : list6) {
                    String str2 = ((EditDraft) next3).serverId;
                    if (str2 != null && str2.length() != 0) {
                        continue;
                    }
                    if (next3 != null) {
                        AbstractMap newServerIds = CollectionUtils4.newLinkedHashMap();
                        // The drafts are walked in the order of MultiComparator.sortedCopy with
                        // 28, and the output is sorted again with 29, so the returned order comes
                        // from the second sort and not from the input.
                        List sortedCopy = MultiComparator.sortedCopy(list6, 28);
                        AbstractCollection drafts = ListFactory5.newListFor(sortedCopy);
                        for (EditDraft editDraft : (List<EditDraft>) sortedCopy) {
                            String str3 = editDraft.serverId;
                            if (str3 == null || str3.length() == 0) {
                                // A new id is generated from the prefs and the draft's createdAt.
                                // It is stored in newServerIds under the original draft and saved
                                // as the last draft id before the copy is made.
                                String serverId = DraftIds.generate(aiConsentPrefsFactory, editDraft.createdAt);
                                newServerIds.put(editDraft, serverId);
                                DraftPreferences.saveLastDraft(aiConsentPrefsFactory, serverId);
                                String localId = editDraft.localId;
                                DraftQuery draftQuery = editDraft.draftQuery;
                                long timestamp = editDraft.timestamp;
                                String text = editDraft.text;
                                String caption = editDraft.caption;
                                String hashtags = editDraft.hashtags;
                                ClipsDraftAsset asset = editDraft.asset;
                                String location = editDraft.location;
                                GeneratedVideo generatedVideo = editDraft.generatedVideo;
                                int version = editDraft.version;
                                RemixInfo remixInfo = editDraft.remixInfo;
                                boolean flagI = editDraft.flagI;
                                long createdAt = editDraft.createdAt;
                                Long nullableTimestamp = editDraft.nullableTimestamp;
                                boolean flagL = editDraft.flagL;
                                boolean flagJ = editDraft.flagJ;
                                Boolean nullableFlag = editDraft.nullableFlag;
                                long modifiedAt = editDraft.modifiedAt;
                                boolean flagK = editDraft.flagK;
                                DraftExtra extra = editDraft.extra;
                                List attachments = editDraft.attachments;
                                // localId, draftQuery and attachments must be non-null. The copy
                                // keeps every other field and replaces only serverId.
                                Preconditions.requireNonNull(localId);
                                Preconditions.requireNonNullValue(draftQuery);
                                Preconditions.requireNonNullAt(attachments, 21);
                                // The input draft is left unchanged: a new EditDraft takes its
                                // place in the output, while drafts that already had an id are
                                // added as the same objects.
                                editDraft = new EditDraft();
                                editDraft.localId = localId;
                                editDraft.draftQuery = draftQuery;
                                editDraft.timestamp = timestamp;
                                editDraft.text = text;
                                editDraft.caption = caption;
                                editDraft.hashtags = hashtags;
                                editDraft.asset = asset;
                                editDraft.location = location;
                                editDraft.generatedVideo = generatedVideo;
                                editDraft.version = version;
                                editDraft.remixInfo = remixInfo;
                                editDraft.flagI = flagI;
                                editDraft.createdAt = createdAt;
                                editDraft.serverId = serverId;
                                editDraft.nullableTimestamp = nullableTimestamp;
                                editDraft.flagL = flagL;
                                editDraft.flagJ = flagJ;
                                editDraft.nullableFlag = nullableFlag;
                                editDraft.modifiedAt = modifiedAt;
                                editDraft.flagK = flagK;
                                editDraft.extra = extra;
                                editDraft.attachments = attachments;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                            drafts.add(editDraft);
                        }
                        actionHandler16.invoke(newServerIds);
                        return MultiComparator.sortedCopy(drafts, 29);
                    }
                    break;
                }
                // Reached when every draft already has a non-empty server id, and also for an
                // empty list, so the input list is returned as given.
                return list6;
            }
            case 10: {
                List list7 = (List) obj;
                Preconditions.requireNonNull(list7);
                IABExpandableFooterCallback iABExpandableFooterCallback = (IABExpandableFooterCallback) this.target;
                // Each footer item becomes one payload. Its text, id, icon, action, color, enabled
                // flag and height fields are copied, and the remaining flags and counter are fixed
                // to false and 0. The whole list then goes to the callback in one call.
                ArrayList footerPayloads = ListFactory5.newListFor(list7);
                for (SyncFooterItem syncFooterItem : (List<SyncFooterItem>) list7) {
                    IABExpandableFooterPayload iABExpandableFooterPayload = new IABExpandableFooterPayload();
                    iABExpandableFooterPayload.A06 = syncFooterItem.title;
                    iABExpandableFooterPayload.A07 = syncFooterItem.subtitle;
                    iABExpandableFooterPayload.A00 = syncFooterItem.id;
                    iABExpandableFooterPayload.A05 = syncFooterItem.icon;
                    iABExpandableFooterPayload.A08 = syncFooterItem.action;
                    iABExpandableFooterPayload.A0C = syncFooterItem.labelColor;
                    iABExpandableFooterPayload.A0B = syncFooterItem.caption;
                    iABExpandableFooterPayload.A0A = syncFooterItem.description;
                    iABExpandableFooterPayload.A0F = syncFooterItem.enabled;
                    iABExpandableFooterPayload.A04 = syncFooterItem.height;
                    iABExpandableFooterPayload.A01 = syncFooterItem.minHeight;
                    iABExpandableFooterPayload.A02 = syncFooterItem.maxHeight;
                    iABExpandableFooterPayload.A0D = false;
                    iABExpandableFooterPayload.A03 = 0;
                    List detents = syncFooterItem.detents;
                    int i2 = CollectionUtil5.size(detents);
                    ArrayList collection = new ArrayList<>(i2);
                    for (SyncHandlerEntry syncHandlerEntry : (List<SyncHandlerEntry>) detents) {
                        IABExpandableFooterDetent iABExpandableFooterDetent = new IABExpandableFooterDetent();
                        // The cast truncates each detent ratio toward zero, so 0.75 becomes 0 and
                        // 1.0 becomes 1.
                        iABExpandableFooterDetent.A00 = (int) syncHandlerEntry.ratio;
                        iABExpandableFooterDetent.A01 = syncHandlerEntry.mode;
                        iABExpandableFooterDetent.A02 = false;
                        collection.add(iABExpandableFooterDetent);
                    }
                    iABExpandableFooterPayload.A09 = collection;
                    iABExpandableFooterPayload.A0E = false;
                    footerPayloads.add(iABExpandableFooterPayload);
                }
                iABExpandableFooterCallback.DjD(footerPayloads);
                break;
            }
            case 12: {
                Map map2 = (Map) obj;
                Preconditions.requireNonNull(map2);
                Iterator iterator = CollectionUtils4.entryIterator(map2);
                while (iterator.hasNext()) {
                    Map.Entry entry3 = (Map.Entry) iterator.next();
                    Object key2 = entry3.getKey();
                    int intValue = ((Number) entry3.getValue()).intValue();
                    // A report is sent for an entry only while the reporter is enabled for
                    // WRITER_ID. The entry's value must be a Number; it is widened to long as
                    // restored_entries, for example 3 becomes 3L, and the key is attached under
                    // the name from StringTable.get(116).
                    OmitReporter omitReporter = (OmitReporter) this.target;
                    Integer num = Constants2.captureId;
                    if (omitReporter.isEnabled(OmitReason.WRITER_ID)) {
                        Long restoredEntries = (long) intValue;
                        Map singletonPairMap = PairMaps.singletonPairMap(new Pair2("restored_entries", restoredEntries));
                        String str4 = StringTable.get(116);
                        omitReporter.report(num, "capture", singletonPairMap, PairMaps.singletonPairMap(new Pair2(str4, key2)), 815673085, 0L, true);
                    }
                }
                break;
            }
            case 13: {
                // The argument is converted to an int index into the target list; an index outside
                // the list makes get throw IndexOutOfBoundsException.
                int index = CollectionUtils4.toInt(obj);
                return GalleryItemMapper.INSTANCE.convert((GalleryItem) ((List) this.target).get(index));
            }
            default:
                // Unknown types return null rather than Unit.
                return null;
        }
        // Each branch that leaves the switch through break ends here and returns Unit.
        return Unit.INSTANCE;
    }
}
