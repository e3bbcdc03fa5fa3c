package com.welnozo.StickmanSkiRacer.free;

public final class R {
	public static final class attr {
		public static int adSize= 0x7f010000;
		public static int adSizes= 0x7f010001;
		public static int adUnitId= 0x7f010002;
		public static int buttonSize= 0x7f010006;
		public static int circleCrop= 0x7f010005;
		public static int colorScheme= 0x7f010007;
		public static int imageAspectRatio= 0x7f010004;
		public static int imageAspectRatioAdjust= 0x7f010003;
		public static int scopeUris= 0x7f010008;
	}
	public static final class color {
		public static int common_google_signin_btn_text_dark= 0x7f050008;
		public static int common_google_signin_btn_text_dark_default= 0x7f050000;
		public static int common_google_signin_btn_text_dark_disabled= 0x7f050001;
		public static int common_google_signin_btn_text_dark_focused= 0x7f050002;
		public static int common_google_signin_btn_text_dark_pressed= 0x7f050003;
		public static int common_google_signin_btn_text_light= 0x7f050009;
		public static int common_google_signin_btn_text_light_default= 0x7f050004;
		public static int common_google_signin_btn_text_light_disabled= 0x7f050005;
		public static int common_google_signin_btn_text_light_focused= 0x7f050006;
		public static int common_google_signin_btn_text_light_pressed= 0x7f050007;
	}
	public static final class drawable {
		public static int common_full_open_on_phone= 0x7f020000;
		public static int common_google_signin_btn_icon_dark= 0x7f020001;
		public static int common_google_signin_btn_icon_dark_disabled= 0x7f020002;
		public static int common_google_signin_btn_icon_dark_focused= 0x7f020003;
		public static int common_google_signin_btn_icon_dark_normal= 0x7f020004;
		public static int common_google_signin_btn_icon_dark_pressed= 0x7f020005;
		public static int common_google_signin_btn_icon_light= 0x7f020006;
		public static int common_google_signin_btn_icon_light_disabled= 0x7f020007;
		public static int common_google_signin_btn_icon_light_focused= 0x7f020008;
		public static int common_google_signin_btn_icon_light_normal= 0x7f020009;
		public static int common_google_signin_btn_icon_light_pressed= 0x7f02000a;
		public static int common_google_signin_btn_text_dark= 0x7f02000b;
		public static int common_google_signin_btn_text_dark_disabled= 0x7f02000c;
		public static int common_google_signin_btn_text_dark_focused= 0x7f02000d;
		public static int common_google_signin_btn_text_dark_normal= 0x7f02000e;
		public static int common_google_signin_btn_text_dark_pressed= 0x7f02000f;
		public static int common_google_signin_btn_text_light= 0x7f020010;
		public static int common_google_signin_btn_text_light_disabled= 0x7f020011;
		public static int common_google_signin_btn_text_light_focused= 0x7f020012;
		public static int common_google_signin_btn_text_light_normal= 0x7f020013;
		public static int common_google_signin_btn_text_light_pressed= 0x7f020014;
		public static int icon= 0x7f020015;
	}
	public static final class id {
		public static int adjust_height= 0x7f070000;
		public static int adjust_width= 0x7f070001;
		public static int auto= 0x7f070006;
		public static int dark= 0x7f070007;
		public static int icon_only= 0x7f070003;
		public static int light= 0x7f070008;
		public static int none= 0x7f070002;
		public static int standard= 0x7f070004;
		public static int wide= 0x7f070005;
	}
	public static final class integer {
		public static int google_play_services_version= 0x7f060000;
	}
	public static final class string {
		public static int app_id= 0x7f030001;
		public static int app_name= 0x7f030000;
		public static int common_google_play_services_enable_button= 0x7f030006;
		public static int common_google_play_services_enable_text= 0x7f030007;
		public static int common_google_play_services_enable_title= 0x7f030008;
		public static int common_google_play_services_install_button= 0x7f030009;
		public static int common_google_play_services_install_text= 0x7f03000a;
		public static int common_google_play_services_install_title= 0x7f03000b;
		public static int common_google_play_services_notification_ticker= 0x7f03000c;
		public static int common_google_play_services_unknown_issue= 0x7f030016;
		public static int common_google_play_services_unsupported_text= 0x7f03000d;
		public static int common_google_play_services_update_button= 0x7f03000e;
		public static int common_google_play_services_update_text= 0x7f03000f;
		public static int common_google_play_services_update_title= 0x7f030010;
		public static int common_google_play_services_updating_text= 0x7f030011;
		public static int common_google_play_services_wear_update_text= 0x7f030012;
		public static int common_open_on_phone= 0x7f030013;
		public static int common_signin_button_text= 0x7f030014;
		public static int common_signin_button_text_long= 0x7f030015;
		public static int gamehelper_app_misconfigured= 0x7f030003;
		public static int gamehelper_license_failed= 0x7f030004;
		public static int gamehelper_sign_in_failed= 0x7f030002;
		public static int gamehelper_unknown_error= 0x7f030005;
	}
	public static final class style {
		public static int Theme_IAPTheme= 0x7f040000;
	}
	public static final class styleable {
		public static final int[] AdsAttrs= { 0x7f010000, 0x7f010001, 0x7f010002 };
		/**
		 * <p>
		 * This symbol is the offset where the {@link com.welnozo.StickmanSkiRacer.free.R.attr#adSize}
		 * attribute's value can be found in the {@link #AdsAttrs} array.
		 */
		public static int AdsAttrs_adSize= 0;
		/**
		 * <p>
		 * This symbol is the offset where the {@link com.welnozo.StickmanSkiRacer.free.R.attr#adSizes}
		 * attribute's value can be found in the {@link #AdsAttrs} array.
		 */
		public static int AdsAttrs_adSizes= 1;
		/**
		 * <p>
		 * This symbol is the offset where the {@link com.welnozo.StickmanSkiRacer.free.R.attr#adUnitId}
		 * attribute's value can be found in the {@link #AdsAttrs} array.
		 */
		public static int AdsAttrs_adUnitId= 2;
		public static final int[] LoadingImageView= { 0x7f010003, 0x7f010004, 0x7f010005 };
		public static int LoadingImageView_circleCrop= 2;
		public static int LoadingImageView_imageAspectRatio= 1;
		public static int LoadingImageView_imageAspectRatioAdjust= 0;
		public static final int[] SignInButton= { 0x7f010006, 0x7f010007, 0x7f010008 };
		public static int SignInButton_buttonSize= 0;
		public static int SignInButton_colorScheme= 1;
		public static int SignInButton_scopeUris= 2;
	}
}
