package strings

/**
 * Joins two texts for the binding classes; a null part counts as empty.
 */
object StringConcat {
    /**
     * concat(null, "x") is "x"; two nulls give an empty string, never "null".
     */
    @JvmStatic
    fun concat(a: String?, b: String?): String = (a ?: "") + (b ?: "")
}
