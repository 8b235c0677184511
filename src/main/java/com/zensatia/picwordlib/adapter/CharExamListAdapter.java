/*
 * RecyclerView adapter that shows a list of example strings as rounded chips. The constructor
 * estimates their total width once and picks a short mode, where the chips fit the screen, or a
 * long mode that adds a spacer item at position 0. All chips share the supplied click listener and
 * carry their string as the view tag. setViewHolderColor switches between two background and text
 * color schemes.
 */
package com.zensatia.picwordlib.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.lib.base.util.PrefUtil;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.views.KPAFontTextView;

import java.util.List;

public class CharExamListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<String> itemList;

    /**
     * Width in pixels of the default display, read once in the constructor.
     */
    private int screenWidthPx;

    private Context m_context;

    private static final int TYPE_LONG_LIST = 0;
    private static final int TYPE_SHORT_LIST = 1;
    private static final int TYPE_SPACE = 2;
    private static final int TYPE_EXAM = 3;

    /**
     * Set only in the constructor, so changes to itemList afterwards do not change the mode.
     */
    private int displayType; // 0 - items are wider than the screen, 1 - items fit

    private View.OnClickListener onClickItem;

    private boolean m_displayImg;

    public CharExamListAdapter(Context context, List<String> itemList, View.OnClickListener onClickItem) {
        m_displayImg = true;
        m_context = context;
        this.itemList = itemList;
        this.onClickItem = onClickItem;

        WindowManager w = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display d = w.getDefaultDisplay();
        screenWidthPx = d.getWidth();

        StringBuilder sb = new StringBuilder();

        for(String s : itemList) {
            sb.append(s);
        }
        // view 너비 계산
        double itemsWidth = PrefUtil.dpToPx(context, (31 * itemList.size() + 13 * (sb.length() - itemList.size()) - 5));
        // item들의 넓이가 화면 전체 넓이보다 작은 경우
        if(itemsWidth <= screenWidthPx - PrefUtil.dpToPx(context, 12)) {
            displayType = TYPE_SHORT_LIST;
        }
        else {
            displayType = TYPE_LONG_LIST;
        }
    }

    @Override
    public int getItemCount() {
        // Long mode has one more position than there are strings, because position 0 holds the
        // spacer.
        if (displayType == TYPE_LONG_LIST) {
            return itemList.size() + 1;
        }
        else if (displayType == TYPE_SHORT_LIST) {
            return itemList.size();
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {

        // Only position 0 in long mode is a spacer, so every position in short mode is a chip.
        if (position == 0 && displayType == TYPE_LONG_LIST) {
            return TYPE_SPACE;
        } else {
            return TYPE_EXAM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExamViewHolder) {
            ExamViewHolder h = (ExamViewHolder)holder;
            String str;
            // In long mode, position - 1 skips the spacer slot, so position 1 shows the first
            // string.
            if (displayType == TYPE_LONG_LIST) {
                str = itemList.get(position - 1);
            } else if (displayType == TYPE_SHORT_LIST) {
                str = itemList.get(position);
            } else {
                str = "";
            }

            h.char_exam_kor.setText(str);
            // The shared onClickItem listener reads the tapped string from this tag.
            h.char_exam_kor.setTag(str);

            h.char_exam_kor.setOnClickListener(onClickItem);

            h.applyColor(m_displayImg);
        }
        else if (holder instanceof SpaceViewHolder) {
            SpaceViewHolder h = (SpaceViewHolder)holder;

            // 공백 설정
            int space = (int) (screenWidthPx / 2
                    - (screenWidthPx / 2.8 / 2 + screenWidthPx / 21 + PrefUtil.dpToPx(m_context, 28 + 1))
            );

            // The 0 height passed here is replaced only by whatever the layout params later
            // resolve to.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(space, 0);
            h.space_view.setLayoutParams(lp);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // item_charexam.xml을 inflate한 후에 ExamViewHolder를 생성(주어진 layout을 생성해서 ViewHolder에 넣어서 return)
        if (viewType == TYPE_EXAM) {
            View v = LayoutInflater.from(m_context).inflate(R.layout.item_charexam, parent, false);
            return new ExamViewHolder(v);
        }
        else if (viewType == TYPE_SPACE) {
            View v = LayoutInflater.from(m_context).inflate(R.layout.item_space, parent, false);
            return new SpaceViewHolder(v);
        }
        return null;
    }


    public class ExamViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout char_exam_kor_wrap;
        public KPAFontTextView char_exam_kor;

        public ExamViewHolder(View itemView) {
            super(itemView);
            char_exam_kor_wrap = itemView.findViewById(R.id.char_exam_kor_wrap);
            char_exam_kor = itemView.findViewById(R.id.char_exam_kor);
        }

        /**
         * Resources are looked up on each bind. True selects rounded_button2 with white_trans20
         * text, and false selects the darker pair.
         */
        public void applyColor(boolean displayImg) {
            // color id -> color code
            int color1 = m_context.getResources().getColor(R.color.white_trans20);
            int color2 = m_context.getResources().getColor(R.color.s80000000);

            // rect_draw id -> drawable obj
            Drawable rect1 = m_context.getResources().getDrawable(R.drawable.rounded_button2);
            Drawable rect2 = m_context.getResources().getDrawable(R.drawable.rounded_button_s14000000);

            // applying
            if (displayImg) {
                 char_exam_kor_wrap.setBackground(rect1);
                 char_exam_kor.setTextColor(color1);
            } else {
                 char_exam_kor_wrap.setBackground(rect2);
                 char_exam_kor.setTextColor(color2);
            }
        }
    }

    public class SpaceViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout space_view;

        public SpaceViewHolder(View itemView) {
            super(itemView);
            space_view = (LinearLayout)itemView;
        }
    }


    /**
     * Stores the flag and asks for a rebind of all visible items. onBindViewHolder passes
     * m_displayImg to applyColor, so every item bound after the flag is stored uses the new
     * scheme.
     */
    public void setViewHolderColor(boolean displayImg) {
        // set data again..
        notifyDataSetChanged();

        m_displayImg = displayImg;
    }

}
