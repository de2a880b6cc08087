/*
 * Holds the optional payload of the quiz submission response.
 */
package com.fenbetra.graidup.ui.quizResult

data class Result(val any: Any? = null)
