// Stand-in for the in-house common library's StoreType (not its real code).
package com.welsalia.common.data.bean

enum class StoreType(val email: String?) {
    ERMA("service@example.com")
}
