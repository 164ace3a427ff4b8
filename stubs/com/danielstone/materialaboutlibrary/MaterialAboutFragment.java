// Stand-in for the material-about library (com.danielstone.materialaboutlibrary), which no
// registry reachable here serves: only what the app calls.
// The fragment shows the list's cards, one under another, in the theme that getTheme() names.
package com.danielstone.materialaboutlibrary;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.danielstone.materialaboutlibrary.items.MaterialAboutItem;
import com.danielstone.materialaboutlibrary.model.MaterialAboutCard;

public abstract class MaterialAboutFragment extends Fragment {

    protected abstract com.danielstone.materialaboutlibrary.model.MaterialAboutList getMaterialAboutList(Context context);

    protected abstract int getTheme();

    /**
     * This stub builds every card at once as CardViews in a vertical LinearLayout inside a
     * ScrollView, whereas the library itself lists the cards in a RecyclerView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = new ContextThemeWrapper(requireActivity(), getTheme());
        int margin = (int) (8 * context.getResources().getDisplayMetrics().density);
        LinearLayout cards = new LinearLayout(context);
        cards.setOrientation(LinearLayout.VERTICAL);
        for (MaterialAboutCard card : getMaterialAboutList(context).getCards()) {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            if (card.getTitle() != 0) {
                TextView title = new TextView(context);
                title.setText(card.getTitle());
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setPadding(2 * margin, 2 * margin, 2 * margin, 0);
                column.addView(title);
            }
            for (MaterialAboutItem item : card.getItems()) {
                column.addView(item.createView(context));
            }
            CardView cardView = new CardView(context);
            cardView.addView(column);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, 0);
            cards.addView(cardView, params);
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(cards);
        return scrollView;
    }
}
