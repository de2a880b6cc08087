/*
 * Holds quiz-session state inside a ViewModel: the loaded questions, the position of the current
 * one, and LiveData counts of correct and incorrect answers.
 */
package com.fenbetra.graidup.ui.takeQuiz

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import java.util.ArrayList

class TakeQuizViewModel(application: Application) : AndroidViewModel(application) {
    var currentIndex = 0
    var quizList = ArrayList<TakeQuizModel>()
    /**
     * Both counters hold null until a value is set or posted.
     */
    var correctAnswers:MutableLiveData<Int?> = MutableLiveData<Int?>()
    var incorrectAnswers:MutableLiveData<Int?> = MutableLiveData<Int?>()

}
