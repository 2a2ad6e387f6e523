package com.bridetia.wearmusic;

import android.os.Bundle;

public class JianjbflbActivity extends BaseActivity
{

	private static JianjbflbActivity _activity;
	private LinearLayoutBuilder linear1;
	private LinearLayoutBuilder linear2;
	public LinearLayoutBuilder linear6;
	public SongListView songlist;
	public ToggleButton button_sh;
	public ToggleButton button_sx;
	private TextItem text1;
	public TextItem text2;
	public ProgressComponent seekbar1;
	public ToggleButton button_rp;
	private ToggleButton button1;
	private ClockItem clock1;
	public MenuView menuview;
	/**
	 * Only mediaList starts non-null; playlist stays null until initializePlayer runs, so
	 * scanMusicFiles needs initializePlayer to have run first.
	 */
	public StringList playlist,mediaList = new StringList();
	public TaggedComponentListAdapter listAdapter;
	public BaseActivity _act_Shancwj = new ShancwjActivity();
	public BaseActivity _act_Gedxzq = new GedxzqActivity();

	public JianjbflbActivity() {
		// The static field always points at the most recently constructed instance, and
		// registerListeners assigns through it rather than through this.
		_activity = this;
	}

	@Override
	public final ViewFactory buildLayout() {
		RootLayout root = new RootLayout(this);
		root.setBackgroundColor("#000000");
		root.setWidth(175);
		root.setHeight(190);

		linear1 = new LinearLayoutBuilder(this);
		root.addComponent(linear1);
		linear1.getView().setId(1);
		linear1.setWidth(-1);
		linear1.setOrientation(1);
		linear1.setHeight(-1);

		linear2 = new LinearLayoutBuilder(this);
		linear1.addComponent(linear2);
		linear2.getView().setId(2);
		linear2.setWidth(-1);
		linear2.setOrientation(0);
		linear2.setGravity(16);
		linear2.setHeight(-2);

		text1 = new TextItem(this);
		linear2.addComponent(text1);
		text1.getView().setId(2);
		text1.setText("← 资料库");
		text1.setPadding(7);
		text1.setFont("Bold.ttf");
		text1.setTextSize(18);
		text1.setTextColor("#FFEB1F1F");
		text1.setWidth(-2);
		text1.setClickable(true);
		text1.setHeight(-2);

		text2 = new TextItem(this);
		linear2.addComponent(text2);
		text2.getView().setId(5);
		// The fixed text is only replaced when the top-time setting is on.
		text2.setText("08:16");
		text2.setPadding(7);
		text2.setMargin(7);
		text2.setFont("Type.ttf");
		text2.setTextSize(18);
		text2.setTextColor("#FFFFFF");
		text2.setWidth(-1);
		// As Android Gravity flags, 21 is 16|5, that is CENTER_VERTICAL | RIGHT.
		text2.setGravity(21);
		text2.setHeight(-1);

		seekbar1 = new ProgressComponent(this);
		linear1.addComponent(seekbar1);
		seekbar1.getView().setId(24);
		seekbar1.setWidth(50);
		// The slider is created hidden.
		seekbar1.hide();
		seekbar1.setColor("#FFEB1F1F");
		seekbar1.setHeight(50);

		linear6 = new LinearLayoutBuilder(this);
		linear1.addComponent(linear6);
		linear6.getView().setId(14);
		linear6.setTopMargin(3);
		linear6.setWidth(-1);
		linear6.setOrientation(0);
		linear6.setCornerRadius(15);
		linear6.setHeight(30);

		button_rp = new ToggleButton(this);
		linear6.addComponent(button_rp);
		button_rp.getView().setId(18);
		button_rp.setPadding(3);
		button_rp.setMargin(5);
		button_rp.setImage("repeat_96x96.png");
		button_rp.setBackgroundColor("#222222");
		button_rp.setWidth(-2);
		button_rp.setClickable(true);
		button_rp.setWeight(1);
		button_rp.setCornerRadius(15);
		button_rp.setHeight(-1);

		button_sh = new ToggleButton(this);
		linear6.addComponent(button_sh);
		button_sh.getView().setId(19);
		button_sh.setMargin(5);
		button_sh.setImage("swap_horizontal_96x96.png");
		button_sh.setBackgroundColor("#222222");
		button_sh.setWidth(-2);
		button_sh.setClickable(true);
		button_sh.setWeight(1);
		button_sh.setCornerRadius(15);
		button_sh.setHeight(-1);

		button_sx = new ToggleButton(this);
		linear6.addComponent(button_sx);
		button_sx.getView().setId(20);
		button_sx.setPadding(3);
		button_sx.setMargin(5);
		button_sx.setImage("repeat_once_96x96.png");
		button_sx.setBackgroundColor("#222222");
		button_sx.setWidth(-2);
		button_sx.setClickable(true);
		button_sx.setWeight(1);
		button_sx.setCornerRadius(15);
		button_sx.setHeight(-1);

		button1 = new ToggleButton(this);
		linear6.addComponent(button1);
		button1.getView().setId(21);
		button1.setPadding(3);
		button1.setImage("format_list_bulleted_96x96.png");
		button1.setBackgroundColor("#222222");
		button1.setWidth(-2);
		button1.setClickable(true);
		button1.setWeight(1);
		button1.setCornerRadius(15);
		button1.setHeight(-1);

		songlist = new SongListView(this);
		linear1.addComponent(songlist);
		songlist.getView().setId(5);
		songlist.setTopMargin(3);
		songlist.setBackgroundColor("#000000");
		songlist.setWidth(-1);
		songlist.setDividerEnabled(false);
		songlist.setHeight(-1);

		clock1 = new ClockItem(this);
		linear1.addComponent(clock1);
		clock1.getView().setId(12);
		clock1.setWidth(-2);
		clock1.setHeight(-2);

		menuview = new MenuView(this);
		linear1.addComponent(menuview);
		menuview.getView().setId(6);
		menuview.setWidth(-2);
		menuview.setHeight(-2);
		return root;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void registerListeners() {
		// listAdapter is only created in initializePlayer, so this method needs initializePlayer
		// to have completed first.
		_activity.emptyListListener = new EmptyListListener(this);
		menuview.backgroundTask = new ScanMusicTask(this);
		menuview.finishTask = new LoadPlaylistTask(this);
		listAdapter.provider = new MusicItemViewFactory(this);
		songlist.onItemClickListener = new SongListSelectListener(this);
		songlist.onItemLongClickListener = new SongClickListener2(this);
		_activity.restoreStateTask = new RestoreStateTask(this);
		clock1.onTick = new ClockUpdateTask(this);
		text1.onClickListener = new FinishClickListener(this);
		button_rp.onClickListener = new ResetPlayOrderListener(this);
		button_sh.onClickListener = new SortModeOneStyler(this);
		button_sx.onClickListener = new SortModeTwoStyler(this);
		button1.onClickListener = new ApplySavedSelectionListener(this);
	}

	@Override
	public final void initializePlayer() {
		super.initializePlayer();
		// Extra padding for round watch screens
		if (AppUtils.getBoolPref("圆形",false)) {
			linear1.setPadding(25);
		}
		// Any exception here is only shown as a message, and the remaining steps are skipped,
		// which can leave listAdapter unset.
		try {
			if (AppUtils.getIntPref("语言选择")==1) {
				text1.setText("← Playlist");
			}
			
			playlist = new StringList();
			new StringList();
			// The adapter shows mediaList, while scanMusicFiles fills playlist.
			listAdapter = new TaggedComponentListAdapter(mediaList);
			songlist.setAdapter(listAdapter);
			AppUtils.setDualRippleBackground(button1,"#222222","#ffffff");
			// The time row is shown by default; when it is hidden the clock interval is set to 0.
			if (AppUtils.getBoolPref("顶部时间", true)) {
				text2.setText(AppUtils.formatCurrentTime("HH:mm"));
				text2.setVisible(true);
				clock1.setInterval(1000);
			} else {
				text2.setVisible(false);
				clock1.setInterval(0);
			}

			// Highlight the button of the saved play order
			if (AppUtils.getIntPref("播放顺序")==0) {
				button_rp.setBackgroundColor("#555555");
			}	else if (AppUtils.getIntPref2("播放顺序")==1){
				button_sh.setBackgroundColor("#555555");
			}	else if (AppUtils.getIntPref2("播放顺序")==2){
				button_sx.setBackgroundColor("#555555");
			}		
		} catch (Exception E) {
			showMessage("初始化出错："+E);
		}
	}

	// Recursively collects audio files below the given path into the playlist
	public final void scanMusicFiles(String path) {
		String[] list = AppUtils.listFilePaths(path);
		// Recursion goes as deep as the directory tree, and an empty directory adds nothing.
		for (int i = 0;i<list.length;i++) {
			if (AppUtils.isDirectory2(list[i])) {
				scanMusicFiles(list[i]);
			}	else if (list[i].endsWith(".mp3")||list[i].endsWith(".ogg")||list[i].endsWith(".aac")||list[i].endsWith(".flac")||list[i].endsWith(".wav")||list[i].endsWith(".m4a")) {
				playlist.add(list[i]);
			}
		}   

	}

}
