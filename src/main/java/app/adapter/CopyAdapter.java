/*
 * Always reports ten rows of the copy item layout, whatever data the adapter holds.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;

public final class CopyAdapter extends BaseAdapter<String> {

    public CopyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so the list shows ten rows even when the adapter holds no data, and
        // more data adds none.
        return 10;
    }

    @NonNull
    @Override
    public CopyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CopyViewHolder();
    }

    final class CopyViewHolder extends ViewHolder {

        CopyViewHolder() {
            super(R.layout.item_copy);
        }

        @Override
        public void onBindView(int position) {

        }
    }
}
