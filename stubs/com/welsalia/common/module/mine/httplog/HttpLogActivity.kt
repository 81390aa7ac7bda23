// Stand-in for the in-house common library's HTTP log page (not its real code): a plain page with its title.
package com.welsalia.common.module.mine.httplog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.common.module.titledPage

class HttpLogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(titledPage(this, "HTTP日志"))
    }
}
