/*
 * Turns LRC-style lyric text into time-sorted LyricLine lists. mergeTranslation parses the lyric
 * and translation parts through parseLyrics, which splits the text into lines and sends each one
 * to parseLine. Translations attach to lyric lines by exact timestamp. Two helpers stand apart
 * from this path: one formats milliseconds as mm:ss, and one resets the animator duration scale.
 */
package com.bridetia.wearmusic;

import android.animation.ValueAnimator;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class LyricUtils {
	// 整行：一个或多个时间标签，后跟歌词文本
	private static final Pattern linePattern = Pattern.compile("((\\[\\d\\d:\\d\\d\\.\\d{2,3}\\])+)(.+)");
	// 单个时间标签 [mm:ss.xx] 或 [mm:ss.xxx]
	private static final Pattern timeTagPattern = Pattern.compile("\\[(\\d\\d):(\\d\\d)\\.(\\d{2,3})\\]");

	/**
	 * Minutes are not capped. 125000 ms gives "02:05", and 3700000 ms gives "61:40".
	 */
	static String formatTime(long time) {
		int minute = (int) (time / 60000L);
		int second = (int) (time / 1000L % 60L);
		String minuteStr = String.format(Locale.getDefault(), "%02d", Integer.valueOf(minute));
		String secondStr = String.format(Locale.getDefault(), "%02d", Integer.valueOf(second));
		return minuteStr + ":" + secondStr;
	}

	private static List parseLyrics(String lyricText) {
		if (TextUtils.isEmpty(lyricText)) {
			return null;
		}

		String cleanText;
		// The check looks only at a leading BOM, but replace removes every BOM in the text.
		if (lyricText.startsWith("\ufeff")) {
			cleanText = lyricText.replace("\ufeff", "");
		} else {
			cleanText = lyricText;
		}

		List lines = new ArrayList();
		// Any trailing carriage return left by the split is removed by the trim in parseLine.
		String[] textLines = cleanText.split("\\n");
		for (String textLine : textLines) {
			List parsed = parseLine(textLine);
			if (parsed != null && !parsed.isEmpty()) {
				lines.addAll(parsed);
			}
		}
		// Sorting uses LyricLine.compareTo. A line with several tags adds one entry per tag, and
		// these land at different times.
		Collections.sort(lines);
		return lines;
	}

	static List mergeTranslation(String[] parts) {
		// Needs exactly two parts and a non-empty lyric part; any other input gives null.
		if (parts == null || parts.length != 2 || TextUtils.isEmpty(parts[0])) {
			return null;
		}

		String lyricText = parts[0];
		String translationText = parts[1];

		List lyrics = parseLyrics(lyricText);
		List translations = parseLyrics(translationText);

		// If the translation fails to parse, the lyrics come back without translations. If the
		// lyrics fail, the result is null.
		if (lyrics == null || translations == null) {
			return lyrics;
		}

		// When several translations share a timestamp, the last one wins.
		for (LyricLine lrcRow : (List<LyricLine>) lyrics) {
			for (LyricLine lrcRow2 : (List<LyricLine>) translations) {
				if (lrcRow.time == lrcRow2.time) {
					lrcRow.translation = lrcRow2.text;
				}
			}
		}

		return lyrics;
	}

	// 通过反射把系统动画时长缩放重置为 1.0
	static void disableAnimationScale() {
		try {
			// Runs only on SDK 28 and below. The static field is set through a null target, and
			// any exception is printed and ignored.
			if (Build.VERSION.SDK_INT <= 28) {
				Field sDurationScale = ValueAnimator.class.getDeclaredField("sDurationScale");
				sDurationScale.setAccessible(true);
				sDurationScale.setFloat(null, 1.0F);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static List parseLine(String line) {
		if (TextUtils.isEmpty(line)) {
			return null;
		}
		String trimmed = line.trim();
		Matcher lineMatcher = linePattern.matcher(trimmed);
		// The text group needs at least one character, so lines that hold only tags are dropped.
		if (!lineMatcher.matches()) {
			return null;
		}
		String timeTags = lineMatcher.group(1);
		String text = lineMatcher.group(3);

		List results = new ArrayList();
		Matcher tagMatcher = timeTagPattern.matcher(timeTags);

		while (tagMatcher.find()) {
			long minutes = Long.parseLong(tagMatcher.group(1));
			long seconds = Long.parseLong(tagMatcher.group(2));
			String msStr = tagMatcher.group(3);
			long milliseconds = Long.parseLong(msStr);

			// 两位时为百分之一秒，换算为毫秒
			if (msStr.length() == 2) {
				milliseconds *= 10L;
			}

			long timestamp = (minutes * 60L * 1000L) + (seconds * 1000L) + milliseconds;
			results.add(new LyricLine(timestamp, text));
		}

		return results;
	}
}
