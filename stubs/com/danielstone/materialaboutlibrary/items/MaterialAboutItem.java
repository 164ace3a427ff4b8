// Stand-in for the material-about library (com.danielstone.materialaboutlibrary), which no
// registry reachable here serves: only what the app calls.
// An item is one row: its icon, its text, its subtext if any; a tap runs its click action.
package com.danielstone.materialaboutlibrary.items;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class MaterialAboutItem {
    private final int text;
    private final CharSequence subText;
    private final int subTextRes;
    private final int icon;
    private final MaterialAboutItemOnClickAction onClickAction;

    protected MaterialAboutItem(int text, CharSequence subText, int subTextRes, int icon,
            MaterialAboutItemOnClickAction onClickAction) {
        this.text = text;
        this.subText = subText;
        this.subTextRes = subTextRes;
        this.icon = icon;
        this.onClickAction = onClickAction;
    }

    protected abstract int getTextAppearance();

    /**
     * Here the item builds its own row. In the library, items carry no view code, and the list's
     * adapter makes their views.
     */
    public View createView(Context context) {
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setPadding(padding, padding, padding, padding);
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(icon);
        row.addView(iconView);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        TextView textView = new TextView(context);
        textView.setTextAppearance(context, getTextAppearance());
        textView.setText(text);
        texts.addView(textView);
        if (subText != null || subTextRes != 0) {
            TextView subTextView = new TextView(context);
            subTextView.setText(subText != null ? subText : context.getText(subTextRes));
            texts.addView(subTextView);
        }
        row.addView(texts);
        if (onClickAction != null) {
            row.setOnClickListener(v -> onClickAction.onClick());
        }
        return row;
    }
}
