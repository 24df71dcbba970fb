package cn.zendalia.www;

/**  Automatically generated file. DO NOT MODIFY
  *
  */
public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int icon = 2131099874;
        public static int splash = 2131099912;
        public static int splash_for_android11 = 2131099913;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131558427;
        public static int dcloud_permission_read_phone_state_message = 2131558684;
        public static int dcloud_permission_write_external_storage_message = 2131558685;
        public static int dcloud_privacy_prompt_accept_button_text = 2131558703;
        public static int dcloud_privacy_prompt_message = 2131558705;
        public static int dcloud_privacy_prompt_refuse_button_text = 2131558706;
        public static int dcloud_privacy_prompt_title = 2131558707;
        public static int dcloud_second_privacy_prompt_accept_button_text = 2131558714;
        public static int dcloud_second_privacy_prompt_message = 2131558715;
        public static int dcloud_second_privacy_prompt_refuse_button_text = 2131558716;
        public static int dcloud_second_privacy_prompt_title = 2131558717;
    }

    public static final class style {
        private style() {}

        public static int DCloudActivityTheme = 2131624101;
        public static int DCloudActivityWithSPlashTheme = 2131624102;
        public static int DCloudSplashTheme = 2131624103;
        public static int DCloudTranslucentTheme = 2131624106;
    }
}
