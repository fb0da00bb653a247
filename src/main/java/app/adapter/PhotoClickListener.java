/*
 * Opens the image activity with the adapter's image list and the position of the tapped photo.
 */
package app.adapter;

import android.view.View;

import com.galroza.flyingsnail.ui.activity.ImageActivity;

import java.util.ArrayList;

class PhotoClickListener implements View.OnClickListener{
    FaquanPhotoAdapter.FaquanPhotoViewHolder holder;
    int position;

    public PhotoClickListener(FaquanPhotoAdapter.FaquanPhotoViewHolder holder,int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The cast needs the data list to be an ArrayList at runtime; any other List type throws
        // ClassCastException here.
        ImageActivity.start(holder.adapter.getContext(), (ArrayList<String>) holder.adapter.getData(), position);
    }
}
