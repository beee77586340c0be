/*
 * Supplies the questions-and-answers screen with a view model whose start does nothing.
 */
package com.dratarex.pingwu_android.ui.home.ask.questions_answers

import com.garlator.lib_base.base.BaseViewModel

class QuestionsAnswersViewModel : BaseViewModel() {
    override fun start() {
    }
}
