/*
 * Shows a list of child items in a RecyclerView and forwards row taps, long presses and icon
 * clicks to four caller-supplied listeners, identified by adapter position. The list arrives
 * through setItems. deleteView sets each item's isDelete flag and rebinds the row, so bindViews
 * shows or hides the cross, cancel and edit icons from that flag.
 */
package com.fenbetra.graidup.ui.selectchild

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenbetra.graidup.databinding.ListChildItemBinding
import com.fenbetra.graidup.interfaces.DeleteClickListener
import com.fenbetra.graidup.interfaces.EditClickListener
import com.fenbetra.graidup.interfaces.OnClickListener
import com.fenbetra.graidup.interfaces.OnLongClickListener
import com.fenbetra.graidup.ui.login.ChildsItem

class SelectChildAdapter(private val listener: OnClickListener,private val longClickListener: OnLongClickListener,private val deleteClickListener: DeleteClickListener,private val editClickListener: EditClickListener): RecyclerView.Adapter<SelectChildAdapter.ViewHolder>() {

    private var childList:ArrayList<ChildsItem>? = null
    private var isForDelete = false
    /**
     * Stores the flag on the item itself, so it survives view recycling. A null list (before
     * setItems) or a pos outside the list throws.
     */
    fun deleteView(pos: Int, show:Boolean) {
        childList!![pos].isDelete = show
        notifyItemChanged(pos)
    }

    /**
     * Shows or hides the icons of every row.
     */
    fun deleteView(show: Boolean) {
        for (pos in childList!!.indices) {
            deleteView(pos, show)
        }
    }

    override fun getItemCount(): Int {
        // Reports zero until setItems has supplied a list.
        return childList?.size?:0
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only reached after setItems, because the count is zero while the list is null.
        holder.bindViews(childList!![position])
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectChildAdapter.ViewHolder {
        return ViewHolder(ListChildItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    /**
     * Keeps a reference to the caller's list, not a copy, and then redraws every row.
     */
    fun setItems(childList: ArrayList<ChildsItem>){
        this.childList = childList
        notifyDataSetChanged()

    }

    inner class ViewHolder(private val binding: ListChildItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bindViews(model: ChildsItem) {
            binding.child = model
            binding.executePendingBindings()

            binding.linChild.setOnClickListener {
                // adapterPosition is read when the click happens, so the listener gets the row's
                // current position, not the one it was bound at.
                listener.onClick(adapterPosition)
            }
            binding.linChild.setOnLongClickListener {
                longClickListener.onLongClick(adapterPosition)
                // Returning true consumes the long press, so no ordinary click follows it.
                return@setOnLongClickListener true
            }
            // Both branches set all three icons, because a recycled holder may still show the
            // icons from its previous row.
            if(model.isDelete){
                binding.ivCross.visibility = View.VISIBLE
                binding.ivCancel.visibility = View.VISIBLE
                binding.ivEdit.visibility = View.VISIBLE
            }else{
                binding.ivCross.visibility = View.GONE
                binding.ivCancel.visibility = View.GONE
                binding.ivEdit.visibility = View.GONE
            }
            // Cross and cancel share one listener and are told apart by the boolean: true for
            // cross, false for cancel.
            binding.ivCross.setOnClickListener {
                deleteClickListener.onClick(adapterPosition,true)
            }
            binding.ivCancel.setOnClickListener {
                deleteClickListener.onClick(adapterPosition,false)

            }
            binding.ivEdit.setOnClickListener{
                editClickListener.onClicked(adapterPosition)
            }

        }
    }
}
