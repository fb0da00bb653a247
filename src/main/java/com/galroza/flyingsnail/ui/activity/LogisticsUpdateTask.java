/*
 * Appends the list parsed by LogisticsCallback to the activity's adapter and switches the activity
 * to its complete or empty state.
 */
package com.galroza.flyingsnail.ui.activity;

import java.util.List;

class LogisticsUpdateTask implements Runnable {
    final LogisticsCallback parent;
    final List list;

    LogisticsUpdateTask(LogisticsCallback parent,List list){
        this.parent = parent;
        this.list = list;
        }

    @Override
    public void run(){
        parent.activity.adapter.addData(list);
        // The check uses the adapter's total count, so items added earlier keep the complete state
        // even when this list is empty.
        if(parent.activity.adapter.getItemCount() > 0){
            parent.activity.showComplete();
            }else { parent.activity.showEmpty(); }

        }
}
