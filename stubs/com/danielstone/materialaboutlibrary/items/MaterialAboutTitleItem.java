// Stand-in for the material-about library (com.danielstone.materialaboutlibrary), which no
// registry reachable here serves: only what the app calls.
package com.danielstone.materialaboutlibrary.items;

public class MaterialAboutTitleItem extends MaterialAboutItem {

    private MaterialAboutTitleItem(Builder builder) {
        super(builder.text, null, builder.desc, builder.icon, builder.onClickAction);
    }

    @Override
    protected int getTextAppearance() {
        return android.R.style.TextAppearance_Large;
    }

    public static class Builder {
        private int text;
        private int desc;
        private int icon;
        private MaterialAboutItemOnClickAction onClickAction;

        public Builder text(int text) {
            this.text = text;
            return this;
        }

        public Builder desc(int desc) {
            this.desc = desc;
            return this;
        }

        public Builder icon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setOnClickAction(MaterialAboutItemOnClickAction onClickAction) {
            this.onClickAction = onClickAction;
            return this;
        }

        public MaterialAboutTitleItem build() {
            return new MaterialAboutTitleItem(this);
        }
    }
}
