/*
 * Builds a fixed set of 27 color slots, each the result of a62 applied to one color resource id,
 * and gives the set value semantics. The no-argument constructor runs init, which fills every
 * slot, so all instances start from the same resource ids; DEFAULT is one such instance shared
 * through the companion. equals walks the slots in declaration order and stops at the first
 * mismatch, hashCode folds them in the same order, and toString prints them in that order. A slot
 * that is added or moved must be changed in all four places to keep them consistent.
 */
package app.ui

import X.a62
import com.dalnera.barcelona.R

/**
 * Every slot is a val assigned only in init, so none of the references can be reassigned after
 * construction.
 */
class ColorProviders {
    /**
     * Each slot is a ColorProvider2 compared through its own equals, so two sets match only if
     * that type's equality holds slot by slot.
     */
    val primary: ColorProvider2
    val onPrimary: ColorProvider2
    val primaryContainer: ColorProvider2
    val onPrimaryContainer: ColorProvider2
    val secondary: ColorProvider2
    val onSecondary: ColorProvider2
    val secondaryContainer: ColorProvider2
    val onSecondaryContainer: ColorProvider2
    val tertiary: ColorProvider2
    val onTertiary: ColorProvider2
    val tertiaryContainer: ColorProvider2
    val onTertiaryContainer: ColorProvider2
    val error: ColorProvider2
    val errorContainer: ColorProvider2
    val onError: ColorProvider2
    val onErrorContainer: ColorProvider2
    val background: ColorProvider2
    val onBackground: ColorProvider2
    val surface: ColorProvider2
    val onSurface: ColorProvider2
    val surfaceVariant: ColorProvider2
    val onSurfaceVariant: ColorProvider2
    val outline: ColorProvider2
    val inverseOnSurface: ColorProvider2
    val inverseSurface: ColorProvider2
    val inversePrimary: ColorProvider2
    /**
     * widgetBackground is the last slot in every method: equals returns its comparison directly
     * and hashCode passes it to finalHash.
     */
    val widgetBackground: ColorProvider2
    companion object {
        /**
         * Created when the companion is initialised, which runs init and calls a62 once per slot;
         * code that needs the standard set can share this instance instead of building a new one.
         */
        val DEFAULT: ColorProviders = ColorProviders()
    }

    /**
     * Compares all 27 slots in pairs. surface and onSurface are checked separately from background
     * and onBackground, even though init builds both pairs from the same resource ids.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any object whose class, as returned by getClassOf, differs from this one's class fails
        // here, before the cast below can run.
        if (javaClass != ClassUtils.getClassOf(other)) {
            return false
        }
        // The cast cannot fail because the class check above has passed.
        val that: ColorProviders = other as ColorProviders
        if (!primary.equals(that.primary)) {
            return false
        }
        if (!onPrimary.equals(that.onPrimary)) {
            return false
        }
        if (!primaryContainer.equals(that.primaryContainer)) {
            return false
        }
        if (!onPrimaryContainer.equals(that.onPrimaryContainer)) {
            return false
        }
        if (!secondary.equals(that.secondary)) {
            return false
        }
        if (!onSecondary.equals(that.onSecondary)) {
            return false
        }
        if (!secondaryContainer.equals(that.secondaryContainer)) {
            return false
        }
        if (!onSecondaryContainer.equals(that.onSecondaryContainer)) {
            return false
        }
        if (!tertiary.equals(that.tertiary)) {
            return false
        }
        if (!onTertiary.equals(that.onTertiary)) {
            return false
        }
        if (!tertiaryContainer.equals(that.tertiaryContainer)) {
            return false
        }
        if (!onTertiaryContainer.equals(that.onTertiaryContainer)) {
            return false
        }
        if (!error.equals(that.error)) {
            return false
        }
        if (!errorContainer.equals(that.errorContainer)) {
            return false
        }
        if (!onError.equals(that.onError)) {
            return false
        }
        if (!onErrorContainer.equals(that.onErrorContainer)) {
            return false
        }
        if (!background.equals(that.background)) {
            return false
        }
        if (!onBackground.equals(that.onBackground)) {
            return false
        }
        if (!surface.equals(that.surface)) {
            return false
        }
        if (!onSurface.equals(that.onSurface)) {
            return false
        }
        if (!surfaceVariant.equals(that.surfaceVariant)) {
            return false
        }
        if (!onSurfaceVariant.equals(that.onSurfaceVariant)) {
            return false
        }
        if (!outline.equals(that.outline)) {
            return false
        }
        if (!inverseOnSurface.equals(that.inverseOnSurface)) {
            return false
        }
        if (!inverseSurface.equals(that.inverseSurface)) {
            return false
        }
        if (!inversePrimary.equals(that.inversePrimary)) {
            return false
        }
        // Reached only when the first 26 slots matched, so the result for this last slot is the
        // result of the whole comparison.
        return widgetBackground.equals(that.widgetBackground)
    }

    /**
     * Must stay consistent with equals: every slot that equals compares also feeds the hash, so
     * equal sets hash alike.
     */
    override fun hashCode(): Int {
        // The chain starts from primary alone; each later step passes the next slot together with
        // the running value from the step before.
        var hash: Int = CollectionUtils4.hashOf(primary)
        var hash2: Int = CollectionUtils4.combineHash(onPrimary, hash)
        var hash3: Int = CollectionUtils4.combineHash(primaryContainer, hash2)
        var hash4: Int = CollectionUtils4.combineHash(onPrimaryContainer, hash3)
        var hash5: Int = CollectionUtils4.combineHash(secondary, hash4)
        var hash6: Int = CollectionUtils4.combineHash(onSecondary, hash5)
        var hash7: Int = CollectionUtils4.combineHash(secondaryContainer, hash6)
        var hash8: Int = CollectionUtils4.combineHash(onSecondaryContainer, hash7)
        var hash9: Int = CollectionUtils4.combineHash(tertiary, hash8)
        var hash10: Int = CollectionUtils4.combineHash(onTertiary, hash9)
        var hash11: Int = CollectionUtils4.combineHash(tertiaryContainer, hash10)
        var hash12: Int = CollectionUtils4.combineHash(onTertiaryContainer, hash11)
        var hash13: Int = CollectionUtils4.combineHash(error, hash12)
        var hash14: Int = CollectionUtils4.combineHash(errorContainer, hash13)
        var hash15: Int = CollectionUtils4.combineHash(onError, hash14)
        var hash16: Int = CollectionUtils4.combineHash(onErrorContainer, hash15)
        var hash17: Int = CollectionUtils4.combineHash(background, hash16)
        var hash18: Int = CollectionUtils4.combineHash(onBackground, hash17)
        var hash19: Int = CollectionUtils4.combineHash(surface, hash18)
        var hash20: Int = CollectionUtils4.combineHash(onSurface, hash19)
        var hash21: Int = CollectionUtils4.combineHash(surfaceVariant, hash20)
        var hash22: Int = CollectionUtils4.combineHash(onSurfaceVariant, hash21)
        var hash23: Int = CollectionUtils4.combineHash(outline, hash22)
        var hash24: Int = CollectionUtils4.combineHash(inverseOnSurface, hash23)
        var hash25: Int = CollectionUtils4.combineHash(inverseSurface, hash24)
        // inversePrimary is combined inline and widgetBackground is folded in by finalHash, which
        // closes the chain after all 27 slots.
        return CollectionUtils4.finalHash(widgetBackground, CollectionUtils4.combineHash(inversePrimary, hash25))
    }

    override fun toString(): String {
        // The builder starts with the class name and the first label; each later slot is appended
        // as a label followed by that slot's own toString.
        val sb: StringBuilder = ImageUrlFactory.startBuilder("ColorProviders(primary=")
        sb.append(primary)
        sb.append(", onPrimary=")
        sb.append(onPrimary)
        sb.append(", primaryContainer=")
        sb.append(primaryContainer)
        sb.append(", onPrimaryContainer=")
        sb.append(onPrimaryContainer)
        sb.append(", secondary=")
        sb.append(secondary)
        sb.append(", onSecondary=")
        sb.append(onSecondary)
        sb.append(", secondaryContainer=")
        sb.append(secondaryContainer)
        sb.append(", onSecondaryContainer=")
        sb.append(onSecondaryContainer)
        sb.append(", tertiary=")
        sb.append(tertiary)
        sb.append(", onTertiary=")
        sb.append(onTertiary)
        sb.append(", tertiaryContainer=")
        sb.append(tertiaryContainer)
        sb.append(", onTertiaryContainer=")
        sb.append(onTertiaryContainer)
        // Here, and before the background and surface values, the text comes from an indexed
        // lookup in StringTable2 or StringConstants rather than from a literal in this method.
        sb.append(StringTable2.getString(115))
        sb.append(error)
        sb.append(", errorContainer=")
        sb.append(errorContainer)
        sb.append(", onError=")
        sb.append(onError)
        sb.append(", onErrorContainer=")
        sb.append(onErrorContainer)
        sb.append(StringTable2.getString(74))
        sb.append(background)
        sb.append(", onBackground=")
        sb.append(onBackground)
        sb.append(StringConstants.lookupString(12))
        sb.append(surface)
        sb.append(", onSurface=")
        sb.append(onSurface)
        sb.append(", surfaceVariant=")
        sb.append(surfaceVariant)
        sb.append(", onSurfaceVariant=")
        sb.append(onSurfaceVariant)
        sb.append(", outline=")
        sb.append(outline)
        sb.append(", inverseOnSurface=")
        sb.append(inverseOnSurface)
        sb.append(", inverseSurface=")
        sb.append(inverseSurface)
        sb.append(", inversePrimary=")
        sb.append(inversePrimary)
        sb.append(", widgetBackground=")
        sb.append(widgetBackground)
        // The closing parenthesis follows widgetBackground, the last of the 27 slots.
        sb.append(")")
        return sb.toString()
    }

    /**
     * Runs for every construction, including DEFAULT, and is the only place the slots are
     * assigned; each slot gets its own resource id except the two surface slots.
     */
    init {
        this.primary = a62(R.color.glance_colorPrimary)
        this.onPrimary = a62(R.color.glance_colorOnPrimary)
        this.primaryContainer = a62(R.color.glance_colorPrimaryContainer)
        this.onPrimaryContainer = a62(R.color.glance_colorOnPrimaryContainer)
        this.secondary = a62(R.color.glance_colorSecondary)
        this.onSecondary = a62(R.color.glance_colorOnSecondary)
        this.secondaryContainer = a62(R.color.glance_colorSecondaryContainer)
        this.onSecondaryContainer = a62(R.color.glance_colorOnSecondaryContainer)
        this.tertiary = a62(R.color.glance_colorTertiary)
        this.onTertiary = a62(R.color.glance_colorOnTertiary)
        this.tertiaryContainer = a62(R.color.glance_colorTertiaryContainer)
        this.onTertiaryContainer = a62(R.color.glance_colorOnTertiaryContainer)
        this.error = a62(R.color.glance_colorError)
        this.errorContainer = a62(R.color.glance_colorErrorContainer)
        this.onError = a62(R.color.glance_colorOnError)
        this.onErrorContainer = a62(R.color.glance_colorOnErrorContainer)
        this.background = a62(R.color.glance_colorBackground)
        this.onBackground = a62(R.color.glance_colorOnBackground)
        // The surface colors reuse the background resources
        this.surface = a62(R.color.glance_colorBackground)
        this.onSurface = a62(R.color.glance_colorOnBackground)
        this.surfaceVariant = a62(R.color.glance_colorSurfaceVariant)
        this.onSurfaceVariant = a62(R.color.glance_colorOnSurfaceVariant)
        this.outline = a62(R.color.glance_colorOutline)
        // The resource names put Inverse last while the slot names put it first: inverseOnSurface
        // reads the OnSurfaceInverse resource and inverseSurface reads the SurfaceInverse one.
        this.inverseOnSurface = a62(R.color.glance_colorOnSurfaceInverse)
        this.inverseSurface = a62(R.color.glance_colorSurfaceInverse)
        this.inversePrimary = a62(R.color.glance_colorPrimaryInverse)
        // widgetBackground has its own resource id and does not share the background resource.
        this.widgetBackground = a62(R.color.glance_colorWidgetBackground)
    }
}
