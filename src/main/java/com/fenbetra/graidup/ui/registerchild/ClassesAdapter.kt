/*
 * Shows a list of ClassesResponse rows in a RecyclerView through data binding, and reports a tap
 * on a row's class text to the supplied OnClickListener as that row's adapter position. setItems
 * replaces the whole list and redraws every row. Until setItems is called, the adapter reports
 * zero items.
 */
package com.fenbetra.graidup.ui.registerchild

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenbetra.graidup.databinding.ListItemClassesBinding
import com.fenbetra.graidup.interfaces.OnClickListener

class ClassesAdapter(private val listener: OnClickListener) :
    RecyclerView.Adapter<ClassesAdapter.ViewHolder>() {

    private var classesList: ArrayList<ClassesResponse>? = null

    override fun getItemCount(): Int  {
        return if (classesList != null) classesList!!.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // This runs only after setItems has supplied a list, because getItemCount returns zero
        // before that.
        holder.bindViews(classesList!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemClassesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setItems(classesList: ArrayList<ClassesResponse>) {
        this.classesList = classesList
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ListItemClassesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViews(model: ClassesResponse) {
            this.binding.classes = model
            // Applies the binding at once, so the row shows this model before it is measured
            // instead of on a later frame.
            this.binding.executePendingBindings()

            binding.tvClass.setOnClickListener {
                listener.onClick(adapterPosition)
            }
        }
    }
}
