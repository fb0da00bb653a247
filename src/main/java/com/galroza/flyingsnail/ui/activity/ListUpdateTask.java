/*
 * Pushes a loaded list into the activity's adapter and then chooses the page state from the
 * adapter's count. The page shows complete when there are items and empty otherwise, so an empty
 * list shows the empty view.
 */
package com.galroza.flyingsnail.ui.activity;

import java.util.List;

class ListUpdateTask implements Runnable {

    final TakeOutCallback owner;
    final List items;

    ListUpdateTask(TakeOutCallback Callback, List items) {
        this.owner = Callback;
        this.items = items;
    }

    @Override
    public void run() {
        owner.activity.adapter.setData(items);
        if(owner.activity.adapter.getItemCount()>0) {
            owner.activity.showComplete();
        }else{
            owner.activity.showEmpty();
        }
    }
}
