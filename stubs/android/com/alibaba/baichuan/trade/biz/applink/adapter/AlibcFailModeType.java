// Stand-in for the com.alibaba.baichuan trade library (not served): what to do when the native app cannot open the page.
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpH5
}
