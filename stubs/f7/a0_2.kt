// Stand-in for an obfuscated permission-library helper f7.a0 (not its real code): array to list.
@file:Suppress("ClassName")

package f7

object a0_2 {

    @JvmStatic
    fun b(permissions: Array<String>): List<String> = permissions.toList()
}
