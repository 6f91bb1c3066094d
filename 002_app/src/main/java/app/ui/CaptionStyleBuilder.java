/*
 * Mutable builder that turns caption fields into a CaptionCue. It fills in an unset position, line
 * or anchor from textAlign and caps the cue size by the room on the anchored side. An unset float
 * is marked by -3.4028235E38f (negative Float.MAX_VALUE), and an unset lineAnchor by
 * Integer.MIN_VALUE; the constructor starts the optional fields at these markers.
 */
package app.ui;

import android.text.Layout;

public final class CaptionStyleBuilder {
    public long endMs;
    public int lineAnchor;
    public float lineFraction;
    public int lineType;
    public int multiRowAlignment;
    public float positionFraction;
    public long startMs;
    public float textSizeFraction;
    public CharSequence text;
    public int textAlign;
    public int verticalAnchor;

    public final CaptionCue build() {
        float position = this.positionFraction;
        // An unset position comes from textAlign: 4 gives 0.0, 5 gives 1.0 and any other value
        // gives 0.5.
        if (position == -3.4028235E38f) {
            int align = this.textAlign;
            if (align == 4) {
                position = 0.0f;
            } else if (align != 5) {
                position = 0.5f;
            } else {
                position = 1.0f;
            }
        }
        int lineAnchorFromGravity = this.lineAnchor;
        // An unset anchor comes from textAlign: 1 and 4 give 0, 3 and 5 give 2, and anything else
        // gives 1.
        if (lineAnchorFromGravity == Integer.MIN_VALUE) {
            int align = this.textAlign;
            if (align == 1) {
                lineAnchorFromGravity = 0;
            } else if (align == 3) {
                lineAnchorFromGravity = 2;
            } else if (align != 4) {
                lineAnchorFromGravity = 1;
                if (align == 5) {
                    lineAnchorFromGravity = 2;
                }
            } else {
                lineAnchorFromGravity = 0;
            }
        }
        CaptionCue cue = new CaptionCue();
        int align = this.textAlign;
        Layout.Alignment alignment;
        // Alignment mapping: 1 and 4 give ALIGN_NORMAL, 2 gives ALIGN_CENTER, and every other
        // value, including 3 and 5, gives ALIGN_OPPOSITE.
        if (align != 1) {
            if (align != 2) {
                if (align == 3 || align != 4) {
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                } else {
                    alignment = Layout.Alignment.ALIGN_NORMAL;
                }
            } else {
                alignment = Layout.Alignment.ALIGN_CENTER;
            }
        } else {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        cue.alignment = alignment;
        float line = this.lineFraction;
        int type = this.lineType;
        // With lineType 0 the line must lie in [0, 1], so an out-of-range or unset value becomes
        // 1.0; for any other line type the value passes through unchanged, including the unset
        // marker.
        if (line != -3.4028235E38f) {
            if (type == 0 && (line < 0.0f || line > 1.0f)) {
                line = 1.0f;
            }
        } else {
            line = -3.4028235E38f;
            if (type == 0) {
                line = 1.0f;
            }
        }
        cue.line = line;
        cue.lineType = type;
        cue.verticalAnchor = this.verticalAnchor;
        // cue.position is stored here before the position variable is reused below as the
        // available room, so this order has to stay.
        cue.position = position;
        cue.lineAnchor = lineAnchorFromGravity;
        float sizeFraction = this.textSizeFraction;
        // The size is capped by the room left on the anchored side.
        if (lineAnchorFromGravity != 0) {
            // Anchor 0 leaves 1 - position, anchor 1 leaves twice the distance to the nearer edge,
            // and anchor 2 leaves the position itself; any other anchor throws an
            // IllegalArgumentException. Example: anchor 1 at position 0.7 gives (1 - 0.7) * 2 =
            // 0.6, so a size fraction of 1.0 becomes 0.6.
            if (lineAnchorFromGravity != 1) {
                if (lineAnchorFromGravity != 2) {
                    throw CommonHelpers.createIllegalArgument(String.valueOf(lineAnchorFromGravity));
                }
            } else if (position <= 0.5f) {
                position *= 2.0f;
            } else {
                position = (1.0f - position) * 2.0f;
            }
        } else {
            position = 1.0f - position;
        }
        cue.size = Math.min(sizeFraction, position);
        cue.multiRowAlignment = this.multiRowAlignment;
        CharSequence charSequence = this.text;
        // Null text leaves cue.text and cue.image as they were; non-null text is stored and also
        // clears image.
        if (charSequence != null) {
            cue.text = charSequence;
            cue.image = null;
        }
        return cue;
    }

    public CaptionStyleBuilder() {
        this.startMs = 0;
        this.endMs = 0;
        // Defaults are centered alignment (2), lineType 1 and full text size, plus the unset
        // markers for line, position, anchor and multi-row alignment.
        this.textAlign = 2;
        this.lineFraction = -3.4028235E38f;
        this.lineType = 1;
        this.verticalAnchor = 0;
        this.positionFraction = -3.4028235E38f;
        this.lineAnchor = Integer.MIN_VALUE;
        this.textSizeFraction = 1.0f;
        this.multiRowAlignment = Integer.MIN_VALUE;
    }
}
