package androidx.cardview;

public final class R {

    public static final class attr {
        public static final int cardBackgroundColor = 2130903231;
        public static final int cardCornerRadius = 2130903232;
        public static final int cardElevation = 2130903233;
        public static final int cardMaxElevation = 2130903235;
        public static final int cardPreventCornerOverlap = 2130903236;
        public static final int cardUseCompatPadding = 2130903237;
        public static final int cardViewStyle = 2130903238;
        public static final int contentPadding = 2130903385;
        public static final int contentPaddingBottom = 2130903386;
        public static final int contentPaddingLeft = 2130903388;
        public static final int contentPaddingRight = 2130903389;
        public static final int contentPaddingTop = 2130903391;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131034163;
        public static final int cardview_light_background = 2131034164;
        public static final int cardview_shadow_end_color = 2131034165;
        public static final int cardview_shadow_start_color = 2131034166;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131099748;
        public static final int cardview_default_elevation = 2131099749;
        public static final int cardview_default_radius = 2131099750;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131886099;
        public static final int CardView = 2131886367;
        public static final int CardView_Dark = 2131886368;
        public static final int CardView_Light = 2131886369;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CardView = {16843071, 16843072, 2130903231, 2130903232, 2130903233, 2130903235, 2130903236, 2130903237, 2130903385, 2130903386, 2130903388, 2130903389, 2130903391};
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {
        }
    }

    private R() {
    }
}
