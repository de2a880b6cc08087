/*
 * Shows ClassesResponses items in a RecyclerView with one bound row each, and reports taps on a
 * row's class text to the listener by position. setItems replaces the list and redraws every row.
 */
package com.fenbetra.graidup.ui.updateChild

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenbetra.graidup.databinding.ListItemClassBinding
import com.fenbetra.graidup.interfaces.OnClickListener

import java.util.ArrayList

class ClassesAdapter(private val listener: OnClickListener) : RecyclerView.Adapter<ClassesAdapter.ViewHolder>() {

    /**
     * Stays null until setItems is called, and until then getItemCount reports zero rows.
     */
    private var classesList: ArrayList<ClassesResponses>? = null

    inner class ViewHolder (
            private val binding: ListItemClassBinding
    ) : RecyclerView.ViewHolder(binding.root){
        fun bindViews(model: ClassesResponses){
            binding.classes = model
            // Applies the new model to the row at once instead of waiting for the next frame.
            binding.executePendingBindings()
            // Reports the holder's position at the moment of the click, not the position it was
            // bound at.
            binding.tvClass.setOnClickListener{listener.onClick(adapterPosition)}
        }
    }
    override fun getItemCount(): Int {
        return classesList?.size?:0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
          // Only called for positions below getItemCount, which is non-zero only after setItems,
          // so the list is set here.
          holder.bindViews(classesList!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemClassBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
    fun setItems(classesList:ArrayList<ClassesResponses>) {
        this.classesList = classesList
        // Redraws all rows because no per-item changes are computed.
        notifyDataSetChanged()
    }
}
