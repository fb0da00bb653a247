/*
 * Immutable event value created only through the two getInstance factories. message is a public
 * final field; data is read through getData and is null when the one-argument factory is used.
 */
package com.galroza.flyingsnail.net.module;

/**
 * EventBus 事件：一个消息名，可带一段数据（JSON 文本）
 */
public class MessageWrap {

    public final String message;
    private final String data;

    private MessageWrap(String message, String data) {
        this.message = message;
        this.data = data;
    }

    public static MessageWrap getInstance(String message) {
        return new MessageWrap(message, null);
    }

    public static MessageWrap getInstance(String message, String data) {
        return new MessageWrap(message, data);
    }

    public String getData() {
        return data;
    }
}
