/*
 * Gives fastjson the full generic type List<LogisticsBean> for LogisticsCallback's parsing, which
 * a plain Class object cannot express.
 */
package com.galroza.flyingsnail.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.LogisticsBean;

import java.util.List;

class LogisticsListTypeRef extends TypeReference<List<LogisticsBean>> {
    final LogisticsCallback parent;

    LogisticsListTypeRef(LogisticsCallback parent){
        this.parent = parent;
        }
}
