/*
 * Searches a music API chosen by pref and lists the results. refresh stores the API base in
 * cloudmusicApi, builds a new list adapter over songNames and shows a privacy notice once.
 * bindListeners attaches handler objects, each given this activity, to the back label, the hint
 * label, the search button, the list, the adapter, the dialog item, the timer and three request
 * components. The five StringList fields and lineIndex start empty or zero and are public, so
 * those handlers can reach them.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class YunssActivity extends BaseActivity {

    // Views
    private LinearLayoutBuilder rootColumn;
    private LinearLayoutBuilder headerRow;
    private TextItem backLabel;
    public TextItem clockLabel;
    private LinearLayoutBuilder searchRow;
    public TextInputComponent searchInput;
    private ToggleButton searchButton;
    public TextItem sourceHintLabel;
    public SongListView resultList;
    public ProgressDialogComponent progressBar;
    public ComponentListAdapter resultAdapter;
    public ActionItem openWithDialog;
    public RequestComponent searchRequest;
    public RequestComponent lyricRequest;
    public RequestComponent songUrlRequest;
    private ClockItem clockTimer;
    /**
     * Constructed together with this activity, before createLayout runs.
     */
    public BaseActivity playerPage = new YunbfActivity();

    /**
     * All five lists start empty. Only songNames reaches the list view, through the adapter
     * built in refresh.
     */
    public StringList songNames = new StringList();
    public StringList artistNames = new StringList();
    public StringList albumArtistNames = new StringList();
    public StringList songIds = new StringList();
    public StringList albumNames = new StringList();
    /**
     * Starts at 0, and no method in this class changes it.
     */
    public int lineIndex = 0;

    /**
     * Null until the first refresh. When the 云音乐源 pref is outside 0 to 3, refresh leaves it as it
     * was, either null or the last value.
     */
    public String cloudmusicApi;

    @Override
    public final void refresh() {
        super.refresh();
        if (AppUtil.getBoolPref("顶部时间", true)) {
            clockLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
            clockLabel.setVisible(true);
            clockTimer.setInterval(1000);
        } else {
            clockLabel.setVisible(false);
            clockTimer.setInterval(0);
        }
        // Base address of the music API for the chosen source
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
        // Press colours for the search button
        AppUtil.setDualRippleBackground(searchButton, "#222222", "#ffffff");
        // A new adapter over songNames is built on every refresh. bindListeners sets
        // resultAdapter.provider, so refresh must run at least once before bindListeners. The
        // provider is only on the adapter that existed when bindListeners ran.
        resultAdapter = new ComponentListAdapter(songNames);
        // The list is given the new adapter on every call, so it always shows the adapter built by
        // the latest refresh.
        resultList.setAdapter(resultAdapter);
        // The flag is saved before the dialog is shown. The notice therefore appears once, on the
        // first refresh where the pref is false or missing.
        if (!AppUtil.getBoolPref("云音乐隐私提示", false)) {
            AppUtil.savePrefBoolean("云音乐隐私提示", true);
            // The notice says the service is run by a third party that may collect logs such as
            // search terms and what is played or downloaded. It asks users not to use the feature
            // if that is sensitive.
            showDialog("抬腕隐私", "云音乐服务由第三方提供，第三方可能可以搜集到你的操作日志，如搜索的关键词、试听的内容、下载的内容等。如您认为以内容上包含敏感信息，请勿使用此功能。");
        }
        // Unlike on the other pages, the round-corner pref is applied last here, after the adapter
        // and the notice.
        if (AppUtil.getBoolPref("圆形", false)) {
            rootColumn.setCornerRadius(25);
        }
    }

    /**
     * Needs createLayout for the views and refresh for resultAdapter, so both must have run before
     * this.
     */
    @Override
    public final void bindListeners() {
        // Each call assigns new handler objects, which replace any set before.
        backLabel.clickListener = new YunssCloseHandler(this);
        sourceHintLabel.clickListener = new SourceHintHandler(this);
        searchButton.clickListener = new SearchStarter(this);
        // searchRequest carries five callbacks. lyricRequest and songUrlRequest carry two
        // each.
        searchRequest.resultCallback = new SearchResponseHandler(this);
        searchRequest.errorCallback = new SearchFailureHandler(this);
        // resultAdapter is null until refresh has run, so reaching this line earlier throws a
        // NullPointerException.
        resultAdapter.provider = new ItemViewFactory(this);
        clockTimer.tickListener = new ClockUpdater(this);
        resultList.itemClickListener = new ItemClickHandler(this);
        openWithDialog.primaryListener = new SaveProgressDialogHandler(this);
        songUrlRequest.resultCallback = new SongDownloadHandler(this);
        openWithDialog.secondaryListener = new SongUrlRequester(this);
        searchRequest.progressCallback = new DownloadProgressListener(this);
        searchRequest.completeCallback = new LyricDownloadStarter(this);
        lyricRequest.resultCallback = new LyricResponseHandler(this);
        lyricRequest.errorCallback = new LyricSavedHandler(this);
        songUrlRequest.errorCallback = new DownloadFailureHandler(this);
        searchRequest.textCallback = new SaveFailureHandler(this);
    }

    @Override
    public final ViewFactory createLayout() {
        // rootColumn holds, in this order, headerRow, searchRow, the hint label and resultList,
        // followed by the dialog item, the three request components, the progress component and
        // the timer.
        RootLayout rootLayout = new RootLayout(this);
        rootLayout.setBackgroundColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(190);
        rootColumn = new LinearLayoutBuilder(this);
        rootLayout.addView(rootColumn);
        rootColumn.getView().setId(1);
        rootColumn.setWidth(-1);
        rootColumn.setOrientation(1);
        rootColumn.setHeight(-1);
        headerRow = new LinearLayoutBuilder(this);
        rootColumn.addView(headerRow);
        headerRow.getView().setId(2);
        headerRow.setWidth(-1);
        headerRow.setOrientation(0);
        headerRow.setGravity(16);
        headerRow.setHeight(-2);
        backLabel = new TextItem(this);
        headerRow.addView(backLabel);
        backLabel.getView().setId(2);
        backLabel.setText("← 云音乐");
        backLabel.setAlignment(7);
        backLabel.setFont("Bold.ttf");
        backLabel.setTextSize(18);
        backLabel.setTextColor("#FFEB1F1F");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setHeight(-2);
        clockLabel = new TextItem(this);
        headerRow.addView(clockLabel);
        clockLabel.getView().setId(5);
        clockLabel.setText("08:16");
        clockLabel.setAlignment(7);
        clockLabel.setMarginRight(7);
        clockLabel.setFont("Type.ttf");
        clockLabel.setTextSize(18);
        clockLabel.setTextColor("#FFFFFF");
        clockLabel.setWidth(-1);
        clockLabel.setGravity(21);
        clockLabel.setHeight(-1);
        searchRow = new LinearLayoutBuilder(this);
        rootColumn.addView(searchRow);
        searchRow.getView().setId(14);
        searchRow.setMarginTop(3);
        searchRow.setWidth(-1);
        searchRow.setOrientation(0);
        searchRow.setPaddingTop(15);
        searchRow.setHeight(30);
        searchInput = new TextInputComponent(this);
        searchRow.addView(searchInput);
        // The id goes on getEditText() rather than getView(), unlike every other component in this
        // layout.
        searchInput.getEditText().setId(25);
        searchInput.setAlignment(5);
        searchInput.setMarginRight(5);
        searchInput.setBackgroundColor("#222222");
        searchInput.setTextSize(16);
        searchInput.setTextColor("#FFFFFF");
        // Width 0 with weight 1 is the usual Android way to let a view take the space its row
        // leaves over, here beside the 30-wide search button.
        searchInput.setWidth(0).setWeight(1);
        searchInput.setHint("搜索...");
        searchInput.setHintTextColor("#FFFFFF");
        searchInput.setLines(1);
        searchInput.setPaddingLeft(1);
        searchInput.setPaddingTop(15);
        searchInput.setHeight(-1);
        searchButton = new ToggleButton(this);
        searchRow.addView(searchButton);
        searchButton.getView().setId(21);
        searchButton.setAlignment(3);
        searchButton.setImage("magnify_96x96.png");
        searchButton.setBackgroundColor("#222222");
        searchButton.setWidth(30);
        searchButton.setClickable(true);
        searchButton.setPaddingLeft(3);
        searchButton.setPaddingTop(15);
        searchButton.setHeight(-1);
        sourceHintLabel = new TextItem(this);
        rootColumn.addView(sourceHintLabel);
        sourceHintLabel.getView().setId(32);
        sourceHintLabel.setMarginTop(10);
        // The hint reads "if you cannot search or play audio, tap here". The tap goes to
        // SourceHintHandler.
        sourceHintLabel.setText("如遇无法搜索或播放音频，请轻点此处");
        sourceHintLabel.setTextSize(13);
        sourceHintLabel.setTextColor("#999999");
        sourceHintLabel.setWidth(-1);
        sourceHintLabel.setClickable(true);
        sourceHintLabel.setUnderline(true);
        sourceHintLabel.setGravity(17);
        sourceHintLabel.setHeight(-2);
        resultList = new SongListView(this);
        rootColumn.addView(resultList);
        resultList.getView().setId(5);
        resultList.setMarginTop(3);
        resultList.setDividerColor("#000000");
        resultList.setVerticalScroll(false);
        resultList.setWidth(-1);
        resultList.setDividerVisible(false);
        resultList.setHeight(-1);
        openWithDialog = new ActionItem(this);
        rootColumn.addView(openWithDialog);
        openWithDialog.getView().setId(27);
        openWithDialog.setWidth(-2);
        openWithDialog.setHeight(-2);
        searchRequest = new RequestComponent(this);
        rootColumn.addView(searchRequest);
        searchRequest.getView().setId(26);
        searchRequest.setWidth(-2);
        searchRequest.setHeight(-2);
        lyricRequest = new RequestComponent(this);
        rootColumn.addView(lyricRequest);
        lyricRequest.getView().setId(31);
        lyricRequest.setWidth(-2);
        lyricRequest.setHeight(-2);
        songUrlRequest = new RequestComponent(this);
        rootColumn.addView(songUrlRequest);
        songUrlRequest.getView().setId(30);
        songUrlRequest.setWidth(-2);
        songUrlRequest.setHeight(-2);
        progressBar = new ProgressDialogComponent(this);
        rootColumn.addView(progressBar);
        progressBar.getView().setId(29);
        progressBar.setWidth(-2);
        progressBar.setHeight(-2);
        // refresh sets this timer's interval to 1000 or 0 according to the 顶部时间 pref, and
        // ClockUpdater handles its ticks.
        clockTimer = new ClockItem(this);
        rootColumn.addView(clockTimer);
        clockTimer.getView().setId(12);
        clockTimer.setWidth(-2);
        clockTimer.setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
    }

}
