/*
 * Subclassing TypeReference keeps List of MessageBean at runtime, so fastjson can parse the notice
 * array into message beans.
 */
package com.galroza.flyingsnail.ui.fragment;

import com.alibaba.fastjson.TypeReference;
import com.galroza.flyingsnail.net.module.MessageBean;

import java.util.List;

/**
 * 通知列表加载回调，JSON解析类
 */
class NoticeListTypeReference extends TypeReference<List<MessageBean>> {

    /**
     * 所属外部类
     */
    final NoticeListCallback callback;

    /**
     * 构造
     * @param _callback 所属外部类
     */
    NoticeListTypeReference(NoticeListCallback _callback) {
        this.callback = _callback;
    }
}
