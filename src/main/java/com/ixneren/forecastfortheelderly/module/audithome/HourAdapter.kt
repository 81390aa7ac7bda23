/*
 * Shows Hour24 items in rows inflated from item_hour, and list updates are compared with the
 * DiffUtil item callback the caller supplies.
 */
package com.ixneren.forecastfortheelderly.module.audithome

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.ixneren.forecastfortheelderly.R
import com.ixneren.forecastfortheelderly.data.bean.Hour24

class HourAdapter(callback: DiffUtil.ItemCallback<Hour24>) : CommonAdapter<Hour24>(callback= callback) {

    override fun getLayoutId(): Int {
        return R.layout.item_hour
    }
}
