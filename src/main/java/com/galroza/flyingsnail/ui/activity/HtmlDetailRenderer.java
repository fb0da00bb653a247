/*
 * Builds an HTML page with one full-width img tag per URL in the list and loads it into the
 * activity's browserView, unless the activity is finishing.
 */
package com.galroza.flyingsnail.ui.activity;

import java.util.Iterator;
import java.util.List;

class HtmlDetailRenderer implements Runnable {
    final VipGoodsCallback2 owner;
    final List urls;

    HtmlDetailRenderer(final VipGoodsCallback2 owner, final List urls) {
        this.owner = owner;
        this.urls = urls;
    }

    @Override
    public void run() {
        if (!this.owner.activity.isFinishing()) {
            final StringBuilder sb = new StringBuilder("");
            final Iterator iterator = this.urls.iterator();
            while (iterator.hasNext()) {
                // For URLs a and b the page becomes two consecutive img tags, each 100% wide, so
                // the images stack in list order.
                sb.append("<img src=\"" + iterator.next() + "\" width = 100% />");
            }
            this.owner.activity.browserView.loadDataWithBaseURL((String)null, sb.toString(), "text/html", "UTF-8", (String)null);
        }
    }
}
