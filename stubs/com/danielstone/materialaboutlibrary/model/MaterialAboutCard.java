// Stand-in for the material-about library (com.danielstone.materialaboutlibrary), which no
// registry reachable here serves: only what the app calls.
package com.danielstone.materialaboutlibrary.model;

import com.danielstone.materialaboutlibrary.items.MaterialAboutItem;

import java.util.ArrayList;
import java.util.List;

public class MaterialAboutCard {
    private final int title;
    private final List<MaterialAboutItem> items;

    private MaterialAboutCard(Builder builder) {
        title = builder.title;
        items = builder.items;
    }

    /** The title's string resource, 0 for a card without a title. */
    public int getTitle() {
        return title;
    }

    public List<MaterialAboutItem> getItems() {
        return items;
    }

    public static class Builder {
        private int title;
        private final List<MaterialAboutItem> items = new ArrayList<>();

        public Builder title(int title) {
            this.title = title;
            return this;
        }

        public Builder addItem(MaterialAboutItem item) {
            items.add(item);
            return this;
        }

        public MaterialAboutCard build() {
            return new MaterialAboutCard(this);
        }
    }
}
