// Stand-in for the material-about library (com.danielstone.materialaboutlibrary), which no
// registry reachable here serves: only what the app calls.
package com.danielstone.materialaboutlibrary.items;

public class MaterialAboutActionItem extends MaterialAboutItem {

    private MaterialAboutActionItem(Builder builder) {
        super(builder.text, builder.subText, builder.subTextRes, builder.icon, builder.onClickAction);
    }

    @Override
    protected int getTextAppearance() {
        return android.R.style.TextAppearance_Medium;
    }

    public static class Builder {
        private int text;
        private CharSequence subText;
        private int subTextRes;
        private int icon;
        private MaterialAboutItemOnClickAction onClickAction;

        public Builder text(int text) {
            this.text = text;
            return this;
        }

        public Builder subText(CharSequence subText) {
            this.subText = subText;
            return this;
        }

        public Builder subText(int subTextRes) {
            this.subTextRes = subTextRes;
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

        public MaterialAboutActionItem build() {
            return new MaterialAboutActionItem(this);
        }
    }
}
