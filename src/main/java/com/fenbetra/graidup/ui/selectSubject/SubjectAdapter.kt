/*
 * Shows subject models in a RecyclerView as data-bound cards and reports taps to the
 * OnClickListener as an adapter position. setItems keeps the caller's list and redraws every row.
 * Until it is called, the item count is zero, so no bind touches the null list.
 */
package com.fenbetra.graidup.ui.selectSubject

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenbetra.graidup.databinding.ListItemSubjectBinding
import com.fenbetra.graidup.interfaces.OnClickListener

class SubjectAdapter(private val listener: OnClickListener) :
    RecyclerView.Adapter<SubjectAdapter.ViewHolder>() {
    private var subjectList: ArrayList<SubjectModel>? = null
    override fun getItemCount(): Int {
        return if (subjectList == null) {
            0
        } else subjectList!!.size
    }

    fun setItems(subjectList: ArrayList<SubjectModel>) {
        this.subjectList = subjectList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(subjectList!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ListItemSubjectBinding = ListItemSubjectBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ListItemSubjectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * adapterPosition is read at tap time, not at bind time, so the index follows later moves.
         * executePendingBindings applies the model immediately, so a recycled card never shows its
         * old subject.
         */
        fun bindViews(model: SubjectModel) {
            binding.subject = model
            binding.executePendingBindings()
            binding.cvSubject.setOnClickListener {
                listener.onClick(adapterPosition)
            }
        }

    }

}
