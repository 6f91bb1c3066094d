/*
 * Error result whose equality and hash depend only on errorInfo, which by default is a
 * DomErrorInfo named NotAllowedError created with a null second argument.
 */
package app.ui

class NotAllowedErrorResult : ErrorResultBase() {

  var errorInfo: DomErrorInfo = DomErrorInfo.create("NotAllowedError", null)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is NotAllowedErrorResult) if (this.errorInfo == other.errorInfo) return true
    return false
  }

  override fun hashCode(): Int {
    return errorInfo.hashCode()
  }

  override fun toString(): String {
    return ToStringHelpers.describe(StringPool.get(1694), errorInfo)
  }
}
