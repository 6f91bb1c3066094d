/*
 * Throws ClassCastException naming the expected class's qualified name when obj is not an instance
 * of the Java class behind expectedKClass; otherwise it returns normally.
 */
package app.ui

import dalvik.annotation.optimization.NeverInline

object CastHelper {
    @JvmStatic
    @NeverInline
    fun checkCast(obj: Any?, expectedKClass: ClassKey2) {
        val jClass = (expectedKClass as KClassRef).jClass
        if (!KClassRef.isInstanceOf(jClass, obj)) {
            throw ClassCastException(
                StringUtils.concat(
                    "Value cannot be cast to ",
                    KClassRef.qualifiedNameOf(jClass)
                )
            )
        }
    }
}
