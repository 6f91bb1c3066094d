/*
 * A two-argument function object that stands for one of several method references, chosen by an
 * integer kind. The constructor passes the class, name and JVM descriptor for that kind to
 * FunctionReferenceBase, and invoke switches on the same kind to run the matching body inline. The
 * receiver is either the one stored at construction or one fetched from the first argument through
 * ObjectHelpers2.getReceiverOf. The bodies cover audio timestamp stats, cache recording, merging
 * an XMP digital source type, diffing audio overlay tracks and video segments, logging dropped
 * writes, restoring a canvas background, parsing session JSON, logging bio search results,
 * restarting capture after a delete, and routing preview touches. Every throwable escapes invoke
 * unchecked.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.mediacomposition.v2.transcoder.audio.AudioSinkNative;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsVirtualVideoStore;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;
import com.dalnera.music.common.model.AudioTrackBeats;
import com.dalnera.profile.edit.bio.domain.EditProfileBioActionHandler;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;

import instagram.features.creation.activity.MediaCaptureActivity;

import java.io.IOException;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import redex.$StoreFenceHelper;

public final class MethodRefAdapter extends FunctionReferenceBase implements SuspendFunction2 {
    /**
     * Picks both the reference metadata and the invoke branch; any value other than 0 to 12 falls
     * to the default branch, the preview touch handler.
     */
    public final int kind;

    public MethodRefAdapter(Object receiver, int kind) {
        // The arity of 2 matches invoke(Object, Object). The helpers are static and take kind as a
        // parameter because they run inside the super call, before this.kind is assigned.
        super(2, receiver, referenceClass(kind), referenceName(kind), referenceSignature(kind), 0);
        this.kind = kind;
    }

    /**
     * Declaring class reported for each kind. Kinds 2 and 3, 6 and 7, and 8 and 9 share a class,
     * and kind 12 and the default both report ThreadState4. This table must stay aligned with
     * referenceName, referenceSignature and the invoke switch.
     */
    private static Class referenceClass(int kind) {
        switch (kind) {
            case 0:
                return AudioSinkNative.class;
            case 1:
                return ConcurrentCache4.class;
            case 2:
                return EncoderNative.class;
            case 3:
                return EncoderNative.class;
            case 4:
                return ConcurrentMapHolder.class;
            case 5:
                return XmpUtil.class;
            case 6:
                return EntryMerger.class;
            case 7:
                return EntryMerger.class;
            case 8:
                return ClipsCreationRepository.class;
            case 9:
                return ClipsCreationRepository.class;
            case 10:
                return JsonParserFactory.class;
            case 11:
                return EditProfileBioActionHandler.class;
            case 12:
                return ThreadState4.class;
            default:
                return ThreadState4.class;
        }
    }

    /**
     * Method name reported for each kind; kinds 1 and 4 both report record but on different
     * classes, so the pair of class and name still tells them apart.
     */
    private static String referenceName(int kind) {
        switch (kind) {
            case 0:
                return "recordTimestampStats";
            case 1:
                return "record";
            case 2:
                return "startAudioEncoding";
            case 3:
                return "startVideoEncoding";
            case 4:
                return "record";
            case 5:
                return "merge";
            case 6:
                return "trackDiffers";
            case 7:
                return "overlaySegmentDiffers";
            case 8:
                return "logAudioWriteDropped";
            case 9:
                return "restoreCanvasBackground";
            case 10:
                return "get";
            case 11:
                return "onSearchRequestReturn";
            case 12:
                return "onDeleteMediaClicked";
            default:
                return "onPreviewTouchEvent";
        }
    }

    /**
     * JVM method descriptors for the reported methods, where (JJ)V means two longs returning void
     * and (IZ)V means an int and a boolean returning void. Each entry must match the argument
     * handling in the invoke branch of the same kind.
     */
    private static String referenceSignature(int kind) {
        switch (kind) {
            case 0:
                return "recordTimestampStats(JJ)V";
            case 1:
                return "record(Ljava/lang/String;Z)V";
            case 2:
                return "startAudioEncoding(JJ)V";
            case 3:
                return "startVideoEncoding(JJ)V";
            case 4:
                return "record(Ljava/lang/String;Z)V";
            case 5:
                return "merge(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;";
            case 6:
                return "trackDiffers(Lcom/dalnera/unifieddatamodel/audio/AudioOverlayTrack;Lcom/dalnera/unifieddatamodel/audio/AudioOverlayTrack;)Ljava/util/Set;";
            case 7:
                return "overlaySegmentDiffers(Lcom/dalnera/unifieddatamodel/segment/IgVideoSegment;Lcom/dalnera/unifieddatamodel/segment/IgVideoSegment;)Ljava/util/Set;";
            case 8:
                return "logAudioWriteDropped(Ljava/lang/String;Ljava/lang/String;)V";
            case 9:
                return "restoreCanvasBackground(Lcom/dalnera/creation/capture/quickcapture/sundial/store/BackgroundState;Lcom/dalnera/creation/capture/quickcapture/sundial/store/DraftRestore;)V";
            case 10:
                return "get(Lcom/dalnera/common/session/UserSession;[B)Lcom/dalnera/service/session/json/SessionAwareJsonParser;";
            case 11:
                return "onSearchRequestReturn(Ljava/lang/String;Ljava/lang/String;)V";
            case 12:
                return "onDeleteMediaClicked(IZ)V";
            default:
                return "onPreviewTouchEvent(Landroid/view/View;Landroid/view/MotionEvent;)Z";
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A single try wraps every branch so that checked exceptions, such as the IOException
        // thrown in kind 5, can leave through sneakyThrow even though invoke declares none.
        try {
            switch (this.kind) {
                case 0: {
                    // Both boxed arguments are turned into longs before the receiver is touched,
                    // matching the (JJ)V descriptor.
                    long long0 = CollectionUtils4.asLong(p1);
                    long long1 = CollectionUtils4.asLong(p2);
                    AudioSinkNative p0 = (AudioSinkNative) this.receiver;
                    ByteBuffer emptyBuffer = AudioSinkNative.EMPTY_BUFFER;
                    // The update runs while holding the monitor of timestampStats, so other code
                    // that locks the same object never sees a half-recorded pair.
                    synchronized (p0.timestampStats) {
                        p0.timestampStats.recordTimestampStats(long0, long1);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    // This receiver comes from getReceiverOf with the key and this adapter, not
                    // from this.receiver.
                    ConcurrentCache4 p0 = (ConcurrentCache4) ObjectHelpers2.getReceiverOf(p1, this);
                    // putIfAbsent keeps the first value stored for a key; a second record call
                    // with the same p1 and a different p2 leaves the stored value as it was.
                    p0.cache.putIfAbsent(p1, p2);
                    return Unit.INSTANCE;
                }
                case 2: {
                    CollectionUtils4.asLong(p1);
                    CollectionUtils4.asLong(p2);
                    throw new NullPointerException("this$0");
                }
                case 3: {
                    CollectionUtils4.asLong(p1);
                    CollectionUtils4.asLong(p2);
                    throw new NullPointerException("this$0");
                }
                case 4: {
                    ConcurrentMapHolder p0 = (ConcurrentMapHolder) ObjectHelpers2.getReceiverOf(p1, this);
                    p0.cache.putIfAbsent(p1, p2);
                    return Unit.INSTANCE;
                }
                case 5: {
                    // p1 is the existing XMP packet text and p2 the digital source type to write
                    // into it; the merged XML string is returned.
                    String secondary = (String) p1;
                    String sourceType = (String) p2;
                    Preconditions.checkIndex(sourceType, 1);
                    Object env = this.receiver;
                    List knownTypes = XmpUtil.KNOWN_SOURCE_TYPES;
                    // The requested type must be in KNOWN_SOURCE_TYPES, or checkArgument rejects
                    // the call before any parsing happens.
                    XmpUtil.checkArgument(knownTypes.contains(sourceType));
                    Document doc = XmpUtil.toDocument(secondary);
                    // parseRdf yields three things used below: the nodes that can be removed, the
                    // existing digital source value as a result object, and the TIFF elements.
                    XmpParseResult parsed = XmpParser.INSTANCE.parseRdf(SessionHelpers.bindReceiver(env, 17), doc);
                    List removableNodes = parsed.removableNodes;
                    DigitalSourceResult packet = parsed.packet;
                    String digitalSourceType;
                    // The existing value is kept only if its rank is strictly higher. For example,
                    // ranks of 3 for the existing value and 2 for the new one keep the existing
                    // value, while equal ranks pick the new sourceType. A value not in the known
                    // list ranks 0.
                    if (packet instanceof DigitalSourceValue) {
                        String v = ((DigitalSourceValue) packet).value;
                        boolean known = knownTypes.contains(v);
                        int rankExisting = known ? XmpParser.classifySourceType(v) : 0;
                        known = knownTypes.contains(sourceType);
                        int rankNew = known ? XmpParser.classifySourceType(sourceType) : 0;
                        digitalSourceType = rankExisting > rankNew ? v : sourceType;
                    } else if (packet instanceof DigitalSourceNone) {
                        digitalSourceType = sourceType;
                    } else if (packet instanceof DigitalSourceError) {
                        digitalSourceType = sourceType;
                        boolean isAi = "http://cv.iptc.org/newscodes/digitalsourcetype/trainedAlgorithmicMedia".equals(digitalSourceType) ||
                                "https://cv.iptc.org/newscodes/digitalsourcetype/trainedAlgorithmicMedia".equals(digitalSourceType);
                        XmpUtil.checkArgument(isAi);
                    } else {
                        // The packet result has exactly three accepted subtypes; any other object
                        // is an illegal state.
                        throw CollectionUtils4.newIllegalStateException();
                    }
                    // urlValue is both the string written as iptcExt:DigitalSourceType and the
                    // value the existing packet is compared with in the no-change check.
                    String urlValue = StringUtils.concat("http://",
                            StringUtils2.joinWithSeparator(digitalSourceType, "://", digitalSourceType));
                    // Both URI schemes count as AI-generated, so a type spelled with either http
                    // or https triggers stripping the TIFF data.
                    boolean isAi = "http://cv.iptc.org/newscodes/digitalsourcetype/trainedAlgorithmicMedia".equals(digitalSourceType) ||
                            "https://cv.iptc.org/newscodes/digitalsourcetype/trainedAlgorithmicMedia".equals(digitalSourceType);
                    List newList;
                    if (isAi) {
                        // AI-generated media: strip TIFF attributes and elements from the packet
                        List collected = CollectionUtils4.newArrayList();
                        List tiffAttrs = collected;
                        // For each TIFF element, its TIFF-namespace attributes whose local names
                        // are in TIFF_ATTRIBUTE_NAMES are gathered, and its TIFF-namespace child
                        // elements are passed to addIfInSet with the same name set.
                        for (Element e : (List<Element>) parsed.tiffElements) {
                            Set names = XmpUtil.TIFF_ATTRIBUTE_NAMES;
                            Iterator it = names.iterator();
                            while (it.hasNext()) {
                                Attr attr = e.getAttributeNodeNS("http://ns.adobe.com/tiff/1.0/",
                                        CollectionUtils4.nextString(it));
                                if (attr != null) {
                                    tiffAttrs.add(attr);
                                }
                            }
                            NodeList children = e.getChildNodes();
                            int childCount = children.getLength();
                            // childCount is read once; this is fine because nothing is removed
                            // from the NodeList during the scan.
                            for (int i = 0; i < childCount; i++) {
                                Node child = children.item(i);
                                if (child instanceof Element) {
                                    Element ce = (Element) child;
                                    String childNs = ce.getNamespaceURI();
                                    if (childNs != null && "http://ns.adobe.com/tiff/1.0/".equals(childNs)) {
                                        String localName = ce.getLocalName();
                                        InteropUtils.addIfInSet(localName, ce, tiffAttrs, names);
                                    }
                                }
                            }
                        }
                        newList = tiffAttrs;
                    } else {
                        // Types that are not AI-generated leave all TIFF data in place.
                        newList = EmptyList2.INSTANCE;
                    }
                    // The input is returned unchanged only if it is non-null, there are no TIFF
                    // nodes to strip, exactly one removable node exists, and the parsed packet
                    // equals a DigitalSourceValue holding urlValue. Otherwise the document is
                    // rebuilt.
                    boolean noChange = secondary != null && newList.isEmpty() && removableNodes.size() == 1;
                    if (noChange) {
                        DigitalSourceValue expected = new DigitalSourceValue();
                        expected.value = urlValue;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        boolean same = Preconditions.areEqual(packet, expected);
                        if (same) {
                            return secondary;
                        }
                    }
                    // The removal pass handles both kinds of node. An attribute is detached from
                    // its owner element and any other node from its parent; a node with no owner
                    // or parent is skipped instead of failing.
                    List merged = ListUtils4.combineLists(newList, removableNodes);
                    Iterator mIt = merged.iterator();
                    while (mIt.hasNext()) {
                        Node node = (Node) mIt.next();
                        if (node instanceof Attr) {
                            Attr attr = (Attr) node;
                            Element owner = attr.getOwnerElement();
                            if (owner != null) {
                                owner.removeAttributeNode(attr);
                            }
                        } else {
                            Node parent = node.getParentNode();
                            if (parent != null) {
                                parent.removeChild(node);
                            }
                        }
                    }
                    Node rdfElement;
                    // Exactly one rdf:RDF element is reused, and more than one is an error. With
                    // none, the document must have exactly one x:xmpmeta root, and a new rdf:RDF
                    // with its namespace declaration is appended to that root.
                    NodeList rdfNodes = doc.getElementsByTagNameNS("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "RDF");
                    if (rdfNodes.getLength() == 1) {
                        rdfElement = rdfNodes.item(0);
                    } else if (rdfNodes.getLength() != 0) {
                        throw ObjectHelpers.newIOException("XMP has multiple RDF packets");
                    } else {
                        NodeList xmpMetaNodes = doc.getElementsByTagNameNS("adobe:ns:meta/", "xmpmeta");
                        if (xmpMetaNodes.getLength() != 1) {
                            throw ObjectHelpers.newIOException("XMP has no unique root");
                        }
                        Element created = doc.createElementNS("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "rdf:RDF");
                        rdfElement = created;
                        created.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:rdf",
                                "http://www.w3.org/1999/02/22-rdf-syntax-ns#");
                        Node rootNode = xmpMetaNodes.item(0);
                        rootNode.appendChild(rdfElement);
                    }
                    // A fresh rdf:Description carries the rdf and iptcExt namespace declarations
                    // and the DigitalSourceType attribute, and is appended to the RDF element
                    // found or created above.
                    Element description = doc.createElementNS("http://www.w3.org/1999/02/22-rdf-syntax-ns#",
                            "rdf:Description");
                    description.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:rdf",
                            "http://www.w3.org/1999/02/22-rdf-syntax-ns#");
                    description.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:iptcExt",
                            "http://iptc.org/std/Iptc4xmpExt/2008-02-29/");
                    description.setAttributeNS("http://iptc.org/std/Iptc4xmpExt/2008-02-29/",
                            "iptcExt:DigitalSourceType", urlValue);
                    rdfElement.appendChild(description);
                    try {
                        String result;
                        Writer w = CollectionUtils4.newStringWriter();
                        try {
                            // A default TransformerFactory transformer copies the DOM as it is
                            // into the writer; only the XML declaration is omitted.
                            Transformer transformer = TransformerFactory.newInstance().newTransformer();
                            transformer.setOutputProperty("omit-xml-declaration", "yes");
                            DOMSource domSource = new DOMSource(doc);
                            StreamResult streamResult = new StreamResult(w);
                            transformer.transform(domSource, streamResult);
                            result = w.toString();
                        } catch (Throwable failure) {
                            CloseSuppressor.closeSuppressed(w, failure);
                            throw failure;
                        }
                        w.close();
                        Preconditions.requireNonNullOutput(result);
                        // A merged packet over XmpParser's size limit fails checkArgument instead
                        // of being returned.
                        boolean withinLimit = XmpParser.isWithinSizeLimit(result);
                        XmpUtil.checkArgument(withinLimit);
                        return result;
                    } catch (TransformerException e2) {
                        throw new IOException(e2);
                    }
                }
                case 6: {
                    // Compares the current track with the previous one and returns the names of
                    // the fields that differ; an empty set means no tracked field changed.
                    AudioOverlayTrack current = (AudioOverlayTrack) p1;
                    AudioOverlayTrack prev = (AudioOverlayTrack) p2;
                    Preconditions.requireNonNull(current);
                    Preconditions.requireNonNullValue(prev);
                    FeatureGateSet differing = new FeatureGateSet();
                    boolean assetDiff = !Preconditions.areEqual(current.audioAssetId, prev.audioAssetId);
                    if (assetDiff) {
                        differing.add("audioAssetId");
                    }
                    if (current.startTimeInVideoInMs != prev.startTimeInVideoInMs) {
                        differing.add("startTimeInVideoInMs");
                    }
                    if (current.snippetStartTimeInMs != prev.snippetStartTimeInMs) {
                        differing.add("snippetStartTimeInMs");
                    }
                    if (current.endTimeInVideoInMs != prev.endTimeInVideoInMs) {
                        differing.add("endTimeInVideoInMs");
                    }
                    if (current.isMuted != prev.isMuted) {
                        differing.add("isMuted");
                    }
                    if (current.volume != prev.volume) {
                        differing.add("volume");
                    }
                    boolean curveDiff = !Preconditions.areEqual(current.volumeCurve, prev.volumeCurve);
                    if (curveDiff) {
                        differing.add("volumeCurve");
                    }
                    boolean layerDiff = !Preconditions.areEqual(current.audioLayerIndex, prev.audioLayerIndex);
                    if (layerDiff) {
                        differing.add("audioLayerIndex");
                    }
                    // Effect ids are compared through TrackIdResolver.resolveEffectId, not by a
                    // field read, so two tracks that resolve to the same id count as equal.
                    boolean effectDiff = !Preconditions.areEqual(TrackIdResolver.resolveEffectId(current),
                            TrackIdResolver.resolveEffectId(prev));
                    if (effectDiff) {
                        differing.add("audioEffectId");
                    }
                    // A missing beats object is replaced by an OFF one with empty added and
                    // removed sets. So a null on one side and empty sets on the other report no
                    // userAddedBeats or userRemovedAutoGeneratedBeats difference.
                    FeatureGateSet beatsDiffering = new FeatureGateSet();
                    AudioTrackBeats curBeats = current.beats;
                    if (curBeats == null) {
                        String label = current.label;
                        curBeats = new AudioTrackBeats(BeatsMode.OFF, label, null, EmptySet2.INSTANCE, EmptySet2.INSTANCE);
                    }
                    AudioTrackBeats prevBeats = prev.beats;
                    if (prevBeats == null) {
                        String label = prev.label;
                        prevBeats = new AudioTrackBeats(BeatsMode.OFF, label, null, EmptySet2.INSTANCE, EmptySet2.INSTANCE);
                    }
                    boolean addedDiff = !curBeats.userAddedBeats.equals(prevBeats.userAddedBeats);
                    if (addedDiff) {
                        beatsDiffering.add("userAddedBeats");
                    }
                    boolean removedDiff = !curBeats.userRemovedAutoGeneratedBeats.equals(prevBeats.userRemovedAutoGeneratedBeats);
                    if (removedDiff) {
                        beatsDiffering.add("userRemovedAutoGeneratedBeats");
                    }
                    if (curBeats.autoGeneratedBeatsIntensity != prevBeats.autoGeneratedBeatsIntensity) {
                        beatsDiffering.add("autoGeneratedBeatsIntensity");
                    }
                    // Beat field names are merged into the same result set as the track fields, so
                    // callers get one flat set of names.
                    differing.addAll(CollectionUtil2.toSet(beatsDiffering));
                    return CollectionUtil2.toSet(differing);
                }
                case 7: {
                    // Compares two video segments field by field and returns the set of differing
                    // labels; some labels differ from the fields they are based on.
                    VideoSegment p0 = (VideoSegment) p1;
                    VideoSegment p1x = (VideoSegment) p2;
                    boolean sameSegment = CollectionUtils4.checkBothNotNull(p0, p1x);
                    FeatureGateSet differing = new FeatureGateSet();
                    boolean idDiff = !Preconditions.areEqual(p0.getOutputName(), p1x.getOutputName());
                    if (idDiff) {
                        differing.add("videoId");
                    }
                    boolean linkDiff = !Preconditions.areEqual(p0.linkGroupId, p1x.linkGroupId);
                    if (linkDiff) {
                        differing.add("linkGroupId");
                    }
                    int startDiff = p0.trimStartTimeMs != p1x.trimStartTimeMs ? 1 : 0;
                    if (startDiff != 0) {
                        differing.add("trimmedStartTimeInMs");
                    }
                    int endDiff = p0.trimEndTimeMs != p1x.trimEndTimeMs ? 1 : 0;
                    if (endDiff != 0) {
                        differing.add("trimmedEndTimeInMs");
                    }
                    // Duration is checked separately from the ends. For example, trims of 100 to
                    // 600 and 200 to 700 both last 500 ms, so trimmedStartTimeInMs and
                    // trimmedEndTimeInMs are added but trimmedDurationInMs is not.
                    int durationDiff = p0.trimEndTimeMs - p0.trimStartTimeMs
                            != p1x.trimEndTimeMs - p1x.trimStartTimeMs ? 1 : 0;
                    if (durationDiff != 0) {
                        differing.add("trimmedDurationInMs");
                    }
                    int opacityDiff = p0.opacityLevel != p1x.opacityLevel ? 1 : 0;
                    if (opacityDiff != 0) {
                        differing.add("opacityLevel");
                    }
                    boolean maskDiff = !Preconditions.areEqual(p0.mask, p1x.mask);
                    if (maskDiff) {
                        differing.add("mask");
                    }
                    boolean keyframesDiff = !Preconditions.areEqual(p0.keyframes, p1x.keyframes);
                    if (keyframesDiff) {
                        differing.add("keyframes");
                    }
                    boolean cameraDiff = !Preconditions.areEqual(p0.cameraTracking, p1x.cameraTracking);
                    if (cameraDiff) {
                        differing.add("cameraTracking");
                    }
                    boolean blendDiff = !Preconditions.areEqual(p0.blendMode, p1x.blendMode);
                    if (blendDiff) {
                        differing.add("blendMode");
                    }
                    // The label clipLevelVolume is added when trimStartOffsetMs differs between
                    // the two segments.
                    int clipVolDiff = p0.trimStartOffsetMs != p1x.trimStartOffsetMs ? 1 : 0;
                    if (clipVolDiff != 0) {
                        differing.add("clipLevelVolume");
                    }
                    boolean curveDiff = !Preconditions.areEqual(p0.volumeCurve, p1x.volumeCurve);
                    if (curveDiff) {
                        differing.add("volumeCurve");
                    }
                    int muteDiff = p0.isMuted != p1x.isMuted ? 1 : 0;
                    if (muteDiff != 0) {
                        differing.add("isMuted");
                    }
                    // isHidden is added when exactly one segment's isAudioEnabled equals the
                    // result of checkBothNotNull. For example, with a flag of true, values true
                    // and false differ, while true and true do not.
                    Boolean flag = sameSegment;
                    boolean sel2Equals = flag.equals(p0.isAudioEnabled);
                    boolean p1SelEquals = flag.equals(p1x.isAudioEnabled);
                    int audioFlagDiff = sel2Equals != p1SelEquals ? 1 : 0;
                    if (audioFlagDiff != 0) {
                        differing.add("isHidden");
                    }
                    // layerOffset differences are reported under
                    // reelsOverlayStartTimeInMainVideoMs, and getAdjustedLayerIndex differences
                    // under reelsOverlayEndTimeInMainVideoMs.
                    boolean offsetDiff = !Preconditions.areEqual(p0.layerOffset, p1x.layerOffset);
                    if (offsetDiff) {
                        differing.add("reelsOverlayStartTimeInMainVideoMs");
                    }
                    boolean adjIdxDiff = !Preconditions.areEqual(p0.getAdjustedLayerIndex(), p1x.getAdjustedLayerIndex());
                    if (adjIdxDiff) {
                        differing.add("reelsOverlayEndTimeInMainVideoMs");
                    }
                    boolean layerIdxDiff = !Preconditions.areEqual(p0.layerIndex, p1x.layerIndex);
                    if (layerIdxDiff) {
                        differing.add("layerIndex");
                    }
                    return CollectionUtil2.toSet(differing);
                }
                case 8: {
                    String metric = (String) p1;
                    String reason = (String) p2;
                    ClipsCreationRepository p0 = (ClipsCreationRepository) ObjectHelpers2.getReceiverOf(metric, this);
                    UserSession session = p0.userSession;
                    // When the experiment is off for this user, nothing is logged and the metric
                    // is not marked as seen, so it can still be logged once the gate opens.
                    boolean enabled = CollectionUtils4.isExperimentEnabled(
                            CollectionUtils4.getUserId(session),
                            36318728791993401L);
                    if (!enabled) {
                        return Unit.INSTANCE;
                    }
                    // Each dropped-write metric is logged only once per repository
                    if (!p0.loggedDropEvents.add(metric)) {
                        return Unit.INSTANCE;
                    }
                    // The metric is marked as seen before logging, so if markAsError throws, the
                    // same metric is still skipped on later calls.
                    ClipsErrorLogger.markAsError(
                            ClipsAnalyticsFactoryNative.getClipsAnalyticsLoggingSession(session).loggingSession,
                            metric, reason, null, null, null, null, null, null, null);
                    // Only the missing-provider metric also gets a text message through
                    // ErrorReporter7, in addition to the analytics error.
                    if ("audio_store_write_dropped_provider_null".equals(metric)) {
                        ErrorReporter7.logMessage(
                                "ClipsCreationRepository",
                                "Audio store write dropped: no music browse session provider",
                                null);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    SegmentRange p0 = (SegmentRange) p1;
                    Dispatcher refreshTrigger = (Dispatcher) p2;
                    Preconditions.checkIndex(p0, 0);
                    ClipsCreationRepository repo = (ClipsCreationRepository) this.receiver;
                    // With no dispatcher, the restore is applied directly to the virtual video
                    // store; otherwise the work is handed to the dispatcher as two actions, the
                    // restore and then a refresh built from the repository.
                    if (refreshTrigger == null) {
                        repo.virtualVideoStore.valueStore.state.publish(null);
                        ClipsVirtualVideoStore store = repo.virtualVideoStore;
                        StateHolder pendingCurrent = store.pendingState;
                        Object current;
                        // The current range is the pending state's value if there is one, or else
                        // is rebuilt from the store's subject and time states.
                        if (pendingCurrent == null || (current = pendingCurrent.getValue()) == null) {
                            Integer timeMs = (Integer) store.timeMsState.getValue();
                            current = SegmentRange.create((BackgroundSource) store.subjectState.getValue(), timeMs);
                        }
                        current.equals(p0);
                        StateHolder state = store.stateProvider.getCurrentState();
                        if (state != null) {
                            Object prev;
                            // Compare-and-set loop: the state is read again and the update retried
                            // until accept succeeds, so a change made between the read and the
                            // write is not lost.
                            do {
                                prev = state.getValue();
                            } while (!state.accept(prev, MotionState.withAnchorPriority((MotionState) prev, p0.subject, p0.timeMs)));
                        } else if (p0.subject != null) {
                            store.subjectState.set(p0.subject);
                            store.timeMsState.set(p0.timeMs);
                        } else {
                            store.timeMsState.set(p0.timeMs);
                            store.subjectState.set(null);
                        }
                        StateHolder pending = store.pendingState;
                        if (pending != null) {
                            pending.publish(p0);
                        }
                        // The counter is bumped only after every state write above, and the range
                        // is then offered to sourceEmitter.
                        store.updateCounter.incrementAndGet();
                        store.sourceEmitter.isAccepted(p0);
                        return Unit.INSTANCE;
                    }
                    refreshTrigger.dispatch(new DispatchFunction7(5, p0, repo));
                    ArgProvider provider = new ArgProvider(repo, 32);
                    refreshTrigger.dispatch(new DispatchFunction14(provider, 11));
                    return Unit.INSTANCE;
                }
                case 10: {
                    UserSession session = (UserSession) p1;
                    byte[] rawJson = (byte[]) p2;
                    Preconditions.requireNonNull(session);
                    Preconditions.requireNonNullValue(rawJson);
                    JsonParserFactory factory = (JsonParserFactory) this.receiver;
                    // Both arguments are checked non-null before the receiver is cast, and the
                    // factory's parse result is returned.
                    return factory.parse(session, rawJson);
                }
                case 11: {
                    String p0 = (String) p1;
                    String requestId = (String) p2;
                    EditProfileBioActionHandler p0receiver = (EditProfileBioActionHandler) ObjectHelpers2.getReceiverOf(p0, this);
                    Function0 provider = p0receiver.searchQueryProvider;
                    // With no searchQueryProvider, nothing is logged and the call just returns.
                    if (provider != null) {
                        long requestTime = ModelHelpers.invokeForLong(provider);
                        String linkType;
                        // The query term must start with @ for a user link or # for a hashtag
                        // link. For example, "#abc" logs hashtag and "abc" throws
                        // IllegalArgumentException.
                        if (p0.startsWith("@")) {
                            linkType = "user";
                        } else if (p0.startsWith("#")) {
                            linkType = "hashtag";
                        } else {
                            throw MediaHelpers.newIllegalArgumentException("Impossible query term: ", p0);
                        }
                        AnalyticsLogger10 moduleInfo = p0receiver.moduleInfo;
                        UserSession session = p0receiver.userSession;
                        Preconditions.requireNonNullNamed(moduleInfo);
                        Preconditions.requireNonNullSession(session);
                        AnalyticsSink logger = LoggerProvider.getLogger(session);
                        AdEventLogger adEvent = AdEventLogger.create(moduleInfo, "profile_tagging_search_results_shown");
                        adEvent.addString("link_type", linkType);
                        adEvent.addString("search_text", p0);
                        adEvent.addLong(requestTime, "request_time_ms");
                        String requestIdKey = StringTable.getString(2450);
                        // The request id key comes from StringTable, and the field is added only
                        // when a non-null requestId is given.
                        if (requestId != null) {
                            adEvent.addString(requestIdKey, requestId);
                        }
                        logger.logEvent(adEvent);
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    int cameraId = CollectionUtils4.asInt(p1);
                    boolean restoredFocus = CollectionUtils4.asBoolean(p2);
                    ThreadState4 p0 = (ThreadState4) this.receiver;
                    // The boolean argument selects the enabled or disabled flag passed as the last
                    // argument to the capture controller's start.
                    Integer flash = restoredFocus ? Constants2.ENABLED_FLAG : Constants2.DISABLED_FLAG;
                    // The session is flushed before capture restarts, whether or not a controller
                    // is present.
                    SessionHelpers.getSessionSecondary(ObjectHelpers.getUserSession(p0.sessionSource)).flushSession();
                    CreationProvider provider = p0.creationProvider;
                    // A missing creationProvider is an error that throws, while a provider without
                    // a captureController quietly skips the restart.
                    if (provider != null) {
                        MediaCaptureActivity prov = (MediaCaptureActivity) provider;
                        CaptureController controller = prov.captureController;
                        if (controller != null) {
                            controller.start(
                                    new CaptureStartAction(p0, cameraId),
                                    new CaptureErrorAction(p0, 12),
                                    null,
                                    flash);
                        }
                    } else {
                        Preconditions.requireNonNullName("creationProvider");
                        throw ExceptionFactory2.createAndThrow();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    View other = (View) p1;
                    MotionEvent event = (MotionEvent) p2;
                    // sameView is used as a 0 or 1 flag. It is compared with the blocking state of
                    // each control, with the result of onTouchEvent, and with the action code.
                    int sameView = CollectionUtils4.checkBothNotNull(other, event) ? 1 : 0;
                    TouchState touchState = ThreadState4.getHost((ThreadState4) this.receiver).touchState;
                    GestureTracker tracker = touchState.tracker;
                    if (tracker != null) {
                        tracker.handled = sameView != 0;
                    }
                    // On ACTION_DOWN (0), the gesture's control is chosen: the value from
                    // valueFlow if it is non-null and its blocking state matches sameView,
                    // otherwise defaultControl. A weak reference to the touched view is also
                    // stored.
                    if (event.getActionMasked() == 0) {
                        FilterControl candidate = ((ValueKey2) touchState.valueFlow.getValue()).value;
                        boolean unusable = candidate == null || (candidate.isBlocking() ? 1 : 0) != sameView;
                        touchState.activeControl = unusable ? touchState.defaultControl : candidate;
                        touchState.downView = ObjectHelpers.newWeakReference(other);
                    }
                    // If no control was chosen on a down event, each event picks one using the
                    // same rule as ACTION_DOWN.
                    FilterControl target = touchState.activeControl;
                    if (target == null) {
                        target = ((ValueKey2) touchState.valueFlow.getValue()).value;
                        if (target == null || (target.isBlocking() ? 1 : 0) != sameView) {
                            target = touchState.defaultControl;
                        }
                    }
                    // The event counts as handled only when a target exists and its onTouchEvent
                    // result equals the sameView flag.
                    boolean handled = target != null && (target.onTouchEvent(other, event) ? 1 : 0) == sameView;
                    // Resets the gesture on ACTION_CANCEL (3), or on an action code equal to
                    // sameView. With sameView 1 that is ACTION_UP (1); with 0 it is ACTION_DOWN
                    // (0), which clears the choice made just above.
                    if (event.getActionMasked() == sameView || event.getActionMasked() == 3) {
                        touchState.activeControl = null;
                        touchState.downView = null;
                    }
                    return handled;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves invoke as it is, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on invoke
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown. The declared
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
