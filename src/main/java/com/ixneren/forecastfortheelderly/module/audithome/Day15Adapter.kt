/*
 * Shows Day30 items in rows inflated from item_day_15, and list updates are compared with the
 * DiffUtil item callback the caller supplies.
 */
package com.ixneren.forecastfortheelderly.module.audithome

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.ixneren.forecastfortheelderly.R
import com.ixneren.forecastfortheelderly.data.bean.Day30

class Day15Adapter(callback: DiffUtil.ItemCallback<Day30>) : CommonAdapter<Day30>(callback = callback) {

    override fun getLayoutId(): Int {
        return R.layout.item_day_15
    }
}
