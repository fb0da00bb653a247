/*
 * Builds a dialog listing items that the user ticks and then confirms. The Builder forwards items,
 * limits and preselection to one SelectAdapter. That adapter's selected map, from adapter position
 * to item, drives the checkboxes and is handed unchanged to OnSelectListener on confirm. maxCount
 * is enforced as rows are tapped, and minCount only when confirm is pressed. Set items before
 * preselecting, because selection stores the item found at each position at that moment.
 */
package com.galroza.flyingsnail.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.aop.SingleClick;
import com.galroza.flyingsnail.common.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * desc   : 选择对话框
 */
public final class SelectDialog {

    public static final class Builder extends UIDialog.Builder<Builder> {

        private final SelectAdapter adapter;

        private OnSelectListener listener;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.dialog_select);

            RecyclerView recyclerView = findViewById(R.id.rv_select_list);
            // 去除更新动画
            recyclerView.setItemAnimator(null);
            // Every setter below configures this one adapter instance.
            adapter = new SelectAdapter(getContext());
            recyclerView.setAdapter(adapter);
        }

        public Builder setItems(String... strings) {
            // Arrays.asList gives a fixed-size list backed by the varargs array.
            return setItems(Arrays.asList(strings));
        }

        public Builder setItems(int... ids) {
            // Ids resolve to strings now and in order, so row positions match id positions.
            List<String> strings = new ArrayList<>(ids.length);
            for (int id : ids) {
                strings.add(getString(id));
            }
            return setItems(strings);
        }

        /**
         * Raw List: rows show each element's toString().
         */
        public Builder setItems(List list) {
            adapter.setData(list);
            return this;
        }

        /**
         * Stores positions directly, without the maxCount check applied to taps.
         */
        public Builder selectItems(int... positions) {
            adapter.select(positions);
            return this;
        }

        /**
         * Switches to single choice (max 1, min 1) but keeps any rows already selected.
         */
        public Builder reset() {
            adapter.reset();
            return this;
        }

        public Builder setMinCount(int minCount) {
            adapter.setMinCount(minCount);
            return this;
        }

        /**
         * A value of 1 also makes each new tap replace the previous choice.
         */
        public Builder setMaxCount(int maxCount) {
            adapter.setMaxCount(maxCount);
            return this;
        }

        public Builder setListener(OnSelectListener listener) {
            this.listener = listener;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_ui_cancel) {
                autoDismiss();
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            } else if (viewId == R.id.tv_ui_confirm) {
                // This is the adapter's own map object, not a copy.
                HashMap selected = adapter.getSelected();
                // Example: minCount 2 with one ticked row gives 1 < 2, so the hint shows 2 and the
                // dialog stays open.
                if (selected.size() < adapter.getMinCount()) {
                    ToastUtils.show(String.format(
                            getString(R.string.select_min_hint),
                            adapter.getMinCount()));
                    return;
                }
                autoDismiss();
                if (listener != null) {
                    listener.onConfirm(getDialog(), selected);
                }
            }
        }
    }

    private final static class SelectAdapter extends BaseAdapter<Object>
            implements BaseAdapter.OnItemClickListener {

        /**
         * 最大选中数量
         */
        private int maxCount = Integer.MAX_VALUE;
        /**
         * 最小选中数量
         */
        private int minCount = 1;
        /**
         * 已选集合
         */
        @SuppressLint("UseSparseArrays")
        private final HashMap<Integer, Object> selected = new HashMap<>();

        private SelectAdapter(Context context) {
            super(context);

            setOnItemClickListener(this);
        }

        private void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        private void setMinCount(int minCount) {
            this.minCount = minCount;
        }

        private int getMinCount() {
            return minCount;
        }

        private HashMap<Integer, Object> getSelected() {
            return selected;
        }

        /**
         * Both limits must be 1; with maxCount 1 and a larger minCount, a re-tap still removes the
         * selected row.
         */
        private boolean isSingleChoice() {
            return maxCount == 1 && minCount == 1;
        }

        private void reset() {
            setMaxCount(1);
            setMinCount(1);
        }

        @NonNull
        @Override
        public SelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SelectViewHolder();
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // A re-tap deselects except in single choice, where the only choice stays; dropping
            // below minCount is caught on confirm.
            if (selected.containsKey(position)) {

                // 如果不是单选模式
                if (!isSingleChoice()) {
                    selected.remove(position);
                    notifyItemChanged(position);
                }
            } else {
                // 重置于选中状态的item
                if (maxCount == 1) {
                    selected.clear();
                    notifyDataSetChanged();
                }
                // Example: maxCount 3 with three rows ticked gives 3 < 3 false, so a fourth tap
                // only shows the hint.
                if (selected.size() < maxCount) {
                    selected.put(position, getItem(position));
                    notifyItemChanged(position);
                } else {
                    ToastUtils.show(String.format(
                            getString(R.string.select_max_hint),
                            maxCount));
                }
            }
        }

        /**
         * Redraws all rows, as any positions may have changed.
         */
        private void select(int... position) {
            for (int p : position) {
                selected.put(p, getItem(p));
            }
            notifyDataSetChanged();
        }

        final class SelectViewHolder extends BaseViewHolder {

            private final TextView titleText;
            private final CheckBox checkBox;

            SelectViewHolder() {
                super(R.layout.item_select);
                titleText = findViewById(R.id.tv_select_text);
                checkBox = findViewById(R.id.tv_select_checkbox);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onBindView(int position) {
                titleText.setText(getItem(position).toString());

                // Checked state is re-read from the map on every bind, so recycled views show the
                // right state.
                checkBox.setChecked(selected.containsKey(position));

                // Both branches keep the checkbox from toggling on its own taps, so only the row
                // click changes state.
                if (maxCount == 1) {
                    checkBox.setClickable(false);
                } else {
                    checkBox.setEnabled(false);
                }
            }
        }
    }

    @SuppressWarnings("all")
    public interface OnSelectListener<T> {
        /**
         * selected maps each adapter position to the item there.
         */
        void onConfirm(BaseDialog dialog, HashMap<Integer, T> selected);

        void onCancel(BaseDialog dialog);
    }
}
