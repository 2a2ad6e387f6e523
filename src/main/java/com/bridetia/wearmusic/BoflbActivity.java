/*
 * Builds the music library screen: a header with a back label and a clock, an indeterminate
 * progress indicator, a row of four buttons (three play-order buttons and a playlists button), and
 * a song list, plus a clock ticker and a background task runner. createLayout creates every widget
 * and stores it in a field. init then reads preferences to set padding, language, clock visibility
 * and the highlighted play-order button, and it creates the playlist and the list adapter.
 * bindListeners wires the action objects to those fields. addMusicFromPath fills the playlist by
 * walking a folder tree, while the list view is adapted from songTitles.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class BoflbActivity extends BaseActivity {
    /**
     * Every constructor call sets this static handle, so it always points at the most recently
     * constructed library screen. bindListeners attaches the start and restart listeners through
     * it, not through this.
     */
    private static BoflbActivity instance;
    public LinearLayoutBuilder playOrderRow;
    private LinearLayoutBuilder rootRow;
    private LinearLayoutBuilder timeRow;
    public ToggleButton repeatButton;
    public ToggleButton shuffleButton;
    public ToggleButton repeatOneButton;
    private ToggleButton playlistsButton;
    private TextItem libraryLabel;
    public TaskRunner musicScanner;
    public StringList songTitles;
    public StringList playlist;
    public TaggedComponentListAdapter playlistAdapter;
    public StringList songSubtitles;
    public SongListView songListView;
    private ClockItem ticker;
    public MusicMetadata metadata;
    public TextItem clockView;
    public ProgressComponent progressBar;
    public BaseActivity songFileScreen;
    public BaseActivity playlistChooserScreen;

    public BoflbActivity() {
        // Both title lists exist before createLayout or init run, because init hands songTitles to
        // the adapter. The two follow-on screens are created once per library screen and kept in
        // public fields.
        instance = this;
        songTitles = new StringList();
        songSubtitles = new StringList();
        songFileScreen = new ShancwjActivity();
        playlistChooserScreen = new GedxzqActivity();
    }

    @Override
    public final ViewFactory createLayout() {
        // Views appear in the order they are added: header row, progress indicator, button row,
        // song list, then the ticker and the task runner, which also become children of the
        // column.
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
        // When the top-time preference is on, init replaces this with the current HH:mm.
        // When it is off, the view is hidden.
        clockView.setText("08:16");
        clockView.setPadding(7);
        clockView.setMarginRight(7);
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
        progressBar.setIndeterminate();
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
        repeatButton.setMarginRight(5);
        repeatButton.setImage("repeat_96x96.png");
        // The three play-order buttons all start on #222222, and init repaints at most one of them
        // #555555 to mark the stored order.
        repeatButton.setBackgroundColor("#222222");
        repeatButton.setWidth(-2);
        repeatButton.setClickable(true);
        repeatButton.setWeight(1);
        repeatButton.setCornerRadius(15);
        repeatButton.setHeight(-1);
        shuffleButton = new ToggleButton(this);
        playOrderRow.addView(shuffleButton);
        shuffleButton.getView().setId(19);
        shuffleButton.setMarginRight(5);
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
        repeatOneButton.setMarginRight(5);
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
        ticker = new ClockItem(this);
        rootRow.addView(ticker);
        ticker.getView().setId(12);
        ticker.setWidth(-2);
        ticker.setHeight(-2);
        // musicScanner is added to the tree like a view, and it also holds the background scan
        // task and its finish listener that bindListeners assigns.
        musicScanner = new TaskRunner(this);
        rootRow.addView(musicScanner);
        musicScanner.getView().setId(6);
        musicScanner.setWidth(-2);
        musicScanner.setHeight(-2);
        return root;
    }

    @Override
    public final void init() {
        super.init();
        // This padding step runs outside the try, so it is applied even when a later step throws.
        if (AppUtil.getBoolPref("圆形",false)) {
            rootRow.setPadding(25);
        }
        // Any exception in this block is swallowed and the steps after it are skipped, which can
        // leave playlist and playlistAdapter null. bindListeners and addMusicFromPath both use
        // those fields.
        try {
            if (AppUtil.getIntPref("语言选择") == 1) {
                libraryLabel.setText("← Playlist");
            }
            // Each init call creates a fresh, empty playlist, so a scan that runs after init
            // starts from nothing.
            playlist = new StringList();
            // The list view is backed by songTitles, not by the playlist rebuilt above.
            playlistAdapter = new TaggedComponentListAdapter(songTitles);
            songListView.setAdapter(playlistAdapter);
            // Only the playlists button gets the two-colour ripple background. The three
            // play-order buttons keep flat colours, which the block below may change.
            AppUtil.setDualRippleBackground(playlistsButton,"#222222","#ffffff");
            if (AppUtil.getBoolPref("顶部时间",true)) {
                clockView.setText(AppUtil.formatCurrentTime("HH:mm"));
                clockView.setVisible(true);
                // The ticker drives ClockUpdateAction once bindListeners attaches it. Its interval
                // is 1000 while the clock is shown and 0 when the clock is hidden.
                ticker.setInterval(1000);
            } else {
                clockView.setVisible(false);
                ticker.setInterval(0);
            }
            // The 播放顺序 preference picks the highlighted button: 0 marks repeat, 1 marks shuffle, 2
            // marks repeat-one, and any other value leaves all three on #222222. The preference is
            // read again in each branch, so a value of 2 costs three reads.
            if (AppUtil.getIntPref("播放顺序") == 0) {
                repeatButton.setBackgroundColor("#555555");
            } else {
                if (AppUtil.getIntPref("播放顺序") == 1) {
                    shuffleButton.setBackgroundColor("#555555");
                } else {
                    if (AppUtil.getIntPref("播放顺序") == 2) {
                        repeatOneButton.setBackgroundColor("#555555");
                    }
                }
            }
        }
        catch (Exception ex) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public final void bindListeners() {
        // playlistAdapter is only assigned in init, so this method must run after it, or
        // setting the adapter's provider throws NullPointerException.
        instance.startListener = new PlaylistEmptyCheckAction(this);
        // The task runner gets its background work and its completion listener here, and both are
        // built with this activity.
        musicScanner.backgroundTask = new ScanMusicPathTask(this);
        musicScanner.finishListener = new PlaylistLoadTask(this);
        playlistAdapter.provider = new PlaylistItemViewFactory(this);
        songListView.itemClickListener = new SongSelectedFinishAction(this);
        songListView.itemLongClickListener = new OpenSongFileAction(this);
        instance.restartListener = new RestartCheckAction(this);
        ticker.tickListener = new ClockUpdateAction(this);
        libraryLabel.clickListener = new PlaylistFinishAction(this);
        repeatButton.clickListener = new RepeatListAction(this);
        shuffleButton.clickListener= new ShuffleAction(this);
        repeatOneButton.clickListener= new RepeatOneAction(this);
        playlistsButton.clickListener= new OpenPlaylistChooserAction(this);
    }
    // Walks folders recursively and collects supported audio files into the playlist
    public final void addMusicFromPath(String inputPath) {
        // The walk is depth-first: a directory entry recurses before the rest of the current
        // listing is read, so a subfolder's files land between the files listed before and after
        // it. Recursion depth grows with folder nesting.
        String[] paths = AppUtil.listFilePaths(inputPath);
        for(int i = 0; i < paths.length; i++){
            if(AppUtil.isDirectory(paths[i])){
                this.addMusicFromPath(paths[i]);
            }else{
                // The suffix test is case-sensitive and accepts only six lowercase extensions, so
                // song.MP3 or song.opus is skipped. For example, a.mp3 is added and a.txt is not.
                if (paths[i].endsWith(".mp3")||paths[i].endsWith(".ogg")||paths[i].endsWith(".aac")||paths[i].endsWith(".flac")||paths[i].endsWith(".wav")||paths[i].endsWith(".m4a")) {
                    // This requires the playlist that init creates; before init runs the field is
                    // null and this call throws NullPointerException.
                    playlist.add(paths[i]);
                }
            }
        }
    }
}
