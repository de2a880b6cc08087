/*
 * Shows the children kept in the local store in a horizontal list and acts on taps. A tap selects
 * a child and opens its home screen, and an edit action opens the update screen. A long press
 * followed by the delete action asks for a password before the child is deleted on the server. The
 * selected child's details reach later screens through PrefManager, not intent extras. Deletion
 * runs showPasswordDialog, then the view model's login2, then deleteChild, which rewrites the
 * local child table from the server's reply; the fragment also offers registration, a help dialog
 * and a log-out dialog, and pauses or stops background music with its lifecycle.
 */
package com.fenbetra.graidup.ui.selectchild

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.fenbetra.graidup.R
import com.fenbetra.graidup.databinding.DialogChildLoginBinding
import com.fenbetra.graidup.databinding.FragmentSelectChildBinding
import com.fenbetra.graidup.interfaces.DeleteClickListener
import com.fenbetra.graidup.interfaces.EditClickListener
import com.fenbetra.graidup.interfaces.OnClickListener
import com.fenbetra.graidup.interfaces.OnLongClickListener
import com.fenbetra.graidup.persistence.sharedpreferences.PrefManager
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.Support
import com.fenbetra.graidup.ui.login.ChildsItem
import com.fenbetra.graidup.ui.login.LoginRepo
import com.fenbetra.graidup.ui.registerchild.ActivityRegisterChild
import com.fenbetra.graidup.ui.selectedStudentHome.ActivitySelectedStudentHome
import com.fenbetra.graidup.ui.updateChild.ActivityUpdateChild
import com.fenbetra.graidup.utils.BackgroundMusicService
import com.fenbetra.graidup.utils.GraidupConstants
import com.fenbetra.graidup.utils.GraidupViewAnimator
import com.fenbetra.graidup.utils.Util

/**
 * File-level dialog reference shared by showBackDialog and showOptionsDialog; each call overwrites
 * it with the dialog it creates, and their click handlers read it when clicked.
 */
private lateinit var alertDialog: AlertDialog

/**
 * Acts as all four adapter listeners: initClasses passes this fragment four times to getAdapter.
 */
class FragmentSelectChild : Fragment(), OnClickListener, OnLongClickListener, DeleteClickListener,
    EditClickListener {

    private lateinit var selectChildViewModel: SelectChildViewModel
    private lateinit var fragmentSelectChildBinding: FragmentSelectChildBinding
    /**
     * Positions reported by the adapter callbacks are used directly as indexes into this list, so
     * it must match the items given to setItems.
     */
    private var childList: ArrayList<ChildsItem>? = null
    private lateinit var prefManager: PrefManager
    private lateinit var selectChildAdapter: SelectChildAdapter
    private lateinit var dialogChildLoginBinding: DialogChildLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentSelectChildBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_child,
            container,
            false
        )
        return fragmentSelectChildBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the list setup below, since it creates selectChildAdapter.
        initClasses()
        // Horizontal orientation, not reversed, so children scroll side by side from the start
        // edge.
        requireView().findViewById<RecyclerView>(R.id.rvChilds).layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvChilds).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.rvChilds).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rvChilds).adapter = selectChildAdapter


        // The register button opens child registration with a scene transition built from the host
        // activity.
        requireView().findViewById<LottieAnimationView>(R.id.btnRegister).setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    ActivityRegisterChild::class.java
                ),
                ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle()
            )
        }

        requireView().findViewById<LottieAnimationView>(R.id.chat).setOnClickListener {
            showOptionsDialog()
        }

        val animator = GraidupViewAnimator(requireActivity())
        // Handler() binds to the current thread's looper, the main thread here, so the bounce on
        // the list starts in a later message rather than inside onViewCreated.
        Handler().postDelayed({
            animator.startHorizontalRepeatedBounceLargeReversed(
                requireView().findViewById<RecyclerView>(R.id.rvChilds)
            )
        }, 4)
    }

    /**
     * Wipes every stored preference and closes the host activity; only the log-out dialog's yes
     * button calls it.
     */
    private fun clearOff() {
        prefManager.clearAll()
        activity?.finish()
    }

    private fun deleteChild() {
        // The observer below hides this progress bar on every emission, including a null one.
        Util.showProgressBar(activity, "Loading. Please Wait..")
        // The observer is tied to the fragment view's lifecycle, so it is removed with this view.
        selectChildViewModel.deleteChild().observe(viewLifecycleOwner, Observer {
            Util.hideProgressBar()
            if (it != null) {
                // Only code 200 counts as success; any other code shows the pair's second value as
                // a toast, and a null pair only hides the progress bar.
                if (it.first!!.code == 200) {
                    (it.first!!.result?.childs?.size!!).run {
                        // Delete before insert, so the local table ends up holding exactly the
                        // server's remaining children, none when the last one was deleted.
                        LoginRepo.getInstance(requireActivity().application).deleteAllChild()
                        // For example, if the server returns 2 remaining children, the view model
                        // items, childList and the local table all become those 2 and the adapter
                        // refreshes; with 0 the table stays empty and registration opens instead.
                        if (this > 0) {
                            // Reassigning childList keeps later position lookups in onClick and
                            // onClicked pointed at the new list.
                            childList = it.first!!.result?.childs as ArrayList<ChildsItem>?
                            selectChildViewModel.setItems(childList!!)
                            LoginRepo.getInstance(requireActivity().application).insertAllChild(
                                childList!!
                            )
                            selectChildAdapter.notifyDataSetChanged()
                        } else {
                            startActivity(
                                Intent(requireActivity(), ActivityRegisterChild::class.java),
                                ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    requireActivity()
                                ).toBundle()
                            )
                        }
                    }

                } else {
                    Util.showToast(requireActivity(), it.second)
                }
            }
        })

    }

    /**
     * Wires the binding to this fragment and its view model, loads the children from LoginRepo and
     * builds the adapter from them.
     */
    private fun initClasses() {
        prefManager = PrefManager.getInstance(requireContext())
        fragmentSelectChildBinding.view = this
        // Using the view's lifecycle lets LiveData in layout expressions update only while this
        // view exists.
        fragmentSelectChildBinding.lifecycleOwner = viewLifecycleOwner
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        selectChildViewModel = ViewModelProviders.of(this).get(SelectChildViewModel::class.java)
        fragmentSelectChildBinding.viewModel = selectChildViewModel

        // An empty local list means there is no child to show, so the preferences are cleared and
        // the host activity finished.
        childList =
            LoginRepo.getInstance(requireActivity().application).getAllChilds() as ArrayList<ChildsItem>?

        if (childList!!.isEmpty()) {
            prefManager.clearAll()
            activity?.finish()
        }

        selectChildAdapter = selectChildViewModel.getAdapter(this, this, this, this)
        selectChildViewModel.setItems(childList!!)
    }

    /**
     * Log-out confirmation: yes resets delete mode and calls clearOff, no only resets delete mode
     * and closes; touching outside cancels without resetting delete mode.
     */
    private fun showBackDialog() {
        val alertDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(requireContext(), R.style.NewDialog)
        val li = layoutInflater
        val view = li.inflate(R.layout.dialog_quiz_back_options, null)
        alertDialogBuilder.setView(view)
        val ivYes = view.findViewById(R.id.iv_yes) as AppCompatImageView
        val ivNo = view.findViewById(R.id.iv_no) as AppCompatImageView
        alertDialog = alertDialogBuilder.create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()

        ivYes.setOnClickListener {
            alertDialog.dismiss()
            selectChildAdapter.deleteView(false)
            clearOff()
        }

        ivNo.setOnClickListener {
            selectChildAdapter.deleteView(false)
            alertDialog.dismiss()
        }
    }

    /**
     * Help dialog: close dismisses it, phone opens the dialer filled in with
     * GraidupConstants.PHONE through a tel URI, and chat opens Support.
     */
    private fun showOptionsDialog() {
        val alertDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(requireContext(), R.style.NewDialog)
        val li = layoutInflater
        val view = li.inflate(R.layout.dialog_chats_options, null)
        alertDialogBuilder.setView(view)
        val ivHelp = view.findViewById<AppCompatImageView>(R.id.iv_close)
        val ivPhone = view.findViewById<LottieAnimationView>(R.id.iv_phone)
        val ivText = view.findViewById<LottieAnimationView>(R.id.iv_chat)
        alertDialog = alertDialogBuilder.create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()

        ivHelp.setOnClickListener {
            alertDialog.dismiss()
        }

        ivPhone.setOnClickListener {
            alertDialog.dismiss()
            val dialIntent =
                Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", GraidupConstants.PHONE, null))
            startActivity(dialIntent)
        }

        ivText.setOnClickListener {
            alertDialog.dismiss()
            startActivity(
                Intent(requireContext(), Support::class.java),
                ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle()
            )
        }
    }

    /**
     * Password check before deleting: reads CHILD_ID, which onClick(pos, isDelete) has just
     * stored, and PARENT_ID; both must be present or the !! throws.
     */
    private fun showPasswordDialog() {
        val builder = AlertDialog.Builder(requireActivity(), R.style.NewDialog)
        val inflater = LayoutInflater.from(requireActivity())
        dialogChildLoginBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_child_login, null, false)
        builder.setView(dialogChildLoginBinding.root)
        // This local dialog shadows the file-level one, so the other dialogs' handlers never
        // dismiss it.
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()

        val childLoginModel = ChildLoginModel()
        dialogChildLoginBinding.login = childLoginModel
        dialogChildLoginBinding.login!!.child_id = prefManager.getString(PreferenceConstants.CHILD_ID)!!
        dialogChildLoginBinding.login!!.parent_id = prefManager.getString(PreferenceConstants.PARENT_ID)!!
        // The view model and the layout share this one object, so login2 sends whatever the user
        // typed into the bound fields.
        selectChildViewModel.childLoginModel = dialogChildLoginBinding.login!!


        dialogChildLoginBinding.root.findViewById<AppCompatImageView>(R.id.btnYes)
            .setOnClickListener {
                Util.showProgressBar(activity, "Loading. Please Wait..")
                selectChildViewModel.login2().observe(viewLifecycleOwner, Observer {
                    Util.hideProgressBar()
                    alertDialog.dismiss()
                    // deleteChild runs only when status is the string "true"; any other status or
                    // a null result just closes the dialog with no message.
                    if (it != null && it.first!!.status == "true") {
                        deleteChild()
                    }
                })
            }

        // No and close both leave delete mode by passing false to the adapter.
        dialogChildLoginBinding.root.findViewById<AppCompatImageView>(R.id.btnNo)
            .setOnClickListener {
                alertDialog.dismiss()
                selectChildAdapter.deleteView(false)
            }

        dialogChildLoginBinding.root.findViewById<AppCompatImageView>(R.id.iv_close)
            .setOnClickListener {
                alertDialog.dismiss()
                selectChildAdapter.deleteView(false)
            }
    }

    /**
     * Selecting a child: leaves delete mode at that position, then stores its id, image, class id,
     * name and class name for the home screen to read.
     */
    override fun onClick(pos: Int) {
        selectChildAdapter.deleteView(pos, false)
        prefManager.putString(PreferenceConstants.CHILD_ID, childList!![pos].id)
        prefManager.putString(PreferenceConstants.CHILD_IMAGE, childList!![pos].image_url)
        prefManager.putString(PreferenceConstants.CLASS_ID, childList!![pos].classess_id)
        prefManager.putString(PreferenceConstants.CHILD_NAME, childList!![pos].name)
        prefManager.putString(PreferenceConstants.CLASS_NAME, childList!![pos].class_name)
        startActivity(
            Intent(
                activity?.applicationContext,
                ActivitySelectedStudentHome::class.java
            ),
            ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle()
        )
    }

    /**
     * Puts the item at pos into delete mode; the user's delete or back choice then arrives through
     * onClick(pos, isDelete).
     */
    override fun onLongClick(pos: Int) {
        selectChildAdapter.deleteView(pos, true)
    }

    // isDelete: ask for the password before deleting the child; otherwise offer to log out
    override fun onClick(pos: Int, isDelete: Boolean) {
        if (isDelete) {
            // Stored first because showPasswordDialog reads the child id back from preferences.
            prefManager.putString(PreferenceConstants.CHILD_ID, childList!![pos].id)
            showPasswordDialog()
        } else {
            showBackDialog()
        }
    }

    override fun onClicked(pos: Int) {
        selectChildAdapter.deleteView(pos, false)
        // The edit screen edits the child stored here.
        prefManager.putString(PreferenceConstants.CHILD_ID, childList!![pos].id)
        prefManager.putString(PreferenceConstants.CHILD_NAME, childList!![pos].name)
        val intent = Intent(activity?.applicationContext, ActivityUpdateChild::class.java)
        // CLEAR_TOP removes activities above an existing ActivityUpdateChild in the task instead
        // of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(
            intent,
            ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle()
        )
        // The host activity is finished right after the edit screen is launched.
        requireActivity().finish()
    }

    /**
     * Starts music only when none is playing, asking the service for track_number 2.
     */
    override fun onResume() {
        super.onResume()
        if (!BackgroundMusicService.isBackgroundMusicPlaying()) {
            val intent = Intent(activity, BackgroundMusicService::class.java)
            intent.putExtra("track_number", 2)
            BackgroundMusicService.enqueueWork(
                requireActivity().applicationContext,
                intent
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing here and stopping in onStop and onDestroy means music only plays while this
        // screen is in front.
        BackgroundMusicService.pauseMusic()
    }

    override fun onStop() {
        super.onStop()
        BackgroundMusicService.stopMusic()
    }

    override fun onDestroy() {
        super.onDestroy()
        BackgroundMusicService.stopMusic()
    }

}
