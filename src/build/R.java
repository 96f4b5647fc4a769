package tr.com.alralix.haberler;

public final class R {

    public static final class color {
        public static int background = 0x7f06001d;
        public static int container_background = 0x7f06004c;
        public static int ic_launcher_background = 0x7f06008f;

        private color() {
        }
    }

    public static final class drawable {
        public static int background = 0x7f080054;
        public static int group = 0x7f0800f0;
        public static int ic_launcher_foreground = 0x7f0800f8;
        public static int launch_background = 0x7f0800fc;
        public static int rounded_corner_image = 0x7f08015b;
        public static int rounded_frame_background = 0x7f08015c;
        public static int splash = 0x7f08015d;
        public static int splash_icon = 0x7f08015e;

        private drawable() {
        }
    }

    public static final class id {
        public static int fake_spacer = 0x7f0a0154;
        public static int news_image = 0x7f0a019f;
        public static int news_time = 0x7f0a01a0;
        public static int news_title = 0x7f0a01a1;
        public static int refresh_button = 0x7f0a01ce;
        public static int refresh_icon = 0x7f0a01cf;
        public static int second_news_image = 0x7f0a01eb;
        public static int second_news_time = 0x7f0a01ec;
        public static int second_news_title = 0x7f0a01ed;
        public static int third_news_image = 0x7f0a0230;
        public static int third_news_time = 0x7f0a0231;
        public static int third_news_title = 0x7f0a0232;
        public static int top_row = 0x7f0a023b;
        public static int widget_large_image1 = 0x7f0a0256;
        public static int widget_large_image2 = 0x7f0a0257;
        public static int widget_large_image3 = 0x7f0a0258;
        public static int widget_large_text1 = 0x7f0a0259;
        public static int widget_large_text2 = 0x7f0a025a;
        public static int widget_large_text3 = 0x7f0a025b;
        public static int widget_large_title1 = 0x7f0a025c;
        public static int widget_large_title2 = 0x7f0a025d;
        public static int widget_large_title3 = 0x7f0a025e;
        public static int widget_logo = 0x7f0a025f;
        public static int widget_small_image1 = 0x7f0a0260;
        public static int widget_small_image2 = 0x7f0a0261;
        public static int widget_small_text1 = 0x7f0a0262;
        public static int widget_small_text2 = 0x7f0a0263;
        public static int widget_small_title1 = 0x7f0a0264;
        public static int widget_small_title2 = 0x7f0a0265;

        private id() {
        }
    }

    public static final class layout {
        public static int home_widget_layout = 0x7f0d0284;
        public static int widget_layout = 0x7f0d04f1;
        public static int widget_layout_large = 0x7f0d04f2;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_foreground = 0x7f0f0001;
        public static int ic_launcher_round = 0x7f0f0002;
        public static int launcher_icon = 0x7f0f0003;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int custom_ringtone = 0x7f110000;

        private raw() {
        }
    }

    public static final class string {
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f12002d;
        public static int default_notification_channel_id = 0x7f12005a;
        public static int default_web_client_id = 0x7f12005d;
        public static int facebook_app_id = 0x7f1200a5;
        public static int facebook_client_token = 0x7f1200a6;
        public static int firebase_database_url = 0x7f1200ab;
        public static int gcm_defaultSenderId = 0x7f1200ac;
        public static int google_api_key = 0x7f1200af;
        public static int google_app_id = 0x7f1200b0;
        public static int google_crash_reporting_api_key = 0x7f1200b1;
        public static int google_storage_bucket = 0x7f1200b2;
        public static int project_id = 0x7f1200d0;

        private string() {
        }
    }

    public static final class style {
        public static int LaunchTheme = 0x7f1300ea;
        public static int NormalTheme = 0x7f1300eb;

        private style() {
        }
    }

    public static final class xml {
        public static int home_widget_info = 0x7f150003;
        public static int network_security_config = 0x7f150005;

        private xml() {
        }
    }

    private R() {
    }
}
