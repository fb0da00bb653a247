/*
 * Lists plain strings, one text row each from the status item layout.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;

public final class StatusAdapter extends BaseAdapter<String> {

    public StatusAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // A new holder per call; the view type is ignored, so all rows share the layout.
        return new StatusViewHolder();
    }

    final class StatusViewHolder extends ViewHolder {


        @BindView(R.id.tv_status_text)
        TextView mTextView;

        StatusViewHolder() {
            super(R.layout.item_status);
        }

        @Override
        public void onBindView(int position) {
            // The string is shown as is; setText with a null item leaves the view empty.
            mTextView.setText(getItem(position));
        }
    }
}
