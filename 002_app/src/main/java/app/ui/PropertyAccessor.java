/*
 * Reads and writes one field of a model object, chosen by the accessor's integer kind. Kinds 0 and
 * 1 touch a TrackedValue, and kinds 2 to 20 map to named ThreadModel fields. Any other kind
 * converts the thread's raw typing-indicator data to and from a TypingIndicatorType. Both methods
 * are synchronized on the accessor and cast this to ModelPropertyAccessor, whose kind and model
 * fields drive each switch, so kind and model type must agree. getValue substitutes defaults (an
 * empty map, the default dot variant) where stored data is missing or inconsistent, and several
 * setters ignore null input and leave the stored value unchanged.
 */
package app.ui;

import com.google.common.collect.RegularImmutableMap;
import com.dalnera.aura.messaging.customtyping.TypingIndicatorType;
import com.dalnera.aura.messaging.customtyping.TypingIndicatorType$DotVariant;
import com.dalnera.aura.messaging.customtyping.TypingIndicatorType$Emoji;
import com.dalnera.aura.messaging.customtyping.TypingIndicatorType$None;
import com.dalnera.aura.messaging.customtyping.TypingIndicatorType$Sticker;
import com.dalnera.direct.model.DirectThreadThemeInfo;
import com.dalnera.model.mediasize.GifUrlImpl;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class PropertyAccessor {
    public ConfigDefaults4 target;

    // Reads the model property selected by the accessor's kind.
    public final synchronized Object getValue() {
        // The kind and model fields live on ModelPropertyAccessor, so this cast is what every
        // branch depends on.
        ModelPropertyAccessor accessor = (ModelPropertyAccessor) this;
        switch (accessor.kind) {
            case 0:
                return ((TrackedValue) accessor.model).value;
            case 1:
                return ((TrackedValue) accessor.model).count;
            case 2:
                return ((ThreadModel) accessor.model).title;
            case 3:
                // A missing extras map is reported as Guava's empty immutable map, so callers of
                // this kind never receive null.
                Map map = ((ThreadModel) accessor.model).extras;
                if (map == null) {
                    return RegularImmutableMap.EMPTY;
                }
                return map;
            case 4:
                return ((ThreadModel) accessor.model).subtitle;
            case 5:
                return ((ThreadModel) accessor.model).status;
            case 6:
                return ((ThreadModel) accessor.model).settings;
            case 7:
                return ((ThreadModel) accessor.model).featureEnabled;
            case 8:
                return ((ThreadModel) accessor.model).visible;
            case 9:
                return ((ThreadModel) accessor.model).selected;
            case 10:
                return ((ThreadModel) accessor.model).active;
            case 11:
                return ((ThreadModel) accessor.model).pending;
            case 12:
                return ((ThreadModel) accessor.model).expanded;
            case 13:
                return ((ThreadModel) accessor.model).locked;
            case 14:
                return ((ThreadModel) accessor.model).composerState;
            case 15:
                ThreadModel threadModel = (ThreadModel) accessor.model;
                // The flag and its timestamp are copied into a new TimedFlag, so the caller gets a
                // snapshot of both values rather than a live view of the thread.
                boolean normalize = BooleanUtils.normalize(threadModel.flagEnabled);
                long j = threadModel.flagTimestamp;
                TimedFlag timedFlag = new TimedFlag();
                timedFlag.timestamp = j;
                timedFlag.enabled = normalize;
                return timedFlag;
            case 16:
                // Primitive counts are boxed with Integer.valueOf because getValue returns Object.
                return Integer.valueOf(((ThreadModel) accessor.model).unreadCount);
            case 17:
                return Integer.valueOf(((ThreadModel) accessor.model).messageCount);
            case 18:
                return Integer.valueOf(((ThreadModel) accessor.model).memberCount);
            case 19:
                return Integer.valueOf(((ThreadModel) accessor.model).position);
            case 20:
                return ((ThreadModel) accessor.model).themeInfo;
            default:
                // The typing indicator is rebuilt from its raw fields on every call, and null data
                // yields the default dot variant.
                TypingIndicatorData typingIndicatorData = ((ThreadModel) accessor.model).typingIndicator;
                DefaultDotVariant defaultDotVariant = DefaultDotVariant.DEFAULT;
                if (typingIndicatorData != null) {
                    String str = typingIndicatorData.typeName;
                    String str2 = typingIndicatorData.emoji;
                    String str3 = typingIndicatorData.stickerId;
                    GifUrlImpl gifUrlImpl = typingIndicatorData.gifUrl;
                    // Exactly one source (dot variant name, emoji or sticker) must be set; otherwise the default dots are used.
                    List flags = Arrays.asList(new Boolean[]{Boolean.valueOf(CollectionUtils4.hasText(str)), Boolean.valueOf(CollectionUtils4.hasText(str2)), Boolean.valueOf(str3 != null || gifUrlImpl != null)});
                    // Counts how many of the three source flags are true; z2 stays true only when
                    // the count is exactly 1. For example, emoji "x" plus a sticker id gives a
                    // count of 2, so z2 turns false and the default dots are returned.
                    boolean z = flags instanceof Collection;
                    boolean z2 = true;
                    if (z && flags.isEmpty()) {
                        z2 = false;
                    } else {
                        Iterator it = flags.iterator();
                        int i = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (CollectionUtils4.isTrue(it.next()) && (i = i + 1) < 0) {
                                ThrowHelper.throwOverflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                        }
                        // A count of 0 (nothing set) and a count of 2 or 3 (conflicting sources)
                        // both lead to the default dots.
                        if (i != 1) {
                            z2 = false;
                        }
                    }
                    if (!z2) {
                        return new TypingIndicatorType$DotVariant(defaultDotVariant);
                    }
                    // Branches are tried in the order name, emoji, sticker, and each tests for
                    // non-null rather than for text, so the first non-null field decides which
                    // branch runs.
                    if (str != null) {
                        DefaultDotVariant defaultDotVariant2 = null;
                        // Scans DefaultDotVariant.entries for a constant whose name matches str
                        // through enumNameEquals; an unknown name leaves defaultDotVariant2 null
                        // and ends at the default dots.
                        Iterator it2 = DefaultDotVariant.entries.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            if (InteropHelpers.enumNameEquals((DefaultDotVariant) next, str)) {
                                defaultDotVariant2 = (DefaultDotVariant) next;
                                break;
                            }
                        }
                        if (defaultDotVariant2 != null) {
                            return new TypingIndicatorType$DotVariant(defaultDotVariant2);
                        }
                    } else if (str2 != null) {
                        // A blank emoji string is rejected and falls through to the default dots.
                        if (!StringUtils2.isBlank(str2)) {
                            TypingIndicatorType$Emoji typingIndicatorType$Emoji = new TypingIndicatorType$Emoji();
                            typingIndicatorType$Emoji.emoji = str2;
                            return typingIndicatorType$Emoji;
                        }
                    } else if (str3 != null && !StringUtils2.isBlank(str3) && gifUrlImpl != null) {
                        TypingIndicatorType$Sticker typingIndicatorType$Sticker = new TypingIndicatorType$Sticker(gifUrlImpl, str3);
                        GifUrlImpl stickerGifUrl = typingIndicatorType$Sticker.gifUrl;
                        String str4 = stickerGifUrl.url;
                        // The sticker is kept only if url is non-blank or, failing that,
                        // fallbackUrl is non-blank, and str4 is reassigned to the fallback inside
                        // the condition. For example, a blank url with a non-blank fallbackUrl
                        // passes, while both blank return the default dots.
                        if ((str4 == null || StringUtils2.isBlank(str4)) && ((str4 = stickerGifUrl.fallbackUrl) == null || StringUtils2.isBlank(str4))) {
                            return new TypingIndicatorType$DotVariant(defaultDotVariant);
                        }
                        // Width and height must both be present and above zero; width 120 with
                        // height 0 falls through to the default dots.
                        Number number = stickerGifUrl.width;
                        if (number != null && number.floatValue() > 0.0f) {
                            Number number2 = stickerGifUrl.height;
                            if (number2 != null && number2.floatValue() > 0.0f) {
                                return typingIndicatorType$Sticker;
                            }
                        }
                    }
                    return new TypingIndicatorType$DotVariant(defaultDotVariant);
                }
                return new TypingIndicatorType$DotVariant(defaultDotVariant);
        }
    }

    /**
     * Writes obj into the field chosen by kind after casting it to that field's type, so an object
     * of the wrong type throws ClassCastException; null passes every cast.
     */
    public final synchronized void setValue(Object obj) {
        ModelPropertyAccessor accessor = (ModelPropertyAccessor) this;
        switch (accessor.kind) {
            case 0:
                Preconditions.areEqual(((TrackedValue) accessor.model).value, obj);
                return;
            case 1:
                return;
            // For title, subtitle, status, settings, composerState and themeInfo, null is stored
            // as given. The Boolean, Integer, map and TimedFlag kinds skip null instead.
            case 2:
                ((ThreadModel) accessor.model).title = (String) obj;
                return;
            case 3:
                // A null map is ignored and the current extras are kept.
                Map map = (Map) obj;
                if (map != null) {
                    ((ThreadModel) accessor.model).extras = map;
                    return;
                }
                return;
            case 4:
                ((ThreadModel) accessor.model).subtitle = (String) obj;
                return;
            case 5:
                ((ThreadModel) accessor.model).status = (ThreadStatus) obj;
                return;
            case 6:
                ((ThreadModel) accessor.model).settings = (ThreadSettings) obj;
                return;
            case 7:
                // For kinds 7 to 13, a null Boolean is ignored and the previous value stays in
                // place.
                Boolean bool = (Boolean) obj;
                if (bool != null) {
                    ((ThreadModel) accessor.model).featureEnabled = bool;
                    return;
                }
                return;
            case 8:
                Boolean bool2 = (Boolean) obj;
                if (bool2 != null) {
                    ((ThreadModel) accessor.model).visible = bool2;
                    return;
                }
                return;
            case 9:
                Boolean bool3 = (Boolean) obj;
                if (bool3 != null) {
                    ((ThreadModel) accessor.model).selected = bool3;
                    return;
                }
                return;
            case 10:
                Boolean bool4 = (Boolean) obj;
                if (bool4 != null) {
                    ((ThreadModel) accessor.model).active = bool4;
                    return;
                }
                return;
            case 11:
                Boolean bool5 = (Boolean) obj;
                if (bool5 != null) {
                    ((ThreadModel) accessor.model).pending = bool5;
                    return;
                }
                return;
            case 12:
                Boolean bool6 = (Boolean) obj;
                if (bool6 != null) {
                    ((ThreadModel) accessor.model).expanded = bool6;
                    return;
                }
                return;
            case 13:
                Boolean bool7 = (Boolean) obj;
                if (bool7 != null) {
                    ((ThreadModel) accessor.model).locked = bool7;
                    return;
                }
                return;
            case 14:
                ((ThreadModel) accessor.model).composerState = (ComposerState) obj;
                return;
            case 15:
                // The flag and timestamp are written from one TimedFlag inside this synchronized
                // call, so this accessor never exposes one updated without the other.
                TimedFlag timedFlag = (TimedFlag) obj;
                if (timedFlag != null) {
                    ThreadModel threadModel = (ThreadModel) accessor.model;
                    threadModel.flagEnabled = timedFlag.enabled;
                    threadModel.flagTimestamp = timedFlag.timestamp;
                    return;
                }
                return;
            case 16:
                // For kinds 16 to 19, null is ignored; otherwise the Integer is unboxed into the
                // int field.
                Integer num = (Integer) obj;
                if (num != null) {
                    ((ThreadModel) accessor.model).unreadCount = num.intValue();
                    return;
                }
                return;
            case 17:
                Integer num2 = (Integer) obj;
                if (num2 != null) {
                    ((ThreadModel) accessor.model).messageCount = num2.intValue();
                    return;
                }
                return;
            case 18:
                Integer num3 = (Integer) obj;
                if (num3 != null) {
                    ((ThreadModel) accessor.model).memberCount = num3.intValue();
                    return;
                }
                return;
            case 19:
                Integer num4 = (Integer) obj;
                if (num4 != null) {
                    ((ThreadModel) accessor.model).position = num4.intValue();
                    return;
                }
                return;
            case 20:
                ((ThreadModel) accessor.model).themeInfo = (DirectThreadThemeInfo) obj;
                return;
            default:
                TypingIndicatorType typingIndicatorType = (TypingIndicatorType) obj;
                ThreadModel thread = (ThreadModel) accessor.model;
                TypingIndicatorData typingIndicatorData = null;
                if (typingIndicatorType != null) {
                    // The default dot variant and None are both stored as null, so reading either
                    // back through getValue yields the default dot variant. Any other type is
                    // converted by TypingIndicatorData.fromType.
                    if (!typingIndicatorType.equals(new TypingIndicatorType$DotVariant(DefaultDotVariant.DEFAULT)) && !typingIndicatorType.equals(TypingIndicatorType$None.INSTANCE)) {
                        typingIndicatorData = TypingIndicatorData.fromType(typingIndicatorType);
                    }
                }
                thread.typingIndicator = typingIndicatorData;
                return;
        }
    }
}
