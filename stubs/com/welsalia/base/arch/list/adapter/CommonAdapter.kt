// Stand-in for the in-house base library's CommonAdapter (not its real code).
package com.welsalia.base.arch.list.adapter

import adapter.ItemClickListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A ListAdapter whose rows are data-binding layouts: each row gets its item through the variable
 * [itemVariableId] (BR.viewModel = 36 unless given), and a tap on a row goes to [itemClickListener].
 */
abstract class CommonAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val itemClickListener: ItemClickListener<T>? = null
) : ListAdapter<T, CommonAdapter.BindingHolder>(diffCallback) {

    private var itemVariableId = DEFAULT_ITEM_VARIABLE_ID

    constructor(callback: DiffUtil.ItemCallback<T>) : this(callback, null)

    /** The library's full constructor; only the item variable id and the callback matter here. */
    constructor(
        itemVariableId: Int, a: Int, b: Int, mask: Int,
        callback: DiffUtil.ItemCallback<T>, x: Any?, y: Any?
    ) : this(callback, null) {
        this.itemVariableId = itemVariableId
    }

    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(), parent, false
        )
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(itemVariableId, item)
        holder.binding.executePendingBindings()
        val root = holder.binding.root
        val listener = itemClickListener
        if (listener != null) {
            root.setOnClickListener { listener.onItemClick(root, root, item) }
        }
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}

/** BR.viewModel. Not in a companion object: `this` in a subclass's super-constructor call would mean it. */
private const val DEFAULT_ITEM_VARIABLE_ID = 36
