package com.bridetia.wearmusic;

import android.os.Bundle;

// ═══════════════════════════════════════════════════════════════════════
//  QINGCHCACTIVITY.JAVA — 清除缓存页
//
//  页面结构：
//      垂直居中的进度指示器（ProgressComponent）
//
//  逻辑：
//      打开后保持屏幕常亮，计时器在随机间隔（4503~9633毫秒）后触发回调
// ═══════════════════════════════════════════════════════════════════════
public class QingchcActivity extends BaseActivity {

    // 当前页面实例
    public static QingchcActivity instance;

    public long clearedKb;

    // 根布局与进度组件
    private LinearLayoutBuilder rootLayout;
    private ProgressComponent progressView;

    // 计时器
    public ClockItem cleanTimer = new ClockItem();

    /**
     * Every construction replaces the static instance, and the callbacks below are attached
     * through it.
     */
    public QingchcActivity() {
        instance = this;
    }

    @Override
    public final void init() {
        super.init();
        // 圆屏适配
        if (AppUtil.getBoolPref("圆形", false)) {
            rootLayout.setPadding(25);
        }
        // The screen stays on while the page waits. The timer interval is drawn once per init
        // from AppUtil.randomInt(4503, 9633), so each visit waits a different time of roughly 4.5
        // to 9.6 seconds.
        instance.setKeepScreenOn(true);
        // 随机间隔启动计时器
        cleanTimer.setInterval(AppUtil.randomInt(4503, 9633));
    }

    @Override
    public final void bindListeners() {
        // 计时器回调
        cleanTimer.tickListener = new CacheClearTask(this);
        // notifyCallback is set on the static instance, which is this page unless a later one was
        // constructed.
        instance.destroyListener = new CacheClearedNotifier(this);
    }

    @Override
    public final ViewFactory createLayout() {
        // 绝对布局
        AbsoluteLayoutContainer root = new AbsoluteLayoutContainer(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(190);

        // 根线性布局（垂直居中）
        rootLayout = new LinearLayoutBuilder(this);
        root.addView(rootLayout);
        rootLayout.getView().setId(1);
        rootLayout.setWidth(-1);
        rootLayout.setOrientation(1);        // 垂直布局
        rootLayout.setGravity(17);       // 居中
        rootLayout.setHeight(-1);

        // 进度指示器（固定尺寸50x50，红色）
        progressView = new ProgressComponent(this);
        rootLayout.addView(progressView);
        progressView.getView().setId(4);
        progressView.setWidth(50);               // 宽度50
        progressView.setColor("#FFEB1F1F");      // 红色
        progressView.setHeight(50);               // 高度50

        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
