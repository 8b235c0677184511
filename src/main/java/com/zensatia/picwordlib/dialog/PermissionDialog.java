/*
 * Lists the permissions a caller asks for, each with a title, description, icon and granted flag,
 * and reports the user's choice through a DialogInterface.OnClickListener. Callers chain the add
 * methods and setColors before the first show, because onCreate calls initViews, which builds the
 * list and applies the colors once. Approval sends BUTTON_POSITIVE and cancel sends
 * BUTTON_NEGATIVE before dismissing; back dismisses with no callback.
 */
package com.zensatia.picwordlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.adapter.PermissionListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class PermissionDialog extends Dialog implements View.OnClickListener {
    private final Context context;

    /**
     * Plain holder for one list row; granted is passed through as given and not checked here.
     */
    public class PermissionItem {
        public String title;
        public String description;
        public int iconRes;
        public boolean granted;

        public PermissionItem(String title, String desc, int iconRes, boolean granted) {
            this.title = title;
            this.description = desc;
            this.granted = granted;
            this.iconRes = iconRes;
        }
    }

    private View contentView;

    private ScrollView listScroll;
    private RecyclerView permissionList;
    private PermissionListAdapter adapter;

    private Button cancelButton;
    private Button approvalButton;

    /**
     * Keyed by the localized title, so adding the same kind twice replaces the earlier entry; the
     * map's iteration order decides row order.
     */
    private final HashMap<String, PermissionItem> permissions;

    private DialogInterface.OnClickListener clickListener;

    /**
     * These hold color resource ids, not color values; applyColors resolves them through getColor.
     */
    private int underlineColor = R.color.s2efaa718;
    private int approvalBgColor = R.color.s2efaa718;
    private int approvalTextColor = R.color.black;

    /**
     * Title removal and the transparent background are set here, ahead of the content set in
     * initViews.
     */
    public PermissionDialog(@NonNull Context context, DialogInterface.OnClickListener clickListener) {
        super(context, android.R.style.Theme_Black_NoTitleBar);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //타이틀바 제거
        this.context = context;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //투명
        permissions = new HashMap<>();
        this.clickListener = clickListener;
    }

    /**
     * Needs the content view in place, so it runs from initViews after setContentView.
     */
    private void applyColors() {
        findViewById(R.id.btn_approval).setBackgroundColor(context.getResources().getColor(approvalBgColor));
        findViewById(R.id.txt_underline).setBackgroundColor(context.getResources().getColor(underlineColor));
        ((Button) findViewById(R.id.btn_approval)).setTextColor(context.getResources().getColor(approvalTextColor));
    }

    private void initViews() {
        setContentView(R.layout.dialog_permission_list);

        contentView = findViewById(R.id.content);

        cancelButton = findViewById(R.id.btn_cancel);
        approvalButton = findViewById(R.id.btn_approval);

        listScroll = findViewById(R.id.list_scroll);
        permissionList = findViewById(R.id.permission_list);
        permissionList.setLayoutManager(new LinearLayoutManager(context));

        adapter = new PermissionListAdapter(context);
        permissionList.setAdapter(adapter);
        // The adapter gets a copy of the map's values at creation, so permissions added after the
        // first show never appear.
        adapter.setData(new ArrayList<>(permissions.values()));

        // Skipped when no permission was added, leaving the scroll area at its layout height.
        if(permissions != null && permissions.size() > 0) {
            // Posted so it runs after layout, when measured heights are known; the scroll area is
            // capped at half the content height, e.g. a 900 px list inside 1200 px content gets
            // 600 px.
            listScroll.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams params = listScroll.getLayoutParams();
                    params.height = (int) Math.min(permissionList.getMeasuredHeight(), contentView.getMeasuredHeight() * 0.5);
                    listScroll.setLayoutParams(params);
                    listScroll.computeScroll();
                }
            });
        }

        applyColors();

        cancelButton.setOnClickListener(this);
        approvalButton.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public PermissionDialog addLocationPermission(boolean needed, boolean granted) {
        // When needed is false nothing is added; each add method returns this for chaining.
        if(needed) {
            permissions.put(context.getResources().getString(R.string.str_location),
                    new PermissionItem(context.getResources().getString(R.string.str_location),
                            context.getResources().getString(R.string.str_location_desc),
                            R.drawable.icon_athrt_1, granted));
        }

        return this;
    }

    public PermissionDialog addAlertWindowPermission(boolean needed, boolean granted) {
        if(needed) {
            permissions.put(context.getResources().getString(R.string.str_alert_window),
                    new PermissionItem(context.getResources().getString(R.string.str_alert_window),
                            context.getResources().getString(R.string.str_alert_window_desc),
                            R.drawable.icon_athrt_3, granted));
        }

        return this;
    }

    public PermissionDialog addPhoneStatePermission(boolean needed, boolean granted) {
        if(needed) {
            permissions.put(context.getResources().getString(R.string.str_phone_state),
                    new PermissionItem(context.getResources().getString(R.string.str_phone_state),
                            context.getResources().getString(R.string.str_phone_state_desc),
                            R.drawable.icon_athrt_2, granted));
        }

        return this;
    }

    /**
     * Arguments are bg, divider, text, in that order, each a color resource id.
     */
    public PermissionDialog setColors(int bg, int divider, int textColor) {
        this.underlineColor = divider;
        this.approvalBgColor = bg;
        this.approvalTextColor = textColor;

        return this;
    }

    @Override
    public void onBackPressed() {
        // Closes without calling the listener, so neither button value is reported for back.
        super.dismiss();
        dismiss();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if(id == approvalButton.getId()) {
            // Exceptions from the listener are caught and printed so the dialog still dismisses
            // afterwards.
            try {
                if(clickListener != null) {
                    clickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
                }
            }catch(Exception e) {
                e.printStackTrace();
            }
            dismiss();
        }else if(id == cancelButton.getId()) {
            // Cancel mirrors approval with BUTTON_NEGATIVE and the same catch-and-dismiss
            // handling.
            try {
                if(clickListener != null) {
                    clickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
                }
            }catch(Exception e) {
                e.printStackTrace();
            }
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();

    }

    @Override
    public void show() {
        super.show();
    }
}
