/*
 * Pins down the rules the search and list screens follow: what the search history keeps and in
 * what order, when an item id replaces the typed keyword, and that the one-yuan list stays empty
 * when no seeded good is cheap enough.
 */
package com.galroza.flyingsnail.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.galroza.flyingsnail.AppTestCase;
import com.galroza.flyingsnail.R;

import org.junit.Test;

import java.util.Arrays;

import app.http.FileUtil;

/** Rules the goods and search jobs rest on. */
public class GoodsRulesTest extends AppTestCase {

    @Test
    public void historyKeepsShortKeysOnceWithTheNewestLast() {
        SearchActivity search = start(SearchActivity.class);
        // Four searches are made, one a repeat of 零食 and one a 14-character key. The saved list
        // ends as 连衣裙 then 零食, so the repeat moved 零食 to the end and the long key was not kept.
        for (String key : new String[]{"零食", "连衣裙", "零食", "一二三四五六七八九十一二三四"}) {
            search.et_word.setText(key);
            search.findViewById(R.id.tv_search).performClick();
            // Every key, kept or not, is passed on to the results screen.
            assertEquals(key, next(search).getStringExtra("key"));
        }
        // History is read straight from the screen's file as a JSON array.
        String saved = FileUtil.readFile(FileUtil.getDirPath(search) + "searchHistory.txt", "utf_8");
        assertEquals(Arrays.asList("连衣裙", "零食"), JSON.parseArray(saved, String.class));
    }

    @Test
    public void anItemIdReplacesTheKeywordOnTheTaobaoTabOnly() {
        guest();
        SearchContentActivity results = start(SearchContentActivity.class, new Intent(app, SearchContentActivity.class)
                .putExtra("key", "夏季纯棉T恤").putExtra("item_id", "1002").putExtra("position", 0));
        // On the Taobao tab the item id wins over the keyword, so only 1002 is found.
        waitFor(() -> results.adapter.getItemCount() == 1);
        assertEquals(Arrays.asList("纯棉短袖T恤"), rowTitles(results.rv));
        ((ViewGroup) results.tabFlowLayout.getChildAt(0)).getChildAt(1).performClick();
        // The second tab searches by keyword, finds nothing and shows the hint layout.
        waitFor(() -> results.hintLayout.isShowing());
        assertEquals(0, results.adapter.getItemCount());
        // back on the Taobao tab, a newly typed term is searched instead of the item id
        ((ViewGroup) results.tabFlowLayout.getChildAt(0)).getChildAt(0).performClick();
        waitFor(() -> results.adapter.getItemCount() == 1);
        results.et_content.setText("零食");
        results.findViewById(R.id.tv_search).performClick();
        waitFor(() -> results.adapter.getItemCount() == 2);
        assertEquals(Arrays.asList("坚果零食大礼包", "香辣零食小包装"), rowTitles(results.rv));
    }

    @Test
    public void theOneYuanListAsksForGoodsUpToTwoYuan() {
        ShopActivity shop = start(ShopActivity.class, new Intent(app, ShopActivity.class).putExtra("title", "一元购"));
        // lastId is awaited as the sign that the reply was handled. The list stays empty because
        // the cheapest good seen elsewhere is 6.90.
        waitFor(() -> shop.lastId != null);
        assertEquals(0, shop.adapter.getItemCount());
        assertEquals(View.GONE, shop.ll.getVisibility());
    }
}
