/*
 * Feeds a RecyclerView of quiz answer options from the list given to setItems, picking an image or
 * a text layout for each row by whether the option's image is an empty string. Image rows load
 * their picture from its URL when Util reports internet access, and otherwise from a file path
 * built under external storage. A tap on any row stores its position in mSelectedItem, copies its
 * optionId into selectedAnswerId, calls the listeners and rebinds every row so that only the
 * chosen row is tinted. updateItem marks an option right or wrong, and image rows show this as an
 * indicator.
 */
package com.fenbetra.graidup.ui.takeQuiz

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.fenbetra.graidup.R
import com.fenbetra.graidup.databinding.ListItemOptionImageBinding
import com.fenbetra.graidup.databinding.ListItemOptionTextBinding
import com.fenbetra.graidup.interfaces.OnClickListener
import com.fenbetra.graidup.interfaces.OptionChangedListener
import com.fenbetra.graidup.network.APIClient
import com.fenbetra.graidup.utils.BindingAdapters.setImageUrl
import com.fenbetra.graidup.utils.BindingAdapters.setImageUrlAnswer
import com.fenbetra.graidup.utils.Util

import java.io.File

class OptionsAdapter(
    private val listener: OnClickListener,
    private val optionListener: OptionChangedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Adapter position of the chosen option; -1 means nothing is chosen, so no row is tinted until
     * the first tap.
     */
    var mSelectedItem = -1

    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder.
     */
    private val LAYOUT_IMAGE = 1
    private var LAYOUT_TEXT = 0

    /**
     * Holds the caller's list by reference, so the selectedAnswerId and isCorrect values written
     * here land in that same list; it stays null until setItems runs.
     */
    private var optionsList: ArrayList<OptionsItem>? = null
    var context: Context? = null
        private set


    override fun getItemCount(): Int {
        // Returns 0 both before setItems is called and for an empty list.
        return if (optionsList == null || optionsList!!.size == 0) 0 else optionsList!!.size
    }

    // Options with an empty image use the text layout, all others the image layout.
    override fun getItemViewType(position: Int): Int {
        return if (optionsList!![position].image?.equals("") == true) {
            LAYOUT_TEXT
        } else{
            LAYOUT_IMAGE
        }
    }
    @SuppressLint("SdCardPath")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            holder.bindViews(optionsList!![position])
            // When online, the image loads straight from its URL; when offline, it loads from a
            // copy stored on the device.
            if (Util.isInternetAvailable()){

                holder.itemView.findViewById<AppCompatImageView>(R.id.imagoo)
                    .setImageUrlAnswer(optionsList!![position].image!!)
            } else {
                // Offline: load the locally stored copy of the option image.
                val image1:String = optionsList!![position].image!!
                Log.d("IMAGE POSITION ", image1)
                val image2:String = optionsList!![position].image!!.replace(APIClient.BASE_URL + "assets/upload/avatar/","")
                Log.d("ANSWER IMAGES", image2)
                // Removes the server upload prefix, e.g. BASE_URL + "assets/upload/avatar/q1.png"
                // leaves "q1.png", and the result then goes through Util.stripExtension to form
                // the local name.
                val strippedFileName: String = Util.stripExtension(image1.replace(APIClient.BASE_URL + "assets/upload/avatar/",""))

                val storage = context?.applicationContext?.getExternalFilesDir(null)
                storage?.toString()

                val path = File.separator
                // The stored copy is looked up in this package's files/images folder on external
                // storage, under the stripped name plus ".graidup".
                val localPath: String = Environment.getExternalStorageDirectory()
                    .toString() + "/Android/data/com.fenbetra.graidup/files/images/" + strippedFileName + ".graidup"

                holder.itemView.findViewById<AppCompatImageView>(R.id.imagoo)
                    .setImageUrl(Uri.parse(localPath).toString())
            }

            // The handler captures the position from bind time; the full rebind at its end clears
            // the tint on the previously chosen row and applies it to this one.
            holder.itemView.setOnClickListener {
                mSelectedItem = position
                listener.onClick(position)
                optionsList!![position].selectedAnswerId =
                    optionsList!![position].optionId
                notifyItemChanged(mSelectedItem)
                optionListener.onOptionChanged(optionsList!!.get(position))
                notifyDataSetChanged()
            }
            holder.itemView.apply {
                // Unselected image rows are fully transparent, and the selected row gets a partly
                // transparent tint.
                this.findViewById<LinearLayout>(R.id.linImage).setBackgroundColor(
                    if (mSelectedItem != position)
                        Color.parseColor("#00000000")
                    else Color.parseColor("#607ED321")
                )
            }

        } else if (holder is TextViewHolder) {
            holder.bindViews(optionsList!![position])
            holder.itemView.setOnClickListener {
                mSelectedItem = position
                optionsList!![position].selectedAnswerId =
                    optionsList!![position].optionId
                listener.onClick(position)
                optionListener.onOptionChanged(optionsList!![position])
                notifyItemChanged(mSelectedItem)
                optionListener.onOptionChanged(optionsList!![position])
                notifyDataSetChanged()
            }
            holder.itemView.apply {
                // Unselected text rows are opaque white, and the selected row gets the same tint
                // as image rows.
                this.findViewById<LinearLayout>(R.id.linText).setBackgroundColor(
                    if (mSelectedItem != position)
                        Color.parseColor("#FFFFFFFF")
                    else Color.parseColor("#607ED321")
                )
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than LAYOUT_IMAGE gets the text layout.
        return if (viewType == LAYOUT_IMAGE) {
            val binding = ListItemOptionImageBinding.inflate(inflater, parent, false)
            ImageViewHolder(binding)
        } else {
            val binding = ListItemOptionTextBinding.inflate(inflater, parent, false)
            TextViewHolder(binding)
        }

    }

    fun setItems(optionsList: ArrayList<OptionsItem>) {
        this.optionsList = optionsList
        notifyDataSetChanged()
    }

    /**
     * Stores 1 for correct and -1 for wrong, then rebinds the row so that ImageViewHolder can show
     * the matching indicator.
     */
    fun updateItem(position: Int, correct: Boolean) {
        if (correct) this.optionsList!![position].isCorrect = 1
        else this.optionsList!![position].isCorrect = -1


        notifyItemChanged(position)
    }


    inner class ImageViewHolder(private val binding: ListItemOptionImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViews(model: OptionsItem) {
            binding.model = model
            // Applies the model to the views right away instead of on the next frame, so the row
            // is fully bound before onBindViewHolder reads its views.
            binding.executePendingBindings()
            // For 1, lotCorrect is shown and lotWrong is hidden. For -1, lotCorrect is hidden,
            // lotWrong is shown, and the method returns early. Any other value hides both. Both
            // views are set in every case because a recycled holder keeps its earlier visibility.
            when (model.isCorrect) {
                1 -> {
                    binding.lotCorrect.visibility = View.VISIBLE
                }
                -1 -> {
                    binding.lotCorrect.visibility = View.GONE
                    binding.lotWrong.visibility = View.VISIBLE
                    return
                }
                else -> {
                    binding.lotCorrect.visibility = View.GONE
                }
            }
            binding.lotWrong.visibility = View.GONE
        }
    }

    inner class TextViewHolder(private val binding: ListItemOptionTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViews(model: OptionsItem) {
            binding.model = model
            binding.executePendingBindings()
        }
    }


}
