package com.galroza.flyingsnail.ui.fragment;

import java.util.List;

class ListUpdateTask implements Runnable {

    final ListCallback task;
    final List items;

    ListUpdateTask(ListCallback task, List items) {
        this.task = task;
        this.items = items;
    }

    @Override
    public void run() {
        // page is read before it is incremented, so clearData() runs only for the first page. The empty
        // state depends on the adapter's total count.
        if (task.outer.page == 1) {
            task.outer.classifyAdapter.clearData();
        }
        task.outer.classifyAdapter.addData(items);
        task.outer.page++;
        if (task.outer.classifyAdapter.getItemCount() == 0) {
            task.outer.showEmpty();
        } else {
            task.outer.showComplete();
        }
    }
}
