/*
 * Binds each QuestionBean.ListBean to the item_question layout, showing its son_q text in one
 * TextView.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.QuestionBean;

public final class QuestionAdapter extends BaseAdapter<QuestionBean.ListBean> {

    public QuestionAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionViewHolder();
    }

    final class QuestionViewHolder extends BaseViewHolder {
        @BindView(R.id.tv)
        TextView tv;

        QuestionViewHolder() {
            super(R.layout.item_question);
        }

        @Override
        public void onBindView(int position) {
            QuestionBean.ListBean listBean=getItem(position);
            // Only son_q is displayed; other fields of the list bean play no part in this row.
            tv.setText(listBean.getSon_q());
        }
    }
}
