/*
 * Fills a RecyclerView with SelectedStudentModel rows through data binding. setItems stores the
 * list and refreshes all rows. onCreateViewHolder inflates a row binding, and onBindViewHolder
 * passes the item at that position to it. setItems must run before the adapter is laid out,
 * because getItemCount reads a lateinit list.
 */
package com.fenbetra.graidup.ui.selectedStudentHome

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenbetra.graidup.databinding.ListItemResultBinding

import java.util.ArrayList

class ResultAdapter : RecyclerView.Adapter<ResultAdapter.ViewHolder>() {

    /**
     * Holds the caller's list itself, not a copy, so later changes to it appear only after another
     * notify call.
     */
    private lateinit var resultList: ArrayList<SelectedStudentModel>

    inner class ViewHolder(private val binding: ListItemResultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViews(model: SelectedStudentModel) {
            binding.model = model
            // Applies the new model at once instead of on the next frame, so a recycled row never
            // shows the previous item's values.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return resultList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(resultList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemResultBinding.inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    fun setItems(resultList: ArrayList<SelectedStudentModel>) {
        this.resultList = resultList
        notifyDataSetChanged()
    }
}
