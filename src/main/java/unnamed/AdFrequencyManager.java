/*
 * Decides whether an ad may be shown and counts shown ads per calendar day, using two small JSON
 * files in the app's files directory: a daily record holding the date, the count and the last
 * timestamp, and a rules file written through saveText. shouldShow returns false if a given
 * package is installed. Otherwise it loads the rules and today's record, resetting the record when
 * its stored date is not today. It then picks the first range whose bounds hold the next
 * impression's number and compares the time since the last impression with that range's delay.
 * recordImpression bumps the count and timestamp after a show. Every file access takes an
 * exclusive lock through openLockFile and releases it in a finally block, and the three public
 * instance methods are synchronized on the singleton.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告展示频率管理：按日记录展示次数与时间，并根据配置文件判断是否允许展示。
 */
public final class AdFrequencyManager {

    @NonNull
    private static final String keyText = decode(new byte[]{}, new byte[]{});
    /**
     * Single shared instance; the constructor is private, and the synchronized methods lock on
     * this object.
     */
    @NonNull
    public static final AdFrequencyManager INSTANCE = new AdFrequencyManager();
    /**
     * Name of the daily record file, resolved against getFilesDir(); built once at class load
     * through ConfigParser.parse.
     */
    private static final String stateFileName = ConfigParser.parse(decode(new byte[]{}, new byte[]{}));
    /**
     * Name of the rules file that saveText writes and loadConfig reads, also resolved against
     * getFilesDir().
     */
    private static final String configFileName = ConfigParser.parse(decode(new byte[]{}, new byte[]{}));

    private AdFrequencyManager() {}

    /**
     * Reads, and if needed resets, the daily record within one lock session. A zero record is
     * returned when the lock fails, the file is missing or its content fails to parse; a file just
     * created empty by openLockFile fails JSON parsing and lands here. Example: the stored date is
     * yesterday with count 4, so it returns today's date with count 0 and timestamp 0, and the
     * file now holds that.
     */
    private ImpressionRecord loadRecord(Context context) throws IOException, JSONException {
        String path = stateFileName;
        Intrinsics.checkNotNullExpressionValue(path, decode(new byte[]{}, new byte[]{}));
        FileLock lock = openLockFile(context, path);
        // A null lock means openLockFile hit an IOException, so nothing is read.
        if (lock == null) {
            return emptyRecord();
        }
        try {
            File f = new File(context.getFilesDir(), path);
            if (!f.exists()) {
                return emptyRecord();
            }

            ImpressionRecord record;
            try {
                record = readRecord(f);
            } catch (Exception ex) {
                record = emptyRecord();
            }

            // 日期变化时重置记录并写回
            String today = currentDate();
            // The reset happens on any date string mismatch, forward or backward.
            if (!Intrinsics.areEqual(record.getDateValue(), today)) {
                record = emptyRecord();
                try {
                    JSONObject json = new JSONObject();
                    json.put(decode(new byte[]{}, new byte[]{}), record.getDateValue());
                    json.put(decode(new byte[]{}, new byte[]{}), record.getCountValue());
                    json.put(decode(new byte[]{}, new byte[]{}), record.getTimestampValue());
                    String content = json.toString();
                    Intrinsics.checkNotNullExpressionValue(content, decode(new byte[]{}, new byte[]{}));
                    // A failed write is ignored and the caller still gets the reset record; a
                    // JSONException from put is not caught and propagates after the finally block
                    // runs.
                    FileUtilsKt.writeText(f, content, null, 2, null);
                } catch (IOException ignore) {
                }
            }
            return record;
        } finally {
            // Runs on every exit path, returns and exceptions alike; the lock is released before
            // its channel is closed.
            lock.release();
            lock.channel().close();
        }
    }

    /**
     * PackageManager throws NameNotFoundException for an unknown package, which maps to false; any
     * match at all maps to true.
     */
    private boolean isInstalled(Context context, String packageId) {
        try {
            context.getPackageManager().getPackageInfo(packageId, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Uses the default locale and time zone at call time, so the day boundary follows the device's
     * clock. The record is reset whenever this string changes.
     */
    private String currentDate() {
        return new SimpleDateFormat(decode(new byte[]{}, new byte[]{}), Locale.getDefault()).format(new Date());
    }

    /**
     * Overwrites the whole file with the three record fields. It does nothing when the lock cannot
     * be taken, and JSON errors propagate.
     */
    private void saveRecord(Context context, ImpressionRecord record) throws IOException, JSONException {
        String path = stateFileName;
        Intrinsics.checkNotNullExpressionValue(path, decode(new byte[]{}, new byte[]{}));
        FileLock lock = openLockFile(context, path);
        if (lock == null) {
            return;
        }
        try {
            File f = new File(context.getFilesDir(), path);
            JSONObject json = new JSONObject();
            json.put(decode(new byte[]{}, new byte[]{}), record.getDateValue());
            json.put(decode(new byte[]{}, new byte[]{}), record.getCountValue());
            json.put(decode(new byte[]{}, new byte[]{}), record.getTimestampValue());
            String content = json.toString();
            Intrinsics.checkNotNullExpressionValue(content, decode(new byte[]{}, new byte[]{}));
            FileUtilsKt.writeText(f, content, null, 2, null);
        } finally {
            lock.release();
            lock.channel().close();
        }
    }

    /**
     * Creates the file if absent, opens it with a decoded mode and takes an exclusive lock on its
     * channel, blocking until the lock is granted. The caller owns the lock and must release it
     * and close lock.channel(). Returns null on IOException.
     */
    private FileLock openLockFile(Context context, String path) {
        try {
            File f = new File(context.getFilesDir(), path);
            if (!f.exists()) f.createNewFile();
            return new RandomAccessFile(f, decode(new byte[]{}, new byte[]{})).getChannel().lock();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Parses the whole file as one JSON object; a missing key or a wrong type throws
     * JSONException, which loadRecord catches.
     */
    private ImpressionRecord readRecord(File f) throws IOException, JSONException {
        String raw = FileUtilsKt.readText(f, null, 1, null);
        JSONObject json = new JSONObject(raw);
        String date = json.getString(decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(date, decode(new byte[]{}, new byte[]{}));
        int count = json.getInt(decode(new byte[]{}, new byte[]{}));
        long timestamp = json.getLong(decode(new byte[]{}, new byte[]{}));
        return new ImpressionRecord(date, count, timestamp);
    }

    /**
     * Timestamp 0 is the value shouldShow reads as no impression since the last reset.
     */
    private ImpressionRecord emptyRecord() {
        String date = currentDate();
        Intrinsics.checkNotNullExpressionValue(date, decode(new byte[]{}, new byte[]{}));
        return new ImpressionRecord(date, 0, 0L);
    }

    // 按密钥循环异或
    private static byte[] xorBytes(byte[] data, byte[] key) {
        // The loop bound adds and subtracts the same class-name length, so it reduces to
        // data.length, and data is changed in place and returned. j wraps to 0 to repeat the key:
        // data {0x10,0x20,0x30} with key {0x01,0x02} becomes {0x11,0x22,0x31}. Empty data exits at
        // once; non-empty data with an empty key reads key[0] and throws
        // ArrayIndexOutOfBoundsException.
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < AdFrequencyManager.class.getName().length() + length - AdFrequencyManager.class.getName().length()) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        return data;
    }

    /**
     * Returns null when the lock fails, the file is missing, reading fails or parseConfig gives
     * null. An IOException from closing the channel in the finally block can still escape.
     */
    private FrequencyConfig loadConfig(Context context) throws IOException {
        String name = configFileName;
        Intrinsics.checkNotNullExpressionValue(name, decode(new byte[]{}, new byte[]{}));
        FileLock lock = openLockFile(context, name);

        if (lock == null) {
            return null;
        }
        try {
            File f = new File(context.getFilesDir(), name);
            if (!f.exists()) {
                return null;
            }

            String raw = FileUtilsKt.readText(f, null, 1, null);
            return parseConfig(raw);
        } catch (SecurityException | IOException ignored) {
        } finally {
            lock.release();
            lock.channel().close();
        }
        return null;
    }

    /**
     * The array passed in is modified in place; the result is then read as UTF-8, so invalid
     * sequences become replacement characters.
     */
    public static String decode(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Expects a root object holding a nested object with an array of three-int ranges, two numeric
     * strings and one plain string. Any failure, such as a missing key, a wrong type or a
     * non-numeric string, returns null, so callers treat the config as absent. Ranges keep their
     * array order, which matters because shouldShow takes the first match.
     */
    private FrequencyConfig parseConfig(String jsonRaw) {
        try {
            JSONObject root = new JSONObject(jsonRaw);
            JSONObject config = root.getJSONObject(decode(new byte[]{}, new byte[]{}));

            JSONArray rangesArr = config.getJSONArray(decode(new byte[]{}, new byte[]{}));
            List<TimeRange> ranges = new ArrayList<>();
            for (int i = 0, length = rangesArr.length(); i < length; i++) {
                JSONObject r = rangesArr.getJSONObject(i);
                int start = r.getInt(decode(new byte[]{}, new byte[]{}));
                int end = r.getInt(decode(new byte[]{}, new byte[]{}));
                int delay = r.getInt(decode(new byte[]{}, new byte[]{}));
                TimeRange timeRange = new TimeRange(start, end, delay);
                ranges.add(timeRange);
            }

            // The count arrives as a string: "5" parses to 5, while "5.0" throws
            // NumberFormatException and the whole config becomes null.
            String maxCountStr = config.getString(decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(maxCountStr, decode(new byte[]{}, new byte[]{}));
            int maxCount = Integer.parseInt(maxCountStr);

            String stateKey = config.getString(decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(stateKey, decode(new byte[]{}, new byte[]{}));
            String sKeyB = config.getString(decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullExpressionValue(sKeyB, decode(new byte[]{}, new byte[]{}));
            // This parsed value becomes minIntervalMinutes in the constructor.
            int parsed = Integer.parseInt(sKeyB);
            FrequencyConfig frequencyConfig = new FrequencyConfig(ranges, maxCount, stateKey, parsed);
            return frequencyConfig;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Calls loadRecord first so a day change resets the count before it is incremented. The
     * copy$default mask 1 keeps the date. Example: count 2 today is saved as count 3 with the
     * current time. The count is not checked against maxCount here.
     */
    public synchronized void recordImpression(@NonNull Context context) throws IOException, JSONException {
        Intrinsics.checkNotNullParameter(context, decode(new byte[]{}, new byte[]{}));
        ImpressionRecord record = loadRecord(context);
        saveRecord(context, ImpressionRecord.copy$default(record, null, record.getCountValue() + 1, System.currentTimeMillis(), 1, null));
    }

    public synchronized boolean shouldShow(@NonNull Context context, @NonNull String adId) throws IOException, JSONException {
        Intrinsics.checkNotNullParameter(context, decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(adId, decode(new byte[]{}, new byte[]{}));

        // The presence of this package blocks every ad, before any file is read.
        if (isInstalled(context, decode(new byte[]{}, new byte[]{}))) {
            return false;
        }

        FrequencyConfig config = loadConfig(context);
        // Without a readable, parsable rules file, no ad is shown.
        if (config == null) {
            return false;
        }

        ImpressionRecord record = loadRecord(context);
        // Example: maxCount 3 with count 3 already today gives false.
        if (record.getCountValue() >= config.getMaxCountValue()) {
            return false;
        }

        // 查找包含下一次展示序号的区间
        int currentAdIndex = record.getCountValue() + 1;
        // Example: count 2 gives index 3; with ranges [1..2, delay 10] and [3..5, delay 30], the
        // second is chosen.
        TimeRange range = null;
        for (Object obj : config.getRangesValue()) {
            TimeRange r = (TimeRange) obj;
            // Bounds are inclusive and are compared with the impression number, not a time of day.
            // With overlapping ranges the earlier one in the list wins, and an index outside every
            // range gives false below.
            if (currentAdIndex >= r.getStartHourValue() && currentAdIndex <= r.getEndHourValue()) {
                range = r;
                break;
            }
        }
        if (range == null) {
            return false;
        }

        // Converts minutes to milliseconds: 30 gives 1,800,000.
        long requiredDelayMs = range.getDelayMinutesValue() * 60 * 1000L;
        long elapsed = System.currentTimeMillis() - record.getTimestampValue();

        // With no impression since the last reset, this saves a fresh record with count 0 and the
        // current time, which starts the delay clock at this call. elapsed is then only a few
        // milliseconds, so with any delay of a minute or more the call returns false.
        if (record.getTimestampValue() == 0L) {
            String date = currentDate();
            Intrinsics.checkNotNullExpressionValue(date, decode(new byte[]{}, new byte[]{}));
            long timestamp = System.currentTimeMillis();
            saveRecord(context, new ImpressionRecord(date, 0, timestamp));
            elapsed = System.currentTimeMillis() - timestamp;
        }

        // This one id is also checked against minIntervalMinutes and falls through to the range
        // delay if that fails, so it passes once elapsed exceeds the smaller threshold. Example:
        // min interval 5, delay 30 and 10 minutes elapsed give true for this id and false for any
        // other.
        if (Intrinsics.areEqual(adId, decode(new byte[]{}, new byte[]{}))) {
            long minIntervalMs = config.getMinIntervalMinutesValue() * 60 * 1000L;
            if (elapsed > minIntervalMs) {
                return true;
            }
        }

        // The comparison is strict, so elapsed equal to the delay still returns false.
        return elapsed > requiredDelayMs;
    }

    /**
     * Writes the string unchanged over the rules file, without decoding it. loadConfig hands the
     * file text directly to parseConfig, so the content must already be that JSON. It returns
     * silently when the lock fails.
     */
    public synchronized void saveText(@NonNull Context context, @NonNull String base64Content) throws IOException {
        Intrinsics.checkNotNullParameter(context, decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(base64Content, decode(new byte[]{}, new byte[]{}));

        String path = configFileName;
        Intrinsics.checkNotNullExpressionValue(path, decode(new byte[]{}, new byte[]{}));

        FileLock lock = openLockFile(context, path);
        if (lock == null) {
            return;
        }

        try {
            File f = new File(context.getFilesDir(), path);
            FileUtilsKt.writeText(f, base64Content, null, 2, null);
        } finally {
            lock.release();
            lock.channel().close();
        }
    }

    /**
     * Immutable rules parsed from the rules file, with value equality over all four fields;
     * shouldShow reads the *Value getters.
     */
    public static final class FrequencyConfig {
        @NonNull
        private final List<TimeRange> ranges;
        private final int maxCount;
        @NonNull
        private final String stateKey;
        private final int minIntervalMinutes;

        /**
         * The list is stored by reference, not copied.
         */
        public FrequencyConfig(@NonNull List<TimeRange> ranges, int maxCount,
                               @NonNull String stateKey, int minIntervalMinutes) {
            Intrinsics.checkNotNullParameter(ranges, decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(stateKey, decode(new byte[]{}, new byte[]{}));
            this.ranges = ranges;
            this.maxCount = maxCount;
            this.stateKey = stateKey;
            this.minIntervalMinutes = minIntervalMinutes;
        }

        /**
         * Same in-place cyclic XOR as the outer class; the loop bound reduces to data.length.
         */
        private static byte[] xorBytes(byte[] data, byte[] key) {
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            while (i < FrequencyConfig.class.getName().length() + length - FrequencyConfig.class.getName().length()) {
                if (j >= keyLength) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            return data;
        }

        public static String decode(byte[] data, byte[] key) {
            byte[] decoded = xorBytes(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        @NonNull
        public final List<TimeRange> getRanges() {
            return ranges;
        }

        public final int getMaxCount() {
            return maxCount;
        }

        @NonNull
        public final String getStateKey() {
            return stateKey;
        }

        public final int getMinIntervalMinutes() {
            return minIntervalMinutes;
        }

        @NonNull
        public final FrequencyConfig copy(@NonNull List<TimeRange> list, int i, @NonNull String str, int i2) {
            Intrinsics.checkNotNullParameter(list, decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(str, decode(new byte[]{}, new byte[]{}));
            return new FrequencyConfig(list, i, str, i2);
        }

        /**
         * Each set mask bit, 1, 2, 4 or 8, takes that field from the source instead of the
         * argument. Example: mask 5 keeps ranges and stateKey and uses the given maxCount and
         * minIntervalMinutes.
         */
        public static /* synthetic */ FrequencyConfig copy$default(FrequencyConfig frequencyConfig, List list, int i, String str, int i2, int i3, Object obj) {
            if ((i3 & 1) != 0) {
                list = frequencyConfig.ranges;
            }
            if ((i3 & 2) != 0) {
                i = frequencyConfig.maxCount;
            }
            if ((i3 & 4) != 0) {
                str = frequencyConfig.stateKey;
            }
            if ((i3 & 8) != 0) {
                i2 = frequencyConfig.minIntervalMinutes;
            }
            return frequencyConfig.copy(list, i, str, i2);
        }

        /**
         * Returns the same field as getRanges; the other *Value getters likewise mirror their
         * plain getters.
         */
        @NonNull
        public final List<TimeRange> getRangesValue() {
            return ranges;
        }

        public final int getMaxCountValue() {
            return maxCount;
        }

        @NonNull
        public final String getStateKeyValue() {
            return stateKey;
        }

        public final int getMinIntervalMinutesValue() {
            return minIntervalMinutes;
        }

        @Override
        @NonNull
        public String toString() {
            // Built from decoded fragments and closed with ')'.
            return decode(new byte[]{}, new byte[]{}) + ranges + decode(new byte[]{}, new byte[]{}) + maxCount + decode(new byte[]{}, new byte[]{}) + stateKey + decode(new byte[]{}, new byte[]{}) + minIntervalMinutes + ')';
        }

        @Override
        public int hashCode() {
            // Combines the fields in equals order with multiplier 31, so equal configs hash
            // equally.
            return (((((ranges.hashCode() * 31) + Integer.hashCode(maxCount)) * 31) + stateKey.hashCode()) * 31) + Integer.hashCode(minIntervalMinutes);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof FrequencyConfig)) return false;
            FrequencyConfig that = (FrequencyConfig) other;
            if (!Intrinsics.areEqual(ranges, that.ranges)) return false;
            if (maxCount != that.maxCount) return false;
            if (!Intrinsics.areEqual(stateKey, that.stateKey)) return false;
            return minIntervalMinutes == that.minIntervalMinutes;
        }
    }

    /**
     * One rule: impression numbers from startHour to endHour inclusive must wait delayMinutes
     * after the previous impression.
     */
    public static final class TimeRange {
        private final int startHour;
        private final int endHour;
        private final int delayMinutes;

        public TimeRange(int startHour, int endHour, int delayMinutes) {
            this.startHour = startHour;
            this.endHour = endHour;
            this.delayMinutes = delayMinutes;
        }

        /**
         * Same in-place cyclic XOR, with the loop bound equal to data.length.
         */
        private static byte[] xorBytes(byte[] data, byte[] key) {
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            while (i < TimeRange.class.getName().length() + length - TimeRange.class.getName().length()) {
                if (j >= keyLength) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            return data;
        }

        public static String decode(byte[] data, byte[] key) {
            byte[] decoded = xorBytes(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        public final int getDelayMinutes() {
            return delayMinutes;
        }

        public final int getStartHour() {
            return startHour;
        }

        public final int getDelayMinutesValue() {
            return delayMinutes;
        }

        public final int getEndHour() {
            return endHour;
        }

        public final int getStartHourValue() {
            return startHour;
        }

        public final int getEndHourValue() {
            return endHour;
        }

        @NonNull
        public final TimeRange copy(int i, int i2, int i3) {
            return new TimeRange(i, i2, i3);
        }

        /**
         * Mask bits 1, 2 and 4 keep the start, end and delay from the source.
         */
        public static /* synthetic */ TimeRange copy$default(TimeRange timeRange, int i, int i2, int i3, int i4, Object obj) {
            if ((i4 & 1) != 0) {
                i = timeRange.startHour;
            }
            if ((i4 & 2) != 0) {
                i2 = timeRange.endHour;
            }
            if ((i4 & 4) != 0) {
                i3 = timeRange.delayMinutes;
            }
            return timeRange.copy(i, i2, i3);
        }

        @Override
        @NonNull
        public String toString() {
            return decode(new byte[]{}, new byte[]{}) + startHour + decode(new byte[]{}, new byte[]{}) + endHour + decode(new byte[]{}, new byte[]{}) + delayMinutes + ')';
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier scheme over the three ints as used by equals.
            return (((Integer.hashCode(startHour) * 31) + Integer.hashCode(endHour)) * 31) + Integer.hashCode(delayMinutes);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof TimeRange)) return false;
            TimeRange that = (TimeRange) other;
            if (startHour != that.startHour) return false;
            if (endHour != that.endHour) return false;
            return delayMinutes == that.delayMinutes;
        }
    }

    /**
     * One day's counter: the formatted date, the impressions shown that day and the last
     * impression time in epoch milliseconds. This file builds new records through the constructor
     * or copy rather than the setters.
     */
    public static final class ImpressionRecord {
        @NonNull
        private final String date;
        private int count;
        private long timestamp;

        public ImpressionRecord(@NonNull String date, int count, long timestamp) {
            Intrinsics.checkNotNullParameter(date, decode(new byte[]{}, new byte[]{}));
            this.date = date;
            this.count = count;
            this.timestamp = timestamp;
        }

        /**
         * Same in-place cyclic XOR, with the loop bound equal to data.length.
         */
        private static byte[] xorBytes(byte[] data, byte[] key) {
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            while (i < ImpressionRecord.class.getName().length() + length - ImpressionRecord.class.getName().length()) {
                if (j >= keyLength) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            return data;
        }

        public static String decode(byte[] data, byte[] key) {
            byte[] decoded = xorBytes(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        @NonNull
        public final String getDate() {
            return date;
        }

        public final int getCount() {
            return count;
        }

        public final void setCount(int i) {
            this.count = i;
        }

        public final long getTimestamp() {
            return timestamp;
        }

        public final void setTimestamp(long j) {
            this.timestamp = j;
        }

        @NonNull
        public final ImpressionRecord copy(@NonNull String str, int i, long j) {
            Intrinsics.checkNotNullParameter(str, decode(new byte[]{}, new byte[]{}));
            return new ImpressionRecord(str, i, j);
        }

        /**
         * Mask bits 1, 2 and 4 keep the date, count and timestamp from the source;
         * recordImpression passes 1, so only the date is kept.
         */
        public static /* synthetic */ ImpressionRecord copy$default(ImpressionRecord impressionRecord, String str, int i, long j, int i2, Object obj) {
            if ((i2 & 1) != 0) {
                str = impressionRecord.date;
            }
            if ((i2 & 2) != 0) {
                i = impressionRecord.count;
            }
            if ((i2 & 4) != 0) {
                j = impressionRecord.timestamp;
            }
            return impressionRecord.copy(str, i, j);
        }

        @NonNull
        public final String getDateValue() {
            return date;
        }

        public final int getCountValue() {
            return count;
        }

        public final long getTimestampValue() {
            return timestamp;
        }

        @Override
        @NonNull
        public String toString() {
            return decode(new byte[]{}, new byte[]{}) + date + decode(new byte[]{}, new byte[]{}) + count + decode(new byte[]{}, new byte[]{}) + timestamp + ')';
        }

        @Override
        public int hashCode() {
            // Includes the mutable count and timestamp, so calling a setter changes the hash.
            return (((date.hashCode() * 31) + Integer.hashCode(count)) * 31) + Long.hashCode(timestamp);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof ImpressionRecord)) return false;
            ImpressionRecord that = (ImpressionRecord) other;
            // Two records are equal only when the date, count and timestamp all match.
            if (!Intrinsics.areEqual(date, that.date)) return false;
            if (count != that.count) return false;
            return timestamp == that.timestamp;
        }
    }
}
