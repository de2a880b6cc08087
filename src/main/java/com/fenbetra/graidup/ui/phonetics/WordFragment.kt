/*
 * Shows one word from the WordModel in the fragment's arguments as letter images, with a sound for
 * each letter and text-to-speech for the whole word. onViewCreated loads the click and prompt
 * players and the model. onActivityCreated fills the letter-to-image and letter-to-sound maps,
 * starts the speech engine and builds the showWord runnable. onStart posts that runnable after
 * aniDura; it draws the word, plays the prompt and starts a 30-second timer that speaks the word
 * when it ends. onStop, onBackPressed and onDestroy cancel the timer and stop or release the
 * audio.
 */
package com.fenbetra.graidup.ui.phonetics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.exoplayer2.SimpleExoPlayer
import com.fenbetra.graidup.R
import com.fenbetra.graidup.databinding.FragmentWordBinding
import com.fenbetra.graidup.interfaces.IOnBackPressed
import com.fenbetra.graidup.interfaces.OnClickListener

/**
 * Android calls onCreateView, onViewCreated, onActivityCreated and onStart in that order, so the
 * binding, the players and wordModel are set before showWord is built, and showWord exists before
 * onStart posts it.
 */
class WordFragment : Fragment(), OnClickListener, IOnBackPressed {
    private lateinit var fragmentWordBinding: FragmentWordBinding
    private var player: SimpleExoPlayer? = null
    /**
     * playbackPosition, currentWindow and playWhenReady are filled from player by releasePlayer
     * just before the player is released.
     */
    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0
    private var playWhenReady = true
    private lateinit var wordModel: WordModel
    /**
     * Delay in milliseconds between onStart and the run of showWord.
     */
    private var aniDura = 2000
    private lateinit var soundPool: SoundPool
    /**
     * Maps each lowercase letter to the sound ID that soundPool.load returned for it; it has the
     * same 26 keys as charImageMap.
     */
    private lateinit var soundPoolMap: HashMap<Char, Int>
    var tts: TextToSpeech? = null
    /**
     * Set by the TextToSpeech init callback; until then speak does nothing.
     */
    private var mIsSpeechReady: Boolean = false
    /**
     * Lowercase letters only, so drawWord skips any other character, such as a capital, a digit or
     * a space.
     */
    private val charImageMap = HashMap<Char, Int>()
    private var countDown: CountDownTimer? = null
    /**
     * Created with the fragment, so showWord is posted to the looper of the thread that built the
     * fragment.
     */
    private val handler = Handler()
    // The word's drawing, prompt and timer until they have run; posted while the fragment is started.
    private var showWord: Runnable? = null
    lateinit var mp: MediaPlayer
    private lateinit var mpRight: MediaPlayer
    lateinit var mpPronounce: MediaPlayer


    /**
     * Hands the back press to the activity, then stops the three players and the timer so no
     * prompt or word is heard after leaving.
     */
    override fun onBackPressed(): Boolean {
        activity?.onBackPressed()
        releasePlayer()
        countDown?.cancel()
        mpRight.stop()
        mpPronounce.stop()
        mp.stop()

        return true
    }


    /**
     * Plays the click sound for any position.
     */
    override fun onClick(position: Int) {
        mp.start()
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        fragmentWordBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_word,
                container,
                false
        )

        return fragmentWordBinding.root
    }



    /**
     * Shuts down the speech engine and frees the players and the sound pool; the timer is
     * cancelled first so its onFinish cannot call speak afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (tts != null) {
            tts!!.shutdown()
        }

        countDown?.cancel()
        mp.release()
        mpRight.release()
        mpPronounce.release()
        soundPool.release()
    }



    override fun onStart() {
        super.onStart()
        // showWord is null once it has run, so a word that has already been drawn is not drawn
        // again on a later start.
        showWord?.let { handler.postDelayed(it, aniDura.toLong()) }
    }

    /**
     * Cancelling here stops the timer from speaking after the fragment leaves the screen; a word
     * not yet drawn waits until the fragment starts again.
     */
    override fun onStop() {
        super.onStop()

        releasePlayer()

        countDown?.cancel()
        showWord?.let { handler.removeCallbacks(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d("onViewCreated", "Called")

        // Each player is created from the application context and holds one raw sound; they are
        // stopped in onBackPressed and released in onDestroy.
        mp = MediaPlayer.create(activity?.applicationContext, R.raw.clicker)
        mpRight = MediaPlayer.create(activity?.applicationContext, R.raw.tada)
        mpPronounce = MediaPlayer.create(activity?.applicationContext, R.raw.touch_for_help)


        // The model must be stored under the "words" key; if it is missing, the !! throws here.
        wordModel = arguments?.getParcelable<WordModel>("words")!!
        fragmentWordBinding.model = wordModel
        // Applies the model to the bound views now rather than on the next frame.
        fragmentWordBinding.executePendingBindings()

    }


    /**
     * The null check and player = null make a second call do nothing; onStop and onBackPressed may
     * both call it.
     */
    private fun releasePlayer() {
        if (player != null) {
            playbackPosition = player?.currentPosition!!
            currentWindow = player!!.currentWindowIndex
            playWhenReady = player!!.playWhenReady
            player!!.release()
            player = null
        }
    }


    /**
     * Builds two lists kept index for index, the decoded image of each known letter and the letter
     * itself, so tile i plays the sound of the letter it shows. For example, "Cat" yields tiles
     * for 'a' and 't' only.
     */
    private fun drawWord(word: String) {
        val bitmaps = ArrayList<Bitmap>()
        val characters = word.toCharArray()
        val charsArrayList: ArrayList<Char> = arrayListOf()
        for (character in characters) {
            if (charImageMap[character] != null) {
                val bitmap = BitmapFactory.decodeResource(activity?.resources, charImageMap[character]!!)
                bitmaps.add(bitmap)
                charsArrayList.add(character)
            }
        }

        // Returns null when no letter was known, in which case the image keeps its old bitmap.
        val bitmap = mergeMultiple(bitmaps.toTypedArray(), charsArrayList.toTypedArray())


        if (bitmap != null) {
            requireView().findViewById<AppCompatImageView>(R.id.imagooo).setImageBitmap(bitmap)

        }

        // Tapping the merged image speaks the whole word, including any characters that had no
        // tile.
        requireView().findViewById<AppCompatImageView>(R.id.imagooo).setOnClickListener {
            if (!TextUtils.isEmpty(word)) {
                speak(word)
            }
        }


    }


    private fun mergeMultiple(parts: Array<Bitmap>, charsArrayList: Array<Char>): Bitmap? {
        // A word with no letter of charImageMap (all capitals or digits) has no tiles to merge.
        if (parts.isEmpty()) return null
        // For example, a row 600 px wide and a three-letter word give 200 px square tiles.
        val imageSize = fragmentWordBinding.linearLayouta.width / parts.size

        // The merged bitmap is as wide as the first part times the part count and as tall as the
        // first part, and each part is drawn at i times that width.
        val result = Bitmap.createBitmap((parts[0].width * parts.size), parts[0].height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        fragmentWordBinding.linearLayouta.removeAllViews()
        for (i in parts.indices) {

            var bitmap = parts[i]
            // The unscaled image is drawn into the merged bitmap before the variable is replaced
            // by its scaled copy for the tile.
            canvas.drawBitmap(bitmap, (parts[0].width * i).toFloat(), 0f, null)
// Scale it
            bitmap = Bitmap.createScaledBitmap(bitmap, imageSize, imageSize, true)

            val image = ImageView(activity)

            val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A 10 px right margin separates each tile from the next.
            params.setMargins(0, 0, 10, 0)

            image.setPadding(2, 2, 2, 2)

            image.adjustViewBounds = true

            image.layoutParams = params

            image.setImageBitmap(bitmap)

            image.setOnClickListener {
                // The letter is read from the same index as the tile's image, so each tile plays
                // its own letter.
                playSound(activity?.applicationContext, charsArrayList[i])
            }

            fragmentWordBinding.linearLayouta.addView(image)
        }

        return result

    }
    fun playSound(context: Context?, character: Char?) {

        // The !! throws for a letter without a sound; drawWord only passes letters from
        // charImageMap, which all have one.
        val soundID = soundPoolMap[character]!!
        soundPool!!.play(soundID, 1.0f, 1.0f, 1, 0, 1f)
    }

    fun initSounds(context: Context?) {
        // Up to two sounds can play at once; each sound loaded below gets priority 1.
        soundPool = SoundPool(2, AudioManager.STREAM_MUSIC, 100)
        soundPoolMap = HashMap(26)
        soundPoolMap.put('a', soundPool.load(context, R.raw.a_sound, 1))
        soundPoolMap.put('b', soundPool.load(context, R.raw.b_sound, 1))
        soundPoolMap.put('c', soundPool.load(context, R.raw.c_sound, 1))
        soundPoolMap.put('d', soundPool.load(context, R.raw.d_sound, 1))
        soundPoolMap.put('e', soundPool.load(context, R.raw.e_sound, 1))
        soundPoolMap.put('f', soundPool.load(context, R.raw.f_sound, 1))
        soundPoolMap.put('g', soundPool.load(context, R.raw.g_sound, 1))
        soundPoolMap.put('h', soundPool.load(context, R.raw.h_sound, 1))
        soundPoolMap.put('i', soundPool.load(context, R.raw.i_sound, 1))
        soundPoolMap.put('j', soundPool.load(context, R.raw.j_sound, 1))
        soundPoolMap.put('k', soundPool.load(context, R.raw.k_sound, 1))
        soundPoolMap.put('l', soundPool.load(context, R.raw.l_sound, 1))
        soundPoolMap.put('m', soundPool.load(context, R.raw.m_sound, 1))
        soundPoolMap.put('n', soundPool.load(context, R.raw.n_sound, 1))
        soundPoolMap.put('o', soundPool.load(context, R.raw.o_sound, 1))
        soundPoolMap.put('p', soundPool.load(context, R.raw.p_sound, 1))
        soundPoolMap.put('q', soundPool.load(context, R.raw.q_sound, 1))
        soundPoolMap.put('r', soundPool.load(context, R.raw.r_sound, 1))
        soundPoolMap.put('s', soundPool.load(context, R.raw.s_sound, 1))
        soundPoolMap.put('t', soundPool.load(context, R.raw.t_sound, 1))
        soundPoolMap.put('u', soundPool.load(context, R.raw.u_sound, 1))
        soundPoolMap.put('v', soundPool.load(context, R.raw.v_sound, 1))
        soundPoolMap.put('w', soundPool.load(context, R.raw.w_sound, 1))
        soundPoolMap.put('x', soundPool.load(context, R.raw.x_sound, 1))
        soundPoolMap.put('y', soundPool.load(context, R.raw.y_sound, 1))
        soundPoolMap.put('z', soundPool.load(context, R.raw.z_sound, 1))

    }

    fun speak(text: String?) {
// Speak the text but only under the condition
// that a non-null non-empty string is passed, and the
// text-to-speech engine is initialized.
        if (mIsSpeechReady && text != null && text.length != 0) {
            // Words are spoken in lowercase, whatever their case in the model.
            val lowercased = text.toLowerCase()
            // QUEUE_FLUSH drops anything still queued, so repeated taps restart the word rather
            // than queue it.
            tts!!.speak(lowercased, TextToSpeech.QUEUE_FLUSH, null)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
// define the word and its corresponding drawable
        charImageMap.put('a', R.drawable.a)
        charImageMap.put('b', R.drawable.b)
        charImageMap.put('c', R.drawable.c)
        charImageMap.put('d', R.drawable.d)
        charImageMap.put('e', R.drawable.e)
        charImageMap.put('f', R.drawable.f)
        charImageMap.put('g', R.drawable.g)
        charImageMap.put('h', R.drawable.h)
        charImageMap.put('i', R.drawable.i)
        charImageMap.put('j', R.drawable.j)
        charImageMap.put('k', R.drawable.k)
        charImageMap.put('l', R.drawable.l)
        charImageMap.put('m', R.drawable.m)
        charImageMap.put('n', R.drawable.n)
        charImageMap.put('o', R.drawable.o)
        charImageMap.put('p', R.drawable.p)
        charImageMap.put('q', R.drawable.q)
        charImageMap.put('r', R.drawable.r)
        charImageMap.put('s', R.drawable.s)
        charImageMap.put('t', R.drawable.t)
        charImageMap.put('u', R.drawable.u)
        charImageMap.put('v', R.drawable.v)
        charImageMap.put('w', R.drawable.w)
        charImageMap.put('x', R.drawable.x)
        charImageMap.put('y', R.drawable.y)
        charImageMap.put('z', R.drawable.z)

        initSounds(activity?.applicationContext)

        // The callback marks the engine ready and slows speech to 0.7 times the normal rate of
        // 1.0.
        tts = TextToSpeech(activity) { status ->
            mIsSpeechReady = true
            tts!!.setSpeechRate(0.7f)
        }


        // Runs aniDura (2000 ms) after the fragment starts, so the layout has been measured;
        // mergeMultiple divides linearLayouta's width by the letter count and needs a real width.
        showWord = Runnable {
            // Cleared first, so onStart and onStop no longer post or remove a runnable that has
            // already run.
            showWord = null

            val word = wordModel.word.toString()

            // An empty word shows a toast instead of tiles; the timer still starts, but its
            // onFinish skips speak for an empty word.
            if (word != "") {
                drawWord(word)
            } else {
                Toast.makeText(activity, "TRY AGAIN !!!", Toast.LENGTH_SHORT).show()
            }



            // The prompt plays each time the word is shown, whether or not any tiles were drawn.
            mpPronounce.start()


            // Counts 30000 ms with 1000 ms ticks, so the word is spoken about 32 s after onStart
            // unless onStop, onBackPressed or onDestroy cancels the timer first.
            countDown = object : CountDownTimer(30000, 1000) {

                override fun onTick(millisUntilFinished: Long) {
            // not using
                }

                override fun onFinish() {
                    if (!TextUtils.isEmpty(word)) {
                        speak(word)
                    }
                    cancel()
                }
            }.start()


        }

    }




}
