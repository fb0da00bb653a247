package com.galroza.flyingsnail.net.base;

/**
 * 类型自定义的回调
 */
public interface TypedCallback<T> {
}
