// Stand-in for the in-house TopOn ad wrapper's TopOnGlobalCallBack (not its real code).
package com.welsalia.topon

interface TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD, NATIVE, SPLASH }
}
