// Stand-in for the in-house common library's signed-in User bean (not its real code).
package com.welsalia.common.data.bean

data class User(
    var avatarUrl: String? = null,
    var nickName: String? = null,
    var username: String? = null
)
