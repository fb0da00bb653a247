// Stand-in for the com.alibaba.baichuan trade library (not served): where the trade page opens.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto
}
