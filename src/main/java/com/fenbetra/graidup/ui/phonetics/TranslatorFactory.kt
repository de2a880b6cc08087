/*
 * Wraps Android's SpeechRecognizer so that a screen can start one listening session and receive
 * callbacks. getInstance hands out a shared factory, with maps the requested kind to a converter
 * bound to a ConversionCallback, and initialize creates a recognizer, attaches the listener and
 * starts listening. Each session's recognizer is destroyed when it reports results or an error,
 * and onCompletion follows either outcome.
 */
package com.fenbetra.graidup.ui.phonetics

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

/**
 * Hands out the speech converters. SPEECH_TO_TEXT listens through Android's speech recognizer and
 * reports to the ConversionCallback: the sound level while listening, the best match, or the error.
 */
class TranslatorFactory private constructor() {

    enum class TRANSLATORS {
        SPEECH_TO_TEXT
    }

    /**
     * Returns a new converter on each call; the factory keeps nothing between calls.
     */
    fun with(translator: TRANSLATORS, callback: ConversionCallback): SpeechToTextConvertor {
        return when (translator) {
            TRANSLATORS.SPEECH_TO_TEXT -> SpeechToTextConvertor(callback)
        }
    }

    class SpeechToTextConvertor(private val callback: ConversionCallback) {

        /**
         * Starts listening at once; message is the prompt shown by the recognizer.
         */
        fun initialize(message: String, activity: Activity) {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, message)
            intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, activity.packageName)

            // A fresh recognizer is made on each call; Android expects it to be created and driven
            // from the main thread.
            val recognizer = SpeechRecognizer.createSpeechRecognizer(activity)
            recognizer.setRecognitionListener(object : RecognitionListener {
                override fun onReadyForSpeech(params: Bundle?) {}

                override fun onBeginningOfSpeech() {}

                // Fires repeatedly while listening, passing the input level straight through.
                override fun onRmsChanged(rmsdB: Float) {
                    callback.onListener(rmsdB)
                }

                override fun onBufferReceived(buffer: ByteArray?) {}

                override fun onEndOfSpeech() {}

                override fun onError(error: Int) {
                    // Released first, so it is freed whatever the callbacks then do.
                    recognizer.destroy()
                    callback.onErrorOccurred(errorText(error))
                    callback.onCompletion()
                }

                override fun onResults(results: Bundle?) {
                    recognizer.destroy()
                    val matches = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                    // A null bundle or an empty list is reported as a no-match, so each result
                    // event ends in exactly one of onSuccess or onErrorOccurred, then
                    // onCompletion.
                    if (matches.isNullOrEmpty()) {
                        callback.onErrorOccurred(errorText(SpeechRecognizer.ERROR_NO_MATCH))
                    } else {
                        // Only the first candidate is passed on; the recognizer lists its
                        // candidates best first.
                        callback.onSuccess(matches[0])
                    }
                    callback.onCompletion()
                }

                override fun onPartialResults(partialResults: Bundle?) {}

                override fun onEvent(eventType: Int, params: Bundle?) {}
            })
            recognizer.startListening(intent)
        }

        /**
         * Maps recognizer codes to user text. Both network codes share one message, and any other
         * code, such as ERROR_CLIENT, gets the generic one.
         */
        private fun errorText(error: Int): String {
            return when (error) {
                SpeechRecognizer.ERROR_AUDIO -> "Audio recording error"
                SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "Microphone permission needed"
                SpeechRecognizer.ERROR_NETWORK, SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "Network error"
                SpeechRecognizer.ERROR_NO_MATCH -> "No match found"
                SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "No speech heard"
                else -> "Speech recognition error"
            }
        }
    }

    companion object {
        private var instance: TranslatorFactory? = null

        /**
         * Creates the shared factory on first use; it holds no state, so every caller gets an
         * equivalent one.
         */
        fun getInstance(): TranslatorFactory {
            if (instance == null) {
                instance = TranslatorFactory()
            }
            return instance!!
        }
    }
}
