/*
 * Runs a spoken-word quiz: a word list arrives through the view model's LiveData, one word at a
 * time is shown in a WordFragment, and the child's speech-to-text result is checked against that
 * word. Control goes from onCreate through initClasses to getDataApi, whose observer calls
 * setWords; later, each btnCheck tap calls speak, and a matching result calls setWords again.
 * wordIndex, word and clipPlayer are shared across these steps, and clipPlayer plays only one clip
 * at a time. initClasses must run before onResume, because onResume uses the media players, prefs
 * and btnCheck.
 */
package com.fenbetra.graidup.ui.phonetics

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.fenbetra.graidup.R
import com.fenbetra.graidup.databinding.ActivityWordBinding
import com.fenbetra.graidup.persistence.sharedpreferences.PrefManager
import com.fenbetra.graidup.persistence.sharedpreferences.PreferenceConstants
import com.fenbetra.graidup.ui.Support
import com.fenbetra.graidup.ui.pay.Payment
import com.fenbetra.graidup.utils.GraidupConstants
import com.fenbetra.graidup.utils.GraidupViewAnimator
import com.fenbetra.graidup.utils.Util

import kotlinx.android.synthetic.main.activity_word.*

class ActivityWord : AppCompatActivity(), View.OnClickListener {

	lateinit var backgroundMusic: MediaPlayer
	lateinit var mp: MediaPlayer
	lateinit var mpRight: MediaPlayer
	// Holds only the clip started by playAudios, and each call replaces it after stopPlayers has
	// released the previous one.
	private var clipPlayer = MediaPlayer()

	private var timer: CountDownTimer? = null
	// Delayed posts from setWords go through this handler, so onDestroy can drop them all at once.
	private val handler = Handler()
	private lateinit var binding: ActivityWordBinding
	private lateinit var alertDialog: AlertDialog
	// Index of the next word to show. It starts from the saved LAST_WORD value and only setWords
	// advances it.
	private var wordIndex = 0
	// The word now on screen. onSuccess reads it, which assumes setWords has already assigned it.
	private lateinit var word: WordModel
	var resulted: String = ""
	var totalQuestions: Int = 0
	private val REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124

	/**
	 * Set Services
	 */
	private lateinit var wordViewModel: WordViewModel

	//Shared preference
	private lateinit var prefs: PrefManager

	private fun getDataApi() {
		// Every emission replaces wordList and calls setWords again, which advances wordIndex. An
		// emission that arrives while offline only hides the progress bar.
		wordViewModel.words.observe(this, {
			if (Util.isOnline(this)) {
				wordViewModel.wordList = it!!.first.result!!
				//Set questions
				totalQuestions = wordViewModel.wordList.size
				if (wordViewModel.wordList.size > 0) {
					relQuiz.visibility = View.VISIBLE
					linNoRecords.visibility = View.GONE
					setWords()
				} else {
					relQuiz.visibility = View.GONE
					linNoRecords.visibility = View.VISIBLE
				}
			} else {
				Util.hideProgressBar()
			}
		})
	}

	private fun initClasses() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_word)
		binding.view = this
		binding.lifecycleOwner = this

		wordViewModel = ViewModelProviders.of(this).get(WordViewModel::class.java)
		binding.viewModel = wordViewModel

		prefs = PrefManager.getInstance(this)
		// The saved value is parsed with toInt, so a stored value that is not a number throws
		// here.
		wordIndex = prefs.getStringOrZero(PreferenceConstants.LAST_WORD)!!.toInt()
		processPhoneListenerPermission()
		btnCheck.setOnClickListener(this)
		chat.setOnClickListener(this)

		//Set child's image and name on avatar profile
		Glide.with(this).load(prefs.getString(PreferenceConstants.CHILD_IMAGE)).into(ivChild)
		tvName.text = prefs.getString(PreferenceConstants.CHILD_NAME)

		//Let's animate now
		val anim = GraidupViewAnimator(this)
		// A zero delay still defers the animation to a later main-loop pass, after initClasses has
		// returned.
		Handler().postDelayed({
			anim.startHorizontalRepeatedBounceLargeReversed(
				btnCheck
			)
		}, 0)

		//Set data to question
		if (Util.isOnline(this)) {
			getDataApi()
		} else {
			relQuiz.visibility = View.GONE
			idisplay.visibility = View.GONE
			btnCheck.visibility = View.GONE
			linNoRecords.visibility = View.VISIBLE
		}

		//Add sound effects
		mpRight = MediaPlayer.create(this, R.raw.tada)
		backgroundMusic = MediaPlayer.create(this, R.raw.background_music)

	}

	private fun payment() {
		val intent = Intent(applicationContext, Payment::class.java)
		startActivity(intent)
	}

	// clipName names a clip in res/raw, looked up by name. The previous clip is released first so
	// two clips never overlap. A missing clip or create failure throws and is only logged.
	private fun playAudios(context: Context, clipName: String) {
		try {
			stopPlayers()
			clipPlayer = MediaPlayer.create(
				context,
				context.resources.getIdentifier(clipName, "raw", context.packageName)
			)
			// Releasing the player on completion frees it as soon as the clip ends. A later
			// stopPlayers call on the released player throws, and that throw is caught.
			clipPlayer.setOnCompletionListener { stopPlayers() }
			clipPlayer.start()
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	//Check Permissions for Record Audio
	private fun processPhoneListenerPermission() {
		// Runtime permission requests exist only from API 23. Below that level, the manifest grant
		// applies.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			requestPermissions(
				arrayOf(Manifest.permission.RECORD_AUDIO),
				REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS
			)
		}
	}

	// Shows the word at wordIndex and then advances it, so currentIndex is 1-based: with 3 words
	// and wordIndex 0, word[0] is shown as "1" of "3". When no word is left, the activity is left
	// through onBackPressed.
	private fun setWords() {
		val bundle = Bundle()
		Log.d("INDEXA", wordIndex.toString())
		if (wordIndex < wordViewModel.wordList.size) {
			word = wordViewModel.wordList[wordIndex]
			wordIndex++
			if (wordIndex <= wordViewModel.wordList.size) {
				word.currentIndex = wordIndex.toString()
				word.totalIndex = wordViewModel.wordList.size.toString()

				// The fragment reads the word under the "words" key. The arguments are attached
				// before commit, so they are in place when the transaction runs.
				bundle.putParcelable("words", word)
				val fragment: Fragment = WordFragment()
				val fragmentManager = supportFragmentManager
				val fragmentTransaction = fragmentManager.beginTransaction()
				fragmentTransaction.replace(R.id.word_container, fragment)
				fragment.arguments = bundle
				fragmentTransaction.commit()

				/*Set Button back to speak*/
				handler.postDelayed({
					btnCheck.setImageResource(R.drawable.ic_btn_speak)
					playAudios(this, "press_but")
				}, 4000)
			}
		} else {
			// The list is used up, so the activity is left the same way as a back press, which
			// also stops the music.
			onBackPressed()
		}
	}

	private fun showOptionsDialog() {
		val builder = AlertDialog.Builder(this, R.style.NewDialog)
		val inflater: LayoutInflater = this.layoutInflater
		val dialogView: View = inflater.inflate(R.layout.dialog_chats_options, null)
		builder.setView(dialogView)

		// The dialog is rebuilt on each call and kept in alertDialog so that all three click
		// handlers can dismiss it.
		val clear = dialogView.findViewById<AppCompatImageView>(R.id.iv_close)
		val phone = dialogView.findViewById<LottieAnimationView>(R.id.iv_phone)
		val chat = dialogView.findViewById<LottieAnimationView>(R.id.iv_chat)

		//Init alert dialog
		alertDialog = builder.create()
		// Window features must be requested before the dialog's content is added, so this call has
		// to come before show.
		alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		alertDialog.setCanceledOnTouchOutside(true)
		alertDialog.show()

		clear.setOnClickListener { alertDialog.dismiss() }

		phone.setOnClickListener {
			alertDialog.dismiss()
			// ACTION_DIAL only opens the dialer with the number filled in and places no call
			// itself.
			val mCall = Intent(Intent.ACTION_DIAL)
			mCall.data = Uri.fromParts("tel", GraidupConstants.PHONE, null)
			startActivity(mCall)
		}

		chat.setOnClickListener {
			alertDialog.dismiss()
			val intent = Intent(this, Support::class.java)
			val options =
				ActivityOptionsCompat.makeSceneTransitionAnimation(this)
			startActivity(intent, options.toBundle())
		}
	}

	private fun speak() {
		btnCheck.setImageResource(R.drawable.ic_btn_listen)

		// The button shows the listen icon while recognition runs, and each callback sets it back
		// to the speak icon. A result that does not match does nothing beyond logging.
		TranslatorFactory
			.getInstance()
			.with(
				TranslatorFactory.TRANSLATORS.SPEECH_TO_TEXT,
				object : ConversionCallback {
					override fun onCompletion() {
						btnCheck.setImageResource(R.drawable.ic_btn_speak)
					}

					override fun onErrorOccurred(errorMessage: String) {
						playAudios(this@ActivityWord, "try_again")
						btnCheck.setImageResource(R.drawable.ic_btn_speak)
					}

					override fun onListener(amplitude: Float) {
						btnCheck.setImageResource(R.drawable.ic_btn_listen)
					}

					@SuppressLint("DefaultLocale")
					override fun onSuccess(result: String) {
						resulted = result.toLowerCase()

						Log.d("WORD", word.word.toString())
						Log.d("WORDRESULT", resulted)
						// This is a substring test against a lowercased result, so extra spoken
						// words still match. The stored word is lowercased too, so one with
						// capitals matches.
						if (resulted.contains(word.word!!.toLowerCase())) {
							mpRight.start()

							btnCheck.setImageResource(R.drawable.checking)
							// setWords runs before indexOf, so the saved index is the word now on
							// screen. With 3 words, answering index 0 saves "1". Answering index 2
							// leaves word unchanged, so "2" is saved and the next launch starts on
							// that word again.
							setWords()
							// indexOf compares with equals, so with duplicate words it returns the
							// first match.
							val value: Int = wordViewModel.wordList.indexOf(word)
							Log.d("MA", value.toString())
							prefs.putString(PreferenceConstants.LAST_WORD, value.toString())
						}
					}
				}).initialize("Speak Now !!", this@ActivityWord)
	}

	private fun stopPlayers() {
		// Calling stop on a player that was already released throws IllegalStateException. It is
		// caught here, so repeated calls are tolerated.
		try {
			clipPlayer.stop()
			clipPlayer.release()
		} catch (e: java.lang.Exception) {
			e.printStackTrace()
		}
	}

	override fun onBackPressed() {
		super.onBackPressed()
		backgroundMusic.stop()
		mpRight.stop()
		finish()
		timer?.cancel()
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.chat -> showOptionsDialog()

			R.id.btnCheck -> {
				tap.visibility = View.GONE
				// The music is paused before recognition starts, and only onResume starts it
				// again.
				backgroundMusic.pause()
				speak()
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Window features must be requested before any content is set, which is why this comes
		// before initClasses.
		super.requestWindowFeature(Window.FEATURE_NO_TITLE)
		super.onCreate(savedInstanceState)
		initClasses()

		//Hide Status bar
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			window.insetsController!!.hide(WindowInsets.Type.statusBars())
		} else {
			window.setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN
			)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Passing null removes every pending post on this handler, including the delayed prompts
		// from setWords.
		handler.removeCallbacksAndMessages(null)
		backgroundMusic.stop()
		mpRight.stop()
		backgroundMusic.release()
		mpRight.release()
		stopPlayers()
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray
	) {
		when (requestCode) {
			REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS -> {
				// The result arrays are empty when the request is interrupted
				if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
					Toast.makeText(
						applicationContext,
						"Record Permission not granted.",
						Toast.LENGTH_LONG
					).show()
				}
			}
		}

		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
	}

	override fun onResume() {
		super.onResume()

		//Start Main Background
		backgroundMusic.isLooping = true
		// Runs on every return to the foreground: the music loops at 40% volume, and a fresh
		// five-second timer hides the tap hint when it finishes.
		backgroundMusic.setVolume(0.4f, 0.4f)
		backgroundMusic.start()

		btnCheck.setImageResource(R.drawable.ic_btn_speak)
		timer = object : CountDownTimer(5000, 1000) {
			override fun onTick(millisUntilFinished: Long) {}
			override fun onFinish() {
				tap.visibility = View.GONE
				this.cancel()
			}

		}.start()

		// Only when END_DATE is exactly "NA" is a block that opens Payment passed to
		// GraidupConstants.Run.after with 60000. Any other value does nothing.
		when (prefs.getString(PreferenceConstants.END_DATE)) {
			"NA" -> GraidupConstants.Run.after(60000) {
				payment()
			}
		}
	}

}
