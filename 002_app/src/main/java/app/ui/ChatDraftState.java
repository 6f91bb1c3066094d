/*
 * Builds eight text styles from one profile and keeps them with that profile as a value object
 * compared field by field. Two static helpers read an instance back from a composer by key and use
 * its sharpnessFilter style to draw a text label, taking its colors from the ColorScheme3 held
 * under ChatSurfaceScope.colorSchemeKey.
 */
package app.ui;

public final class ChatDraftState {
    /**
     * Public and mutable; the two-argument constructor sets all nine fields, and equals and
     * hashCode read all nine.
     */
    public _3dU profile;
    public _0ZR luminanceFilter;
    public _0ZR shadowFilter;
    public _0ZR midtoneFilter;
    public _0ZR contrastFilter;
    public _0ZR saturationFilter;
    public _0ZR hueFilter;
    public _0ZR sharpnessFilter;
    public _0ZR noiseFilter;
    
    public ChatDraftState() {
        // 511 has its nine low bits set, including bit 0, so the null profile is replaced by
        // _3dU.A04; the constructor reads no other bit.
        this(null, 511);
    }
    
    public ChatDraftState(final _3dU initialProfile, final int defaults) {
        _3dU resolvedProfile = initialProfile;
        // bit 0 selects the default profile
        if ((defaults & 0x1) != 0x0) {
            resolvedProfile = _3dU.A04;
        }
        final long fontSize = _0ZM.A05();
        final long lineHeight = C5D.A0A();
        final long em = _0ZM.A0B(0.015);
        final _0ZX defaultStyle = _0ZX.A05;
        // Every style is built from the same resolved profile, one of three _0ZX values and three
        // long measures, and the eight results are assigned to the fields in the order they are
        // built.
        final _0ZR buildStyle = ChatSurfaceScope.createTextStyle(resolvedProfile, defaultStyle, fontSize, lineHeight, em);
        final long titleSize = _0ZM.A04();
        final long titleLineHeight = _0ZM.A04();
        final _0ZX titleStyleDefault = _0ZX.A06;
        final _0ZR buildStyle2 = ChatSurfaceScope.createTextStyle(resolvedProfile, titleStyleDefault, titleSize, titleLineHeight, _0ZM.A0E(0.0f, 8589934592L));
        final _0ZR buildStyle3 = ChatSurfaceScope.createTextStyle(resolvedProfile, defaultStyle, _0ZM.A0F(30), _0ZM.A0F(34), _0ZM.A0B(0.015));
        final _0ZR buildStyle4 = ChatSurfaceScope.createTextStyle(resolvedProfile, titleStyleDefault, _0ZM.A0A(), _0ZM.A0F(29), _0ZM.A0B(0.015));
        final long captionSize = _0ZM.A02();
        final long captionLineHeight = _0ZM.A04();
        final _0ZX bodyStyle = _0ZX.A04;
        final _0ZR buildStyle5 = ChatSurfaceScope.createTextStyle(resolvedProfile, bodyStyle, captionSize, captionLineHeight, _0ZM.A0B(0.01));
        final _0ZR buildStyle6 = ChatSurfaceScope.createTextStyle(resolvedProfile, titleStyleDefault, _0ZM.A02(), _0ZM.A04(), _0ZM.A0B(0.01));
        final _0ZR buildStyle7 = ChatSurfaceScope.createTextStyle(resolvedProfile, defaultStyle, _0ZM.A09(), _0ZM.A03(), _0ZM.A0B(0.01));
        final _0ZR buildStyle8 = ChatSurfaceScope.createTextStyle(resolvedProfile, defaultStyle, _0ZM.A07(), _0ZM.A01(), _0ZM.A0B(0.01));
        C4S.A0Y(resolvedProfile);
        this.profile = resolvedProfile;
        this.luminanceFilter = buildStyle;
        this.shadowFilter = buildStyle2;
        this.midtoneFilter = buildStyle3;
        this.contrastFilter = buildStyle4;
        this.saturationFilter = buildStyle5;
        this.hueFilter = buildStyle6;
        this.sharpnessFilter = buildStyle7;
        this.noiseFilter = buildStyle8;
    }
    
    /**
     * Casts whatever the composer holds for compositionKey to ChatDraftState, so a key bound to
     * another type fails with ClassCastException; only sharpnessFilter is returned.
     */
    public static _0ZR getMeter(final _0VN composer, final _4oe compositionKey) {
        return ((ChatDraftState)composer.AOB(compositionKey)).sharpnessFilter;
    }
    
    public static void renderOverlay(final _0VN composer, final String text, final int n) {
        composer.EtM(n);
        // Uses the ChatDraftState under ChatSurfaceScope.draftKey, so the label follows that
        // instance's sharpnessFilter, merged with _3dU.A01 through _0ZR.A0P.
        final _0ZR style = _0ZR.A0P(((ChatDraftState)composer.AOB(ChatSurfaceScope.draftKey)).sharpnessFilter, _3dU.A01);
        final _4oZ colorSchemeKey = ChatSurfaceScope.colorSchemeKey;
        // The scheme is looked up twice: accentColor goes to Text with the string, and
        // surfaceColor goes into the modifier chain built from _0JM.A00 and 6.0f, then 10.0f and
        // 6.0f through _1nO.A0J.
        final long accent = ((ColorScheme3)composer.AOB(colorSchemeKey)).accentColor;
        final _0JM clipped = _0fX.A01(_0JM.A00, _0aV.A07(6.0f));
        final long surfaceColor = ((ColorScheme3)composer.AOB(colorSchemeKey)).surfaceColor;
        TextComposable.Text(composer, _1nO.A0J(_0fS.A01(clipped, _0NQ.A00, surfaceColor), 10.0f, 6.0f), style, text, accent);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // After the identity shortcut, compares all nine fields with C4S.areEqual; null or any
        // other type is unequal.
        return this == o || (o instanceof ChatDraftState && C4S.areEqual(this.profile, ((ChatDraftState)o).profile) && C4S.areEqual(this.luminanceFilter, ((ChatDraftState)o).luminanceFilter) && C4S.areEqual(this.shadowFilter, ((ChatDraftState)o).shadowFilter) && C4S.areEqual(this.midtoneFilter, ((ChatDraftState)o).midtoneFilter) && C4S.areEqual(this.contrastFilter, ((ChatDraftState)o).contrastFilter) && C4S.areEqual(this.saturationFilter, ((ChatDraftState)o).saturationFilter) && C4S.areEqual(this.hueFilter, ((ChatDraftState)o).hueFilter) && C4S.areEqual(this.sharpnessFilter, ((ChatDraftState)o).sharpnessFilter) && C4S.areEqual(this.noiseFilter, ((ChatDraftState)o).noiseFilter));
    }
    
    @Override
    public final int hashCode() {
        // Folds the same nine fields as equals, profile innermost and noiseFilter last; a field
        // added to one method belongs in the other.
        return CollectionUtils4.finishHash(this.noiseFilter, CollectionUtils4.combineHash(this.sharpnessFilter, CollectionUtils4.combineHash(this.hueFilter, CollectionUtils4.combineHash(this.saturationFilter, CollectionUtils4.combineHash(this.contrastFilter, CollectionUtils4.combineHash(this.midtoneFilter, CollectionUtils4.combineHash(this.shadowFilter, CollectionUtils4.combineHash(this.luminanceFilter, CollectionUtils4.hashOf(this.profile)))))))));
    }
    
    // Leaves every field unset.
    public ChatDraftState(final int i) {
    }
    
}
