// Stand-in for the TopOn (AnyThink) ad SDK's ATAdInfo (not its real code).
package com.anythink.core.api

class ATAdInfo
