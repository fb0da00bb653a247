/*
 * Lists plain strings as radio buttons and keeps the one selected position in the adapter instead
 * of in the buttons, so the choice survives view recycling. Callers change it through
 * setSelectedPosition.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;

public final class FeedbackAdapter extends BaseAdapter<String> {
    /**
     * -1 matches no position, so nothing is checked until a selection is made. Both branches in
     * onBindView set the checked state, because a recycled button keeps its last one.
     */
    private int selectedPosition = -1;

    public FeedbackAdapter(Context context) {
        super(context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh rebinds every visible row, which is what clears the old choice. Moving
        // from 0 to 2 rebinds row 0 unchecked and row 2 checked.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FeedbackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedbackViewHolder();
    }

    final class FeedbackViewHolder extends BaseViewHolder {
        @BindView(R.id.rb)
        RadioButton rb;

        FeedbackViewHolder() {
            super(R.layout.item_feedback);
        }

        @Override
        public void onBindView(int position) {
            rb.setText(getItem(position));
            if (selectedPosition == position) {
                rb.setChecked(true);
            } else {
                rb.setChecked(false);
            }
        }
    }
}
