package com.bridetia.wearmusic;

import android.os.Bundle;

/**
 * Cloud music search page. It keeps no static instance and has no explicit constructor.
 */
public class YunssActivity extends BaseActivity {

    // Views
    private LinearLayoutBuilder layout_4;
    private LinearLayoutBuilder layout_20;
    private TextItem textview_2;
    public TextItem textview_5;
    private LinearLayoutBuilder layout_19;
    public TextInputComponent edittext_18;
    private ToggleButton togglebutton_11;
    public TextItem text_hint;
    public SongListView toggle_view;
    public ProgressDialogComponent progressBar;
    public ComponentListAdapter resultAdapter;
    public ActionItem dialog_view;
    public RequestComponent fetch_url_view;
    public RequestComponent fetch_lyric_view;
    public RequestComponent download_view;
    private ClockItem clock_1;
    public BaseActivity nextPage = new YunbfActivity();

    /**
     * All five lists start empty. Only lyricsState reaches the list view, through the adapter
     * built in refresh.
     */
    public StringList lyricsState = new StringList();
    public StringList playbackState = new StringList();
    public StringList searchState = new StringList();
    public StringList errorState = new StringList();
    public StringList downloadState = new StringList();
    public int lineIndex = 0;

    /**
     * Stays null until refresh finds a matching source value.
     */
    public String cloudmusicApi;

    @Override
    public final void refresh() {
        super.refresh();
        // Same rule as the other pages: tick interval 1000 while the time is shown, 0 while
        // hidden.
        if (AppUtil.getBoolPref("顶部时间", true) == true) {
            textview_5.setText(AppUtil.formatCurrentTime("HH:mm"));
            textview_5.setVisible(true);
            clock_1.setInterval((int)1000.0f);
        } else {
            textview_5.setVisible(false);
            clock_1.setInterval((int)0.0f);
        }
        // Basisadresse der Musik-API je nach gewaehlter Quelle
        if (AppUtil.getIntPref("云音乐源") == 0) {
            cloudmusicApi = "https://music-api-one.example";
        } else {
            if (AppUtil.getIntPref("云音乐源") == 1) {
                cloudmusicApi = "https://music-api-two.example";
            } else {
                if (AppUtil.getIntPref("云音乐源") == 2) {
                    cloudmusicApi = "http://music-api-three.example";
                } else {
                    if (AppUtil.getIntPref("云音乐源") == 3) {
                        cloudmusicApi = AppUtil.getStringPref("云音乐自定线路", "");
                    }
                }
            }
        }
        // Dual-Ripple fuer ToggleButton
        AppUtil.setDualRippleBackground(togglebutton_11, "#222222", "#ffffff");
        // A new adapter over lyricsState is built on every refresh. bindListeners sets
        // resultAdapter.provider, so refresh must run at least once before bindListeners. The
        // provider is only on the adapter that existed when bindListeners ran.
        resultAdapter = new ComponentListAdapter(lyricsState);
        toggle_view.setAdapter(resultAdapter);
        // The flag is saved before the dialog is shown. The notice therefore counts as seen even
        // if it is dismissed at once, and it does not appear again while the pref keeps its value.
        if (AppUtil.getBoolPref("云音乐隐私提示", false) == false) {
            AppUtil.savePrefBoolean("云音乐隐私提示", true);
            showDialog("抬腕隐私", "云音乐服务由第三方提供，第三方可能可以搜集到你的操作日志，如搜索的关键词、试听的内容、下载的内容等。如您认为以内容上包含敏感信息，请勿使用此功能。");
        }
        // Applied last in this refresh. As elsewhere, nothing here resets the radius when the pref
        // is off.
        if (AppUtil.getBoolPref("圆形", false) == true) {
            layout_4.setCornerRadius((int)25.0f);
        }
    }

    /**
     * Needs createLayout for the views and refresh for resultAdapter, so both must have run before
     * this.
     */
    @Override
    public final void bindListeners() {
        textview_2.clickListener = new YunssCloseHandler(this);
        text_hint.clickListener = new SourceHintHandler(this);
        togglebutton_11.clickListener = new SearchStarter(this);
        // fetch_url_view carries five callbacks. fetch_lyric_view and download_view carry two
        // each.
        fetch_url_view.resultCallback = new SearchResponseHandler(this);
        fetch_url_view.errorCallback = new SearchFailureHandler(this);
        resultAdapter.provider = new ItemViewFactory(this);
        clock_1.tickListener = new ClockUpdater(this);
        toggle_view.itemClickListener = new ItemClickHandler(this);
        dialog_view.primaryListener = new SaveProgressDialogHandler(this);
        download_view.resultCallback = new SongDownloadHandler(this);
        dialog_view.secondaryListener = new SongUrlRequester(this);
        fetch_url_view.progressCallback = new DownloadProgressListener(this);
        fetch_url_view.completeCallback = new LyricDownloadStarter(this);
        fetch_lyric_view.resultCallback = new LyricResponseHandler(this);
        fetch_lyric_view.errorCallback = new LyricSavedHandler(this);
        download_view.errorCallback = new DownloadFailureHandler(this);
        fetch_url_view.textCallback = new SaveFailureHandler(this);
    }

    @Override
    public final ViewFactory createLayout() {
        RootLayout rootLayout = new RootLayout(this);
        rootLayout.setBackgroundColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(190);
        layout_4 = new LinearLayoutBuilder(this);
        rootLayout.addView(layout_4);
        layout_4.getView().setId(1);
        layout_4.setWidth(-1);
        layout_4.setOrientation(1);
        layout_4.setHeight(-1);
        layout_20 = new LinearLayoutBuilder(this);
        layout_4.addView(layout_20);
        layout_20.getView().setId(2);
        layout_20.setWidth(-1);
        layout_20.setOrientation(0);
        layout_20.setGravity(16);
        layout_20.setHeight(-2);
        textview_2 = new TextItem(this);
        layout_20.addView(textview_2);
        textview_2.getView().setId(2);
        textview_2.setText("← 云音乐");
        textview_2.setAlignment(7);
        textview_2.setFont("Bold.ttf");
        textview_2.setTextSize(18);
        textview_2.setTextColor("#FFEB1F1F");
        textview_2.setWidth(-2);
        textview_2.setClickable(true);
        textview_2.setHeight(-2);
        textview_5 = new TextItem(this);
        layout_20.addView(textview_5);
        textview_5.getView().setId(5);
        textview_5.setText("08:16");
        textview_5.setAlignment(7);
        textview_5.setMarginRight(7);
        textview_5.setFont("Type.ttf");
        textview_5.setTextSize(18);
        textview_5.setTextColor("#FFFFFF");
        textview_5.setWidth(-1);
        textview_5.setGravity(21);
        textview_5.setHeight(-1);
        layout_19 = new LinearLayoutBuilder(this);
        layout_4.addView(layout_19);
        layout_19.getView().setId(14);
        layout_19.setMarginTop(3);
        layout_19.setWidth(-1);
        layout_19.setOrientation(0);
        layout_19.setPaddingTop(15);
        layout_19.setHeight(30);
        edittext_18 = new TextInputComponent(this);
        layout_19.addView(edittext_18);
        // The id goes on the inner edit text from getEditText, not on getView as with every other
        // view here.
        edittext_18.getEditText().setId(25);
        edittext_18.setAlignment(5);
        edittext_18.setMarginRight(5);
        edittext_18.setBackgroundColor("#222222");
        edittext_18.setTextSize(16);
        edittext_18.setTextColor("#FFFFFF");
        edittext_18.setWidth(0).setWeight(1);
        edittext_18.setHint2("搜索...");
        edittext_18.setHintTextColor2("#FFFFFF");
        edittext_18.setLines(1);
        edittext_18.setPaddingLeft(1);
        edittext_18.setPaddingTop(15);
        edittext_18.setHeight(-1);
        togglebutton_11 = new ToggleButton(this);
        layout_19.addView(togglebutton_11);
        togglebutton_11.getView().setId(21);
        togglebutton_11.setAlignment(3);
        togglebutton_11.setImage("magnify_96x96.png");
        togglebutton_11.setBackgroundColor("#222222");
        togglebutton_11.setWidth(30);
        togglebutton_11.setClickable(true);
        togglebutton_11.setPaddingLeft(3);
        togglebutton_11.setPaddingTop(15);
        togglebutton_11.setHeight(-1);
        text_hint = new TextItem(this);
        layout_4.addView(text_hint);
        text_hint.getView().setId(32);
        text_hint.setMarginTop(10);
        // Tapping this hint runs SourceHintHandler, bound in bindListeners.
        text_hint.setText("如遇无法搜索或播放音频，请轻点此处");
        text_hint.setTextSize(13);
        text_hint.setTextColor("#999999");
        text_hint.setWidth(-1);
        text_hint.setClickable(true);
        text_hint.setUnderline(true);
        text_hint.setGravity(17);
        text_hint.setHeight(-2);
        toggle_view = new SongListView(this);
        layout_4.addView(toggle_view);
        toggle_view.getView().setId(5);
        toggle_view.setMarginTop(3);
        toggle_view.setDividerColor("#000000");
        toggle_view.setVerticalScroll(false);
        toggle_view.setWidth(-1);
        toggle_view.setDividerVisible(false);
        toggle_view.setHeight(-1);
        // The dialog, the three request components and the progress component sit in the same
        // column as the visible views, after the list.
        dialog_view = new ActionItem(this);
        layout_4.addView(dialog_view);
        dialog_view.getView().setId(27);
        dialog_view.setWidth(-2);
        dialog_view.setHeight(-2);
        fetch_url_view = new RequestComponent(this);
        layout_4.addView(fetch_url_view);
        fetch_url_view.getView().setId(26);
        fetch_url_view.setWidth(-2);
        fetch_url_view.setHeight(-2);
        fetch_lyric_view = new RequestComponent(this);
        layout_4.addView(fetch_lyric_view);
        fetch_lyric_view.getView().setId(31);
        fetch_lyric_view.setWidth(-2);
        fetch_lyric_view.setHeight(-2);
        download_view = new RequestComponent(this);
        layout_4.addView(download_view);
        download_view.getView().setId(30);
        download_view.setWidth(-2);
        download_view.setHeight(-2);
        progressBar = new ProgressDialogComponent(this);
        layout_4.addView(progressBar);
        progressBar.getView().setId(29);
        progressBar.setWidth(-2);
        progressBar.setHeight(-2);
        clock_1 = new ClockItem(this);
        layout_4.addView(clock_1);
        clock_1.getView().setId(12);
        clock_1.setWidth(-2);
        clock_1.setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
    }

}
