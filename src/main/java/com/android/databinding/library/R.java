package com.android.databinding.library;

public final class R {
    private R() {}

    public static final class attr {
        public static final int font = 2130903253;
        public static final int fontProviderAuthority = 2130903255;
        public static final int fontProviderCerts = 2130903256;
        public static final int fontProviderFetchStrategy = 2130903257;
        public static final int fontProviderFetchTimeout = 2130903258;
        public static final int fontProviderPackage = 2130903259;
        public static final int fontProviderQuery = 2130903260;
        public static final int fontStyle = 2130903261;
        public static final int fontWeight = 2130903263;

        private attr() {}
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034241;
        public static final int notification_icon_bg_color = 2131034242;
        public static final int ripple_material_light = 2131034264;
        public static final int secondary_text_default_material_light = 2131034266;

        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099726;
        public static final int compat_button_inset_vertical_material = 2131099727;
        public static final int compat_button_padding_horizontal_material = 2131099728;
        public static final int compat_button_padding_vertical_material = 2131099729;
        public static final int compat_control_corner_material = 2131099730;
        public static final int notification_action_icon_size = 2131099846;
        public static final int notification_action_text_size = 2131099847;
        public static final int notification_big_circle_margin = 2131099848;
        public static final int notification_content_margin_start = 2131099849;
        public static final int notification_large_icon_height = 2131099850;
        public static final int notification_large_icon_width = 2131099851;
        public static final int notification_main_column_padding_top = 2131099852;
        public static final int notification_media_narrow_margin = 2131099853;
        public static final int notification_right_icon_size = 2131099854;
        public static final int notification_right_side_padding_top = 2131099855;
        public static final int notification_small_icon_background_padding = 2131099856;
        public static final int notification_small_icon_size_as_large = 2131099857;
        public static final int notification_subtext_size = 2131099858;
        public static final int notification_top_pad = 2131099859;
        public static final int notification_top_pad_large_text = 2131099860;

        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165482;
        public static final int notification_bg = 2131165483;
        public static final int notification_bg_low = 2131165484;
        public static final int notification_bg_low_normal = 2131165485;
        public static final int notification_bg_low_pressed = 2131165486;
        public static final int notification_bg_normal = 2131165487;
        public static final int notification_bg_normal_pressed = 2131165488;
        public static final int notification_icon_background = 2131165489;
        public static final int notification_template_icon_bg = 2131165490;
        public static final int notification_template_icon_low_bg = 2131165491;
        public static final int notification_tile_bg = 2131165492;
        public static final int notify_panel_notification_icon_bg = 2131165493;

        private drawable() {}
    }

    public static final class id {
        public static final int action_container = 2131230762;
        public static final int action_divider = 2131230764;
        public static final int action_image = 2131230765;
        public static final int action_text = 2131230771;
        public static final int actions = 2131230772;
        public static final int async = 2131230779;
        public static final int blocking = 2131230783;
        public static final int chronometer = 2131230803;
        public static final int dataBinding;
        public static final int forever = 2131230892;
        public static final int icon = 2131230921;
        public static final int icon_group = 2131230922;
        public static final int info = 2131230943;
        public static final int italic = 2131230944;
        public static final int line1 = 2131231048;
        public static final int line3 = 2131231051;
        public static final int normal = 2131231171;
        public static final int notification_background = 2131231172;
        public static final int notification_main_column = 2131231173;
        public static final int notification_main_column_container = 2131231174;
        public static final int right_icon = 2131231236;
        public static final int right_side = 2131231237;
        public static final int text = 2131231335;
        public static final int text2 = 2131231336;
        public static final int time = 2131231347;
        public static final int title = 2131231350;

        static {
            dataBinding = 2131230818;
        }

        private id() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131296271;

        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 2131427458;
        public static final int notification_action_tombstone = 2131427459;
        public static final int notification_template_custom_big = 2131427466;
        public static final int notification_template_icon_group = 2131427467;
        public static final int notification_template_part_chronometer = 2131427471;
        public static final int notification_template_part_time = 2131427472;

        private layout() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131689603;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755294;
        public static final int TextAppearance_Compat_Notification_Info = 2131755295;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755297;
        public static final int TextAppearance_Compat_Notification_Time = 2131755300;
        public static final int TextAppearance_Compat_Notification_Title = 2131755302;
        public static final int Widget_Compat_NotificationActionContainer = 2131755471;
        public static final int Widget_Compat_NotificationActionText = 2131755472;

        private style() {}
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130903255, 2130903256, 2130903257, 2130903258,
                2130903259, 2130903260};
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
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143,
                16844144, 2130903253, 2130903261, 2130903262, 2130903263, 2130903562};

        private styleable() {}
    }
}
