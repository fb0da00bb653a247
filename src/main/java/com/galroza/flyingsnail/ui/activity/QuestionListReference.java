package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.QuestionBean;

import java.util.List;

/**
 * Carries the generic type List<QuestionBean> so fastjson can parse the question array.
 */
class QuestionListReference extends TypeReference<List<QuestionBean>> {
    final QuestionCallback outer;

    QuestionListReference(QuestionCallback questionCallback) {
        super();
        this.outer = questionCallback;
    }
}
