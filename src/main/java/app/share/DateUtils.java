/*
 * Formats and parses wall-clock times through one shared DateHelper, exposed as INSTANCE. Every
 * helper goes through format2 and parseTime, so no formatter state is kept between calls. Each of
 * those two builds its own SimpleDateFormat from the pattern it is given. A text that does not
 * match the pattern raises the ParseException without declaring it, instead of returning null or
 * zero.
 */
package app.share;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtils {
    
    
    public static final class DateHelper {
        
        public final String now() {
            long currentTime = System.currentTimeMillis();
            // Uses the full year-to-seconds pattern, the same one formatDate expects as its input.
            return DateUtils.INSTANCE.format2(currentTime, "yyyy-MM-dd HH:mm:ss");
        }
        
        public final String format2(long time, String formatType) {
            SimpleDateFormat formatter = new SimpleDateFormat(formatType);
            String formatted = formatter.format(new Date(time));
            return formatted;
        }
        
        public final String formatDate(String time) {
            String sourceFormat = "yyyy-MM-dd HH:mm:ss";
            // Parses with the full pattern and then re-formats with the shorter one, so the time
            // of day is dropped and only year, month and day are kept.
            long parsedTime = DateUtils.INSTANCE.parseTime(time, sourceFormat);
            String targetFormat = "yyyy-MM-dd";
            return DateUtils.INSTANCE.format2(parsedTime, targetFormat);
        }
        
        public final boolean isWithinFiveMinutes(String strTime, String strTimeOld, String formatType) {
            long newTime = DateUtils.INSTANCE.parseTime(strTime, formatType);
            long oldTime = DateUtils.INSTANCE.parseTime(strTimeOld, formatType);
            // The window is 5 × 60 × 1000 = 300000 ms. Math.abs makes the order of the two
            // arguments irrelevant. The test is strict, so two times exactly five minutes apart
            // return false.
            return Math.abs(newTime - oldTime) < 5 * 60 * 1000;
        }
        
        public final String formatConnectStatus(int connectStatus) {
            // Zero gives a fixed label. Any other value, negatives included, is put inside the
            // minutes label, so 3 yields a label containing "3".
            return connectStatus == 0 ? "未接通" : "接通" + connectStatus + "分钟";
        }
        
        public final long parseTime(String time, String formatType) {
            try {
                SimpleDateFormat parser = new SimpleDateFormat(formatType);
                return parser.parse(time).getTime();
            } catch (ParseException e) {
                // Rethrows the ParseException unchecked; the leading throw lets the catch branch
                // end without a return value.
                throw sneakyThrow(e);
            }
        }
        
        public DateHelper() {
        }
        
        // Rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    
    public final static DateHelper INSTANCE = new DateUtils.DateHelper();
}
