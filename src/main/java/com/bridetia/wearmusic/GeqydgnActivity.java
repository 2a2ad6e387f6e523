/*
 * Shows a "move to" list of folders below a back label, with a progress spinner, the list and a
 * background task runner. createLayout builds the views. init pads round screens, switches the
 * back label to English when the language preference is 1, and builds a fresh folderItems list and
 * an adapter over folderNames. bindListeners then sets the start, data, task, row and item
 * handlers. A tap on a row goes to GeqydgnCopyAction. path is public and is not assigned here, and
 * GeqydgnNameSetter is registered as the data listener.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class GeqydgnActivity extends BaseActivity {
    private static GeqydgnActivity instance;
    public StringList folderItems;
    public StringList folderNames = new StringList();
    public String path;
    public ComponentListAdapter listAdapter;
    public BaseActivity playlistActivity = new WugdtsActivity();
    public ProgressComponent progressBar;
    public TaskRunner folderScanner;
    private LinearLayoutBuilder rootGroup;
    private LinearLayoutBuilder backRow;
    private TextItem backLabel;
    public SongListView folderList;

    public GeqydgnActivity() {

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
            this.backLabel.setText("← Move to");
        }
        // Replaced on every init, so folders gathered before a re-init are lost.
        this.folderItems = new StringList();
        // Created in init, so bindListeners, which sets the adapter's provider, must come after init.
        this.listAdapter = new ComponentListAdapter(this.folderNames);
        this.folderList.setAdapter(this.listAdapter);
    }

    // Collects the entries under the path that pass the directory check
    public final void addFolders(String path) {
        // Fills folderItems, not the folderNames list the adapter was built on; nothing here clears
        // it, so repeat calls append again.
        String[] fileList = AppUtil.listFilePaths(path);
        // For example, a path whose listing holds one folder and one file adds only the folder.
        for (int index = 0; index < fileList.length; index++) {
            if (AppUtil.isDirectory(fileList[index])) {
                this.folderItems.add(fileList[index]);
            }
        }
    }

    @Override
    public final void bindListeners() {
        // Registered on the static instance, which is the last GeqydgnActivity constructed.
        instance.startListener = new GeqydgnEmptyCheckAction(this);
        instance.dataListener = new GeqydgnNameSetter(this);
        // The scanner's background task and finish listener both receive this activity, so they
        // share its lists and path.
        this.folderScanner.backgroundTask = new GeqydgnLoadPathTask(this);
        this.folderScanner.finishListener = new GeqydgnLoadListAction(this);
        this.listAdapter.provider = new GeqydgnRowFactory(this);
        this.folderList.itemClickListener = new GeqydgnCopyAction(this);
        this.backLabel.clickListener = new GeqydgnFinishAction(this);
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
        // Clickable so that the GeqydgnFinishAction set in bindListeners receives taps.
        this.backLabel.setText("← 移动到...").setPadding(7).setFont("Bold.ttf").setTextSize(18).setTextColor("#FFEB1F1F").setWidth(-2).setClickable(true).setHeight(-2);
        this.progressBar = new ProgressComponent(this);
        this.rootGroup.addView(this.progressBar);
        this.progressBar.getView().setId(23);
        this.progressBar.setWidth(50).setColor("#FFEB1F1F").setHeight(50);
        this.folderList = new SongListView(this);
        this.rootGroup.addView(this.folderList);
        this.folderList.getView().setId(5);
        this.folderList.setBackgroundColor("#000000").setWidth(-1).setDividerVisible(false).setHeight(-1);
        this.folderScanner = new TaskRunner(this);
        this.rootGroup.addView(this.folderScanner);
        this.folderScanner.getView().setId(6);
        // The runner sits in the view tree like the other components and only wraps its content.
        this.folderScanner.setWidth(-2).setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
