/*
 * Static helpers that the activities share, grouped around three pieces of shared state. The first
 * is a SharedPreferences store and its single editor, bound by initPrefs. The second is one
 * MediaPlayer, created by preparePlayer, with a released flag that releasePlayer and enableLooping
 * both check. The third is blurContext, used by setBlurredImage. The rest wraps file and asset
 * I/O, audio volume, package queries and rounded ripple backgrounds set through
 * ViewFactory.getView. Some I/O helpers print and swallow failures. Others rethrow them as
 * RuntimeException with a message, so callers must know which kind they call. initPrefs must run
 * before any pref getter or saver, and blurContext must be set before setBlurredImage.
 */
package com.bridetia.wearmusic;

import LoverZS.UI.Blur;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds only static members, so every caller shares the same prefs, player and blur context.
 */
public class AppUtil {
    /**
     * Null until initPrefs runs; every get*Pref and save* call reads through these two fields.
     */
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor prefsEditor;
    /**
     * The one player that preparePlayer replaces on each call; releasePlayer, enableLooping and
     * the buffering, prepared and completion listeners all act on it.
     */
    public static MediaPlayer player;
    /**
     * preparePlayer sets this to false and releasePlayer sets it to true, so a released player is
     * never touched again by enableLooping or a second releasePlayer.
     */
    public static boolean released;

    public AppUtil() {
    }

    /**
     * Returns a value from minValue to maxValue inclusive: with 1 and 6, random*6+1 lies in [1,7)
     * and the cast truncates it to 1..6.
     */
    public static int randomInt(int minValue, int maxValue) {
        double randomRate = Math.random();
        return (int)(randomRate * (double)(maxValue + 1 - minValue) + (double)minValue);
    }

    /**
     * getRealMetrics reports the full physical display width in pixels, including any areas taken
     * by system decorations.
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager)context.getSystemService("window");
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.widthPixels;
    }

    // Creates the file when it does not exist yet and then reports a length of 0.
    private static long getFileLength(File file) throws IOException {
        long size = 0L;
        if (file.exists()) {
            size = file.length();
        } else {
            file.createNewFile();
        }

        return size;
    }

    /**
     * Splits the milliseconds into whole minutes and zero-padded seconds, and minutes never roll
     * into hours: 125000 gives "2:05" and 3725000 gives "62:05".
     */
    public static String formatTime(int milliseconds) {
        String timeText;
        if(milliseconds / 1000 % 60 < 10){
            timeText = milliseconds / 1000 / 60 + ":0" + milliseconds / 1000 % 60;
        } else {
            timeText = milliseconds / 1000 / 60 + ":" + milliseconds / 1000 % 60;
        }
        return timeText;
    }

    /**
     * Strings pass through, Throwables become their full stack trace text, and object arrays go
     * through deepToString so nested arrays are expanded.
     */
    public static String toDisplayString(Object obj) {
        String displayText;
        if (obj instanceof String) {
            displayText = (String)obj;
        } else {
            if (obj instanceof Throwable) {
                Throwable throwable = (Throwable)obj;
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                throwable.printStackTrace(pw);
                displayText = sw.toString();
            } else {
                if (obj.getClass().isArray()) {
                    Object[] objArray = (Object[])(obj);
                    displayText = Arrays.deepToString(objArray);
                } else {
                    displayText = String.valueOf(obj);
                }
            }
        }

        return displayText;
    }

    /**
     * Missing keys come back as an empty string rather than null.
     */
    public static String getStringPref(String key) {
        return prefs.getString(key, "");
    }

    public static String getStringPref(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * released is set before stop, so a later call is skipped. A player that never prepared
     * refuses stop with IllegalStateException; it is released all the same.
     */
    public static void releasePlayer() {
        if (!released && player != null) {
            try {
                released = true;
                player.stop();
            } catch (IllegalArgumentException | IllegalStateException ex) {
                ex.printStackTrace();
            }
            player.release();
        }

    }

    /**
     * Stream type 3 is set to volume, which is expected within 0..getMaxVolume for the same
     * stream; flags 0 requests no extra behaviour.
     */
    public static void setMusicVolume(Activity activity, int volume) {
        AudioManager audioManager = (AudioManager)activity.getSystemService("audio");
        audioManager.setStreamVolume(3, volume, 0);
    }

    /**
     * Mode 0 opens the named file privately; the editor is created once here and reused by every
     * save call.
     */
    public static void initPrefs(Context context, String prefsName) {
        prefs = context.getSharedPreferences(prefsName, 0);
        prefsEditor = prefs.edit();
    }

    /**
     * Every state maps to the same color, and the rounded shape is the mask, so the ripple is
     * clipped to the rounded corners with no content layer underneath.
     */
    public static void setRippleBackground(ViewFactory viewFactory, float borderRadius, String colorString) {
        int rippleColor = Color.parseColor(colorString);
        int[][] states = new int[][]{{16842919}, {16842908}, {16843518}, new int[0]};
        int[] colors = new int[]{rippleColor, rippleColor, rippleColor, rippleColor};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        // RoundRectShape takes x and y radii for each of the four corners, hence eight equal
        // values.
        float[] radii = new float[]{borderRadius, borderRadius, borderRadius, borderRadius, borderRadius, borderRadius, borderRadius, borderRadius};
        RoundRectShape roundRectShape = new RoundRectShape(radii, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        shapeDrawable.setShape(roundRectShape);
        shapeDrawable.getPaint().setColor(rippleColor);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        RippleDrawable drawable = new RippleDrawable(colorStateList, null, shapeDrawable);
        viewFactory.getView().setBackground(drawable);
    }

    public static void setDualRippleBackground(ViewFactory viewFactory,String pressedColor, String releasedColor) {
        setRoundedBackground(viewFactory, 15.0F, pressedColor, releasedColor);
    }

    /** setDualRippleBackground with the corner radius given. */
    public static void setRoundedBackground(ViewFactory viewFactory, float radius, String pressedColor, String releasedColor) {
        // parseColor throws IllegalArgumentException on an unparseable string such as "red1".
        int pressedColorInt = Color.parseColor(pressedColor);
        int releasedColorInt = Color.parseColor(releasedColor);
        int[][] states = new int[][]{{16842919}, {16842908}, {16843518}, new int[0]};
        // ColorStateList picks the first matching state set, so the three listed states show
        // releasedColor and only the empty catch-all set falls back to pressedColor.
        int[] colors = new int[]{releasedColorInt, releasedColorInt, releasedColorInt, pressedColorInt};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        float[] radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        RoundRectShape roundRectShape = new RoundRectShape(radii, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        shapeDrawable.setShape(roundRectShape);
        shapeDrawable.getPaint().setColor(pressedColorInt);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        ShapeDrawable shapeDrawableT = new ShapeDrawable();
        shapeDrawableT.setShape(roundRectShape);
        shapeDrawableT.getPaint().setColor(pressedColorInt);
        shapeDrawableT.getPaint().setStyle(Paint.Style.FILL);
        // Here the content layer is a filled rounded shape, so the pressedColor body is drawn even
        // at rest, with the same shape serving as the ripple mask.
        RippleDrawable drawable = new RippleDrawable(colorStateList, shapeDrawableT, shapeDrawable);
        viewFactory.getView().setBackground(drawable);
    }

    /**
     * Decodes the file at full size, blurs it with radius 25 through blurContext, and shows the
     * blurred bitmap.
     */
    public static void setBlurredImage(ImageViewHolder imageViewHolder,String path) {
        Blur blur = new Blur();
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        bitmap = blur.blurBitmap(blurContext, bitmap, 25.0F);
        imageViewHolder.getImageView().setImageBitmap(bitmap);
    }

    /**
     * Must be assigned before setBlurredImage, which passes it straight to Blur.blurBitmap.
     */
    public static RenderScriptHolder blurContext;

    /**
     * Reports false when the power service is unavailable.
     */
    public static boolean isBatteryOptimizationIgnored(Activity activity) {
        boolean isIgnored = false;
        PowerManager powerManager = (PowerManager)activity.getSystemService("power");
        if (powerManager != null) {
            isIgnored = powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());
        }

        return isIgnored;
    }

    public static boolean isAppInstalled(Activity activity,String packageName) {
        boolean isInstalled = false;
        String prefix = "package:";
        String processedPackageName = "";
        // \Q and \E make the prefix a literal, so "package:com.x" becomes "com.x" without regex
        // meaning.
        if (!"".equals(prefix) && !"".equals(packageName)) {
            processedPackageName = packageName.replaceAll("\\Q" + prefix + "\\E", "");
        }

        isInstalled = hasPackageInstalled(activity, processedPackageName);
        return isInstalled;
    }

    /**
     * Returns true once the copy finishes; any failure, including a missing asset, is rethrown as
     * a RuntimeException, so false arises only if open returns null.
     */
    public static boolean copyAsset(Context context, String assetFileName, String destinationPath) {
        boolean success = false;

        try {
            File destinationFile = new File(destinationPath);
            // Creates missing parent folders, because FileOutputStream will not create them.
            if (!destinationFile.getParentFile().exists()) {
                destinationFile.getParentFile().mkdirs();
            }
            InputStream inputStream = context.getAssets().open(assetFileName);

            if (null != inputStream) {
                copyStream(inputStream, destinationFile);
                success = true;
            } else {
                success = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException("写出资源文件( " + assetFileName + "或" + destinationPath);
        }

        return success;
    }

    /**
     * Try-with-resources closes both the caller's input stream and the output file, even when a
     * read or write fails.
     */
    private static boolean copyStream(InputStream inputStream, File outputFile) throws IOException {
        try (InputStream input = inputStream; FileOutputStream fileOutputStream = new FileOutputStream(outputFile)) {
            byte[] buffer = new byte[1024];

            int bytesRead;
            // Writes only bytesRead bytes of each 1024-byte chunk, so a short final read adds no
            // stale bytes.
            while((bytesRead = input.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, bytesRead);
            }

            fileOutputStream.flush();
        }
        return true;
    }

    /**
     * commit writes synchronously and returns whether the store was saved; the shared editor keeps
     * earlier puts too.
     */
    public static boolean savePrefInt(String key, int value) {
        prefsEditor.putInt(key, value);
        return prefsEditor.commit();
    }

    public static boolean savePrefBoolean(String key, boolean value) {
        prefsEditor.putBoolean(key, value);
        return prefsEditor.commit();
    }

    /**
     * Overwrites the file; any failure becomes a RuntimeException, so a normal return always gives
     * true.
     */
    public static boolean writeBytes(String filePath, byte[] data) {
        boolean success = false;

        try (FileOutputStream fileOutputStream = new FileOutputStream(filePath)) {
            fileOutputStream.write(data);
            success = true;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException("写出字节文件( 错误");
        }

        return success;
    }

    /**
     * Returns 0 when the app's own package info cannot be found.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * Strings are parsed, which throws NumberFormatException on text like "3.5". Doubles and
     * Floats are truncated toward zero, so 3.9 becomes 3 and -3.9 becomes -3. Any other type,
     * Integer included, throws a RuntimeException.
     */
    public static int toInt(Object value) {
        int intValue = 0;
        if (value instanceof String) {
            intValue = Integer.parseInt((String)value);
        } else if (value instanceof Double) {
            intValue = (int)((Double)value).doubleValue();
        } else {
            if (!(value instanceof Float)) {
                throw new RuntimeException("到整数错误，无法将对应值转换为整数");
            }

            intValue = (int)((Float)value).floatValue();
        }

        return intValue;
    }

    /**
     * Returns 0 when the key is absent.
     */
    public static int getIntPref(String key) {
        return prefs.getInt(key, 0);
    }

    /**
     * Sums file lengths recursively through every subfolder; listed entries already exist, so
     * getFileLength only reads them here.
     */
    private static long getDirectorySize(File directory) throws IOException {
        long size = 0L;
        File[] files = directory.listFiles();

        for(int i = 0; i < files.length; ++i) {
            if (files[i].isDirectory()) {
                size += getDirectorySize(files[i]);
            } else {
                size += getFileLength(files[i]);
            }
        }

        return size;
    }

    /**
     * Sizes the buffer from available() and decodes it with the named charset; an IOException,
     * such as a missing asset, is rethrown as a RuntimeException.
     */
    public static String readAssetText(Context context, String assetFileName, String encoding) {
        String content = "";

        try {
            InputStream inputStream = context.getAssets().open(assetFileName);
            if (inputStream == null) {
                content = "";
            } else {
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                content = new String(buffer, 0, size, encoding);
                inputStream.close();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new RuntimeException("读入资源文件( 未找到文件: " + assetFileName);
        }

        return content;
    }

    /**
     * Does nothing before preparePlayer or after releasePlayer.
     */
    public static void enableLooping() {
        if (!released && player != null) {
            player.setLooping(true);
        }

    }

    /**
     * Opens the system prompt for this app's package. Failures, for example when no activity
     * handles the intent, are only printed.
     */
    public static void requestBatteryExemption(Activity activity) {
        try {
            Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public static void playAssetFile(Activity activity, String fileName) {
        try {
            // Copies the asset into filesDir/assets on first use only; later calls play the
            // existing copy. The path is absolute, so preparePlayer takes its file branch.
            String assetsPath = activity.getFilesDir().getAbsolutePath() + "/assets/" + fileName;
            File assetFile = new File(assetsPath);
            if (!assetFile.exists()) {
                copyAsset(activity, fileName, assetsPath);
            }

            preparePlayer(assetsPath);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException("播放音频文件地址不正确");
        }
    }

    /**
     * NameNotFoundException leaves packageInfo null, which is reported as not installed.
     */
    private static boolean hasPackageInstalled(Context context, String packageName) {
        boolean installed = false;
        PackageInfo packageInfo = null;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo != null) {
            installed = true;
        } else {
            installed = false;
        }

        return installed;
    }

    public static boolean savePrefString(String key, String value) {
        prefsEditor.putString(key, value);
        return prefsEditor.commit();
    }

    public static boolean getBoolPref(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * Reads the same stream type 3 that setMusicVolume writes.
     */
    public static int getCurrentVolume(Activity activity) {
        AudioManager audioManager = (AudioManager)activity.getSystemService("audio");
        int currentVolume = audioManager.getStreamVolume(3);
        return currentVolume;
    }

    /**
     * Calendar.DATE is the day of the month; a non-Calendar argument throws ClassCastException.
     */
    public static int getCalendarDay(Object calendar) {
        Calendar cal = (Calendar)calendar;
        return cal.get(Calendar.DATE);
    }

    /**
     * IOExceptions are printed and swallowed, so the caller gets no sign of failure.
     */
    public static void copyFile(String sourcePath, String destinationPath) {
        try {
            FileUtils.copyFile(new File(sourcePath), new File(destinationPath));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static int getMaxVolume(Activity activity) {
        AudioManager audioManager = (AudioManager)activity.getSystemService("audio");
        int maxVolume = audioManager.getStreamMaxVolume(3);
        return maxVolume;
    }

    public static int getCalendarMinute(Object calendar) {
        Calendar cal = (Calendar)calendar;
        return cal.get(Calendar.MINUTE);
    }

    public static String readTextFile(String filePath) {
        File file = new File(filePath);
        String text = FileUtils.readTextFile(file);
        return text;
    }

    /**
     * As with copyFile, a failed write is only printed.
     */
    public static void writeTextFile(String filePath, String text) {
        try {
            File file = new File(filePath);
            FileUtils.writeTextFile(file, text);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String readFileString(String filePath) {
        File file = new File(filePath);
        String text = FileUtils.readTextFile(file);
        return text;
    }

    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        return FileUtils.deleteFile(file);
    }

    public static boolean deleteDirectory(String directoryPath) {
        File directory = new File(directoryPath);
        return FileUtils.deleteDirectory(directory);
    }

    public static boolean isDirectory(String path) {
        File file = new File(path);
        return file.exists() && file.isDirectory();
    }

    public static boolean fileExists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * Returns "" when reading throws an IOException.
     */
    public static String readFileOrEmpty(String filePath) {
        String content = "";
        File file = new File(filePath);

        try {
            content = FileUtils.readFileOrEmpty(file);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return content;
    }

    /**
     * Folders are summed recursively. A missing path goes through getFileLength, which creates an
     * empty file and reports 0. Failures become a RuntimeException.
     */
    public static long getFileSize(String filePath) {
        long size = 0L;
        File file = new File(filePath);

        try {
            size = file.isDirectory() ? getDirectorySize(file) : getFileLength(file);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException("取文件大小( 错误");
        }

        return size;
    }

    /**
     * Lists only the direct children, as absolute paths, in whatever order listFiles returns them.
     */
    public static String[] listFilePaths(String directoryPath) {
        List pathList = new ArrayList();
        File directory = new File(directoryPath);
        File[] files = directory.listFiles();

        for(int i = 0; i < files.length; ++i) {
            File file = files[i];
            pathList.add(file.getAbsolutePath());
        }

        String[] result = (String[])pathList.toArray(new String[pathList.size()]);
        return result;
    }

    public static String getLastModifiedTime(String filePath) {
        File file = new File(filePath);
        // lastModified is 0 for a missing file, so the result is the epoch formatted in the
        // device's default time zone.
        long lastModified = file.lastModified();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date modifiedDate = new Date(lastModified);
        String formattedDate = dateFormat.format(modifiedDate);
        return formattedDate;
    }

    /**
     * format accepts the long as epoch milliseconds; with "HH:mm" this gives, for example,
     * "14:05".
     */
    public static String formatCurrentTime(String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        long timestamp = System.currentTimeMillis();
        String formattedTime = dateFormat.format(timestamp);
        return formattedTime;
    }

    /**
     * Replaces player with a fresh instance and marks it unreleased. prepareAsync returns at once,
     * and SoundPreparedListener is called when the source is ready.
     */
    public static void preparePlayer(String path) {
        player = new MediaPlayer();
        released = false;

        try {
            if (path.startsWith("/")) {
                File file = new File(path);
                if (file.exists()) {
                    player.setDataSource(path);
                }
            } else if (path.startsWith("http://")) {
                player.setDataSource(path);
                player.setOnBufferingUpdateListener(new SoundBufferingListener());
            }

            player.prepareAsync();
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException("播放音频文件地址不正确");
        }

        player.setOnPreparedListener(new SoundPreparedListener());
        player.setOnCompletionListener(new SoundCompletionListener());
    }

    /** Makes the folder and any missing parents. */
    public static boolean createDirectory(String path) {
        // mkdirs returns false if the folder already exists or cannot be made.
        return new File(path).mkdirs();
    }

    /** The file's name without its folder and extension: "/a/b.mp3" gives "b". */
    public static String getFileName(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps names like ".nomedia" whole, and folders keep their full name, so
        // "/a/b.c/" gives "b.c".
        return dot > 0 && !new File(path).isDirectory() ? name.substring(0, dot) : name;
    }

    /** The extension without its dot: "/a/b.mp3" gives "mp3"; "" when there is none. */
    public static String getFileExtension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        // Uses only the last dot: "a.tar.gz" gives "gz" and ".nomedia" gives "".
        return dot > 0 ? name.substring(dot + 1) : "";
    }
}
