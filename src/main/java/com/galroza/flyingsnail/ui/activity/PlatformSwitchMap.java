package com.galroza.flyingsnail.ui.activity;

import com.galroza.umeng.Platform;

// Lookup table from Platform constants to switch case numbers.
class PlatformSwitchMap {
    /**
     * Indexed by Platform ordinal. Entries that are never set stay 0, and only WECHAT maps to 1.
     */
    static final int[] $SwitchMap$com$galroza$umeng$Platform = new int[Platform.values().length];

    static {
        try {
            // Swallowing NoSuchFieldError means a Platform without WECHAT leaves the whole table
            // at 0.
            $SwitchMap$com$galroza$umeng$Platform[Platform.WECHAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
