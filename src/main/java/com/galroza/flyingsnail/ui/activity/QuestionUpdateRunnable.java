/*
 * Renders the activity's questions on the UI thread. Every question goes to the title adapter, and
 * the list of the first one fills the content adapter; an empty list shows the empty state
 * instead.
 */
package com.galroza.flyingsnail.ui.activity;

import com.galroza.flyingsnail.net.module.QuestionBean;

class QuestionUpdateRunnable implements Runnable {
    final QuestionCallback outer;

    QuestionUpdateRunnable(QuestionCallback questionCallback) {
        this.outer = questionCallback;
    }

    @Override
    public void run() {
        if (outer.activity.questions.size() > 0) {
            outer.activity.titleAdapter.addData(outer.activity.questions);
            outer.activity.contentAdapter.addData(((QuestionBean) outer.activity.questions.get(0)).getList());
        } else {
            outer.activity.showEmpty();
        }
    }
}
