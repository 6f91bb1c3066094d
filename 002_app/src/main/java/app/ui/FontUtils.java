/*
 * Maps style singletons to a numeric factor and to an Android Typeface, and applies a FontSpan
 * over an entire Editable. The factor and the Typeface come from two separate if/else chains, and
 * the first matching branch wins in each. The Typeface lookup first picks a face object, then asks
 * the caller's FontKit to load it, with fallbacks for two styles only. The class has no fields and
 * no shared state, so calls can come in any order. The span method reuses a matching FontSpan, or
 * else removes every FontSpan and adds a fresh one.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;

/**
 * Holds only static helpers. Being abstract, it is never instantiated directly, and none of its
 * methods read or write instance state.
 */
public abstract class FontUtils {
  /**
   * Returns a per-style factor by testing nm against singleton INSTANCE values with nm.equals, top
   * to bottom, and returning the first hit. Most branches are ordered by ascending result, from
   * 0.23 up to 1.24, but the lookup does not depend on that order because each style is compared
   * by equality rather than by range. Any style that matches no branch gets 0.50. The method has
   * no side effects, so repeated calls with the same nm give the same value.
   */
  public static final float getWeightFactor(FontSpec nm) {
    // The check runs before any nm.equals call, since every branch below dereferences nm. Without
    // it a null nm would fail on the first equals call rather than here.
    Preconditions.requireNonNull(nm);
    // Smallest factor in the chain. A value equal to FontStyle1.INSTANCE stops here, and none of
    // the later comparisons run.
    if (nm.equals(FontStyle1.INSTANCE)) {
      return 0.23f;
    } else if (nm.equals(FontStyle2.INSTANCE)) {
      return 0.24f;
    } else if (nm.equals(FontStyle3.INSTANCE)) {
      return 0.25f;
    } else if (nm.equals(FontStyle4.INSTANCE)) {
      return 0.27f;
    } else if (nm.equals(FontStyle5.INSTANCE)) {
      return 0.28f;
    } else if (nm.equals(FontStyle6.INSTANCE) || nm.equals(FontStyle7.INSTANCE) ||
        nm.equals(FontStyle8.INSTANCE)) {
      // Three styles share this value through one combined condition. For example, FontStyle7
      // fails the five single-style tests above, then matches the second operand of this OR and
      // returns 0.29.
      return 0.29f;
    } else if (nm.equals(FontStyle9.INSTANCE)) {
      return 0.3f;
    } else if (nm.equals(FontStyle10.INSTANCE) || nm.equals(SpecialEliteFont.INSTANCE) ||
        nm.equals(FontStyle11.INSTANCE)) {
      // SpecialEliteFont is grouped with two numbered styles, so all three get the same factor.
      // Moving one of them to its own branch would only change the result if that branch returned
      // a different number.
      return 0.31f;
    } else if (nm.equals(FontStyle12.INSTANCE) || nm.equals(FontStyle13.INSTANCE)) {
      return 0.32f;
    } else if (nm.equals(FontStyle14.INSTANCE) || nm.equals(ShapeSignatureAlt.INSTANCE) ||
        nm.equals(ShapeSignature.INSTANCE) || nm.equals(FontStyle15.INSTANCE) ||
        nm.equals(FontStyle16.INSTANCE)) {
      // This is one of three five-style groups; the others return 0.38 and 1.0. ShapeSignatureAlt
      // and ShapeSignature share this factor, but resolveTypeface gives them different faces
      // (FontFace19 and FontFace20).
      return 0.33f;
    } else if (nm.equals(FontStyle17.INSTANCE)) {
      return 0.34f;
    } else if (nm.equals(FontStyle18.INSTANCE)) {
      return 0.36f;
    } else if (nm.equals(FontStyle19.INSTANCE) || nm.equals(ShapeEditorAlt.INSTANCE) ||
        nm.equals(IgEditorGlobalStyle.INSTANCE) || nm.equals(FontStyle20.INSTANCE) ||
        nm.equals(FontStyle21.INSTANCE)) {
      // A second five-style group. IgEditorGlobalStyle and ShapeEditorAlt share 0.38 here and also
      // get distinct faces in resolveTypeface (FontFace24 and FontFace23).
      return 0.38f;
    } else if (nm.equals(FontStyle22.INSTANCE) || nm.equals(IgLiteratureStyle.INSTANCE) ||
        nm.equals(FontStyle23.INSTANCE) || nm.equals(FontStyle24.INSTANCE)) {
      // Four styles share 0.42. IgLiteratureStyle maps to FontFace21 in resolveTypeface, and the
      // numbered styles here map to their own faces.
      return 0.42f;
    } else if (nm.equals(FontStyle25.INSTANCE) || nm.equals(ShapeSqueezeAlt.INSTANCE) ||
        nm.equals(ShapeSqueeze.INSTANCE) || nm.equals(FontStyle26.INSTANCE)) {
      // ShapeSqueeze and ShapeSqueezeAlt share 0.46 but resolve to FontFace30 and FontFace29
      // respectively.
      return 0.46f;
    } else if (nm.equals(FontStyle27.INSTANCE)) {
      return 0.48f;
    } else if (nm.equals(FontStyle28.INSTANCE) || nm.equals(Praise.INSTANCE)) {
      // Praise shares 0.52 with FontStyle28. In resolveTypeface they resolve to FontFace67 and
      // FontFace66.
      return 0.52f;
    } else if (nm.equals(FontStyle29.INSTANCE) || nm.equals(FontStyle30.INSTANCE) ||
        nm.equals(FontStyle31.INSTANCE)) {
      // FontStyle30 shares this value with FontStyle29 and FontStyle31, although in
      // resolveTypeface it sits far down the chain, out of the numeric run around it.
      return 0.58f;
    } else if (nm.equals(FontStyle32.INSTANCE)) {
      return 0.61f;
    } else if (nm.equals(FontStyle33.INSTANCE)) {
      return 0.65f;
    } else if (nm.equals(FontStyle34.INSTANCE) || nm.equals(FontStyle35.INSTANCE)) {
      return 0.71f;
    } else if (nm.equals(FontStyle36.INSTANCE)) {
      return 0.73f;
    } else if (nm.equals(FontStyle37.INSTANCE)) {
      return 0.80f;
    } else if (nm.equals(FontStyle38.INSTANCE)) {
      return 0.83f;
    } else if (nm.equals(FontStyle39.INSTANCE) || nm.equals(FontStyle40.INSTANCE)) {
      return 0.88f;
    } else if (nm.equals(FontStyle41.INSTANCE)) {
      // FontStyle41 is one of only two styles that resolveTypeface gives a fallback Typeface when
      // FontKit returns null.
      return 0.96f;
    } else if (nm.equals(ShapeSquare.INSTANCE) || nm.equals(ShapeRound.INSTANCE) ||
        nm.equals(FontStyle42.INSTANCE) || nm.equals(SweetheartSwingStyle.INSTANCE) ||
        nm.equals(FontStyle43.INSTANCE)) {
      // A factor of exactly 1.0, so a caller that multiplies by it gets the input unchanged. This
      // is the third five-style group.
      return 1.0f;
    } else if (nm.equals(SarinaStyle.INSTANCE)) {
      // SarinaStyle and FontStyle44 are the only styles whose factor exceeds 1.0.
      return 1.02f;
    } else if (nm.equals(FontStyle44.INSTANCE)) {
      // Largest factor in the chain. A caller that multiplies, for example, 100 by it gets 124.
      return 1.24f;
    } else if (nm.equals(FontStyle45.INSTANCE)) {
      // This value breaks the ascending order of the chain, because 0.40 sits between the 0.38 and
      // 0.42 groups above. It is still reached correctly, since every test is an exact equality
      // and no earlier branch matches FontStyle45.
      return 0.40f;
    }
    // Fallback for every style not listed above, including any CustomFontSpec instance that equals
    // none of the singletons. For example, FontStyle46, which resolveTypeface handles first, has
    // no branch here, so it gets 0.50.
    return 0.50f;
  }

  /**
   * Resolves a style to a Typeface in two steps. First one long chain assigns a face object to
   * nm2. Then fontKit loads that face, and for two styles a null result is replaced by a built-in
   * Typeface. key is read only when nm is a CustomFontSpec or equals FontStyle136, where it builds
   * the face; every other branch ignores it. The result can be null for any style other than those
   * two, so callers must handle null.
   */
  public static final Typeface resolveTypeface(
      FontKit fontKit,
      FontSpec nm,
      String key
  ) {
    // Declared without an initializer. Every branch of the chain below, including the final else,
    // assigns it, so Java's definite-assignment rule lets the later getTypeface call compile. A
    // new branch that forgets to assign nm2 would fail to compile.
    DiagrammFontStyle nm2;
    // fontKit must be present because it is dereferenced after the chain for every style.
    Preconditions.requireNonNullValue(fontKit);
    // key is checked on every call, even though only two branches below use it.
    Preconditions.requireNonNullString(key);

    // Start of the face-selection chain. A style near the end of the chain is compared against
    // more than five hundred earlier entries before it matches, and an unlisted style goes through
    // all of them before it reaches the default.
    if (Preconditions.areEqual(nm, FontStyle46.INSTANCE)) {
      nm2 = FontFace1.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle47.INSTANCE)) {
      nm2 = FontFace2.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle48.INSTANCE)) {
      nm2 = FontFace3.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle41.INSTANCE)) {
      nm2 = FontFace4.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle29.INSTANCE)) {
      nm2 = FontFace5.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle14.INSTANCE)) {
      nm2 = FontFace6.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle25.INSTANCE)) {
      nm2 = FontFace7.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle22.INSTANCE)) {
      nm2 = FontFace8.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle49.INSTANCE)) {
      // FontFace106 is the target of three paths: this branch, the FontStyle57 branch, and the
      // final else. A style that reaches any of them loads the same face.
      nm2 = FontFace106.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle45.INSTANCE)) {
      nm2 = FontFace9.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle6.INSTANCE)) {
      nm2 = FontFace10.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle19.INSTANCE)) {
      nm2 = FontFace11.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle50.INSTANCE)) {
      nm2 = FontFace12.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle20.INSTANCE)) {
      nm2 = FontFace13.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle51.INSTANCE)) {
      nm2 = FontFace14.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle52.INSTANCE)) {
      nm2 = FontFace15.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle53.INSTANCE)) {
      nm2 = FontFace16.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle54.INSTANCE)) {
      nm2 = FontFace17.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle34.INSTANCE)) {
      nm2 = FontFace18.INSTANCE;
    } else if (Preconditions.areEqual(nm, ShapeSignatureAlt.INSTANCE)) {
      // These two shapes share a weight factor but get different faces here, so the chains cannot
      // be merged on the factor value.
      nm2 = FontFace19.INSTANCE;
    } else if (Preconditions.areEqual(nm, ShapeSignature.INSTANCE)) {
      nm2 = FontFace20.INSTANCE;
    } else if (Preconditions.areEqual(nm, IgLiteratureStyle.INSTANCE)) {
      nm2 = FontFace21.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle23.INSTANCE)) {
      nm2 = FontFace22.INSTANCE;
    } else if (Preconditions.areEqual(nm, ShapeEditorAlt.INSTANCE)) {
      nm2 = FontFace23.INSTANCE;
    } else if (Preconditions.areEqual(nm, IgEditorGlobalStyle.INSTANCE)) {
      nm2 = FontFace24.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle7.INSTANCE)) {
      nm2 = FontFace25.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle8.INSTANCE)) {
      nm2 = FontFace26.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle39.INSTANCE)) {
      nm2 = FontFace27.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle40.INSTANCE)) {
      nm2 = FontFace28.INSTANCE;
    } else if (Preconditions.areEqual(nm, ShapeSqueezeAlt.INSTANCE)) {
      nm2 = FontFace29.INSTANCE;
    } else if (Preconditions.areEqual(nm, ShapeSqueeze.INSTANCE)) {
      nm2 = FontFace30.INSTANCE;
    } else if (Preconditions.areEqual(nm, ShapeSquare.INSTANCE)) {
      nm2 = FontFace31.INSTANCE;
    } else if (Preconditions.areEqual(nm, ShapeRound.INSTANCE)) {
      nm2 = FontFace32.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle42.INSTANCE)) {
      nm2 = FontFace33.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle55.INSTANCE)) {
      nm2 = FontFace34.INSTANCE;
    } else if (Preconditions.areEqual(nm, SweetheartSwingStyle.INSTANCE)) {
      nm2 = FontFace35.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle37.INSTANCE)) {
      nm2 = FontFace36.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle56.INSTANCE)) {
      nm2 = FontFace37.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle57.INSTANCE)) {
      // Second explicit pairing to FontFace106. It gives the same result as the default, but it
      // stops the chain earlier.
      nm2 = FontFace106.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle17.INSTANCE)) {
      nm2 = FontFace38.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle10.INSTANCE)) {
      // SpecialEliteFont, grouped with FontStyle10 in getWeightFactor, gets its own face further
      // down (FontFace52).
      nm2 = FontFace39.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle5.INSTANCE)) {
      nm2 = FontFace40.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle12.INSTANCE)) {
      nm2 = FontFace41.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle43.INSTANCE)) {
      nm2 = FontFace42.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle4.INSTANCE)) {
      nm2 = FontFace43.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle18.INSTANCE)) {
      nm2 = FontFace44.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle9.INSTANCE)) {
      nm2 = FontFace45.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle27.INSTANCE)) {
      nm2 = FontFace46.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle15.INSTANCE)) {
      nm2 = FontFace47.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle21.INSTANCE)) {
      nm2 = FontFace48.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle38.INSTANCE)) {
      nm2 = FontFace49.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle44.INSTANCE)) {
      nm2 = FontFace50.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle36.INSTANCE)) {
      nm2 = FontFace51.INSTANCE;
    } else if (Preconditions.areEqual(nm, SpecialEliteFont.INSTANCE)) {
      // A named style in the middle of numbered entries. Only its position in the chain matters,
      // and no other branch tests SpecialEliteFont, so moving this branch would not change what it
      // returns.
      nm2 = FontFace52.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle11.INSTANCE)) {
      nm2 = FontFace53.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle58.INSTANCE)) {
      nm2 = FontFace54.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle16.INSTANCE)) {
      nm2 = FontFace55.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle13.INSTANCE)) {
      nm2 = FontFace56.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle3.INSTANCE)) {
      nm2 = FontFace57.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle35.INSTANCE)) {
      nm2 = FontFace58.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle2.INSTANCE)) {
      nm2 = FontFace59.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle32.INSTANCE)) {
      nm2 = FontFace60.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle24.INSTANCE)) {
      nm2 = FontFace61.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle26.INSTANCE)) {
      nm2 = FontFace62.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle31.INSTANCE)) {
      nm2 = FontFace63.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle1.INSTANCE)) {
      nm2 = FontFace64.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle33.INSTANCE)) {
      nm2 = FontFace65.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle28.INSTANCE)) {
      nm2 = FontFace66.INSTANCE;
    } else if (Preconditions.areEqual(nm, Praise.INSTANCE)) {
      nm2 = FontFace67.INSTANCE;
    } else if (Preconditions.areEqual(nm, SarinaStyle.INSTANCE)) {
      nm2 = FontFace68.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle59.INSTANCE)) {
      // A regular run starts here. Each FontStyleN maps to FontFace(N+10) up to FontStyle95 to
      // FontFace105. This offset is a quick check when reading or adding entries in this stretch.
      nm2 = FontFace69.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle60.INSTANCE)) {
      nm2 = FontFace70.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle61.INSTANCE)) {
      nm2 = FontFace71.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle62.INSTANCE)) {
      nm2 = FontFace72.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle63.INSTANCE)) {
      nm2 = FontFace73.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle64.INSTANCE)) {
      nm2 = FontFace74.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle65.INSTANCE)) {
      nm2 = FontFace75.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle66.INSTANCE)) {
      nm2 = FontFace76.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle67.INSTANCE)) {
      nm2 = FontFace77.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle68.INSTANCE)) {
      nm2 = FontFace78.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle69.INSTANCE)) {
      nm2 = FontFace79.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle70.INSTANCE)) {
      nm2 = FontFace80.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle71.INSTANCE)) {
      nm2 = FontFace81.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle72.INSTANCE)) {
      nm2 = FontFace82.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle73.INSTANCE)) {
      nm2 = FontFace83.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle74.INSTANCE)) {
      nm2 = FontFace84.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle75.INSTANCE)) {
      nm2 = FontFace85.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle76.INSTANCE)) {
      nm2 = FontFace86.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle77.INSTANCE)) {
      nm2 = FontFace87.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle78.INSTANCE)) {
      nm2 = FontFace88.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle79.INSTANCE)) {
      nm2 = FontFace89.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle80.INSTANCE)) {
      nm2 = FontFace90.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle81.INSTANCE)) {
      nm2 = FontFace91.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle82.INSTANCE)) {
      nm2 = FontFace92.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle83.INSTANCE)) {
      nm2 = FontFace93.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle84.INSTANCE)) {
      nm2 = FontFace94.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle85.INSTANCE)) {
      nm2 = FontFace95.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle86.INSTANCE)) {
      nm2 = FontFace96.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle87.INSTANCE)) {
      nm2 = FontFace97.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle88.INSTANCE)) {
      nm2 = FontFace98.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle89.INSTANCE)) {
      nm2 = FontFace99.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle90.INSTANCE)) {
      nm2 = FontFace100.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle91.INSTANCE)) {
      nm2 = FontFace101.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle92.INSTANCE)) {
      nm2 = FontFace102.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle93.INSTANCE)) {
      nm2 = FontFace103.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle94.INSTANCE)) {
      nm2 = FontFace104.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle95.INSTANCE)) {
      nm2 = FontFace105.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle96.INSTANCE)) {
      // The offset becomes 11 from here, because FontFace106 is not used in the run, so
      // FontStyle96 pairs with FontFace107. It holds up to FontStyle135 to FontFace146.
      nm2 = FontFace107.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle97.INSTANCE)) {
      nm2 = FontFace108.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle98.INSTANCE)) {
      nm2 = FontFace109.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle99.INSTANCE)) {
      nm2 = FontFace110.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle100.INSTANCE)) {
      nm2 = FontFace111.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle101.INSTANCE)) {
      nm2 = FontFace112.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle102.INSTANCE)) {
      nm2 = FontFace113.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle103.INSTANCE)) {
      nm2 = FontFace114.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle104.INSTANCE)) {
      nm2 = FontFace115.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle105.INSTANCE)) {
      nm2 = FontFace116.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle106.INSTANCE)) {
      nm2 = FontFace117.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle107.INSTANCE)) {
      nm2 = FontFace118.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle108.INSTANCE)) {
      nm2 = FontFace119.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle109.INSTANCE)) {
      nm2 = FontFace120.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle110.INSTANCE)) {
      nm2 = FontFace121.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle111.INSTANCE)) {
      nm2 = FontFace122.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle112.INSTANCE)) {
      nm2 = FontFace123.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle113.INSTANCE)) {
      nm2 = FontFace124.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle114.INSTANCE)) {
      nm2 = FontFace125.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle115.INSTANCE)) {
      nm2 = FontFace126.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle116.INSTANCE)) {
      nm2 = FontFace127.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle117.INSTANCE)) {
      nm2 = FontFace128.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle118.INSTANCE)) {
      nm2 = FontFace129.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle119.INSTANCE)) {
      nm2 = FontFace130.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle120.INSTANCE)) {
      nm2 = FontFace131.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle121.INSTANCE)) {
      nm2 = FontFace132.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle122.INSTANCE)) {
      nm2 = FontFace133.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle123.INSTANCE)) {
      nm2 = FontFace134.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle124.INSTANCE)) {
      nm2 = FontFace135.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle125.INSTANCE)) {
      nm2 = FontFace136.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle126.INSTANCE)) {
      nm2 = FontFace137.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle127.INSTANCE)) {
      nm2 = FontFace138.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle128.INSTANCE)) {
      nm2 = FontFace139.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle129.INSTANCE)) {
      nm2 = FontFace140.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle130.INSTANCE)) {
      nm2 = FontFace141.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle131.INSTANCE)) {
      nm2 = FontFace142.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle132.INSTANCE)) {
      nm2 = FontFace143.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle133.INSTANCE)) {
      nm2 = FontFace144.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle134.INSTANCE)) {
      nm2 = FontFace145.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle135.INSTANCE)) {
      // Last plain equality test before the instanceof test. Entries after the instanceof branch
      // are reached only when nm is not a CustomFontSpec.
      nm2 = FontFace146.INSTANCE;
    } else if (nm instanceof CustomFontSpec) {
      // face built from the caller's key
      nm2 = new CustomFontFace(key);
    } else if (Preconditions.areEqual(nm, FontStyle136.INSTANCE)) {
      // Besides the CustomFontSpec branch, this is the only branch that builds a fresh face per
      // call instead of reusing a singleton, and it uses the caller's key. Two calls with
      // different keys give two different face objects for the same style.
      nm2 = new NamedFontFace(key);
    } else if (Preconditions.areEqual(nm, FontStyle137.INSTANCE)) {
      // The run restarts with offset 10: FontStyle137 pairs with FontFace147, and so on up to
      // FontStyle294 with FontFace304.
      nm2 = FontFace147.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle138.INSTANCE)) {
      nm2 = FontFace148.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle139.INSTANCE)) {
      nm2 = FontFace149.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle140.INSTANCE)) {
      nm2 = FontFace150.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle141.INSTANCE)) {
      nm2 = FontFace151.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle142.INSTANCE)) {
      nm2 = FontFace152.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle143.INSTANCE)) {
      nm2 = FontFace153.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle144.INSTANCE)) {
      nm2 = FontFace154.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle145.INSTANCE)) {
      nm2 = FontFace155.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle146.INSTANCE)) {
      nm2 = FontFace156.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle147.INSTANCE)) {
      nm2 = FontFace157.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle148.INSTANCE)) {
      nm2 = FontFace158.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle149.INSTANCE)) {
      nm2 = FontFace159.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle150.INSTANCE)) {
      nm2 = FontFace160.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle151.INSTANCE)) {
      nm2 = FontFace161.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle152.INSTANCE)) {
      nm2 = FontFace162.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle153.INSTANCE)) {
      nm2 = FontFace163.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle154.INSTANCE)) {
      nm2 = FontFace164.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle155.INSTANCE)) {
      nm2 = FontFace165.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle156.INSTANCE)) {
      nm2 = FontFace166.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle157.INSTANCE)) {
      nm2 = FontFace167.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle158.INSTANCE)) {
      nm2 = FontFace168.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle159.INSTANCE)) {
      nm2 = FontFace169.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle160.INSTANCE)) {
      nm2 = FontFace170.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle161.INSTANCE)) {
      nm2 = FontFace171.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle162.INSTANCE)) {
      nm2 = FontFace172.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle163.INSTANCE)) {
      nm2 = FontFace173.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle164.INSTANCE)) {
      nm2 = FontFace174.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle165.INSTANCE)) {
      nm2 = FontFace175.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle166.INSTANCE)) {
      nm2 = FontFace176.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle167.INSTANCE)) {
      nm2 = FontFace177.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle168.INSTANCE)) {
      nm2 = FontFace178.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle169.INSTANCE)) {
      nm2 = FontFace179.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle170.INSTANCE)) {
      nm2 = FontFace180.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle171.INSTANCE)) {
      nm2 = FontFace181.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle172.INSTANCE)) {
      nm2 = FontFace182.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle173.INSTANCE)) {
      nm2 = FontFace183.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle174.INSTANCE)) {
      nm2 = FontFace184.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle175.INSTANCE)) {
      nm2 = FontFace185.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle176.INSTANCE)) {
      nm2 = FontFace186.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle177.INSTANCE)) {
      nm2 = FontFace187.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle178.INSTANCE)) {
      nm2 = FontFace188.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle179.INSTANCE)) {
      nm2 = FontFace189.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle180.INSTANCE)) {
      nm2 = FontFace190.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle181.INSTANCE)) {
      nm2 = FontFace191.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle182.INSTANCE)) {
      nm2 = FontFace192.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle183.INSTANCE)) {
      nm2 = FontFace193.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle184.INSTANCE)) {
      nm2 = FontFace194.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle185.INSTANCE)) {
      nm2 = FontFace195.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle186.INSTANCE)) {
      nm2 = FontFace196.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle187.INSTANCE)) {
      nm2 = FontFace197.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle188.INSTANCE)) {
      nm2 = FontFace198.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle189.INSTANCE)) {
      nm2 = FontFace199.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle190.INSTANCE)) {
      nm2 = FontFace200.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle191.INSTANCE)) {
      nm2 = FontFace201.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle192.INSTANCE)) {
      nm2 = FontFace202.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle193.INSTANCE)) {
      nm2 = FontFace203.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle194.INSTANCE)) {
      nm2 = FontFace204.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle195.INSTANCE)) {
      nm2 = FontFace205.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle196.INSTANCE)) {
      nm2 = FontFace206.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle197.INSTANCE)) {
      nm2 = FontFace207.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle198.INSTANCE)) {
      nm2 = FontFace208.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle199.INSTANCE)) {
      nm2 = FontFace209.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle200.INSTANCE)) {
      nm2 = FontFace210.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle201.INSTANCE)) {
      nm2 = FontFace211.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle202.INSTANCE)) {
      nm2 = FontFace212.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle203.INSTANCE)) {
      nm2 = FontFace213.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle204.INSTANCE)) {
      nm2 = FontFace214.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle205.INSTANCE)) {
      nm2 = FontFace215.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle206.INSTANCE)) {
      nm2 = FontFace216.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle207.INSTANCE)) {
      nm2 = FontFace217.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle208.INSTANCE)) {
      nm2 = FontFace218.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle209.INSTANCE)) {
      nm2 = FontFace219.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle210.INSTANCE)) {
      nm2 = FontFace220.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle211.INSTANCE)) {
      nm2 = FontFace221.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle212.INSTANCE)) {
      nm2 = FontFace222.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle213.INSTANCE)) {
      nm2 = FontFace223.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle214.INSTANCE)) {
      nm2 = FontFace224.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle215.INSTANCE)) {
      nm2 = FontFace225.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle216.INSTANCE)) {
      nm2 = FontFace226.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle217.INSTANCE)) {
      nm2 = FontFace227.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle218.INSTANCE)) {
      nm2 = FontFace228.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle219.INSTANCE)) {
      nm2 = FontFace229.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle220.INSTANCE)) {
      nm2 = FontFace230.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle221.INSTANCE)) {
      nm2 = FontFace231.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle222.INSTANCE)) {
      nm2 = FontFace232.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle223.INSTANCE)) {
      nm2 = FontFace233.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle224.INSTANCE)) {
      nm2 = FontFace234.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle225.INSTANCE)) {
      nm2 = FontFace235.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle226.INSTANCE)) {
      nm2 = FontFace236.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle227.INSTANCE)) {
      nm2 = FontFace237.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle228.INSTANCE)) {
      nm2 = FontFace238.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle229.INSTANCE)) {
      nm2 = FontFace239.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle230.INSTANCE)) {
      nm2 = FontFace240.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle231.INSTANCE)) {
      nm2 = FontFace241.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle232.INSTANCE)) {
      nm2 = FontFace242.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle233.INSTANCE)) {
      nm2 = FontFace243.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle234.INSTANCE)) {
      nm2 = FontFace244.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle235.INSTANCE)) {
      nm2 = FontFace245.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle236.INSTANCE)) {
      nm2 = FontFace246.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle237.INSTANCE)) {
      nm2 = FontFace247.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle238.INSTANCE)) {
      nm2 = FontFace248.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle239.INSTANCE)) {
      nm2 = FontFace249.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle240.INSTANCE)) {
      nm2 = FontFace250.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle241.INSTANCE)) {
      nm2 = FontFace251.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle242.INSTANCE)) {
      nm2 = FontFace252.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle243.INSTANCE)) {
      nm2 = FontFace253.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle244.INSTANCE)) {
      nm2 = FontFace254.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle245.INSTANCE)) {
      nm2 = FontFace255.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle246.INSTANCE)) {
      nm2 = FontFace256.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle247.INSTANCE)) {
      nm2 = FontFace257.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle248.INSTANCE)) {
      nm2 = FontFace258.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle249.INSTANCE)) {
      nm2 = FontFace259.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle250.INSTANCE)) {
      nm2 = FontFace260.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle251.INSTANCE)) {
      nm2 = FontFace261.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle252.INSTANCE)) {
      nm2 = FontFace262.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle253.INSTANCE)) {
      nm2 = FontFace263.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle254.INSTANCE)) {
      nm2 = FontFace264.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle255.INSTANCE)) {
      nm2 = FontFace265.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle256.INSTANCE)) {
      nm2 = FontFace266.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle257.INSTANCE)) {
      nm2 = FontFace267.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle258.INSTANCE)) {
      nm2 = FontFace268.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle259.INSTANCE)) {
      nm2 = FontFace269.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle260.INSTANCE)) {
      nm2 = FontFace270.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle261.INSTANCE)) {
      nm2 = FontFace271.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle262.INSTANCE)) {
      nm2 = FontFace272.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle263.INSTANCE)) {
      nm2 = FontFace273.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle264.INSTANCE)) {
      nm2 = FontFace274.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle265.INSTANCE)) {
      nm2 = FontFace275.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle266.INSTANCE)) {
      nm2 = FontFace276.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle267.INSTANCE)) {
      nm2 = FontFace277.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle268.INSTANCE)) {
      nm2 = FontFace278.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle269.INSTANCE)) {
      nm2 = FontFace279.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle270.INSTANCE)) {
      nm2 = FontFace280.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle271.INSTANCE)) {
      nm2 = FontFace281.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle272.INSTANCE)) {
      nm2 = FontFace282.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle273.INSTANCE)) {
      nm2 = FontFace283.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle274.INSTANCE)) {
      nm2 = FontFace284.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle275.INSTANCE)) {
      nm2 = FontFace285.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle276.INSTANCE)) {
      nm2 = FontFace286.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle277.INSTANCE)) {
      nm2 = FontFace287.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle278.INSTANCE)) {
      nm2 = FontFace288.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle279.INSTANCE)) {
      nm2 = FontFace289.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle280.INSTANCE)) {
      nm2 = FontFace290.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle281.INSTANCE)) {
      nm2 = FontFace291.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle282.INSTANCE)) {
      nm2 = FontFace292.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle283.INSTANCE)) {
      nm2 = FontFace293.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle284.INSTANCE)) {
      nm2 = FontFace294.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle285.INSTANCE)) {
      nm2 = FontFace295.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle286.INSTANCE)) {
      nm2 = FontFace296.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle287.INSTANCE)) {
      nm2 = FontFace297.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle288.INSTANCE)) {
      nm2 = FontFace298.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle289.INSTANCE)) {
      nm2 = FontFace299.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle290.INSTANCE)) {
      nm2 = FontFace300.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle291.INSTANCE)) {
      nm2 = FontFace301.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle292.INSTANCE)) {
      nm2 = FontFace302.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle293.INSTANCE)) {
      nm2 = FontFace303.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle294.INSTANCE)) {
      // Last entry of the offset-10 run. The next branch interrupts the sequence.
      nm2 = FontFace304.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle30.INSTANCE)) {
      // FontStyle30 sits between FontStyle294 and FontStyle295 and takes FontFace305. The numbered
      // run continues on the following branch.
      nm2 = FontFace305.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle295.INSTANCE)) {
      // The offset becomes 11 from here (FontStyle295 to FontFace306), because FontFace305 went to
      // FontStyle30. It holds through the end of the chain.
      nm2 = FontFace306.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle296.INSTANCE)) {
      nm2 = FontFace307.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle297.INSTANCE)) {
      nm2 = FontFace308.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle298.INSTANCE)) {
      nm2 = FontFace309.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle299.INSTANCE)) {
      nm2 = FontFace310.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle300.INSTANCE)) {
      nm2 = FontFace311.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle301.INSTANCE)) {
      nm2 = FontFace312.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle302.INSTANCE)) {
      nm2 = FontFace313.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle303.INSTANCE)) {
      nm2 = FontFace314.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle304.INSTANCE)) {
      nm2 = FontFace315.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle305.INSTANCE)) {
      nm2 = FontFace316.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle306.INSTANCE)) {
      nm2 = FontFace317.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle307.INSTANCE)) {
      nm2 = FontFace318.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle308.INSTANCE)) {
      nm2 = FontFace319.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle309.INSTANCE)) {
      nm2 = FontFace320.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle310.INSTANCE)) {
      nm2 = FontFace321.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle311.INSTANCE)) {
      nm2 = FontFace322.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle312.INSTANCE)) {
      nm2 = FontFace323.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle313.INSTANCE)) {
      nm2 = FontFace324.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle314.INSTANCE)) {
      nm2 = FontFace325.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle315.INSTANCE)) {
      nm2 = FontFace326.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle316.INSTANCE)) {
      nm2 = FontFace327.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle317.INSTANCE)) {
      nm2 = FontFace328.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle318.INSTANCE)) {
      nm2 = FontFace329.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle319.INSTANCE)) {
      nm2 = FontFace330.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle320.INSTANCE)) {
      nm2 = FontFace331.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle321.INSTANCE)) {
      nm2 = FontFace332.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle322.INSTANCE)) {
      nm2 = FontFace333.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle323.INSTANCE)) {
      nm2 = FontFace334.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle324.INSTANCE)) {
      nm2 = FontFace335.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle325.INSTANCE)) {
      nm2 = FontFace336.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle326.INSTANCE)) {
      nm2 = FontFace337.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle327.INSTANCE)) {
      nm2 = FontFace338.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle328.INSTANCE)) {
      nm2 = FontFace339.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle329.INSTANCE)) {
      nm2 = FontFace340.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle330.INSTANCE)) {
      nm2 = FontFace341.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle331.INSTANCE)) {
      nm2 = FontFace342.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle332.INSTANCE)) {
      nm2 = FontFace343.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle333.INSTANCE)) {
      nm2 = FontFace344.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle334.INSTANCE)) {
      nm2 = FontFace345.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle335.INSTANCE)) {
      nm2 = FontFace346.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle336.INSTANCE)) {
      nm2 = FontFace347.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle337.INSTANCE)) {
      nm2 = FontFace348.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle338.INSTANCE)) {
      nm2 = FontFace349.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle339.INSTANCE)) {
      nm2 = FontFace350.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle340.INSTANCE)) {
      nm2 = FontFace351.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle341.INSTANCE)) {
      nm2 = FontFace352.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle342.INSTANCE)) {
      nm2 = FontFace353.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle343.INSTANCE)) {
      nm2 = FontFace354.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle344.INSTANCE)) {
      nm2 = FontFace355.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle345.INSTANCE)) {
      nm2 = FontFace356.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle346.INSTANCE)) {
      nm2 = FontFace357.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle347.INSTANCE)) {
      nm2 = FontFace358.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle348.INSTANCE)) {
      nm2 = FontFace359.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle349.INSTANCE)) {
      nm2 = FontFace360.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle350.INSTANCE)) {
      nm2 = FontFace361.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle351.INSTANCE)) {
      nm2 = FontFace362.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle352.INSTANCE)) {
      nm2 = FontFace363.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle353.INSTANCE)) {
      nm2 = FontFace364.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle354.INSTANCE)) {
      nm2 = FontFace365.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle355.INSTANCE)) {
      nm2 = FontFace366.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle356.INSTANCE)) {
      nm2 = FontFace367.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle357.INSTANCE)) {
      nm2 = FontFace368.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle358.INSTANCE)) {
      nm2 = FontFace369.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle359.INSTANCE)) {
      nm2 = FontFace370.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle360.INSTANCE)) {
      nm2 = FontFace371.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle361.INSTANCE)) {
      nm2 = FontFace372.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle362.INSTANCE)) {
      nm2 = FontFace373.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle363.INSTANCE)) {
      nm2 = FontFace374.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle364.INSTANCE)) {
      nm2 = FontFace375.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle365.INSTANCE)) {
      nm2 = FontFace376.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle366.INSTANCE)) {
      nm2 = FontFace377.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle367.INSTANCE)) {
      nm2 = FontFace378.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle368.INSTANCE)) {
      nm2 = FontFace379.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle369.INSTANCE)) {
      nm2 = FontFace380.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle370.INSTANCE)) {
      nm2 = FontFace381.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle371.INSTANCE)) {
      nm2 = FontFace382.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle372.INSTANCE)) {
      nm2 = FontFace383.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle373.INSTANCE)) {
      nm2 = FontFace384.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle374.INSTANCE)) {
      nm2 = FontFace385.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle375.INSTANCE)) {
      nm2 = FontFace386.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle376.INSTANCE)) {
      nm2 = FontFace387.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle377.INSTANCE)) {
      nm2 = FontFace388.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle378.INSTANCE)) {
      nm2 = FontFace389.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle379.INSTANCE)) {
      nm2 = FontFace390.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle380.INSTANCE)) {
      nm2 = FontFace391.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle381.INSTANCE)) {
      nm2 = FontFace392.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle382.INSTANCE)) {
      nm2 = FontFace393.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle383.INSTANCE)) {
      nm2 = FontFace394.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle384.INSTANCE)) {
      nm2 = FontFace395.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle385.INSTANCE)) {
      nm2 = FontFace396.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle386.INSTANCE)) {
      nm2 = FontFace397.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle387.INSTANCE)) {
      nm2 = FontFace398.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle388.INSTANCE)) {
      nm2 = FontFace399.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle389.INSTANCE)) {
      nm2 = FontFace400.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle390.INSTANCE)) {
      nm2 = FontFace401.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle391.INSTANCE)) {
      nm2 = FontFace402.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle392.INSTANCE)) {
      nm2 = FontFace403.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle393.INSTANCE)) {
      nm2 = FontFace404.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle394.INSTANCE)) {
      nm2 = FontFace405.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle395.INSTANCE)) {
      nm2 = FontFace406.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle396.INSTANCE)) {
      nm2 = FontFace407.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle397.INSTANCE)) {
      nm2 = FontFace408.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle398.INSTANCE)) {
      nm2 = FontFace409.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle399.INSTANCE)) {
      nm2 = FontFace410.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle400.INSTANCE)) {
      nm2 = FontFace411.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle401.INSTANCE)) {
      nm2 = FontFace412.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle402.INSTANCE)) {
      nm2 = FontFace413.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle403.INSTANCE)) {
      nm2 = FontFace414.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle404.INSTANCE)) {
      nm2 = FontFace415.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle405.INSTANCE)) {
      nm2 = FontFace416.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle406.INSTANCE)) {
      nm2 = FontFace417.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle407.INSTANCE)) {
      nm2 = FontFace418.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle408.INSTANCE)) {
      nm2 = FontFace419.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle409.INSTANCE)) {
      nm2 = FontFace420.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle410.INSTANCE)) {
      nm2 = FontFace421.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle411.INSTANCE)) {
      nm2 = FontFace422.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle412.INSTANCE)) {
      nm2 = FontFace423.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle413.INSTANCE)) {
      nm2 = FontFace424.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle414.INSTANCE)) {
      nm2 = FontFace425.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle415.INSTANCE)) {
      nm2 = FontFace426.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle416.INSTANCE)) {
      nm2 = FontFace427.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle417.INSTANCE)) {
      nm2 = FontFace428.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle418.INSTANCE)) {
      nm2 = FontFace429.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle419.INSTANCE)) {
      nm2 = FontFace430.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle420.INSTANCE)) {
      nm2 = FontFace431.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle421.INSTANCE)) {
      nm2 = FontFace432.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle422.INSTANCE)) {
      nm2 = FontFace433.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle423.INSTANCE)) {
      nm2 = FontFace434.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle424.INSTANCE)) {
      nm2 = FontFace435.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle425.INSTANCE)) {
      nm2 = FontFace436.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle426.INSTANCE)) {
      nm2 = FontFace437.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle427.INSTANCE)) {
      nm2 = FontFace438.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle428.INSTANCE)) {
      nm2 = FontFace439.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle429.INSTANCE)) {
      nm2 = FontFace440.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle430.INSTANCE)) {
      nm2 = FontFace441.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle431.INSTANCE)) {
      nm2 = FontFace442.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle432.INSTANCE)) {
      nm2 = FontFace443.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle433.INSTANCE)) {
      nm2 = FontFace444.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle434.INSTANCE)) {
      nm2 = FontFace445.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle435.INSTANCE)) {
      nm2 = FontFace446.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle436.INSTANCE)) {
      nm2 = FontFace447.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle437.INSTANCE)) {
      nm2 = FontFace448.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle438.INSTANCE)) {
      nm2 = FontFace449.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle439.INSTANCE)) {
      nm2 = FontFace450.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle440.INSTANCE)) {
      nm2 = FontFace451.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle441.INSTANCE)) {
      nm2 = FontFace452.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle442.INSTANCE)) {
      nm2 = FontFace453.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle443.INSTANCE)) {
      nm2 = FontFace454.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle444.INSTANCE)) {
      nm2 = FontFace455.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle445.INSTANCE)) {
      nm2 = FontFace456.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle446.INSTANCE)) {
      nm2 = FontFace457.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle447.INSTANCE)) {
      nm2 = FontFace458.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle448.INSTANCE)) {
      nm2 = FontFace459.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle449.INSTANCE)) {
      nm2 = FontFace460.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle450.INSTANCE)) {
      nm2 = FontFace461.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle451.INSTANCE)) {
      nm2 = FontFace462.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle452.INSTANCE)) {
      nm2 = FontFace463.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle453.INSTANCE)) {
      nm2 = FontFace464.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle454.INSTANCE)) {
      nm2 = FontFace465.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle455.INSTANCE)) {
      nm2 = FontFace466.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle456.INSTANCE)) {
      nm2 = FontFace467.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle457.INSTANCE)) {
      nm2 = FontFace468.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle458.INSTANCE)) {
      nm2 = FontFace469.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle459.INSTANCE)) {
      nm2 = FontFace470.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle460.INSTANCE)) {
      nm2 = FontFace471.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle461.INSTANCE)) {
      nm2 = FontFace472.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle462.INSTANCE)) {
      nm2 = FontFace473.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle463.INSTANCE)) {
      nm2 = FontFace474.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle464.INSTANCE)) {
      nm2 = FontFace475.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle465.INSTANCE)) {
      nm2 = FontFace476.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle466.INSTANCE)) {
      nm2 = FontFace477.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle467.INSTANCE)) {
      nm2 = FontFace478.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle468.INSTANCE)) {
      nm2 = FontFace479.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle469.INSTANCE)) {
      nm2 = FontFace480.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle470.INSTANCE)) {
      nm2 = FontFace481.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle471.INSTANCE)) {
      nm2 = FontFace482.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle472.INSTANCE)) {
      nm2 = FontFace483.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle473.INSTANCE)) {
      nm2 = FontFace484.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle474.INSTANCE)) {
      nm2 = FontFace485.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle475.INSTANCE)) {
      nm2 = FontFace486.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle476.INSTANCE)) {
      nm2 = FontFace487.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle477.INSTANCE)) {
      nm2 = FontFace488.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle478.INSTANCE)) {
      nm2 = FontFace489.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle479.INSTANCE)) {
      nm2 = FontFace490.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle480.INSTANCE)) {
      nm2 = FontFace491.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle481.INSTANCE)) {
      nm2 = FontFace492.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle482.INSTANCE)) {
      nm2 = FontFace493.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle483.INSTANCE)) {
      nm2 = FontFace494.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle484.INSTANCE)) {
      nm2 = FontFace495.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle485.INSTANCE)) {
      nm2 = FontFace496.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle486.INSTANCE)) {
      nm2 = FontFace497.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle487.INSTANCE)) {
      nm2 = FontFace498.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle488.INSTANCE)) {
      nm2 = FontFace499.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle489.INSTANCE)) {
      nm2 = FontFace500.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle490.INSTANCE)) {
      nm2 = FontFace501.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle491.INSTANCE)) {
      nm2 = FontFace502.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle492.INSTANCE)) {
      nm2 = FontFace503.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle493.INSTANCE)) {
      nm2 = FontFace504.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle494.INSTANCE)) {
      nm2 = FontFace505.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle495.INSTANCE)) {
      nm2 = FontFace506.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle496.INSTANCE)) {
      nm2 = FontFace507.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle497.INSTANCE)) {
      nm2 = FontFace508.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle498.INSTANCE)) {
      nm2 = FontFace509.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle499.INSTANCE)) {
      nm2 = FontFace510.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle500.INSTANCE)) {
      nm2 = FontFace511.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle501.INSTANCE)) {
      nm2 = FontFace512.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle502.INSTANCE)) {
      nm2 = FontFace513.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle503.INSTANCE)) {
      nm2 = FontFace514.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle504.INSTANCE)) {
      nm2 = FontFace515.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle505.INSTANCE)) {
      nm2 = FontFace516.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle506.INSTANCE)) {
      nm2 = FontFace517.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle507.INSTANCE)) {
      nm2 = FontFace518.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle508.INSTANCE)) {
      nm2 = FontFace519.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle509.INSTANCE)) {
      nm2 = FontFace520.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle510.INSTANCE)) {
      nm2 = FontFace521.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle511.INSTANCE)) {
      nm2 = FontFace522.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle512.INSTANCE)) {
      nm2 = FontFace523.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle513.INSTANCE)) {
      nm2 = FontFace524.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle514.INSTANCE)) {
      nm2 = FontFace525.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle515.INSTANCE)) {
      nm2 = FontFace526.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle516.INSTANCE)) {
      nm2 = FontFace527.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle517.INSTANCE)) {
      nm2 = FontFace528.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle518.INSTANCE)) {
      nm2 = FontFace529.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle519.INSTANCE)) {
      nm2 = FontFace530.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle520.INSTANCE)) {
      nm2 = FontFace531.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle521.INSTANCE)) {
      nm2 = FontFace532.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle522.INSTANCE)) {
      nm2 = FontFace533.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle523.INSTANCE)) {
      nm2 = FontFace534.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle524.INSTANCE)) {
      nm2 = FontFace535.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle525.INSTANCE)) {
      nm2 = FontFace536.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle526.INSTANCE)) {
      nm2 = FontFace537.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle527.INSTANCE)) {
      nm2 = FontFace538.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle528.INSTANCE)) {
      nm2 = FontFace539.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle529.INSTANCE)) {
      nm2 = FontFace540.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle530.INSTANCE)) {
      nm2 = FontFace541.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle531.INSTANCE)) {
      nm2 = FontFace542.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle532.INSTANCE)) {
      nm2 = FontFace543.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle533.INSTANCE)) {
      nm2 = FontFace544.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle534.INSTANCE)) {
      nm2 = FontFace545.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle535.INSTANCE)) {
      nm2 = FontFace546.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle536.INSTANCE)) {
      nm2 = FontFace547.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle537.INSTANCE)) {
      nm2 = FontFace548.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle538.INSTANCE)) {
      nm2 = FontFace549.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle539.INSTANCE)) {
      nm2 = FontFace550.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle540.INSTANCE)) {
      nm2 = FontFace551.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle541.INSTANCE)) {
      nm2 = FontFace552.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle542.INSTANCE)) {
      nm2 = FontFace553.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle543.INSTANCE)) {
      nm2 = FontFace554.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle544.INSTANCE)) {
      nm2 = FontFace555.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle545.INSTANCE)) {
      nm2 = FontFace556.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle546.INSTANCE)) {
      nm2 = FontFace557.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle547.INSTANCE)) {
      nm2 = FontFace558.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle548.INSTANCE)) {
      nm2 = FontFace559.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle549.INSTANCE)) {
      nm2 = FontFace560.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle550.INSTANCE)) {
      nm2 = FontFace561.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle551.INSTANCE)) {
      nm2 = FontFace562.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle552.INSTANCE)) {
      nm2 = FontFace563.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle553.INSTANCE)) {
      nm2 = FontFace564.INSTANCE;
    } else if (Preconditions.areEqual(nm, FontStyle554.INSTANCE)) {
      // Last explicit entry: FontStyle554 plus 11 gives FontFace565, the highest face number in
      // the chain.
      nm2 = FontFace565.INSTANCE;
    } else {
      // Default for any style matched by no branch, including a null nm, provided
      // Preconditions.areEqual returns false for it and does not throw. This shares its face with
      // FontStyle49 and FontStyle57.
      nm2 = FontFace106.INSTANCE;
    }

    // The only use of fontKit. Whatever it returns, including null, is what the method returns,
    // except for the two styles handled next.
    Typeface typeface = fontKit.getTypeface(nm2);
    // FontStyle41 gets a fallback only when loading failed. A non-null typeface from fontKit is
    // kept as it is.
    if (Preconditions.areEqual(nm, FontStyle41.INSTANCE)) {
      if (typeface == null) {
        // Builds the fallback from the platform sans-serif family with style value 3. It then goes
        // through the shared return below, not an early return.
        typeface = Typeface.create(Typeface.SANS_SERIF, 3);
      }
    } else if (Preconditions.areEqual(nm, FontStyle6.INSTANCE)) {
      if (typeface == null) {
        // Returns at once with the platform monospace Typeface, which has the same effect as
        // assigning it and falling through.
        return Typeface.MONOSPACE;
      }
    }

    // For every style except FontStyle41 and FontStyle6, a null from getTypeface reaches the
    // caller unchanged.
    return typeface;
  }

  /**
   * Keeps exactly one FontSpan covering the editable, with bold and italic flags taken from its
   * current styling. If the span already present has the same spec and key as nm, only its flags
   * are updated. Otherwise every FontSpan is removed, and a new one built from context and nm is
   * attached from index 0 to the current length. The range is fixed at call time, so text added
   * later is not covered by this call's range.
   */
  public static final void applyFontSpan(
      Context context,
      Editable editable,
      FontSpec2 nm
  ) {
    // Set on both paths of the if/else below, so it is always assigned before use.
    boolean italic;

    // The existing span, if any, is looked up before any change to the editable, so the comparison
    // below sees the state from before this call.
    FontSpan span = (FontSpan)SpannableFormatter.findSpan(editable, FontSpan.class);
    // Bold is read once and stored in both the reuse and the replace path.
    boolean bold = SpannableChecks.isBold(editable);
    // Italic is read only when the text is not bold, so bold takes priority. For example, text
    // that is both bold and italic gives bold=true and italic=false, and the two flags are never
    // both true.
    if (!bold) {
      boolean tmp = SpannableChecks.isItalic(editable);
      italic = true;
      // The flag ends up equal to isItalic's result. It is set to true first and cleared when
      // isItalic returned false.
      if (!tmp) {
        italic = false;
      }
    } else {
      // Bold text is always recorded as not italic, and isItalic is not called at all.
      italic = false;
    }
    // Reuse needs all three: a span exists, its spec equals nm.spec, and its info.key equals
    // nm.key. A null span short-circuits before span.spec is read, so the replace path handles the
    // case where no span exists.
    if (span != null && Preconditions.areEqual(span.spec, nm.spec) &&
        Preconditions.areEqual(span.info.key, nm.key)) {
      // In-place update: the span keeps its range, and only its two flags change. No refresh runs
      // on this path.
      span.bold = bold;
      span.italic = italic;
    } else {
      // All FontSpan instances are cleared before the new one is added, so a stale span with a
      // different spec or key cannot remain alongside it.
      SpannableFormatter.removeSpans(editable, FontSpan.class);
      // The new span is built from nm itself, so its spec and key match nm, and a later call with
      // the same nm takes the reuse path.
      FontSpan newSpan = new FontSpan(context, nm);
      newSpan.bold = bold;
      newSpan.italic = italic;
      // Covers the whole text, 0 to length. On an empty editable the range is 0 to 0. The flag
      // value is passed through as given.
      editable.setSpan(newSpan, 0, editable.length(), 65554);
      // Runs only on the replace path and after setSpan, so it operates on the editable with the
      // new span already attached.
      SpannableFormatter.refreshSpans(editable);
    }
  }
}
