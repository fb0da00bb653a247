// Stand-in for the com.alibaba.baichuan trade library (not served): the result handed to onTradeSuccess.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
