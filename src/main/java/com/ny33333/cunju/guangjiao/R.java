package com.ny33333.cunju.guangjiao;

public final class R {
    public static final class anim {
        public static final int center_to_left=0x7f040000;
        public static final int center_to_right=0x7f040001;
        public static final int scale_amplification=0x7f040004;
        public static final int scale_lessen=0x7f040005;
        public static final int fade_in=0x7f040002;
        public static final int picture_scroll=0x7f040003;
        public static final int umeng_socialize_fade_in=0x7f040006;
        public static final int umeng_socialize_fade_out=0x7f040007;
        public static final int umeng_socialize_shareboard_animation_in=0x7f040008;
        public static final int umeng_socialize_shareboard_animation_out=0x7f040009;
        public static final int umeng_socialize_slide_in_from_bottom=0x7f04000a;
        public static final int umeng_socialize_slide_out_from_bottom=0x7f04000b;

   }

    public static final class animator {
        public static final int info=0x7f050000;
        
    }
	public static final class attr {
        public static final int vpiCirclePageIndicatorStyle = 0x7f010000;
        
        public static final int vpiTitlePageIndicatorStyle = 0x7f010001;
        
        public static final int vpiTabPageIndicatorStyle = 0x7f010002;
        
        public static final int vpiTabTextStyle = 0x7f010003;
        
        public static final int centered = 0x7f010004;
        
        public static final int fillColor = 0x7f010005;
        
        public static final int orientation = 0x7f010006;
        
        public static final int radius = 0x7f010007;
        
        public static final int snap = 0x7f010008;
        
        public static final int strokeColor = 0x7f010009;
        
        public static final int strokeWidth = 0x7f01000a;
        
        public static final int clipPadding = 0x7f01000b;
        
        public static final int footerColor = 0x7f01000c;
        
        public static final int footerLineHeight = 0x7f01000d;
        
        public static final int footerIndicatorHeight = 0x7f01000f;

        public static final int footerIndicatorStyle = 0x7f01000e;

        public static final int footerPadding = 0x7f010011;

        public static final int selectedColor = 0x7f010012;
        
        public static final int selectedBold = 0x7f010013;
        
        public static final int textColor = 0x7f010014;
        
        public static final int textSize = 0x7f010015;
        
        public static final int titlePadding = 0x7f010016;
        
        public static final int topPadding = 0x7f010017;
        
        public static final int footerIndicatorUnderlinePadding = 0x7f010010;
        
      
    }
	public static final class id {
		public static final int none = 0x7f0d0002;

		public static final int triangle = 0x7f0d0003;
		
		public static final int underline = 0x7f0d0004;

		public static final int viewpager = 0x7f0d0009;
		
        public static final int banner = 0x7f0d0008;
        
		public static final int indicator = 0x7f0d000b;
      
		public static final int loading=0x7f0d00ba;
		
		public static final int bmapView=0x7f0d001e;
		public static final int txt_content=0x7f0d005e;
		
		public static final int switcher=0x7f0d008f;
		public static final int title=0x7f0d0073;
		public static final int text_1=0x7f0d005f;
		public static final int pull_to_refresh_header=0x7f0d00c5;
		public static final int pull_to_load_progress=0x7f0d00c6;
		public static final int pull_to_load_image=0x7f0d00c7;
		public static final int pull_to_load_text=0x7f0d00c8;
		public static final int txtTitle=0x7f0d0052;
		public static final int txt_percent=0x7f0d003f;
		public static final int btn_msg=0x7f0d0036;
		public static final int curPage=0x7f0d0045;
		public static final int viewpager1=0x7f0d0044;
		public static final int txtCategory=0x7f0d00b3;
		public static final int total_time=0x7f0d0124;
		public static final int webview=0x7f0d00c4;
		
		public static final int webViewController=0x7f0d0037;
        public static final int bar=0x7f0d003e;
        
        public static final int imgPicture=0x7f0d00c3;
        
		public static final int member_content=0x7f0d00bb;
		
		public static final int content=0x7f0d0050;
		public static final int txtType=0x7f0d0060;
		public static final int txtCreateTime=0x7f0d0061;
		
		public static final int mProgressBar=0x7f0d00b9;
		public static final int itemBaseLayout=0x7f0d0068;

		public static final int acceptButton=0x7f0d00ae;
		public static final int action_settings=0x7f0d0127;
		public static final int adapter_icon=0x7f0d0055;
		public static final int adapter_img=0x7f0d005b;
		public static final int adapter_main_img=0x7f0d006e;
		public static final int adapter_main_text1=0x7f0d0070;
		public static final int adapter_main_text2=0x7f0d0071;
		public static final int adapter_main_title=0x7f0d006f;
		public static final int adapter_news_title=0x7f0d0058;
		public static final int adapter_pmsgs_text1=0x7f0d0076;
		public static final int adapter_pmsgs_text2=0x7f0d0077;
		public static final int adapter_text1=0x7f0d0059;
		public static final int adapter_text2=0x7f0d005a;
		public static final int adapter_text3=0x7f0d0074;
		public static final int adapter_title=0x7f0d0056;
		public static final int annotType=0x7f0d00ad;
		public static final int badge=0x7f0d0087;
		public static final int btnBack=0x7f0d0038;
		public static final int btnClearHistory=0x7f0d004a;
		public static final int btnClose=0x7f0d0126;
		public static final int btnDownload=0x7f0d003c;
		public static final int btnForward=0x7f0d0039;
		public static final int btnReload=0x7f0d003a;
		public static final int btnSearch=0x7f0d001c;
		public static final int btnShare=0x7f0d0028;
		public static final int btnShowMore1=0x7f0d000d;
		public static final int btnShowMore2=0x7f0d0011;
		public static final int cancelAcceptButton=0x7f0d00ac;
		public static final int cancelAnnotButton=0x7f0d009d;
		public static final int cancelDeleteButton=0x7f0d00a3;
		public static final int cancelMoreButton=0x7f0d00a7;
		public static final int cancelSearch=0x7f0d0098;
		public static final int center=0x7f0d0018;
		public static final int copyTextButton=0x7f0d00a9;
		public static final int create_date=0x7f0d0072;
		public static final int delete=0x7f0d006d;
		public static final int deleteButton=0x7f0d00a5;
		public static final int deleteLabel=0x7f0d00a4;
		public static final int desc_section=0x7f0d007a;
		public static final int desc_section_full=0x7f0d007e;
		public static final int desc_section_full_content=0x7f0d0080;
		public static final int docNameText=0x7f0d0091;
		public static final int download_icon=0x7f0d0089;
		public static final int download_name=0x7f0d008a;
		public static final int editAnnotButton=0x7f0d00aa;
		public static final int editKeyword=0x7f0d001b;
		public static final int editView=0x7f0d0014;
		public static final int edtContent=0x7f0d0047;
		public static final int edtTitle=0x7f0d0046;
		public static final int feedbackTop=0x7f0d001f;
		public static final int fragment_setting_listview=0x7f0d00b4;
		public static final int gridView1=0x7f0d00c2;
		public static final int head_arrowImageView=0x7f0d00ca;
		public static final int head_contentLayout=0x7f0d00c9;
		public static final int head_lastUpdatedTextView=0x7f0d00cd;
		public static final int head_progressBar=0x7f0d00cb;
		public static final int head_tipsTextView=0x7f0d00cc;
		public static final int header=0x7f0d00fb;
		public static final int hide_more=0x7f0d007f;
		public static final int highlightButton=0x7f0d009e;
		public static final int horizontal=0x7f0d0000;
		public static final int icon=0x7f0d00b8;
		public static final int image=0x7f0d0062;
		public static final int image_section=0x7f0d0078;
		public static final int imgArrow=0x7f0d0085;
		public static final int imgBtnCamera=0x7f0d0025;
		public static final int imgBtnPhoto=0x7f0d0027;
		public static final int imgBtnSelecte=0x7f0d0026;
		public static final int imgDel=0x7f0d006a;
		public static final int imgReload=0x7f0d0017;
		public static final int info=0x7f0d00b2;
		public static final int inkButton=0x7f0d00a1;
		public static final int ivNotify=0x7f0d006b;
		public static final int layoutAllfb=0x7f0d0023;
		public static final int layoutCategory=0x7f0d002e;
		public static final int layoutDownload=0x7f0d003b;
		public static final int layoutEdit=0x7f0d0013;
		public static final int layoutHistory=0x7f0d0048;
		public static final int layoutImgList=0x7f0d004d;
		public static final int layoutMenu=0x7f0d0033;
		public static final int layoutMenuBg=0x7f0d0040;
		public static final int layoutMyfb=0x7f0d0024;
		public static final int layoutNotify=0x7f0d0031;
		public static final int layoutReload=0x7f0d0016;
		public static final int layoutRoot=0x7f0d0030;
		public static final int layoutScrollViewBg=0x7f0d002d;
		public static final int layoutVoteResult=0x7f0d0054;
		public static final int layout_indicator=0x7f0d0029;
		public static final int layout_noinstalled=0x7f0d000e;
		public static final int layout_photo=0x7f0d004c;
		public static final int layout_pic_scroll=0x7f0d002b;
		public static final int layout_search_box=0x7f0d001a;
		public static final int layout_search_result=0x7f0d004b;
		public static final int layout_topmenu=0x7f0d0005;
		public static final int line=0x7f0d0022;
		public static final int linkButton=0x7f0d0092;
		public static final int list=0x7f0d0043;
		public static final int listView=0x7f0d00ed;
		public static final int llCategory=0x7f0d0034;
		public static final int lowerButtons=0x7f0d00af;
		public static final int lvHistory=0x7f0d0049;
		public static final int lvMenu=0x7f0d0041;
		public static final int mGridView=0x7f0d000f;
		public static final int mListView=0x7f0d0012;
		public static final int mListView1=0x7f0d004e;
		public static final int mListView2=0x7f0d004f;
		public static final int mScrollView=0x7f0d0007;
		public static final int mWebView=0x7f0d0015;
		public static final int main_pull_refresh_view=0x7f0d001d;
		public static final int map=0x7f0d0006;
		public static final int message=0x7f0d0019;
		public static final int moreButton=0x7f0d0096;
		public static final int name=0x7f0d006c;
		public static final int notification_background=0x7f0d00bc;
		public static final int notification_icon=0x7f0d00be;
		public static final int notification_layout=0x7f0d00bd;
		public static final int notification_name=0x7f0d00c0;
		public static final int notification_title=0x7f0d00bf;
		public static final int outlineButton=0x7f0d0094;
		public static final int page=0x7f0d00c1;
		public static final int pageNumber=0x7f0d00b1;
		public static final int pageSlider=0x7f0d00b0;
		public static final int phone=0x7f0d0075;
		public static final int printButton=0x7f0d00a8;
		public static final int product_desc=0x7f0d007d;
		public static final int product_desc_full=0x7f0d0082;
		public static final int product_image=0x7f0d0079;
		public static final int product_name=0x7f0d007c;
		public static final int product_name_full=0x7f0d0081;
		public static final int progress_bar_parent=0x7f0d0106;
		public static final int pull_refresh_view=0x7f0d0035;
		public static final int pull_to_refresh_image=0x7f0d00cf;
		public static final int pull_to_refresh_progress=0x7f0d00ce;
		public static final int pull_to_refresh_text=0x7f0d00d0;
		public static final int pull_to_refresh_updated_at=0x7f0d00d1;
		public static final int realtabcontent=0x7f0d008e;
		public static final int reflowButton=0x7f0d0093;
		public static final int reply=0x7f0d0067;
		public static final int rootView=0x7f0d0057;
		public static final int scrollsLeft=0x7f0d002c;
		public static final int scrollsRight=0x7f0d002f;
		public static final int searchBack=0x7f0d009a;
		public static final int searchButton=0x7f0d0095;
		public static final int searchForward=0x7f0d009b;
		public static final int searchText=0x7f0d0099;
		public static final int search_text=0x7f0d00ec;
		public static final int section=0x7f0d00ea;
		public static final int show_more=0x7f0d007b;
		public static final int slideBar=0x7f0d00ee;
		public static final int snippet=0x7f0d0088;
		public static final int strikeOutButton=0x7f0d00a0;
		public static final int togglePhotoOn=0x7f0d0084;
		public static final int topBar0Main=0x7f0d0090;
		public static final int topBar1Search=0x7f0d0097;
		public static final int topBar2Annot=0x7f0d009c;
		public static final int topBar3Delete=0x7f0d00a2;
		public static final int topBar4More=0x7f0d00a6;
		public static final int topBar5Accept=0x7f0d00ab;
		public static final int top_menu_left=0x7f0d00b5;
		public static final int top_menu_right=0x7f0d00b7;
		public static final int top_menu_title=0x7f0d00b6;
		public static final int txtAdTitle=0x7f0d000a;
		public static final int txtAllfb=0x7f0d0020;
		public static final int txtCancel=0x7f0d0042;
		public static final int txtContent=0x7f0d0063;
		public static final int txtIntro=0x7f0d0053;
		public static final int txtIsInstalled=0x7f0d000c;
		public static final int txtMyfb=0x7f0d0021;
		public static final int txtName=0x7f0d0083;
		public static final int txtNewestTitle=0x7f0d0032;
		public static final int txtNoInstalled=0x7f0d0010;
		public static final int txtOther=0x7f0d0086;
		public static final int txtPdfSize=0x7f0d003d;
		public static final int txtReply=0x7f0d0066;
		public static final int txtReplyTime=0x7f0d0065;
		public static final int txtReplyTitle=0x7f0d0064;
		public static final int txtReplys=0x7f0d0069;
		public static final int txt_nickname=0x7f0d005c;
		public static final int txt_time=0x7f0d005d;
		public static final int umeng_common_app=0x7f0d00e0;
		public static final int umeng_common_appIcon=0x7f0d00e1;
		public static final int umeng_common_description=0x7f0d00e8;
		public static final int umeng_common_notification=0x7f0d00e6;
		public static final int umeng_common_notification_controller=0x7f0d00e3;
		public static final int umeng_common_progress_bar=0x7f0d00e9;
		public static final int umeng_common_progress_text=0x7f0d00e2;
		public static final int umeng_common_rich_notification_cancel=0x7f0d00e5;
		public static final int umeng_common_rich_notification_continue=0x7f0d00e4;
		public static final int umeng_common_title=0x7f0d00e7;
		public static final int umeng_socialize_alert_body=0x7f0d00f1;
		public static final int umeng_socialize_alert_button=0x7f0d00f3;
		public static final int umeng_socialize_alert_footer=0x7f0d00f2;
		public static final int umeng_socialize_avatar_imv=0x7f0d00d7;
		public static final int umeng_socialize_bind_cancel=0x7f0d00fa;
		public static final int umeng_socialize_bind_douban=0x7f0d00f8;
		public static final int umeng_socialize_bind_no_tip=0x7f0d00f9;
		public static final int umeng_socialize_bind_qzone=0x7f0d00f4;
		public static final int umeng_socialize_bind_renren=0x7f0d00f7;
		public static final int umeng_socialize_bind_sina=0x7f0d00f6;
		public static final int umeng_socialize_bind_tel=0x7f0d00f5;
		public static final int umeng_socialize_first_area=0x7f0d00fe;
		public static final int umeng_socialize_first_area_title=0x7f0d00fd;
		public static final int umeng_socialize_follow=0x7f0d0103;
		public static final int umeng_socialize_follow_check=0x7f0d0104;
		public static final int umeng_socialize_follow_layout=0x7f0d010a;
		public static final int umeng_socialize_full_alert_dialog_divider=0x7f0d0101;
		public static final int umeng_socialize_full_alert_dialog_item_icon=0x7f0d00d9;
		public static final int umeng_socialize_full_alert_dialog_item_status=0x7f0d00db;
		public static final int umeng_socialize_full_alert_dialog_item_text=0x7f0d00da;
		public static final int umeng_socialize_line_serach=0x7f0d00eb;
		public static final int umeng_socialize_list_fds=0x7f0d00d4;
		public static final int umeng_socialize_list_fds_root=0x7f0d00d6;
		public static final int umeng_socialize_list_progress=0x7f0d00d5;
		public static final int umeng_socialize_list_recently_fds_root=0x7f0d00d3;
		public static final int umeng_socialize_location_ic=0x7f0d010c;
		public static final int umeng_socialize_location_progressbar=0x7f0d010d;
		public static final int umeng_socialize_platforms_lv=0x7f0d00de;
		public static final int umeng_socialize_platforms_lv_second=0x7f0d00df;
		public static final int umeng_socialize_progress=0x7f0d00ef;
		public static final int umeng_socialize_second_area=0x7f0d0100;
		public static final int umeng_socialize_second_area_title=0x7f0d00ff;
		public static final int umeng_socialize_share_at=0x7f0d010e;
		public static final int umeng_socialize_share_bottom_area=0x7f0d0109;
		public static final int umeng_socialize_share_edittext=0x7f0d0112;
		public static final int umeng_socialize_share_info=0x7f0d00dd;
		public static final int umeng_socialize_share_location=0x7f0d010b;
		public static final int umeng_socialize_share_previewImg=0x7f0d010f;
		public static final int umeng_socialize_share_previewImg_progressbar=0x7f0d0111;
		public static final int umeng_socialize_share_previewImg_remove=0x7f0d0110;
		public static final int umeng_socialize_share_root=0x7f0d0107;
		public static final int umeng_socialize_share_titlebar=0x7f0d0108;
		public static final int umeng_socialize_share_word_num=0x7f0d0113;
		public static final int umeng_socialize_shareboard_image=0x7f0d0114;
		public static final int umeng_socialize_shareboard_pltform_name=0x7f0d0115;
		public static final int umeng_socialize_spinner_img=0x7f0d0116;
		public static final int umeng_socialize_spinner_txt=0x7f0d0117;
		public static final int umeng_socialize_switcher=0x7f0d00d2;
		public static final int umeng_socialize_text_view=0x7f0d00d8;
		public static final int umeng_socialize_tipinfo=0x7f0d00f0;
		public static final int umeng_socialize_title=0x7f0d00dc;
		public static final int umeng_socialize_title_bar_leftBt=0x7f0d0118;
		public static final int umeng_socialize_title_bar_middleTv=0x7f0d0119;
		public static final int umeng_socialize_title_bar_middle_tab=0x7f0d011a;
		public static final int umeng_socialize_title_bar_rightBt=0x7f0d011d;
		public static final int umeng_socialize_title_bar_rightBt_progress=0x7f0d011e;
		public static final int umeng_socialize_title_middle_left=0x7f0d011b;
		public static final int umeng_socialize_title_middle_right=0x7f0d011c;
		public static final int umeng_socialize_titlebar=0x7f0d0102;
		public static final int umeng_update_content=0x7f0d0120;
		public static final int umeng_update_id_cancel=0x7f0d0122;
		public static final int umeng_update_id_ok=0x7f0d0121;
		public static final int umeng_update_wifi_indicator=0x7f0d011f;
		public static final int umeng_xp_ScrollView=0x7f0d00fc;
		public static final int underlineButton=0x7f0d009f;
		public static final int update_notification_progressbar=0x7f0d008d;
		public static final int update_notification_progressblock=0x7f0d008c;
		public static final int update_notification_progresstext=0x7f0d008b;
		public static final int vPager=0x7f0d002a;
		public static final int vertical=0x7f0d0001;
		public static final int video=0x7f0d0125;
		public static final int video_img=0x7f0d0123;
		public static final int voteInfo=0x7f0d0051;
		public static final int webView=0x7f0d0105;

	}

	public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090000;
        
		public static final int header_btn_width=0x7f090003;
		public static final int header_btn_height=0x7f090002;
		
        public static final int activity_vertical_margin=0x7f090001;
        
        
        public static final int home_scroll_center_height=0x7f090004;
        public static final int alphabet_size=0x7f090007;
        public static final int default_circle_indicator_radius=0x7f09000a;
        public static final int default_circle_indicator_stroke_width=0x7f09000b;
        public static final int default_title_indicator_clip_padding=0x7f09000c;
        public static final int default_title_indicator_footer_line_height=0x7f09000d;
        public static final int default_title_indicator_footer_indicator_height=0x7f09000e;
        public static final int default_title_indicator_footer_indicator_underline_padding=0x7f09000f;
        public static final int default_title_indicator_footer_padding=0x7f090010;
        public static final int default_title_indicator_text_size=0x7f090011;
        public static final int default_title_indicator_title_padding=0x7f090012;
        public static final int default_title_indicator_top_padding=0x7f090013;
        public static final int huakuai_height=0x7f090006;
        public static final int huakuai_width=0x7f090005;
        public static final int umeng_socialize_pad_window_height=0x7f090008;
        public static final int umeng_socialize_pad_window_width=0x7f090009;
       
	}

    public static final class styleable {

		public static final int[] ViewPagerIndicator =new int[] {
			R.attr.vpiCirclePageIndicatorStyle,
			R.attr.vpiTitlePageIndicatorStyle,
			R.attr.vpiTabPageIndicatorStyle,
			R.attr.vpiTabTextStyle,
		};
		
		public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
		
		public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 1;
		
		public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 2;
		
		public static final int ViewPagerIndicator_vpiTabTextStyle = 3;
		
		public static final int[] CirclePageIndicator = new int[]{
			R.attr.centered,
			R.attr.fillColor,
			R.attr.orientation,
			R.attr.radius,
			R.attr.snap,
			R.attr.strokeColor,
			R.attr.strokeWidth,
		};
		
		public static final int CirclePageIndicator_centered = 0;
		
		public static final int CirclePageIndicator_fillColor = 1;
		
		public static final int CirclePageIndicator_orientation = 2;
		
		public static final int CirclePageIndicator_radius = 3;
		
		public static final int CirclePageIndicator_snap = 4;
		
		public static final int CirclePageIndicator_strokeColor = 5;
		
		public static final int CirclePageIndicator_strokeWidth = 6;

		public static final int[] TitlePageIndicator = new int[] {
			 R.attr.clipPadding,
			 R.attr.footerColor,
			 R.attr.footerLineHeight,
			 R.attr.footerIndicatorStyle,
			 R.attr.footerIndicatorHeight,
			 R.attr.footerIndicatorUnderlinePadding,
			 R.attr.footerPadding,
			 R.attr.selectedColor,
			 R.attr.selectedBold,
			 R.attr.textColor,
			 R.attr.textSize,
			 R.attr.titlePadding,
			 R.attr.topPadding,
		};
		
        public static final int TitlePageIndicator_clipPadding = 0;
        
        public static final int TitlePageIndicator_footerColor = 1;
        
        public static final int TitlePageIndicator_footerLineHeight = 2;
        
        public static final int TitlePageIndicator_footerIndicatorStyle = 3;
        
        public static final int TitlePageIndicator_footerIndicatorHeight = 4;
        
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 5;
        
        public static final int TitlePageIndicator_footerPadding = 6;
        
        public static final int TitlePageIndicator_selectedColor = 7;
        
        public static final int TitlePageIndicator_selectedBold = 8;
        
        public static final int TitlePageIndicator_textColor = 9;
        
        public static final int TitlePageIndicator_textSize = 10;
        
        public static final int TitlePageIndicator_titlePadding = 11;
        
        public static final int TitlePageIndicator_topPadding = 12;

    }
    
    public static final class string {
    	public static final int app_id=0x7f07008a;
    	public static final int text=0x7f070089;
    	public static final int camera_txt=0x7f07008b;
    	public static final int feedback=0x7f07008c;
    	public static final int comment_is_null=0x7f07008d;
    	public static final int allFeedback=0x7f07008e;
    	public static final int myFeedback=0x7f07008f;
    	public static final int recommend_content=0x7f070090;
    	public static final int comment_success=0x7f070091;
    	public static final int reply_content=0x7f070092;
    	public static final int reply_success=0x7f070093;
    	public static final int finished_playing=0x7f070094;
    	
    	public static final int mupdf_outline_title=0x7f070095;
    	public static final int mupdf_print=0x7f070096;
    	public static final int collegeLogoSize=0x7f070053;
    	public static final int adImgSize=0x7f070052;
    	public static final int videoListImgSize=0x7f070050;
    	public static final int newArrivalImgSize=0x7f070051;
    	public static final int newsShowImgSize=0x7f07004f;
    	public static final int newsListImgSize=0x7f07004e;
    	public static final int newsCatListImgSize=0x7f07004d;
    	public static final int productShowImgSize=0x7f07004c;
    	public static final int productListImgSize=0x7f07004b;
    	public static final int productCatListImgSize=0x7f07004a;
    	public static final int api_hostip=0x7f07003f;
    	public static final int api_hostname=0x7f07003e;
    	
    	public static final int baidu_map_key=0x7f07006b;
    	
    	public static final int mymap=0x7f07006c;
    	public static final int please_waiting=0x7f07006d;
    	
    	public static final int not_wifi=0x7f07006e;
    	public static final int onekey_update=0x7f070070;
    	public static final int chinese=0x7f070073;
    	public static final int english=0x7f070074;
    	public static final int language=0x7f070072;
    	public static final int choice_language=0x7f070071;
    	
    	public static final int index=0x7f07006f;
    	public static final int getui_push=0x7f070048;
    	public static final int getui_appsecret=0x7f070047;
    	public static final int getui_appkey=0x7f070046;
    	public static final int getui_appid=0x7f070045;
    	
    	public static final int amap_appkey=0x7f070044;
    	public static final int weixin_appsecret=0x7f070043;
    	public static final int weixin_appid=0x7f070042;
    	
    	public static final int umeng_appkey=0x7f070041;
    	
    	public static final int appicon_hostname=0x7f070040;
    	
    	public static final int install_tip=0x7f070069;
        
    	public static final int load=0x7f070068;
    	public static final int choose_value=0x7f07002d;
    	public static final int pull_to_refresh_pull_label=0x7f070083;
    	public static final int pull_to_refresh_release_label=0x7f070084;
    	public static final int pull_to_refresh_refreshing_label=0x7f070085;
    	public static final int pull_to_refresh_footer_release_label=0x7f070086;
    	public static final int pull_to_refresh_footer_pull_label=0x7f070087;
    	public static final int pull_to_refresh_footer_refreshing_label=0x7f070088;
    	public static final int pull_to_refresh_tap_label=0x7f07009f;
    	public static final int draw_annotation=0x7f070024;
    	public static final int enter_password=0x7f07000a;
    	public static final int forward=0x7f070063;
    	public static final int back=0x7f070062;
    	public static final int outline_title=0x7f070009;
    	public static final int select_text=0x7f070021;
    	public static final int no_text_selected=0x7f070023;
    	public static final int document_has_changes_save_them_=0x7f070026;
    	public static final int nothing_to_save=0x7f070025;
    	public static final int cannot_open_document_Reason=0x7f070028;
    	public static final int cannot_open_file_Path=0x7f070029;
    	public static final int cannot_open_buffer=0x7f07002a;
    	public static final int app_name=0x7f070000;
    	public static final int no_media_warning=0x7f070002;
    	public static final int no_media_hint=0x7f070003;
    	
    	public static final int app_full_name=0x7f070036;
    	public static final int app_short_name=0x7f070035;
    	
    	public static final int myappkey=0x7f070037;
    	public static final int myukey=0x7f070038;
    	public static final int mymodule=0x7f070039;
    	public static final int myscheme=0x7f07003a;
    	public static final int pushaddress=0x7f07003b;
    	public static final int pushdownurls=0x7f07003c;
    	public static final int pushhost=0x7f07003d;
    	
    	public static final int version=0x7f070001;
    	public static final int hot=0x7f07007a;
    	
    	public static final int refresh=0x7f07007f;
    	
    	public static final int about=0x7f07007b;
    	public static final int hello=0x7f070049;

    	
    	public static final int search=0x7f070010;
        
    	public static final int cancel=0x7f070004;
    	
    	public static final int search_backwards=0x7f070005;
    	public static final int search_forwards=0x7f070006;
        
    	public static final int search_document=0x7f070007;
    	public static final int picker_title_App_Ver_Dir=0x7f070008;
        
    	public static final int text_not_found=0x7f07000b;
    	public static final int no_further_occurrences_found=0x7f07000e;
    	public static final int searching_=0x7f07000c;
    	public static final int toggle_links=0x7f07000d;
    	public static final int select=0x7f07000f;
    	public static final int copy=0x7f070011;
    	public static final int delete=0x7f070013;
    	public static final int highlight=0x7f070014;
    	public static final int underline=0x7f070015;
    	public static final int ink=0x7f070017;
    	public static final int edit_annotations=0x7f070016;
    	
    	public static final int save=0x7f070018;
    	
    	public static final int print=0x7f070019;
    	public static final int dismiss=0x7f07001a;
    	public static final int parent_directory=0x7f07001b;
    	public static final int no=0x7f07001d;
    	public static final int yes=0x7f07001c;
    	public static final int entering_reflow_mode=0x7f07001e;
    	public static final int leaving_reflow_mode=0x7f07001f;
    	
    	public static final int Confirm=0x7f070054;
    	public static final int Call=0x7f070055;
    	public static final int Submit=0x7f070057;
    	public static final int Cancel=0x7f070056;
    	public static final int print_failed=0x7f070020;
        
    	public static final int copied_to_clipboard=0x7f070022;
        
    	public static final int copy_text_to_the_clipboard=0x7f07002f;
    	public static final int not_supported=0x7f07002e;
    	public static final int more=0x7f070030;
    	public static final int copy_text=0x7f070032;
    	public static final int format_currently_not_supported=0x7f070033;
    	public static final int toggle_reflow_mode=0x7f070034;

    	public static final int UMAppUpdate=0x7f0700e0;
    	public static final int UMBreak_Network=0x7f0700d8;
    	public static final int UMDialog_InstallAPK=0x7f0700e3;
    	public static final int UMGprsCondition=0x7f0700de;
    	public static final int UMNewVersion=0x7f0700da;
    	public static final int UMNotNow=0x7f0700e1;
    	public static final int UMTargetSize=0x7f0700dd;
    	public static final int UMToast_IsUpdating=0x7f0700e2;
    	public static final int UMUpdateContent=0x7f0700db;
    	public static final int UMUpdateNow=0x7f0700df;
    	public static final int UMUpdateSize=0x7f0700dc;
    	public static final int UMUpdateTitle=0x7f0700d9;
    	public static final int accept=0x7f070031;
    	public static final int cannot_open_document=0x7f070027;
    	public static final int change=0x7f070066;
    	public static final int check_data=0x7f070076;
    	public static final int com_facebook_loading=0x7f0700d7;
    	public static final int data_empty_content=0x7f070058;
    	public static final int data_error=0x7f07005b;
    	public static final int data_null=0x7f07005a;
    	public static final int data_processing=0x7f07007e;
    	public static final int downloading=0x7f07007d;
    	public static final int error_title=0x7f07005d;
    	public static final int exit=0x7f070061;
    	public static final int failed_title=0x7f07005f;
    	public static final int fill_out_text_field=0x7f07002b;
    	public static final int loading=0x7f070080;
    	public static final int loadmore=0x7f070081;
    	public static final int network_error=0x7f070059;
    	public static final int nodata=0x7f07005c;
    	public static final int offline_bag_download=0x7f07007c;
    	public static final int okay=0x7f07002c;
    	public static final int post=0x7f070067;
    	public static final int product=0x7f070078;
    	public static final int publish=0x7f070065;
    	public static final int select_contact=0x7f07006a;
    	public static final int strike_out=0x7f070012;
    	public static final int success_title=0x7f07005e;
    	public static final int temp_date=0x7f070082;
    	public static final int tip=0x7f070064;
    	public static final int umeng_common_action_cancel=0x7f07009b;
    	public static final int umeng_common_action_continue=0x7f07009a;
    	public static final int umeng_common_action_info_exist=0x7f070097;
    	public static final int umeng_common_action_pause=0x7f070099;
    	public static final int umeng_common_download_failed=0x7f07009e;
    	public static final int umeng_common_download_notification_prefix=0x7f07009c;
    	public static final int umeng_common_info_interrupt=0x7f070098;
    	public static final int umeng_common_network_break_alert=0x7f07009d;
    	public static final int umeng_example_home_btn_plus=0x7f0700d0;
    	public static final int umeng_socialize_back=0x7f0700a3;
    	public static final int umeng_socialize_cancel_btn_str=0x7f0700d3;
    	public static final int umeng_socialize_comment=0x7f0700a1;
    	public static final int umeng_socialize_comment_detail=0x7f0700a2;
    	public static final int umeng_socialize_content_hint=0x7f0700d2;
    	public static final int umeng_socialize_friends=0x7f0700a5;
    	public static final int umeng_socialize_img_des=0x7f0700d5;
    	public static final int umeng_socialize_login=0x7f0700b0;
    	public static final int umeng_socialize_login_qq=0x7f0700af;
    	public static final int umeng_socialize_msg_hor=0x7f0700ab;
    	public static final int umeng_socialize_msg_min=0x7f0700aa;
    	public static final int umeng_socialize_msg_sec=0x7f0700a9;
    	public static final int umeng_socialize_near_At=0x7f0700a4;
    	public static final int umeng_socialize_network_break_alert=0x7f0700a0;
    	public static final int umeng_socialize_send=0x7f0700a6;
    	public static final int umeng_socialize_send_btn_str=0x7f0700d4;
    	public static final int umeng_socialize_share=0x7f0700d6;
    	public static final int umeng_socialize_share_content=0x7f0700ae;
    	public static final int umeng_socialize_text_add_custom_platform=0x7f0700cf;
    	public static final int umeng_socialize_text_authorize=0x7f0700b2;
    	public static final int umeng_socialize_text_choose_account=0x7f0700b1;
    	public static final int umeng_socialize_text_comment_hint=0x7f0700b6;
    	public static final int umeng_socialize_text_douban_key=0x7f0700cc;
    	public static final int umeng_socialize_text_friend_list=0x7f0700b7;
    	public static final int umeng_socialize_text_loading_message=0x7f0700c6;
    	public static final int umeng_socialize_text_login_fail=0x7f0700b5;
    	public static final int umeng_socialize_text_qq_key=0x7f0700c9;
    	public static final int umeng_socialize_text_qq_zone_key=0x7f0700ca;
    	public static final int umeng_socialize_text_renren_key=0x7f0700cb;
    	public static final int umeng_socialize_text_sina_key=0x7f0700c8;
    	public static final int umeng_socialize_text_tencent_key=0x7f0700c7;
    	public static final int umeng_socialize_text_tencent_no_connection=0x7f0700b9;
    	public static final int umeng_socialize_text_tencent_no_install=0x7f0700bc;
    	public static final int umeng_socialize_text_tencent_oauth_login_fail=0x7f0700ba;
    	public static final int umeng_socialize_text_tencent_version_no_match=0x7f0700bb;
    	public static final int umeng_socialize_text_ucenter=0x7f0700b4;
    	public static final int umeng_socialize_text_unauthorize=0x7f0700b3;
    	public static final int umeng_socialize_text_visitor=0x7f0700b8;
    	public static final int umeng_socialize_text_waitting=0x7f0700bd;
    	public static final int umeng_socialize_text_waitting_message=0x7f0700c5;
    	public static final int umeng_socialize_text_waitting_qq=0x7f0700c2;
    	public static final int umeng_socialize_text_waitting_qzone=0x7f0700c3;
    	public static final int umeng_socialize_text_waitting_redirect=0x7f0700c4;
    	public static final int umeng_socialize_text_waitting_share=0x7f0700d1;
    	public static final int umeng_socialize_text_waitting_weixin=0x7f0700be;
    	public static final int umeng_socialize_text_waitting_weixin_circle=0x7f0700bf;
    	public static final int umeng_socialize_text_waitting_yixin=0x7f0700c0;
    	public static final int umeng_socialize_text_waitting_yixin_circle=0x7f0700c1;
    	public static final int umeng_socialize_text_weixin_circle_key=0x7f0700ce;
    	public static final int umeng_socialize_text_weixin_key=0x7f0700cd;
    	public static final int umeng_socialize_tip_blacklist=0x7f0700a7;
    	public static final int umeng_socialize_tip_loginfailed=0x7f0700a8;
    	public static final int umeng_socialize_ucenter_login_title_guide=0x7f0700ac;
    	public static final int umeng_socialize_ucenter_login_title_platform=0x7f0700ad;
    	public static final int update_tip=0x7f070075;
    	public static final int updateing=0x7f070077;
    	public static final int video=0x7f070079;
    	public static final int warning_title=0x7f070060;
        
	}

    public static final class layout {
    	public static final int activity_map=0x7f03000c;
        public static final int activity_home=0x7f03000a;
        public static final int activity_main=0x7f03000b;
        
        public static final int activity_about=0x7f030000;
		public static final int main=0x7f030042;
		public static final int member_tabs=0x7f030043;
		
		public static final int bottom_tabs=0x7f030038;
		
		public static final int fragment_setting=0x7f03003d;
		public static final int category_text_1=0x7f03003a;
		
		public static final int activity_setting=0x7f030017;
		public static final int home_icon_3=0x7f030040;
		
		public static final int toast=0x7f030050;
		public static final int loading_progress_bar=0x7f030041;
		public static final int header=0x7f03003e;
		public static final int activity_search=0x7f030014;
		
		public static final int home_icon_1=0x7f03003f;
		public static final int test=0x7f03004e;
		
		public static final int activity_product_show=0x7f030012;
		
		public static final int adapter_product_img=0x7f030031;
		
		public static final int activity_feedback = 0x7f030007;
		public static final int activity_feedback_add = 0x7f030008;
		
		public static final int activity_comment=0x7f030003;
		
		public static final int notification=0x7f030044;
		public static final int outline_entry=0x7f030045;
		public static final int print_dialog=0x7f030049;
		public static final int picker_entry=0x7f030048;
		public static final int textentry=0x7f03004f;
		public static final int photo_show_activity=0x7f030047;
		
		public static final int contactus_bottom_tabs=0x7f03003c;
		
		public static final int activity_vote_show=0x7f03001a;
		
		public static final int activity_vote_comment=0x7f030019;
		
		public static final int umeng_update_dialog=0x7f030066;
		 
		 public static final int activity_news_category=0x7f03000f;
		 
		 public static final int activity_recruitment_add=0x7f030013;

		 public static final int activity_amap=0x7f030001;
		 public static final int activity_apps_main=0x7f030002;
		 public static final int activity_comment_add=0x7f030004;
		 public static final int activity_company=0x7f030005;
		 public static final int activity_contactus=0x7f030006;
		 public static final int activity_feedback_content=0x7f030009;
		 public static final int activity_message=0x7f03000d;
		 public static final int activity_news=0x7f03000e;
		 public static final int activity_news_show=0x7f030010;
		 public static final int activity_phone=0x7f030011;
		 public static final int activity_search_news=0x7f030015;
		 public static final int activity_secondhand_add=0x7f030016;
		 public static final int activity_tutorial=0x7f030018;
		 public static final int activity_web=0x7f03001b;
		 public static final int adapter_apps_isinstalled=0x7f03001c;
		 public static final int adapter_apps_noinstalled=0x7f03001d;
		 public static final int adapter_category=0x7f03001e;
		 public static final int adapter_category_1=0x7f03001f;
		 public static final int adapter_comment_1=0x7f030020;
		 public static final int adapter_company_1=0x7f030021;
		 public static final int adapter_contactus_1=0x7f030022;
		 public static final int adapter_feedback_list_1=0x7f030023;
		 public static final int adapter_feedback_list_2=0x7f030024;
		 public static final int adapter_feedback_list_3=0x7f030025;
		 public static final int adapter_gridview_1=0x7f030026;
		 public static final int adapter_gridview_2=0x7f030027;
		 public static final int adapter_history=0x7f030028;
		 public static final int adapter_main=0x7f030029;
		 public static final int adapter_menu_1=0x7f03002a;
		 public static final int adapter_news=0x7f03002b;
		 public static final int adapter_news_1=0x7f03002c;
		 public static final int adapter_news_2=0x7f03002d;
		 public static final int adapter_news_standard=0x7f03002e;
		 public static final int adapter_phone_1=0x7f03002f;
		 public static final int adapter_pmsgs=0x7f030030;
		 public static final int adapter_setting=0x7f030032;
		 public static final int adapter_setting_1=0x7f030033;
		 public static final int adapter_setting_2=0x7f030034;
		 public static final int adapter_text_1=0x7f030035;
		 public static final int amap_custom_info_window=0x7f030036;
		 public static final int app_download_notification=0x7f030037;
		 public static final int buttons=0x7f030039;
		 public static final int comment_list_adapter=0x7f03003b;
		 public static final int page_vote=0x7f030046;
		 public static final int refresh_footer=0x7f03004a;
		 public static final int refresh_head=0x7f03004b;
		 public static final int refresh_header=0x7f03004c;
		 public static final int splash_activity=0x7f03004d;
		 public static final int umeng_bak_at_list=0x7f030051;
		 public static final int umeng_bak_at_list_item=0x7f030052;
		 public static final int umeng_bak_platform_item_simple=0x7f030053;
		 public static final int umeng_bak_platform_selector_dialog=0x7f030054;
		 public static final int umeng_common_download_notification=0x7f030055;
		 public static final int umeng_socialize_at_item=0x7f030056;
		 public static final int umeng_socialize_at_overlay=0x7f030057;
		 public static final int umeng_socialize_at_view=0x7f030058;
		 public static final int umeng_socialize_base_alert_dialog=0x7f030059;
		 public static final int umeng_socialize_base_alert_dialog_button=0x7f03005a;
		 public static final int umeng_socialize_bind_select_dialog=0x7f03005b;
		 public static final int umeng_socialize_composer_header=0x7f03005c;
		 public static final int umeng_socialize_failed_load_page=0x7f03005d;
		 public static final int umeng_socialize_full_alert_dialog=0x7f03005e;
		 public static final int umeng_socialize_full_alert_dialog_item=0x7f03005f;
		 public static final int umeng_socialize_full_curtain=0x7f030060;
		 public static final int umeng_socialize_oauth_dialog=0x7f030061;
		 public static final int umeng_socialize_post_share=0x7f030062;
		 public static final int umeng_socialize_shareboard_item=0x7f030063;
		 public static final int umeng_socialize_simple_spinner_item=0x7f030064;
		 public static final int umeng_socialize_titile_bar=0x7f030065;
		 public static final int video_activity=0x7f030067;
		 public static final int video_adapter_1=0x7f030068;
		 public static final int videopaly_activity=0x7f030069;
		 public static final int viewpager_gridview=0x7f03006a;
	}
    
    public static final class drawable{
    	public static final int home_icon_placeholder=0x7f02002d;
    	
    	public static final int home_newsnotify_bg=0x7f02003c;
    	public static final int home_newsnotify_icon=0x7f02003d;
    	
         public static final int btn_add_photo=0x7f02000a;
         
    	public static final int share=0x7f020089;

    	public static final int a_icon_origin=0x7f020000;
    	public static final int adapter_apps_bg_1=0x7f020001;
    	public static final int adapter_apps_bg_2=0x7f020002;
    	public static final int adapter_apps_selector=0x7f020003;
    	public static final int adapter_history_bg=0x7f020004;
    	public static final int add_favorite=0x7f020005;
    	public static final int back=0x7f020006;
    	public static final int background=0x7f020007;
    	public static final int background_main=0x7f020008;
    	public static final int btn_add=0x7f020009;
    	public static final int btn_bg=0x7f02000b;
    	public static final int btn_college_certificate_selector=0x7f02000c;
    	public static final int btn_college_image_selector=0x7f02000d;
    	public static final int btn_college_intro_selector=0x7f02000e;
    	public static final int btn_college_specialty_selector=0x7f02000f;
    	public static final int btn_install_n=0x7f020010;
    	public static final int btn_install_selector=0x7f020011;
    	public static final int btn_install_y=0x7f020012;
    	public static final int btn_open_n=0x7f020013;
    	public static final int btn_open_selector=0x7f020014;
    	public static final int btn_open_y=0x7f020015;
    	public static final int btn_pmsgs_selector=0x7f020016;
    	public static final int btn_review=0x7f020017;
    	public static final int btn_search=0x7f020018;
    	public static final int btn_show_menu=0x7f020019;
    	public static final int btn_showmore=0x7f02001a;
    	public static final int btn_simple_selector=0x7f02001b;
    	public static final int btn_transparent_selector=0x7f02001c;
    	public static final int busy=0x7f02001d;
    	public static final int button=0x7f02001e;
    	public static final int darkdenim3=0x7f02001f;
    	public static final int delete_msg=0x7f020020;
    	public static final int downbutton_corne=0x7f020021;
    	public static final int edittext_round_corners=0x7f020022;
    	public static final int feedback_adapter_content_corne=0x7f020023;
    	public static final int feedback_adapter_reply_corne=0x7f020024;
    	public static final int feedback_edit_corne=0x7f020025;
    	public static final int feedback_gray_corne=0x7f020026;
    	public static final int feedback_openalbum=0x7f020027;
    	public static final int feedback_opencamera=0x7f020028;
    	public static final int feedback_selected_corne=0x7f020029;
    	public static final int form_content_corne=0x7f02002a;
    	public static final int header=0x7f02002b;
    	public static final int hide_more=0x7f02002c;
    	public static final int home_icon_sel_1=0x7f02002e;
    	public static final int home_icon_sel_2=0x7f02002f;
    	public static final int home_icon_sel_3=0x7f020030;
    	public static final int home_icon_sel_4=0x7f020031;
    	public static final int home_icon_sel_5=0x7f020032;
    	public static final int home_icon_sel_6=0x7f020033;
    	public static final int home_icon_unsel_1=0x7f020034;
    	public static final int home_icon_unsel_2=0x7f020035;
    	public static final int home_icon_unsel_3=0x7f020036;
    	public static final int home_icon_unsel_4=0x7f020037;
    	public static final int home_icon_unsel_5=0x7f020038;
    	public static final int home_icon_unsel_6=0x7f020039;
    	public static final int home_news_notify=0x7f02003a;
    	public static final int home_news_notify_mark=0x7f02003b;
    	public static final int home_scroll_bg_btm=0x7f02003e;
    	public static final int home_scroll_bg_mid=0x7f02003f;
    	public static final int home_scroll_bg_top=0x7f020040;
    	public static final int home_scroll_icon=0x7f020041;
    	public static final int home_scroll_left=0x7f020042;
    	public static final int home_scroll_right=0x7f020043;
    	public static final int home_scrollbar=0x7f020044;
    	public static final int home_scrollbar_bg=0x7f020045;
    	public static final int home_share=0x7f020046;
    	public static final int home_sound_off=0x7f020047;
    	public static final int home_sound_on=0x7f020048;
    	public static final int ic_annot=0x7f020049;
    	public static final int ic_annotation=0x7f02004a;
    	public static final int ic_arrow_left=0x7f02004b;
    	public static final int ic_arrow_right=0x7f02004c;
    	public static final int ic_arrow_up=0x7f02004d;
    	public static final int ic_cancel=0x7f02004e;
    	public static final int ic_check=0x7f02004f;
    	public static final int ic_clipboard=0x7f020050;
    	public static final int ic_dir=0x7f020051;
    	public static final int ic_doc=0x7f020052;
    	public static final int ic_highlight=0x7f020053;
    	public static final int ic_link=0x7f020054;
    	public static final int ic_list=0x7f020055;
    	public static final int ic_magnifying_glass=0x7f020056;
    	public static final int ic_more=0x7f020057;
    	public static final int ic_pen=0x7f020058;
    	public static final int ic_print=0x7f020059;
    	public static final int ic_reflow=0x7f02005a;
    	public static final int ic_select=0x7f02005b;
    	public static final int ic_strike=0x7f02005c;
    	public static final int ic_trash=0x7f02005d;
    	public static final int ic_underline=0x7f02005e;
    	public static final int ic_updir=0x7f02005f;
    	public static final int icon=0x7f020060;
    	public static final int icon_history_l=0x7f020061;
    	public static final int icon_history_r=0x7f020062;
    	public static final int icon_search=0x7f020063;
    	public static final int list_arrow=0x7f020064;
    	public static final int list_arrow_2=0x7f020065;
    	public static final int list_bg_1=0x7f020066;
    	public static final int list_bg_2=0x7f020067;
    	public static final int list_corner_round=0x7f020068;
    	public static final int list_corner_round_bottom=0x7f020069;
    	public static final int list_corner_round_center=0x7f02006a;
    	public static final int list_corner_round_top=0x7f02006b;
    	public static final int list_divider_1=0x7f02006c;
    	public static final int list_divider_2=0x7f02006d;
    	public static final int listview_item_selector_1=0x7f02006e;
    	public static final int listview_round_corner_bg=0x7f02006f;
    	public static final int map_custom_info_bubble=0x7f020070;
    	public static final int map_marker=0x7f020071;
    	public static final int msg=0x7f020072;
    	public static final int page_num=0x7f020073;
    	public static final int pageindicator_corne=0x7f020074;
    	public static final int placeholder_img_120x120=0x7f020075;
    	public static final int placeholder_img_720x280=0x7f020076;
    	public static final int placeholder_video_720x280=0x7f020077;
    	public static final int placeholder_video_720x360=0x7f020078;
    	public static final int progressbar_style1=0x7f020079;
    	public static final int public_loading=0x7f02007a;
    	public static final int pulltorefresh_arrow_down=0x7f02007b;
    	public static final int pulltorefresh_arrow_up=0x7f02007c;
    	public static final int remove_favorite=0x7f02007d;
    	public static final int reply_bottom=0x7f02007e;
    	public static final int reply_center=0x7f02007f;
    	public static final int reply_top=0x7f020080;
    	public static final int round=0x7f020081;
    	public static final int round_time=0x7f020082;
    	public static final int search=0x7f020083;
    	public static final int search_box_bg=0x7f020084;
    	public static final int search_box_bg2=0x7f020085;
    	public static final int secondhand_cover=0x7f020086;
    	public static final int seek_progress=0x7f020087;
    	public static final int seek_thumb=0x7f020088;
    	public static final int share_text_shape=0x7f02008a;
    	public static final int show_more=0x7f02008b;
    	public static final int splash=0x7f02008c;
    	public static final int submit=0x7f02008d;
    	public static final int tiled_background=0x7f02008e;
    	public static final int toast_corne=0x7f02008f;
    	public static final int togglebutton_n=0x7f020090;
    	public static final int togglebutton_selector=0x7f020091;
    	public static final int togglebutton_y=0x7f020092;
    	public static final int umeng_common_gradient_green=0x7f020093;
    	public static final int umeng_common_gradient_orange=0x7f020094;
    	public static final int umeng_common_gradient_red=0x7f020095;
    	public static final int umeng_socialize_action_back=0x7f020096;
    	public static final int umeng_socialize_action_back_normal=0x7f020097;
    	public static final int umeng_socialize_action_back_selected=0x7f020098;
    	public static final int umeng_socialize_at_button=0x7f020099;
    	public static final int umeng_socialize_at_normal=0x7f02009a;
    	public static final int umeng_socialize_at_selected=0x7f02009b;
    	public static final int umeng_socialize_bind_bg=0x7f02009c;
    	public static final int umeng_socialize_button_blue=0x7f02009d;
    	public static final int umeng_socialize_button_grey=0x7f02009e;
    	public static final int umeng_socialize_button_grey_blue=0x7f02009f;
    	public static final int umeng_socialize_button_login=0x7f0200a0;
    	public static final int umeng_socialize_button_login_normal=0x7f0200a1;
    	public static final int umeng_socialize_button_login_pressed=0x7f0200a2;
    	public static final int umeng_socialize_button_red=0x7f0200a3;
    	public static final int umeng_socialize_button_red_blue=0x7f0200a4;
    	public static final int umeng_socialize_button_white=0x7f0200a5;
    	public static final int umeng_socialize_button_white_blue=0x7f0200a6;
    	public static final int umeng_socialize_default_avatar=0x7f0200a7;
    	public static final int umeng_socialize_douban_off=0x7f0200a8;
    	public static final int umeng_socialize_douban_on=0x7f0200a9;
    	public static final int umeng_socialize_facebook=0x7f0200aa;
    	public static final int umeng_socialize_fetch_image=0x7f0200ab;
    	public static final int umeng_socialize_follow_check=0x7f0200ac;
    	public static final int umeng_socialize_follow_off=0x7f0200ad;
    	public static final int umeng_socialize_follow_on=0x7f0200ae;
    	public static final int umeng_socialize_gmail_off=0x7f0200af;
    	public static final int umeng_socialize_gmail_on=0x7f0200b0;
    	public static final int umeng_socialize_google=0x7f0200b1;
    	public static final int umeng_socialize_light_bar_bg=0x7f0200b2;
    	public static final int umeng_socialize_light_bar_bg_pad=0x7f0200b3;
    	public static final int umeng_socialize_location_ic=0x7f0200b4;
    	public static final int umeng_socialize_location_off=0x7f0200b5;
    	public static final int umeng_socialize_location_on=0x7f0200b6;
    	public static final int umeng_socialize_nav_bar_bg=0x7f0200b7;
    	public static final int umeng_socialize_nav_bar_bg_pad=0x7f0200b8;
    	public static final int umeng_socialize_oauth_check=0x7f0200b9;
    	public static final int umeng_socialize_oauth_check_off=0x7f0200ba;
    	public static final int umeng_socialize_oauth_check_on=0x7f0200bb;
    	public static final int umeng_socialize_qq_off=0x7f0200bc;
    	public static final int umeng_socialize_qq_on=0x7f0200bd;
    	public static final int umeng_socialize_qzone_off=0x7f0200be;
    	public static final int umeng_socialize_qzone_on=0x7f0200bf;
    	public static final int umeng_socialize_refersh=0x7f0200c0;
    	public static final int umeng_socialize_renren_off=0x7f0200c1;
    	public static final int umeng_socialize_renren_on=0x7f0200c2;
    	public static final int umeng_socialize_search_icon=0x7f0200c3;
    	public static final int umeng_socialize_shape_solid_black=0x7f0200c4;
    	public static final int umeng_socialize_shape_solid_grey=0x7f0200c5;
    	public static final int umeng_socialize_share_music=0x7f0200c6;
    	public static final int umeng_socialize_share_pic=0x7f0200c7;
    	public static final int umeng_socialize_share_to_button=0x7f0200c8;
    	public static final int umeng_socialize_share_transparent_corner=0x7f0200c9;
    	public static final int umeng_socialize_share_video=0x7f0200ca;
    	public static final int umeng_socialize_shareboard_item_background=0x7f0200cb;
    	public static final int umeng_socialize_sidebar_normal=0x7f0200cc;
    	public static final int umeng_socialize_sidebar_selected=0x7f0200cd;
    	public static final int umeng_socialize_sidebar_selector=0x7f0200ce;
    	public static final int umeng_socialize_sina_off=0x7f0200cf;
    	public static final int umeng_socialize_sina_on=0x7f0200d0;
    	public static final int umeng_socialize_sms_off=0x7f0200d1;
    	public static final int umeng_socialize_sms_on=0x7f0200d2;
    	public static final int umeng_socialize_title_back_bt=0x7f0200d3;
    	public static final int umeng_socialize_title_back_bt_normal=0x7f0200d4;
    	public static final int umeng_socialize_title_back_bt_selected=0x7f0200d5;
    	public static final int umeng_socialize_title_right_bt=0x7f0200d6;
    	public static final int umeng_socialize_title_right_bt_normal=0x7f0200d7;
    	public static final int umeng_socialize_title_right_bt_selected=0x7f0200d8;
    	public static final int umeng_socialize_title_tab_button_left=0x7f0200d9;
    	public static final int umeng_socialize_title_tab_button_right=0x7f0200da;
    	public static final int umeng_socialize_title_tab_left_normal=0x7f0200db;
    	public static final int umeng_socialize_title_tab_left_pressed=0x7f0200dc;
    	public static final int umeng_socialize_title_tab_right_normal=0x7f0200dd;
    	public static final int umeng_socialize_title_tab_right_pressed=0x7f0200de;
    	public static final int umeng_socialize_twitter=0x7f0200df;
    	public static final int umeng_socialize_tx_off=0x7f0200e0;
    	public static final int umeng_socialize_tx_on=0x7f0200e1;
    	public static final int umeng_socialize_wechat=0x7f0200e2;
    	public static final int umeng_socialize_wechat_gray=0x7f0200e3;
    	public static final int umeng_socialize_window_shadow_pad=0x7f0200e4;
    	public static final int umeng_socialize_wxcircle=0x7f0200e5;
    	public static final int umeng_socialize_wxcircle_gray=0x7f0200e6;
    	public static final int umeng_socialize_x_button=0x7f0200e7;
    	public static final int umeng_update_button_cancel_normal=0x7f0200e8;
    	public static final int umeng_update_button_cancel_selector=0x7f0200e9;
    	public static final int umeng_update_button_cancel_tap=0x7f0200ea;
    	public static final int umeng_update_button_ok_normal=0x7f0200eb;
    	public static final int umeng_update_button_ok_selector=0x7f0200ec;
    	public static final int umeng_update_button_ok_tap=0x7f0200ed;
    	public static final int umeng_update_dialog_bg=0x7f0200ee;
    	public static final int umeng_update_title_bg=0x7f0200ef;
    	public static final int umeng_update_wifi_disable=0x7f0200f0;
    	public static final int video_adapter_corne=0x7f0200f1;
    	public static final int video_adapter_corne_2=0x7f0200f2;
    	public static final int video_close=0x7f0200f3;
    	public static final int video_play=0x7f0200f4;
    	public static final int vote_participated=0x7f0200f5;
    	public static final int vpi__tab_indicator=0x7f0200f6;
    	public static final int vpi__tab_selected_focused_holo=0x7f0200f7;
    	public static final int vpi__tab_selected_holo=0x7f0200f8;
    	public static final int vpi__tab_selected_pressed_holo=0x7f0200f9;
    	public static final int vpi__tab_unselected_focused_holo=0x7f0200fa;
    	public static final int vpi__tab_unselected_holo=0x7f0200fb;
    	public static final int vpi__tab_unselected_pressed_holo=0x7f0200fc;
    	public static final int webview_goback=0x7f0200fd;
    	public static final int webview_goforward=0x7f0200fe;
    	public static final int webview_reload=0x7f0200ff;
    }
    
public static final class color{
	
    public static final int white=0x7f060027; 
      
    	public static final int page_indicator=0x7f060002;
	 
	public static final int canvas=0x7f060000;
	public static final int viewfinder_laser=0x7f060023;
	public static final int result_view=0x7f060016;
	public static final int result_text=0x7f060015;
	public static final int result_points=0x7f060014;
	public static final int result_minor_text=0x7f060013;
	public static final int result_image_border=0x7f060012;
	public static final int encode_view=0x7f06000e;

	public static final int darkgray=0x7f060028;
	public static final int button_normal=0x7f060004;
	public static final int status_view=0x7f06001f;
	public static final int button_pressed=0x7f060005;
	public static final int contents_text=0x7f06000d;
	public static final int busy_indicator=0x7f060003;
	public static final int toolbar=0x7f060001;
	public static final int possible_result_points=0x7f060011;
	public static final int sbc_page_number_text=0x7f06001b;
	public static final int status_text=0x7f060020;
	public static final int share_text=0x7f06001d;
	public static final int text_border_focused=0x7f06000a;
	public static final int text_border_pressed=0x7f060009;
	public static final int text_border_normal=0x7f060008;
	public static final int text_pressed=0x7f060007;
	public static final int text_normal=0x7f060006;
		public static final int seek_progress=0x7f06000c;
		public static final int seek_thumb=0x7f06000b;
	public static final int help_view=0x7f060010;
	public static final int help_button_view=0x7f06000f;
	public static final int sbc_header_text=0x7f060017;
	public static final int sbc_snippet_text=0x7f06001c;
	public static final int share_view=0x7f06001e;
	public static final int transparent=0x7f060021;

        public static final int blue=0x7f060029;
        public static final int gray=0x7f06002a;

	public static final int bg_color=0x7f06002c;
	public static final int black=0x7f060026;
	public static final int cate_list_bg=0x7f060031;
	public static final int default_circle_indicator_fill_color=0x7f06004d;
	public static final int default_circle_indicator_stroke_color=0x7f06004e;
	public static final int default_title_indicator_footer_color=0x7f06004f;
	public static final int default_title_indicator_selected_color=0x7f060050;
	public static final int default_title_indicator_text_color=0x7f060051;
	public static final int feedback_content_bg=0x7f060034;
	public static final int feedback_reply_bg=0x7f060033;
	public static final int feedback_selected_bg=0x7f060032;
	public static final int home_icon=0x7f060035;
	public static final int home_icon_2=0x7f060036;
	public static final int list_bg_color=0x7f06002d;
	public static final int list_selected_bg=0x7f06002e;
	public static final int red=0x7f06002b;
	public static final int sbc_header_view=0x7f060018;
	public static final int sbc_layout_view=0x7f06001a;
	public static final int sbc_list_item=0x7f060019;
	public static final int share_text_stroke=0x7f060037;
	public static final int transparency=0x7f060030;
	public static final int umeng_socialize_color_group=0x7f060039;
	public static final int umeng_socialize_comments_bg=0x7f060038;
	public static final int umeng_socialize_divider=0x7f06003c;
	public static final int umeng_socialize_edit_bg=0x7f060043;
	public static final int umeng_socialize_grid_divider_line=0x7f060044;
	public static final int umeng_socialize_list_item_bgcolor=0x7f06003b;
	public static final int umeng_socialize_list_item_textcolor=0x7f06003a;
	public static final int umeng_socialize_text_friends_list=0x7f06003f;
	public static final int umeng_socialize_text_share_content=0x7f060040;
	public static final int umeng_socialize_text_time=0x7f06003d;
	public static final int umeng_socialize_text_title=0x7f06003e;
	public static final int umeng_socialize_text_ucenter=0x7f060042;
	public static final int umeng_socialize_ucenter_bg=0x7f060041;
	public static final int viewfinder_focus=0x7f060025;
	public static final int viewfinder_frame=0x7f060022;
	public static final int viewfinder_mask=0x7f060024;
	public static final int vpi__background_holo_dark=0x7f060045;
	public static final int vpi__background_holo_light=0x7f060046;
	public static final int vpi__bright_foreground_disabled_holo_dark=0x7f060049;
	public static final int vpi__bright_foreground_disabled_holo_light=0x7f06004a;
	public static final int vpi__bright_foreground_holo_dark=0x7f060047;
	public static final int vpi__bright_foreground_holo_light=0x7f060048;
	public static final int vpi__bright_foreground_inverse_holo_dark=0x7f06004b;
	public static final int vpi__bright_foreground_inverse_holo_light=0x7f06004c;
	public static final int vpi__dark_theme=0x7f060052;
	public static final int vpi__light_theme=0x7f060053;
	public static final int white_translucency=0x7f06002f;
    }


public static final class integer{
	
	
	public static final int scroll_animation=0x7f0a0000;
	public static final int scroll_leftandright_width=0x7f0a0002;
	public static final int scroll_text_position=0x7f0a0001;
	public static final int scroll_height=0x7f0a0003;
	
	public static final int default_title_indicator_footer_indicator_style=0x7f0a0005;
	public static final int default_circle_indicator_orientation=0x7f0a0004;

}

public static final class bool{
	
	public static final int default_title_indicator_selected_bold=0x7f0b0002;
	public static final int default_circle_indicator_centered=0x7f0b0000;
	public static final int default_circle_indicator_snap=0x7f0b0001;
}
public static final class style{
	
	public static final int AppTheme=0x7f08000d;
	public static final int home_icon_layout_style=0x7f08000a;
	public static final int home_icon_text_style=0x7f08000b;
	public static final int home_icon_img_style=0x7f08000c;
	
	
	public static final int home_scroll_outermost_layer_layout=0x7f080005;
	public static final int home_scroll_left_layout=0x7f080006;
	public static final int home_scroll_right_layout=0x7f080007;
	public static final int home_scroll_center=0x7f080008;
	public static final int home_scroll_content_gravity=0x7f080009;
	
    public static final int Widget_CirclePageIndicator=0x7f080032;
    public static final int Widget_TabPageIndicator_Text=0x7f080035;
    public static final int Widget=0x7f080031;
	public static final int Widget_TitlePageIndicator=0x7f080033;
	public static final int Widget_TabPageIndicator=0x7f080034;
	public static final int TextAppearance_TabPageIndicator=0x7f080036;
   
	public static final int form_content_style=0x7f080022;
	public static final int form_separator_style=0x7f080021;

	public static final int AppBaseTheme=0x7f080000;
	public static final int Theme_BackgroundTranslucent=0x7f08000e;
	public static final int Theme_PageIndicatorDefaults=0x7f080030;
	public static final int Theme_UMDefault=0x7f08002c;
	public static final int Theme_UMDialog=0x7f08002b;
	public static final int form_title_style=0x7f080020;
	public static final int home_btn_child=0x7f080011;
	public static final int home_btn_l=0x7f08000f;
	public static final int home_btn_r=0x7f080010;
	public static final int home_btn_text=0x7f080012;
	public static final int home_category_text_2=0x7f08001b;
	public static final int home_img_btn=0x7f080013;
	public static final int home_layout_share=0x7f080002;
	public static final int home_layout_widget=0x7f080001;
	public static final int home_setting=0x7f080004;
	public static final int home_share_img=0x7f080003;
	public static final int listview_style_1=0x7f08001d;
	public static final int listview_text=0x7f080014;
	public static final int listview_text_2=0x7f080015;
	public static final int listview_text_3=0x7f080016;
	public static final int listview_text_4=0x7f080017;
	public static final int listview_text_5=0x7f080018;
	public static final int listview_text_6=0x7f080019;
	public static final int main_layout=0x7f08001a;
	public static final int phone_text_style=0x7f08001e;
	public static final int top_text=0x7f08001c;
	public static final int umeng_socialize_action_bar_item_im=0x7f080024;
	public static final int umeng_socialize_action_bar_item_tv=0x7f080025;
	public static final int umeng_socialize_action_bar_itemlayout=0x7f080023;
	public static final int umeng_socialize_dialog_anim_fade=0x7f080029;
	public static final int umeng_socialize_dialog_animations=0x7f080028;
	public static final int umeng_socialize_divider=0x7f08002d;
	public static final int umeng_socialize_edit_padding=0x7f08002f;
	public static final int umeng_socialize_list_item=0x7f08002e;
	public static final int umeng_socialize_popup_dialog=0x7f080027;
	public static final int umeng_socialize_popup_dialog_anim=0x7f080026;
	public static final int umeng_socialize_shareboard_animation=0x7f08002a;
	public static final int webview_navigation_style=0x7f08001f;
}

public static final class menu{
	public static final int main=0x7f0c0000;
}

}
