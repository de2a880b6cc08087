/*
 * Keeps one shared TakeQuizRepo: getInstance builds it on the first call and returns that same
 * object afterwards.
 */
package com.fenbetra.graidup.ui.takeQuiz

import android.app.Application

class TakeQuizRepo(application: Application) {
    companion object {
        private  var  instance:TakeQuizRepo? = null
        /**
         * Any application passed after the first call is ignored.
         */
        fun getInstance(application: Application): TakeQuizRepo {
            if (instance == null) {
                instance = TakeQuizRepo(application)
            }
            return instance as TakeQuizRepo
        }
    }
}
