package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130903280;
        public static final int fontProviderAuthority = 2130903282;
        public static final int fontProviderCerts = 2130903283;
        public static final int fontProviderFetchStrategy = 2130903284;
        public static final int fontProviderFetchTimeout = 2130903285;
        public static final int fontProviderPackage = 2130903286;
        public static final int fontProviderQuery = 2130903287;
        public static final int fontStyle = 2130903288;
        public static final int fontWeight = 2130903290;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034341;
        public static final int notification_icon_bg_color = 2131034342;
        public static final int ripple_material_light = 2131034389;
        public static final int secondary_text_default_material_light = 2131034394;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099738;
        public static final int compat_button_inset_vertical_material = 2131099739;
        public static final int compat_button_padding_horizontal_material = 2131099740;
        public static final int compat_button_padding_vertical_material = 2131099741;
        public static final int compat_control_corner_material = 2131099742;
        public static final int notification_action_icon_size = 2131100602;
        public static final int notification_action_text_size = 2131100603;
        public static final int notification_big_circle_margin = 2131100604;
        public static final int notification_content_margin_start = 2131100605;
        public static final int notification_large_icon_height = 2131100606;
        public static final int notification_large_icon_width = 2131100607;
        public static final int notification_main_column_padding_top = 2131100608;
        public static final int notification_media_narrow_margin = 2131100609;
        public static final int notification_right_icon_size = 2131100610;
        public static final int notification_right_side_padding_top = 2131100611;
        public static final int notification_small_icon_background_padding = 2131100612;
        public static final int notification_small_icon_size_as_large = 2131100613;
        public static final int notification_subtext_size = 2131100614;
        public static final int notification_top_pad = 2131100615;
        public static final int notification_top_pad_large_text = 2131100616;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165382;
        public static final int notification_bg = 2131165383;
        public static final int notification_bg_low = 2131165384;
        public static final int notification_bg_low_normal = 2131165385;
        public static final int notification_bg_low_pressed = 2131165386;
        public static final int notification_bg_normal = 2131165387;
        public static final int notification_bg_normal_pressed = 2131165388;
        public static final int notification_icon_background = 2131165389;
        public static final int notification_template_icon_bg = 2131165390;
        public static final int notification_template_icon_low_bg = 2131165391;
        public static final int notification_tile_bg = 2131165392;
        public static final int notify_panel_notification_icon_bg = 2131165393;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131230758;
        public static final int action_divider = 2131230760;
        public static final int action_image = 2131230761;
        public static final int action_text = 2131230767;
        public static final int actions = 2131230768;
        public static final int async = 2131230775;
        public static final int blocking = 2131230794;
        public static final int chronometer = 2131230837;
        public static final int dataBinding = 2131230857;
        public static final int forever = 2131230933;
        public static final int icon = 2131231003;
        public static final int icon_group = 2131231004;
        public static final int info = 2131231042;
        public static final int italic = 2131231044;
        public static final int line1 = 2131231106;
        public static final int line3 = 2131231107;
        public static final int normal = 2131231701;
        public static final int notification_background = 2131231702;
        public static final int notification_main_column = 2131231703;
        public static final int notification_main_column_container = 2131231704;
        public static final int right_icon = 2131231780;
        public static final int right_side = 2131231781;
        public static final int text = 2131231884;
        public static final int text2 = 2131231885;
        public static final int time = 2131231896;
        public static final int title = 2131231897;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131296270;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131427614;
        public static final int notification_action_tombstone = 2131427615;
        public static final int notification_template_custom_big = 2131427622;
        public static final int notification_template_icon_group = 2131427623;
        public static final int notification_template_part_chronometer = 2131427627;
        public static final int notification_template_part_time = 2131427628;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131624506;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131689791;
        public static final int TextAppearance_Compat_Notification_Info = 2131689792;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689794;
        public static final int TextAppearance_Compat_Notification_Time = 2131689797;
        public static final int TextAppearance_Compat_Notification_Title = 2131689799;
        public static final int Widget_Compat_NotificationActionContainer = 2131689968;
        public static final int Widget_Compat_NotificationActionText = 2131689969;

        private style() {
        }
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, 2130903289, R.attr.fontWeight, 2130903742};

        private styleable() {
        }
    }
}
