/*
 * Handles the search button of the home dialog. It dismisses the dialog and opens
 * SearchContentActivity with the data's title as "key" and its item_id as "item_id", reaching
 * HomeActivity through the parent chain.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;

class HomeSearchDialogListener implements com.hjq.base.BaseDialog.OnClickListener {
    final HomeDialogTask parent;

    HomeSearchDialogListener(HomeDialogTask parent){
        this.parent = parent;
        }

    @Override
    public void onClick(com.hjq.base.BaseDialog dialog,View view){
        dialog.dismiss();
        Intent intent=new Intent(parent.parent.activity, SearchContentActivity.class);
        intent.putExtra("key",parent.data.getString("title"));
        intent.putExtra("item_id",parent.data.getString("item_id"));
        parent.parent.activity.startActivity(intent);
        }
}
