/*
 * Shows QuestionBean entries as titles using their parent_q text and highlights the entry at
 * selectedPosition with an accent color and a visible indicator view.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.QuestionBean;

public final class QuestionTitleAdapter extends BaseAdapter<QuestionBean> {

    /**
     * Starts at 0, so the first title is highlighted until setSelectedPosition is called; a value
     * outside the list highlights none.
     */
    private int selectedPosition;

    public QuestionTitleAdapter(Context context) {
        super(context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition=selectedPosition;
        // Every row is rebound so the old highlight is cleared and the new one drawn.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuestionTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionTitleViewHolder();
    }

    final class QuestionTitleViewHolder extends BaseViewHolder {
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.view)
        View view;

        QuestionTitleViewHolder() {
            super(R.layout.item_question_title);
        }

        @Override
        public void onBindView(int position) {
            QuestionBean listBean = getItem(position);
            tv.setText(listBean.getParent_q());
            // Both branches set color and indicator because holders are recycled; a row that was
            // once selected would otherwise stay highlighted.
            if (selectedPosition == position) {
                tv.setTextColor(Color.parseColor("#FFB873"));
                view.setVisibility(View.VISIBLE);
            } else {
                tv.setTextColor(Color.parseColor("#999999"));
                // INVISIBLE keeps the indicator's space, so titles don't shift when the selection
                // moves.
                view.setVisibility(View.INVISIBLE);

            }
        }
    }
}
