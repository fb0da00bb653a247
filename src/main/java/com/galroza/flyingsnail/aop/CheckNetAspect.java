/*
 * Holds one eagerly created instance, which aspectOf always returns.
 */
package com.galroza.flyingsnail.aop;

/**
 * 网络检测切面
 */
public final class CheckNetAspect {

    private static final CheckNetAspect INSTANCE = new CheckNetAspect();

    public static CheckNetAspect aspectOf() {
        return INSTANCE;
    }
}
