/*
 * Shows one quiz question passed in as the "question" argument: it binds the model, fills a
 * horizontal option list, picks a local or remote audio URI and an image, and plays that audio on
 * a loop. onViewCreated must run first, because it sets questionModel and uri, which myPlayer
 * reads when onActivityCreated or onResume builds the ExoPlayer. onPause only pauses playback,
 * while onStop and onBackPressed release the player and cancel the replay timer, so the next
 * onResume builds a fresh one. Option taps play a click sound and record the tapped position,
 * which a later updateItem call marks with a result.
 */
package com.fenbetra.graidup.ui.takeQuiz

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.fenbetra.graidup.R
import com.fenbetra.graidup.databinding.FragmentQuizBinding
import com.fenbetra.graidup.interfaces.IOnBackPressed
import com.fenbetra.graidup.interfaces.OnClickListener
import com.fenbetra.graidup.network.APIClient
import com.fenbetra.graidup.utils.BindingAdapters
import com.fenbetra.graidup.utils.GraidupViewAnimator
import com.fenbetra.graidup.utils.Util

import java.io.File

class FragmentQuiz : Fragment(), OnClickListener, IOnBackPressed {
    
    companion object {
        /**
         * Held in the companion, so one value is shared by every instance; each onViewCreated
         * overwrites it with its own question's answer id.
         */
        lateinit var answerId: String
    }
    
    /**
     * Stays -1 until the first option tap, and updateItem passes it to the adapter unchanged.
     */
    private var currentIndex: Int = -1
    var optionsAdapter: OptionsAdapter? = null
    /**
     * releasePlayer copies these from the player before releasing it; myPlayer applies
     * playWhenReady to the next player it builds.
     */
    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition: Long = 0
    private var countDown: CountDownTimer? = null
    var player: SimpleExoPlayer? = null
    private lateinit var questionModel: TakeQuizModel
    private lateinit var uri: Uri
    private lateinit var fragmentQuizBinding: FragmentQuizBinding
    /**
     * This default instance is released in onActivityCreated and replaced by one created from the
     * click sound.
     */
    var mp: MediaPlayer = MediaPlayer()
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentQuizBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz, container, false)
        return fragmentQuizBinding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("onViewCreated", "Called")
        // The non-null assertion makes a fragment created without a "question" parcelable throw
        // here.
        questionModel = arguments?.getParcelable<TakeQuizModel>("question")!!
        fragmentQuizBinding.model = questionModel
        fragmentQuizBinding.executePendingBindings()
        answerId = questionModel.answerId.toString()
        setAdapter()
        val animator = GraidupViewAnimator(requireActivity().applicationContext)
        // A zero delay still posts the bounce to the main looper, so it runs after onViewCreated
        // returns rather than inside it.
        Handler().postDelayed({
            animator.startHorizontalRepeatedBounceLarge(requireView().findViewById<RecyclerView>(R.id.rvOptions))
        }, 0)
        // When this cached file exists, the URI is built from getExternalFilesDir(null) plus
        // audios/ and the question's audio name.
        val audio = "${Environment.getExternalStorageDirectory().path}/Android/data/${requireActivity().packageName}/files/audios/" + questionModel.questionAudio
        val audioFile = File(audio)
        uri = if (audioFile.exists()) {
            Uri.parse(requireActivity().getExternalFilesDir(null)?.toString() + File.separator + "audios" + File.separator + questionModel.questionAudio)
        } else {
            // If the file is missing and the device is online, the audio streams from BASE_URL
            // plus assets/upload/audios/. If it is missing and offline, the local path is still
            // used.
            if (Util.isOnline(requireActivity().applicationContext)) {
                // Online: stream the audio and load the remote image; the cached image lookup is skipped
                BindingAdapters.setImageUrl(
                    requireView().findViewById<AppCompatImageView>(R.id.image_view),
                    questionModel.questionImage!!
                )
                uri = Uri.parse(APIClient.BASE_URL + "assets/upload/audios/" + questionModel.questionAudio)
                return
            }else{ Uri.parse(activity?.applicationContext?.getExternalFilesDir(null)?.toString() + File.separator + "audios" + File.separator + questionModel.questionAudio)}
        }
        myImager()
        
    }
    
    /**
     * Maps the question's image URL to a cached file. It removes the avatar URL prefix, passes the
     * rest to Util.stripExtension, and loads the images/<name>.graidup file from the app's
     * external files dir. For example, BASE_URL plus assets/upload/avatar/cat.png leaves cat.png
     * before the extension is stripped.
     */
    private fun myImager() {
        val questionWebLink = APIClient.BASE_URL + "assets/upload/avatar/"
        val imageUrl = questionModel.questionImage!!
        imageUrl.replace(questionWebLink, "")
        
        Log.d("question image TWO", imageUrl.replace(questionWebLink, ""))
        // A URL that does not start with the avatar prefix is used whole.
        val image = Util.stripExtension(imageUrl.replace(questionWebLink, ""))
        
        val imageView = requireView().findViewById<AppCompatImageView>(R.id.image_view)
        // Cached images live in the app's files dir under "images" with a ".graidup" extension
        val imageUrlFile = StringBuilder().append(activity?.applicationContext?.getExternalFilesDir(null)?.toString())
            .append(File.separator).append("images").append(File.separator).append(image).append(".graidup")
            .toString()
        val fileUrl:String = Uri.parse(imageUrlFile).toString()
        BindingAdapters.setImageUrl(imageView, fileUrl)
    }
    
    private fun myPlayer() {
        // The null check keeps one player per fragment, and `releasePlayer` sets it back to null,
        // so `onResume` builds a new one after `onStop`.
        if (player == null) {
            val context = activity?.applicationContext!!
            player = SimpleExoPlayer.Builder(context).build()
            val dataSourceFactory = DefaultDataSourceFactory(context, com.google.android.exoplayer2.util.Util.getUserAgent(context, "GraidUp"))
            
            player?.playWhenReady = playWhenReady
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
            // Passing true for resetPosition starts playback from the beginning, and the replay in
            // onFinish relies on the same call.
            player?.prepare(mediaSource, true, false)
            
            player?.addListener(object : Player.EventListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when (playbackState) {
                        // Replay the audio five seconds after it ends
                        Player.STATE_ENDED -> {
                            // Every STATE_ENDED starts a new 5000 ms timer whose 1000 ms ticks do
                            // nothing. Only the latest timer is held in countDown, which is the
                            // one onStop and onBackPressed cancel.
                            countDown = object : CountDownTimer(5000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {}
                                override fun onFinish() {
                                    player?.prepare(mediaSource, true, false)
                                }
                            }.start()
                        }
                    }
                }
            })
        }
    }
    
    /**
     * A second call does nothing, because the first call sets player to null.
     */
    private fun releasePlayer() {
        if (null != player) {
            playbackPosition = player!!.currentPosition
            currentWindow = player!!.currentWindowIndex
            playWhenReady = player!!.playWhenReady
            player!!.stop()
            player!!.release()
            player = null
        }
    }
    
    private fun setAdapter() {
        // The cast throws if the fragment is hosted by any activity other than ActivityTakeQuiz.
        val activity = activity as ActivityTakeQuiz
        optionsAdapter = OptionsAdapter(this, activity)
        optionsAdapter?.setItems(questionModel.options!! as ArrayList<OptionsItem>)
        requireView().findViewById<RecyclerView>(R.id.rvOptions).layoutManager =
            LinearLayoutManager(activity.applicationContext, LinearLayoutManager.HORIZONTAL, false)
        // Only an empty string hides the image frame; a null questionImage is not equal to "", so
        // the frame stays visible.
        if (questionModel.questionImage != ""){
            requireView().findViewById<FrameLayout>(R.id.quiz_imag).visibility = View.VISIBLE
        } else {
            requireView().findViewById<FrameLayout>(R.id.quiz_imag).visibility = View.GONE
        }
        requireView().findViewById<RecyclerView>(R.id.rvOptions).isLayoutFrozen = true
        requireView().findViewById<RecyclerView>(R.id.rvOptions).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.rvOptions).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rvOptions).adapter = optionsAdapter
    }
    
    /**
     * Records the tapped position for updateItem. The click sound plays from the MediaPlayer
     * created in onActivityCreated.
     */
    override fun onClick(position: Int) {
        mp.start()
        currentIndex = position
    }
    
    /**
     * Depends on onClick having run first; before any tap it passes -1 to the adapter.
     */
    fun updateItem(result: Boolean) {
        optionsAdapter!!.updateItem(currentIndex, result)
    }
    
    override fun onPause() {
        super.onPause()
        mp.pause()
        player?.playWhenReady = false
    }
    
    /**
     * myPlayer builds a player only when none exists, so after a plain pause this just resumes the
     * existing player.
     */
    override fun onResume() {
        super.onResume()
        myPlayer()
        player?.playWhenReady = true
    }
    
    override fun onStop() {
        super.onStop()
        releasePlayer()
        
        countDown?.cancel()
    }
    
    /**
     * Returning true marks the back press as handled after the fragment is popped and its audio is
     * torn down.
     */
    override fun onBackPressed(): Boolean {
        requireFragmentManager().popBackStack()
        releasePlayer()
        countDown?.cancel()
        mp.stop()
        return true
    }
    
    /**
     * Builds the player here as well as in onResume; the null check in myPlayer keeps the second
     * call from creating another player.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mp.release()
        mp = MediaPlayer.create(activity?.applicationContext, R.raw.clicker)
        myPlayer()
    }
    
    /**
     * Releases whichever MediaPlayer is current, including one already stopped by onBackPressed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mp.release()
    }
    
}
