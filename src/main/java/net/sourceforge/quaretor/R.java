package net.sourceforge.quaretor;

/** Auto-generated resource ID references file. Do not modify!!! */
public final class R {

	public static final class drawable {
		public static final int android_about = 0x7f020000;
		public static final int android_close = 0x7f020001;
		public static final int android_help = 0x7f020002;
		public static final int android_settings = 0x7f020003;
		public static final int ic_launcher_folder = 0x7f020004;
		public static final int lame4android_icon = 0x7f020005;
		public static final int lame_logo = 0x7f020006;
	}

	public static final class id {
		public static final int input_label = 0x7f070002;
		public static final int output_layout = 0x7f070007;
		public static final int output_label = 0x7f070006;
		public static final int main_layout = 0x7f070000;
		public static final int quality_radios = 0x7f07000c;
		public static final int main_adview = 0x7f070001;
		public static final int about = 0x7f070013;
		public static final int help = 0x7f070012;
		public static final int output_file = 0x7f070008;
		public static final int encode_btn = 0x7f070010;
		public static final int select_input_file_btn = 0x7f070005;
		public static final int input_file = 0x7f070004;
		public static final int input_layout = 0x7f070003;
		public static final int lame_quality_text = 0x7f07000b;
		public static final int options = 0x7f070011;
		public static final int radio_extreme = 0x7f07000f;
		public static final int select_output_file_btn = 0x7f070009;
		public static final int radio_medium = 0x7f07000d;
		public static final int quit = 0x7f070014;
		public static final int mode_btn = 0x7f07000a;
		public static final int radio_standard = 0x7f07000e;
	}

	public static final class layout {
		public static final int main = 0x7f030000;
	}

	public static final class menu {
		public static final int menu = 0x7f060000;
	}

	public static final class string {
		public static final int about_text = 0x7f05002a;
		public static final int app_name = 0x7f050000;
		public static final int about_title = 0x7f050029;
		public static final int encode_btn_label = 0x7f050003;
		public static final int decode_btn_label = 0x7f050004;
		public static final int help_title = 0x7f05002b;
		public static final int help_text = 0x7f05002c;
		public static final int open_input_file_btn_text = 0x7f050006;
		public static final int save_output_file_btn_text = 0x7f050008;
		public static final int input_file_label = 0x7f050001;
		public static final int output_file_label = 0x7f050002;
		public static final int mode_btn_on_label = 0x7f050009;
		public static final int mode_btn_off_label = 0x7f05000a;
		public static final int lame_quality_label = 0x7f05000b;
		public static final int radio_medium_label = 0x7f05000c;
		public static final int radio_standard_label = 0x7f05000d;
		public static final int radio_extreme_label = 0x7f05000e;
		public static final int lame_encode_start_msg = 0x7f05000f;
		public static final int lame_encode_end_msg = 0x7f050010;
		public static final int lame_decode_start_msg = 0x7f050011;
		public static final int lame_decode_end_msg = 0x7f050012;
		public static final int decode_unavail_title = 0x7f050013;
		public static final int decode_unavail_warning = 0x7f050014;
		public static final int no_encode_files_title = 0x7f050015;
		public static final int no_encode_files_warning = 0x7f050016;
		public static final int lame_encode_error_file_create_title = 0x7f050017;
		public static final int lame_encode_error_file_create_msg = 0x7f050018;
		public static final int lame_encode_error_file_type_title = 0x7f050019;
		public static final int lame_encode_error_file_type_msg = 0x7f05001a;
		public static final int lame_encode_error_encode_io_title = 0x7f05001b;
		public static final int lame_encode_error_encode_io_msg = 0x7f05001c;
		public static final int lame_decode_error_init_decoder_title = 0x7f05001d;
		public static final int lame_decode_error_init_decoder_msg = 0x7f05001e;
		public static final int lame_decode_error_decode_io_title = 0x7f05001f;
		public static final int lame_decode_error_decode_io_msg = 0x7f050020;
		public static final int set_preferences = 0x7f050021;
		public static final int prefs_cat_ads = 0x7f050022;
		public static final int prefs_enable_ads_key = 0x7f050023;
		public static final int prefs_enable_ads = 0x7f050024;
		public static final int prefs_enable_ads_summary_on = 0x7f050025;
		public static final int prefs_enable_ads_summary_off = 0x7f050026;
		public static final int prefs_enable_ads_title = 0x7f050027;
		public static final int prefs_enable_ads_default = 0x7f050028;
		public static final int open_input_file_title = 0x7f050005;
		public static final int save_output_file_title = 0x7f050007;
	}

	public static final class attr {
		public static final int keywords = 0x7f010003;
		public static final int backgroundColor = 0x7f010000;
		public static final int primaryTextColor = 0x7f010001;
		public static final int secondaryTextColor = 0x7f010002;
		public static final int refreshInterval = 0x7f010004;
	}

	public static final class xml {
		public static final int preferences = 0x7f040000;
	}

	public static final class styleable {
		public static final int[] com_admob_android_ads_AdView = {
			0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004
		};
		public static final int com_admob_android_ads_AdView_keywords = 3;
		public static final int com_admob_android_ads_AdView_backgroundColor = 0;
		public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
		public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
		public static final int com_admob_android_ads_AdView_refreshInterval = 4;
	};
}
