/*
 * Lists permission items, each with an icon, a title, a description and a label. setData replaces
 * the list and refreshes every row, and binding copies the fields of a
 * PermissionDialog.PermissionItem into the row. The label comes from the item's granted flag: true
 * shows str_mandatory and false shows str_option.
 */
package com.zensatia.picwordlib.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.dialog.PermissionDialog;

import java.util.List;

public class PermissionListAdapter extends RecyclerView.Adapter<PermissionListAdapter.VH> {

    private static final String TAG = "PermissionListAdapter";

    private final Context m_context;
    /**
     * Stays null until setData, and getItemCount returns 0 until then, so no row is bound before
     * data arrives.
     */
    private List<PermissionDialog.PermissionItem> m_list;

    private boolean m_lockMode = false;

    public PermissionListAdapter(Context ctx) {
        m_context = ctx;
    }

    @Override
    public int getItemCount() {
        if (m_list == null) return 0;
        return m_list.size();
    }


    /**
     * The caller's list is held by reference. Later changes to it show only after another setData
     * or notify call.
     */
    public void setData(List<PermissionDialog.PermissionItem> list) {
        m_list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.setData(m_list.get(position));
    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View vg = inflater.inflate(R.layout.permission_vg, parent, false);
        return new VH(vg);
    }

    public class VH extends RecyclerView.ViewHolder {

        private ImageView iv;
        private TextView titleTxt;
        private TextView descTxt;
        private TextView mandatoryTxt;

        Context context;

        private PermissionDialog.PermissionItem mItem;



        public VH(@NonNull View itemView) {
            super(itemView);

            context = itemView.getContext();

            iv = itemView.findViewById(R.id.img);
            titleTxt = itemView.findViewById(R.id.title);
            descTxt = itemView.findViewById(R.id.desc);
            mandatoryTxt = itemView.findViewById(R.id.mandatory);

        }

        /**
         * The annotation silences the lint warning for calling Resources.getDrawable without a
         * theme.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        public void setData(PermissionDialog.PermissionItem item) {
            mItem = item;
            iv.setImageDrawable(context.getResources().getDrawable(item.iconRes));
            titleTxt.setText(item.title);
            descTxt.setText(item.description);

            // The label text is picked by granted alone; the icon, title and description do not
            // affect it.
            if (item.granted) {
                mandatoryTxt.setText(context.getResources().getString(R.string.str_mandatory));

            } else {
                mandatoryTxt.setText(context.getResources().getString(R.string.str_option));

            }

        }
    }
}
