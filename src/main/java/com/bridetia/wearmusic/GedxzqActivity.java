/*
 * Lists the user's playlists below a row holding a back label and a create button, with a progress
 * spinner, the list and a background task runner. createLayout builds the views. init pads round
 * screens, switches the back label to English when the language preference is 1, and makes a fresh
 * playlists list and a new adapter over playlistNames. bindListeners then hooks the start, resume,
 * task, row, item and button handlers. playlistScanner runs GedxzqLoadPathTask in the background
 * with GedxzqLoadListAction as its finish step, and a tap and a long press on a row go to separate
 * handlers.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class GedxzqActivity extends BaseActivity {
    private static GedxzqActivity instance;
    public StringList playlists;
    /**
     * Backing list of the adapter; created once per screen and, unlike playlists, never replaced in
     * init.
     */
    public StringList playlistNames = new StringList();
    /**
     * Null until init creates it.
     */
    public ComponentListAdapter listAdapter;
    public BaseActivity playlistActivity = new WugdtsActivity();
    public BaseActivity playlistMenuActivity = new GedczxzActivity();
    public ProgressComponent progressBar;
    /**
     * Its background task and finish listener are set in bindListeners, and both are given this
     * activity so they can reach its lists.
     */
    public TaskRunner playlistScanner;
    private LinearLayoutBuilder rootGroup;
    private LinearLayoutBuilder backRow;
    private TextItem backLabel;
    private LinearLayoutBuilder actionRow;
    private ImageViewHolder createButton;
    public SongListView playlistList;

    public GedxzqActivity() {

        instance = this;
    }

    @Override
    public final void init() {
        super.init();
        // Round screens get extra padding
        if (AppUtil.getBoolPref("圆形", false)) {
            this.rootGroup.setPadding(25);
        }
        if (AppUtil.getIntPref("语言选择") == 1) {
            this.backLabel.setText("← Mylist");
        }
        // playlists is replaced on every init, dropping entries collected earlier.
        this.playlists = new StringList();
        // The adapter exists only after init, so bindListeners, which sets its provider, must run
        // after init.
        this.listAdapter = new ComponentListAdapter(this.playlistNames);
        // The list view gets the new adapter on every init, replacing any earlier one.
        this.playlistList.setAdapter(this.listAdapter);
    }

    // Collects the entries under the path that pass the directory check
    public final void addPlaylists(String path) {
        // Appends to playlists, not to the playlistNames list the adapter was given; nothing here clears
        // it, and an empty listing adds nothing.
        String[] fileList = AppUtil.listFilePaths(path);
        // Each path is tested on its own, so plain files are skipped and order follows the
        // listing; for example, a listing of three paths of which two are directories adds those
        // two.
        for (int index = 0; index < fileList.length; index++) {
            if (AppUtil.isDirectory(fileList[index])) {
                this.playlists.add(fileList[index]);
            }
        }
    }

    @Override
    public final void bindListeners() {
        // Registered on the static instance, which is the last GedxzqActivity constructed, rather
        // than on this.
        instance.startListener = new GedxzqEmptyCheckAction(this);
        this.playlistScanner.backgroundTask = new GedxzqLoadPathTask(this);
        this.playlistScanner.finishListener = new GedxzqLoadListAction(this);
        this.listAdapter.provider = new GedxzqRowFactory(this);
        this.playlistList.itemClickListener = new GedxzqPlaylistSelectHandler(this);
        this.playlistList.itemLongClickListener = new GedxzqPlaylistEditHandler(this);
        instance.resumeListener = new GedxzqRefreshCheck(this);
        this.createButton.clickListener = new GedxzqCreateListAction(this);
        this.backLabel.clickListener = new GedxzqFinishAction(this);
    }

    @Override
    public final ViewFactory createLayout() {
        RootLayout rootLayout = new RootLayout(this);
        // Sizes: -1 fills the parent, -2 wraps the content
        rootLayout.setBackgroundColor("#000000").setWidth(175).setHeight(190);
        this.rootGroup = new LinearLayoutBuilder(this);
        rootLayout.addView(this.rootGroup);
        this.rootGroup.getView().setId(1);
        this.rootGroup.setWidth(-1).setOrientation(1).setHeight(-1);
        this.backRow = new LinearLayoutBuilder(this);
        this.rootGroup.addView(this.backRow);
        this.backRow.getView().setId(2);
        this.backRow.setWidth(-1).setOrientation(0).setGravity(16).setHeight(-2);
        this.backLabel = new TextItem(this);
        this.backRow.addView(this.backLabel);
        this.backLabel.getView().setId(2);
        this.backLabel.setText("← 歌单").setPadding(7).setFont("Bold.ttf").setTextSize(18).setTextColor("#FFEB1F1F").setWidth(-2).setClickable(true).setHeight(-2);
        this.actionRow = new LinearLayoutBuilder(this);
        this.backRow.addView(this.actionRow);
        // Gravity 21 is Android's right plus vertical-centre combination; with width -1 the row
        // fills the rest of backRow, so the create button sits at its far end.
        this.actionRow.setWidth(-1).setOrientation(0).setGravity(21).setHeight(-1);
        this.createButton = new ImageViewHolder(this);
        this.actionRow.addView(this.createButton);
        this.createButton.getView().setId(15);
        // The chain ends by calling setLayerType on the inner imageView, which returns no builder,
        // so the press effect and height need a second statement.
        this.createButton.setPadding(3).setImage("btn_create.png").setWidth(-2).setMargin(7).setClickable(true).setAdjustViewBounds(true).imageView.setLayerType(2, null);
        this.createButton.enablePressEffect().setHeight(-2);
        this.progressBar = new ProgressComponent(this);
        this.rootGroup.addView(this.progressBar);
        this.progressBar.getView().setId(23);
        // The progress indicator is fixed at 50 by 50 and sits between the back row and the list
        // in the column.
        this.progressBar.setWidth(50).setColor("#FFEB1F1F").setHeight(50);
        this.playlistList = new SongListView(this);
        this.rootGroup.addView(this.playlistList);
        this.playlistList.getView().setId(5);
        this.playlistList.setBackgroundColor("#000000").setWidth(-1).setDividerVisible(false).setHeight(-1);
        // The task runner is added to the view tree like the other components and only wraps its
        // content.
        this.playlistScanner = new TaskRunner(this);
        this.rootGroup.addView(this.playlistScanner);
        this.playlistScanner.getView().setId(6);
        this.playlistScanner.setWidth(-2).setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
