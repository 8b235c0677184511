/*
 * ViewPager adapter that loads all hanzi under one parent from the database once, in the
 * constructor, and splits them into pages of ten. Each page is a grid with its own
 * BoosuItemListAdapter. A selection in any page's grid is forwarded to the listener set by
 * setOnItemClickListener. Because getItemPosition returns POSITION_NONE, updateData makes the
 * pager destroy and rebuild every page.
 */
package com.zensatia.picwordlib.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.lib.base.net.ResultCallback;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.database.DatabaseManager;
import com.zensatia.picwordlib.model.HanziItem;

import java.util.ArrayList;
import java.util.List;

public class BoosuPagerAdapter extends PagerAdapter {
    private ResultCallback<String> m_onItemSelectedListener;
    private long m_openTimeStamp;
    private Context m_context;
    private List<HanziItem> m_resultList;

    public BoosuPagerAdapter(Context context, String srchStr) {
        m_context = context;
        m_openTimeStamp = System.currentTimeMillis();
        hanziListUpdate(srchStr);
    }

    /**
     * Copies each cursor row into a HanziItem in cursor order and then closes the cursor. A null
     * cursor leaves an empty list, which still yields one empty page.
     */
    private void hanziListUpdate(String srchStr) {
        m_resultList = new ArrayList<>();

        DatabaseManager dm = DatabaseManager.getInstance(m_context);
        Cursor cursor = dm.getHanziDb().queryHanziByParent(srchStr);

        if (cursor != null) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                m_resultList.add(HanziItem.createFrom(cursor));
            }
            cursor.close();
        }

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // 한 페이지에 10개씩
        int n = m_resultList.size() / 10 + 1;
        // Computes size / 10 + 1 and removes the extra page when the size is a non-zero multiple
        // of ten. For example, 0 items give 1 page, 25 give 3 (2 + 1), and 30 give 3 (4 - 1).
        return m_resultList.size() != 0 && m_resultList.size() % 10 == 0 ? n - 1 : n;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are zero-based page indexes as text.
        return Integer.toString(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(m_context);
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.layout_grid, container, false);
        final BoosuItemListAdapter adapter = new BoosuItemListAdapter(m_context);

        List<HanziItem> list = new ArrayList<>();

        // The page starts at index position * 10, and the counter i stops the copy after ten items
        // or at the end of the list. For example, page 2 of 25 items gets indices 20 to 24.
        int p = position * 10;
        int i = 0;
        for (p = position * 10; p < m_resultList.size(); p++) {
            i++;
            if (i <= 10) {
                list.add(m_resultList.get(p));
            } else {
                break;
            }
        }

        adapter.setData(list);

        adapter.setOnItemSelectedListener(new ResultCallback<String>() {
            @Override
            public void onResult(String item) {
                // The pager's listener is read at tap time, so setting it after pages exist still
                // takes effect.
                BoosuPagerAdapter.this.m_onItemSelectedListener.onResult(item);
            }
        });
        RecyclerView grid = root.findViewById(R.id.grid);
        grid.setAdapter(adapter);

        // The inflated root is both the child added to the container and the key returned.
        // isViewFromObject matches it by identity, and destroyItem removes it.
        container.addView(root);
        return root;
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every page as stale on notifyDataSetChanged, so pages are rebuilt
        // instead of reused.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void setOnItemClickListener(ResultCallback<String> listener) {
        m_onItemSelectedListener = listener;
    }

    public void updateData() {
        notifyDataSetChanged();
    }
}
