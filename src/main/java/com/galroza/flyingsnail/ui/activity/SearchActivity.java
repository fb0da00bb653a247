/*
 * Lets the user start a search. initData shows two fixed tab titles and requests 10 hot words
 * through HotWordCallback. It also loads saved history from searchHistory.txt in
 * FileUtil.getDirPath, a JSON string array parsed with SearchHistoryTypeRef. onClick either wipes
 * the history from memory and disk or runs a search: short keys are saved newest last, then
 * SearchContentActivity opens with the key and the position field. The history labels are redrawn
 * after a wipe and on every resume.
 */
package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.zhengsr.tablib.view.adapter.LabelFlowAdapter;
import com.zhengsr.tablib.view.flow.LabelFlowLayout;
import com.zhengsr.tablib.view.flow.TabFlowLayout;

import app.http.FileUtil;
import app.http.HttpUtils;
import app.http.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends MyActivity{
    @BindView(R.id.et_word)
    EditText et_word;
    @BindView(R.id.labelFlowLayout)
    LabelFlowLayout labelFlowLayout;
    @BindView(R.id.tabflowLayout)
    TabFlowLayout tabFlowLayout;
    @BindView(R.id.labelFlowLayout_history)
    LabelFlowLayout labelFlowLayout_history;

    @BindView(R.id.ll)
    LinearLayout ll;

    private LabelFlowAdapter historyAdapter;
    List<String> historyList =new ArrayList<>();

    /**
     * Defaults to 0 and is forwarded as the "position" extra; nothing in this class assigns it.
     */
    int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        List<String> titles= new ArrayList<>(Arrays.asList("淘宝","拼多多"));
        SearchTagAdapter stagAdapter=new SearchTagAdapter(SearchActivity.this,R.layout.tab_title_bold,titles);
        tabFlowLayout.setAdapter(stagAdapter);

        loadHotWords();

        setOnClickListener(new int[]{R.id.iv_delete,R.id.tv_search});

        // Without the file, historyList stays the empty list created at its declaration.
        if (FileUtil.fileExists(FileUtil.getDirPath(SearchActivity.this)+"searchHistory.txt")){
            historyList= JSON.parseObject(FileUtil.readFile(FileUtil.getDirPath(SearchActivity.this)+"searchHistory.txt","utf_8"),new SearchHistoryTypeRef(SearchActivity.this));
        }
        // The adapter is built after the file is read, so it receives the loaded list. Later code
        // only mutates that list object and never reassigns historyList.
        labelFlowLayout_history.setAdapter(historyAdapter=new SearchHistoryAdapter(SearchActivity.this, R.layout.item_textview,historyList));
    }

    @Override
    protected void initListener() {
    }


    private void loadHotWords(){
        HashMap<String,Object> map=new HashMap<>();
        map.put("count",10);
        HttpUtils.post2(ApiUrls.appHotKey,map,null,new HotWordCallback(SearchActivity.this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_delete:
                // Clears memory and file, hides the history block ll, then redraws the labels.
                historyList.clear();
                FileUtil.deleteFile(FileUtil.getDirPath(SearchActivity.this)+"searchHistory.txt");
                ll.setVisibility(View.GONE);
                historyAdapter.notifyDataChanged();
                break;
            case R.id.tv_search:
                // Appending to "" turns the Editable into a String; an empty key does nothing.
                String key=""+et_word.getText();
                if (StringUtils.isNotEmpty(key)){
                    // Keys of 14 or more characters are searched but not saved: a 13-character key
                    // is stored, a 14-character one is not.
                    if (key.length()<14){
                        // A repeated key moves to the end, so ["a","b"] followed by a search for
                        // "a" becomes ["b","a"] rather than gaining a second "a".
                        if (historyList.contains(key)){
                            historyList.remove(key);
                        }
                        historyList.add(key);
                        ll.setVisibility(View.VISIBLE);
                        // The whole list is written back as JSON after each save.
                        FileUtil.writeFile(FileUtil.getDirPath(SearchActivity.this)+"searchHistory.txt", JSON.toJSONString(historyList),false);
                    }
                    Intent intent=new Intent(SearchActivity.this,SearchContentActivity.class);
                    intent.putExtra("key",key);
                    intent.putExtra("position",position);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // Redraws the history on every resume, for example after returning from
        // SearchContentActivity.
        super.onResume();
        historyAdapter.notifyDataChanged();
    }
}
