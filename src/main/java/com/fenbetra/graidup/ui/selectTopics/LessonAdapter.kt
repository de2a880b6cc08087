/*
 * Feeds a RecyclerView of lesson cards and narrows them by text search. setItems stores one list
 * as both the full list and the shown list. The filter searches the full list off the main thread,
 * and publishResults swaps the matches in as the shown list. Counting, binding, clicks and getItem
 * all read the shown list. setItems must run before any search, since filtering asserts that the
 * full list is non-null.
 */
package com.fenbetra.graidup.ui.selectTopics

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.fenbetra.graidup.databinding.ListItemLessonsBinding
import java.util.Locale

class LessonAdapter(private val listener: Listener) : RecyclerView.Adapter<LessonAdapter.ViewHolder>(),
    Filterable {
    /**
     * Full list from setItems; the filter always searches this one, so an earlier search never
     * shrinks a later one.
     */
    private var lessonList: ArrayList<LessonsModel>? = null
    private var lessonListFilter: ArrayList<LessonsModel>? = null
    override fun getItemCount(): Int {
        // Zero until setItems runs, which keeps onBindViewHolder from dereferencing a null list.
        return lessonListFilter?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(lessonListFilter!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemLessonsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    fun setItems(lessonList: ArrayList<LessonsModel>) {
        this.lessonList = lessonList
        // Same reference as the full list until a search replaces it with a new list.
        lessonListFilter = lessonList
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ListItemLessonsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViews(model: LessonsModel) {
            binding.model = model
            binding.executePendingBindings()
            binding.cvLessons.setOnClickListener {
                // Looks up the lesson at click time rather than capturing model, so the listener
                // gets whatever sits at this position in the current shown list.
                listener.onSelected(lessonListFilter!![adapterPosition])
            }
        }

    }


    fun filterByName(lessons: ArrayList<LessonsModel>, query: String): ArrayList<LessonsModel> {
        val charText: String = query.lowercase(Locale.getDefault())
        // An empty query gives the full list, which publishResults puts back on screen. This
        // runs on the filter's thread, so it leaves the shown list alone.
        if (charText.isEmpty()) {
            return lessons
        }
        val filterdNames: ArrayList<LessonsModel> =
            ArrayList<LessonsModel>()

        // loop through the list
        // that contains all data
        for (s in lessons) {

            // if text matches with sortlist element
            // it will be added to filterdList
            if (s.name?.lowercase(Locale.getDefault())?.startsWith(charText) == true || s.name?.lowercase(Locale.getDefault())
                    ?.contains(charText) == true
            ) {
                // A match is any lowercased name that contains the query anywhere, e.g. "frac"
                // matches "Simple Fractions"; a null name never matches.
                filterdNames.add(s)
            }
        }
        return filterdNames
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            // work on Background Thread
            override fun performFiltering(searchConstraints: CharSequence): FilterResults? {
                val filterResults: FilterResults = FilterResults()
                filterResults.values = filterByName(lessonList!!, searchConstraints.toString())
                return filterResults
            }

            // work on UI Thread
            override fun publishResults(searchConstraints: CharSequence, filterResults: FilterResults) {
                lessonListFilter = filterResults.values as ArrayList<LessonsModel>
                notifyDataSetChanged()
            }
        }
    }

    fun getItem(position: Int): Any {
        return lessonListFilter!![position]
    }

    interface Listener {
        fun onSelected(model: LessonsModel)
    }

}
