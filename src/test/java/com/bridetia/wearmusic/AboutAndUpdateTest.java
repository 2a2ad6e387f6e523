/*
 * Drives the About page and the pages it starts under Robolectric, and the update-check page
 * against a local server fed from a temporary folder. Each test opens a page, taps rows by their
 * text through the Screen helper, and checks the started intent, the page shown or the status
 * text.
 */
package com.bridetia.wearmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The About page and the pages it opens, and the update check against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndUpdateTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        AppUtil.initPrefs(RuntimeEnvironment.getApplication(), "1001");
        // The update tests put the reply file under this root, in a host-name folder.
        server = new StandInServer(data.getRoot());
        // Started with the PKCS#12 key store under stubs and stopped after each test, so every
        // test gets its own server.
        server.start(new File("stubs/server/stand-in.p12"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T extends BaseActivity> T open(Class<T> page, Intent intent) {
        // Checking the target class first makes a wrong page fail with both class names, not later
        // during setup.
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void aboutRowsOpenTheirPagesWhichClose() {
        GuanyckActivity about = Robolectric.buildActivity(GuanyckActivity.class).setup().get();

        Screen.tap(about, "意见反馈");
        ZansewmActivity feedback = open(ZansewmActivity.class, shadowOf(about).getNextStartedActivity());
        assertTrue(Screen.shows(feedback, "在手机上继续"));
        Screen.tap(about, "官方网站");
        // The website row only has to start a page carrying data 2; that page is not built here.
        assertEquals("2", shadowOf(about).getNextStartedActivity().getStringExtra("data"));
        Screen.tap(about, "赞赏作者");
        ZansewmActivity donate = open(ZansewmActivity.class, shadowOf(about).getNextStartedActivity());
        assertTrue(Screen.shows(donate, "使用“支付宝”APP扫码"));
        Screen.tap(about, "哔哩哔哩充电");
        Zansewm2Activity charge = open(Zansewm2Activity.class, shadowOf(about).getNextStartedActivity());
        assertTrue(Screen.shows(charge, "← 哔哩哔哩充电"));
        // Back closes this page; for the later pages, tapping the title row with its arrow does
        // the same.
        charge.onBackPressed();
        assertTrue(charge.isFinishing());

        Screen.tap(about, "致谢名单");
        WanzzxmdActivity thanks = open(WanzzxmdActivity.class, shadowOf(about).getNextStartedActivity());
        assertTrue(Screen.shows(thanks, "感谢每一位支持者！\n"));
        Screen.tap(thanks, "← 致谢");
        assertTrue(thanks.isFinishing());

        Screen.tap(about, "← 关于");
        assertTrue(about.isFinishing());
    }

    @Test
    public void qrPageShowsTheTextItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErwmzsActivity.class).putExtra("data", "https://share.example/a");
        ErwmzsActivity qr = Robolectric.buildActivity(ErwmzsActivity.class, intent).setup().get();
        ImageView image = qr.qrImage.getImageView();
        // Passes when the QR image holds a bitmap drawable with a bitmap; its pixels are not
        // checked.
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void updateCheckShowsTheNewerVersionAndItsNote() throws Exception {
        // This is the file the update check fetches, placed under its host folder.
        File version = new File(data.getRoot(), "data.example/212563.json");
        version.getParentFile().mkdirs();
        Files.write(version.toPath(), "{\"verison\":\"99\",\"note\":\"修复播放问题\"}".getBytes(StandardCharsets.UTF_8));
        JiancgxActivity update = Robolectric.buildActivity(JiancgxActivity.class).setup().get();
        // The check runs off the main thread, so the test waits until the status no longer starts
        // with the in-progress text.
        Screen.await(() -> !update.statusText.getText().startsWith("正在"));
        assertEquals("发现新版本：\n99\n\n更新日志：\n修复播放问题\n\n如需更多信息请转到www.musicapp.example\n", update.statusText.getText());
        // The progress bar is hidden once the result is shown.
        assertFalse(update.progressBar.getView().isShown());
        Screen.tap(update, "← 检查更新");
        assertTrue(update.isFinishing());
    }

    @Test
    public void updateCheckReportsAnEmptyReplyOrAMissingFile() throws Exception {
        File version = new File(data.getRoot(), "data.example/212563.json");
        version.getParentFile().mkdirs();
        // An empty file gives an empty reply, and deleting it below gives a missing one; both must
        // end in the same failure text.
        version.createNewFile();
        JiancgxActivity update = Robolectric.buildActivity(JiancgxActivity.class).setup().get();
        Screen.await(() -> !update.statusText.getText().startsWith("正在"));
        assertEquals("失败：服务异常\n", update.statusText.getText());

        version.delete();
        JiancgxActivity missing = Robolectric.buildActivity(JiancgxActivity.class).setup().get();
        Screen.await(() -> !missing.statusText.getText().startsWith("正在"));
        assertEquals("失败：服务异常\n", missing.statusText.getText());
    }
}
