/*
 * Keeps the last click time and view id on one shared instance returned by aspectOf. The static
 * accessors take that instance explicitly and read or write its fields without any locking; both
 * fields start at 0.
 */
package com.galroza.flyingsnail.aop;

/**
 * 防重复点击切面：记住最后一次点击的时间和 View id
 */
public final class SingleClickAspect {

    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    /** 最后一次点击的时间 */
    private long mLastTime;
    /** 最后一次点击的 View id */
    private int mLastId;

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    public static long getLastClickTime(SingleClickAspect aspect) {
        return aspect.mLastTime;
    }

    public static void setLastClickTime(SingleClickAspect aspect, long time) {
        aspect.mLastTime = time;
    }

    public static int getLastViewId(SingleClickAspect aspect) {
        return aspect.mLastId;
    }

    public static void setLastViewId(SingleClickAspect aspect, int id) {
        aspect.mLastId = id;
    }
}
