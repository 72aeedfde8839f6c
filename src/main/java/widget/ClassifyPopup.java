package widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down of category names under a tab bar (the speaker categories). The current category is
 * highlighted; tapping a name tells the listener its position. The listener usually moves the
 * pager and dismisses the popup. Built in code, four names a row.
 */
public class ClassifyPopup extends PopupWindow {

    /** Told which category was tapped. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final int COLUMNS = 4;
    private static final int SELECTED_COLOR = Color.parseColor("#3C7BFF");
    private static final int NORMAL_COLOR = Color.parseColor("#333333");

    private final Context context;
    private final List<String> names;
    private final int selected;
    private OnItemClickListener listener;

    public ClassifyPopup(Context context, List<String> names, int selected) {
        super(context);
        this.context = context;
        this.names = names == null ? new ArrayList<String>() : new ArrayList<>(names);
        this.selected = selected;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setContentView(buildContent());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the popup right under anchor. */
    public void show(View anchor) {
        showAsDropDown(anchor, 0, 0, Gravity.START);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private View buildContent() {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        grid.setPadding(dp(10), dp(10), dp(10), dp(10));
        for (int i = 0; i < names.size(); i++) {
            grid.addView(buildItem(i));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(grid, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private View buildItem(final int position) {
        TextView item = new TextView(context);
        item.setText(names.get(position));
        item.setGravity(Gravity.CENTER);
        item.setSingleLine(true);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        boolean isSelected = position == selected;
        item.setTextColor(isSelected ? SELECTED_COLOR : NORMAL_COLOR);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(14));
        background.setColor(isSelected ? Color.parseColor("#E8F0FF") : Color.parseColor("#F5F5F5"));
        item.setBackground(background);
        item.setPadding(dp(6), dp(6), dp(6), dp(6));
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        params.setMargins(dp(5), dp(5), dp(5), dp(5));
        item.setLayoutParams(params);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return item;
    }
}
