package com.galroza.flyingsnail.net.base;

/**
 * 回调
 */
public interface Callback2 {
}
