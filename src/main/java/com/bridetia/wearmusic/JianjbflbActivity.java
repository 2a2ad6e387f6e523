/*
 * Builds a small music-list screen and wires its behaviour. createLayout assembles the view tree:
 * a header row with a library label and a clock, a hidden progress indicator, a row of four
 * play-order and playlist buttons, a song list, a ticking clock component and a background task
 * runner. init then applies stored preferences and binds mediaList to the list adapter.
 * bindListeners attaches the listener and task objects to those views. scanMusicFiles fills
 * playlist from the file system. createLayout has to run before init, and init before
 * bindListeners, because each step uses fields the one before it sets.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class JianjbflbActivity extends BaseActivity
{

	private static JianjbflbActivity instance;
	private LinearLayoutBuilder rootRow;
	private LinearLayoutBuilder timeRow;
	public LinearLayoutBuilder playOrderRow;
	public SongListView songListView;
	public ToggleButton shuffleButton;
	public ToggleButton repeatOneButton;
	private TextItem libraryLabel;
	public TextItem clockView;
	public ProgressComponent progressBar;
	public ToggleButton repeatButton;
	private ToggleButton playlistsButton;
	private ClockItem ticker;
	/**
	 * bindListeners gives this runner ScanMusicTask as its background task and LoadPlaylistTask as
	 * its finish listener.
	 */
	public TaskRunner musicScanner;
	/**
	 * Only mediaList starts non-null; playlist stays null until init runs, so
	 * scanMusicFiles needs init to have run first.
	 */
	public StringList playlist,mediaList = new StringList();
	/**
	 * Built around mediaList rather than playlist, so the song list shows whatever mediaList
	 * holds; files found by scanMusicFiles do not appear there on their own.
	 */
	public TaggedComponentListAdapter listAdapter;
	/**
	 * Both screens are built by field initializers, so they already exist before the constructor
	 * body and createLayout run.
	 */
	public BaseActivity songFileScreen = new ShancwjActivity();
	public BaseActivity playlistChooserScreen = new GedxzqActivity();

	public JianjbflbActivity() {
		// The static field always points at the most recently constructed instance, and
		// bindListeners assigns through it rather than through this.
		instance = this;
	}

	@Override
	public final ViewFactory createLayout() {
		// Every other view sits inside rootRow, which init pads by 25 when the round-screen
		// preference is on.
		RootLayout root = new RootLayout(this);
		root.setBackgroundColor("#000000");
		root.setWidth(175);
		root.setHeight(190);

		rootRow = new LinearLayoutBuilder(this);
		root.addView(rootRow);
		rootRow.getView().setId(1);
		rootRow.setWidth(-1);
		rootRow.setOrientation(1);
		rootRow.setHeight(-1);

		timeRow = new LinearLayoutBuilder(this);
		rootRow.addView(timeRow);
		timeRow.getView().setId(2);
		timeRow.setWidth(-1);
		timeRow.setOrientation(0);
		timeRow.setGravity(16);
		timeRow.setHeight(-2);

		libraryLabel = new TextItem(this);
		timeRow.addView(libraryLabel);
		libraryLabel.getView().setId(2);
		libraryLabel.setText("← 资料库");
		libraryLabel.setPadding(7);
		libraryLabel.setFont("Bold.ttf");
		libraryLabel.setTextSize(18);
		libraryLabel.setTextColor("#FFEB1F1F");
		libraryLabel.setWidth(-2);
		libraryLabel.setClickable(true);
		libraryLabel.setHeight(-2);

		clockView = new TextItem(this);
		timeRow.addView(clockView);
		clockView.getView().setId(5);
		// The placeholder time stays visible only until init runs: init either replaces it with
		// the current time or hides the view.
		clockView.setText("08:16");
		clockView.setPadding(7);
		clockView.setMargin(7);
		clockView.setFont("Type.ttf");
		clockView.setTextSize(18);
		clockView.setTextColor("#FFFFFF");
		clockView.setWidth(-1);
		clockView.setGravity(21);
		clockView.setHeight(-1);

		progressBar = new ProgressComponent(this);
		rootRow.addView(progressBar);
		progressBar.getView().setId(24);
		progressBar.setWidth(50);
		// Starts hidden, and no code in this class shows it again.
		progressBar.hide();
		progressBar.setColor("#FFEB1F1F");
		progressBar.setHeight(50);

		playOrderRow = new LinearLayoutBuilder(this);
		rootRow.addView(playOrderRow);
		playOrderRow.getView().setId(14);
		playOrderRow.setMarginTop(3);
		playOrderRow.setWidth(-1);
		playOrderRow.setOrientation(0);
		playOrderRow.setCornerRadius(15);
		playOrderRow.setHeight(30);

		repeatButton = new ToggleButton(this);
		playOrderRow.addView(repeatButton);
		repeatButton.getView().setId(18);
		repeatButton.setPadding(3);
		repeatButton.setMargin(5);
		repeatButton.setImage("repeat_96x96.png");
		repeatButton.setBackgroundColor("#222222");
		repeatButton.setWidth(-2);
		repeatButton.setClickable(true);
		repeatButton.setWeight(1);
		repeatButton.setCornerRadius(15);
		repeatButton.setHeight(-1);

		shuffleButton = new ToggleButton(this);
		playOrderRow.addView(shuffleButton);
		shuffleButton.getView().setId(19);
		shuffleButton.setMargin(5);
		shuffleButton.setImage("swap_horizontal_96x96.png");
		shuffleButton.setBackgroundColor("#222222");
		shuffleButton.setWidth(-2);
		shuffleButton.setClickable(true);
		shuffleButton.setWeight(1);
		shuffleButton.setCornerRadius(15);
		shuffleButton.setHeight(-1);

		repeatOneButton = new ToggleButton(this);
		playOrderRow.addView(repeatOneButton);
		repeatOneButton.getView().setId(20);
		repeatOneButton.setPadding(3);
		repeatOneButton.setMargin(5);
		repeatOneButton.setImage("repeat_once_96x96.png");
		repeatOneButton.setBackgroundColor("#222222");
		repeatOneButton.setWidth(-2);
		repeatOneButton.setClickable(true);
		repeatOneButton.setWeight(1);
		repeatOneButton.setCornerRadius(15);
		repeatOneButton.setHeight(-1);

		playlistsButton = new ToggleButton(this);
		playOrderRow.addView(playlistsButton);
		playlistsButton.getView().setId(21);
		playlistsButton.setPadding(3);
		playlistsButton.setImage("format_list_bulleted_96x96.png");
		playlistsButton.setBackgroundColor("#222222");
		playlistsButton.setWidth(-2);
		playlistsButton.setClickable(true);
		playlistsButton.setWeight(1);
		playlistsButton.setCornerRadius(15);
		playlistsButton.setHeight(-1);

		songListView = new SongListView(this);
		rootRow.addView(songListView);
		songListView.getView().setId(5);
		songListView.setMarginTop(3);
		songListView.setBackgroundColor("#000000");
		songListView.setWidth(-1);
		songListView.setDividerVisible(false);
		songListView.setHeight(-1);

		// The ticker is added to the tree so that ClockUpdateTask, set in bindListeners, fires at
		// the interval init chooses.
		ticker = new ClockItem(this);
		rootRow.addView(ticker);
		ticker.getView().setId(12);
		ticker.setWidth(-2);
		ticker.setHeight(-2);

		musicScanner = new TaskRunner(this);
		rootRow.addView(musicScanner);
		musicScanner.getView().setId(6);
		musicScanner.setWidth(-2);
		musicScanner.setHeight(-2);
		return root;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void bindListeners() {
		// listAdapter is only created in init, so this method needs init
		// to have completed first.
		instance.startListener = new EmptyListListener(this);
		musicScanner.backgroundTask = new ScanMusicTask(this);
		musicScanner.finishListener = new LoadPlaylistTask(this);
		// Fails if init did not get as far as creating listAdapter.
		listAdapter.provider = new MusicItemViewFactory(this);
		songListView.itemClickListener = new SongListSelectListener(this);
		songListView.itemLongClickListener = new OpenSongFileListener(this);
		instance.restoreStateTask = new RestoreStateTask(this);
		ticker.tickListener = new ClockUpdateTask(this);
		libraryLabel.clickListener = new FinishClickListener(this);
		repeatButton.clickListener = new RepeatListListener(this);
		shuffleButton.clickListener = new ShuffleListener(this);
		repeatOneButton.clickListener = new RepeatOneListener(this);
		playlistsButton.clickListener = new OpenPlaylistChooserListener(this);
	}

	@Override
	public final void init() {
		super.init();
		// Extra padding for round watch screens
		if (AppUtil.getBoolPref("圆形",false)) {
			rootRow.setPadding(25);
		}
		try {
			// A language value of 1 switches the label to English; any other value keeps the
			// initial text.
			if (AppUtil.getIntPref("语言选择")==1) {
				libraryLabel.setText("← Playlist");
			}
			
			// A new empty list replaces any earlier one, so each call to init discards results
			// from a previous scan.
			playlist = new StringList();
			listAdapter = new TaggedComponentListAdapter(mediaList);
			songListView.setAdapter(listAdapter);
			AppUtil.setDualRippleBackground(playlistsButton,"#222222","#ffffff");
			if (AppUtil.getBoolPref("顶部时间", true)) {
				clockView.setText(AppUtil.formatCurrentTime("HH:mm"));
				clockView.setVisible(true);
				// With the clock shown the ticker runs every 1000. When the clock is hidden, an
				// interval of 0 is set instead of leaving it running.
				ticker.setInterval(1000);
			} else {
				clockView.setVisible(false);
				ticker.setInterval(0);
			}

			// Highlight the button of the saved play order
			if (AppUtil.getIntPref("播放顺序")==0) {
				repeatButton.setBackgroundColor("#555555");
			}	else if (AppUtil.getIntPref("播放顺序")==1){
				shuffleButton.setBackgroundColor("#555555");
			}	else if (AppUtil.getIntPref("播放顺序")==2){
				repeatOneButton.setBackgroundColor("#555555");
			}		
		} catch (Exception E) {
			showMessage("初始化出错："+E);
		}
	}

	// Recursively collects audio files below the given path into the playlist
	public final void scanMusicFiles(String path) {
		String[] list = AppUtil.listFilePaths(path);
		// The walk is depth-first in the order listFilePaths returns. For example, /m holding
		// a.mp3, sub and b.txt adds /m/a.mp3, then everything found under /m/sub, and skips b.txt.
		for (int i = 0;i<list.length;i++) {
			if (AppUtil.isDirectory(list[i])) {
				scanMusicFiles(list[i]);
			}	else if (list[i].endsWith(".mp3")||list[i].endsWith(".ogg")||list[i].endsWith(".aac")||list[i].endsWith(".flac")||list[i].endsWith(".wav")||list[i].endsWith(".m4a")) {
				playlist.add(list[i]);
			}
		}   

	}

}
